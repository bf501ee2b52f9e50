/*
 * Loads the user's real-name information with a form-encoded POST to user_realname_info, emitting
 * a RealNameBean.
 */
package com.valrato.lumiwang.network.service;

import com.valrato.lumiwang.bean.RealNameBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RealNameService {
    @FormUrlEncoded
    @POST("index.php?g=Api&m=Lmw&a=user_realname_info")
    Observable<RealNameBean> loadRealName(@Field("") String data);
}
