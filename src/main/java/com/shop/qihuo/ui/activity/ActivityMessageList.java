/*
 * Message screen with a layout and a back button only; it adds no data loading to BaseActivity.
 */
package com.shop.qihuo.ui.activity;

import android.view.View;

import butterknife.OnClick;

import com.shop.qihuo.R;

/**
 * 消息列表，暂无消息时显示空状态
 */
public class ActivityMessageList extends BaseActivity {

    @Override
    protected void initView() {
        setContentView(R.layout.activity_message_list);
    }

    /**
     * The back id is the only case, and it closes the screen.
     */
    @OnClick({R.id.back})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.back :
                finish();
                break;
        }
    }
}
