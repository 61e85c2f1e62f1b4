/*
 * Shows the community yellow-page list in a pull-to-refresh ListView and opens a detail screen or
 * search from it. On view creation it injects YellowPagePresenter through MainComponent, attaches
 * itself and its activity, binds the views and starts an automatic refresh. SmartRefreshLayout's
 * refresh and load-more gestures call the presenter, whose callbacks land in the PageListView
 * methods below. The pages list is shared with YellowPageAdapter, so every change to it is
 * followed by notifyDataSetChanged. Each result method also finishes the matching header or footer
 * animation. Showing the fragment again after it was hidden triggers another reload.
 */
package com.bravilor.smarttown.composition.communityyellowpage.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.bravilor.common.base.BaseFragment;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.common.util.NetworkUtils2;
import com.bravilor.common.widget.delete.percentlayout.PercentLinearLayout;
import com.bravilor.smarttown.R;
import com.bravilor.smarttown.composition.communityyellowpage.presenter.YellowPagePresenter;
import com.bravilor.smarttown.composition.communityyellowpage.view.adapter.YellowPageAdapter;
import com.bravilor.smarttown.composition.login.LoginActivity;
import com.bravilor.smarttown.composition.main.MainComponent;
import com.bravilor.smarttown.composition.main.MainModule;
import com.bravilor.smarttown.composition.search.SearchActivity;
import com.bravilor.smarttown.entities.PageListBean;
import com.bravilor.smarttown.entities.SearchTypeEnum;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 社区黄页
 */
public class CommYellowPageFragment extends BaseFragment implements PageListContract.PageListView {
    private View rootView;

    /**
     * Holds param1 from newInstance. A non-empty value hides the title bar and is sent as findName
     * on every load.
     */
    private String sourceTag;
    private String extraTag;

    @Inject
    YellowPagePresenter presenter;

    @BindView(R.id.tv_header_title)
    TextView tv_header_title;
    @BindView(R.id.iv_header_exit)
    ImageView iv_header_search;
    @BindView(R.id.lv_page)
    ListView lv_page;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_titleLayout)
    PercentLinearLayout ll_title;
    /**
     * Built over the same list object as pages, so changing pages changes what the adapter shows.
     */
    private YellowPageAdapter listAdapter;

    private List<PageListBean> pages = new ArrayList<>();

    public CommYellowPageFragment() {
    }

    /**
     * param1 and param2 go into the arguments bundle, so they are kept across recreation and read
     * back in onCreate.
     */
    public static CommYellowPageFragment newInstance(String param1, String param2) {
        CommYellowPageFragment fragment = new CommYellowPageFragment();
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
            sourceTag = getArguments().getString("param1");
            extraTag = getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_comm_yellow_page, container, false);
        initViews();
        initListeners();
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

    private void initViews() {
         // Injection must come first because presenter stays null until inject runs. attachView
         // and attachContext must come before autoRefresh, so the first request has a view and a
         // context.
         MainComponent.builder()
                .appComponent(getComponent())
                .mainModule(new MainModule(this, BaseDataManager.getInstance(activity)))
                .build()
                .inject(this);
        presenter.attachView(this);
        presenter.attachContext(getActivity());
        // Views are bound after injection and before they are touched below. unbinder is an
        // inherited field.
        unbinder = ButterKnife.bind(this, rootView);

        tv_header_title.setText("社区黄页");

        iv_header_search.setVisibility(View.VISIBLE);
        iv_header_search.setBackgroundResource(R.mipmap.icon_search);
        if (!TextUtils.isEmpty(sourceTag)){
           ll_title.setVisibility(View.GONE);
        }

        listAdapter = new YellowPageAdapter(getActivity(), pages);
        lv_page.setAdapter(listAdapter);
        //刷新加载
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refresh) {
                // Both gestures pass the adapter's last item id as the cursor, so a refresh sends
                // the same cursor as load more.
                presenter.loadMoreYellowPages(listAdapter.getLastItemId(),sourceTag);
            }

            @Override
            public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refresh) {
                presenter.loadYellowPages(listAdapter.getLastItemId(),sourceTag);
            }
        });
        // Triggers onRefresh at once, which performs the first load.
        smartRefreshLayout.autoRefresh();
    }

    private void initListeners() {
        lv_page.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes pages directly. An isCancel of 0 opens the entry with its own
                // status.
                if(pages.get(position).getIsCancel()==0){
                    startActivity(PageDetailActivity.createIntent(getActivity(), pages.get(position).getId(),pages.get(position).getStatus()));
                }else{
                    // cancelled entries open with status 3
                    startActivity(PageDetailActivity.createIntent(getActivity(), pages.get(position).getId(),3));
                }
            }
        });
    }


    @OnClick(R.id.rl_header_exit)
    public void goSearch(){
        SearchActivity.start(getActivity(), SearchTypeEnum.SOCIAL_YELLOW_PAGE);
    }

    @Override
    public void onComplete() {
        // Called by the presenter on token expiry. It stops the refresh header and then opens
        // LoginActivity.
        smartRefreshLayout.finishRefresh();
        startActivity(new Intent(context, LoginActivity.class));
    }

    @Override
    public void showRefreshError(String msg) {
        smartRefreshLayout.finishRefresh();
        showLoadError(msg);
    }

    @Override
    public void showLoadError(String msg) {
        // The toast is skipped while offline, but the header or footer is closed either way.
        if (NetworkUtils2.isNetworkAvailable(getActivity())) {
            showShortToast(msg+"");
        }
        smartRefreshLayout.closeHeaderOrFooter();
    }

    @Override
    public void showPageList(List<PageListBean> pageListBeans) {
        // Clears before adding, so a reload replaces the list instead of adding to it.
        pages.clear();
        pages.addAll(pageListBeans);
        listAdapter.notifyDataSetChanged();
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void showLoadMoreError(String msg) {
        smartRefreshLayout.finishLoadMore();
        showLoadError(msg);
    }

    @Override
    public void appendPageList(List<PageListBean> pageListBeans) {
        pages.addAll(pageListBeans);
        listAdapter.notifyDataSetChanged();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void showEmptyState() {
        pages.clear();
        listAdapter.notifyDataSetChanged();
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void showNoMoreData() {
        // Finishes load more after a 1000 ms delay, marked successful and with no more data. It
        // then stops the footer from following the content once loading is done.
        smartRefreshLayout.finishLoadMore(1000,true,true);
        smartRefreshLayout.setEnableFooterFollowWhenLoadFinished(false);
    }



    @Override
    public void onHiddenChanged(boolean hide) {
        super.onHiddenChanged(hide);
        if (!hide) {
            // Each time the fragment becomes visible again, the list is reloaded with the current
            // last item id and sourceTag.
            presenter.loadYellowPages(listAdapter.getLastItemId(),sourceTag);
        }
    }
}
