/*
 * Binds RmWaitStaueActivity to its layout. It finds the back button, the title and the confirm
 * button under a root view, assigns them to the activity's fields, and routes clicks on the two
 * buttons to getBack and confirm. Both clickable views are also held here so unbind can remove
 * their listeners after the activity's fields are nulled. It must be constructed on the UI thread
 * once the layout is set, and unbind works only once.
 */
package com.valrato.lumiwang.ui.rmcredit.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrato.lumiwang.R;

public class RmWaitStaueActivity_ViewBinding implements Unbinder {
  private RmWaitStaueActivity target;

  private View view2131296603;

  private View view2131296489;

  @UiThread
  public RmWaitStaueActivity_ViewBinding(RmWaitStaueActivity target) {
    // The decor view is the lookup root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RmWaitStaueActivity_ViewBinding(final RmWaitStaueActivity target, View source) {
    this.target = target;

    View view;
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
    // Required lookup: a missing edt_rminfo_next id throws at bind time with this description in
    // the message.
    view = Utils.findRequiredView(source, R.id.edt_rminfo_next, "field 'mBtnConfirm' and method 'confirm'");
    target.mBtnConfirm = Utils.castView(view, R.id.edt_rminfo_next, "field 'mBtnConfirm'", Button.class);
    view2131296489 = view;
    // Debounced, so a fast double tap calls confirm once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RmWaitStaueActivity target = this.target;
    // A second call throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadLlBack = null;
    target.txtTitle = null;
    target.mBtnConfirm = null;

    // Detaches listeners that capture the activity, so the views no longer hold a reference to it.
    view2131296603.setOnClickListener(null);
    view2131296603 = null;
    view2131296489.setOnClickListener(null);
    view2131296489 = null;
  }
}
