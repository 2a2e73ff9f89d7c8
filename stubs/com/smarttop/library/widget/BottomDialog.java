/*
 * Stand-in for the smarttop address picker's BottomDialog, which no registry serves. A dialog at the
 * bottom of the screen lists the provinces of a small region table, then the picked province's
 * cities, then the picked city's counties, and reports the three picks (no street) and their
 * positions. Its close control reports a close.
 */
package com.smarttop.library.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.smarttop.library.bean.City;
import com.smarttop.library.bean.County;
import com.smarttop.library.bean.Province;

public class BottomDialog extends Dialog {
    /**
     * This stub uses a fixed table of two provinces, whereas the real picker reads its regions
     * from a database bundled with the library.
     */
    static final String[] PROVINCES = {"广东省", "浙江省"};
    static final String[][] CITIES = {{"广州市", "深圳市"}, {"杭州市", "宁波市"}};
    static final String[][][] COUNTIES = {
            {{"天河区", "越秀区"}, {"南山区", "福田区"}},
            {{"西湖区", "上城区"}, {"海曙区", "鄞州区"}}};

    private final ListView listView;
    private final int[] picked = new int[3];
    private int level;
    private OnAddressSelectedListener addressSelectedListener;
    private AddressSelector.OnDialogCloseListener closeListener;
    private AddressSelector.onSelectorAreaPositionListener positionListener;

    public BottomDialog(Context context) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        TextView close = new TextView(context);
        close.setText("关闭");
        close.setPadding(24, 24, 24, 24);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (closeListener != null) {
                    closeListener.dialogclose();
                }
            }
        });
        listView = new ListView(context);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                pick(position);
            }
        });
        content.addView(close);
        content.addView(listView);
        setContentView(content);
        getWindow().setGravity(Gravity.BOTTOM);
        showLevel(0);
    }

    private void pick(int position) {
        picked[level] = position;
        if (level < 2) {
            showLevel(level + 1);
            return;
        }
        if (positionListener != null) {
            // This stub stops at counties, so the street position is always -1 and the street is
            // null; the real picker can go on to a street level.
            positionListener.selectorAreaPosition(picked[0], picked[1], picked[2], -1);
        }
        if (addressSelectedListener != null) {
            addressSelectedListener.onAddressSelected(new Province(PROVINCES[picked[0]]),
                    new City(CITIES[picked[0]][picked[1]]), new County(COUNTIES[picked[0]][picked[1]][picked[2]]), null);
        }
    }

    private void showLevel(int level) {
        this.level = level;
        String[] names = level == 0 ? PROVINCES : level == 1 ? CITIES[picked[0]] : COUNTIES[picked[0]][picked[1]];
        listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names));
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        this.addressSelectedListener = listener;
    }

    public void setDialogDismisListener(AddressSelector.OnDialogCloseListener listener) {
        this.closeListener = listener;
    }

    public void setSelectorAreaPositionListener(AddressSelector.onSelectorAreaPositionListener listener) {
        this.positionListener = listener;
    }
}
