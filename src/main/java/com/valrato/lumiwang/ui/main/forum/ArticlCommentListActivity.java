/*
 * Shows one article's comments with pull-to-refresh, load-more paging and an input bar for posting
 * a comment or a reply. The presenter is created in prepareBeforeBind. initListeners wires the
 * input focus, list touch, status-view retry, refresh and load-more handlers, then starts a
 * delayed auto-refresh. The presenter reports back through the ArticleCommentView methods:
 * fillData replaces the list, appendData adds a page, and successCommentAdd and successPraise
 * update the adapter in place. The type field and from_id decide whether send comments on the
 * article or replies to a comment.
 */
package com.valrato.lumiwang.ui.main.forum;

import android.app.Activity;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.bean.ArticleBean;
import com.valrato.lumiwang.bean.CommentBean;
import com.valrato.lumiwang.circle.utils.CommonUtils;
import com.valrato.lumiwang.ui.base.BaseActivity;
import com.valrato.lumiwang.ui.main.forum.adapter.CommentAdapter;
import com.valrato.lumiwang.ui.main.forum.article.ArticleContract;
import com.valrato.lumiwang.ui.main.forum.article.ArticlePresenter;
import com.valrato.lumiwang.utils.Helper;
import com.valrato.lumiwang.utils.ToastUtils;
import com.valrato.lumiwang.widget.LoadingDialog;
import com.mvc.multiple.CustomHandler;
import com.mvc.multiple.MultipleStatusView;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.loadmore.LoadMoreContainer;
import in.srain.cube.views.ptr.loadmore.LoadMoreHandler;
import in.srain.cube.views.ptr.loadmore.LoadMoreListViewContainer;

import java.util.List;

//评论列表
public class ArticlCommentListActivity extends BaseActivity implements ArticleContract.ArticleCommentView{

    @BindView(R.id.head_ll_back)
    LinearLayout mHeadLlBack;
    @BindView(R.id.head_text_title)
    AppCompatTextView txtTitle;
    @BindView(R.id.multiple_frame)
    PtrFrameLayout mPtrFrameLayout;
    @BindView(R.id.multiple_list)
    ListView mListView;
    @BindView(R.id.multiple_load_more)
    LoadMoreListViewContainer mLoadMore;
    @BindView(R.id.multiple_view)
    MultipleStatusView mMultipleStatusView;
    @BindView(R.id.form_iv_edt)
    ImageView mIvIcon;
    @BindView(R.id.edt_form_content)
    EditText mEdtContent;
    @BindView(R.id.lin_right)
    LinearLayout mLinRight;
    @BindView(R.id.form_view_baseline)
    View viewLine;
    @BindView(R.id.web_normal_head)
    RelativeLayout mRelHead;
    @BindView(R.id.form_tv_send)
    TextView mTvSend;
    ArticleContract.ArticleCommentPresenter presenter;
    public static final String TAG = "LoanFragment";
    private LoadingDialog loadingDialog;
    /**
     * Comes from the intent extra "id" and goes with every list, refresh and comment request; if
     * the extra is missing, getStringExtra leaves it null.
     */
    private String id = "";//文章id
    /**
     * Set by showResponseEdit and read only on the reply path, both for the request and for
     * placing the reply in the adapter.
     */
    private String from_id = "";//评论id
    /**
     * Kept so successPraise can tell the adapter which row to update; a second praise sent before
     * the first returns overwrites it.
     */
    private String praise_id = "";//点赞的评论id
    private CommentAdapter mAdapter;
    private String title;
    private int type = 1;//评论类型    1表示评论文章   2表示回复评论人


    @Override
    protected int getLayoutId() {
        return R.layout.activity_commentlist;
    }

    @Override
    protected void initViews() {
        txtTitle.setText("评论列表");
        // The title is used by initData for the list header, and only when it is non-empty.
        id = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");
    }

    @Override
    protected void initData() {
        View viewHead = View.inflate(this, R.layout.item_head, null);
        TextView formTitle = viewHead.findViewById(R.id.form_title);
        if (!Helper.isEmpty(title)) {
            formTitle.setText(title);
        }
        // The header takes ListView position 0, ahead of all adapter rows.
        mListView.addHeaderView(viewHead);
    }

