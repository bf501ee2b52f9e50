/*
 * Retrofit interface for the post feed endpoints. Every endpoint shares one PHP entry path and is
 * picked by the query parameter a; the list is fetched with GET and query parameters, the rest
 * with form-encoded POST fields. Each method returns an RxJava Observable of the parsed response
 * body.
 */
package com.valrato.lumiwang.circle.mvp.modle;

import com.valrato.lumiwang.bean.BaseBean;
import com.valrato.lumiwang.bean.ReplyCountBean;
import com.valrato.lumiwang.circle.bean.CircleBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CircleService {

    /**
     * 获取朋友圈列表
     * @param page  页码
     */
    @GET("index.php?g=Api&m=Lmw&a=forums")
    Observable<CircleBean> fetchCircle(@Query("uid") String uid,
                                       @Query("p") int page
    );

    /**
     * 
     * @param id    朋友圈id
     * @param content   评论内容
     */
    @FormUrlEncoded
    @POST("index.php?g=Api&m=Lmw&a=reply_add")
    Observable<BaseBean> addComment(@Field("id") String id,
                                    @Field("content") String content
    );

    /** 
      * 删除评论
     * @param id    朋友圈id
    */
    @FormUrlEncoded
    @POST("index.php?g=Api&m=Lmw&a=forums_del")
    Observable<BaseBean> delComment(@Field("id") String id

    );

    /**
     * Deletes a reply by its id, while delComment posts to forums_del.
     */
    @FormUrlEncoded
    @POST("index.php?g=Api&m=Lmw&a=reply_del")
    Observable<BaseBean> delReply(@Field("id") String id

    );

    /**
     * Sends a single id to the like endpoint; the response is a plain BaseBean.
     */
    @FormUrlEncoded
    @POST("index.php?g=Api&m=Lmw&a=reply_like_add")
    Observable<BaseBean> addLike(@Field("id") String id

    );

    /**
     *
     * @param id    评论id
     * @param content   评论内容
     */
    @FormUrlEncoded
    @POST("index.php?g=Api&m=Lmw&a=comment_reply_add")
    Observable<BaseBean> addCommentReply(@Field("id") String id,
                                         @Field("content") String content
    );

    /**
     * The single argument is sent as the only form field; the response is parsed into
     * ReplyCountBean.
     */
    @FormUrlEncoded
    @POST("index.php?g=Api&m=Lmw&a=reply_count")
    Observable<ReplyCountBean> fetchReplyCount(@Field("") String typeNo

    );
}
