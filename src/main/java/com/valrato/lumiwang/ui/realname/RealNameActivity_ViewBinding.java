/*
 * Binds RealNameActivity's text inputs, image previews and tappable rows to views found under a
 * source view, and sends each row's taps to an activity method through debounced click listeners.
 * Every lookup is required, so a layout missing any listed id fails while the binding is being
 * constructed. Each clickable view is also kept in a private field, so unbind can remove its
 * listener after it has cleared the activity's references; unbind works once per binding.
 */
package com.valrato.lumiwang.ui.realname;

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

public class RealNameActivity_ViewBinding implements Unbinder {
  /**
   * Set to null on unbind; that null is what marks the binding as spent.
   */
  private RealNameActivity target;

  /**
   * Each view field below holds one clickable view alongside the activity's own reference to it,
   * so unbind can still reach the view to remove its listener after the activity's field is null.
   */
  private View view2131296603;

  private View view2131296604;

  private View view2131296732;

  private View view2131296731;

  private View view2131296733;

  private View view2131296727;

  private View view2131296346;

  private View view2131296725;

  private View view2131296724;

  private View view2131296735;

  private View view2131296730;

  @UiThread
  public RealNameActivity_ViewBinding(RealNameActivity target) {
    // Uses the activity window's decor view as the search root, so the content view must be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealNameActivity_ViewBinding(final RealNameActivity target, View source) {
    // Stored first so unbind can later reach and clear this same activity.
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException quoting the description if the id is absent,
    // and castView throws if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.head_ll_back, "field 'mHeadLlBack' and method 'onHeaderBack'");
    target.mHeadLlBack = Utils.castView(view, R.id.head_ll_back, "field 'mHeadLlBack'", LinearLayout.class);
    view2131296603 = view;
    // DebouncingOnClickListener drops further clicks until the main thread's next pass, so a quick
    // double tap on back calls onHeaderBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeaderBack();
      }
    });
    // The title and the header's more icon and text are display-only: they get no listener and no
    // kept view field.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.head_text_title, "field 'txtTitle'", AppCompatTextView.class);
    target.mHeadImgMore = Utils.findRequiredViewAsType(source, R.id.head_img_more, "field 'mHeadImgMore'", AppCompatImageView.class);
    target.mHeadTextMore = Utils.findRequiredViewAsType(source, R.id.head_text_more, "field 'mHeadTextMore'", AppCompatTextView.class);
    // The whole head_ll_more row, not its icon or text, takes the taps and forwards them to
    // showCase.
    view = Utils.findRequiredView(source, R.id.head_ll_more, "field 'mHeadLlMore' and method 'showCase'");
    target.mHeadLlMore = Utils.castView(view, R.id.head_ll_more, "field 'mHeadLlMore'", LinearLayout.class);
    view2131296604 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showCase();
      }
    });
    // The four text inputs are bound without listeners.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.mCardId = Utils.findRequiredViewAsType(source, R.id.card_id, "field 'mCardId'", EditText.class);
    target.bankNum = Utils.findRequiredViewAsType(source, R.id.bank_num, "field 'bankNum'", EditText.class);
    // Each image slot pairs a preview with a surrounding row, and only the row is clickable, so a
    // tap anywhere on the row reaches its handler.
    target.mCardIdPositive = Utils.findRequiredViewAsType(source, R.id.card_id_positive, "field 'mCardIdPositive'", AppCompatImageView.class);
    // Rows map to handlers as the activity's annotations declare: ll_card_id_positive calls
    // onLogout, ll_card_id_back calls onUpdate, ll_card_id_user calls clickCardUser and
    // ll_bank_positive calls clickBankPositive.
    view = Utils.findRequiredView(source, R.id.ll_card_id_positive, "field 'mLlCardIdPositive' and method 'onLogout'");
    target.mLlCardIdPositive = Utils.castView(view, R.id.ll_card_id_positive, "field 'mLlCardIdPositive'", LinearLayout.class);
    view2131296732 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogout();
      }
    });
    target.mCardIdBack = Utils.findRequiredViewAsType(source, R.id.card_id_back, "field 'mCardIdBack'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_card_id_back, "field 'mLlCardIdBack' and method 'onUpdate'");
    target.mLlCardIdBack = Utils.castView(view, R.id.ll_card_id_back, "field 'mLlCardIdBack'", LinearLayout.class);
    view2131296731 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdate();
      }
    });
    target.mCardIdUser = Utils.findRequiredViewAsType(source, R.id.card_id_user, "field 'mCardIdUser'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_card_id_user, "field 'mLlCardIdUser' and method 'clickCardUser'");
    target.mLlCardIdUser = Utils.castView(view, R.id.ll_card_id_user, "field 'mLlCardIdUser'", LinearLayout.class);
    view2131296733 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCardUser();
      }
    });
    target.mBankPositive = Utils.findRequiredViewAsType(source, R.id.bank_positive, "field 'mBankPositive'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_bank_positive, "field 'mLlBankPositive' and method 'clickBankPositive'");
    target.mLlBankPositive = Utils.castView(view, R.id.ll_bank_positive, "field 'mLlBankPositive'", LinearLayout.class);
    view2131296727 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBankPositive();
      }
    });
    // The submit control is cast to ImageView, so btn_real_name in the layout must be an ImageView
    // or a subclass; its taps start clickRealName.
    view = Utils.findRequiredView(source, R.id.btn_real_name, "field 'mBtnRealName' and method 'clickRealName'");
    target.mBtnRealName = Utils.castView(view, R.id.btn_real_name, "field 'mBtnRealName'", ImageView.class);
    view2131296346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRealName();
      }
    });
    // The explanation text, the bank area and bank name text and the two select icons are
    // display-only; their rows below take the taps.
    target.txtExplain = Utils.findRequiredViewAsType(source, R.id.txt_explain, "field 'txtExplain'", TextView.class);
    target.txtBankNoArea = Utils.findRequiredViewAsType(source, R.id.bank_no_area, "field 'txtBankNoArea'", TextView.class);
    target.txtBankName = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'txtBankName'", TextView.class);
    target.mIvBankSelect = Utils.findRequiredViewAsType(source, R.id.bank_select, "field 'mIvBankSelect'", ImageView.class);
    target.mIvAddSelect = Utils.findRequiredViewAsType(source, R.id.add_select, "field 'mIvAddSelect'", ImageView.class);
    // ll_bank_no_area and ll_bank_name forward their taps to clickBankNoArea and clickBankName
    // respectively.
    view = Utils.findRequiredView(source, R.id.ll_bank_no_area, "field 'mLinArea' and method 'clickBankNoArea'");
    target.mLinArea = Utils.castView(view, R.id.ll_bank_no_area, "field 'mLinArea'", LinearLayout.class);
    view2131296725 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBankNoArea();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bank_name, "field 'mLinBankName' and method 'clickBankName'");
    target.mLinBankName = Utils.castView(view, R.id.ll_bank_name, "field 'mLinBankName'", LinearLayout.class);
    view2131296724 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBankName();
      }
    });
    // ll_name calls onNick and ll_card_id calls onPhone; like every clickable row, each keeps a
    // view field for unbind.
    view = Utils.findRequiredView(source, R.id.ll_name, "field 'mLinName' and method 'onNick'");
    target.mLinName = Utils.castView(view, R.id.ll_name, "field 'mLinName'", LinearLayout.class);
    view2131296735 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_card_id, "field 'mLinIdCard' and method 'onPhone'");
    target.mLinIdCard = Utils.castView(view, R.id.ll_card_id, "field 'mLinIdCard'", LinearLayout.class);
    view2131296730 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhone();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RealNameActivity target = this.target;
    // A second call throws here instead of nulling fields on an already cleared activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields, so even if a later step in unbind fails, the binding is already
    // marked as spent.
    this.target = null;

    // Every bound field is nulled, display-only ones included, so the activity holds no views
    // after unbind.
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

    // Listeners are removed through the kept view fields because the activity's own fields were
    // nulled just above; each kept field is then dropped as well.
    view2131296603.setOnClickListener(null);
    view2131296603 = null;
    view2131296604.setOnClickListener(null);
    view2131296604 = null;
    view2131296732.setOnClickListener(null);
    view2131296732 = null;
    view2131296731.setOnClickListener(null);
    view2131296731 = null;
    view2131296733.setOnClickListener(null);
    view2131296733 = null;
    view2131296727.setOnClickListener(null);
    view2131296727 = null;
    view2131296346.setOnClickListener(null);
    view2131296346 = null;
    view2131296725.setOnClickListener(null);
    view2131296725 = null;
    view2131296724.setOnClickListener(null);
    view2131296724 = null;
    view2131296735.setOnClickListener(null);
    view2131296735 = null;
    view2131296730.setOnClickListener(null);
    view2131296730 = null;
  }
}
