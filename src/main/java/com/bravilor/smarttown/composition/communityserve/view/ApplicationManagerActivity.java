package com.bravilor.smarttown.composition.communityserve.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.bravilor.common.base.BaseActivity;
import com.bravilor.common.base.BaseView;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.smarttown.R;
import com.bravilor.smarttown.composition.main.MainComponent;
import com.bravilor.smarttown.composition.main.MainModule;
import com.bravilor.smarttown.data.Constant;

/**
 * "更多": every application of the community, in three grids (community, life and social
 * services).
 */
public class ApplicationManagerActivity extends BaseActivity implements BaseView {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_application_manager;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainComponent.builder()
                .appComponent(getComponent())
                .mainModule(new MainModule(this, BaseDataManager.getInstance(dataManager)))
                .build()
                .inject(this);
        ((TextView) findViewById(R.id.tv_header_title)).setText("更多");
        findViewById(R.id.iv_header_back).setVisibility(View.VISIBLE);
        findViewById(R.id.rl_header_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((GridView) findViewById(R.id.gv_serve)).setAdapter(new TextImageAdapter(this, Constant.iconServeTitleData, Constant.iconServeData));
        ((GridView) findViewById(R.id.gv_life)).setAdapter(new TextImageAdapter(this, Constant.iconLifeTitleData, Constant.iconLifeData));
        ((GridView) findViewById(R.id.gv_social)).setAdapter(new TextImageAdapter(this, Constant.iconSocialTitleData, Constant.iconSocialData));
    }

    @Override
    public void onComplete() {

    }
}
