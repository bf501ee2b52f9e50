/*
 * Declares one Retrofit GET whose response becomes a TgListBean stream.
 */
package com.valrato.lumiwang.ui.ranking;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface TgService {
    @GET("/index.php?g=Api&m=Lmw&a=ranking_list")
    Observable<TgListBean> getTgList();
}
