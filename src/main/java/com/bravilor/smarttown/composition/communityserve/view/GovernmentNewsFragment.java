/*
 * Shows a pull-to-refresh list of news items and lets the user collect each one. The presenter
 * pages the list with a news-ID cursor: refresh sends the first item's ID, and load-more sends the
 * last one, together with the category argument and the user's community cell id. Presenter
 * callbacks feed the adapter and end the refresh or load-more animation. Each of these callbacks
 * that touches views first checks that the activity is still alive. Collect toggles come either
 * from the adapter's row check boxes through onStatusChanged or back from
 * GovernmentDeatailActivity through onActivityResult.
 */
package com.bravilor.smarttown.composition.communityserve.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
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
import com.bravilor.smarttown.composition.communityserve.contract.GNewsContract;
import com.bravilor.smarttown.composition.communityserve.presenter.GovernNewsPresenter;
import com.bravilor.smarttown.composition.location.StatusListener;
import com.bravilor.smarttown.composition.login.LoginActivity;
import com.bravilor.smarttown.composition.main.MainComponent;
import com.bravilor.smarttown.composition.main.MainModule;
import com.bravilor.smarttown.composition.util.AppUtils;
import com.bravilor.smarttown.customerview.FlowerDialog;
import com.bravilor.smarttown.entities.GNews;
import com.bravilor.smarttown.listener.ItemClickListener;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

/**
 * Used with a category and an extra parameter set through newInstance. Only the category is sent
 * to the presenter.
 */
public class GovernmentNewsFragment extends BaseFragment implements StatusListener, GNewsContract.NewsListView {

    @BindView(R.id.recyclerView_refreshCommon)
    RecyclerView recyclerView;

    @BindView(R.id.smartRefresh_refreshCommon)
    SmartRefreshLayout smartRefresh;

    @BindView(R.id.listView_refreshCommon)
    ListView listView;

    @Inject
    GovernNewsPresenter presenter;

    /**
     * Holds the current list and is the source of the paging cursors and of row positions.
     */
    GovernmentAdapter adapter;

    /**
     * A blocking dialog shown while a collect toggle is in flight. It is dismissed by
     * onFavoriteToggled or onFavoriteFailed.
     */
    private FlowerDialog loadingDialog;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";


    private String category;
    private String extraParam;

