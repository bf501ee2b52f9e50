/*
 * Connects EarnMoneyActivity's six view fields to views found by id and hooks the header back
 * button to getBack. unbind clears every field and removes that listener. Only head_ll_back gets a
 * click listener, so it is the only view the binding keeps. A second unbind throws
 * IllegalStateException.
 */
package com.valrato.lumiwang.ui.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrato.lumiwang.R;

public class EarnMoneyActivity_ViewBinding implements Unbinder {
  private EarnMoneyActivity target;

  /**
   * Kept only so unbind can remove the back button's click listener. Title views need no such
   * handle.
   */
  private View view2131296642;

  @UiThread
  public EarnMoneyActivity_ViewBinding(EarnMoneyActivity target) {
    // The decor view is the search root, so this constructor works only after the activity has set
    // its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EarnMoneyActivity_ViewBinding(final EarnMoneyActivity target, View source) {
    this.target = target;

    View view;
    // The description string becomes part of the exception message if the id is missing or the
    // view has the wrong type.
    view = Utils.findRequiredView(source, R.id.head_ll_back, "field 'mHeadLlBack' and method 'getBack'");
    target.mHeadLlBack = Utils.castView(view, R.id.head_ll_back, "field 'mHeadLlBack'", LinearLayout.class);
    view2131296642 = view;
    // Repeat taps are ignored until the debouncing listener re-enables itself, so finish is
    // requested once per tap burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getBack();
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.head_text_title, "field 'txtTitle'", AppCompatTextView.class);
    target.mTvTitleOne = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'mTvTitleOne'", TextView.class);
    target.mTvTitleTwo = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'mTvTitleTwo'", TextView.class);
    target.mTvTitleThree = Utils.findRequiredViewAsType(source, R.id.tv_title3, "field 'mTvTitleThree'", TextView.class);
    target.mTvTitleFour = Utils.findRequiredViewAsType(source, R.id.tv_title4, "field 'mTvTitleFour'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EarnMoneyActivity target = this.target;
    // target doubles as the already-unbound flag: it is null after the first call, so a second
    // call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbinding. Any access to them
    // after this point sees null.
    target.mHeadLlBack = null;
    target.txtTitle = null;
    target.mTvTitleOne = null;
    target.mTvTitleTwo = null;
    target.mTvTitleThree = null;
    target.mTvTitleFour = null;

    view2131296642.setOnClickListener(null);
    view2131296642 = null;
  }
}
