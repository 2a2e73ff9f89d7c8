/*
 * Shows four coupon buttons. Every one of them gives the same "sold out" toast, and back closes
 * the screen.
 */
package com.shop.qihuo.ui.activity;

import android.view.View;
import android.widget.Toast;

import butterknife.OnClick;

import com.shop.qihuo.R;

public class ActivityGetFee extends BaseActivity {

    @Override
    protected void initView() {
        setContentView(R.layout.activity_get_fee);
    }

    @OnClick({R.id.back, R.id.fee_a, R.id.fee_b, R.id.fee_c, R.id.fee_d})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.back :
                finish();
                break;
            // The four coupon ids fall through to one branch, so each tap only shows the toast and
            // changes no state.
            case R.id.fee_a :
            case R.id.fee_b :
            case R.id.fee_c :
            case R.id.fee_d :
                Toast.makeText(this, "优惠券已抢光，客官明天早点来抢喔", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
