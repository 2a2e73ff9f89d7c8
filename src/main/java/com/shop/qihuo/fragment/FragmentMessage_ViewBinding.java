/*
 * Binds FragmentMessage's two clickable rows with ButterKnife: the constructor finds rel_1 and
 * rel_2, failing if either is missing from the layout, and routes their debounced clicks to
 * onClick. unbind detaches both listeners and drops the references, and it throws if called a
 * second time.
 */
package com.shop.qihuo.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shop.qihuo.R;

public class FragmentMessage_ViewBinding implements Unbinder {
  private FragmentMessage target;

  private View rel1View;

  private View rel2View;

  @UiThread
  public FragmentMessage_ViewBinding(final FragmentMessage target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rel_1, "method 'onClick'");
    rel1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_2, "method 'onClick'");
    rel2View = view;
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
    FragmentMessage target = this.target;
    // A null target means unbind already ran, so it fails instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    // The fragment has no bound fields to null; only these listeners tie the views to it.
    rel1View.setOnClickListener(null);
    rel1View = null;
    rel2View.setOnClickListener(null);
    rel2View = null;
  }
}
