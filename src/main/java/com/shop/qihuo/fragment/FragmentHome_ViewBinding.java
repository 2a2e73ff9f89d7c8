/*
 * Connects FragmentHome to its inflated layout with ButterKnife's helpers. The constructor looks
 * up each required view, assigns typed fields on the fragment and attaches debounced click
 * listeners that all forward to FragmentHome.onClick. It keeps its own reference to each clickable
 * view so that unbind can detach those listeners later. unbind clears the fragment's fields and
 * the listeners, and it may run only once for each binding.
 */
package com.shop.qihuo.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daidingkang.SnapUpCountDownTimerView;
import com.shop.qihuo.R;
import com.shop.qihuo.widget.CustomRecyclerView;
import com.shop.qihuo.widget.NoScrollGridView;

public class FragmentHome_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and that is how a second unbind is detected.
   */
  private FragmentHome target;

  /**
   * The clickable views are kept only so unbind can remove their listeners; apart from
   * text_search, the fragment has no field for them.
   */
  private View textSearchView;

  private View textTeacherAllView;

  private View imageScanView;

  private View imageMsgView;

  private View imageAView;

  private View imageBView;

  private View imageCView;

  private View imageAdFeeView;

  @UiThread
  public FragmentHome_ViewBinding(final FragmentHome target, View source) {
    this.target = target;

    View view;
    // text_search is both a field and a click target, so one lookup serves both and its
    // description names both uses.
    view = Utils.findRequiredView(source, R.id.text_search, "field 'text_search' and method 'onClick'");
    target.text_search = Utils.castView(view, R.id.text_search, "field 'text_search'", TextView.class);
    textSearchView = view;
    // DebouncingOnClickListener filters rapid repeat clicks, then doClick passes the view so
    // onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views are typed lookups only and get no click listener.
    target.gridView_type = Utils.findRequiredViewAsType(source, R.id.gridView_type, "field 'gridView_type'", NoScrollGridView.class);
    target.rel_title = Utils.findRequiredViewAsType(source, R.id.rel_title, "field 'rel_title'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.rushBuyCountDownTimerView = Utils.findRequiredViewAsType(source, R.id.RushBuyCountDownTimerView, "field 'rushBuyCountDownTimerView'", SnapUpCountDownTimerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", CustomRecyclerView.class);
    target.recyclerView_remai = Utils.findRequiredViewAsType(source, R.id.recyclerView_remai, "field 'recyclerView_remai'", CustomRecyclerView.class);
    target.recyclerView_cai = Utils.findRequiredViewAsType(source, R.id.recyclerView_cai, "field 'recyclerView_cai'", CustomRecyclerView.class);
    // The remaining ids are click targets only; each gets its own listener instance, but all of
    // them call the same onClick.
    view = Utils.findRequiredView(source, R.id.text_teacher_all, "method 'onClick'");
    textTeacherAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_scan, "method 'onClick'");
    imageScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_msg, "method 'onClick'");
    imageMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_a, "method 'onClick'");
    imageAView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_b, "method 'onClick'");
    imageBView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_c, "method 'onClick'");
    imageCView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_ad_fee, "method 'onClick'");
    imageAdFeeView = view;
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
    FragmentHome target = this.target;
    // A second call throws IllegalStateException instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment holds no views from the old layout and must not use these fields
    // until it is bound again.
    target.text_search = null;
    target.gridView_type = null;
    target.rel_title = null;
    target.scrollView = null;
    target.rushBuyCountDownTimerView = null;
    target.recyclerView = null;
    target.recyclerView_remai = null;
    target.recyclerView_cai = null;

    // Removing the listeners drops the views' references to target held through the anonymous
    // listener classes.
    textSearchView.setOnClickListener(null);
    textSearchView = null;
    textTeacherAllView.setOnClickListener(null);
    textTeacherAllView = null;
    imageScanView.setOnClickListener(null);
    imageScanView = null;
    imageMsgView.setOnClickListener(null);
    imageMsgView = null;
    imageAView.setOnClickListener(null);
    imageAView = null;
    imageBView.setOnClickListener(null);
    imageBView = null;
    imageCView.setOnClickListener(null);
    imageCView = null;
    imageAdFeeView.setOnClickListener(null);
    imageAdFeeView = null;
  }
}
