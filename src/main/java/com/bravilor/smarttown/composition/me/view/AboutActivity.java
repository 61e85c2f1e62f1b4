/*
 * Shows the "about" screen. It fills the header title, shows the back button and shows the
 * installed app version, read from the PackageManager and formatted into the app_version string
 * resource. Clicks on the back button close the screen, and clicks on the user-agreement entry
 * open UserProtocolActivity.
 */
package com.bravilor.smarttown.composition.me.view;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bravilor.common.base.BaseActivity;
import com.bravilor.smarttown.R;
import com.bravilor.smarttown.composition.login.regist.UserProtocolActivity;

public class AboutActivity extends BaseActivity {
    @BindView(R.id.iv_header_back)
    ImageView iv_back;
    @BindView(R.id.tv_header_title)
    TextView tv_title;
    @BindView(R.id.tv_version_about)
    TextView tv_version;

    private String appVersion = null;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView runs after super.onCreate and uses the bound view fields, so it relies on the
        // layout being bound by then.
        initView();
    }

    private void initView() {
        tv_title.setText("关于");
        iv_back.setVisibility(View.VISIBLE);
        try {
            // Looks up this app's own package, with no extra flags, to read versionName. If the
            // lookup throws, appVersion stays null.
            appVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // The version replaces the format placeholder in the app_version resource.
        tv_version.setText(String.format(getResources().getString(R.string.app_version), appVersion));

    }

    @OnClick({R.id.iv_header_back, R.id.tv_userAgreement_about})
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.iv_header_back:
                finish();
                break;
            case R.id.tv_userAgreement_about:
                // The application context starts the agreement screen, so it opens as a new screen
                // on top of this one.
                startActivity(new Intent(getApplicationContext(), UserProtocolActivity.class));
                break;
            default:
                break;
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    /**
     * Lets callers build the launch intent without naming this class's internals.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, AboutActivity.class);
    }


}
