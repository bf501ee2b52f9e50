/*
 * Loads the member profile and checks whether a stored user id and token still count as logged in.
 */
package com.valrato.lumiwang.network.service;

import com.valrato.lumiwang.bean.LoginFreshBean;
import com.valrato.lumiwang.bean.MineBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface MineService {
    @GET("index.php?g=Api&m=Lmw&a=member")
    Observable<MineBean> fetchMine();

    /**
     * Same action and fields as HomeService.fetchMineFresh, including the leading slash that
     * resolves it from the host root.
     */
    @FormUrlEncoded
    @POST("/index.php?g=Api&m=Lmw&a=is_login")
    Observable<LoginFreshBean> fetchMineFresh(@Field("user_id") String id, @Field("user_token") String token);
}
