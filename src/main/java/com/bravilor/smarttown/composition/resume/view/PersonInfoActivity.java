/*
 * Lets a user view and edit their personal details: avatar, name, sex, birth date, work start
 * date, phone and email. On creation the views are bound and click handlers set, then the
 * presenters are injected and the stored resume is requested, and showPersonResume fills the form
 * from the reply. The avatar goes through a pick, crop, save and upload chain in onActivityResult,
 * and only the server value handed to onAvatarUploaded lets saving proceed. Save checks the
 * required fields and submits through editPresenter. Both back paths go through a confirmation
 * popup when the form is not empty.
 */
package com.bravilor.smarttown.composition.resume.view;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bravilor.common.base.BaseActivity;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.common.model.http.HttpResponse;
import com.bravilor.smarttown.R;
import com.bravilor.smarttown.composition.main.MainComponent;
import com.bravilor.smarttown.composition.main.MainModule;
import com.bravilor.smarttown.composition.resume.view.contract.PersonResumeContract;
import com.bravilor.smarttown.composition.resume.view.contract.ResumeEditContract;
import com.bravilor.smarttown.composition.resume.view.presenter.PersonResumePresenter;
import com.bravilor.smarttown.composition.resume.view.presenter.ResumeEditPresenter;
import com.bravilor.smarttown.composition.util.PreferenceUtils;
import com.bravilor.smarttown.composition.util.PhotoPicker;
import com.bravilor.smarttown.composition.util.SexPicker;
import com.bravilor.common.widget.CircleImageView;
import com.bravilor.smarttown.customerview.ExitPopupWindow;
import com.bravilor.smarttown.entities.PersonResumBean;
import com.bravilor.smarttown.sellermodule.entities.HeaderIconBean;

import javax.inject.Inject;

/**
 * 个人信息
 */

