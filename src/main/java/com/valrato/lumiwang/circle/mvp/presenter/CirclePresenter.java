/*
 * Loads a paged feed of posts and handles deleting posts, liking, commenting and deleting comments
 * through a CircleSource, sending every result to a CircleContract.View. Each page request is
 * zipped with a reply-count request, so the header count and the post list arrive together, and
 * one failure fails the whole load. Paging state (page number and has-more flag) comes from
 * PagePresenter: a pull-refresh resets it, and the page number only advances when a load
 * completes. Server beans are turned into CircleItem, CommentItem and FavortItem objects before
 * they reach the view. recycle() sets mView to null, so callbacks that run later check it before
 * touching the view.
 */
package com.valrato.lumiwang.circle.mvp.presenter;

import com.valrato.lumiwang.bean.BaseBean;
import com.valrato.lumiwang.bean.PostMine;
import com.valrato.lumiwang.bean.ReplyCountBean;
import com.valrato.lumiwang.circle.bean.CircleBean;
import com.valrato.lumiwang.circle.bean.CircleItem;
import com.valrato.lumiwang.circle.bean.CommentConfig;
import com.valrato.lumiwang.circle.bean.CommentItem;
import com.valrato.lumiwang.circle.bean.FavortItem;
import com.valrato.lumiwang.circle.bean.User;
import com.valrato.lumiwang.circle.mvp.contract.CircleContract;
import com.valrato.lumiwang.circle.mvp.modle.CircleSource;
import com.valrato.lumiwang.rxjava.LxBus;
import com.valrato.lumiwang.ui.App;
import com.valrato.lumiwang.ui.base.mvp.PagePresenter;
import com.valrato.lumiwang.utils.AppUtils;
import com.valrato.lumiwang.utils.Helper;
import com.valrato.lumiwang.utils.ListUtils;
import com.valrato.lumiwang.utils.TimeUtils;
import com.socks.library.KLog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
* MVP的Presenter<br>
*/
public class CirclePresenter extends PagePresenter implements CircleContract.Presenter {

    /**
     * Passing this type to loadData resets paging to page 1; any other value loads the next page.
     */
    public static final int TYPE_PULLREFRESH = 1;
    public static final int TYPE_UPLOADREFRESH = 2;
    /**
     * Set to null by recycle(); callbacks that check it skip view updates once the view has been
     * detached.
     */
    private CircleContract.View mView;
    private CircleSource task;
    /**
     * Holds the user id of the last load that completed, or null if none has completed yet.
     */
    private String mCurUserId;
    /**
     * A one-shot flag set by loadUserData and cleared by the next load that completes.
     */
    private boolean isOnlyUser;
    /**
     * A reply user id equal to this marks a comment that answers no one.
     */
    private static final String REPLY_EMPTY = "0";

    public CirclePresenter(CircleSource task, CircleContract.View mView) {
        this.task = task;
        this.mView = mView;
    }

