/*
 * Lazily created singleton repository over CircleService. The private constructor builds the
 * service through BaseSource's a(Class), and every public method calls the matching service method
 * and returns the Observable after passing it through a(...). Callers get the shared instance from
 * getInstance and subscribe to the returned streams.
 */
package com.valrato.lumiwang.circle.mvp.modle;

import com.valrato.lumiwang.bean.BaseBean;
import com.valrato.lumiwang.bean.ReplyCountBean;
import com.valrato.lumiwang.circle.bean.CircleBean;
import com.valrato.lumiwang.mvp.BaseSource;

import io.reactivex.Observable;

public class CircleSource extends BaseSource {

    private CircleService mService;

    /**
     * volatile makes a fully built instance visible to other threads in the double-checked lock
     * below.
     */
    private volatile static CircleSource INSTANCE;

    private CircleSource() {
        this.mService = a(CircleService.class);
    }

    public static CircleSource getInstance() {
        // The outer check skips locking once the instance exists; the inner check stops two
        // threads that both saw null from building two instances.
        if (INSTANCE == null) {
            synchronized (CircleSource.class) {
                if (INSTANCE == null) {
                    INSTANCE = new CircleSource();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 获取朋友圈列表
     *
     * @param page 页码
     */

    public Observable<CircleBean> fetchCircle(String uid, int page) {
        // uid and page are forwarded unchanged to the GET list endpoint.
        return a(mService.fetchCircle(uid, page));
    }

    /**
     * @param id      朋友圈id
     * @param content 评论内容
     */
    public Observable<BaseBean> addComment(String id,
                                           String content
    ) {
        return a(mService.addComment(id, content));
    }

    /**
     * 删除评论
     *
     * @param id 朋友圈id
     */
    public Observable<BaseBean> delComment(String id

    ) {
        return a(mService.delComment(id));
    }

    public Observable<BaseBean> delReply(String id

    ) {
        // Routes to the reply_del endpoint, unlike delComment, which uses forums_del.
        return a(mService.delReply(id));
    }

    public Observable<BaseBean> addLike(String id

    ) {
        return a(mService.addLike(id));
    }

    /**
     * @param id      评论id
     * @param content 评论内容
     */
    public Observable<BaseBean> addCommentReply(String id,
                                                String content
    ) {
        return a(mService.addCommentReply(id, content));
    }

    public Observable<ReplyCountBean> fetchReplyCount(

    ) {
        // Takes no arguments and fills the service's single form field with an empty string.
        return a(mService.fetchReplyCount(""));
    }
}
