/*
 * Wraps the customer-list API as a lazily created singleton. The constructor builds the
 * Retrofit-style service once through createService. getCustomerList forwards its page and city
 * arguments to that service and passes the resulting Observable through transform.
 */
package com.valrato.lumiwang.ui.main.customer.mvp;

import com.valrato.lumiwang.mvp.BaseSource;
import com.valrato.lumiwang.ui.main.customer.CustomerBean;
import com.valrato.lumiwang.ui.main.ditui.ExtendSource;

import io.reactivex.Observable;

public class MyCustomerSource extends BaseSource {
    /**
     * volatile makes a fully constructed instance visible to other threads once the double-checked
     * block assigns it.
     */
    private static volatile MyCustomerSource INSTANCE;
    private MyCutomserServer mService;
    private MyCustomerSource(){
        mService=createService(MyCutomserServer.class);
    }
    public static MyCustomerSource getInstance() {
        if (INSTANCE == null) {  //第一次检查
            // The lock is taken on the ExtendSource class object, and the second null check inside
            // it stops two racing threads from each constructing an instance.
            synchronized (ExtendSource.class) { //加锁
                if (INSTANCE == null) {  //第二次检查
                    INSTANCE = new MyCustomerSource();
                }
            }
        }
        return INSTANCE;
    }
    public Observable<CustomerBean> getCustomerList(String page, String city) {

        // The city argument is sent as the "type" query parameter.
        return transform(mService.getCustomerList(page, city));
    }
}
