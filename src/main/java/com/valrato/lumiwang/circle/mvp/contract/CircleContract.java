/*
 * Pairs the view and presenter interfaces for the post feed screen. The presenter takes user
 * actions (loading posts, deleting a post, adding or removing a like, deleting a comment) keyed by
 * the post's list position and ids. Most actions have a matching update2… method on the view
 * taking the same position, so a single row can be changed without reloading the list. The view
 * also extends IDialogView and controls the refresh and load-more indicators.
 */
package com.valrato.lumiwang.circle.mvp.contract;

import com.valrato.lumiwang.circle.bean.CircleItem;
import com.valrato.lumiwang.circle.bean.CommentConfig;
import com.valrato.lumiwang.circle.bean.CommentItem;
import com.valrato.lumiwang.circle.bean.FavortItem;
import com.valrato.lumiwang.ui.base.mvp.view.IDialogView;

import java.util.List;

public interface CircleContract {

    interface View extends IDialogView {

        void setHeader(String name, String headIcon);

        void setHeaderCount(int count);


        /**
         * Delivers a list of posts together with an int load type whose values are defined by the
         * callers.
         */
        void update2loadData(int loadType, List<CircleItem> datas);

        void showRefresh();

        void hideRefresh();

        void hideMoreProgress();


        /**
         * Deletion is matched by post id rather than by list position.
         */
        void update2DeleteCircle(String circleId);

        void update2AddFavorite(int circlePosition, FavortItem addItem);

        /**
         * Takes the like's id, while the presenter's deleteFavort receives the whole FavortItem.
         */
        void update2DeleteFavort(int circlePosition, String circleId, String favortId);

        void update2AddComment(int circlePosition, CommentItem addItem);

        void update2DeleteComment(int circlePosition, String commentId);

        /**
         * Shows or hides the comment input; commentConfig says which post and, for replies, which
         * comment and user it targets.
         */
        void updateEditTextBodyVisible(int visibility, final CommentConfig commentConfig);

        void startMainActivity();

    }


    /**
     * Actions raised by the screen; results come back through the View methods above.
     */
    interface Presenter extends BasePresenter {

        void loadData(int loadAction, String id);

        void loadUidData(int loadAction, String uid);

        void loadUserData(int loadAction, String uid, boolean isRefresh);


        String getUserId();

        // 删除动态
        void deleteCircle(String circleId);

        // 添加点赞
        void addFavort(int circlePosition, String circleId, FavortItem favortItem);

        // 删除点赞
        void deleteFavort(int circlePosition, String circleId, FavortItem favortItem);

        // 删除评论
        void deleteComment(int circlePosition, String commentId);

    }
}
