/*
 * Shows one commodity's detail page in a web view and lets the user mark it as a favourite.
 * onCreate injects CollectPresenter and attaches this view, then reads the commodity from the
 * intent. It builds the header, configures the web view and sets the listeners before loadDetail
 * builds the page URL from the commodity id. The type extra decides the header buttons: 2 shows
 * edit, 3 asks the presenter for the favourite state, and 4 starts as favourited. The presenter
 * replies through the SellerView callbacks, which keep collectState and the star icon in step.
 */
package com.bravilor.smarttown.sellermodule.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.bravilor.common.base.BaseActivity;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.smarttown.sellermodule.R;
import com.bravilor.smarttown.sellermodule.R2;
import com.bravilor.smarttown.sellermodule.contract.SellerContract;
import com.bravilor.smarttown.sellermodule.entities.CommodityBeans;
import com.bravilor.smarttown.sellermodule.module.AppModule;
import com.bravilor.smarttown.sellermodule.module.DaggerSellerComponent;
import com.bravilor.smarttown.sellermodule.presenter.CollectPresenter;
import com.bravilor.smarttown.sellermodule.util.Base64Util;

import com.bravilor.smarttown.customerview.FlowerLoadingDialog;
import com.bravilor.smarttown.composition.util.AppUtils;

import javax.inject.Inject;

public class CommodityDetailsActivity extends BaseActivity implements SellerContract.SellerView {
    @BindView(R2.id.tv_title_head)
    TextView tv_title;
    @BindView(R2.id.webView_commodityDetails)
    WebView webView;
    @BindView(R2.id.tv_right_head)
    TextView tv_edit;
    @BindView(R2.id.iv_left_head)
    ImageView iv_back;
    @BindView(R2.id.iv_rightSecond_head)
    ImageView iv_collection;
    @BindView(R2.id.iv_right_head)
    ImageView iv_share;

    @Inject
    CollectPresenter presenter;


    /**
     * Set from the "type" extra in initView; values outside 1 to 4 leave the header as the layout
     * defines it.
     */
    private int type = -1;
    /**
     * onCollectToggled flips this and showStatus overwrites it; it decides which icon and message
     * the next toggle shows.
     */
    private int collectState = 0;//是否收藏了(0=未，1=已收藏）
    private FlowerLoadingDialog loadingDialog;
    /**
     * Null when the caller passed only an id; loadDetail then falls back to the "commodityId"
     * extra.
     */
    private CommodityBeans.DataBean.DataPageBean commodity;
    private String commodityId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commodity_details;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before attachView and before initView, since type 3 calls
        // presenter.loadCollection during initView.
        DaggerSellerComponent.builder().appComponent(getComponent()).appModule(new AppModule(this, BaseDataManager.getInstance(dataManager))).build().inject(this);
        presenter.attachView(this);
        presenter.attachContext(this);

        // Read before initView, which uses it for type 3.
        commodity = (CommodityBeans.DataBean.DataPageBean) getIntent().getSerializableExtra("commodity");

