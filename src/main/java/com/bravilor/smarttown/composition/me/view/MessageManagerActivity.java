/*
 * Shows three notification switches backed by stored preferences and writes each change back at
 * once. loadSettings reads the message, shake and voice flags, sets the switches, and only
 * afterwards attaches the listeners. The message switch also shows or hides the llSeting
 * container, both on load and on every toggle.
 */
package com.bravilor.smarttown.composition.me.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bravilor.common.base.BaseActivity;
import com.bravilor.smarttown.R;
import com.bravilor.smarttown.composition.util.PreferenceUtils;
import com.bravilor.smarttown.data.Constant;

public class MessageManagerActivity extends BaseActivity {
    @BindView(R.id.iv_header_back)
    ImageView iv_back;
    @BindView(R.id.tv_header_title)
    TextView tv_title;
    @BindView(R.id.switch_messageNotification_messageManager)
    Switch switch_messageNotification;
    @BindView(R.id.switch_voiceSetting_massageManager)
    Switch switch_voiceSetting;
    @BindView(R.id.switch_shakeSetting_messageManager)
    Switch switch_shakeSetting;
    /**
     * Visible exactly while the message-notification flag is on.
     */
    @BindView(R.id.ll_seting)
    LinearLayout llSeting;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    private void initViews() {
        iv_back.setVisibility(View.VISIBLE);
        tv_title.setText("消息管理");

        loadSettings();
    }

    private void loadSettings() {
        // Keys that are missing read as true, so with nothing stored all three switches start
        // checked.
        boolean messageSetting = PreferenceUtils.getBoolean(context, Constant.MESSAGE_SETTING_KEY,true);
        switch_messageNotification.setChecked(messageSetting);
        if(messageSetting){
            llSeting.setVisibility(View.VISIBLE);
        }else{
            llSeting.setVisibility(View.GONE);
        }
        boolean shakeSetting = PreferenceUtils.getBoolean(context,Constant.SHAKE_SETTING_KEY,true);
        switch_shakeSetting.setChecked(shakeSetting);

        boolean voiceSetting = PreferenceUtils.getBoolean(context,Constant.VOICE_SETTING_KEY,true);
        switch_voiceSetting.setChecked(voiceSetting);

        // The listeners are attached after the initial setChecked calls, so loading neither fires
        // them nor rewrites the stored values.
        switch_messageNotification.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Saves first, then applies the same visibility rule used on load.
                PreferenceUtils.putBoolean(context,Constant.MESSAGE_SETTING_KEY,isChecked);
                if(isChecked){
                    llSeting.setVisibility(View.VISIBLE);
                }else{
                    llSeting.setVisibility(View.GONE);
                }
            }
        });

        switch_shakeSetting.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Stored separately from the message flag; toggling the message switch never
                // changes this value.
                PreferenceUtils.putBoolean(context,Constant.SHAKE_SETTING_KEY,isChecked);
            }
        });

        switch_voiceSetting.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Written under its own key, independent of the shake and message flags.
                PreferenceUtils.putBoolean(context,Constant.VOICE_SETTING_KEY,isChecked);
            }
        });
    }

    @OnClick({R.id.iv_header_back})
    public void onClickEvent(View v) {
        // Only the back arrow is routed here, so the switch has a single case.
        switch (v.getId()) {
            case R.id.iv_header_back:
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_manager;
    }

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, MessageManagerActivity.class);
        return intent;
    }
}
