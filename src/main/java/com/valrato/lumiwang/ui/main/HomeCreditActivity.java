/*
 * Shows one loan product's details and lets the user apply for it. On start it reads the loan id
 * from the intent and asks HomeLoanDetailPresenter for details; successInfo fills the header, a
 * list of explanation rows and the applicant count, rate and conditions, then keeps the detail
 * object. The apply button opens an identity dialog, prefilled from that object once loaded;
 * confirming it registers the application through the presenter, and successRegistLoan then opens
 * either a native request form or a web page before closing this screen. onDestroy disposes the
 * presenter's work.
 */
package com.valrato.lumiwang.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.valrato.lumiwang.R;
import com.valrato.lumiwang.bean.LoadDetailBean;
import com.valrato.lumiwang.ui.base.BaseActivity;
import com.valrato.lumiwang.ui.main.detail.HomeLoadDetailContract;
import com.valrato.lumiwang.ui.main.detail.HomeLoanDetailPresenter;
import com.valrato.lumiwang.ui.main.detail.LoanRequestActivity;
import com.valrato.lumiwang.ui.main.detail.WebOpenActivity;
import com.valrato.lumiwang.ui.main.detail.dialog.LoanIdentyDialog;
import com.valrato.lumiwang.utils.Helper;
import com.valrato.lumiwang.utils.ListScrollUtil;
import com.valrato.lumiwang.utils.TextViewPlus;
import com.valrato.lumiwang.widget.LoadingDialog;

import java.util.List;

public class HomeCreditActivity extends BaseActivity implements HomeLoadDetailContract.LoanDetailView{

	/**
	 * Intent extra key holding the loan id read in initData.
	 */
	public static final String ID = "loan_id";
	public static final String URL = "loan_url";

	@BindView(R.id.head_ll_back)
	LinearLayout mHeadLlBack;
	@BindView(R.id.head_text_title)
	AppCompatTextView txtTitle;
	@BindView(R.id.tv_loan_people)
	TextView mTvPeople;
	@BindView(R.id.tv_loan_ll)
	TextView mTvRate;
	@BindView(R.id.tv_loan_tj)
	TextView mTvTj;
	@BindView(R.id.lv_to_explain)
	ListView mLiistview;
	@BindView(R.id.btn_request_now)
	Button mBtnRequest;
	@BindView(R.id.rel_loan_omnth)
	RelativeLayout mRelLoanMonth;
	@BindView(R.id.iv_bar_image)

	ImageView mIvHead;
	@BindView(R.id.tv_bar_name)
	TextView mTvHeadName;

	HomeLoadDetailContract.LoanDetaiPresenter loanPresenter;

	private LoanIdentyDialog mDialog;

	/**
	 * Loan id from the intent; sent with the registration and passed on to the request form.
	 */
	private String id;

	/**
	 * Apply URL from the loan details; the value "jingyingdai" selects the native form instead of
	 * a web page.
	 */
	private String url;

	/**
	 * Picture URL of the loan, forwarded to the request form under the extra "url".
	 */
	private String head;

	private LoadingDialog loadingDialog;

	/**
	 * Identity values from the last confirmed dialog, kept so successRegistLoan can forward them.
	 */
	String userName;

	String userTel;

	String userCard;

	String loanMoney;

	String loanDate;

	String loanTitle;

	/**
	 * Set only at the end of a non-empty successInfo; until then the dialog opens blank.
	 */
	LoadDetailBean loanDetail;

	@Override
	protected void initPresenter() {
		super.initPresenter();
		loanPresenter = new HomeLoanDetailPresenter(this);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_homecredit;
	}

	@Override
	protected void initData() {
		id = getIntent().getStringExtra(ID);
		// Fetches loan details; the reply arrives in successInfo.
		loanPresenter.requestLoanInfo(id);
	}

	@Override
	protected int getTitleBarLayoutId() {
		return 0;
	}

	@Override
	protected void initTitle() {
		txtTitle.setText("贷款详情");
	}

	@Override
	protected void initListener() {

	}

	@OnClick(R.id.head_ll_back)
	void getBack() {
		finish();
	}

	@OnClick(R.id.btn_request_now)
	void reQuestNow() {
		// Before details arrive the dialog starts with empty values. Arguments go in the order
		// name, card, tel, while the confirm callback returns name, tel, card.
		if(!Helper.isEmpty(loanDetail)) {
			mDialog = new LoanIdentyDialog(this, loanDetail.getUserInfo().getName(), loanDetail.getUserInfo().getCard(), loanDetail.getUserInfo().getTel());
		}else{
			mDialog = new LoanIdentyDialog(this, "", "", "");
		}
		mDialog.setIdentyClickListener(new LoanIdentyDialog.IdentyClickListener() {
			@Override
			public void confirmIdenty(String name, String tel, String card) {
				// Stored before the request so successRegistLoan can forward them to the request
				// form.
				userName = name;
				userTel = tel;
				userCard = card;
				if(!Helper.isEmpty(loanPresenter)) {
					loanPresenter.registLoan(id, name, tel, card);
				}
			}
		});
		if (!Helper.isEmpty(mDialog)) {
			mDialog.show();
		}
	}

