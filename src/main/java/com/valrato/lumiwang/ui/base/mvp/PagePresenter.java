/*
 * Base presenter for paged lists, holding the page number, page size, more-data flag and offset
 * that one instance keeps between requests. The handle methods send a finished request to the
 * matching view callback: empty, content, error or no-network. The choice depends on
 * App.isNetworkAvailable and on whether page is past initPage, which marks a load-more request.
 * Only handleLoadMoreResult moves page on, by one when a next page is reported, and several
 * protected methods just call these handlers under other names.
 */
package com.valrato.lumiwang.ui.base.mvp;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.bean.BaseBean;
import com.valrato.lumiwang.lister.ISuccess;
import com.valrato.lumiwang.ui.App;
import com.valrato.lumiwang.ui.base.mvp.view.IBaseView;
import com.valrato.lumiwang.ui.base.mvp.view.ILoadMoreView;
import com.valrato.lumiwang.ui.base.mvp.view.IRefreshView;
import com.valrato.lumiwang.utils.ListUtils;

import java.util.List;

public abstract class PagePresenter extends FetchPresenter {
    //Page
    private int page = 1;
    //Limit
    private int limit = 10;
    //HasMore
    private boolean hasMore = true;
    //InitPage
    private int initPage = 1;
    private int offSet;


    public int getInitPage() {
        return initPage;
    }

    public void setInitPage(int initPage) {
        this.initPage = initPage;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public int getOffSet() {
        return offSet;
    }

    public void setOffSet(int offSet) {
        this.offSet = offSet;
    }

    protected <T extends BaseBean> T checkBean(T bean, IBaseView baseView) {
        if (bean == null) {
            // A null bean is shown as a load error and null is returned so the caller stops.
            baseView.showErrorTip(App.getAppString(R.string.loading_error));
            return null;
        }
        // Any code but 200 shows the bean's own message; String.valueOf gives the text "null" for
        // a null message.
        if (bean.getCode() != 200) {
            baseView.showErrorTip(String.valueOf(bean.getMsg()));
            return null;
        }
        return bean;
    }

    protected void handleLoadError(ILoadMoreView loadMoreView){
        // A null view throws here rather than being skipped.
        if (loadMoreView == null) throw new NullPointerException("LoadErrorCall can't be null");
        if (App.isNetworkAvailable()) {
            // E.g. initPage 1 and page 3: a later page failed, so only a tip is shown and loaded
            // items stay; at page 1 the error screen replaces the content.
            if (getPage() > getInitPage()) {
                loadMoreView.showErrorTip(App.getAppString(R.string.loading_error));
            } else {
                loadMoreView.showError();
            }
        } else {
            if (getPage() > getInitPage()) {
                // Without network a later page gets a more-error with an empty message, while the
                // first page shows the no-network screen.
                loadMoreView.onMoreError("");
            } else {
                loadMoreView.showDisNetWork();
            }
        }
    }

    /**
     * 是否为加载更多的请求
     */
    private boolean isMoreQuest() {
        return page > initPage;
    }

    /**
     * 下拉刷新结果
     */
    protected void handleRefreshResult(boolean empty, boolean hasNext, List listResult, IRefreshView refreshView, ISuccess success) {
        // empty is the caller's flag; when it is false, a list whose ListUtils size is 0 still
        // shows the empty view, and success runs only for a list with items.
        if (empty) {
            refreshView.showEmpty();
        } else {
            refreshView.showContent();
            if (ListUtils.getSize(listResult) > 0) {
                success.onSuccess();
            } else {
                refreshView.showEmpty();
            }
        }
        // The next-page state is passed to the view whatever the emptiness outcome was.
        setMore(hasNext, refreshView);
    }

    /**
     * 下拉刷新错误
     */
    protected void handleRefreshError(IRefreshView refreshView) {
        if (App.isNetworkAvailable()) {
            refreshView.showError();
        } else {
            refreshView.showDisNetWork();
        }
    }

    protected void handleLoadMoreError(ILoadMoreView loadMoreView) {
        // The message chosen differs only by network state: loading_error when connected,
        // loading_check when not.
        if (App.isNetworkAvailable()) {
            loadMoreView.onMoreError(App.getAppString(R.string.loading_error));
        } else {
            loadMoreView.onMoreError(App.getAppString(R.string.loading_check));
        }
    }


    protected void handleLoadMoreResult(boolean emptyList, boolean hasNext, List llList, ILoadMoreView loadMoreView, ISuccess success) {
        if (emptyList) {
            loadMoreView.noMoreData();
        } else {
            loadMoreView.showContent();
            if (ListUtils.getSize(llList) > 0) {
                success.onSuccess();
            } else {
                loadMoreView.noMoreData();
            }
        }

        // E.g. page 2 with hasNext gives page 3 for the next request; with no next page, page
        // stays as it is.
        if (hasNext) {
            setPage(page + 1);
            loadMoreView.hasNextData();
        } else {
            loadMoreView.noMoreData();
        }

    }

    /**
     * The same calls under the names some presenters use.
     */
    protected void handleError(ILoadMoreView loadMoreView) {
        handleLoadError(loadMoreView);
    }

    protected void handleListResult(boolean empty, boolean hasNext, List listResult, IRefreshView refreshView, ISuccess success) {
        handleRefreshResult(empty, hasNext, listResult, refreshView, success);
    }

    protected void onRefreshFailed(IRefreshView refreshView) {
        handleRefreshError(refreshView);
    }

    protected void onLoadMoreFailed(ILoadMoreView loadMoreView) {
        handleLoadMoreError(loadMoreView);
    }

    /**
     * true lets the view offer more data; false tells it the list has ended.
     */
    private void setMore(boolean result, IRefreshView refreshView) {
        if (result) {
            refreshView.hasNextData();
        } else {
            refreshView.noMoreData();
        }
    }
}
