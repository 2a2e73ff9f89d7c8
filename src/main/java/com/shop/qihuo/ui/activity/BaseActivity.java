/*
 * Base for the app's activities: onCreate calls the subclass's initView, then binds ButterKnife
 * fields and clicks, then calls initData.
 */
package com.shop.qihuo.ui.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import butterknife.ButterKnife;

public abstract class BaseActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView has to set the content view here, because the binding that follows looks up
        // views in the window and fails when a required one is missing.
        initView();
        // 初始化黄油刀控件绑定框架
        ButterKnife.bind(this);
        // Runs after binding, so subclasses can use their bound fields here; the default does
        // nothing.
        initData();
    }

    //初始化view（设置布局）
    protected abstract void initView();

    //初始化数据
    protected void initData() {
    }
}
