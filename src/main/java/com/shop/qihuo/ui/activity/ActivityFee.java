/*
 * Shows a static fee screen whose only action, the back view, closes it.
 */
package com.shop.qihuo.ui.activity;

import android.view.View;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.shop.qihuo.R;

@Route(path = "/user/fee")
public class ActivityFee extends BaseActivity {

    @Override
    protected void initView() {
        setContentView(R.layout.activity_fee);
    }

    @OnClick({R.id.back})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.back :
                finish();
                break;
        }
    }
}
