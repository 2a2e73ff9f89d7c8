/*
 * Wires ActivityMessageList's back view to its onClick and has no field bindings. It keeps that
 * view so unbind can remove the listener, and it throws if unbind runs twice.
 */
package com.shop.qihuo.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shop.qihuo.R;

public class ActivityMessageList_ViewBinding implements Unbinder {
  private ActivityMessageList target;

  private View backView;

  @UiThread
  public ActivityMessageList_ViewBinding(ActivityMessageList target) {
    // Searches from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityMessageList_ViewBinding(final ActivityMessageList target, View source) {
    this.target = target;

    View view;
    // Only the click is bound, so the view is kept in backView rather than in an activity field.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    // The debounced listener passes the view on to onClick, which finishes the activity for the
    // back id.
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
    ActivityMessageList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null here is what lets the check above reject a second unbind.
    this.target = null;

    // Detaching the listener drops the anonymous class's hold on the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
