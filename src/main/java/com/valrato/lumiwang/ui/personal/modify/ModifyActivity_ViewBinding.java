/*
 * Binds the modify screen's title, save button and edit field to the activity, wires the save and
 * back clicks, and undoes all of it in unbind. The single-argument constructor binds against the
 * window's decor view.
 */
package com.valrato.lumiwang.ui.personal.modify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrato.lumiwang.R;

public class ModifyActivity_ViewBinding implements Unbinder {
  private ModifyActivity target;

  private View btnSaveView;
  private View headBackView;

  @UiThread
  public ModifyActivity_ViewBinding(ModifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyActivity_ViewBinding(final ModifyActivity target, View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.head_text_title, "field 'txtTitle'", AppCompatTextView.class);
    // The save button is looked up once and serves both as the bound field and as the click
    // target.
    view = Utils.findRequiredView(source, R.id.modify_btn_save, "field 'btnSave' and method 'onSave'");
    target.btnSave = Utils.castView(view, R.id.modify_btn_save, "field 'btnSave'", AppCompatButton.class);
    btnSaveView = view;
    // Debouncing listeners ignore clicks that follow too closely on an earlier one before calling
    // the activity method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSave();
      }
    });
    target.edit = Utils.findRequiredViewAsType(source, R.id.modify_edit, "field 'edit'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.head_ll_back, "method 'onHeaderBack'");
    headBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeaderBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyActivity target = this.target;
    // A second unbind fails fast because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.btnSave = null;
    target.edit = null;

    // Listeners are removed so the views no longer hold a reference to the activity.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    headBackView.setOnClickListener(null);
    headBackView = null;
  }
}
