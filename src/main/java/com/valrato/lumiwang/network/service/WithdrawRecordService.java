/*
 * Requests one page of withdrawal history with the page sent as p;
 * WithdrawRecordSource.fetchRecord calls it.
 */
package com.valrato.lumiwang.network.service;

import com.valrato.lumiwang.bean.WithdrawRecordBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface WithdrawRecordService {
    @GET("index.php?g=Api&m=Lmw&a=withdrawals_list")
    Observable<WithdrawRecordBean> fetchRecord(@Query("p") int page);
}
