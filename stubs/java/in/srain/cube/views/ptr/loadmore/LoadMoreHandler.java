// Stand-in for the load-more part of the cube ptr views (in.srain.cube.views.ptr.loadmore), which the
// served ultra-ptr 1.0.11 lacks: asked for the next page by a LoadMoreContainer.
package in.srain.cube.views.ptr.loadmore;

public interface LoadMoreHandler {
    void onLoadMore(LoadMoreContainer loadMoreContainer);
}
