/*
 * Shows an article in a WebView over a bottom bar, which is either the comment bar or, for a
 * priced article not yet bought, the pay bar. openNormal packs all article fields into extras.
 * prepareBeforeBind reads them back and creates the presenter, initViews sets the header, picks
 * the bar and starts the page load, and initData asks for the comment count. The presenter answers
 * through the ArticleView methods: successNum updates the badge, and successComment clears the
 * input and fetches the count again. onDestroy disposes the presenter and then tears down the
 * WebView.
 */
package com.valrato.lumiwang.ui.main.forum;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.bean.CommentBean;
import com.valrato.lumiwang.bean.VipBean;
import com.valrato.lumiwang.bean.newPayBean;
import com.valrato.lumiwang.circle.utils.CommonUtils;
import com.valrato.lumiwang.dialog.ShareDialog;
import com.valrato.lumiwang.dialog.ShareTwoDialog;
import com.valrato.lumiwang.payutil.PayListener;
import com.valrato.lumiwang.ui.base.BaseActivity;
import com.valrato.lumiwang.ui.main.forum.article.ArticleContract;
import com.valrato.lumiwang.ui.main.forum.article.ArticlePresenter;
import com.valrato.lumiwang.ui.vip.VipNewActivity;
import com.valrato.lumiwang.ui.web.ProgressWebViewClient;
import com.valrato.lumiwang.utils.Helper;
import com.valrato.lumiwang.utils.MySharePreferences;
import com.valrato.lumiwang.utils.ToastUtils;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

/**
 * 文章详情：网页显示文章，评论数、发表评论、分享；未购买的付费文章先支付或开通VIP
 */
public class FormArticleActivity extends BaseActivity implements ArticleContract.ArticleView {

    /**
     * Extra keys written by openNormal and read by prepareBeforeBind, so the two must stay in
     * step.
     */
    public static final String URL = "url";
    public static final String TITLE = "title";
    public static final String ID = "id";
    public static final String TEXT = "text";
    public static final String PIC = "pic";
    /**
     * "2" when the user has bought the article (the forum row's is_pay_order), else "1": then an article with a price
     * shows the pay bar instead of the comment bar.
     */
    public static final String TYPE = "type";
    public static final String AMOUNT = "amount";
    public static final String FRIENDS_URL = "friends_url";
    public static final String FRIENDS_INFO = "friends_info";
    public static final String CLASSNAME = "classname";
    /**
     * Only this exact text counts as bought; null or any other value leaves a priced article
     * behind the pay bar.
     */
    public static final String TYPE_BOUGHT = "2";

    @BindView(R.id.web_progress_bar)
    ProgressBar mProgressBar;
    @BindView(R.id.head_text_title)
    AppCompatTextView txtTitle;
    @BindView(R.id.web_view)
    WebView mWebView;
    @BindView(R.id.form_iv_edt)
    ImageView mIvEdit;
    @BindView(R.id.edt_form_content)
    EditText mEdtContent;
    @BindView(R.id.form_iv_message)
    ImageView mIvMessage;
    @BindView(R.id.form_tv_messagenum)
    TextView mTvMsgNum;
    @BindView(R.id.form_view_baseline)
    View mView;
    @BindView(R.id.rel_form_content)
    RelativeLayout mRelForm;
    @BindView(R.id.form_iv_share)
    ImageView mIvShare;
    @BindView(R.id.form_tv_send)
    TextView mTvSend;
    @BindView(R.id.tv_confirm)
    Button mTvConfirm;
    @BindView(R.id.tv_money)
    Button mTvMoney;
    @BindView(R.id.form_lin_pay)
    LinearLayout mLinPay;
    @BindView(R.id.form_lin_bom)
    RelativeLayout mRelBom;
    @BindView(R.id.head_ll_more)
    LinearLayout mLinTitleRight;
    @BindView(R.id.head_text_more)
    TextView mTvTitleRight;

    private ArticleContract.ArticlePresenter mPresenter;
    /**
     * All copied from the intent in prepareBeforeBind; any of them may be null when the caller
     * passed null.
     */
    private String url, title, id, text, pic, type, amount, friendsUrl, friendsInfo, classname;
    /**
     * Last count from successNum, null until the first answer; showMsgNum reads it.
     */
    private String commentNum;

