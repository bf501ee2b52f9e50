/*
 * Membership purchase screen: initData reads a page URL and three price and description strings
 * from intent extras, initView loads the page in a WebView, and loadData shows the first plan.
 * Each of the three plan buttons highlights itself and records a position code and price. The pay
 * button then opens a dialog where one of two payment flags is chosen, and confirming it sends the
 * position to the presenter's matching pay method. The activity also acts as the presenter's view,
 * showing toasts, a loading dialog and a message dialog, and disposes the presenter in onDestroy.
 */
package com.valrato.lumiwang.ui.vip;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.mvp.source.VipSource;
import com.valrato.lumiwang.ui.base.BaseActivity;
import com.valrato.lumiwang.utils.Helper;
import com.valrato.lumiwang.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

public class NewVipActivity extends BaseActivity implements VipContract.View {
    /**
     * Keys callers use to put the page URL, the three prices and the three descriptions into the
     * launching intent.
     */
    public static final String URL = "newvip_url";
    public static final String MONEY_ONE = "newvip_money1";
    public static final String MONEY_TWO = "newvip_money2";
    public static final String MONEY_THR = "newvip_money3";

    public static final String VALUE_ONE = "newvip_value1";
    public static final String VALUE_TWO = "newvip_value2";
    public static final String VALUE_THR = "newvip_value3";


    @BindView(R.id.vip_web)
    WebView mVipWeb;
    @BindView(R.id.vip_btn_money)
    TextView mTxtMoney;
    @BindView(R.id.btn_vip_1)
    Button mBtnVip_1;
    @BindView(R.id.btn_vip_2)
    Button mBtnVip_2;
    @BindView(R.id.btn_vip_3)
    Button mBtnVip_3;

    @BindView(R.id.vip_btn_pay)
    Button mBtnPay;
    @BindView(R.id.head_text_title)
    AppCompatTextView mHeadTextTitle;
    @BindView(R.id.head_ll_back)
    LinearLayout mHeadLlBack;
    @BindView(R.id.vip_txt_value)
    TextView mTvValue;

    private Dialog payDialog;
    private ImageView imgWeixinChecked;
    private ImageView imgZhifubaoChecked;
    private LinearLayout llWeixinPay;
    private LinearLayout llZhifubaoPay;
    private TextView tv_amount;
    /**
     * The empty defaults are replaced in initData, where getStringExtra returns null for any extra
     * the caller left out.
     */
    String url = "";
    String moneyOne = "";
    String moneyTwo = "";
    String moneyThree = "";
    String valueOne = "";
    String valueTwo = "";
    String valueThree = "";

    private Dialog callPayDialog;

    private VipContract.Presenter mPresenter;

    /**
     * Position code sent to the presenter: button 1 sets 3, button 2 sets 2, button 3 sets 1.
     * Until a button is clicked, the dialog shows position 3 with price "98", whatever the extras
     * hold.
     */
    private int currentPosition = 3;
    private String currentMoney = "98";
    /**
     * The two payment flags are kept opposite, so exactly one is true; the second option starts
     * selected.
     */
    private boolean isCheckedWeixin = false;
    private boolean isCheckedZhifubao = true;
    private AlertDialog.Builder builder;

