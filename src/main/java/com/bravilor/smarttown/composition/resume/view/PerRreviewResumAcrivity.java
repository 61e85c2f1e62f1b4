/*
 * Shows the person's resume as a read-only preview and lets them switch it between public and
 * hidden. On create it binds the views, sets the header text, wires the listeners, and then
 * injects and attaches PersonResumePresenter and asks it to load the resume. The presenter answers
 * through showPersonResume, which fills the text views and works out age and years of work from
 * date strings. The text of tvHeaderExit holds the visibility state that the loader, the toggle
 * click handler, the confirm dialog and onResumeStateSaved all share: "公开" (public) goes with
 * state 1 and "隐藏" (hidden) with state 2.
 */
package com.bravilor.smarttown.composition.resume.view;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bravilor.common.base.BaseActivity;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.common.model.http.HttpResponse;
import com.bravilor.common.util.DateUtils;
import com.bravilor.common.util.ToastUtils2;
import com.bravilor.common.widget.CircleImageView;
import com.bravilor.common.widget.ConfirmDialog;
import com.bravilor.smarttown.R;
import com.bravilor.smarttown.composition.main.MainComponent;
import com.bravilor.smarttown.composition.main.MainModule;
import com.bravilor.smarttown.composition.resume.view.contract.PersonResumeContract;
import com.bravilor.smarttown.composition.resume.view.presenter.PersonResumePresenter;
import com.bravilor.smarttown.entities.PersonResumBean;

import javax.inject.Inject;

/**
 * 个人预览简历的界面
 */
@Route(path = "/personPreviewResume/mainActivity")
public class PerRreviewResumAcrivity extends BaseActivity implements PersonResumeContract.PersonResumeView {

