/*
 * Shows a forum post list for one category with pull-to-refresh, paging, a search box and four
 * category tabs, acting as the view side of ForumContract. Tab taps, popup grid choices and bus
 * events set mCurClassId and searchText, and list fetches and load-more pass both to the
 * presenter. The presenter answers through fillData, appendAdapter, setTopBanner, setCountText and
 * the show methods. The first load and bus-requested reloads go through
 * PtrFrameLayout.autoRefresh, whose handler clears the search text before fetching. Bus
 * subscriptions are cleared in onDestroy, and the presenter is disposed in onDestroyView.
 */
package com.valrato.lumiwang.ui.main.forum;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.valrato.lumiwang.R;
import com.valrato.lumiwang.bean.ForumBean;
import com.valrato.lumiwang.bean.PostForum;
import com.valrato.lumiwang.bean.PostMine;
import com.valrato.lumiwang.circle.activity.CircleActivity;
import com.valrato.lumiwang.circle.utils.CommonUtils;
import com.valrato.lumiwang.lister.OnItemClick;
import com.valrato.lumiwang.rxjava.LxBus;
import com.valrato.lumiwang.ui.base.BaseFetchFragment;
import com.valrato.lumiwang.ui.main.MainActivity;
import com.valrato.lumiwang.ui.main.forum.domain.ForumSource;
import com.valrato.lumiwang.ui.main.forum.secondary.ForumMoreActivity;
import com.valrato.lumiwang.utils.AppUtils;
import com.valrato.lumiwang.utils.CrashReportUtils;
import com.valrato.lumiwang.utils.ListUtils;
import com.valrato.lumiwang.utils.MySharePreferences;
import com.valrato.lumiwang.utils.ToastUtils;
import com.mvc.multiple.CustomHandler;
import com.mvc.multiple.MultipleStatusView;
import com.socks.library.KLog;
import com.umeng.analytics.MobclickAgent;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.loadmore.LoadMoreListViewContainer;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Keeps the current category and search filter in mCurClassId and searchText, and reaches the
 * presenter only through the ForumContract.Presenter interface.
 */
public class ForumFragment extends BaseFetchFragment implements ForumContract.View {

    private static final int NORMAL_MEMBER = 0;

    public static final String TAG = "ForumFragment";

    private ForumAdapter mForumAdapter;
    private ForumTopAdapter mForumTopAdapter;

    @BindView(R.id.multiple_view)
    MultipleStatusView mMultipleStatusView;

    @BindView(R.id.multiple_list)
    ListView mListView;

    @BindView(R.id.multiple_load_more)
    LoadMoreListViewContainer mLoadMore;

    /**
     * Read for login_session_id when a list item is tapped, to decide between opening the article
     * and sending the user to onMine.
     */
    private SharedPreferences mMySharePreferences;

    /**
     * Tab icons in tab order; setTopBanner fills index i from the i-th TopBean and falls back to
     * iconResIds[i].
     */
    @BindViews({R.id.forum_img_new, R.id.forum_img_staging, R.id.forum_img_request, R.id.forum_img_more})
    List<ImageView> mImageViews;

    /**
     * Tab labels in the same order as mImageViews; setTopBanner sets index i from the i-th TopBean
     * title.
     */
    @BindViews({R.id.forum_txt_new, R.id.forum_txt_staging, R.id.forum_txt_request, R.id.forum_txt_more})
    List<TextView> mTextViews;

    /**
     * Unread badge on the forum screen; setCountText shows or hides it.
     */
    @BindView(R.id.forum_txt_reply_count)
    TextView txtCount;

    @BindView(R.id.lin_search)
    LinearLayout mLinSearch;

    @BindView(R.id.rel_form)
    RelativeLayout mRelForm;

    @BindView(R.id.multiple_frame)
    PtrFrameLayout mPtrFrameLayout;

    @BindView(R.id.form_tv_search)
    TextView mTvSearch;
    @BindView(R.id.lin_pop_content)
    LinearLayout mLinContent;
    @BindView(R.id.form_iv_back)
    ImageView mIvSearchBac;
    @BindView(R.id.edit_search)
    EditText mEditText;
    @BindView(R.id.forum_ll_top)
    LinearLayout llTop;
    @BindView(R.id.forum_ll_more)
    LinearLayout mForumLlMore;
    @BindView(R.id.forum_ll_new)
    LinearLayout mForumLlNew;
    @BindView(R.id.forum_ll_staging)
    LinearLayout mForumLlStaging;
    @BindView(R.id.forum_ll_request)
    LinearLayout mForumLlRequest;

