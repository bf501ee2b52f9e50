/*
 * Reports a click by sending the given id as the id query parameter of a GET to the onclick
 * action.
 */
package com.valrato.lumiwang.network.service;

import com.valrato.lumiwang.bean.BaseBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ClickService {
    @GET("index.php?g=Api&m=Lmw&a=onclick")
    Observable<BaseBean> fetchClick(@Query("id") String id);
}
