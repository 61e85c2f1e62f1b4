package com.bravilor.smarttown.composition.me.view.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.bravilor.common.base.BaseFragment;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.common.util.ToastUtils2;
import com.bravilor.smarttown.R;
import com.bravilor.smarttown.composition.main.MainComponent;
import com.bravilor.smarttown.composition.main.MainModule;
import com.bravilor.smarttown.composition.me.adapter.HistoryFeedbackAdapter;
import com.bravilor.smarttown.composition.me.contract.GenericListContract;
import com.bravilor.smarttown.composition.me.presenter.HistoryFeedbackPresenter;
import com.bravilor.smarttown.composition.util.VerticalItemDecoration;
import com.bravilor.smarttown.data.Constant;
import com.bravilor.smarttown.entities.HistoryFeedbackBeans;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 历史问政
 */

public class HistoryFeedbackFragment extends BaseFragment implements GenericListContract.GenericListView<List<HistoryFeedbackBeans>>{

    @BindView(R.id.recyclerView_historyFeedback) RecyclerView recyclerView;
    @BindView(R.id.smartRefresh_historyFeedback) SmartRefreshLayout refreshLayout;

    @Inject
    HistoryFeedbackPresenter presenter;

    private HistoryFeedbackAdapter adapter;
    private List<HistoryFeedbackBeans> feedbackList;
    /**
     * Starts at 1. Refresh resets it, load-more increments it before the request, and a failed or
     * empty load-more steps it back.
     */
    private int pageIndex = 1;
    private View rootView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so no container is used to build the root's layout params.
        rootView = inflater.inflate(R.layout.fragment_history_feedback, null, false);

        MainComponent.builder().appComponent(getComponent()).mainModule(new MainModule(this, BaseDataManager.getInstance(dataManager)))
                .build().inject(this);
        presenter.attachView(this);

        // Must come before initRefresh, which uses recyclerView and refreshLayout.
        unbinder = ButterKnife.bind(this, rootView);

        initRefresh();
        loadFirstPage();//加载历史问政首页
        return rootView;
    }

    /**
     * 配置刷新控件
     */
    private void initRefresh() {
        initRecyclerView();

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                // TYPE_REQUEST_REFRESH tags a refresh request. showMessage and showNoData match the
                // same type to stop the refresh header.
                presenter.loadHistoryFeedback(pageIndex, Constant.TYPE_REQUEST_REFRESH);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageIndex++;
                // TYPE_REQUEST_LOADMORE tags a load-more request. On error or no data, pageIndex is
                // decremented so the same page is asked again. For example, if page 3 fails,
                // pageIndex returns to 2 and the next load asks for 3.
                presenter.loadHistoryFeedback(pageIndex, Constant.TYPE_REQUEST_LOADMORE);
            }
        });
    }

    /**
     * 加载历史问政第一页
     */
    public void loadFirstPage(){
        pageIndex = 1;
        // Neither switch in this class matches TYPE_REQUEST_FIRST, so a failed first load only shows
        // the toast.
        presenter.loadHistoryFeedback(pageIndex, Constant.TYPE_REQUEST_FIRST);
    }

    /**
     * 初始化列表
     */
    private void initRecyclerView() {
        // Starts as an empty list, so showNextPage has something to add to even before any first
        // page arrives.
        feedbackList = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new VerticalItemDecoration(getActivity(), DensityUtil.dp2px(13),
                DensityUtil.dp2px(1)));
        adapter = new HistoryFeedbackAdapter(context);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 首次加载数据
     * @param data 数据源
     */
    @Override
    public void showFirstPage(List<HistoryFeedbackBeans> data) {
        // Keeps the list received from the presenter, and showNextPage appends into it.
        feedbackList = data;
        adapter.setBeans(data);
    }

    /**
     * 下拉刷新获取
     * @param data 数据源
     */
    @Override
    public void showRefreshedPage(List<HistoryFeedbackBeans> data) {
        feedbackList = data;
        adapter.setBeans(data);
        refreshLayout.finishRefresh();
    }

    /**
     * 上拉加载
     * @param data 数据源
     */
    @Override
    public void showNextPage(List<HistoryFeedbackBeans> data) {
        feedbackList.addAll(data);
        adapter.setBeans(feedbackList);
        refreshLayout.finishLoadMore();
    }

    /**
     * 数据获取错误，tips提示错误
     * @param action 请求类型
     * @param error 错误信息
     */
    @Override
    public void showMessage(int action, String error) {
        ToastUtils2.show(error);
        switch (action){
            case Constant.TYPE_REQUEST_REFRESH:
                refreshLayout.finishRefresh();
                break;
            case Constant.TYPE_REQUEST_LOADMORE:
                refreshLayout.finishLoadMore();
                pageIndex--;
                break;
        }
    }

    /**
     * 结束刷新或加载，加载更多时标记没有更多数据
     * @param action 请求类型
     */
    @Override
    public void showNoData(int action) {
        switch (action){
            case Constant.TYPE_REQUEST_REFRESH:
                refreshLayout.finishRefresh();
                break;
            case Constant.TYPE_REQUEST_LOADMORE:
                // Ends load-more after 1000 ms as a success with no more data, so the footer stops
                // offering further loads.
                refreshLayout.finishLoadMore(1000,true,true);
                refreshLayout.setEnableFooterFollowWhenLoadFinished(false);
                pageIndex--;
                break;
        }
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detached in onDestroy rather than onDestroyView, so the presenter keeps this view across
        // a view teardown.
        presenter.detachView();
    }
}
