/*
 * Separates items of a vertical RecyclerView with horizontal lines. getItemOffsets reserves
 * dividerHeight pixels above every item except the first. onDraw paints a divider-coloured
 * rectangle in that gap below each laid-out child except the last, inset by horizontalInset on
 * both sides. Both steps use the same height, so each line fills exactly the reserved space.
 */
package com.bravilor.smarttown.composition.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bravilor.smarttown.R;

public class VerticalItemDecoration extends RecyclerView.ItemDecoration {

    private Drawable divider;
    private int horizontalInset = 0;
    private int dividerHeight = 0;

    public VerticalItemDecoration(Context context, int inset, int dividerHeight) {
        divider = new ColorDrawable(context.getResources().getColor(R.color.cl_dd));
        this.horizontalInset = inset;
        this.dividerHeight = dividerHeight;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        drawDividers(c, parent);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Adapter position 0 gets no offset, so no line appears above the first item.
        if (parent.getChildAdapterPosition(view) != 0) {
            outRect.set(0, dividerHeight, 0, 0);
        }
    }

    public void drawDividers(Canvas c, RecyclerView parent) {
        final int childCount = parent.getChildCount();
        // The line honours the RecyclerView's padding plus the inset. For example, width 1080, no
        // padding and an inset of 30 give a line from 30 to 1050.
        final int left = parent.getPaddingLeft() + horizontalInset;
        final int right = parent.getWidth() - parent.getPaddingRight() - horizontalInset;
        // Stops one short of childCount because the last laid-out child has no following item on
        // screen whose gap needs a line.
        for (int i = 0; i < childCount - 1; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // The line starts just past the child's bottom margin, where the next child's reserved
            // offset begins.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + dividerHeight;

            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

}
