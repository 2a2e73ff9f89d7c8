/*
 * Fills ActivityGoodsList's title text and list view from a root view and forwards back clicks to
 * its onClick; unbind undoes both and rejects a second call.
 */
package com.shop.qihuo.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shop.qihuo.R;

public class ActivityGoodsList_ViewBinding implements Unbinder {
  private ActivityGoodsList target;

  private View backView;

  @UiThread
  public ActivityGoodsList_ViewBinding(ActivityGoodsList target) {
    // Uses the decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityGoodsList_ViewBinding(final ActivityGoodsList target, View source) {
    this.target = target;

    View view;
    target.text_name = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'text_name'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    // The debounced listener passes the clicked view to onClick, whose switch matches the back id.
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
    ActivityGoodsList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw at the check above.
    this.target = null;

    target.text_name = null;
    target.listView = null;

    // Detaching the listener releases the captured activity reference.
    backView.setOnClickListener(null);
    backView = null;
  }
}
