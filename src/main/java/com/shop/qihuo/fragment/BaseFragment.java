/*
 * Base for fragments that inflate their layout once and keep it when the view is recreated. The
 * first onCreateView inflates getLayoutRes, binds ButterKnife views, then calls initView and
 * initData in that order. Later calls detach the cached view from its old parent and return it
 * without running setup again.
 */
package com.shop.qihuo.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseFragment extends Fragment {
    private View mContentView;
    private Context mContext;

    private Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Detaching is required because a view that still has a parent cannot be added to a new
        // container.
        if(mContentView!=null){
            ViewGroup parent = (ViewGroup) mContentView.getParent();
            if (parent != null) {
                parent.removeView(mContentView);
            }
        }else{
            mContentView = inflater.inflate(getLayoutRes(), container, false);
            // 初始化黄油刀控件绑定框架
            unbinder = ButterKnife.bind(this, mContentView);
            mContext = getContext();
            // initView runs before initData, so subclasses can create adapters and views that
            // initData then fills.
            initView();
            initData();
        }
        return mContentView;
    }

    public View getContentView() {
        return mContentView;
    }

    public Context getMContext() {
        return mContext;
    }

    //获取布局文件
    protected abstract int getLayoutRes();
    //初始化view
    protected abstract void initView();

    //初始化数据
    protected void initData() {

    }
    //fragment显示时回调
    public void onFragmentShow() {
    }

    //fragment隐藏时回调
    public void onFragmentHide() {
    }
}
