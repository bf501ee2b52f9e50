/*
 * Shared instance whose single method sends the same CardService.fetchCard request as CardSource
 * does, through its own service instance and the inherited a(...) call. Nothing in this class
 * uploads anything.
 */
package com.valrato.lumiwang.mvp.source;

import com.valrato.lumiwang.bean.CardBean;
import com.valrato.lumiwang.mvp.BaseSource;
import com.valrato.lumiwang.network.service.CardService;

import io.reactivex.Observable;

public class ImageUploadSource extends BaseSource {
    private static volatile ImageUploadSource INSTANCE;
    private CardService mCardService;

    private ImageUploadSource() {
        mCardService = a(CardService.class);

    }

    /**
     * The first caller builds the instance under the class lock, and every later call returns that
     * same one.
     */
    public static ImageUploadSource getInstance() {
        if (INSTANCE == null) {
            synchronized (ImageUploadSource.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ImageUploadSource();
                }
            }
        }

        return INSTANCE;
    }

    public Observable<CardBean> fetchCard() {
        return a(mCardService.fetchCard());
    }


}
