/*
 * Shows a paged training list in a pull-to-refresh ListView and lets the user select and delete
 * entries. onCreateView binds the views, onViewCreated builds the adapter and listeners, and
 * injectAndLoad sets up the presenter and asks it for page 1. The presenter answers through the
 * TrainEditView callbacks: showTrain replaces the rows and showMoreTrains appends to them. Refresh
 * and load-more share pageIndex. Manage mode, tracked by isManaging together with the manage
 * label, decides whether a row tap toggles selection or opens the detail screen. Deleting sends
 * the selected IDs to the presenter and, on success, removes those rows from the adapter.
 */
package com.bravilor.smarttown.sellermodule.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bravilor.common.base.BaseFragment;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.common.widget.ConfirmDialog;
import com.bravilor.smarttown.sellermodule.R;
import com.bravilor.smarttown.sellermodule.R2;
import com.bravilor.smarttown.sellermodule.activity.ReleaseTrainActivity;
import com.bravilor.smarttown.sellermodule.activity.SellerTrainDetailsActivity;
import com.bravilor.smarttown.sellermodule.adapter.RelTrainAdapter;
import com.bravilor.smarttown.sellermodule.presenter.TrainPresenter;
import com.bravilor.smarttown.sellermodule.contract.TrainEditContract;
import com.bravilor.smarttown.sellermodule.entities.HeaderIconBean;
import com.bravilor.smarttown.sellermodule.entities.TrainBean;
import com.bravilor.smarttown.sellermodule.module.AppModule;
import com.bravilor.smarttown.sellermodule.module.DaggerSellerComponent;

