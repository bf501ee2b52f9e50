/*
 * Declares the HTTP endpoints behind the payment and credit-report flow for Retrofit. Each method
 * is one POST to the same index.php script, told apart by its g, m and a query parameters, and
 * returns an RxJava Observable of the parsed reply bean. The presenter mostly checks the reply's
 * codes field for "200". ZhimaPayConfirmSource creates the implementation once and wraps every
 * call.
 */
package com.valrato.lumiwang.ui.zhimacredit.payconfirm.mvp;

import com.valrato.lumiwang.bean.BaseBean2;
import com.valrato.lumiwang.bean.GrantBean;
import com.valrato.lumiwang.bean.NewReportBean;
import com.valrato.lumiwang.bean.ZhiMaPayConfirmBean;
import com.valrato.lumiwang.bean.ZhiMaReportBean;
import com.valrato.lumiwang.bean.ZhiMaServiceBean;
import com.valrato.lumiwang.bean.ZhiMaStaueBean;
import com.valrato.lumiwang.bean.ZhiMainfoBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ZhimaPayConfirmService {

    /**
     * Zhima支付接口
     */
    @FormUrlEncoded
    @POST("/index.php?g=Api&m=Reportsapi&a=phone_pay")
    Observable<ZhiMaPayConfirmBean> payComfirm(@Field("userName") String phone, @Field("userId") String webLoginPassword,
                                               @Field("phone") String webServerPwd, @Field("isReport") String isReport
            , @Field("txn_sub_type") String txn_sub_type);

    /**
     * 获取芝麻信用的专属信息
     */
    @POST("/index.php?g=Api&m=Reportsapi&a=phone_realname_info")
    Observable<ZhiMainfoBean> getZhiMainfo();

    /**
     * 授信链接接口
     */
    @FormUrlEncoded
    @POST("/index.php?g=Api&m=Zmopsapi&a=ZhimaAuthInfoAuthorize")
    Observable<GrantBean> putGrant(@Field("userName") String phone, @Field("userId") String webLoginPassword, @Field("phone") String webServerPwd,
                                   @Field("type") String isnotnull);

    /**
     * 实名认证保存信息接口地址
     */
    @FormUrlEncoded
    @POST("/index.php?g=Api&m=Reportsapi&a=phone_realname_result")
    Observable<ZhiMaServiceBean> putServiceInfo(@Field("phone") String phone, @Field("password") String webLoginPassword,
                                                @Field("otherInfo") String webServerPwd);
    /**
    * 验证码接口
    */
    @FormUrlEncoded
    @POST("/index.php?g=Api&m=Reportsapi&a=phone_smsCode")
    Observable<BaseBean2> VerificationCode(@Field("phone") String phone, @Field("token") String webLoginPassword,
                                                @Field("smsCode") String webServerPwd);
    /**
     * 状态查询
     */
    @FormUrlEncoded
    @POST("/index.php?g=Api&m=Reportsapi&a=phone_status")
    Observable<ZhiMaStaueBean> getZhiMaStaue(@Field("phone") String phone, @Field("token") String webLoginPassword);

    /**
     * 结果报告查询
     */
    @FormUrlEncoded
    @POST("/index.php?g=Api&m=Reportsapi&a=phone_result_report")
    Observable<ZhiMaReportBean> getReportInfo(@Field("phone") String otherInfo);

    /**
     * 添加接口
     */
    @FormUrlEncoded
    @POST("/index.php?g=Api&m=Zmopsapi&a=zmxy_openadd")
    Observable<BaseBean2> openAdd(@Field("phone") String otherInfo);

    /**
     * 新版报告查询
     */
    @FormUrlEncoded
    @POST("/index.php?g=Api&m=Reportsapi&a=phone_new_report")
    Observable<NewReportBean> getNewReportInfo(@Field("phone") String phone);

}
