/*
 * Connects an UpdateBankActivity to the views of its layout. The constructor looks up each
 * required view under a root view, stores it in the matching activity field, and attaches
 * debounced click listeners that call the activity's handler methods. The views that carry
 * listeners are also kept in this object's own fields, so that unbind can later null each activity
 * field it set and detach every listener. Construction comes first, and unbind may then run only
 * once.
 */
package com.valrato.lumiwang.ui.bank;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrato.lumiwang.R;

public class UpdateBankActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is non-null from construction until unbind, and a null value is how
   * unbind detects a second call.
   */
  private UpdateBankActivity target;

  /**
   * Each View field of this kind keeps one clickable view that received a listener, and is read
   * only by unbind to remove that listener. The field names are used as they stand.
   */
  private View view2131296642;

  private View view2131296643;

  private View view2131296818;

  private View view2131296817;

  private View view2131296813;

  private View view2131296819;

  private View view2131296355;

  private View view2131296811;

  private View view2131296810;

  private View view2131296821;

  private View view2131296816;

  /**
   * Binds against the window's decor view, so every id is searched across the whole window
   * content. The layout must already be inflated into the window, or the first required lookup
   * fails.
   */
  @UiThread
  public UpdateBankActivity_ViewBinding(UpdateBankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds the views found under source. Each findRequiredView or findRequiredViewAsType call
   * throws if the id is absent, and the quoted description names the field and handler in that
   * error. castView also fails if the view is not of the given class. A layout missing any id
   * therefore stops construction partway, with the earlier activity fields already assigned.
   */
  @UiThread
  public UpdateBankActivity_ViewBinding(final UpdateBankActivity target, View source) {
    this.target = target;

    // Reused holder for each view that needs both an activity field and a click listener.
    View view;
    view = Utils.findRequiredView(source, R.id.head_ll_back, "field 'mHeadLlBack' and method 'onHeaderBack'");
    target.mHeadLlBack = Utils.castView(view, R.id.head_ll_back, "field 'mHeadLlBack'", LinearLayout.class);
    // Kept for unbind: the listener below captures target, so it has to be removed for the views
    // to stop referring to the activity.
    view2131296642 = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables after a click, which
    // guards onHeaderBack against quick repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeaderBack();
      }
    });
    // Views without handlers are found and cast in one call. They are not kept here, because
    // unbind only needs to null the activity field.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.head_text_title, "field 'txtTitle'", AppCompatTextView.class);
    target.mHeadImgMore = Utils.findRequiredViewAsType(source, R.id.head_img_more, "field 'mHeadImgMore'", AppCompatImageView.class);
    target.mHeadTextMore = Utils.findRequiredViewAsType(source, R.id.head_text_more, "field 'mHeadTextMore'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.head_ll_more, "field 'mHeadLlMore' and method 'showCase'");
    target.mHeadLlMore = Utils.castView(view, R.id.head_ll_more, "field 'mHeadLlMore'", LinearLayout.class);
    view2131296643 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showCase();
      }
    });
    // The four text inputs are bound as EditText with no listener attached here.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.mCardId = Utils.findRequiredViewAsType(source, R.id.card_id, "field 'mCardId'", EditText.class);
    target.bankNum = Utils.findRequiredViewAsType(source, R.id.bank_num, "field 'bankNum'", EditText.class);
    target.mCardIdPositive = Utils.findRequiredViewAsType(source, R.id.card_id_positive, "field 'mCardIdPositive'", AppCompatImageView.class);
    // Handler wiring follows the description strings: ll_card_id_positive calls onLogout and
    // ll_card_id_back calls onUpdate. Renaming a handler in the activity means changing it here
    // too.
    view = Utils.findRequiredView(source, R.id.ll_card_id_positive, "field 'mLlCardIdPositive' and method 'onLogout'");
    target.mLlCardIdPositive = Utils.castView(view, R.id.ll_card_id_positive, "field 'mLlCardIdPositive'", LinearLayout.class);
    view2131296818 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogout();
      }
    });
    target.mCardIdBack = Utils.findRequiredViewAsType(source, R.id.card_id_back, "field 'mCardIdBack'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_card_id_back, "field 'mLlCardIdBack' and method 'onUpdate'");
    target.mLlCardIdBack = Utils.castView(view, R.id.ll_card_id_back, "field 'mLlCardIdBack'", LinearLayout.class);
    view2131296817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdate();
      }
    });
    target.mCardIdUser = Utils.findRequiredViewAsType(source, R.id.card_id_user, "field 'mCardIdUser'", AppCompatImageView.class);
    // A click on the ll_card_id_user row goes to clickCardUser, and the row below,
    // ll_bank_positive, goes to clickBankPositive. The image views inside these rows take no
    // clicks themselves.
    view = Utils.findRequiredView(source, R.id.ll_card_id_user, "field 'mLlCardIdUser' and method 'clickCardUser'");
    target.mLlCardIdUser = Utils.castView(view, R.id.ll_card_id_user, "field 'mLlCardIdUser'", LinearLayout.class);
    view2131296819 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCardUser();
      }
    });
    target.mBankPositive = Utils.findRequiredViewAsType(source, R.id.bank_positive, "field 'mBankPositive'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_bank_positive, "field 'mLlBankPositive' and method 'clickBankPositive'");
    target.mLlBankPositive = Utils.castView(view, R.id.ll_bank_positive, "field 'mLlBankPositive'", LinearLayout.class);
    view2131296813 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBankPositive();
      }
    });
    // mBtnRealName is cast to ImageView, a wider type than the AppCompatImageView used for the
    // other images, so any ImageView subclass in the layout passes the cast.
    view = Utils.findRequiredView(source, R.id.btn_real_name, "field 'mBtnRealName' and method 'clickRealName'");
    target.mBtnRealName = Utils.castView(view, R.id.btn_real_name, "field 'mBtnRealName'", ImageView.class);
    view2131296355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRealName();
      }
    });
    // These text and image views for the bank area and bank name are bound without listeners.
    target.txtExplain = Utils.findRequiredViewAsType(source, R.id.txt_explain, "field 'txtExplain'", TextView.class);
    target.txtBankNoArea = Utils.findRequiredViewAsType(source, R.id.bank_no_area, "field 'txtBankNoArea'", TextView.class);
    target.txtBankName = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'txtBankName'", TextView.class);
    target.mIvBankSelect = Utils.findRequiredViewAsType(source, R.id.bank_select, "field 'mIvBankSelect'", ImageView.class);
    target.mIvAddSelect = Utils.findRequiredViewAsType(source, R.id.add_select, "field 'mIvAddSelect'", ImageView.class);
    // The whole ll_bank_no_area and ll_bank_name rows take the clicks, calling clickBankNoArea and
    // clickBankName.
    view = Utils.findRequiredView(source, R.id.ll_bank_no_area, "field 'mLinArea' and method 'clickBankNoArea'");
    target.mLinArea = Utils.castView(view, R.id.ll_bank_no_area, "field 'mLinArea'", LinearLayout.class);
    view2131296811 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBankNoArea();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bank_name, "field 'mLinBankName' and method 'clickBankName'");
    target.mLinBankName = Utils.castView(view, R.id.ll_bank_name, "field 'mLinBankName'", LinearLayout.class);
    view2131296810 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBankName();
      }
    });
    // Per the description strings, ll_name calls onNick and ll_card_id calls onPhone.
    view = Utils.findRequiredView(source, R.id.ll_name, "field 'mLinName' and method 'onNick'");
    target.mLinName = Utils.castView(view, R.id.ll_name, "field 'mLinName'", LinearLayout.class);
    view2131296821 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_card_id, "field 'mLinIdCard' and method 'onPhone'");
    target.mLinIdCard = Utils.castView(view, R.id.ll_card_id, "field 'mLinIdCard'", LinearLayout.class);
    view2131296816 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhone();
      }
    });
  }

  /**
   * Clears everything the constructor set. target is read into a local and the field is nulled
   * first, so a second call sees null and throws IllegalStateException instead of clearing again.
   */
  @Override
  @CallSuper
  public void unbind() {
    UpdateBankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the view tree. Any later use of
    // these fields in the activity meets null.
    target.mHeadLlBack = null;
    target.txtTitle = null;
    target.mHeadImgMore = null;
    target.mHeadTextMore = null;
    target.mHeadLlMore = null;
    target.name = null;
    target.phone = null;
    target.mCardId = null;
    target.bankNum = null;
    target.mCardIdPositive = null;
    target.mLlCardIdPositive = null;
    target.mCardIdBack = null;
    target.mLlCardIdBack = null;
    target.mCardIdUser = null;
    target.mLlCardIdUser = null;
    target.mBankPositive = null;
    target.mLlBankPositive = null;
    target.mBtnRealName = null;
    target.txtExplain = null;
    target.txtBankNoArea = null;
    target.txtBankName = null;
    target.mIvBankSelect = null;
    target.mIvAddSelect = null;
    target.mLinArea = null;
    target.mLinBankName = null;
    target.mLinName = null;
    target.mLinIdCard = null;

    // Removing each listener breaks the chain from view to listener to activity. These fields are
    // non-null here because the constructor assigns all eleven before it can return.
    view2131296642.setOnClickListener(null);
    view2131296642 = null;
    view2131296643.setOnClickListener(null);
    view2131296643 = null;
    view2131296818.setOnClickListener(null);
    view2131296818 = null;
    view2131296817.setOnClickListener(null);
    view2131296817 = null;
    view2131296819.setOnClickListener(null);
    view2131296819 = null;
    view2131296813.setOnClickListener(null);
    view2131296813 = null;
    view2131296355.setOnClickListener(null);
    view2131296355 = null;
    view2131296811.setOnClickListener(null);
    view2131296811 = null;
    view2131296810.setOnClickListener(null);
    view2131296810 = null;
    view2131296821.setOnClickListener(null);
    view2131296821 = null;
    view2131296816.setOnClickListener(null);
    view2131296816 = null;
  }
}
