/*
 * Dialog fragment that inflates a two-button layout, makes the window background transparent, and
 * sends taps on the cancel and ok text views to callbacks the host sets. Both click handlers call
 * their listener with no null check, so each listener has to be set before its button can be
 * tapped.
 */
package com.shop.qihuo;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class HomeOrderDialog extends DialogFragment {

    OnCancelListener onCancelListener;
    OnOkListener onOkListener;
    private TextView text_cancel;
    private TextView text_ok;

    @Override
    public View onCreateView(LayoutInflater inf, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inf.inflate(R.layout.home_order_dialog, container, false);
        text_cancel = v.findViewById(R.id.text_cancel);
        text_ok = v.findViewById(R.id.text_ok);
        initData();
        // This relies on the fragment being shown as a dialog, since getDialog() returns null when
        // a DialogFragment is embedded as a plain fragment.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));

        text_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCancelListener.onClick();
            }
        });
        text_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onOkListener.onClick();
            }
        });
        return v;
    }

    public void initData() {
        getArguments();
    }

    public OnCancelListener getOnCancelListener() {
        return onCancelListener;
    }

    public OnOkListener getOnOkListener() {
        return onOkListener;
    }

    public void setOnCancelListener(OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
    }

    public void setOnOkListener(OnOkListener onOkListener) {
        this.onOkListener = onOkListener;
    }

    /**
     * Each button has its own single-method callback, so the host can set one without the other.
     */
    public interface OnCancelListener {
        void onClick();
    }

    public interface OnOkListener {
        void onClick();
    }
}
