/*
 * Binds CreditSearchActivity to four views. The back row calls getBack and credit_search calls
 * getSearch through debounced listeners, while the title and the name input are only looked up.
 * unbind, which may run once, nulls the four activity fields and detaches both listeners.
 */
package com.valrato.lumiwang.ui.credit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrato.lumiwang.R;

public class CreditSearchActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, and a null value here makes any later unbind throw.
   */
  private CreditSearchActivity target;

  /**
   * The two clickable views, held so unbind can remove their listeners.
   */
  private View view2131296642;

  private View view2131296440;

  /**
   * Searches for the views starting from the window's decor view.
   */
  @UiThread
  public CreditSearchActivity_ViewBinding(CreditSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreditSearchActivity_ViewBinding(final CreditSearchActivity target, View source) {
    this.target = target;

    View view;
    // Throws, quoting this description, if the id is not found under source.
    view = Utils.findRequiredView(source, R.id.head_ll_back, "field 'mHeadLlBack' and method 'getBack'");
    target.mHeadLlBack = Utils.castView(view, R.id.head_ll_back, "field 'mHeadLlBack'", LinearLayout.class);
    view2131296642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getBack();
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.head_text_title, "field 'txtTitle'", AppCompatTextView.class);
    target.mEdtName = Utils.findRequiredViewAsType(source, R.id.credit_name, "field 'mEdtName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.credit_search, "field 'mTvName' and method 'getSearch'");
    target.mTvName = Utils.castView(view, R.id.credit_search, "field 'mTvName'", TextView.class);
    view2131296440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getSearch();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clears target first, so a second call fails with IllegalStateException.
    CreditSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadLlBack = null;
    target.txtTitle = null;
    target.mEdtName = null;
    target.mTvName = null;

    // Removing the listeners drops their captured reference to the activity.
    view2131296642.setOnClickListener(null);
    view2131296642 = null;
    view2131296440.setOnClickListener(null);
    view2131296440 = null;
  }
}
