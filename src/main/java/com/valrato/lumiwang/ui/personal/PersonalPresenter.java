/*
 * Drives the personal screen and the phone-change screens against PersonalSource and ModifySource,
 * subscribing to each RxJava Observable request here and reporting back to a view. Which view is
 * set depends on the constructor: the View one serves logout, uploadFiles and fetchUpdate, while
 * the PhoneView one serves getCode, getCodeMore and changePhone through the shared requestPhone.
 * Each onNext treats a server code of 200 as success and shows the server message otherwise.
 * Transport errors go to the generic loading error, the log and the crash report. Only the upload
 * subscription is kept, so dispose cancels just that one.
 */
package com.valrato.lumiwang.ui.personal;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.bean.BaseBean;
import com.valrato.lumiwang.bean.BaseBean2;
import com.valrato.lumiwang.bean.UpdateBean;
import com.valrato.lumiwang.bean.UploadResult;
import com.valrato.lumiwang.mvp.source.ModifySource;
import com.valrato.lumiwang.mvp.source.PersonalSource;
import com.valrato.lumiwang.ui.App;
import com.valrato.lumiwang.utils.CrashReportUtils;
import com.valrato.lumiwang.utils.MySharePreferences;
import com.valrato.lumiwang.utils.ToastUtils;
import com.lzy.imagepicker.bean.ImageItem;
import com.socks.library.KLog;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PersonalPresenter implements PersonalContract.Presenter, PersonalContract.PhonePresenter,
        PersonalContract.CodePresenter {

    /**
     * Data source for logout, update checks, and the phone code and phone change calls.
     */
    private PersonalSource mTask;
    private PersonalContract.View mView;
    /**
     * The view of the change of phone (ChangePhoneActivity, PhoneCodeActivity).
     */
    private PersonalContract.PhoneView mPhoneView;

    // 图片上传
    private final ModifySource service;
    /**
     * Subscription of the latest upload, captured in onSubscribe so dispose can cancel it; a later
     * upload overwrites it.
     */
    private Disposable disImageUp;

    /**
     * Personal-screen constructor: mPhoneView stays null, so only the View-based methods may be
     * called on this instance.
     */
    public PersonalPresenter(PersonalSource task, PersonalContract.View view){
        this.mTask = task;
        this.mView = view;
        // 图片上传
        service = ModifySource.getInstance();
    }

    /**
     * Phone-change constructor: mView stays null, so only getCode, getCodeMore and changePhone may
     * be called on this instance.
     */
    public PersonalPresenter(PersonalSource task, PersonalContract.PhoneView view) {
        this.mTask = task;
        this.mPhoneView = view;
        service = ModifySource.getInstance();
    }

    public void fetchData() {

    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void dispose() {
        // Does nothing when no upload has started or it is already disposed.
        if (disImageUp != null && !disImageUp.isDisposed()){
            disImageUp.dispose();
        }
    }

    /**
     * 退出登录
     */
    @Override
    public void logout() {
        mTask.logout()
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean bean) {
                        if (bean != null){
                            // Only code 200 counts as success; any other code shows the server
                            // message.
                            if (bean.getCode() == 200){
                                mView.logoutSuccess();
                            }else {
                                mView.showErrorTip(bean.getMsg());
                            }
                        }else {
                            mView.showErrorTip(App.getAppString(R.string.loading_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showErrorTip(App.getAppString(R.string.loading_error));
                        KLog.e(e);
                        CrashReportUtils.crash(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void uploadFiles(ArrayList<ImageItem> list) {
        // Builds one request body per picked image, keyed so that each key carries both a part
        // name and a file name.
        Map<String, RequestBody> files = new HashMap<>();
        for (int i = 0; i < list.size(); i++) {
            File file = new File(list.get(i).path);
            String type = list.get(i).mimeType;
            // A picture without a mime type falls back to an empty string before it is parsed into
            // a media type.
            if (type == null){
                type = "";
            }
            // The key closes the quoted part name and appends a filename attribute: index 0 with
            // file a.jpg gives file0"; filename="a.jpg.
            files.put("file" + i + "\"; filename=\"" + file.getName(),
                    RequestBody.create(MediaType.parse(type), file));
        }

        // The loading indicator shows on subscribe and hides in doFinally, which runs after
        // success, error or disposal.
        service.uploadMultipleFiles(files)
                .doOnSubscribe(disposable -> mView.imageLoading())
                .doFinally(() -> mView.disImageLoading())
                .subscribe(
                        new Observer<UploadResult>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                disImageUp = d;
                            }

                            @Override
                            public void onNext(UploadResult result) {
                                if (result != null){
                                    if (result.getCode() == 200){
                                        mView.upImageSuccess(result.getHeadimgurl());
                                    }else {
                                        // An upload that fails with a response is shown as a toast
                                        // rather than through the view.
                                        ToastUtils.showToast(result.getMsg());
                                    }

                                }else {
                                    ToastUtils.showToast(App.getAppString(R.string.loading_error));
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                mView.showErrorTip(App.getAppString(R.string.loading_error));
                                KLog.e(e);
                                CrashReportUtils.crash(e);
                            }

                            @Override
                            public void onComplete() {
                            }
                        }
                );
    }

    @Override
    public void fetchUpdate(int versionCode) {
        mTask.fetchUpdate(versionCode)
                .doOnSubscribe(disposable -> mView.imageLoading())
                .doFinally(() -> mView.disImageLoading())
                .subscribe(new Observer<UpdateBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UpdateBean bean) {
                        if (bean != null){
                            if (bean.getCode() == 200){
                                // isForce mirrors the server flag. The update is offered only when
                                // the response also carries app data; any other response ends
                                // without telling the view.
                                boolean isForce = bean.isIsForce() ? true : false;
                                if (bean.getApp() != null){
                                    mView.hasUpdate(bean.getApp(),isForce);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showErrorTip(App.getAppString(R.string.loading_error));
                        KLog.e(e);
                        CrashReportUtils.crash(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getCode(String type, String phone, String sign) {
        // First send: passing no tip makes requestPhone call successPhone on success.
        requestPhone(mTask.getPhoneCode(type, phone, sign), null, null);
    }

    @Override
    public void getCodeMore(String type, String phone, String sign) {
        // Resend: with a tip, success only shows that toast and the view is not told.
        requestPhone(mTask.getPhoneCode(type, phone, sign), "验证码发送成功", null);
    }

    @Override
    public void changePhone(String phone, String pwd, String code) {
        // Passing the phone makes requestPhone store it after a successful change.
        requestPhone(mTask.changePhone(phone, pwd, code), null, phone);
    }

    /**
     * Codes "200" is success: with a tip it is only shown (a code sent again), else the view
     * gets successPhone. A changed phone is also the login phone that the splash reads.
     */
    private void requestPhone(Observable<BaseBean2> request, String successTip, String newPhone) {
        // startLoading runs on subscribe and finishLoading runs in doFinally, so the indicator is
        // cleared on every outcome.
        request.doOnSubscribe(disposable -> mPhoneView.startLoading())
                .doFinally(() -> mPhoneView.finishLoading())
                .subscribe(new Observer<BaseBean2>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean2 bean) {
                        // The branches are checked in order: missing body, then a codes string
                        // other than "200", then the resend tip, then success. For example, codes
                        // "200" with a null tip and a newPhone set saves the phone and then calls
                        // successPhone.
                        if (bean == null) {
                            ToastUtils.showToast(App.getAppString(R.string.loading_error));
                        } else if (!"200".equals(bean.getCodes())) {
                            ToastUtils.showToast(bean.getMsg());
                        } else if (successTip != null) {
                            ToastUtils.showToast(successTip);
                        } else {
                            if (newPhone != null) {
                                // Saved with apply before successPhone, so preferences already
                                // hold the new phone when the view reacts.
                                MySharePreferences.getInstance().getEditor().putString("phone", newPhone).apply();
                            }
                            mPhoneView.successPhone(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every transport error ends in the generic loading-error toast and is
                        // also logged and reported.
                        ToastUtils.showToast(App.getAppString(R.string.loading_error));
                        KLog.e(e);
                        CrashReportUtils.crash(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
