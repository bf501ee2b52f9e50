/*
 * Retrofit endpoint that fetches one page of cards for a class, sending the type, the class id and
 * the page number as query parameters.
 */
package com.valrato.lumiwang.ui.main.card.domain;

import com.valrato.lumiwang.bean.ClassCardBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ClassCardService {
    @GET("index.php?g=Api&m=Lmw&a=card_list")
    Observable<ClassCardBean> fetchClassCard(@Query("type") String type, @Query("classid") String classid, @Query("p") int p);
}
