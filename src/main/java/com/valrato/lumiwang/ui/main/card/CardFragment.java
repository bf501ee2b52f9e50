/*
 * Drives the credit-card screen. The presenter built in initPresenter is asked to refresh whenever
 * the pull-to-refresh layout starts a refresh. It answers through the CardContract.View methods,
 * which fill the banner, the added-card list and the subject grid. The host must be a
 * MainActivity, which also handles the login path through onMine. After new subject data arrives,
 * the grid's height is recomputed by reflection so the whole grid sits inside the scroll view.
 */
package com.valrato.lumiwang.ui.main.card;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.valrato.lumiwang.R;
import com.valrato.lumiwang.bean.CardBean;
import com.valrato.lumiwang.bean.HomeBean;
import com.valrato.lumiwang.mvp.source.CardSource;
import com.valrato.lumiwang.ui.base.BaseFetchFragment;
import com.valrato.lumiwang.ui.main.MainActivity;
import com.valrato.lumiwang.ui.main.card.subject.ClassCardActivity;
import com.valrato.lumiwang.ui.shop.ShopActivity;
import com.valrato.lumiwang.utils.MySharePreferences;
import com.valrato.lumiwang.utils.ToastUtils;
import com.valrato.lumiwang.widget.HomeCardView;
import com.umeng.analytics.MobclickAgent;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.lang.reflect.Field;
import java.util.List;

/**
 * 信用卡页面
 */
