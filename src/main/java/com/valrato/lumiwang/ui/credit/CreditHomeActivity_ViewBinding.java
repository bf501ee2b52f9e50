/*
 * Binds CreditHomeActivity to seven views of its layout and wires three of them to click handlers:
 * the back row to getBack, loantool_request to requestLoan and loantool_url to goLoanUrl. The
 * constructor finds each view under a root and fails on a missing id or a wrong type. unbind nulls
 * the seven activity fields and detaches the three listeners, and it may run only once.
 */
package com.valrato.lumiwang.ui.credit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrato.lumiwang.R;

public class CreditHomeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind. A null value marks the binding as cleared.
   */
  private CreditHomeActivity target;

  /**
   * These clickable views are kept only so unbind can remove their listeners.
   */
  private View view2131296642;

  private View view2131296839;

  private View view2131296840;

  /**
   * Uses the decor view as the search root, so the activity's content must already be in place
   * when this runs.
   */
  @UiThread
  public CreditHomeActivity_ViewBinding(CreditHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreditHomeActivity_ViewBinding(final CreditHomeActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing, the failure message quotes this description, naming the field and the
    // handler tied to it.
    view = Utils.findRequiredView(source, R.id.head_ll_back, "field 'mHeadLlBack' and method 'getBack'");
    target.mHeadLlBack = Utils.castView(view, R.id.head_ll_back, "field 'mHeadLlBack'", LinearLayout.class);
    view2131296642 = view;
    // Each listener captures target, which is why unbind has to detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getBack();
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.head_text_title, "field 'txtTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.loantool_request, "field 'mTvRequest' and method 'requestLoan'");
    target.mTvRequest = Utils.castView(view, R.id.loantool_request, "field 'mTvRequest'", TextView.class);
    view2131296839 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.requestLoan();
      }
    });
    view = Utils.findRequiredView(source, R.id.loantool_url, "field 'mTvUrl' and method 'goLoanUrl'");
    target.mTvUrl = Utils.castView(view, R.id.loantool_url, "field 'mTvUrl'", TextView.class);
    view2131296840 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goLoanUrl();
      }
    });
    // The remaining views take no clicks, and each is found and cast in one call.
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.credithome_iv, "field 'mIvHead'", ImageView.class);
    target.mTvValue1 = Utils.findRequiredViewAsType(source, R.id.credithome_value1, "field 'mTvValue1'", TextView.class);
    target.mTvValue2 = Utils.findRequiredViewAsType(source, R.id.credithome_value2, "field 'mTvValue2'", TextView.class);
  }

  /**
   * Nulls target before anything else, so a repeated call throws instead of clearing twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    CreditHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadLlBack = null;
    target.txtTitle = null;
    target.mTvRequest = null;
    target.mTvUrl = null;
    target.mIvHead = null;
    target.mTvValue1 = null;
    target.mTvValue2 = null;

    // All three view fields are set whenever construction succeeds, so these calls always act on
    // non-null views.
    view2131296642.setOnClickListener(null);
    view2131296642 = null;
    view2131296839.setOnClickListener(null);
    view2131296839 = null;
    view2131296840.setOnClickListener(null);
    view2131296840 = null;
  }
}
