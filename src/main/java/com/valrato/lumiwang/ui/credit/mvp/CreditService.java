/*
 * Declares the credit-check endpoint: a form-encoded POST sending the user name as the field
 * "name", answered as a CreditBean stream.
 */
package com.valrato.lumiwang.ui.credit.mvp;

import com.valrato.lumiwang.ui.credit.bean.CreditBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CreditService {

    /** 是否可查征信 */
    @POST("/index.php?g=Api&m=Credittoolapi&a=is_loan_credit")
    @FormUrlEncoded
    Observable<CreditBean> getCreditCheck(@Field("name") String userName);

}
