/*
 * Shows one person's resume, which the presenter loads using the "resumeid" and "id" intent
 * extras. The screen offers either two status buttons or, when the "type" extra is 1, a button
 * that dials the number in the "phone" extra. Views are looked up by hand in initViews after
 * setContentView, listeners are attached next, and Dagger injection with the first load happens
 * last in initData. Any result passed to showStatus closes the screen.
 */
package com.bravilor.smarttown.sellermodule.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bravilor.common.base.BaseActivity;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.common.widget.CircleImageView;
import com.bravilor.smarttown.sellermodule.R;
import com.bravilor.smarttown.sellermodule.contract.ResumeDetailContract;
import com.bravilor.smarttown.sellermodule.entities.PersonResumBean;
import com.bravilor.smarttown.sellermodule.module.AppModule;
import com.bravilor.smarttown.sellermodule.module.DaggerSellerComponent;
import com.bravilor.smarttown.sellermodule.presenter.ResumePresenter;
import com.bravilor.common.util.DateUtils;
import com.bravilor.smarttown.sellermodule.util.SharedPrefsUtil;

import javax.inject.Inject;

public class PerRreviewResumAcrivity extends BaseActivity implements View.OnClickListener, ResumeDetailContract.ResumeDetailView {
    /**
     * Assigned in initViews by findViewById; they are null before it runs.
     */
    ImageView headerBackIcon;
    RelativeLayout headerBackLayout;
    TextView headerTitle;
    ImageView headerExitIcon;
    TextView headerExitText;
    RelativeLayout headerExitLayout;
    CircleImageView headerIcon;
    TextView nameText;
    TextView sexText;
    TextView workYearsText;
    TextView ageText;
    TextView phoneText;
    TextView positionText;
    TextView addressText;
    TextView salaryText;
    TextView natureText;
    TextView industryText;
    TextView skillText;
    TextView describeText;
    TextView emailText;
    TextView callHimButton;
    LinearLayout editLayout;

    /**
     * Injected in initData. The click handlers that use it are registered earlier, but clicks can
     * only arrive after onCreate has finished.
     */
    @Inject
    ResumePresenter presenter;

    @Override
    protected int getLayoutId() {
        // The layout is set by the setContentView call in onCreate instead.
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before initViews, because findViewById searches this layout.
        setContentView(R.layout.acitivity_resume_detail_layout);
        initViews();
        initListeners();
        // initData comes last because it writes into headerIcon and starts the presenter load.
        initData();
    }

