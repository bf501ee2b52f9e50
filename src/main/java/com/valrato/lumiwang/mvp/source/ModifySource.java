/*
 * Shared instance over ModifyService that exposes profile edits, real-name information, a
 * map-based file upload, an upload combining a map with one file part, and two longer info
 * submissions. Each method forwards its arguments in order to one service call and returns that
 * call's Observable after the inherited a(...) step.
 */
package com.valrato.lumiwang.mvp.source;

import com.valrato.lumiwang.bean.BaseBean;
import com.valrato.lumiwang.bean.UploadResult;
import com.valrato.lumiwang.mvp.BaseSource;
import com.valrato.lumiwang.network.service.ModifyService;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ModifySource extends BaseSource {
    private static volatile ModifySource INSTANCE;
    private ModifyService mService;

    private ModifySource() {
        mService = a(ModifyService.class);

    }

    public static ModifySource getInstance() {
        if (INSTANCE == null) {
            synchronized (ModifySource.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ModifySource();
                }
            }
        }

        return INSTANCE;
    }

    public Observable<BaseBean> modifyData(String realname,String sex) {
        return a(mService.modifyData(realname,sex));

    }

    /**
     * Passes the caller's map of part names to RequestBody values on unchanged, so the caller
     * chooses every key.
     */
    public Observable<UploadResult> uploadMultipleFiles(Map<String, RequestBody> param) {
        return a(mService.uploadMultipleFiles(param));

    }
    public Observable<BaseBean> modifyRealInfo(String realname, String certno) {
        return a(mService.modifyRealInfo(realname, certno));

    }
    /**
     * Hands both the map of RequestBody parts and the single MultipartBody.Part to uploadRealName
     * in one call.
     */
    public Observable<UploadResult> uploadRealName( Map<String, RequestBody> param, MultipartBody.Part file) {
        return a(mService.uploadRealName(param,file));

    }

    public Observable<BaseBean> UpInfo(String page,String deviceId,String realname,
                                          String mobile,
                                          String sex,
                                       String workname,String pin,String face,
                                       String idcard,String bank) {
        // Calls the service method CommitInfo rather than one named UpInfo. All ten strings keep
        // their order, so page and deviceId stay first and bank stays last.
        return a(mService.CommitInfo( page, deviceId, realname, mobile,
                sex, workname, pin, face, idcard, bank));

    }
    public Observable<BaseBean> UpdateCommit(String realname, String openId, String phone, String loanTime, String money) {
        // Calls the service method UpdateInfo, keeping the order realname, openId, phone,
        // loanTime, money.
        return a(mService.UpdateInfo(realname, openId, phone, loanTime, money));

    }
}
