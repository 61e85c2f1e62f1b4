/*
 * Shows one recruitment post's details and offers three actions: delivering a resume, toggling a
 * favorite and phoning the contact. onCreate binds the views and attaches listeners. loadDetail
 * then injects and attaches the presenter before asking it for the details and favorite status of
 * the id passed in the intent. Results come back through showDetails and showStatus, which fill
 * the text views, remember the contact phone and set the favorite icon. Later taps go through the
 * presenter and return through the other view callbacks.
 */
package com.bravilor.smarttown.composition.me.view;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravilor.common.base.BaseActivity;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.common.widget.ConfirmDialog;
import com.bravilor.smarttown.R;
import com.bravilor.smarttown.composition.main.MainComponent;
import com.bravilor.smarttown.composition.main.MainModule;
import com.bravilor.smarttown.composition.me.contract.RecruitDetailsContract;
import com.bravilor.smarttown.composition.me.presenter.RecruitPresenter;
import com.bravilor.smarttown.composition.util.AppUtils;
import com.bravilor.smarttown.entities.RecruitDetailsBean;

import javax.inject.Inject;

public class RecruitDetailsActivity extends BaseActivity implements RecruitDetailsContract.RecruitDetailsView {
    @Inject
    RecruitPresenter presenter;

    @BindView(R.id.iv_header_back)
    ImageView ivHeaderBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.iv_header_exit)
    ImageView ivHeaderExit;
    @BindView(R.id.tv_header_exit)
    TextView tvHeaderExit;
    @BindView(R.id.rl_header_back)
    RelativeLayout rlHeaderBack;
    @BindView(R.id.rl_header_exit)
    RelativeLayout rlHeaderExit;
    @BindView(R.id.tv_position_name)
    TextView tvPositionName;
    @BindView(R.id.tv_position_type)
    TextView tvPositionType;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_work_address)
    TextView tvWorkAddress;
    @BindView(R.id.tv_work_xueli)
    TextView tvWorkXueli;
    @BindView(R.id.tv_work_location)
    TextView tvWorkLocation;
    @BindView(R.id.tv_work_date)
    TextView tvWorkDate;
    @BindView(R.id.tv_delver)
    TextView tvDelver;
    @BindView(R.id.iv_call)
    ImageView ivCall;
    @BindView(R.id.tv_linkphone)
    TextView tvLinkphone;
    @BindView(R.id.ll_collection)
    LinearLayout llCollection;
    @BindView(R.id.cb_collection)
    CheckBox cbCollection;
    @BindView(R.id.tv_work_intent)
    TextView tvWorkIntent;
    /**
     * A value of 1 means the post is collected, and any other value means it is not. It starts at
     * 0 until showStatus reports the real state.
     */
    int collectState = 0;
    @BindView(R.id.tv_linkName)
    TextView tvLinkName;


    private String recruitId;
    /**
     * Filled by showDetails and read by the call dialog and the dialer.
     */
    private String phone;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_recruit_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initViews();
        bindListeners();
        loadDetail();
    }

    private void loadDetail() {
        // The id comes from the extra RecruitActivity sets when a row is tapped; a missing extra
        // leaves it null.
        recruitId = getIntent().getStringExtra("id");

        // Listeners set earlier reach presenter only on a click, so injecting here, after
        // bindListeners, still comes before any use. attachView must precede the two loads that
        // report back through it.
        MainComponent.builder()
                .appComponent(getComponent())
                .mainModule(new MainModule(this, BaseDataManager.getInstance(dataManager)))
                .build()
                .inject(this);
        presenter.attachView(this);
        presenter.attachContext(this);

        presenter.loadRecruitDetail(recruitId);
        presenter.loadCollectionStatus(recruitId);
    }

    private void bindListeners() {
        tvDelver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.deliverResume(recruitId);
            }
        });
        llCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.toggleFavorite(recruitId);
            }
        });
        ivCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCallDialog();
            }
        });
        rlHeaderBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void showCallDialog() {
        // The dialog text uses whatever phone holds at that moment, which is the number from the
        // last showDetails call.
        ConfirmDialog dialog = new ConfirmDialog(this, "拨打" + phone, "呼叫", "取消");
        dialog.show();
        dialog.setListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onNoClick() {
                dialog.dismiss();
            }

            @Override
            public void onYesClick() {
                dialog.dismiss();
                callPhone(phone);
            }
        });
    }

    private void callPhone(String phone) {
        // Without CALL_PHONE, the tap only asks for the permission, with request code 1, and does
        // not dial. A SecurityException thrown while dialing is caught and printed.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 1);
        } else {
            try {
                AppUtils.callPhone(this, phone);
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
    }

    private void initViews() {
        tvHeaderTitle.setText("招工信息");
        ivHeaderBack.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDetails(RecruitDetailsBean details) {
        if (details != null) {
            String positionName = details.getJOBNAME();
            tvPositionName.setText(positionName);
            tvPositionName.setVisibility(View.VISIBLE);
            // Each code from the bean is a 1-based index into a string array. A job nature of 2
            // shows work_nature[1], and 0 or below leaves the view's existing text.
            String[] workNature = context.getResources().getStringArray(R.array.work_nature);
            int jobNature = details.getJOBNATRUE();
            if (jobNature > 0) {
                tvPositionType.setText(workNature[jobNature - 1]);
            }
            // The salary range arrives in a decimal form such as 3.0, and the part before the dot,
            // 3, picks salary_rang[2]. A null value becomes the text null and is skipped.
            String salaryString = String.valueOf(details.getSALARY_RANGE());
            if (!salaryString.equals("null") && !TextUtils.isEmpty(salaryString)) {
                String salary = salaryString.substring(0, salaryString.indexOf("."));
                if (!salary.equals("null") && !TextUtils.isEmpty(salary)) {
                    int salaryRange = Integer.parseInt(salary);
                    String[] money = context.getResources().getStringArray(R.array.salary_rang);
                    if (salaryRange > 0) {
                        tvMoney.setText(money[salaryRange - 1]);
                    }
                }
            }
            tvWorkAddress.setText(details.getWORK_ADDRESS());
            String[] xueli = context.getResources().getStringArray(R.array.edu_info);
            int eduinfo = details.getEDUINFO();
            if (eduinfo > 0) {
                tvWorkXueli.setText(xueli[eduinfo - 1]);
            }
            // The work address fills both the address view and the location view.
            tvWorkLocation.setText(details.getWORK_ADDRESS());
            String[] workYear = context.getResources().getStringArray(R.array.work_year);
            int workLife = details.getWORK_LIFE();
            if (workLife > 0) {
                tvWorkDate.setText(workYear[workLife - 1]);
            }
            // Stored so that showCallDialog and callPhone use the number shown here.
            this.phone = details.getLINKPHONE();
            tvLinkphone.setText(phone);

            String text = details.getDESCRIPTION();
            tvWorkIntent.setText(text);
            tvLinkName.setText(details.getLINKPEOPLE());
        }
    }

    @Override
    public void showLoadFailed() {

    }

    @Override
    public void onFavoriteToggled() {
        // Flip the collection state between 0 and 1
        if (collectState == 1) {
            collectState = 0;
        } else {
            collectState = 1;
        }
        // The icon follows the locally flipped state, and no new status is requested.
        cbCollection.setButtonDrawable(collectState == 1 ?
                R.mipmap.img_collection_click : R.mipmap.img_collection);
    }

    @Override
    public void onFavoriteFailed() {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void showCollectStateFailed() {

    }

    @Override
    public void showStatus(int status) {
        // Any status other than 1, such as 0 or 2, shows the plain icon. The stored value is what
        // the next onFavoriteToggled flips from, so 2 would become 1.
        this.collectState = status;
        cbCollection.setButtonDrawable(collectState == 1 ?
                R.mipmap.img_collection_click : R.mipmap.img_collection);
    }

    @Override
    public void onApplied() {
        // A successful apply closes the screen.
        finish();
    }

    @Override
    public void onApplyFailed() {

    }
}
