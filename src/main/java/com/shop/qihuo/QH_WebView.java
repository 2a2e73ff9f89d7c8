/*
 * Web page screen: initView sets the layout and starts loading the page during onCreate, before
 * view binding runs.
 */
package com.shop.qihuo;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.shop.qihuo.ui.activity.BaseActivity;

/**
 * 内嵌网页，地址由 extra "url" 传入
 */
public class QH_WebView extends BaseActivity {

    @Override
    protected void initView() {
        setContentView(R.layout.activity_web);
        WebView webView = findViewById(R.id.webView);
        // A default WebViewClient makes clicked links load inside this WebView instead of being
        // handed to an external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
