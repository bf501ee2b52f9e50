/*
 * Connects ExamimgActivity's annotated fields and its back handler to views found under a source
 * view, and undoes both on unbind.
 */
package com.valrato.lumiwang.ui.realname;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrato.lumiwang.R;

public class ExamimgActivity_ViewBinding implements Unbinder {
  private ExamimgActivity target;

  private View view2131296603;

  @UiThread
  public ExamimgActivity_ViewBinding(ExamimgActivity target) {
    // With no explicit source, the lookup runs over the activity window's decor view, so the
    // content view must already be set or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamimgActivity_ViewBinding(final ExamimgActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException quoting this description if head_ll_back is
    // absent; the view is also kept in a field so unbind can remove its listener after the
    // activity's field is nulled.
    view = Utils.findRequiredView(source, R.id.head_ll_back, "field 'mHeadLlBack' and method 'onHeaderBack'");
    target.mHeadLlBack = Utils.castView(view, R.id.head_ll_back, "field 'mHeadLlBack'", LinearLayout.class);
    view2131296603 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeaderBack();
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.head_text_title, "field 'txtTitle'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamimgActivity target = this.target;
    // A second unbind fails fast here instead of nulling fields on an activity that was already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadLlBack = null;
    target.txtTitle = null;

    view2131296603.setOnClickListener(null);
    view2131296603 = null;
  }
}
