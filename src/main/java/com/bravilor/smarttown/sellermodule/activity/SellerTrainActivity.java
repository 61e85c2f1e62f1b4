/*
 * Lists trainings in a ListView through RelTrainAdapter, and places a SellerTrainFragment in the
 * search result container, which onCreate makes visible. As the TrainEditView it receives
 * presenter results: showTrain passes a page to setData, showMoreTrains appends further pages, and
 * a confirmed delete removes every selected item. The router reaches this screen at
 * /train/mainActivity.
 */
package com.bravilor.smarttown.sellermodule.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravilor.common.base.BaseActivity;
import com.bravilor.smarttown.sellermodule.R;
import com.bravilor.smarttown.sellermodule.R2;
import com.bravilor.smarttown.sellermodule.adapter.RelTrainAdapter;
import com.bravilor.smarttown.sellermodule.contract.TrainEditContract;
import com.bravilor.smarttown.sellermodule.entities.HeaderIconBean;
import com.bravilor.smarttown.sellermodule.entities.TrainBean;
import com.bravilor.smarttown.sellermodule.fragment.SellerTrainFragment;
import com.bravilor.smarttown.sellermodule.presenter.TrainPresenter;

import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

@Route(path = "/train/mainActivity")
public class SellerTrainActivity extends BaseActivity implements TrainEditContract.TrainEditView {

    private boolean autoLoad = true;
    private int pageNumber = 1;
    private int pageSize = 0;
    private int initialPage = 1;
    @BindView(R2.id.lv_trainList)
    ListView lvTrainList;
    @BindView(R2.id.ll_search_title_back)
    LinearLayout llSearchTitleBack;
    @BindView(R2.id.rl_all_selectedAndDelete)
    RelativeLayout rlAllSelectedAndDelete;
    @BindView(R2.id.tv_add_train)
    TextView tvAddTrain;
    @BindView(R2.id.tv_all_select)
    TextView tvAllSelect;
    @BindView(R2.id.tv_delete)
    TextView tvDelete;
    @BindView(R2.id.tv_manage)
    TextView tvManage;
    @BindView(R2.id.search_edittext)
    TextView tv_search;

    @BindView(R2.id.search_result_container)
    FrameLayout searchResultContainer;

    @BindView(R2.id.smartRefresh)
    SmartRefreshLayout smartRefresh;

    private RelTrainAdapter adapter;


    @Inject
    TrainPresenter presenter;
    private String keyword = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_seller_train;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding comes first because the adapter and the container are reached through bound
        // fields.
        ButterKnife.bind(this);
        adapter = new RelTrainAdapter(this);
        lvTrainList.setAdapter(adapter);
        searchResultContainer.setVisibility(View.VISIBLE);
        // After recreation the FragmentManager restores the fragment itself, so a new one is added
        // only when the container holds none; otherwise a second copy would stack on top.
        if (getSupportFragmentManager().findFragmentById(R.id.search_result_container) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.search_result_container, SellerTrainFragment.newInstance("", ""), "SellerTrainFragment")
                    .commitAllowingStateLoss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showTrain(TrainBean trainBean) {
        List<TrainBean.DataPageBean> data = trainBean.getDataPage();
        // A null or empty page leaves the adapter's current data untouched.
        if (data != null && data.size() != 0) {
            adapter.setData(data);
        }


    }

    @Override
    public void showMoreTrains(TrainBean action) {

        List<TrainBean.DataPageBean> data = action.getDataPage();
        if (data == null || data.size() == 0) {
            // An empty next page ends load-more after 1000 ms, marked as successful and as having
            // no more data, and the footer then stops following the list content.
            smartRefresh.finishLoadMore(1000, true,true);
            smartRefresh.setEnableFooterFollowWhenLoadFinished(false);
        } else {
            adapter.appendData(data);
        }

    }

    @Override
    public void showLoadFailed() {

    }

    @Override
    public void onTrainsDeleted(String errorMsg) {

        // Removing through the iterator allows items to be dropped while walking the list; calling
        // remove on the list inside a for-each loop would throw ConcurrentModificationException.
        Iterator<TrainBean.DataPageBean> iterator = adapter.getData().iterator();
        while (iterator.hasNext()) {

            if (iterator.next().isSelect()) {
                iterator.remove();
            }
        }
        // The adapter is notified afterwards because the list changed without going through it.
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onDeleteFailed(String message) {

    }

    @Override
    public void onTrainReleased() {

    }

    @Override
    public void onReleaseFailed() {

    }

    @Override
    public void showHeaderIcon(HeaderIconBean headerIconBean, String name) {

    }

    @Override
    public void onIconUploadFailed() {

    }

    @Override
    public void onComplete() {

    }
}
