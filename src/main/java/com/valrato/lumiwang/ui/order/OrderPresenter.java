/*
 * Drives the order-fill screen's two network calls and hands the result to a payment app.
 * fetchData loads an order through OrderFillSource with the loading dialog shown, then passes its
 * info part to the view or shows a load-error tip. toSettlement submits the filled order. On a
 * response with code 200 it sends the returned token_id to Alipay when the pay type is "08" and to
 * WeChat otherwise. Alipay results are shown through the view's onCallPay, and a success is also
 * posted on LxBus.
 */
package com.valrato.lumiwang.ui.order;

import android.text.TextUtils;
import android.util.Log;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.bean.OrderFillBean;
import com.valrato.lumiwang.bean.OrderPayBean;
import com.valrato.lumiwang.bean.PostMine;
import com.valrato.lumiwang.lister.ICheckNullCall;
import com.valrato.lumiwang.rxjava.LxBus;
import com.valrato.lumiwang.ui.App;
import com.valrato.lumiwang.ui.base.mvp.FetchPresenter;
import com.valrato.lumiwang.ui.order.domain.OrderFillSource;
import com.valrato.lumiwang.utils.AliPayUtils;
import com.valrato.lumiwang.utils.CrashReportUtils;
import com.valrato.lumiwang.utils.ToastUtils;
import com.juhe.juhesdk.JuHeAliPay;
import com.socks.library.KLog;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

public class OrderPresenter extends FetchPresenter implements OrderContract.Presenter {

    private static final String SUBMIT_TYPE = "08";

    /**
     * 返回码
     */
    private static final String RET_CODE = "0000";

    private OrderFillSource mTask;
    private OrderContract.View mView;
    private Disposable fetchDisposable;
    private String[] tip = {"请输入名字", "请输入手机号或固话", "请输入详细地址"};
    private JuHeAliPay mJuHeAliPay;

