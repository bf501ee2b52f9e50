/*
 * Connects a HomeFragment to the views of its inflated layout and wires up their click handling.
 * The constructor finds each required view by id in the source view, casts it to the declared type
 * and stores it in a field of the fragment. Nine of those views also get a debouncing click
 * listener that forwards to the fragment's handlers, and they are kept in this object's own fields
 * so unbind can later remove the listeners. unbind may be called only once, and afterwards every
 * field it bound on the fragment is null again.
 */
package com.valrato.lumiwang.ui.main.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.widget.FixRequestDisallowTouchEventPtrFrameLayout;
import com.valrato.lumiwang.widget.UPMarqueeView;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bound views; unbind sets it to null, and that is how a second
   * unbind call is detected.
   */
  private HomeFragment target;

  /**
   * Each clickable view is held here only so unbind can detach its listener; the fragment's own
   * field for the same view is cleared separately.
   */
  private View viewSpeedLoan;

  private View viewLoanRecommendation;

  private View viewLoanStaging;

  private View viewCreditReport;

  private View viewLoanInfo;

  private View viewHotSpeedLoan;

  private View viewCardRecommend;

  private View viewWeixin;

  private View viewZhifubao;

  /**
   * Must run on the main thread because it touches views and sets listeners. If a lookup finds no
   * view with the given id, or a view of another type, the bind stops with an exception, and the
   * fields assigned before that point stay set. The string argument names the field and methods
   * that needed the view, so the failure message points at them.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does the lookup and the cast in one step, for views that need only a
    // field and no listener.
    target.viBanner = Utils.findRequiredViewAsType(source, R.id.home_ll_banner, "field 'viBanner'", LinearLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.home_scrollview, "field 'mScrollView'", ScrollView.class);
    target.mPtrClassicFrameLayout = Utils.findRequiredViewAsType(source, R.id.home_ptr_frame, "field 'mPtrClassicFrameLayout'", FixRequestDisallowTouchEventPtrFrameLayout.class);
    target.mMainRlHead = Utils.findRequiredViewAsType(source, R.id.main_rl_head, "field 'mMainRlHead'", RelativeLayout.class);
    // Clickable views are looked up and cast in two steps because the same View reference is also
    // needed for the listener and for viewSpeedLoan.
    view = Utils.findRequiredView(source, R.id.home_ll_speed_loan, "field 'mHomeLlSpeedLoan' and method 'onViewClicked'");
    target.mHomeLlSpeedLoan = Utils.castView(view, R.id.home_ll_speed_loan, "field 'mHomeLlSpeedLoan'", LinearLayout.class);
    viewSpeedLoan = view;
    // DebouncingOnClickListener filters rapid repeat clicks before it calls doClick, so taps in
    // quick succession are not all forwarded. All nine clickable views share onViewClicked, which
    // has to tell them apart from the View passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_ll_loan_recommendation, "field 'mHomeLlLoanRecommendation' and method 'onViewClicked'");
    target.mHomeLlLoanRecommendation = Utils.castView(view, R.id.home_ll_loan_recommendation, "field 'mHomeLlLoanRecommendation'", LinearLayout.class);
    viewLoanRecommendation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_ll_loan_staging, "field 'mHomeLlLoanStaging' and method 'onViewClicked'");
    target.mHomeLlLoanStaging = Utils.castView(view, R.id.home_ll_loan_staging, "field 'mHomeLlLoanStaging'", LinearLayout.class);
    viewLoanStaging = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_ll_credit_report, "field 'mHomeLlCreditReport' and method 'onViewClicked'");
    target.mHomeLlCreditReport = Utils.castView(view, R.id.home_ll_credit_report, "field 'mHomeLlCreditReport'", LinearLayout.class);
    viewCreditReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mHomeTextLoan = Utils.findRequiredViewAsType(source, R.id.home_text_loan, "field 'mHomeTextLoan'", AppCompatTextView.class);
    // mHomeTextLoanPhone is bound as the custom UPMarqueeView rather than a text view, so the
    // layout element with this id must be of that type or the cast fails.
    target.mHomeTextLoanPhone = Utils.findRequiredViewAsType(source, R.id.home_text_loan_phone, "field 'mHomeTextLoanPhone'", UPMarqueeView.class);
    view = Utils.findRequiredView(source, R.id.home_ll_loan_info, "field 'mHomeLlLoanInfo' and method 'onViewClicked'");
    target.mHomeLlLoanInfo = Utils.castView(view, R.id.home_ll_loan_info, "field 'mHomeLlLoanInfo'", LinearLayout.class);
    viewLoanInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // For this view and the three after it, a click first runs a dedicated handler and then
    // onViewClicked, in that order, with the same debouncing.
    view = Utils.findRequiredView(source, R.id.home_ll_hot_speed_loan, "field 'mHomeLlHotSpeedLoan', method 'hotSpeedLoan', and method 'onViewClicked'");
    target.mHomeLlHotSpeedLoan = Utils.castView(view, R.id.home_ll_hot_speed_loan, "field 'mHomeLlHotSpeedLoan'", LinearLayout.class);
    viewHotSpeedLoan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.hotSpeedLoan();
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_ll_card_recommend, "field 'mHomeLlCardRecommend', method 'cardRecommend', and method 'onViewClicked'");
    target.mHomeLlCardRecommend = Utils.castView(view, R.id.home_ll_card_recommend, "field 'mHomeLlCardRecommend'", LinearLayout.class);
    viewCardRecommend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cardRecommend();
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_ll_weixin, "field 'mHomeLlWeixin', method 'onWeiXin', and method 'onViewClicked'");
    target.mHomeLlWeixin = Utils.castView(view, R.id.home_ll_weixin, "field 'mHomeLlWeixin'", LinearLayout.class);
    viewWeixin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWeiXin();
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_ll_zhifubao, "field 'mHomeLlZhifubao', method 'onZhifubao', and method 'onViewClicked'");
    target.mHomeLlZhifubao = Utils.castView(view, R.id.home_ll_zhifubao, "field 'mHomeLlZhifubao'", LinearLayout.class);
    viewZhifubao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onZhifubao();
        target.onViewClicked(v);
      }
    });
    target.llLoan = Utils.findRequiredViewAsType(source, R.id.home_ll_home_loan, "field 'llLoan'", LinearLayout.class);
    target.llCard = Utils.findRequiredViewAsType(source, R.id.home_ll_home_card, "field 'llCard'", LinearLayout.class);
    target.txtWeiXin = Utils.findRequiredViewAsType(source, R.id.home_txt_weixin, "field 'txtWeiXin'", AppCompatTextView.class);
    target.txtAlipay = Utils.findRequiredViewAsType(source, R.id.home_txt_alipay, "field 'txtAlipay'", AppCompatTextView.class);
  }

  /**
   * Subclasses that override unbind must call this version. It releases what the constructor set
   * up, so the fragment and the listeners stop holding the old views.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second call finds target already null and throws here, before it reaches the view fields,
    // which are null by then and would fail at setOnClickListener.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every fragment field that the constructor assigned is set to null, so any fragment code that
    // touches these fields after unbind sees null.
    target.viBanner = null;
    target.mScrollView = null;
    target.mPtrClassicFrameLayout = null;
    target.mMainRlHead = null;
    target.mHomeLlSpeedLoan = null;
    target.mHomeLlLoanRecommendation = null;
    target.mHomeLlLoanStaging = null;
    target.mHomeLlCreditReport = null;
    target.mHomeTextLoan = null;
    target.mHomeTextLoanPhone = null;
    target.mHomeLlLoanInfo = null;
    target.mHomeLlHotSpeedLoan = null;
    target.mHomeLlCardRecommend = null;
    target.mHomeLlWeixin = null;
    target.mHomeLlZhifubao = null;
    target.llLoan = null;
    target.llCard = null;
    target.txtWeiXin = null;
    target.txtAlipay = null;

    // Removing the listeners drops the anonymous listener objects, which hold the fragment, from
    // views that may outlive this binding.
    viewSpeedLoan.setOnClickListener(null);
    viewSpeedLoan = null;
    viewLoanRecommendation.setOnClickListener(null);
    viewLoanRecommendation = null;
    viewLoanStaging.setOnClickListener(null);
    viewLoanStaging = null;
    viewCreditReport.setOnClickListener(null);
    viewCreditReport = null;
    viewLoanInfo.setOnClickListener(null);
    viewLoanInfo = null;
    viewHotSpeedLoan.setOnClickListener(null);
    viewHotSpeedLoan = null;
    viewCardRecommend.setOnClickListener(null);
    viewCardRecommend = null;
    viewWeixin.setOnClickListener(null);
    viewWeixin = null;
    viewZhifubao.setOnClickListener(null);
    viewZhifubao = null;
  }
}
