/*
 * Shows the loan list screen: a pull-to-refresh, load-more list of loans, filtered by an amount
 * popup, a type popup and a search text. The filter state lives in `classId`, `amount` and
 * `searchText`, and every fetch sends the current values to `LoanPresenter`. The presenter answers
 * through the `LoanContract.View` methods, which switch the status view, fill or append the
 * `LoanAdapter`, and fill both popups' option lists. `initViews` wires all listeners and ends by
 * starting an automatic refresh, so the first load happens once the views exist. Page start and
 * end are reported to the analytics agent in `onResume` and `onPause`.
 */
package com.valrato.lumiwang.ui.main.loan;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.bean.LoanBean;
import com.valrato.lumiwang.lister.OnItemClick;
import com.valrato.lumiwang.mvp.source.LoanSource;
import com.valrato.lumiwang.ui.base.BaseFetchFragment;
import com.valrato.lumiwang.ui.main.MainActivity;
import com.valrato.lumiwang.ui.main.detail.HomeLoadDetailActivity;
import com.valrato.lumiwang.ui.main.loan.popup.PopupAdapter;
import com.valrato.lumiwang.ui.main.loan.popup.TypePopupAdapter;
import com.valrato.lumiwang.utils.ListUtils;
import com.valrato.lumiwang.utils.MySharePreferences;
import com.valrato.lumiwang.utils.ToastUtils;
import com.mvc.multiple.CustomHandler;
import com.mvc.multiple.MultipleStatusView;
import com.umeng.analytics.MobclickAgent;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.loadmore.LoadMoreContainer;
import in.srain.cube.views.ptr.loadmore.LoadMoreListViewContainer;

import java.util.ArrayList;
import java.util.List;

