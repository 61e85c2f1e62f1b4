/*
 * Shows two tabs, a position list and a resume list, in a ViewPager under a sliding tab strip,
 * with a back button and one manage toggle for both. onCreate binds the views, builds the pager
 * from the fragments list and then attaches the listeners. The manage toggle reads its own label
 * to decide which way to switch, and sets the same edit mode on both fragments.
 */
package com.bravilor.smarttown.sellermodule.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.bravilor.common.base.BaseActivity;
import com.bravilor.smarttown.sellermodule.R;
import com.bravilor.smarttown.sellermodule.R2;
import com.bravilor.smarttown.sellermodule.fragment.PositionFragment;
import com.bravilor.smarttown.sellermodule.fragment.ResumeFragment;

import java.util.ArrayList;

public class SellerPositionActivity extends BaseActivity {
    @BindView(R2.id.stl_tablayout)
    SlidingTabLayout stlTablayout;
    @BindView(R2.id.vp_viewpager)
    ViewPager vpViewpager;
    private TabPagerAdapter pagerAdapter;
    @BindView(R2.id.ll_search_title_back)
    LinearLayout llSearchTitleBack;
    @BindView(R2.id.tv_manage)
    TextView tvManage;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * The titles match the fragments list by index: 0 is the position tab and 1 is the resume tab.
     */
    private final String[] titles = {"职位", "简历"};


    @Override
    protected int getLayoutId() {
        return R.layout.activity_seller_position;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding fills the fields that setupViewPager and setupListeners use, so it must come
        // first.
        ButterKnife.bind(this);
        setupViewPager();
        setupListeners();

    }

    private void setupListeners() {
        llSearchTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvManage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These casts depend on the order fixed in setupViewPager, and getItem returns the
                // stored instance, which instantiateItem keeps current.
                PositionFragment fragment = (PositionFragment) pagerAdapter.getItem(0);
                ResumeFragment resumeFragment = (ResumeFragment) pagerAdapter.getItem(1);
                if (tvManage.getText().toString().equals("管理")) {
                    fragment.setEditMode(true);
                    resumeFragment.setEditMode(true);
                    tvManage.setText("取消");
                } else {
                    fragment.setEditMode(false);
                    resumeFragment.setEditMode(false);
                    tvManage.setText("管理");
                }
            }
        });
    }

    private void setupViewPager() {
        fragments.add(PositionFragment.newInstance("", ""));
        fragments.add(ResumeFragment.newInstance("", ""));
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        vpViewpager.setAdapter(pagerAdapter);
        // The tab strip reads its count and titles from the pager's adapter, so it is attached
        // only after the adapter is set.
        stlTablayout.setViewPager(vpViewpager);
    }

    private class TabPagerAdapter extends FragmentPagerAdapter {
        public TabPagerAdapter(@NonNull FragmentManager fm) {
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

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // After a restore, FragmentPagerAdapter can return a fragment the FragmentManager
            // already holds instead of calling getItem. Writing that fragment back into the list
            // keeps the manage toggle working on the fragments that are actually on screen.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            fragments.set(position, fragment);
            return fragment;
        }
    }
}
