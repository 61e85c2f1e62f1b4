/*
 * Shows a pageable, searchable list of social services in a ListView under a pull-to-refresh
 * layout, and opens ServiceDetailActivity with the tapped service's name, id, phone, coordinates
 * and a type of 3. onCreateView binds the views, injects the presenter through Dagger and attaches
 * this fragment; setupListeners then sends the first request and creates the adapter. Each request
 * carries the user's community cellId, the page number and the current keyword, and no request is
 * sent without community info. reloadWithKeyword is public so a caller can start a new search, and
 * pull-to-refresh reuses it with the current keyword.
 */
package com.bravilor.smarttown.composition.socialserve.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravilor.common.base.BaseFragment;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.smarttown.MyApplication;
import com.bravilor.smarttown.R;
import com.bravilor.smarttown.composition.socialserve.injection.DaggerServicesComponent;
import com.bravilor.smarttown.composition.socialserve.contract.ServicesContract;
import com.bravilor.smarttown.composition.socialserve.module.ServiceModule;
import com.bravilor.smarttown.composition.socialserve.presenter.ServiceListPresenter;
import com.bravilor.smarttown.composition.socialserve.view.adapter.CommonServiceAdapter;
import com.bravilor.smarttown.data.Constant;
import com.bravilor.smarttown.entities.SocialServiceBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CommonServicesFragment extends BaseFragment implements ServicesContract.ServiceListView

        <List<SocialServiceBean>> {

    private String categoryId;
    private String typeId;
    @Inject
    ServiceListPresenter presenter;
    @BindView(R.id.lv_serves)
    ListView lv_serves;
    @BindView(R.id.smartRefresh_commonServe)
    SmartRefreshLayout refreshLayout;
    private View rootView;
    private CommonServiceAdapter adapter;
    /**
     * Search term sent with every request; it starts as the "param1" category id and changes
     * through reloadWithKeyword.
     */
    private String keyword = "";
    /**
     * Backing list for the rows; the item click reads from it by position, so it has to stay equal
     * to what the adapter shows.
     */
    List<SocialServiceBean> services = new ArrayList<>();
    /**
     * Last page shown; load-more asks for page + 1, and showNextPage increments page only when
     * rows arrive.
     */
    private int page = 1;
    private boolean refreshing = true;

    public static CommonServicesFragment newInstance(String param1, String param2) {
        CommonServicesFragment fragment = new CommonServicesFragment();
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
            categoryId = getArguments().getString("param1");
            typeId = getArguments().getString("param2");
            // The category id doubles as the initial search keyword, so the first request is
            // filtered by it.
            keyword = categoryId;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle

            savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_common_serve, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // presenter is null until inject runs, so injection has to come before the attach calls.
        DaggerServicesComponent.builder().appComponent(getComponent())
                .serviceModule(new ServiceModule(this, BaseDataManager.getInstance(dataManager))).build()
                .inject(this);
        presenter.attachView(this);
        presenter.attachContext(getActivity());

        setupListeners();
        return rootView;
    }

    //Initialize listener
    private void setupListeners() {

        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnLoadMoreListener(refreshLayout1 -> {
            if (MyApplication.getUserBean().getCommunityInfo() == null) {
                refreshLayout.closeHeaderOrFooter();
                return;
            }
            // The next page is requested with the current keyword, so the first load-more asks
            // for page 2. The page counter only advances once that page's results arrive.
            presenter.loadServices(MyApplication.getUserBean().getCommunityInfo().cellId, Constant.TYPE_REQUEST_LOADMORE, page + 1, keyword);
        });
        // Pulling to refresh repeats the current search from page 1 through reloadWithKeyword
        // instead of building its own request.
        refreshLayout.setOnRefreshListener(refreshLayout1 -> reloadWithKeyword(keyword));

        // Only the first page is requested on creation, with TYPE_REQUEST_FIRST; when the user has
        // no community info nothing is sent and the list stays empty.
        if (MyApplication.getUserBean().getCommunityInfo() != null) {
            presenter.loadServices(MyApplication.getUserBean().getCommunityInfo().cellId, Constant.TYPE_REQUEST_FIRST, page, keyword);
        }
        // The adapter starts with this fragment's services list. showFirstPage later swaps in the
        // loaded list through setData.
        adapter = new CommonServiceAdapter(getActivity(), services);
        lv_serves.setAdapter(adapter);
        lv_serves.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(getActivity(), ServiceDetailActivity.class);
            // Every value is read from services at the tapped position, so the detail screen gets
            // the fields of the row that was tapped.
            intent.putExtra("name", services.get(position).NAME);
            intent.putExtra("id", services.get(position).ID);
            intent.putExtra("tel", services.get(position).TEL);
            intent.putExtra("lon", services.get(position).LON);
            intent.putExtra("lat", services.get(position).LAT);
            intent.putExtra("type", 3);
            startActivity(intent);
        });
    }

    /**
     * Starts a new search: page goes back to 1 and the request uses TYPE_REQUEST_REFRESH, the same
     * code a pull-to-refresh sends.
     */
    public void reloadWithKeyword(String key) {
        // The keyword is stored before the community check, so a later load-more or refresh uses
        // the new term even when no request can be sent now.
        keyword = key;
        page = 1;
        refreshing = true;
        if (MyApplication.getUserBean().getCommunityInfo() == null) {
            // Without community info the spinner is closed, so a refresh gesture does not keep
            // spinning.
            refreshLayout.closeHeaderOrFooter();
            return;
        }
        presenter.loadServices(MyApplication.getUserBean().getCommunityInfo().cellId, Constant.TYPE_REQUEST_REFRESH, page, keyword);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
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
    public void onComplete() {

    }

    @Override
    public void showFirstPage(List<SocialServiceBean> data) {
        // On a null or empty result the previous rows stay on screen and only the spinner is
        // closed.
        if (data != null && data.size() > 0) {

            // services now refers to the presenter's list, so the click handler and later appends
            // work on that list.
            services = data;
            adapter.setData(services);
        } else {
            refreshing = false;
        }
        refreshLayout.closeHeaderOrFooter();
    }

    @Override
    public void showRefreshedPage(List<SocialServiceBean> data) {
        // Results of a refresh or a new search take the same path as the first page and replace
        // all rows.
        showFirstPage(data);
    }

    @Override
    public void showNextPage(List<SocialServiceBean> data) {
        if (data != null && data.size() > 0) {
            // Example: after page 1, a load-more requests page 2; if rows come back, page becomes
            // 2 and the next load-more asks for 3. An empty page or an error keeps page, so the
            // same page is asked for again.
            page++;
            services.addAll(data);
            adapter.setData(services);
        } else {
            refreshing = false;
        }
        refreshLayout.closeHeaderOrFooter();
    }

    @Override
    public void showMessage(int code, String msg) {
        // Errors leave the rows and page unchanged; the message is shown as a toast and the
        // spinner is closed.
        ToastUtils.showShort(msg);
        refreshLayout.closeHeaderOrFooter();
    }

    @Override
    public void showNoData(int status) {
        refreshing = false;
        refreshLayout.closeHeaderOrFooter();

        // Only TYPE_REQUEST_LOADMORE, the code load-more sends, finishes the footer after 1000 ms as
        // having no more data.
        switch (status) {
            case Constant.TYPE_REQUEST_LOADMORE:
                refreshLayout.finishLoadMore(1000, true, true);
                refreshLayout.setEnableFooterFollowWhenLoadFinished(false);
                break;
            default:
                break;
        }
    }
}