    @BindView(R.id.rl_header_exit)
    RelativeLayout rlHeaderExit;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_work_years)
    TextView tvWorkYears;
    @BindView(R.id.tv_person_yearsold)
    TextView tvPersonYearsold;
    @BindView(R.id.tv_person_phone)
    TextView tvPersonPhone;
    @BindView(R.id.tv_person_position)
    TextView tvPersonPosition;
    @BindView(R.id.tv_work_address)
    TextView tvWorkAddress;
    @BindView(R.id.tv_work_money)
    TextView tvWorkMoney;
    @BindView(R.id.tv_work_nature)
    TextView tvWorkNature;
    @BindView(R.id.tv_work_industry)
    TextView tvWorkIndustry;
    @BindView(R.id.tv_work_shill)
    TextView tvWorkShill;
    @BindView(R.id.tv_work_person_describle)
    TextView tvWorkPersonDescrible;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    /**
     * Its text is the current visibility label. The code compares it by exact string, so any other
     * text makes the toggle do nothing.
     */
    @BindView(R.id.tv_header_exit)
    TextView tvHeaderExit;
    @BindView(R.id.iv_person_header_icon)
    CircleImageView ivPersonHeaderIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.tv_employed)
    TextView tvEmployed;
    //头部的
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.iv_header_back)
    ImageView ivHeaderBack;
    @BindView(R.id.rl_header_back)
    RelativeLayout rlHeaderBack;
    @BindView(R.id.tv_header_hide)
    TextView tvHeaderHide;

    /**
     * Injected in initPresenter and null before that; the listeners only use it when a click or
     * dialog button fires.
     */
    @Inject
    PersonResumePresenter resumePresenter;
    
    @Override
    protected int getLayoutId() {
        return R.layout.acitivity_resume_detail_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come first because initViews and initListeners use the bound fields.
        // initPresenter runs last so the load result reaches views that already hold their
        // defaults and listeners.
        ButterKnife.bind(this);
        initViews();
        initListeners();
        initPresenter();
    }

    private void initListeners() {
        rlHeaderBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The click target is tvHeaderHide, but both the completeness check and the current state
        // are read from the displayed texts, mainly tvHeaderExit.
        tvHeaderHide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //如果有空项未填写，不支持公开简历
                if (tvName.getText().toString().isEmpty() || tvWorkYears.getText().toString().isEmpty()
                        || tvPersonYearsold.getText().toString().isEmpty() || tvEmail.getText().toString().isEmpty()
                        || tvPersonPosition.getText().toString().isEmpty() || tvWorkAddress.getText().toString().isEmpty()
                        || tvWorkMoney.getText().toString().isEmpty() || tvWorkNature.getText().toString().isEmpty()
                        || tvWorkIndustry.getText().toString().isEmpty() || tvWorkShill.getText().toString().isEmpty()
                        || tvWorkPersonDescrible.getText().toString().isEmpty()) {
                    ToastUtils2.show("简历必填项不完善,暂时不支持公开简历");
                } else {
                    // These are two separate ifs: exactly one matches when the label holds one of
                    // the two values, and none matches otherwise. A hidden resume is offered
                    // publishing, a public one is offered hiding.
                    if (tvHeaderExit.getText().toString().equals("隐藏")) {
                        showConfirmDialog("公开简历，您的简历会被推送到“找人才”，确定要公开吗?", "公开");
                    }
                    if (tvHeaderExit.getText().toString().equals("公开")) {
                        showConfirmDialog("您的简历只有投递的公司才可以查看到，确定要隐藏吗?", "隐藏");
                    }
                }
            }
        });
    }

    //显示弹出式窗口
    private void showConfirmDialog(String msg, String title) {
        // The dialog is final so the anonymous listener can dismiss it.
        final ConfirmDialog dialog = new ConfirmDialog(PerRreviewResumAcrivity.this, msg, title, "取消");
        dialog.show();
        dialog.setListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onNoClick() {
                dialog.dismiss();
            }
            @Override
            public void onYesClick() {
                dialog.dismiss();
                // The label is read again at confirm time: hidden saves 1 (public) and public
                // saves 2 (hidden). The label itself changes only when onResumeStateSaved reports
                // back.
                if (tvHeaderExit.getText().toString().equals("隐藏")) {
                    resumePresenter.saveResume(1);
                }
                if (tvHeaderExit.getText().toString().equals("公开")) {
                   resumePresenter.saveResume(2);
                }
            }
        });
    }

    private void initPresenter() {
        // Builds the component from the activity and the shared data manager and injects
        // resumePresenter. attachView must follow injection so the presenter can call back into
        // this view before the load starts.
        MainComponent.builder()
                .appComponent(getComponent())
                .mainModule(new MainModule(this, BaseDataManager.getInstance(dataManager)))
                .build().inject(this);
        resumePresenter.attachView(this);
        //获取个人的简历的信息
        resumePresenter.loadPersonResume();

    }

    private void initViews() {
        //头部的布局
        tvHeaderTitle.setText("我的简历");
        ivHeaderBack.setVisibility(View.VISIBLE);
        tvHeaderExit.setTextColor(Color.parseColor("#638FFE"));
        // Starts as hidden until a loaded state overrides it, so with no data the toggle offers to
        // publish.
        tvHeaderExit.setText("隐藏");

        // Hides the two action labels held by the shared layout; the preview offers neither.
        tvCancle.setVisibility(View.GONE);
        tvEmployed.setVisibility(View.GONE);
    }

    /**
     * A failed load leaves the defaults from initViews in place.
     */
    @Override
    public void showLoadFailed() {

    }

    //回填简历数据
    @Override
    public void showPersonResume(HttpResponse<PersonResumBean> pHttpResponse) {
        // A null response or null data leaves every field at its layout or initViews default.
        if (pHttpResponse != null && pHttpResponse.data != null) {
            // States other than 1 and 2 keep the current label.
            if (pHttpResponse.data.getState() == 1) {
                tvHeaderExit.setText("公开");
            }
            if (pHttpResponse.data.getState() == 2) {
                tvHeaderExit.setText("隐藏");
            }
            String headerIcon = pHttpResponse.data.getImages();
            //回填图像字段
            if (!(headerIcon == null || headerIcon.equals("null") || TextUtils.isEmpty(headerIcon))) {
                Glide.with(getApplicationContext())
                        .load(headerIcon)
                        .placeholder(R.drawable.image_default)
                        .error(R.drawable.image_error)
                        .into(ivPersonHeaderIcon);
                ivPersonHeaderIcon.setmIsCircle(true);
            }
            //回填字段
            String name = pHttpResponse.data.getName();
            String sex = pHttpResponse.data.getSex();
            String personNumber = pHttpResponse.data.getLinkPhone();
            String personEmail = pHttpResponse.data.getEmail();
            String workPosition = pHttpResponse.data.getJobName();
            String workAddress = pHttpResponse.data.getWorkArea();
            String workMoney = pHttpResponse.data.getExpectedSalary();
            String workIndustry = pHttpResponse.data.getIndustry();
            String workNature = pHttpResponse.data.getJobNature();
            String workSkill = pHttpResponse.data.getSkill();
            String workDescrible = pHttpResponse.data.getDescribe();

            //设置字段的显示
            tvName.setText(name);
            tvSex.setText(sex);
            tvPersonPhone.setText(personNumber);
            tvPersonPosition.setText(workPosition);
            tvWorkAddress.setText(workAddress);

            //设置工作的行业
            String[] stringArray = context.getResources().getStringArray(R.array.work_industry);
            if (!(workIndustry == null || workIndustry.equals("null") || TextUtils.isEmpty(workIndustry))) {
                int i = Integer.parseInt(workIndustry);
                if (i == 0) {
                    tvWorkIndustry.setText(stringArray[0]);
                } else {
                    tvWorkIndustry.setText(stringArray[i - 1]);
                }
            }
            //设置工作的性质
            String[] natureArray = context.getResources().getStringArray(R.array.work_nature);
            if (!(workNature == null || workNature.equals("null") || TextUtils.isEmpty(workNature))) {
                int i = Integer.parseInt(workNature);
                if (i == 0) {
                    tvWorkNature.setText(natureArray[0]);
                } else {
                    tvWorkNature.setText(natureArray[i - 1]);
                }
            }
            //设置描述的 工作的技能等字段
            tvWorkPersonDescrible.setText(workDescrible);
            tvWorkShill.setText(workSkill);
            //设置工资和邮箱
            tvWorkMoney.setText(workMoney);
            tvEmail.setText(personEmail);
            //设置年龄  和工作的年限
            String personBirthday = pHttpResponse.data.getDateOfBirth();
            String personWorkBirthday = pHttpResponse.data.getDateOfWork();
            String time = "";
            // Both dates must be present and at least three characters long before anything is
            // computed. If either one is missing, neither the age nor the work years is set.
            if (!(personBirthday == null || personBirthday.equals("null") || TextUtils.isEmpty(personBirthday) || personBirthday
                    .length() < 3)
                    && !(personWorkBirthday == null || personWorkBirthday.equals("null") || TextUtils.isEmpty(personWorkBirthday) || personWorkBirthday.length() < 3)) {
                //截取时间
                time = DateUtils.formatDate(System.currentTimeMillis());
                if (time != null && time.length() > 3) {
                    // Only the first four characters of each string are used as a year, so the
                    // formatted current date and the stored dates are expected to start with the
                    // year.
                    int current = Integer.parseInt(time.substring(0, 4));
                    int personbirth = 0;
                    String bth = personBirthday.substring(0, 4);
                    if (!TextUtils.isEmpty(bth)) {
                        personbirth = Integer.parseInt(bth.substring(0, 4));
                        // The whole-year difference ignores month and day. A difference of 0 or
                        // less is shown as 1, so a birth year equal to the current year displays
                        // 1.
                        if ((current - personbirth) < 0 || (current - personbirth) == 0) {
                            tvPersonYearsold.setText("1");
                        } else {
                            tvPersonYearsold.setText("" + (current - personbirth));
                        }
                    }
                    int personWorkBirth = 0;
                    String wbth = personWorkBirthday.substring(0, 4);
                    if (!TextUtils.isEmpty(wbth)) {
                        personWorkBirth = Integer.parseInt(wbth.substring(0, 4));
                        // Same rule for years of work: a start year equal to or after the current
                        // one shows 1; otherwise the difference is shown, so a gap of 5 shows 5.
                        if ((current - personWorkBirth) < 0 || (current - personWorkBirth) == 0) {
                            tvWorkYears.setText("1");
                        } else {
                            tvWorkYears.setText("" + (current - personWorkBirth));
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onResumeStateSaved(int pIsPublic) {
        // Called after a successful save. It maps the saved state back onto the label so the next
        // toggle offers the opposite action.
        if (pIsPublic == 1) {
            tvHeaderExit.setText("公开");
        }
        if (pIsPublic == 2) {
            tvHeaderExit.setText("隐藏");
        }
    }

    /**
     * A failed save leaves the label untouched, so the state shown stays as before the request.
     */
    @Override
    public void onSaveFailed() {

    }

    @Override
    public void onComplete() {

    }
}
