/*
 * Edits the self-description part of a resume in a single text box. On create it binds the views,
 * sets the header, wires the listeners and then injects two presenters. PersonResumePresenter
 * loads the stored resume and showPersonResume prefills the editor. ResumeEditPresenter submits
 * only the description, and onResumeSubmitted then closes the screen. Leaving through the header
 * back button or the system back key both go through handleExitRequest, which asks for
 * confirmation in a dimmed popup whenever the editor is not empty.
 */
package com.bravilor.smarttown.composition.resume.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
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
 * 个人简历的自我的描述
 */
@Route(path = "/personDescrible/mainActivity")
public class PersonDescribleActivity extends BaseActivity implements ResumeEditContract.ResumeEditView, PersonResumeContract.PersonResumeView {

    @BindView(R.id.rl_header_back)
    RelativeLayout rlHeaderBack;
    @BindView(R.id.rl_header_exit)
    RelativeLayout rlHeaderExit;
    @BindView(R.id.tv_sure_save)
    TextView tvSureSave;
    @BindView(R.id.et_editor)
    EditText etEditor;
    @BindView(R.id.tv_header_exit)
    TextView tvHeaderExit;
    //头部的字段
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.iv_header_back)
    ImageView ivHeaderBack;
    @BindView(R.id.iv_header_exit)
    ImageView ivHeaderExit;
    /**
     * Created on the first exit request that needs it and reused after that.
     */
    private ExitPopupWindow exitPopup;
    /**
     * Cancel closes the popup and restores full opacity; confirm closes it and finishes without
     * saving. Any dismiss also runs the dismiss listener set in handleExitRequest, which sets the
     * alpha back to 1 as well.
     */
    private View.OnClickListener popupClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_pop_cancle:
                    exitPopup.dismiss();
                    setWindowAlpha(1f);
                    break;
                case R.id.btn_pop_sure://退出
                    exitPopup.dismiss();
                    finish();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Both presenters are injected in initInjection; neither may be used before onCreate reaches
     * that call.
     */
    @Inject
    ResumeEditPresenter describePresenter;

    @Inject
    PersonResumePresenter resumePresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_person_describle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initViews();
        initListeners();
        initInjection();
    }

    private void initListeners() {
        tvSureSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //进行保存跳回到上一个界面
                String content = etEditor.getText().toString();
                // Empty text is refused with a toast and nothing is sent. Whitespace-only text
                // passes this check.
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showLong("自我描述项不能为空");
                } else {
                  // Passes null for the thirteen leading arguments and the description as the
                  // fourteenth. The screen closes only when onResumeSubmitted is called back.
                  describePresenter.submitResume(null,null,null,null,null,null,
                          null,null,null,null,null,null,null,content);
                }
            }
        });
        rlHeaderBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleExitRequest();
            }
        });
    }

    private void handleExitRequest() {
        // Any text, including text prefilled from the loaded resume, triggers the confirmation
        // even when nothing was edited.
        if (TextUtils.isEmpty(etEditor.getText().toString())) {
            finish();
        } else {
            // Dims this window before showing the popup; the alpha returns to 1 when the popup is
            // dismissed.
            setWindowAlpha(0.4f);
            if (exitPopup == null) {
                exitPopup = new ExitPopupWindow(PersonDescribleActivity.this, popupClickListener);
            }
            exitPopup.showAtLocation(rlHeaderBack, Gravity.CENTER, 0, 0);
            //添加pop窗口关闭事件，关闭时恢复背景
            exitPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setWindowAlpha(1f);
                }
            });
        }
    }

    private void initInjection() {
        MainComponent.builder()
                .appComponent(getComponent())
                .mainModule(new MainModule(this, BaseDataManager.getInstance(dataManager)))
                .build().inject(this);
        // Both presenters get this activity as their view. The load request starts only after both
        // are attached, so its answer can reach showPersonResume.
        describePresenter.attachView(this);
       describePresenter.attachContext(this);

        resumePresenter.attachView(this);
          resumePresenter.loadPersonResume();
    }

    //初始化的Views
    private void initViews() {
        ivHeaderBack.setVisibility(View.VISIBLE);
        tvHeaderTitle.setText("自我描述");
        // All three callbacks are empty, so typing has no effect beyond changing the text itself.
        etEditor.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void onAvatarUploaded(HeaderIconBean pUpload, String pAvatar) {

    }

    @Override
    public void onAvatarUploadFailed() {

    }

    /**
     * Called by the edit presenter after a successful submit; it returns to the previous screen.
     */
    @Override
    public void onResumeSubmitted() {
        finish();
    }

    @Override
    public void onRequestFinished() {

    }

    @Override
    public void onComplete() {

    }

    /**
     * Changes the alpha of the whole activity window: 0.4 while the popup shows and 1 otherwise.
     * FLAG_DIM_BEHIND is added on each call.
     */
    private void setWindowAlpha(float f) {
        Window localWindowT = getWindow();
        WindowManager.LayoutParams localLayoutParams = localWindowT.getAttributes();
        localLayoutParams.alpha = f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        localWindowT.setAttributes(localLayoutParams);
    }

    //回填数据
    @Override
    public void showPersonResume(HttpResponse<PersonResumBean> pHttpResponse) {
        //回填字段
        if (pHttpResponse != null && pHttpResponse.data != null) {
            // A null description sets empty text, which lets back exit without confirmation.
            String workDescrible = pHttpResponse.data.getDescribe();
            etEditor.setText(workDescrible);
        }
    }

    @Override
    public void showLoadFailed() {

    }

    @Override
    public void onResumeStateSaved(int pIsPublic) {

    }

    @Override
    public void onSaveFailed() {

    }

    /**
     * Sends the system back key through the same confirmation path. super is not called, so
     * finishing is left to handleExitRequest and the popup.
     */
    @Override
    public void onBackPressed() {
        handleExitRequest();
    }
}
