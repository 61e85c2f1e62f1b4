/*
 * Shows one emoji set as swipeable grid pages with a dot indicator. The map type read from the
 * arguments picks the emoji set, which is then split into pages of twenty. The pager, grids and
 * dots all use one computed cell size and height. A page listener keeps the highlighted dot in
 * step with the current page.
 */
package com.bravilor.smarttown.expression;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.bravilor.common.util.DisplayUtils;
import com.bravilor.smarttown.R;

import java.util.ArrayList;
import java.util.List;

public class EmotiomComplateFragment extends BaseExpressionFragment {

    private EmojiIndicatorView indicatorView;
    private ViewPager viewPager;
    private EmotionPagerAdapter pagerAdapter;

    /**
     * Read once in initViews, then passed to every adapter and click listener.
     */
    private int emotionMapType;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_complate_emotion, container, false);
        // Must run before bindPageListener, which uses the viewPager assigned in initViews.
        initViews(view);
        bindPageListener();
        return view;
    }

    protected void initViews(View view) {
        viewPager = (ViewPager) view.findViewById(R.id.vp_complate_emotion_layout);
        indicatorView = (EmojiIndicatorView) view.findViewById(R.id.ll_point_group);

        // arguments must be set, for example through newInstance. getInt returns 0 when the key
        // is absent.
        emotionMapType = arguments.getInt("EMOTION_MAP_TYPE");

        setupPages();
    }

    protected void bindPageListener() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Starts at 0 to match initPoints, which highlights the first dot.
            int currentPosition = 0;

            @Override
            public void onPageSelected(int newPosition) {
                indicatorView.setSelectedPoint(currentPosition, newPosition);
                // The new position is stored after the update, so the next call resets the right
                // dot.
                currentPosition = newPosition;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }
        });
    }

    /**
     * 初始化ViewPager
     */
    private void setupPages() {
        int screenWidth = DisplayUtils.getScreenWidth(getActivity());
        int screenSpace = DisplayUtils.dpToPx(getActivity(), 12);//12dp
        // Eight gaps cover two paddings and six column gaps across seven columns. On a 1080px
        // screen where 12dp is 36px, this gives (1080-288)/7 = 113 after integer division.
        int itemWidth = (screenWidth - screenSpace * 8) / 7;

        // Three rows plus six gaps: top and bottom padding, and two vertical gaps of double width.
        // With the numbers above, that is 113*3+36*6 = 555px.
        int gvHeight = itemWidth * 3 + screenSpace * 3 * 2;
        List<GridView> views = new ArrayList<>();

        List<String> imgList = new ArrayList<>();
        for (String imgNames : EmotionData.getEmotionMap(emotionMapType).keySet()) {
            imgList.add(imgNames);
            // Twenty items fit in the twenty-one cells of seven columns by three rows. For
            // example, 45 keys give pages of 20, 20 and 5, in keySet iteration order.
            if (imgList.size() == 20) {
                views.add(createGridView(imgList, screenWidth, screenSpace, itemWidth, gvHeight));
                imgList = new ArrayList<>();
            }
        }

        // Adds the partial last page. An empty map gives no pages and no dots.
        if (imgList.size() > 0) {
            views.add(createGridView(imgList, screenWidth, screenSpace, itemWidth, gvHeight));
        }

        // The dot count equals the page count, so the indicator indexes line up with pager
        // positions.
        indicatorView.initPoints(views.size());
        pagerAdapter = new EmotionPagerAdapter(views);
        viewPager.setAdapter(pagerAdapter);

        // Fixes the pager height to one grid height, so each page shows all three rows without
        // scrolling.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(screenWidth, gvHeight);
        viewPager.setLayoutParams(layoutParams);
    }

    /**
     * 创建GridView
     */
    private GridView createGridView(List<String> mList, int screenWidth, int screenSpace, int itemWidth, int gvHeight) {
        GridView view = new GridView(getActivity());
        // A transparent selector hides the default highlight when a cell is pressed.
        view.setSelector(android.R.color.transparent);
        view.setNumColumns(7);
        view.setPadding(screenSpace, screenSpace, screenSpace, screenSpace);
        view.setHorizontalSpacing(screenSpace);
        // Doubled vertical spacing matches the 3*2 term used to compute gvHeight.
        view.setVerticalSpacing(screenSpace * 2);

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(screenWidth, gvHeight);
        view.setLayoutParams(params);

        // The adapter is given itemWidth so that cells fit the computed column width.
        view.setAdapter(new EmotionGridAdapter(getActivity(), mList, itemWidth, emotionMapType));

        // Each grid gets the click listener for the same emotionMapType as its adapter.
        view.setOnItemClickListener(EmotionClickHelper.getInstance(getActivity()).getItemClickListener(emotionMapType));

        return view;
    }
}
