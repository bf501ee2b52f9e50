/*
 * Fetches the friends list with a parameterless GET, emitting an InvitedBean.
 */
package com.valrato.lumiwang.network.service;

import com.valrato.lumiwang.bean.InvitedBean;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface InvitedService {
    @GET("index.php?g=Api&m=Lmw&a=friends")
    Observable<InvitedBean> fetchInvited();
}
