/*
 * Backs password recovery with three form-encoded POSTs: getCode asks for a code for a phone,
 * checkCode submits that phone and code to forgot_code, and resetPwd sends the phone, the new
 * password, its confirmation and the code together to forgot_pwd.
 */
package com.valrato.lumiwang.network.service;

import com.valrato.lumiwang.bean.BaseBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ForgetPwdService {
    /**
     * getCode has the same action and fields as RegisterService.getCode, so the type value the
     * caller passes is what separates the two requests.
     */
    @FormUrlEncoded
    @POST("index.php?g=Api&m=Lmw&a=code")
    Observable<BaseBean> getCode(@Field("type") String type,
                                 @Field("tel") String phone);

    @FormUrlEncoded
    @POST("index.php?g=Api&m=Lmw&a=forgot_code")
    Observable<BaseBean> checkCode(@Field("tel") String phone,
                                   @Field("code") String code);

    @FormUrlEncoded
    @POST("index.php?g=Api&m=Lmw&a=forgot_pwd")
    Observable<BaseBean> resetPwd(@Field("tel") String phone,
                                  @Field("password") String password,
                                  @Field("password1") String confirmPassword,
                                  @Field("code") String code);
}
