/*
 * Detail screen for one nearby service. It shows a shared web page for the item and tracks whether
 * the user has collected it. It also offers calling the listed phone number and starting driving
 * directions in a map app. Every input arrives as an Intent extra: id, type, position, tel, name,
 * lon and lat. The injected CollectionPresenter fetches and toggles the collection state and
 * reports back through the view callbacks. Each of those callbacks hides the loading dialog that
 * was shown before the request.
 */
package com.bravilor.smarttown.composition.socialserve.view;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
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
import com.bravilor.smarttown.composition.login.LoginActivity;
import com.bravilor.smarttown.composition.main.MainComponent;
import com.bravilor.smarttown.composition.main.MainModule;
import com.bravilor.smarttown.composition.socialserve.contract.CollectionContract;
import com.bravilor.smarttown.composition.socialserve.presenter.CollectionPresenter;
import com.bravilor.smarttown.composition.util.AppUtils;
import com.bravilor.smarttown.customerview.FlowerLoadingDialog;
import com.bravilor.smarttown.sellermodule.util.Base64Util;

import javax.inject.Inject;

public class ServiceDetailActivity extends BaseActivity implements CollectionContract.CollectionView {
    @BindView(R.id.webview)
    WebView wvWeb;
    @BindView(R.id.cb_collection)
    CheckBox cb_collection;
    @Inject
    CollectionPresenter presenter;
    /**
     * Collection flag: 1 means collected and selects the highlighted icon. It is set by
     * showCollectionStatus and flipped by showFavoriteSuccess.
     */
    int collectState;
    private FlowerLoadingDialog loadingDialog;
    /**
     * Call and navigation inputs, copied from the Intent in initData and read later by callPhone,
     * the dial dialog and goHere.
     */
    private String tel;
    private String longitude;
    private String latitude;
    private String placeName;

