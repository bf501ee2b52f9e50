/*
 * Starts a membership payment by posting the chosen level as an int together with a txn_sub_type
 * string to the payment action, emitting a VipPayBean.
 */
package com.valrato.lumiwang.network.service;

import com.valrato.lumiwang.bean.VipPayBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface VipService {
    @FormUrlEncoded
    @POST("index.php?g=Api&m=Lmw&a=payment")
    Observable<VipPayBean> toPay(@Field("level") int level,
                                 @Field("txn_sub_type") String txn_sub_type);
}
