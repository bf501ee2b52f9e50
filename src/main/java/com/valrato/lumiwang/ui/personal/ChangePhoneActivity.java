/*
 * Runs the first step of changing the account's phone number: it shows the current number passed
 * in by the caller, reads a new number, and asks the presenter to request a code for it under the
 * "modifytel" action. The presenter calls back into this view through startLoading, finishLoading
 * and successPhone. successPhone hands the new number to PhoneCodeActivity under its PHONE_TEL key
 * and closes this screen. The newPhone field links the two halves: nextStep writes it before the
 * request and successPhone reads it afterwards.
 */
package com.valrato.lumiwang.ui.personal;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.bean.BaseBean2;
import com.valrato.lumiwang.mvp.source.PersonalSource;
import com.valrato.lumiwang.ui.base.BaseActivity;
import com.valrato.lumiwang.utils.Helper;
import com.valrato.lumiwang.utils.Md5Utils;
import com.valrato.lumiwang.utils.ToastUtils;
import com.valrato.lumiwang.widget.LoadingDialog;

/**
 * 更换手机号码
 */

public class ChangePhoneActivity extends BaseActivity implements PersonalContract.PhoneView {

    @BindView(R.id.head_iv_back)
    ImageView mIvBack;
    @BindView(R.id.head_tv_back)
    TextView mTvBack;
    @BindView(R.id.head_text_title)
    TextView mTvTitle;
    @BindView(R.id.head_ll_more)
    LinearLayout mLinMore;
    @BindView(R.id.head_text_more)
    TextView mTvMore;
    @BindView(R.id.edt_phone_val)
    EditText mEdtPhone;
    @BindView(R.id.iv_phone_del)
    ImageView mIvDel;
    @BindView(R.id.tv_old_phone)
    TextView mTvOldPhone;

    /**
     * Built in initPresenter with this activity passed in as its view.
     */
    private PersonalContract.PhonePresenter mPresenter;
    private LoadingDialog loadingDialog;
    /**
     * Read from the launching Intent's "phone" extra; when it is null or empty the old-number
     * label keeps its layout text.
     */
    String oldPhone;
    /**
     * Holds the trimmed input from the most recent nextStep, and that is the value forwarded on
     * success even if the field was edited since.
     */
    String newPhone;

    @Override
    protected void initPresenter() {
        super.initPresenter();
        mPresenter = new PersonalPresenter(PersonalSource.getInstance(), ChangePhoneActivity.this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_changephone;
    }

    @Override
    protected void initData() {
        oldPhone = this.getIntent().getStringExtra("phone");
        if (!Helper.isEmpty(oldPhone)) {
            mTvOldPhone.setText(oldPhone);
        }
    }

    @Override
    protected void initView() {
        // The header swaps the back arrow for a text "cancel" button and shows a "next step"
        // action; the text label and the more-area are the clickable parts.
        mIvBack.setVisibility(View.GONE);
        mTvBack.setText("取消");
        mTvTitle.setText("更换手机号");
        mTvMore.setText("下一步");
        mLinMore.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int getMoreMenuId() {
        return 0;
    }

    @OnClick(R.id.head_ll_more)
    void nextStep() {
        newPhone = mEdtPhone.getText().toString().trim();
        // Only emptiness is checked before the request; input of only spaces trims to empty and
        // takes the toast path.
        if (Helper.isEmpty(newPhone)) {
            ToastUtils.showToast("请输入您的手机号");
        } else {
            // The third argument is an MD5 digest of the number with a fixed string appended, sent
            // alongside the number itself.
            mPresenter.getCode("modifytel", newPhone, Md5Utils.md5(newPhone+"SIGN_SECRET_PLACEHOLDER"));
        }
    }

    @OnClick(R.id.head_tv_back)
    void cancel(){
        finish();
    }

    @OnClick(R.id.iv_phone_del)
    void delPhone(){
        mEdtPhone.setText("");
    }

    @Override
    public void startLoading() {
        // Dismissing first means a repeat call does not stack dialogs; the single dialog is
        // created on first use and then reused.
        finishLoading();
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    @Override
    public void finishLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void successPhone(BaseBean2 bean) {
        Intent intent = new Intent(ChangePhoneActivity.this, PhoneCodeActivity.class);
        intent.putExtra(PhoneCodeActivity.PHONE_TEL, newPhone);
        startActivity(intent);
        // Finishing removes this step from the back stack, so leaving the code screen does not
        // return here.
        finish();
    }

    @Override
    public Activity myContext() {
        return ChangePhoneActivity.this;
    }
}
