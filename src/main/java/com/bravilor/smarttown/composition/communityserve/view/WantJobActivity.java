/*
 * Shows three job-related pages in a swipeable pager with a tab strip and opens a search screen
 * matched to the visible page. onCreate binds the views, sets up the header and back button, then
 * creates the fragments and attaches the pager adapter before linking the tab strip. The fragment
 * list, the pageTitles array and the index checks in search all rely on the same page order:
 * company recruiting, personal hiring, finding talent.
 */
package com.bravilor.smarttown.composition.communityserve.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.bravilor.common.base.BaseActivity;
import com.bravilor.smarttown.R;
import com.bravilor.smarttown.composition.search.SearchActivity;
import com.bravilor.smarttown.entities.SearchTypeEnum;

import java.util.ArrayList;

public class WantJobActivity extends BaseActivity {

    @BindView(R.id.iv_header_exit)
    ImageView ivHeaderExit;
    @BindView(R.id.iv_header_back)
    ImageView ivHeaderBack;
    @BindView(R.id.tv_header_exit)
    TextView tvHeaderExit;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.rl_header_exit)
    RelativeLayout rlHeaderExit;
    @BindView(R.id.rl_header_back)
    RelativeLayout rlHeaderBack;
    @BindView(R.id.stl_tablayout)
    SlidingTabLayout stlTablayout;
    @BindView(R.id.vp_viewpager)
    ViewPager vpViewpager;



    private JobPagerAdapter pagerAdapter;
    /**
     * Read by getPageTitle with the same index as fragments, so the two must stay the same length
     * and order.
     */
    private final String[] pageTitles = new String[]{"企业招聘","个人招工","找人才"};
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_want_job;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields, so it must run before initHeader and initFragments use them.
        ButterKnife.bind(this);
        initHeader();
        bindBackButton();
        initFragments();
        loadData();
    }


    /**
     * Listens on the whole rl_header_back area and closes the screen.
     */
    private void bindBackButton() {
        rlHeaderBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /**
     * The current pager index picks the search type; any index other than 0 or 1 searches for
     * talent.
     */
    @OnClick(R.id.rl_header_exit)
    public void search(){
        if (vpViewpager.getCurrentItem() == 0){
            SearchActivity.start(context, SearchTypeEnum.ENTERPRISE_RECRUITMENT);//企业招聘
        }else if (vpViewpager.getCurrentItem() == 1){
            SearchActivity.start(context, SearchTypeEnum.PERSONAL_RECRUITMENT);//个人招工
        }else {
            SearchActivity.start(context, SearchTypeEnum.LOOKING_FOR_TALENT);//找人才
        }
    }



    /**
     * The tab strip takes its tabs from the pager's adapter, so the adapter is set before
     * setViewPager is called.
     */
    private void initFragments() {
        fragments.add(CanpanyRecruitFragment.newInstance("", ""));
        fragments.add(PersonRecruitFragment.newInstance("", ""));
        fragments.add(LookTalentFragment.newInstance("", ""));
        pagerAdapter = new JobPagerAdapter(getSupportFragmentManager());
        vpViewpager.setAdapter(pagerAdapter);
        stlTablayout.setViewPager(vpViewpager);
    }

    private void loadData() {

    }


    private void initHeader() {
        tvHeaderTitle.setText("求职招聘");
        ivHeaderBack.setVisibility(View.VISIBLE);
        ivHeaderExit.setVisibility(View.VISIBLE);
        // The search icon is set as the background of the header's exit icon, which is made
        // visible above it.
        ivHeaderExit.setBackgroundResource(R.mipmap.icon_search);
    }

    /**
     * Serves pages from the activity's fragments list and titles from pageTitles by the same
     * index.
     */
    private class JobPagerAdapter extends FragmentPagerAdapter{

        public JobPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Only three titles exist, so a fourth fragment would index past the end of the array.
            return pageTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }


}
