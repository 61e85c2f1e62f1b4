/*
 * Shows a pageable list of social-service items for one category in a ListView wrapped by a
 * pull-to-refresh layout, and opens MerchantDetailActivity for a tapped row. onCreateView binds
 * the views, injects the presenter through Dagger, attaches this fragment as the presenter's view,
 * sets up the listeners and sends the first request. Every request is keyed by the current user's
 * community cellId, and no request is sent when that community info is null. The presenter answers
 * through showFirstPage, showRefreshedPage, showNextPage, showMessage or showNoData, and each of
 * these closes the refresh header or footer.
 */
package com.bravilor.smarttown.composition.socialserve.view;

import android.content.Intent;
import android.os.Bundle;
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
import com.bravilor.smarttown.composition.socialserve.injection.DaggerProductComponent;
import com.bravilor.smarttown.composition.socialserve.contract.ProductContract;
import com.bravilor.smarttown.composition.socialserve.module.ProductModule;
import com.bravilor.smarttown.composition.socialserve.presenter.ProductListPresenter;
import com.bravilor.smarttown.composition.socialserve.view.adapter.CommercialServiceAdapter;
import com.bravilor.smarttown.data.Constant;
import com.bravilor.smarttown.entities.SocialServiceBean;
import com.bravilor.smarttown.sellermodule.activity.MerchantDetailActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CommonProductFragment extends BaseFragment implements ProductContract.ProductListView

        <List<SocialServiceBean>> {

    private CommercialServiceAdapter adapter;
    private View rootView;
    @Inject
    ProductListPresenter presenter;
    @BindView(R.id.lv_tenant)
    ListView lv_tenant;
    @BindView(R.id.smartRefresh_commercial)
    SmartRefreshLayout refreshLayout;
    /**
     * Category sent with every request; onCreate replaces it with the "param1" argument, so it
     * stays "" only when the fragment has no arguments.
     */
    private String categoryKey = "";
    private String sortKey;
    /**
     * Rows currently shown; the item click indexes into this list by position, so it has to match
     * what the adapter holds.
     */
    private List<SocialServiceBean> products = new ArrayList<>();
    /**
     * Number of the last page whose rows were shown; it starts at 1 and a pull-to-refresh resets
     * it to 1.
     */
    private int page = 1;
    private boolean refreshing = false;

    /**
     * Stores the category under "param1" and the sort key under "param2", and onCreate reads them
     * back under the same keys.
     */
    public static CommonProductFragment newInstance(String param1, String param2) {
        CommonProductFragment fragment = new CommonProductFragment();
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
            categoryKey = getArguments().getString("param1");
            sortKey = getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle

            savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_commercial_tenant, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // presenter is null until inject runs, so injection has to come before the attach calls
        // below.
        DaggerProductComponent.builder().appComponent(getComponent())
                .productModule(new ProductModule(this, BaseDataManager.getInstance(dataManager)))
                .build().inject(this);
        presenter.attachView(this);
        presenter.attachContext(getActivity());
        setupListeners();
        // The first load runs after setupListeners because loadProducts may call adapter.setData,
        // and the adapter is created in setupListeners.
        loadProducts();
        return rootView;
    }

    //Initialize listener
    private void setupListeners() {

        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnLoadMoreListener(refreshLayout1 -> {
            // Without community info there is no cellId to query, so the footer is closed at once
            // instead of being left spinning.
            if (MyApplication.getUserBean().getCommunityInfo() == null) {
                refreshLayout.closeHeaderOrFooter();
                return;
            }
            // The next page is requested, so the first load-more asks for page 2. The page
            // counter only advances once that page's results arrive.
            presenter.loadProducts(MyApplication.getUserBean().getCommunityInfo().cellId, Constant.TYPE_REQUEST_LOADMORE, page + 1, categoryKey);
        });
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            if (MyApplication.getUserBean().getCommunityInfo() == null) {
                refreshLayout.closeHeaderOrFooter();
                return;
            }
            // Paging restarts at 1 before the request, so a load-more after this refresh asks for
            // page 2 again.
            page = 1;
            refreshing = true;
            presenter.loadProducts(MyApplication.getUserBean().getCommunityInfo().cellId, Constant.TYPE_REQUEST_REFRESH, page, categoryKey);
        });

        adapter = new CommercialServiceAdapter(getActivity());
        lv_tenant.setAdapter(adapter);
        lv_tenant.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(getActivity(), MerchantDetailActivity.class);
            // position indexes products, which showFirstPage and showNextPage keep in step with
            // the list handed to the adapter.
            intent.putExtra("business_id_key", products.get(position).ID);
            startActivity(intent);
        });
    }

    private void loadProducts() {
        // Starts from an empty list; with no community info that empty list is given to the
        // adapter and the ListView shows no rows.
        products = new ArrayList<>();
        if (MyApplication.getUserBean().getCommunityInfo() != null) {
            presenter.loadProducts(MyApplication.getUserBean().getCommunityInfo().cellId, Constant.TYPE_REQUEST_FIRST, page, categoryKey);
        } else {
            adapter.setData(products);
        }
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void showFirstPage(List<SocialServiceBean> data) {
        // A null or empty first page leaves the rows already shown in place and only closes the
        // header or footer.
        if (data != null && data.size() > 0) {
            // products now refers to the presenter's list itself, so later pages are appended to
            // that same list.
            products = data;
            adapter.setData(data);
        } else {
            refreshing = false;
        }
        refreshLayout.closeHeaderOrFooter();
    }

    @Override
    public void showRefreshedPage(List<SocialServiceBean> data) {
        // A refresh result goes through the same path as a first load: a non-empty result replaces
        // all rows.
        showFirstPage(data);
    }

    @Override
    public void showNextPage(List<SocialServiceBean> data) {
        if (data != null && data.size() > 0) {
            // page advances only when rows arrive: after page 2 is shown, the next load-more asks
            // for page 3; an empty page or an error leaves page as it was, so the same page is
            // asked for again.
            page++;
            products.addAll(data);
            adapter.setData(products);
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

        // Only TYPE_REQUEST_LOADMORE, the code the load-more request sends, gets extra handling. The
        // footer finishes after 1000 ms with no more data and stops following the content.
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
