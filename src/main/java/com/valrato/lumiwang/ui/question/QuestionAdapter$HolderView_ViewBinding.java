/*
 * Fills the question row holder's three view fields from one inflated row and clears them on
 * unbind. ButterKnife.bind(holder, convertView) in QuestionAdapter reaches this class by name,
 * once per newly inflated row. A missing id throws at bind time.
 */
package com.valrato.lumiwang.ui.question;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrato.lumiwang.R;

public class QuestionAdapter$HolderView_ViewBinding implements Unbinder {
  private QuestionAdapter.HolderView target;

  @UiThread
  public QuestionAdapter$HolderView_ViewBinding(QuestionAdapter.HolderView target, View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.question_txt_title, "field 'txtTitle'", AppCompatTextView.class);
    target.txtAnswer = Utils.findRequiredViewAsType(source, R.id.question_txt_answer, "field 'txtAnswer'", AppCompatTextView.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.question_ll, "field 'mLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionAdapter.HolderView target = this.target;
    // A second unbind throws IllegalStateException, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtAnswer = null;
    target.mLayout = null;
  }
}
