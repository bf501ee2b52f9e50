/*
 * Declares the two Retrofit calls to the forums_add endpoint. One sends a single multipart image
 * part plus a map of further request-body parts. The other form-encodes only a content field. Both
 * return a BaseBean stream.
 */
package com.valrato.lumiwang.ui.friends.domain;

import com.valrato.lumiwang.bean.BaseBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

public interface WxUploadService {
    @Multipart
    @POST("index.php?g=Api&m=Lmw&a=forums_add")
    Observable<BaseBean> uploadMultipleFiles(@Part MultipartBody.Part image, @PartMap Map<String, RequestBody> params);
    @FormUrlEncoded
    @POST("index.php?g=Api&m=Lmw&a=forums_add")
    Observable<BaseBean> uploadContent(@Field("content")String content);
}