@Route(path = "/myPersonInfo/mainActivity")
public class PersonInfoActivity extends BaseActivity implements View.OnClickListener , ResumeEditContract.ResumeEditView , PersonResumeContract.PersonResumeView {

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
    @BindView(R.id.iv_photo)
    CircleImageView ivPhoto;
    @BindView(R.id.rl_my_icon_header)
    RelativeLayout rlMyIconHeader;
    @BindView(R.id.rl_campany_industry)
    RelativeLayout rlCampanyIndustry;
    @BindView(R.id.tv_my_info_sex)
    TextView tvMyInfoSex;
    @BindView(R.id.rl_my_info_sex)
    RelativeLayout rlMyInfoSex;
    @BindView(R.id.tv_my_info_date)
    TextView tvMyInfoDate;
    @BindView(R.id.rl_my_info_date)
    RelativeLayout rlMyInfoDate;
    @BindView(R.id.rl_my_info_work_years)
    RelativeLayout rlMyInfoWorkYears;
    @BindView(R.id.rl_canpany_tell)
    RelativeLayout rlCanpanyTell;
    @BindView(R.id.rl_canpany_phone)
    RelativeLayout rlCanpanyPhone;
    @BindView(R.id.tv_sure_save)
    TextView tvSureSave;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.tv_work_years)
    TextView tvWorkYears;
    @BindView(R.id.iv_work_years)
    ImageView ivWorkYears;
    @BindView(R.id.iv_my_info_date)
    ImageView ivMyInfoDate;
    @BindView(R.id.et_person_name)
    EditText etPersonName;
    @BindView(R.id.et_person_link_phone)
    EditText etPersonLinkPhone;
    @BindView(R.id.et_person_email)
    EditText etPersonEmail;
    /**
     * This is created in initInjection and reused, and its selection listener is set again on
     * every tap of the sex row.
     */
    private SexPicker sexPicker;
    private String[] workYears;
    /**
     * workYearsType and dateType are only tags passed to showDatePicker so that one dialog can
     * fill either date row. They must stay different values, because the callback compares the tag
     * against both.
     */
    private int workYearsType = 0;
    private PhotoPicker photoPicker;
    private int dateType = 1;
    private ExitPopupWindow exitPopup;
    /**
     * Both presenters are filled by the MainComponent injection in initInjection and are null
     * before it runs.
     */
    @Inject ResumeEditPresenter editPresenter;
    @Inject PersonResumePresenter resumePresenter;
    /**
     * Holds the local file path of the last cropped avatar. It is set only in onActivityResult and
     * is read by handleExitRequest to judge whether the form has content.
     */
    private String iconPath;
    /**
     * Holds the server-side avatar value, taken from the loaded resume or from a finished upload.
     * Save refuses to submit while it is empty, so a new photo counts only once onAvatarUploaded
     * has filled it.
     */
    private String avatarUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.person_info_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must happen before initViews and initListeners, which dereference the bound
        // fields.
        ButterKnife.bind(this);

        initViews();
        initListeners();
        // This runs last, so the resume request goes out only after the views it fills and their
        // listeners are in place.
        initInjection();

    }

    private void initViews() {
        tvHeaderTitle.setText("个人信息");
        ivHeaderBack.setVisibility(View.VISIBLE);
        rlMyIconHeader.setOnClickListener(this);
        rlMyInfoDate.setOnClickListener(this);
        rlMyInfoWorkYears.setOnClickListener(this);
        rlMyInfoSex.setOnClickListener(this);
        ivPhoto.setmIsCircle(true);
    }

    private void initInjection() {
        photoPicker = new PhotoPicker(this);
        sexPicker = new SexPicker(this);
        workYears = context.getResources().getStringArray(R.array.work_years);
        // The module is built with this activity and the shared data manager. inject fills
        // editPresenter and resumePresenter, so nothing may touch them before this call.
        MainComponent.builder().appComponent(getComponent())
                .mainModule(new MainModule(this , BaseDataManager.getInstance(dataManager)))
                .build().inject(this);
        editPresenter.attachView(this);
        resumePresenter.attachView(this);
        resumePresenter.attachContext(this);
        // Loading starts only after both attachView calls, so the reply can reach
        // showPersonResume.
        resumePresenter.loadPersonResume();
        // A previously cropped avatar path saved under ICON_KEY is shown at once, and the resume's
        // own image may replace it when it loads.
        String path = PreferenceUtils.getString(context , "ICON_KEY" , "");
        if (!TextUtils.isEmpty(path)){
            Glide.with(getApplicationContext())
                    .load(path)
                    .into(ivPhoto);
        }
    }

    private void initListeners() {
        tvSureSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The texts are read at click time. Email is sent but never checked, and every
                // other field is required.
                String name = etPersonName.getText().toString();
                String sex = tvMyInfoSex.getText().toString();
                String date = tvMyInfoDate.getText().toString();
                String workYears = tvWorkYears.getText().toString();
                String telUrl = etPersonLinkPhone.getText().toString();
                String email = etPersonEmail.getText().toString();
                // The checks run in form order and stop at the first empty field, so each tap
                // shows at most one toast.
                if(TextUtils.isEmpty(avatarUrl)){
                    ToastUtils.showShort("头像项不能为空");
                    return;
                }
                if (TextUtils.isEmpty(name)){
                    ToastUtils.showShort("姓名项不能为空");
                    return;
                }
                if (TextUtils.isEmpty(sex)){
                    ToastUtils.showShort("性别项不能为空");
                    return;
                }
                if (TextUtils.isEmpty(date)){
                    ToastUtils.showShort("出生年月项不能为空");
                    return;
                }
                if (TextUtils.isEmpty(workYears)){
                    ToastUtils.showShort("参加工作时间项不能为空");
                    return;
                }
                if (TextUtils.isEmpty(telUrl)){
                    ToastUtils.showShort("联系电话项不能为空");
                    return;
                }
                // The trailing seven arguments are passed as null, because this screen supplies
                // only the first seven values.
                editPresenter.submitResume(avatarUrl,name,sex,date,workYears
                        ,telUrl,email,null,null,null,null,null,null,null);
            }
        });
        rlHeaderBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleExitRequest();
            }
        });
    }

    /**
     * Finishes at once when every field, including the local avatar path, is empty; otherwise it
     * dims the window and asks through the popup. Once showPersonResume has put text into any
     * field, the popup is shown instead of finishing.
     */
    private void handleExitRequest() {
        String name = etPersonName.getText().toString();
        String sex = tvMyInfoSex.getText().toString();
        String date = tvMyInfoDate.getText().toString();
        String workYears = tvWorkYears.getText().toString();
        String telUrl = etPersonLinkPhone.getText().toString();
        String email = etPersonEmail.getText().toString();
        // iconPath is checked rather than avatarUrl, so an avatar that came only from the server
        // does not by itself keep the screen open.
        if (TextUtils.isEmpty(iconPath) && TextUtils.isEmpty(name) && TextUtils.isEmpty(sex)
                && TextUtils.isEmpty(date) && TextUtils.isEmpty(workYears) && TextUtils.isEmpty(telUrl)
                && TextUtils.isEmpty(email)){
            finish();
        }else {
            setWindowAlpha(0.4f);
            // The popup is created once and reused on later back presses.
            if (exitPopup == null) {
                exitPopup = new ExitPopupWindow(this, popupClickListener);
            }
            exitPopup.showAtLocation(rlHeaderBack, Gravity.CENTER, 0, 0);
            // Restores full opacity however the popup is closed.
            exitPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setWindowAlpha(1.0f);
                }
            });
        }
    }

    @Override
    public void onClick(View view) {
        // Each row opens its own picker, and the chosen values come back through callbacks, not
        // through this method.
        switch (view.getId()){
            case R.id.rl_my_icon_header:
                photoPicker.showPickDialog();
                break;
            case R.id.rl_my_info_date:
                showDatePicker(dateType);
                break;
            case R.id.rl_my_info_sex:
                sexPicker.show();
                // The listener is set after show(). onSexSelected and onSexChanged act the same
                // way: they show the chosen text and hide the placeholder icon.
                sexPicker.setOnSelectedListener(new SexPicker.OnSexSelectedListener() {
                    @Override
                    public void onSexSelected(String s) {
                        tvMyInfoSex.setVisibility(View.VISIBLE);
                        tvMyInfoSex.setText(s);
                        ivSex.setVisibility(View.GONE);
                    }

                    @Override
                    public void onSexChanged(String s) {
                        tvMyInfoSex.setVisibility(View.VISIBLE);
                        tvMyInfoSex.setText(s);
                        ivSex.setVisibility(View.GONE);
                    }
                });
                break;
            case R.id.rl_my_info_work_years:
                // Reuses the date dialog, with a tag that sends the result to the work-date row.
                showDatePicker(workYearsType);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode,resultCode,data);
        // Request code 2 carries a chosen image's Uri, which goes to the cropper. Only null data
        // is checked here, not the result code.
        if (requestCode == 2){
            if (data != null){
                Uri uri = data.getData();
                photoPicker.cropPhoto(uri);
            }
        }else if (requestCode == 1){
            // Code 1 acts only on RESULT_OK and needs mounted external storage before
            // photoPicker.openCamera() is called; otherwise a toast reports that no storage card
            // was found.
            if (resultCode == RESULT_OK){
                //检查sd卡状态
                String sdCardState = Environment.getExternalStorageState();
                if (sdCardState.equals(Environment.MEDIA_MOUNTED)){
                    photoPicker.openCamera();
                }else {
                    Toast.makeText(this,"未找到存储卡，无法存储照片！",Toast.LENGTH_SHORT).show();
                }
            }
        }else if (requestCode == 3){
//           是否经过裁剪
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    Bitmap bitmap = photoPicker.getCroppedBitmap(320 , 320);
                    String saved = photoPicker.saveBitmap(bitmap);
                    if (saved == null) {
                        Toast.makeText(this, "图片保存失败", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    iconPath = saved;
                    String[] url = iconPath.split("/");
                    String s = url[url.length - 1];
                    // avatarUrl is set only later, in onAvatarUploaded. Meanwhile the local path
                    // is stored under ICON_KEY for the next start and displayed now.
                    editPresenter.uploadAvatar(iconPath);
                    PreferenceUtils.putString(context , "ICON_KEY" , iconPath);
                    Glide.with(getApplicationContext())
                            .load(iconPath)
                            .into(ivPhoto);
                }
            }
        }
    }
    /**
     * Handles the two buttons of the exit popup: cancel closes it and restores opacity, and
     * confirm closes it and finishes the activity.
     */
    private View.OnClickListener popupClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.btn_pop_cancle:
                    exitPopup.dismiss();
                    setWindowAlpha(1.0f);
                    break;
                case R.id.btn_pop_sure:
                    exitPopup.dismiss();
                    finish();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Changes the alpha of this activity's own window and adds FLAG_DIM_BEHIND. The value is 0.4f
     * while the popup is up and 1.0f after it closes.
     */
    private void setWindowAlpha(float value) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = value;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(params);
    }

    /**
     * type picks which row receives the date: a value equal to dateType fills the birth date, and
     * a value equal to workYearsType fills the work date.
     */
    private void showDatePicker(final int type){
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months are zero-based. Adding one and padding month and day to two
                // digits turns year 2018, month 8, day 27 into the text "2018-09-27".
                month = month + 1;
                String m = month < 10 ? "0" + month : month + "";
                String d = dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth + "";
                if (type == dateType){
                    tvMyInfoDate.setVisibility(View.VISIBLE);
                    tvMyInfoDate.setText(year + "-" + m + "-" + d);
                    ivMyInfoDate.setVisibility(View.GONE);
                }if (type == workYearsType){
                    tvWorkYears.setText(year + "-" + m + "-" + d);
                    tvWorkYears.setVisibility(View.VISIBLE);
                    ivWorkYears.setVisibility(View.GONE);
                }
            }
        }, 2018,
                8,
                27).show();
    }

    @Override
    public void onResumeSubmitted() {
        finish();
    }

    @Override
    public void onRequestFinished() {

    }

    /**
     * A null result leaves avatarUrl unchanged, so saving stays blocked if no earlier avatar was
     * known.
     */
    @Override
    public void onAvatarUploaded(HeaderIconBean result, String url) {
        if (result != null)
            avatarUrl = result.getFile();
    }

    @Override
    public void onAvatarUploadFailed() {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void showPersonResume(HttpResponse<PersonResumBean> data) {
        // Nothing changes when the response or its data is null.
        if (data != null && data.data != null){
            PersonResumBean resumBean = data.data;
            avatarUrl = resumBean.getImages();
            // The literal text "null" is turned into a real null, so the save check treats it as
            // no avatar.
            if ("null".equals(avatarUrl)) {
                avatarUrl = null;
            }
            if (avatarUrl != null && !avatarUrl.equals("null") && !TextUtils.isEmpty(avatarUrl)){
                Glide.with(getApplicationContext())
                        .load(avatarUrl)
                        .into(ivPhoto);
            }
            String name = resumBean.getName();
            etPersonName.setText(name);
            String sex = resumBean.getSex();
            // Sex is shown and its placeholder icon hidden even when the value is null.
            tvMyInfoSex.setVisibility(View.VISIBLE);
            tvMyInfoSex.setText(sex);
            ivSex.setVisibility(View.GONE);
            String dateOfBirth = resumBean.getDateOfBirth();
            // Only values with at least ten characters are shown, trimmed to the first ten, so
            // "1990-05-12 00:00:00" becomes "1990-05-12". Shorter values leave the placeholder
            // icon visible.
            if (dateOfBirth != null && !dateOfBirth.equals("null") && dateOfBirth.length() > 9) {
                tvMyInfoDate.setText(dateOfBirth.substring(0,10));
                tvMyInfoDate.setVisibility(View.VISIBLE);
                ivMyInfoDate.setVisibility(View.GONE);
            }
            String dateOfWork = resumBean.getDateOfWork();
            if (dateOfWork != null && !dateOfWork.equals("null") && dateOfWork.length() > 9){
                tvWorkYears.setVisibility(View.VISIBLE);
                tvWorkYears.setText(dateOfWork.substring(0,10));
                ivWorkYears.setVisibility(View.GONE);
            }
            String linkPhone = resumBean.getLinkPhone();
            etPersonLinkPhone.setText(linkPhone);
            String email = resumBean.getEmail();
            etPersonEmail.setText(email);
        }

    }

    @Override
    public void onResumeStateSaved(int code) {

    }

    @Override
    public void onSaveFailed() {

    }

    @Override
    public void showLoadFailed() {

    }

    /**
     * Back is routed through handleExitRequest without calling super, so the screen closes only
     * through finish().
     */
    @Override
    public void onBackPressed() {
        handleExitRequest();
    }
}
