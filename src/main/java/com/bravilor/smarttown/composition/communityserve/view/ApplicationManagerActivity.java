/*
 * Builds the screen in onCreate and sends each tap on the service grid, by the tapped tile's
 * title, through openServe to the matching screen. Two tiles check the current user first: a user
 * that fails the check goes to login through onComplete, and a complaint from a user without a
 * resident role first shows a selection popup that leads to resident certification.
 */
package com.bravilor.smarttown.composition.communityserve.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.bravilor.common.base.BaseActivity;
import com.bravilor.common.base.BaseView;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.smarttown.MyApplication;
import com.bravilor.smarttown.R;
import com.bravilor.smarttown.composition.livingcost.view.LivingCostActivity;
import com.bravilor.smarttown.composition.login.LoginActivity;
import com.bravilor.smarttown.composition.main.MainComponent;
import com.bravilor.smarttown.composition.main.MainModule;
import com.bravilor.smarttown.composition.util.AppUtils;
import com.bravilor.smarttown.composition.util.SelectionPopup;
import com.bravilor.smarttown.data.Constant;

/**
 * "更多": every application of the community, in three grids (community, life and social
 * services). A community tile for which the app has a screen opens it as the home grid does,
 * with the same guest and resident checks; the other tiles do nothing.
 */
public class ApplicationManagerActivity extends BaseActivity implements BaseView {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_application_manager;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds a MainComponent for this activity and injects into it. The module gets this
        // activity and the data manager that BaseDataManager.getInstance returns for the inherited
        // dataManager.
        MainComponent.builder()
                .appComponent(getComponent())
                .mainModule(new MainModule(this, BaseDataManager.getInstance(dataManager)))
                .build()
                .inject(this);
        ((TextView) findViewById(R.id.tv_header_title)).setText("更多");
        findViewById(R.id.iv_header_back).setVisibility(View.VISIBLE);
        // The tap target is rl_header_back, not the icon made visible above. It closes this
        // activity without setting a result.
        findViewById(R.id.rl_header_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((GridView) findViewById(R.id.gv_serve)).setAdapter(new TextImageAdapter(this, Constant.iconServeTitleData, Constant.iconServeData));
        ((GridView) findViewById(R.id.gv_serve)).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the same title list that fed the adapter, so the tapped
                // tile's own label is passed on. For example, position 0 gives the first entry of
                // Constant.iconServeTitleData.
                openServe(Constant.iconServeTitleData.get(position));
            }
        });
        ((GridView) findViewById(R.id.gv_life)).setAdapter(new TextImageAdapter(this, Constant.iconLifeTitleData, Constant.iconLifeData));
        ((GridView) findViewById(R.id.gv_social)).setAdapter(new TextImageAdapter(this, Constant.iconSocialTitleData, Constant.iconSocialData));
    }

    private void openServe(String title) {
        // Matching is on the exact title text. A title that no case spells the same way falls to
        // default, and the tap opens nothing.
        switch (title) {
            case "党政要闻":
                startActivity(new Intent(this, GovernmentNewsActivity.class));
                break;
            case "社区公告":
                startActivity(new Intent(this, CommAnnounceActivity.class));
                break;
            case "求职招聘":
                startActivity(new Intent(this, WantJobActivity.class));
                break;
            case "缴费通知":
                // Guests are sent to login instead of the payment screen.
                if (AppUtils.isGuestUser()) {
                    onComplete();
                } else {
                    startActivity(new Intent(this, LivingCostActivity.class));
                }
                break;
            case "便民服务":
                startActivity(new Intent(this, ConveniencePhoneActivity.class));
                break;
            case "办事指南":
                startActivity(new Intent(this, GuideActivity.class));
                break;
            case "报事投诉":
                // There are three outcomes. userType 2 goes to login. A user with no community
                // info, or with role 0, sees the popup. Any other user opens the complaint screen.
                if (MyApplication.getUserBean().getUserInfo().userType == 2) {
                    onComplete();
                } else if (MyApplication.getUserBean().getCommunityInfo() == null || MyApplication.getUserBean().getCommunityInfo().role == 0) {
                    SelectionPopup selectionPopup = new SelectionPopup(this);
                    // The selected string is ignored: any selection opens
                    // ResidentCertificationActivity.
                    selectionPopup.setOnSelectedListener(new SelectionPopup.OnSelectedListener() {
                        @Override
                        public void onSelected(String string) {
                            startActivity(new Intent(ApplicationManagerActivity.this, ResidentCertificationActivity.class));
                        }
                    });
                    selectionPopup.showPopup();
                } else {
                    startActivity(new Intent(this, ComplaintsActivity.class));
                }
                break;
            case "教育培训":
                startActivity(new Intent(this, EducationListActivity.class));
                break;
            default:
        }
    }

    /** The login a guest is sent to, as from the home grid. */
    @Override
    public void onComplete() {
        // Sends the extra "way" with the value 1 along to LoginActivity.
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("way", 1);
        startActivity(intent);
    }
}
