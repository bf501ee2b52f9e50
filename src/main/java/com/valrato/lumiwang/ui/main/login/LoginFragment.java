/*
 * Shows the login form inside MainActivity, fills in the phone number stored in shared
 * preferences, and sends each click to registration, password recovery, the activity's WeChat
 * login, or the presenter's password login. The presenter calls back through the View methods. On
 * success the fragment swaps the activity to the mine or forum screen according to the LOGIN_TYPE
 * argument, records the sign-in with MobclickAgent and posts PostMine(109) on LxBus. The loading
 * dialog and keyboard calls go to the host activity, so the fragment must be attached to a
 * MainActivity. A PostMine subscription lives from initView until onDestroyView disposes it.
 */
package com.valrato.lumiwang.ui.main.login;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.bean.LoginBean;
import com.valrato.lumiwang.bean.PostMine;
import com.valrato.lumiwang.mvp.source.LoginSource;
import com.valrato.lumiwang.rxjava.LxBus;
import com.valrato.lumiwang.ui.App;
import com.valrato.lumiwang.ui.base.BaseFetchFragment;
import com.valrato.lumiwang.ui.forgetpwd.ForgetActivity;
import com.valrato.lumiwang.ui.main.MainActivity;
import com.valrato.lumiwang.ui.register.RegisteredActivity;
import com.valrato.lumiwang.utils.CrashReportUtils;
import com.valrato.lumiwang.utils.MySharePreferences;
import com.valrato.lumiwang.utils.ToastUtils;
import com.socks.library.KLog;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.utils.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class LoginFragment extends BaseFetchFragment implements LoginContract.View {

    public static final String TAG = "LoginFragment";
    /**
     * Argument key whose value, MINE or FORUM, picks the screen loginSuccess switches to.
     */
    public static final String LOGIN_TYPE = "Login_Type";
    public static final String MINE = "mine";
    public static final String FORUM = "FORUM";

    @BindView(R.id.login_edit_phone)
    AppCompatEditText editPhone;

    @BindView(R.id.login_edit_pwd)
    AppCompatEditText editPwd;

    @BindView(R.id.head_img_more)
    AppCompatImageView imgMore;

    @BindView(R.id.head_text_more)
    AppCompatTextView txtMore;

    @BindView(R.id.head_ll_more)
    View viMore;

    @BindView(R.id.head_text_title)
    AppCompatTextView txtTitle;

    @BindView(R.id.login_btn_wxlogin)
    AppCompatButton mBtnXxLogin;

    /**
     * Set from the LOGIN_TYPE argument, defaulting to "" when the key is absent. Any value other
     * than MINE or FORUM leaves the current screen in place after login.
     */
    private String getLoginType;
    private LoginContract.Presenter mPresenter;
    private SharedPreferences mSharedPreferences;
    private boolean toRefresh;
    /**
     * Host activity captured in onAttach and used for navigation, the keyboard and the shared
     * loading dialog.
     */
    private MainActivity mActivity;
    /**
     * Holds the LxBus PostMine subscription so that onDestroyView can dispose it.
     */
    private Disposable mBusDisposable;

    public LoginFragment() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to any other activity.
        mActivity = (MainActivity) context;
    }

    @Override
    protected void initPresenter() {
        // The presenter gets the shared LoginSource and this fragment as its view, so its
        // callbacks land in the View methods below.
        mPresenter = new LoginPresenter(LoginSource.getInstance(), this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login;
    }

    @Override
    protected void initData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            getLoginType = arguments.getString(LOGIN_TYPE, "");
        }
        mSharedPreferences = MySharePreferences.getInstance().getSharedPreferences();
        // The default "" keeps setText and setSelection working before any phone has been saved.
        String phone = mSharedPreferences.getString("phone", "");

        editPhone.setText(phone);

        // Puts the cursor after the last character. For example, an 11-digit number puts the
        // cursor at position 11.
        editPhone.setSelection(phone.length());

    }

    @Override
    protected void initView() {
        viMore.setVisibility(View.VISIBLE);
        imgMore.setBackgroundResource(R.drawable.ic_register);
        txtMore.setText(R.string.app_register);
        txtTitle.setText(R.string.app_login);

        //事件总线--->接收数据
        LxBus.getDefault().toObservable(PostMine.class)
                .subscribe(new Observer<PostMine>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mBusDisposable = d;
                    }

                    @Override
                    public void onNext(PostMine postMine) {
                        // Only code 400 is acted on, and it is only logged. Every other code,
                        // including the 109 this fragment posts itself, is ignored here.
                        if (postMine.getCode() == 400) {//微信登录
                            Log.e("LogMessage", "wx--login");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        KLog.e(e);
                        CrashReportUtils.crash(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Factory that attaches the caller's bundle as arguments, so initData can read LOGIN_TYPE from
     * it.
     */
    public static LoginFragment getInstance(Bundle bundle) {
        LoginFragment loginFragment = new LoginFragment();
        loginFragment.setArguments(bundle);
        return loginFragment;
    }

    @Override
    protected void lazyLoad() {

    }


    /**
     * A single handler serves four views. The switch on the view id decides the action.
     */
    @OnClick({R.id.head_ll_more, R.id.login_btn_wxlogin, R.id.login_btn_login, R.id.login_text_forget})
    void onMore(View view) {
        switch (view.getId()) {
            case R.id.head_ll_more:
                Intent intent = new Intent(mActivity, RegisteredActivity.class);
                mActivity.startActivity(intent);
                break;
            case R.id.login_btn_wxlogin://第三方登录
                // The WeChat flow is started by the activity. The identifiers come back through
                // wxLogin below.
                mActivity.wxLogin();
                break;
            case R.id.login_btn_login://登录
                // Both fields are trimmed, so input made only of spaces reaches the presenter as
                // empty and is rejected there.
                String username = editPhone.getText().toString().trim();
                String pwd = editPwd.getText().toString().trim();
                mPresenter.onLogin(username, pwd, App.TAG, "android");
                break;
            case R.id.login_text_forget:
                Intent intent1 = new Intent(mActivity, ForgetActivity.class);
                mActivity.startActivity(intent1);
                break;
            default:
                break;
        }
    }

    /**
     * These state callbacks do nothing. This screen reports problems only through toasts and the
     * activity's loading dialog.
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
    public void showErrorTip(@NonNull String msg) {
        // The presenter reports validation failures, server messages and network errors through
        // this toast.
        ToastUtils.showToast(msg);
    }

    @Override
    public void showLoadingDialog() {
        mActivity.onShowDialog();
    }

    @Override
    public void hideLoadingDialog() {
        mActivity.onHideDialog();
    }

    /**
     * The presenter attaches a dismiss listener to this dialog. Dismissing the activity's dialog
     * therefore cancels a pending password login.
     */
    @Override
    public Dialog onDialog() {
        return mActivity.getLoadingDialog();
    }

    @Override
    public void loginSuccess(LoginBean loginBean) {
        // Closes the keyboard before the screen is swapped.
        mActivity.closeKeyboard();
        switch (getLoginType) {
            case MINE:
                mActivity.replaceMine();
                break;
            case FORUM:
                mActivity.replaceForum();
                break;
            default:
                break;
        }

        // Records the analytics sign-in under "User：" followed by the id from the response
        // results.
        MobclickAgent.onProfileSignIn("User：" + loginBean.getResults().getUser_id());
        // Broadcasts code 109 to other PostMine subscribers. This fragment's own subscriber reacts
        // only to 400.
        LxBus.getDefault().post(new PostMine(109));
    }

    /**
     * Used only by the WeChat path, so that path shows no loading indicator on this screen.
     */
    @Override
    public void startLoading() {

    }

    @Override
    public void finishLoading() {

    }

    @Override
    public void onDestroyView() {
        // Disposes the subscription before the superclass tears the view down, so onNext no longer
        // runs against a dead fragment view.
        if (mBusDisposable != null && !mBusDisposable.isDisposed()) {
            mBusDisposable.dispose();
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        //统计页面
        MobclickAgent.onPageStart(TAG);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding the fragment, for example when the activity swaps screens, also closes the
        // keyboard.
        if (hidden) {
            mActivity.hideKeyboard();
        }
    }

    //  手机号
    public String getTel() {
        return editPhone.getText().toString().trim();
    }

    //  密码
    public String getPwd() {
        return editPwd.getText().toString().trim();
    }

    /**
     * Sends the WeChat identifiers to the presenter together with whatever phone and password are
     * currently typed.
     */
    public void wxLogin(String openid, String unionid) {
        mPresenter.WxService(openid, unionid, getTel(), getPwd());
    }
}
