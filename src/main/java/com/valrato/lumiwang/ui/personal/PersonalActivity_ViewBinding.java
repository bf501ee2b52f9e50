/*
 * Wires PersonalActivity to its layout. It finds seven views by id and stores them in the
 * activity's fields, then attaches click listeners to eight views that forward to the activity's
 * handler methods. Each clickable view is also kept in a private field of this class. unbind first
 * clears the activity's view fields, then detaches each listener and drops the stored reference.
 */
package com.valrato.lumiwang.ui.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrato.lumiwang.R;

public class PersonalActivity_ViewBinding implements Unbinder {
  private PersonalActivity target;

  /**
   * One holder field per clickable view; unbind uses these to remove the listeners, which each
   * hold a reference to the activity.
   */
  private View view2131296881;

  private View view2131296603;

  private View view2131296884;

  private View view2131296885;

  private View view2131296887;

  private View view2131296886;

  private View view2131296883;

  private View view2131296888;

  @UiThread
  public PersonalActivity_ViewBinding(PersonalActivity target) {
    // Uses the window's decor view as the lookup root, so every id is searched across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalActivity_ViewBinding(final PersonalActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is absent or the view has another type; the quoted
    // text names the field or method in that error.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.head_text_title, "field 'txtTitle'", AppCompatTextView.class);
    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.personal_img_header, "field 'imgHeader'", AppCompatImageView.class);
    target.txtNick = Utils.findRequiredViewAsType(source, R.id.personal_text_nick_name, "field 'txtNick'", AppCompatTextView.class);
    target.txtReal = Utils.findRequiredViewAsType(source, R.id.personal_text_real_name, "field 'txtReal'", AppCompatTextView.class);
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.personal_text_phone, "field 'txtPhone'", AppCompatTextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.personal_text_address, "field 'txtAddress'", AppCompatTextView.class);
    // The logout button is both a field and a click target. It is found once as a plain View, cast
    // for the field and kept for its listener.
    view = Utils.findRequiredView(source, R.id.personal_btn_logout, "field 'btnLogOut' and method 'onLogout'");
    target.btnLogOut = Utils.castView(view, R.id.personal_btn_logout, "field 'btnLogOut'", Button.class);
    view2131296881 = view;
    // DebouncingOnClickListener filters rapid repeated taps before doClick forwards the click to
    // the activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogout();
      }
    });
    // The remaining six views are only click targets, so each is found without a cast and stored
    // in no activity field.
    view = Utils.findRequiredView(source, R.id.head_ll_back, "method 'onHeaderBack'");
    view2131296603 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeaderBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_ll_header, "method 'onHeader'");
    view2131296884 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeader();
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_ll_nick, "method 'onNick'");
    view2131296885 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNick();
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_ll_real_name, "method 'onRealName'");
    view2131296887 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRealName();
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_ll_phone, "method 'onPhone'");
    view2131296886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhone();
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_ll_address, "method 'onAddress'");
    view2131296883 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_ll_update, "method 'onUpdate'");
    view2131296888 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdate();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.imgHeader = null;
    target.txtNick = null;
    target.txtReal = null;
    target.txtPhone = null;
    target.txtAddress = null;
    target.btnLogOut = null;

    // Each listener is removed before its holder field is nulled; the other order would
    // dereference null.
    view2131296881.setOnClickListener(null);
    view2131296881 = null;
    view2131296603.setOnClickListener(null);
    view2131296603 = null;
    view2131296884.setOnClickListener(null);
    view2131296884 = null;
    view2131296885.setOnClickListener(null);
    view2131296885 = null;
    view2131296887.setOnClickListener(null);
    view2131296887 = null;
    view2131296886.setOnClickListener(null);
    view2131296886 = null;
    view2131296883.setOnClickListener(null);
    view2131296883 = null;
    view2131296888.setOnClickListener(null);
    view2131296888 = null;
  }
}
