/*
 * Spaces items in a GridLayoutManager grid. Each item gets the vertical spacing above it and the
 * horizontal spacing on its right. It also gets the horizontal spacing on its left only in the
 * first column, and the vertical spacing below it only in the last row. Neighbouring items
 * therefore sit exactly one spacing apart rather than two, and the outer border matches the gaps.
 */
package com.bravilor.smarttown.composition.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bravilor.smarttown.R;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private Drawable divider;
    private int horizontalSpacing = 0;
    private int verticalSpacing = 0;

    public SpaceItemDecoration(Context context, int horizontalSpacing, int verticalSpacing) {
        divider = new ColorDrawable(context.getResources().getColor(R.color.cl_dd));
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // The cast requires a GridLayoutManager; any other layout manager throws
        // ClassCastException.
        GridLayoutManager parentLm = (GridLayoutManager) parent.getLayoutManager();
        int columnCount = parentLm.getSpanCount();
        int itemCount = parentLm.getItemCount();
        int position = parent.getChildAdapterPosition(view);
        // countLack is the number of items in a partly filled last row. With 10 items in 3 columns
        // it is 1, so only position 9 counts as last row. With 9 items it is 0, and the else
        // branch treats positions 6 to 8 as the last row.
        int countLack = itemCount % columnCount;
        if (countLack != 0) {
            if (position > itemCount - countLack - 1) {// 在最后一行
                // position % columnCount == 0 marks the first column, which holds only while every
                // item spans one column.
                if (position % columnCount == 0) {// 是左边第一列
                    outRect.set(horizontalSpacing, verticalSpacing, horizontalSpacing, verticalSpacing);
                } else {
                    outRect.set(0, verticalSpacing, horizontalSpacing, verticalSpacing);
                }
            } else {
                if (position % columnCount == 0) {// 是左边第一列
                    outRect.set(horizontalSpacing, verticalSpacing, horizontalSpacing, 0);
                } else {
                    outRect.set(0, verticalSpacing, horizontalSpacing, 0);
                }
            }
        } else {
            if (position > itemCount - columnCount - 1) { // 在最后一行
                if (position % columnCount == 0) {// 同时也是左边第一列
                    outRect.set(horizontalSpacing, verticalSpacing, horizontalSpacing, verticalSpacing);
                } else {
                    outRect.set(0, verticalSpacing, horizontalSpacing, verticalSpacing);
                }
            } else {
                if (position % columnCount == 0) {// 是左边第一列
                    outRect.set(horizontalSpacing, verticalSpacing, horizontalSpacing, 0);
                } else {
                    outRect.set(0, verticalSpacing, horizontalSpacing, 0);
                }
            }
        }
    }

}
