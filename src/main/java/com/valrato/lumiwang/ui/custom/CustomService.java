package com.valrato.lumiwang.ui.custom;

import io.reactivex.Observable;

import retrofit2.http.GET;

/**
 * Retrofit endpoint for the customer-service contacts shown by CusTomDialog.
 */
public interface CustomService {
    @GET("index.php?g=Api&m=Lmw&a=customer_services")
    Observable<CustomBean> getCustomInfo();
}