    public GovernmentNewsFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment built without newInstance leaves category and extraParam null.
        if (getArguments() != null) {
            category = getArguments().getString(ARG_PARAM1);
            extraParam = getArguments().getString(ARG_PARAM2);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_refresh_common, null);
        unbinder = ButterKnife.bind(this, view);
        // The presenter has to be injected here, before attachView and before initRefresh starts
        // the first refresh.
        MainComponent.builder().appComponent(getComponent()).mainModule(new MainModule(this, BaseDataManager.getInstance(dataManager))).build().inject(this);
        presenter.attachView(this);
        presenter.attachContext(getActivity());
        initRefresh();
        initRecyclerView();
        return view;
    }

    private void initRefresh() {

        loadingDialog = new FlowerDialog.FlowerDialogBuilder(getActivity())
                .setMessage("加载中...").build();
        // Not cancellable, so the user waits for the toggle result.
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(false);

        listView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);

        // Starts the first load. refreshData runs through the listener, and the list is still
        // empty, so the cursor is "".
        smartRefresh.autoRefresh();
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                refreshData(category);
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                loadMore();
            }
        });
    }

    private void initRecyclerView() {
        adapter = new GovernmentAdapter(getActivity());
        adapter.setCheckListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getActivity(), GovernmentDeatailActivity.class);
                intent.putExtra("data", (Serializable) adapter.getNews().get(position));
                intent.putExtra("id",adapter.getNews().get(position).getNewsID());
                intent.putExtra("position", position);
                intent.putExtra("title",adapter.getNews().get(position).getTitle());
                startActivityForResult(intent, 0);

            }
        });
    }

    private void loadMore() {
        List<GNews> newsList = adapter.getNews();
        String newsID = "";
        if (newsList != null && newsList.size() > 0) {
            // The last item's ID is the cursor for older items. For example, with IDs n1 to n20
            // loaded, n20 is sent. An empty list sends "".
            newsID = newsList.get(newsList.size() - 1).getNewsID();
        }
        String dsqId = "";
        if (MyApplication.getUserBean().getCommunityInfo() != null) {
            // Users with no community info send an empty cell id.
            dsqId = MyApplication.getUserBean().getCommunityInfo().cellId;
        }
        presenter.loadMoreNews(newsID, category, dsqId);
    }

    private void refreshData(String category) {
        List<GNews> newsList = adapter.getNews();
        String newsID = "";
        if (newsList != null && newsList.size() > 0) {
            // The first item's ID is sent on refresh. For example, with n1 to n20 loaded, n1 is
            // sent.
            newsID = newsList.get(0).getNewsID();
        }
        String dsqId = "";
        if (MyApplication.getUserBean().getCommunityInfo() != null) {
            dsqId = MyApplication.getUserBean().getCommunityInfo().cellId;
        }
        presenter.searchNews(newsID, category, dsqId);
    }


    public static GovernmentNewsFragment newInstance(String param1, String param2) {
        GovernmentNewsFragment fragment = new GovernmentNewsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showNews(List<GNews> gNewsList) {
        if (getActivity() == null || getActivity().isFinishing())
            return;
        // showNews replaces the whole list rather than merging.
        smartRefresh.finishRefresh(true);
        adapter.setNews(gNewsList);
    }

    @Override
    public void showRefreshFailed() {
        if (getActivity() == null || getActivity().isFinishing())
            return;
        smartRefresh.finishRefresh(false);
    }

    @Override
    public void showMoreNews(List<GNews> gNewsList) {
        if (getActivity() == null || getActivity().isFinishing())
            return;
        if (gNewsList == null || gNewsList.size() == 0) {
            // An empty page ends the load after a 1000 ms delay and marks that there is no more
            // data. It also stops the footer from following the last item.
            smartRefresh.finishLoadMore(1000, true, true);
            smartRefresh.setEnableFooterFollowWhenLoadFinished(false);
        } else {
            smartRefresh.finishLoadMore(true);
            // A non-empty page is appended after the existing items.
            adapter.addNews(gNewsList);
        }
    }

    @Override
    public void showLoadMoreFailed() {
        if (getActivity() == null || getActivity().isFinishing())
            return;
        smartRefresh.finishLoadMore(false);
    }

    @Override
    public void onFavoriteToggled(int pos) {
        if (getActivity() == null || getActivity().isFinishing())
            return;
        adapter.toggleCollection(pos);
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @Override
    public void onFavoriteFailed() {
        if (getActivity() == null || getActivity().isFinishing())
            return;
        if (null != loadingDialog && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @Override
    public void onComplete() {
        navigateTo(LoginActivity.class, 1);
    }

    @Override
    public void onStatusChanged(boolean isCheck, int pos) {
        // Guests are sent to login and no toggle is sent to the presenter.
        if (AppUtils.isGuestUser())
            onComplete();
        else {
            List<GNews> news = adapter.getNews();

            // pos indexes the adapter's current list, so it has to be a valid row.
            presenter.toggleFavorite(isCheck, pos, news.get(pos).getNewsID(), news.get(pos).getTitle());
            if (loadingDialog != null && !loadingDialog.isShowing())
                loadingDialog.show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 with data, as set by GovernmentDeatailActivity after a successful
        // toggle, updates the row. Missing extras default to position 0 and state 0.
        if(resultCode==1&&data!=null){
            int position = data.getIntExtra("position", 0);
            int isCheck = data.getIntExtra("isCheck", 0);
            adapter.setCollection(isCheck, position);
        }
    }
}
