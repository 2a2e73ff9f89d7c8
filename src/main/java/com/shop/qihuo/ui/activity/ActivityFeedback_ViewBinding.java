/*
 * Binds ActivityFeedback's content field and hooks the submit and back views to its onClick.
 * unbind later clears the field and both listeners.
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

public class ActivityFeedback_ViewBinding implements Unbinder {
  private ActivityFeedback target;

  private View view2131296333;

  private View view2131296305;

  @UiThread
  public ActivityFeedback_ViewBinding(ActivityFeedback target) {
    // The search root is the decor view, so binding depends on setContentView having already run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityFeedback_ViewBinding(final ActivityFeedback target, View source) {
    this.target = target;

    View view;
    // A required lookup: a layout without this id, or with a view that is not an EditText, fails
    // immediately with the quoted description.
    target.text_content = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'text_content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onClick'");
    view2131296333 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    ActivityFeedback target = this.target;
    // this.target is cleared first, so any later unbind call fails at this guard.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_content = null;

    // Detaching both listeners drops their captured reference to the activity.
    view2131296333.setOnClickListener(null);
    view2131296333 = null;
    view2131296305.setOnClickListener(null);
    view2131296305 = null;
  }
}
