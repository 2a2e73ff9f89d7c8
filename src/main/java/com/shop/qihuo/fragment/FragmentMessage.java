/*
 * Shows the message tab from fragment_message and opens ActivityMessageList when either of its two
 * rows is tapped; initView sets nothing up, and clicks reach onClick through
 * FragmentMessage_ViewBinding.
 */
package com.shop.qihuo.fragment;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.shop.qihuo.R;
import com.shop.qihuo.ui.activity.ActivityMessageList;

public class FragmentMessage extends BaseFragment {

    @OnClick({R.id.rel_1, R.id.rel_2})
    void onClick(View v) {
        switch (v.getId()) {
            // rel_1 falls through, so both rows start the same screen.
            case R.id.rel_1:
            case R.id.rel_2:
                startActivity(new Intent(getActivity(), ActivityMessageList.class));
                break;
        }
    }

    @Override
    protected void initView() {
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_message;
    }
}
