/*
 * Fetches one page of the user recommendation list; the page number goes out as the p query
 * parameter, e.g. p=2.
 */
package com.valrato.lumiwang.network.service;

import com.valrato.lumiwang.bean.RecommendBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface RecommendService {
    @GET("index.php?g=Api&m=Lmw&a=user_commend_list")
    Observable<RecommendBean> fetchRecommend(@Query("p") int page);
}
