/*
 * Shows one complaint and lets the user rate how it was handled. onCreate injects the presenter,
 * attaches this view, loads the two label arrays and sets up the widgets in initViews. It then
 * calls loadFromIntent, which asks the presenter for the record named by the "ID" extra while the
 * loading dialog covers the hidden scroll view. The presenter answers through showDetails or
 * showLoadError, and showData lays the screen out according to the "type" extra. The rating bars
 * fill three int fields that submitEvaluation checks before sending, and onEvaluationSubmitted
 * locks the form and marks a result for the caller.
 */
package com.bravilor.smarttown.composition.me.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bravilor.common.base.BaseActivity;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.smarttown.R;
import com.bravilor.smarttown.composition.main.MainComponent;
import com.bravilor.smarttown.composition.main.MainModule;
import com.bravilor.smarttown.composition.me.adapter.ComplaintImageAdapter;
import com.bravilor.smarttown.composition.me.contract.ComplaintDetailsContract;
import com.bravilor.smarttown.composition.me.presenter.ComplaintsPresenter2;
import com.bravilor.smarttown.customerview.CustomGridView;
import com.bravilor.smarttown.customerview.FlowerDialog;
import com.bravilor.smarttown.entities.ComplaintsDetailsBean;

import javax.inject.Inject;

public class ComplaintsDetailsActivity extends BaseActivity implements ComplaintDetailsContract.ComplaintDetailsView {

    /**
     * The bound fields are package-private because the binding class in the same package writes
     * them directly, so they must not be made private.
     */
    @BindView(R.id.iv_header_back)
    ImageView iv_back;

    @BindView(R.id.tv_header_title)
    TextView tv_header_title;

    @BindView(R.id.tv_name_complaintsDetails)
    TextView tv_name;

    @BindView(R.id.tv_time_complaintsDetails)
    TextView tv_time;

    @BindView(R.id.tv_content_complaintsDetails)
    TextView tv_content;

    @BindView(R.id.tv_progress_complaintsDetails)
    TextView tv_progress;

    @BindView(R.id.tv_progressDetails_complaintsDetails)
    TextView tv_progressDetails;

    @BindView(R.id.tv_progressState_complaintsDetails)
    TextView tv_progressState;

    @BindView(R.id.ll_evaluation_complaintsDetails)
    LinearLayout ll_evaluation;

    @BindView(R.id.tv_commit_complaintsDetails)
    TextView tv_commit;

    @BindView(R.id.tv_index_complaintsDetails)
    TextView tv_index;

    @BindView(R.id.tv_timeliness_complaintsDetails)
    TextView tv_timeliness;

    @BindView(R.id.tv_quality_complaintsDetails)
    TextView tv_quality;

    @BindView(R.id.tv_degree_complaintsDetails)
    TextView tv_degree;

    @BindView(R.id.et_content_complaintsDetails)
    EditText et_content;

    @BindView(R.id.ratingBar_degree_complaintsDetails)
    RatingBar ratingBar_degree;

    @BindView(R.id.ratingBar_quality_complaintsDetails)
    RatingBar ratingBar_quality;

    @BindView(R.id.ratingBar_timeliness_complaintsDetails)
    RatingBar ratingBar_timeliness;

    @BindView(R.id.grid_photo_complaintsDetails)
    CustomGridView gridView_pic;

    @BindView(R.id.iv_header_exit)
    ImageView iv_header_exit;

    @BindView(R.id.rl_header_exit)
    RelativeLayout rl_header_exit;

    @BindView(R.id.scrollView_complaintsDetails)
    ScrollView scrollView;

    @BindView(R.id.ll_progress_complaintsDetails)
    LinearLayout ll_progress;

    /**
     * Null until the MainComponent injects it in onCreate.
     */
    @Inject
    ComplaintsPresenter2 presenter;

    private FlowerDialog loadingDialog;

    /**
     * Null until showDetails stores the loaded record, so showData checks it before each use.
     */
    private ComplaintsDetailsBean.DataBean complaint;

    /**
     * Indexed by a whole-star rating, so it needs one entry for every rating from 0 up to the
     * bars' highest value.
     */
    private String[] evaluationLevels;
    /**
     * Indexed by COMPLAIN_TYPE minus one.
     */
    private String[] complaintTypes;

