/*
 * Lazily created shared instance that obtains a CardService through the inherited a(Class) call.
 * It exposes that service's fetchCard request as an Observable of CardBean, which also passes
 * through a(...).
 */
package com.valrato.lumiwang.mvp.source;

import com.valrato.lumiwang.bean.CardBean;
import com.valrato.lumiwang.mvp.BaseSource;
import com.valrato.lumiwang.network.service.CardService;

import io.reactivex.Observable;

public class CardSource extends BaseSource {
    /**
     * volatile makes the instance written inside the lock fully visible to threads that read it in
     * the first, unlocked check.
     */
    private static volatile CardSource INSTANCE;
    private CardService mCardService;

    private CardSource() {
        mCardService = a(CardService.class);

    }

    public static CardSource getInstance() {
        if (INSTANCE == null) {
            synchronized (CardSource.class) {
                if (INSTANCE == null) {
                    INSTANCE = new CardSource();
                }
            }
        }

        return INSTANCE;
    }
    public Observable<CardBean> fetchCard() {
        return a(mCardService.fetchCard());
    }


}
