/*
 * Connects a LoanRequestActivity to the views in its layout and sends their clicks to its handler
 * methods. The constructor looks up each required view by id, checks its type and stores it in the
 * activity's field. For the fourteen clickable views it also keeps its own View reference and
 * attaches a debouncing listener that calls the matching activity method. unbind may run only
 * once, once the views are no longer needed: it nulls every activity field that was set and
 * removes every listener that was attached.
 */
package com.valrato.lumiwang.ui.main.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class LoanRequestActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null as the sign that the bindings were
   * already cleared.
   */
  private LoanRequestActivity target;

  /**
   * These references exist only so unbind can remove the click listeners; the fields for date,
   * type, work type, next and city views are the only place the binding keeps them.
   */
  private View houseLeftView;
  private View houseRightView;
  private View gjjLeftView;
  private View gjjRightView;
  private View carLeftView;
  private View carRightView;
  private View socLeftView;
  private View socRightView;
  private View headBackView;
  private View loanDateView;
  private View loanTypeView;
  private View workTypeView;
  private View nextView;
  private View cityView;

  @UiThread
  public LoanRequestActivity_ViewBinding(LoanRequestActivity target) {
    // Searches the whole window by using the decor view as the lookup root, so every id must be
    // somewhere in the activity's current content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoanRequestActivity_ViewBinding(final LoanRequestActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string names the field
    // and the method so the error points at the failing binding.
    view = Utils.findRequiredView(source, R.id.iv_house_left, "field 'mIvHouseLeft' and method 'onHouseLeft'");
    // castView fails with a message naming the field if the view is not an ImageView, so the
    // layout and the field type must match.
    target.mIvHouseLeft = Utils.castView(view, R.id.iv_house_left, "field 'mIvHouseLeft'", ImageView.class);
    houseLeftView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the clicks are
    // re-enabled on the main thread, so a double tap calls onHouseLeft once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHouseLeft();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_house_right, "field 'mIvHouseRight' and method 'onHouseRight'");
    target.mIvHouseRight = Utils.castView(view, R.id.iv_house_right, "field 'mIvHouseRight'", ImageView.class);
    houseRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHouseRight();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_gjj_left, "field 'mIvGjjLeft' and method 'onGjjLeft'");
    target.mIvGjjLeft = Utils.castView(view, R.id.iv_gjj_left, "field 'mIvGjjLeft'", ImageView.class);
    gjjLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGjjLeft();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_gjj_right, "field 'mIvGjjRight' and method 'onGjjRight'");
    target.mIvGjjRight = Utils.castView(view, R.id.iv_gjj_right, "field 'mIvGjjRight'", ImageView.class);
    gjjRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGjjRight();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_car_left, "field 'mIvCarLeft' and method 'onCarLeft'");
    target.mIvCarLeft = Utils.castView(view, R.id.iv_car_left, "field 'mIvCarLeft'", ImageView.class);
    carLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCarLeft();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_car_right, "field 'mIvCarRight' and method 'onCarRight'");
    target.mIvCarRight = Utils.castView(view, R.id.iv_car_right, "field 'mIvCarRight'", ImageView.class);
    carRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCarRight();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_soc_left, "field 'mIvSocLeft' and method 'onSocLeft'");
    target.mIvSocLeft = Utils.castView(view, R.id.iv_soc_left, "field 'mIvSocLeft'", ImageView.class);
    socLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSocLeft();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_soc_right, "field 'mIvSocRight' and method 'onSocRight'");
    target.mIvSocRight = Utils.castView(view, R.id.iv_soc_right, "field 'mIvSocRight'", ImageView.class);
    socRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSocRight();
      }
    });
    // The back row in the header is bound the same way, but as a LinearLayout, and taps go to
    // getBack.
    view = Utils.findRequiredView(source, R.id.head_ll_back, "field 'mHeadLlBack' and method 'getBack'");
    target.mHeadLlBack = Utils.castView(view, R.id.head_ll_back, "field 'mHeadLlBack'", LinearLayout.class);
    headBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getBack();
      }
    });
    // Views that only need a field, with no click handler, use findRequiredViewAsType, which finds
    // and casts in one step and keeps no View reference here, because unbind has no listener to
    // remove from them.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.head_text_title, "field 'txtTitle'", AppCompatTextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.edt_info_realname, "field 'mTvName'", EditText.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone_realname, "field 'mTvPhone'", EditText.class);
    target.mTvCard = Utils.findRequiredViewAsType(source, R.id.edt_card_realname, "field 'mTvCard'", EditText.class);
    target.mTvLoanMoney = Utils.findRequiredViewAsType(source, R.id.edt_loanmoney_realname, "field 'mTvLoanMoney'", EditText.class);
    // The loan date is a TextView and not an edit field, so it takes no typed input; tapping it
    // calls showMonth.
    view = Utils.findRequiredView(source, R.id.edt_date_realname, "field 'mTvLoanDate' and method 'showMonth'");
    target.mTvLoanDate = Utils.castView(view, R.id.edt_date_realname, "field 'mTvLoanDate'", TextView.class);
    loanDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showMonth();
      }
    });
    target.mTvAge = Utils.findRequiredViewAsType(source, R.id.edt_info_age, "field 'mTvAge'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_loan_type, "field 'mTvLoanType' and method 'setLoanType'");
    target.mTvLoanType = Utils.castView(view, R.id.tv_loan_type, "field 'mTvLoanType'", TextView.class);
    loanTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setLoanType();
      }
    });
    target.mTvCitySelect = Utils.findRequiredViewAsType(source, R.id.iv_city_record, "field 'mTvCitySelect'", ImageView.class);
    target.mTvCityName = Utils.findRequiredViewAsType(source, R.id.tv_city_name, "field 'mTvCityName'", TextView.class);
    target.mTvInMoney = Utils.findRequiredViewAsType(source, R.id.edt_inmoney_realname, "field 'mTvInMoney'", EditText.class);
    target.mTvWork = Utils.findRequiredViewAsType(source, R.id.edt_work_age, "field 'mTvWork'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_worktype, "field 'mTvWorkType' and method 'setWorkType'");
    target.mTvWorkType = Utils.castView(view, R.id.tv_worktype, "field 'mTvWorkType'", TextView.class);
    workTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setWorkType();
      }
    });
    target.mTvWorkAge = Utils.findRequiredViewAsType(source, R.id.edt_workage_realname, "field 'mTvWorkAge'", EditText.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mine_txt_nickname, "field 'mTvTitle'", TextView.class);
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.mine_img_header, "field 'mIvHead'", ImageView.class);
    // Only a click handler is bound for this id and the activity gets no field for it, so nextView
    // is the only reference unbind can use to detach the listener.
    view = Utils.findRequiredView(source, R.id.edt_rmlogin_next, "method 'goRequest'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goRequest();
      }
    });
    // Like the next button, the city row has only a handler, showCitySelest, with no activity
    // field.
    view = Utils.findRequiredView(source, R.id.lin_city, "method 'showCitySelest'");
    cityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showCitySelest();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local and clears the field before any other work, so a second call
    // fails right away with IllegalStateException instead of nulling fields again.
    LoanRequestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field in the activity so that it no longer holds views after unbinding;
    // code in the activity that reads these fields afterwards will get null.
    target.mIvHouseLeft = null;
    target.mIvHouseRight = null;
    target.mIvGjjLeft = null;
    target.mIvGjjRight = null;
    target.mIvCarLeft = null;
    target.mIvCarRight = null;
    target.mIvSocLeft = null;
    target.mIvSocRight = null;
    target.mHeadLlBack = null;
    target.txtTitle = null;
    target.mTvName = null;
    target.mTvPhone = null;
    target.mTvCard = null;
    target.mTvLoanMoney = null;
    target.mTvLoanDate = null;
    target.mTvAge = null;
    target.mTvLoanType = null;
    target.mTvCitySelect = null;
    target.mTvCityName = null;
    target.mTvInMoney = null;
    target.mTvWork = null;
    target.mTvWorkType = null;
    target.mTvWorkAge = null;
    target.mTvTitle = null;
    target.mIvHead = null;

    // Each anonymous listener holds the activity, so it is removed from its view; otherwise the
    // view would keep the activity reachable for as long as the view lives.
    houseLeftView.setOnClickListener(null);
    houseLeftView = null;
    houseRightView.setOnClickListener(null);
    houseRightView = null;
    gjjLeftView.setOnClickListener(null);
    gjjLeftView = null;
    gjjRightView.setOnClickListener(null);
    gjjRightView = null;
    carLeftView.setOnClickListener(null);
    carLeftView = null;
    carRightView.setOnClickListener(null);
    carRightView = null;
    socLeftView.setOnClickListener(null);
    socLeftView = null;
    socRightView.setOnClickListener(null);
    socRightView = null;
    headBackView.setOnClickListener(null);
    headBackView = null;
    loanDateView.setOnClickListener(null);
    loanDateView = null;
    loanTypeView.setOnClickListener(null);
    loanTypeView = null;
    workTypeView.setOnClickListener(null);
    workTypeView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    cityView.setOnClickListener(null);
    cityView = null;
  }
}
