/*
 * Groups the account-session calls: phone and password login, WeChat login, logout, loading the
 * member profile, and the phone-number change whose code request and final request are separate
 * calls.
 */
package com.valrato.lumiwang.network.service;

import com.valrato.lumiwang.bean.BaseBean;
import com.valrato.lumiwang.bean.BaseBean2;
import com.valrato.lumiwang.bean.LoginBean;
import com.valrato.lumiwang.bean.MineBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface LoginService {
    @FormUrlEncoded
    @POST("index.php?g=Api&m=Lmw&a=login")
    Observable<LoginBean> toLogin(@Field("tel") String userName,
                                  @Field("password") String password,
                                  @Field("tokens_id") String tokens,
                                  @Field("type") String type);
    /**
     * Yields the same LoginBean as toLogin but targets the Weixin module from the host root
     * because of the leading slash, and sends tel and password alongside the openid and access
     * token.
     */
    @FormUrlEncoded
    @POST("/index.php?g=Api&m=Weixin&a=wxlogin")
    Observable<LoginBean> WxService(@Field("openid") String openid,
                                  @Field("access_token") String weixin_access_token,
                                  @Field("tel") String userName,
                                  @Field("password") String password);  //微信登陆

    @GET("index.php?g=Api&m=Lmw&a=login_out")
    Observable<BaseBean> logout();

    /**
     * Same action and bean as MineService.fetchMine, so a change to the member endpoint must be
     * made in both places.
     */
    @GET("index.php?g=Api&m=Lmw&a=member")
    Observable<MineBean> fetchMine();

    /**
     * The code for a new phone (type "modifytel"), signed with md5(tel + secret).
     */
    @FormUrlEncoded
    @POST("index.php?g=Api&m=Lmw&a=code")
    Observable<BaseBean2> getPhoneCode(@Field("type") String type,
                                       @Field("tel") String phone,
                                       @Field("sign") String sign);

    /**
     * Moves the account to the new phone: its code and the account password.
     */
    @FormUrlEncoded
    @POST("index.php?g=Api&m=Lmw&a=modify_tel")
    Observable<BaseBean2> changePhone(@Field("tel") String phone,
                                      @Field("password") String password,
                                      @Field("code") String code);
}
