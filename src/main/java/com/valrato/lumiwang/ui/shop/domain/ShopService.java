/*
 * Retrofit declaration of one GET request that returns the shop data as an RxJava Observable.
 */
package com.valrato.lumiwang.ui.shop.domain;

import com.valrato.lumiwang.bean.ShopBean;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface ShopService {

    @GET("index.php?g=Api&m=Lmw&a=shops")
    Observable<ShopBean> fetchShop();


}
