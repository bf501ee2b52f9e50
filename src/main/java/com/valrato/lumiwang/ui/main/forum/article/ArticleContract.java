/*
 * Declares the two view–presenter pairs of the article screen. The detail pair covers posting a
 * comment, reading the comment count and starting a payment whose result goes to a PayListener.
 * The comment-list pair builds on ILoadMoreView of ArticleBean.NewListBean for paged loading and
 * adds posting, reply editing and praise. ArticlePresenter implements both presenter interfaces,
 * and each view supplies its Activity through myContext().
 */
package com.valrato.lumiwang.ui.main.forum.article;

import android.app.Activity;

import com.valrato.lumiwang.bean.ArticleBean;
import com.valrato.lumiwang.bean.CommentBean;
import com.valrato.lumiwang.bean.newPayBean;
import com.valrato.lumiwang.payutil.PayListener;
import com.valrato.lumiwang.ui.base.mvp.presenter.IBasePresenter;
import com.valrato.lumiwang.ui.base.mvp.view.ILoadMoreView;

public interface ArticleContract {
    interface ArticleView {

        Activity myContext();

        void startLoading();
        void finishLoading();

        void successComment(CommentBean bean);


        void successPay(newPayBean bean);

        void successNum(String num);
    }

    interface ArticleCommentView extends ILoadMoreView<ArticleBean.NewListBean> {



        Activity myContext();

        void startLoading();

        void finishLoading();

        /**
         * type is 1 when the list presenter posted with an empty fromId and 2 otherwise; content
         * is the text the user submitted, passed back with the server's response.
         */
        void successCommentAdd(String content, CommentBean bean, int type);

        void successCommentlist(ArticleBean bean);

        void showResponseEdit(String fromId,String name);

        void successPraise();

        void praise(String id);

    }

    interface ArticlePresenter extends IBasePresenter {


        void CommentPay(String id,String txnSubType,PayListener listener);
        void CommitComent(String id, String fromId, String content, String phoneModel);

        void getCommentNum(String id);

        /**
         * type decides which payment handler receives the token once the order has been created;
         * see ArticlePresenter.mPayType.
         */
        void toWeixinPay(int type,String id,PayListener listener);
        void toZhifubaoPay(int type,String id,PayListener listener);
    }

    interface ArticleCommentPresenter extends IBasePresenter {

        void getArticleComment(String id, String page);

        void getArticleCommentFirst(String id);

        void CommitListComent(String id, String fromId, String content, String phoneModel);
        void touchPraise(String id);

    }
}
