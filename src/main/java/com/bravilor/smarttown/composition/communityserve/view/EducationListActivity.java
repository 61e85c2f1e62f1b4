/*
 * Hosts the education and training list: it sets up the header and places an EducationListFragment
 * in frame_educationList, and that fragment does the loading. The header's exit icon is reused as
 * a search button that opens SearchActivity with the EDUCATION_TRAIN type.
 */
package com.bravilor.smarttown.composition.communityserve.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bravilor.common.base.BaseActivity;
import com.bravilor.smarttown.R;
import com.bravilor.smarttown.composition.search.SearchActivity;
import com.bravilor.smarttown.entities.SearchTypeEnum;

public class EducationListActivity extends BaseActivity {
    @BindView(R.id.tv_header_title)
    TextView tv_header_title;
    @BindView(R.id.iv_header_back)
    ImageView iv_header_back;
    @BindView(R.id.iv_header_exit)
    ImageView iv_header_exit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initHeaderAndList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_education_list;
    }

    private void initHeaderAndList() {
        tv_header_title.setText("教育培训");
        iv_header_back.setVisibility(View.VISIBLE);
        iv_header_exit.setVisibility(View.VISIBLE);
        // The exit view becomes the search button by swapping its background to the search icon.
        iv_header_exit.setBackgroundResource(R.mipmap.icon_search);
        // After recreation the fragment manager restores the existing fragment, so a new one is
        // added only when the container is empty; otherwise two lists would stack.
        if (getSupportFragmentManager().findFragmentById(R.id.frame_educationList) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.frame_educationList, EducationListFragment.newInstance("", "")).commitAllowingStateLoss();
        }
    }

    @OnClick({R.id.iv_header_exit})
    public void doSearsh() {
        SearchActivity.start(this, SearchTypeEnum.EDUCATION_TRAIN);
    }

    @OnClick({R.id.rl_header_back})
    public void doBack() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
