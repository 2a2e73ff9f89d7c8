/*
 * Goods list screen reached through the route "/goods/list". initData shows the keyword as the
 * title, attaches a QuickAdapter to the ListView and then requests goods for that keyword. Each
 * row shows the name, a "￥"-prefixed price and a Picasso image. Tapping a row opens
 * ActivityGoodsDetail with the goods id. A successful response replaces the adapter's contents; a
 * failure only shows a toast through BaseHttpSubscriber and leaves the list empty.
 */
package com.shop.qihuo.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.QuickAdapter;
import com.shop.qihuo.R;
import com.shop.qihuo.api.BaseApiEngine;
import com.shop.qihuo.api.BaseHttpSubscriber;
import com.shop.qihuo.bean.Goods;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 商品列表：按 extra "keyword"（分类名或搜索词）查询
 */
@Route(path = "/goods/list")
public class ActivityGoodsList extends BaseActivity {
    @BindView(R.id.text_name)
    TextView text_name;
    @BindView(R.id.listView)
    ListView listView;

    private QuickAdapter<Goods> mAdapter;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_goods_list);
    }

    @Override
    protected void initData() {
        // Null if the screen opens without the extra; ActivitySearch sends a non-empty, trimmed
        // keyword.
        String keyword = getIntent().getStringExtra("keyword");
        text_name.setText(keyword);
        // The adapter is attached before the request, so results can be added whenever they
        // arrive.
        mAdapter = new QuickAdapter<Goods>(this, R.layout.item_home_ms_list) {
            @Override
            protected void convert(BaseAdapterHelper helper, final Goods item) {
                helper.setText(R.id.text_name, item.getName());
                helper.setText(R.id.text_price, "￥" + item.getPrice());
                // The same default icon shows while loading and when loading fails.
                Picasso.with(ActivityGoodsList.this).load(item.getBig_image())
                        .placeholder(R.drawable.icon_default_image)
                        .error(R.drawable.icon_default_image)
                        .into((ImageView) helper.getView(R.id.imageView));
                // The listener is set again on every bind because list rows are reused; the final
                // item makes each listener open the goods that row last showed.
                helper.setOnClickListener(R.id.container, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ActivityGoodsList.this, ActivityGoodsDetail.class);
                        intent.putExtra("goodsId", item.getId());
                        startActivity(intent);
                    }
                });
            }
        };
        listView.setAdapter(mAdapter);
        BaseApiEngine.getInstance().getApiObservable(
                BaseApiEngine.getInstance().getApiService().getGoodsList(keyword)
        ).subscribe(new BaseHttpSubscriber<List<Goods>>() {
            @Override
            public void onNext(List<Goods> goodsList) {
                // Clearing and then adding replaces the contents instead of appending to what was
                // there.
                mAdapter.clear();
                mAdapter.addAll(goodsList);
            }
        });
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
