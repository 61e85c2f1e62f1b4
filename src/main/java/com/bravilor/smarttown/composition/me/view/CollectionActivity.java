/*
 * Lists the user's saved items, opens the matching detail screen when a row is tapped, and lets
 * the user select and delete items in an edit mode. The injected CollectionPresenter is asked for
 * the list in onCreate and answers through showCollections, onCollectionsDeleted, showLoadFailed
 * and onComplete. Edit mode is tracked both by the editMode flag and by the header text, which
 * flips between 管理 and 取消. The select-all button's text 全选 or 反选 likewise decides whether the next
 * tap selects or clears every row. Deletion sends the selected IDs as one comma-joined string, and
 * on success the selected rows are removed from the adapter.
 */
package com.bravilor.smarttown.composition.me.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.bravilor.common.base.BaseActivity;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.common.widget.ConfirmDialog;
import com.bravilor.smarttown.R;
import com.bravilor.smarttown.composition.communityserve.view.GovernmentDeatailActivity;
import com.bravilor.smarttown.composition.communityserve.view.JobDetailActivity;
import com.bravilor.smarttown.composition.communityyellowpage.view.PageDetailActivity;
import com.bravilor.smarttown.composition.login.LoginActivity;
import com.bravilor.smarttown.composition.main.MainComponent;
import com.bravilor.smarttown.composition.main.MainModule;
import com.bravilor.smarttown.composition.me.adapter.CollectionDataAdapter;
import com.bravilor.smarttown.composition.me.contract.CollectionContract;
import com.bravilor.smarttown.composition.me.presenter.CollectionPresenter;
import com.bravilor.smarttown.composition.socialserve.view.ServiceDetailActivity;
import com.bravilor.smarttown.entities.CollectionBean;
import com.bravilor.smarttown.sellermodule.activity.CommodityDetailsActivity;

import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

/**
 * 收藏
 */

public class CollectionActivity extends BaseActivity implements CollectionContract.CollectionView {

