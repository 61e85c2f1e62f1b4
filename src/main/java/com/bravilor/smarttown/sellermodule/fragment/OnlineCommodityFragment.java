/*
 * Shows a paged list of commodities, requested through the injected CommodityPresenter with the
 * value 1, and lets the user select rows for bulk delete or a status change. onCreateView binds
 * the views, injects and attaches the presenter, and then builds the adapter before wiring the
 * listeners. Each onResume reloads page 1 with the REFRESH tag. Results arrive through the
 * ListContract callbacks, which keep the commodities list and the adapter in step. Error callbacks
 * get the request tag back as errCode to roll back pageNumber or close the header and footer.
 */
package com.bravilor.smarttown.sellermodule.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.bravilor.common.base.BaseFragment;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.smarttown.data.Constant;
import com.bravilor.smarttown.sellermodule.R;
import com.bravilor.smarttown.sellermodule.R2;
import com.bravilor.smarttown.sellermodule.activity.CommodityDetailsActivity;
import com.bravilor.smarttown.sellermodule.activity.ReleaseCommodityActivity;
import com.bravilor.smarttown.sellermodule.adapter.CommodityAdapter;
import com.bravilor.smarttown.sellermodule.contract.ListContract;
import com.bravilor.smarttown.sellermodule.entities.CommodityBeans;
import com.bravilor.smarttown.sellermodule.module.AppModule;
import com.bravilor.smarttown.sellermodule.module.DaggerSellerComponent;
import com.bravilor.smarttown.sellermodule.presenter.CommodityPresenter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

/**
 * 在线商品列表
 */
public class OnlineCommodityFragment extends BaseFragment implements ListContract.CommodityListView<List<CommodityBeans.DataBean.DataPageBean>> {

    /**
     * Bound in onCreateView; until then this field and the other bound views are null, so
     * setEditMode and the listeners rely on the view having been created.
     */
    @BindView(R2.id.listView_commodityManager)
    ListView listView;
    @BindView(R2.id.tv_addCommodity_commodityManager)
    TextView tv_addCommodity;
    @BindView(R2.id.tv_allSelected_commodityManager)
    TextView tv_allSelected;
    @BindView(R2.id.tv_state_commodityManager)
    TextView tv_state;
    @BindView(R2.id.tv_delete_commodityManager)
    TextView tv_delete;
    @BindView(R2.id.ll_edit_commodityManager)
    LinearLayout ll_edit;
    @BindView(R2.id.smartRefresh_commodityManager)
    SmartRefreshLayout refreshLayout;

    /**
     * Bundle keys shared by newInstance, which writes them, and onCreate, which reads them.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private View rootView;
    /**
     * Holds the same bean objects as the adapter, because addAll copies references. The delete and
     * status handlers read checked flags here, and item clicks index into it by position.
     */
    private List<CommodityBeans.DataBean.DataPageBean> commodities;
    private CommodityAdapter adapter;
    @Inject
    CommodityPresenter presenter;
    /**
     * In edit mode, a row tap toggles selection instead of opening details; allSelected remembers
     * the last select-all toggle.
     */
    private boolean editMode = false;
    private boolean allSelected = false;
    /**
     * Taken from the first argument and passed to every load request; when it is non-empty,
     * initAdapter hides the add button and showErrorCode shows its toast.
     */
    private String ownerId;
    private String secondaryArg;
    /**
     * Page last requested, starting at 1. onLoadMore raises it before asking, and a LOADMORE
     * failure lowers it again.
     */
    private int pageNumber = 1;

    /**
     * The values go into the argument Bundle, so the framework restores them when it recreates the
     * fragment.
     */
    public static OnlineCommodityFragment newInstance(String param1, String param2) {
        OnlineCommodityFragment fragment = new OnlineCommodityFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public OnlineCommodityFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, ownerId stays null, which TextUtils.isEmpty treats as empty.
        if (getArguments() != null) {
            ownerId = getArguments().getString(ARG_PARAM1);
            secondaryArg = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_commodity_manager,
                container, false);
        // Binding comes first because initAdapter and setListeners use the bound views.
        unbinder = ButterKnife.bind(this, rootView);
        // The presenter is null until Dagger injects it here, so attachView must follow.
        DaggerSellerComponent.builder().appComponent(getComponent()).appModule(new AppModule(this, BaseDataManager.getInstance(dataManager))).build().inject(this);
        presenter.attachView(this);
        // initAdapter also hides the add button, so it has to run after binding; the listeners
        // read the adapter only when a tap happens.
        initAdapter();
        setListeners();
        return rootView;
    }

