/*
 * Screen that lists the sub-categories of one forum class and lets the user pick one.
 * prepareBeforeBind builds a ForumMorePresenter over the shared ForumSource. initViews reads the
 * class ID and title from the intent extras and asks the presenter for the data, which comes back
 * through fillData into ForumTopAdapter. Tapping an item posts a PostForum event on LxBus with
 * that item's class ID and closes the screen, so the result reaches whoever listens on the bus
 * rather than through an activity result. Of the view callbacks, only the refresh dialog and the
 * error toast do anything.
 */
package com.valrato.lumiwang.ui.main.forum.secondary;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.bean.ForumBean;
import com.valrato.lumiwang.bean.PostForum;
import com.valrato.lumiwang.lister.OnItemClick;
import com.valrato.lumiwang.rxjava.LxBus;
import com.valrato.lumiwang.ui.App;
import com.valrato.lumiwang.ui.base.BaseActivity;
import com.valrato.lumiwang.ui.main.forum.ForumTopAdapter;
import com.valrato.lumiwang.ui.main.forum.domain.ForumSource;
import com.valrato.lumiwang.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class ForumMoreActivity extends BaseActivity implements ForumMoreContract.View {

    /**
     * 参数ID
     */
    public final static String SECONDARY_CLASSID = "seconday_classid";
    /**
     * Extra key for the title shown in the header.
     */
    public final static String TITLE = "title";

    /**
     * 前页面传递过来的参数
     */
    public String classId = "", mTitle = "";

    /**
     * 控件
     */
    @BindView(R.id.forum_gv)
    GridView mGridView;
    @BindView(R.id.head_text_title)
    AppCompatTextView txtTitle;

    /**
     * 适配
     */
    private ForumTopAdapter mForumTopAdapter;

    /**
     * Presenter
     */
    private ForumMoreContract.Presenter mPresenter;

    @Override
    protected void prepareBeforeBind() {
        super.prepareBeforeBind();
        // The presenter is made here because initViews calls it, and onDestroy disposes it.
        ForumSource mTask = ForumSource.getInstance();
        mPresenter = new ForumMorePresenter(mTask, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forum_secondary;
    }

    @Override
    protected int getContainerId() {
        return 0;
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initViews() {
        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null) {
            // Missing keys fall back to "", so an absent class ID takes the toast branch below and
            // no request is sent.
            classId = mBundle.getString(SECONDARY_CLASSID, "");
            mTitle = mBundle.getString(TITLE, "");
        }

        if (!TextUtils.isEmpty(classId)) {
            mPresenter.fetchSecondary(classId);
        } else {
            // Without a class ID nothing is loaded and the grid stays empty.
            ToastUtils.showToast(App.getAppString(R.string.loading_error));
        }
    }

    @Override
    protected void initData() {

        // mTitle stays "" when no extras were passed.
        txtTitle.setText(mTitle);

        mForumTopAdapter = new ForumTopAdapter(this);
        mForumTopAdapter.setLister(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object object, View view) {
                // The cast assumes the adapter hands back the TopBean that fillData put in.
                ForumBean.TopBean mBean = (ForumBean.TopBean) object;
                // The chosen class ID goes out on the bus before finish, so the listening screen
                // gets it as this one closes.
                LxBus.getDefault().post(new PostForum(mBean.getClassid()));
                finish();
            }
        });
        mGridView.setAdapter(mForumTopAdapter);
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
    public void showErrorTip(@NonNull String errorMsg) {
        ToastUtils.showToast(errorMsg);
    }

    @Override
    public void fillData(List<ForumBean.TopBean> datas) {
        // Relies on initData having created the adapter before the presenter's result arrives.
        mForumTopAdapter.fillAdapter(datas);
    }

    @Override
    public void showRefresh() {
        // The presenter calls this on subscribe and hideRefresh in doFinally, so the dialog covers
        // the whole request.
        onShowDialog();
    }

    @Override
    public void hideRefresh() {
        onHideDialog();
    }

    @Override
    public void noMoreData() {

    }

    @Override
    public void hasNextData() {

    }

    @OnClick(R.id.head_ll_back)
    void onHeader() {
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Umeng analytics session tracking is paired with onResume below.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onDestroy() {
        // Disposing first stops a running request from calling back into a destroyed activity.
        mPresenter.dispose();
        super.onDestroy();
    }
}
