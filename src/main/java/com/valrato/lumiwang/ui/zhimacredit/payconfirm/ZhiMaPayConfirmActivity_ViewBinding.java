/*
 * Connects ZhiMaPayConfirmActivity to its layout. The constructor looks up each annotated view in
 * the given source, stores it in the matching activity field, and attaches click listeners that
 * call the activity's handler methods. unbind clears those fields and listeners. It can run once
 * only, because it nulls target and throws on a second call. The single-argument constructor uses
 * the activity's decor view as the source.
 */
package com.valrato.lumiwang.ui.zhimacredit.payconfirm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrato.lumiwang.R;

public class ZhiMaPayConfirmActivity_ViewBinding implements Unbinder {
	/**
	 * Set by the constructor and cleared by unbind; null means the bindings were already released.
	 */
	private ZhiMaPayConfirmActivity target;

	/**
	 * Each of these six fields keeps one clickable view (the back row, the agreement row and icon,
	 * and three buttons), so unbind can remove its listener.
	 */
	private View view2131296603;
	private View view2131296670;
	private View view2131296350;
	private View view2131296349;
	private View view2131296351;
	private View view2131296698;

	@UiThread
	public ZhiMaPayConfirmActivity_ViewBinding(ZhiMaPayConfirmActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ZhiMaPayConfirmActivity_ViewBinding(final ZhiMaPayConfirmActivity target, View source) {
		this.target = target;

		View view;
		// In Butter Knife, findRequiredView throws with the quoted description when the id is
		// absent, so a layout missing one of these views fails at bind time.
		view = Utils.findRequiredView(source, R.id.head_ll_back, "field 'mHeadLlBack' and method 'getBack'");
		target.mHeadLlBack = Utils.castView(view, R.id.head_ll_back, "field 'mHeadLlBack'", LinearLayout.class);
		view2131296603 = view;
		// DebouncingOnClickListener from Butter Knife ignores a repeat click until its posted
		// re-enable runs, so a quick double tap reaches getBack once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.getBack();
			}
		});
		// Views with no handler are only looked up and cast; if the view is not of the given
		// class, the lookup throws.
		target.txtTitle = Utils.findRequiredViewAsType(source, R.id.head_text_title, "field 'txtTitle'",
				AppCompatTextView.class);
		target.mTvPayConfirmTitle = Utils.findRequiredViewAsType(source, R.id.tv_payconfirm_title, "field 'mTvPayConfirmTitle'",
				TextView.class);
		view = Utils.findRequiredView(source, R.id.lin_is_select, "field 'mLinIselect' and method 'goservice'");
		target.mLinIselect = Utils.castView(view, R.id.lin_is_select, "field 'mLinIselect'", LinearLayout.class);
		view2131296698 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.goservice();
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_is_select, "field 'mIvIselect' and method 'chooseAgreement'");
		target.mIvIselect = Utils.castView(view, R.id.iv_is_select, "field 'mIvIselect'", ImageView.class);
		view2131296670 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.chooseAgreement();
			}
		});
		// The button whose handler is payQuery; successInfo may hide it in favour of the check and
		// pay-more buttons.
		view = Utils.findRequiredView(source, R.id.btn_zhima_payconfirm, "field 'mBtnPay' and method 'payQuery'");
		target.mBtnPay = Utils.castView(view, R.id.btn_zhima_payconfirm, "field 'mBtnPay'", Button.class);
		view2131296350 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.payQuery();
			}
		});
		target.mTvAgreeprompt = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'mTvAgreeprompt'",
				TextView.class);
		view = Utils.findRequiredView(source, R.id.btn_zhima_check, "field 'mBtnCheck' and method 'checkReport'");
		target.mBtnCheck = Utils.castView(view, R.id.btn_zhima_check, "field 'mBtnCheck'", Button.class);
		view2131296349 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.checkReport();
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_zhima_paymore, "field 'mBtnPayMore' and method 'payMore'");
		target.mBtnPayMore = Utils.castView(view, R.id.btn_zhima_paymore, "field 'mBtnPayMore'", Button.class);
		view2131296351 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.payMore();
			}
		});
		target.mEdtName = Utils.findRequiredViewAsType(source, R.id.edt_zhima_name, "field 'mEdtName'",
				EditText.class);
		target.mEdtCard = Utils.findRequiredViewAsType(source, R.id.edt_zhima_card, "field 'mEdtCard'",
				EditText.class);
		target.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.edt_zhima_phone, "field 'mEdtPhone'",
				EditText.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ZhiMaPayConfirmActivity target = this.target;
		// The field is copied to a local and nulled first, so any later unbind call throws.
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mHeadLlBack = null;
		target.txtTitle = null;
		target.mTvPayConfirmTitle = null;
		target.mLinIselect = null;
		target.mIvIselect = null;
		target.mBtnPay = null;
		target.mTvAgreeprompt = null;
		target.mBtnCheck = null;
		target.mBtnPayMore = null;
		target.mEdtName = null;
		target.mEdtCard = null;
		target.mEdtPhone = null;

		// Removing each listener drops the reference it holds to the activity through its handler
		// call.
		view2131296603.setOnClickListener(null);
		view2131296603 = null;
		view2131296670.setOnClickListener(null);
		view2131296670 = null;
		view2131296350.setOnClickListener(null);
		view2131296350 = null;
		view2131296349.setOnClickListener(null);
		view2131296349 = null;
		view2131296351.setOnClickListener(null);
		view2131296351 = null;
		view2131296698.setOnClickListener(null);
		view2131296698 = null;
	}
}