	@Override
	public void startLoading() {
		// Dismisses any showing dialog first, so repeated calls reuse the single LoadingDialog
		// instead of stacking new ones.
		finishLoading();
		if (loadingDialog == null) {
			loadingDialog = new LoadingDialog(this);
		}
		loadingDialog.show();
	}

	@Override
	public void finishLoading() {
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
	}

	@Override
	public Activity myContext() {
		return null;
	}

	@Override
	public void successInfo(LoadDetailBean loanDetail) {
		if (!Helper.isEmpty(loanDetail)) {
			// Kept for successRegistLoan, which chooses between the native form and the web page
			// from this value.
			url = loanDetail.getInfo().getApplyurl();
			//设置标题
			mTvHeadName.setText(loanDetail.getInfo().getTitle());
			head = loanDetail.getInfo().getPic();
			Glide.with(this).load(loanDetail.getInfo().getPic()).error(R.drawable.ic_mine_default).diskCacheStrategy(DiskCacheStrategy.ALL).into(mIvHead);
			if(loanDetail.getInfo().getApply_array() != null) {
				// Each row pairs the explanation and content lists by index.
				LoanDetailAdapter adapter = new LoanDetailAdapter(loanDetail.getInfo().getApply_array().getApply_explain(), loanDetail.getInfo().getApply_array().getApply_content());
				mLiistview.setAdapter(adapter);
				ListScrollUtil.setListViewHeightBasedOnChildren(mLiistview);
			}
			//申请人数
			if(!Helper.isEmpty(loanDetail.getInfo().getClick())) {
				mTvPeople.setText("申请人数 :  " + loanDetail.getInfo().getClick() + "人");
				mTvPeople.setSelected(true);
			}else{
				// INVISIBLE keeps the row's space, unlike the conditions text below, which uses
				// GONE to collapse it.
				mTvPeople.setVisibility(View.INVISIBLE);
			}
			//产品利率
			if(!Helper.isEmpty(loanDetail.getInfo().getLoan_rate())) {
				mTvRate.setText("产品利率 :  " + loanDetail.getInfo().getLoan_rate());
				mTvRate.setSelected(true);
			}else{
				mTvRate.setVisibility(View.INVISIBLE);
			}
			if(!Helper.isEmpty(loanDetail.getInfo().getApply_conditions())){
				mTvTj.setVisibility(View.VISIBLE);
				mTvTj.setText(""+loanDetail.getInfo().getApply_conditions());
			}else{
				mTvTj.setVisibility(View.GONE);
			}
			// Stored last, after the views are filled, so reQuestNow only prefills from a detail
			// whose screen is shown.
			this.loanDetail = loanDetail;
		}
	}

	@Override
	public void successRegistLoan() {
		// Skips the callback if no dialog was ever created, since registration normally starts
		// from the dialog's confirm.
		if(!Helper.isEmpty(mDialog)) {
			// Example: with url "jingyingdai" the identity values, title, loan id and picture go
			// to LoanRequestActivity; any other url, including null, is opened as a web page
			// titled like this screen.
			if ("jingyingdai".equals(url)) {
				loanTitle = mTvHeadName.getText().toString().trim();
				Intent intent = new Intent(this, LoanRequestActivity.class);
				intent.putExtra("name", userName);
				intent.putExtra("tel", userTel);
				intent.putExtra("card", userCard);
				intent.putExtra("money", loanMoney);
				intent.putExtra("date", loanDate);
				intent.putExtra("title", loanTitle);
				intent.putExtra("loanid", id);
				intent.putExtra("url", head);
				startActivity(intent);
			} else {
				WebOpenActivity.openNormal(this, url, "贷款详情");
			}
			mDialog.dismiss();
			// The screen closes after either branch, so back navigation skips it.
			this.finish();
		}
	}

	/**
	 * Adapter over two parallel lists; its count comes from explainList, so contentList must hold
	 * at least as many entries.
	 */
	class LoanDetailAdapter extends BaseAdapter {

		List<String> explainList;
		List<String> contentList;

		public LoanDetailAdapter(List<String> explainList, List<String> contentList){
			this.explainList = explainList;
			this.contentList = contentList;
		}

		@Override
		public int getCount() {
			return explainList.size();
		}

		@Override
		public Object getItem(int i) {
			return explainList.get(i);
		}

		@Override
		public long getItemId(int i) {
			return i;
		}

		@Override
		public View getView(int i, View view, ViewGroup viewGroup) {
			ViewHold viewHold = null;
			// Inflates and caches the text view in a holder only for a new row; recycled rows
			// reuse the tag and skip findViewById.
			if(null == view){
				view = View.inflate(HomeCreditActivity.this, R.layout.item_loan,null);
				viewHold = new ViewHold();
				viewHold.explainView = (TextViewPlus)view.findViewById(R.id.item_explain);
				view.setTag(viewHold);
			}else{
				viewHold = (ViewHold)view.getTag();
			}
			// Example: explanation "Age" with content "18-60" shows "Age : 18-60".
			viewHold.explainView.setText(explainList.get(i)+" : "+contentList.get(i));
			return view;
		}

		class ViewHold {
			TextViewPlus explainView;
		}
	}

	@Override
	protected void onDestroy() {
		// Cancels the presenter's pending work before teardown so no callback touches destroyed
		// views.
		loanPresenter.dispose();
		super.onDestroy();
	}
}
