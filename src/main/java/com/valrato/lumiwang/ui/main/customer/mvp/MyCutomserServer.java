/*
 * Declares one GET request for the customer list, with p and type passed as query parameters.
 */
package com.valrato.lumiwang.ui.main.customer.mvp;

import com.valrato.lumiwang.ui.main.customer.CustomerBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface MyCutomserServer {
    @GET("/index.php?g=Api&m=Lmw&a=extend_user_commend_list")
    Observable<CustomerBean>  getCustomerList(@Query("p")String p, @Query("type")String type);
}
