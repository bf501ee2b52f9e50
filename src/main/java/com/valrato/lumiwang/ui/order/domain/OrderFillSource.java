/*
 * Keeps one process-wide instance that owns a service built from OrderFillService. Each API call
 * is exposed after passing through the inherited transform, so callers such as the order list
 * presenter get Observables ready to subscribe. The methods add no logic of their own, and each
 * argument goes straight to the matching service method.
 */
package com.valrato.lumiwang.ui.order.domain;

import com.valrato.lumiwang.bean.BaseBean;
import com.valrato.lumiwang.bean.OrderFillBean;
import com.valrato.lumiwang.bean.OrderListBean;
import com.valrato.lumiwang.bean.OrderPayBean;
import com.valrato.lumiwang.mvp.BaseSource;

import io.reactivex.Observable;

public class OrderFillSource extends BaseSource{

    /**
     * Volatile, so a thread that reads a non-null INSTANCE also sees the mService set in the
     * constructor.
     */
    private static volatile OrderFillSource INSTANCE;

    private OrderFillService mService;

    private OrderFillSource(){
        mService = createService(OrderFillService.class);
    }

    public static OrderFillSource getInstance(){
        // Double-checked locking: the outer check skips the lock once the instance exists, and the
        // inner one stops two threads that both saw null from each building an instance.
        if (INSTANCE == null) {
            synchronized (OrderFillSource.class) {
                if (INSTANCE == null) {
                    INSTANCE = new OrderFillSource();
                }
            }
        }
        return INSTANCE;
    }

    public Observable<OrderPayBean> fillOrder(String goodsId, String name, String mobile, String address, String remark, String type){
        return transform(mService.fillOrder(goodsId, name, mobile, address, remark, type));
    }

    public Observable<OrderFillBean> fetchOrder(String goodsId){
        return transform(mService.fetchOrder(goodsId));
    }

    public Observable<OrderListBean> fetchOrderList(String type, String page){
        return transform(mService.fetchOrderList(type, page));
    }

    public Observable<BaseBean> execSent(String id){
        return transform(mService.execSent(id));
    }

    public Observable<OrderPayBean> execPay(String id, String txnSubType){
        return transform(mService.execPay(id, txnSubType));
    }
}
