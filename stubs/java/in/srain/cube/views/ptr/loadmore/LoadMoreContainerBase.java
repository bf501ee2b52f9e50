// Stand-in for the load-more part of the cube ptr views (in.srain.cube.views.ptr.loadmore): a FrameLayout
// wrapping the AbsListView given as its child in the layout. useDefaultFooter adds a footer text to the
// list; the next page is asked for when the last item is scrolled into view or the footer is tapped, and
// only after a loadMoreFinish(.., true) said there is more.
package in.srain.cube.views.ptr.loadmore;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

public abstract class LoadMoreContainerBase extends FrameLayout implements LoadMoreContainer {

    private AbsListView mAbsListView;
    private TextView mFooterText;
    private LoadMoreHandler mLoadMoreHandler;
    private boolean mIsLoading;
    private boolean mHasMore;
    private boolean mLoadError;

    public LoadMoreContainerBase(Context context) {
        super(context);
    }

    public LoadMoreContainerBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mAbsListView = findList(this);
        if (mAbsListView == null) {
            return;
        }
        mAbsListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // A scroll that brings the list within one item of its end asks for the next page
                // at once. The library's container only marks the end in onScroll and loads once
                // scrolling goes idle. It also passes scroll events on to a listener of its own,
                // which this stub leaves out.
                if (totalItemCount > 0 && visibleItemCount > 0
                        && firstVisibleItem + visibleItemCount >= totalItemCount - 1 && !mLoadError) {
                    tryToLoadMore();
                }
            }
        });
    }

    private static AbsListView findList(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof AbsListView) {
                return (AbsListView) child;
            }
            if (child instanceof ViewGroup) {
                AbsListView list = findList((ViewGroup) child);
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }

    public void useDefaultFooter() {
        if (mFooterText != null || mAbsListView == null) {
            return;
        }
        FrameLayout footer = new FrameLayout(getContext());
        mFooterText = new TextView(getContext());
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14,
                getResources().getDisplayMetrics());
        mFooterText.setPadding(pad, pad, pad, pad);
        mFooterText.setGravity(Gravity.CENTER);
        mFooterText.setTextColor(Color.GRAY);
        mFooterText.setVisibility(GONE);
        mFooterText.setOnClickListener(v -> {
            mLoadError = false;
            tryToLoadMore();
        });
        footer.addView(mFooterText, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));
        if (mAbsListView instanceof ListView) {
            ((ListView) mAbsListView).addFooterView(footer, null, false);
        } else if (mAbsListView instanceof GridViewWithHeaderAndFooter) {
            ((GridViewWithHeaderAndFooter) mAbsListView).addFooterView(footer);
        }
    }

    @Override
    public void setLoadMoreHandler(LoadMoreHandler handler) {
        mLoadMoreHandler = handler;
    }

    @Override
    public void loadMoreFinish(boolean emptyResult, boolean hasMore) {
        mIsLoading = false;
        mLoadError = false;
        mHasMore = hasMore;
        showFooter(hasMore ? "点击加载更多" : emptyResult ? "暂无数据" : "没有更多了");
    }

    @Override
    public void loadMoreError(int errorCode, String errorMessage) {
        mIsLoading = false;
        mLoadError = true;
        showFooter(TextUtils.isEmpty(errorMessage) ? "加载失败，点击重试" : errorMessage);
    }

    private void tryToLoadMore() {
        if (mIsLoading || !mHasMore) {
            return;
        }
        mIsLoading = true;
        showFooter("加载中...");
        if (mLoadMoreHandler != null) {
            mLoadMoreHandler.onLoadMore(this);
        }
    }

    private void showFooter(String text) {
        if (mFooterText != null) {
            mFooterText.setText(text);
            mFooterText.setVisibility(VISIBLE);
        }
    }
}
