/*
 * Screen that shows the user's masked phone number and opens AlterPhoneActivity to change it.
 * onCreate injects UserPhonePresenter and attaches this activity as its RefreshView. onResume
 * reads the masked number from the presenter each time the screen comes back, so a change made in
 * AlterPhoneActivity shows on return.
 */
package com.bravilor.smarttown.composition.me.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bravilor.common.base.BaseActivity;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.smarttown.R;
import com.bravilor.smarttown.composition.main.MainComponent;
import com.bravilor.smarttown.composition.main.MainModule;
import com.bravilor.smarttown.composition.me.contract.RefreshView;
import com.bravilor.smarttown.composition.me.presenter.UserPhonePresenter;

import javax.inject.Inject;

public class PhoneInfoActivity extends BaseActivity implements RefreshView {

    @BindView(R.id.tv_header_title)
    TextView tv_header_title;
    @Inject
    UserPhonePresenter phonePresenter;
    @BindView(R.id.iv_header_back)
    ImageView iv_header_back;
    @BindView(R.id.tv_phone)
    TextView tv_phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before attachView, because phonePresenter is null until inject
        // returns.
        MainComponent.builder().appComponent(getComponent())
                .mainModule(new MainModule(this, BaseDataManager.getInstance(dataManager)))
                .build().inject(this);
        phonePresenter.attachView((RefreshView) this);
        initViews();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone_info;
    }

    private void initViews() {
        tv_header_title.setText("修改手机号");
        iv_header_back.setVisibility(View.VISIBLE);
    }

    @Override
    public void onComplete() {

    }

    @Override
    protected void onResume() {
        super.onResume();

        // A null or empty value keeps the text already shown.
        if (!TextUtils.isEmpty(phonePresenter.getMaskedPhone())) {
            tv_phone.setText(phonePresenter.getMaskedPhone());
        }
    }

    @OnClick(R.id.rl_header_back)
    public void backActivity() {
        finish();
    }

    @OnClick(R.id.rl_alter)
    public void rl_alter() {
        startActivity(new Intent(PhoneInfoActivity.this, AlterPhoneActivity.class));
    }
}
