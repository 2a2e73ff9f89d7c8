/*
 * Wires FragmentCar's views and pay-button click for ButterKnife.bind, which BaseFragment calls
 * with the inflated layout. The constructor looks up each required view by id and sets the click
 * handler. unbind clears those fields and the listener so the fragment no longer holds them.
 */
package com.shop.qihuo.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shop.qihuo.R;

public class FragmentCar_ViewBinding implements Unbinder {
  private FragmentCar target;

  private View view2131296565;

  @UiThread
  public FragmentCar_ViewBinding(final FragmentCar target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, so the layout must keep these ids.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
    target.goods_count = Utils.findRequiredViewAsType(source, R.id.goods_count, "field 'goods_count'", TextView.class);
    target.goods_total_money = Utils.findRequiredViewAsType(source, R.id.goods_total_money, "field 'goods_total_money'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.pay_btn, "method 'onClick'");
    view2131296565 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // rapid taps call onClick once.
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
    FragmentCar target = this.target;
    // Calling unbind a second time throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.emptyView = null;
    target.goods_count = null;
    target.goods_total_money = null;
    target.smartRefreshLayout = null;

    view2131296565.setOnClickListener(null);
    view2131296565 = null;
  }
}
