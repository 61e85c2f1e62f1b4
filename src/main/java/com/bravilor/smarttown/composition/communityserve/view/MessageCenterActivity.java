/*
 * Shows a screen whose code sets up only its header. onCreate binds the header views, sets the
 * title text, makes the back area and back icon visible, and makes a tap on the back area close
 * the activity.
 */
package com.bravilor.smarttown.composition.communityserve.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravilor.common.base.BaseActivity;
import com.bravilor.smarttown.R;

public class MessageCenterActivity extends BaseActivity {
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

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before the init calls, since initHeader and bindClickListeners both
        // use the bound fields and would otherwise hit null views.
        ButterKnife.bind(this);
        initHeader();
        bindClickListeners();
        initData();
    }

    private void initData() {
    }

    private void bindClickListeners() {
        // A plain click listener, with no debouncing, so each tap on the back area calls finish.
        rlHeaderBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    private void initHeader() {
        tvHeaderTitle.setText("消息详情");
        rlHeaderBack.setVisibility(View.VISIBLE);
        ivHeaderBack.setVisibility(View.VISIBLE);



    }


}
