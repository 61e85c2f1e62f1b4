/*
 * Shows a list of job positions loaded by an injected presenter: pull-to-refresh reloads from the
 * first page, and load-more appends the next page. onCreateView inflates the layout, binds the
 * views and injects and attaches the presenter, then wires the list, whose automatic refresh
 * starts the first search. The presenter answers through the view callbacks here. They fill or
 * extend the adapter and close the refresh or load-more indicator. The pageNo counter is shared by
 * both listeners, and tapping a row opens the job detail screen for that row's id.
 */
package com.bravilor.smarttown.composition.communityserve.view;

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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bravilor.common.base.BaseFragment;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.smarttown.R;
import com.bravilor.smarttown.composition.communityserve.contract.PositionContract;
import com.bravilor.smarttown.composition.communityserve.presenter.BusinessJobPresenter;
import com.bravilor.smarttown.composition.login.LoginActivity;
import com.bravilor.smarttown.composition.main.MainComponent;
import com.bravilor.smarttown.composition.main.MainModule;
import com.bravilor.smarttown.sellermodule.entities.PositionBean;

import java.util.List;

import javax.inject.Inject;

/**
 * Job positions list with pull-to-refresh and paged load-more; the presenter reports back through
 * the CompanyJobsView callbacks below.
 */
public class CanpanyRecruitFragment extends BaseFragment implements PositionContract.CompanyJobsView{



    @BindView(R.id.lv_listview)
    ListView lvListview;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;

    /**
     * Last page requested. The refresh listener resets it to 1 and load-more increments it before
     * asking, so after a refresh two load-mores request pages 2 and 3.
     */
    private int pageNo=1;
    public static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String firstArg;
    private String secondArg;
    private View rootView;

    CompanyRecruitAdapter adapter;
    @Inject
    BusinessJobPresenter presenter;

    /**
     * Stores both strings in the argument bundle so they come back in onCreate after recreation;
     * the first is later passed to every presenter query.
     */
    public static CanpanyRecruitFragment newInstance(String param1, String param2) {
        CanpanyRecruitFragment fragment = new CanpanyRecruitFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            firstArg = getArguments().getString(ARG_PARAM1);
            secondArg = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView=inflater.inflate(R.layout.fragment_canpany_recruit, container, false);
        unbinder = ButterKnife.bind(this,rootView);
        // Injection must come before setupList, because setupList ends with autoRefresh, whose
        // listener calls the presenter.
        injectDependencies();
        setupList();
        return rootView;
    }

    private void setupList() {

        adapter=new CompanyRecruitAdapter(getContext());

        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh starts paging over from the first page; searchJobs itself takes no
                // page number.
                pageNo=1;
                presenter.searchJobs(firstArg);
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the call, so the counter already holds the page being
                // requested.
                pageNo++;
                presenter.loadPage(pageNo,firstArg);
            }
        });
        lvListview.setAdapter(adapter);
        lvListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent=new Intent(context,JobDetailActivity.class);
                // The row's position id and type 0 are the extras JobDetailActivity receives.
                intent.putExtra("id",adapter.getPositionId(position));
                intent.putExtra("type",0);
                startActivity(intent);
            }
        });
        // Fires the refresh listener from code, so the first data load happens as soon as the list
        // is set up.
        smartRefresh.autoRefresh();
    }

    private void injectDependencies() {
        MainComponent.builder()
                .appComponent(getComponent())
                .mainModule(new MainModule(this, BaseDataManager.getInstance(dataManager)))
                .build()
                .inject(this);

        presenter.attachView(this);
        presenter.attachContext(getActivity());

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void showPositions(List<PositionBean> positionBeanList) {
        adapter.setPositions(positionBeanList);
        // smartRefresh is null after the view binding is unbound, so a presenter reply that
        // arrives after the view is gone only updates the adapter.
        if (smartRefresh != null) {
            smartRefresh.finishRefresh();
        }
    }

    @Override
    public void showRefreshFailed() {
        if (smartRefresh != null) {
            smartRefresh.finishRefresh();
        }
    }

    @Override
    public void showMorePositions(List<PositionBean> positionBeanList) {
        // A null or empty page is taken as the end of the data: the footer is told there is
        // nothing more and no rows are added. Otherwise the indicator closes and the rows are
        // appended.
        if(positionBeanList==null||positionBeanList.size()==0){
            if (smartRefresh != null) {
                smartRefresh.setEnableFooterFollowWhenLoadFinished(false);
                smartRefresh.finishLoadMoreWithNoMoreData();
            }
        }else{
            if (smartRefresh != null) {
                smartRefresh.finishLoadMore();
            }
            adapter.addPositions(positionBeanList);
        }

    }

    @Override
    public void showLoadMoreFailed() {
        if (smartRefresh != null) {
            smartRefresh.finishLoadMore();
        }
    }

    @Override
    public void onComplete() {
        // Hands LoginActivity and the code 0x01 to the base class's navigateTo.
        navigateTo(LoginActivity.class, 0x01);
    }
}
