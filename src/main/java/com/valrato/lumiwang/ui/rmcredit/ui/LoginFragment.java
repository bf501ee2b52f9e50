/*
 * Collects a real name, an ID-card number, a login name and a password, checks the agreement
 * toggle, and sends a login request through the presenter. If the info passed to setUserInfo says
 * sharing is required, goLogin first shares through ShareUtils and sends the login from the share
 * listener's success callback instead. The presenter reports progress through startLoading and
 * finishLoading, and the result through successLogin. successLogin maps the response type to the
 * next activity and finishes the host activity. goLogin stores the trimmed inputs in fields
 * because the share callback reads them later, after goLogin has returned.
 */
package com.valrato.lumiwang.ui.rmcredit.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.ui.base.BaseFetchFragment;
import com.valrato.lumiwang.ui.rmcredit.bean.RmCreditInfoBean;
import com.valrato.lumiwang.ui.rmcredit.bean.RmCreditLoginBean;
import com.valrato.lumiwang.ui.rmcredit.mvp.RmCreditContract;
import com.valrato.lumiwang.ui.rmcredit.mvp.RmCreditPresent;
import com.valrato.lumiwang.ui.web.WebActivity;
import com.valrato.lumiwang.utils.Helper;
import com.valrato.lumiwang.utils.ShareUtils;
import com.valrato.lumiwang.utils.ToastUtils;
import com.valrato.lumiwang.widget.LoadingDialog;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class LoginFragment extends BaseFetchFragment implements RmCreditContract.LrView{
    /**
     * Created in initPresenter and disposed in onDestroyView; this presenter only sends the login
     * request, while the info request belongs to the parent fragment's presenter.
     */
    private RmCreditContract.LrPresenter mPresenter;
    @BindView(R.id.edt_rmlogin_realname)
    EditText mEdtRealName;

    @BindView(R.id.edt_rmlogin_card)
    EditText mEdtCard;

    @BindView(R.id.edt_rmlogin_name)
    EditText mEdtLoginName;

    @BindView(R.id.edt_rmlogin_pwd)
    EditText mEdtLoginPawd;

    @BindView(R.id.tv_rmlogin_pwd)
    TextView mTvPwd;

    @BindView(R.id.iv_is_select)
    ImageView mIvIselect;

    @BindView(R.id.tv_agree)
    TextView mTvAgreeprompt;

    @BindView(R.id.lin_is_select)
    LinearLayout mLinIselect;

    @BindView(R.id.edt_rmlogin_next)
    Button mBtnNext;
    /**
     * Filled by setUserInfo and handed to ShareUtils in goLogin; they stay null if setUserInfo was
     * never called.
     */
    private String shareurl;
    private String sharecontent;
    private String shareimage;
    private String sharetitle;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_logincdt;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // The agreement prompt is read from a string resource and parsed as HTML, so markup in the
        // resource is rendered rather than shown as text.
        mTvAgreeprompt.setText(Html.fromHtml(String.format(getResources().getString(R.string.zhima_lmw_serviceagreement))));
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initPresenter() {
        mPresenter = new RmCreditPresent(this);
    }

    /**
     * Called by LoginRegistFragment.successInfo once the info request returns. It picks the button
     * label from the share flag, copies the share data, and prefills name and ID only when
     * non-empty so text the user already typed is not blanked.
     */
    public void setUserInfo(RmCreditInfoBean userinfobean){
        if(userinfobean.getUserinfo().isIsShare()){
            mBtnNext.setText("分享朋友圈免费查询");
        }else{
            mBtnNext.setText("登录");
        }
        // goLogin reads this flag to choose between sharing first and logging in directly.
        isShare = userinfobean.getUserinfo().isIsShare();
        shareurl =   userinfobean.getShareInfo().getUrl();
        sharecontent =   userinfobean.getShareInfo().getContent();
        shareimage =   userinfobean.getShareInfo().getImg();
        sharetitle =   userinfobean.getShareInfo().getTitle();
        if(!Helper.isEmpty(userinfobean.getUserinfo().getUsername())){
            mEdtRealName.setText(userinfobean.getUserinfo().getUsername());
        }

        if(!Helper.isEmpty(userinfobean.getUserinfo().getUserid())){
            mEdtCard.setText(userinfobean.getUserinfo().getUserid());
        }
    }

    /**
     * isShare defaults to false, so before setUserInfo runs goLogin always takes the direct login
     * path.
     */
    private boolean isShare;
    private String queryid;
    private LoadingDialog loadingDialog;
    private String userName;

    @Override
    public void startLoading() {
        // Any dialog already showing is dismissed first; a single instance is created lazily and
        // reused for later loads.
        finishLoading();
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        loadingDialog.show();
    }

    @Override
    public void finishLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Left empty because the parent fragment handles the info response and forwards it through
     * setUserInfo.
     */
    @Override
    public void successInfo(RmCreditInfoBean userinfo) {


    }

    @Override
    public void successLogin(RmCreditLoginBean loginbean) {
        // Each comparison puts the literal first, so a null type matches nothing and the screen
        // stays as it is, as does any type other than "1", "2", "3", "4" or "22". Each matched
        // type starts its own activity and finishes the host. For example, type "2" opens
        // RmMessageYzActivity with the mobile URL, query id and phone extras.
        if("1".equals(loginbean.getType())){
            startActivity(new Intent(getActivity(),RmWaitStaueActivity.class));
            getActivity().finish();
        }else if("2".equals(loginbean.getType())){
            Intent in = new Intent(getActivity(),RmMessageYzActivity.class);
            in.putExtra("key_mobileurl",loginbean.getMobileUrl());
            in.putExtra("key_queryid",loginbean.getQueryId());
            in.putExtra("key_msgphone",loginbean.getTel());
            startActivity(in);
            getActivity().finish();
        }else if("3".equals(loginbean.getType())){
            Intent in = new Intent(getActivity(),RmBankIdentityActivity.class);
            in.putExtra("key_mobileurl",loginbean.getMobileUrl());
            in.putExtra("key_queryid",loginbean.getQueryId());
            startActivity(in);
            getActivity().finish();
        }else if("4".equals(loginbean.getType())){
            Intent in = new Intent(getActivity(),RmReportCheckActivity.class);
            in.putExtra("key_queryid",loginbean.getQueryId());
                startActivity(in);
                getActivity().finish();
        }else if("22".equals(loginbean.getType())){
            Intent in = new Intent(getActivity(),RmResetPwdActivity.class);
            in.putExtra("key_queryid",loginbean.getQueryId());
            startActivity(in);
            getActivity().finish();
        }

    }

    @Override
    public Activity myContext() {
        return null;
    }


    String loginName;
    String loginPassword;


    /**
     * Starts true and is flipped by chooseAgreement; goLogin refuses to continue while it is
     * false.
     */
    boolean agreeChecked = true;
    @OnClick(R.id.tv_rmlogin_pwd)
    void GoReset(){

    }
    /**
     * Opens the service agreement page in WebActivity through openNormal.
     */
    @OnClick(R.id.lin_is_select)
    void goservice(){
        WebActivity.openNormal(getActivity(),"http://service.example/index.php?g=Api&m=Report&a=phone_agreement","服务协议");
    }
    @OnClick(R.id.iv_is_select)
    void chooseAgreement(){
        // The flag is flipped before the icon is chosen, so the image always shows the new state.
        agreeChecked = !agreeChecked;
        if(agreeChecked){
            mIvIselect.setImageDrawable(getResources().getDrawable(R.drawable.icon_select_yes));
        }else{
            mIvIselect.setImageDrawable(getResources().getDrawable(R.drawable.icon_select_nor));
        }
    }
    @OnClick(R.id.edt_rmlogin_next)
    void goLogin(){
        userName = mEdtRealName.getText().toString().trim();
        if(Helper.isEmpty(userName)){
            ToastUtils.showToast("姓名不能为空");
            return;
        }

        userId = mEdtCard.getText().toString().trim();
        if(Helper.isEmpty(userId)){
            ToastUtils.showToast("身份证号不能为空");
            return;
        }

        loginName = mEdtLoginName.getText().toString().trim();
        if(Helper.isEmpty(loginName)){
            ToastUtils.showToast("登录名不能为空");
            return;
        }

        loginPassword = mEdtLoginPawd.getText().toString().trim();
        if(Helper.isEmpty(loginPassword)){
            ToastUtils.showToast("密码不能为空");
            return;
        }

        if(!agreeChecked){
            ToastUtils.showToast("请先同意服务协议");
            return;
        }

        // Sharing first: the login request is sent from the share callback
        if(isShare){
            ShareUtils.shareWeiXinFriends(getActivity(),shareimage,shareurl,
                    sharetitle,sharecontent,shareListener);
        }else{
            // The direct path passes "2222" as the last argument, while the share-success path
            // passes "0000"; that argument is the only difference between the two requests.
            mPresenter.request_rmLogin(userName,userId,loginName,loginPassword,"2222");
        }

    }

    /**
     * Only onResult sends the login. A share that errors or is cancelled does nothing, so the user
     * stays on the form and no request goes out.
     */
    UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            // Uses the field values stored by the goLogin call that started the share.
            mPresenter.request_rmLogin(userName,userId,loginName,loginPassword,"0000");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };
    /**
     * Written by goLogin and read by both login paths.
     */
    private String userId;

    @Override
    public void onDestroyView() {
        // The presenter is disposed before the superclass tears down the view, so it stops working
        // with this fragment first.
        mPresenter.dispose();
        super.onDestroyView();
    }
}
