/*
 * Collects feedback text. The submit button only checks that the text is non-empty and then shows
 * a confirmation toast; nothing in this class sends the text anywhere.
 */
package com.shop.qihuo.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.shop.qihuo.R;

@Route(path = "/user/feed")
public class ActivityFeedback extends BaseActivity {
    @BindView(R.id.text_content)
    EditText text_content;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_feedback);
        initData();
    }

    @OnClick({R.id.btn_ok, R.id.back})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.back :
                finish();
                break;
            case R.id.btn_ok :
                doFeedback();
                break;
        }
    }

    public void doFeedback() {
       // Unlike the address form, the text is not trimmed, so input made only of spaces passes
       // this check.
       if (TextUtils.isEmpty(text_content.getText().toString())) {
           Toast.makeText(this, "请填写你的反馈内容", Toast.LENGTH_SHORT).show();
           return;
       }
       // Reached for any non-empty content. The text field is left as it is and the screen stays
       // open.
       Toast.makeText(this, "反馈提交成功", Toast.LENGTH_SHORT).show();
    }
}
