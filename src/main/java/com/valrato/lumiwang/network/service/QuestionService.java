/*
 * Loads one page of the problem list, sending the page number as p.
 */
package com.valrato.lumiwang.network.service;

import com.valrato.lumiwang.bean.QuestionBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface QuestionService {
    @GET("index.php?g=Api&m=Lmw&a=problem_list")
    Observable<QuestionBean> fetchQuestion(@Query("p") int page);
}
