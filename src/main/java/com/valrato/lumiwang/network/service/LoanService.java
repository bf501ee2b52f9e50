/*
 * Loads loan listings filtered by type, classid, amount and a search text; fetchLoan queries the
 * loan action once, while fetchDate queries loan_list with the same filters plus a page number.
 */
package com.valrato.lumiwang.network.service;

import com.valrato.lumiwang.bean.LoanBean;
import com.valrato.lumiwang.bean.LoanDateBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface LoanService {
    @GET("index.php?g=Api&m=Lmw&a=loan")
    Observable<LoanBean> fetchLoan(@Query("type") String type,
                                   @Query("classid") String classid,
                                   @Query("amount") String amount,
                                   @Query("searchtext") String keyword);

    /**
     * The page goes out as p and the key argument as searchtext, e.g. page 3 adds p=3.
     */
    @GET("index.php?g=Api&m=Lmw&a=loan_list")
    Observable<LoanDateBean> fetchDate(@Query("type") String type,
                                       @Query("classid") String classId,
                                       @Query("amount") String amount,
                                       @Query("p") int page,
                                       @Query("searchtext") String key);
}
