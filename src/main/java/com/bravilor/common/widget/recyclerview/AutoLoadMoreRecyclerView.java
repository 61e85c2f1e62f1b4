/*
 * A RecyclerView that accepts only a vertical LinearLayoutManager and keeps the status adapter and
 * the hasMore and allowLoad flags for its callers. Unlike the grid version, it adds no scroll
 * listener and makes no page requests of its own.
 */
package com.bravilor.common.widget.recyclerview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class AutoLoadMoreRecyclerView extends RecyclerView {
    private LinearLayoutManager linearLayoutManager;
    private boolean hasMore = true;
    private boolean allowLoad = true;
    private HeaderFooterStatusRecyclerViewAdapter statusAdapter;

    public AutoLoadMoreRecyclerView(Context context) {
        super(context);
    }

    public AutoLoadMoreRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoLoadMoreRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Keeps the typed reference so callers using this view get the footer-status methods.
     */
    public void setAdapter(HeaderFooterStatusRecyclerViewAdapter adapter) {
        statusAdapter = adapter;
        super.setAdapter(statusAdapter);
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        // The type is checked before the cast below, so an unsupported manager fails with a clear
        // message instead of a ClassCastException.
        if (!(layout instanceof LinearLayoutManager)) {
            throw new IllegalArgumentException("Please use the LinearLayoutManager");
        }
        if (((LinearLayoutManager) layout).getOrientation() != LinearLayoutManager.VERTICAL) {
            throw new IllegalArgumentException("Please set VERTICAL ");
        }
        linearLayoutManager = (LinearLayoutManager) layout;

        super.setLayoutManager(linearLayoutManager);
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
}
