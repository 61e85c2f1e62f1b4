/*
 * Shows a pull-to-refresh, load-more list of education items inside a SmartRefreshLayout.
 * onCreateView binds the views, injects and attaches the presenter, and then initList sets the
 * adapter and starts a refresh. Pulling down calls loadEduList, and pulling up calls
 * loadMoreEduList with the last loaded id. The presenter replies through the EduListView methods,
 * which replace or extend items, notify the adapter and end the matching refresh or load-more
 * animation.
 */
package com.bravilor.smarttown.composition.communityserve.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.bravilor.smarttown.composition.communityserve.contract.EduListContract;
import com.bravilor.smarttown.composition.communityserve.presenter.EduListPresenter;
import com.bravilor.smarttown.composition.login.LoginActivity;
import com.bravilor.smarttown.composition.main.MainComponent;
import com.bravilor.smarttown.composition.main.MainModule;
import com.bravilor.smarttown.entities.EduListBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class EducationListFragment extends BaseFragment implements EduListContract.EduListView {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Read from the arguments in onCreate; firstParam goes with every list request.
     */
    private String firstParam;
    private String secondParam;


    @Inject
    EduListPresenter presenter;

    @BindView(R.id.smartRefresh_refreshCommon)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.listView_refreshCommon)
    ListView listView;
    @BindView(R.id.recyclerView_refreshCommon)
    RecyclerView recyclerView;

    /**
     * Handed to the adapter when it is created; the show methods change this list and then call
     * notifyDataSetChanged.
     */
    private List<EduListBean> items = new ArrayList<>();
    private EduListAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            firstParam = getArguments().getString(ARG_PARAM1);
            secondParam = getArguments().getString(ARG_PARAM2);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_refresh_common, null);
        // Binding must come before initList, which uses smartRefresh and listView, and injection
        // must come before attachView.
        unbinder = ButterKnife.bind(this, view);
        MainComponent.builder()
                .appComponent(getComponent())
                .mainModule(new MainModule(this, BaseDataManager.getInstance(dataManager)))
                .build().inject(this);

        presenter.attachView(this);

        initList();
        return view;
    }

    private void initList() {
        adapter = new EduListAdapter(getActivity(), items);
        listView.setAdapter(adapter);

        // The first page is loaded through the refresh listener registered below rather than by a
        // direct presenter call.
        smartRefresh.autoRefresh();

        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.loadEduList(firstParam);
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more asks for the page after the id of the last item in the adapter, so
                // requests continue from what is already shown.
                presenter.loadMoreEduList(adapter.getLastEducationId(), firstParam);
            }
        });

    }

    @Override
    public void showEduList(List<EduListBean> list) {
        // A refresh result replaces the list instead of appending to it.
        items.clear();
        items.addAll(list);
        adapter.notifyDataSetChanged();
        smartRefresh.finishRefresh();
    }

    @Override
    public void showError(String msg) {
        // Old items are cleared so a failed refresh leaves no earlier rows; showMoreError supplies
        // the toast.
        items.clear();
        adapter.notifyDataSetChanged();
        showMoreError(msg);
        smartRefresh.finishRefresh();
    }

    @Override
    public void showMoreError(String msg) {
        showShortToast(msg);
    }

    @Override
    public void showMoreEduList(List<EduListBean> list) {
        // Appends rather than replaces, and ends the load-more animation instead of the refresh
        // one.
        items.addAll(list);
        adapter.notifyDataSetChanged();
        smartRefresh.finishLoadMore();
    }

    @Override
    public void showEmptyMessage(String msg) {
        showMoreError(msg);
        smartRefresh.finishLoadMore();
    }

    @Override
    public void showNoMoreData() {
        // Ends load-more after 1000 ms as successful with no more data, which puts the footer into
        // its no-more-data state; footer follow is then switched off.
        smartRefresh.finishLoadMore(1000, true, true);
        smartRefresh.setEnableFooterFollowWhenLoadFinished(false);
    }

    @Override
    public void onComplete() {
        navigateTo(LoginActivity.class, 1);
    }

    /**
     * Values travel in the arguments bundle, so they are available again when the framework
     * recreates the fragment.
     */
    public static EducationListFragment newInstance(String param1, String param2) {
        EducationListFragment fragment = new EducationListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }


}
