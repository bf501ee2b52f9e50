/*
 * Pairs the forum list screen with its presenter. The view extends a load-more view of forum
 * entries and adds a count, a top banner and appended entries. The presenter adds fetching and
 * loading by class id and count, a click report per article, and lists of top entries.
 */
package com.valrato.lumiwang.ui.main.forum;

import com.valrato.lumiwang.bean.ForumBean;
import com.valrato.lumiwang.ui.base.mvp.presenter.ILoadMorePresenter;
import com.valrato.lumiwang.ui.base.mvp.view.ILoadMoreView;

import java.util.List;

public interface ForumContract {
  interface View extends ILoadMoreView<ForumBean.ListBeanX.ListBean> {
    void setCountText(int count);

    void setTopBanner(List<ForumBean.TopBean> data);

    void appendAdapter(List<ForumBean.ListBeanX.ListBean> beans);
  }

  interface Presenter extends ILoadMorePresenter {
    void loadMore(String classId, String count);

    void fetchData(String classId, String count);

    void fetchClick(String articleId);

    List<ForumBean.TopBean> getCards();

    List<ForumBean.TopBean> getMoreCards();

    List<ForumBean.TopBean> getVideos();

    List<ForumBean.TopBean> getLoans();

    ForumBean.TopBean getClassId(int position);
  }
}