    public static void openNormal(Context context, String url, String title, String id, String text, String pic,
                                  String type, String amount, String friendsUrl, String friendsInfo, String classname) {
        Intent intent = new Intent(context, FormArticleActivity.class);
        intent.putExtra(URL, url);
        intent.putExtra(TITLE, title);
        intent.putExtra(ID, id);
        intent.putExtra(TEXT, text);
        intent.putExtra(PIC, pic);
        intent.putExtra(TYPE, type);
        intent.putExtra(AMOUNT, amount);
        intent.putExtra(FRIENDS_URL, friendsUrl);
        intent.putExtra(FRIENDS_INFO, friendsInfo);
        intent.putExtra(CLASSNAME, classname);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_formarticle;
    }

    @Override
    protected void prepareBeforeBind() {
        super.prepareBeforeBind();
        // Everything later methods read from the intent is copied here, together with the
        // presenter they call.
        mPresenter = new ArticlePresenter(this);
        Intent intent = getIntent();
        url = intent.getStringExtra(URL);
        title = intent.getStringExtra(TITLE);
        id = intent.getStringExtra(ID);
        text = intent.getStringExtra(TEXT);
        pic = intent.getStringExtra(PIC);
        type = intent.getStringExtra(TYPE);
        amount = intent.getStringExtra(AMOUNT);
        friendsUrl = intent.getStringExtra(FRIENDS_URL);
        friendsInfo = intent.getStringExtra(FRIENDS_INFO);
        classname = intent.getStringExtra(CLASSNAME);
    }

