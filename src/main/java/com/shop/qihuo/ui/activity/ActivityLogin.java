/*
 * Login screen: the button runs doLogin, which trims both inputs and shows a toast and stops if
 * either one is empty. Otherwise it calls the login API. On success the returned User is stored in
 * AccountManager, ActivityMain starts and this screen finishes, so later screens can read the user
 * id.
 */
package com.shop.qihuo.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.shop.qihuo.R;
import com.shop.qihuo.api.BaseApiEngine;
import com.shop.qihuo.api.BaseHttpSubscriber;
import com.shop.qihuo.bean.User;
import com.shop.qihuo.manager.AccountManager;

/**
 * 登录页
 */
public class ActivityLogin extends BaseActivity {
    @BindView(R.id.text_phone)
    EditText text_phone;
    @BindView(R.id.text_password)
    EditText text_password;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_login);
    }

    @OnClick({R.id.btn_login})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login :
                doLogin();
                break;
        }
    }

    public void doLogin() {
        // Trimming makes input of only spaces count as empty, so "   " is rejected like "".
        String phone = text_phone.getText().toString().trim();
        String password = text_password.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(this, "请填写手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(password)) {
            Toast.makeText(this, "请填写密码", Toast.LENGTH_SHORT).show();
            return;
        }
        // Nothing blocks a second tap while a request is pending; each tap that passes the checks
        // sends its own login call.
        BaseApiEngine.getInstance().getApiObservable(
                BaseApiEngine.getInstance().getApiService().login(phone, password)
        ).subscribe(new BaseHttpSubscriber<User>() {
            @Override
            public void onNext(User user) {
                // The user is stored before ActivityMain starts, so screens reached from it find
                // the logged-in user.
                AccountManager.setUser(user);
                startActivity(new Intent(ActivityLogin.this, ActivityMain.class));
                // Finishing takes the login screen off the back stack, so back from ActivityMain
                // does not return here.
                finish();
            }
        });
    }
}
