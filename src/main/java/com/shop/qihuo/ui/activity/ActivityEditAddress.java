/*
 * Edits a delivery address. initData fills the form from an AddressBean passed as the "address"
 * extra. Tapping the region field opens a BottomDialog whose selection listener writes the chosen
 * region back into text_place. addAddress then checks the four fields, sends them to the server
 * with the bean's id, and on success posts EventRefreshAddress and closes, so any subscriber to
 * that event can reload its address list.
 */
package com.shop.qihuo.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.shop.qihuo.R;
import com.shop.qihuo.api.BaseApiEngine;
import com.shop.qihuo.api.BaseHttpSubscriber;
import com.shop.qihuo.bean.AddressBean;
import com.shop.qihuo.event.EventRefreshAddress;
import com.smarttop.library.bean.City;
import com.smarttop.library.bean.County;
import com.smarttop.library.bean.Province;
import com.smarttop.library.bean.Street;
import com.smarttop.library.widget.AddressSelector;
import com.smarttop.library.widget.BottomDialog;
import com.smarttop.library.widget.OnAddressSelectedListener;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/user/editAddress")
public class ActivityEditAddress extends BaseActivity {
    @BindView(R.id.text_name)
    EditText text_name;
    @BindView(R.id.text_phone)
    EditText text_phone;
    @BindView(R.id.text_place)
    TextView text_place;
    @BindView(R.id.text_address)
    TextView text_address;

    /**
     * Set by initData from the intent extra. Its id is what addAddress sends, so the edit request
     * refers to the address the screen was opened with.
     */
    private AddressBean addressBean;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_edit_address);

    }

    /**
     * Single handler for the back arrow, the region field and the submit button, chosen by view
     * id.
     */
    @OnClick({R.id.back, R.id.text_place, R.id.btn_add})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.back :
                finish();
                break;
            case R.id.text_place :
                // A new dialog is built on each tap. It is final so the anonymous listeners below
                // can capture it and dismiss it themselves.
                final BottomDialog dialog = new BottomDialog(this);
                dialog.setOnAddressSelectedListener(new OnAddressSelectedListener() {
                    @Override
                    public void onAddressSelected(Province province, City city, County county, Street street) {
                        // Any level the selector returns as null becomes an empty string, so a
                        // partial selection still produces text rather than the word "null".
                        String a = province == null ? "" : province.name;
                        String b = city == null ? "" : city.name;
                        String c = county == null ? "" : county.name;
                        String d = street == null ? "" : street.name;
                        // The names are joined with no separator. For example, province "A", city
                        // null, county "C" and street null give "AC".
                        String result = a + b + c + d;
                        text_place.setText(result);
                        // 弹出框关闭
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });
                // Closing the selector from inside the widget also dismisses the surrounding
                // dialog, so the sheet does not stay on screen empty.
                dialog.setDialogDismisListener(new AddressSelector.OnDialogCloseListener() {
                    @Override
                    public void dialogclose() {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });
                dialog.setSelectorAreaPositionListener(new AddressSelector.onSelectorAreaPositionListener() {
                    @Override
                    public void selectorAreaPosition(int firstPosition, int secondPosition, int thridPosition, int fourPosition) {
                    }
                });
                dialog.show();
                break;
            case R.id.btn_add :
                addAddress();
                break;
        }
    }

    @Override
    protected void initData() {
        // Reads the serialized AddressBean from the "address" extra. If it is absent the form
        // stays blank.
        addressBean = (AddressBean) getIntent().getSerializableExtra("address");
        if (addressBean != null) {
            text_name.setText(addressBean.getName());
            text_phone.setText(addressBean.getPhone());
            // The region field is filled from getProvince alone, so a saved address shows only
            // that value until the user picks a region again.
            text_place.setText(addressBean.getProvince());
            text_address.setText(addressBean.getAddress());
        }
    }

    /**
     * Validates in a fixed order: name, phone, region, detail. Only the first empty field gets a
     * toast, then the method returns without sending anything.
     */
    public void addAddress() {
        // The check uses the trimmed text, so whitespace-only input counts as empty, but the
        // request below sends the untrimmed text.
        if (TextUtils.isEmpty(text_name.getText().toString().trim())) {
            Toast.makeText(this, "请填写收货人姓名", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(text_phone.getText().toString().trim())) {
            Toast.makeText(this, "请填写收货人电话", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(text_place.getText().toString().trim())) {
            Toast.makeText(this, "请选择地址区域", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(text_address.getText().toString().trim())) {
            Toast.makeText(this, "请填写楼栋门派号", Toast.LENGTH_SHORT).show();
            return;
        }
        // Sends the bean's id with the four field values. Only the onNext path is handled here, so
        // the screen closes only after a successful response.
        BaseApiEngine.getInstance().getApiObservable(
                BaseApiEngine.getInstance().getApiService().editUserAddress(
                        addressBean.getId(),
                        text_name.getText().toString(),
                        text_phone.getText().toString(),
                        text_place.getText().toString(),
                        text_address.getText().toString()
                )
        ).subscribe(new BaseHttpSubscriber<String>() {
            @Override
            public void onNext(String s) {
                // Posted before finish so listeners can refresh while this screen is being
                // removed.
                EventBus.getDefault().post(new EventRefreshAddress());
                finish();
            }
        });
    }
}
