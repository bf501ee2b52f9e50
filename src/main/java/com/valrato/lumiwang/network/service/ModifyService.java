/*
 * Edits profile and real-name data and uploads images. Plain edits post a postType and values
 * pair, uploads go out as multipart requests returning an UploadResult, and the two receivables
 * calls post payee and bank-card details to the Receivablesapi module from the host root. Their
 * image fields are plain strings, not file parts, so those calls carry no file content themselves.
 */
package com.valrato.lumiwang.network.service;

import com.valrato.lumiwang.bean.BaseBean;
import com.valrato.lumiwang.bean.UploadResult;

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

public interface ModifyService {
    /**
     * Both fields are plain strings; modifyRealInfo sends the same pair to user_realname_edit.
     */
    @FormUrlEncoded
    @POST("index.php?g=Api&m=Lmw&a=userinfo")
    Observable<BaseBean> modifyData(@Field("postType") String type,
                                    @Field("values") String values);

    @Multipart
    @POST("index.php?g=Api&m=Lmw&a=uploadimg")
    Observable<UploadResult> uploadMultipleFiles(@PartMap Map<String, RequestBody> params);

    //收款信息
    @FormUrlEncoded
    @POST("/index.php?g=Api&m=Receivablesapi&a=receivables_reg")
    Observable<BaseBean> CommitInfo(@Field("name") String name,
                                    @Field("tel") String tel,
                                    @Field("card") String card,
                                    @Field("bank_no") String bank_no,
                                    @Field("bank_name") String bank_name,
                                     @Field("bank_no_area") String bank_no_area,
                                     @Field("card_front_img") String card_front_img,
                                     @Field("card_back_img") String card_back_img,
                                     @Field("card_handheld_img") String card_handheld_img,
                                     @Field("bank_no_img") String bank_no_img);

    //修改收款银行卡信息
    @FormUrlEncoded
    @POST("/index.php?g=Api&m=Receivablesapi&a=receivables_bank_card")
    Observable<BaseBean> UpdateInfo(@Field("tel") String tel,
                                                  @Field("bank_no") String bank_no,
                                                  @Field("bank_name") String bank_name,
                                                  @Field("card_handheld_img") String card_handheld_img,
                                                  @Field("bank_no_img") String bank_no_img);



    /**
     * The single MultipartBody.Part carries its own name and filename headers, so the caller
     * builds the file part completely; the map entries travel as additional parts in the same
     * request.
     */
    @Multipart
    @POST("index.php?g=Api&m=Lmw&a=user_realname_uploadimg")
    Observable<UploadResult> uploadRealName(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part file);

    @FormUrlEncoded
    @POST("index.php?g=Api&m=Lmw&a=user_realname_edit")
    Observable<BaseBean> modifyRealInfo(@Field("postType") String type,
                                        @Field("values") String values);
}
