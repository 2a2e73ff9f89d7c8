/*
 * Binds ActivitySearch's search input and routes back and search button clicks to its onClick. The
 * clickable views are held so unbind can detach them, and unbind clears everything once and throws
 * on a second call.
 */
package com.shop.qihuo.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shop.qihuo.R;

public class ActivitySearch_ViewBinding implements Unbinder {
  private ActivitySearch target;

  private View backView;

  private View btnSearchView;

  @UiThread
  public ActivitySearch_ViewBinding(ActivitySearch target) {
    // The decor view is the root for every lookup, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivitySearch_ViewBinding(final ActivitySearch target, View source) {
    this.target = target;

    View view;
    // Fails immediately unless the layout has an EditText under this id.
    target.text_search = Utils.findRequiredViewAsType(source, R.id.text_search, "field 'text_search'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    // Each debounced listener forwards the clicked view, and onClick branches on its id between
    // back and search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onClick'");
    btnSearchView = view;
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
    ActivitySearch target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.text_search = null;

    // Both listeners are removed so neither keeps the activity reachable through its captured
    // reference.
    backView.setOnClickListener(null);
    backView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
  }
}
