/*
 * Declares the Retrofit GET call for the share-list endpoint, which returns the parsed
 * MyLipListBean as an RxJava Observable.
 */
package com.valrato.lumiwang.ui.mylip.liplist;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface PersionalLipService {
    @GET("/index.php?g=Api&m=Lmw&a=share_list")
    Observable<MyLipListBean> getPersionalLipInfo();
}
