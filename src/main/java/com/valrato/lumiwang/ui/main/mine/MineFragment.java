/*
 * Shows the user's account page inside MainActivity. A pull-to-refresh asks MinePresenter to fetch
 * fresh data for the stored user id and token. The results come back through the MineContract.View
 * callbacks, which fill the header, balances, recommended-friends list and order text. A second
 * presenter, CustomPresenter, loads customer-service contacts when the Alipay row is tapped and
 * shows them in a dialog. PostMine events on LxBus can start an immediate refresh, switch to
 * login, or defer a refresh to the next onStart through the isCallRefresh flag. The presenters and
 * the bus subscription are released in onDestroyView.
 */
package com.valrato.lumiwang.ui.main.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.valrato.lumiwang.R;
import com.valrato.lumiwang.bean.LoginFreshBean;
import com.valrato.lumiwang.bean.MineBean;
import com.valrato.lumiwang.bean.PostMine;
import com.valrato.lumiwang.bean.VipBean;
import com.valrato.lumiwang.config.glide.GlideRoundTransform;
import com.valrato.lumiwang.mvp.source.MineSource;
import com.valrato.lumiwang.rxjava.LxBus;
import com.valrato.lumiwang.ui.base.BaseFetchFragment;
import com.valrato.lumiwang.ui.custom.CusTomDialog;
import com.valrato.lumiwang.ui.custom.CustomBean;
import com.valrato.lumiwang.ui.custom.CustomContract;
import com.valrato.lumiwang.ui.custom.CustomPresenter;
import com.valrato.lumiwang.ui.custom.CustomSource;
import com.valrato.lumiwang.ui.invited.InvitedActivity;
import com.valrato.lumiwang.ui.main.MainActivity;
import com.valrato.lumiwang.ui.mylip.MyLipActivity;
import com.valrato.lumiwang.ui.order.list.OrderListActivity;
import com.valrato.lumiwang.ui.personal.PersonalActivity;
import com.valrato.lumiwang.ui.question.QuestionActivity;
import com.valrato.lumiwang.ui.realname.RealNameActivity;
import com.valrato.lumiwang.ui.recommend.RecommendActivity;
import com.valrato.lumiwang.ui.shop.ShopActivity;
import com.valrato.lumiwang.ui.vip.VipNewActivity;
import com.valrato.lumiwang.utils.CrashReportUtils;
import com.valrato.lumiwang.utils.Helper;
import com.valrato.lumiwang.utils.MySharePreferences;
import com.valrato.lumiwang.utils.PersonalUtils;
import com.valrato.lumiwang.utils.TimeUtils;
import com.valrato.lumiwang.utils.ToastUtils;
import com.valrato.lumiwang.widget.HomeWeiXinDialog;
import com.valrato.lumiwang.widget.MineCommendItem;
import com.socks.library.KLog;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Implements both view contracts, so one fragment receives both the mine data and the
 * customer-service data. Most IRefreshView state methods are left empty, so loading, empty and
 * error states change nothing on screen.
 */
public class MineFragment extends BaseFetchFragment implements CustomContract.View, MineContract.View {

    @BindView(R.id.head_img_more)
    AppCompatImageView mHeadImgMore;
    @BindView(R.id.head_text_more)
    AppCompatTextView mHeadTextMore;
    @BindView(R.id.head_ll_more)
    LinearLayout mHeadLlMore;
    @BindView(R.id.head_ll_back)
    LinearLayout mHeadLlBack;
    @BindView(R.id.head_text_title)
    AppCompatTextView txtTitle;


    /**
     * Pull-to-refresh container. The initial load, bus code 100 and deferred refreshes all go
     * through its autoRefresh, which ends in onRefreshBegin.
     */
    @BindView(R.id.mine_frame)
    PtrClassicFrameLayout mPtrFrameLayout;

    /**
     * checkCanDoRefresh uses this view, so a pull starts a refresh only when it is scrolled to the
     * top. scrollToTop scrolls it as well.
     */
    @BindView(R.id.mine_scrollview)
    ScrollView mScrollView;

    //头部个人信息
    @BindView(R.id.mine_img_header)
    AppCompatImageView imgHeader;
    @BindView(R.id.mine_txt_level_name)
    AppCompatTextView mMineTxtLevelName;
    @BindView(R.id.mine_txt_nickname)
    AppCompatTextView mMineTxtNickname;
    @BindView(R.id.mine_text_to_vip)
    AppCompatTextView mMineTextToVip;
    @BindView(R.id.mine_txt_time)
    AppCompatTextView txtTime;
    @BindView(R.id.mine_ll_zhifubao)
    LinearLayout mMineLlZhifubao;
    @BindView(R.id.mine_ll_weixin)
    LinearLayout mMineLlWeixin;