    public OrderPresenter(OrderFillSource mTask, OrderContract.View mView) {
        this.mTask = mTask;
        this.mView = mView;
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void dispose() {
        // The settlement subscription is held in fetchDisposable rather than added with
        // addDisposable, so it is disposed separately after onDispose.
        onDispose();
        if (fetchDisposable != null) {
            fetchDisposable.dispose();
        }
    }

    @Override
    public void fetchData(String orderFillId) {
        // doFinally hides the loading dialog whether the request succeeds, fails or is disposed.
        mTask.fetchOrder(orderFillId)
                .doOnSubscribe(disposable -> mView.showLoadingDialog())
                .doFinally(() -> mView.hideLoadingDialog())
                .subscribe(new Observer<OrderFillBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered with the base presenter so that onDispose can cancel the
                        // load.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(OrderFillBean bean) {
                        // checkResult picks one of three outcomes. A successful response whose
                        // info is null is treated the same as a null result.
                        checkResult(bean, new ICheckNullCall() {
                            @Override
                            public void onNull() {
                                mView.showErrorTip(App.getAppString(R.string.loading_error));
                            }

                            @Override
                            public void onFailure() {
                                mView.showErrorTip(App.getAppString(R.string.loading_error));
                            }

                            @Override
                            public void onSuccess() {
                                OrderFillBean.InfoBean infoBean = bean.getInfo();
                                if (infoBean != null) {
                                    mView.onSuccess(infoBean);
                                } else {
                                    onNull();
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged and reported, with no tip shown. The dialog is
                        // still hidden by doFinally.
                        KLog.e(e);
                        CrashReportUtils.crash(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void toSettlement(String shopId, String name, String phone, String address, String note, final String payType) {
        mTask.fillOrder(shopId, name, phone, address, note, payType)
                .doOnSubscribe(disposable -> {
                    // Dismissing the loading dialog now calls onDispose. Setting the listener on
                    // each submission replaces the one set by the previous submission.
                    mView.getDialog().setOnDismissListener(di -> onDispose());
                    mView.getDialog().show();
                })
                .doOnNext(new Consumer<OrderPayBean>() {
                    @Override
                    public void accept(OrderPayBean bean) throws Exception {
                        KLog.d("000");
                    }
                })
                .map(new Function<OrderPayBean, OrderPayBean>() {
                    @Override
                    public OrderPayBean apply(OrderPayBean bean) throws Exception {
                        KLog.d("1111");
                        return bean;
                    }
                })
                .subscribe(new Observer<OrderPayBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Overwritten on every submission, so dispose releases only the most
                        // recent settlement request.
                        fetchDisposable = d;
                    }

                    @Override
                    public void onNext(OrderPayBean bean) {
                        if (mView != null) {
                            // Hidden before branching, so the dialog is gone whether a payment app
                            // opens or the error tip shows.
                            mView.hideLoadingDialog();
                        }
                        if (bean != null) {
                            // Only code 200 starts a payment. Any other code, or a null bean,
                            // shows the generic network-failure tip.
                            if (bean.getCode() == 200) {
                                // "08" 为支付宝，其余为微信
                                if (payType.equals("08")) {
                                    callAliPay(bean.getToken_id());
                                } else {
                                    callWeixin(bean.getToken_id());
                                }
                            } else {
                                showError();
                            }
                        } else {
                            showError();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the dialog is hidden but no tip is shown.
                        KLog.e(e);
                        if (mView != null) {
                            mView.hideLoadingDialog();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void showError() {
        if (mView != null) {
            mView.hideLoadingDialog();
            mView.showErrorTip("网络请求失败");
        }
    }

    /**
     * 检测结果
     *
     * @param list 结果
     * @return pos
     */
    private int getErrorPoint(List<String> list) {
        // Returns the index of the first empty entry, or -1 when there is none or the list is
        // empty. For example, ["a","","b"] gives 1.
        int pos = -1;
        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.isEmpty(list.get(i))) {
                pos = i;
                break;
            }
        }
        return pos;
    }

    /**
     * 创建微信订单
     *
     * @param token_id 订单信息
     */
    private void callWeixin(String token_id) {
        Log.i("LogMessage", "weixinpay");
        PayReq req = new PayReq();
        // token_id is read as key=value pairs joined by '&'. For example, "appid=a1&noncestr=n2"
        // sets appId to "a1" and nonceStr to "n2". Keys are matched with contains, and only the
        // text between the first and second '=' of a pair is kept.
        String[] arrayS = token_id.split("&");
        for (String anArrayS : arrayS) {
            if (anArrayS.contains("appid")) {
                req.appId = anArrayS.split("=")[1];
            }
            if (anArrayS.contains("noncestr")) {
                req.nonceStr = anArrayS.split("=")[1];
            }
            if (anArrayS.contains("partnerid")) {
                req.partnerId = anArrayS.split("=")[1];
            }
            if (anArrayS.contains("prepayid")) {
                req.prepayId = anArrayS.split("=")[1];
            }
            if (anArrayS.contains("stimestamp")) {
                req.timeStamp = anArrayS.split("=")[1];
            }
            if (anArrayS.contains("sign")) {
                req.sign = anArrayS.split("=")[1];
            }
        }
        // The package value is fixed here rather than taken from the token.
        req.packageValue = "Sign=WXPay";
        IWXAPI api = WXAPIFactory.createWXAPI(mView.getViewActivity(), null);
        api.registerApp("YOUR_WECHAT_APP_ID");
        // The request is sent only when WeChat is installed and its supported API level reaches
        // PAY_SUPPORTED_SDK_INT. In either other case the same download tip is shown.
        if (api.isWXAppInstalled()) {
            if (api.getWXAppSupportAPI() >= Build.PAY_SUPPORTED_SDK_INT) {
                api.sendReq(req);
            } else {
                ToastUtils.showToast("请前往应用商店下载微信");
            }
        } else {
            ToastUtils.showToast("请前往应用商店下载微信");
        }
    }

    /**
     * 创建支付宝订单
     *
     * @param token_id 订单信息
     */
    private void callAliPay(String token_id) {
        // Alipay starts only while a view is present, since the activity is needed to launch it
        // and to receive onCallPay.
        if (mView != null) {
            AliPayUtils.with(mView.getViewActivity())
                    .taskPay(token_id, new AliPayUtils.ResultListener() {
                        @Override
                        public void onPaySuccess(String msg) {
                            // Before showing the message, a success also posts a PostMine(105)
                            // event on LxBus for other listeners.
                            LxBus.getDefault().post(new PostMine(105));
                            mView.onCallPay(msg);
                        }

                        @Override
                        public void onPayFailure(String msg) {
                            mView.onCallPay(msg);
                        }
                    });
        }
    }

}
