/*
 * Loads the data for the "mine" screen through MineSource and pushes it to the view, persisting
 * parts of it to shared preferences and object storage along the way. Both requests subscribe with
 * observers that register their Disposable in one CompositeDisposable, so dispose cancels whatever
 * is in flight. Both hide the refresh indicator through doFinally, whether the request succeeds,
 * fails or is cancelled. The SharedPreferences editor is created once in the constructor and
 * reused by every write.
 */
package com.valrato.lumiwang.ui.main.mine;

import android.content.SharedPreferences;
import android.util.Log;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.bean.LoginFreshBean;
import com.valrato.lumiwang.bean.MineBean;
import com.valrato.lumiwang.mvp.source.MineSource;
import com.valrato.lumiwang.ui.App;
import com.valrato.lumiwang.utils.CrashReportUtils;
import com.valrato.lumiwang.utils.MySharePreferences;
import com.valrato.lumiwang.utils.ObjectUtilHelp;
import com.socks.library.KLog;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class MinePresenter implements MineContract.Presenter {

  private MineSource mTask;
  private MineContract.View mView;
  private SharedPreferences.Editor mEditor;
  private final CompositeDisposable mDisposables = new CompositeDisposable();

  public MinePresenter(MineSource task, MineContract.View view) {
    mTask = task;
    mView = view;
    mEditor = MySharePreferences.getInstance().getSharedPreferences().edit();
  }

  @Override
  public void dispose() {
    // clear disposes every tracked subscription but leaves the container usable, so a later
    // onRefresh or fetchMineFresh can still register new ones.
    mDisposables.clear();
  }

  @Override
  public void onRefresh() {
    mTask.fetchMine().doFinally(() -> mView.hideRefresh()).subscribe(new Observer<MineBean>() {
      @Override
      public void onSubscribe(Disposable d) {
        mDisposables.add(d);
      }

      @Override
      public void onNext(MineBean mineBean) {
        if (mineBean != null){
          // Only code 200 counts as success. Any other code is treated as a rejected session: the
          // server message is shown, the stored session id is blanked and the view is sent to
          // login. A null bean only shows the generic loading error.
          if (mineBean.getCode() == 200){
            // Order text is set for every successful response, before the null checks on the other
            // sections.
            mView.setOrderText(mineBean.getUser_shops());

            // The Alipay and bank objects are saved only when user_info is present, so a response
            // without user info leaves the previously saved ones in place.
            if (mineBean.getUser_info() != null){
              mView.userInfo(mineBean.getUser_info());
              saveUserInfo(mineBean.getUser_info(), mineBean.explain,
                  mineBean.getExplain_alipay(), mineBean.isBank());
              ObjectUtilHelp.saveObject(mView.getContext(), "account_alipa_info", mineBean.getAlipay_info());
              ObjectUtilHelp.saveObject(mView.getContext(), "account_bank_info", mineBean.getBank_info());
            }

            if (mineBean.getUser_commend() != null) {
              ObjectUtilHelp.saveObject(mView.getContext(), "account_usercommand", mineBean.getUser_commend());
              // The count decides the view path, for example 3 shows the list and 0 clears it.
              // setCommendPeople receives the count in either case.
              if (mineBean.getUser_commend().getCount() > 0) {
                mView.commend(mineBean.getUser_commend().getList());
              } else {
                mView.clearCommend();
              }
              mView.setCommendPeople(mineBean.getUser_commend().getCount());
            }

            // Weixin and Alipay states are pushed on every successful response, even when
            // user_info or user_commend is null.
            mView.onWeiXin(mineBean.getWeixin());
            mView.onAlipay(mineBean.getAlipay());

          } else {
            mView.showErrorTip(mineBean.getMsg());
            mEditor.putString("login_session_id", "").apply();
            mView.replaceLogin();
          }
        } else {
          mView.showErrorTip(App.getAppString(R.string.loading_error));
        }
      }

      @Override
      public void onError(Throwable e) {
        // Unlike fetchMineFresh, a failure here is also sent to crash reporting.
        mView.showErrorTip(App.getAppString(R.string.loading_error));
        KLog.e(e);
        CrashReportUtils.crash(e);
      }

      @Override
      public void onComplete() {

      }
    });

  }

  /**
   * Copies profile fields and explanation texts into shared preferences unchanged. Each put is
   * followed by its own apply, which writes asynchronously.
   */
  private void saveUserInfo(MineBean.UserInfoBean user_info, String explain, String explain_alipay, boolean isBank) {
    mEditor.putString("header_image", user_info.getHeadimgurl()).apply();
    mEditor.putString("nick_name", user_info.getNickname()).apply();
    mEditor.putString("real_name", user_info.getName()).apply();
    mEditor.putString("phone", user_info.getTel()).apply();
    mEditor.putString("address", user_info.getAddress()).apply();
    mEditor.putString("account_withdraw_money", user_info.getMoney()).apply();
    mEditor.putString("account_explain", explain).apply();
    mEditor.putString("account_explain_alipay", explain_alipay).apply();
    mEditor.putBoolean("account_bank_info", isBank).apply();
  }

  @Override
  public void fetchMineFresh(String suid, String token) {
    Log.e("TestLog", suid);
    // Same pattern as onRefresh: the subscription is tracked for dispose, and the refresh
    // indicator is hidden on any outcome.
    mTask.fetchMineFresh(suid, token).doFinally(() -> mView.hideRefresh()).subscribe(new Observer<LoginFreshBean>() {
      @Override
      public void onSubscribe(Disposable d) {
        mDisposables.add(d);
      }

      @Override
      public void onNext(LoginFreshBean mineFreshBean) {
        // The response goes to the view without checking for null or a result code, so any
        // validation happens in successRefreshToken.
        mView.successRefreshToken(mineFreshBean);
      }

      @Override
      public void onError(Throwable e) {
        mView.showErrorTip(App.getAppString(R.string.loading_error));
        KLog.e(e);
      }

      @Override
      public void onComplete() {

      }
    });
  }

}
