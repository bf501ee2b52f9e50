/*
 * Declares the form-encoded POST calls that the order screens make to the shop-cart API. Each call
 * returns an Observable of the parsed response bean. Arguments travel as url-encoded form fields
 * under the names in the annotations, and the a= query parameter of the relative path picks the
 * server action.
 */
package com.valrato.lumiwang.ui.order.domain;

import com.valrato.lumiwang.bean.BaseBean;
import com.valrato.lumiwang.bean.OrderFillBean;
import com.valrato.lumiwang.bean.OrderListBean;
import com.valrato.lumiwang.bean.OrderPayBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface OrderFillService {

    /**
     * Places the order for one goods id with contact and delivery details. The mobile argument is
     * sent as tel and the message argument as remarks, and txn_sub_type carries the payment type,
     * the same field that execPay sends.
     */
    @FormUrlEncoded
    @POST("index.php?g=Api&m=Lmw&a=shop_cart_add")
    Observable<OrderPayBean> fillOrder(@Field("id") String id, @Field("name") String name, @Field("tel") String mobile,
            @Field("address") String address, @Field("remarks") String message, @Field("txn_sub_type") String txnSubType);

    @FormUrlEncoded
    @POST("index.php?g=Api&m=Lmw&a=shop_cart")
    Observable<OrderFillBean> fetchOrder(@Field("id") String id);

    /**
     * 获取我的订单列表
     *
     * @param type 订单类型
     * @param page 分页
     */
    @FormUrlEncoded
    @POST("index.php?g=Api&m=Lmw&a=user_shop_cart_list")
    Observable<OrderListBean> fetchOrderList(@Field("type") String type, @Field("p") String page);

    /**
     * 完成获取货物执行
     *
     * @param id 货物id
     */
    @FormUrlEncoded
    @POST("index.php?g=Api&m=Lmw&a=user_shop_cart_sent")
    Observable<BaseBean> execSent(@Field("id") String id);

    /**
     * 执行付款
     *
     * @param id 订单id
     * @param txnSubType 交易类型
     */
    @FormUrlEncoded
    @POST("index.php?g=Api&m=Lmw&a=user_shop_cart_paid")
    Observable<OrderPayBean> execPay(@Field("id") String id, @Field("txn_sub_type") String txnSubType);
}
