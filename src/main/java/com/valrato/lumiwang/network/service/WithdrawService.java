/*
 * Posts a withdrawal request as five form fields to the withdrawals action and returns a
 * WithdrawBean; WithdrawSource.fetchWithdraw forwards its arguments here in the same order.
 */
package com.valrato.lumiwang.network.service;

import com.valrato.lumiwang.bean.WithdrawBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface WithdrawService {
    /**
     * accountName is sent under account_name, and each other parameter under its own name.
     */
    @FormUrlEncoded
    @POST("index.php?g=Api&m=Lmw&a=withdrawals")
    Observable<WithdrawBean> fetchWithdraw(@Field("withdrawals") String withdrawals,
                                           @Field("type") String type,
                                           @Field("account_name") String accountName,
                                           @Field("name") String name,
                                           @Field("account") String account);
}