    /**
     * Also reached through loadUidData and loadUserData, so the paging rules here apply to all
     * three entry points.
     */
    @Override
    public void loadData(final int type, final String userId) {
        // Resets paging before the has-more check below, so a pull-refresh always sends a request
        // even after the last page was reached.
        if (type == TYPE_PULLREFRESH) {
            setPage(1);
            setHasMore(true);
        }

        // When the previous page reported no more data, no request is sent and only the load-more
        // spinner is hidden.
        if (!isHasMore()) {
            if (mView != null)
                mView.hideMoreProgress();
            return;
        }

        // zipWith pairs the page bean with the reply-count bean; the combiner only updates the
        // header count when the count response has code 200 and passes the page bean on unchanged.
        task.fetchCircle(userId, getPage())
                .zipWith(task.fetchReplyCount(),
                        (CircleBean circleBean, ReplyCountBean replyCountBean) -> {
                            if (replyCountBean != null && replyCountBean.getCode() == 200) {
                                if (mView != null)
                                    mView.setHeaderCount(replyCountBean.getCount());
                            }
                            return circleBean;
                        })
                .doFinally(() -> {
                    // doFinally runs after completion, error or disposal, so the refresh indicator
                    // is hidden whichever way the load ends.
                    if (!Helper.isEmpty(mView))
                        mView.hideRefresh();
                })
                .subscribe(new Observer<CircleBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CircleBean circleBean) {
                        // The page is only applied when checkBean returns non-null; otherwise
                        // has-more and the view stay as they were.
                        final CircleBean beans = checkBean(circleBean, mView);
                        if (beans != null) {
                            mView.setHeader(circleBean.getBg_img(), circleBean.getHeadimgurl());
                            // An empty page sends nothing to update2loadData, but has-more is
                            // still updated from isMore below.
                            if (ListUtils.getSize(circleBean.getLists()) > 0) {
                                List<CircleItem> circleList = getContent(circleBean);
                                if (mView != null)
                                    mView.update2loadData(type, circleList);
                            }
                            // has-more mirrors the server's isMore flag, so a page with isMore
                            // false makes the next non-refresh loadData return early at the check
                            // above.
                            if (!circleBean.isMore()) {
                                setHasMore(false);
                            } else {
                                setHasMore(true);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors leave the page number unchanged, so the next load asks for the
                        // same page again.
                        if (!Helper.isEmpty(mView)) {
                            mView.showErrorTip(App.getAppString(com.valrato.lumiwang.R.string.loading_error));
                            mView.hideMoreProgress();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // The page only advances here, after a successful completion. For example,
                        // a refresh loads page 1, sets the page to 2, and the next load-more asks
                        // for page 2.
                        setPage(getPage() + 1);
                        mCurUserId = userId;

                        // The flag is cleared before posting, so loadUserData posts the PostMine
                        // event once, on its first completed load.
                        if (isOnlyUser) {
                            isOnlyUser = false;
                            LxBus.getDefault().post(new PostMine(108));
                        }
                    }
                });
    }

    /**
     * @Description 组装数据 <br>
     */
    private List<CircleItem> getContent(CircleBean bean) {
        // Each server entry becomes one CircleItem in the same order; an empty or missing list
        // gives an empty result.
        List<CircleItem> all = new ArrayList<>();
        CircleItem item;

        List<CircleBean.ListsBean> datas = bean.getLists();
        int size = ListUtils.getSize(datas);
        if (size > 0) {
            for (int i = 0; i < size; ++i) {
                CircleBean.ListsBean circleBean = datas.get(i);
                item = new CircleItem();

                // 发表人
                User u = new User(circleBean.getApp_uid(), circleBean.getName(), circleBean.getHeadimgurl());
                item.setId(circleBean.getId());
                item.setUser(u);
                item.setAppId(circleBean.getApp_uid());
                item.setContent(circleBean.getContent());
                // The creation time is reformatted to the "yyyy-MM-dd HH:mm" pattern before it is
                // stored.
                String time = TimeUtils.stringToDateFormat(circleBean.getCreatetime(), "yyyy-MM-dd HH:mm");
                item.setCreateTime(time);

                // Likes, replies and photos are only set when the bean reports them as present;
                // otherwise the item keeps whatever defaults CircleItem has.
                if (!circleBean.isLikeEmpty()) {
                    // 点赞列表
                    item.setFavorters(getFavorts(circleBean.getLike()));
                }

                if (!circleBean.isReplyNull()) {
                    // 评论列表
                    item.setComments(getComments(circleBean.getReply()));
                }

                // 类型
                item.setType("2");

                // 添加图片
                if (!circleBean.isPhotosEmpty()) {
                    // The bean's photo list is passed straight to the item; no mapping is done
                    // here.
                    item.setPhotos(circleBean.getPhotos());
                }

                all.add(item);
            }
        }
        return all;
    }

    /**
     * @Description 评论列表<br>
     */
    private List<CommentItem> getComments(List<CircleBean.Reply> replyList) {
        // Builds one CommentItem per reply, in server order; the comment authors get a null head
        // image.
        List<CommentItem> comments = new ArrayList<>();

        for (int i = 0; i < replyList.size(); i++) {
            CircleBean.Reply reply = replyList.get(i);

            CommentItem temp = new CommentItem();
            temp.setId(reply.getId());
            // 评论内容
            temp.setContent(reply.getContent());
            temp.setUser(new User(reply.getApp_uid(), reply.getName(), null));

            // 回复人
            if (!REPLY_EMPTY.equals(reply.getApp_replyuid())) {
                User replyUser = new User(reply.getApp_replyuid(), reply.getReplyname(), null);
                temp.setToReplyUser(replyUser);
            }

            comments.add(temp);
        }

        return comments;
    }

    /**
     * @Description 点赞列表
     */
    private List<FavortItem> getFavorts(List<CircleBean.Like> likeList) {
        // Maps each like to a FavortItem whose user has an empty head image string, not null.
        List<FavortItem> favorts = new ArrayList<>();

        for (CircleBean.Like like : likeList) {
            FavortItem item = new FavortItem();

            String userId = like.getApp_uid();
            item.setId(like.getId());
            item.setUser(new User(userId, like.getName(), ""));

            favorts.add(item);
        }

        return favorts;
    }

    @Override
    public void deleteCircle(final String circleId) {
        // A post is removed through delComment with the post id. The view only removes it after
        // checkBean accepts the response; otherwise showError is called.
        task.delComment(circleId)
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean bean) {
                        BaseBean beanTmp = checkBean(bean, mView);
                        if (beanTmp != null) {
                            if (mView != null)
                                mView.update2DeleteCircle(circleId);
                        } else if (mView != null) {
                            mView.showError();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!Helper.isEmpty(mView))
                            mView.showErrorTip(App.getAppString(com.valrato.lumiwang.R.string.loading_error));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 添加赞
     */
    @Override
    public void addFavort(final int position, final String circleId, final FavortItem favortItem) {
        // The view only adds favortItem at position after checkBean accepts the response, so
        // nothing changes in the list before the server answers.
        task.addLike(circleId)
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        BaseBean baseBean2 = checkBean(baseBean, mView);
                        if (baseBean2 != null && mView != null)
                            mView.update2AddFavorite(position, favortItem);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!Helper.isEmpty(mView))
                            mView.showErrorTip(App.getAppString(com.valrato.lumiwang.R.string.loading_error));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 删除指定位置赞
     */
    @Override
    public void deleteFavort(final int position, final String circleId, final FavortItem favortItem) {
        // Sends an addLike request for the post, as addFavort does, then removes the like at
        // position on success.
        task.addLike(circleId)
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        BaseBean baseBean2 = checkBean(baseBean, mView);
                        // The view is given the id of favortItem's user, so favortItem and its
                        // user must be non-null here.
                        if (baseBean2 != null && mView != null)
                            mView.update2DeleteFavort(position, circleId, favortItem.getUser().getId());
                    }

                    @Override
                    public void onError(Throwable e) {
                        KLog.e(e);
                        if (!Helper.isEmpty(mView))
                            mView.showErrorTip(App.getAppString(com.valrato.lumiwang.R.string.loading_error));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 添加评论回复
     */
    private void addCommentReply(final String content, final CommentConfig config) {
        // A null config is ignored and no request is sent.
        if (config != null) {
            final String id = config.id;
            // Sends config.id as the target id together with the reply text.
            task.addCommentReply(id, content)
                    .subscribe(new Observer<BaseBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(BaseBean baseBean) {
                            BaseBean baseBean2 = checkBean(baseBean, mView);
                            if (baseBean2 != null) {
                                // The new item is built locally from config and the typed text
                                // rather than from the response, so it carries config.id as its
                                // id.
                                CommentItem item = new CommentItem();
                                item.setId(config.id);
                                item.setContent(content);
                                item.setUser(config.user);
                                item.setToReplyUser(config.replyUser);

                                if (mView != null)
                                    mView.update2AddComment(config.circlePosition, item);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (!Helper.isEmpty(mView))
                                mView.showErrorTip(App.getAppString(com.valrato.lumiwang.R.string.loading_error));
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }

    /**
     * 添加评论
     */
    public void addComment(final String content, final CommentConfig config) {
        if (config != null) {
            // REPLY comments go to addCommentReply; any other type is sent through task.addComment
            // below.
            if (config.commentType == CommentConfig.Type.REPLY) {
                addCommentReply(content, config);
                return;
            }

            task.addComment(config.id, content)
                    .subscribe(new Observer<BaseBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(BaseBean baseBean) {
                            BaseBean baseBean2 = checkBean(baseBean, mView);
                            if (baseBean2 != null) {
                                CommentItem item = null;
                                // An item is only built for PUBLIC comments. For any other
                                // non-REPLY type, update2AddComment receives a null item.
                                if (config.commentType == CommentConfig.Type.PUBLIC) {
                                    item = new CommentItem();
                                    item.setId(config.id);
                                    item.setContent(content);
                                    item.setUser(config.user);
                                }
                                if (mView != null)
                                    mView.update2AddComment(config.circlePosition, item);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (!Helper.isEmpty(mView))
                                mView.showErrorTip(App.getAppString(com.valrato.lumiwang.R.string.loading_error));
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }

    /**
     * 删除评论
     */
    @Override
    public void deleteComment(final int position, final String commentId) {
        // Removes a comment through delReply. The view drops commentId from the post at position
        // only after checkBean accepts the response.
        task.delReply(commentId)
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        BaseBean baseBean2 = checkBean(baseBean, mView);
                        if (baseBean2 != null && mView != null)
                            mView.update2DeleteComment(position, commentId);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!Helper.isEmpty(mView))
                            mView.showErrorTip(App.getAppString(com.valrato.lumiwang.R.string.loading_error));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void loadUidData(int type, String userId) {
        // Shows the refresh indicator before loading; the doFinally in loadData hides it again.
        mView.showRefresh();
        loadData(type, userId);
    }

    @Override
    public String getUserId() {
        // Returns the id from the last completed load, which can differ from the id of a load
        // still running.
        return mCurUserId;
    }


    @Override
    public void loadUserData(int type, String userId, boolean isOnlyUser) {
        // The flag makes the next completed load post a PostMine event; a failed load leaves it
        // set.
        this.isOnlyUser = isOnlyUser;
        loadData(type, userId);
    }

    /**
     * 处理底部栏显示与隐藏
     *
     * @param commentConfig
     */
    public void showEditTextBody(CommentConfig commentConfig) {
        // Does nothing when no view is attached. A user who is not logged in is sent to
        // startMainActivity instead of seeing the input bar.
        if (null != mView) {
            if (!AppUtils.isLogin()) {
                mView.startMainActivity();
            } else {
                // 0 = visible
                mView.updateEditTextBodyVisible(0, commentConfig);
            }
        }
    }

    public void recycle() {
        // Detaches the view; requests already sent are not cancelled and still run their
        // callbacks.
        mView = null;
    }
}
