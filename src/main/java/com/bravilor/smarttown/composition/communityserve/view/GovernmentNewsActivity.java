/*
 * Hosts the party and government news list: it fills the shared header with a title, a back area
 * and a search icon, and embeds GovernmentNewsFragment in frame_governmentNews. The header views
 * are bound before onCreate's setup runs. The search icon opens SearchActivity for party news, and
 * the back area closes the screen.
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

public class GovernmentNewsActivity extends BaseActivity {


    @BindView(R.id.iv_header_exit)
    ImageView iv_header_exit;

    @BindView(R.id.iv_header_back)
    ImageView iv_header_back;

    @BindView(R.id.tv_header_title)
    TextView tv_header_title;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_government_news_layout;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initHeaderAndList();
    }

    private void initHeaderAndList() {
        // The header's exit slot is reused as a search button by giving it the search icon.
        iv_header_exit.setBackgroundResource(R.mipmap.icon_search);

        iv_header_exit.setVisibility(View.VISIBLE);
        iv_header_back.setVisibility(View.VISIBLE);
        tv_header_title.setText("党政要闻");


        // After recreation the fragment manager restores the earlier fragment, and this check
        // keeps a second copy from being added on top.
        if (getSupportFragmentManager().findFragmentById(R.id.frame_governmentNews) == null) {
            // Empty arguments mean the fragment's category is an empty string.
            getSupportFragmentManager().beginTransaction().add(R.id.frame_governmentNews, GovernmentNewsFragment.newInstance("", "")).commitAllowingStateLoss();
        }
    }


    @OnClick(R.id.iv_header_exit)
    public void searchMessage(){
        SearchActivity.start(this, SearchTypeEnum.PARTY_NEWS);
    }

    @OnClick(R.id.rl_header_back)
    public void finishActivity() {
        finish();
    }
}
