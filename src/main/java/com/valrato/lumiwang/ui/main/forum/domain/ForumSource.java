/*
 * Lazily built singleton that holds one forum API proxy and one click-statistics proxy, both made
 * with createService from BaseSource. Each public method passes its call through transform from
 * BaseSource and hands the Observable back to the presenter. The screens that call it own the
 * subscription and its disposal. fetchDate fixes the platform type, so callers give only the class
 * ID and search text.
 */
package com.valrato.lumiwang.ui.main.forum.domain;

import com.valrato.lumiwang.bean.BaseBean;
import com.valrato.lumiwang.bean.ForumBean;
import com.valrato.lumiwang.bean.ForumDateBean;
import com.valrato.lumiwang.bean.ForumSecondaryBean;
import com.valrato.lumiwang.bean.ReplyCountBean;
import com.valrato.lumiwang.mvp.BaseSource;
import com.valrato.lumiwang.network.service.ClickService;

import io.reactivex.Observable;

public class ForumSource extends BaseSource {

    /**
     * volatile makes the double-checked locking in getInstance work, because a thread that sees a
     * non-null value also sees the finished constructor.
     */
    private static volatile ForumSource INSTANCE = null;

    /**
     * 论坛
     */
    private ForumService mService;
    private ClickService mClickService;

    /**
     * Private so getInstance is the only way to build it, and both proxies are made once for the
     * app.
     */
    private ForumSource() {
        mService = createService(ForumService.class);
        mClickService = createService(ClickService.class);
    }

    /**
     * 获取单例
     *
     * @return ForumSource
     */
    public static ForumSource getInstance() {
        // Checked again inside the lock so two threads racing past the first check still build
        // only one instance.
        if (INSTANCE == null) {
            synchronized (ForumSource.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ForumSource();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 上拉加载
     *
     * @param classId    分类ID
     * @param searchId   页码
     * @param searchText 搜索内容
     * @return ForumDateBean
     */
    public Observable<ForumDateBean> fetchMore(String classId, int searchId, String searchText) {
        // searchId is sent as the "p" query, which the page-load API reads as the page number.
        return transform(mService.fetchMore(classId, searchId, searchText));
    }

    /**
     * 获取数据
     *
     * @param classId    分类ID
     * @param searchText 搜索内容
     * @return ForumBean
     */
    public Observable<ForumBean> fetchDate(String classId, String searchText) {
        // The platform is fixed to "android" here, so callers pass only the class ID and search
        // text.
        return transform(mService.fetchDate("android", classId, searchText));
    }

    /**
     * 二级分类页数据
     *
     * @param classId 分类ID
     * @return ForumSecondaryBean
     */
    public Observable<ForumSecondaryBean> fetchSecondary(String classId) {
        return transform(mService.fetchSecondary(classId));
    }

    /**
     * 批量获取回复数
     *
     * @return ReplyCountBean
     */
    public Observable<ReplyCountBean> fetchReplyCount() {
        return transform(mService.fetchReplyCount(""));
    }

    /**
     * 点击统计
     *
     * @param id ID
     * @return BaseBean
     */
    public Observable<BaseBean> fetchClick(String id) {
        return transform(mClickService.fetchClick(id));
    }
}
