/*
 * Membership purchase screen with three tab pages (month, year, lifelong) in a ViewPager and a pay
 * button. The button opens a dialog for picking one of two payment methods. The selected page
 * index indexes parallel lists that give the membership type sent to VipPresenter and the amount
 * shown in the dialog. The chosen method lives in two boolean fields, so it carries over to the
 * next dialog. The presenter is created in prepareBeforeBind and disposed in onDestroy, and
 * onCallPay shows the URL it returns in an alert.
 */
package com.valrato.lumiwang.ui.vip;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.bean.VipBean;
import com.valrato.lumiwang.mvp.source.VipSource;
import com.valrato.lumiwang.ui.base.BaseActivity;
import com.valrato.lumiwang.ui.withdraw.WithdrawTabAdapter;
import com.valrato.lumiwang.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员充值-新版
 */
public class VipNewActivity extends BaseActivity implements VipContract.View {

    public static final String TAG = "VipNewActivity";
    public static final String USER_BEAN = "user_bean";
    private static final int MEMBER_ALONG = 1;
    private static final int MEMBER_YEAR = 2;
    private static final int MEMBER_MONTH = 3;
    @BindView(R.id.head_ll_back)
    LinearLayout mHeadLlBack;

    @BindView(R.id.head_text_title)
    AppCompatTextView mHeadTextTitle;
    @BindView(R.id.head_img_more)
    AppCompatImageView mHeadImgMore;
    @BindView(R.id.head_text_more)
    AppCompatTextView mHeadTextMore;
    @BindView(R.id.head_ll_more)
    LinearLayout mHeadLlMore;
    @BindView(R.id.vip_img_top)
    ImageView mVipImgTop;
    @BindView(R.id.vip_tab)
    TabLayout mTabLayout;
    @BindView(R.id.vip_vp)
    ViewPager mVipVp;
    @BindView(R.id.vip_btn_to_pay)
    Button mVipBtnToPay;

    /**
     * Rebuilt on each tap of the pay button, and dismissed by the dialog's confirm button.
     */
    private Dialog payDialog;
    private Dialog callPayDialog;
    private AlertDialog.Builder builder;
    private ImageView imgWeixinChecked;
    private ImageView imgZhifubaoChecked;
    private LinearLayout llWeixinPay;
    private LinearLayout llZhifubaoPay;
    private TextView tv_amount;
    /**
     * Exactly one of the two flags is true at any time. Zhifubao starts selected, and each row's
     * click handler flips both flags only when its own method is not yet selected.
     */
    private boolean isCheckedWeixin = false;
    private boolean isCheckedZhifubao = true;
    /**
     * Starts at 0 (the month page) and changes only in onPageSelected. It indexes mPositions and
     * mMoneys.
     */
    private int pagePosition;

    List<Fragment> fragments;
    List<String> titles;
    private VipContract.Presenter mPresenter;
    private List<Integer> mPositions;
    private List<String> mMoneys;
    private WithdrawTabAdapter mAdapter;


