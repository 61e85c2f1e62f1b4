/*
 * Shows a paged list of convenience phone numbers for the user's community and places a call once
 * one is confirmed. onCreate sets up the header and load-more handler, then injects the presenter
 * and requests page 1 only when the user has a non-empty community cellId, and then creates the
 * adapter. Pages come in through showPhones, which replaces the rows, and showMorePhones, which
 * appends. A tapped number is kept in pendingPhone across a confirm dialog and, when needed, the
 * CALL_PHONE permission request, and is dialled after both.
 */
package com.bravilor.smarttown.composition.communityserve.view;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bravilor.common.base.BaseActivity;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.common.widget.ConfirmDialog;
import com.bravilor.smarttown.MyApplication;
import com.bravilor.smarttown.R;
import com.bravilor.smarttown.composition.communityserve.contract.ConvenientPhoneContract;
import com.bravilor.smarttown.composition.communityserve.presenter.ConvenientPhonePresenter;
import com.bravilor.smarttown.composition.main.MainComponent;
import com.bravilor.smarttown.composition.main.MainModule;
import com.bravilor.smarttown.composition.util.AppUtils;
import com.bravilor.smarttown.sellermodule.entities.ConvenientPhoneBean;

import java.util.List;

import javax.inject.Inject;

public class ConveniencePhoneActivity extends BaseActivity implements ConvenientPhoneContract.PhoneListView {
    private ConvenienceAdapter adapter;
    /**
     * Set to 1 for the first load and raised before each load-more request.
     */
    private int page = 1;
    /**
     * replaceType 0 is passed as the last argument to loadConvenientPhones for the first page,
     * appendType 1 for later pages.
     */
    private int replaceType = 0;
    @BindView(R.id.rc)
    RecyclerView rc;
    @BindView((R.id.iv_header_back))
    ImageView ivHeaderBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    private int appendType = 1;
    /**
     * Stays null when the user has no community info, and then no page is ever requested.
     */
    private String cellId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_convenience_layout;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initRefresh();
        bindBackButton();
        injectAndLoadFirstPage();
        initAdapter();
    }

    private void injectAndLoadFirstPage() {
        // Without community info or with an empty cellId the method returns before injection,
        // leaving presenter null; load-more checks for that, and the list stays empty.
        if (MyApplication.getUserBean().getCommunityInfo() != null) {
            cellId = MyApplication.getUserBean().getCommunityInfo().cellId;
        } else {
            return;
        }
        if (TextUtils.isEmpty(cellId)) return;

        MainComponent.builder()
                .appComponent(getComponent())
                .mainModule(new MainModule(this, BaseDataManager.getInstance(dataManager)))
                .build()
                .inject(this);

        presenter.attachView(this);
        presenter.attachContext(this);

        page = 1;
        presenter.loadConvenientPhones(cellId, "", page, replaceType);
    }

    @Inject
    ConvenientPhonePresenter presenter;


    @BindView(R.id.rl_header_back)
    RelativeLayout rlHeaderBack;

    private void bindBackButton() {
        rlHeaderBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initRefresh() {
        tvHeaderTitle.setText("便民电话");
        ivHeaderBack.setVisibility(View.VISIBLE);
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            }
        });

        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is raised even when presenter is null, and finishLoadMore runs right after
                // the request is sent, not when the page arrives.
                page++;
                if (presenter != null) {
                    presenter.loadConvenientPhones(cellId, "", page, appendType);
                }
                smartRefresh.finishLoadMore();
            }
        });
    }


    private void initAdapter() {
        // Pull-to-refresh is turned off, so the empty onRefresh handler never runs and only
        // load-more stays active.
        smartRefresh.setEnableRefresh(false);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rc.setLayoutManager(manager);

        manager.setOrientation(LinearLayoutManager.VERTICAL);
        adapter = new ConvenienceAdapter();
        rc.setAdapter(adapter);
        rc.setItemAnimator(new DefaultItemAnimator());
        adapter.setOnCallPhoneListener(new ConvenienceAdapter.OnCallPhoneListener() {
            @Override
            public void onCallPhone(String phone) {
                // Stored because the dialog and the permission callback both need the number
                // later.
                pendingPhone = phone;
                showCallDialog();
            }
        });
    }

    private String pendingPhone;
    private void callPhone(String phone) {
        int permissionCheck = ContextCompat.checkSelfPermission(this,
                Manifest.permission.CALL_PHONE);
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            // Request code 1 is the one matched in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 1);
        } else {
            try {
                // The call is logged with MyApplication.location through the presenter before
                // dialling; a SecurityException from either step is printed and the call does not
                // go through.
                presenter.uploadPhoneLog(MyApplication.location, phone);
                AppUtils.callPhone(this, phone);
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        switch (requestCode) {
            case 1: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // On grant the stored pendingPhone is dialled straight through
                    // AppUtils.callPhone, without the uploadPhoneLog step that callPhone adds.
                    AppUtils.callPhone(this, pendingPhone);
                } else {
                    ToastUtils.showLong("暂时无拨打号码权限");
                }
            }
            break;

            default:
                 break;
        }
    }

    @Override
    public void showPhones(List<ConvenientPhoneBean.DataPageBean> beans) {
        // A null or empty first page is ignored and the adapter keeps its current rows.
        if (beans == null || beans.size() == 0) return;
        adapter.setPhones(beans);
    }

    @Override
    public void showMorePhones(List<ConvenientPhoneBean.DataPageBean> beans) {
        if (beans == null || beans.size() == 0) {
            // finishLoadMore(1000, true, true) closes loading after a 1000 ms delay, marked
            // successful and with no more data, so the footer stops offering further pages.
            smartRefresh.finishLoadMore(1000, true, true);
            smartRefresh.setEnableFooterFollowWhenLoadFinished(false);
            return;
        }
        adapter.appendPhones(beans);
    }

    @Override
    public void showLoadFailed() {
        // Only the refresh indicator is closed as failed; the load-more indicator was already
        // closed in onLoadMore.
        smartRefresh.finishRefresh(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (presenter != null) {
            // presenter is null when injection was skipped, hence the check.
            presenter.release();
        }
    }

    @Override
    public void onComplete() {

    }

    private void showCallDialog() {
        // The dialog is shown before its listener is attached; the yes button goes through
        // callPhone, so the permission check runs on every call.
        final ConfirmDialog dialog = new ConfirmDialog(this, "拨打" + pendingPhone, "呼叫", "取消");
        dialog.show();
        dialog.setListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onNoClick() {
                dialog.dismiss();
            }

            @Override
            public void onYesClick() {
                dialog.dismiss();
                callPhone(pendingPhone);
            }
        });
    }
}
