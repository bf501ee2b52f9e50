/*
 * Declares Retrofit endpoints that each return an RxJava Observable: two GET list queries and one
 * form-encoded POST that sends a cid field and yields a ProduceShareBean. Every path goes through
 * index.php with fixed g, m and a query values, so only the annotated parameters vary per call.
 */
package com.valrato.lumiwang.ui.main.ditui;

import com.valrato.lumiwang.bean.NewBackBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface DtuiService {

    /*推广列表*/
    @GET("/index.php?g=Api&m=Lmw&a=extend_list")
    public Observable<ExtendBean> getExtendList(@Query("p") String p, @Query("cid") String cid);

    /*黑户类别*/
    @GET("/index.php?g=Api&m=Lmw&a=extend_black_list")
    public Observable<NewBackBean> getSpeicalBackList(@Query("p") String p);

    /*生成二维码*/
    @FormUrlEncoded
    @POST("/index.php?g=Api&m=Lmw&a=extend_2wm")
    public Observable<ProduceShareBean> ProduceShareExtendImage(@Field("cid") String cid);
}
