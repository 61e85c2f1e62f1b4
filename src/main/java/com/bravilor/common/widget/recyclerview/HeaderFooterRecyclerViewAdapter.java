/*
 * Maps one flat list of positions onto header, content and footer parts by subtracting the counts
 * of earlier parts, and keeps the parts apart in view types by giving each a base offset.
 * getItemViewType, onBindViewHolder and the notify methods recompute the boundaries from the three
 * count hooks on every call, so the counts must already reflect a change when a notify method is
 * used.
 */
package com.bravilor.common.widget.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * RecyclerView adapter made of three parts in this order: header rows, content rows and footer
 * rows. Subclasses give the count and the holders of each part; the positions handed to the
 * part's hooks and notify methods are relative to the start of that part.
 */
public abstract class HeaderFooterRecyclerViewAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * Width of each part's view-type range: headers use 0, content 1000 and footers 2000 plus the
     * subclass's footer type.
     */
    private static final int VIEW_TYPE_MAX_COUNT = 1000;
    private static final int HEADER_VIEW_TYPE_OFFSET = 0;
    private static final int CONTENT_VIEW_TYPE_OFFSET = HEADER_VIEW_TYPE_OFFSET + VIEW_TYPE_MAX_COUNT;
    private static final int FOOTER_VIEW_TYPE_OFFSET = CONTENT_VIEW_TYPE_OFFSET + VIEW_TYPE_MAX_COUNT;

    @Override
    public final int getItemCount() {
        return getHeaderItemCount() + getContentItemCount() + getFooterItemCount();
    }

    @Override
    public final int getItemViewType(int position) {
        int headerCount = getHeaderItemCount();
        int contentCount = getContentItemCount();
        // Example with 2 headers, 5 content rows and 1 footer: position 1 is a header, 3 is
        // content, 7 is footer position 0.
        if (position < headerCount) {
            return HEADER_VIEW_TYPE_OFFSET;
        } else if (position < headerCount + contentCount) {
            return CONTENT_VIEW_TYPE_OFFSET;
        }
        // Header and content rows each get one fixed type, so their create hooks always receive 0;
        // only footers have subtypes, which must be 0 or more, since a negative one would fall
        // below 2000 and be created as content.
        return FOOTER_VIEW_TYPE_OFFSET + getFooterItemViewType(position - headerCount - contentCount);
    }

    @Override
    public final VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Checked from the highest offset down so each type lands in the first range it reaches.
        if (viewType >= FOOTER_VIEW_TYPE_OFFSET) {
            return onCreateFooterItemViewHolder(parent, viewType - FOOTER_VIEW_TYPE_OFFSET);
        } else if (viewType >= CONTENT_VIEW_TYPE_OFFSET) {
            return onCreateContentItemViewHolder(parent, viewType - CONTENT_VIEW_TYPE_OFFSET);
        }
        return onCreateHeaderItemViewHolder(parent, viewType - HEADER_VIEW_TYPE_OFFSET);
    }

    @Override
    public final void onBindViewHolder(VH holder, int position) {
        int headerCount = getHeaderItemCount();
        int contentCount = getContentItemCount();
        if (position < headerCount) {
            onBindHeaderItemViewHolder(holder, position);
        } else if (position < headerCount + contentCount) {
            // With 2 headers, position 3 binds as content position 1.
            onBindContentItemViewHolder(holder, position - headerCount);
        } else {
            onBindFooterItemViewHolder(holder, position - headerCount - contentCount);
        }
    }

    protected abstract int getHeaderItemCount();

    protected abstract int getContentItemCount();

    protected abstract int getFooterItemCount();

    protected abstract int getFooterItemViewType(int position);

    protected abstract VH onCreateHeaderItemViewHolder(ViewGroup parent, int headerViewType);

    protected abstract VH onCreateContentItemViewHolder(ViewGroup parent, int contentViewType);

    protected abstract VH onCreateFooterItemViewHolder(ViewGroup parent, int footerViewType);

    protected abstract void onBindHeaderItemViewHolder(VH holder, int position);

    protected abstract void onBindContentItemViewHolder(VH holder, int position);

    protected abstract void onBindFooterItemViewHolder(VH holder, int position);

    public final void notifyHeaderItemRangeChanged(int positionStart, int itemCount) {
        // Header positions start at 0, so no offset is added.
        notifyItemRangeChanged(positionStart, itemCount);
    }

    public final void notifyContentItemRangeInserted(int positionStart, int itemCount) {
        // Content positions are shifted by the header count, e.g. content 0 with 2 headers is
        // adapter position 2.
        notifyItemRangeInserted(getHeaderItemCount() + positionStart, itemCount);
    }

    public final void notifyContentItemRangeRemoved(int positionStart, int itemCount) {
        notifyItemRangeRemoved(getHeaderItemCount() + positionStart, itemCount);
    }

    public final void notifyFooterItemInserted(int position) {
        notifyItemInserted(getHeaderItemCount() + getContentItemCount() + position);
    }

    public final void notifyFooterItemChanged(int position) {
        notifyItemChanged(getHeaderItemCount() + getContentItemCount() + position);
    }

    public final void notifyFooterItemRemoved(int position) {
        // Called after the footer count has already dropped, so the row sits right after the
        // content either way.
        notifyItemRemoved(getHeaderItemCount() + getContentItemCount() + position);
    }
}
