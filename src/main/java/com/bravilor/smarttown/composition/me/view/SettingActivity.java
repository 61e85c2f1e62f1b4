/*
 * Runs the settings screen. onCreate builds a MainComponent to inject a LogoutPresenter and
 * attaches this activity to it as both view and context. It then prepares the header, hides the
 * exit entry for guest users and shows the cache size. Clicks arrive through the @OnClick methods:
 * exit asks the presenter to log out, and the presenter reports back through onComplete, which
 * opens LoginActivity. Clearing the cache goes through a confirm dialog that refreshes the shown
 * size afterwards.
 */
package com.bravilor.smarttown.composition.me.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bravilor.common.base.BaseActivity;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.common.widget.ConfirmDialog;
import com.bravilor.smarttown.R;
import com.bravilor.smarttown.composition.login.LoginActivity;
import com.bravilor.smarttown.composition.main.MainComponent;
import com.bravilor.smarttown.composition.main.MainModule;
import com.bravilor.smarttown.composition.main.SplashGuideActivity;
import com.bravilor.smarttown.composition.me.contract.NoticeContract;
import com.bravilor.smarttown.composition.me.presenter.LogoutPresenter;
import com.bravilor.smarttown.composition.util.AppUtils;

import javax.inject.Inject;

public class SettingActivity extends BaseActivity implements NoticeContract.NoticeView {
    @BindView(R.id.tv_header_title)
    TextView tv_header_title;
    @BindView(R.id.iv_header_back)
    ImageView iv_header_back;
    @BindView(R.id.tv_exit)
    TextView tv_exit;
    @BindView(R.id.tv_cacheSise)
    TextView tv_cacheSise;

    @Inject
    LogoutPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_layout;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must finish here, before attachView below, because presenter stays null until
        // inject(this) fills it.
        MainComponent.builder().appComponent(getComponent())
                .mainModule(new MainModule(this, BaseDataManager.getInstance(dataManager)))
                .build()
                .inject(this);
        presenter.attachView(this);
        presenter.attachContext(this);
        iv_header_back.setVisibility(View.VISIBLE);
        tv_header_title.setText("设置");
        // Guests get no exit entry, so they cannot reach exitUser or the logout path it starts.
        if (AppUtils.isGuestUser()) {
            tv_exit.setVisibility(View.GONE);
        }
        showCacheSize();
    }

    // Shows the current cache size
    private void showCacheSize() {
        // Any exception while measuring the cache is printed and swallowed, and tv_cacheSise keeps
        // its previous text.
        try {
            final String totalCacheSize = AppUtils.getCacheSize(this);
            tv_cacheSise.setText(totalCacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @OnClick(R.id.rl_header_back)
    public void finishActivity() {
        finish();
    }

    @OnClick(R.id.tv_exit)
    public void exitUser() {
        presenter.logout();
    }

    @OnClick({R.id.rl_about, R.id.rl_wellcom, R.id.rl_info_setting, R.id.rl_clean_cache})
    public void onClickEvent(View v) {
        // Only the four ids bound in @OnClick reach this switch, and there is no default case, so
        // any other id does nothing.
        switch (v.getId()) {
            case R.id.rl_about:
                startActivity(AboutActivity.newIntent(context));
                break;
            case R.id.rl_clean_cache:
                showClearCacheDialog();
                break;
            case R.id.rl_info_setting:
                startActivity(MessageManagerActivity.newIntent(context));
                break;
            case R.id.rl_wellcom:
                // The guide screen replaces this one, because finishActivity closes settings right
                // after starting the guide.
                SplashGuideActivity.start(context);
                finishActivity();
                break;
        }
    }

    @Override
    public void onComplete() {
        navigateTo(LoginActivity.class, 0);
    }

    private void showClearCacheDialog() {
        final ConfirmDialog dialog = new ConfirmDialog(this, "确定要清除缓存吗？", "确定", "取消");
        dialog.show();
        // The listener is attached after show(). onYesClick clears the cache, re-reads the size
        // into the label and then dismisses the dialog, while onNoClick only dismisses it.
        dialog.setListener(new ConfirmDialog.ConfirmListener() {

            @Override
            public void onYesClick() {
                AppUtils.clearCache(context);
                showCacheSize();
                dialog.dismiss();
            }

            @Override
            public void onNoClick() {
                dialog.dismiss();
            }
        });
    }
}
