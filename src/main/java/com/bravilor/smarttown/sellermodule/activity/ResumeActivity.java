/*
 * Shows a paged list of resumes for the id passed in the launching intent, and lets the user
 * select and delete them. onCreate injects the presenter and registers this activity as its view,
 * then wires the views. onResume starts a pull-to-refresh, whose listener calls refresh; the
 * load-more listener calls loadMore; both ask the presenter for a page. The presenter answers
 * through the ResumeView callbacks, which end the spinners and pass results to the adapter. A
 * header toggle switches between browsing and a manage mode whose bar offers select-all and
 * delete.
 */
package com.bravilor.smarttown.sellermodule.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bravilor.common.base.BaseActivity;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.smarttown.sellermodule.R;
import com.bravilor.smarttown.sellermodule.adapter.ResumeAdapter;
import com.bravilor.smarttown.sellermodule.callback.IndexCallback;
import com.bravilor.smarttown.sellermodule.contract.ResumeContract;
import com.bravilor.smarttown.sellermodule.entities.PersonResumBean;
import com.bravilor.smarttown.sellermodule.module.AppModule;
import com.bravilor.smarttown.sellermodule.module.DaggerSellerComponent;
import com.bravilor.smarttown.sellermodule.presenter.ResumePresenter2;
import com.bravilor.common.widget.ConfirmDialog;

import java.util.List;

import javax.inject.Inject;

public class ResumeActivity extends BaseActivity implements View.OnClickListener, ResumeContract.ResumeView, IndexCallback {


    /**
     * Filled by the Dagger injection in onCreate and null until then, so nothing may use it
     * earlier.
     */
    @Inject
    ResumePresenter2 presenter;

    private ResumeAdapter adapter;

    SmartRefreshLayout smartRefresh;
    RecyclerView recyclerView;
    TextView tvHeaderExit;
    TextView tvItemTitle;
    TextView tvItemDelete;
    RelativeLayout rlManager;

    /**
     * True while the manage bar is shown and the adapter is in select mode 1; the header exit
     * button flips it.
     */
    boolean manageMode = false;

    /**
     * Number of the page last requested; every refresh resets it to 1.
     */
    int page = 1;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_resume_layout;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must run before attachView because it is what fills the presenter field; the
        // module gets this activity and the shared data manager.
        DaggerSellerComponent.builder()
                .appComponent(getComponent())
                .appModule(new AppModule(this, BaseDataManager.getInstance(dataManager)))
                .build()
                .inject(this);

        // Attaching the view lets the presenter's results come back through showResumes,
        // showLoadFailed and the delete callbacks.
        presenter.attachView(this);
        presenter.attachContext(this);

        initViews();
    }

    private void initViews() {

        smartRefresh = (SmartRefreshLayout) findViewById(R.id.smartRefresh);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        tvHeaderExit = (TextView) findViewById(R.id.tv_header_exit);
        rlManager = (RelativeLayout) findViewById(R.id.rl_manager);

        tvItemTitle = (TextView) findViewById(R.id.item_tv_title);
        tvItemDelete = (TextView) findViewById(R.id.item_tv_delete);

        tvItemTitle.setOnClickListener(this);
        tvItemDelete.setOnClickListener(this);

        tvHeaderExit.setOnClickListener(this);
        findViewById(R.id.rl_header_back).setOnClickListener(this);

        adapter = new ResumeAdapter();
        adapter.setOnItemSelectListener(this);


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);

        recyclerView.setLayoutManager(linearLayoutManager);

        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        recyclerView.setAdapter(adapter);

        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Both listeners feed the same presenter call: pulling down restarts from page 1, and
        // scrolling past the end asks for the next page.
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                refresh();
            }
        });

        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                loadMore();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // autoRefresh fires the refresh listener, so the list reloads from page 1 on every resume,
        // including the first one after onCreate.
        smartRefresh.autoRefresh();
    }

    private void loadMore() {

        // The page is incremented before the request, so page holds the number of the page last
        // requested; a failed one is stepped back in showLoadFailed.
        page++;
        // The "id" extra of the launching intent selects which resumes are listed; it is read
        // again on every request.
        presenter.loadResumeList(getIntent().getStringExtra("id"), page);
    }

    private void refresh() {

        page = 1;
        presenter.loadResumeList(getIntent().getStringExtra("id"), page);
    }

    @Override
    public void onComplete() {
        // Ends the refresh and load-more spinners before the login route opens.
        smartRefresh.finishRefresh();
        smartRefresh.finishLoadMore();

        //跳转登录界面
        ARouter.getInstance().build("/home/login").navigation();
    }

    @Override
    public void showResumes(List<PersonResumBean> resumBeans) {

        // Both spinners are ended because this one callback serves both a refresh and a load-more.
        smartRefresh.finishRefresh();
        smartRefresh.finishLoadMore();

        // The list goes to the adapter as received, the same way for page 1 and for later pages.
        adapter.setResumes(resumBeans);
    }

    @Override
    public void showLoadFailed() {
        smartRefresh.finishRefresh();
        smartRefresh.finishLoadMore();
        // A failed next page is asked for again on the following load-more.
        if (page > 1) {
            // For example, if page 3 fails, page falls back to 2, so the next load-more asks for 3
            // again; page never drops below 1.
            page--;
        }
    }

    @Override
    public void onResumesDeleted() {

        // Runs once the presenter reports the delete done; the adapter drops the entries it still
        // marks as selected.
        adapter.removeSelected();
    }

    @Override
    public void onDeleteFailed() {

    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.rl_header_back) {

            finish();

        } else if (v.getId() == R.id.tv_release) {

            startActivity(new Intent(context, ReleaseActivity.class));
        } else if (v.getId() == R.id.tv_header_exit) {

            // Each tap flips between browsing and manage mode, and updates the header label, the
            // manage bar and the adapter's select mode together.
            manageMode = !manageMode;

            if (manageMode) {

                tvHeaderExit.setText("取消");
                rlManager.setVisibility(View.VISIBLE);
                adapter.setSelectMode(1);

            } else {
                tvHeaderExit.setText("管理");
                rlManager.setVisibility(View.GONE);
                adapter.setSelectMode(0);
            }

        } else if (v.getId() == R.id.item_tv_title) {

            adapter.toggleAllSelect();

        } else if (v.getId() == R.id.item_tv_delete) {

            // The selection is captured when delete is tapped, before the dialog opens, so a
            // confirmed request sends exactly this list.
            final List<PersonResumBean> selectedResumes = adapter.getSelectedResumes();


            final ConfirmDialog dialog = new ConfirmDialog(context,"删除后不可找回，确认删除吗？","确认","取消");

            dialog.show();

            dialog.setListener(new ConfirmDialog.ConfirmListener() {
                @Override
                public void onYesClick() {


                    dialog.dismiss();

                    // Nothing is taken out of the adapter here; removal waits for
                    // onResumesDeleted.
                    presenter.deleteResumes(selectedResumes);
                }

                @Override
                public void onNoClick() {

                    dialog.dismiss();

                }
            });



        }
    }

    @Override
    public void onIndexSelected(int index) {

    }
}