        initView();
        initWebView();
        setListeners();
        //获取数据
        loadDetail();
    }

    //加载网络数据
    private void loadDetail() {
        //商品没带过来，则传id
        if (commodity != null){
            commodityId = commodity.getID();
            loadDetailUrl(commodityId);
        }else {
            commodityId = getIntent().getStringExtra("commodityId");
            // With neither a commodity nor a non-empty id, no URL is loaded and the web view stays
            // blank.
            if (!TextUtils.isEmpty(commodityId)){
                loadDetailUrl(commodityId);
            }
        }
    }

    private void loadDetailUrl(String commodityId) {
        // The page takes its parameters as a JSON object with AID set to the id and TYPE fixed at
        // 4, passed through Base64Util.encodeBase64 and appended after "#/goods/".
        JSONObject jsonPoject = new JSONObject();
        jsonPoject.put("AID", commodityId);
        jsonPoject.put("TYPE", 4);
        // The base URL is read from the system property smarttown.h5.url, with a built-in default
        // used when the property is unset.
        webView.loadUrl(System.getProperty("smarttown.h5.url", "http://203.0.113.1:9090/") + "#/goods/" + Base64Util.encodeBase64(jsonPoject.toString()));
    }

    private void setListeners() {

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommodityDetailsActivity.this.finish();
            }
        });

        tv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the release screen with action 2 and the current commodity, which is null
                // when only an id was passed in.
                startActivity(ReleaseCommodityActivity.createIntent(context, 2, commodity));
            }
        });

        // Without a commodity object, the stored id and an empty name are sent instead; "5" is
        // passed as the third argument in both cases.
        iv_collection.setOnClickListener(v -> {
            if (commodity != null){
                presenter.collectEvent(commodity.getID(), commodity.getGOODS_NAME(),"5");
            }else {
                presenter.collectEvent(commodityId, "","5");
            }
        });
        iv_share.setOnClickListener(view -> {

        });

    }

    private void initView() {

        type = getIntent().getIntExtra("type", -1);
        tv_title.setText("商品详情");

        // Back or a touch outside closes the dialog, so the user can dismiss it while a page is
        // still loading.
        loadingDialog = new FlowerLoadingDialog.FlowerLoadingDialogBuilder(this).setMessage("加载中...").build();
        loadingDialog.setCanceledOnTouchOutside(true);
        loadingDialog.setCancelable(true);


        // Types 3 and 4 both show the favourite icon. Type 4 skips the presenter query and marks
        // the item favourited straight away, and types 1, 3 and 4 hide edit.
        switch (type) {
            case 1:
                tv_edit.setVisibility(View.GONE);
                break;
            case 2:
                tv_edit.setVisibility(View.VISIBLE);
                break;
            case 3://是否已加入收藏
                tv_edit.setVisibility(View.GONE);
                iv_collection.setVisibility(View.VISIBLE);
                presenter.loadCollection(commodity.getID());
                break;
            case 4:
                collectState = 1;
                tv_edit.setVisibility(View.GONE);
                iv_collection.setVisibility(View.VISIBLE);
                iv_collection.setImageResource(R.drawable.image_collection_selected);
                break;
        }


    }

    /**
     * 设置WebView，同时监听页面加载
     */
    private void initWebView() {
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Any SSL error cancels the load instead of proceeding.
                sslErrorHandler.cancel();
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                // The dialog shows at each page start and hides at each finish, so it appears
                // again for every later page the web view loads.
                if (loadingDialog != null)
                    loadingDialog.show();
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                if (loadingDialog != null)
                    loadingDialog.dismiss();
            }
        });
        webView.setWebChromeClient(new WebChromeClient());
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);

        webView.getSettings().setUseWideViewPort(true);// 适应比例
        webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
        webView.getSettings().setBuiltInZoomControls(true);// 设置放大缩小按钮
        webView.getSettings().setSupportZoom(false);// 不能缩放网页
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setAllowFileAccess(true);//设置可以访问文件
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");//设置默认为utf-8
        webView.getSettings().setAppCacheEnabled(true);

        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);  //提高渲染的优先级
        webView.getSettings().setJavaScriptEnabled(true);            //开启JavaScript支持
        webView.getSettings().setBlockNetworkImage(false);
        webView.getSettings().setLoadsImagesAutomatically(true);  //支持自动加载图片
    }

    /**
     * Either bean or commodityId may be null; loadDetail prefers the bean's id when a bean is
     * present.
     */
    public static Intent newIntent(Context context, int action, CommodityBeans.DataBean.DataPageBean bean, String commodityId) {
        Intent intent = new Intent(context, CommodityDetailsActivity.class);
        intent.putExtra("type", action);
        intent.putExtra("commodity", bean);
        intent.putExtra("commodityId", commodityId);
        return intent;
    }

    @Override
    protected void onDestroy() {
        // The web view and the dialog are released before super.onDestroy, and the presenter is
        // detached last.
        AppUtils.releaseWebView(webView, loadingDialog);
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void onCollectToggled(String msg) {
        // Assumes the toggle flipped the state: 0 becomes 1 with the selected icon, and 1 becomes
        // 0 with the normal icon. msg is not used.
        if (collectState == 0) {
            iv_collection.setImageResource(R.drawable.image_collection_selected);
            Toast.makeText(context, "收藏成功", Toast.LENGTH_SHORT).show();
            collectState = 1;
        } else {
            iv_collection.setImageResource(R.drawable.image_collection_normal);
            Toast.makeText(context, "取消收藏", Toast.LENGTH_SHORT).show();
            collectState = 0;
        }
    }

    @Override
    public void showFailure(String tip) {
        Toast.makeText(context, tip, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showStatus(int status) {
        // Any non-zero status shows the selected icon, and the next toggle treats the item as
        // favourited.
        collectState = status;
        if (collectState == 0) iv_collection.setImageResource(R.drawable.image_collection_normal);
        else iv_collection.setImageResource(R.drawable.image_collection_selected);
    }

    @Override
    public void onComplete() {

    }
}
