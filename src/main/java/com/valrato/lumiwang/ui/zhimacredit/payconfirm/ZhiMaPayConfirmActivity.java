/*
 * Collects a name, ID card number and phone number, checks them and the agreement tick, and then
 * sends the user to a service-password screen, a grant screen or a payment dialog, depending on
 * the info bean the presenter loads at start. prepareBeforeBind creates the presenter and requests
 * that bean. successInfo stores the bean in zhiMaInfo, pre-fills the fields and decides which
 * buttons show. payQuery and payMore share showPayDialog, which hands the chosen channel and the
 * isReport flag to presenter.payConfirm. A successful payment returns through successZhimaPay,
 * which reads zhiMaInfo and isReport again to pick the next screen.
 */
package com.valrato.lumiwang.ui.zhimacredit.payconfirm;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.AppCompatTextView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.bean.ZhiMainfoBean;
import com.valrato.lumiwang.payutil.PayListener;
import com.valrato.lumiwang.ui.base.BaseActivity;
import com.valrato.lumiwang.ui.web.WebActivity;
import com.valrato.lumiwang.ui.zhimacredit.payconfirm.mvp.ZhiMaPayConfirmContract;
import com.valrato.lumiwang.ui.zhimacredit.payconfirm.mvp.ZhiMaPayPresenter;
import com.valrato.lumiwang.utils.Helper;
import com.valrato.lumiwang.utils.ToastUtils;
import com.valrato.lumiwang.widget.LoadingDialog;

public class ZhiMaPayConfirmActivity extends BaseActivity implements ZhiMaPayConfirmContract.View {
    /**
     * Created in prepareBeforeBind, so it exists before any click handler or dialog button can use
     * it.
     */
    ZhiMaPayConfirmContract.Presenter presenter;
    @BindView(R.id.head_ll_back)
    LinearLayout mHeadLlBack;
    @BindView(R.id.head_text_title)
    AppCompatTextView txtTitle;
    @BindView(R.id.tv_payconfirm_title)
    TextView mTvPayConfirmTitle;
    @BindView(R.id.lin_is_select)
    LinearLayout mLinIselect;
    @BindView(R.id.iv_is_select)
    ImageView mIvIselect;
    @BindView(R.id.btn_zhima_payconfirm)
    Button mBtnPay;
    @BindView(R.id.tv_agree)
    TextView mTvAgreeprompt;
    @BindView(R.id.btn_zhima_check)
    Button mBtnCheck;
    @BindView(R.id.btn_zhima_paymore)
    Button mBtnPayMore;
    @BindView(R.id.edt_zhima_name)
    EditText mEdtName;
    @BindView(R.id.edt_zhima_card)
    EditText mEdtCard;
    @BindView(R.id.edt_zhima_phone)
    EditText mEdtPhone;

    /**
     * Created on the first startLoading and reused by every later call.
     */
    private LoadingDialog loadingDialog;
    //选择是:true
    boolean agreed =true;
    /**
     * Stays null until successInfo receives a non-empty bean. payQuery treats null as unpaid, and
     * successZhimaPay does nothing while it is still empty.
     */
    ZhiMainfoBean zhiMaInfo = null;
    /**
     * Passed to payConfirm as it stands: payMore sets "1", the payQuery dialog paths set "", and
     * successZhimaPay forwards it to the grant screen as key_isopen.
     */
    private String isReport="";

    private android.support.v7.app.AlertDialog.Builder builder;
    private Dialog payDialog;
    private ImageView imgWeixinChecked;
    private ImageView imgZhifubaoChecked;
    private TextView tv_amount;
    private LinearLayout llWeixinPay;
    private LinearLayout llZhifubaoPay;

    /**
     * Exactly one of these two flags is true: they start opposite, and each row listener in
     * showPayDialog flips both together. They are fields of the activity, so reopening the dialog
     * keeps the last choice.
     */
    private boolean isCheckedWeixin = false;
    private boolean isCheckedZhifubao = true;

