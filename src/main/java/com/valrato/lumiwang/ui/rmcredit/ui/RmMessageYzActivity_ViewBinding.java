/*
 * Binds an RmMessageYzActivity's back row, title, two text fields and next button from a root
 * view, and routes taps on the back row and the next button to getBack and MessageYz. The
 * constructor sets every field and listener that unbind later clears, so both must change together
 * whenever a bound view is added or removed.
 */
package com.valrato.lumiwang.ui.rmcredit.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrato.lumiwang.R;

public class RmMessageYzActivity_ViewBinding implements Unbinder {
  private RmMessageYzActivity target;

  private View view2131296603;

  private View view2131296507;

  @UiThread
  public RmMessageYzActivity_ViewBinding(RmMessageYzActivity target) {
    // Looks up views anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RmMessageYzActivity_ViewBinding(final RmMessageYzActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, naming the field and method in the message, so
    // a layout mismatch fails here rather than showing up later as a null field.
    view = Utils.findRequiredView(source, R.id.head_ll_back, "field 'mHeadLlBack' and method 'getBack'");
    target.mHeadLlBack = Utils.castView(view, R.id.head_ll_back, "field 'mHeadLlBack'", LinearLayout.class);
    view2131296603 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getBack();
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.head_text_title, "field 'txtTitle'", AppCompatTextView.class);
    target.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.edt_telyz_code, "field 'mEdtPhone'", EditText.class);
    target.mEdtCode = Utils.findRequiredViewAsType(source, R.id.edt_telyz_verifyCode, "field 'mEdtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.edt_telyz_next, "method 'MessageYz'");
    view2131296507 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.MessageYz();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RmMessageYzActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadLlBack = null;
    target.txtTitle = null;
    target.mEdtPhone = null;
    target.mEdtCode = null;

    // Detaching the listeners drops the anonymous classes that capture target.
    view2131296603.setOnClickListener(null);
    view2131296603 = null;
    view2131296507.setOnClickListener(null);
    view2131296507 = null;
  }
}
