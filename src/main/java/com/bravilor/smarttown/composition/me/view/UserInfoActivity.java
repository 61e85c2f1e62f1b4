/*
 * Shows and edits the user's profile. onCreate injects a UserInfoPresenter, sets up the header and
 * nickname watcher, then fills the screen from the UserMSG passed as intent extra "data". Editing
 * the nickname, finishing certification or receiving an uploaded avatar address makes Save
 * visible, and saveData sends photoUrl, the nickname and the user id to the presenter. A new
 * avatar comes from PhotoPicker through onActivityResult. The gallery or camera result is cropped,
 * saved and shown, and its path reaches uploadHeaderIcon through handler 500 ms later. The
 * presenter reports back through the HeaderIconView callbacks.
 */
package com.bravilor.smarttown.composition.me.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bravilor.common.base.BaseActivity;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.common.util.media.UrlBuilder;
import com.bravilor.smarttown.MyApplication;
import com.bravilor.smarttown.R;
import com.bravilor.smarttown.composition.communityserve.view.ResidentCertificationActivity;
import com.bravilor.smarttown.composition.login.LoginActivity;
import com.bravilor.smarttown.composition.main.MainComponent;
import com.bravilor.smarttown.composition.main.MainModule;
import com.bravilor.smarttown.composition.me.contract.HeaderIconContract;
import com.bravilor.smarttown.composition.me.presenter.UserInfoPresenter;
import com.bravilor.smarttown.composition.util.PhotoPicker;
import com.bravilor.smarttown.customerview.ProcessImageView;
import com.bravilor.smarttown.entities.UserMSG;
import com.bravilor.smarttown.sellermodule.entities.HeaderIconBean;

import javax.inject.Inject;

public class UserInfoActivity extends BaseActivity implements HeaderIconContract.HeaderIconView {


