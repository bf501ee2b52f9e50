/*
 * Declares the home-screen and loan-application endpoints: the home feed and reply counts, a
 * login-state check by user id and token, the update check, and three form POSTs that register a
 * loan, submit a full loan application and fetch one loan's details by id. Each method returns an
 * RxJava Observable of its response bean, and Retrofit sends the request only when that Observable
 * is subscribed.
 */
package com.valrato.lumiwang.network.service;

import com.valrato.lumiwang.bean.BaseBean2;
import com.valrato.lumiwang.bean.HomeBean;
import com.valrato.lumiwang.bean.LoadDetailBean;
import com.valrato.lumiwang.bean.LoginFreshBean;
import com.valrato.lumiwang.bean.ReplyCountBean;
import com.valrato.lumiwang.bean.UpdateBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * requestLoan takes nineteen String fields bound by position, so callers must pass them in
 * declared order from name through loanId; swapping two arguments still compiles but sends each
 * value under the other's key.
 */
public interface HomeService {
    @GET("index.php?g=Api&m=Lmw&a=index")
    Observable<HomeBean> fetchHome(@Query("type") String type);

    @FormUrlEncoded
    @POST("index.php?g=Api&m=Lmw&a=reply_count")
    Observable<ReplyCountBean> fetchReplyCount(@Field("") String empty);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path on
     * the base URL, while entries without it resolve under the base URL; both reach the same place
     * only if the base URL has no path. The three loan POSTs below use the slashed form too.
     */
    @FormUrlEncoded
    @POST("/index.php?g=Api&m=Lmw&a=is_login")
    Observable<LoginFreshBean> fetchMineFresh(@Field("user_id") String id, @Field("user_token") String token);

    /**
     * The int is written into the query string, so a code of 27 goes out as version=27.
     */
    @GET("index.php?g=Api&m=Lmw&a=upgrade_android")
    Observable<UpdateBean> fetchUpdate(@Query("version") int code);


    // 上传信息
    @FormUrlEncoded
    @POST("/index.php?g=Api&m=Lmw&a=loan_reg")
    Observable<BaseBean2> registLoan(@Field("loan_id") String id,
                                   @Field("name") String name,
                                   @Field("tel") String tel,
                                   @Field("card") String card);

    // 贷款申请表
    @FormUrlEncoded
    @POST("/index.php?g=Api&m=Lmw&a=loan_request")
    Observable<BaseBean2> requestLoan(@Field("name") String name, @Field("phone") String phone,
                                      @Field("age") String age, @Field("idCard") String idCard,
                                      @Field("income") String income, @Field("loanMoney") String loanMoney,
                                      @Field("loanType") String loanType, @Field("city") String city,
                                      @Field("areaCode") String areaCode, @Field("workDuration") String workDuration,
                                      @Field("workType") String workType, @Field("reserved") String reserved,
                                      @Field("workAge") String workAge, @Field("loanDate") String loanDate,
                                      @Field("hasHouse") String hasHouse, @Field("hasCar") String hasCar,
                                      @Field("hasFund") String hasFund, @Field("hasSocialInsurance") String hasSocialInsurance,
                                      @Field("loanId") String loanId);

    //	贷款详情
    @FormUrlEncoded
    @POST("/index.php?g=Api&m=Lmw&a=loan_info")
    Observable<LoadDetailBean> requestLoanInfo(@Field("id") String id);

}
