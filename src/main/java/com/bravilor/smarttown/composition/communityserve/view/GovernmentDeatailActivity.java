/*
 * Shows one news article in an embedded web view and lets the user mark it as collected. onCreate
 * injects the presenter and attaches itself as its view. It then sets up the web view, and
 * loadArticle reads the "id" extra, asks the presenter for the collected state, loads a share page
 * whose address carries a Base64-encoded JSON payload, and records a visit. Toggling the check box
 * goes to the presenter, unless the user is a guest, who is sent to login instead. The presenter's
 * callbacks update collectState, the star drawable and the result handed back to the list that
 * opened this screen.
 */
package com.bravilor.smarttown.composition.communityserve.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.CheckBox;
import android.widget.CompoundButton;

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
import com.bravilor.smarttown.R;
import com.bravilor.smarttown.sellermodule.util.Base64Util;
import com.bravilor.smarttown.composition.communityserve.contract.BannerContract;
import com.bravilor.smarttown.composition.communityserve.presenter.ArticlePresenter;
import com.bravilor.smarttown.composition.login.LoginActivity;
import com.bravilor.smarttown.composition.main.MainComponent;
import com.bravilor.smarttown.composition.main.MainModule;
import com.bravilor.smarttown.composition.util.AppUtils;
import com.bravilor.smarttown.customerview.FlowerDialog;
import com.bravilor.smarttown.customerview.FlowerLoadingDialog;

import javax.inject.Inject;

public class GovernmentDeatailActivity extends BaseActivity implements BannerContract.ArticleView {


    /**
     * Bound by the generated view binding. onDestroy stops, unhooks and destroys it.
     */
    @BindView(R.id.webview)
    WebView wvWeb;
    /**
     * The star toggle. Its drawable is set by hand from collectState, not from its checked flag.
     */
    @BindView(R.id.cb_collection)
    CheckBox cb_collection;
    /**
     * Null until the component injects it in onCreate, so nothing may touch it before that line.
     */
    @Inject
    ArticlePresenter presenter;

    /**
     * Every show or dismiss checks it for null first.
     */
    private FlowerDialog loadingDialog;

    /**
     * Filled from the "id" extra by loadArticle and sent both in the page payload and to the
     * presenter.
     */
    private String newsId = "";
    /**
     * 1 means collected and any other value means not collected. showCollectState sets it and
     * onFavoriteToggled flips it.
     */
    int collectState;


    /**
     * Shown when a page starts and dismissed when it finishes. The user can cancel it by tapping
     * outside.
     */
    private FlowerLoadingDialog webLoadingDialog;