    @BindView(R.id.img_button_search)
    ImageButton imgSearch;

    private ForumContract.Presenter mPresenter;
    private String searchText;

    private MainActivity mActivity;

    /**
     * Fallback icons, one per tab, in the same order as mImageViews, used when a tab image fails
     * to load.
     */
    Integer[] iconResIds = {R.drawable.ic_forum_new, R.drawable.ic_forum_staging, R.drawable.ic_forum_card, R.drawable.ic_forum_more};

    /**
     * Grid inside the popup, created once in onCreate; mForumTopAdapter is set on it in
     * setupListeners and shared by every tab's popup.
     */
    private GridView mPopupGridView;
    /**
     * Root of the popup, inflated once and reused by each new PartitionPopWindow.
     */
    private View contentView;
    private PartitionPopWindow mPopupWindow;
    /**
     * Category filter sent with list fetches; empty at start and after searchBack.
     */
    private String mCurClassId = "";

    /**
     * Collects the bus subscriptions in onSubscribe so onDestroy can clear them together.
     */
    private final CompositeDisposable mBusDisposables = new CompositeDisposable();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws if the host is not a MainActivity; the fragment needs its setForumCount,
        // onMine and replaceSearch.
        mActivity = (MainActivity) context;
    }

    /**
     * Takes no arguments; category and search state start empty and change only through taps, bus
     * events and searchFrom.
     */
    public static ForumFragment getInstance() {
        ForumFragment fragment = new ForumFragment();
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent because it becomes the popup's root, not part of the fragment
        // layout; it uses mActivity, which onAttach sets before onCreate.
        contentView = LayoutInflater.from(mActivity).inflate(R.layout.layout_gridview, null);
        mPopupGridView = (GridView) contentView.findViewById(R.id.layout_popup_grid);
    }

    @Override
    protected void createPresenter() {
        // Builds the presenter from the shared data source and this view; every later fetch goes
        // through this instance.
        mPresenter = new ForumPresenter(ForumSource.getInstance(), this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_forum;
    }

    @Override
    protected void registerObservers() {
        // 收到分类id后切换分类并刷新
        LxBus.getDefault().toObservable(PostForum.class).subscribe(new Observer<PostForum>() {
            @Override
            public void onSubscribe(Disposable d) {
                mBusDisposables.add(d);
            }

            @Override
            public void onNext(PostForum forum) {
                if (forum != null) {
                    // Switching category keeps the current search text, because fetchData sends
                    // searchText unchanged.
                    mCurClassId = forum.getClassid();
                    fetchData();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Under the RxJava contract, a subscription ends after onError, so later PostForum
                // events would no longer arrive.
                KLog.e(e);
                CrashReportUtils.crash(e);
            }

            @Override
            public void onComplete() {

            }
        });
        // 108 清空消息数，112 重新刷新列表
        LxBus.getDefault().toObservable(PostMine.class).subscribe(new Observer<PostMine>() {
            @Override
            public void onSubscribe(Disposable d) {
                mBusDisposables.add(d);
            }

            @Override
            public void onNext(PostMine post) {
                if (post != null) {
                    if (post.getCode() == 108) {
                        // setCountText(0) only hides the badge and does not forward zero, so the
                        // activity count is reset here separately.
                        setCountText(0);
                        mActivity.setForumCount(0);
                    } else if(post.getCode() == 112){
                        // The reload goes through autoRefresh after 100 ms, so the pull handler
                        // runs and the search text is cleared before fetching.
                        mPtrFrameLayout.postDelayed(() -> mPtrFrameLayout.autoRefresh(), 100);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
        mMySharePreferences = MySharePreferences.getInstance().getSharedPreferences();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first load goes through the pull-refresh path after 150 ms, so it fetches with the
        // empty class id and a cleared search text.
        mPtrFrameLayout.postDelayed(() -> mPtrFrameLayout.autoRefresh(), 150);
    }

    @Override
    protected void initViews() {
        // A stored hot keyword becomes the search hint; an empty value leaves the layout's default
        // hint.
        String lecture_search_keywords = MySharePreferences.getInstance().getSharedPreferences().getString("lecture_search_keywords", "");//热门搜索关键词作为提示
        if (!TextUtils.isEmpty(lecture_search_keywords)) {
            mEditText.setHint(lecture_search_keywords);
        }
        // 点击空白处关闭弹框
        contentView.setOnClickListener(view -> disPopWindow());

    }

    /**
     * Dismisses any open popup first, since contentView is reused and a view can have only one
     * parent. Whichever tab is tapped, the full-size window with a translucent backdrop is
     * anchored below the More tab, and the shared grid adapter then gets the given entries.
     */
    private void showPopWindow(List<ForumBean.TopBean> datas) {
        disPopWindow();
        contentView.setFocusable(true);
        contentView.setFocusableInTouchMode(true);

        mPopupWindow = new PartitionPopWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(mActivity, R.color.color_40_000000)));
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setOnDismissListener(() -> {
        });

        mPopupWindow.showAsDropDown(mForumLlMore);

        mForumTopAdapter.fillAdapter(datas);
    }

    /**
     * Does nothing when no popup has been created yet or it is already hidden.
     */
    private void disPopWindow() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    @Override
    protected void setupListeners() {
        // The error and no-network views get a tap-to-retry listener through onCallRefresh; the
        // loading and empty views get none.
        mMultipleStatusView.setCustomHandler(new CustomHandler() {
            @Override
            public void onLoading(View view) {

            }

            @Override
            public void onError(View view) {
                onCallRefresh(view);
            }

            @Override
            public void onEmpty(View view) {

            }

            @Override
            public void onDisNetWork(View view) {
                onCallRefresh(view);

            }
        });
        // 下拉
        mPtrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Checks mListView rather than the content view, so a pull starts only when the
                // list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mListView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pull refresh drops the search filter but keeps the selected category.
                initSearchText();
                mPresenter.fetchData(mCurClassId, searchText);
            }
        });
        // 点击空白处
        mMultipleStatusView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // A touch on the list area moves focus to the form, hides the search panel, back
                // arrow and keyboard, and returns false so the touch still reaches the list.
                mRelForm.setFocusable(true);
                mRelForm.setFocusableInTouchMode(true);
                mRelForm.requestFocus();
                mLinContent.setVisibility(View.GONE);
                mIvSearchBac.setVisibility(View.GONE);
                CommonUtils.hideSoftInput(getActivity(), mEditText);
                return false;
            }
        });

        // 使用自带的footerView
        mLoadMore.useDefaultFooter();
        // Load-more sends the same category and search text as the current list, so each new page
        // continues the same results.
        mLoadMore.setLoadMoreHandler(container -> mPresenter.loadMore(mCurClassId, searchText));

        mForumAdapter = new ForumAdapter(mActivity);
        mForumAdapter.setLister((position, object, viewId) -> {
            // Without a stored session, the tap opens the mine screen instead of the article.
            String session = mMySharePreferences.getString("login_session_id", "");
            if (TextUtils.isEmpty(session)) {
                mActivity.onMine();
            } else {
                ForumBean.ListBeanX.ListBean bean = (ForumBean.ListBeanX.ListBean) object;
                // Items with no URL are ignored; for the rest, the click is reported through
                // fetchClick before the article opens.
                if (bean != null && !TextUtils.isEmpty(bean.getUrl())) {
                    // 浏览接口
                    mPresenter.fetchClick(bean.getId());

                    // The two branches differ only in the seventh argument, "2" or "1", chosen
                    // from is_pay_order.
                    if ("true".endsWith(bean.getIs_pay_order())) {
                        FormArticleActivity
                                .openNormal(mActivity,
                                        bean.getUrl(),
                                        bean.getTitle(),
                                        bean.getId(),
                                        bean.getText(),
                                        bean.getPic(),
                                        "2",
                                        bean.getAmount(),
                                        bean.getFriends_url(),
                                        bean.getFriends_info(),
                                        bean.getClassname());
                    } else {
                        FormArticleActivity
                                .openNormal(mActivity,
                                        bean.getUrl(),
                                        bean.getTitle(),
                                        bean.getId(),
                                        bean.getText(),
                                        bean.getPic(),
                                        "1",
                                        bean.getAmount(),
                                        bean.getFriends_url(),
                                        bean.getFriends_info(),
                                        bean.getClassname());
                    }
                }


            }

        });
        mListView.setAdapter(mForumAdapter);

        mForumTopAdapter = new ForumTopAdapter(mActivity);
        mForumTopAdapter.setLister(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object object, View view) {
                // A subclass entry opens ForumMoreActivity with its title and class id as extras;
                // any other entry becomes the current category and is fetched.
                ForumBean.TopBean bean = (ForumBean.TopBean) object;
                if (bean.isSubclass()) {
                    Intent intent = new Intent(mActivity,ForumMoreActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("title", bean.getTitle());
                    bundle.putString("seconday_classid", bean.getClassid());
                    intent.putExtras(bundle);
                    mActivity.startActivity(intent);
                } else {
                    // 切换分类
                    mCurClassId = bean.getClassid();
                    fetchData();
                }
                // The popup closes after either choice.
                disPopWindow();
            }
        });
        mPopupGridView.setAdapter(mForumTopAdapter);

    }

    /**
     * Makes the status view itself tappable; the isRefreshing check keeps a tap from restarting a
     * refresh that is already running.
     */
    private void onCallRefresh(View view) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mPtrFrameLayout.isRefreshing()) {
                    mPtrFrameLayout.autoRefresh();
                }
            }
        });
    }

    @OnClick(2131296567)
    public void onFriends() {
        // Logged-in users open the circle screen; others are sent to the mine screen.
        if (AppUtils.isLogin()) {
            startActivity(new Intent(mActivity, CircleActivity.class));
        } else {
            mActivity.onMine();
        }
    }

    @OnClick(R.id.form_iv_back)
    void searchBack() {
        // Fetches with an empty class id and empty search text, and resets mCurClassId and
        // searchText to match.
        mCurClassId = "";
        searchText = "";
        mPresenter.fetchData("", "");
        // Hides the back arrow and search panel and moves focus to the list, so the search box
        // loses focus.
        mIvSearchBac.setVisibility(View.GONE);
        mListView.setFocusable(true);
        mListView.setFocusableInTouchMode(true);
        mListView.requestFocus();
        mLinContent.setVisibility(View.GONE);
    }

    @OnClick(2131296636)
    void delSearch() {
        // Clears only the box; searchText and the list stay unchanged until the next fetch.
        mEditText.setText("");
    }

    @OnClick(2131296556)
    public void onClickSearch() {
        // Search is handled by the activity, which replaces the screen; EditSearch does the same
        // when the box is tapped.
        mActivity.replaceSearch();
    }

    @OnClick(R.id.forum_ll_new)
    public void onMForumLlNewClicked() {
        // Index 0 is the "new" tab, and its sub-category list comes from getLoans. Indices 1 and 2
        // below pair with getCards and getVideos. mCurClassId is set only when this tab's list is
        // fetched; a popup choice sets it itself.
        ForumBean.TopBean classId = mPresenter.getClassId(0);
        // A null entry makes the tap do nothing; a subclass entry opens the popup without changing
        // mCurClassId.
        if (classId != null) {
            if (classId.isSubclass()) {
                showPopWindow(mPresenter.getLoans());
            } else {
                mCurClassId = classId.getClassid();
                fetchData();
            }
        }
    }

    @OnClick(R.id.forum_ll_staging)
    public void onMForumLlStagingClicked() {
        // Same as the new tab, using top entry index 1 and the getCards list.
        ForumBean.TopBean classId = mPresenter.getClassId(1);
        if (classId != null) {
            if (classId.isSubclass()) {
                showPopWindow(mPresenter.getCards());
            } else {
                mCurClassId = classId.getClassid();
                fetchData();
            }
        }
    }

    @OnClick(R.id.forum_ll_request)
    public void onMForumLlRequestClicked() {
        // Same as the new tab, using top entry index 2 and the getVideos list.
        ForumBean.TopBean top = mPresenter.getClassId(2);
        if (top != null) {
            if (top.isSubclass()) {
                showPopWindow(mPresenter.getVideos());
            } else {
                mCurClassId = top.getClassid();
                fetchData();
            }
        }
    }

    @OnClick(R.id.forum_ll_more)
    public void onMForumLlMoreClicked() {
        // The More tab only opens a popup, and only when getMoreCards has entries; it never
        // changes the category itself.
        if (ListUtils.getSize(mPresenter.getMoreCards()) > 0) {
            showPopWindow(mPresenter.getMoreCards());
        }
    }

    @OnClick(R.id.edit_search)
    void EditSearch() {
        mActivity.replaceSearch();
    }

    /**
     * Clears both the stored filter and the visible box; setText(null) leaves the box empty.
     */
    private void initSearchText() {
        searchText = "";
        mEditText.setText(null);
    }

    @Override
    public void fillData(List<ForumBean.ListBeanX.ListBean> list) {
        // Replaces the list and scrolls to the top; appendAdapter adds a page without moving the
        // scroll position.
        mForumAdapter.fillAdapter(list);
        toScrollTop();
    }

    @Override
    public void appendAdapter(List<ForumBean.ListBeanX.ListBean> list) {
        mForumAdapter.appendAdapter(list);
    }

    @Override
    public void appendData(List<ForumBean.ListBeanX.ListBean> data) {

    }

    @Override
    public void setTopBanner(List<ForumBean.TopBean> list) {
        // For a list of four entries, tab i gets entry i's title and image.
        if (ListUtils.getSize(list) > 0) {
            for (int i = 0; i < list.size(); i++) {
                mTextViews.get(i).setText(list.get(i).getTitle());
                // Loads the entry's image into the i-th icon with full disk caching, and shows
                // iconResIds[i] if loading fails.
                Glide.with(this).load(list.get(i).getScr()).error(iconResIds[i]).diskCacheStrategy(DiskCacheStrategy.ALL).into(mImageViews.get(i));
            }
        }
    }

    @Override
    public void onMoreError(String s) {
        // Shows the message in the load-more footer so the user can retry.
        mLoadMore.loadMoreError(0, s);
    }

    @Override
    public void noMoreData() {
        // The second argument says whether more pages remain; false stops further load-more calls,
        // and the first false marks the result as not empty.
        mLoadMore.loadMoreFinish(false, false);
    }

    @Override
    public void hasNextData() {
        // hasMore is true here, so the footer stays ready to load the next page.
        mLoadMore.loadMoreFinish(false, true);
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Shows "show" or "hide" when a hardware keyboard is attached or detached.
        if (newConfig.hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_NO) {
            ToastUtils.showToast("show");
        } else if (newConfig.hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_YES) {
            ToastUtils.showToast("hide");
        }
    }

    @Override
    public void setCountText(int count) {
        // For example, count 3 shows the badge "3" and sets the activity count to 3; 0 or a
        // negative count only hides the badge.
        if (count > 0) {
            txtCount.setVisibility(View.VISIBLE);
            txtCount.setText(String.valueOf(count));
            mActivity.setForumCount(count);
        } else {
            txtCount.setVisibility(View.GONE);
        }
    }

    @Override
    public void showRefresh() {

    }

    @Override
    public void hideRefresh() {
        // Ends the pull animation started by a pull or autoRefresh once the presenter finishes.
        if (mPtrFrameLayout != null) {
            mPtrFrameLayout.refreshComplete();
        }
    }

    @Override
    public void showContent() {
        mMultipleStatusView.showContent();
    }

    @Override
    public void showEmpty() {
        mMultipleStatusView.showEmpty();
    }

    @Override
    public void showDisNetWork() {
        mMultipleStatusView.showDisNetWork();
    }

    @Override
    public void showError() {
        mMultipleStatusView.showError();
    }

    @Override
    public void showLoading() {
        mMultipleStatusView.showLoading();
    }

    @Override
    public void showErrorTip(@NonNull String msg) {
        ToastUtils.showToast(msg);
    }

    /**
     * Brings the list back to its first row after new data replaces it; both the direct selection
     * and the smooth scroll target position 0.
     */
    private void toScrollTop(){
        if (null != mListView) {
            mListView.setSelection(0);
            mListView.setSelectionAfterHeaderView();
            mListView.smoothScrollToPosition(0);
        }
    }

    private void fetchData() {
            // Fetches the chosen class with the current search text, which a pull refresh would
            // clear.
            mPresenter.fetchData(mCurClassId, searchText);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Page start and end are reported under TAG in onResume and onPause, so each visible
        // period is counted once.
        MobclickAgent.onPageStart(TAG);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
    }

    @Override
    public void onDestroy() {
        // Stops both bus subscriptions so PostForum and PostMine events no longer reach a
        // destroyed fragment.
        mBusDisposables.clear();
        super.onDestroy();
    }

    /**
     * Non-empty text becomes the filter, shows loading and is fetched within the current category;
     * for example, "abc" with class "5" fetches ("5", "abc"). Empty text clears the filter and
     * refetches the current category.
     */
    public void searchFrom(String writeBoxText) {
        mEditText.setText(writeBoxText);
        if (!TextUtils.isEmpty(writeBoxText)) {
            searchText = writeBoxText;
            showLoading();
            if (mPresenter != null) {
                mPresenter.fetchData(mCurClassId, searchText);
            }
        } else {
            initSearchText();
            mPresenter.fetchData(mCurClassId, searchText);
        }
    }

    @Override
    public void onDestroyView() {
        // Presenter work is disposed when the view goes, while the bus subscriptions stay until
        // onDestroy.
        mPresenter.dispose();
        super.onDestroyView();
    }
}
