/*
 * Lazily created singleton that holds the Retrofit service built by BaseSource.createService. It
 * exposes one method per endpoint, each returning the service's Observable passed through the
 * inherited wrap.
 */
package com.valrato.lumiwang.ui.main.forum.article;

import com.valrato.lumiwang.bean.ArticleBean;
import com.valrato.lumiwang.bean.BaseBean2;
import com.valrato.lumiwang.bean.CommentBean;
import com.valrato.lumiwang.bean.CommentCount;
import com.valrato.lumiwang.bean.newPayBean;
import com.valrato.lumiwang.mvp.BaseSource;

import io.reactivex.Observable;

public class ArticleSource extends BaseSource {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private static volatile ArticleSource INSTANCE;
    private final ArticleService mService;
    private ArticleSource() {
        mService = createService(ArticleService.class);
    }

    public static ArticleSource getInstance() {
        // The first check skips locking once the instance exists. The second check, inside the
        // lock, stops two threads that both saw null from each creating an instance.
        if (INSTANCE == null) {
            synchronized (ArticleSource.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ArticleSource();
                }
            }
        }
        return INSTANCE;
    }


    public Observable<CommentBean> CommitComent(String aid,String fromid, String reply,String phone_model) {
        return wrap(mService.CommitComent(aid,fromid,reply,phone_model));
    }

    public Observable<ArticleBean> getArticleComment(String id, String p) {
        return wrap(mService.getArticleComment(id,p));
    }

    public Observable<BaseBean2> touchPraise(String id){
        return wrap(mService.touchPraise(id));
    }

    public Observable<CommentCount> getCommentNum(String id){
        return wrap(mService.getCommentNum(id));
    }

    public Observable<newPayBean> CommentPay(String ID,String TXN_SUB_TYPE){

        return wrap(mService.CommentPay(ID,TXN_SUB_TYPE));
    }

}
