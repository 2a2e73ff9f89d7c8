/*
 * Binds ActivityFee's back view to its onClick through a debouncing listener and removes that
 * listener again in unbind.
 */
package com.shop.qihuo.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shop.qihuo.R;

public class ActivityFee_ViewBinding implements Unbinder {
  private ActivityFee target;

  private View view2131296305;

  @UiThread
  public ActivityFee_ViewBinding(ActivityFee target) {
    // Uses the window's decor view as the search root, so it needs the content view to be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityFee_ViewBinding(final ActivityFee target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296305 = view;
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
    ActivityFee target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on a null
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131296305.setOnClickListener(null);
    view2131296305 = null;
  }
}
