/*
 * Hosts a two-tab feedback screen: a pager holding a suggestion form and a history list, with a
 * sliding tab strip above it. initViews builds both fragments in order, installs the inner pager
 * adapter, and attaches the tab strip to the pager. After a submission, onFeedbackSubmitted jumps
 * to the history tab and reloads its first page. historyFragment is kept pointing at the fragment
 * instance the pager actually shows, and the adapter updates it as pages are created.
 */
package com.bravilor.smarttown.composition.me.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.bravilor.common.base.BaseActivity;
import com.bravilor.smarttown.R;
import com.bravilor.smarttown.composition.me.view.fragment.HistoryFeedbackFragment;
import com.bravilor.smarttown.composition.me.view.fragment.SuggestionFeedbackFragment;
import com.bravilor.smarttown.entities.HistoryFeedbackBeans;

import java.util.ArrayList;
import java.util.List;

public class FeedbackActivity extends BaseActivity {
    @BindView(R.id.tv_header_title)
    TextView tv_header_title;
    @BindView(R.id.iv_header_back)
    ImageView iv_back;
    @BindView(R.id.viewPager_feedback)
    ViewPager viewPager;
    @BindView(R.id.slidingTabLayout_feedback)
    SlidingTabLayout slidingTabLayout;

    /**
     * Page order is index 0 for suggestions and index 1 for history; titles must line up with it
     * by index.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private String[] titles = {"意见反馈","历史反馈"};

    /**
     * Set in initViews and replaced in instantiateItem whenever the pager yields a
     * HistoryFeedbackFragment.
     */
    private HistoryFeedbackFragment historyFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    private void initViews() {
        iv_back.setVisibility(View.VISIBLE);
        tv_header_title.setText("意见反馈");

        historyFragment = new HistoryFeedbackFragment();

        fragments.add(new SuggestionFeedbackFragment());
        fragments.add(historyFragment);

        // The pager needs its adapter before setViewPager, because the tab strip reads the page
        // count and titles from it.
        viewPager.setAdapter(new FeedbackPagerAdapter(getSupportFragmentManager()));
        slidingTabLayout.setViewPager(viewPager);
    }

    @OnClick({R.id.rl_header_back})
    public void onClickEvent() {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    /**
     * Carries no extras; the screen always opens on the first tab.
     */
    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, FeedbackActivity.class);
        return intent;
    }

    public void onFeedbackSubmitted(HistoryFeedbackBeans resultBean) {
        // Index 1 is the history page in the fragments order.
        viewPager.setCurrentItem(1);
        if (historyFragment != null) {
            historyFragment.loadFirstPage();
        }
    }

    private class FeedbackPagerAdapter extends FragmentPagerAdapter {
        public FeedbackPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // After recreation, FragmentPagerAdapter can hand back a fragment restored by the
            // FragmentManager instead of calling getItem, so the instance in fragments may not be
            // the one on screen. Recording the returned item makes onFeedbackSubmitted reload the
            // visible history page.
            Object item = super.instantiateItem(container, position);
            if (item instanceof HistoryFeedbackFragment) {
                historyFragment = (HistoryFeedbackFragment) item;
            }
            return item;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Both titles and fragments hold two entries; a longer fragments list would overrun
            // titles.
            return titles[position];
        }
    }
}
