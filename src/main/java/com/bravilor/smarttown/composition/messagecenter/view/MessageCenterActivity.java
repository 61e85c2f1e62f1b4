/*
 * Shows a paged, pull-to-refresh list of system messages and hands data loading to an injected
 * presenter that calls back through the MessageCenterView methods. onCreate first injects the
 * presenter, then attaches this view, then builds the list and wires the refresh layout so that a
 * refresh and a load-more each reach the presenter. The pageBean field holds both the current page
 * number and the list the adapter displays. Refresh callbacks reset that list and the page number
 * to 1. Load-more callbacks append to the list and advance the page number.
 */
package com.bravilor.smarttown.composition.messagecenter.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.bravilor.common.base.BaseActivity;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.smarttown.R;
import com.bravilor.smarttown.composition.main.MainComponent;
import com.bravilor.smarttown.composition.main.MainModule;
import com.bravilor.smarttown.composition.messagecenter.contract.MessageCenterContract;
import com.bravilor.smarttown.composition.messagecenter.presenter.MessageCenterPresenter;
import com.bravilor.smarttown.entities.SysMsgDataPage;
import com.bravilor.smarttown.sellermodule.entities.PageBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MessageCenterActivity extends BaseActivity implements MessageCenterContract.MessageCenterView {

    @BindView(R.id.iv_header_exit)
    ImageView iv_header_exit;
    @BindView(R.id.iv_header_back)
    ImageView iv_header_back;
    @BindView(R.id.tv_header_title)
    TextView tv_header_title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    /**
     * Draws rows from the list held in pageBean, so every change to that list must be followed by
     * notifyDataSetChanged.
     */
    private MessageListAdapter adapter;
    /**
     * Created in initRecyclerView, so the callbacks below assume initRecyclerView has already run.
     */
    private PageBean pageBean;
    @Inject
    MessageCenterPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_list_layout;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before attachView and before any refresh callback, because the presenter field
        // is filled only here.
        MainComponent.builder().appComponent(getComponent()).mainModule(new MainModule(this, BaseDataManager.getInstance
                (dataManager))).build().inject(this);
        initHeader();
        presenter.attachView((MessageCenterContract
                .MessageCenterView) this);
        initRecyclerView();
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.refresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (pageBean != null) {
                    // Asks for the page after the last one shown. For example, after a refresh
                    // pageNum is 1, so page 2 is requested. pageNum moves to 2 only in
                    // appendMessages, so a failed load leaves it at 1 and the next attempt asks
                    // for page 2 again.
                    presenter.loadPage(pageBean.getPageNum() + 1);
                }
            }
        });
    }

    private void initHeader() {
        tv_header_title.setText("消息中心");
        iv_header_back.setVisibility(View.VISIBLE);
    }

    private void initRecyclerView() {
        // Starts the first refresh, which reaches presenter.refresh through the listener set in
        // onCreate.
        smartRefresh.autoRefresh();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        pageBean = new PageBean<SysMsgDataPage>();
        // Starts with an empty list so the adapter has something to count before any data arrives.
        pageBean.setDataPage(new ArrayList<SysMsgDataPage>());

        // The adapter keeps this same list object, so later clear and addAll calls on pageBean's
        // list change what it shows.
        adapter = new MessageListAdapter(this, (List) pageBean.getDataPage());
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public void showRefreshedMessages(List<SysMsgDataPage> dataList) {
        smartRefresh.finishRefresh();
        pageBean.setPageNum(1);
        ((List) pageBean.getDataPage()).clear();
        pageBean.setDataPage(dataList);
        // Points the adapter at the new list, because pageBean now holds a different list object.
        adapter.setData((List) pageBean.getDataPage());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showRefreshError(String msg) {
        ((List) pageBean.getDataPage()).clear();
        adapter.notifyDataSetChanged();
        showMessageToast(msg);
        smartRefresh.finishRefresh();
    }

    @Override
    public void appendMessages(List<SysMsgDataPage> dataList) {
        ((List) pageBean.getDataPage()).addAll(dataList);
        // Advances the page only after the rows are appended, which keeps pageNum equal to the
        // last page loaded.
        pageBean.setPageNum(pageBean.getPageNum() + 1);
        adapter.setData((List) pageBean.getDataPage());
        adapter.notifyDataSetChanged();
        smartRefresh.finishLoadMore();
    }

    @Override
    public void showLoadError(String msg) {
        showToast("" + msg);
        smartRefresh.finishLoadMore();
    }

    public void showMessageToast(String message) {
        showToast("" + message);
    }

    @OnClick(R.id.rl_header_back)
    public void doBack() {
        finish();
    }

    @Override
    public void showNoMoreData() {
        smartRefresh.finishRefresh();
        // Ends loading after 1000 ms, marks it as successful, and flags that there is no more data
        // to load.
        smartRefresh.finishLoadMore(1000, true, true);
        smartRefresh.setEnableFooterFollowWhenLoadFinished(false);
    }

    @Override
    public void onComplete() {
    }
}
