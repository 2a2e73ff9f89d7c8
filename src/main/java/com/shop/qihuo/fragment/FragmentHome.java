/*
 * Builds the shop home screen: a countdown timer, a grid of eight fixed category tiles and two
 * horizontal goods rows filled from the network, plus click handling for search, fixed goods
 * images, the message page and QR scanning. initView creates the adapters and initData then fills
 * them, so the adapters must exist before initTypeListData or any network callback runs. Each
 * goods request goes through BaseApiEngine, and its BaseHttpSubscriber's onNext replaces the
 * contents of one HomeAdapter. A scan first asks for camera permission, then opens the scanner
 * with request code 1, and onActivityResult shows the decoded text in a toast.
 */
package com.shop.qihuo.fragment;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daidingkang.SnapUpCountDownTimerView;
import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.QuickAdapter;
import com.luck.picture.lib.permissions.RxPermissions;
import com.shop.qihuo.R;
import com.shop.qihuo.api.BaseApiEngine;
import com.shop.qihuo.api.BaseHttpSubscriber;
import com.shop.qihuo.bean.BigTypeBean;
import com.shop.qihuo.bean.Goods;
import com.shop.qihuo.ui.activity.ActivityGetFee;
import com.shop.qihuo.ui.activity.ActivityGoodsDetail;
import com.shop.qihuo.ui.activity.ActivityMain;
import com.shop.qihuo.widget.CustomRecyclerView;
import com.shop.qihuo.widget.NoScrollGridView;
import com.squareup.picasso.Picasso;
import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.util.ArrayList;
import java.util.List;

public class FragmentHome extends BaseFragment {

    @BindView(R.id.text_search)
    TextView text_search;

    @BindView(R.id.gridView_type)
    NoScrollGridView gridView_type;

    @BindView(R.id.rel_title)
    RelativeLayout rel_title;

    @BindView(R.id.scrollView)
    ScrollView scrollView;

    @BindView(R.id.RushBuyCountDownTimerView)
    SnapUpCountDownTimerView rushBuyCountDownTimerView;

    @BindView(R.id.recyclerView)
    CustomRecyclerView recyclerView;

    @BindView(R.id.recyclerView_remai)
    CustomRecyclerView recyclerView_remai;

    @BindView(R.id.recyclerView_cai)
    CustomRecyclerView recyclerView_cai;

    /**
     * Category tiles; created in initTypeAdapter and refilled by initTypeListData, which
     * dereferences it and so needs initTypeAdapter to have run first.
     */
    private QuickAdapter<BigTypeBean> typeAdapter;

    /**
     * rmAdapter and caiAdapter are created in initRemai and initLove and refilled by the matching
     * network callbacks.
     */
    HomeAdapter msAdapter, rmAdapter, caiAdapter;

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    protected void initView() {
        // The adapters are built here so that initData has somewhere to put its local and network
        // data.
        initTime();
        initTypeAdapter();
        initRemai();
        initLove();
    }

    public void initTime() {
        // start() is called after setTime so the countdown runs from 23:55:40.
        rushBuyCountDownTimerView.setTime(23, 55, 40);
        rushBuyCountDownTimerView.start();
    }

