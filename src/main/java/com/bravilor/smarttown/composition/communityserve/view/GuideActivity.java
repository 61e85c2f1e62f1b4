/*
 * Shows a pull-to-refresh, paged list of guide entries that comes from an injected
 * GuideListPresenter. onCreate injects the presenter, attaches this activity as its view, sets up
 * the RecyclerView and starts an automatic refresh. Pull gestures on the SmartRefreshLayout call
 * presenter.refresh or presenter.loadNextPage. The presenter answers through the show* callbacks.
 * These replace or extend the guides list, which GuideAdapter holds by reference, then notify the
 * adapter and close the matching refresh or load-more indicator.
 */
package com.bravilor.smarttown.composition.communityserve.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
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
import com.bravilor.smarttown.composition.communityserve.contract.GuideListContract;
import com.bravilor.smarttown.composition.communityserve.presenter.GuideListPresenter;
import com.bravilor.smarttown.composition.main.MainComponent;
import com.bravilor.smarttown.composition.main.MainModule;
import com.bravilor.smarttown.entities.GuideListBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GuideActivity extends BaseActivity implements GuideListContract.GuideListView {
    @Inject
    GuideListPresenter presenter;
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
    private GuideAdapter adapter;
    /**
     * GuideAdapter gets this same list instance, so the list is only ever cleared and filled,
     * never reassigned. A new list would leave the adapter showing the old one.
     */
    private List<GuideListBean.DataPage> guides = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide_layout;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before any use of presenter, which stays null until inject fills it.
        MainComponent.builder()
                .appComponent(getComponent())
                .mainModule(new MainModule(this, BaseDataManager.getInstance(dataManager)))
                .build()
                .inject(this);
        initHeader();
        // The presenter is attached before initRecyclerView starts the automatic refresh.
        presenter.attachView(this);
        tv_header_title.setText("办事指南");
        initRecyclerView();
        // Pull-down leads to refresh, which reloads from the first page. Pull-up leads to
        // loadNextPage, whose result arrives in showMoreGuides, showMoreError or showNoMoreData.
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                presenter.loadNextPage();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.refresh();
            }
        });
    }


    private void initHeader() {
        tv_header_title.setText("办事指南");
        iv_header_back.setVisibility(View.VISIBLE);
    }

    private void initRecyclerView() {
        // autoRefresh runs the header's refresh animation and reaches the presenter only through
        // the listener registered in onCreate.
        smartRefresh.autoRefresh();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        adapter = new GuideAdapter
                (GuideActivity.this, guides);
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public void showGuideList(GuideListBean bean) {
        // Results can arrive after the activity is finishing or after unbind has nulled
        // smartRefresh, so they are dropped in that case.
        if (isFinishing() || smartRefresh == null) {
            return;
        }
        smartRefresh.finishRefresh();
        // A refresh replaces the whole list, so earlier pages are discarded before the new first
        // page is added.
        guides.clear();
        guides.addAll(bean.getDataPage());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String message) {
        if (isFinishing() || smartRefresh == null) {
            return;
        }
        smartRefresh.finishRefresh();
        // Appending "" makes a null message show as the text "null" instead of passing null to
        // showToast.
        showToast(message + "");
    }

    @Override
    public void showMoreGuides(GuideListBean bean) {
        if (isFinishing() || smartRefresh == null) {
            return;
        }
        smartRefresh.finishLoadMore();
        // Load-more appends the next page after the rows already shown.
        guides.addAll(bean.getDataPage());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showMoreError(String message) {
        if (isFinishing() || smartRefresh == null) {
            return;
        }
        smartRefresh.finishLoadMore();
        showToast("" + message);
    }

    @Override
    public void showEmptyMessage(String message) {
        // This only shows a toast. No refresh or load-more indicator is closed here.
        showToast("" + message);
    }

    @OnClick(R.id.rl_header_back)
    public void doBack() {
        finish();
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void showNoMoreData() {
        if (isFinishing() || smartRefresh == null) {
            return;
        }
        // The arguments are a 1000 ms delay, success true and noMoreData true. The footer then
        // stays in its no-more-data state, and the following line stops it from trailing the last
        // item.
        smartRefresh.finishLoadMore(1000, true, true);
        smartRefresh.setEnableFooterFollowWhenLoadFinished(false);
    }
}