    //提现微信返现
    @BindView(R.id.mine_text_can_withdraw)
    AppCompatTextView mMineTextCanWithdraw;
    @BindView(R.id.mine_img_can_withdraw)
    AppCompatImageView mMineImgCanWithdraw;
    @BindView(R.id.mine_ll_withdraw)
    LinearLayout mMineLlWithdraw;
    @BindView(R.id.mine_ll_go_withdraw)
    LinearLayout mMineLlGoWithdraw;
    //余额金额
    @BindView(R.id.mine_txt_used_withdraw)
    AppCompatTextView txtUsedWithdraw;
    @BindView(R.id.mine_rl_to_withdraw)
    RelativeLayout mMineRlToWithdraw;
    @BindView(R.id.mine_rl_has_withdraw)
    RelativeLayout mMineRlHasWithdraw;

    //我的订单
    @BindView(R.id.mine_order_img)
    AppCompatImageView mMineOrderImg;
    @BindView(R.id.mine_order_title)
    AppCompatTextView mMineOrderTitle;
    @BindView(R.id.mine_order_price)
    AppCompatTextView mMineOrderPrice;
    @BindView(R.id.mine_order_txt_status)
    AppCompatTextView mMineOrderTxtStatus;
    @BindView(R.id.mine_ll_order)
    LinearLayout mMineLlOrder;

    //邀请有礼
    @BindView(R.id.mine_img_invited)
    AppCompatImageView mMineImgInvited;
    @BindView(R.id.mine_invited_txt_title)
    AppCompatTextView mMineInvitedTxtTitle;
    @BindView(R.id.mine_invited_txt_info)
    AppCompatTextView mMineInvitedTxtInfo;
    @BindView(R.id.mine_ll_invited)
    LinearLayout mMineLlInvited;
    //减免福利
    @BindView(R.id.mine_welfare_img)
    AppCompatImageView mMineWelfareImg;
    @BindView(R.id.mine_welfare_txt_title)
    AppCompatTextView mMineWelfareTxtTitle;
    @BindView(R.id.mine_welfare_txt_info)
    AppCompatTextView mMineWelfareTxtInfo;
    @BindView(R.id.mine_ll_in_cash)
    LinearLayout mMineLlInCash;
    //微信提现
    @BindView(R.id.mine_img_in_cash)
    AppCompatImageView mMineImgInCash;
    @BindView(R.id.mine_img_withdraw)
    AppCompatImageView mMineImgWithdraw;
    @BindView(R.id.mine_withdraw_txt_title)
    AppCompatTextView mMineWithdrawTxtTitle;
    @BindView(R.id.mine_withdraw_txt_info)
    AppCompatTextView mMineWithdrawTxtInfo;

    //推荐人数
    @BindView(R.id.mine_txt_recommend_num)
    AppCompatTextView txtRecommend;
    @BindView(R.id.mine_ll_commend)
    LinearLayout llCommend;

    /**
     * The member level of the last loaded user info; 0 until it loads. MyCustomerAdapter reads it.
     */
    public static int _level;
    //用户
    private MineBean.UserInfoBean userInfoBean;
    //微信图片
    private MineBean.WeixinBean mWeixinBean;

    /**
     * Created in initPresenters and disposed in onDestroyView. The refresh handler and
     * successRefreshToken both call into it.
     */
    private MineContract.Presenter mPresenter;
    //获取客服信息
    private CustomContract.Presenter mPresenter2;
    /**
     * Host activity. It starts every child activity and provides replaceLogin and replaceMine.
     */
    private MainActivity mActivity;
    @BindView(R.id.mine_txt_order)
    AppCompatTextView mMineTxtOrder;
    @BindView(R.id.mine_ll_order_wait)
    LinearLayout mMineLlOrderWait;
    @BindView(R.id.mine_ll_personal)
    LinearLayout mMineLlPersonal;
    @BindView(R.id.mine_ll_question)
    LinearLayout mMineLlQuestion;
    @BindView(R.id.mine_ll_recommend)
    LinearLayout mMineLlRecommend;
    @BindView(R.id.mine_ll_shop)
    LinearLayout mMineLlShop;
    @BindView(R.id.mine_ll_update_personal)
    LinearLayout mMineLlUpdatePersonal;
    /**
     * Set by bus codes 105 and 107 and used once in onStart. Several such events before the next
     * start produce a single refresh.
     */
    private boolean isCallRefresh;
    /**
     * Kept so onDestroyView can end the LxBus subscription opened in initEvents.
     */
    private Disposable mBusDisposable;
    /**
     * Latest list received in upImageSuccess.
     */
    List<CustomBean.CustomerServicesBean.ListBeanXX> customerServiceList;
    //客服二维码
    CusTomDialog customDialog;

