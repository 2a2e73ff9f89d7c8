/*
 * Shows one product and lets the user buy it now, add it to the cart, toggle it as a favourite or
 * open the dialer. initData reads the product id, and getGoods fetches the product and stores it
 * in goods. bindGoods fills the views, and getCarGoodsList refreshes the cart badge. The buy, cart
 * and favourite handlers return early while goods is still null, so they only work after the first
 * load. Adding to the cart and toggling the favourite reload parts of this chain, the badge and
 * the whole product respectively.
 */
package com.shop.qihuo.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.shop.qihuo.R;
import com.shop.qihuo.api.BaseApiEngine;
import com.shop.qihuo.api.BaseHttpSubscriber;
import com.shop.qihuo.bean.CreateOrder;
import com.shop.qihuo.bean.Goods;
import com.shop.qihuo.manager.AccountManager;
import com.shop.qihuo.widget.CarNumberView;
import com.shop.qihuo.widget.SquareImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ActivityGoodsDetail extends BaseActivity {

    @BindView(R.id.main_image)
    SquareImageView main_image;
    @BindView(R.id.main_layout)
    FrameLayout mainLayout;
    @BindView(R.id.text_product_name)
    TextView text_product_name;
    @BindView(R.id.text_money_new)
    TextView text_money_new;
    @BindView(R.id.text_money_old)
    TextView text_money_old;
    @BindView(R.id.text_product_tedian)
    TextView text_product_tedian;
    @BindView(R.id.text_freight_info)
    TextView text_freight_info;
    @BindView(R.id.lin_pop_info)
    LinearLayout lin_pop_info;
    @BindView(R.id.btn_collect)
    CheckBox btn_collect;
    @BindView(R.id.text_ruler_a)
    CheckBox text_ruler_a;
    @BindView(R.id.text_ruler_b)
    CheckBox text_ruler_b;
    @BindView(R.id.text_ruler_c)
    CheckBox text_ruler_c;
    @BindView(R.id.goods_item_count)
    CarNumberView goods_item_count;
    @BindView(R.id.title)
    RelativeLayout title;
    @BindView(R.id.btn_add_car)
    ImageButton btn_add_car;
    @BindView(R.id.text_count)
    TextView text_count;
    @BindView(R.id.btn_buy_now)
    Button btn_buy_now;
    @BindView(R.id.lin_image)
    LinearLayout lin_image;

    /**
     * Starts at 1 and is replaced in initData by the "goodsId" extra, which also defaults to 1, so
     * every request below uses this id.
     */
    private Integer goodsId = 1;

    /**
     * Null until getGoods succeeds. The null checks in onClick rely on it, and add-to-cart reads
     * the supplier id from it.
     */
    private Goods goods;
    
    private ProgressDialog dialog;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_goods_detail);
        // Built once and reused; only the add-to-cart request shows and hides it. It can be
        // cancelled by the user.
        dialog = new ProgressDialog(this);
        dialog.setTitle(null);
        dialog.setMessage("数据同步中，请稍后");
        dialog.setCancelable(true);
    }

    @OnClick({R.id.lin_goto_car, R.id.btn_add_car, R.id.btn_buy_now, R.id.back, R.id.btn_collect, R.id.lin_pop_info,
            R.id.lin_kefu})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.back :
                finish();
                break;
            case R.id.btn_buy_now :
                // Leaving early before the product has loaded avoids sending requests for a screen
                // that has no data yet.
                if (goods == null) {
                    return;
                }
                // Asks the server to prepare an order for this product and the current user. The
                // reply is handed to the confirm screen instead of being shown here.
                BaseApiEngine.getInstance().getApiObservable(
                        BaseApiEngine.getInstance().getApiService().getBuyNowData(
                                goodsId,
                                AccountManager.getUser().getId()
                        )
                ).subscribe(new BaseHttpSubscriber<CreateOrder>() {
                    @Override
                    public void onNext(CreateOrder createOrder) {
                        // The order travels as the serializable "data" extra, and "from" is set to
                        // "detail" to tell the next screen where the order came from.
                        Intent intent = new Intent(ActivityGoodsDetail.this, ActivityConfirmOrder.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", createOrder);
                        bundle.putString("from", "detail");
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });
                break;
            case R.id.btn_add_car :
                if (goods == null) {
                    return;
                }
                // The supplier id comes from the loaded goods, which is why this case also needs
                // goods to be non-null.
                BaseApiEngine.getInstance().getApiObservable(
                        BaseApiEngine.getInstance().getApiService().doAddOne(
                                goodsId, AccountManager.getUser().getId(), goods.getSupplier_id()
                        )
                ).subscribe(new BaseHttpSubscriber() {
                    // The progress dialog is shown when the subscription starts and is dismissed
                    // in both onCompleted and onError, so it closes whether the request succeeds
                    // or fails.
                    @Override
                    public void onStart() {
                        super.onStart();
                        dialog.show();
                    }

                    @Override
                    public void onNext(Object o) {
                        Toast.makeText(ActivityGoodsDetail.this, "添加购物车操作成功", Toast.LENGTH_SHORT).show();
                        getCarGoodsList();
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        dialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dialog.dismiss();
                    }
                });
                break;
            case R.id.btn_collect :
                if (goods == null) {
                    return;
                }
                // The server toggles the favourite state. The reply text is not read; only success
                // matters here.
                BaseApiEngine.getInstance().getApiObservable(
                        BaseApiEngine.getInstance().getApiService().doAddOrRemoveLove(
                                goodsId,
                                AccountManager.getUser().getId()
                        )
                ).subscribe(new BaseHttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        Toast.makeText(ActivityGoodsDetail.this, "操作成功", Toast.LENGTH_SHORT).show();
                        // Reloading the product updates btn_collect from the server's is_love
                        // value, and also re-runs bindGoods and the cart count.
                        getGoods();
                    }
                });
                break;
            case R.id.lin_goto_car :
                if (goods == null) {
                    return;
                }
                break;
            case R.id.lin_kefu :
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_DIAL);
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call itself.
                Uri data = Uri.parse("tel:" +  "12345678900"); //拨打的电话
                intent.setData(data);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void initData() {
        // Reads the product id before getGoods runs, since every request uses goodsId.
        goodsId = getIntent().getIntExtra("goodsId", 1);
        getGoods();
    }

    /**
     * The product is loaded for the current user, so the response also carries that user's
     * favourite flag.
     */
    public void getGoods() {
        BaseApiEngine.getInstance().getApiObservable(
                BaseApiEngine.getInstance().getApiService().getGoodsInfo(
                        goodsId,
                        AccountManager.getUser().getId()
                )
        ).subscribe(new BaseHttpSubscriber<Goods>() {
            @Override
            public void onNext(Goods goods) {
                // Stores the product before binding, so the onClick guards pass from then on, and
                // then refreshes the cart count.
                ActivityGoodsDetail.this.goods = goods;
                bindGoods(goods);

                getCarGoodsList();
            }
        });
    }

    public void bindGoods(Goods goods) {
        text_product_name.setText(goods.getName());
        // The price is shown with a leading "￥" and no other formatting.
        text_money_new.setText("￥" + goods.getPrice());
        Picasso.with(this).load(goods.getBig_image()).placeholder(R.drawable.icon_default_image).error(R.drawable.icon_default_image).into(main_image);

        // The favourite box is checked only when getIs_love returns exactly 10; any other value
        // clears it.
        if (goods.getIs_love() == 10) {
            btn_collect.setChecked(true);
        } else {
            btn_collect.setChecked(false);
        }

        Picasso.with(this).load(goods.getBig_image()).placeholder(R.drawable.icon_default_image).error(R.drawable.icon_default_image).into(main_image);
        // The image list is one string split on "|". For example, "u1|u2" gives two images, while
        // a string made only of separators gives an empty array and adds none.
        String[] s = goods.getImage_list().split("\\|");
        // the goods are reloaded after each collect toggle, so drop the images of the previous load
        lin_image.removeAllViews();
        // Each image gets full width, height set by its bounds, and the same placeholder and error
        // drawable as the main image.
        if (s.length != 0) {
            for (int i = 0; i < s.length; i++) {
                ImageView imageView = new ImageView(this);
                imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                imageView.setAdjustViewBounds(true);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                Picasso.with(this).load(s[i]).placeholder(R.drawable.icon_default_image).error(R.drawable.icon_default_image).into(imageView);
                lin_image.addView(imageView);
            }
        }
    }

    public void getCarGoodsList() {
        BaseApiEngine.getInstance().getApiObservable(
                BaseApiEngine.getInstance().getApiService().getCarGoodsList(
                        AccountManager.getUser().getId()
                )
        ).subscribe(new BaseHttpSubscriber<List<Goods>>() {
            @Override
            public void onNext(List<Goods> goods) {
                // Adds up num over every cart entry. For example, entries with num 2 and 3 show
                // "5", and an empty list shows "0".
                int carCount = 0;
                for (int i = 0; i < goods.size(); i++) {
                    carCount += goods.get(i).getNum();
                }
                // The count is turned into text by concatenating it with "", because passing an
                // int to setText would be treated as a resource id.
                text_count.setText("" + carCount);

            }
        });
    }
}
