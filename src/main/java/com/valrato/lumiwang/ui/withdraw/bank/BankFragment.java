/*
 * Bank card withdrawal page inside WithdrawActivity. initData shows the balance from shared
 * preferences and pre-fills bank name, holder and account from a stored bank info object. The
 * withdraw button gathers the trimmed inputs and hands them, with the current balance string, to
 * WithdrawPresenter, which calls back into this fragment for tips, progress and success. A bus
 * subscription on WITHDRAW_CODE keeps the shown balance current after any withdrawal. Bank results
 * update it at once, while Alipay results set a flag that setUserVisibleHint consumes when the
 * page next becomes visible.
 */
package com.valrato.lumiwang.ui.withdraw.bank;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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

public class BankFragment extends BaseFetchFragment implements WithdrawContract.View {

  @BindView(R.id.bank_txt_money)
  AppCompatTextView txtMoney;
  @BindView(R.id.bank_edit_bank_name)
  AppCompatEditText editBankName;
  @BindView(R.id.bank_edit_name)
  AppCompatEditText editUserName;
  @BindView(R.id.bank_edit_account)
  AppCompatEditText editAccount;
  @BindView(R.id.bank_edit_cash)
  AppCompatEditText editCash;
  @BindView(R.id.bank_txt_explain)
  TextView txtExplain;

  /**
   * Set in onAttach by casting the context, so this fragment can only attach to a
   * WithdrawActivity; any other host throws ClassCastException.
   */
  private WithdrawActivity mActivity;

  private WithdrawContract.Presenter mPresenter;

  private SharedPreferences mSharedPreferences;

  /**
   * Balance string shown in txtMoney and passed to the presenter as the upper limit. It is loaded
   * from preferences in initData and replaced by bus events.
   */
  private String withdrawMoney;

  /**
   * Set by an Alipay event and cleared by setUserVisibleHint once the new balance has been shown.
   */
  private boolean isCallRefresh;
  private Disposable busDisposable;
  public static final String TAG = "BankFragment";
  /**
   * Pay type sent to the presenter; any value other than "alipay" takes the bank validation path.
   */
  private static final String BANK = "bank";

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    mActivity = (WithdrawActivity) context;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState
    );
  }

  @Override
  protected void initPresenter() {
    mPresenter = new WithdrawPresenter(WithdrawSource.getInstance(), this);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_bank;
  }

  @Override
  protected void subscribeBus() {
    // Delivered on the main thread because the handler writes to txtMoney.
    LxBus.getDefault().toObservable(WithdrawPresenter.WITHDRAW_CODE, PostMine.class)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<PostMine>() {
          @Override
          public void onSubscribe(Disposable d) {
              // Kept so onDestroyView can end the subscription.
              busDisposable = d;
          }

          @Override
          public void onNext(PostMine postMine) {
            if (postMine != null) {
              withdrawMoney = postMine.getMoney();
              int postType = postMine.getCode();
              // Alipay withdrawal: refresh the balance once this page becomes visible
              if (postType == 103) {
                isCallRefresh = true;
              }
              // Bank withdrawal: refresh the balance right away
              if (postType == 102) {
                txtMoney.setText(withdrawMoney);
              }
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

  @Override
  protected void initData() {
    WidgetUtils.setPricePoint(editCash);
    mSharedPreferences = MySharePreferences.getInstance().getSharedPreferences();
    String explain = mSharedPreferences.getString("account_explain", "");
    // Hidden when no explanation is stored; the formatted text is set either way.
    txtExplain.setVisibility(TextUtils.isEmpty(explain) ? View.GONE : View.VISIBLE);
    txtExplain.setText(getContext().getString(R.string.bank_withdraw_tip, explain));
    // Shows "0" until a withdrawal result has been stored.
    withdrawMoney = mSharedPreferences.getString("account_withdraw_money", "0");
    txtMoney.setText(withdrawMoney);
    // Each stored bank field pre-fills its input only when non-empty, leaving the input untouched
    // otherwise.
    MineBean.Bank_info bankInfo = (MineBean.Bank_info) ObjectUtilHelp
        .getObject(getActivity(), "account_bank_info");
    if (!Helper.isEmpty(bankInfo)) {
      if (!Helper.isEmpty(bankInfo.getOpeningbank())) {
        editBankName.setText(bankInfo.getOpeningbank());
      }
      if (!Helper.isEmpty(bankInfo.getName())) {
        editUserName.setText(bankInfo.getName());
      }
      if (!Helper.isEmpty(bankInfo.getAccounts())) {
        editAccount.setText(bankInfo.getAccounts());
      }
    }
  }

  @Override
  protected void initListener() {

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
  public void fillData(List data) {

  }

  @Override
  public void showRefresh() {
    // Progress is shown by the host activity's dialog rather than inside the page.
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


  @OnClick(R.id.bank_btn_record)
  void onRecord() {
    Intent i = new Intent(mActivity, WithdrawRecordActivity.class);
    mActivity.startActivity(i);
  }

  @OnClick(R.id.bank_btn_withdraw)
  void onWithdraw() {
    // Trimmed so whitespace-only input counts as empty in the presenter's checks.
    String bankName = editBankName.getText().toString().trim();
    String account = editAccount.getText().toString().trim();
    String userName = editUserName.getText().toString().trim();
    String cash = editCash.getText().toString().trim();

    // withdrawMoney serves as the balance, so the limit is the value last shown on this page.
    mPresenter.fetchWithdraw(cash, BANK, bankName, userName, account,withdrawMoney);
    // The keyboard closes whether or not validation passed.
    mActivity.closeKeyboard();
  }

  @Override
  public void onWithdrawSuccess() {
    // Only the amount is cleared here; the balance updates through the bus event the presenter
    // posts.
    editCash.setText("");
    AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
    builder.setTitle("银行卡");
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
    // Ends the bus subscription together with the view, so later events do not reach released
    // views.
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
  public void setUserVisibleHint(boolean isVisible) {
    super.setUserVisibleHint(isVisible);
    // The flag is checked and cleared together, so the deferred balance is applied once, the first
    // time the page becomes visible after an Alipay withdrawal.
    if (isCallRefresh && isVisible) {
      isCallRefresh = false;
      txtMoney.setText(withdrawMoney);
    }
  }
}