    private void setListeners() {
        tv_addCommodity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(ReleaseCommodityActivity.createIntent(getActivity(), 1, null));
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Outside edit mode, opens the details screen with the value 1, the bean at that
                // position and its ID. In edit mode, the tap toggles that row's selection.
                if (!editMode) {
                    startActivity(CommodityDetailsActivity.newIntent(getActivity(), 1, commodities.get(position), commodities.get(position).getID()));
                } else {
                    // Rows whose tag is not the adapter's ViewHolder ignore the tap.
                    if (view.getTag() instanceof CommodityAdapter.ViewHolder) {
                        adapter.toggleChecked(position);
                    }
                }
            }
        });
        tv_delete.setOnClickListener(v -> {
            // Gathers the IDs of checked beans. With nothing checked it only shows a toast, so no
            // empty list reaches the presenter.
            List<String> commodityIds = new ArrayList<>();
            for (CommodityBeans.DataBean.DataPageBean commodity : commodities) {
                if (commodity.isChecked()) {
                    commodityIds.add(commodity.getID());
                }
            }
            if (commodityIds.isEmpty()) {
                Toast.makeText(getActivity(), "请选择商品", Toast.LENGTH_SHORT).show();
            } else {
                presenter.deleteCommodities(commodityIds);
            }
        });
        tv_state.setOnClickListener(v -> {
            List<String> commodityIds = new ArrayList<>();
            for (CommodityBeans.DataBean.DataPageBean commodity : commodities) {
                if (commodity.isChecked()) {
                    commodityIds.add(commodity.getID());
                }
            }
            if (commodityIds.isEmpty()) {
                Toast.makeText(getActivity(), "请选择商品", Toast.LENGTH_SHORT).show();
            } else {
                // Passes 2 as the status value, while the list itself is requested with 1; on
                // success, onStatusUpdated removes the checked rows here.
                presenter.updateCommodityStatus(commodityIds, 2);
            }
        });
        tv_allSelected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap calls selectAll with the inverse of the flag and then flips it: false
                // leads to selectAll(true) and true, and the next tap to selectAll(false) and
                // false.
                if (allSelected) {
                    adapter.selectAll(!allSelected);
                    allSelected = false;
                } else {
                    adapter.selectAll(!allSelected);
                    allSelected = true;
                }
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // From page 1 this asks for page 2. If that fails, the error callbacks put
                // pageNumber back to 1, so the next pull asks for 2 again.
                pageNumber++;
                presenter.loadCommodities(ownerId, Constant.TYPE_REQUEST_LOADMORE, 1, pageNumber);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Restarts at page 1 with the REFRESH tag, so the REFRESH error branches close the
                // header.
                pageNumber = 1;
                presenter.loadCommodities(ownerId, Constant.TYPE_REQUEST_REFRESH, 1, pageNumber);
            }
        });
    }

    /**
     * Uses the REFRESH tag, so a failure here takes the REFRESH branches: showErrorCode empties
     * the list and closes the header.
     */
    @Override
    public void onResume() {
        super.onResume();
        pageNumber = 1;
        presenter.loadCommodities(ownerId, Constant.TYPE_REQUEST_REFRESH, 1, pageNumber);
    }

    /**
     * Hides the add button for a non-empty ownerId and creates the empty backing list and an
     * adapter built with the value 1.
     */
    private void initAdapter() {
        if (!TextUtils.isEmpty(ownerId)) {
            tv_addCommodity.setVisibility(View.GONE);
        }
        commodities = new ArrayList<>();
        adapter = new CommodityAdapter(getContext(), 1);
        listView.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Swaps the add button for the edit bar, or the reverse, and forwards the mode to the adapter;
     * the views and the adapter must exist first.
     */
    public void setEditMode(boolean mode) {
        editMode = mode;
        if (editMode) {
            tv_addCommodity.setVisibility(View.GONE);
            ll_edit.setVisibility(View.VISIBLE);
        } else {
            tv_addCommodity.setVisibility(View.VISIBLE);
            ll_edit.setVisibility(View.GONE);
        }
        adapter.setEditMode(editMode);
    }

    /**
     * Replaces the backing list and gives the adapter the incoming list; both lists hold the same
     * beans.
     */
    @Override
    public void showData(List<CommodityBeans.DataBean.DataPageBean> data) {
        commodities.clear();
        commodities.addAll(data);
        adapter.setDataList(data);
    }

    /**
     * Does the same as showData, and also closes the refresh header.
     */
    @Override
    public void refreshData(List<CommodityBeans.DataBean.DataPageBean> data) {
        refreshLayout.finishRefresh();
        commodities.clear();
        commodities.addAll(data);
        adapter.setDataList(data);
    }

    /**
     * Appends to the accumulated list and gives the adapter the whole list, so 20 rows plus 10
     * more shows 30; it also closes the footer.
     */
    @Override
    public void appendData(List<CommodityBeans.DataBean.DataPageBean> data) {
        refreshLayout.finishLoadMore();
        commodities.addAll(data);
        adapter.setDataList(commodities);
    }

    @Override
    public void showErrorMessage(int errCode, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        // These are the tags passed to loadCommodities: TYPE_REQUEST_REFRESH for refresh and
        // TYPE_REQUEST_LOADMORE for load more.
        // Any other tag gets only the toast.
        switch (errCode) {
            case Constant.TYPE_REQUEST_REFRESH:
                refreshLayout.finishRefresh();
                break;
            case Constant.TYPE_REQUEST_LOADMORE:
                // Undoes the increment from onLoadMore, so the failed page is requested again on
                // the next pull.
                pageNumber--;
                refreshLayout.finishLoadMore();
                break;
        }
    }

    /**
     * The toast appears only for a non-empty ownerId. REFRESH and FIRST empty the list, and
     * LOADMORE keeps the rows already shown.
     */
    @Override
    public void showErrorCode(int errCode) {
        if (!TextUtils.isEmpty(ownerId))
            Toast.makeText(getActivity(), "暂无相关数据", Toast.LENGTH_SHORT).show();
        switch (errCode) {
            case Constant.TYPE_REQUEST_REFRESH:
                commodities.clear();
                adapter.setDataList(commodities);
                refreshLayout.finishRefresh();
                break;
            case Constant.TYPE_REQUEST_LOADMORE:
                pageNumber--;
                // Closes the footer after 1000 ms, marked successful with no more data, and stops
                // the footer following the list after loading ends.
                refreshLayout.finishLoadMore(1000, true, true);
                refreshLayout.setEnableFooterFollowWhenLoadFinished(false);
                break;
            case Constant.TYPE_REQUEST_FIRST:
                commodities.clear();
                adapter.setDataList(commodities);
                break;
        }
    }

    @Override
    public void onCommoditiesDeleted(String t) {
        // Drops the checked rows from the local list, the same as onStatusUpdated.
        removeCheckedItems();
    }

    /**
     * Only shows the message; the selection is left intact for another try.
     */
    @Override
    public void showDeleteFailed(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onStatusUpdated(String t) {
        removeCheckedItems();
    }

    @Override
    public void showStatusUpdateFailed(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {

    }

    /**
     * Removing through the iterator avoids a ConcurrentModificationException. The adapter then
     * gets the shortened list, and pageNumber stays as it was.
     */
    private void removeCheckedItems() {
        Iterator<CommodityBeans.DataBean.DataPageBean> iter = commodities.iterator();
        while (iter.hasNext()) {
            CommodityBeans.DataBean.DataPageBean commodity = iter.next();
            if (commodity.isChecked()) {
                iter.remove();
            }
        }
        adapter.setDataList(commodities);
    }
}
