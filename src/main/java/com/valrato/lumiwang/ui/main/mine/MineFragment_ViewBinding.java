/*
 * Binds the views of a MineFragment layout onto the fragment's fields, wires their click handlers,
 * and later undoes both. The constructor looks up each view by resource id in the given root,
 * casts it and stores it on the fragment. For fifteen clickable views it also keeps a private
 * reference so that unbind can detach the listener later. Three views route to onPersonal and
 * three route to goWithdraw, so several rows share one handler. unbind must run once, after the
 * constructor; it clears the fragment's fields first and then the listeners, and a second call
 * throws.
 */
package com.valrato.lumiwang.ui.main.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrato.lumiwang.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. It is set in the constructor and nulled by unbind, which uses that null
   * to detect a repeated unbind.
   */
  private MineFragment target;

  /**
   * Each ...ClickView field holds a view that received a click listener, and is kept only so
   * unbind can remove that listener. All of these views except the real-name row are also stored
   * on the fragment.
   */
  private View imgHeaderClickView;

  private View updatePersonalClickView;

  private View toVipClickView;

  private View orderClickView;

  private View toWithdrawClickView;

  private View hasWithdrawClickView;

  private View recommendClickView;

  private View invitedClickView;

  private View goWithdrawClickView;

  private View shopClickView;

  private View weixinClickView;

  private View zhifubaoClickView;

  private View personalClickView;

  private View questionClickView;

  private View realNameClickView;

  /**
   * Runs on the UI thread once the layout has been inflated; source must be the inflated root.
   * Every lookup is a required one. If an id is absent from the layout, or its view is of another
   * class, ButterKnife throws an IllegalStateException that names the field from the description
   * string. Binding then stops partway, leaving the earlier fields set and the later ones unset.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener: the view is found once,
    // cast for the field, then kept for the listener.
    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.head_text_title, "field 'txtTitle'", AppCompatTextView.class);
    target.mPtrFrameLayout = Utils.findRequiredViewAsType(source, R.id.mine_frame, "field 'mPtrFrameLayout'", PtrClassicFrameLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.mine_scrollview, "field 'mScrollView'", ScrollView.class);
    // findRequiredView plus castView is used instead of findRequiredViewAsType because this view
    // also needs a listener. The description names both the field and the method, so a failed
    // lookup reports both.
    view = Utils.findRequiredView(source, R.id.mine_img_header, "field 'imgHeader' and method 'onPersonal'");
    target.imgHeader = Utils.castView(view, R.id.mine_img_header, "field 'imgHeader'", AppCompatImageView.class);
    imgHeaderClickView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on a later
    // main-thread post, so a quick double tap on the header calls onPersonal only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The listener calls the constructor's final target parameter, not this.target. It keeps
        // reaching the fragment even after unbind nulls the field, until the listener itself is
        // removed.
        target.onPersonal();
      }
    });
    target.mHeadLlBack = Utils.findRequiredViewAsType(source, R.id.head_ll_back, "field 'mHeadLlBack'", LinearLayout.class);
    target.mHeadImgMore = Utils.findRequiredViewAsType(source, R.id.head_img_more, "field 'mHeadImgMore'", AppCompatImageView.class);
    target.mHeadTextMore = Utils.findRequiredViewAsType(source, R.id.head_text_more, "field 'mHeadTextMore'", AppCompatTextView.class);
    target.mHeadLlMore = Utils.findRequiredViewAsType(source, R.id.head_ll_more, "field 'mHeadLlMore'", LinearLayout.class);
    target.mMineTxtNickname = Utils.findRequiredViewAsType(source, R.id.mine_txt_nickname, "field 'mMineTxtNickname'", AppCompatTextView.class);
    target.mMineTxtLevelName = Utils.findRequiredViewAsType(source, R.id.mine_txt_level_name, "field 'mMineTxtLevelName'", AppCompatTextView.class);
    // Second of three views bound to onPersonal, alongside the header image above and the personal
    // row below. Any change to onPersonal affects all three entry points.
    view = Utils.findRequiredView(source, R.id.mine_ll_update_personal, "field 'mMineLlUpdatePersonal' and method 'onPersonal'");
    target.mMineLlUpdatePersonal = Utils.castView(view, R.id.mine_ll_update_personal, "field 'mMineLlUpdatePersonal'", LinearLayout.class);
    updatePersonalClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPersonal();
      }
    });
    // The VIP text is both a display field and a click target that calls toVip.
    view = Utils.findRequiredView(source, R.id.mine_text_to_vip, "field 'mMineTextToVip' and method 'toVip'");
    target.mMineTextToVip = Utils.castView(view, R.id.mine_text_to_vip, "field 'mMineTextToVip'", AppCompatTextView.class);
    toVipClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toVip();
      }
    });
    // The order image, title, price, wait row, status and order text are display-only fields. Only
    // the enclosing order row below receives clicks.
    target.mMineOrderImg = Utils.findRequiredViewAsType(source, R.id.mine_order_img, "field 'mMineOrderImg'", AppCompatImageView.class);
    target.mMineOrderTitle = Utils.findRequiredViewAsType(source, R.id.mine_order_title, "field 'mMineOrderTitle'", AppCompatTextView.class);
    target.mMineOrderPrice = Utils.findRequiredViewAsType(source, R.id.mine_order_price, "field 'mMineOrderPrice'", AppCompatTextView.class);
    target.mMineLlOrderWait = Utils.findRequiredViewAsType(source, R.id.mine_ll_order_wait, "field 'mMineLlOrderWait'", LinearLayout.class);
    target.mMineOrderTxtStatus = Utils.findRequiredViewAsType(source, R.id.mine_order_txt_status, "field 'mMineOrderTxtStatus'", AppCompatTextView.class);
    target.mMineTxtOrder = Utils.findRequiredViewAsType(source, R.id.mine_txt_order, "field 'mMineTxtOrder'", AppCompatTextView.class);
    // The whole order LinearLayout is the click target, so a tap anywhere on the row, including on
    // the display views inside it, reaches onOrder.
    view = Utils.findRequiredView(source, R.id.mine_ll_order, "field 'mMineLlOrder' and method 'onOrder'");
    target.mMineLlOrder = Utils.castView(view, R.id.mine_ll_order, "field 'mMineLlOrder'", LinearLayout.class);
    orderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOrder();
      }
    });
    // Withdrawable-amount image, row and text are display-only; the clickable container is the
    // RelativeLayout bound next.
    target.mMineImgCanWithdraw = Utils.findRequiredViewAsType(source, R.id.mine_img_can_withdraw, "field 'mMineImgCanWithdraw'", AppCompatImageView.class);
    target.mMineLlWithdraw = Utils.findRequiredViewAsType(source, R.id.mine_ll_withdraw, "field 'mMineLlWithdraw'", LinearLayout.class);
    target.mMineTextCanWithdraw = Utils.findRequiredViewAsType(source, R.id.mine_text_can_withdraw, "field 'mMineTextCanWithdraw'", AppCompatTextView.class);
    // First of three entry points into goWithdraw. The has-withdraw row and the go-withdraw row
    // below call the same no-argument method, so the handler cannot tell which one was tapped.
    view = Utils.findRequiredView(source, R.id.mine_rl_to_withdraw, "field 'mMineRlToWithdraw' and method 'goWithdraw'");
    target.mMineRlToWithdraw = Utils.castView(view, R.id.mine_rl_to_withdraw, "field 'mMineRlToWithdraw'", RelativeLayout.class);
    toWithdrawClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goWithdraw();
      }
    });
    // In-cash image, row and used-withdraw text are display-only fields.
    target.mMineImgInCash = Utils.findRequiredViewAsType(source, R.id.mine_img_in_cash, "field 'mMineImgInCash'", AppCompatImageView.class);
    target.mMineLlInCash = Utils.findRequiredViewAsType(source, R.id.mine_ll_in_cash, "field 'mMineLlInCash'", LinearLayout.class);
    target.txtUsedWithdraw = Utils.findRequiredViewAsType(source, R.id.mine_txt_used_withdraw, "field 'txtUsedWithdraw'", AppCompatTextView.class);
    // Second goWithdraw entry point, on a separate RelativeLayout from the one above.
    view = Utils.findRequiredView(source, R.id.mine_rl_has_withdraw, "field 'mMineRlHasWithdraw' and method 'goWithdraw'");
    target.mMineRlHasWithdraw = Utils.castView(view, R.id.mine_rl_has_withdraw, "field 'mMineRlHasWithdraw'", RelativeLayout.class);
    hasWithdrawClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goWithdraw();
      }
    });
    // The recommend row calls onRecommend.
    view = Utils.findRequiredView(source, R.id.mine_ll_recommend, "field 'mMineLlRecommend' and method 'onRecommend'");
    target.mMineLlRecommend = Utils.castView(view, R.id.mine_ll_recommend, "field 'mMineLlRecommend'", LinearLayout.class);
    recommendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRecommend();
      }
    });
    // Invited image, title and info are display fields; only the invited row below is clickable.
    target.mMineImgInvited = Utils.findRequiredViewAsType(source, R.id.mine_img_invited, "field 'mMineImgInvited'", AppCompatImageView.class);
    target.mMineInvitedTxtTitle = Utils.findRequiredViewAsType(source, R.id.mine_invited_txt_title, "field 'mMineInvitedTxtTitle'", AppCompatTextView.class);
    target.mMineInvitedTxtInfo = Utils.findRequiredViewAsType(source, R.id.mine_invited_txt_info, "field 'mMineInvitedTxtInfo'", AppCompatTextView.class);
    // The invited row calls onInvited.
    view = Utils.findRequiredView(source, R.id.mine_ll_invited, "field 'mMineLlInvited' and method 'onInvited'");
    target.mMineLlInvited = Utils.castView(view, R.id.mine_ll_invited, "field 'mMineLlInvited'", LinearLayout.class);
    invitedClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInvited();
      }
    });
    // Withdraw image, title and info are display fields for the go-withdraw row.
    target.mMineImgWithdraw = Utils.findRequiredViewAsType(source, R.id.mine_img_withdraw, "field 'mMineImgWithdraw'", AppCompatImageView.class);
    target.mMineWithdrawTxtTitle = Utils.findRequiredViewAsType(source, R.id.mine_withdraw_txt_title, "field 'mMineWithdrawTxtTitle'", AppCompatTextView.class);
    target.mMineWithdrawTxtInfo = Utils.findRequiredViewAsType(source, R.id.mine_withdraw_txt_info, "field 'mMineWithdrawTxtInfo'", AppCompatTextView.class);
    // Third view wired to goWithdraw.
    view = Utils.findRequiredView(source, R.id.mine_ll_go_withdraw, "field 'mMineLlGoWithdraw' and method 'goWithdraw'");
    target.mMineLlGoWithdraw = Utils.castView(view, R.id.mine_ll_go_withdraw, "field 'mMineLlGoWithdraw'", LinearLayout.class);
    goWithdrawClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goWithdraw();
      }
    });
    // Welfare image, title and info are display fields inside the shop row.
    target.mMineWelfareImg = Utils.findRequiredViewAsType(source, R.id.mine_welfare_img, "field 'mMineWelfareImg'", AppCompatImageView.class);
    target.mMineWelfareTxtTitle = Utils.findRequiredViewAsType(source, R.id.mine_welfare_txt_title, "field 'mMineWelfareTxtTitle'", AppCompatTextView.class);
    target.mMineWelfareTxtInfo = Utils.findRequiredViewAsType(source, R.id.mine_welfare_txt_info, "field 'mMineWelfareTxtInfo'", AppCompatTextView.class);
    // The shop row calls onShop.
    view = Utils.findRequiredView(source, R.id.mine_ll_shop, "field 'mMineLlShop' and method 'onShop'");
    target.mMineLlShop = Utils.castView(view, R.id.mine_ll_shop, "field 'mMineLlShop'", LinearLayout.class);
    shopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShop();
      }
    });
    // The weixin and zhifubao rows each get their own handler, onWeixin and onZhifubao.
    view = Utils.findRequiredView(source, R.id.mine_ll_weixin, "field 'mMineLlWeixin' and method 'onWeixin'");
    target.mMineLlWeixin = Utils.castView(view, R.id.mine_ll_weixin, "field 'mMineLlWeixin'", LinearLayout.class);
    weixinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWeixin();
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_ll_zhifubao, "field 'mMineLlZhifubao' and method 'onZhifubao'");
    target.mMineLlZhifubao = Utils.castView(view, R.id.mine_ll_zhifubao, "field 'mMineLlZhifubao'", LinearLayout.class);
    zhifubaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onZhifubao();
      }
    });
    // Third view wired to onPersonal.
    view = Utils.findRequiredView(source, R.id.mine_ll_personal, "field 'mMineLlPersonal' and method 'onPersonal'");
    target.mMineLlPersonal = Utils.castView(view, R.id.mine_ll_personal, "field 'mMineLlPersonal'", LinearLayout.class);
    personalClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPersonal();
      }
    });
    // The question row calls onQuestion.
    view = Utils.findRequiredView(source, R.id.mine_ll_question, "field 'mMineLlQuestion' and method 'onQuestion'");
    target.mMineLlQuestion = Utils.castView(view, R.id.mine_ll_question, "field 'mMineLlQuestion'", LinearLayout.class);
    questionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onQuestion();
      }
    });
    // Recommend-list container, recommend count and time text are display-only fields with no
    // listener.
    target.llCommend = Utils.findRequiredViewAsType(source, R.id.mine_ll_commend, "field 'llCommend'", LinearLayout.class);
    target.txtRecommend = Utils.findRequiredViewAsType(source, R.id.mine_txt_recommend_num, "field 'txtRecommend'", AppCompatTextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.mine_txt_time, "field 'txtTime'", AppCompatTextView.class);
    // The real-name row is looked up only for its listener and is never stored on the fragment.
    // Its description string therefore names just the method, and unbind has no fragment field to
    // clear for it.
    view = Utils.findRequiredView(source, R.id.mine_ll_real_name, "method 'clickRealName'");
    realNameClickView = view;
    // Last listener wired; the constructor ends with fifteen listeners attached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickRealName();
      }
    });
  }

  /**
   * CallSuper requires overrides to call this method. It reads and clears this.target first, so a
   * second call hits the null check and throws instead of touching stale views.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field, so the fragment no longer holds the old view tree. Fragment code
    // that reads these fields after unbind sees null.
    target.txtTitle = null;
    target.mPtrFrameLayout = null;
    target.mScrollView = null;
    target.imgHeader = null;
    target.mHeadLlBack = null;
    target.mHeadImgMore = null;
    target.mHeadTextMore = null;
    target.mHeadLlMore = null;
    target.mMineTxtNickname = null;
    target.mMineTxtLevelName = null;
    target.mMineLlUpdatePersonal = null;
    target.mMineTextToVip = null;
    target.mMineOrderImg = null;
    target.mMineOrderTitle = null;
    target.mMineOrderPrice = null;
    target.mMineLlOrderWait = null;
    target.mMineOrderTxtStatus = null;
    target.mMineTxtOrder = null;
    target.mMineLlOrder = null;
    target.mMineImgCanWithdraw = null;
    target.mMineLlWithdraw = null;
    target.mMineTextCanWithdraw = null;
    target.mMineRlToWithdraw = null;
    target.mMineImgInCash = null;
    target.mMineLlInCash = null;
    target.txtUsedWithdraw = null;
    target.mMineRlHasWithdraw = null;
    target.mMineLlRecommend = null;
    target.mMineImgInvited = null;
    target.mMineInvitedTxtTitle = null;
    target.mMineInvitedTxtInfo = null;
    target.mMineLlInvited = null;
    target.mMineImgWithdraw = null;
    target.mMineWithdrawTxtTitle = null;
    target.mMineWithdrawTxtInfo = null;
    target.mMineLlGoWithdraw = null;
    target.mMineWelfareImg = null;
    target.mMineWelfareTxtTitle = null;
    target.mMineWelfareTxtInfo = null;
    target.mMineLlShop = null;
    target.mMineLlWeixin = null;
    target.mMineLlZhifubao = null;
    target.mMineLlPersonal = null;
    target.mMineLlQuestion = null;
    target.llCommend = null;
    target.txtRecommend = null;
    target.txtTime = null;

    // Removing each listener is what cuts the link from the views back to the fragment, because
    // each anonymous listener holds the captured target. Without this step, clicks after unbind
    // would still call fragment methods.
    imgHeaderClickView.setOnClickListener(null);
    imgHeaderClickView = null;
    updatePersonalClickView.setOnClickListener(null);
    updatePersonalClickView = null;
    toVipClickView.setOnClickListener(null);
    toVipClickView = null;
    orderClickView.setOnClickListener(null);
    orderClickView = null;
    toWithdrawClickView.setOnClickListener(null);
    toWithdrawClickView = null;
    hasWithdrawClickView.setOnClickListener(null);
    hasWithdrawClickView = null;
    recommendClickView.setOnClickListener(null);
    recommendClickView = null;
    invitedClickView.setOnClickListener(null);
    invitedClickView = null;
    goWithdrawClickView.setOnClickListener(null);
    goWithdrawClickView = null;
    shopClickView.setOnClickListener(null);
    shopClickView = null;
    weixinClickView.setOnClickListener(null);
    weixinClickView = null;
    zhifubaoClickView.setOnClickListener(null);
    zhifubaoClickView = null;
    personalClickView.setOnClickListener(null);
    personalClickView = null;
    questionClickView.setOnClickListener(null);
    questionClickView = null;
    // The real-name listener is cleared like the others even though no fragment field existed for
    // it.
    realNameClickView.setOnClickListener(null);
    realNameClickView = null;
  }
}
