/*
 * Splash activity that first shows a bottom privacy consent dialog with tappable links to the
 * bundled user agreement and privacy pages. Agreeing queries the cloud backend for an appid record
 * with a fixed id, and its is_auto_update field decides where the user goes next; declining
 * finishes the activity. While the activity is alive, a MyInstalledReceiver listens for package
 * install and removal and is unregistered in onDestroy.
 */
package com.shop.qihuo;

import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVQuery;
import com.avos.avoscloud.FindCallback;
import com.daimajia.numberprogressbar.NumberProgressBar;
import com.google.gson.Gson;
import com.maning.updatelibrary.InstallUtils;
import com.shop.qihuo.ui.activity.ActivityLogin;
import com.shop.qihuo.ui.activity.BaseActivity;

import java.util.List;

/**
 * 启动页
 */
public class QH_Splash extends BaseActivity {

    private InstallUtils.DownloadCallBack downloadCallBack;
    private NumberProgressBar numberProgressBar;
    FrameLayout fl_content;
    private MyInstalledReceiver installedReceiver;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_splash);

        //注册安装监听（OnReceiver），监听应用的安装与卸载
        installedReceiver = new MyInstalledReceiver();
        // The package data scheme is needed because install and removal broadcasts carry a
        // package: URI, and a filter without it does not match them.
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        filter.addDataScheme("package");
        registerReceiver(installedReceiver, filter);

        fl_content = findViewById(R.id.fl_content);
        numberProgressBar = findViewById(R.id.number_progress_bar);
        showPrivacyDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(installedReceiver);
    }

    /**
     * The query runs in the background and the callback does the routing. A null result, an empty
     * result, a null first record or a failed parse all fall back to goToMain, and only the first
     * record is read.
     */
    private void requestNetwork() {

        AVQuery<AVObject> avo = new AVQuery<>("appid");
        avo.whereEqualTo("appid", "sp_002");
        avo.findInBackground(new FindCallback<AVObject>() {
            @Override
            public void done(List<AVObject> avObjects, AVException e) {
                if (avObjects != null) {
                    Gson mGson = new Gson();
                    if (avObjects.size() == 0) {
                        goToMain();
                    } else {
                        AVObject avObject = avObjects.get(0);
                        if (avObject != null) {
                            // The record goes to JSON and back into ResultBean, so ResultBean must
                            // mirror the JSON layout Gson produces for the stored object.
                            String json = mGson.toJson(avObject);
                            ResultBean resultBean = mGson.fromJson(json, ResultBean.class);
                            if (resultBean != null) {
                                // "0" opens the url in an external app without finishing the
                                // splash, "-1" goes to login, and "2" opens the in-app web view.
                                // "1" or any other value starts no navigation, so the splash stays
                                // on screen.
                                String is_auto_update = resultBean.getServerData().getIs_auto_update();
                                if (is_auto_update.equals("0")) {//跳转web
                                    Uri uri = Uri.parse(resultBean.getServerData().getUrl());
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    startActivity(intent);
                                } else if (is_auto_update.equals("-1")) {//原生
                                    goToMain();
                                } else if (is_auto_update.equals("1")) {//静默升级
                                } else if (is_auto_update.equals("2")) {//内嵌web
                                    goToWeb(resultBean.getServerData().getUrl());
                                }
                            } else//json解析失败
                            {
                                goToMain();
                            }
                        } else//平台错误返回空
                        {
                            goToMain();
                        }
                    }
                } else//请求错误 返回空
                {
                    goToMain();
                }
            }
        });

    }

    /**
     * Finishing the splash after starting login keeps Back from returning to it.
     */
    private void goToMain() {
        startActivity(new Intent(this, ActivityLogin.class));
        finish();
    }

    /**
     * SystemClock.sleep blocks whatever thread calls it for two seconds before QH_WebView starts
     * with the url extra.
     */
    private void goToWeb(String url) {
        Intent intent = new Intent(this, QH_WebView.class);
        intent.putExtra("url", url);
        SystemClock.sleep(2000);
        startActivity(intent);
        finish();
    }

    private void toYonghu() {
        goToPage("file:///android_asset/yonghu.html");
    }

    private void toYinsi() {
        goToPage("file:///android_asset/yinsi.html");
    }

    /**
     * Unlike goToWeb, this does not finish the splash, so coming back from a policy page returns
     * to the still-open consent dialog.
     */
    private void goToPage(String url) {
        Intent intent = new Intent(this, QH_WebView.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    private void showPrivacyDialog() {
        final Dialog dialog = new Dialog(this, DialogUtils.getStyle());
        View view = LayoutInflater.from(this).inflate(R.layout.privacy_show, null);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        //重新设置view的宽度为屏幕宽度的90%
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // The width is 90% of the screen width in pixels; for example, a 1080-pixel screen gives
        // 972.
        layoutParams.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);
        view.setLayoutParams(layoutParams);
        dialog.getWindow().setGravity(Gravity.BOTTOM);      //此处可以设置dialog显示的位置
        TextView contentView = view.findViewById(R.id.content);
        SpannableString span1 = new SpannableString("使用此应用过程中需要使用网络权限、位置权限等相关权限，我们会严格保密您的个人信息并不会向第三方共享你的信息。要了解协议和隐私的更多内容，请仔细阅读");
        SpannableString span2 = new SpannableString("用户协议");
        SpannableString span3 = new SpannableString("和");
        SpannableString span4 = new SpannableString("隐私政策");
        // Both spans draw their link text red on white, and a tap opens the matching bundled HTML
        // page.
        ClickableSpan clickableSpan_yonghu = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                toYonghu();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#ff0000"));
                ds.bgColor = Color.parseColor("#ffffff");
            }
        };
        ClickableSpan clickableSpan_yinsi = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                toYinsi();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#ff0000"));
                ds.bgColor = Color.parseColor("#ffffff");
            }
        };
        // Each span covers its whole string, and EXCLUSIVE_EXCLUSIVE stops it from spreading onto
        // text appended beside it.
        span2.setSpan(clickableSpan_yonghu, 0, span2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span4.setSpan(clickableSpan_yinsi, 0, span4.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentView.append(span1);
        contentView.append(span2);
        contentView.append(span3);
        contentView.append(span4);
        // Without LinkMovementMethod the clickable spans would be drawn but would not respond to
        // taps.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        view.findViewById(R.id.dialog_positive).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The backend query starts only after consent, so no network request is made
                // before the user agrees.
                requestNetwork();
            }
        });
        view.findViewById(R.id.dialog_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