    @Override
    protected int getContainerId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip;
    }

    /**
     * Callers pass the bean as a Serializable extra under USER_BEAN.
     */
    public static void openActivity(Context context, VipBean userBean) {
        Intent intent = new Intent(context, VipNewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(USER_BEAN, userBean);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void prepareBeforeBind() {
        super.prepareBeforeBind();
        // Created here so it exists for the pay button, and disposed in onDestroy.
        mPresenter = new VipPresenter(VipSource.getInstance(), this);
    }

    @Override
    protected void initViews() {
        // The four lists must stay in the same order, because index i of each describes the same
        // page. Index 0 is the month page, type 3, amount "98". Index 1 is the year page, type 2,
        // amount "198". Index 2 is the lifelong page, type 1, amount "398".
        fragments = new ArrayList<>();
        fragments.add(new MonthVipFragment());
        fragments.add(new YearVipFragment());
        fragments.add(new LifeLongVipFragment());
        titles = new ArrayList<>();
        titles.add("月费会员");
        titles.add("年费会员");
        titles.add("终身会员");

        mPositions = new ArrayList<>();
        mPositions.add(3);
        mPositions.add(2);
        mPositions.add(1);

        mMoneys = new ArrayList<>();
        mMoneys.add("98");
        mMoneys.add("198");
        mMoneys.add("398");


        mHeadTextTitle.setText(R.string.vip_member);
    }


    @Override
    protected void initData() {
        // The adapter takes the page fragments and their tab titles from the lists built in
        // initViews.
        mAdapter = new WithdrawTabAdapter(getSupportFragmentManager(), fragments, titles);
        mVipVp.setAdapter(mAdapter);
        // The TabLayout's first child is the strip that holds the tab views. Setting a divider on
        // it draws a vertical line between tabs.
        LinearLayout linearLayout = (LinearLayout) mTabLayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.shape_tab_vertical_line));
        // Fixed mode spreads the three tabs over the full width instead of scrolling them.
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mTabLayout.setupWithViewPager(mVipVp);
    }

    @Override
    protected void initListeners() {
        // Only page selection is used, to remember which membership the pay button refers to.
        mVipVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                pagePosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @OnClick(R.id.head_ll_back)
    void onHeaderBack() {
        popBackStack();
    }

    @OnClick(R.id.vip_btn_to_pay)
    void onPay() {
        // The dialog layout is inflated fresh on each tap, so the icon, row and amount fields are
        // pointed at the new dialog's views.
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_order, null);
        imgWeixinChecked = (ImageView) inflate.findViewById(R.id.img_weixin_checked);
        imgZhifubaoChecked = (ImageView) inflate.findViewById(R.id.img_zhifubao_checked);
        // The initial icons mirror the saved choice. Because only one flag is true, only one of
        // these blocks runs.
        if (isCheckedZhifubao) {
            imgWeixinChecked.setImageDrawable(getResources().getDrawable(R.drawable.unchecked));
            imgZhifubaoChecked.setImageDrawable(getResources().getDrawable(R.drawable.checked));
        }
        if (isCheckedWeixin) {
            imgWeixinChecked.setImageDrawable(getResources().getDrawable(R.drawable.checked));
            imgZhifubaoChecked.setImageDrawable(getResources().getDrawable(R.drawable.unchecked));
        }
        llWeixinPay = (LinearLayout) inflate.findViewById(R.id.ll_weixin_pay);
        llZhifubaoPay = (LinearLayout) inflate.findViewById(R.id.ll_zhifubao_pay);
        tv_amount = (TextView) inflate.findViewById(R.id.tv_amount);
        // Shows the amount for the current page, for example "198" when pagePosition is 1.
        tv_amount.setText(mMoneys.get(pagePosition));
        llWeixinPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isCheckedWeixin) {
                    isCheckedWeixin = !isCheckedWeixin;
                    // Tapping the Weixin row while Zhifubao is selected turns Weixin from false to
                    // true and Zhifubao from true to false.
                    isCheckedZhifubao = !isCheckedZhifubao ? true : false;
                    imgWeixinChecked.setImageDrawable(getResources().getDrawable(R.drawable.checked));
                    imgZhifubaoChecked.setImageDrawable(getResources().getDrawable(R.drawable.unchecked));
                }

            }
        });
        llZhifubaoPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isCheckedZhifubao) {
                    isCheckedWeixin = !isCheckedWeixin;
                    isCheckedZhifubao = !isCheckedZhifubao ? true : false;
                    imgWeixinChecked.setImageDrawable(getResources().getDrawable(R.drawable.unchecked));
                    imgZhifubaoChecked.setImageDrawable(getResources().getDrawable(R.drawable.checked));
                }
            }
        });

        Button btn = (Button) inflate.findViewById(R.id.btn_sure_pay);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the payment call starts.
                if (payDialog != null && payDialog.isShowing()) {
                    payDialog.dismiss();
                }
                // For example, the year page (position 1) maps to memberType 2.
                int memberType = mPositions.get(pagePosition);
                // With exactly one flag true, exactly one of the two pay calls runs.
                if (isCheckedWeixin) {
                    mPresenter.toWeixinPay(memberType);
                }
                if (isCheckedZhifubao) {
                    mPresenter.toZhifubaoPay(memberType);
                }

            }
        });
        // The builder field is replaced on every tap, and payDialog keeps the new dialog so the
        // confirm button can dismiss it.
        builder = new AlertDialog.Builder(this);
        builder.setTitle("选择支付方式");
        builder.setView(inflate);
        payDialog = builder.create();
        payDialog.show();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with MobclickAgent.onResume below for session tracking.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showDisNetWork() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void showErrorTip(@NonNull String msg) {
        // Presenter errors surface as a toast, because the other state methods here do nothing.
        ToastUtils.showToast(msg);
    }

    @Override
    public void showLoadingDialog() {
        // The loading dialog is handled by BaseActivity's onShowDialog and onHideDialog.
        onShowDialog();
    }

    @Override
    public void hideLoadingDialog() {
        onHideDialog();
    }

    @Override
    public Dialog onDialog() {
        return null;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onCallPay(String url) {
        // Shows the payment URL returned by the presenter as the message of a one-button alert.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setMessage(url);

        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (callPayDialog != null && callPayDialog.isShowing()) {
                    callPayDialog.dismiss();
                }
            }
        });

        callPayDialog = builder.create();
        // A touch outside does not close the alert, so the user dismisses it with the confirm
        // button.
        callPayDialog.setCanceledOnTouchOutside(false);
        callPayDialog.show();
    }


    @Override
    protected void onDestroy() {
        // The presenter is disposed before the activity finishes tearing down.
        if (mPresenter != null) {
            mPresenter.dispose();
        }
        super.onDestroy();
    }

}
