/*
 * Shows the circle's posts in a RecyclerView inside a pull-to-refresh frame and serves as the view
 * for CirclePresenter. Taps in CircleAdapter rows go to the presenter, and the update2 callbacks
 * edit the adapter's own list in place and then rebind it. Row 0 is the header, so the post at
 * index i is row i + 1. mLoadingMore guards paging, and mCommentConfig carries the post or reply
 * being answered from updateEditTextBodyVisible to sendComment. initViews creates the presenter,
 * so it must run before initData and initListeners use it.
 */
package com.valrato.lumiwang.circle.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.circle.adapter.CircleAdapter;
import com.valrato.lumiwang.circle.bean.CircleItem;
import com.valrato.lumiwang.circle.bean.CommentConfig;
import com.valrato.lumiwang.circle.bean.CommentItem;
import com.valrato.lumiwang.circle.bean.FavortItem;
import com.valrato.lumiwang.circle.mvp.contract.CircleContract;
import com.valrato.lumiwang.circle.mvp.modle.CircleSource;
import com.valrato.lumiwang.circle.mvp.presenter.CirclePresenter;
import com.valrato.lumiwang.ui.base.BaseActivity;
import com.valrato.lumiwang.ui.friends.WxDemoActivity;
import com.valrato.lumiwang.ui.main.MainActivity;
import com.valrato.lumiwang.utils.PersonalUtils;
import com.valrato.lumiwang.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 朋友圈 (ForumFragment, logged in): the members' posts, pulled to refresh and paged on scrolling,
 * with likes and replies; "发表" opens WxDemoActivity to post. The first load also clears the
 * forum's count of new replies (PostMine 108).
 */
public class CircleActivity extends BaseActivity implements CircleContract.View {
    public static final String TAG = "CircleActivity";
    /**
     * Request code for the posting screen; only this code triggers the reload in onActivityResult.
     */
    private static final int REQUEST_POST = 1;

    private PtrFrameLayout mPtrFrame;
    private RecyclerView mRecyclerView;
    private LinearLayout mEditBody;
    private EditText mEditComment;

