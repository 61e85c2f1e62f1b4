/*
 * Shows a screen whose only setup is writing a fixed title into the shared title bar. The layout
 * comes from getLayoutId, and callers build the launch Intent with getStartIntent, which adds no
 * extras.
 */
package com.bravilor.smarttown.composition.integralRelated.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;

import com.bravilor.common.base.BaseActivity;
import com.bravilor.smarttown.R;

public class AddressAdministrationActivity extends BaseActivity {
    @BindView(R.id.tv_title_titleCommon)
    TextView tv_title;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // tv_title must already be bound by this point, or setText throws a NullPointerException.
        initHeader();
    }

    private void initHeader() {
        tv_title.setText("地址管理");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addressadministration;
    }

    public static Intent getStartIntent(Context context) {
        return new Intent(context, AddressAdministrationActivity.class);
    }
}