    @Override
    protected int getLayoutId() {
        return R.layout.near_service_detail_layout;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before attachView and attachContext, because the presenter field
        // stays null until the component fills it.
        MainComponent.builder().appComponent(getComponent()).mainModule(new MainModule(this, BaseDataManager.getInstance(dataManager))).build().inject(this);
        presenter.attachView(this);
        presenter.attachContext(this);

        // The dialog is cancelable and dismissed by outside taps, so the user can clear it while a
        // request or page load is still pending.
        loadingDialog = new FlowerLoadingDialog.FlowerLoadingDialogBuilder(this).setMessage("加载中...").build();
        loadingDialog.setCanceledOnTouchOutside(true);
        loadingDialog.setCancelable(true);

        // The web client is configured before loadUrl further down, so the first page load already
        // reaches the dialog hooks. initData then shows the dialog and requests the current
        // collection state.
        initWebView();
        initData();
        // Each checked change, even one that unchecks, shows the dialog and asks the presenter to
        // toggle. It passes the list position (default 0) and the item id.
        cb_collection.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                loadingDialog.show();
                presenter.toggleFavorite(isChecked, getIntent().getIntExtra("position", 0), getIntent().getStringExtra("id"));
            }
        });
        // 分享页地址参数为编码后的 JSON
        JSONObject object = new JSONObject();
        // TYPE defaults to 1 when the caller sends no type extra.
        object.put("AID",  getIntent().getStringExtra("id"));
        object.put("TYPE", getIntent().getIntExtra("type", 1));
        // The base URL comes from a system property with a built-in fallback. Newlines are
        // stripped from the encoded JSON so the path fragment stays on a single line.
        wvWeb.loadUrl(System.getProperty("smarttown.h5.url", "http://203.0.113.10:9090/") + "#/share/" + Base64Util.encodeBase64(object.toString()).replace("\n", ""));
    }


    private void initData() {
        if (loadingDialog != null && !loadingDialog.isShowing()) loadingDialog.show();
        tel = getIntent().getStringExtra("tel");
        placeName = getIntent().getStringExtra("name");
        // Missing coordinates default to 0 and are stored as text, e.g. 0 becomes "0.0" and 31.2
        // becomes "31.2", ready for the map URI.
        longitude = getIntent().getDoubleExtra("lon",0)+"";
        latitude = getIntent().getDoubleExtra("lat",0)+"";
        presenter.fetchCollectionStatus(getIntent().getStringExtra("id"));
    }

    private void initWebView() {
        wvWeb.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // On any certificate error the load is cancelled rather than continued, so such
                // pages never render.
                handler.cancel();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The dialog is shown for each page start and hidden on each finish, including
                // redirects and in-page navigations.
                if (loadingDialog != null) loadingDialog.show();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (loadingDialog != null) loadingDialog.dismiss();
            }
        });
        wvWeb.setWebChromeClient(new WebChromeClient());
        wvWeb.getSettings().setPluginState(WebSettings.PluginState.ON);
        wvWeb.getSettings().setUseWideViewPort ( true);//缩放网页以适应屏幕

        wvWeb.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);//设置默认缩放
        wvWeb.getSettings().setBuiltInZoomControls(true);//启用内置缩放控件
        wvWeb.getSettings().setSupportZoom(true);//是否支持缩放
        wvWeb.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);//可否开启js窗口
        wvWeb.getSettings().setAllowFileAccess(true);//设置可以访问文件
        wvWeb.getSettings().setDomStorageEnabled(true);// 启用DOM存储
        wvWeb.getSettings().setDefaultTextEncodingName("UTF-8");//设置文本编码
        wvWeb.getSettings().setAppCacheEnabled(true);//设置缓存
        wvWeb.getSettings().setLoadWithOverviewMode(true);
        wvWeb.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);//提高渲染优先级
        wvWeb.getSettings().setJavaScriptEnabled(true);
        wvWeb.getSettings().setBlockNetworkImage(false);//允许从网络加载图片

        wvWeb.getSettings().setLoadsImagesAutomatically(true);//能否加载图片

    }


    @Override
    public void showCollectionStatus(int state) {
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
        collectState = state;
        // Only state 1 picks the highlighted icon; any other value falls back to the plain one.
        cb_collection.setButtonDrawable(state == 1 ? R.mipmap.img_collection_click : R.mipmap.img_collection);
    }

    @Override
    public void showLoadError() {
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
    }

    @Override
    public void showFavoriteSuccess(int position) {
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
        // The stored flag is flipped instead of read from the checkbox, e.g. 0 becomes 1, so it
        // stays correct only while every success follows exactly one toggle.
        if (collectState == 1) collectState = 0;
        else collectState = 1;
        // The result carries the list position and the new flag under result code 1, so the
        // calling list can update that row.
        Intent intent = new Intent();
        intent.putExtra("position", position);
        intent.putExtra("isCheck", collectState);
        setResult(1, intent);
        cb_collection.setButtonDrawable(collectState == 1 ? R.mipmap.img_collection_click : R.mipmap.img_collection);
    }

    @OnClick({R.id.rl_header_back})
    public void finishActivity() {
        finish();
    }

    @OnClick({R.id.rl_call_click_area})
    public void callPhone() {
        // A null or empty number shows a toast instead of the call dialog.
        if (StringUtils.isEmpty(tel)) ToastUtils.showLong("没有提供拨打号码");
        else showCallDialog();
    }

    @OnClick({R.id.btn_go_here})
    public void goHere(){
        // Directions start only when the map app's package is installed; otherwise a toast is
        // shown.
        if(AppUtils.isAppInstalled(context,"com.baidu.BaiduMap")){
            try {
                Intent intent = new Intent();
                // Builds a driving-route URI from latitude, longitude and place name. A failure to
                // start it is logged, not shown to the user.
                intent.setData(Uri.parse("baidumap://map/direction?destination=latlng:"+latitude+","+longitude+"|name:"+placeName+"&mode=driving"));
                startActivity(intent);
            }catch (Exception e){
                Log.e("intent",e.getMessage());
            }

        }else {
            ToastUtils.showLong("您尚未安装百度地图");
        }
    }
    @Override
    public void showFavoriteError() {
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
    }

    @Override
    public void onComplete() {
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
        // Dismisses the dialog and opens the login screen with request code 1.
        navigateTo(LoginActivity.class, 1);
    }

    private void showCallDialog() {
        final ConfirmDialog dialog = new ConfirmDialog(this, "拨打" + tel, "呼叫", "取消");
        dialog.show();
        dialog.setListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onNoClick() {
                dialog.dismiss();
            }

            @Override
            public void onYesClick() {
                dialog.dismiss();
                // Closing the dialog first keeps it from lingering behind a permission prompt or
                // the dialer.
                dialPhone(tel);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Request code 1 matches the one used in dialPhone. A grant resumes the call with the
        // stored tel; a denial or empty result shows a toast.
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    AppUtils.callPhone(this, tel);
                } else {
                    ToastUtils.showLong("暂时无拨打号码权限");
                }
                break;
            default:
                break;
        }
    }

    private void dialPhone(String phone) {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {

            // No call is placed on this path; it resumes only when onRequestPermissionsResult
            // reports a grant.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 1);
        } else {
            try {
                AppUtils.callPhone(this, phone);
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The web view and dialog are released before the base class finishes destroying the
        // activity.
        AppUtils.releaseWebView(wvWeb, loadingDialog);
        super.onDestroy();
    }
}
