/*
 * Order confirmation screen: initData reads the CreateOrder extra and fills a horizontal goods
 * strip, the item count and the total. The confirm button opens a HomeOrderDialog, and only its OK
 * callback calls doOrder. doOrder picks the single-item or the cart endpoint from the "from"
 * extra. On success the screen shows a toast and closes; errors fall through to
 * BaseHttpSubscriber's toast.
 */
package com.shop.qihuo.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.shop.qihuo.HomeOrderDialog;
import com.shop.qihuo.OrderGoodsAdapter;
import com.shop.qihuo.R;
import com.shop.qihuo.api.BaseApiEngine;
import com.shop.qihuo.api.BaseApiService;
import com.shop.qihuo.api.BaseHttpSubscriber;
import com.shop.qihuo.bean.CreateOrder;
import com.shop.qihuo.manager.AccountManager;

/**
 * 确认订单：extra "data" 为订单数据，"from" 为 "detail"（立即购买）或 "car"（购物车结算）
 */
public class ActivityConfirmOrder extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.text_count)
    TextView text_count;
    @BindView(R.id.goods_total_money)
    TextView goods_total_money;

    private CreateOrder createOrder;
    private String from;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_confirm_order);
    }

    @Override
    protected void initData() {
        // Both extras are read before any list work; createOrder is dereferenced at once, so the
        // "data" extra has to be present.
        createOrder = (CreateOrder) getIntent().getSerializableExtra("data");
        from = getIntent().getStringExtra("from");
        OrderGoodsAdapter adapter = new OrderGoodsAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        adapter.setList(createOrder.getGoods());
        // Example: num 3 and money "59.90" display as 共3件 and ￥59.90.
        text_count.setText("共" + createOrder.getNum() + "件");
        goods_total_money.setText("￥" + createOrder.getMoney());
    }

    @OnClick({R.id.back, R.id.btn_ok})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.back :
                finish();
                break;
            case R.id.btn_ok :
                // A new dialog is built on each click; the final local lets both listeners dismiss
                // this same instance.
                final HomeOrderDialog dialog = new HomeOrderDialog();
                dialog.setOnCancelListener(new HomeOrderDialog.OnCancelListener() {
                    @Override
                    public void onClick() {
                        dialog.dismiss();
                    }
                });
                // Only the OK path places the order; cancel just closes the dialog.
                dialog.setOnOkListener(new HomeOrderDialog.OnOkListener() {
                    @Override
                    public void onClick() {
                        // The dialog is dismissed first, so the request starts with the dialog
                        // already gone.
                        dialog.dismiss();
                        doOrder();
                    }
                });
                dialog.show(getSupportFragmentManager(), "order");
                break;
        }
    }

    /**
     * Requires AccountManager to hold a user. When from equals "detail", the first goods entry is
     * ordered by its id; any other value, including null, uses the cart endpoint with only user,
     * count and money.
     */
    public void doOrder() {
        BaseApiService api = BaseApiEngine.getInstance().getApiService();
        int userId = AccountManager.getUser().getId();
        // The conditional evaluates just one branch, so only the chosen request observable is
        // built and then wrapped by getApiObservable.
        BaseApiEngine.getInstance().getApiObservable("detail".equals(from)
                ? api.doOrderOne(createOrder.getGoods().get(0).getId(), userId, createOrder.getNum(), createOrder.getMoney())
                : api.doOrderCar(userId, createOrder.getNum(), createOrder.getMoney())
        ).subscribe(new BaseHttpSubscriber<String>() {
            @Override
            public void onNext(String orderNum) {
                Toast.makeText(ActivityConfirmOrder.this, "下单成功", Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }
}
