/*
 * Runs the Alipay withdrawal tab: it fills the screen from shared preferences and a stored Alipay
 * info object, then sends the typed amount, name and account to a WithdrawPresenter. The presenter
 * reports back through the View methods. showRefresh and hideRefresh drive the host activity's
 * dialog, showErrorTip shows a toast, and onWithdrawSuccess clears the amount. Balance updates
 * come over the LxBus channel 111. Code 103 shows the new balance at once, while code 102 only
 * stores it and raises isCallRefresh, so that setUserVisibleHint shows it when the tab next
 * becomes visible.
 */
package com.valrato.lumiwang.ui.withdraw.zhifubao;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.bean.MineBean;
import com.valrato.lumiwang.bean.PostMine;
import com.valrato.lumiwang.mvp.source.WithdrawSource;
import com.valrato.lumiwang.rxjava.LxBus;
import com.valrato.lumiwang.ui.base.BaseFetchFragment;
import com.valrato.lumiwang.ui.withdraw.WithdrawActivity;
import com.valrato.lumiwang.ui.withdraw.WithdrawContract;
import com.valrato.lumiwang.ui.withdraw.WithdrawPresenter;
import com.valrato.lumiwang.ui.withdraw.record.WithdrawRecordActivity;
import com.valrato.lumiwang.utils.CrashReportUtils;
import com.valrato.lumiwang.utils.Helper;
import com.valrato.lumiwang.utils.MySharePreferences;
import com.valrato.lumiwang.utils.ObjectUtilHelp;
import com.valrato.lumiwang.utils.ToastUtils;
import com.valrato.lumiwang.utils.WidgetUtils;
import com.socks.library.KLog;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class ZhifubaoFragment extends BaseFetchFragment
        implements WithdrawContract.View {

    /**
     * Page name passed to MobclickAgent in onResume and onPause, so each start has a matching end.
     */
    public static final String TAG = "ZhifubaoFragment";
    /**
     * Channel value sent as the second argument of every fetchWithdraw call from this tab.
     */
    public static final String ALIPAY = "alipay";
    @BindView(R.id.explain)
    TextView txtExplain;
    @BindView(R.id.explain_alipay)
    TextView mTvexplanInfo;
    @BindView(R.id.zhifubao_txt_money)
    AppCompatTextView txtMoney;
    @BindView(R.id.zhifubao_edit_name)
    AppCompatEditText editName;
    @BindView(R.id.zhifubao_edit_account)
    AppCompatEditText editAccount;
    @BindView(R.id.zhifubao_edit_cash)
    AppCompatEditText editCash;

    /**
     * Host activity, used for the loading dialog, closing the keyboard and starting the record
     * screen.
     */
    private WithdrawActivity mActivity;
    private WithdrawContract.Presenter mPresenter;
    private SharedPreferences mSharedPreferences;
    /**
     * Latest known balance as text. It starts from preferences, is replaced by each bus event and
     * goes with every withdraw request.
     */
    private String withdrawMoney;
    /**
     * True while a code-102 balance is waiting to be shown the next time the tab becomes visible.
     */
    private boolean isCallRefresh;
    /**
     * The bus subscription; ended with the views, which its handler writes to.
     */
    private Disposable busDisposable;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is not a WithdrawActivity, so this fragment can
        // only live in that activity.
        mActivity = (WithdrawActivity) context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_zhifubao;
    }

    @Override
    protected void initBusEvent() {
        // observeOn the main thread is needed because onNext writes to txtMoney.
        LxBus.getDefault().toObservable(111, PostMine.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PostMine>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        busDisposable = d;
                    }

                    @Override
                    public void onNext(PostMine value) {
                        if (value != null) {
                            // Stored for every non-null event whatever its code, so the next
                            // withdraw sends the newest balance even when the label was not
                            // updated.
                            withdrawMoney = value.getMoney();
                            int catchCode = value.getCode();
                            // For example, an event with code 103 and money "80" shows "80"
                            // straight away.
                            if (catchCode == 103) {
                                txtMoney.setText(withdrawMoney);
                            }
                            // Code 102 defers the display; setUserVisibleHint applies it.
                            if (catchCode == 102) {
                                isCallRefresh = true;
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // After onError the Observable sends no more items, so balance updates
                        // stop for this fragment.
                        KLog.e(e);
                        CrashReportUtils.crash(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void initData() {
        WidgetUtils.setPricePoint(editCash);
        mSharedPreferences = MySharePreferences.getInstance().getSharedPreferences();
        String explain_msg = mSharedPreferences.getString("account_explain", "");
        // With no stored explanation the view is hidden, but the formatted tip is still set on it.
        txtExplain.setVisibility(TextUtils.isEmpty(explain_msg) ? View.GONE : View.VISIBLE);
        txtExplain.setText(getContext().getString(R.string.bank_withdraw_tip, explain_msg));

        // Falls back to "0" when no balance has been stored yet.
        withdrawMoney = mSharedPreferences.getString("account_withdraw_money", "0");
        txtMoney.setText(withdrawMoney);

        String alipayExplain = mSharedPreferences.getString("account_explain_alipay", "");
        // Both branches set the same text and differ only in visibility.
        if (Helper.isEmpty(alipayExplain)){
            mTvexplanInfo.setVisibility(View.GONE);
            mTvexplanInfo.setText(alipayExplain);
        }else {
            mTvexplanInfo.setVisibility(View.VISIBLE);
            mTvexplanInfo.setText(alipayExplain);
        }

        // Name and account are prefilled only when non-empty, so a blank stored value leaves the
        // field as the layout has it.
        MineBean.Alipay_info beanInfo = (MineBean.Alipay_info) ObjectUtilHelp.getObject(getActivity(), "account_alipa_info");
        if (!Helper.isEmpty(beanInfo)) {
            if (!Helper.isEmpty(beanInfo.getName())) {
                editName.setText(beanInfo.getName());
            }
            if (!Helper.isEmpty(beanInfo.getAccounts())) {
                editAccount.setText(beanInfo.getAccounts());
            }
        }
    }

    @Override
    protected void onLazyLoad() {

    }

    @OnClick(R.id.zhifubao_btn_record)
    void onRecord() {
        Intent intent = new Intent(mActivity, WithdrawRecordActivity.class);
        mActivity.startActivity(intent);
    }

    @OnClick(R.id.zhifubao_btn_withdraw)
    void onWithdraw() {
        // Inputs are trimmed and passed as they are. The third argument is an empty string, and
        // withdrawMoney is the last balance this fragment received.
        String name = editName.getText().toString().trim();
        String account = editAccount.getText().toString().trim();
        String cash = editCash.getText().toString().trim();

        mPresenter.fetchWithdraw(cash, ALIPAY, "", name, account, withdrawMoney);
        mActivity.closeKeyboard();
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
    public void showErrorTip(@NonNull String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void fillData(List list) {

    }

    @Override
    public void showRefresh() {
        mActivity.onShowDialog();
    }

    @Override
    public void hideRefresh() {
        mActivity.onHideDialog();
    }

    @Override
    public void noMoreData() {

    }

    @Override
    public void hasNextData() {

    }

    @Override
    protected void initPresenter() {
        // Creates the presenter that onWithdraw uses; it must exist before the withdraw button is
        // clicked.
        mPresenter = new WithdrawPresenter(WithdrawSource.getInstance(), this);
    }

    @Override
    public void onWithdrawSuccess() {
        // Only the amount is cleared, so name and account stay filled for the next request; the
        // balance label is left for the bus to update.
        editCash.setText("");

        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(mActivity);

        builder.setTitle("支付宝");

        builder.setMessage("提现成功");

        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.show();
    }

    @Override
    public void onDestroyView() {
        // Ends the bus subscription before the views are released so onNext can no longer write to
        // them. initBusEvent must have run so that busDisposable is set.
        busDisposable.dispose();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TAG);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Example: a 102 event carrying "50" arrives while another tab is shown. withdrawMoney
        // becomes "50" and the flag is set, so switching to this tab shows "50" and clears the
        // flag, and later visibility changes do not reapply it.
        if (isCallRefresh && isVisibleToUser) {
            isCallRefresh = false;
            txtMoney.setText(withdrawMoney);
        }
    }
}
