/*
 * Logs the user in and, on success, fetches their profile and stores parts of it in shared
 * preferences. onLogin subscribes on the io scheduler to SplashSource.toLogin. It then chains into
 * fetchMine only when the login code is 200, and otherwise emits an error. The observer saves the
 * profile when its code is 200, and it logs and reports any error. The preferences editor is taken
 * once in the constructor and shared by every saveUserInfo call.
 */
package com.valrato.lumiwang.ui.splash;

import android.content.SharedPreferences;

import com.valrato.lumiwang.bean.LoginBean;
import com.valrato.lumiwang.bean.MineBean;
import com.valrato.lumiwang.mvp.source.SplashSource;
import com.valrato.lumiwang.utils.CrashReportUtils;
import com.valrato.lumiwang.utils.MySharePreferences;
import com.socks.library.KLog;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * 欢迎界面
 */
public class SplashPresenter implements SplashContract.Presenter {

    private SplashSource mTask;
    private SplashContract.View mView;
    private SharedPreferences.Editor mEditor;

    public SplashPresenter(SplashSource t, SplashContract.View v) {
        mTask = t;
        mView = v;
        mEditor = MySharePreferences.getInstance().getEditor();
    }

    public void fetchData() {

    }


    @Override
    public void onRefresh() {

    }

    @Override
    public void onLogin(String login, String pwd,String openid,String type) {
        // subscribeOn moves the login request onto the io scheduler, and the profile request
        // chained inside flatMap follows it.
        mTask.toLogin(login, pwd,openid,type).subscribeOn(Schedulers.io())
                .flatMap(new Function<LoginBean, ObservableSource<MineBean>>() {
                    @Override
                    public ObservableSource<MineBean> apply(LoginBean loginBean) throws Exception {
                        KLog.d("loginBean:" + loginBean.getCode());
                        // Any code other than 200 turns into an error with the message "login
                        // failure", so it reaches onError and fetchMine is never requested.
                        if (loginBean != null && loginBean.getCode() == 200) {
                            return mTask.fetchMine();
                        } else {
                            return Observable.error(new Throwable("login failure"));
                        }
                    }
                }).subscribe(new Observer<MineBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MineBean mineBean) {
                KLog.d("loginBean:" + mineBean.getCode());
                // A profile response with another code is dropped without saving anything.
                if (mineBean != null && mineBean.getCode() == 200) {
                    saveUserInfo(mineBean.getUser_info(), mineBean.explain);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors from either request, and the login code check, end up here and are logged
                // and sent to the crash report helper.
                KLog.e(e);
                CrashReportUtils.crash(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Writes seven preference keys. Each apply() commits in the background, and code that reads
     * these values must use the same key names.
     */
    private void saveUserInfo(MineBean.UserInfoBean userinfo, String explain) {
        KLog.d("explain:" + explain);
        mEditor.putString("header_image", userinfo.getHeadimgurl()).apply();
        mEditor.putString("nick_name", userinfo.getNickname()).apply();
        mEditor.putString("real_name", userinfo.getName()).apply();
        mEditor.putString("phone", userinfo.getTel()).apply();
        mEditor.putString("address", userinfo.getAddress()).apply();
        mEditor.putString("account_withdraw_money", userinfo.getMoney()).apply();
        mEditor.putString("account_explain", explain).apply();
    }

    @Override
    public void dispose() {

    }
}
