/*
 * Shows one merchant's details and a paged two-column grid of its commodities, with
 * pull-to-refresh and load-more. The screen needs the "business_id_key" intent extra and closes
 * itself without it. Dagger injects the presenter, which reports results through the CommodityView
 * callbacks. pageIndex follows the last requested product page: refresh resets it to 1, load-more
 * raises it before the request, and a failed later page lowers it again.
 */
package com.bravilor.smarttown.sellermodule.activity;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravilor.common.base.BaseActivity;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.common.widget.recyclerview.AutoLoadMoreGridRecyclerView;
import com.bravilor.smarttown.sellermodule.R;
import com.bravilor.smarttown.sellermodule.R2;
import com.bravilor.smarttown.sellermodule.adapter.MerchantDetailAdapter;
import com.bravilor.smarttown.sellermodule.contract.CommodityContract;
import com.bravilor.smarttown.sellermodule.entities.CommodityBeans;
import com.bravilor.smarttown.sellermodule.entities.MerchantBean;
import com.bravilor.smarttown.sellermodule.module.AppModule;
import com.bravilor.smarttown.sellermodule.module.DaggerSellerComponent;
import com.bravilor.smarttown.sellermodule.presenter.MerchantPresenter;

import java.util.List;

import javax.inject.Inject;

public class MerchantDetailActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, AutoLoadMoreGridRecyclerView.LoadMoreListener, CommodityContract.CommodityView {

    @BindView(R2.id.recyclerView)
    AutoLoadMoreGridRecyclerView mRecyclerView;
    @BindView(R2.id.refresher)
    SwipeRefreshLayout mRefresher;
    @BindView(R2.id.rl_header_back)
    View mBackFL;
    @BindView(R2.id.tv_header_title)
    TextView mTitleTV;
    /**
     * Set by the Dagger inject call in onCreate; it is null until then.
     */
    @Inject
    MerchantPresenter presenter;

    private MerchantDetailAdapter adapter;
    private String businessId;
    /**
     * 1-based number of the most recently requested product page.
     */
    private int pageIndex = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant_detail;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Finishing and returning before binding and injection means no request is ever made
        // without a merchant id.
        if (getIntent() == null || !getIntent().hasExtra("business_id_key")) {
            finish();
            return;
        } else {
            businessId = getIntent().getStringExtra("business_id_key");
        }
        // Fills the @BindView fields through MerchantDetailActivity_ViewBinding; every view access
        // below depends on this having run.
        ButterKnife.bind(this);
        // The component is built from the app-level component and a module holding this activity
        // and the shared data manager. inject then sets presenter, which must happen before
        // attachView.
        DaggerSellerComponent.builder()
                .appComponent(getComponent())
                .appModule(new AppModule(this, BaseDataManager.getInstance(dataManager)))
                .build()
                .inject(this);
        // Registers this activity as the view that receives the merchant and product results.
        presenter.attachView((CommodityContract.CommodityView) this);
        presenter.attachContext(this);

        adapter = new MerchantDetailAdapter(this);
        adapter.showNormal();
        mRefresher.setOnRefreshListener(this);
        // The value adapter.getViewType returns for a position is used directly as that item's
        // span size.
        mRecyclerView.initGridLayout(2, new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapter.getViewType(position);
            }
        });
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                super.onDraw(c, parent, state);
            }

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
            }
        });
        mRecyclerView.setAllowLoad(true);
        mRecyclerView.setHasMore(true);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLoadMoreListener(this);
        mBackFL.setOnClickListener((v) -> {finish();});
        // The first load goes through the same path as a pull-to-refresh.
        onRefresh();
    }

    @Override
    public void showMerchant(MerchantBean bean) {
        adapter.setMerchant(bean);
        mTitleTV.setText(bean.getCompanyName());
    }

    @Override
    public void showMerchantFailed() {

    }

    @Override
    public void showCommodities(List<CommodityBeans.DataBean.DataPageBean> list) {
        mRefresher.setRefreshing(false);
        // A null or empty page ends paging: hasMore is switched off and the adapter shows its
        // no-more state. Example: if page 3 comes back empty, no page 4 is requested.
        if (list == null || list.isEmpty()) {
            mRecyclerView.setHasMore(false);
            adapter.showNoMore();
        } else {
            // Page 1 replaces the list, which also covers a refresh after earlier pages; any later
            // page is appended.
            if (pageIndex == 1) {
                adapter.setCommodities(list);
            } else {
                adapter.addCommodities(list);
            }
            adapter.showNormal();
        }
        if (mRecyclerView.getHasMore()) {
            mRecyclerView.checkLoadMore();
        }
    }

    @Override
    public void showCommoditiesFailed() {
        mRefresher.setRefreshing(false);
        // A failed next page is asked for again on the following load-more.
        if (pageIndex > 1) {
            // Example: onLoadMore raised pageIndex to 3 and that request failed, so it drops back
            // to 2 and the next ++pageIndex asks for 3 again. Page 1 is never lowered.
            pageIndex--;
        }
        adapter.showLoadFailed();
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onRefresh() {
        // Resetting hasMore lets a list that had reached its end page again after a refresh.
        pageIndex = 1;
        mRecyclerView.setHasMore(true);
        mRefresher.setRefreshing(true);
        // Both requests are issued back to back. The spinner is stopped only by the product
        // callbacks, so a merchant result alone leaves it running.
        presenter.loadMerchantInfo(businessId);
        presenter.loadProducts(businessId, pageIndex);
    }

    @Override
    public void onLoadMore() {
        adapter.showLoading();
        // The pre-increment updates pageIndex before the request, so showCommodities sees the
        // requested page and appends instead of replacing.
        presenter.loadProducts(businessId, ++pageIndex);
    }
}