    public void initTypeAdapter() {
        // QuickAdapter calls convert for each tile, binding its drawable and name and a click on
        // the container.
        typeAdapter = new QuickAdapter<BigTypeBean>(getActivity(), R.layout.item_home_big_type) {
            @Override
            protected void convert(BaseAdapterHelper helper, BigTypeBean item) {
                helper.setImageDrawable(R.id.imageView, item.getImage());
                helper.setText(R.id.text_name, item.getName());
                helper.setOnClickListener(R.id.container, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tile's display name is sent as the keyword, so the list page
                        // receives the same text that the tile shows.
                        ARouter.getInstance().build("/goods/list")
                                .withString("keyword", item.getName())
                                .navigation();
                    }
                });
            }
        };
        gridView_type.setAdapter(typeAdapter);
    }

    public void initRemai() {
        // A horizontal LinearLayoutManager makes this goods row scroll sideways; initLove repeats
        // the same setup for the other row.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView_remai.setLayoutManager(mLayoutManager);
        rmAdapter = new HomeAdapter();
        recyclerView_remai.setAdapter(rmAdapter);
    }

    public void initLove() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView_cai.setLayoutManager(mLayoutManager);
        caiAdapter = new HomeAdapter();
        recyclerView_cai.setAdapter(caiAdapter);
    }


    @Override
    protected void initData() {
        // The category tiles are local data, while the three goods lists load asynchronously and
        // may finish in any order.
        initTypeListData();
        getMiaoShaGoodsList();
        getReMaiGoodsList();
        getCaiLoveGoodsData();
    }

    public void getMiaoShaGoodsList() {
        BaseApiEngine.getInstance().getApiObservable(BaseApiEngine.getInstance().getApiService().getMSGoodsList())
                .subscribe(new BaseHttpSubscriber<List<Goods>>() {
                    @Override
                    public void onNext(List<Goods> beans) {

                    }
                });
    }

    public void getReMaiGoodsList() {
        BaseApiEngine.getInstance().getApiObservable(BaseApiEngine.getInstance().getApiService().getRMGoodsList())
                .subscribe(new BaseHttpSubscriber<List<Goods>>() {
                    @Override
                    public void onNext(List<Goods> beans) {
                        // clear empties the list currently held before setGoodsList swaps in the
                        // server's list and redraws the row.
                        rmAdapter.clear();
                        rmAdapter.setGoodsList(beans);
                    }
                });
    }

    public void getCaiLoveGoodsData() {
        BaseApiEngine.getInstance().getApiObservable(BaseApiEngine.getInstance().getApiService().getCaiGoodsData())
                .subscribe(new BaseHttpSubscriber<List<Goods>>() {
                    @Override
                    public void onNext(List<Goods> beans) {
                        caiAdapter.clear();
                        caiAdapter.setGoodsList(beans);
                    }
                });
    }

    /**
     * Every id listed here reaches this method through FragmentHome_ViewBinding's debounced
     * listeners.
     */
    @OnClick({
            R.id.text_search, R.id.text_teacher_all, R.id.image_a, R.id.image_b, R.id.image_c,
            R.id.image_ad_fee, R.id.image_msg, R.id.image_scan})
    void onClick(View v) {
        Intent intent;
        // intent is assigned only in the two goods-detail branches; the other branches start their
        // screens directly.
        switch (v.getId()) {
            case R.id.image_ad_fee:
                startActivity(new Intent(getActivity(), ActivityGetFee.class));
                break;
            case R.id.image_a:
                intent = new Intent(getActivity(), ActivityGoodsDetail.class);
                // A fixed goods id is sent under the goodsId key, the same key HomeAdapter uses
                // for tapped goods.
                intent.putExtra("goodsId", 75);
                startActivity(intent);
                break;
            // image_b falls through to image_c, so both open the same goods id.
            case R.id.image_b:
            case R.id.image_c:
                intent = new Intent(getActivity(), ActivityGoodsDetail.class);
                intent.putExtra("goodsId", 76);
                startActivity(intent);
                break;
            case R.id.text_search:
                ARouter.getInstance().build("/goods/search").navigation();
                break;
            // The cast requires the host activity to be ActivityMain, otherwise it throws
            // ClassCastException; it then switches that activity's pager to index 2.
            case R.id.image_msg:
                ((ActivityMain) getActivity()).viewPager.setCurrentItem(2);
                break;
            case R.id.image_scan:
                // Permission is requested on every scan tap; the lambda runs once the user
                // answers, with granted true only if CAMERA is allowed.
                RxPermissions rxPermission = new RxPermissions(getActivity());
                rxPermission.request(Manifest.permission.CAMERA).subscribe(granted -> {
                    if(granted) {
                        // Request code 1 is the value onActivityResult checks before it reads a
                        // scan result.
                        startActivityForResult(new Intent(getActivity(), CaptureActivity.class), 1);
                    } else {
                        // When permission is denied, only a short toast appears and no scan
                        // starts.
                        Toast.makeText(getActivity(), "请开启拍照权限后再行扫码", Toast.LENGTH_SHORT)
                        .show();
                    }
                });
                break;
        }
    }

    public void initTypeListData() {
        // Clearing first keeps a repeated initData call from adding duplicate tiles; the order of
        // the adds below is the grid's order.
        typeAdapter.clear();
        typeAdapter.add(new BigTypeBean(getActivity().getResources().getDrawable(R.drawable.icon_type_sucai), "蔬菜蛋品"));
        typeAdapter.add(new BigTypeBean(getActivity().getResources().getDrawable(R.drawable.icon_type_roulei), "精选肉类"));
        typeAdapter.add(new BigTypeBean(getActivity().getResources().getDrawable(R.drawable.icon_type_fish), "海鲜水产"));
        typeAdapter.add(new BigTypeBean(getActivity().getResources().getDrawable(R.drawable.icon_type_shuiguo), "新鲜水果"));
        typeAdapter.add(new BigTypeBean(getActivity().getResources().getDrawable(R.drawable.icon_type_hongpei), "面点烘焙"));
        typeAdapter.add(new BigTypeBean(getActivity().getResources().getDrawable(R.drawable.icon_type_liangyou), "乳品冷饮"));
        typeAdapter.add(new BigTypeBean(getActivity().getResources().getDrawable(R.drawable.icon_type_sushi), "方便速食"));
        typeAdapter.add(new BigTypeBean(getActivity().getResources().getDrawable(R.drawable.icon_type_huoguo), "火锅丸子"));
        typeAdapter.notifyDataSetChanged();
    }

    /**
     * Adapter shared by the horizontal goods rows: it keeps a reference to a goods list, inflates
     * item_home_ms_list for each row and opens the detail page with the tapped goods' id.
     */
    public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.ViewHolder> {
        /**
         * Starts as an empty list so getItemCount is 0 until the first load.
         */
        private List<Goods> mGoodsList = new ArrayList<>();

        public void setGoodsList(List<Goods> list) {
            // The caller's list is kept itself, not copied, so later changes to it, including
            // clear, change what is shown.
            mGoodsList = list;
            notifyDataSetChanged();
        }

        public void clear() {
            // Empties the current list object in place; after setGoodsList, that is the list the
            // caller handed in.
            mGoodsList.clear();
            notifyDataSetChanged();
        }


        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // 加载首页商品列表布局
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_home_ms_list, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // 加载商品图片
            final Goods goods = mGoodsList.get(position);
            // Picasso loads the big image asynchronously into the holder's ImageView, which may be
            // recycled.
            Picasso.with(getActivity()).load(goods.getBig_image()).into(holder.imageView);
            // 显示商品信息
            holder.text_name.setText(goods.getName());
            holder.text_price.setText(goods.getPrice());
            // A new listener on each bind captures this position's goods, so a recycled holder
            // opens the goods it currently shows.
            holder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 点击条目时打开商品详情页面
                    Intent intent = new Intent(getActivity(), ActivityGoodsDetail.class);
                    intent.putExtra("goodsId", goods.getId());
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mGoodsList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            ImageView imageView;
            TextView text_name, text_price, text_old_price;
            LinearLayout container;

            /**
             * item_home_ms_list must hold views of these types under these ids; a missing id
             * leaves its field null.
             */
            public ViewHolder(View view) {
                super(view);
                // text_old_price is looked up here but never set in onBindViewHolder.
                imageView = view.findViewById(R.id.imageView);
                text_name = view.findViewById(R.id.text_name);
                text_price = view.findViewById(R.id.text_price);
                text_old_price = view.findViewById(R.id.text_old_price);
                container = view.findViewById(R.id.container);
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The scanner hands back its result type and, on success, the text that it read.
        if (requestCode == 1 && data != null) {
            // A missing type extra reads as 0; any value other than RESULT_SUCCESS takes the error
            // toast.
            if (data.getIntExtra(CodeUtils.RESULT_TYPE, 0) == CodeUtils.RESULT_SUCCESS) {
                Toast.makeText(getActivity(), data.getStringExtra(CodeUtils.RESULT_STRING), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getActivity(), "二维码识别错误", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected int getLayoutRes() {
        // Every id bound in FragmentHome_ViewBinding must exist in this layout.
        return R.layout.fragment_home;
    }
}
