/*
 * Handles sign-up: getCode requests a code for a phone, and register posts type, phone, password
 * and that code, returning a LoginBean rather than the plain BaseBean of getCode.
 */
package com.valrato.lumiwang.network.service;

import com.valrato.lumiwang.bean.BaseBean;
import com.valrato.lumiwang.bean.LoginBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RegisterService {
    @FormUrlEncoded
    @POST("index.php?g=Api&m=Lmw&a=reg")
    Observable<LoginBean> register(@Field("type") String type,
                                   @Field("tel") String phone,
                                   @Field("password") String password,
                                   @Field("code") String code);

    /**
     * Identical in action and fields to ForgetPwdService.getCode, so the type value the caller
     * passes is what tells a sign-up code from a recovery code.
     */
    @FormUrlEncoded
    @POST("index.php?g=Api&m=Lmw&a=code")
    Observable<BaseBean> getCode(@Field("type") String type,
                                 @Field("tel") String phone);
}