    /**
     * These are the values of the "type" extra: 1 shows the record without the evaluation block, 2
     * shows a stored evaluation read-only, and 3 leaves the evaluation editable.
     */
    private final int TYPE_UNHANDLED = 1;
    private final int TYPE_EVALUATED = 2;
    private final int TYPE_PROGRESS = 3;
    /**
     * Passed to setResult only after an evaluation was submitted in TYPE_PROGRESS mode.
     */
    private final int RESULT_CHANGED = 102;

    /**
     * Stays -1 when the extra is absent, and then no case in showData matches, so only the common
     * text fields are filled.
     */
    private int type = -1;
    /**
     * A value of 0 means not yet rated, and submitEvaluation refuses to send while any of the
     * three is 0.
     */
    private int degree = 0;
    private int timeliness = 0;
    private int quality = 0;
    /**
     * Set by onEvaluationSubmitted and read by both back paths to decide whether to report
     * RESULT_CHANGED.
     */
    private boolean submitted = false;

    private String complaintId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_complaints_layout;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter field is null until inject returns, so attachView must come after this
        // chain.
        MainComponent.builder().appComponent(getComponent())
                .mainModule(new MainModule(this, BaseDataManager.getInstance(dataManager)))
                .build()
                .inject(this);
        presenter.attachView(this);

        // Both arrays are loaded before initViews because the rating listeners index into
        // evaluationLevels.
        evaluationLevels = getResources().getStringArray(R.array.complaintsEvaluation);
        complaintTypes = getResources().getStringArray(R.array.complaintsClassify);

