/*
 * Shows the detail lines of one bill picked on the list screen. initViews reads the bill id from
 * the "Id" extra and the cost type from the "type" extra, then sets the header label and icon for
 * types 1 to 4. loadDetails passes both values to the presenter. The presenter answers through
 * showItems, which hands the lines to the adapter, or through showError, which shows a toast.
 */
package com.bravilor.smarttown.composition.livingcost.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bravilor.common.base.BaseActivity;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.smarttown.R;
import com.bravilor.smarttown.composition.livingcost.contract.ItemContract;
import com.bravilor.smarttown.composition.livingcost.adapter.LivingCostDetailsAdapter;
import com.bravilor.smarttown.composition.livingcost.presenter.LivingCostDetailsPresenter;
import com.bravilor.smarttown.composition.main.DaggerMainComponent;
import com.bravilor.smarttown.composition.main.MainModule;
import com.bravilor.smarttown.entities.ItemBean;

import java.util.List;

import javax.inject.Inject;

public class LivingCostDetailsActivity extends BaseActivity implements ItemContract.ItemView {

    @Inject
    LivingCostDetailsPresenter presenter;//显示列表的Presenter
    //头部
    @BindView(R.id.rl_header_back)//头部返回按钮
            RelativeLayout rl_back;
    @BindView(R.id.tv_header_title)//头部标题
            TextView tv_title;
    @BindView(R.id.iv_header_back)//头部返回按钮
            ImageView iv_back;
    @BindView(R.id.iv_costIcon_lovingCostDetails)//费用类型图标
            ImageView iv_costIcon;
    @BindView(R.id.recyclerView_lovingCostDetails)//详情列表
            RecyclerView recyclerView;
    @BindView(R.id.tv_costType_lovingCostDetails)//费用类型
            TextView tv_costType;

    private LivingCostDetailsAdapter adapter;//列表适配器

    private String billId = ""; //账单Id
    private int costType = -1;  // 账单类型

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 注入
        DaggerMainComponent.builder().appComponent(getComponent()).mainModule(new MainModule(this, BaseDataManager.getInstance(dataManager))).build().inject(this);

        // Must follow injection, since the presenter field is only set by the inject call above.
        presenter.attachView(this);//绑定Presenter

        // initViews must run before loadDetails because it fills billId and costType from the
        // intent.
        initViews();//初始化

        loadDetails();
    }

    /**
     * 初始化
     */
    private void initViews() {
        tv_title.setText("缴费详情");//头部标题
        iv_back.setVisibility(View.VISIBLE);//返回按钮

        // getStringExtra gives null when the extra is absent, so billId can be null here despite
        // its empty-string initial value.
        billId = getIntent().getStringExtra("Id");
        // An absent type reads as -1, which matches no case below and leaves the layout's own
        // label and icon.
        costType = getIntent().getIntExtra("type", -1);

        initRecyclerView();//初始化RV

        // Codes 1 to 4 map to property, water, electricity and gas fees; the list screen passes
        // the bean's TYPE, or 1 when its list was empty.
        switch (costType) {
            case 1:
                tv_costType.setText("物业费");
                iv_costIcon.setImageResource(R.mipmap.livingcost_image_wuye);
                break;
            case 2:
                tv_costType.setText("水费");
                iv_costIcon.setImageResource(R.mipmap.livingcost_image_water);
                break;
            case 3:
                tv_costType.setText("电费");
                iv_costIcon.setImageResource(R.mipmap.livingcost_image_electricity);
                break;
            case 4:
                tv_costType.setText("燃气费");
                iv_costIcon.setImageResource(R.mipmap.livingcost_image_fuelgas);
                break;
            default:
                break;
        }
    }

    /**
     * 请求数据（详情）
     */
    private void loadDetails() {
        // Both values are passed unchanged, including null or -1 when the extras were missing.
        presenter.loadLivingCostDetails(billId, costType);
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);

        adapter = new LivingCostDetailsAdapter(context);

        recyclerView.setAdapter(adapter);
    }

    @OnClick({R.id.rl_header_back})//返回按钮
    public void viewOnClick(View v) {
        switch (v.getId()) {
            case R.id.rl_header_back:
                finish();//finish
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lovingcostdetails;
    }

    @Override
    public void onComplete() {
    }

    /**
     * This is the only code shown that writes the "Id" and "type" extras read in
     * initViews.
     */
    public static Intent newIntent(Context context, String billId, int costType) {
        Intent intent = new Intent(context, LivingCostDetailsActivity.class);
        intent.putExtra("Id", billId);
        // Read back with getIntExtra, so a caller passing a code outside 1 to 4 gets no label or
        // icon change.
        intent.putExtra("type", costType);
        return intent;
    }

    /**
     * 列表显示
     *
     * @param items 要显示的数据
     */
    @Override
    public void showItems(List<ItemBean> items) {
        // Items go straight to the adapter with no null or empty check here.
        adapter.setItems(items);
    }

    /**
     * 请求数据失败
     */
    @Override
    public void showError(String error) {
        showToast(error);
    }
}
