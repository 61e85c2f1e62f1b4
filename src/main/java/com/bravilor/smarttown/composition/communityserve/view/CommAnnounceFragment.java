/*
 * Shows a pull-to-refresh, pageable list of community announcements in a RecyclerView. When the
 * view is created, the fragment binds its views, injects the presenter through MainComponent,
 * attaches itself to the presenter, and then wires the refresh and load-more gestures before
 * starting an automatic refresh. The presenter answers through the NoticeListView callbacks, which
 * end the spinners and then replace or append the adapter's items. Each request is keyed by a
 * notice id taken from the adapter's current items, the user's community cell id (or "" when there
 * is none) and param1 from the arguments.
 */
package com.bravilor.smarttown.composition.communityserve.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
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
import com.bravilor.smarttown.MyApplication;
import com.bravilor.smarttown.R;
import com.bravilor.smarttown.composition.communityserve.contract.AnnounContract;
import com.bravilor.smarttown.composition.communityserve.presenter.NoticeListPresenter;
import com.bravilor.smarttown.composition.login.LoginActivity;
import com.bravilor.smarttown.composition.main.MainComponent;
import com.bravilor.smarttown.composition.main.MainModule;
import com.bravilor.smarttown.entities.Announ;

import java.util.List;

import javax.inject.Inject;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link CommAnnounceFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class CommAnnounceFragment extends BaseFragment implements AnnounContract.NoticeListView {


    @BindView(R.id.listView_refreshCommon)
    ListView listView;
    @BindView(R.id.recyclerView_refreshCommon)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh_refreshCommon)
    SmartRefreshLayout smartRefresh;
    @Inject
    NoticeListPresenter presenter;

    /**
     * Read from the "param1" argument and sent as the second argument of every presenter load
     * call; it stays null when the fragment has no arguments.
     */
    private String param1;
    private String param2;

    /**
     * Holds the list shown on screen. Both the refresh and load-more requests read their notice
     * ids from its items, so its contents decide what is asked for next.
     */
    CommAnnounceAdapter adapter;

    public CommAnnounceFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment CommAnnounceFragment.
     */
    public static CommAnnounceFragment newInstance(String param1, String param2) {
        CommAnnounceFragment fragment = new CommAnnounceFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are only present when the fragment is built through newInstance.
        if (getArguments() != null) {
            param1 = getArguments().getString("param1");
            param2 = getArguments().getString("param2");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_refresh_common, null);
        // Binding must come before initViews, which dereferences the bound views.
        this.unbinder = ButterKnife.bind(this, view);
        // The presenter field stays null until this injection runs, so attachView and every later
        // presenter call depend on it happening first.
        MainComponent.builder()
                .appComponent(getComponent())
                .mainModule(new MainModule(this, BaseDataManager.getInstance(this.dataManager)))
                .build()
                .inject(this);
        presenter.attachView(this);
        presenter.attachContext(getActivity());
        initViews();
        return view;

    }


    private void initViews() {
        // The shared layout holds both a ListView and a RecyclerView, and this screen uses only
        // the RecyclerView.
        listView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        adapter = new CommAnnounceAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshAnnounces();
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                String noticeId;
                // Load more is keyed by the last item's notice id, for example the id of item 19
                // when 20 are shown. With an empty list the key is "".
                if (adapter.getItems() != null && adapter.getItems().size() > 0) {
                    noticeId = adapter.getItems().get(adapter.getItems().size() - 1).getNoticeId();
                }else {
                    noticeId = "";
                }
                String communityId;
                if(MyApplication.getUserBean().getCommunityInfo()!=null){
                    communityId = MyApplication.getUserBean().getCommunityInfo().cellId;
                }else {
                    communityId="";
                }
                presenter.loadMoreNotices(noticeId, param1, communityId);
            }
        });
        // Starts the refresh animation, which fires the OnRefreshListener above and so issues the
        // first refreshAnnounces request.
        smartRefresh.autoRefresh();
    }


    @Override
    public void showAnnouns(List<Announ> announList) {
        smartRefresh.finishRefresh(true);
        // A refresh replaces the whole list, while showMoreAnnouns appends to it.
        adapter.setItems(announList);
    }


    @Override
    public void showRefreshFailed() {
        // Ends the refresh spinner as failed.
        smartRefresh.finishRefresh(false);
    }

    @Override
    public void showMoreAnnouns(List<Announ> announList) {
        // A null or empty page is treated as the end of the data.
        if (announList != null && announList.size() > 0) {
            smartRefresh.finishLoadMore(true);
            adapter.addItems(announList);
        } else {
            // Finishes after a 1000 ms delay, marked successful and with no more data, so the
            // footer stops offering further loads. The next line keeps that footer following the
            // end of the content.
            smartRefresh.finishLoadMore(1000, true, true);
            smartRefresh.setEnableFooterFollowWhenLoadFinished(true);
        }
    }

    @Override
    public void showLoadMoreFailed() {
        smartRefresh.finishLoadMore(false);
    }

    @Override
    public void onComplete() {
        // Runs when the presenter signals completion and opens the login screen, with 1 passed
        // through to navigateTo.
        navigateTo(LoginActivity.class, 1);
    }

    private void refreshAnnounces() {
        String noticeId;
        if (adapter.getItems() != null && adapter.getItems().size() > 0) {
            // Refresh is keyed by the first item's notice id, unlike load more, which uses the
            // last.
            noticeId = adapter.getItems().get(0).getNoticeId();
        }else {
            noticeId = "";
        }
        String communityId;
        if(MyApplication.getUserBean().getCommunityInfo()!=null){
            communityId = MyApplication.getUserBean().getCommunityInfo().cellId;
        }else {
            communityId="";
        }

        // The trailing 1 is passed on every refresh, whereas loadMoreNotices takes no such value.
        presenter.loadNotices(noticeId, param1, communityId,1);
    }

}
