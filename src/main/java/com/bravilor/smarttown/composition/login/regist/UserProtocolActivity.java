/*
 * Shows the user agreement from a local HTML asset in a WebView, under a header with a fixed title
 * and a back control that closes the screen. The WebView is released in onDestroy before the base
 * class tears the screen down.
 */
package com.bravilor.smarttown.composition.login.regist;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.smtt.sdk.WebView;
import com.bravilor.common.base.BaseActivity;
import com.bravilor.smarttown.R;
import com.bravilor.smarttown.composition.util.AppUtils;

public class UserProtocolActivity extends BaseActivity {

    @BindView(R.id.webview_userprotocol)
    WebView webview_userprotocol;
    @BindView(R.id.iv_header_back)
    ImageView iv_header_back;
    @BindView(R.id.tv_header_title)
    TextView tv_header_title;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_userprotocol_layout;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the header back icon visible. Its click is handled through the rl_header_back
        // container, not through this image.
        iv_header_back.setVisibility(View.VISIBLE);
        tv_header_title.setText("用户协议");

        webview_userprotocol.loadUrl("file:///android_asset/userprotocol.htm");
    }

    @OnClick(R.id.rl_header_back)
    public void back() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy, while the field still refers to the web view.
        AppUtils.releaseWebView(webview_userprotocol, null);
        super.onDestroy();
    }
}
