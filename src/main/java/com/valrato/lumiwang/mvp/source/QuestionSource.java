/*
 * Shared instance over QuestionService with one fetchQuestion request, which takes an int version
 * and passes through the inherited a(...).
 */
package com.valrato.lumiwang.mvp.source;

import com.valrato.lumiwang.bean.QuestionBean;
import com.valrato.lumiwang.mvp.BaseSource;
import com.valrato.lumiwang.network.service.QuestionService;

import io.reactivex.Observable;

public class QuestionSource extends BaseSource {
    private static volatile QuestionSource INSTANCE;
    private QuestionService mService;

    public QuestionSource() {
        mService = a(QuestionService.class);

    }

    /**
     * Returns the instance stored in INSTANCE, creating it under the class lock on first use.
     */
    public static QuestionSource getInstance() {
        if (INSTANCE == null) {
            synchronized (QuestionSource.class) {
                if (INSTANCE == null) {
                    INSTANCE = new QuestionSource();
                }
            }
        }
        return INSTANCE;
    }

    public Observable<QuestionBean> fetchQuestion(int version) {
        return a(mService.fetchQuestion(version));

    }
}
