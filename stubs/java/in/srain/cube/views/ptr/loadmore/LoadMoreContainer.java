// Stand-in for the load-more part of the cube ptr views (in.srain.cube.views.ptr.loadmore): a view that
// asks its LoadMoreHandler for the next page and is told how the load ended.
package in.srain.cube.views.ptr.loadmore;

public interface LoadMoreContainer {
    void setLoadMoreHandler(LoadMoreHandler handler);

    void loadMoreFinish(boolean emptyResult, boolean hasMore);

    void loadMoreError(int errorCode, String errorMessage);
}
