/*
 * Screen where the user fills in recipient, phone, address and note for one item, then pays. The
 * shop id comes from the intent extras, and initListeners asks the presenter to load the order.
 * onSuccess then fills the price, freight, total and item views. Pressing settle checks the three
 * required fields, opens a payment chooser showing the stored total, and passes the fields and the
 * chosen pay type to the presenter. The presenter reports the payment outcome back through
 * onCallPay, and onDestroy disposes the presenter.
 */
package com.valrato.lumiwang.ui.order;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.valrato.lumiwang.R;
import com.valrato.lumiwang.bean.OrderFillBean;
import com.valrato.lumiwang.ui.base.BaseActivity;
import com.valrato.lumiwang.ui.order.domain.OrderFillSource;
import com.valrato.lumiwang.utils.PayDialog;
import com.valrato.lumiwang.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

/**
 * <p>描述：填写订单</p>
 */
public class OrderFillActivity extends BaseActivity implements OrderContract.View {

    @BindView(R.id.head_text_title)
    AppCompatTextView txtTitle;

    @BindView(R.id.fill_order_edit_received_name)
    AppCompatEditText editReceivedName;

    @BindView(R.id.fill_order_edit_phone)
    AppCompatEditText editPhone;

    @BindView(R.id.fill_order_edit_address)
    AppCompatEditText editAddress;

    @BindView(R.id.fill_order_edit_note)
    AppCompatEditText editNote;

    @BindView(R.id.fill_order_txt_money)
    AppCompatTextView txtMoney;

    @BindView(R.id.fill_order_txt_freight)
    AppCompatTextView txtFreight;

    @BindView(R.id.fill_order_txt_all_money)
    AppCompatTextView txtAllMoney;

    @BindView(R.id.shop_img_picture)
    AppCompatImageView imgShopPicture;

    @BindView(R.id.shop_txt_title)
    AppCompatTextView txtShopTitle;

    @BindView(R.id.shop_txt_second)
    AppCompatTextView txtShopContent;

    @BindView(R.id.shop_txt_money)
    AppCompatTextView txtShopPrice;

    /**
     * shop_id
     */
    public static final String SHOP_ID = "shop_id";

    /**
     * Presenter
     */
    private OrderContract.Presenter mPresenter;

    /**
     * shopId
     */
    private String shopId;

    /**
     * total_price
     */
    private String totalPrice;

    /**
     * 微信还是支付宝
     */
    private String pay_type = "08";

    /**
     * Held in a field so the positive button's listener can reach the result dialog. Each
     * onCallPay call replaces it with a newly built dialog.
     */
    private AlertDialog callPayDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activitiy_fill_order;
    }


    @Override
    protected int getContainerId() {
        return 0;
    }


    @Override
    protected void prepareBeforeBind() {
        super.prepareBeforeBind();
        // Builds the presenter with this activity as its view. initListeners, toSettlement and
        // onDestroy all call through mPresenter, so it must be set here.
        mPresenter = new OrderPresenter(OrderFillSource.getInstance(), this);
    }

    @Override
    protected void initViews() {
        Bundle bundle = getIntent().getExtras();
        // If the extras or the key are missing, shopId stays null, and null is still passed to
        // fetchData and later to toSettlement.
        if (bundle != null) {
            shopId = bundle.getString(SHOP_ID);
        }
    }

    @Override
    protected void initData() {
        txtTitle.setText("填写订单");
    }

    @Override
    protected void initListeners() {
        // Starts the order request. The presenter shows the loading dialog while it runs and calls
        // onSuccess or showErrorTip with the result.
        mPresenter.fetchData(shopId);
    }

    @Override
    public void showContent() {
        //加载正确的布局
    }

    @Override
    public void showEmpty() {
        //加载为空
    }

    @Override
    public void showDisNetWork() {
        //加载无网络
    }

    @Override
    public void showError() {
        //加载错误的
    }

    @Override
    public void showLoading() {
        //页面加载
    }

    @Override
    public void showErrorTip(@NonNull String msg) {
        ToastUtils.showToast(msg);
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
        // onDialog and getDialog both return the same loadingDialog. During settlement the
        // presenter shows it directly and attaches a dismiss listener to it.
        return loadingDialog;
    }

    @Override
    public Dialog getDialog() {
        return loadingDialog;
    }

    @Override
    public void onSuccess(OrderFillBean.InfoBean bean) {
        txtMoney.setText(bean.getPrice());
        // Stored because the pay dialog opened on settlement displays it. Until onSuccess runs it
        // is null.
        totalPrice = bean.getTotal_price();
        txtAllMoney.setText(totalPrice);
        txtShopPrice.setText(bean.getPrice());
        txtFreight.setText(bean.getMailprice());
        txtShopTitle.setText(bean.getName());
        txtShopContent.setText(bean.getContent());
        //商店图片
        Glide.with(this)
                .load(bean.getLogourl())
                .centerCrop()
                .error(R.drawable.ic_card_default_image)
                .into(imgShopPicture);
    }

    @Override
    public Activity getViewActivity() {
        return this;
    }

    @OnClick(R.id.head_ll_back)
    void onBack() {
        popBackStack();
    }

    @OnClick(R.id.fill_order_btn_balance)
    void onBalance() {
        toSettlement();
    }

    /**
     * 结算
     */
    private void toSettlement() {
        //收货人
        final String receivedName = editReceivedName.getText().toString().trim();

        //手机号
        final String phone = editPhone.getText().toString().trim();

        //详细地址
        final String address = editAddress.getText().toString().trim();

        //备注
        final String note = editNote.getText().toString().trim();

        // Checks run in the order name, phone, address, so only the first missing field is
        // reported. The note may be empty.
        if (TextUtils.isEmpty(receivedName)) {
            showErrorTip("请输入收货人");
        } else if (TextUtils.isEmpty(phone)) {
            showErrorTip("请输入联系电话");
        } else if (TextUtils.isEmpty(address)) {
            showErrorTip("请输入详细地址");
        } else {
            //支付方式        
            final PayDialog payDialog = new PayDialog(this);
            payDialog.setPrice(totalPrice);
            payDialog.setPayDialogListener(new PayDialog.PayDialogListener() {
                @Override
                public void onPay(boolean isPay) {
                    // isPay true selects "04" (WeChat, per the comments) and false selects "08",
                    // which the presenter routes to Alipay. The field keeps the last choice
                    // between clicks.
                    payDialog.dismiss();
                    if (isPay) {
                        //微信
                        pay_type = "04";
                    } else {
                        //支付宝
                        pay_type = "08";
                    }
                    // The values were read into final locals when settle was pressed, so edits
                    // made while the chooser is open do not reach this submission.
                    mPresenter.toSettlement(shopId, receivedName, phone, address, note, pay_type);
                }
            });
            payDialog.show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Analytics session tracking; paired with the MobclickAgent.onPause call in onPause.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter's pending requests when the screen goes away.
        mPresenter.dispose();
    }

    /**
     * 支付完成回调
     *
     * @param msg 回调信息
     */
    @Override
    public void onCallPay(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(msg);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Touching outside does not close this dialog, so this button is the usual way to
                // dismiss it. The check skips the dismiss if it is already gone.
                if (callPayDialog != null && callPayDialog.isShowing()) {
                    callPayDialog.dismiss();
                }
            }
        });
        callPayDialog = builder.create();
        callPayDialog.setCanceledOnTouchOutside(false);
        callPayDialog.show();
    }

}
