/*
 * Top-level social services screen: a header with a search icon above a two-tab pager of public
 * facilities and merchants. onCreateView inflates the layout, injects the presenter, binds the
 * views and builds the tabs, in that order. The search button opens SearchActivity for whichever
 * tab is showing. The pager adapter reads the fragment list and title array by the same index, so
 * the two must stay aligned.
 */
package com.bravilor.smarttown.composition.socialserve.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.bravilor.common.base.BaseFragment;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.smarttown.R;
import com.bravilor.smarttown.composition.main.MainComponent;
import com.bravilor.smarttown.composition.main.MainModule;
import com.bravilor.smarttown.composition.search.SearchActivity;
import com.bravilor.smarttown.composition.socialserve.contract.ServiceView;
import com.bravilor.smarttown.composition.socialserve.presenter.ServicePresenter;
import com.bravilor.smarttown.entities.SearchTypeEnum;

import java.util.ArrayList;

import javax.inject.Inject;

public class SocialServicesAndProductFragment extends BaseFragment implements ServiceView {

    private String argument1;
    private String argument2;
    @BindView(R.id.stl)
    SlidingTabLayout mStl;
    @BindView(R.id.vp)
    ViewPager mViewPager;
    @BindView(R.id.iv_header_exit)
    ImageView iv_header_exit;
    @BindView(R.id.rl_header_exit)
    RelativeLayout rl_header_exit;
    @BindView(R.id.tv_header_title)
    TextView tv_header_title;
    private String keyword = "";
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Titles are indexed by pager position, so their order must match the fragments added in
     * initTabs. A third fragment without a title would overflow this array.
     */
    private final String[] tabTitles = {"公共设施", "商户"};
    private View rootView;
    private TabPagerAdapter pagerAdapter;

    @Inject
    ServicePresenter presenter;


    public static SocialServicesAndProductFragment newInstance(String param1, String param2) {
        SocialServicesAndProductFragment fragment = new SocialServicesAndProductFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            argument1 = getArguments().getString("param1");
            argument2 = getArguments().getString("param2");
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_social_serve, container, false);
        // Injection and binding must come before initTabs, because initTabs uses the bound pager,
        // tab strip and header views.
        initInjection();
        initTabs();
        return rootView;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onComplete() {

    }

    private void initInjection() {
        MainComponent.builder().appComponent(getComponent()).mainModule(new MainModule(this, BaseDataManager.getInstance(dataManager))).build().inject(this);
        // The unbinder is kept so the base fragment can release these views later.
        unbinder = ButterKnife.bind(this, rootView);
    }


    private void initTabs() {
        // onCreateView can run again for the same fragment, and clearing first prevents duplicated
        // pages.
        fragments.clear();
        fragments.add(CommonServicesFragment.newInstance("", ""));
        fragments.add(CommonProductFragment.newInstance("", ""));
        // The child fragment manager is used because the pages are nested inside this fragment.
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        mViewPager.setAdapter(pagerAdapter);
        mStl.setViewPager(mViewPager);
        mStl.setTextBold(1);
        iv_header_exit.setVisibility(View.VISIBLE);
        // The header exit icon is repurposed as the search button and made visible.
        iv_header_exit.setBackgroundResource(R.mipmap.icon_search);
        tv_header_title.setText("社会服务");
    }

    @OnClick({R.id.rl_header_exit})
    public void goSearch() {

        // Page 0 is the public-facilities tab added first in initTabs, so it searches public
        // services. Any other page searches businesses.
        if (mViewPager.getCurrentItem() == 0) {
            SearchActivity.start(getActivity(), SearchTypeEnum.PUBLIC_SERVICE);
        } else {
            SearchActivity.start(getActivity(), SearchTypeEnum.BUSINESS);
        }


    }


    /**
     * Adapter backed directly by the outer list and titles. getCount follows the list size, and
     * getPageTitle uses the same position.
     */
    private class TabPagerAdapter extends FragmentPagerAdapter {

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

    }
}
