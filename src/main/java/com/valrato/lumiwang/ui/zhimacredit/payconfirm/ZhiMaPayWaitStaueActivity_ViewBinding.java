/*
 * Binds the polling activity's back row and title view from the layout by id and routes back-row
 * clicks to getBack through a debouncing listener. unbind clears those fields and the listener, so
 * the views no longer call into the activity.
 */
package com.valrato.lumiwang.ui.zhimacredit.payconfirm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrato.lumiwang.R;

public class ZhiMaPayWaitStaueActivity_ViewBinding implements Unbinder {
  private ZhiMaPayWaitStaueActivity target;

  private View view2131296603;

  @UiThread
  public ZhiMaPayWaitStaueActivity_ViewBinding(ZhiMaPayWaitStaueActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhiMaPayWaitStaueActivity_ViewBinding(final ZhiMaPayWaitStaueActivity target, View source) {
    this.target = target;

    View view;
    // This lookup is required: if the layout lacks head_ll_back, binding throws here.
    view = Utils.findRequiredView(source, R.id.head_ll_back, "field 'mHeadLlBack' and method 'getBack'");
    target.mHeadLlBack = Utils.castView(view, R.id.head_ll_back, "field 'mHeadLlBack'", LinearLayout.class);
    view2131296603 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getBack();
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.head_text_title, "field 'txtTitle'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhiMaPayWaitStaueActivity target = this.target;
    // A second unbind throws here, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadLlBack = null;
    target.txtTitle = null;

    view2131296603.setOnClickListener(null);
    view2131296603 = null;
  }
}
