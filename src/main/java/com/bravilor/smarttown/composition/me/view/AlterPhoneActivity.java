/*
 * Screen for changing the account's phone number. It checks the new number, password and
 * verification code locally and hands valid input to PhonePresenter. The presenter is injected
 * through MainComponent in onCreate and attached before initViews runs. It reports back through
 * the ProfileContract.ProfileView methods, which show or hide the loading dialog, start the code
 * countdown, store the new number in the user bean and navigate to LoginActivity. The countdown
 * timer and the dialog are built once in initViews, and the timer is cancelled in onDestroy.
 */
package com.bravilor.smarttown.composition.me.view;

import android.os.Bundle;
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
import com.bravilor.smarttown.MyApplication;
import com.bravilor.smarttown.R;
import com.bravilor.smarttown.composition.login.LoginActivity;
import com.bravilor.smarttown.composition.main.MainComponent;
import com.bravilor.smarttown.composition.main.MainModule;
import com.bravilor.smarttown.composition.me.contract.ProfileContract;
import com.bravilor.smarttown.composition.me.presenter.PhonePresenter;
import com.bravilor.smarttown.composition.util.AppUtils;
import com.bravilor.smarttown.composition.util.CodeCountDownTimer;
import com.bravilor.smarttown.customerview.FlowerDialog;

import javax.inject.Inject;

/**
 * 修改手机号
 */

public class AlterPhoneActivity extends BaseActivity implements ProfileContract.ProfileView {

    @BindView(R.id.tv_header_title)
    TextView tv_header_title;
    @BindView(R.id.iv_header_back)
    ImageView iv_header_back;

    @BindView(R.id.et_password)
    EditText et_password;
    @BindView(R.id.iv_eyes)
    ImageView iv_eyes;
    @BindView(R.id.tv_vcode_get)
    TextView tv_vcode_get;
    @BindView(R.id.et_new_phone)
    EditText et_new_phone;
    @BindView(R.id.et_vcode)
    EditText et_vcode;
    private FlowerDialog loadingDialog;

    @Inject
    PhonePresenter mPresenter;
    /**
     * Starts false, so the first tap on iv_eyes sets it to true and masks the password.
     */
    boolean passwordHidden = false;//密码是否隐藏
    private CodeCountDownTimer countDownTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_alter_phone;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must finish before the next lines, because attachView and attachContext are
        // called on the injected mPresenter and would fail if it were still null.
        MainComponent.builder().appComponent(getComponent())
                .mainModule(new MainModule(this, BaseDataManager.getInstance(dataManager)))
                .build().inject(this);
        mPresenter.attachView(this);
        mPresenter.attachContext(this);
        initViews();
    }


    private void initViews() {
        AppUtils.blockSpaceInput(et_password);
        // 60000 ms total with 1000 ms ticks gives sixty one-second steps on tv_vcode_get. It is
        // only created here and is started from startCountDown.
        countDownTimer = new CodeCountDownTimer(tv_vcode_get, 60000, 1000);
        tv_header_title.setText("更换手机号");
        iv_header_back.setVisibility(View.VISIBLE);
        loadingDialog = new FlowerDialog.FlowerDialogBuilder(this)
                .setMessage("加载中...")
                .build();
        // The loading dialog cannot be dismissed by touching outside it or pressing back. Only
        // hideLoading closes it.
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(false);
    }

    /**
     * 密码的可见性
     */
    @OnClick(R.id.iv_eyes)
    public void eyesPassword() {
        // Flips the flag first, then applies the icon and transformation that match the new value.
        // false shows plain text with img_show, and true masks the text with img_hide.
        passwordHidden = !passwordHidden;
        if (!passwordHidden) {
            iv_eyes.setImageResource(R.mipmap.img_show);
            et_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            iv_eyes.setImageResource(R.mipmap.img_hide);
            et_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Puts the cursor after the last character after the transformation changes. It is skipped
        // when the field is empty, where there is nothing to move past.
        if (!TextUtils.isEmpty(et_password.getText().toString())) {
            et_password.setSelection(et_password.getText().toString().length());
        }
    }

    /**
     * 获取验证码
     */
    @OnClick(R.id.tv_vcode_get)
    public void vcodeDo() {
        // Only emptiness and a length of exactly 11 characters are checked, and both failures show
        // the same toast. For example, a 10-character entry is rejected and no request is sent.
        if (TextUtils.isEmpty(et_new_phone.getText().toString())) {
            ToastUtils.showShort("新手机号不正确");
        } else if (et_new_phone.getText().toString().length() != 11) {
            ToastUtils.showShort("新手机号不正确");
        } else {
            // The countdown is not started here. It begins only when the presenter calls
            // startCountDown.
            mPresenter.getVerificationCode(et_new_phone.getText().toString());
        }
    }

    @OnClick(R.id.rl_header_back)
    public void backActivity() {
        finish();
    }

    /**
     * 确认修改
     */
    @OnClick(R.id.rl_alter)
    public void rl_alter() {
        // The checks run in a fixed order and only the first failing one shows a toast. That order
        // is phone present, phone length 11, password present, password length 6 to 20 inclusive,
        // code present, code length exactly 6.
        if (TextUtils.isEmpty(et_new_phone.getText().toString())) {
            ToastUtils.showShort("请输入手机号");
        } else if (et_new_phone.getText().toString().length() != 11) {
            ToastUtils.showShort("手机号不正确");
        } else if (TextUtils.isEmpty(et_password.getText().toString())) {
            ToastUtils.showShort("请输入密码");
        } else if (et_password.getText().toString().length() < 6 || et_password.getText().toString().length() > 20) {
            ToastUtils.showShort("密码应为6-20位字符");
        } else if (TextUtils.isEmpty(et_vcode.getText().toString())) {
            ToastUtils.showShort("请输入验证码");
        } else if (et_vcode.getText().toString().length() != 6) {
            ToastUtils.showShort("验证码应为6位字符");
        } else {
            // The password is sent as typed, whether it is currently shown or masked.
            mPresenter.modifyPhone(et_new_phone.getText().toString(), et_password.getText().toString(), et_vcode.getText().toString());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from updating tv_vcode_get after the screen is gone.
        // Nulling the field means a later startCountDown call on this instance would fail.
        countDownTimer.cancel();
        countDownTimer = null;
    }

    @Override
    public void onPhoneChanged(String phone) {
        // The new phone number; PhoneInfoActivity reads it from the user bean when it resumes.
        MyApplication.getUserBean().getUserInfo().phone = phone;
    }

    @Override
    public void showLoading() {
        // The null and isShowing checks make repeated showLoading calls harmless, so the dialog is
        // shown at most once at a time.
        if (loadingDialog != null) {
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }
    }

    @Override
    public void hideLoading() {
        // Dismisses only a dialog that is actually showing, so calling hideLoading without a prior
        // showLoading does nothing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void startCountDown() {
        // Called by the presenter through ProfileContract.ProfileView. It relies on countDownTimer
        // having been created in initViews and not yet cleared by onDestroy.
        countDownTimer.start();
    }

    @Override
    public void onComplete() {
        // Called through ProfileContract.ProfileView to leave this screen for LoginActivity.
        navigateTo(LoginActivity.class, 1);
    }
}
