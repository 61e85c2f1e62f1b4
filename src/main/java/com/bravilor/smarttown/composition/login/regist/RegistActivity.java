/*
 * Runs the registration screen: it takes a phone number, a password and an SMS verification code,
 * checks them locally and passes valid input to the injected presenter. The presenter calls back
 * through the RegistView methods to show or hide the loading dialog, start the resend countdown or
 * open the login screen. onCreate must inject the presenter and attach this view before any click
 * can reach it. The countdown timer is created in initListeners and cancelled in onDestroy. The
 * eye icon switches the password field between masked and plain text.
 */
package com.bravilor.smarttown.composition.login.regist;

import android.content.Intent;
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
import com.bravilor.smarttown.composition.login.LoginActivity;
import com.bravilor.smarttown.composition.main.MainComponent;
import com.bravilor.smarttown.composition.main.MainModule;
import com.bravilor.smarttown.composition.util.AppUtils;
import com.bravilor.smarttown.composition.util.CodeCountDownTimer;
import com.bravilor.smarttown.customerview.FlowerDialog;

import javax.inject.Inject;

public class RegistActivity extends BaseActivity implements View.OnClickListener, RegistContract.RegistView {

    @BindView(R.id.tv_regist_back)
    TextView tv_regist_back;
    @BindView(R.id.et_username)
    EditText et_username;
    @BindView(R.id.et_regist_vcode)
    EditText et_regist_vcode;
    @BindView(R.id.tv_regist_get)
    TextView tv_regist_get;
    @BindView(R.id.et_password)
    EditText et_password;
    @BindView(R.id.iv_regist)
    TextView iv_regist;
    @BindView(R.id.iv_pass_eyes)
    ImageView iv_pass_eyes;
    @BindView(R.id.tv_userAgreement_link)
    TextView tv_userAgreement_link;

    /**
     * Set by the Dagger component built in onCreate and null until that injection runs.
     */
    @Inject
    RegistPresenter presenter;

    /**
     * Drives the countdown on the get-code button. It is created in initListeners and started only
     * by startCountDown, after the server accepts a code request.
     */
    CodeCountDownTimer verifyTimer;
    private FlowerDialog loadingDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_regist_layout;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Builds the component from this activity and the shared data manager, then injects the
        // presenter. This must come before attachView below, which dereferences the field.
        MainComponent.builder().appComponent(getComponent())
                .mainModule(new MainModule(this, BaseDataManager.getInstance(dataManager)))
                .build().inject(this);

        // Registers this activity as the view that the presenter's callbacks reach through
        // getView().
        presenter.attachView(this);

        // The dialog cannot be closed by the user, so it stays up until hideLoading or onDestroy
        // dismisses it.
        loadingDialog = new FlowerDialog.FlowerDialogBuilder(this).build();
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(false);

        AppUtils.blockSpaceInput(et_password);

        initListeners();
    }

    private void initListeners() {
        tv_regist_back.setOnClickListener(this);
        tv_regist_get.setOnClickListener(this);
        iv_regist.setOnClickListener(this);
        tv_userAgreement_link.setOnClickListener(this);
        // A total of 60000 ms in 1000 ms ticks, which gives sixty one-second steps on the get-code
        // button.
        verifyTimer = new CodeCountDownTimer(tv_regist_get, 60000L, 1000L);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_regist_get:
                // An empty number and a number that is not 11 characters get the same toast. Only
                // the length is checked, so "1380013800" (10 characters) is rejected and any
                // 11-character text is sent.
                if (TextUtils.isEmpty(et_username.getText().toString())) {
                    ToastUtils.showShort("手机号不正确");
                } else {
                    if (et_username.getText().toString().length() != 11) {
                        ToastUtils.showShort("手机号不正确");
                    } else {
                        presenter.requestVerificationCode(et_username.getText().toString());
                    }
                }
                break;
            case R.id.iv_regist:
                // The checks run in a fixed order and stop at the first failure: phone empty,
                // phone length 11, password empty, password length 6 to 20, code empty, code
                // length 6. register is called only if every check passes. For example, a
                // 5-character password shows the length toast and the code is never checked.
                if (TextUtils.isEmpty(et_username.getText().toString())) {
                    ToastUtils.showShort("请输入手机号");
                } else {
                    if (et_username.getText().toString().length() != 11) {
                        ToastUtils.showShort("手机号不正确");
                    } else {
                        if (TextUtils.isEmpty(et_password.getText().toString())) {
                            ToastUtils.showShort("请输入密码");
                        } else {
                            if (et_password.getText().toString().length() < 6 ||
                                    et_password.getText().toString().length() > 20) {
                                ToastUtils.showShort("密码应为6-20位字符");
                            } else {
                                if (TextUtils.isEmpty(et_regist_vcode.getText().toString())) {
                                    ToastUtils.showShort("请输入验证码");
                                } else {
                                    if (et_regist_vcode.getText().toString().length() != 6) {
                                        ToastUtils.showShort("验证码应为6位字符");
                                    } else {
                                        presenter.register(et_username.getText().toString(), et_password.getText().toString(),
                                                et_regist_vcode.getText().toString());
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            case R.id.tv_regist_back:
                finish();
                break;
            case R.id.tv_userAgreement_link:
                startActivity(new Intent(getApplicationContext(), UserProtocolActivity.class));
                break;

            default:
                break;
        }
    }

    /**
     * Starts true, which matches a password field that begins masked. eyesPassword flips it before
     * applying the new state.
     */
    boolean passwordHidden = true;

    /**
     * Wired through the binding class's debounced click listener, not through onClick. Each click
     * flips passwordHidden, then sets the matching icon and transformation method.
     */
    @OnClick(R.id.iv_pass_eyes)
    public void eyesPassword() {
        passwordHidden = !passwordHidden;
        if (!passwordHidden) {
            iv_pass_eyes.setImageResource(R.mipmap.img_show);
            et_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            iv_pass_eyes.setImageResource(R.mipmap.img_hide);
            et_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Puts the cursor after the last character so typing continues at the end after the
        // switch. It is skipped when the field is empty.
        if (!TextUtils.isEmpty(et_password.getText().toString()))
            et_password.setSelection(et_password.getText().toString().length());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any running countdown so it no longer updates the button after the activity goes
        // away.
        verifyTimer.cancel();
        verifyTimer = null;
        // Dismisses a dialog that is still showing so it is not left on a finished activity.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showLoading() {
        // The isShowing guards make show and hide do nothing when the dialog is already in the
        // requested state.
        if (null != loadingDialog && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void startCountDown() {
        verifyTimer.start();
    }

    @Override
    public void navigateToLogin() {
        // finish() takes the registration screen off the back stack, so pressing back on the login
        // screen does not return here.
        startActivity(new Intent(context, LoginActivity.class));
        finish();
    }

    /**
     * Does nothing when the view is told the work is complete.
     */
    @Override
    public void onComplete() {

    }
}
