/*
 * Declares the three form-encoded POST endpoints used here; each sends its arguments as form
 * fields and returns an RxJava Observable of the parsed reply.
 */
package com.valrato.lumiwang.ui.main;

import com.valrato.lumiwang.bean.BaseBean2;
import com.valrato.lumiwang.bean.LoginBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MainService {

    @FormUrlEncoded
    @POST("/index.php?g=Api&m=Weixin&a=wxlogin")
    Observable<LoginBean> WxService(@Field("code") String code, @Field("tel") String tel, @Field("password") String password);

    /**
     * getTask and getMoney send only the task id, and the server's reply is read as a BaseBean2.
     */
    @FormUrlEncoded
    @POST("/index.php?g=Api&m=Lmw&a=activity_receive")
    Observable<BaseBean2> getTask(@Field("id") String id);

    @FormUrlEncoded
    @POST("/index.php?g=Api&m=Lmw&a=activity_money")
    Observable<BaseBean2> getMoney(@Field("id") String id);
}