import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public class SellerTrainFragment extends BaseFragment implements TrainEditContract.TrainEditView{

    @BindView(R2.id.ll_search_title_back)
    LinearLayout llSearchTitleBack;
    @BindView(R2.id.search_edittext)
    TextView searchEdittext;
    @BindView(R2.id.tv_manage)
    TextView tvManage;
    @BindView(R2.id.search_result_container)
    FrameLayout searchResultContainer;
    @BindView(R2.id.lv_trainList)
    ListView lvTrainList;
    @BindView(R2.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R2.id.tv_add_train)
    TextView tvAddTrain;
    @BindView(R2.id.tv_all_select)
    TextView tvAllSelect;
    @BindView(R2.id.tv_delete)
    TextView tvDelete;
    @BindView(R2.id.rl_all_selectedAndDelete)
    RelativeLayout rlAllSelectedAndDelete;
    @BindView(R2.id.ll_searchTitle)
    LinearLayout ll_searchTitle;

    private RelTrainAdapter adapter;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Describes the next all-select tap, not the current state. While true, the next tap selects
     * every row and then flips the flag. It is kept apart from the button label.
     */
    private boolean allSelected = true;
    /**
     * 1-based page sent to the presenter. injectAndLoad and refresh reset it to 1, and each
     * load-more increments it before its request.
     */
    private int pageIndex = 1;

    /**
     * First argument of every loadTrainList call. When it is non-empty, initList hides the add
     * button and the search title bar.
     */
    private String firstParam;
    private String secondParam;
    private View rootView;
    /**
     * Used for page-1 loads (initial, onStart, refresh). Later pages use loadMoreType
     * instead.
     */
    private int refreshType = 0;
    /**
     * Third loadTrainList argument, used only by load-more requests so they are told apart from
     * the page-1 loads that use refreshType.
     */
    private int loadMoreType = 1;
    // 注入
    @Inject
    TrainPresenter presenter;
    /**
     * True while in manage mode. It is set together with the manage label, the all-select/delete
     * bar and adapter selectability, by both the manage button and the long-press handler.
     */
    private boolean isManaging;

    /**
     * Both strings go into the arguments bundle, which the framework keeps across fragment
     * re-creation; onCreate reads them back.
     */
    public static SellerTrainFragment newInstance(String param1, String param2) {
        SellerTrainFragment fragment = new SellerTrainFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both params stay null. TextUtils.isEmpty treats null as empty, so the
        // add button and search bar stay visible.
        if (getArguments() != null) {
            firstParam = getArguments().getString(ARG_PARAM1);
            secondParam = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.seller_train_fragment, container, false);
        // Binding here fills the @BindView fields before onViewCreated uses them in initList and
        // bindListeners. The stored unbinder can later clear them again.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initList must run first because it creates the adapter that the click handlers in
        // bindListeners and the presenter callbacks write into.
        initList();
        bindListeners();

        injectAndLoad();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs after onViewCreated on first display and again on every later start. Each
        // time the component is rebuilt, the presenter field is reassigned, and page 1 is
        // requested again.
        injectAndLoad();
    }

    /**
     * Rebuilds the component and replaces the presenter field, reattaches this view and the
     * activity, then requests page 1 with refreshType.
     */
    private void injectAndLoad() {
        // attachView and attachContext must come after inject, because inject may assign a
        // different presenter object and the callbacks must reach whichever one is now in the
        // field.
        DaggerSellerComponent.builder()
                .appComponent(getComponent())
                .appModule(new AppModule(this, BaseDataManager.getInstance(dataManager)))
                .build()
                .inject(this);
        presenter.attachView(this);
        presenter.attachContext(getActivity());
        // Resetting here keeps load-more in step: after this reload, the next load-more asks for
        // page 2.
        pageIndex = 1;
        presenter.loadTrainList(firstParam, pageIndex, refreshType);
    }

    private void bindListeners() {
        llSearchTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        // Opens the search screen through ARouter with request code 0, so the result goes back to
        // the hosting activity.
        searchEdittext.setOnClickListener((v)->{
            //跳转到搜索页面
            ARouter.getInstance()
                    .build(Uri.parse("/app/searchActivity?searchType=12"))
                    .navigation(getActivity(),0);
        });

        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDeleteDialog();
            }
        });

        tvAddTrain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ReleaseTrainActivity.class);
                startActivity(intent);
            }
        });

        tvAllSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label swaps between its two texts on each tap, while allSelected decides the
                // action. If the label holds any other text, only the selection flips.
                if (tvAllSelect.getText().toString().equals("全选")) {
                    tvAllSelect.setText("反选");
                } else if (tvAllSelect.getText().toString().equals("反选")) {
                    tvAllSelect.setText("全选");
                }
                // Example: the first tap, with allSelected true, selects every row and sets the
                // flag to false; the second tap deselects every row and sets it back to true.
                if (allSelected) {
                    adapter.setAllSelected(true);
                    allSelected = false;
                } else {
                    adapter.setAllSelected(false);
                    allSelected = true;
                }
            }
        });

        tvManage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label doubles as the mode flag. The manage text means normal mode, so this
                // tap shows the all-select/delete bar, hides the add button and makes rows
                // selectable. Any other text leaves manage mode.
                if (tvManage.getText().toString().equals("管理")) {
                    rlAllSelectedAndDelete.setVisibility(View.VISIBLE);
                    tvAddTrain.setVisibility(View.GONE);
                    adapter.setSelectable(true);
                    tvManage.setText("取消");
                    isManaging = true;
                } else {
                    rlAllSelectedAndDelete.setVisibility(View.GONE);
                    tvAddTrain.setVisibility(View.VISIBLE);
                    adapter.setSelectable(false);
                    tvManage.setText("管理");
                    isManaging = false;
                }
            }
        });
    }

    /**
     * 初始化
     */
    private void initList() {
        // A non-empty firstParam hides the add button and the search title bar; the list, refresh
        // and manage controls still work.
        if(!TextUtils.isEmpty(firstParam)){
            tvAddTrain.setVisibility(View.GONE);
            ll_searchTitle.setVisibility(View.GONE);
        }
        adapter = new RelTrainAdapter(context);
        lvTrainList.setAdapter(adapter);
        smartRefresh.autoRefresh();
        llSearchTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Refresh always restarts at page 1 with refreshType. finishRefresh is called
                // right after the request is sent, not when the data arrives.
                pageIndex = 1;
                presenter.loadTrainList(firstParam, pageIndex, refreshType);
                smartRefresh.finishRefresh();
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page advances before the request, e.g. from 1 to 2 on the first load-more. A
                // null presenter skips the request, but the index still advances and the footer is
                // still finished.
                pageIndex++;
                if (presenter != null) {
                    presenter.loadTrainList(firstParam, pageIndex, loadMoreType);
                }
                smartRefresh.finishLoadMore();
            }
        });

        lvTrainList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // In manage mode, only rows whose tag is the adapter's ViewHolder toggle their
                // selection; taps on other rows do nothing.
                if (isManaging) {
                    if (view.getTag() instanceof RelTrainAdapter.ViewHolder) {
                        adapter.toggleSelect(position);
                    }

                } else {
                    // Normal mode opens the detail screen with the row's ID and, when present, its
                    // state as an int extra.
                    Intent intent = new Intent(getActivity(), SellerTrainDetailsActivity.class);
                    TrainBean.DataPageBean item = (TrainBean.DataPageBean) adapter.getData().get(position);
                    intent.putExtra("ID", item.getID());
                    // 状态可能以浮点数形式返回，转换为整数
                    String status = String.valueOf(item.getEDUCATION_STATE());
                    // String.valueOf turns a null object into "null", which skips the status
                    // extra. Example: 1.0 gives "1.0", which is rewritten to "1" and parsed to 1.
                    // Only 0.0, 1.0 and 2.0 are rewritten, so any other value must already be a
                    // plain integer string for parseInt.
                    if (!status.equals("null")) {
                        if (status.equals("0.0")) {
                            status = "0";
                        }
                        if (status.equals("1.0")) {
                            status = "1";
                        }
                        if (status.equals("2.0")) {
                            status = "2";
                        }
                        intent.putExtra("status", Integer.parseInt(status));
                    }
                    startActivity(intent);
                }

            }
        });

        lvTrainList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Long press enters manage mode only from normal mode and does not toggle the
                // pressed row. Entering manage mode consumes the event, so no item click follows.
                if (tvManage.getText().toString().equals("管理")) {
                    isManaging = true;
                    rlAllSelectedAndDelete.setVisibility(View.VISIBLE);
                    tvAddTrain.setVisibility(View.GONE);
                    adapter.setSelectable(true);
                    tvManage.setText("取消");
                    return true;
                }
                // When already in manage mode, returning false leaves the long press unconsumed
                // and leaves it to the list's default handling.
                return false;
            }
        });
    }

    @Override
    public void showTrain(TrainBean sellerTrainBean) {
        // A null or empty page leaves the current rows in place rather than clearing them, so a
        // page-1 reload with no results keeps the old list.
        List<TrainBean.DataPageBean> dataPage = sellerTrainBean.getDataPage();
        if (null != dataPage && dataPage.size() != 0) {
            adapter.setData(dataPage);

        }
    }

    @Override
    public void showMoreTrains(TrainBean sellerTrainBean) {

        List<TrainBean.DataPageBean> dataPage = sellerTrainBean.getDataPage();
        if (null != dataPage && dataPage.size() != 0) {
            // Non-empty pages go after the existing rows.
            adapter.appendData(dataPage);
        } else {
            // An empty page ends paging. The footer finishes after 1000 ms, marked successful with
            // no more data, and stops following the content after that.
            smartRefresh.finishLoadMore(1000, true, true);
            smartRefresh.setEnableFooterFollowWhenLoadFinished(false);
        }
    }

    /**
     * Left empty, so a failed delete leaves the rows, their selection and manage mode as they
     * were.
     */
    @Override
    public void onDeleteFailed(String msg) {

    }

    @Override
    public void onTrainsDeleted(String errorMsg) {
        // 移除已选中的项
        Iterator<TrainBean.DataPageBean> iterator = adapter.getData().iterator();
        // Removes rows still marked selected, using the iterator so that removal is allowed during
        // the traversal. This depends on the selection being unchanged since showDeleteDialog
        // built the ID list. errorMsg is not read.
        while(iterator.hasNext()){
            if (iterator.next().isSelect()) {
                iterator.remove();
            }

        }
        adapter.notifyDataSetChanged();
    }

    /**
     * A failed load leaves the list as it is. The refresh and load-more indicators were already
     * finished when the request was sent.
     */
    @Override
    public void showLoadFailed() {

    }

    @Override
    public void onTrainReleased() {

    }

    @Override
    public void onReleaseFailed() {
    }

    @Override
    public void onIconUploadFailed() {
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void showHeaderIcon(HeaderIconBean iconBean, String Img_url) {

    }

    /**
     * 显示删除dialog
     */
    private void showDeleteDialog() {
        // The listener is attached after show. It captures the dialog so that either button can
        // dismiss it.
        ConfirmDialog dialog = new ConfirmDialog(getActivity(), "是否确定删除？", "确定", "取消");
        dialog.show();
        dialog.setListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onNoClick() {
                dialog.dismiss();
            }

            @Override
            public void onYesClick() {
                // Builds a comma-terminated ID list from the selected rows; e.g. selected IDs 5
                // and 9 give "5,9,". With nothing selected the string stays empty, only a toast is
                // shown, and no request is sent.
                String deleteStr = new String();
                for (TrainBean.DataPageBean item : adapter.getData()) {
                    if (item.isSelect()) {
                        deleteStr += item.getID() + ",";
                    }
                }
                if(TextUtils.isEmpty(deleteStr)){
                    Toast.makeText(context,"请选中要删除的项",Toast.LENGTH_LONG).show();
                }else{
                    deleteTrains(deleteStr);
                }
                // Reached in both branches, so the dialog closes whether or not a delete was sent.
                dialog.dismiss();
            }
        });
    }
    /**
     * Only sends the request; the rows change later in onTrainsDeleted, or stay as they are if
     * onDeleteFailed is called.
     */
    private void deleteTrains(String deleteStr){
        this.presenter.deleteTrains(deleteStr);
    }
}
