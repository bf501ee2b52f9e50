/*
 * A single GET with no parameters to the card action, emitted as a CardBean Observable.
 */
package com.valrato.lumiwang.network.service;

import com.valrato.lumiwang.bean.CardBean;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface CardService {
    @GET("index.php?g=Api&m=Lmw&a=card")
    Observable<CardBean> fetchCard();
}
