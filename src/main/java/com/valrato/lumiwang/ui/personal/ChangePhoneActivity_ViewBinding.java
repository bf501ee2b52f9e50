/*
 * Connects ChangePhoneActivity's annotated fields and click methods to the views of its layout,
 * and undoes that link on unbind. The constructor looks up every required id under the source view
 * and casts it to the field's type. For the three clickable ids it also attaches a listener that
 * forwards to cancel, nextStep or delPhone on the target. Those three views are kept in fields so
 * unbind can detach their listeners after clearing the target's references.
 */
package com.valrato.lumiwang.ui.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrato.lumiwang.R;

public class ChangePhoneActivity_ViewBinding implements Unbinder {
  private ChangePhoneActivity target;

  /**
   * Kept so unbind can remove the cancel listener from the same view it was set on.
   */
  private View view2131296646;

  private View view2131296643;

  private View view2131296751;

  @UiThread
  public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target) {
    // Without an explicit source, lookups run against the window's decor view, so the activity's
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePhoneActivity_ViewBinding(final ChangePhoneActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with the quoted description if the id is missing or the view has
    // another type, rather than leaving the field null.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.head_iv_back, "field 'mIvBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.head_tv_back, "field 'mTvBack' and method 'cancel'");
    target.mTvBack = Utils.castView(view, R.id.head_tv_back, "field 'mTvBack'", TextView.class);
    view2131296646 = view;
    // The debouncing listener ignores a click that arrives before the previous one has cleared, so
    // a quick double tap calls cancel once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.head_text_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.head_ll_more, "field 'mLinMore' and method 'nextStep'");
    target.mLinMore = Utils.castView(view, R.id.head_ll_more, "field 'mLinMore'", LinearLayout.class);
    view2131296643 = view;
    // A tap on the more-area is what starts the code request in nextStep.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextStep();
      }
    });
    target.mTvMore = Utils.findRequiredViewAsType(source, R.id.head_text_more, "field 'mTvMore'", TextView.class);
    target.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone_val, "field 'mEdtPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_phone_del, "field 'mIvDel' and method 'delPhone'");
    target.mIvDel = Utils.castView(view, R.id.iv_phone_del, "field 'mIvDel'", ImageView.class);
    view2131296751 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delPhone();
      }
    });
    target.mTvOldPhone = Utils.findRequiredViewAsType(source, R.id.tv_old_phone, "field 'mTvOldPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePhoneActivity target = this.target;
    // A second unbind throws, because the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvBack = null;
    target.mTvTitle = null;
    target.mLinMore = null;
    target.mTvMore = null;
    target.mEdtPhone = null;
    target.mIvDel = null;
    target.mTvOldPhone = null;

    // Each anonymous listener holds the target activity, so leaving them on the views would keep
    // the activity reachable after unbind.
    view2131296646.setOnClickListener(null);
    view2131296646 = null;
    view2131296643.setOnClickListener(null);
    view2131296643 = null;
    view2131296751.setOnClickListener(null);
    view2131296751 = null;
  }
}
