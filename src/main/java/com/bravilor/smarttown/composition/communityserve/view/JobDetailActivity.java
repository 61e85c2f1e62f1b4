/*
 * Shows a job posting as a web page, with buttons to favorite it, apply to it, or call the listed
 * phone number. The intent supplies "id", "phone" and "type". Type 0 (the default) hides the call
 * icon, any other type shows it, and only type 1 hides the apply button. onCreate injects
 * CollectionPresenter, prepares the views and page, then asks for the favorite state. The
 * presenter's callbacks keep collectState and the checkbox icon in step, and one loading dialog is
 * shared by page loads and favorite requests.
 */
package com.bravilor.smarttown.composition.communityserve.view;

import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.bravilor.common.base.BaseActivity;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.common.widget.ConfirmDialog;
import com.bravilor.smarttown.R;
import com.bravilor.smarttown.composition.communityserve.contract.ServiceDetailContract;
import com.bravilor.smarttown.composition.communityserve.presenter.CollectionPresenter;
import com.bravilor.smarttown.composition.login.LoginActivity;
import com.bravilor.smarttown.composition.main.MainComponent;
import com.bravilor.smarttown.composition.main.MainModule;
import com.bravilor.smarttown.composition.util.AppUtils;
import com.bravilor.smarttown.customerview.FlowerLoadingDialog;
import com.bravilor.smarttown.sellermodule.util.Base64Util;

import javax.inject.Inject;

public class JobDetailActivity extends BaseActivity implements ServiceDetailContract.JobDetailView {

    @Inject
    CollectionPresenter presenter;

    @BindView(R.id.cb_collection)
    CheckBox cb_collection;
    @BindView(R.id.img_call_phone)
    ImageView img_call_phone;

    @BindView(R.id.iv_header_back)
    ImageView iv_header_back;

    @BindView(R.id.tv_header_title)
    TextView tv_header_title;

    @BindView(R.id.webview)
    WebView webview;

    private FlowerLoadingDialog loadingDialog;