        // initViews must run first, since it creates loadingDialog and picAdapter, which
        // loadFromIntent and showData use.
        initViews();
        loadFromIntent();
    }

    private void loadFromIntent() {
        complaintId = getIntent().getStringExtra("ID");
        type = getIntent().getIntExtra("type", -1);
        presenter.loadComplaintsDetails(complaintId);
        // The form stays hidden until showData makes it visible, so an empty record is never
        // shown.
        scrollView.setVisibility(View.GONE);
        if (null != loadingDialog) {
            loadingDialog.show();
        }
    }

    private void showData() {
        scrollView.setVisibility(View.VISIBLE);
        if (complaint != null) {
        // COMPLAIN_TYPE is one-based, so type 1 reads complaintTypes[0].
        tv_name.setText(complaintTypes[complaint.getCOMPLAIN_TYPE() - 1]);
        tv_time.setText(complaint.getCOMPLAIN_TIME());
        tv_content.setText(complaint.getCOMPLAIN_PROBLEM());
        tv_progressDetails.setText(complaint.getHANDLER());
        tv_progressState.setText(complaint.getHANDLER_TEL());
        }


        switch (type) {
            // Unhandled mode hides the evaluation block. With photos, it fills the grid and also
            // hides the progress block and index when no handler is set yet. Without photos, it
            // hides the grid.
            case TYPE_UNHANDLED:
                ll_evaluation.setVisibility(View.GONE);
                if (complaint != null && complaint.getPicList().size() > 0) {
                    if (TextUtils.isEmpty(complaint.getHANDLER())) {
                        ll_progress.setVisibility(View.GONE);
                        tv_index.setVisibility(View.GONE);
                    }
                    picAdapter.setImageUrls(complaint.getPicList());
                } else {
                    gridView_pic.setVisibility(View.GONE);
                }
                break;
            // Evaluated mode shows the stored ratings and comment but disables every input and
            // hides the commit button.
            case TYPE_EVALUATED:
                ratingBar_degree.setEnabled(false);
                ratingBar_quality.setEnabled(false);
                ratingBar_timeliness.setEnabled(false);
                et_content.setEnabled(false);
                tv_commit.setVisibility(View.GONE);
                tv_index.setVisibility(View.GONE);
                if (complaint != null) {
                tv_progress.setText("处理人");
                ratingBar_timeliness.setRating(complaint.getTIMELINESS());
                ratingBar_quality.setRating(complaint.getQUALITY());
                ratingBar_degree.setRating(complaint.getDEGREE());
                et_content.setText(complaint.getEVALUATE());
                picAdapter.setImageUrls(complaint.getPicList());
                }
                break;
            // Progress mode keeps the evaluation inputs enabled, so the user can submit from here.
            case TYPE_PROGRESS:
                tv_index.setVisibility(View.GONE);
                if (complaint != null) {
                tv_progress.setText("处理人");
                picAdapter.setImageUrls(complaint.getPicList());
                }
                break;
        }
    }

    /**
     * Checks timeliness, then quality, then degree, and the first unrated one shows a toast and
     * stops. For example, timeliness 4 with quality 0 shows the quality toast and sends nothing.
     * The comment text is trimmed before sending.
     */
    private void submitEvaluation() {
        if (0 == timeliness) {
            ToastUtils.showShort("您尚未进行时效评价，请评价！");
        } else if (0 == quality) {
            ToastUtils.showShort("您尚未进行质量评价，请评价！");
        } else if (0 == degree) {
            ToastUtils.showShort("您尚未进行满意度评价，请评价！");
        } else {
            presenter.commitComplaintsEvaluation(complaintId, degree, quality, timeliness,
                        et_content.getText().toString().trim());
        }
    }

    private void initViews() {
        iv_header_exit.setVisibility(View.GONE);
        iv_back.setVisibility(View.VISIBLE);
        tv_header_title.setText("投诉详情");
        // The user cannot dismiss this dialog. Only showDetails or showLoadError close it.
        loadingDialog = new FlowerDialog.FlowerDialogBuilder(this).setMessage("加载中...").build();
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(false);

        // Created here so that showData can pass the picture list to the grid.
        picAdapter = new ComplaintImageAdapter(this);
        gridView_pic.setAdapter(picAdapter);

        ratingBar_timeliness.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // The cast truncates, so 3.5 becomes 3. setRating then snaps the bar to whole
                // stars so the bar and the stored value agree, and the label is read from
                // evaluationLevels[3]. The same applies to the other two bars.
                timeliness = (int) rating;
                ratingBar_timeliness.setRating(timeliness);
                tv_timeliness.setText(evaluationLevels[timeliness]);
            }
        });

        ratingBar_degree.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                degree = (int) rating;
                ratingBar_degree.setRating(degree);
                tv_degree.setText(evaluationLevels[degree]);
            }
        });

        ratingBar_quality.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                quality = (int) rating;
                ratingBar_quality.setRating(quality);
                tv_quality.setText(evaluationLevels[quality]);
            }
        });
    }

    @Override
    public void onComplete() {

    }

    @OnClick({R.id.rl_header_back, R.id.tv_commit_complaintsDetails})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_header_back:
                // Mirrors onKeyDown: the result is set only after a submission in progress mode,
                // then the activity finishes.
                if (type == TYPE_PROGRESS && submitted) {
                    setResult(RESULT_CHANGED);
                }
                finish();
                break;
            case R.id.tv_commit_complaintsDetails:
                submitEvaluation();
                break;
            default:
                break;
        }
    }

    @Override
    public void onEvaluationSubmitted(String msg) {
        ToastUtils.showShort(msg);
        submitted = true;
        ratingBar_degree.setEnabled(false);
        ratingBar_quality.setEnabled(false);
        ratingBar_timeliness.setEnabled(false);
        et_content.setEnabled(false);
        tv_commit.setVisibility(View.GONE);
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void showDetails(ComplaintsDetailsBean.DataBean data) {
        // The record is stored before showData reads it, and the dialog is dismissed after the
        // layout is done.
        complaint = data;
        showData();
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showLoadError(String error) {
        ToastUtils.showShort(error);
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The result is set before super handles the key, so the finishing activity carries it
        // back to the caller.
        if (keyCode == KeyEvent.KEYCODE_BACK && type == TYPE_PROGRESS && submitted) {
            setResult(RESULT_CHANGED);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Assigned in initViews and filled with picture URLs in showData.
     */
    private ComplaintImageAdapter picAdapter;

    /**
     * type should be 1, 2 or 3. These extra keys must match the ones read in
     * loadFromIntent.
     */
    public static Intent newIntent(Context context, String id, int type) {
        Intent intent = new Intent(context, ComplaintsDetailsActivity.class);
        intent.putExtra("ID", id);
        intent.putExtra("type", type);
        return intent;
    }
}