    @Override
    protected int getLayoutId() {
        return R.layout.government_news_detail_layout;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run before the next two lines, because they call the injected
        // presenter.
        MainComponent.builder().appComponent(getComponent()).mainModule(new MainModule(this, BaseDataManager.getInstance(dataManager))).build().inject(this);
        presenter.attachView(this);
        presenter.attachContext(this);
        webLoadingDialog = new FlowerLoadingDialog.FlowerLoadingDialogBuilder(this)
                .setMessage("加载中...").build();
        webLoadingDialog.setCanceledOnTouchOutside(true);
        webLoadingDialog.setCancelable(true);
        // The WebView client must be in place before loadArticle loads the URL, so
        // that the first page start shows the loading dialog.
        initWebView();
        loadArticle();


        cb_collection.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (AppUtils.isGuestUser())
                    onComplete();
                else {
                    if (loadingDialog != null)
                        loadingDialog.show();
                    // The position extra defaults to 0 when the caller did not pass one. It is
                    // echoed back in onFavoriteToggled and placed in the activity result.
                    presenter.toggleCollection(isChecked, getIntent().getIntExtra("position", 0), getIntent().getStringExtra("id"),getIntent().getStringExtra("title"));
                }

            }
        });


    }

    private void loadArticle() {
        // A missing extra leaves newsId null, and that null is then sent in the payload and the
        // presenter calls.
        newsId = getIntent().getStringExtra("id");
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        presenter.loadCollectionState(newsId);
        JSONObject json = new JSONObject();
        json.put("AID", newsId);
        json.put("TYPE", 1);
        // Builds a payload such as {"AID":"42","TYPE":1}, Base64-encodes it and strips newlines,
        // so the encoded text fits on one line inside the URL.
        String s1 = Base64Util.encodeBase64(json.toString()).replace("\n", "");
        // The base address comes from the system property "smarttown.h5.url" when it is set,
        // otherwise from the built-in default. The article is selected by the "#/share/" route
        // plus the encoded payload.
        wvWeb.loadUrl(System.getProperty("smarttown.h5.url", "http://203.0.113.1:9090/") + "#/share/" + s1);
        // The 1 passed here matches the TYPE value placed in the page payload.
        presenter.recordVisit(newsId, 1);
    }

    private void initWebView() {
        wvWeb.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Any certificate error cancels the load instead of proceeding.
                sslErrorHandler.cancel();
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                if (webLoadingDialog != null) {
                    webLoadingDialog.show();
                }
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                if (webLoadingDialog != null) {
                    webLoadingDialog.dismiss();
                }
            }
        });
        wvWeb.setWebChromeClient(new WebChromeClient());
        wvWeb.getSettings().setPluginState(WebSettings.PluginState.ON);
        //设置可以支持缩放
        wvWeb.getSettings().setUseWideViewPort(true);
        //扩大比例的缩放
        wvWeb.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
        wvWeb.getSettings().setBuiltInZoomControls(true);
        wvWeb.getSettings().setSupportZoom(true);
        //设置JavaScript可以打开窗口
        wvWeb.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        //设置可以访问文件
        wvWeb.getSettings().setAllowFileAccess(true);
        wvWeb.getSettings().setDomStorageEnabled(true);
        //编码
        wvWeb.getSettings().setDefaultTextEncodingName("UTF-8");
        wvWeb.getSettings().setAppCacheEnabled(true);
        wvWeb.getSettings().setLoadWithOverviewMode(true);
        wvWeb.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        wvWeb.getSettings().setJavaScriptEnabled(true);
        // This later call overrides the earlier setAppCacheEnabled(true), so the app cache ends up
        // off.
        wvWeb.getSettings().setAppCacheEnabled(false);
        wvWeb.getSettings().setBlockNetworkImage(false);
        wvWeb.getSettings().setLoadsImagesAutomatically(true);


    }


    @Override
    public void showCollectState(int state) {
        collectState = state;
        // Only the exact value 1 selects the clicked image. For example, 0 or 2 shows the plain
        // star.
        cb_collection.setButtonDrawable(collectState==1?R.mipmap.img_collection_click:R.mipmap.img_collection);
    }

    @Override
    public void showCollectStateFailed() {
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @Override
    public void onFavoriteToggled(int position) {

        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
        // Flips locally after a successful toggle: 1 becomes 0, and any other value, such as 0 or
        // 2, becomes 1.
        if (collectState == 1) {
            collectState = 0;
        } else {
            collectState = 1;
        }
        Intent intent=new Intent();
        intent.putExtra("position",position);
        intent.putExtra("isCheck",collectState);
        // Result code 1 with "position" and "isCheck" is what
        // GovernmentNewsFragment.onActivityResult looks for to update that row.
        setResult(1,intent);

        cb_collection.setButtonDrawable(collectState==1?R.mipmap.img_collection_click:R.mipmap.img_collection);
    }

    @OnClick(R.id.rl_header_back)
    public void finishActivity() {
        finish();
    }


    @Override
    public void onFavoriteFailed() {
        if (null != loadingDialog && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }




    @Override
    public void onComplete() {
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
        // Reached both from the guest check in the check-box listener and from the presenter, so
        // the loading dialog is dismissed before login opens.
        navigateTo(LoginActivity.class, 1);
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached first, then the web view is stopped and its clients are
        // removed. This stops page callbacks from touching webLoadingDialog before destroy.
        presenter.detachView();
        if (webLoadingDialog != null && webLoadingDialog.isShowing())
            webLoadingDialog.dismiss();
        if (wvWeb != null) {
            wvWeb.stopLoading();
            wvWeb.setWebViewClient(null);
            wvWeb.setWebChromeClient(null);
            wvWeb.destroy();
        }
        super.onDestroy();
    }


}
