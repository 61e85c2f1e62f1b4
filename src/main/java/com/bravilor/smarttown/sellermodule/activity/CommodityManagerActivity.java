/*
 * Hosts two commodity lists, online and delisted, as pages of a ViewPager with sliding tabs, plus
 * one text button that toggles the shown page's fragment into or out of edit mode. Each page keeps
 * its own edit flag, so swiping between pages restores the label ("管理" or "取消") that belongs to
 * that page. The pager adapter hands out the fragments built in initViews and swaps in any
 * instances the fragment manager restores, keeping the references that setEditMode is called on
 * current. The search box opens the search route with a searchType chosen by the current page.
 */
package com.bravilor.smarttown.sellermodule.activity;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.tablayout.SlidingTabLayout;
import com.bravilor.common.base.BaseActivity;
import com.bravilor.smarttown.sellermodule.R;
import com.bravilor.smarttown.sellermodule.R2;
import com.bravilor.smarttown.sellermodule.fragment.OffLineCommodityFragment;
import com.bravilor.smarttown.sellermodule.fragment.OnlineCommodityFragment;

import java.util.ArrayList;

/**
 * 商品管理界面
 */
@Route(path = "/commodityManger/mainActivity")
public class CommodityManagerActivity extends BaseActivity {
    /**
     * CommodityManagerActivity_ViewBinding assigns these fields directly, so they must stay
     * non-private.
     */
    @BindView(R2.id.viewPager_commodityManager)
    ViewPager viewPager;
    @BindView(R2.id.slidingTabLayout_commodityManager)
    SlidingTabLayout slidingTabLayout;
    @BindView(R2.id.ll_search_title_back)
    LinearLayout llSearchTitleBack;
    @BindView(R2.id.search_edittext)
    TextView searchEdittext;
    @BindView(R2.id.tv_manage)
    TextView tvManage;

    /**
     * These are the instances setEditMode is called on, and CommodityPagerAdapter.instantiateItem
     * overwrites them with the fragments actually attached.
     */
    private OnlineCommodityFragment onlineFragment;
    private OffLineCommodityFragment offlineFragment;
    private CommodityPagerAdapter pagerAdapter;
    /**
     * The click handler compares the button's current text with manageText to decide which way to
     * toggle, so the shown label doubles as the toggle state.
     */
    private final String manageText = "管理";
    private final String cancelText = "取消";
    /**
     * Order is fixed: index 0 is the online list and index 1 the delisted list, matching tabTitles
     * and every currentItem == 0 check.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private final String[] tabTitles = new String[]{"在线商品", "下架商品"};
    /**
     * Per-page edit flags, read when a page is selected to restore its label.
     */
    private boolean onlineManaging = false;
    private boolean offlineManaging = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commodity_manager;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        initListeners();
    }

    private void initViews() {
        tvManage.setTextColor(getResources().getColor(R.color.txt_11));
        onlineFragment = OnlineCommodityFragment.newInstance("", "");
        offlineFragment = OffLineCommodityFragment.newInstance("", "");
        fragments.add(onlineFragment);
        fragments.add(offlineFragment);
        // The adapter is created after both fragments are in the list because getCount and getItem
        // read that list.
        pagerAdapter = new CommodityPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);

        // The tab layout takes its tab titles from the pager's adapter, so the adapter has to be
        // set first.
        slidingTabLayout.setViewPager(viewPager);

        // Marks the first tab as selected at start, since no page-change event fires for the
        // initial page.
        slidingTabLayout.onPageSelected(0);

        // The listener only relabels the button and does not change any edit mode. Example: enter
        // manage on page 0 (onlineManaging = true), swipe to page 1 and the label shows 管理; swipe
        // back and it shows 取消 again.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Positions other than 0 and 1 leave the label unchanged; the adapter only ever
                // holds these two pages.
                switch (position) {
                    case 0:
                        if (onlineManaging) {//显示管理按钮或者取消
                            tvManage.setText(cancelText);
                        } else {
                            tvManage.setText(manageText);
                        }

                        break;
                    case 1:
                        if (offlineManaging) {//显示管理按钮或者取消
                            tvManage.setText(cancelText);
                        } else {
                            tvManage.setText(manageText);
                        }
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initListeners() {
        llSearchTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        tvManage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: on page 1 with label 管理, a tap sets offlineManaging, switches the
                // delisted fragment to edit mode and changes the label to 取消. Page 0 keeps its own
                // mode.
                if (tvManage.getText().toString().equals(manageText)) {
                    if (viewPager.getCurrentItem() == 0) {
                        onlineManaging = true;
                        onlineFragment.setEditMode(true);
                    } else {
                        offlineManaging = true;
                        offlineFragment.setEditMode(true);
                    }
                    tvManage.setText(cancelText);
                } else {
                    if (viewPager.getCurrentItem() == 0) {
                        onlineManaging = false;
                        onlineFragment.setEditMode(false);
                    } else {
                        offlineManaging = false;
                        offlineFragment.setEditMode(false);
                    }
                    tvManage.setText(manageText);
                }
            }
        });

        // Page 0 opens the search route with searchType=8 and any other page with 9, passed as a
        // query parameter of the route URI.
        searchEdittext.setOnClickListener((view) -> {
            if (viewPager.getCurrentItem() == 0) {
                ARouter.getInstance().build(Uri.parse("/app/searchActivity?searchType=8")).navigation();
            } else {
                ARouter.getInstance().build(Uri.parse("/app/searchActivity?searchType=9")).navigation();
            }

        });
    }

    /**
     * Hands out the instances prebuilt in fragments instead of creating new ones; instances the
     * fragment manager restores replace them, so the activity's references stay the ones used
     * for setEditMode.
     */
    private class CommodityPagerAdapter extends FragmentPagerAdapter {

        public CommodityPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Always 2 here, the number of fragments added in initViews.
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The title is looked up by the same index, so each fragment in the list needs an
            // entry in tabTitles.
            return tabTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when the fragment manager holds no fragment for
            // the position yet, so a restored instance bypasses it.
            return fragments.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // super returns either the fragment the manager already holds for this position or the
            // one from getItem. Writing it back into the list keeps getItem and the typed
            // references pointing at the attached instance.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            fragments.set(position, fragment);
            // The runtime type decides which activity reference is refreshed.
            if (fragment instanceof OnlineCommodityFragment) {
                onlineFragment = (OnlineCommodityFragment) fragment;
            } else if (fragment instanceof OffLineCommodityFragment) {
                offlineFragment = (OffLineCommodityFragment) fragment;
            }
            return fragment;
        }
    }

}
