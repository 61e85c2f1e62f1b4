/*
 * Shows a pull-to-refresh list of recruitment posts that can be opened, multi-selected and
 * deleted. onCreate injects and attaches the presenter, then sets up views and listeners. List
 * data is requested in onResume and by the refresh and load-more gestures, and the presenter
 * answers through the view callbacks below. The isEditing and allSelectMode flags, together with
 * the header and select-all texts, track whether the list is in check mode, and the long-click,
 * header and select-all handlers must keep them in step.
 */
package com.bravilor.smarttown.composition.me.view;

import android.content.Intent;
import android.graphics.Typeface;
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
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bravilor.common.base.BaseActivity;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.smarttown.MyApplication;
import com.bravilor.smarttown.R;
import com.bravilor.smarttown.composition.main.MainComponent;
import com.bravilor.smarttown.composition.main.MainModule;
import com.bravilor.smarttown.composition.me.adapter.RecruitListAdapter;
import com.bravilor.smarttown.composition.me.contract.RecruitListContract;
import com.bravilor.smarttown.composition.me.presenter.RecruitPresenter2;
import com.bravilor.smarttown.entities.RecruitListBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public class RecruitActivity extends BaseActivity implements RecruitListContract.RecruitListView {

    @BindView(R.id.iv_header_back)
    ImageView iv_header_back;
    @Inject
    RecruitPresenter2 presenter;
    @BindView(R.id.tv_header_title)
    TextView tv_header_title;
    @BindView(R.id.iv_header_exit)
    ImageView iv_header_exit;
    @BindView(R.id.tv_header_exit)
    TextView tv_header_exit;
    @BindView(R.id.lv_recruiList)
    ListView lv_recruiList;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    private RecruitListAdapter adapter;
    private List<RecruitListBean> recruitList = new ArrayList<>();
    @BindView(R.id.rl_header_back)
    RelativeLayout rlHeaderBack;
    @BindView(R.id.rl_header_exit)
    RelativeLayout rlHeaderExit;
    @BindView(R.id.rl_all_selectedAndDelete)
    RelativeLayout rlAllSelectedAndDelete;
    @BindView(R.id.btn_recruit)
    TextView btnRecruit;
    @BindView(R.id.rl_recruit)
    RelativeLayout rlRecruit;
    @BindView(R.id.tv_all_select)
    TextView tvAllSelect;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    /**
     * True while the adapter is in check mode; item taps then toggle selection instead of opening
     * details.
     */
    private boolean isEditing = false;
    /**
     * True when the next select-all tap should select every item; it flips on each tap,
     * independent of the button's text.
     */
    private boolean allSelectMode = true;
    /**
     * Holds the list most recently passed to showRecruits; onRecruitsDeleted removes selected
     * entries from this list.
     */
    private List<RecruitListBean> recruitItems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to finish before presenter is touched, because the field stays null until
        // inject runs.
        MainComponent.builder()
                .appComponent(getComponent())
                .mainModule(new MainModule(this, BaseDataManager.getInstance(dataManager)))
                .build()
                .inject(this);
        presenter.attachView(this);
        presenter.attachContext(this);
        initViews();
        bindListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here refreshes the list each time the screen returns to the front, for example
        // after coming back from the release screen that btnRecruit opens.
        loadRecruits();
    }

    private void bindListeners() {
        rlHeaderBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Builds a comma-separated id string with a trailing comma, so selected ids 3 and
                // 7 give "3,7,". An empty result means nothing was selected, so only a toast is
                // shown and no delete request goes out.
                String id = new String();
                for (RecruitListBean recruitListBean : adapter.getRecruits()) {
                    id = recruitListBean.isSelect() ? id.concat(recruitListBean.getId() + ",") : id;
                }
                if (TextUtils.isEmpty(id)) {
                    ToastUtils.showShort("没有选中要删除的内容");
                } else {
                    deleteRecruits(id);
                }

            }
        });
        btnRecruit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(RecruitActivity.this, ReleaseRecruityActivity.class);
                startActivity(intent);
            }
        });


        tvAllSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label swaps between the two texts, but the direction of selection is decided
                // by allSelectMode, not by the label.
                if (tvAllSelect.getText().equals("全选")) {
                    tvAllSelect.setText("反选");
                } else {
                    if (tvAllSelect.getText().toString().equals("反选")) {
                        tvAllSelect.setText("全选");
                    }
                }

                if (allSelectMode) {
                    adapter.selectAll(true);
                    allSelectMode = false;
                }else {
                    adapter.selectAll(false);
                    allSelectMode = true;
                }
            }
        });
    }

    private void initViews() {
        tv_header_title.setText("我的招工");
        iv_header_back.setVisibility(View.VISIBLE);
        iv_header_exit.setVisibility(View.GONE);
        tv_header_exit.setText("管理");
        tv_header_exit.setVisibility(View.VISIBLE);
        adapter = new RecruitListAdapter(this);
        lv_recruiList.setAdapter(adapter);
        tv_header_exit.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // A long press enters check mode the same way the 管理 header tap does, hiding the release
        // bar and showing the select-all and delete bar.
        lv_recruiList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                adapter.setCheckMode(true);
                isEditing = true;
                tv_header_exit.setText("取消");
                rlRecruit.setVisibility(View.GONE);
                rlAllSelectedAndDelete.setVisibility(View.VISIBLE);
                return false;
            }
        });
        lv_recruiList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The id is read before branching but is used only when opening details, where it
                // becomes the "id" extra that RecruitDetailsActivity reads.
                String recruitId = adapter.getRecruits().get(position).getId();
                if (isEditing) {
                    // Only rows whose tag is the adapter's view holder are toggled; other rows
                    // ignore taps while in check mode.
                    if (view.getTag() instanceof RecruitListAdapter.RecruitViewHolder) {
                        adapter.toggleSelect(position);
                    }
                } else {
                    Intent intent = new Intent(RecruitActivity.this, RecruitDetailsActivity.class);
                    intent.putExtra("id", recruitId);
                    startActivity(intent);
                }
            }
        });
        smartRefresh.autoRefresh();
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Ends any running load-more, marked as failed, before a fresh load starts.
                smartRefresh.finishLoadMore(false);
                loadRecruits();
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMoreRecruits();
            }
        });
    }

    /**
     * The header text decides which bottom bar is shown, while isEditing decides the adapter mode,
     * and both flip together on each tap. After a long press has set 取消 and isEditing, a tap here
     * returns to 管理 and turns check mode off.
     */
    @OnClick(R.id.rl_header_exit)
    public void doEdit() {
        if (tv_header_exit.getText().equals("管理")) {
            tv_header_exit.setText("取消");
            rlRecruit.setVisibility(View.GONE);
            rlAllSelectedAndDelete.setVisibility(View.VISIBLE);
        } else if (tv_header_exit.getText().equals("取消")) {
            tv_header_exit.setText("管理");
            rlRecruit.setVisibility(View.VISIBLE);
            rlAllSelectedAndDelete.setVisibility(View.GONE);
        }
        if (isEditing) {
            adapter.setCheckMode(false);
            isEditing = false;
        } else {
            adapter.setCheckMode(true);
            isEditing = true;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recruit;
    }


    private void loadRecruits() {
        List<RecruitListBean> recruits = adapter.getRecruits();
        // cellId stays empty when the user has no community info. Refresh always passes an empty
        // first argument, whereas loadMoreRecruits passes the last item's id.
        String cellId = "";
        if (MyApplication.getUserBean().getCommunityInfo() != null) {
            cellId = MyApplication.getUserBean().getCommunityInfo().cellId;
        }
        presenter.refreshRecruits("", cellId);
    }

    private void loadMoreRecruits() {
        List<RecruitListBean> recruits = adapter.getRecruits();
        // The id of the last loaded item is passed on as lastId. With 3 items it is the id at
        // index 2, and with none it stays empty.
        String lastId = "";
        if (recruits != null && recruits.size() > 0) {
            RecruitListBean recruitListBean = recruits.get(recruits.size() - 1);
            lastId = recruitListBean.getId();
        }
        String cellId = "";
        if (MyApplication.getUserBean().getCommunityInfo() != null) {
            cellId = MyApplication.getUserBean().getCommunityInfo().cellId;
        }
        presenter.loadMoreRecruits(lastId, cellId);
    }

    @Override
    public void onComplete() {

    }


    @Override
    public void showRecruits(List<RecruitListBean> recruitList) {
        // The reference is kept even when the list is null, while the adapter receives only
        // non-null lists.
        recruitItems = recruitList;
        if (smartRefresh != null) {
            smartRefresh.finishRefresh(true);
        }
        if (recruitList != null) {
            adapter.setRecruits(recruitList);
        }
    }

    @Override
    public void appendRecruits(List<RecruitListBean> recruitList) {
        // A null or empty page ends load-more after a 1000 ms delay with no-more-data set, and the
        // footer is told not to follow the list once loading is finished.
        if (recruitList == null || recruitList.size() == 0) {
            if (smartRefresh != null) {
                smartRefresh.finishLoadMore(1000, true, true);
                smartRefresh.setEnableFooterFollowWhenLoadFinished(false);
            }
        } else {
            if (smartRefresh != null) {
                smartRefresh.finishLoadMore(true);
            }
            adapter.appendRecruits(recruitList);
        }

    }

    @Override
    public void onRecruitsDeleted() {
        // Drop the items that were marked as selected
        Iterator<RecruitListBean> iterator = recruitItems.iterator();
        while (true) {
            if (iterator.hasNext()){
                RecruitListBean next = iterator.next();
                if (next.isSelect()){
                    iterator.remove();
                }
            }else {
                break;
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDeleteFailed() {

    }

    @Override
    public void showLoadFailed() {
        // Ends both refresh and load-more, the second call setting no-more-data after 1000 ms, so
        // a failed load also stops further paging.
        smartRefresh.finishRefresh(false);
        smartRefresh.finishLoadMore(true);
        smartRefresh.finishLoadMore(1000, true, true);
        smartRefresh.setEnableFooterFollowWhenLoadFinished(false);
    }

    @Override
    public void onRecruitPublished() {

    }

    /**
     * Takes the comma-joined id string built by the delete button and hands it to the presenter
     * unchanged.
     */
    public void deleteRecruits(String recruitId) {
        presenter.deleteRecruits(recruitId);
    }
}
