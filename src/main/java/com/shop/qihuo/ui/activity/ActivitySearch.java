/*
 * Search screen at the route "/goods/search". The search button trims the text and shows a toast
 * if nothing is left; otherwise ARouter opens "/goods/list" with the keyword, which
 * ActivityGoodsList reads from the extra "keyword". The search screen is not finished, so it stays
 * under the results.
 */
package com.shop.qihuo.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.shop.qihuo.R;

/**
 * 搜索页：按关键字打开商品列表
 */
@Route(path = "/goods/search")
public class ActivitySearch extends BaseActivity {
    @BindView(R.id.text_search)
    EditText text_search;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_search);
    }

    @OnClick({R.id.back, R.id.btn_search})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.back :
                finish();
                break;
            case R.id.btn_search :
                // Trimming means a query of only spaces is treated as empty.
                String keyword = text_search.getText().toString().trim();
                if (TextUtils.isEmpty(keyword)) {
                    Toast.makeText(this, "请输入搜索内容", Toast.LENGTH_SHORT).show();
                    // Returns straight away without navigating.
                    return;
                }
                // The route path and the extra name must match ActivityGoodsList's @Route path and
                // its getStringExtra key, or the list opens without a keyword or not at all.
                ARouter.getInstance().build("/goods/list")
                        .withString("keyword", keyword)
                        .navigation();
                break;
        }
    }
}
