/*
 * Lazily created singleton whose Retrofit ShopService comes from BaseSource, and whose shop
 * request passes through the inherited transform before callers get it.
 */
package com.valrato.lumiwang.ui.shop.domain;

import com.valrato.lumiwang.bean.ShopBean;
import com.valrato.lumiwang.mvp.BaseSource;

import io.reactivex.Observable;

public class ShopSource extends BaseSource {

    private static volatile ShopSource INSTANCE;

    /**
     * Uses double-checked locking, and the volatile field lets other threads see a fully built
     * instance.
     */
    public static ShopSource getInstance() {
        if (INSTANCE == null) {
            synchronized (ShopSource.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ShopSource();
                }
            }
        }
        return INSTANCE;
    }

    private ShopService mService = createService(ShopService.class);

    private ShopSource() {
    }

    public Observable<ShopBean> fetchShop() {
        return transform(mService.fetchShop());
    }
}
