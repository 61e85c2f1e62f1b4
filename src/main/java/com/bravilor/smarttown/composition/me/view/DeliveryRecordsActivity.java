/*
 * Shows the user's delivery records, opens a record's job detail on tap, and offers a manage mode
 * in which rows can be selected and deleted. onCreate binds the views, sets up the header and
 * refresh layout, and wires the clicks. It then injects the presenter and requests page 1; the
 * presenter answers through the view callbacks below, which fill or extend the adapter, settle the
 * refresh indicators, or prune deleted rows. Manage mode is held twice, in manageMode and in the
 * header action text, and every switch into or out of it updates both together.
 */
package com.bravilor.smarttown.composition.me.view;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bravilor.common.base.BaseActivity;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.common.widget.ConfirmDialog;
import com.bravilor.smarttown.R;
import com.bravilor.smarttown.composition.communityserve.view.JobDetailActivity;
import com.bravilor.smarttown.composition.main.MainComponent;
import com.bravilor.smarttown.composition.main.MainModule;
import com.bravilor.smarttown.composition.me.adapter.DeliveryRecordAdapter;
import com.bravilor.smarttown.composition.me.contract.DeliveryRecordsContract;
import com.bravilor.smarttown.composition.me.presenter.DeliveryRecordsPresenter;
import com.bravilor.smarttown.entities.DeliveryRecordsBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

/**
 * 投递记录
 */

public class DeliveryRecordsActivity extends BaseActivity implements DeliveryRecordsContract.DeliveryRecordsView {
    /**
     * Null until initData runs the injection, so nothing may use it before that.
     */
    @Inject
    DeliveryRecordsPresenter presenter;