    @Override
    protected void prepareBeforeBind() {
        super.prepareBeforeBind();
        presenter = new ZhiMaPayPresenter(this);
        // The info request is made before views are bound; its answer is handled in successInfo,
        // which writes into the bound fields.
        presenter.getZhiMainfo();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zhimapayconfirm;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        mTvAgreeprompt.setText(Html.fromHtml(String.format(getResources().getString(R.string.zhima_lmw_serviceagreement))));
        mTvPayConfirmTitle.setText("支付确认");
        txtTitle.setText("芝麻信用");
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected int getContainerId() {
        return 0;
    }

    @OnClick(R.id.lin_is_select)
    //进入服务协议
    void goservice(){
        WebActivity.openNormal(this, "http://service.example/index.php?g=Api&m=Report&a=phone_agreement", "服务协议");
    }

    @OnClick(R.id.iv_is_select)
    //是否同意服务协议
    void chooseAgreement(){
        // The flag is flipped first and the icon drawn for the new state, so the image always
        // matches agreed.
        agreed=!agreed;
        if (agreed) {
            mIvIselect.setImageDrawable(getResources().getDrawable(R.drawable.icon_select_yes));
        } else {
            mIvIselect.setImageDrawable(getResources().getDrawable(R.drawable.icon_select_nor));
        }

    }

    @OnClick(R.id.btn_zhima_payconfirm)
    //确定按钮->支付查询
    void payQuery(){
        // Checks run in the order name, ID card, phone, agreement; the first failure shows a toast
        // and returns, so each click shows at most one message.
        String userName = mEdtName.getText().toString().trim();
        //校验姓名
        if (Helper.isEmpty(userName)){
            ToastUtils.showToast("请输入姓名");
            return;
        }
        String userCard = mEdtCard.getText().toString().trim();
        //校验身份证号
        if (Helper.isEmpty(userCard)){
            ToastUtils.showToast("请输入身份证号");
            return;
        }
        String userPhone = mEdtPhone.getText().toString().trim();
        //校验手机号
        if (Helper.isEmpty(userPhone)){
            ToastUtils.showToast("请输入手机号");
            return;
        }

        //校验是否选择同意条款
        if (!agreed){
            ToastUtils.showToast("您未同意服务协议");
            return;
        }
        //校验字段isZmxy：true,则进入查询流程， 校验字段paid为空或0：进入支付流程为1：继续下一步
        if (!Helper.isEmpty(zhiMaInfo)&&!Helper.isEmpty(zhiMaInfo.getInfo().getIsZmxy())&&"true".endsWith(zhiMaInfo.getInfo().getIsZmxy())){
                Intent intent = new Intent(this, ZhiMaServicePwdActivity.class);
                intent.putExtra("key_phone", zhiMaInfo.getInfo().getPhone()); //手机号
                intent.putExtra("key_userid", zhiMaInfo.getInfo().getUserid());// 身份证
                intent.putExtra("key_province", zhiMaInfo.getInfo().getProvince());// 所在省份
                intent.putExtra("key_phonetype", zhiMaInfo.getInfo().getPhonetype());// 手机类型
                startActivity(intent);
                finish();
        } else {
            // No info (its request failed), an empty paid, or "0" below, means not yet paid, so the
            // dialog opens. isReport is reset to "" because an earlier payMore may have left it at "1".
            if (Helper.isEmpty(zhiMaInfo) || Helper.isEmpty(zhiMaInfo.getInfo().getPaid())){
                isReport = "";
                showPayDialog(userName, userCard, userPhone);
            } else {
                // A paid value of "0" is handled like an empty one. Any other value, for example
                // "1", opens the grant screen with the typed values.
                if (!Helper.isEmpty(zhiMaInfo)&&"0".endsWith(zhiMaInfo.getInfo().getPaid())) {
                    isReport = "";
                    showPayDialog(userName, userCard, userPhone);
                } else {
                    Intent intent = new Intent(this, ZhiMaGrantActivity.class);
                    intent.putExtra("key_username", userName); // 用户姓名
                    intent.putExtra("key_userid", userCard);// 身份证
                    intent.putExtra("key_phone", userPhone);// 手机号
                    startActivity(intent);
                    finish();
                }
            }
        }
    }

    /**
     * 支付dialog
     * @param userName
     * @param userCard
     * @param userPhone
     */
    void showPayDialog(final String userName, final String userCard, final String userPhone) {
        // A new dialog view is inflated on each call, so the image and row fields are set again
        // and always point at the latest dialog.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_order,
                null);
        imgWeixinChecked = (ImageView) view.findViewById(R.id.img_weixin_checked);
        imgZhifubaoChecked = (ImageView) view.findViewById(R.id.img_zhifubao_checked);
        // 默认选中支付宝支付
        if (isCheckedZhifubao) {
            imgWeixinChecked.setImageDrawable(getResources().getDrawable(R.drawable.unchecked));
            imgZhifubaoChecked.setImageDrawable(getResources().getDrawable(R.drawable.checked));
        }
        if (isCheckedWeixin) {
            imgWeixinChecked.setImageDrawable(getResources().getDrawable(R.drawable.checked));
            imgZhifubaoChecked.setImageDrawable(getResources().getDrawable(R.drawable.unchecked));
        }
        // 微信支付按钮
        llWeixinPay = (LinearLayout) view.findViewById(R.id.ll_weixin_pay);
        // 支付宝支付按钮
        llZhifubaoPay = (LinearLayout) view.findViewById(R.id.ll_zhifubao_pay);
        // 充值金额
        tv_amount = (TextView) view.findViewById(R.id.tv_amount);
        // The amount is fixed here and matches the 8.8 in the button label that successInfo sets.
        tv_amount.setText("8.8");
        llWeixinPay.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // 获得当前是否选中了微信支付
                if (!isCheckedWeixin) {
                    isCheckedWeixin = !isCheckedWeixin;
                    isCheckedZhifubao = !isCheckedZhifubao;

                    imgWeixinChecked.setImageDrawable(getResources().getDrawable(R.drawable.checked));
                    imgZhifubaoChecked.setImageDrawable(getResources().getDrawable(R.drawable.unchecked));
                }
            }
        });

        llZhifubaoPay.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // 获得当前是否选中了支付宝支付
                if (!isCheckedZhifubao) {
                    isCheckedWeixin = !isCheckedWeixin;
                    isCheckedZhifubao = !isCheckedZhifubao;
                    imgWeixinChecked.setImageDrawable(getResources().getDrawable(R.drawable.unchecked));
                    imgZhifubaoChecked.setImageDrawable(getResources().getDrawable(R.drawable.checked));
                }
            }
        });

        Button btnSurePay = (Button) view.findViewById(R.id.btn_sure_pay);
        btnSurePay.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The dialog is closed before payConfirm is called, whatever the outcome of the
                // payment.
                if (payDialog != null && payDialog.isShowing()) {
                    payDialog.dismiss();
                }
                // Channel code 2 goes with the Weixin choice and 1 with the Zhifubao choice.
                // Because the flags are exclusive, only one payConfirm call is made. Only success
                // has a handler, so on failure or cancel the screen stays as it is with the dialog
                // already closed.
                if (isCheckedWeixin) {
                    // 微信支付
                    presenter.payConfirm(userName, userCard, userPhone, isReport, 2, new PayListener() {
                        @Override
                        public void successPay(int mpayType) {
                            successZhimaPay();
                        }

                        @Override
                        public void failPay(int mpayType) {

                        }

                        @Override
                        public void cancalPay(int mpayType) {

                        }
                    });
                }
                if (isCheckedZhifubao) {
                    // 支付宝支付
                    presenter.payConfirm(userName, userCard, userPhone, isReport, 1, new PayListener() {
                        @Override
                        public void successPay(int mpayType) {
                            successZhimaPay();
                        }

                        @Override
                        public void failPay(int mpayType) {

                        }

                        @Override
                        public void cancalPay(int mpayType) {

                        }
                    });
                }
            }
        });

        builder = new android.support.v7.app.AlertDialog.Builder(this);
        builder.setTitle("选择支付方式");
        builder.setView(view);
        payDialog = builder.create();
        payDialog.show();
    }

    @OnClick(R.id.btn_zhima_check)
    //查看报告->获取报告
    void checkReport() {
        // Only the phone typed into the field is passed on, and this screen is closed. The button
        // is visible only when successInfo found isReport set.
        Intent intent = new Intent(this, ZhiMaInfoActivity.class);
        intent.putExtra("key_phone", mEdtPhone.getText().toString().trim());
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.head_ll_back)
    //退出
    void getBack(){
        finish();
    }

    @OnClick(R.id.btn_zhima_paymore)
    //显示更新报告->支付确认
    void payMore() {
        String userName = mEdtName.getText().toString().trim();
        //校验姓名
        if (Helper.isEmpty(userName)){
            ToastUtils.showToast("请输入姓名");
            return;
        }
        String userCard = mEdtCard.getText().toString().trim();
        //校验身份证号
        if (Helper.isEmpty(userCard)){
            ToastUtils.showToast("请输入身份证号");
            return;
        }
        String userPhone = mEdtPhone.getText().toString().trim();
        //校验手机号
        if (Helper.isEmpty(userPhone)){
            ToastUtils.showToast("请输入手机号");
            return;
        }
        //校验是否选择同意条款
        if (!agreed){
            ToastUtils.showToast("您未同意服务协议");
            return;
        }
        // 校验通过后，标记为更新报告
        isReport = "1";
        showPayDialog(userName, userCard, userPhone);
    }


    @Override
    public void startLoading() {
        // Dismissing first keeps repeated calls from stacking dialogs; the same dialog instance is
        // shown again.
        finishLoading();
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    @Override
    public void finishLoading() {
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    @Override
    public void successInfo(ZhiMainfoBean bean) {
        // A null or empty bean is ignored, leaving zhiMaInfo and the fields as they were.
        if(!Helper.isEmpty(bean)){
            zhiMaInfo = bean;
            // Each field is overwritten only when the bean has a value, so a blank value does not
            // clear text the user typed.
            if (!Helper.isEmpty(bean.getInfo().getUsername())){
                mEdtName.setText(bean.getInfo().getUsername());
            }
            if (!Helper.isEmpty(bean.getInfo().getUserid())){
                mEdtCard.setText(bean.getInfo().getUserid());
            }
            if (!Helper.isEmpty(bean.getInfo().getPhone())){
                mEdtPhone.setText(bean.getInfo().getPhone());
            }
            // Paid "1" relabels the main button as the next step; any other value shows the price.
            if (!Helper.isEmpty(bean.getInfo())&&!Helper.isEmpty(bean.getInfo().getPaid())&&"1".endsWith(bean.getInfo().getPaid())){
                //继续下一步
                mBtnPay.setText("下一步");
            }else{
                mBtnPay.setText("支付查询(8.8元)");
            }
            //校验字段isReport：true,则进入报告流程
            if (!Helper.isEmpty(bean.getInfo())&&"true".endsWith(bean.getInfo().getIsReport())){
                mBtnPay.setVisibility(View.GONE);
                mBtnCheck.setVisibility(View.VISIBLE);
                mBtnPayMore.setVisibility(View.VISIBLE);
            }else {
                mBtnCheck.setVisibility(View.GONE);
                mBtnPayMore.setVisibility(View.GONE);
                mBtnPay.setVisibility(View.VISIBLE);
            }
            //校验字段isZmxy：true,则进入查询流程
            if (!Helper.isEmpty(bean.getInfo())&&"true".endsWith(bean.getInfo().getIsZmxy())){
                mEdtName.setEnabled(false);
                mEdtCard.setEnabled(false);
                mEdtPhone.setEnabled(false);
            }
        }
    }

    @Override
    public void successZhimaPay() {
        if (!Helper.isEmpty(zhiMaInfo)) {
            // A user with isZmxy set goes to the service-password screen unless this payment came
            // from payMore, where isReport is "1". In every other case the grant screen opens with
            // the typed values and isReport.
            if ("true".endsWith(zhiMaInfo.getInfo().getIsZmxy()) && !isReport.endsWith("1")){
                Intent intent = new Intent(this, ZhiMaServicePwdActivity.class);
                intent.putExtra("key_phone", zhiMaInfo.getInfo().getPhone()); //手机号
                intent.putExtra("key_userid", zhiMaInfo.getInfo().getUserid());// 身份证
                intent.putExtra("key_province", zhiMaInfo.getInfo().getProvince());// 所在省份
                intent.putExtra("key_phonetype", zhiMaInfo.getInfo().getPhonetype());// 手机类型
                startActivity(intent);
                finish();
            } else {
                Intent intent = new Intent(this, ZhiMaGrantActivity.class);
                intent.putExtra("key_username", mEdtName.getText().toString().trim()); // 用户姓名
                intent.putExtra("key_userid", mEdtCard.getText().toString().trim());// 身份证
                intent.putExtra("key_phone", mEdtPhone.getText().toString().trim());// 手机号
                intent.putExtra("key_isopen", isReport);// 是否开通更新报告 ,""代表首次上传
                startActivity(intent);
                finish();
            }
        }
    }

    @Override
    public Activity myContext() {
        // Gives the presenter this activity as its context.
        return this;
    }

    @Override
    public void startAct() {

    }
}
