/*
 * Shows a paged list of person resumes with pull-to-refresh, and opens a resume preview when a row
 * is tapped. onCreateView binds the views, injects and attaches the presenter, then wires the list
 * and starts a refresh. Refresh calls presenter.loadFirstPage and load-more calls
 * presenter.loadPage, both with the param1 argument. The presenter answers through the
 * TalentListView callbacks, which replace or extend the adapter's rows, move the page counter and
 * end the refresh layout's spinner.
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
import com.bravilor.smarttown.composition.communityserve.contract.PersonResumeContract;
import com.bravilor.smarttown.composition.communityserve.presenter.PersonResumePresenter;
import com.bravilor.smarttown.composition.login.LoginActivity;
import com.bravilor.smarttown.composition.main.MainComponent;
import com.bravilor.smarttown.composition.main.MainModule;
import com.bravilor.smarttown.sellermodule.activity.PerRreviewResumAcrivity;
import com.bravilor.smarttown.sellermodule.entities.PersonResumBean;

import java.util.List;

import javax.inject.Inject;

public class LookTalentFragment extends BaseFragment implements PersonResumeContract.TalentListView {
    @Inject
    PersonResumePresenter presenter;
    private String mParam1;
    private String mParam2;
    private View rootView;
    @BindView(R.id.lv_listview)
    ListView lvListview;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    /**
     * One-based page counter. Refresh resets it to 1, and it is incremented when a further page
     * arrives.
     */
    int page=1;
    TalentResumeAdapter adapter;
    /**
     * Puts both strings into the arguments Bundle under param1 and param2, and onCreate reads them
     * back from there.
     */
    public static LookTalentFragment newInstance(String param1, String param2) {
        LookTalentFragment fragment = new LookTalentFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment is created without newInstance, and both params
        // then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString("param1");
            mParam2 = getArguments().getString("param2");
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_look_talent_recruit, container, false);
        // Binding must precede initListView, which uses the bound views. initPresenter runs before
        // initListView because the refresh started at the end of initListView calls the injected
        // presenter.
        unbinder = ButterKnife.bind(this, rootView);
        initPresenter();
        initListView();
        return rootView;
    }

    private void initListView() {
        adapter=new TalentResumeAdapter(getContext());
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 here means that the next load-more asks for page 2 again, however
                // many pages were loaded before.
                page=1;
                presenter.loadFirstPage(mParam1);
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The next page is asked for, so the request after page 1 asks for page 2; a
                // failed one is asked for again.
                presenter.loadPage(page + 1,mParam1);
            }
        });
        lvListview.setAdapter(adapter);
        lvListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // i is the tapped row's position and goes straight to the adapter getters for the
                // resume id and contact phone; type is always sent as 1.
                Intent intent = new Intent(context, PerRreviewResumAcrivity.class);
                intent.putExtra("resumeid",adapter.getResumeId(i));
                intent.putExtra("type",1);
                intent.putExtra("phone",adapter.getLinkPhone(i));
                startActivity(intent);
            }
        });
        // Called after both listeners are set, so the refresh it starts reaches onRefresh and the
        // presenter.
        smartRefresh.autoRefresh();//自动刷新
    }

    private void initPresenter() {
        // Builds a MainComponent from the base fragment's app component and a MainModule holding
        // this fragment and the shared data manager, then injects the presenter field.
        MainComponent.builder().appComponent(getComponent())
                .mainModule(new MainModule(this, BaseDataManager.getInstance(dataManager)))
                .build().inject(this);
        // attachView registers this fragment for the TalentListView callbacks below.
        presenter.attachView(this);
        presenter.attachContext(getActivity());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void showResumes( List<PersonResumBean> bannerBeanList) {
        // A refresh result replaces the list contents rather than appending to them.
        adapter.setItems(bannerBeanList);
        // smartRefresh is null once the view binding's unbind has cleared it, so a callback that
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
    public void showMoreResumes( List<PersonResumBean> repoList) {
        // A null or empty page means there is no more data: page stays unchanged and the footer
        // switches to its no-more-data state with footer-follow turned off. A non-empty page
        // advances page. After page 1 and one successful load-more, page is 2 and the next request
        // asks for page 3.
        if(repoList!=null&&repoList.size()!=0){
         page++;
         adapter.addItems(repoList);
            if (smartRefresh != null) {
                smartRefresh.finishLoadMore();
            }
        }else {
            if (smartRefresh != null) {
                smartRefresh.setEnableFooterFollowWhenLoadFinished(false);
                smartRefresh.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void showLoadMoreFailed() {
        // Only ends the load-more spinner, and the adapter keeps its current rows.
        if (smartRefresh != null) {
            smartRefresh.finishLoadMore();
        }
    }

    @Override
    public void onComplete() {
        // Opens LoginActivity through the base class's navigateTo, passing 1 as its second
        // argument.
        navigateTo(LoginActivity.class,1);
    }
}
