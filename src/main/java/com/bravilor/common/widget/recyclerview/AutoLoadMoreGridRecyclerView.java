/*
 * A RecyclerView that accepts only a vertical GridLayoutManager and requests the next page when
 * the visible items reach the last three. It has two paths to a request: a downward scroll, and
 * checkLoadMore, which is called when a page arrives. Either path sets loadingMore, shows the
 * loading footer through the status adapter and calls the listener. loadingMore blocks further
 * scroll requests until checkLoadMore clears it, while hasMore stops both paths and allowLoad
 * gates only the scroll path.
 */
package com.bravilor.common.widget.recyclerview;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class AutoLoadMoreGridRecyclerView extends RecyclerView {
    private LoadMoreListener loadMoreListener;

    private GridLayoutManager gridLayoutManager;

    // 当前可见的子项数量
    private int               childCount;

    /**
     * totalCount and firstVisiblePosition, like childCount, are scratch values refreshed on each
     * check.
     */
    private int               totalCount;

    private int               firstVisiblePosition;

    /**
     * True from a page request until the next checkLoadMore call.
     */
    private boolean           loadingMore;

    private boolean           hasMore       = true;

    private boolean           allowLoad     = true;

    private HeaderFooterStatusRecyclerViewAdapter statusAdapter;

    public AutoLoadMoreGridRecyclerView(Context context) {
        super(context);
    }

    public AutoLoadMoreGridRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoLoadMoreGridRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setAdapter(HeaderFooterStatusRecyclerViewAdapter adapter) {
        statusAdapter = adapter;
        super.setAdapter(statusAdapter);
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        // The type is checked first, so the later cast cannot fail; GridLayoutManager is a
        // LinearLayoutManager, which gives it getOrientation.
        if (!(layout instanceof GridLayoutManager)) {
            throw new IllegalArgumentException("Please use the GridLayoutManager");
        }
        if (((LinearLayoutManager) layout).getOrientation() != LinearLayoutManager.VERTICAL) {
            throw new IllegalArgumentException("Please set VERTICAL ");
        }
        gridLayoutManager = (GridLayoutManager) layout;

        super.setLayoutManager(gridLayoutManager);
    }

    public void initGridLayout(int maxSpanCount, GridLayoutManager.SpanSizeLookup spanSizeLookup) {
        if (gridLayoutManager == null) {
            // A new manager is vertical and not reversed, so it passes the checks in
            // setLayoutManager.
            gridLayoutManager = new GridLayoutManager(getContext(), maxSpanCount, LinearLayoutManager.VERTICAL, false);
        } else {
            gridLayoutManager.setSpanCount(maxSpanCount);
        }

        gridLayoutManager.setSpanSizeLookup(spanSizeLookup);
        // Goes through the overridden setLayoutManager, which checks the manager again and
        // attaches it.
        setLayoutManager(gridLayoutManager);
    }

    /**
     * Called when a page has arrived: ends the load in progress, so the scroll path may ask for the
     * next page, then runs the same threshold test as the scroll path, without the dy and allowLoad
     * checks. It needs both the layout manager and the adapter to be set.
     */
    public void checkLoadMore() {
        loadingMore = false;
        if (getHasMore()) {
            childCount = gridLayoutManager.getChildCount();
            totalCount = gridLayoutManager.getItemCount();
            firstVisiblePosition = gridLayoutManager.findFirstVisibleItemPosition();
            // Example: with 20 items, the first visible item at position 10 and 7 children shown,
            // 17 >= 20 - 3, so the next page is requested.
            if (childCount + firstVisiblePosition >= (totalCount - 3)) {
                loadingMore = true;
                statusAdapter.showLoading();
                if (loadMoreListener != null) {
                    loadMoreListener.onLoadMore();
                }
            }
        }
    }


    public void setLoadMoreListener(final LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
        // Each call adds another scroll listener, and every one of them reads the current
        // loadMoreListener field rather than the argument.
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (allowLoad) {
                    // The null checks let scrolling happen safely before the manager or adapter is
                    // set.
                    if (gridLayoutManager != null && statusAdapter != null && !loadingMore && hasMore) {
                        if (dy > 0) { //只有向下滑动才进行上拉加载
                            childCount = gridLayoutManager.getChildCount();
                            totalCount = gridLayoutManager.getItemCount();
                            firstVisiblePosition = gridLayoutManager.findFirstVisibleItemPosition();
                            if (childCount + firstVisiblePosition >= (totalCount - 3)) {
                                loadingMore = true;
                                statusAdapter.showLoading();
                                if (AutoLoadMoreGridRecyclerView.this.loadMoreListener != null) {
                                    AutoLoadMoreGridRecyclerView.this.loadMoreListener.onLoadMore();
                                }
                            }
                        }
                    }
                }
            }
        });
    }


    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setAllowLoad(boolean allowLoad) {
        this.allowLoad = allowLoad;
    }

    public boolean getHasMore() {
        return hasMore;
    }

    public interface LoadMoreListener {
        void onLoadMore();
    }

}
