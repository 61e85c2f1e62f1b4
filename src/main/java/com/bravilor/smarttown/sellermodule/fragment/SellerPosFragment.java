/*
 * Shows a paged list of PositionBean items in a RecyclerView inside a SmartRefreshLayout;
 * pull-to-refresh loads page 1 and load-more requests the next page. The shared pageIndex tells
 * showPositions whether a result replaces the list or is appended, and showLoadFailed steps it
 * back after a failed next page. The injected presenter gets this view and the activity before any
 * load, and each resume starts an automatic refresh. In edit mode a management bar offers
 * select-all and delete. Deletion goes through a confirm dialog, and rows leave the adapter only
 * when the presenter reports success through onPositionsDeleted.
 */
package com.bravilor.smarttown.sellermodule.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bravilor.common.base.BaseFragment;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.common.util.ToastUtils2;
import com.bravilor.smarttown.sellermodule.R;
import com.bravilor.smarttown.sellermodule.contract.PositionListContract;
import com.bravilor.smarttown.sellermodule.activity.ReleaseActivity;
import com.bravilor.smarttown.sellermodule.adapter.SellerPosAdapter;
import com.bravilor.smarttown.sellermodule.callback.IndexCallback;
import com.bravilor.smarttown.sellermodule.presenter.PositionPresenter2;
import com.bravilor.smarttown.sellermodule.entities.PositionBean;
import com.bravilor.smarttown.sellermodule.module.AppModule;
import com.bravilor.smarttown.sellermodule.module.DaggerSellerComponent;

import com.bravilor.common.widget.ConfirmDialog;

import java.util.List;

import javax.inject.Inject;

public class SellerPosFragment extends BaseFragment implements View.OnClickListener, PositionListContract.PositionListView, IndexCallback {

    @Inject
    PositionPresenter2 presenter;

    private String firstParam;
    private String secondParam;
    /**
     * Number of the page last requested, starting at 1. When it is 1, the next result replaces the
     * adapter contents; any higher value means the result is appended.
     */
    private int pageIndex = 1;
    private View rootView;

    /**
     * Looked up with findViewById in initViews, so these are null until onCreateView has run.
     */
    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView;
    TextView titleView;
    TextView deleteView;
    TextView releaseView;
    RelativeLayout managerLayout;

    SellerPosAdapter adapter;

    public static SellerPosFragment newInstance(String param1, String param2) {
        SellerPosFragment fragment = new SellerPosFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            firstParam = getArguments().getString("param1");
            secondParam = getArguments().getString("param2");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_sellerpos_layout, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // The presenter is injected and attached before initViews registers the refresh and
        // load-more listeners that call it.
        DaggerSellerComponent.builder().appComponent(getComponent())
                .appModule(new AppModule(this, BaseDataManager.getInstance(dataManager)))
                .build()
                .inject(this);
        presenter.attachView(this);
        presenter.attachContext(getActivity());

        initViews();

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onCreateView, so refreshLayout is set. autoRefresh plays the refresh
        // animation and calls onRefresh, so page 1 is reloaded each time the fragment returns to
        // the front.
        refreshLayout.autoRefresh();
    }

