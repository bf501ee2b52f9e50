/*
 * Drives the real-name screen's network work with RxJava: onRefresh loads saved details,
 * uploadFiles compresses and uploads images, and commit and updateinfo post the form. Each request
 * shows the view's loading state on subscribe and hides it in doFinally, so the indicator clears
 * on success, on error or when the request is disposed. Replies are judged by code 200; for other
 * codes the server's message is shown as a toast. Transport errors show the loading-error tip and
 * are passed to logging and crash reporting.
 */
package com.valrato.lumiwang.ui.realname;

import android.util.Log;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.bean.BaseBean;
import com.valrato.lumiwang.bean.RealNameBean;
import com.valrato.lumiwang.bean.UploadResult;
import com.valrato.lumiwang.mvp.source.ModifySource;
import com.valrato.lumiwang.mvp.source.PersonalSource;
import com.valrato.lumiwang.ui.App;
import com.valrato.lumiwang.utils.CrashReportUtils;
import com.valrato.lumiwang.utils.Helper;
import com.valrato.lumiwang.utils.ToastUtils;
import com.lzy.imagepicker.bean.ImageItem;
import com.socks.library.KLog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;

public class RealNamePresenter implements RealNameContract.Presenter {
    /**
     * Used only by onRefresh to load the saved real-name record.
     */
    private PersonalSource mTask;
    private RealNameContract.View mView;
    /**
     * Set in onSubscribe by uploadFiles and commit; a new call overwrites the earlier handle, so
     * only the latest request of each kind can be cancelled.
     */
    private Disposable disImageUp;
    private Disposable disCommit;
    private final ModifySource service;

    public RealNamePresenter(PersonalSource mTask, RealNameContract.View mView) {
        this.mTask = mTask;
        this.mView = mView;
        // Uploads and submissions go through the shared ModifySource instance rather than mTask.
        service = ModifySource.getInstance();
    }

    @Override
    public void onRefresh() {
        mTask.loadRealName()
                .doOnSubscribe(disposable -> mView.imageLoading())
                .doFinally(()-> mView.disImageLoading())
                .subscribe(new Observer<RealNameBean>() {
            // No Disposable is kept here, so dispose() cannot cancel the refresh.
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(RealNameBean bean) {
                // A 200 reply reaches the view only while mView is set; any other code shows the
                // server's message, and a null bean shows the generic loading error.
                if (bean!=null){
                    if (bean.getCode()==200){
                        if (mView!=null){
                            mView.loadRealNameSuccess(bean);
                        }
                    }else {
                        ToastUtils.showToast(bean.getMsg());
                    }
                }else {
                    ToastUtils.showToast(App.getAppString(R.string.loading_error));
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.showErrorTip(App.getAppString(R.string.loading_error));
                }
                KLog.e(e);
                CrashReportUtils.crash(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * The image upload and commit subscriptions are stored, so those requests are cancelled here.
     */
    @Override
    public void dispose() {
        if (null != disImageUp && !disImageUp.isDisposed()) {
            disImageUp.dispose();
        }
        if (null != disCommit && !disCommit.isDisposed()) {
            disCommit.dispose();
        }
    }

    public void fetchData() {

    }

    @Override
    public void uploadFiles(ArrayList<ImageItem> imageItemList, String Postype) throws IOException {

        Map<String, RequestBody> map = new HashMap<>();

        // Images are sent in list order; an empty list still sends the request, carrying only the
        // postType part.
        for (int i = 0; i < imageItemList.size(); i++) {
            // Luban's get() below compresses on the calling thread and may throw IOException,
            // which is why this method declares it; the compressed file, not the original, is the
            // one uploaded.
            File file = new File(imageItemList.get(i).path);
            // 上传前先压缩图片
            file = Luban.with(mView.myContext()).load(file).get();
            String mime = imageItemList.get(i).mimeType;
            // A missing mimeType becomes an empty string so MediaType.parse is never handed null.
            if (mime == null) {
                mime = "";
            }
            RequestBody requestFile = RequestBody.create(MediaType.parse(mime), file);
            // The key closes the part name and appends a filename attribute: for i = 0 and a
            // compressed file named a.jpg the key is file0"; filename="a.jpg, so a part header
            // built from it also names the file.
            map.put("file" + i + "\"; filename=\"" + file.getName(), requestFile);
        }

        // The post type goes as its own plain form field named postType.
        MultipartBody.Part file =
                MultipartBody.Part.createFormData("postType", Postype);

        service.uploadRealName(map, file)
                .doOnSubscribe(disposable -> mView.imageLoading())
                .doFinally(() -> mView.disImageLoading())
                .subscribe(new Observer<UploadResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so dispose() can cancel an upload that is still running.
                        disImageUp = d;
                    }

                    @Override
                    public void onNext(UploadResult upimage) {
                        if (upimage != null) {
                            if (upimage.getCode() == 200) {
                                // Only the returned headimgurl reaches the view.
                                mView.upImageSuccess(upimage.getHeadimgurl());
                            } else {
                                ToastUtils.showToast(upimage.getMsg());
                            }
                        } else {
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
                });
    }

    @Override
    public void commit(String realName, String mobile, String idNum, String bankCode, String user1, String user2, String user3, String bankName, String bankNoArea, String bankToken) {
        service.UpInfo(realName, mobile, idNum, bankCode, user1, user2, user3, bankName, bankNoArea, bankToken)
                .doOnSubscribe(disposable -> mView.imageLoading())
                .doFinally(()-> mView.disImageLoading())
                .subscribe(new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disCommit = d;
            }

            @Override
            public void onNext(BaseBean bean) {
                // A non-empty message is shown. Only code 200 moves the view on through startAct();
                // an empty message leaves the screen as it is.
                if (!Helper.isEmpty(bean.getMsg())) {
                    ToastUtils.showToast(bean.getMsg());
                    if (bean.getCode() == 200) {
                        mView.startAct();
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
    public void updateinfo(String realName, String mobile, String idNum, String bankCode, String bankToken) {
        // Unlike commit, a 200 reply does not call startAct: the user stays on the screen and sees
        // only the message.
        service.UpdateCommit(realName, mobile, idNum, bankCode, bankToken)
                .doOnSubscribe(disposable -> mView.imageLoading())
                .doFinally(()-> mView.disImageLoading())
                .subscribe(new Observer<BaseBean>() {
                    // No Disposable is kept, so dispose() cannot cancel this update.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean bean) {
                        Log.i("LogMessage",bean+"");
                        if (!Helper.isEmpty(bean.getMsg())) {
                            ToastUtils.showToast(bean.getMsg());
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
}
