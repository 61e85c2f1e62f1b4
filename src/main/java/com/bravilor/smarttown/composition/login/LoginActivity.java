/*
 * Login screen. It checks the typed phone number and password, shows a non-cancelable loading
 * dialog and hands the credentials to the injected presenter, which answers through the LoginView
 * callbacks. Tapping the look-more link or pressing back starts a tourist login instead. Each
 * result callback calls hideLoading, which also re-enables the look-more link, and a successful
 * login finishes the screen.
 */
package com.bravilor.smarttown.composition.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.githang.statusbar.StatusBarCompat;
import com.bravilor.common.base.BaseActivity;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.common.widget.ConfirmDialog;
import com.bravilor.smarttown.R;
import com.bravilor.smarttown.composition.login.forget.ForgetActivity;
import com.bravilor.smarttown.composition.login.regist.RegistActivity;
import com.bravilor.smarttown.composition.main.MainModule;
import com.bravilor.smarttown.composition.main.MainComponent;
import com.bravilor.smarttown.composition.mainhome.view.MainHomeActivity;
import com.bravilor.smarttown.composition.util.AppUtils;
import com.bravilor.smarttown.customerview.FlowerDialog;

import javax.inject.Inject;

@Route(path = "/home/login")
public class LoginActivity extends BaseActivity implements LoginContract.LoginView {


    @BindView(R.id.bt_login)
    Button bt_login;
    @BindView(R.id.et_username)
    EditText et_userName;
    @BindView(R.id.et_password)
    EditText et_password;

    @BindView(R.id.tv_login_forget)
    TextView tv_login_forget;
    @BindView(R.id.tv_login_regist)
    TextView tv_login_regist;
    @BindView(R.id.iv_eyes)
    ImageView iv_eyes;
    /**
     * Whether the password is shown as plain text; each tap on the eye icon flips it.
     */
    boolean passwordVisible = false;

    @Inject
    LoginPresenter presenter;
    private FlowerDialog loadingDialog;
    private ConfirmDialog upgradeDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.login_activity;
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#638FFE"), false);


        // Injection must come before attachView, because presenter stays null until inject(this)
        // fills it.
        MainComponent.builder().appComponent(getComponent())
                .mainModule(new MainModule(this, BaseDataManager.getInstance(dataManager)))
                .build()
                .inject(this);

        // Both calls run before any click can reach the presenter, whose observers report back to
        // this view.
        presenter.attachView(this);
        presenter.attachContext(this);

        initDialogs();
        setupPasswordInput();
    }

    private void initDialogs() {
        // One dialog serves every error message: showLoginError and showServiceUpgrading set its
        // text on each use, and its only button just dismisses it.
        upgradeDialog = new ConfirmDialog(this, "服务升级中，请稍后重试", "确定");
        upgradeDialog.setListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onYesClick() {
                upgradeDialog.dismiss();
            }

            @Override
            public void onNoClick() {
            }
        });
        loadingDialog = new FlowerDialog.FlowerDialogBuilder(this).setMessage("正在登录...").build();
        // Neither an outside touch nor back closes it, so it stays up until hideLoading dismisses
        // it.
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(false);
    }

    private void setupPasswordInput() {
        AppUtils.blockSpaceInput(et_password);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Asks the presenter to clear its pending request subscriptions so their callbacks do not
        // reach a destroyed screen.
        if (presenter != null) {
            presenter.clearDisposables();
        }
    }

    @OnClick(R.id.tv_lookmore)
    public void lookMore() {
        // Stays disabled until hideLoading runs, so repeated taps cannot start several tourist
        // logins at once.
        findViewById(R.id.tv_lookmore).setEnabled(false);
        presenter.loginAsTourist();
    }

    @OnClick(R.id.iv_eyes)
    public void eyesPassword() {
        passwordVisible = !passwordVisible;
        if (passwordVisible) {
            iv_eyes.setImageResource(R.mipmap.img_show);
            iv_eyes.setBackground(null);
            et_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            iv_eyes.setImageResource(R.mipmap.img_hide);
            et_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // After the switch the cursor is placed after the last character of any non-empty text.
        if (!TextUtils.isEmpty(et_password.getText().toString())) {
            et_password.setSelection(et_password.getText().toString().length());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and starts a tourist login instead of leaving the screen; other keys
        // keep the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            presenter.loginAsTourist();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The checks run in order and stop at the first failure: empty name, empty password, a name
     * that is not exactly 11 characters, then a password outside 6 to 20 characters. For example,
     * a 10-digit number is rejected, while a 20-character password passes.
     */
    public void loginClick(View view) {
        if (TextUtils.isEmpty(et_userName.getText().toString())) {
            ToastUtils.showShort("请输入用户名");
            return;
        }
        if (TextUtils.isEmpty(et_password.getText().toString())) {
            ToastUtils.showShort("请输入密码");
            return;
        }
        if (et_userName.getText().toString().length() != 11) {
            ToastUtils.showShort("手机号不正确");
            return;
        }
        if (et_password.getText().toString().length() < 6 || et_password.getText().toString().length() > 20) {
            ToastUtils.showShort("密码应为6-20位字符");
            return;
        }

        showLoading();
        presenter.login(et_userName.getText().toString(), et_password.getText().toString());
    }

    public void forgetClick(View view) {
        startActivity(new Intent(LoginActivity.this, ForgetActivity.class));
    }

    public void registClick(View view) {
        startActivity(new Intent(LoginActivity.this, RegistActivity.class));
    }

    @Override
    public void onLoggedIn() {
        hideLoading();
        // The extra defaults to 1 when absent, so the home screen opens only for a launcher that
        // passes way = 0. Every path finishes this screen.
        if (getIntent().getIntExtra("way", 1) == 0) {
            startActivity(new Intent(LoginActivity.this, MainHomeActivity.class));
        }
        finish();
    }

    public void showLoading() {
        loadingDialog.startAnimation();
    }

    @Override
    public void hideLoading() {
        // Dismisses only a dialog that is showing, so this can be called when nothing is loading.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        findViewById(R.id.tv_lookmore).setEnabled(true);
    }

    @Override
    public void showLoginError(int what) {
        hideLoading();
        if (upgradeDialog != null) {
            // The presenter passes 0 when the device is connected and 1 when it is not, which
            // selects the service-upgrade or the network-unavailable text.
            if (what == 0) {
                upgradeDialog.show();
                upgradeDialog.setMessage("服务升级中，请稍后重试");
                upgradeDialog.hideNoButton();
            } else {
                upgradeDialog.show();
                upgradeDialog.setMessage("网络不可用，请稍后重试");
                upgradeDialog.hideNoButton();
            }
        }
    }

    @Override
    public void showServiceUpgrading() {
        hideLoading();
        if (upgradeDialog != null) {
            upgradeDialog.show();
            upgradeDialog.setMessage("服务升级中，请稍后重试");
            upgradeDialog.hideNoButton();
        }
    }

    @Override
    public void onComplete() {

    }
}
