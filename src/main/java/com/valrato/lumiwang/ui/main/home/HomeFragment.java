/*
 * Builds the home tab: a banner pager, loan and card recommendation rows, a scrolling text
 * marquee, public-account labels, app-update dialogs and a customer-service dialog. HomePresenter
 * fetches the content and pushes it back through the fill*, show*, set* and hasUpdate callbacks.
 * CustomPresenter loads customer-service data when the Alipay row is tapped. Pull-to-refresh, a
 * PostMine event with code 109 and FreshDate all call mPresenter.onRefresh, and hideRefresh ends
 * the refresh animation. The host must be MainActivity, because onAttach casts to it and every
 * navigation goes through its onLoan, onCard, onForum and onMine methods.
 */
package com.valrato.lumiwang.ui.main.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.bean.HomeBean;
import com.valrato.lumiwang.bean.LoginFreshBean;
import com.valrato.lumiwang.bean.PostMine;
import com.valrato.lumiwang.bean.RespondBannerItem;
import com.valrato.lumiwang.bean.UpdateBean;
import com.valrato.lumiwang.dialog.UpdateDownApkDialog;
import com.valrato.lumiwang.dialog.UpdatePromptDialog;
import com.valrato.lumiwang.mvp.source.HomeSource;
import com.valrato.lumiwang.rxjava.LxBus;
import com.valrato.lumiwang.ui.App;
import com.valrato.lumiwang.ui.base.BaseFetchFragment;
import com.valrato.lumiwang.ui.custom.CusTomDialog;
import com.valrato.lumiwang.ui.custom.CustomBean;
import com.valrato.lumiwang.ui.custom.CustomContract;
import com.valrato.lumiwang.ui.custom.CustomPresenter;
import com.valrato.lumiwang.ui.custom.CustomSource;
import com.valrato.lumiwang.ui.main.MainActivity;
import com.valrato.lumiwang.ui.realname.ExamimgActivity;
import com.valrato.lumiwang.ui.realname.RealNameActivity;
import com.valrato.lumiwang.ui.realname.RealNameStepActivity;
import com.valrato.lumiwang.ui.web.WebActivity;
import com.valrato.lumiwang.ui.web.WebSpecial;
import com.valrato.lumiwang.ui.zhimacredit.CreditMainActivity;
import com.valrato.lumiwang.utils.AppUtils;
import com.valrato.lumiwang.utils.Helper;
import com.valrato.lumiwang.utils.MySharePreferences;
import com.valrato.lumiwang.utils.PersonalUtils;
import com.valrato.lumiwang.utils.ScreenUtils;
import com.valrato.lumiwang.utils.ToastUtils;
import com.valrato.lumiwang.widget.FixRequestDisallowTouchEventPtrFrameLayout;
import com.valrato.lumiwang.widget.HomeCardView;
import com.valrato.lumiwang.widget.HomeLoanView;
import com.valrato.lumiwang.widget.HomeWeiXinDialog;
import com.valrato.lumiwang.widget.UPMarqueeView;
import com.valrato.lumiwang.widget.ad.AutoSlippingViewPager;
import com.umeng.analytics.MobclickAgent;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the view for two presenters: HomeContract.View receives home content and update
 * results from mPresenter, and CustomContract.View receives customer-service data from
 * mPresenter2.
 */
public class HomeFragment extends BaseFetchFragment implements CustomContract.View,HomeContract.View {

    /**
     * Used as the page name for the paired MobclickAgent start and end calls in onResume and
     * onPause.
     */
    public static final String TAG = "HomeFragment";

