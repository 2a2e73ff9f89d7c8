/*
 * Binds ActivityGetFee's back view and four coupon views to its onClick. Each view is kept in its
 * own field so unbind can detach every listener.
 */
package com.shop.qihuo.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shop.qihuo.R;

public class ActivityGetFee_ViewBinding implements Unbinder {
  private ActivityGetFee target;

  private View view2131296305;

  private View view2131296406;

  private View view2131296407;

  private View view2131296408;

  private View view2131296405;

  @UiThread
  public ActivityGetFee_ViewBinding(ActivityGetFee target) {
    // Binding looks through the decor view, so the activity must set its content view before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityGetFee_ViewBinding(final ActivityGetFee target, View source) {
    this.target = target;

    View view;
    // Every view here is bound with a required lookup, so a layout missing any of these five ids
    // fails at bind time.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296305 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fee_a, "method 'onClick'");
    // The fee_a view goes into view2131296405 even though that field is declared last. unbind
    // clears all five fields regardless of this order.
    view2131296405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fee_b, "method 'onClick'");
    view2131296406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fee_c, "method 'onClick'");
    view2131296407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fee_d, "method 'onClick'");
    view2131296408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityGetFee target = this.target;
    // Makes unbind single-use: the second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    // Each stored view loses its listener, so none of them keeps a reference to the activity.
    view2131296305.setOnClickListener(null);
    view2131296305 = null;
    view2131296406.setOnClickListener(null);
    view2131296406 = null;
    view2131296407.setOnClickListener(null);
    view2131296407 = null;
    view2131296408.setOnClickListener(null);
    view2131296408 = null;
    view2131296405.setOnClickListener(null);
    view2131296405 = null;
  }
}
