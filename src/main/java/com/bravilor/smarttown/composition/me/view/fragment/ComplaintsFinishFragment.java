/*
 * Fragment that lists complaints of page type "2", the finished ones by its own comment, and lets
 * the user open, rate or delete them while keeping an unread dot current on the host
 * ComplaintsManagerActivity's mStl. onCreateView binds the views, casts the host activity, injects
 * and attaches the presenter, builds the adapter and requests the first page. The presenter
 * callbacks fill or extend dataList, which the click handlers index by row position. Rating goes
 * through ComplaintsDetailsActivity started for a result, and deletion goes through a confirm
 * dialog that calls the presenter; the row is then removed in onComplaintDeleted.
 */
package com.bravilor.smarttown.composition.me.view.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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
import com.bravilor.smarttown.composition.me.view.ComplaintsManagerActivity;
import com.bravilor.smarttown.entities.ComplaintsListBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ComplaintsFinishFragment extends BaseFragment implements ComplaintsContract.ComplaintsView{

    @Inject
    ComplaintsPresenter presenter;

    @BindView(R.id.lv_complaints)
    ListView lv_complaints;
    @BindView(R.id.smartRefresh_complaints)
    SmartRefreshLayout refreshLayout;
    private View rootView;
    private String firstParam;
    private String secondParam;

    //当前页面为完成请求
    private final String pageType = "2";

    private ComplaintsAdapter adapter;

    /**
     * Request code for the details screen when it is opened for rating; onActivityResult checks
     * the same value written as the literal 101.
     */
    private final int requestCode = 101;

    private AlertDialog deleteDialog = null;

    //删除时的点击位置
    private int deletePosition = -1;
    //评价时的点击位置
    private int clickedPosition = -1;

    /**
     * Set in onCreateView by casting the host activity, so this fragment works only inside a
     * ComplaintsManagerActivity; the unread checks reach mStl through it.
     */
    ComplaintsManagerActivity manager;


    /**
     * The rows currently shown; after showComplaints this is the same list object the presenter
     * passed in, not a copy.
     */
    List<ComplaintsListBean.DataBean> dataList = new ArrayList<>();

    public ComplaintsFinishFragment() {
        // Required empty public constructor
    }

    public static ComplaintsFinishFragment newInstance(String param1, String param2) {
        ComplaintsFinishFragment fragment = new ComplaintsFinishFragment();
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
        unbinder = ButterKnife.bind(this, rootView);
        // The cast must happen before initPresenter, because the result callbacks use manager to
        // update the dot. Any other host activity raises ClassCastException here.
        manager = (ComplaintsManagerActivity) getActivity();
        initPresenter();
        return rootView;
    }

    private void initPresenter(){
        MainComponent.builder().appComponent(getComponent()).mainModule(new MainModule(this, BaseDataManager.getInstance(dataManager))).build().inject(this);
        presenter.attachView(this);
        initView();
        //获取已完成第一页数据
        presenter.getComplaints("",pageType);
    }

    private void initView(){
        adapter = new ComplaintsAdapter(getActivity(),1);
        lv_complaints.setAdapter(adapter);
        lv_complaints.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(dataList.size() > 0){
                    // The row is marked read locally and the adapter is notified, so the row is
                    // redrawn as read before the details screen opens; onResume then checks the
                    // dot again.
                    if(dataList.get(position).getIsRead() == 0){
                        dataList.get(position).setIsRead(1);
                        adapter.notifyDataSetChanged();
                    }
                    // Only a zero degree takes the for-result path, which records clickedPosition
                    // so that onActivityResult can find the row again.
                    if(dataList.get(position).getDegree() != 0){
                        //已评价，直接打开详情
                        startActivity(ComplaintsDetailsActivity.newIntent(getActivity(),
                                dataList.get(position).getId(), 2));
                    }else {
                        //如果未评价，退出时需要进行相应
                        clickedPosition = position;
                        startActivityForResult(ComplaintsDetailsActivity.newIntent(getActivity(),
                                dataList.get(position).getId(), 3),requestCode);
                    }
                }
            }
        });

        // Clicks on child views inside a row: evaluate repeats the rated check from the row click,
        // and delete records the row and asks for confirmation.
        adapter.setOnChildViewClickListener(new ComplaintsAdapter.ChildClickListener() {
            @Override
            public void onEvaluateClick(View childView, int position) {
                if(dataList.size() > 0){
                    if(dataList.get(position).getDegree() != 0){
                        ToastUtils.showShort("已评价");
                    }else {
                        clickedPosition = position;
                        startActivityForResult(ComplaintsDetailsActivity.newIntent(getActivity(),
                                dataList.get(position).getId(), 3),requestCode);
                    }
                }

            }

            @Override
            public void onDeleteClick(View childView, int position) {
                deletePosition = position;
                // The dialog is built once and reused. Its confirm handler reads deletePosition at
                // the moment it is pressed, so a reused dialog still deletes the row chosen last.
                if(deleteDialog == null){
                    showDeleteDialog();
                }else {
                    deleteDialog.show();
                }
            }
        });

        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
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
    public void showComplaints(List<ComplaintsListBean.DataBean> complaints) {
        dataList.clear();
        // dataList now refers to the presenter's own list, so later appends and removals act on
        // that same list.
        dataList = complaints;
        adapter.setComplaints(complaints);
        // Shows the dot at position 1 of mStl as soon as an unread row is found and then stops;
        // every read row before it hides the dot. For rows [read, read, unread], hideMsg runs
        // twice and then showDot runs once, so the dot ends up shown. If all rows are read the dot
        // ends hidden, and if there are no rows neither call runs.
        for (ComplaintsListBean.DataBean bean : complaints) {
            if(bean.getIsRead() == 0){
                manager.mStl.showDot(1);
                break;
            }else {
                manager.mStl.hideMsg(1);
            }
        }
    }

    @Override
    public void appendComplaints(List<ComplaintsListBean.DataBean> data) {
        dataList.addAll(data);
        adapter.setComplaints(dataList);
        refreshLayout.finishLoadMore();
        // The same unread check runs over the whole accumulated list, not only over the new page.
        for (ComplaintsListBean.DataBean bean : dataList) {
            if(bean.getIsRead() == 0){
                manager.mStl.showDot(1);
                break;
            }else {
                manager.mStl.hideMsg(1);
            }
        }
    }

    @Override
    public void showNoMoreData() {
        // An empty page only ends the load-more footer.
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onComplaintDeleted(String message) {
        //移除被删除的项，刷新列表
        if(dataList.size() > 0){
            // deletePosition is the row chosen in onDeleteClick. The local list changes only here,
            // after the presenter reports success; showDeleteFailed only shows a toast.
            dataList.remove(deletePosition);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showDeleteFailed(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void onComplete() {

    }

    private void showDeleteDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("是否确定删除？");

        // Deletion is sent from the button labelled 是, which is set as the negative button. The
        // button labelled 否 has no listener and only closes the dialog.
        builder.setPositiveButton("否", null).setNegativeButton("是",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //删除该项
                presenter.deleteComplaints(dataList.get(deletePosition).getId());
            }
        });
        deleteDialog = builder.create();
        deleteDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 101 matches requestCode and 102 is the result code that triggers the update. Setting
        // degree to 1 changes only the row in memory, so the next tap on that row takes the
        // already-rated branch.
        if(requestCode == 101 && resultCode == 102){
            if(dataList.size() > 0){
                //评价完成，更新该项的评价状态
                dataList.get(clickedPosition).setDegree(1);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This check runs again on every resume, so a row marked read before its details opened
        // updates the dot when the user comes back.
        for (ComplaintsListBean.DataBean bean : dataList) {
            if(bean.getIsRead() == 0){
                manager.mStl.showDot(1);
                break;
            }else {
                manager.mStl.hideMsg(1);
            }
        }
    }
}
