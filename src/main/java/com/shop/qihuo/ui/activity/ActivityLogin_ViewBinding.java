/*
 * Binds ActivityLogin's phone and password inputs from a root view and sends login button clicks
 * to its onClick; unbind reverses this once and throws if repeated.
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

public class ActivityLogin_ViewBinding implements Unbinder {
  private ActivityLogin target;

  private View btnLoginView;

  @UiThread
  public ActivityLogin_ViewBinding(ActivityLogin target) {
    // The decor view is the lookup root, so the layout has to be in place first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityLogin_ViewBinding(final ActivityLogin target, View source) {
    this.target = target;

    View view;
    target.text_phone = Utils.findRequiredViewAsType(source, R.id.text_phone, "field 'text_phone'", EditText.class);
    target.text_password = Utils.findRequiredViewAsType(source, R.id.text_password, "field 'text_password'", EditText.class);
    // Found as a plain View, since the button has no field and only its click is bound.
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onClick'");
    btnLoginView = view;
    // Debounced listener that forwards the view to onClick, which matches btn_login and calls
    // doLogin.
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
    ActivityLogin target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind hit the exception above.
    this.target = null;

    target.text_phone = null;
    target.text_password = null;

    // Removing the listener frees the activity reference held by the anonymous class.
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
  }
}
