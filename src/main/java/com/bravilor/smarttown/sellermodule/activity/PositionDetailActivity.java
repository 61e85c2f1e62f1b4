/*
 * Shows the detail of one job position in a Tencent SDK WebView and offers actions on it. The
 * intent's "id" extra drives two things: the web page, whose URL carries the id as Base64-encoded
 * JSON, and the PositionPresenter request, whose result arrives in showPosition. Presenter
 * callbacks come back through PositionContract.PositionView once attachView has run in onCreate.
 * The edit header hands the loaded bean to presenter.savePosition and opens ReleaseActivity. The
 * finish button asks the presenter to close the position, and success clears the saved bean and
 * closes the screen.
 */
package com.bravilor.smarttown.sellermodule.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.bravilor.common.base.BaseActivity;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.smarttown.sellermodule.R;
import com.bravilor.smarttown.sellermodule.contract.PositionContract;
import com.bravilor.smarttown.sellermodule.entities.PositionBean;
import com.bravilor.smarttown.sellermodule.module.AppModule;
import com.bravilor.smarttown.sellermodule.module.DaggerSellerComponent;
import com.bravilor.smarttown.sellermodule.presenter.PositionPresenter;
import com.bravilor.smarttown.sellermodule.util.Base64Util;

import com.bravilor.smarttown.customerview.FlowerLoadingDialog;
import com.bravilor.smarttown.composition.util.AppUtils;

import javax.inject.Inject;

/**
 * 详情
 */
public class PositionDetailActivity extends BaseActivity implements View.OnClickListener, PositionContract.PositionView {
    /**
     * Null until the Dagger inject call in onCreate, and every presenter call depends on that step
     * having run.
     */
    @Inject
    PositionPresenter presenter;

    TextView finishButton;

    WebView webView;
    private FlowerLoadingDialog loadingDialog;

    /**
     * Filled by showPosition when the presenter's detail request succeeds. It stays null before
     * that, so an early tap on the edit header passes null to savePosition.
     */
    PositionBean position;

    @Override
    protected int getLayoutId() {
        // Returns 0 because onCreate sets the layout itself with setContentView.
        return 0;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_position_detail_layout);
        // Injection has to come before attachView and loadPositionDetail, which both dereference
        // the injected presenter.
        DaggerSellerComponent.builder().appComponent(getComponent())
                .appModule(new AppModule(this, BaseDataManager.getInstance(dataManager)))
                .build()
                .inject(this);
        presenter.attachView(this);
        presenter.attachContext(this);
        initViews();
        initWebView();
        loadPositionDetail();
    }

    private void initWebView() {
        loadingDialog = new FlowerLoadingDialog.FlowerLoadingDialogBuilder(this)
                .setMessage("加载中...")
                .build();
        // Cancelable, so a tap outside or the back key hides the spinner without stopping the page
        // load.
        loadingDialog.setCanceledOnTouchOutside(true);
        loadingDialog.setCancelable(true);
        webView = (WebView) findViewById(R.id.webview);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Any certificate error cancels the request instead of proceeding, so such a page
                // is not displayed.
                sslErrorHandler.cancel();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (loadingDialog != null) {
                    loadingDialog.show();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient());
        // 设置可以支持缩放
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setAllowFileAccess(true);// 设置可以访问文件
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBlockNetworkImage(false);
        webView.getSettings().setLoadsImagesAutomatically(true);

        // Builds the page route payload: JSON with AID set to the intent id and TYPE 5,
        // Base64-encoded with newlines removed so the string fits in one URL fragment. For id "42"
        // the fragment is #/jobInfo/ followed by the encoding of that JSON.
        com.alibaba.fastjson.JSONObject json = new com.alibaba.fastjson.JSONObject();
        json.put("AID", getIntent().getStringExtra("id"));
        json.put("TYPE", 5);
        String data = Base64Util.encodeBase64(json.toString()).replace("\n", "");
        // The base comes from the system property smarttown.h5.url, with a built-in default when
        // the property is unset.
        String url = System.getProperty("smarttown.h5.url", "http://203.0.113.1:9090/") + "#/jobInfo/" + data;
        webView.loadUrl(url);
    }

    private void loadPositionDetail() {
        // The result is delivered asynchronously to showPosition, or to showLoadFailed, which does
        // nothing.
        presenter.loadPositionDetail(getIntent().getStringExtra("id"));
    }

    private void initViews() {
        finishButton = (TextView) findViewById(R.id.tv_finish_position);
        findViewById(R.id.rl_header_back).setOnClickListener(this);
        finishButton.setOnClickListener(this);
        findViewById(R.id.rl_header_exit).setOnClickListener(this);
        // Opened as a collection view: the edit header and finish button are hidden but stay wired
        // to onClick.
        if (getIntent().getBooleanExtra("isCollection", false)) {
            findViewById(R.id.rl_header_exit).setVisibility(View.INVISIBLE);
            finishButton.setVisibility(View.INVISIBLE);
        }
        // State 3 greys out and disables the finish button. Any other value, including the default
        // 0 when the extra is missing, keeps it active.
        if (getIntent().getIntExtra("state", 0) == 3) {
            finishButton.setBackground(getResources().getDrawable(R.drawable.bg_edit_97_a_alter));
            finishButton.setEnabled(false);
        } else {
            finishButton.setBackground(getResources().getDrawable(R.drawable.bg_edit_63_alter));
        }
    }

    @Override
    public void showLoadFailed() {

    }

    @Override
    public void onPositionFinished() {
        // Once the position is closed, the stored bean is cleared by passing null, and then the
        // screen closes.
        presenter.savePosition(null);
        finish();
    }

    @Override
    public void onFinishFailed() {

    }

    @Override
    public void onComplete() {
        // Routes to /home/login through ARouter whenever the presenter fires this callback.
        ARouter.getInstance().build("/home/login")
                .navigation();
    }

    @Override
    public void showPosition(PositionBean position) {
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_header_exit) {
            // Hands the loaded bean, possibly still null, to the presenter before opening the
            // release form.
            presenter.savePosition(this.position);
            startActivity(new Intent(context, ReleaseActivity.class));
        } else if (v.getId() == R.id.tv_finish_position) {
            presenter.finishPosition(getIntent().getStringExtra("id"));
        } else if (v.getId() == R.id.rl_header_back) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Hands the WebView and the loading dialog to AppUtils.releaseWebView before the base
        // class tears down.
        AppUtils.releaseWebView(webView, loadingDialog);
        super.onDestroy();
    }
}