    private CirclePresenter mPresenter;
    private CircleAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    private CommentConfig mCommentConfig;
    /**
     * True while a page of older posts is being fetched. It is set on scroll and cleared by
     * hideRefresh or hideMoreProgress, so scrolling cannot start a second load in the meantime.
     */
    private boolean mLoadingMore;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_circle;
    }

    @Override
    protected void initViews() {
        mPtrFrame = findViewById(R.id.circle_ptr);
        mRecyclerView = findViewById(R.id.circle_recycler);
        mEditBody = findViewById(R.id.circle_ll_edit);
        mEditComment = findViewById(R.id.circle_edit_comment);
        mPresenter = new CirclePresenter(CircleSource.getInstance(), this);
        // The adapter gets the same presenter, so taps inside rows reach the presenter that calls
        // back into this activity.
        mAdapter = new CircleAdapter(this, mPresenter);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // TYPE_PULLREFRESH makes update2loadData clear the list before adding the first page.
        mPresenter.loadUserData(CirclePresenter.TYPE_PULLREFRESH, getLoginUserId(), true);
    }

    @Override
    protected void initListeners() {
        findViewById(R.id.head_ll_back).setOnClickListener(v -> finish());
        findViewById(R.id.head_ll_more).setOnClickListener(
                v -> startActivityForResult(new Intent(this, WxDemoActivity.class), REQUEST_POST));
        findViewById(R.id.circle_btn_send).setOnClickListener(v -> sendComment());
        mPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // The pull test runs on mRecyclerView itself, so a refresh only starts once the
                // list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mRecyclerView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mPresenter.loadData(CirclePresenter.TYPE_PULLREFRESH, getLoginUserId());
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Loads more only on downward scrolls near the end. With 10 posts the adapter has
                // 11 rows, so the load starts once row 9, the second-to-last post, is visible.
                if (dy > 0 && !mLoadingMore
                        && mLayoutManager.findLastVisibleItemPosition() >= mAdapter.getItemCount() - 2) {
                    // The flag is set before the request, so the scroll events that follow at once
                    // fail the test.
                    mLoadingMore = true;
                    mPresenter.loadData(CirclePresenter.TYPE_UPLOADREFRESH, getLoginUserId());
                }
            }
        });
    }

    @Override
    protected int getContainerId() {
        return 0;
    }

    private String getLoginUserId() {
        return PersonalUtils.getInstance().getUserid();
    }

    private void sendComment() {
        String content = mEditComment.getText().toString().trim();
        // Blank or whitespace-only text shows a toast and leaves the box open.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToast("请输入回复内容");
            return;
        }
        // mCommentConfig is passed before the box is hidden, because hiding sets it to null.
        mPresenter.addComment(content, mCommentConfig);
        mEditComment.setText("");
        updateEditTextBodyVisible(View.GONE, null);
    }

    /**
     * The post at circlePosition, or null when the list has changed since.
     */
    private CircleItem itemAt(int circlePosition) {
        List<CircleItem> datas = mAdapter.getDatas();
        // Guards callbacks whose position no longer exists: an index that is negative or past the
        // end gives null, and the update is skipped.
        return circlePosition >= 0 && circlePosition < datas.size() ? datas.get(circlePosition) : null;
    }

    @Override
    public void setHeader(String name, String headIcon) {
        mAdapter.setHeader(name, headIcon);
    }

    @Override
    public void setHeaderCount(int count) {
        mAdapter.setReplyCount(count);
    }

    @Override
    public void update2loadData(int loadType, List<CircleItem> datas) {
        if (loadType == CirclePresenter.TYPE_PULLREFRESH) {
            // A pull refresh replaces the list and paging appends to it; either way every row is
            // rebound.
            mAdapter.getDatas().clear();
        }
        mAdapter.getDatas().addAll(datas);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showRefresh() {

    }

    @Override
    public void hideRefresh() {
        mPtrFrame.refreshComplete();
        // Clearing the flag here too lets paging resume after either kind of load ends.
        mLoadingMore = false;
    }

    @Override
    public void hideMoreProgress() {
        mLoadingMore = false;
    }

    @Override
    public void update2DeleteCircle(String circleId) {
        // Uses an iterator so posts can be removed while walking the list; every post with that id
        // is removed.
        Iterator<CircleItem> iterator = mAdapter.getDatas().iterator();
        while (iterator.hasNext()) {
            if (circleId.equals(iterator.next().getId())) {
                iterator.remove();
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void update2AddFavorite(int circlePosition, FavortItem addItem) {
        CircleItem item = itemAt(circlePosition);
        if (item != null) {
            // A post with no likes yet may have a null list, so one is created first.
            if (item.getFavorters() == null) {
                item.setFavorters(new ArrayList<>());
            }
            item.getFavorters().add(addItem);
            // Rebinds row circlePosition + 1, since row 0 is the header; the other posts are left
            // alone.
            mAdapter.notifyItemChanged(circlePosition + 1);
        }
    }

    /**
     * favortId is the id of the user whose like is taken back.
     */
    @Override
    public void update2DeleteFavort(int circlePosition, String circleId, String favortId) {
        CircleItem item = itemAt(circlePosition);
        if (item != null && item.getFavorters() != null) {
            Iterator<FavortItem> iterator = item.getFavorters().iterator();
            while (iterator.hasNext()) {
                // Removes every like whose user id matches, so a duplicate like by the same user
                // goes too.
                if (favortId.equals(iterator.next().getUser().getId())) {
                    iterator.remove();
                }
            }
            mAdapter.notifyItemChanged(circlePosition + 1);
        }
    }

    @Override
    public void update2AddComment(int circlePosition, CommentItem addItem) {
        CircleItem item = itemAt(circlePosition);
        // A null reply is ignored, as is a post that is gone.
        if (item != null && addItem != null) {
            if (item.getComments() == null) {
                item.setComments(new ArrayList<>());
            }
            item.getComments().add(addItem);
            mAdapter.notifyItemChanged(circlePosition + 1);
        }
    }

    @Override
    public void update2DeleteComment(int circlePosition, String commentId) {
        CircleItem item = itemAt(circlePosition);
        if (item != null && item.getComments() != null) {
            Iterator<CommentItem> iterator = item.getComments().iterator();
            while (iterator.hasNext()) {
                if (commentId.equals(iterator.next().getId())) {
                    iterator.remove();
                }
            }
            mAdapter.notifyItemChanged(circlePosition + 1);
        }
    }

    @Override
    public void updateEditTextBodyVisible(int visibility, CommentConfig commentConfig) {
        // The config is replaced on every call, with null when hiding, so sendComment always
        // answers whatever was last opened.
        mCommentConfig = commentConfig;
        mEditBody.setVisibility(visibility);
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (visibility == View.VISIBLE) {
            // A reply shows "回复" with the name of the user answered, and a public comment shows
            // "评论". When visibility is VISIBLE the config must be non-null, or this line throws.
            mEditComment.setHint(commentConfig.replyUser != null ? "回复" + commentConfig.replyUser.getName() : "评论");
            mEditComment.requestFocus();
            imm.showSoftInput(mEditComment, InputMethodManager.SHOW_IMPLICIT);
        } else {
            imm.hideSoftInputFromWindow(mEditComment.getWindowToken(), 0);
        }
    }

    @Override
    public void startMainActivity() {
        // Opens the main screen at its mine tab and closes this one.
        MainActivity.launchMainActivityIndex(this, MainActivity.INDEX_MINE);
        finish();
    }

    @Override
    public void showLoadingDialog() {
        onShowDialog();
    }

    @Override
    public void hideLoadingDialog() {
        onHideDialog();
    }

    @Override
    public Dialog onDialog() {
        return loadingDialog;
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
        ToastUtils.showToast(msg);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open reply box, and only leaves the screen when no box is shown.
        if (mEditBody.getVisibility() == View.VISIBLE) {
            updateEditTextBodyVisible(View.GONE, null);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // WxDemoActivity sets no result; the list is loaded again whenever it closes.
        if (requestCode == REQUEST_POST) {
            // autoRefresh runs onRefreshBegin, which loads the first page through the same path as
            // a pull.
            mPtrFrame.autoRefresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page tracking starts here and ends in onPause, keeping the analytics calls paired.
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the base class tears down the activity.
        mPresenter.recycle();
        super.onDestroy();
    }
}
