/*
 * Shows the signed-in user's shopping cart and the totals of its selected items. initView builds
 * the list adapter, the progress dialog and the pull-to-refresh listener; initData then calls
 * getData, which reloads the cart from the server. Each row's checkbox, plus and minus buttons
 * post a change and call getData on success, so the list and totals are rebuilt from server data
 * after every change. The pay button starts checkout only when the shown count is not "0": it
 * fetches order data and opens ActivityConfirmOrder.
 */
package com.shop.qihuo.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.QuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shop.qihuo.R;
import com.shop.qihuo.api.BaseApiEngine;
import com.shop.qihuo.api.BaseHttpSubscriber;
import com.shop.qihuo.bean.CreateOrder;
import com.shop.qihuo.bean.Goods;
import com.shop.qihuo.manager.AccountManager;
import com.shop.qihuo.ui.activity.ActivityConfirmOrder;
import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 购物车tab
 */
public class FragmentCar extends BaseFragment {

    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.empty_view)
    LinearLayout emptyView;
    @BindView(R.id.goods_count)
    TextView goods_count;
    @BindView(R.id.goods_total_money)
    TextView goods_total_money;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Sent as supplierId with every add and cut request; nothing in this class changes it from -1.
     */
    private int supplierId =-1;
    private QuickAdapter<Goods> mAdapter;
    /**
     * Shared by the checkbox, add and cut requests: shown in onStart and dismissed on next,
     * completion or error.
     */
    private ProgressDialog dialog;

    @Override
    protected void initView() {
        mAdapter = new QuickAdapter<Goods>(getActivity(), R.layout.item_common_car) {
            @Override
            protected void convert(BaseAdapterHelper helper, final Goods item) {
                helper.setText(R.id.text_name, item.getName());
                helper.setText(R.id.text_price, "￥" + item.getPrice());
                Picasso.with(getActivity())
                        .load(item.getBig_image())
                        .placeholder(R.drawable.icon_default_image)
                        .error(R.drawable.loading)
                        .into((ImageView) helper.getView(R.id.imageView));
                helper.setText(R.id.goods_item_count, ""+ item.getNum());
                // An Is_select of 10 checks the box and any other value unchecks it; null leaves
                // the checkbox untouched by this bind.
                if(item.getIs_select()!=null){
                    if(item.getIs_select()==10){
                        helper.setChecked(R.id.checkbox,true);
                    }else{
                        helper.setChecked(R.id.checkbox,false);

                    }
                }
                helper.setOnClickListener(R.id.checkbox, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Sends the item's goods id and the user id to doCheckCarGoods; the box's
                        // shown state is then reset from the server's Is_select by the getData
                        // reload.
                        BaseApiEngine.getInstance()
                                .getApiObservable(BaseApiEngine.getInstance().getApiService().doCheckCarGoods(item.getGoods_id(),AccountManager.getUser().getId()))
                                .subscribe(new BaseHttpSubscriber(){
                                    @Override
                                    public void onStart() {
                                        super.onStart();
                                        dialog.show();
                                    }

                                    @Override
                                    public void onNext(Object o) {
                                        getData();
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
                    }
                });
                helper.setOnClickListener(R.id.goods_add_btn, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        doAdd(item.getGoods_id());
                    }
                });
                helper.setOnClickListener(R.id.goods_cut_btn, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        doCut(item.getGoods_id());
                    }
                });
            }
        };
        listView.setAdapter(mAdapter);
        dialog = new ProgressDialog(getActivity());
        dialog.setTitle(null);
        dialog.setMessage("数据同步中，请稍后");
        // Cancelable, so the user can close it with back while a request is pending; closing it
        // does not stop the request.
        dialog.setCancelable(true);
        // Pull-to-refresh only calls getData, and getData's callbacks end the spinner.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getData();
            }
        });

    }

    @Override
    protected void initData() {
        getData();

    }
    /**
     * Replaces the adapter's contents with the server list and recomputes totals from items whose
     * Is_select is 10. For example, a selected item with num 2 and price "12.5" plus an unselected
     * item gives a count of 2 and a total of 25.00.
     */
    public void getData(){
        BaseApiEngine.getInstance()
                .getApiObservable(BaseApiEngine.getInstance().getApiService().getCarGoodsList(AccountManager.getUser().getId()))
                .subscribe(new BaseHttpSubscriber<List<Goods>>() {
                    @Override
                    public void onNext(List<Goods> goodsList) {
                        mAdapter.clear();
                        // Ends the spinner only when this load came from a pull; loads started by
                        // initData or the buttons skip it.
                        if (smartRefreshLayout.isRefreshing()) {
                            smartRefreshLayout.finishRefresh();
                        }
                        mAdapter.addAll(goodsList);
                        mAdapter.notifyDataSetChanged();
                        int count =0;
                        float totalMoney =0;
                        DecimalFormat decimalFormat=new DecimalFormat("0.00");
                        for (int i =0;i<goodsList.size();i++){
                            // Null is checked first so the comparison with 10 never unboxes null;
                            // the price is parsed with Float.valueOf, so it must be a numeric
                            // string.
                            if(goodsList.get(i).getIs_select()!=null && goodsList.get(i).getIs_select()==10){
                                count+=goodsList.get(i).getNum();
                                totalMoney+=goodsList.get(i).getNum()*Float.valueOf(goodsList.get(i).getPrice());
                            }
                        }
                        // An empty cart shows the empty view and hides the refresh layout, and
                        // sets the count to "0", the text the pay button checks. The total shows
                        // "0" here rather than "0.00".
                        if(goodsList.size()==0){
                            goods_count.setText("0");
                            goods_total_money.setText("0");
                            emptyView.setVisibility(View.VISIBLE);
                            smartRefreshLayout.setVisibility(View.GONE);
                        }else{
                            emptyView.setVisibility(View.GONE);
                            smartRefreshLayout.setVisibility(View.VISIBLE);
                            // The count is the total quantity of selected units, not the number of
                            // rows.
                            goods_count.setText(""+count);
                            // The "0.00" pattern always gives two decimals, so 25 shows as
                            // "25.00".
                            goods_total_money.setText(decimalFormat.format(totalMoney));

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Also ends the spinner on failure, after the base subscriber's onError
                        // has run.
                        smartRefreshLayout.finishRefresh();
                    }
                });
    }
    /**
     * Posts goodsId, the user id and supplierId to doAddOne and reloads the cart on success.
     */
    public void doAdd(int goodsId){

        BaseApiEngine.getInstance()
                .getApiObservable(BaseApiEngine.getInstance().getApiService().doAddOne(goodsId,AccountManager.getUser().getId(),supplierId))
                .subscribe(new BaseHttpSubscriber<String>(){
                    @Override
                    public void onStart() {
                        super.onStart();
                        dialog.show();
                    }

                    @Override
                    public void onNext(String s) {
                        // The dialog is dismissed here and again in onCompleted; dismissing a
                        // dialog that is already hidden has no effect.
                        dialog.dismiss();
                        getData();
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
    }
    /**
     * Same flow as doAdd, but posts to doCutOne.
     */
    public void doCut(int goodsId){
        BaseApiEngine.getInstance()
                .getApiObservable(BaseApiEngine.getInstance().getApiService().doCutOne(goodsId,AccountManager.getUser().getId(),supplierId))
                .subscribe(new BaseHttpSubscriber<String>(){
                    @Override
                    public void onStart() {
                        super.onStart();
                        dialog.show();
                    }

                    @Override
                    public void onNext(String s) {
                        dialog.dismiss();
                        getData();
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
    }
    /**
     * Shows no dialog; on success it opens ActivityConfirmOrder with the CreateOrder under "data"
     * and "from" set to "car".
     */
    public void doCreateCarOrder(){
        BaseApiEngine.getInstance()
                .getApiObservable(BaseApiEngine.getInstance().getApiService().getCarOrderData(AccountManager.getUser().getId()))
                .subscribe(new BaseHttpSubscriber<CreateOrder>(){

                    @Override
                    public void onNext(CreateOrder createOrder) {
                        Intent intent = new Intent(getActivity(), ActivityConfirmOrder.class);
                        Bundle bundle=new Bundle();
                        bundle.putSerializable("data",createOrder);
                        bundle.putString("from","car");
                        intent.putExtras(bundle);
                        startActivity(intent);

                    }

                });
    }

    @OnClick(R.id.pay_btn)
    void onClick(View v){
           switch (v.getId()) {
                case R.id.pay_btn:

                    // Relies on the count text that getData sets: it is "0" for an empty cart or
                    // when nothing is selected, so checkout needs at least one selected unit.
                    if(goods_count.getText().toString().equals("0")){
                        Toast.makeText(getActivity(), "您还没有选择要结算的商品哦", Toast.LENGTH_SHORT).show();
                    }else{
                        doCreateCarOrder();
                    }
                    break;

            }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_car;
    }
}