    @Override
    protected void initListeners() {
        mEdtContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mIvIcon.setVisibility(View.GONE);
                    mEdtContent.setHint("");
                    mLinRight.setVisibility(View.VISIBLE);
                    viewLine.setBackgroundColor(getResources().getColor(R.color.color_0093ed));
                } else {
                    // Losing focus resets type to 1, so a pending reply target is dropped as soon
                    // as the input blurs; the keyboard is hidden too.
                    type = 1;
                    mIvIcon.setVisibility(View.VISIBLE);
                    mEdtContent.setHint("写跟帖");
                    mLinRight.setVisibility(View.GONE);
                    viewLine.setBackgroundColor(getResources().getColor(R.color.color_d6d6d6));
                    CommonUtils.hideSoftInput(mEdtContent.getContext(), mEdtContent);
                }
            }
        });

        mEdtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                if (!Helper.isEmpty(mEdtContent.getText().toString().trim())) {
                    mTvSend.setTextColor(getResources().getColor(R.color.color_0093ed));
                } else {
                    mTvSend.setTextColor(getResources().getColor(R.color.color_d6d6d6));
                }

            }
        });

        // Touching the list moves focus to the header bar, which takes focus from the input and
        // runs the reset above; returning false still lets the list scroll and handle clicks.
        mListView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                mRelHead.setFocusable(true);
                mRelHead.setFocusableInTouchMode(true);
                mRelHead.requestFocus();
                return false;
            }
        });

        mMultipleStatusView.setCustomHandler(new CustomHandler() {
            @Override
            public void onLoading(View loadingView) {

            }

            @Override
            public void onError(View errorView) {
                // Tapping the error or no-network view retries through onCallRefresh, which does
                // nothing while a refresh is running.
                errorView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onCallRefresh();
                    }
                });
            }

            @Override
            public void onEmpty(View emptyView) {
            }

            @Override
            public void onDisNetWork(View disNetView) {
                disNetView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onCallRefresh();
                    }
                });
            }
        });
        mAdapter = new CommentAdapter(this,this);

        mListView.setAdapter(mAdapter);
        mPtrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull-down starts a refresh only when the list is already scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mListView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                //下拉刷新
                presenter.getArticleCommentFirst(id);
            }
        });
        mLoadMore.useDefaultFooter();
        // Each load-more asks the presenter for the next page of the same article; the second
        // argument is a fixed string passed as it is.
        mLoadMore.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                //上拉加载
                presenter.getArticleComment(id, "111");
            }
        });
        // The first fetch is started by simulating a pull, so it goes through onRefreshBegin just
        // like a manual refresh.
        onRefresh();
    }

    private void onCallRefresh() {
        if (!mPtrFrameLayout.isRefreshing()) {
            onRefresh();
        }
    }

    private void onRefresh() {
        // Posting with a 150 ms delay runs autoRefresh on a later pass of the UI thread instead of
        // during setup.
        mPtrFrameLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                mPtrFrameLayout.autoRefresh();
            }
        }, 150);
    }

    @Override
    protected int getContainerId() {
        return 0;
    }

    @Override
    protected void prepareBeforeBind() {
        super.prepareBeforeBind();
        presenter = new ArticlePresenter(this);

    }

    @Override
    public void startLoading() {
        // Any dialog already showing is dismissed first, and the single LoadingDialog instance is
        // reused.
        finishLoading();
        if (loadingDialog == null){
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    @Override
    public void finishLoading() {
        if (loadingDialog != null){
            loadingDialog.dismiss();
        }
    }

    @OnClick(R.id.head_ll_back)
    void getBack() {
        finish();
    }

    @Override
    public void successCommentlist(ArticleBean bean) {
        // Only clears the input; list rows are set by fillData.
        mEdtContent.setText("");
    }

    @Override
    public void successCommentAdd(String responseName, CommentBean bean, int comment_type) {
        // A reply that has a responder name goes under the comment at from_id and resets type.
        // Anything else goes through addComment, including a reply whose name is empty.
        if (comment_type == 2 && !Helper.isEmpty(mAdapter) && !Helper.isEmpty(responseName)) {
            mAdapter.AddComment(from_id, responseName, bean);
            type = 1;
        } else {
            mAdapter.addComment(bean);
        }
        mEdtContent.setText("");
    }

    //点赞
    @Override
    public void praise(String praise_id) {
        this.praise_id = praise_id;
        this.presenter.touchPraise(this.praise_id);
    }

    @Override
    public void successPraise() {
        // Uses the stored id, so the row that changes is the one from the most recent praise call.
        mAdapter.refreshZan(this.praise_id);
    }

    //回复评论点击
    @Override
    public void showResponseEdit(String from_id, String name) {
        mEdtContent.setHint("回复" + name + ":");
        this.from_id = from_id;
        type = 2;
        mEdtContent.setFocusable(true);
        mEdtContent.setFocusableInTouchMode(true);
        mEdtContent.requestFocus();
        CommonUtils.showSoftInput(mEdtContent.getContext(), mEdtContent);
    }

    //点击输入框，默认评论文章
    @OnClick(R.id.edt_form_content)
    void showCommentEdit() {
        // The binding puts a click listener on the input, so tapping it returns to commenting on
        // the article even after a reply prompt.
        type = 1;
    }

    //发表评论
    @OnClick(R.id.form_tv_send)
    void sendComment() {
        String sRespon = mEdtContent.getText().toString().trim();
        if (Helper.isEmpty(sRespon)) {
            ToastUtils.showToast("评论不能为空");
        } else {
            // The device label is the manufacturer and model joined by one space; it is sent with
            // the comment.
            String deviceName = Build.MANUFACTURER.concat(" ").concat(Build.MODEL);
            if (Helper.isEmpty(deviceName)) {
                deviceName = "";
            }

            // Type 1 posts with an empty reply-to id; type 2 sends the from_id chosen in
            // showResponseEdit.
            if (type == 1) {
                presenter.CommitListComent(id, "", sRespon, deviceName);
            } else {
                presenter.CommitListComent(this.id, this.from_id, sRespon, deviceName);
            }
        }
    }

    @Override
    public Activity myContext() {
        return null;
    }

    @Override
    public void showLoading() {
        if (mMultipleStatusView != null){
            mMultipleStatusView.showLoading();
        }
    }

    @Override
    public void showContent() {
        if (mMultipleStatusView != null){
            mMultipleStatusView.showContent();
        }
    }

    @Override
    public void showEmpty() {
        if (mMultipleStatusView != null){
            mMultipleStatusView.showEmpty();
        }
    }

    @Override
    public void showDisNetWork() {
        if (mMultipleStatusView != null){
            mMultipleStatusView.showDisNetWork();
        }
    }

    @Override
    public void showError() {
        if (mMultipleStatusView != null){
            mMultipleStatusView.showError();
        }
    }

    @Override
    public void showErrorTip(@NonNull String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void fillData(List<ArticleBean.NewListBean> modelList) {

        // fillData replaces the whole list, so it first jumps back to the top.
        toScrollTop();
        for (int i = 0; i < modelList.size(); i++) {
            // Only the first top-level comment is flagged with setShowHead(true).
            if (i == 0) {
                modelList.get(i).setShowHead(true);
            }
            if (!Helper.isEmpty(modelList.get(i).getNew_list_levy())) {
                for (int j = 0; j < modelList.get(i).getNew_list_levy().size(); j++) {
                    // Only the first two nested entries of each comment are flagged to show; for a
                    // comment with 5 nested entries, indexes 0 and 1 are set and 2 to 4 are left
                    // as they were.
                    if (j == 0 || j == 1) {
                        modelList.get(i).getNew_list_levy().get(j).setShow(true);
                    }
                }
            }
        }
        mAdapter.setmPArrylist(modelList);
    }

    @Override
    public void showRefresh() {

    }

    @Override
    public void hideRefresh() {
        if (mPtrFrameLayout != null){
            mPtrFrameLayout.refreshComplete();
        }
    }

    /**
     * The false second argument tells the footer that no more pages exist; hasNextData passes true
     * so scrolling to the end can load again.
     */
    @Override
    public void noMoreData() {
        mLoadMore.loadMoreFinish(false, false);
    }

    @Override
    public void hasNextData() {
        mLoadMore.loadMoreFinish(false, true);
    }

    @Override
    public void appendData(List<ArticleBean.NewListBean> moreList) {

        // Follows the same two-entry rule as fillData, but sets no head flag and does not scroll,
        // since these rows come after the existing ones.
        for (int i = 0; i < moreList.size(); i++) {
            if (!Helper.isEmpty(moreList.get(i).getNew_list_levy())) {
                for (int j = 0; j < moreList.get(i).getNew_list_levy().size(); j++) {
                    if (j == 0 || j == 1) {
                        moreList.get(i).getNew_list_levy().get(j).setShow(true);
                    }
                }
            }
        }
        mAdapter.addmPArrylist(moreList);
    }

    /**
     * 跳转至顶部
     */
    private void toScrollTop() {
        // setSelection and setSelectionAfterHeaderView jump at once, and the smooth scroll then
        // moves to position 0, which is the header.
        mListView.setSelection(0);
        mListView.setSelectionAfterHeaderView();
        mListView.smoothScrollToPosition(0);
    }

    @Override
    public void onMoreError(String msg) {
        // Shows msg in the load-more footer, with 0 passed as the error code.
        mLoadMore.loadMoreError(0, msg);
    }
}
