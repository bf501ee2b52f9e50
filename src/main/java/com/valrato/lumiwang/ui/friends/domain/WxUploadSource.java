/*
 * Exposes WxUploadService calls through one lazily created instance. Each method passes the
 * service's Observable through BaseSource's applySchedulers and returns it, so callers subscribe
 * to the request with that threading applied.
 */
package com.valrato.lumiwang.ui.friends.domain;

import com.valrato.lumiwang.bean.BaseBean;
import com.valrato.lumiwang.mvp.BaseSource;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class WxUploadSource extends BaseSource {

    /**
     * Built by BaseSource.createService in the field initializer, so it runs once, when the single
     * instance is constructed.
     */
    private WxUploadService mService = createService(WxUploadService.class);

    private WxUploadSource() {
    }

    private static volatile WxUploadSource INSTANCE = null;

    /**
     * Double-checked locking. The volatile field lets the unlocked first check see a fully built
     * object, and the second check inside the lock stops two threads that both saw null from each
     * creating one.
     */
    public static WxUploadSource getInstance() {
        if (INSTANCE == null) {
            synchronized (WxUploadSource.class) {
                if (INSTANCE == null) {
                    INSTANCE = new WxUploadSource();
                }
            }
        }
        return INSTANCE;
    }

    public Observable<BaseBean> uploadContent(String content){
        return applySchedulers(mService.uploadContent(content));
    }
    public Observable<BaseBean> uploadMultipleFiles(MultipartBody.Part image, Map<String, RequestBody> params){
        return applySchedulers(mService.uploadMultipleFiles(image,params));
    }
}