    @Override
    public Context getContext() {
        // Returns the host activity, which is null while the fragment is not attached.
        return getActivity();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is cast here, so attaching the fragment to any host other than MainActivity
        // throws ClassCastException.
        this.mActivity = (MainActivity) context;
    }

    /**
     * Returns a new fragment on each call, with no arguments bundle.
     */
    public static MineFragment getInstance() {
        return new MineFragment();
    }

    @Override
    protected void initPresenters() {
        // Both presenters take this fragment as their view, which is why the class implements both
        // contracts.
        mPresenter = new MinePresenter(MineSource.getInstance(), MineFragment.this);
        mPresenter2 = new CustomPresenter(CustomSource.getInstance(), MineFragment.this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    /**
     * Subscribes to PostMine events and schedules the first load. The subscription lasts until
     * onDestroyView.
     */
    @Override
    protected void initEvents() {

        //监听状态
        LxBus.getDefault().toObservable(PostMine.class).subscribe(new Observer<PostMine>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                mBusDisposable = d;
            }

            @Override
            public void onNext(@NonNull PostMine post) {
                switch (post.getCode()) {
                    case 100://获取用户信息
                        // Posted with a 100 ms delay rather than called directly, so autoRefresh
                        // runs on the UI thread after this event has been handled.
                        mPtrFrameLayout.postDelayed(() -> mPtrFrameLayout.autoRefresh(), 100);
                        break;
                    case 101://退出登录
                        replaceLogin();
                        break;

                    case 105:
                        // Codes 105 and 107 only mark a refresh as pending, and onStart carries it
                        // out. Any code not listed here is ignored.
                        isCallRefresh = true;
                        break;
                    case 107:
                        isCallRefresh = true;
                        break;
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // Errors are only logged and reported. Under RxJava, an Observer gets no more
                // events after onError, so the bus stops driving this screen from then on.
                KLog.e(e);
                CrashReportUtils.crash(e);
            }

            @Override
            public void onComplete() {
            }
        });

        //滚动到顶部
        scrollToTop();

        //填充数据
        mPtrFrameLayout.postDelayed(() -> mPtrFrameLayout.autoRefresh(), 150);
    }

    @Override
    protected void initTitle() {
        txtTitle.setText(R.string.home_mine);
    }


    @Override
    protected void initRefreshHandler() {
        mPtrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Checks mScrollView rather than the content view passed in, so a pull starts a
                // refresh only when the scroll view cannot scroll further up.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mScrollView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The user id and token are read again on every refresh, so a changed login is
                // picked up without recreating the fragment. The spinner stops only when
                // hideRefresh is called.
                mPresenter.fetchMineFresh(PersonalUtils.getInstance().getUserid(),
                        PersonalUtils.getInstance().getTokenid());
            }
        });
    }

    /**
     * Passes userInfoBean as a Serializable extra under the key persionalinfo. Before the first
     * userInfo callback that value is null, so MyLipActivity receives a null extra.
     */
    @OnClick({2131296804, 2131296805, 2131296784})
    void goWithdraw() {
        Intent intent = new Intent(mActivity, MyLipActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("persionalinfo", userInfoBean);
        intent.putExtras(mBundle);
        mActivity.startActivity(intent);
    }

    @OnClick({R.id.mine_img_header, R.id.mine_ll_update_personal, R.id.mine_ll_personal})
    void onPersonal() {
        // Does nothing until user info has loaded at least once.
        if (userInfoBean != null) {
            Intent intent = new Intent(mActivity, PersonalActivity.class);
            mActivity.startActivity(intent);
        }
    }


    /**
     * 常见问题
     */
    @OnClick(R.id.mine_ll_question)
    void onQuestion() {
        Intent intent = new Intent(mActivity, QuestionActivity.class);
        mActivity.startActivity(intent);
    }

    /**
     * 微信
     */
    @OnClick(R.id.mine_ll_weixin)
    void onWeixin() {
        // The dialog is shown even when mWeixinBean is still null. In that case none of its fields
        // are set before show().
        HomeWeiXinDialog dialog = new HomeWeiXinDialog(mActivity);
        if (mWeixinBean != null) {
            dialog.setType("weixin");
            dialog.setAccount(mWeixinBean.getName());
            dialog.setImageUrl(mWeixinBean.getImg());
            dialog.setText(mWeixinBean.getText());
        }
        dialog.show();
    }

    /**
     * 支付宝
     */
    @OnClick(R.id.mine_ll_zhifubao)
    void onZhifubao() {
        // Only starts the customer-service request. The dialog is shown later, from
        // upImageSuccess, the CustomContract.View callback.
        mPresenter2.getCustomInfo();
    }

    /**
     * VIP 会员
     */
    @OnClick(R.id.mine_text_to_vip)
    void toVip() {
        VipBean bean = new VipBean();
        // Does nothing before user info loads. The time passed on is an empty string, not the
        // loaded expiry time.
        if (userInfoBean != null) {
            bean.setUserName(userInfoBean.getNickname());
            bean.setUserImage(userInfoBean.getHeadimgurl());
            bean.setTime("");
            VipNewActivity.openActivity(mActivity, bean);
        }
    }

    /**
     * 推荐
     */
    @OnClick(R.id.mine_ll_recommend)
    void onRecommend() {
        Intent intent = new Intent(mActivity, RecommendActivity.class);
        mActivity.startActivity(intent);
    }

    /**
     * 邀请
     */
    @OnClick(R.id.mine_ll_invited)
    void onInvited() {
        Intent intent = new Intent(mActivity, InvitedActivity.class);
        mActivity.startActivity(intent);
    }

    /**
     * 商城
     */
    @OnClick(R.id.mine_ll_shop)
    void onShop() {
        Intent intent = new Intent(mActivity, ShopActivity.class);
        mActivity.startActivity(intent);
    }

    /**
     * 订单
     */
    @OnClick(R.id.mine_ll_order)
    void onOrder() {
        Intent intent = new Intent(mActivity, OrderListActivity.class);
        mActivity.startActivity(intent);
    }

    @OnClick(2131296791)
    void clickRealName() {
        Intent intent = new Intent(mActivity, RealNameActivity.class);
        mActivity.startActivity(intent);

    }

    /**
     * Loading, empty, network and error states leave the screen unchanged. Only showErrorTip gives
     * the user any feedback.
     */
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
    public void dissmissLoading() {

    }

    @Override
    public void showErrorTip(@NonNull String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void fillData(List list) {

    }


    @Override
    public void showRefresh() {

    }

    @Override
    public void hideRefresh() {
        // Guarded because this field may be null when the view is not bound.
        if (mPtrFrameLayout != null) {
            mPtrFrameLayout.refreshComplete();
        }
    }

    @Override
    public void noMoreData() {

    }

    @Override
    public void hasNextData() {

    }

    @Override
    public void userInfo(MineBean.UserInfoBean userInfoBean) {
        // Stores the bean for the click handlers and publishes its level to _level before the
        // header is filled.
        this.userInfoBean = userInfoBean;
        _level = userInfoBean.getLevel();
        mMineTextCanWithdraw.setText(userInfoBean.getTotalAssets());//总资产
        txtUsedWithdraw.setText(userInfoBean.getMoney()); // 余额
        String text = null;
        // Level 1 hides the VIP entry with INVISIBLE, so its space in the layout is kept.
        if (userInfoBean.getLevel() == 1) {
            mMineTextToVip.setVisibility(View.INVISIBLE);
        } else {
            mMineTextToVip.setVisibility(View.VISIBLE);
        }
        // Expiry text is built only when the level is not 1 and expireTime is not "0". For
        // example, level 2 with a non-zero expireTime becomes a yyyy-MM-dd date wrapped in the
        // mine_level_time string. Level 1 leaves text null.
        if (userInfoBean.getLevel() == 1) {
            mMineTextToVip.setVisibility(View.INVISIBLE);
        } else {
            mMineTextToVip.setVisibility(View.VISIBLE);
            if (!"0".equals(userInfoBean.getExpireTime())) {
                text = TimeUtils.stringToDateFormat(userInfoBean.getExpireTime(), "yyyy-MM-dd");
                text = mActivity.getString(R.string.mine_level_time, text);
            }
        }

        mMineTxtLevelName.setText(mActivity.getString(R.string.mine_level_name, userInfoBean.getLevel_name()));
        mMineTxtNickname.setText(userInfoBean.getNickname());
        // An expireTime of "0" removes the time line with GONE, so it takes no space. Otherwise
        // the line shows the text built above.
        if ("0".equals(userInfoBean.getExpireTime())) {
            txtTime.setVisibility(View.GONE);
        } else {
            txtTime.setVisibility(View.VISIBLE);
            txtTime.setText(text);
        }
        // Loads the avatar through GlideRoundTransform with argument 20 and caches it on disk with
        // DiskCacheStrategy.ALL. If loading fails, ic_mine_default is shown instead.
        Glide.with(this).load(userInfoBean.getHeadimgurl())
                .error(R.drawable.ic_mine_default)
                .transform(new GlideRoundTransform(mActivity, 20))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imgHeader);
    }

    @Override
    public void replaceLogin() {
        mActivity.replaceLogin();
    }

    @Override
    public void commend(List<MineBean.UserCommendBean.ListBean> list) {
        // Old rows are removed first, so repeated refreshes replace the list instead of appending
        // to it. An empty list leaves the container empty.
        llCommend.removeAllViews();
        for (MineBean.UserCommendBean.ListBean commendBeans : list) {
            // Each row shows the nickname, phone, level name and the creation time reformatted as
            // yyyy/MM/dd.
            String time = TimeUtils.stringToDateFormat(commendBeans.getCreatetime(), "yyyy/MM/dd");
            MineCommendItem commend = new MineCommendItem(mActivity);
            commend.setTextInfo(commendBeans.getNickname(), commendBeans.getTel(),
                    time, commendBeans.getLevel_name());
            llCommend.addView(commend);
        }
    }

    @Override
    public void onWeiXin(MineBean.WeixinBean weixinBean) {
        // Only stored here. onWeixin reads it when the WeChat row is tapped.
        this.mWeixinBean = weixinBean;
    }

    @Override
    public void onAlipay(MineBean.WeixinBean weixinBean) {
    }

    @Override
    public void setCommendPeople(int people) {
        // Formats the count into the mine_recommend_num string, so a count of 3 is inserted into
        // that template.
        txtRecommend.setText(mActivity.getString(R.string.mine_recommend_num, people));
    }

    @Override
    public void clearCommend() {
        llCommend.removeAllViews();
    }

    @Override
    public void setOrderText(String people) {
        mMineTxtOrder.setText(people);
    }

    /**
     * Acts only on a non-empty bean. Code "201" saves the new session id under login_session_id,
     * and "9999" passes control to MainActivity.replaceMine. Any other code just triggers the
     * refresh below.
     */
    @Override
    public void successRefreshToken(LoginFreshBean loginFreshBean) {
        //刷新状态
        if (!Helper.isEmpty(loginFreshBean)) {
            if ("201".equals(loginFreshBean.getCodes())) {//刷新成功
                MySharePreferences.getInstance().getSharedPreferences().edit()
                        .putString("login_session_id", loginFreshBean.getSessionid())
                        .apply();//登陆状态
            } else if ("9999".equals(loginFreshBean.getCodes())) {
                mActivity.replaceMine();
            }
            // Runs whatever the code was, so the presenter refreshes after every token check,
            // including after replaceMine.
            mPresenter.onRefresh();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onDestroyView() {
        // Both presenters and the bus subscription are disposed before the superclass tears down
        // the view, so later callbacks and events stop reaching this fragment.
        mPresenter.dispose();
        mPresenter2.dispose();
        if (mBusDisposable != null && !mBusDisposable.isDisposed()) {
            mBusDisposable.dispose();
        }
        // Set to null so the check above still holds if this method runs again.
        mBusDisposable = null;
        super.onDestroyView();
    }

    private void scrollToTop() {
        mScrollView.post(new Runnable() {
            @Override
            public void run() {
                // Posted, so the scroll happens on a later turn of the UI thread's message queue
                // rather than inside initEvents.
                mScrollView.fullScroll(ScrollView.FOCUS_UP);

            }

        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs a refresh requested by bus code 105 or 107. The flag is cleared first, so each
        // request fires only once.
        if (isCallRefresh) {
            isCallRefresh = false;
            mPtrFrameLayout.postDelayed(() -> mPtrFrameLayout.autoRefresh(), 150);
        }
    }

    @Override
    public void upImageSuccess(CustomBean customBean) {
        // Needs a non-empty bean whose customer-service list is not null. Otherwise nothing is
        // shown.
        if (!Helper.isEmpty(customBean)) {
            if (customBean.getCustomer_services().getList() != null) {
                customerServiceList = customBean.getCustomer_services().getList();
                // The dialog is built once, from the first list, and reused afterwards. Later
                // calls update customerServiceList but show that same dialog instance.
                if (customDialog == null) {
                    customDialog = new CusTomDialog(getActivity(), customerServiceList);
                }
                // Skips show() while the dialog is already visible, so repeated taps do not stack
                // it.
                if (!customDialog.isShowing()) {
                    customDialog.show();
                }
            }
        }
    }
}
