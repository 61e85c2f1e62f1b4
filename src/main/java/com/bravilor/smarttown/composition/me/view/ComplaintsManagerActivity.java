/*
 * Shows the user's complaints in two swipeable tabs. onCreate injects and attaches a presenter,
 * then initTabs builds one fragment per tab and hands them to a FragmentPagerAdapter on the
 * ViewPager. It also links the SlidingTabLayout to the pager so the tab strip shows the adapter's
 * titles. The header shows only a back button, which finishes the activity.
 */
package com.bravilor.smarttown.composition.me.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.bravilor.common.base.BaseActivity;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.smarttown.R;
import com.bravilor.smarttown.composition.main.MainComponent;
import com.bravilor.smarttown.composition.main.MainModule;
import com.bravilor.smarttown.composition.me.contract.ContentView;
import com.bravilor.smarttown.composition.me.presenter.ProfilePresenter;
import com.bravilor.smarttown.composition.me.view.fragment.ComplaintsComFragment;
import com.bravilor.smarttown.composition.me.view.fragment.ComplaintsFinishFragment;

import java.util.ArrayList;

import javax.inject.Inject;

public class ComplaintsManagerActivity extends BaseActivity implements ContentView {

    @BindView(R.id.iv_header_back)
    ImageView iv_back;

    @BindView(R.id.tv_header_title)
    TextView tv_header_title;

    @BindView(R.id.iv_header_exit)
    ImageView iv_header_exit;

    @BindView(R.id.rl_header_exit)
    RelativeLayout rl_header_exit;

    @BindView(R.id.stl)
    public SlidingTabLayout mStl;

    @BindView(R.id.vp)
    ViewPager mViewPager;

    @Inject
    ProfilePresenter presenter;

    /**
     * The fragments list and the titles array run in parallel: page i shows fragments[i] under
     * titles[i], so both must keep the same length and order.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ComplaintsPagerAdapter pagerAdapter;
    private final String[] titles = {"已提交","已处理"};

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_social_serve;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MainComponent.builder().appComponent(getComponent())
                .mainModule(new MainModule(this, BaseDataManager.getInstance(dataManager)))
                .build()
                .inject(this);
        presenter.attachView((ContentView)this);

        initTabs();
    }

    private void initTabs() {
        // The list is filled before the adapter is set, because the pager reads getCount and
        // getItem from it.
        fragments.add(ComplaintsComFragment.newInstance("",""));
        fragments.add(ComplaintsFinishFragment.newInstance("",""));
        pagerAdapter = new ComplaintsPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(pagerAdapter);

        // Must follow setAdapter, since the tab layout takes its titles from the pager's adapter.
        mStl.setViewPager(mViewPager);
        iv_back.setVisibility(View.VISIBLE);
        iv_header_exit.setVisibility(View.GONE);
        iv_header_exit.setBackgroundResource(R.mipmap.icon_search);
        tv_header_title.setText("我的投诉");
        mStl.setMsgMargin(1, 45, 0);
        // Highlights the first tab at start.
        mStl.onPageSelected(0);
    }

    @Override
    public void onComplete() {

    }

    @OnClick(R.id.rl_header_back)
    public void backEvent(){
        this.finish();
    }

    /**
     * Returns the prebuilt fragment instances instead of creating new ones per position.
     */
    private class ComplaintsPagerAdapter extends FragmentPagerAdapter {
        /**
         * Constructor.
         *
         * @param fm The fragment manager.
         */
        public ComplaintsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
