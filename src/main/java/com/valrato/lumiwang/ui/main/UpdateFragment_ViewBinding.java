/*
 * Binds the update dialog's text and its two buttons from a view and wires each button to the
 * fragment's onCancel or onSure through debounced click listeners; unbind undoes all of it.
 */
package com.valrato.lumiwang.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrato.lumiwang.R;

public class UpdateFragment_ViewBinding implements Unbinder {
  private UpdateFragment target;

  private View viewUpdateBtnCancel;

  private View viewUpdateBtnSure;

  @UiThread
  public UpdateFragment_ViewBinding(final UpdateFragment target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if an id is missing from the layout, and the message names the
    // field.
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.update_txt_content, "field 'txtContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.update_btn_cancel, "field 'btnCancel' and method 'onCancel'");
    target.btnCancel = Utils.castView(view, R.id.update_btn_cancel, "field 'btnCancel'", Button.class);
    // The button views are kept here so unbind can detach their listeners after the fragment's
    // fields are cleared.
    viewUpdateBtnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.update_btn_sure, "field 'btnSure' and method 'onSure'");
    target.btnSure = Utils.castView(view, R.id.update_btn_sure, "field 'btnSure'", Button.class);
    viewUpdateBtnSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSure();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtContent = null;
    target.btnCancel = null;
    target.btnSure = null;

    // Removing the listeners stops later clicks from reaching the fragment after unbinding.
    viewUpdateBtnCancel.setOnClickListener(null);
    viewUpdateBtnCancel = null;
    viewUpdateBtnSure.setOnClickListener(null);
    viewUpdateBtnSure = null;
  }
}
