/*
 * Shows a fixed list of prebuilt GridViews as ViewPager pages. Each page's key object is the
 * GridView itself, so isViewFromObject is an identity check, and pages are added to and removed
 * from the container as the pager asks.
 */
package com.bravilor.smarttown.expression;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import java.util.List;

/**
 * Pages of one emoji set, one GridView per page.
 */
public class EmotionPagerAdapter extends PagerAdapter {
    private List<GridView> gridViews;

    public EmotionPagerAdapter(List<GridView> gridViews) {
        this.gridViews = gridViews;
    }

    @Override
    public int getCount() {
        return gridViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A GridView can have only one parent, so destroyItem must remove it before the pager
        // instantiates that position again.
        container.addView(gridViews.get(position));
        return gridViews.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
