/*
 * Draws a row of page dots and moves the highlight between them. initPoints builds the dots and
 * the list that indexes them, so it must run before setSelectedPoint.
 */
package com.bravilor.smarttown.expression;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.bravilor.common.util.DisplayUtils;
import com.bravilor.smarttown.R;

import java.util.ArrayList;

public class EmojiIndicatorView extends LinearLayout {

    private Context context;

    private ArrayList<View> indicatorViews;

    /**
     * Size and spacing are given in dp and converted to pixels once in the constructor, so
     * changing these fields later has no effect.
     */
    private int pointSizeDp = 6;//Default Size
    private int pointSizePx; //Number of pixels
    private int pointSpacingDp = 15;//Default Spacing
    private int pointSpacingPx;

    public EmojiIndicatorView (Context context) {
        this (context, null);
    }

    public EmojiIndicatorView (Context context, AttributeSet attrs) {
        this (context, attrs, 0);
    }

    public EmojiIndicatorView (Context context, AttributeSet attrs, int defStyleAttr) {
        super (context, attrs, defStyleAttr);
        this.context = context;
        pointSizePx = DisplayUtils.dpToPx (context, pointSizeDp);
        pointSpacingPx = DisplayUtils.dpToPx (context, pointSpacingDp);
    }

    /**
     * Clears both the list and the child views, so calling it again rebuilds the row from scratch.
     * A count of 0 leaves the row empty.
     */
    public void initPoints (int PageSize) {
        indicatorViews = new ArrayList<> ();
        removeAllViews ();
        for (int position = 0; position < PageSize; position++) {
            View view = new View (context);
            LayoutParams params = new LayoutParams (pointSizePx, pointSizePx);

            // Only dots after the first get a left margin, so n dots span n*size+(n-1)*spacing;
            // for 3 dots that is 3*6+2*15=48dp.
            if (position != 0) {
                params.leftMargin = pointSpacingPx;
            }
            view.setLayoutParams (params);

            if (position == 0) {
                view.setBackgroundResource (R.drawable.shape_bg_indicator_point_select);
            } else {
                view.setBackgroundResource (R.drawable.shape_bg_indicator_point_nomal);
            }
            indicatorViews.add (view);
            addView (view);
        }
    }

    public void setSelectedPoint (int pnUnselectCurrentPosition, int position) {
        // A negative index, or equal old and new indexes, sends both to index 0. Any other
        // out-of-range index throws IndexOutOfBoundsException.
        if (pnUnselectCurrentPosition < 0 || position < 0 || position == pnUnselectCurrentPosition) {
            pnUnselectCurrentPosition = 0;
            position = 0;
        }

        View currentFocusView = indicatorViews.get (pnUnselectCurrentPosition);
        View currentView = indicatorViews.get (position);
        // The new dot is highlighted before the old dot is reset to normal.
        currentView.setBackgroundResource (R.drawable.shape_bg_indicator_point_select);
        currentFocusView.setBackgroundResource (R.drawable.shape_bg_indicator_point_nomal);
    }
}
