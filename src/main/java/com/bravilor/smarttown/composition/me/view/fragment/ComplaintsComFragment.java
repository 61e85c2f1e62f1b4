/*
 * Fragment that lists complaints of page type "1", the unfinished ones by its own comment, with
 * load-more paging and no pull-to-refresh. onCreateView binds the views, then initPresenter
 * injects the presenter through MainComponent, attaches this view and the activity, builds the
 * adapter and asks for the first page. The presenter answers through the ComplaintsView callbacks:
 * showComplaints replaces the local dataList, appendComplaints extends it, and the message and
 * no-more-data callbacks stop the load-more footer. Tapping a row opens ComplaintsDetailsActivity
 * with that row's id looked up in dataList.
 */
package com.bravilor.smarttown.composition.me.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.bravilor.common.base.BaseFragment;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.smarttown.R;
import com.bravilor.smarttown.composition.main.MainComponent;
import com.bravilor.smarttown.composition.main.MainModule;
import com.bravilor.smarttown.composition.me.adapter.ComplaintsAdapter;
import com.bravilor.smarttown.composition.me.contract.ComplaintsContract;
import com.bravilor.smarttown.composition.me.presenter.ComplaintsPresenter;
import com.bravilor.smarttown.composition.me.view.ComplaintsDetailsActivity;
import com.bravilor.smarttown.entities.ComplaintsListBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ComplaintsComFragment extends BaseFragment implements ComplaintsContract.ComplaintsView{

    @Inject
    ComplaintsPresenter presenter;

    @BindView(R.id.lv_complaints)
    ListView lv_complaints;
    @BindView(R.id.smartRefresh_complaints)
    SmartRefreshLayout refreshLayout;
    private View rootView;
    private String firstParam;
    private String secondParam;

    //当前页面为未完成页面
    private final String pageType = "1";

    private ComplaintsAdapter adapter;

    /**
     * Mirror of the rows the adapter shows, kept here so that a click position can be turned into
     * a complaint id.
     */
    private List<ComplaintsListBean.DataBean> dataList = new ArrayList<>();

    public ComplaintsComFragment() {
        // Required empty public constructor
    }

    /**
     * Stores both strings under "param1" and "param2" in the arguments bundle, which onCreate
     * reads back; the arguments bundle survives re-creation of the fragment.
     */
    public static ComplaintsComFragment newInstance(String param1, String param2) {
        ComplaintsComFragment fragment = new ComplaintsComFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            firstParam = getArguments().getString("param1");
            secondParam = getArguments().getString("param2");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_complaints, container, false);
        // Binding must come before initPresenter, because initView uses lv_complaints and
        // refreshLayout; the returned unbinder goes into the inherited unbinder field.
        unbinder = ButterKnife.bind(this, rootView);
        initPresenter();
        return rootView;
    }

    private void initPresenter(){
        // Injection has to finish before attachView, because presenter stays null until
        // MainComponent fills it.
        MainComponent.builder().appComponent(getComponent()).mainModule(new MainModule(this, BaseDataManager.getInstance(dataManager))).build().inject(this);
        presenter.attachView(this);
        presenter.attachContext(getActivity());
        // The adapter is built before the first request, so the result callbacks find it already
        // set.
        initView();

        //初始化读取第一页的未完成数据
        presenter.getComplaints("",pageType);
    }

    private void initView(){
        adapter = new ComplaintsAdapter(getActivity(),0);
        lv_complaints.setAdapter(adapter);
        lv_complaints.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // When dataList is empty, an empty id is sent instead of indexing into the list.
                startActivity(ComplaintsDetailsActivity.newIntent(getActivity(),
                        dataList.size() == 0 ? "" : dataList.get(position).getId(), 1));
            }
        });

        // Pull-to-refresh is turned off, so this listener is only reached through onLoadMore.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Each page is chained from the adapter's last id, not from a page number; the
                // first request used an empty id instead.
                presenter.getComplaints(adapter.getLastId(),pageType);
            }
        });

    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void showComplaints(List<ComplaintsListBean.DataBean> data) {
        dataList.clear();
        // dataList keeps its own copy of the rows, so later appends leave the caller's list
        // unchanged, while the adapter receives the page list itself.
        dataList.addAll(data);
        adapter.setComplaints(data);
    }

    @Override
    public void appendComplaints(List<ComplaintsListBean.DataBean> data) {
        dataList.addAll(data);
        adapter.setComplaints(dataList);
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showDeleteFailed(String message) {

    }

    @Override
    public void showNoMoreData() {
        // An empty page only ends the load-more footer.
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onComplaintDeleted(String message) {

    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
        // Ending the load-more here keeps the footer from spinning after a failed page.
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onComplete() {

    }
}