    /**
     * The favorite icon is always chosen from this value, not from the checkbox's checked flag.
     */
    int collectState = 0;//收藏状态 0 未收藏 1 收藏

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jobdetail_layout;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        loadJobDetail();
    }

    private void loadJobDetail() {
        // The favorite state is fetched by the "id" extra, which is null if the extra is absent.
        presenter.loadCollectionState(getIntent().getStringExtra("id"));
    }

    private void initView() {
        MainComponent.builder()
                .appComponent(getComponent())
                .mainModule(new MainModule(this, BaseDataManager.getInstance(dataManager)))
                .build()
                .inject(this);
        // The presenter receives both this view and this activity as its context.
        presenter.attachView(this);
        presenter.attachContext(JobDetailActivity.this);
        iv_header_back.setVisibility(View.VISIBLE);
        loadingDialog = new FlowerLoadingDialog.FlowerLoadingDialogBuilder(this)
                .setMessage("加载中...")
                .build();
        // The loading dialog can be dismissed by touching outside it or pressing back, so the user
        // is never stuck behind a slow load.
        loadingDialog.setCanceledOnTouchOutside(true);
        loadingDialog.setCancelable(true);
        initWebView();
        // This fires on every change of the checked flag. Each tap shows the dialog and sends a
        // favorite request for the same id, and the outcome arrives in onFavoriteToggled or
        // onFavoriteFailed.
        cb_collection.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                loadingDialog.show();
                presenter.favorite(getIntent().getStringExtra("id"));
            }
        });

        if (getIntent().getIntExtra("type", 0) == 0) {
            tv_header_title.setText("职位信息");
            img_call_phone.setVisibility(View.GONE);
        }else {
            tv_header_title.setText("招工信息");
            img_call_phone.setVisibility(View.VISIBLE);
        }
        // The payload is the JSON {"AID": id, "TYPE": 5}. It is Base64-encoded, and any newline in
        // the encoding is removed so the route fragment stays on one line.
        JSONObject obj = new JSONObject();
        obj.put("AID", getIntent().getStringExtra("id"));
        obj.put("TYPE", 5);
        // The base address comes from the "smarttown.h5.url" system property, with a built-in
        // default when it is unset. The encoded payload follows the "#/jobInfo/" route.
        String url = System.getProperty("smarttown.h5.url", "http://203.0.113.10:9090/") + "#/jobInfo/" + Base64Util.encodeBase64(obj.toString()).replace("\n","");
        webview.loadUrl(url);
        // Only type 1 hides the apply button. Type 0 and every other value show it.
        if (getIntent().getIntExtra("type", 0) == 1) {
            tv_delivery.setVisibility(View.GONE);
        }else {
            tv_delivery.setVisibility(View.VISIBLE);
        }
    }

    @BindView(R.id.tv_delivery)
    TextView tv_delivery;

    @OnClick(R.id.tv_delivery)
    public void clickView() {
        // Applies to this job. Success arrives in onApplied, which closes the screen.
        presenter.deliver(getIntent().getStringExtra("id"));
    }

    @OnClick(R.id.rl_header_back)
    public void finishActivity() {
        finish();
    }

    @OnClick(R.id.img_call_phone)
    public void call() {
        // The dialog text is "拨打" followed by the phone extra. Choosing "呼叫" dismisses it and goes
        // on to callPhone.
        ConfirmDialog cdialog = new ConfirmDialog(context, "拨打" + getIntent().getStringExtra("phone"), "呼叫", "取消");
        cdialog.show();
        cdialog.setListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onNoClick() {
                cdialog.dismiss();
            }

            @Override
            public void onYesClick() {
                cdialog.dismiss();
                callPhone(getIntent().getStringExtra("phone"));
            }
        });
    }

    private void callPhone(String phone) {
        // Without the CALL_PHONE permission, the call is not placed here. A request with code 1 is
        // made instead, and onRequestPermissionsResult retries once it is granted.
        if (android.support.v4.content.ContextCompat.checkSelfPermission(context,
                android.Manifest.permission.CALL_PHONE) !=
                PackageManager.PERMISSION_GRANTED) {
            // 申请权限
            ActivityCompat.requestPermissions(this,
                    new String[]{android.Manifest.permission.CALL_PHONE}, 1);
        } else {
            try {
                AppUtils.callPhone(context, phone);
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only code 1 is handled. Only the first result is checked, since that request asks for
        // one permission.
        if (requestCode == 1 && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            callPhone(getIntent().getStringExtra("phone"));
        }
    }

    @Override
    public void onApplied() {
        finish();
    }

    @Override
    public void onApplyFailed() {
    }

    @Override
    public void onFavoriteToggled() {
        // This closes the dialog that the checkbox listener opened.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // The state is flipped locally instead of being fetched again. For example, 0 becomes 1
        // and the icon switches to img_collection_click.
        if (collectState == 1) {
            collectState = 0;
        }else {
            collectState = 1;
        }
        cb_collection.setButtonDrawable(collectState == 1 ? R.mipmap.img_collection_click : R.mipmap.img_collection);
    }

    private void initWebView() {
        //设置WebViewClient类
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(com.tencent.smtt.sdk.WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // On any SSL certificate error the load is cancelled, so the page does not appear.
                sslErrorHandler.cancel();
            }

            //设置加载前的函数
            @Override
            public void onPageStarted(com.tencent.smtt.sdk.WebView view, String url, Bitmap favicon) {
                // The same loading dialog covers page loads. It opens when a page starts and
                // closes when it finishes.
                super.onPageStarted(view, url, favicon);
                if (loadingDialog != null) {
                    loadingDialog.show();
                }
            }

            //设置结束加载函数
            @Override
            public void onPageFinished(com.tencent.smtt.sdk.WebView view, String url) {
                super.onPageFinished(view, url);
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
        });


        webview.setWebChromeClient(new WebChromeClient());//WebChromeClient 帮助网页处理JavaScript的对话框、网站图标、网站标题等
        webview.getSettings().setPluginState(WebSettings.PluginState.ON);//支持插件
        webview.getSettings().setUseWideViewPort(true);//将图片调整到适合webview的大小
        webview.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);//设置默认放大比例
        webview.getSettings().setBuiltInZoomControls(true);//是否支持内置放大控件
        webview.getSettings().setSupportZoom(true);//是否支持放大
        webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);//支持自由打开页面
        webview.getSettings().setAllowFileAccess(true);//能否访问本地文件
        webview.getSettings().setDomStorageEnabled(true);
        webview.getSettings().setDefaultTextEncodingName("UTF-8");//设置编码格式
        webview.getSettings().setAppCacheEnabled(true);//支持缓存
        webview.getSettings().setLoadWithOverviewMode(true);//自适应手机屏幕
        webview.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);//设置渲染优先级为高
        webview.getSettings().setJavaScriptEnabled(true);
        //告诉页面加载图片
        webview.getSettings().setBlockNetworkImage(false);
        webview.getSettings().setLoadsImagesAutomatically(true);
    }

    @Override
    public void onFavoriteFailed() {
    }

    @Override
    public void showCollectState(int state) {
        collectState = state;
        // Only the drawable changes and the checked flag is left alone, so the change listener
        // does not fire and no favorite request is sent.
        cb_collection.setButtonDrawable(state == 1 ? R.mipmap.img_collection_click : R.mipmap.img_collection);
    }

    @Override
    public void showCollectStateFailed() {

    }

    @Override
    public void onComplete() {
        // Passes LoginActivity and 1 to navigateTo.
        navigateTo(LoginActivity.class, 1);
    }

    @Override
    protected void onDestroy() {
        // The WebView and the loading dialog are handed to AppUtils.releaseWebView before the base
        // teardown.
        AppUtils.releaseWebView(webview, loadingDialog);
        super.onDestroy();
    }
}
