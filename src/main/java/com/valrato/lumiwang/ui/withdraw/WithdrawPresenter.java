/*
 * Validates a withdrawal form and submits it through WithdrawSource. fetchWithdraw checks, in
 * order, that the amount, the pay-type-specific name fields and the account are non-empty. It then
 * checks that the amount is at least 100 and not above the balance, stopping at the first failure
 * with a tip on the view. On a 200 reply it notifies the view, stores the returned money in shared
 * preferences, and posts bus events so other screens can update. The view's refresh indicator is
 * shown on subscribe and hidden when the request ends either way.
 */
package com.valrato.lumiwang.ui.withdraw;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.bean.PostMine;
import com.valrato.lumiwang.bean.WithdrawBean;
import com.valrato.lumiwang.mvp.source.WithdrawSource;
import com.valrato.lumiwang.rxjava.LxBus;
import com.valrato.lumiwang.ui.App;
import com.valrato.lumiwang.utils.CrashReportUtils;
import com.valrato.lumiwang.utils.MySharePreferences;
import com.socks.library.KLog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class WithdrawPresenter implements WithdrawContract.Presenter {

    private WithdrawContract.View mView;
    private WithdrawSource mTask;
    private SharedPreferences mSharedPreferences;
    /**
     * Bus tag for the updated-balance event; BankFragment subscribes to this same tag.
     */
    public static final int WITHDRAW_CODE = 0x6f;

    public WithdrawPresenter(WithdrawSource task, WithdrawContract.View view) {
        mTask = task;
        mView = view;
        mSharedPreferences = MySharePreferences.getInstance().getSharedPreferences();
    }


    public void fetchData() {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void dispose() {

    }

    @Override
    public void fetchWithdraw(String money, String payType, String bankName, String userName,
                              String account, String balance) {

        if (TextUtils.isEmpty(money)) {
            mView.showErrorTip("请输入提现金额");
            return;
        }

        // "alipay" needs only a holder name. Any other pay type, such as the bank page's "bank",
        // also needs the opening bank.
        if ("alipay".equals(payType)) {
            if (TextUtils.isEmpty(userName)) {
                mView.showErrorTip("请输入户名");
                return;
            }
        } else {
            if (TextUtils.isEmpty(bankName)) {
                mView.showErrorTip("请输入开户行");
                return;
            }
            if (TextUtils.isEmpty(userName)) {
                mView.showErrorTip("请输入开户名");
                return;
            }
        }

        if (TextUtils.isEmpty(account)) {
            mView.showErrorTip("请输入账号");
            return;
        }

        double balanceMoney = 0d;
        double withdrawMoney = 0d;
        // If balance fails to parse, money is never parsed, so both stay 0 and the minimum check
        // below rejects the request. If only money fails, it stays 0 with the same result.
        try {
            balanceMoney = Double.parseDouble(balance);
            withdrawMoney = Double.parseDouble(money);
        } catch (Exception e) {
            KLog.e(e);
            CrashReportUtils.crash(e);

        }

        // Checked before the balance. For example, an amount of 50 against a balance of 30 reports
        // the minimum, not the balance.
        if (withdrawMoney < 100d) {
            mView.showErrorTip("提现金额不能少于100元");
            return;
        }

        // Example: with a balance of 150, an amount of 120 passes and 200 is rejected here. An
        // amount equal to the balance passes.
        if (balanceMoney < withdrawMoney) {
            mView.showErrorTip("提现金额不能大于可体现金额");
            return;
        }

        // The balance is not sent; it is used only for the check above.
        mTask.fetchWithdraw(money, payType, bankName, userName,
                account)
                .doOnSubscribe((dis) -> mView.showRefresh())
                .doFinally(() -> mView.hideRefresh())
                .subscribe(new Observer<WithdrawBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(WithdrawBean result) {
                        if (result != null) {
                            if (result.getCode() == 200) {
                                mView.onWithdrawSuccess();
                                // Persisted so BankFragment.initData shows this value the next
                                // time the page is created.
                                mSharedPreferences.edit().putString("account_withdraw_money",
                                        result.getMoney()).apply();
                                // 103 marks an Alipay withdrawal and 102 any other. BankFragment
                                // updates its balance at once on 102 and waits until it is visible
                                // on 103.
                                int postType;
                                if ("alipay".equals(payType)) {
                                    postType = 103;
                                } else {
                                    postType = 102;
                                }
                                PostMine post = new PostMine(postType);
                                post.setMoney(result.getMoney());
                                LxBus.getDefault().post(WITHDRAW_CODE, post);
                                // This second event is posted without the WITHDRAW_CODE tag.
                                LxBus.getDefault().post(new PostMine(107));
                            } else {
                                mView.showErrorTip(result.getMsg());
                            }
                        } else {
                            mView.showErrorTip(App.getAppString(R.string.loading_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and parse failures end here; doFinally still hides the refresh
                        // indicator.
                        mView.showErrorTip(App.getAppString(R.string.loading_error));
                        KLog.e(e);
                        CrashReportUtils.crash(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