    private void initListeners() {
        headerBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initData() {
        DaggerSellerComponent.builder()
                .appComponent(getComponent())
                .appModule(new AppModule(this,
                        BaseDataManager.getInstance(dataManager)))
                .build()
                .inject(this);
        presenter.attachView((ResumeDetailContract.ResumeDetailView) this);
        presenter.attachContext(this);
        presenter.loadResumeDetail(getIntent().getStringExtra("resumeid"), getIntent().getStringExtra("id"));
        // The avatar stored under "ICON_KEY" is shown first; showResume replaces it with the
        // resume's own image when that URL is usable. An empty stored value skips the load.
        String url = SharedPrefsUtil.getString(context, "ICON_KEY", "");
        if (!TextUtils.isEmpty(url)) {
            // skipMemoryCache(true) makes Glide bypass its in-memory cache, so a changed image at
            // the same URL is fetched again.
            Glide.with(context).load(url).skipMemoryCache(true).into(headerIcon);
            headerIcon.setmIsCircle(true);
        }

    }

    private void initViews() {
        headerBackIcon = (ImageView) findViewById(R.id.iv_header_back);
        headerBackLayout = (RelativeLayout) findViewById(R.id.rl_header_back);
        headerTitle = (TextView) findViewById(R.id.tv_header_title);
        headerExitIcon = (ImageView) findViewById(R.id.iv_header_exit);
        headerExitText = (TextView) findViewById(R.id.tv_header_exit);
        headerExitLayout = (RelativeLayout) findViewById(R.id.rl_header_exit);
        headerIcon = (CircleImageView) findViewById(R.id.iv_person_header_icon);
        nameText = (TextView) findViewById(R.id.tv_name);
        sexText = (TextView) findViewById(R.id.tv_sex);
        workYearsText = (TextView) findViewById(R.id.tv_work_years);
        ageText = (TextView) findViewById(R.id.tv_person_yearsold);
        phoneText = (TextView) findViewById(R.id.tv_person_phone);
        positionText = (TextView) findViewById(R.id.tv_person_position);
        addressText = (TextView) findViewById(R.id.tv_work_address);
        salaryText = (TextView) findViewById(R.id.tv_work_money);
        natureText = (TextView) findViewById(R.id.tv_work_nature);
        industryText = (TextView) findViewById(R.id.tv_work_industry);
        skillText = (TextView) findViewById(R.id.tv_work_shill);
        describeText = (TextView) findViewById(R.id.tv_work_person_describle);
        emailText = (TextView) findViewById(R.id.tv_email);
        findViewById(R.id.tv_employed).setOnClickListener(this);
        findViewById(R.id.tv_cancle).setOnClickListener(this);
        editLayout = (LinearLayout) findViewById(R.id.ll_edit);
        callHimButton = (TextView) findViewById(R.id.tv_callhim);
        callHimButton.setOnClickListener(this);
       // A "type" of 1 shows only the call button. Any other value, including a missing extra
       // (default 0), shows the layout with the two status buttons.
       if (getIntent().getIntExtra("type",0)==1){
           callHimButton.setVisibility(View.VISIBLE);
           editLayout.setVisibility(View.GONE);
       }else{
           callHimButton.setVisibility(View.GONE);
           editLayout.setVisibility(View.VISIBLE);
       }


        headerTitle.setText("简历");
        headerBackIcon.setVisibility(View.VISIBLE);
        headerExitText.setText("公开");
        headerExitText.setVisibility(View.GONE);
        findViewById(R.id.tv_header_hide).setVisibility(View.GONE);
    }

    @Override
    public void showResume(PersonResumBean bean) {
        // A null bean leaves the screen as it is.
        if (bean == null && bean == null) {
            return;
        }
        String imageurl = bean.getImages();
        // The image URL is used only when it is non-null, non-empty and not the literal text
        // "null".
        if (imageurl != null && !imageurl.equals("null") && !TextUtils.isEmpty(imageurl)) {
            Glide.with(context).load(imageurl).skipMemoryCache(true).into(headerIcon);
            headerIcon.setmIsCircle(true);
        }
        String name = bean.getName();
        String sex = bean.getSEX();
        String phone = bean.getLINKPHONE();
        String email = bean.getEMAIL();
        String jobname = bean.getJOBNAME();
        String workarea = bean.getWORKAREA();
        String expectedsalary = bean.getEXPECTEDSALARY();
        int industry = bean.getINDUSTRY();
        int jobnature = bean.getJOBNATURE();
        String skill = bean.getSKILL();
        String describle = bean.getDESCRIBE();
        //设置数据
        nameText.setText(name);
        sexText.setText(sex);
        phoneText.setText(phone);
        positionText.setText(jobname);
        addressText.setText(workarea);

        // The industry code is a 1-based index into the string array, and 0 falls back to the
        // first entry. Example: code 3 shows industrys[2]. A code larger than the array length or
        // below 0 throws ArrayIndexOutOfBoundsException.
        String[] industrys = context.getResources().getStringArray(R.array.work_industry);
        if (industry != 0) {
            industryText.setText(industrys[industry - 1]);
        } else {
            industryText.setText(industrys[0]);
        }

        // Job nature follows the same 1-based mapping, with 0 showing natures[0].
        String[] natures = context.getResources().getStringArray(R.array.work_nature);
        if (jobnature != 0) {
            natureText.setText(natures[jobnature - 1]);
        } else {
            natureText.setText(natures[0]);
        }
        describeText.setText(describle);
        skillText.setText(skill);
        salaryText.setText(expectedsalary);
        emailText.setText(email);

        //设置工作年限and年龄
        String dateOfBirth = bean.getDATEOFBIRTH();
        String dateOfJob = bean.getDATEOFWORK();
        Log.e("dateOfBirth", String.valueOf(dateOfBirth));
        // Age and work years are set only when both dates are present, not "null" and at least 3
        // characters long. Otherwise both fields keep their layout text.
        if (dateOfBirth != null && !dateOfBirth.equals("null") && !TextUtils.isEmpty(dateOfBirth) && dateOfBirth.length() >= 3) {
            if (dateOfJob != null && !dateOfJob.equals("null") && !TextUtils.isEmpty(dateOfJob) && dateOfJob.length() >= 3) {
                // The first four characters of the formatted current date are parsed as the
                // current year.
                String currentDate = DateUtils.formatDate(Long.valueOf(System.currentTimeMillis()));
                if (currentDate != null && currentDate.length() > 3) {
                    int currentYear = Integer.parseInt(currentDate.substring(0, 4));
                    String birYear = dateOfBirth.substring(0, 4);
                    if (TextUtils.isEmpty(birYear)) {
                        return;
                    }
                    int birthYear = Integer.parseInt(birYear.substring(0, 4));
                    // Only the years are compared, with month and day ignored. Example: a birth
                    // year 25 below the current year shows 25.
                    int ageResult = currentYear - birthYear;
                    // This is the same as ageResult > 0; a zero or negative difference is shown as
                    // "1".
                    if (ageResult >= 0 && ageResult != 0) {
                        ageText.setText(ageResult + "");
                    } else {
                        ageText.setText("1");
                    }

                    String jobYear = dateOfJob.substring(0, 4);
                    if (TextUtils.isEmpty(jobYear)) {
                        return;
                    }
                    int jobYears = Integer.parseInt(jobYear.substring(0, 4));
                    // Years of work use the same year-only difference, again shown as "1" when it
                    // is not positive.
                    int jobResult = currentYear - jobYears;
                    if (jobResult >= 0 && jobResult != 0) {
                        workYearsText.setText(jobResult + "");
                    } else {
                        workYearsText.setText("1");
                    }
                }
            }
        }
    }

    @Override
    public void showLoadFailed() {

    }

    @Override
    public void showStatus(int i) {
        // The screen closes whatever status value arrives.
        finish();
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onClick(View v) {
        // Both status buttons send the "id" extra, a status code and the "position" extra (0 if
        // missing). The call button instead uses the "phone" extra.
        if (v.getId() == R.id.tv_cancle) {//不合适
            presenter.setResumeStatus(getIntent().getStringExtra("id"), 2, getIntent().getIntExtra("position", 0));
        } else if (v.getId() == R.id.tv_employed) {//通知面试
            presenter.setResumeStatus(getIntent().getStringExtra("id"), 1, getIntent().getIntExtra("position", 0));
        }else if (v.getId()==R.id.tv_callhim){
            callPhone(getIntent().getStringExtra("phone"));
        }
    }

    /**
     * ACTION_CALL dials without a confirmation step and needs the CALL_PHONE permission. Without it
     * the permission is asked for (request code 1) and the call is placed once it is granted.
     */
    @SuppressLint("MissingPermission")
    public void callPhone(String account) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 1);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_CALL);
        // The number is appended as given, so a missing extra produces "tel:null".
        Uri data = Uri.parse("tel:" + account);//拨打谁
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 with a granted first result retries the call, re-reading the number
        // from the intent; a denial does nothing.
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            callPhone(getIntent().getStringExtra("phone"));
        }
    }
}