    @Inject
    UserInfoPresenter presenter;
    @BindView(R.id.tv_header_title)
    TextView tv_header_title;
    @BindView(R.id.iv_header_back)
    ImageView iv_header_back;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_header_exit)
    TextView tv_header_exit;
    @BindView(R.id.et_nickname)
    EditText et_nickname;
    @BindView(R.id.iv_photo)
    ProcessImageView iv_photo;
    /**
     * This is null when the intent lacks the extra, and then saveData and the nickname watcher do
     * nothing.
     */
    UserMSG userInfo;
    /**
     * Holds the address from the last successful avatar upload, set in showHeaderIcon. saveData
     * sends it as is, so the initial value goes out until an upload succeeds.
     */
    String photoUrl = "";

    private PhotoPicker photoHelper;
    /**
     * Uses the looper of the thread that constructs the activity. After the base dispatch, msg.obj
     * is taken as a file path and its upload is started.
     */
    Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            String path = (String) msg.obj;
            presenter.uploadHeaderIcon(context, path);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainComponent.builder().appComponent(getComponent())
                .mainModule(new MainModule(this, BaseDataManager.getInstance(dataManager)))
                .build()
                .inject(this);
        presenter.attachView(this);
        presenter.attachContext(this);
        // setupViews must run first because it adds the nickname watcher. loadUserInfo's setText
        // then fires that watcher with the stored nickname, which compares equal, so Save stays
        // hidden.
        setupViews();
        loadUserInfo();
    }

    private void loadUserInfo() {
        userInfo = (UserMSG) getIntent().getSerializableExtra("data");
        String photo = null;
        if (userInfo != null) {
            tv_name.setText(userInfo.getREAL_NAME());
            if (TextUtils.isEmpty(userInfo.getNICK_NAME())) {
                // The hint uses four phone characters, from the fifth-last up to but not including
                // the last. For "12345678901", substring(6, 10) gives "7890". A phone shorter than
                // five characters makes substring throw.
                et_nickname.setHint("用户" + userInfo.getPHONE().substring(userInfo.getPHONE().length() - 5, userInfo.getPHONE().length() - 1));
            } else {
                et_nickname.setText(userInfo.getNICK_NAME());
            }
            photo = userInfo.getPHOTO();
        }
        // This runs even without userInfo, passing a null photo to toFullUrl. The default user
        // icon is the placeholder and is also shown when the load fails.
        Glide.with(this).load(UrlBuilder.toFullUrl(photo)).
                placeholder(R.drawable.image_icon_user_default).
                error(R.drawable.image_icon_user_default).
                centerCrop().
                into(iv_photo);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_info;
    }

    private void setupViews() {
        tv_header_title.setText("个人信息");
        iv_header_back.setVisibility(View.VISIBLE);
        tv_header_exit.setText("保存");
        tv_header_exit.setTextColor(getResources().getColor(R.color.cl_63));
        tv_header_exit.setVisibility(View.GONE);
        photoHelper = new PhotoPicker(this);
        et_nickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int count, int after) {
                // Save appears only when the text differs from the stored nickname ignoring case,
                // so changing "Tom" to "tom" does not count. Nothing hides Save again if the text
                // is changed back.
                if (s != null && s.toString() != null) {
                    if (userInfo != null && !s.toString().equalsIgnoreCase(userInfo.getNICK_NAME()))
                        showSaveButton();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick(R.id.rl_alterPas)
    public void doAlterPass() {
        Intent intent = new Intent(this, AlterPassActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.tv_name)
    public void gotoConfirm() {

        // Acts only while no real name is shown. userType 2 goes to onComplete, which opens
        // LoginActivity, and any other type starts certification with request code 100, handled in
        // onActivityResult.
        if (TextUtils.isEmpty(tv_name.getText().toString())) {
            if (MyApplication.getUserBean().getUserInfo().userType == 2) {
                onComplete();
            } else {
                startActivityForResult(new Intent(context, ResidentCertificationActivity.class), 100);
            }
        }
    }

    @OnClick(R.id.rl_header_back)
    public void backActivity() {
        finish();
    }

    @OnClick(R.id.rl_alterPhone)
    public void doAlterPhone() {
        Intent intent = new Intent(this, PhoneInfoActivity.class);
        startActivity(intent);
    }

    private void showSaveButton() {
        tv_header_exit.setVisibility(View.VISIBLE);
    }

    private void hideSaveButton() {
        tv_header_exit.setVisibility(View.GONE);
    }

    @OnClick(R.id.rl_header_exit)
    public void saveData() {
        if (userInfo != null) {
            // The user id comes from the application's user bean, not from the intent extra.
            presenter.updateUserInfo(photoUrl, et_nickname.getText().toString(), MyApplication.getUserBean().getUserInfo().userId);
        }
    }

    @OnClick(R.id.iv_photo)
    public void doAlterPhoto() {
        photoHelper.showPickDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2) {// 调用Gallery返回的
            if (data != null) {
                Uri uri = data.getData();
                photoHelper.cropPhoto(uri);
            }
        } else if (requestCode == 1) {// 从相机返回的数据
            if (resultCode == RESULT_OK) {
                // Cropping the camera photo requires mounted external storage; otherwise only a
                // toast is shown.
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    photoHelper.cropCameraPhoto();
                } else {
                    Toast.makeText(this, "未找到存储卡，无法存储照片！", Toast.LENGTH_SHORT).show();
                }

            }

        } else if (requestCode == 3) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    // The crop is read back at 640 by 640, saved to a file and shown at once. The
                    // upload is delayed 500 ms through handler, which lets onDestroy cancel it.
                    Bitmap image = photoHelper.getCroppedBitmap(640, 640);
                    String path = photoHelper.saveBitmap(image);
                    Glide.with(getApplicationContext()).load(path).placeholder(R.mipmap.img_load_pro)
                            .error(R.mipmap.img_load_pro).centerCrop().into(iv_photo);
                    Message msg = new Message();
                    msg.obj = path;
                    handler.sendMessageDelayed(msg, 500);

                }
            }
        } else if (requestCode == 100 && resultCode == RESULT_OK) {
            // On certification success, the returned realName is shown, the community role is set
            // to 1 and Save is offered.
            String realName = data.getStringExtra("realName");
            MyApplication.getUserBean().getCommunityInfo().role = 1;
            tv_name.setText(realName);
            showSaveButton();
        }
    }

    @Override
    public void showHeaderIcon(HeaderIconBean url) {
        // The uploaded file's address is only kept for saveData, and nothing is saved until the
        // user taps Save.
        photoUrl = url.getFileAdrress();
        showSaveButton();
    }

    @Override
    public void showUploadProgress(int progress) {
        // Upload progress drives the avatar's progress overlay. onIconUploadFailed sets it to 100.
        iv_photo.setProgress(progress);
    }

    @Override
    public void onIconUploadFailed() {
        iv_photo.setProgress(100);
    }

    @Override
    public void onUserInfoSaved() {
        // A successful save hides Save until the next edit or upload.
        hideSaveButton();
    }

    @Override
    public void onSaveFailed() {
    }

    @Override
    public void onComplete() {
        navigateTo(LoginActivity.class, 1);
    }

    @Override
    protected void onDestroy() {
        // Drops any still-pending delayed upload so that it cannot call the presenter after the
        // activity is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
