/*
 * Measures its visible children and places them in a single left-to-right row at the top padding,
 * shifting each child after the first left by a third of its own measured width so that it
 * overlaps the one before. onMeasure and onLayout walk the children in the same order and skip
 * GONE ones, so the width summed while measuring matches the positions used in layout. Every
 * generate method returns MarginLayoutParams, and the casts in both passes rely on this.
 */
package com.bravilor.smarttown.customerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children (avatars) out in one row, each overlapping the one before it by a third of
 * its width.
 */
public class PileLayout extends ViewGroup {

    public PileLayout(Context context) {
        super(context);
    }

    public PileLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PileLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getPaddingLeft() + getPaddingRight();
        int height = 0;
        int visible = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            // Three visible 90px children without margins give 90 + (90-30) + (90-30) = 210px,
            // plus padding.
            width += visible == 0 ? childWidth : childWidth - overlap(child);
            // The height is the tallest child plus its vertical margins. All children are
            // top-aligned, so shorter children leave space below them.
            height = Math.max(height, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            visible++;
        }
        height += getPaddingTop() + getPaddingBottom();
        // resolveSize lets an EXACTLY parent spec replace the summed size, and an AT_MOST spec cap
        // it.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int visible = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            if (visible > 0) {
                // Pulls this child back over the right edge of the previous one, using this
                // child's own width, so children of different widths overlap by different amounts.
                left -= overlap(child);
            }
            int childLeft = left + lp.leftMargin;
            int childTop = getPaddingTop() + lp.topMargin;
            child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
            // The next child starts after this child's right margin, before its overlap is
            // subtracted.
            left = childLeft + child.getMeasuredWidth() + lp.rightMargin;
            visible++;
        }
    }

    private int overlap(View child) {
        // Integer division: a 100px child overlaps by 33px.
        return child.getMeasuredWidth() / 3;
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Any other params are rebuilt by generateLayoutParams(ViewGroup.LayoutParams), so the
        // MarginLayoutParams casts in onMeasure and onLayout hold.
        return p instanceof MarginLayoutParams;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new MarginLayoutParams(p);
    }
}