    @BindView(R.id.iv_header_back)
    ImageView ivHeaderBack;
    @BindView(R.id.rl_header_back)
    RelativeLayout rlHeaderBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.iv_header_exit)
    ImageView ivHeaderExit;
    @BindView(R.id.tv_header_exit)
    TextView tvHeaderExit;
    @BindView(R.id.rl_header_exit)
    RelativeLayout rlHeaderExit;
    @BindView(R.id.lv_collectionListview)
    ListView lvCollectionListview;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.tv_all_select)
    TextView tvAllSelect;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.rl_all_selectedAndDelete)
    RelativeLayout rlAllSelectedAndDelete;
    @Inject
    CollectionPresenter mPresenter;

    private CollectionDataAdapter adapter;
    /**
     * Read by the item click listener to choose between toggling a row's selection and opening its
     * detail screen. It is kept in step with the header text in both the header click and
     * long-click handlers.
     */
    private boolean editMode;//是否进入编辑模式


    @Override
    protected int getLayoutId() {
        return R.layout.activity_collection;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        MainComponent.builder().appComponent(getComponent())
                .mainModule(new MainModule(this, BaseDataManager.getInstance(dataManager)))
                .build().inject(this);
        mPresenter.attachView(this);
        mPresenter.attachContext(this);
        // The list request goes out before initListView creates the adapter that showCollections
        // fills.
        mPresenter.getCollections();

        initHeader();
        bindListeners();
        initListView();
    }

    /**
     * 绑定点击事件
     */
    private void bindListeners() {
        //删除收藏
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDeleteDialog();
            }
        });
        //全选或反选
        tvAllSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button's current label is the state. "全选" selects every row and switches the
                // label to "反选", and the reverse applies for "反选". Any other label makes the tap
                // do nothing.
                if (tvAllSelect.getText().toString().equals("全选")) {
                    tvAllSelect.setText("反选");
                    adapter.selectAll(true);
                } else if (tvAllSelect.getText().toString().equals("反选")) {
                    tvAllSelect.setText("全选");
                    adapter.selectAll(false);
                }
            }
        });
        //返回
        rlHeaderBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //收藏编辑
        tvHeaderExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Entering edit mode sets the label, the flag, the adapter mode and the
                // select/delete bar together. Leaving edit mode reverses all four. Row selections
                // are not cleared here.
                if (tvHeaderExit.getText().toString().equals("管理")) {
                    tvHeaderExit.setText("取消");
                    editMode = true;
                    adapter.setEditMode(true);
                    rlAllSelectedAndDelete.setVisibility(View.VISIBLE);
                } else if (tvHeaderExit.getText().toString().equals("取消")) {
                    editMode = false;
                    tvHeaderExit.setText("管理");
                    adapter.setEditMode(false);
                    rlAllSelectedAndDelete.setVisibility(View.GONE);
                }
            }
        });

        // Load-more never requests data. It ends the load at once, then again after 1000 ms with
        // success and no-more-data set, so the footer reports the end of the list.
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                smartRefresh.finishLoadMore(true);  //传入false表示加载失败
                smartRefresh.finishLoadMore(1000, true, true);
                smartRefresh.setEnableFooterFollowWhenLoadFinished(false);
            }
        });
    }

    /**
     * 初始化头部
     */
    private void initHeader() {
        ivHeaderBack.setVisibility(View.VISIBLE);
        tvHeaderTitle.setText("我的收藏");
        ivHeaderExit.setVisibility(View.GONE);
        tvHeaderExit.setText("管理");
        tvHeaderExit.setVisibility(View.VISIBLE);
    }

    /**
     * 初始化集合
     */
    private void initListView() {
        adapter = new CollectionDataAdapter(context);
        lvCollectionListview.setAdapter(adapter);
        lvCollectionListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // In edit mode a tap toggles selection only for rows whose tag is one of the five
                // CollectionDataAdapter holder types. Rows with any other tag ignore the tap.
                if (editMode) {
                    if (view.getTag() instanceof CollectionDataAdapter.ViewHolder
                            || view.getTag() instanceof CollectionDataAdapter.PositionViewHolder
                            || view.getTag() instanceof CollectionDataAdapter.ActionViewHolder
                            || view.getTag() instanceof CollectionDataAdapter.SheShiViewHolder
                            || view.getTag() instanceof CollectionDataAdapter.FoodViewHolder) {

                            adapter.toggleItemSelected(position);

                    }
                }
                else {

                    CollectionBean bean = adapter.getItems().get(position);
                    // TYPE selects the detail screen: 1 government news, 2 job detail, 3 yellow
                    // page, 4 public service, 5 mall item. Any other value opens nothing.
                    int type = bean.getTYPE();
                    //国是要闻
                    if (type==1){
                        Intent intent = new Intent(context, GovernmentDeatailActivity.class);
                        intent.putExtra("data", bean);
                        intent.putExtra("id", bean.getARTICLE_ID());
                        intent.putExtra("position", position);
                        intent.putExtra("title", bean.getTITLE());
                        startActivity(intent);
                    }
                    //个人求职
                    if (type==2){
                        Intent mintent = new Intent(context, JobDetailActivity.class);
                        mintent.putExtra("id", bean.getARTICLE_ID());
                        mintent.putExtra("type", 0);
                        mintent.putExtra("way", 1);
                        context.startActivity(mintent);
                    }
                    //城市黄页
                    if (type==3){
                        // A yellow-page entry that is not cancelled and has a STATUS other than
                        // empty or the literal text "null" passes that STATUS parsed as an int.
                        // For example, "2" passes 2. Cancelled entries and entries without a
                        // status pass 3.
                        if (bean.getCONTEXT().getIS_CANCEL() == 0) {
                            String status = bean.getCONTEXT().getSTATUS();
                            if ("null".equals(status) || TextUtils.isEmpty(status)) {
                                startActivity(PageDetailActivity.createIntent(context, bean.getARTICLE_ID(), 3));
                            } else {
                                startActivity(PageDetailActivity.createIntent(context, bean.getARTICLE_ID(), Integer.parseInt(bean.getCONTEXT().getSTATUS())));
                            }
                        } else {
                            startActivity(PageDetailActivity.createIntent(context, bean.getARTICLE_ID(), 3));
                        }
                    }
                    //生活服务公共
                    if (type==4){
                        Intent serviceIntent = new Intent(context, ServiceDetailActivity.class);
                        serviceIntent.putExtra("id", bean.getARTICLE_ID());
                        serviceIntent.putExtra("type", 3);
                        serviceIntent.putExtra("name", bean.getCONTEXT().getPUBLIC_NAME());
                        serviceIntent.putExtra("tel", bean.getCONTEXT().getPUBLIC_TEL());
                        // Longitude and latitude are added only when present, as doubles parsed
                        // from the stored strings.
                        if (!TextUtils.isEmpty(bean.getCONTEXT().getLON()))
                            serviceIntent.putExtra("lon", Double.parseDouble(bean.getCONTEXT().getLON()));
                        if (!TextUtils.isEmpty(bean.getCONTEXT().getLAT()))
                            serviceIntent.putExtra("lat", Double.parseDouble(bean.getCONTEXT().getLAT()));
                        startActivity(serviceIntent);
                    }
                    //商城
                    if (type==5){
                        startActivity(CommodityDetailsActivity.newIntent(context, 4, null, bean.getARTICLE_ID()));
                    }
                }

            }
        });
        lvCollectionListview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // A long press enters edit mode only from the "管理" state, so it never leaves edit
                // mode. Returning false reports the press as not consumed.
                if (tvHeaderExit.getText().toString().equals("管理")) {
                    tvHeaderExit.setText("取消");
                    editMode = true;
                    adapter.setEditMode(true);
                    rlAllSelectedAndDelete.setVisibility(View.VISIBLE);
                }
                return false;
            }
        });
    }

    /**
     * 删除收藏对话框
     */
    private void showDeleteDialog() {
        final ConfirmDialog dialog = new ConfirmDialog(this, "是否确定删除？",
                "确定", "取消");
        dialog.show();
        dialog.setListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onNoClick() {
                dialog.dismiss();
            }

            @Override
            public void onYesClick() {
                // Each selected bean adds its ID followed by a comma. For example, selected IDs 7
                // and 9 give "7,9,", with the trailing comma kept. When nothing is selected the
                // string stays empty.
                String idString = new String();
                List<CollectionBean> beans = adapter.getItems();
                for(CollectionBean bean:beans){
                    idString = bean.isSelectCheckBox() ? idString.concat(bean.getID()+","):idString;
                }
                if (TextUtils.isEmpty(idString)){
                    ToastUtils.showShort("没有选中要删除的内容");
                } else {
                    deleteSelected(idString);
                }
                // The dialog closes whether or not a delete request was sent.
                dialog.dismiss();
            }
        });
    }

    /**
     * 删除收藏
     */
    private void deleteSelected(String idString) {
        mPresenter.deleteCollections(idString);
    }


    @Override
    public void showLoadFailed() {
        ToastUtils.showShort(R.string.http_error);
    }

    /**
     * Called after a successful delete. It removes every row still marked selected through the
     * list's iterator, which allows removal while looping, then refreshes the list. Edit mode
     * stays on.
     */
    @Override
    public void onCollectionsDeleted() {
        List<CollectionBean> beans = adapter.getItems();
        Iterator<CollectionBean> iterator = beans.iterator();
        while (iterator.hasNext()) {
            CollectionBean next = iterator.next();
            if (next.isSelectCheckBox()) {
                iterator.remove();
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDeleteFailed() {

    }

    @Override
    public void showCollections(List<CollectionBean> data) {
        // Ends the refresh indicator before the new items are applied. A null or empty result also
        // marks the list as having no more data.
        smartRefresh.finishRefresh(true);

        adapter.setItems(data);
        if (data == null || data.isEmpty()) {
            smartRefresh.setNoMoreData(true);
        }
    }

    @Override
    public void onComplete() {
        // Called through CollectionContract.CollectionView to go to LoginActivity.
        navigateTo(LoginActivity.class, 0);
    }

}
