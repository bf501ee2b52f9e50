package com.valrato.lumiwang.ui.main.forum.domain;

import com.valrato.lumiwang.bean.ForumBean;
import com.valrato.lumiwang.bean.ForumDateBean;
import com.valrato.lumiwang.bean.ForumSecondaryBean;
import com.valrato.lumiwang.bean.ReplyCountBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ForumService {

    /**
     * 获取数据
     *
     * @param platform   终端类型
     * @param classId    分类ID
     * @param searchText 搜索内容
     * @return ForumBean
     */
    @GET("index.php?g=Api&m=Lmw&a=lecture")
    Observable<ForumBean> fetchDate(@Query("type") String platform, @Query("classid") String classId, @Query("searchtext") String searchText);

    /**
     * 获取分页数据
     *
     * @param classId  分类ID
     * @param searchId 上拉加载参数
     * @param better   搜索内容
     * @return ForumDateBean
     */
    @GET("index.php?g=Api&m=Lmw&a=lecture_list")
    Observable<ForumDateBean> fetchMore(@Query("classid") String classId, @Query("p") int searchId, @Query("searchtext") String better);

    /**
     * 批量获取回复数
     *
     * @param data 请求参数
     * @return ReplyCountBean
     */
    @FormUrlEncoded
    @POST("index.php?g=Api&m=Lmw&a=reply_count")
    Observable<ReplyCountBean> fetchReplyCount(@Field("") String data);

    /**
     * 二级分类页数据
     *
     * @param classId 分类ID
     * @return ForumSecondaryBean
     */
    @GET("index.php?g=Api&m=Lmw&a=class_list")
    Observable<ForumSecondaryBean> fetchSecondary(@Query("classid") String classId);

}
