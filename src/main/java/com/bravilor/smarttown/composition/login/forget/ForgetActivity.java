/*
 * Resets a forgotten password: the user enters a phone number, a new password and a verification
 * code, and the activity checks them locally before handing them to the injected ForgetPresenter.
 * The presenter reports back through the ForgetView callbacks, which show or hide a non-cancelable
 * loading dialog and start a 60-second countdown on the get-code button after a code request
 * succeeds. onCreate must inject and attach the presenter before any click can reach it. onDestroy
 * stops the countdown and dismisses the dialog.
 */
package com.bravilor.smarttown.composition.login.forget;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bravilor.common.base.BaseActivity;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.smarttown.R;
import com.bravilor.smarttown.composition.main.MainComponent;
import com.bravilor.smarttown.composition.main.MainModule;
import com.bravilor.smarttown.composition.util.AppUtils;
import com.bravilor.smarttown.composition.util.CodeCountDownTimer;
import com.bravilor.smarttown.customerview.FlowerDialog;

import javax.inject.Inject;

public class ForgetActivity extends BaseActivity implements ForgetContract.ForgetView {

    @BindView(R.id.et_password)
    EditText et_password;
    @BindView(R.id.iv_eyes)
    ImageView iv_eyes;
    @BindView(R.id.et_username)
    EditText et_username;
    @BindView(R.id.et_forget_vcode)
    EditText et_forget_vcode;
    @BindView(R.id.tv_forget_get)
    TextView tv_forget_get;

    @Inject
    ForgetPresenter presenter;
    private FlowerDialog loadingDialog;
    private CodeCountDownTimer countDownTimer;

    /**
     * Starts true because the password field begins masked; eyesPassword flips it on each tap.
     */
    boolean passwordHidden = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_layout;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The presenter field stays null until this injection runs, so attachView on the next line
        // depends on it.
        MainComponent.builder().appComponent(getComponent())
                .mainModule(new MainModule(this, BaseDataManager.getInstance(dataManager)))
                .build()
                .inject(this);
        presenter.attachView(this);
        // The dialog ignores outside touches and the back key, so it stays up until hideLoading
        // dismisses it after a response or error.
        loadingDialog = new FlowerDialog.FlowerDialogBuilder(this)
                .build();
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(false);
        AppUtils.blockSpaceInput(et_password);

        // 60000 ms in total with a 1000 ms tick gives 60 one-second ticks on tv_forget_get; the
        // timer only starts when startCountDown is called.
        countDownTimer = new CodeCountDownTimer(tv_forget_get, 60000L, 1000L);
    }

    @Override
    public void showLoading() {
        // The isShowing guard keeps a repeated showLoading from calling show on a dialog that is
        // already visible.
        if(loadingDialog!=null&&!loadingDialog.isShowing()){
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if(loadingDialog!=null&&loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
    }

    @Override
    public void startCountDown() {
        countDownTimer.start();
    }

    @OnClick({R.id.tv_forget_back, R.id.iv_forget, R.id.tv_forget_get})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_forget_back:
                finish();
                break;
            case R.id.iv_forget:
                // Checks run in order and stop at the first failure, each showing its own toast.
                // Only when all of them pass is resetPassword called; for example, an 11-character
                // phone with a 5-character password stops at the length check, whatever the code
                // field holds.
                if (TextUtils.isEmpty(et_username.getText().toString())) {
                    ToastUtils.showShort("\u8bf7\u8f93\u5165\u624b\u673a\u53f7");
                } else if (et_username.getText().toString().length() != 11) {
                    ToastUtils.showShort("\u624b\u673a\u53f7\u4e0d\u6b63\u786e");
                } else if (TextUtils.isEmpty(et_password.getText().toString())) {
                    ToastUtils.showShort("\u8bf7\u8f93\u5165\u5bc6\u7801");
                } else if (et_password.getText().toString().length() < 6 || et_password.getText().toString().length() > 20) {
                    ToastUtils.showShort("\u5bc6\u7801\u5e94\u4e3a6-20\u4f4d\u5b57\u7b26");
                } else if (TextUtils.isEmpty(et_forget_vcode.getText().toString())) {
                    ToastUtils.showShort("\u8bf7\u8f93\u5165\u9a8c\u8bc1\u7801");
                } else if (et_forget_vcode.getText().toString().length() != 6) {
                    ToastUtils.showShort("\u9a8c\u8bc1\u7801\u5e94\u4e3a6\u4f4d\u5b57\u7b26");
                } else {
                    presenter.resetPassword(et_username.getText().toString(), et_password.getText().toString(), et_forget_vcode.getText().toString());
                }
                break;
            case R.id.tv_forget_get:
                // A code request needs only the phone number, so the same two phone checks run
                // without the password and code checks.
                if (TextUtils.isEmpty(et_username.getText().toString())) {
                    ToastUtils.showShort("\u8bf7\u8f93\u5165\u624b\u673a\u53f7");
                } else if (et_username.getText().toString().length() != 11) {
                    ToastUtils.showShort("\u624b\u673a\u53f7\u4e0d\u6b63\u786e");
                } else {
                    presenter.requestVerificationCode(et_username.getText().toString());
                }
                break;
        }
    }

    @OnClick(R.id.iv_eyes)
    public void eyesPassword() {
        // The flag is flipped first and then applied, so after the first tap it is false and the
        // text shows in plain form.
        passwordHidden = !passwordHidden;
        if (!passwordHidden) {// 显示密码
            iv_eyes.setImageResource(R.mipmap.img_show);
            et_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {// 隐藏密码
            iv_eyes.setImageResource(R.mipmap.img_hide);
            et_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // 切换后将EditText光标置于末尾
        if (!TextUtils.isEmpty(et_password.getText().toString()))
            et_password.setSelection(et_password.getText().toString().length());
    }

    @Override
    public void onComplete() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks from reaching the button of a finished activity, and dismissing a
        // showing dialog keeps its window from outliving the activity.
        countDownTimer.cancel();
        countDownTimer = null;
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
