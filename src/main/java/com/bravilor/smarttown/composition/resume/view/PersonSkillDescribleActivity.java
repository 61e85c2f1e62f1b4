/*
 * Screen for editing the skill text of the user's resume. On creation it binds views, sets the
 * header, wires click handlers and then injects and attaches a ResumeEditPresenter and a
 * PersonResumePresenter; the latter loads the resume, and showPersonResume copies its skill into
 * the editor. Saving submits only the editor text through the edit presenter, and
 * onResumeSubmitted closes the screen. Leaving through the header back button or the system back
 * key goes through showExitConfirm, which finishes at once on empty text or else dims the window
 * and asks for confirmation in a popup.
 */
package com.bravilor.smarttown.composition.resume.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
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
import com.bravilor.smarttown.customerview.ExitPopupWindow;
import com.bravilor.smarttown.entities.PersonResumBean;
import com.bravilor.smarttown.sellermodule.entities.HeaderIconBean;

import javax.inject.Inject;

/**
 * 编辑并保存简历中的工作技能
 */
@Route(path = "/personSkillDescrible/mainActivity")
public class PersonSkillDescribleActivity extends BaseActivity
        implements ResumeEditContract.ResumeEditView, PersonResumeContract.PersonResumeView {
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
    @BindView(R.id.et_skill_editor)
    EditText etSkillEditor;
    @BindView(R.id.tv_sure_save)
    TextView tvSureSave;
    @Inject
    ResumeEditPresenter presenter;
    @Inject
    PersonResumePresenter repository;
    /**
     * Created on the first confirmation and reused afterwards.
     */
    private ExitPopupWindow popupWindow;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_skill_describle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initHeader();
        setListeners();
        // Injection runs after the listeners are set, which works because the listeners only reach
        // presenter when clicked.
        initInjector();
    }

    private void setListeners() {
        tvSureSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String describeContent = etSkillEditor.getText().toString();
                // Empty text is refused with a toast and nothing is submitted.
                if (TextUtils.isEmpty(describeContent)) {
                    ToastUtils.showLong("个人描述项不能为空");
                } else {
                    // Of the fourteen arguments only the thirteenth, the editor text, is non-null.
                    presenter.submitResume(null, null, null, null, null, null,
                            null, null, null, null, null, null, describeContent, null);
                }
            }
        });
        rlHeaderBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showExitConfirm();
            }
        });
    }

    private void showExitConfirm() {
        // The editor is filled from the loaded resume, so any non-empty text, loaded or typed,
        // leads to the confirmation popup.
        if (TextUtils.isEmpty(etSkillEditor.getText().toString())) {
            // 没编辑过，直接退出
            finish();
        } else {
            // Dims the activity window to 40% opacity while the popup is showing.
            setWindowAlpha(0.4f);
            if (popupWindow == null) {
                popupWindow = new ExitPopupWindow(this, popupClickListener);
            }
            popupWindow.showAtLocation(rlHeaderBack, Gravity.CENTER, 0, 0);
            //设置PopupWindow被销毁的回调
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Restores full opacity on any dismissal, including the cancel path, which
                    // also resets it itself.
                    setWindowAlpha(1f);
                }
            });
        }
    }

    /**
     * Assigned at construction, so it exists before showExitConfirm passes it to the popup.
     */
    private View.OnClickListener popupClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_pop_cancle:
                    popupWindow.dismiss();
                    setWindowAlpha(1);
                    break;
                // Confirm discards the text and leaves without saving.
                case R.id.btn_pop_sure:
                    popupWindow.dismiss();
                    finish();
                    break;
            }
        }
    };

    private void initInjector() {
        // Builds a MainComponent from the app component and a MainModule over this activity and
        // the shared data manager, then fills both @Inject fields.
        MainComponent.builder().appComponent(getComponent()).mainModule(new MainModule(this, BaseDataManager.getInstance(dataManager))).build().inject(this);
        presenter.attachView(this);
        repository.attachView(this);
        // Loads the resume; showPersonResume then puts its skill text into the editor.
        repository.loadPersonResume();
    }

    private void initHeader() {
        ivHeaderBack.setVisibility(View.VISIBLE);
        tvHeaderTitle.setText("工作技能");
    }

    @Override
    public void showLoadFailed() {

    }

    @Override
    public void onComplete() {

    }

    /**
     * 设置窗口透明度
     *
     * @describe: 0.0f - 1.0f
     */
    private void setWindowAlpha(float alpha) {
        // The attributes are read, changed and written back with setAttributes so the new alpha is
        // applied to the window.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = alpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(params);
    }

    @Override
    public void onResumeSubmitted() {
        // A successful submit closes the screen; onSaveFailed does nothing, so the text stays for
        // another try.
        finish();
    }

    @Override
    public void onSaveFailed() {

    }

    @Override
    public void onResumeStateSaved(int state) {

    }

    @Override
    public void onRequestFinished() {

    }

    @Override
    public void onAvatarUploaded(HeaderIconBean headIconMode, String bitmapObject) {

    }

    @Override
    public void onAvatarUploadFailed() {

    }

    @Override
    public void showPersonResume(HttpResponse<PersonResumBean> personResumeBeanHttpResponse) {
        // A null response or missing data leaves the editor unchanged.
        if (personResumeBeanHttpResponse!=null&&personResumeBeanHttpResponse.data!=null){
            PersonResumBean bean = personResumeBeanHttpResponse.data;
            String skill = bean.getSkill();
            etSkillEditor.setText(skill);
        }
    }

    @Override
    public void onBackPressed() {
        // System back gets the same confirmation as the header back button.
        showExitConfirm();
    }
}
