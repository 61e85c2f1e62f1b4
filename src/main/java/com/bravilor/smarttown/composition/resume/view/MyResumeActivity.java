/*
 * Shows the resume hub screen, which can be reached through ARouter by its route path. The screen
 * has a back button, a preview link in the header, and four rows, each of which opens another
 * routed screen. onCreate binds views first, then sets up the header and the row clicks, and then
 * attaches the header listeners. Bound fields are null until ButterKnife.bind runs, so that order
 * matters.
 */
package com.bravilor.smarttown.composition.resume.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bravilor.common.base.BaseActivity;
import com.bravilor.smarttown.R;

/**
 * The router finds this activity by this path string.
 */
@Route(path = "/myResume/mainActivity")
public class MyResumeActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.iv_header_back)
    ImageView ivHeaderBack;
    @BindView(R.id.rl_header_back)
    RelativeLayout rlHeaderBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.iv_header_exit)
    ImageView ivHeaderExit;
    @BindView(R.id.tv_header_exit)
    TextView tvHeaderExit;
    @BindView(R.id.rl_header_exit)
    RelativeLayout rlHeaderExit;

    @BindView(R.id.rl_my_resume_info)
    RelativeLayout rlMyResumeInfo;
    @BindView(R.id.rl_my_resume_intention)
    RelativeLayout rlMyResumeIntention;
    @BindView(R.id.rl_my_resume_skill)
    RelativeLayout rlMyResumeSkill;
    @BindView(R.id.rl_my_resume_describle)
    RelativeLayout rlMyResumeDescrible;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_resume;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initViews and setupClickListeners, because both use the bound fields.
        ButterKnife.bind(this);
        initViews();
        setupClickListeners();
        initData();
    }

    private void initData() {
    }

    private void setupClickListeners() {
        // The whole back area handles the tap, not just the arrow icon.
        rlHeaderBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //预览
        tvHeaderExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/personPreviewResume/mainActivity").navigation();
            }
        });
    }

    private void initViews() {
        tvHeaderTitle.setText("我的简历");
        ivHeaderBack.setVisibility(View.VISIBLE);

        // The later GONE call overrides this, so the icon ends up hidden and takes no layout
        // space.
        ivHeaderExit.setVisibility(View.INVISIBLE);
        tvHeaderExit.setVisibility(View.VISIBLE);
        ivHeaderExit.setVisibility(View.GONE);
        tvHeaderExit.setText("预览");
        // Sets the preview text to an opaque near-black color, given as ARGB.
        tvHeaderExit.setTextColor(Color.parseColor("#FF111111"));

        // All four rows share this activity as their listener. onClick tells them apart by view
        // id.
        rlMyResumeInfo.setOnClickListener(this);
        rlMyResumeIntention.setOnClickListener(this);
        rlMyResumeSkill.setOnClickListener(this);
        rlMyResumeDescrible.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each case opens a separate routed screen. An id not listed here is ignored.
        switch (v.getId()) {
            case R.id.rl_my_resume_info:
                //填写基本信息
                ARouter.getInstance().build("/myPersonInfo/mainActivity").navigation();
                break;
            case R.id.rl_my_resume_intention:
                //填写求职意向
                ARouter.getInstance().build("/myPersonIntent/mainActivity").navigation();
                break;
            case R.id.rl_my_resume_skill:
                //填写专业技能
                ARouter.getInstance().build("/personSkillDescrible/mainActivity").navigation();
                break;
            case R.id.rl_my_resume_describle:
                //填写个人描述
                ARouter.getInstance().build("/personDescrible/mainActivity").navigation();
                break;
        }
    }

}