    @Override
    protected int getThemeRes() {
        return 0;
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        // Created here and disposed in onDestroy, so the presenter's lifetime follows the
        // activity's.
        mPresenter = new VipPresenter(VipSource.getInstance(), this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_newvip;
    }

    @Override
    protected void initData() {
        url = getIntent().getStringExtra(URL);
        moneyOne = getIntent().getStringExtra(MONEY_ONE);
        moneyTwo = getIntent().getStringExtra(MONEY_TWO);
        moneyThree = getIntent().getStringExtra(MONEY_THR);

        valueOne = getIntent().getStringExtra(VALUE_ONE);
        valueTwo = getIntent().getStringExtra(VALUE_TWO);
        valueThree = getIntent().getStringExtra(VALUE_THR);
    }

    @Override
    protected void initView() {
        mVipWeb.loadUrl(url);
        //支持javascript
        mVipWeb.getSettings().setJavaScriptEnabled(true);
        //如果不设置WebViewClient，请求会跳转系统浏览器
        mVipWeb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        mHeadTextTitle.setText(R.string.vip_member);
    }

    @Override
    protected void loadData() {
        // Shows the first plan's text and price on entry, matching currentPosition 3.
        setValue(mTvValue, valueOne);
        setMoney(mTxtMoney, moneyOne);
    }

    /**
     * Splits on a literal '|' (escaped because split takes a regex) and puts each piece on its own
     * line, e.g. "a|b" becomes "a\nb\n". When Helper.isEmpty reports the value as empty, the text
     * is left unchanged.
     */
    public void setValue(TextView textView, String value) {
        if (!Helper.isEmpty(value)) {
            String[] split = value.split("\\|");
            String values = "";
            for (String s : split) {
                values = values + s + "\n";
            }
            textView.setText(values);
        }
    }

    /**
     * For value "98" this shows "付费 : 98元"; a null value shows as "null".
     */
    public void setMoney(TextView textView, String value) {
        textView.setText("付费" + " : " + value + "元");
    }

    @OnClick(R.id.btn_vip_1)
    void monthPay() {
        // The chosen button gets the red background and the other two blue. The price text,
        // description, position and money then follow that plan.
        mBtnVip_1.setBackground(getResources().getDrawable(R.drawable.vip_btn_shap_red));
        mBtnVip_2.setBackground(getResources().getDrawable(R.drawable.vip_btn_shap_blue));
        mBtnVip_3.setBackground(getResources().getDrawable(R.drawable.vip_btn_shap_blue));

        mTxtMoney.setText("付费" + " : " + moneyOne + "元");
        setValue(mTvValue, valueOne);
        currentPosition = 3;
        currentMoney = moneyOne;
    }

    @OnClick(R.id.btn_vip_2)
    void yearPay() {
        mBtnVip_1.setBackground(getResources().getDrawable(R.drawable.vip_btn_shap_blue));
        mBtnVip_2.setBackground(getResources().getDrawable(R.drawable.vip_btn_shap_red));
        mBtnVip_3.setBackground(getResources().getDrawable(R.drawable.vip_btn_shap_blue));
        mTxtMoney.setText("付费" + " : " + moneyTwo + "元");
        setValue(mTvValue, valueTwo);
        currentPosition = 2;
        currentMoney = moneyTwo;
    }

    @OnClick(R.id.btn_vip_3)
    void LeftPay() {
        mBtnVip_1.setBackground(getResources().getDrawable(R.drawable.vip_btn_shap_blue));
        mBtnVip_2.setBackground(getResources().getDrawable(R.drawable.vip_btn_shap_blue));
        mBtnVip_3.setBackground(getResources().getDrawable(R.drawable.vip_btn_shap_red));
        mTxtMoney.setText("付费" + " : " + moneyThree + "元");
        setValue(mTvValue, valueThree);
        currentPosition = 1;
        currentMoney = moneyThree;
    }

    @OnClick(R.id.vip_btn_pay)
    void pay() {
        // A new dialog view is inflated on every pay click, and the image and layout fields are
        // re-pointed at it, so listeners always act on the dialog now showing.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_order, null);
        imgWeixinChecked = (ImageView)dialogView.findViewById(R.id.img_weixin_checked);
        imgZhifubaoChecked = (ImageView)dialogView.findViewById(R.id.img_zhifubao_checked);
        // Check marks are restored from the flags, so the dialog reopens with the last chosen
        // option.
        if (this.isCheckedZhifubao) {
            imgWeixinChecked.setImageDrawable(getResources().getDrawable(R.drawable.unchecked));
            imgZhifubaoChecked.setImageDrawable(getResources().getDrawable(R.drawable.checked));
        }
        if (this.isCheckedWeixin) {
            imgWeixinChecked.setImageDrawable(getResources().getDrawable(R.drawable.checked));
            imgZhifubaoChecked.setImageDrawable(getResources().getDrawable(R.drawable.unchecked));
        }
        llWeixinPay = (LinearLayout)dialogView.findViewById(R.id.ll_weixin_pay);
        llZhifubaoPay = (LinearLayout)dialogView.findViewById(R.id.ll_zhifubao_pay);
        tv_amount = (TextView)dialogView.findViewById(R.id.tv_amount);
        tv_amount.setText(currentMoney);
        llWeixinPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts only when this option is not already selected, then flips both flags. For
                // example, Weixin false and Zhifubao true become true and false, keeping one
                // option active.
                if (!isCheckedWeixin) {
                    isCheckedWeixin = !isCheckedWeixin;
                    isCheckedZhifubao = isCheckedZhifubao ? false : true;
                    imgWeixinChecked.setImageDrawable(getResources().getDrawable(R.drawable.checked));
                    imgZhifubaoChecked.setImageDrawable(getResources().getDrawable(R.drawable.unchecked));
                }
            }
        });

        llZhifubaoPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isCheckedZhifubao) {
                    isCheckedWeixin = !isCheckedWeixin;
                    isCheckedZhifubao = isCheckedZhifubao ? false : true;
                    imgWeixinChecked.setImageDrawable(getResources().getDrawable(R.drawable.unchecked));
                    imgZhifubaoChecked.setImageDrawable(getResources().getDrawable(R.drawable.checked));
                }
            }
        });

        Button button = (Button)dialogView.findViewById(R.id.btn_sure_pay);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is closed before paying, and because the flags are opposite, only one
                // of the two presenter calls runs.
                if (payDialog != null && payDialog.isShowing()) {
                    payDialog.dismiss();
                }
                if (isCheckedWeixin) {
                    mPresenter.toWeixinPay(currentPosition);
                }
                if (isCheckedZhifubao) {
                    mPresenter.toZhifubaoPay(currentPosition);
                }
            }
        });
        // A new builder and dialog are made on each click, replacing payDialog with the latest
        // one.
        builder = new android.support.v7.app.AlertDialog.Builder(this);
        builder.setTitle("选择支付方式");
        builder.setView(dialogView);
        payDialog = builder.create();
        payDialog.show();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // onPause and onResume are reported to the analytics agent as a pair so it can track time
        // spent on the page.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @OnClick(R.id.head_ll_back)
    void onHeaderBack() {
        popBackStack();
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
    public void showErrorTip(@NonNull String tip) {
        ToastUtils.showToast(tip);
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
        // Returns null, so callers of onDialog get no dialog from this screen.
        return null;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onCallPay(String phoneNum) {
        // Shows phoneNum as the message; the OK button only closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(phoneNum);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                if (callPayDialog != null && callPayDialog.isShowing()) {
                    callPayDialog.dismiss();
                }
            }
        });

        callPayDialog = builder.create();
        // Touches outside the dialog do not close it, so it stays until OK is pressed or it is
        // cancelled another way.
        callPayDialog.setCanceledOnTouchOutside(false);
        callPayDialog.show();
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            // The presenter is disposed before super.onDestroy, so its work stops while the views
            // are still in place.
            mPresenter.dispose();
        }
        super.onDestroy();
    }
}
