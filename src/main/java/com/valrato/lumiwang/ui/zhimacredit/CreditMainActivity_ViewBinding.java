/*
 * Butter Knife binder for CreditMainActivity. It binds the back button, the title, the five credit
 * tiles and the banner image into the activity's fields. It gives each clickable view a debounced
 * listener that calls the matching activity method: back to getBack, yh to getYhCredit, zm to
 * getZmCredit, and gjj, xyk and sb to goGjj, goXyk and goSb. unbind clears the fields and detaches
 * all six listeners, and a second unbind throws.
 */
package com.valrato.lumiwang.ui.zhimacredit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrato.lumiwang.R;

public class CreditMainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how repeated unbinding is detected.
   */
  private CreditMainActivity target;

  /**
   * Back button, kept so unbind can remove its listener.
   */
  private View view2131296603;

  private View view2131296427;

  private View view2131296428;

  private View view2131296423;

  private View view2131296426;

  private View view2131296425;

  @UiThread
  public CreditMainActivity_ViewBinding(CreditMainActivity target) {
    // For an activity the decor view is the root in which every id is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreditMainActivity_ViewBinding(final CreditMainActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler; castView checks that the view is a
    // LinearLayout.
    view = Utils.findRequiredView(source, R.id.head_ll_back, "field 'mHeadLlBack' and method 'getBack'");
    target.mHeadLlBack = Utils.castView(view, R.id.head_ll_back, "field 'mHeadLlBack'", LinearLayout.class);
    view2131296603 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getBack();
      }
    });
    // The title has no click handler, so only its field is set.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.head_text_title, "field 'txtTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.credit_yh, "field 'mLinYh' and method 'getYhCredit'");
    target.mLinYh = Utils.castView(view, R.id.credit_yh, "field 'mLinYh'", LinearLayout.class);
    view2131296427 = view;
    // The debouncing listener drops quick repeat taps, so one tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getYhCredit();
      }
    });
    view = Utils.findRequiredView(source, R.id.credit_zm, "field 'mLinZm' and method 'getZmCredit'");
    target.mLinZm = Utils.castView(view, R.id.credit_zm, "field 'mLinZm'", LinearLayout.class);
    view2131296428 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getZmCredit();
      }
    });
    view = Utils.findRequiredView(source, R.id.credit_gjj, "field 'mLinGjj' and method 'goGjj'");
    target.mLinGjj = Utils.castView(view, R.id.credit_gjj, "field 'mLinGjj'", LinearLayout.class);
    view2131296423 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goGjj();
      }
    });
    view = Utils.findRequiredView(source, R.id.credit_xyk, "field 'mLinXyk' and method 'goXyk'");
    target.mLinXyk = Utils.castView(view, R.id.credit_xyk, "field 'mLinXyk'", LinearLayout.class);
    view2131296426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goXyk();
      }
    });
    view = Utils.findRequiredView(source, R.id.credit_sb, "field 'mLinSb' and method 'goSb'");
    target.mLinSb = Utils.castView(view, R.id.credit_sb, "field 'mLinSb'", LinearLayout.class);
    view2131296425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goSb();
      }
    });
    // The banner image is bound as a field only; successInfo loads into it.
    target.mIvBan = Utils.findRequiredViewAsType(source, R.id.credit_iv, "field 'mIvBan'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreditMainActivity target = this.target;
    // Throws IllegalStateException when bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity's views be collected even if this binder outlives it.
    target.mHeadLlBack = null;
    target.txtTitle = null;
    target.mLinYh = null;
    target.mLinZm = null;
    target.mLinGjj = null;
    target.mLinXyk = null;
    target.mLinSb = null;
    target.mIvBan = null;

    // The listeners are removed so no view keeps a reference to the activity after unbinding.
    view2131296603.setOnClickListener(null);
    view2131296603 = null;
    view2131296427.setOnClickListener(null);
    view2131296427 = null;
    view2131296428.setOnClickListener(null);
    view2131296428 = null;
    view2131296423.setOnClickListener(null);
    view2131296423 = null;
    view2131296426.setOnClickListener(null);
    view2131296426 = null;
    view2131296425.setOnClickListener(null);
    view2131296425 = null;
  }
}
