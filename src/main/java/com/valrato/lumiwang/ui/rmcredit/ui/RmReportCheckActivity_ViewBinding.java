/*
 * Wires an RmReportCheckActivity to its layout. The constructor looks up the header back button,
 * the title, the hint text, the code input and two buttons under a root view, stores them in the
 * activity's fields, and attaches click listeners that call the activity's getBack, checkReport
 * and getCodeMore. The clickable views are also kept in this object so that unbind can detach
 * their listeners. Binding runs on the UI thread after the layout exists, and unbind may run only
 * once; a second call throws.
 */
package com.valrato.lumiwang.ui.rmcredit.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrato.lumiwang.R;

public class RmReportCheckActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private RmReportCheckActivity target;

  /**
   * Clickable views are held here as well as in the activity, so unbind can still remove their
   * listeners after it has nulled the activity's fields.
   */
  private View view2131296603;

  private View view2131296484;

  private View view2131296485;

  @UiThread
  public RmReportCheckActivity_ViewBinding(RmReportCheckActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RmReportCheckActivity_ViewBinding(final RmReportCheckActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming the field and method from this
    // description when the id is absent from the layout. A layout change therefore fails at bind
    // time rather than as a later null.
    view = Utils.findRequiredView(source, R.id.head_ll_back, "field 'mHeadLlBack' and method 'getBack'");
    target.mHeadLlBack = Utils.castView(view, R.id.head_ll_back, "field 'mHeadLlBack'", LinearLayout.class);
    view2131296603 = view;
    // The listener captures target. The debouncing base ignores a repeat click that arrives before
    // the previous one has been handled, so a double tap calls getBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getBack();
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.head_text_title, "field 'txtTitle'", AppCompatTextView.class);
    target.mTvTishi = Utils.findRequiredViewAsType(source, R.id.tv_report_content, "field 'mTvTishi'", TextView.class);
    target.mEdtCode = Utils.findRequiredViewAsType(source, R.id.edt_report_verifyCode, "field 'mEdtCode'", EditText.class);
    // The edt_report_check id is bound to a Button, and castView throws if the view found is not a
    // Button.
    view = Utils.findRequiredView(source, R.id.edt_report_check, "field 'mBtnCheck' and method 'checkReport'");
    target.mBtnCheck = Utils.castView(view, R.id.edt_report_check, "field 'mBtnCheck'", Button.class);
    view2131296484 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkReport();
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_report_more, "field 'mBtnCodeMore' and method 'getCodeMore'");
    target.mBtnCodeMore = Utils.castView(view, R.id.edt_report_more, "field 'mBtnCodeMore'", Button.class);
    view2131296485 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCodeMore();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RmReportCheckActivity target = this.target;
    // Copying target to a local and checking it makes a second unbind fail loudly instead of
    // nulling the fields of nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadLlBack = null;
    target.txtTitle = null;
    target.mTvTishi = null;
    target.mEdtCode = null;
    target.mBtnCheck = null;
    target.mBtnCodeMore = null;

    // Clearing each listener drops that anonymous listener's captured reference to the activity,
    // so a view that outlives the screen does not keep the activity reachable.
    view2131296603.setOnClickListener(null);
    view2131296603 = null;
    view2131296484.setOnClickListener(null);
    view2131296484 = null;
    view2131296485.setOnClickListener(null);
    view2131296485 = null;
  }
}
