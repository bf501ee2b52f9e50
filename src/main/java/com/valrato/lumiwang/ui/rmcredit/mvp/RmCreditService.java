/*
 * Declares the credit-report endpoints as a Retrofit interface. Each method is one POST to a fixed
 * path. Its parameters are sent as form fields under the names in their @Field annotations, and
 * the response body is converted into the bean type inside the returned Observable. RmCreditSource
 * holds the only implementation shown here and forwards to it, and the presenter reaches these
 * methods only through that source.
 */
package com.valrato.lumiwang.ui.rmcredit.mvp;

import com.valrato.lumiwang.bean.BaseBean2;
import com.valrato.lumiwang.bean.CreditInfoBean;
import com.valrato.lumiwang.ui.rmcredit.bean.ReportBean;
import com.valrato.lumiwang.ui.rmcredit.bean.RmCodeBean;
import com.valrato.lumiwang.ui.rmcredit.bean.RmCreditInfoBean;
import com.valrato.lumiwang.ui.rmcredit.bean.RmCreditLoginBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RmCreditService {
    /*****************************************联合登陆查询******************************************/
    //联合登陆
    @FormUrlEncoded
    @POST("/index.php?g=Api&m=Reportsapi&a=credit_login")
    Observable<RmCreditLoginBean> request_rmLogin(@Field("userName") String userName,
                                                  @Field("userId") String userId,
                                                  @Field("loginName") String loginName,
                                                  @Field("password") String password,
                                                  @Field("sharemsg") String sharemsg);

    @POST("/index.php?g=Api&m=Reportsapi&a=credit_init_info")
    Observable<RmCreditInfoBean> request_rmInfo();
    //获取验证码

    @FormUrlEncoded
    @POST("/index.php?g=Api&m=Reportsapi&a=checkIdentity")
    Observable<RmCodeBean> request_Code(@Field("userName") String userName, @Field("userId") String userId, @Field("phone") String phone);

    //注册
    @FormUrlEncoded
    @POST("/index.php?g=Api&m=Reportsapi&a=saveUser")
    Observable<BaseBean2> request_regist(@Field("userName") String userName, @Field("userId") String userId, @Field("phone") String phone, @Field("queryId") String queryId, @Field("verifyCode") String verifyCode, @Field("loginName") String loginName, @Field("password") String password);

    //银行卡
    @FormUrlEncoded
    @POST("/index.php?g=Api&m=Reportsapi&a=applyUnionPost")
    Observable<BaseBean2> request_Bankyz(@Field("queryId") String queryId, @Field("vcode") String vcode);

    //银行卡验证码
    @FormUrlEncoded
    @POST("/index.php?g=Api&m=Reportsapi&a=applyPhonePost")
    Observable<BaseBean2> request_TelCode(@Field("queryId") String queryId, @Field("vcode") String vcode);

    //重新提取验证码
    @FormUrlEncoded
    @POST("/index.php?g=Api&m=Reportsapi&a=reSendCode")
    Observable<BaseBean2> request_CheckCode(@Field("queryId") String queryId);

    //重置密码
    @FormUrlEncoded
    @POST("/index.php?g=Api&m=Reportsapi&a=resetPass")
    Observable<BaseBean2> request_ResetPwd(@Field("queryId") String queryId, @Field("oldPassword") String oldPassword, @Field("password") String password);

    //提取验证码后
    @FormUrlEncoded
    @POST("/index.php?g=Api&m=Reportsapi&a=result")
    Observable<BaseBean2> request_GetTiQuCode(@Field("queryId") String queryId, @Field("vcode") String vcode);
    /*****************************************信用报告******************************************/
    //生产报告
    @POST("/index.php?g=Api&m=Reportsapi&a=credit_generate")
    Observable<ReportBean> request_GetReport();

    //提交邮箱
    @FormUrlEncoded
    @POST("/index.php?g=Api&m=Reportsapi&a=credit_send_email")
    Observable<BaseBean2> request_CommitEmail(@Field("email") String email);

    /*****************************************信用产品******************************************/
    //信用产品列表
    @POST("/index.php?g=Api&m=Reportsapi&a=credit_list")
    Observable<CreditInfoBean> request_GetCreditInfo();

    //征信查询登记
    @FormUrlEncoded
    @POST("/index.php?g=Api&m=Reportsapi&a=credit_check")
    Observable<BaseBean2> request_CheckInfo(@Field("loan_id") String loanId, @Field("name") String name, @Field("phone") String phone);

}
