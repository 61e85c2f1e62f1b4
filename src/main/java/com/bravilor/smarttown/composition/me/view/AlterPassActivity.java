/*
 * Screen for changing the password. It takes the old and new passwords, checks them locally and
 * passes their MD5 hashes to the injected PasswordPresenter. It also serves as that presenter's
 * SettingView, so the presenter's callbacks close the screen, show messages or send the user to
 * login. Two eye icons switch each password field between masked and plain text, with the current
 * state kept in a pair of flags.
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

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bravilor.common.base.BaseActivity;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.smarttown.R;
import com.bravilor.smarttown.composition.login.LoginActivity;
import com.bravilor.smarttown.composition.main.MainComponent;
import com.bravilor.smarttown.composition.main.MainModule;
import com.bravilor.smarttown.composition.me.contract.SettingContract;
import com.bravilor.smarttown.composition.me.presenter.PasswordPresenter;
import com.bravilor.smarttown.customerview.FlowerDialog;

import javax.inject.Inject;

/**
 * 修改密码
 */

public class AlterPassActivity extends BaseActivity implements SettingContract.SettingView {

    @Inject
    PasswordPresenter presenter;

    @BindView(R.id.tv_header_title)
    TextView tv_header_title;
    @BindView(R.id.iv_header_back)
    ImageView iv_header_back;
    @BindView(R.id.iv_eyes)
    ImageView iv_eyes;
    @BindView(R.id.iv_eyes_old)
    ImageView iv_eyes_old;
    @BindView(R.id.et_old_pass)
    EditText et_old_pass;
    @BindView(R.id.et_new_pass)
    EditText et_new_pass;

    /**
     * The flags track whether each field is currently shown as plain text; both start masked to
     * match the EditText's initial state.
     */
    boolean newPassVisible = false;
    boolean oldPassVisible = false;
    private FlowerDialog loadingDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds the Dagger component and injects the presenter. It must run before attachView and
        // attachContext, which would otherwise hit a null presenter.
        MainComponent.builder().appComponent(getComponent()).mainModule(new MainModule(this, BaseDataManager.getInstance(dataManager))).build().inject(this);
        // The view and context are attached before any click can start a request, so the
        // presenter's callbacks have a target.
        presenter.attachView(this);
        presenter.attachContext(this);
        setupViews();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_alter_pass;
    }

    private void setupViews() {
        tv_header_title.setText("修改密码");
        iv_header_back.setVisibility(View.VISIBLE);
        // The loading dialog can't be dismissed by touching outside it or pressing back.
        loadingDialog = new FlowerDialog.FlowerDialogBuilder(this).setMessage("修改中...").build();
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(false);
    }

    @OnClick({R.id.iv_eyes})
    public void eyesPassword() {
        // The icon shows the state being switched to: img_hide when masking, img_show when
        // revealing.
        if (newPassVisible) {//现在看得见密码
            iv_eyes.setImageResource(R.mipmap.img_hide);
            et_new_pass.setTransformationMethod(PasswordTransformationMethod.getInstance());
            newPassVisible = false;
        } else {//隐藏密码
            iv_eyes.setImageResource(R.mipmap.img_show);
            et_new_pass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            newPassVisible = true;
        }
        // Puts the cursor at the end of the text after the switch; an empty field is skipped.
        if (!TextUtils.isEmpty(et_new_pass.getText().toString())) {
            et_new_pass.setSelection(et_new_pass.getText().toString().length());
        }
    }

    @OnClick({R.id.iv_eyes_old})
    public void eyesOldPassword() {
        if (oldPassVisible) {//现在看得见密码
            iv_eyes_old.setImageResource(R.mipmap.img_hide);
            et_old_pass.setTransformationMethod(PasswordTransformationMethod.getInstance());
            oldPassVisible = false;
        } else {//隐藏密码
            iv_eyes_old.setImageResource(R.mipmap.img_show);
            et_old_pass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            oldPassVisible = true;
        }
        if (!TextUtils.isEmpty(et_old_pass.getText().toString())) {
            et_old_pass.setSelection(et_old_pass.getText().toString().length());
        }
    }

    @OnClick(R.id.rl_header_back)
    public void backActivity() {
        finish();
    }

    @OnClick(R.id.rl_doAlter)
    public void rl_doAlter() {
        // Both inputs are trimmed, so leading and trailing spaces never count toward the length or
        // the comparison.
        String oldpass = et_old_pass.getText().toString().trim();
        String newpass = et_new_pass.getText().toString().trim();

        // The checks run in order and only the first failure is shown: empty old, empty new,
        // identical passwords, then length. For example "abc12" (5 characters) fails the 6-20
        // length rule.
        if (TextUtils.isEmpty(oldpass)) {
            showToast("请输入旧密码");
        } else if (TextUtils.isEmpty(newpass)) {
            showToast("请输入新密码");
        } else if (newpass.equals(oldpass)) {
            showToast("新旧密码不能相同");
        } else if (newpass.length() < 6 || newpass.length() > 20) {
            ToastUtils.showShort("新密码应为6-20位字符");
        } else {
            try {
                // Each password is sent as the MD5 hex string of its UTF-8 bytes. The catch covers
                // the checked encoding exception that getBytes("UTF-8") declares.
                presenter.alterPassword(EncryptUtils.encryptMD5ToString(oldpass.getBytes("UTF-8")), EncryptUtils.encryptMD5ToString(newpass.getBytes("UTF-8")));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showTip(String msg) {
        // Appending "" turns a null message into the text "null", so showToast never gets null.
        showToast(msg + "");
    }


    @Override
    public void onComplete() {

    }

    @Override
    public void onPasswordChanged() {
        // The presenter calls this after a successful change, and the screen just closes.
        finish();
    }

    @Override
    public void onSessionExpired() {
        // An expired session sends the user to LoginActivity with argument 1.
        navigateTo(LoginActivity.class, 1);
    }
}