    private void initViews() {
        refreshLayout = rootView.findViewById(R.id.smartRefresh);
        recyclerView = rootView.findViewById(R.id.recyclerView);

        managerLayout = rootView.findViewById(R.id.rl_manager);
        titleView = rootView.findViewById(R.id.item_tv_title);
        deleteView = rootView.findViewById(R.id.item_tv_delete);
        releaseView = rootView.findViewById(R.id.tv_release);

        titleView.setOnClickListener(this);
        deleteView.setOnClickListener(this);
        releaseView.setOnClickListener(this);

        adapter = new SellerPosAdapter();
        adapter.setOnItemSelectListener(this);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                reloadFirstPage();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadNextPage();
            }
        });

        // An empty or null firstParam shows the release button, and any other value hides it. The
        // same value is also sent with every page request.
        if (TextUtils.isEmpty(firstParam)) {
            releaseView.setVisibility(View.VISIBLE);
        } else {
            releaseView.setVisibility(View.GONE);
        }
    }

    /**
     * Resets the counter before the request, so showPositions treats the answer as a fresh first
     * page.
     */
    private void reloadFirstPage() {
        pageIndex = 1;
        presenter.loadPositionList(pageIndex, firstParam);
    }

    /**
     * Increments before requesting: after pages 1 and 2 have loaded, a load-more asks for page 3.
     * If that request fails, showLoadFailed steps the counter back to 2.
     */
    private void loadNextPage() {
        pageIndex++;
        presenter.loadPositionList(pageIndex, firstParam);
    }

    /**
     * Opens the /home/login route through ARouter.
     */
    @Override
    public void onComplete() {
        ARouter.getInstance().build("/home/login").navigation();
    }

    @Override
    public void showPositions(List<PositionBean> list) {
        // On page 1 the received list is handed to setPositions with no null or empty check, and
        // the refresh animation ends.
        if (pageIndex == 1) {
            adapter.setPositions(list);
            refreshLayout.finishRefresh();
        } else {
            if (list != null && list.size() != 0) {
                adapter.addPositions(list);
                refreshLayout.finishLoadMore();
            } else {
                // An empty or null next page switches the footer to its no-more-data state and
                // keeps it following the last item. pageIndex is not stepped back here, so it
                // stays on the empty page's number until a refresh resets it to 1.
                refreshLayout.setEnableFooterFollowWhenLoadFinished(true);
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void showLoadFailed() {
        // Ends both the refresh and the load-more animations, whichever is running. A failed next
        // page is asked for again on the following load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Page 1 is never decremented, so the counter stays at 1 or above.
        if (pageIndex > 1) {
            pageIndex--;
        }
    }

    /**
     * Rows are removed only in this success callback; onDeleteFailed does nothing, so rows and
     * selection stay as they were.
     */
    @Override
    public void onPositionsDeleted() {
        adapter.removeSelected();
    }

    @Override
    public void onDeleteFailed() {

    }

    /**
     * Handles the management bar's select-all title and delete button, and the release button that
     * opens ReleaseActivity.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.item_tv_title) {
            selectAll();
        } else if (v.getId() == R.id.item_tv_delete) {
            deleteSelected();
        } else if (v.getId() == R.id.tv_release) {
            startActivity(new Intent(context, ReleaseActivity.class));
        }
    }

    @Override
    public void onIndexSelected(int position) {

    }

    /**
     * Mode 0 enters editing: it shows the management bar, hides the release button and sets the
     * adapter's select mode to 1. Any other mode hides the bar, sets select mode 0 and shows the
     * release button regardless of firstParam. The two mode numbers are inverted between this
     * method and the adapter.
     */
    public void setEditMode(int mode) {
        if (mode == 0) {       //编辑模式
            managerLayout.setVisibility(View.VISIBLE);
            releaseView.setVisibility(View.GONE);
            adapter.setSelectMode(1);

        } else {
            managerLayout.setVisibility(View.GONE);
            releaseView.setVisibility(View.VISIBLE);
            adapter.setSelectMode(0);

        }
    }

    public void selectAll() {
        adapter.toggleAllSelect();
    }

    /**
     * With a null or empty selection, only a toast asks the user to pick items. Otherwise a
     * confirm dialog asks first; the selection is captured before the dialog opens, so Yes sends
     * that same list to the presenter and No only dismisses.
     */
    public void deleteSelected() {
        final List selected = adapter.getSelectedPositions();
        if (selected == null || selected.size() == 0) {
            ToastUtils2.show("请选择要删除的选项");
        } else {
            final ConfirmDialog dialog = new ConfirmDialog(getActivity(), "删除后不可找回，确认删除吗？", "确认", "取消");
            dialog.show();
            dialog.setListener(new ConfirmDialog.ConfirmListener() {
                @Override
                public void onNoClick() {
                    dialog.dismiss();
                }

                @Override
                public void onYesClick() {
                    dialog.dismiss();
                    presenter.deletePositions(selected);
                }
            });
        }
    }
}