public class CardFragment extends BaseFetchFragment implements
        CardContract.View {

    public static final String TAG = "CardFragment";

    @BindView(R.id.head_text_title)
    AppCompatTextView txtTitle;
    @BindView(R.id.head_ll_back)
    LinearLayout mHeadLlBack;
    @BindView(R.id.head_img_more)
    AppCompatImageView mHeadImgMore;
    @BindView(R.id.head_text_more)
    AppCompatTextView mHeadTextMore;
    @BindView(R.id.head_ll_more)
    LinearLayout mHeadLlMore;
    @BindView(R.id.home_ll_card_recommend)
    LinearLayout llCardRecommend;
    @BindView(R.id.home_ll_hot_speed_loan)
    LinearLayout mHomeLlHotSpeedLoan;
    @BindView(R.id.card_frame)
    PtrClassicFrameLayout mPtrFrameLayout;
    @BindView(R.id.card_ll_add)
    LinearLayout mCardAdd;
    @BindView(R.id.load_more_body)
    LinearLayout mLoadMoreBody;
    @BindView(R.id.card_scrollview)
    ScrollView mScrollView;
    @BindView(R.id.card_theme_list)
    GridView gvCardTheme;
    @BindView(R.id.card_img_shop)
    AppCompatImageView mCardImgShop;

    private CardContract.Presenter mPresenter;
    private CardThemeAdapter mCardThemeAdapter;
    private CardBean.BannerBean bean;

    private MainActivity mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Because of this cast, a host that is not a MainActivity fails with ClassCastException on
        // attach.
        this.mActivity = (MainActivity) context;
    }

    @Override
    protected void initPresenter() {
        // The presenter receives this fragment as its view, so its callbacks land in the methods
        // below.
        mPresenter = new CardPresenter(CardSource.getInstance(), this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_card;
    }

    @Override
    protected void startInitialRefresh() {
        // autoRefresh runs 150 ms later and starts the same refresh path as a user pull, which
        // ends in mPresenter.onRefresh().
        mPtrFrameLayout.postDelayed(() -> mPtrFrameLayout.autoRefresh(), 150);
    }

    @Override
    protected void initTitle() {
        txtTitle.setText("玩转信用卡");
    }

    @Override
    protected void initViews() {

        mCardThemeAdapter = new CardThemeAdapter(mActivity);
        mCardThemeAdapter.onClickListener((v, item, itemView) -> {
            CardBean.SubjectBean bean = (CardBean.SubjectBean) item;
            // A tap on a subject opens its class list only when the entry has a non-empty class
            // id; the third extra is passed as an empty string.
            if (bean != null && !TextUtils.isEmpty(bean.getClassid()))
                openClassCardActivity(bean.getClassid(), bean.getTitle(), "");
        });
        gvCardTheme.setAdapter(mCardThemeAdapter);

        mPtrFrameLayout.setPtrHandler(new PtrHandler() {

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {

                // A pull is allowed only when mScrollView, not the passed content view, cannot
                // scroll further up.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mScrollView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {

                mPresenter.onRefresh();
            }
        });
    }

    @Override
    public void setBankList(List<CardBean.TopBean.ListBean> list) {

    }

    @Override
    public void showTopCard(int size) {

    }

    @Override
    public void fillBanner(CardBean.BannerBean bean) {
        // 广告
        this.bean = bean;
        Glide.with(this).load(bean.getSrc()).placeholder(R.drawable.ic_home_banner_default).error(R.drawable.ic_card_banner).fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(mCardImgShop);

    }

    @Override
    public void addCard(List<HomeBean.CardBean.ListBeanX> list) {
        // 先清空
        mCardAdd.removeAllViews();
        for (HomeBean.CardBean.ListBeanX lBean : list) {
            HomeCardView cardView = new HomeCardView(mActivity);
            cardView.setData(lBean);
            cardView.setOnListener(v -> mActivity.onMine());
            mCardAdd.addView(cardView);
        }
    }

    @Override
    public void setCardAdd(int visibility) {
        // The card container and its recommend header are always shown or hidden together.
        mCardAdd.setVisibility(visibility);
        llCardRecommend.setVisibility(visibility);
    }

    @Override
    public void setCardList(List<CardBean.SubjectBean> list) {
        mCardThemeAdapter.fillAdapter(list);

        // The grid's height is a fixed value taken from the current item count, so it must be
        // recomputed after every data change.
        setGridViewHeightBasedOnChildren(gvCardTheme);

    }

    @Override
    public void fillData(List lists) {

    }

    @Override
    public void showRefresh() {

    }

    @Override
    public void hideRefresh() {

        // The null check covers calls that arrive while the layout field is not bound.
        if (mPtrFrameLayout != null)
            mPtrFrameLayout.refreshComplete();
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
        //没网络或网路不好的情况
        mCardAdd.removeAllViews();
        // The no-network view takes over the card container and fills it; tapping it starts a
        // refresh only if none is already running.
        View notDataView = LayoutInflater.from(mActivity).inflate(R.layout.layout_multiple_disnetwork, null);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mPtrFrameLayout.isRefreshing())
                    mPtrFrameLayout.autoRefresh();
            }
        });

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        mCardAdd.addView(notDataView, params);
    }

    @Override
    public void showError() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showErrorTip(@NonNull String msg) {
        ToastUtils.showToast(msg);
    }

    @OnClick(R.id.card_img_shop)
    public void onViewClicked() {
        //去商城
        if (TextUtils.isEmpty(MySharePreferences.getInstance().getSharedPreferences().getString("login_session_id", "")))
            mActivity.onMine();
        else
            mActivity.startActivity(new Intent(mActivity, ShopActivity.class));
    }

    /**
     * Sets the grid's height to the total height of its rows. The requested column count and
     * horizontal spacing are read from GridView's private fields by reflection. A grid without an
     * adapter is left unchanged.
     */
    public static void setGridViewHeightBasedOnChildren(GridView gv) {

        ListAdapter listAdapter = gv.getAdapter();
        if (listAdapter == null)
            return;

        Class mClass = gv.getClass();

        int numColumns = 0;
        int horizontalSpacing = 0;
        try {
            // getDeclaredField searches only gv's exact class. If the lookup fails, the stack trace
            // is printed and the grid keeps the height it has.
            Field field = mClass.getDeclaredField("mRequestedNumColumns");
            field.setAccessible(true);
            numColumns = (int) field.get(gv);
            field = mClass.getDeclaredField("mRequestedHorizontalSpacing");
            field.setAccessible(true);
            horizontalSpacing = (int) field.get(gv);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }


        //行数
        int rows = 0;
        // rows is the item count divided by the column count, rounded up: 5 items in 2 columns
        // give 5 % 2 = 1 > 0, so rows = 2 + 1 = 3.
        if (listAdapter.getCount() % numColumns > 0) {
            rows = listAdapter.getCount() / numColumns + 1;
        } else {
            rows = listAdapter.getCount() / numColumns;
        }

        int totalHeight = 0;
        for (int i = 0; i < rows; i++) {
            // The heights of items 0 to rows - 1 are summed as the row heights; each item view is
            // built fresh and measured with an unspecified size.
            View listItem = listAdapter.getView(i, null, gv);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = gv.getLayoutParams();
        // One spacing gap is added between each pair of rows: 3 rows of 100 px items with 10 px
        // spacing give 300 + 2 * 10 = 320.
        params.height = totalHeight + (rows - 1) * horizontalSpacing;
        gv.setLayoutParams(params);
    }

    private void openClassCardActivity(String classid, String title, String img) {

        Bundle bundle = new Bundle();
        // The extras keys are class_id, title and type; the img argument is stored under type.
        bundle.putString("class_id", classid);
        bundle.putString("title", title);
        bundle.putString("type", img);

        Intent intent = new Intent(mActivity, ClassCardActivity.class);
        intent.putExtras(bundle);
        mActivity.startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page timing is reported under TAG, started in onResume and ended in onPause.
        MobclickAgent.onPageStart(TAG);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
    }
}
