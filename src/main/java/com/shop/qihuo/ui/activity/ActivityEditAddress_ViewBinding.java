/*
 * Wires ActivityEditAddress to its layout. The constructor looks up the four input views by id and
 * stores them in the activity's fields. It attaches click listeners to the region field, back and
 * submit views that all forward to the activity's onClick, and keeps those views so unbind can
 * detach the listeners and clear the fields exactly once.
 */
package com.shop.qihuo.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shop.qihuo.R;

public class ActivityEditAddress_ViewBinding implements Unbinder {
  private ActivityEditAddress target;

  private View view2131296752;

  private View view2131296305;

  private View view2131296325;

  @UiThread
  public ActivityEditAddress_ViewBinding(ActivityEditAddress target) {
    // Searches the window's decor view, so it must run after setContentView, or the required
    // lookups below will not find the views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityEditAddress_ViewBinding(final ActivityEditAddress target, View source) {
    this.target = target;

    View view;
    // A required lookup: the quoted description is used in the error raised when the id is missing
    // from the layout or the view has the wrong type.
    target.text_name = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'text_name'", EditText.class);
    target.text_phone = Utils.findRequiredViewAsType(source, R.id.text_phone, "field 'text_phone'", EditText.class);
    // A single lookup serves both the text_place field and its click handler, so the same view is
    // cast and also kept for unbind.
    view = Utils.findRequiredView(source, R.id.text_place, "field 'text_place' and method 'onClick'");
    target.text_place = Utils.castView(view, R.id.text_place, "field 'text_place'", TextView.class);
    view2131296752 = view;
    // The debouncing listener drops repeat taps that arrive before the first one is handled, so a
    // double tap does not open two dialogs or send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.text_address = Utils.findRequiredViewAsType(source, R.id.text_address, "field 'text_address'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296305 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onClick'");
    view2131296325 = view;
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
    ActivityEditAddress target = this.target;
    // A second unbind call fails here instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_name = null;
    target.text_phone = null;
    target.text_place = null;
    target.text_address = null;

    // Clearing each listener removes the anonymous listener's reference to the activity from views
    // that may outlive it.
    view2131296752.setOnClickListener(null);
    view2131296752 = null;
    view2131296305.setOnClickListener(null);
    view2131296305 = null;
    view2131296325.setOnClickListener(null);
    view2131296325 = null;
  }
}
