/*
 * Shared instance over RecommendService with one paged fetchRecommend request, returned as an
 * Observable after the inherited a(...) step.
 */
package com.valrato.lumiwang.mvp.source;

import com.valrato.lumiwang.bean.RecommendBean;
import com.valrato.lumiwang.mvp.BaseSource;
import com.valrato.lumiwang.network.service.RecommendService;

import io.reactivex.Observable;

public class RecommendSource extends BaseSource {
    private static volatile RecommendSource INSTANCE;
    private RecommendService mService;

    public RecommendSource() {
        mService = a(RecommendService.class);

    }

    public static RecommendSource getInstance() {
        if (INSTANCE == null) {
            synchronized (RecommendSource.class) {
                if (INSTANCE == null) {
                    INSTANCE = new RecommendSource();
                }
            }
        }

        return INSTANCE;
    }

    /**
     * page is an int here, whereas LoanSource and the fetchMineFresh calls take it as a String.
     */
    public Observable<RecommendBean> fetchRecommend(int page) {
        return a(mService.fetchRecommend(page));

    }
}