public class LoanFragment extends BaseFetchFragment
        implements LoanContract.View {

    public static final String TAG = "LoanFragment";

    @BindView(R.id.multiple_view)
    MultipleStatusView mMultipleStatusView;
    @BindView(R.id.multiple_frame)
    PtrFrameLayout mPtrFrameLayout;
    @BindView(R.id.multiple_list)
    ListView mListView;
    @BindView(R.id.multiple_load_more)
    LoadMoreListViewContainer mLoadMore;
    @BindView(R.id.edit_search)
    EditText mEditText;
    @BindView(R.id.loan_img_money)
    AppCompatImageView imgMoney;
    @BindView(R.id.loan_img_type)
    AppCompatImageView imgType;
    @BindView(R.id.loan_ll_money)
    View viMoney;

    private LoanAdapter mLoanAdapter;

    private LoanContract.Presenter mPresenter;

    private SharedPreferences mSharedPreferences;

    private MainActivity mActivity;

    /**
     * Starts empty, so the amount popup cannot open until `fillMoneyPopup` replaces this list.
     */
    private List<LoanBean.MoneytypeBean> moneyList = new ArrayList<>();

    private PopupAdapter moneyAdapter;

    private ListView mPopupListView;

    private PopupWindow moneyPopup;

    private List<LoanBean.LoantypeBean> typeList = new ArrayList<>();

    private TypePopupAdapter typeAdapter;

    private ListView mPopupType;

    private PopupWindow typePopup;

    /**
     * The type and amount filters both start at "0" and change only when an option is picked in
     * their popup.
     */
    private String classId = "0";

    private String amount = "0";

    private View contentView;

    private View typeView;

    /**
     * Null until the first refresh or search sets it. The pull refresh started at the end of
     * `initViews` sets it to "" before the first fetch.
     */
    private String searchText;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast fails if the fragment is attached to any activity other than `MainActivity`,
        // whose `onMine` and `replaceSearch` are called later.
        mActivity = (MainActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both popup bodies come from the same layout but are inflated separately, so each popup
        // owns its own `ListView`. They are built here, before `initViews`, which sets their
        // adapters.
        contentView = LayoutInflater.from(mActivity).inflate(R.layout.layout_loan_money, null);
        typeView = LayoutInflater.from(mActivity).inflate(R.layout.layout_loan_money, null);
        mPopupListView = (ListView) contentView.findViewById(R.id.layout_popup_list);
        mPopupType = (ListView) typeView.findViewById(R.id.layout_popup_list);
    }

    @Override
    protected void initPresenter() {
        mPresenter = new LoanPresenter(LoanSource.getInstance(), this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_loan;
    }

    @Override
    protected void initSharedPreferences() {
        // `initSearchHint` below reads the same preferences through `MySharePreferences` directly.
        mSharedPreferences = MySharePreferences.getInstance().getSharedPreferences();
    }

    @Override
    protected void initSearchHint() {
        // A stored keyword replaces the search box hint only when it is non-empty. Otherwise the
        // layout's own hint stays.
        String string = MySharePreferences.getInstance().getSharedPreferences()
                .getString("loan_search_keywords", "");

        if (!TextUtils.isEmpty(string)) {
            mEditText.setHint(string);
        }
    }

    @Override
    protected void initViews() {
        // Only the error and no-network states get a tap-to-retry. Loading and empty views are
        // left as they are.
        mMultipleStatusView.setCustomHandler(new CustomHandler() {
            @Override
            public void onLoading(View view) {

            }

            @Override
            public void onError(View view) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onCallRefresh();
                    }
                });
            }

            @Override
            public void onEmpty(View view) {

            }

            @Override
            public void onDisNetWork(View view) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onCallRefresh();
                    }
                });
            }
        });


        mLoanAdapter = new LoanAdapter(mActivity);
        mListView.setAdapter(mLoanAdapter);
        // Without a stored login session id, a tap sends the user to the activity's `onMine`
        // screen instead of opening the loan. Otherwise the loan's id and apply URL are passed to
        // the detail screen.
        mLoanAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object object, View view) {
                if (TextUtils.isEmpty(mSharedPreferences
                        .getString("login_session_id", ""))) {
                    mActivity.onMine();
                } else {
                    LoanBean.ListBeanX.ListBean bean = (LoanBean.ListBeanX.ListBean) object;
                    Intent intent = new Intent(getActivity(), HomeLoadDetailActivity.class);
                    intent.putExtra("loan_id", bean.getId());
                    intent.putExtra("loan_url", bean.getApplyurl());
                    startActivity(intent);
                }
            }
        });

        moneyAdapter = new PopupAdapter();
        mPopupListView.setAdapter(moneyAdapter);
        moneyAdapter.setList(moneyList);
        // Picking an amount stores it and refetches with the current type and search text.
        // `moneyPopup` is non-null here because these items are only visible inside a popup that
        // `onMoney` has created.
        moneyAdapter.setOnItemClick((position, object, view) -> {
            amount = (String) object;
            fetchNewDate();
            if (moneyPopup.isShowing()) {
                moneyPopup.dismiss();
            }
        });

        typeAdapter = new TypePopupAdapter();
        mPopupType.setAdapter(typeAdapter);
        typeAdapter.setList(typeList);
        // Same flow for the type popup: the chosen value becomes `classId`, then the list is
        // fetched again.
        typeAdapter.setOnItemClick((position, object, view) -> {
            classId = (String) object;
            fetchNewDate();
            if (typePopup.isShowing()) {
                typePopup.dismiss();
            }
        });

        mPtrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pull-down is allowed only when the list itself can no longer scroll up, so the
                // gesture does not fight normal scrolling.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mListView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Every pull refresh clears the search text and the search box first, so a refresh
                // always reloads the unfiltered-by-text list with the current amount and type.
                initSearchText();
                mPresenter.fetchData(classId, amount, searchText);
            }
        });

        mLoadMore.useDefaultFooter();
        // Load-more pages with the same three filters as the last fetch.
        mLoadMore.setLoadMoreHandler((LoadMoreContainer loadMoreContainer) ->
                mPresenter.fetchMore(classId, amount, searchText));

        onRefresh();
    }

    private void onCallRefresh() {
        // Skips the request while a refresh is running, so repeated taps on an error view start
        // only one refresh.
        if (!mPtrFrameLayout.isRefreshing()) {
            onRefresh();
        }
    }

    private void onRefresh() {
        // `autoRefresh` is posted with a 150 ms delay instead of called directly. It then runs
        // `onRefreshBegin` above, which performs the fetch.
        mPtrFrameLayout.postDelayed(() -> mPtrFrameLayout.autoRefresh(), 150);
    }

    private void initSearchText() {
        searchText = "";
        mEditText.setText(null);
    }
    private void fetchNewDate() {
        // Fetches using the current search text, unlike a pull refresh.
        mPresenter.fetchData(classId, amount, searchText);
    }

    @OnClick(R.id.loan_ll_money)
    void onMoney() {
        // With no options loaded the tap does nothing. Otherwise a new full-screen popup is built
        // on every tap, dropped below the amount row, and the arrow flips up until it is
        // dismissed.
        if (!ListUtils.isEmpty(moneyList)) {
            replaceMoneyImage(true);
            moneyPopup = new PopupWindow(contentView,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    true);
            moneyPopup.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(mActivity, R.color.color_40_000000)));
            moneyPopup.setFocusable(true);
            moneyPopup.setTouchable(true);
            moneyPopup.setOutsideTouchable(true);
            moneyPopup.showAsDropDown(viMoney);
            moneyPopup.setOnDismissListener(() -> replaceMoneyImage(false));
            // The popup body fills the screen behind the list, so a tap on the dimmed area outside
            // the list reaches this listener and closes the popup.
            contentView.setOnClickListener(v -> {
                if (moneyPopup.isShowing()) {
                    moneyPopup.dismiss();
                }
            });
        }
    }

    @OnClick(R.id.loan_ll_type)
    void onType() {
        // Mirrors `onMoney` for the type options, anchored to the same `viMoney` row.
        if (!ListUtils.isEmpty(typeList)) {
            replaceTypeImage(true);
            typePopup = new PopupWindow(typeView,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    true);
            typePopup.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(mActivity, R.color.color_40_000000)));
            typePopup.setFocusable(true);
            typePopup.setTouchable(true);
            typePopup.setOutsideTouchable(true);
            typePopup.showAsDropDown(viMoney);
            typePopup.setOnDismissListener(() -> replaceTypeImage(false));
            typeView.setOnClickListener(v -> {
                if (typePopup.isShowing()) {
                    typePopup.dismiss();
                }
            });
        }
    }

    /**
     * The money and type arrows use the same pair of drawables, up while the popup is open and
     * down otherwise.
     */
    private void replaceMoneyImage(boolean isUp) {
        if (isUp) {
            imgMoney.setImageResource(R.drawable.ic_loan_up);
        } else {
            imgMoney.setImageResource(R.drawable.ic_loan_down);
        }
    }

    private void replaceTypeImage(boolean isUp) {
        if (isUp) {
            imgType.setImageResource(R.drawable.ic_loan_up);
        } else {
            imgType.setImageResource(R.drawable.ic_loan_down);
        }

    }

    @Override
    public void showRefresh() {

    }

    @Override
    public void hideRefresh() {
        // The `mPtrFrameLayout` null check and those on `mMultipleStatusView` below keep presenter
        // callbacks from throwing when those bound views are null.
        if (mPtrFrameLayout != null) {
            mPtrFrameLayout.refreshComplete();
        }
    }

    @Override
    public void hasNextData() {
        // `hasNextData` and `noMoreData` both report a non-empty page. They differ only in whether
        // the footer keeps offering another load.
        mLoadMore.loadMoreFinish(false, true);
    }

    @Override
    public void showContent() {
        if (mMultipleStatusView != null) {
            mMultipleStatusView.showContent();
        }
    }

    @Override
    public void showEmpty() {
        if (mMultipleStatusView != null) {
            mMultipleStatusView.showEmpty();
        }
    }

    @Override
    public void showDisNetWork() {
        if (mMultipleStatusView != null) {
            mMultipleStatusView.showDisNetWork();
        }
    }

    @Override
    public void showError() {
        if (mMultipleStatusView != null) {
            mMultipleStatusView.showError();
        }
    }

    @Override
    public void showLoading() {
        if (mMultipleStatusView != null) {
            mMultipleStatusView.showLoading();
        }
    }

    @Override
    public void showErrorTip(@NonNull String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void fillData(List<LoanBean.ListBeanX.ListBean> list) {
        // Jumps to the top before swapping the adapter's list, so a new filter result is shown
        // from its first row.
        toScrollTop();
        mLoanAdapter.fillAdapter(list);
    }

    @Override
    public void appendData(List<LoanBean.ListBeanX.ListBean> list) {

    }

    @Override
    public void onMoreError(String msg) {
        // Shows the message in the load-more footer with error code 0.
        mLoadMore.loadMoreError(0, msg);
    }

    @Override
    public void noMoreData() {
        mLoadMore.loadMoreFinish(false, false);
    }

    @Override
    public void fillMoneyPopup(List<LoanBean.MoneytypeBean> list) {
        // The field is replaced as well as the adapter's list, so `onMoney`'s emptiness check sees
        // the new options.
        moneyList = list;
        moneyAdapter.setList(list);
    }

    @Override
    public void fillTypePopup(List<LoanBean.LoantypeBean> list) {
        typeList = list;
        typeAdapter.setList(list);
    }

    @Override
    public void appendAdapter(List<LoanBean.ListBeanX.ListBean> list) {
        mLoanAdapter.appendAdapter(list);
    }

    private void toScrollTop() {
        // `setSelection(0)` jumps to the first row, `setSelectionAfterHeaderView` moves past any
        // header, and `smoothScrollToPosition` stops any scroll still in motion at the top.
        mListView.setSelection(0);
        mListView.setSelectionAfterHeaderView();
        mListView.smoothScrollToPosition(0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // `onPageStart` here and `onPageEnd` in `onPause` must stay paired under the same `TAG`
        // for the page to be counted.
        MobclickAgent.onPageStart(TAG);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
    }

    @OnClick(R.id.edit_search)
    void EditSearch() {
        // A tap on the search box or its row (see `onClickSearch`) switches the activity to its
        // search screen, so the box itself is never typed into here.
        mActivity.replaceSearch();
    }

    @OnClick(R.id.ll_edit_search)
    public void onClickSearch() {
        mActivity.replaceSearch();
    }

    public void searchFrom(String mSearchText) {
        // The box always shows the incoming text. A non-empty text becomes the filter and shows
        // the loading state before fetching. An empty text clears the filter and fetches with "".
        mEditText.setText(mSearchText);
        if (!TextUtils.isEmpty(mSearchText)) {
            searchText = mSearchText;
            showLoading();
            if (mPresenter != null) {
                mPresenter.fetchData(classId, amount, searchText);
            }
        } else {
            initSearchText();
            mPresenter.fetchData(classId, amount, searchText);
        }
    }
}