    @BindView(R.id.iv_header_back)
    ImageView ivHeaderBack;
    @BindView(R.id.rl_header_back)
    RelativeLayout rlHeaderBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.iv_header_exit)
    ImageView ivHeaderExit;
    @BindView(R.id.tv_header_exit)
    TextView tvHeaderExit;
    @BindView(R.id.rl_header_exit)
    RelativeLayout rlHeaderExit;
    @BindView(R.id.lv_deliverListview)
    ListView lvDeliverListview;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.tv_all_select)
    TextView tvAllSelect;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.rl_all_selectedAndDelete)
    RelativeLayout rlAllSelectedAndDelete;

    /**
     * Passed as the last argument of loadDeliveryList and kept at 0 in this class.
     */
    private int recordType = 0;
    private int pageSize = 1;
    /**
     * Page counter for list requests: initData resets it to 1 and each load-more gesture adds one.
     */
    private int pageIndex = 1;
    private List<DeliveryRecordsBean> records = new ArrayList<>();
    private DeliveryRecordAdapter adapter;
    /**
     * True while rows are checkable, which turns item taps into selection toggles instead of
     * opening the job detail. It must stay in step with the header action text, which the click
     * handlers compare against.
     */
    private boolean manageMode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_delivery_records;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initHeader and initListeners, since both dereference the
        // bound fields at once.
        ButterKnife.bind(this);
        initHeader();
        initListeners();
        // initData runs last; the listeners installed before it reach the adapter only when
        // clicked, after it has been created.
        initData();
    }


    /**
     * Sets the header up as a title plus a bold text action that toggles manage mode, and installs
     * the pull-to-refresh and load-more handlers.
     */
    private void initHeader() {
        tvHeaderTitle.setText("投递记录");
        ivHeaderBack.setVisibility(View.VISIBLE);
        ivHeaderExit.setVisibility(View.GONE);
        tvHeaderExit.setText("管理");
        tvHeaderExit.setVisibility(View.VISIBLE);
        tvHeaderExit.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tvHeaderExit.setTextColor(Color.parseColor("#111111"));
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                smartRefresh.finishRefresh();
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances the page counter and closes the footer at once; appended rows reach the
                // list only through appendRecords.
                pageIndex++;
                smartRefresh.finishLoadMore();
            }
        });
    }

    private void initListeners() {
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirmDelete();
            }
        });
        tvAllSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label text itself is the select-all state: the first label selects every row
                // and switches to the second, which clears every selection and switches back; any
                // other text does nothing.
                if (tvAllSelect.getText().toString().equals("全选")) {
                    tvAllSelect.setText("反选");
                    adapter.selectAll(true);
                } else if (tvAllSelect.getText().toString().equals("反选")) {
                    tvAllSelect.setText("全选");
                    adapter.selectAll(false);
                }
            }
        });
        tvHeaderExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The header text decides the direction: entering turns on the adapter's check
                // mode and shows the select-all/delete bar, leaving reverses both and clears
                // manageMode.
                if (tvHeaderExit.getText().toString().equals("管理")) {
                    tvHeaderExit.setText("取消");
                    manageMode = true;
                    adapter.setCheckMode(true);
                    rlAllSelectedAndDelete.setVisibility(View.VISIBLE);
                } else if (tvHeaderExit.getText().toString().equals("取消")) {
                    manageMode = false;
                    tvHeaderExit.setText("管理");
                    adapter.setCheckMode(false);
                    rlAllSelectedAndDelete.setVisibility(View.GONE);
                }
            }
        });
        rlHeaderBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initData() {
        // Dependency injection of the presenter
        MainComponent.builder().appComponent(getComponent())
                .mainModule(new MainModule(this, BaseDataManager.getInstance(dataManager))).build().inject(this);
        presenter.attachView(this);
        presenter.attachContext(this);
        pageIndex = 1;
        // Requests page 1, passing two empty strings and recordType.
        presenter.loadDeliveryList("", "", pageIndex, recordType);
        adapter = new DeliveryRecordAdapter(context);
        lvDeliverListview.setAdapter(adapter);
        lvDeliverListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // In manage mode a tap toggles that row only when its view carries the adapter's
                // ViewHolder tag; otherwise nothing happens.
                if (manageMode) {
                    if (view.getTag() instanceof DeliveryRecordAdapter.ViewHolder) {
                        adapter.toggleSelect(position);
                    }
                } else {
                    // Outside manage mode, opens the job detail with the tapped record's
                    // RECRUIT_ID and the fixed extras type 0 and way 1; position indexes the
                    // adapter's record list directly.
                    Intent it = new Intent(context, JobDetailActivity.class);
                    it.putExtra("id", adapter.getRecords().get(position).getRECRUIT_ID());
                    it.putExtra("type", 0);
                    it.putExtra("way", 1);
                    startActivity(it);
                }
            }
        });
        lvDeliverListview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // A long press enters manage mode exactly as the header action does but never
                // leaves it; when already managing, it changes nothing.
                if (tvHeaderExit.getText().toString().equals("管理")) {
                    tvHeaderExit.setText("取消");
                    manageMode = true;
                    adapter.setCheckMode(true);
                    rlAllSelectedAndDelete.setVisibility(View.VISIBLE);
                }
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
    }

    /**
     * The listener is attached after show; the yes branch reads the selection flags from the
     * adapter at the moment it is clicked.
     */
    private void confirmDelete() {
        final ConfirmDialog dialog = new ConfirmDialog(this, "是否确定删除？", "确定", "取消");
        dialog.show();
        dialog.setListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onNoClick() {
                dialog.dismiss();
            }

            @Override
            public void onYesClick() {
                // Builds a comma-joined ID list that ends with a trailing comma: for records 3, 5
                // and 7 with 3 and 7 selected, ids becomes "3,7,".
                String ids = new String();
                for (DeliveryRecordsBean r : adapter.getRecords()) {
                    ids = r.isSelectCheck() ? ids.concat(r.getID() + ",") : ids;
                }
                // No selection leaves ids empty, so the user gets a toast and no request is sent;
                // the dialog is dismissed either way.
                if (TextUtils.isEmpty(ids)) {
                    ToastUtils.showShort("没有选中要删除的内容");
                } else {
                    deleteRecords(ids);
                }
                dialog.dismiss();
            }
        });
    }

    private void deleteRecords(String ids) {
        // The local list is pruned later, in onRecordsDeleted, not here.
        presenter.deleteDeliveryList(ids);
    }

    @Override
    public void showRecords(List<DeliveryRecordsBean> beans) {
        // Replaces the adapter's whole content and marks the refresh as successful.
        smartRefresh.finishRefresh(true);
        adapter.setRecords(beans);
    }

    @Override
    public void appendRecords(List<DeliveryRecordsBean> beans) {
        // A non-empty page is appended. Null or empty ends paging: the footer finishes after 1000
        // ms with the no-more-data flag set and stops following the last row.
        if (beans != null && beans.size() != 0) {
            smartRefresh.finishLoadMore(true);
            adapter.appendRecords(beans);
        } else {
            smartRefresh.finishLoadMore(1000, true, true);
            smartRefresh.setEnableFooterFollowWhenLoadFinished(false);
        }
    }

    @Override
    public void showLoadFailed() {
        // Marks the refresh as failed and puts the footer into its finished, no-more-data state.
        smartRefresh.finishRefresh(false);
        smartRefresh.finishLoadMore(true);
        smartRefresh.finishLoadMore(1000, true, true);
        smartRefresh.setEnableFooterFollowWhenLoadFinished(false);
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onRecordsDeleted() {
        // Drop the selected (deleted) records from the list
        Iterator iterator = adapter.getRecords().iterator();
        while (iterator.hasNext()) {
            DeliveryRecordsBean record = (DeliveryRecordsBean) iterator.next();
            if (record.isSelectCheck()) {
                iterator.remove();
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDeleteFailed() {

    }
}