    @Override
    protected void initViews() {
        // A non-empty classname replaces the article title in the header.
        txtTitle.setText(Helper.isEmpty(classname) ? title : classname);
        // 分享赚钱 only when the article has a share link of its own.
        mLinTitleRight.setVisibility(Helper.isEmpty(friendsUrl) ? View.GONE : View.VISIBLE);
        // A null amount shows as "¥ 购买" rather than "¥null 购买".
        mTvMoney.setText("¥" + (amount == null ? "" : amount) + " 购买");
        // For example, type "1" with amount "9.9" shows the pay bar, while "2" with "9.9", or "1"
        // with "0", shows the comment bar.
        showPayBar(!TYPE_BOUGHT.equals(type) && isPriced(amount));

        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.setWebViewClient(new ProgressWebViewClient(mProgressBar));
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mProgressBar.setProgress(newProgress);
            }
        });
        if (!Helper.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
    }

    @Override
    protected void initData() {
        mPresenter.getCommentNum(id);
    }

    @Override
    protected void initListeners() {
        // While writing, the input widens over the message and share icons and the send button
        // shows.
        mEdtContent.setOnFocusChangeListener((v, hasFocus) -> {
            // One value hides or shows the three icons together.
            int icons = hasFocus ? View.GONE : View.VISIBLE;
            mIvEdit.setVisibility(icons);
            mIvMessage.setVisibility(icons);
            mIvShare.setVisibility(icons);
            // Re-evaluated here because the badge is also hidden while the input has focus.
            showMsgNum();
            mTvSend.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
            mEdtContent.setHint(hasFocus ? "" : "写跟帖");
            // The baseline colour marks whether the input is focused.
            mView.setBackgroundColor(getResources().getColor(hasFocus ? R.color.color_0093ed : R.color.color_d6d6d6));
            if (!hasFocus) {
                // Losing focus, as when successComment moves focus to the WebView, also closes the
                // keyboard.
                CommonUtils.hideSoftInput(mEdtContent.getContext(), mEdtContent);
            }
        });
    }

    @Override
    protected int getContainerId() {
        return 0;
    }

    /**
     * Null or non-numeric text counts as unpriced, and so do "0" and negative amounts; none of
     * these shows the pay bar.
     */
    private static boolean isPriced(String amount) {
        try {
            return Double.parseDouble(amount) > 0;
        } catch (NullPointerException | NumberFormatException e) {
            return false;
        }
    }

    private void showPayBar(boolean pay) {
        // The two bars are set together so that exactly one is visible.
        mLinPay.setVisibility(pay ? View.VISIBLE : View.GONE);
        mRelBom.setVisibility(pay ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.head_ll_back)
    void onHeaderBack() {
        // Back walks the article's in-page history first and closes the screen only when none is
        // left.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }

    @OnClick(R.id.form_iv_message)
    void showCommentList() {
        // The comment list gets the article id and title under the plain keys "id" and "title".
        Intent intent = new Intent(this, ArticlCommentListActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        startActivity(intent);
    }

    @OnClick(R.id.form_iv_share)
    void showShare() {
        // Shares the article's own address with its title, text and picture.
        new ShareDialog(this, url, title, text, pic, 1).show();
    }

    @OnClick(R.id.head_text_more)
    void showShareMoney() {
        // Uses friendsUrl and friendsInfo, which is why initViews hides this header slot when
        // friendsUrl is empty.
        new ShareTwoDialog(this, friendsUrl, title, text, pic, friendsInfo, null).show();
    }

    @OnClick(R.id.form_tv_send)
    void sendMessage() {
        // Input that is only whitespace trims to empty and is rejected with a toast before any
        // request is sent.
        String content = mEdtContent.getText().toString().trim();
        if (Helper.isEmpty(content)) {
            ToastUtils.showToast("评论不能为空");
            return;
        }
        // The second argument is sent empty, and the device maker and model go as one text joined
        // by a single space.
        mPresenter.CommitComent(id, "", content, Build.MANUFACTURER.concat(" ").concat(Build.MODEL));
    }

    @OnClick(R.id.tv_confirm)
    void goVip() {
        // The VIP screen gets the saved nick name and avatar, each defaulting to empty text, and
        // an empty time.
        VipBean bean = new VipBean();
        bean.setUserName(MySharePreferences.getInstance().getSharedPreferences().getString("nick_name", ""));
        bean.setUserImage(MySharePreferences.getInstance().getSharedPreferences().getString("header_image", ""));
        bean.setTime("");
        VipNewActivity.openActivity(this, bean);
    }

    @OnClick(R.id.tv_money)
    void payDialog() {
        new AlertDialog.Builder(this)
                .setTitle("选择支付方式")
                .setItems(new String[]{"支付宝支付", "微信支付"}, (dialog, which) -> {
                    // Index 0 is the first entry, 支付宝支付; any other index takes 微信支付, and both
                    // calls share payListener.
                    if (which == 0) {
                        mPresenter.toZhifubaoPay(1, id, payListener);
                    } else {
                        mPresenter.toWeixinPay(2, id, payListener);
                    }
                })
                .show();
    }

    /**
     * A paid article opens for reading: the comment bar replaces the pay bar and the page reloads.
     * Failures are already told by PayHandler.
     */
    private final PayListener payListener = new PayListener() {
        @Override
        public void successPay(int resultCode) {
            showPayBar(false);
            mWebView.reload();
        }

        @Override
        public void failPay(int resultCode) {
        }

        @Override
        public void cancalPay(int resultCode) {
        }
    };

    @Override
    public Activity myContext() {
        return this;
    }

    @Override
    public void startLoading() {
        // The loading dialog stays up while the presenter works, until finishLoading hides it.
        onShowDialog();
    }

    @Override
    public void finishLoading() {
        onHideDialog();
    }

    @Override
    public void successComment(CommentBean bean) {
        // The server message is toasted only when present.
        if (!Helper.isEmpty(bean.getMsg())) {
            ToastUtils.showToast(bean.getMsg());
        }
        mEdtContent.setText("");
        // Moving focus off the input makes the focus listener restore the icons, hide the send
        // button and close the keyboard.
        mWebView.requestFocus();
        // Fetched again so the badge includes the comment just sent.
        mPresenter.getCommentNum(id);
    }

    @Override
    public void successPay(newPayBean bean) {
    }

    @Override
    public void successNum(String num) {
        commentNum = num;
        // The text is set even when the badge stays hidden, so it is current whenever showMsgNum
        // shows it.
        mTvMsgNum.setText(num);
        showMsgNum();
    }

    /**
     * The count badge shows only a count above zero, and not while the input is open.
     */
    private void showMsgNum() {
        // Compared as text, so no parsing can fail here.
        boolean none = Helper.isEmpty(commentNum) || "0".equals(commentNum);
        mTvMsgNum.setVisibility(none || mEdtContent.hasFocus() ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        // The presenter is disposed before the WebView goes away, so its pending work is dropped
        // first.
        mPresenter.dispose();
        if (mWebView != null) {
            // The WebView is detached from its parent before it is stopped and destroyed.
            if (mWebView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            }
            mWebView.stopLoading();
            // This is the last use; nothing may touch mWebView after it.
            mWebView.destroy();
        }
        super.onDestroy();
    }
}
