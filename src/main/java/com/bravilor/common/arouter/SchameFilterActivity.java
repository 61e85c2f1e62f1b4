/*
 * Activity with no layout that passes the incoming intent's URI to ARouter for navigation and then
 * finishes itself at once.
 */
package com.bravilor.common.arouter;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;

public class SchameFilterActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri uri = intent.getData(); // 获取到url：arouter://m.arouter.com/test/host
        //打开Activity
        ARouter.getInstance().build(uri).navigation();

        // Finishing keeps this screen off the back stack once navigation has been requested.
        finish();
    }
}
