/*
 * Retrofit description of the article comment and payment endpoints. Each method sends a
 * form-encoded POST to index.php, where the query string chooses the action and the @Field names
 * give the form keys. Each returns an RxJava Observable, which ArticleSource wraps.
 */
package com.valrato.lumiwang.ui.main.forum.article;

import com.valrato.lumiwang.bean.ArticleBean;
import com.valrato.lumiwang.bean.BaseBean2;
import com.valrato.lumiwang.bean.CommentBean;
import com.valrato.lumiwang.bean.CommentCount;
import com.valrato.lumiwang.bean.newPayBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ArticleService {


    /**
     * p is the page number as a string; the presenter passes "1" for the first page and its page
     * counter afterwards.
     */
    @FormUrlEncoded
    @POST("/index.php?g=Api&m=Lmw&a=lecture_comment_list")
    Observable<ArticleBean> getArticleComment(@Field("id") String article_id, @Field("p") String p);

    @FormUrlEncoded
    @POST("/index.php?g=Api&m=Lmw&a=lecture_comment")
    Observable<CommentBean> CommitComent(@Field("id") String article_id, @Field("from_id") String fromtuid, @Field("content") String comment, @Field("phone_model") String phone);

    @FormUrlEncoded
    @POST("/index.php?g=Api&m=Lmw&a=lecture_comment_praise")
    Observable<BaseBean2> touchPraise(@Field("id") String article_id);

    @FormUrlEncoded
    @POST("/index.php?g=Api&m=Lmw&a=lecture_comment_count")
    Observable<CommentCount> getCommentNum(@Field("id") String article_id);

    @FormUrlEncoded
    @POST("/index.php?g=Api&m=Lmw&a=lecture_pay")
    Observable<newPayBean> CommentPay(@Field("id") String ID, @Field("txn_sub_type") String TXN_SUB_TYPE);



}
