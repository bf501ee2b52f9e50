/*
 * Lazily creates one MainSource for the app. It wraps a MainService made by BaseSource and passes
 * each call's Observable through BaseSource.transform.
 */
package com.valrato.lumiwang.ui.main;

import com.valrato.lumiwang.bean.BaseBean2;
import com.valrato.lumiwang.bean.LoginBean;
import com.valrato.lumiwang.mvp.BaseSource;
import com.valrato.lumiwang.ui.main.forum.domain.ForumSource;

import io.reactivex.Observable;

public class MainSource extends BaseSource {
    /**
     * Declared volatile so that the double-checked null test in getInstance sees a fully built
     * instance when it is created on another thread.
     */
    private static volatile MainSource INSTANCE;
    private MainService mService;
    private MainSource() {
        // createService and transform both come from BaseSource; each public method below returns
        // transform applied to the matching service call.
        mService = createService(MainService.class);
    }

    public static MainSource getInstance() {
        if (INSTANCE == null) {
            synchronized (ForumSource.class) {
                if (INSTANCE == null) {
                    INSTANCE = new MainSource();
                }
            }
        }
        return INSTANCE;
    }

    public Observable<LoginBean> WxService(java.lang.String code, java.lang.String tel, java.lang.String password) {
        return transform(mService.WxService(code,tel,password));
    }

    public Observable<BaseBean2> getTask(String id) {
        return transform(mService.getTask(id));
    }

    public Observable<BaseBean2> getMoney(String id) {
        return transform(mService.getMoney(id));
    }
}