    @BindView(R.id.home_scrollview)
    ScrollView mScrollView;
    @BindView(R.id.home_ptr_frame)
    FixRequestDisallowTouchEventPtrFrameLayout mPtrClassicFrameLayout;
    @BindView(R.id.home_ll_hot_speed_loan)
    LinearLayout mHomeLlHotSpeedLoan;
    @BindView(R.id.home_ll_loan_recommendation)
    LinearLayout mHomeLlLoanRecommendation;
    @BindView(R.id.home_ll_card_recommend)
    LinearLayout mHomeLlCardRecommend;
    @BindView(R.id.home_ll_loan_info)
    LinearLayout mHomeLlLoanInfo;
    @BindView(R.id.home_ll_speed_loan)
    LinearLayout mHomeLlSpeedLoan;
    @BindView(R.id.home_ll_loan_staging)
    LinearLayout mHomeLlLoanStaging;
    @BindView(R.id.home_ll_credit_report)
    LinearLayout mHomeLlCreditReport;
    @BindView(R.id.home_ll_weixin)
    LinearLayout mHomeLlWeixin;
    @BindView(R.id.home_ll_zhifubao)
    LinearLayout mHomeLlZhifubao;
    @BindView(R.id.main_rl_head)
    RelativeLayout mMainRlHead;//主页头部
    @BindView(R.id.home_text_loan)
    AppCompatTextView mHomeTextLoan;
    @BindView(R.id.home_ll_home_loan)
    LinearLayout llLoan;
    @BindView(R.id.home_ll_home_card)
    LinearLayout llCard;
    @BindView(R.id.home_ll_banner)
    LinearLayout viBanner;
    @BindView(R.id.home_text_loan_phone)
    UPMarqueeView mHomeTextLoanPhone;
    @BindView(R.id.home_txt_alipay)
    AppCompatTextView txtAlipay;
    @BindView(R.id.home_txt_weixin)
    AppCompatTextView txtWeiXin;
    /**
     * Replaced by a new pager on every setBanner call, never reused.
     */
    private AutoSlippingViewPager mAutoSlippingViewPager;
    /**
     * Stays null until fillWeiXin runs, so onWeiXin ignores taps that come before the data.
     */
    private HomeBean.WeixinBean mWeixinBean;
    /**
     * Set by the cast in onAttach and used as the Context for created views, dialogs and
     * navigation.
     */
    private MainActivity mActivity;
    /**
     * Credit URL from setCrediUrl; the credit-report branch only tests that it is non-empty and
     * does not pass it on.
     */
    private String url;
    /**
     * Set by setMoneysurl and passed as the "url" extra to WebSpecial; it is null until that
     * callback has run.
     */
    private String moneysUrl;

    /**
     * Built on the first hasUpdate call that needs it and reused after that, so later calls show
     * the first link they were given.
     */
    private UpdateDownApkDialog apkdialog;
    /**
     * Created in initData, used by onZhifubao and disposed in onDestroy.
     */
    private CustomContract.Presenter mPresenter2;
    List<CustomBean.CustomerServicesBean.ListBeanXX> customServices;
    CusTomDialog customDialog;



    /**
     * Built lazily like apkdialog; the content, link and size from the first call stay fixed in
     * this dialog.
     */
    UpdatePromptDialog updatePromptDialog;
    /**
     * Installed version code, read in onViewCreated and sent to the presenter by fetchUpdate.
     */
    private int code;
    private HomeContract.Presenter mPresenter;
    /**
     * Bus subscription made in registerEvents and disposed in onDestroy.
     */
    private Disposable mPostMineDisposable;
    public static HomeFragment getInstance() {
        return new HomeFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host activity is not a MainActivity.
        mActivity = (MainActivity) context;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        code = AppUtils.getVersionCode(mActivity);
    }

