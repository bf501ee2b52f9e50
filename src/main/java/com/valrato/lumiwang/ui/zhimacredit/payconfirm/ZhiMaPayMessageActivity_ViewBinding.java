/*
 * Wires ZhiMaPayMessageActivity to its layout: the constructor looks up each view by id, stores it
 * in the activity's fields and attaches click listeners to the back row and the next button, and
 * unbind reverses all of that. The one-argument constructor uses the window's decor view as root,
 * so it can only run after the activity's content view is set. The fields and listeners point into
 * the activity until unbind is called, which may happen at most once.
 */
package com.valrato.lumiwang.ui.zhimacredit.payconfirm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrato.lumiwang.R;

public class ZhiMaPayMessageActivity_ViewBinding implements Unbinder {
  private ZhiMaPayMessageActivity target;

  private View view2131296603;

  private View view2131296353;

  @UiThread
  public ZhiMaPayMessageActivity_ViewBinding(ZhiMaPayMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhiMaPayMessageActivity_ViewBinding(final ZhiMaPayMessageActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes this lookup throw rather than return null; the message string names the
    // field and method that needed the view.
    view = Utils.findRequiredView(source, R.id.head_ll_back, "field 'mHeadLlBack' and method 'getBack'");
    target.mHeadLlBack = Utils.castView(view, R.id.head_ll_back, "field 'mHeadLlBack'", LinearLayout.class);
    view2131296603 = view;
    // The debouncing listener drops further clicks until the next frame after one is handled, so a
    // double tap calls getBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getBack();
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.head_text_title, "field 'txtTitle'", AppCompatTextView.class);
    target.mEdtPho = Utils.findRequiredViewAsType(source, R.id.edt_zhimamessage_pho, "field 'mEdtPho'", EditText.class);
    target.mEdtCode = Utils.findRequiredViewAsType(source, R.id.edt_zhimamessage_code, "field 'mEdtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_zhimamessage_next, "field 'mBtnNext' and method 'messageNext'");
    target.mBtnNext = Utils.castView(view, R.id.btn_zhimamessage_next, "field 'mBtnNext'", Button.class);
    view2131296353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.messageNext();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhiMaPayMessageActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching fields that are
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadLlBack = null;
    target.txtTitle = null;
    target.mEdtPho = null;
    target.mEdtCode = null;
    target.mBtnNext = null;

    view2131296603.setOnClickListener(null);
    view2131296603 = null;
    view2131296353.setOnClickListener(null);
    view2131296353 = null;
  }
}
