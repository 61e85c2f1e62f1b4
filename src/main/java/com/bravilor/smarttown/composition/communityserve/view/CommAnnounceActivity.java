/*
 * Hosts the community announcement list. onCreate fills in the shared header, shows its search and
 * back buttons and adds the list fragment. The header's two click handlers open the announcement
 * search or close the screen.
 */
package com.bravilor.smarttown.composition.communityserve.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bravilor.common.base.BaseActivity;
import com.bravilor.smarttown.R;
import com.bravilor.smarttown.composition.search.SearchActivity;
import com.bravilor.smarttown.entities.SearchTypeEnum;

public class CommAnnounceActivity extends BaseActivity {
    @BindView(R.id.tv_header_title)
    TextView tv_header_title;
    @BindView(R.id.iv_header_back)
    ImageView iv_header_back;
    @BindView(R.id.iv_header_exit)
    ImageView iv_header_exit;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_announce_layout;
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This only sets up the header and adds the fragment; it writes to the bound header
        // views.
        initHeaderAndList();

    }


    @OnClick(R.id.rl_header_exit)
    public void searchActivity(){
        // Opens the search screen with SOCIAL_NOTICE as its search type.
        SearchActivity.start(this,SearchTypeEnum.SOCIAL_NOTICE);
    }

    @OnClick(R.id.rl_header_back)
    public void finishActivity(){
        finish();
    }

    private void initHeaderAndList() {
        tv_header_title.setText("社区公告");
        // The header's exit slot is reused as a search button by giving it the search icon.
        iv_header_exit.setBackgroundResource(R.mipmap.icon_search);
        iv_header_exit.setVisibility(View.VISIBLE);
        iv_header_back.setVisibility(View.VISIBLE);
        // The fragment is added only when the container is empty, so a fragment the manager
        // restored after recreation is not added twice. commitAllowingStateLoss lets the add go
        // through even after state has been saved.
        if (getSupportFragmentManager().findFragmentById(R.id.frame_governmentNews) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.frame_governmentNews, CommAnnounceFragment.newInstance("","")).commitAllowingStateLoss();
        }
    }

}