    @Override
    protected void initData() {
        // mPresenter is only created here, which is why the refresh handler and the bus subscriber
        // check it for null.
        mPresenter =new HomePresenter(HomeSource.getInstance(),this);
        mPresenter.fetchUpdate(code);
        // Sends the stored user id and token id; a success arrives at successRefreshToken.
        mPresenter.fetchMineFresh(PersonalUtils.getInstance().getUserid(), PersonalUtils.getInstance().getTokenid());
        // After a 150 ms delay, autoRefresh shows the header and fires onRefreshBegin, which asks
        // the presenter for the home content.
        mPtrClassicFrameLayout.postDelayed(() -> mPtrClassicFrameLayout.autoRefresh(), 150);
        mPresenter2=new CustomPresenter(CustomSource.getInstance(),this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initExtra() {
    }

    @Override
    protected void initView() {


        // Shows a single placeholder page with an empty URL until fillBanner supplies real
        // banners.
        List<RespondBannerItem> list = new ArrayList<>();
        // 初始化banner
        list.add(new RespondBannerItem("R.drawable.ic_defalut", ""));
        setBanner(list);
        // Keeps the refresh header visible for at least 100 ms, even when the data returns sooner.
        mPtrClassicFrameLayout.setLoadingMinTime(100);
        mPtrClassicFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Allows a pull only when mScrollView cannot scroll up any further, meaning it is
                // at its top, so the pull gesture does not take over normal scrolling.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mScrollView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The handler can fire before initData has created the presenter.
                if (null != mPresenter) {
                    mPresenter.onRefresh();
                }
            }
        });

    }

    private void setBanner(List<RespondBannerItem> list) {
        mAutoSlippingViewPager = new AutoSlippingViewPager(mActivity, false);
        mAutoSlippingViewPager.setViews(list);
        mAutoSlippingViewPager.setIndicatorDrawable(R.drawable.shape_home_banner_indicator_nor, R.drawable.shape_home_banner_indicator_prs);
        mAutoSlippingViewPager.setIndicatorPadding(6);
        // dip2px of 0 gives 0, so the bottom padding stays zero.
        mAutoSlippingViewPager.setPadding(0, 0, 0, ScreenUtils.dip2px(mActivity, 0));
        mAutoSlippingViewPager.setCurrentPage(0);
        mAutoSlippingViewPager.setTitleEnable(true);//设置是否显示标题
        mAutoSlippingViewPager.setAutoLooper(true);
        mAutoSlippingViewPager.setAutoSlipping(true);
        mAutoSlippingViewPager.setOnPageItemClickListener(new AutoSlippingViewPager.OnPageItemClickListener() {
            @Override
            public void onItemClicked(int position) {

                // position is the pager's padded index (the first real page is 1), so it is
                // shifted onto the list captured by this call.
                WebActivity.openNormal(getContext(), list.get(position - 1).getUrl(), "示例应用");
            }
        });
        // Removes the old pager before adding the new one, so each setBanner call leaves only the
        // latest pager in the container.
        if (!Helper.isEmpty(viBanner)) {
            viBanner.removeAllViews();
            viBanner.addView(mAutoSlippingViewPager);
        }
    }

    @Override
    protected void registerEvents() {


       // Listens for PostMine events from anywhere in the app; only an event with code 109
       // triggers a reload, and any other code is ignored.
       mPostMineDisposable = LxBus.getDefault().toObservable(PostMine.class).subscribe(new Consumer<PostMine>() {
           @Override
           public void accept(PostMine mine) throws Exception {
               if (null != mine) {
                   if (mine.getCode() == 109 && mPresenter != null) {
                       mPresenter.onRefresh();
                   }
               }
           }
       });
    }

    @OnClick(R.id.home_ll_hot_speed_loan)
    void hotSpeedLoan() {
        mActivity.onLoan();
    }
    @OnClick(R.id.home_ll_card_recommend)
    void cardRecommend() {
        mActivity.onCard();
    }

    @OnClick(R.id.home_ll_weixin)
    void onWeiXin() {
        if (mWeixinBean != null) {
            HomeWeiXinDialog weiXinDialog = new HomeWeiXinDialog(mActivity);
            weiXinDialog.setType("weixin");
            weiXinDialog.setAccount(mWeixinBean.getName());
            weiXinDialog.setImageUrl(mWeixinBean.getImg());
            weiXinDialog.setText(mWeixinBean.getText());
            weiXinDialog.show();
        }
    }

    @OnClick(R.id.home_ll_zhifubao)
    void onZhifubao() {
        // The result arrives asynchronously at upImageSuccess, which opens the customer-service
        // dialog.
        mPresenter2.getCustomInfo();
    }

    /**
     * Covers nine ids, but only the credit report, loan recommendation, loan staging and speed
     * loan ids have cases; the other ids match no case and do nothing in this method.
     */
    @OnClick({R.id.home_ll_speed_loan, R.id.home_ll_loan_recommendation, R.id.home_ll_loan_staging, R.id.home_ll_credit_report, R.id.home_ll_loan_info, R.id.home_ll_hot_speed_loan, R.id.home_ll_card_recommend, R.id.home_ll_weixin, R.id.home_ll_zhifubao})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.home_ll_credit_report:
                // Users who are not logged in are sent to the mine tab instead.
                if (!AppUtils.isLogin()) {
                    mActivity.onMine();
                } else {
                    if (!TextUtils.isEmpty(url)){
                        intent = new Intent(getActivity(), CreditMainActivity.class);
                        startActivity(intent);

                    }


                }

                break;
            case R.id.home_ll_loan_recommendation:
                mActivity.onForum();
                break;
            case R.id.home_ll_loan_staging:
                mActivity.onCard();
                break;
            case R.id.home_ll_speed_loan:
                if (!AppUtils.isLogin()) {
                    mActivity.onMine();
                } else {
                    // The stored realname_verification value picks the screen: "0" opens
                    // RealNameStepActivity, "1" opens WebSpecial with moneysUrl, "2" opens
                    // ExamimgActivity and "3" opens RealNameActivity. Any other value, including
                    // the default "", opens nothing.
                    String real_status = MySharePreferences.getInstance().getSharedPreferences().getString("realname_verification", "");
                    if (("0").equals(real_status)) {
                        intent = new Intent(mActivity, RealNameStepActivity.class);
                        mActivity.startActivity(intent);
                    } else if (("1").equals(real_status)) {
                        //一键贷款
                        intent = new Intent(getActivity(), WebSpecial.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("url", moneysUrl);
                        intent.putExtras(bundle);
                        startActivity(intent);

                    } else if (("2").equals(real_status)) {
                        intent = new Intent(mActivity, ExamimgActivity.class);
                        mActivity.startActivity(intent);
                    } else if (("3").equals(real_status)) {
                        intent = new Intent(mActivity, RealNameActivity.class);
                        mActivity.startActivity(intent);
                    }

                }

                break;
        }
    }







    /**
     * These contract callbacks have empty bodies; only hideRefresh, showErrorTip and the data
     * callbacks act on the screen.
     */
    @Override
    public void fillData(List list) {

    }

    @Override
    public void showRefresh() {

    }

    @Override
    public void hideRefresh() {
        // The null check keeps a callback that arrives before the views are bound from crashing.
        if (mPtrClassicFrameLayout != null) {
            mPtrClassicFrameLayout.refreshComplete();
        }
    }

    @Override
    public void noMoreData() {

    }

    @Override
    public void hasNextData() {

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
    public void showLoading() {

    }

    @Override
    public void showErrorTip(@NonNull String msg) {

        // Shows any error message from either presenter as a toast.
        ToastUtils.showToast(msg);

    }

    @Override
    public void successRefreshToken(LoginFreshBean loginFreshBean) {
        if (!Helper.isEmpty(loginFreshBean)) {
            // Saves the session id only when codes equals "201"; any other code leaves the stored
            // session unchanged.
            if ("201".equals(loginFreshBean.getCodes())) {
                MySharePreferences.getInstance().getSharedPreferences().edit().putString("login_session_id", loginFreshBean.getSessionid()).apply();
            }

        }
    }



    @Override
    public void fillBanner(List<HomeBean.BannerBean> bannerBeans) {
        // Maps each banner's src and url into a RespondBannerItem, in order. An empty list still
        // rebuilds the pager, with no items.
        List<RespondBannerItem> list = new ArrayList<>();
        for (HomeBean.BannerBean banner : bannerBeans) {
            list.add(new RespondBannerItem(banner.getSrc(), banner.getUrl()));
        }
        setBanner(list);
    }


    @Override
    public void fillLoan(List<HomeBean.LoanBean.ListBean> listBeans) {
        // Clears the old rows first, so repeated refreshes replace the list instead of adding to
        // it.
        llLoan.removeAllViews();
        for (HomeBean.LoanBean.ListBean bean : listBeans) {
            final HomeLoanView loanView = new HomeLoanView(mActivity);
            loanView.setData(bean);
            loanView.setOnListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every loan row sends the user to the mine tab, whatever its bean holds.
                    mActivity.onMine();
                }
            });
            llLoan.addView(loanView);
        }
    }

    @Override
    public void fillCard(List<HomeBean.CardBean.ListBeanX> listBeanXES) {
        llCard.removeAllViews();
        for (HomeBean.CardBean.ListBeanX bean : listBeanXES) {
            final HomeCardView cardView = new HomeCardView(mActivity);
            // The listener is set before the data, and like the loan rows every card sends the
            // user to the mine tab.
            cardView.setOnListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mActivity.onMine();
                }
            });
            cardView.setData(bean);
            llCard.addView(cardView);
        }
    }

    @Override
    public void fillRoll(List<String> strings) {
        // Each string becomes a single-line, black, 13sp TextView that is cut off with an ellipsis
        // at the end.
        List<View> views = new ArrayList<>();
        for (String bean : strings) {
            TextView textView = new TextView(mActivity);
            textView.setTextColor(Color.parseColor("#000000"));
            textView.setTextSize(13);
            textView.setText(bean);
            textView.setSingleLine(true);
            textView.setMaxLines(1);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            views.add(textView);
        }
        // An empty list leaves the marquee's previous views in place.
        if (views.size() > 0) {
            mHomeTextLoanPhone.setViews(views);
        }

    }

    @Override
    public void fillWeiXin(HomeBean.WeixinBean weixinBean) {
        mWeixinBean = weixinBean;
        // Inserts the account name into the home_public_account format string.
        txtWeiXin.setText(App.getAppResources().getString(R.string.home_public_account, weixinBean.getName()));
    }

    @Override
    public void fillAlipay(HomeBean.WeixinBean weixinBean) {
        // When the view is not bound or the bean is null, the previous label text is kept.
        if (txtAlipay != null&&weixinBean!=null) {
            txtAlipay.setText(App.getAppResources().getString(R.string.home_public_account, weixinBean.getName()));
        }
    }


    @Override
    public void showLoanView(int visible) {
        // The visibility value, such as View.VISIBLE or View.GONE, is applied to the section
        // header and its list together.
        if (!Helper.isEmpty(mHomeLlHotSpeedLoan)) {
            mHomeLlHotSpeedLoan.setVisibility(visible);
        }
        if (!Helper.isEmpty(llLoan)) {
            llLoan.setVisibility(visible);
        }
    }


    @Override
    public void showCardView(int visible) {
        // Shows or hides the card header and the card list together.
        mHomeLlCardRecommend.setVisibility(visible);
        llCard.setVisibility(visible);
    }

    @Override
    public void hasUpdate(UpdateBean.AppBean appBean, boolean status) {
        // When status is false, a prompt dialog is shown with the content, link and size; when it
        // is true, a download dialog is shown with only the link.
        if (!status) {
            if (Helper.isEmpty(updatePromptDialog)) {
                updatePromptDialog = new UpdatePromptDialog(getActivity(), appBean.getAndroid_content(), status, appBean.getAndroid_link(), appBean.getAndroid_size());
            }
            updatePromptDialog.show();
        } else {
            if (Helper.isEmpty(apkdialog)) {
                apkdialog = new UpdateDownApkDialog(getActivity(), appBean.getAndroid_link());

            }
            apkdialog.show();
        }
    }

    @Override
    public void setCrediUrl(String url) {
        this.url=url;
    }

    @Override
    public void setCount(int count) {
        // Passes the count on to MainActivity, which owns the forum badge.
        mActivity.setForumCount(count);
    }

    @Override
    public void setMoneysurl(String url) {
        this.moneysUrl=url;
    }

    @Override
    public void dissmissLoading() {

    }
    /**
     * Public entry point for a reload; it needs initData to have run first, because mPresenter is
     * not null-checked here.
     */
    public void FreshDate(){
        mPresenter.onRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the analytics page session; onPause ends it under the same TAG.
        MobclickAgent.onPageStart(TAG);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
    }

    @Override
    public void onDestroy() {
        // Releases mPresenter2 and the bus subscription before super.onDestroy, so no callback
        // reaches a destroyed fragment.
        mPresenter2.dispose();
        if (mPostMineDisposable != null) {
            mPostMineDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void upImageSuccess(CustomBean customBean) {
        if (!Helper.isEmpty(customBean)) {
            // Acts only when the customer-service list is non-null; a null list leaves the dialog
            // unchanged.
            if (customBean.getCustomer_services().getList() != null) {
                customServices = customBean.getCustomer_services().getList();
                // The dialog is built once with the first list, so later lists update
                // customServices but not the dialog that is already built.
                if (customDialog == null) {
                    customDialog = new CusTomDialog(getActivity(), customServices);
                }

                // Skips the show call when the dialog is already visible, so repeated taps do not
                // stack dialogs.
                if (!customDialog.isShowing()) {
                    customDialog.show();
                }
            }
        }
    }


}
