/*
 * Main screen whose ViewPager holds three fragments, home, cart and messages, created once in
 * initData and handed with matching titles to a ViewPagerTwoAdapter.
 */
package com.shop.qihuo.ui.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.shop.qihuo.R;
import com.shop.qihuo.ViewPagerTwoAdapter;
import com.shop.qihuo.fragment.FragmentCar;
import com.shop.qihuo.fragment.FragmentHome;
import com.shop.qihuo.fragment.FragmentMessage;

import java.util.Arrays;

/**
 * 主页：首页、购物车、消息三个 tab
 */
public class ActivityMain extends BaseActivity {
    @BindView(R.id.viewPager)
    public ViewPager viewPager;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_main);
    }

    @Override
    protected void initData() {
        // The activity's support fragment manager is passed in, so the pages' fragments belong to
        // this activity.
        ViewPagerTwoAdapter adapter = new ViewPagerTwoAdapter(getSupportFragmentManager());
        // Titles line up with the fragments by list position, so reordering one array needs the
        // same change in the other.
        adapter.setdata(Arrays.<Fragment>asList(new FragmentHome(), new FragmentCar(), new FragmentMessage()),
                new String[]{"首页", "购物车", "消息"});
        viewPager.setAdapter(adapter);
    }
}
