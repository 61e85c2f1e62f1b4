/*
 * Shows one month's living-cost bills with their total, and lets the user switch months or open a
 * bill. onCreate injects the presenter, attaches this view, builds the widgets and then asks the
 * presenter for the current month. The reply arrives through showItems or showError. The month
 * picker is filled from a range built between "2018-10" and the current "yyyy-MM" month; choosing
 * a month requests it again and rewrites the header label. costBeans holds the rows last shown, so
 * a row tap can look up the bill's ID and TYPE for LivingCostDetailsActivity. The presenter is
 * detached in onDestroy.
 */
package com.bravilor.smarttown.composition.livingcost.view;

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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.bravilor.common.base.BaseActivity;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.smarttown.R;
import com.bravilor.smarttown.composition.livingcost.adapter.LivingCostAdapter;
import com.bravilor.smarttown.composition.livingcost.contract.LivingCostContract;
import com.bravilor.smarttown.composition.livingcost.presenter.LivingCostListPresenter;
import com.bravilor.smarttown.composition.main.DaggerMainComponent;
import com.bravilor.smarttown.composition.main.MainModule;
import com.bravilor.smarttown.composition.util.VerticalItemDecoration;
import com.bravilor.smarttown.entities.LivingCostBeans;

import com.bravilor.smarttown.customerview.CallChoiceListener;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class LivingCostActivity extends BaseActivity implements LivingCostContract.LivingCostView {

    @Inject
    LivingCostListPresenter presenter;//显示列表的Presenter
    //头部
    @BindView(R.id.rl_header_back)//头部返回按钮
            RelativeLayout rl_back;
    @BindView(R.id.tv_header_title)//头部标题
            TextView tv_title;
    @BindView(R.id.iv_header_back)//头部返回按钮
            ImageView iv_back;
    @BindView(R.id.recyclerView_lovingCost)//显示的RecyclerView
            RecyclerView recyclerView;
    @BindView(R.id.smartRefresh_lovingCost)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_date_lovingCost)//选择月份
            TextView tv_date;
    @BindView(R.id.tv_cost_lovingCost)
    TextView tv_totalCost;//总费用

    /**
     * Created empty in initRecyclerView and replaced by each non-empty result in showItems, so it
     * is not null once the views exist; row clicks index into it by adapter position.
     */
    private List<LivingCostBeans> costBeans;//列表数据
    private LivingCostAdapter costAdapter;//列表适配器

    private MonthPickerDialog monthDialog = null;// 月份选择Dialog
    private List<String> monthList;//月份集合
    /**
     * Kept in "yyyy-MM" form, the same string sent to loadLivingCostList; the header label uses
     * the "yyyy年MM月" form instead.
     */
    private String selectedMonth = "";//Dialog选择的月份

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 注入
        DaggerMainComponent.builder().appComponent(getComponent()).mainModule(new MainModule(this, BaseDataManager.getInstance(dataManager))).build().inject(this);

        // attachView relies on the injection call just above having set the presenter field.
        presenter.attachView(this);//绑定Presenter

        // Views are set up before the first request, so costAdapter already exists if the
        // presenter answers through showItems.
        initViews();//初始化

        initData();//请求数据
    }

    /**
     * 初始化
     */
    private void initViews() {
        tv_title.setText("缴费通知");//头部标题
        iv_back.setVisibility(View.VISIBLE);//返回按钮

        initRecyclerView();//初始化RV

        String nowMonth = new SimpleDateFormat("yyyy年MM月").format(new Date());//当前月
        tv_date.setText(nowMonth);//设置中央月份

        refreshLayout.setEnableRefresh(false);//不能下拉刷新
        refreshLayout.setEnableLoadMore(false);//不能上拉加载更多
    }

    /**
     * 请求数据
     */
    private void initData() {
        // Same instant as the label but in "yyyy-MM" form, e.g. March 2019 gives "2019-03", which
        // is both the request key and the upper end of the month range.
        selectedMonth = new SimpleDateFormat("yyyy-MM").format(new Date());
        presenter.loadLivingCostList(selectedMonth);//默认请求本月数据

        //月份集合
        try {
            // An exception here is printed and not rethrown, so onCreate still goes on to build
            // the month dialog.
            monthList = presenter.buildMonthRange("2018-10", selectedMonth);
        } catch (Exception e) {
            e.printStackTrace();
        }

        initMonthDialog();//初始化月份Dialog
    }

    /**
     * 初始化适配器
     */
    private void initRecyclerView() {
        costBeans = new ArrayList<>();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new VerticalItemDecoration(context, 0, DensityUtil.dp2px(1)));
        costAdapter = new LivingCostAdapter(context);

        recyclerView.setAdapter(costAdapter);
        costAdapter.setOnItemClickListener((view, pos) -> {
            // With an empty list there is no bean to read, so the detail screen is opened with an
            // empty bill id and cost type 1.
            if (costBeans.size() > 0) {
                startActivity(LivingCostDetailsActivity.newIntent(LivingCostActivity.this, costBeans.get(pos).getID(), costBeans.get(pos).getTYPE()));
            } else {
                startActivity(LivingCostDetailsActivity.newIntent(LivingCostActivity.this, "", 1));
            }

        });
    }

    @OnClick({R.id.rl_header_back, R.id.tv_date_lovingCost})//返回按钮和月份选择
    public void viewOnClick(View v) {
        switch (v.getId()) {
            case R.id.rl_header_back:
                finish();//finish
                break;
            case R.id.tv_date_lovingCost:
                if (monthDialog == null) {
                    initMonthDialog();
                }
                monthDialog.show();//选择月份
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lovingcost;
    }

    @Override
    public void onComplete() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    /**
     * 列表显示
     *
     * @param costBeans 要显示的数据
     */
    @Override
    public void showItems(List<LivingCostBeans> costBeans) {
        // A non-empty result replaces the held list, and the total is summed bean by bean through
        // addAmounts, e.g. costs 0.1 and 0.2 show "支出 ¥ 0.3".
        if (costBeans != null && costBeans.size() > 0) {//如果有数据
            this.costBeans = costBeans;
            costAdapter.setItems(costBeans);

            double totalCost = 0;
            for (LivingCostBeans bean : costBeans) {
                totalCost = addAmounts(totalCost, bean.getMONTH_COST());
            }
            tv_totalCost.setText(String.format("支出 ¥ %s", String.valueOf(totalCost)));

        } else {
            // Null or empty clears the list currently held, so the adapter shows no rows and the
            // total reads zero.
            this.costBeans.clear();
            costAdapter.setItems(this.costBeans);
            tv_totalCost.setText("支出 ¥ 0.0");
        }

    }

    /**
     * 请求数据失败
     */
    @Override
    public void showError(String error) {
        showToast(error);
    }

    /**
     * 月份选择接口
     */
    private void initMonthDialog() {
        // Style 0 makes the dialog show its cancel text and hide the confirm text.
        monthDialog = new MonthPickerDialog(context, monthList, 0);
        monthDialog.setListener(new CallChoiceListener() {
            // Position is counted from the end: with three months, pos 0 selects index 2 and pos 2
            // selects index 0.
            @Override
            public void onChoice(int pos) {
                // 列表位置按倒序对应月份集合
                selectedMonth = monthList.get(monthList.size() - 1 - pos);

                // Entries are split on "-", so "2019-03" becomes the label "2019年03月" while the
                // unsplit string goes to the request.
                String year = selectedMonth.split("-")[0];//显示的年
                String month = selectedMonth.split("-")[1];//显示的月

                String date = year + "年" + month + "月";
                presenter.loadLivingCostList(selectedMonth);//请求
                tv_date.setText(date);

                monthDialog.dismiss();//取消弹窗
            }

            @Override
            public void onCancel() {
                monthDialog.dismiss();//取消弹窗
            }
        });
    }

    /**
     * 相加2个数
     */
    public double addAmounts(double first, double second) {
        // Each double goes through its shortest decimal string before adding, so 0.1 + 0.2 yields
        // 0.3 rather than the binary sum 0.30000000000000004.
        BigDecimal firstAmount = new BigDecimal(Double.toString(first));
        BigDecimal secondAmount = new BigDecimal(Double.toString(second));
        return firstAmount.add(secondAmount).doubleValue();
    }

}
