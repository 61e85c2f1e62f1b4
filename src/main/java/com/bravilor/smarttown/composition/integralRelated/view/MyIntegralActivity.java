/*
 * Shows the user's points screen: a vertical list of point-history entries, plus buttons that open
 * IntegralStoreActivity in mode 1 or mode 2. onCreate injects the IntegralHistoryPresenter through
 * a MainComponent and attaches this activity as its view. It then sets the title, switches the
 * shared refresh layout to its RecyclerView, and turns off pull-to-refresh and load-more. The
 * class implements IntegralHistoryView, whose methods are the callbacks for pages, messages and
 * completion.
 */
package com.bravilor.smarttown.composition.integralRelated.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.bravilor.common.base.BaseActivity;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.smarttown.R;
import com.bravilor.smarttown.composition.integralRelated.adapter.IntegralHistoryAdapter;
import com.bravilor.smarttown.composition.integralRelated.presenter.IntegralHistoryPresenter;
import com.bravilor.smarttown.composition.integralRelated.view2.IntegralHistoryView;
import com.bravilor.smarttown.composition.main.MainComponent;
import com.bravilor.smarttown.composition.main.MainModule;
import com.bravilor.smarttown.composition.util.VerticalItemDecoration;
import com.bravilor.smarttown.entities.IntegralHistoryBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MyIntegralActivity extends BaseActivity
        implements IntegralHistoryView<List<IntegralHistoryBean>> {
    @BindView(R.id.tv_title_titleCommon)
    TextView tv_title;
    @BindView(R.id.smartRefresh_refreshCommon)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.listView_refreshCommon)
    ListView listView;
    @BindView(R.id.recyclerView_refreshCommon)
    RecyclerView recyclerView;
    @BindView(R.id.tv_integralNum_myIntegral)
    TextView tv_integralNum;

    private IntegralHistoryAdapter historyAdapter;
    /**
     * Starts empty and is the list handed to historyAdapter.
     */
    private List<IntegralHistoryBean> historyList = new ArrayList<>();

    @Inject
    IntegralHistoryPresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainComponent.builder()
                .appComponent(getComponent())
                .mainModule(new MainModule(this, BaseDataManager.getInstance(dataManager)))
                .build().inject(this);
        // attachView needs presenter, which stays null until the inject call above fills it, so
        // this order must be kept.
        presenter.attachView(this);
        initView();
        // initData has an empty body, so initView does all of the setup.
        initData();
    }

    private void initData() {

    }

    private void initView() {
        tv_title.setText("我的积分");
        // The shared refresh layout carries both list widgets; here the ListView is hidden and the
        // RecyclerView is used instead.
        recyclerView.setVisibility(View.VISIBLE);
        listView.setVisibility(View.GONE);
        initRecyclerView();
        // With both gestures disabled, the refresh layout serves only as a container for the list.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        // Spacing values are 13 dp and 1 dp converted to pixels; on a 3x-density screen that gives
        // 39 px and 3 px.
        recyclerView.addItemDecoration(new VerticalItemDecoration(this, DensityUtil.dp2px(13.0F),
                DensityUtil.dp2px(1.0F)));
        historyAdapter = new IntegralHistoryAdapter(context, historyList);
        recyclerView.setAdapter(historyAdapter);
    }

    @OnClick({R.id.iv_left_titleCommon, R.id.tv_integralStore_myIntegral, R.id.tv_exchangeHistory_myIntegral})
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.iv_left_titleCommon:
                finish();
                break;
            case R.id.tv_integralStore_myIntegral:
                // The number sets IntegralStoreActivity's mode: 1 for the store and 2 for the
                // exchange history, matching the values initByType checks.
                startActivity(IntegralStoreActivity.getStartIntent(context, 1));
                break;
            case R.id.tv_exchangeHistory_myIntegral:
                startActivity(IntegralStoreActivity.getStartIntent(context, 2));
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_myintegral;
    }

    @Override
    public void showFirstPage(List<IntegralHistoryBean> data) {

    }

    @Override
    public void showNextPage(List<IntegralHistoryBean> data) {

    }

    @Override
    public void showRefreshedPage(List<IntegralHistoryBean> data) {

    }

    @Override
    public void showMessage(int error, String msg) {

    }

    @Override
    public void showNoData(int status) {

    }

    @Override
    public void onComplete() {

    }
}
