/*
 * Sends a post through WxUploadSource, either as text alone or as text plus image files in
 * multipart bodies, and reports the outcome to the View. Both upload methods use the same observer
 * logic. Code 200 calls upImageSuccess, any other code or a null body shows a toast, and an error
 * shows a tip and is logged and reported. doFinally calls hideRefresh whichever way the request
 * ends. The latest request's subscription is kept in disImageUp so that dispose can cancel it.
 */
package com.valrato.lumiwang.ui.friends;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.bean.BaseBean;
import com.valrato.lumiwang.ui.App;
import com.valrato.lumiwang.ui.friends.domain.WxUploadSource;
import com.valrato.lumiwang.utils.CrashReportUtils;
import com.valrato.lumiwang.utils.ToastUtils;
import com.socks.library.KLog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class WxUploadPresenter implements WxUploadContract.Presenter {
    private WxUploadSource mTask;
    private WxUploadContract.View mView;
    /**
     * Shared by both upload methods; it holds whichever request subscribed last.
     */
    private Disposable disImageUp;
    /**
     * Reassigned for each file in the loop in uploadFiles; after the loop it holds the last file.
     */
    private File file;

    public WxUploadPresenter(WxUploadSource mTask, WxUploadContract.View mView) {
        this.mTask = mTask;
        this.mView = mView;
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void dispose() {
        // The checks skip disposal when no upload has subscribed yet or the request is already
        // disposed.
        if (disImageUp != null && !disImageUp.isDisposed()) {
            disImageUp.dispose();
        }
    }

    @Override
    public void uploadFiles(String content, ArrayList<WxDemoActivity.WxImageItem> list) {
        Map<String, RequestBody> requestBodyMap = new HashMap<>();
        RequestBody requestBody;
        for (int i = 0; i < list.size(); i++) {
            file = new File(list.get(i).path);
            String mimeType = list.get(i).mimeType;
            // Items without a type are sent as image/jpg.
            if (mimeType == null)
                mimeType = "image/jpg";
            requestBody = RequestBody.create(MediaType.parse(mimeType), file);
            // The key is the part name followed by a quoted filename parameter. For i = 0 and a
            // file named a.jpg it reads file0"; filename="a.jpg. The index keeps keys distinct
            // even when two files share a name.
            requestBodyMap.put("file" + i + "\"; filename=\"" + file.getName(), requestBody);
        }
        // The text travels as a separate form field named content.
        MultipartBody.Part part = MultipartBody.Part.createFormData("content", content);
        // doFinally hides the loading state after success, error or disposal.
        mTask.uploadMultipleFiles(part, requestBodyMap).doFinally(() -> mView.hideRefresh())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disImageUp = d;
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (baseBean != null) {
                            // Only 200 counts as success; other codes show the server's message
                            // and leave the screen open.
                            if (baseBean.getCode() == 200) {
                                mView.upImageSuccess(baseBean.getMsg());
                            } else {
                                ToastUtils.showToast(baseBean.getMsg());
                            }
                        } else {
                            ToastUtils.showToast(App.getAppString(R.string.loading_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Shows a generic loading-error tip, then logs the throwable and passes it
                        // to the crash reporter.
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
    public void uploadContent(String content) {
        // Same handling as uploadFiles, with only the text sent.
        mTask.uploadContent(content).doFinally(() -> mView.hideRefresh())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disImageUp = d;
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (baseBean != null) {
                            if (baseBean.getCode() == 200) {
                                mView.upImageSuccess(baseBean.getMsg());
                            } else {
                                ToastUtils.showToast(baseBean.getMsg());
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
}
