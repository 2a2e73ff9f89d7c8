/*
 * FragmentPagerAdapter whose pages and tab titles come from setdata, which replaces both and
 * refreshes the pager. Titles are looked up by the page index, so the title array needs at least
 * as many entries as the fragment list.
 */
package com.shop.qihuo;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerTwoAdapter extends FragmentPagerAdapter {

    List<Fragment> list = new ArrayList<>();
    String[] title;

    public ViewPagerTwoAdapter(FragmentManager fm) {
        super(fm);

    }

    public void setdata(List<Fragment> fragmentList, String[] title) {
        // This empties the previously set list object, which is the caller's list from an earlier
        // setdata call, before the new one is stored.
        list.clear();
        this.title = null;
        list = fragmentList;
        this.title = title;
        notifyDataSetChanged();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return title[position];
    }

    @Override
    public Fragment getItem(int i) {
        return list.get(i);
    }

    @Override
    public int getCount() {
        return list.size();
    }


}
