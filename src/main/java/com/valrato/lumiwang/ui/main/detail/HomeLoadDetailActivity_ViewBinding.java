/*
 * Connects HomeLoadDetailActivity's view fields to the views with matching ids, and routes clicks
 * on the back bar, request button and month row to getBack, reQuestNow and ShowMonth. The
 * constructor looks everything up under the given root, failing if a required id is missing or of
 * the wrong type. It keeps the three clickable views so unbind can detach their listeners. unbind
 * nulls every field it set and works once; a second call throws.
 */
package com.valrato.lumiwang.ui.main.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrato.lumiwang.R;

public class HomeLoadDetailActivity_ViewBinding implements Unbinder {
	/**
	 * Cleared by unbind; null marks the bindings as already released.
	 */
	private HomeLoadDetailActivity target;

	private View headLlBackView;
	private View btnRequestView;
	private View relLoanMonthView;

	@UiThread
	public HomeLoadDetailActivity_ViewBinding(HomeLoadDetailActivity target) {
		// Uses the window's decor view as root, so ids anywhere in the activity's content are
		// found.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public HomeLoadDetailActivity_ViewBinding(HomeLoadDetailActivity target, View source) {
		this.target = target;

		View view;
        // The description string only feeds the error message thrown when the id is missing.
        view = Utils.findRequiredView(source, R.id.head_ll_back, "field 'mHeadLlBack' and method 'getBack'");
        target.mHeadLlBack = Utils.castView(view, R.id.head_ll_back, "field 'mHeadLlBack'", LinearLayout.class);
        headLlBackView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // does not call getBack twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getBack();
            }
        });
        // Typed lookups find and cast in one step, throwing if the view is absent or of another
        // type.
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.head_text_title, "field 'txtTitle'", AppCompatTextView.class);
        target.mTvPeople = Utils.findRequiredViewAsType(source, R.id.tv_loan_people, "field 'mTvPeople'", TextView.class);
        target.mTvRate = Utils.findRequiredViewAsType(source, R.id.tv_loan_ll, "field 'mTvRate'", TextView.class);
        target.mTvfw = Utils.findRequiredViewAsType(source, R.id.tv_loan_fw, "field 'mTvfw'", TextView.class);
        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_loan_day, "field 'mTvDate'", TextView.class);
        target.mTvTj = Utils.findRequiredViewAsType(source, R.id.tv_loan_tj, "field 'mTvTj'", TextView.class);
        target.mLiistview = Utils.findRequiredViewAsType(source, R.id.lv_to_explain, "field 'mLiistview'", ListView.class);
        view = Utils.findRequiredView(source, R.id.btn_request_now, "field 'mBtnRequest' and method 'reQuestNow'");
        target.mBtnRequest = Utils.castView(view, R.id.btn_request_now, "field 'mBtnRequest'", Button.class);
        btnRequestView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.reQuestNow();
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_loan_omnth, "field 'mRelLoanMonth' and method 'ShowMonth'");
        target.mRelLoanMonth = Utils.castView(view, R.id.rel_loan_omnth, "field 'mRelLoanMonth'", RelativeLayout.class);
        relLoanMonthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ShowMonth();
            }
        });
        target.mEdtMonth = Utils.findRequiredViewAsType(source, R.id.edt_value_month, "field 'mEdtMonth'", TextView.class);
        target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_bar_image, "field 'mIvHead'", ImageView.class);
        target.mTvHeadName = Utils.findRequiredViewAsType(source, R.id.tv_bar_name, "field 'mTvHeadName'", TextView.class);
        target.mEdtPrice = Utils.findRequiredViewAsType(source, R.id.edt_value_money, "field 'mEdtPrice'", EditText.class);
    }

    @CallSuper
    @Override
    public void unbind() {
		HomeLoadDetailActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Cleared before the fields, so a repeated call fails the check above instead of running
		// the release twice.
		this.target = null;

        target.mHeadLlBack = null;
        target.txtTitle = null;
        target.mTvPeople = null;
        target.mTvRate = null;
        target.mTvfw = null;
        target.mTvDate = null;
        target.mTvTj = null;
        target.mLiistview = null;
        target.mBtnRequest = null;
        target.mRelLoanMonth = null;
        target.mEdtMonth = null;
        target.mIvHead = null;
        target.mTvHeadName = null;
        target.mEdtPrice = null;

        // Removing the listeners keeps the saved views from holding the anonymous listeners, which
        // reference the activity.
        headLlBackView.setOnClickListener(null);
        headLlBackView = null;
        btnRequestView.setOnClickListener(null);
        btnRequestView = null;
        relLoanMonthView.setOnClickListener(null);
        relLoanMonthView = null;
    }
}
