/*
 * Shows a two-column grid of goods in one of two modes, chosen by the "type" Intent extra that
 * getStartIntent writes and initByType reads once. onCreate builds a MainComponent to inject the
 * presenter and attaches this activity as the presenter's view. It then sets up the title bar and
 * the grid. The grid adapter is given goodsList, which the activity holds. The class implements
 * GoodsListView so the presenter can call back into it with pages, messages and completion.
 */
package com.bravilor.smarttown.composition.integralRelated.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.bravilor.common.base.BaseActivity;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.smarttown.R;
import com.bravilor.smarttown.composition.integralRelated.adapter.GoodsListAdapter;
import com.bravilor.smarttown.composition.integralRelated.presenter.GoodsListPresenter;
import com.bravilor.smarttown.composition.integralRelated.view2.GoodsListView;
import com.bravilor.smarttown.composition.main.MainComponent;
import com.bravilor.smarttown.composition.main.MainModule;
import com.bravilor.smarttown.composition.util.SpaceItemDecoration;
import com.bravilor.smarttown.entities.GoodsListBeans;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class IntegralStoreActivity extends BaseActivity implements GoodsListView<List<GoodsListBeans>> {
    @BindView(R.id.tv_title_titleCommon)
    TextView tv_title;
    /**
     * Holds the right-hand title action; this code makes it visible only in mode 1.
     */
    @BindView(R.id.ll_right_titleCommon)
    LinearLayout ll_right;
    @BindView(R.id.tv_right_titleCommon)
    TextView tv_addressAdministration;
    @BindView(R.id.smartRefresh_refreshCommon)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.listView_refreshCommon)
    ListView listView;
    @BindView(R.id.recyclerView_refreshCommon)
    RecyclerView recyclerView;

    /**
     * -1 means no mode was given; it is replaced from the Intent in initByType.
     */
    private int type = -1;
    private GoodsListAdapter goodsAdapter;
    /**
     * Created empty up front so the adapter receives a non-null list.
     */
    private List<GoodsListBeans> goodsList = new ArrayList<>();

    @Inject
    GoodsListPresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must finish before attachView, because presenter stays null until inject fills
        // it. The component is built per activity from the app component and a MainModule bound to
        // this activity.
        MainComponent.builder()
                .appComponent(this.getComponent())
                .mainModule(new MainModule(this, BaseDataManager.getInstance(dataManager)))
                .build().inject(this);
        presenter.attachView(this);
        initByType();
    }

    private void initByType() {
        // type 1: points store, type 2: exchange history
        type = getIntent().getIntExtra("type", -1);
        // Any other value, including the -1 default, leaves the title and right action as the
        // layout defines them. The grid below is still set up in that case.
        if (type == 1) {
            tv_title.setText("积分商城");
            ll_right.setVisibility(View.VISIBLE);
            tv_addressAdministration.setVisibility(View.VISIBLE);
            tv_addressAdministration.setText("地址管理");
        } else if (type == 2) {
            tv_title.setText("兑换记录");
        }

        // The shared refresh layout holds both a ListView and a RecyclerView; this screen uses
        // only the RecyclerView in both modes.
        listView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        initRecyclerView();
    }

    @OnClick({R.id.iv_left_titleCommon, R.id.tv_right_titleCommon})
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.iv_left_titleCommon:
                finish();
                break;
            case R.id.tv_right_titleCommon:
                // This code makes tv_addressAdministration visible only in mode 1.
                startActivity(AddressAdministrationActivity.getStartIntent(context));
                break;
        }
    }

    private void initRecyclerView() {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(layoutManager);
        // Both spacing arguments are 13 dp converted to pixels, so on a 2x-density screen each
        // becomes 26 px.
        recyclerView.addItemDecoration(new SpaceItemDecoration(this, DensityUtil.dp2px(13.0F), DensityUtil.dp2px(13.0F)));
        goodsAdapter = new GoodsListAdapter(context, goodsList);
        recyclerView.setAdapter(goodsAdapter);

        goodsAdapter.setOnItemClickListener((v, position) -> {
            startActivity(GoodsDetailsActivity.getStartIntent(context, ""));
        });
    }

    /**
     * type selects the mode read in initByType; 1 and 2 are the only values it
     * handles.
     */
    public static Intent getStartIntent(Context context, int type) {
        Intent intent = new Intent(context, IntegralStoreActivity.class);
        intent.putExtra("type", type);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_integralstore;
    }

    @Override
    public void showFirstPage(List<GoodsListBeans> list) {

    }

    @Override
    public void showNextPage(List<GoodsListBeans> list) {

    }

    @Override
    public void showRefreshedPage(List<GoodsListBeans> list) {

    }

    @Override
    public void showMessage(int code, String msg) {

    }

    @Override
    public void showNoData(int islogin) {

    }

    @Override
    public void onComplete() {

    }
}
