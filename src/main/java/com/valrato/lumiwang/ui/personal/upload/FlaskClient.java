/*
 * Retrofit service with one multipart POST. It sends a caller-built map of named request-body
 * parts and returns the parsed UploadResult as a Call.
 */
package com.valrato.lumiwang.ui.personal.upload;

import com.valrato.lumiwang.bean.UploadResult;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

public interface FlaskClient {
    //带PartMap注解，我们不能明确上传那些key。
    @Multipart
    @POST("index.php?g=Api&m=Lmw&a=uploadimg")
    Call<UploadResult> uploadMultipleFiles(@PartMap Map<String, RequestBody> params);
}
