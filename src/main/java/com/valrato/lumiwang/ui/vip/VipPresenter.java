/*
 * Starts a VIP payment for an order and hands it to Alipay or WeChat. onPay asks VipSource for
 * payment parameters and shows a loading dialog while the request is pending. On a 200 response it
 * passes the returned token either to AliPayUtils or, after parsing it into a PayReq, to the
 * WeChat SDK. The subscription is kept in disPay so that dispose() can cancel a pending request.
 * Outcomes reach the view through onCallPay for Alipay, showErrorTip for server or network errors,
 * and a toast when WeChat cannot take the request.
 */
package com.valrato.lumiwang.ui.vip;

import android.util.Log;

import com.valrato.lumiwang.bean.VipPayBean;
import com.valrato.lumiwang.mvp.source.VipSource;
import com.valrato.lumiwang.ui.base.mvp.FetchPresenter;
import com.valrato.lumiwang.utils.AliPayUtils;
import com.valrato.lumiwang.utils.CrashReportUtils;
import com.valrato.lumiwang.utils.ToastUtils;
import com.socks.library.KLog;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class VipPresenter extends FetchPresenter implements VipContract.Presenter{

    private static final String RET_CODE = "0000";
    /**
     * Pay-type codes sent to the server with the order; onNext compares against PAY_ALIPAY to
     * choose the client, so any other value goes the WeChat way.
     */
    private static final String PAY_ALIPAY = "08";  //支付宝
    private static final String PAY_WEIXIN = "04";  //微信

    private VipSource mTask;
    private VipContract.View mView;
    /**
     * Holds only the latest subscription: a second onPay overwrites it, so dispose() then cancels
     * just the newest request.
     */
    private Disposable disPay;

    public VipPresenter(VipSource mTask, VipContract.View mView) {
        this.mTask = mTask;
        this.mView = mView;
    }

    public void fetchData() {}

    @Override
    public void onRefresh() {}

    @Override
    public void dispose() {
        // Null and disposed checks make dispose() a no-op before any payment and on repeated
        // calls.
        if (disPay != null && !disPay.isDisposed()) {
            disPay.dispose();
        }
    }

    @Override
    public void toZhifubaoPay(final int orderId) {
        onPay(orderId, PAY_ALIPAY);
    }

    @Override
    public void toWeixinPay(final int orderId) {
        onPay(orderId, PAY_WEIXIN);
    }

    /**
     * 发起支付（支付宝或微信）
     */
    private void onPay(final int orderId, final String payType) {
        // The dialog is shown on subscription, before the request runs; onNext and onError each
        // hide it.
        mTask.toPay(orderId, payType)
                .doOnSubscribe(disposable -> mView.showLoadingDialog())
                .subscribe(new Observer<VipPayBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Saved so dispose() can cut the request off and stop these callbacks
                        // reaching a gone view.
                        disPay = d;
                    }

                    @Override
                    public void onNext(VipPayBean result) {
                        mView.hideLoadingDialog();
                        Log.i("LogMessage", "onNext");
                        // Only code 200 starts a client; any other code shows the server's msg and
                        // nothing is paid.
                        if (result.getCode() == 200) {
                            // token_id carries the order string for Alipay, or for WeChat the
                            // &-separated key=value list that callWeixin parses.
                            String tradeNo = result.getToken_id();
                            if (PAY_ALIPAY.equals(payType)) {
                                callAliPay(tradeNo, new AliPayUtils.ResultListener() {
                                    @Override
                                    public void onPaySuccess(String tipMsg) {
                                        // The listener's text, a tip on success or an error code
                                        // on failure, goes unchanged to onCallPay.
                                        if (mView != null) {
                                            mView.onCallPay(tipMsg);
                                        }
                                    }

                                    @Override
                                    public void onPayFailure(String errCode) {
                                        if (mView != null) {
                                            mView.onCallPay(errCode);
                                        }
                                    }
                                });
                            } else {
                                Log.i("LogMessage", "weixinpay");
                                callWeixin(tradeNo);
                            }
                        } else {
                            mView.showErrorTip(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("LogMessage", "onError");
                        // A failed request hides the dialog, shows a fixed retry tip, and logs and
                        // reports the exception.
                        mView.hideLoadingDialog();
                        mView.showErrorTip("支付请求失败，请稍后重试");
                        KLog.e(e);
                        CrashReportUtils.crash(e);
                    }

                    @Override
                    public void onComplete() {
                        Log.i("LogMessage", "onComplete");
                    }
                });
    }

    /**
     * Splits tradeNo on "&", then each piece on "=", keeping the text after the first "=". For
     * example "appid=A1&prepayid=P9&sign=S" sets appId to "A1", prepayId to "P9" and sign to "S".
     * Keys are matched by substring, so one piece can set more than one field, and a field whose
     * key is absent stays null.
     */
    private void callWeixin(String tradeNo) {
        Log.i("LogMessage", "weixinpay"+tradeNo);
        PayReq request = new PayReq();
        String[] temp = tradeNo.split("&");
        int i = 0;
        while (i < temp.length) {
            if (temp[i].contains("appid")) {
                request.appId = temp[i].split("=")[1];
            }
            if (temp[i].contains("noncestr")) {
                request.nonceStr = temp[i].split("=")[1];
            }
            if (temp[i].contains("partnerid")) {
                request.partnerId = temp[i].split("=")[1];
            }
            if (temp[i].contains("prepayid")) {
                request.prepayId = temp[i].split("=")[1];
            }
            if (temp[i].contains("stimestamp")) {
                request.timeStamp = temp[i].split("=")[1];
            }
            if (temp[i].contains("sign")) {
                request.sign = temp[i].split("=")[1];
            }
            i += 1;
        }
        // The package value is fixed here rather than read from the token.
        request.packageValue = "Sign=WXPay";
        // The API is built on the view's activity and registered before use, since sendReq needs a
        // registered app.
        IWXAPI wxapi = WXAPIFactory.createWXAPI(mView.getActivity(), null);
        wxapi.registerApp("YOUR_WEIXIN_APP_ID");
        // The request is sent only when WeChat is installed and supports the pay API; otherwise
        // the user gets a toast and no payment starts. The WeChat result is not delivered back to
        // this presenter.
        if (wxapi.isWXAppInstalled() && wxapi.getWXAppSupportAPI() >= Build.PAY_SUPPORTED_SDK_INT) {
            wxapi.sendReq(request);
        } else {
            ToastUtils.showToast("请前往应用商店下载微信");
        }
    }

    /**
     * 支付宝支付
     */
    private void callAliPay(String tradeNo, AliPayUtils.ResultListener listener) {
        // With no activity, Alipay is never started and the listener never fires; the loading
        // dialog has already been hidden in onNext.
        if (mView.getActivity() != null) {
            AliPayUtils.with(mView.getActivity())
                    .taskPay(tradeNo, listener);
        }
    }
}
