/*
 * Shows a screen titled "发布职位" whose only behaviour is a back row that closes the activity. After
 * super.onCreate, the header views are used directly, first to set the title and then to attach
 * the click handler.
 */
package com.bravilor.smarttown.sellermodule.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bravilor.common.base.BaseActivity;
import com.bravilor.smarttown.sellermodule.R;
import com.bravilor.smarttown.sellermodule.R2;

public class ReleasePositionActivity extends BaseActivity {

    @BindView(R2.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R2.id.rl_header_back)
    RelativeLayout rlHeaderBack;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_position;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs after super.onCreate, because both calls use the header views that are bound only
        // after that.
        initView();
        bindBackButton();
    }

    private void bindBackButton() {
        rlHeaderBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initView() {
        tvHeaderTitle.setText("发布职位");
    }
}
