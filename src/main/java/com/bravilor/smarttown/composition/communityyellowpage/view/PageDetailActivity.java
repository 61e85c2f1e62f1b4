/*
 * Screen that shows one activity's details, lets the user bookmark it and sign up for it. onCreate
 * binds the views, injects PageDetailPresenter and attaches this activity as its view, then
 * loadData reads the id and status from the intent and starts the requests. Results come back
 * through the PageDetailContract.PageDetailView callbacks. showPageDetail fills the header data
 * and points the WebView at a share page built from the id. Guest users who tap bookmark or
 * sign-up are sent to the login screen through onComplete.
 */
package com.bravilor.smarttown.composition.communityyellowpage.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.bravilor.common.base.BaseActivity;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.common.util.NetworkUtils2;
import com.bravilor.common.util.media.UrlBuilder;
import com.bravilor.common.widget.ConfirmDialog;
import com.bravilor.smarttown.R;
import com.bravilor.smarttown.composition.communityyellowpage.presenter.PageDetailPresenter;
import com.bravilor.smarttown.composition.login.LoginActivity;
import com.bravilor.smarttown.composition.main.MainComponent;
import com.bravilor.smarttown.composition.main.MainModule;
import com.bravilor.smarttown.composition.util.AppUtils;
import com.bravilor.common.widget.CircleImageView;
import com.bravilor.smarttown.customerview.FlowerLoadingDialog;
import com.bravilor.smarttown.customerview.PileLayout;
import com.bravilor.smarttown.sellermodule.util.Base64Util;
import com.bravilor.smarttown.entities.CollReturnBean;
import com.bravilor.smarttown.entities.PageDetailBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PageDetailActivity extends BaseActivity implements PageDetailContract.PageDetailView {

    @BindView(R.id.web_page)
    WebView          wvWeb;
    @BindView(R.id.iv_coll)
    ImageView        iv_coll;
    @BindView(R.id.tv_join_count)
    TextView         tv_join_count;
    @BindView(R.id.btn_join_action)
    Button           btn_join_action;
    @BindView(R.id.pile_persons)
    PileLayout       pile_persons;
    @BindView(R.id.iv_header_back)
    ImageView        iv_header_back;
    @BindView(R.id.tv_header_title)
    TextView         tv_header_title;
    @Inject
    PageDetailPresenter presenter;
    private List<String> userPhotos = new ArrayList<>();
    private String pageId = "";
    private int status = -1;
    private ConfirmDialog joinDialog = null;

    private FlowerLoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to come before loadData, which writes to tv_header_title and btn_join_action
        // right away.
        ButterKnife.bind(this);
        MainComponent.builder()
                .appComponent(getComponent())
                .mainModule(new MainModule(this, BaseDataManager.getInstance(dataManager)))
                .build().inject(this);
        // The view is attached before loadData, so the presenter has a view for the callbacks its
        // requests produce.
        presenter.attachView(this);
        loadData();
    }

    /**
     * 加载数据
     */
    private void loadData() {
        initWebView();
        // getStringExtra returns null when the extra is absent, which replaces the "" default of
        // pageId. A missing status becomes -1.
        pageId = getIntent().getStringExtra("id");
        status = getIntent().getIntExtra("status", -1);
        tv_header_title.setText("活动详情");
        presenter.loadDetail(pageId);
        // The constant 3 is passed as-is to the presenter's view counter.
        presenter.countView(pageId,3);

        // The dialog is built only after the first requests are sent. The WebView callbacks
        // null-check it because the page URL is loaded later, from the fillDetail callback.
        loadingDialog = new FlowerLoadingDialog.FlowerLoadingDialogBuilder(PageDetailActivity.this)
                .setMessage("加载中...")
                .build();
        loadingDialog.setCanceledOnTouchOutside(true);
        loadingDialog.setCancelable(true);

        // Only status 0 leaves the button enabled and asks for the user's own sign-up state.
        // Statuses 1 and 2 get fixed disabled labels. Any other value, including the -1 default,
        // shows the cancelled label.
        switch (status) {
            case 0:
                btn_join_action.setText("我要报名");
                //查询我的报名状态
                presenter.loadJoinStatus(pageId);
                break;
            case 1:
                btn_join_action.setText("进行中");
                btn_join_action.setEnabled(false);
                break;
            case 2:
                btn_join_action.setText("已结束");
                btn_join_action.setEnabled(false);
                break;
            default:
                btn_join_action.setText("已取消");
                btn_join_action.setEnabled(false);
                break;
        }


    }

    /**
     * 创建报名对话框
     */
    private void showJoinDialog() {
        // The dialog is built once and kept in joinDialog, and joinIn re-shows the same instance
        // on later taps.
        joinDialog = new ConfirmDialog(PageDetailActivity.this, "确定要报名吗？", "取消", "确定");
        joinDialog.setListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onNoClick() {
                presenter.joinActivity(pageId);
                joinDialog.dismiss();
            }

            @Override
            public void onYesClick() {
                joinDialog.dismiss();

            }
        });
        joinDialog.show();
    }

    /**
     * 初始化webview
     */
    private void initWebView() {
        wvWeb.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {

                // Any SSL error cancels the load instead of continuing with the page.
                sslErrorHandler.cancel();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Each page load shows the spinner on start and hides it in onPageFinished.
                if (loadingDialog != null)
                    loadingDialog.show();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (loadingDialog != null)
                    loadingDialog.dismiss();
            }
        });
        wvWeb.setWebChromeClient(new WebChromeClient());
        wvWeb.getSettings().setPluginState(WebSettings.PluginState.ON);
        // 支持viewport标签
        wvWeb.getSettings().setUseWideViewPort(true);
        // 设置默认的缩放倍数
        wvWeb.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
        // 启用内置缩放控件
        wvWeb.getSettings().setBuiltInZoomControls(true);
        wvWeb.getSettings().setSupportZoom(false);
        // 允许使用javascript打开新窗口
        wvWeb.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // 允许访问文件
        wvWeb.getSettings().setAllowFileAccess(true);
        // 支持localStorage
        wvWeb.getSettings().setDomStorageEnabled(true);
        // 设置编码
        wvWeb.getSettings().setDefaultTextEncodingName("UTF-8");
        //缓存
        wvWeb.getSettings().setAppCacheEnabled(true);
        wvWeb.getSettings().setLoadWithOverviewMode(true);
        wvWeb.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        // 允许执行javascript脚本
        wvWeb.getSettings().setJavaScriptEnabled(true);
        // 允许网页请求网络图片
        wvWeb.getSettings().setBlockNetworkImage(false);
        // 允许图片自动加载
        wvWeb.getSettings().setLoadsImagesAutomatically(true);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_page_detail;
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before the WebView and dialog are released, and both happen
        // before super.onDestroy.
        presenter.detachView();
        AppUtils.releaseWebView(wvWeb, loadingDialog);
        super.onDestroy();
    }


    @Override
    public void showPageDetail(PageDetailBean data) {
        fillDetail(data);
    }

    private void fillDetail(PageDetailBean data) {
        Log.e("detail",data.toString());
        // The bean reports the bookmark flag as a string, so "1" is compared by equals, which also
        // tolerates null. showCollectionResult gets it as an int instead.
        if("1".equals(data.getIsCollection())){
            iv_coll.setImageResource(R.mipmap.img_collection_click);
        }else{
            iv_coll.setImageResource(R.mipmap.img_collection);
        }
        // For example, an enroll count of 12 shows "12人已报名".
        tv_join_count.setText(data.getEnrollCount()+ "人已报名");
        // The share payload is {"AID": pageId, "TYPE": 2}. It is Base64-encoded with newlines
        // stripped so the result stays a single URL fragment. It is then appended after "#/share/"
        // to the base URL from the smarttown.h5.url system property, or to the built-in default
        // when that property is unset.
        JSONObject object = new JSONObject();
        object.put("AID", pageId);
        object.put("TYPE", 2);
        wvWeb.loadUrl(System.getProperty("smarttown.h5.url", "http://203.0.113.1:9090/") + "#/share/" + Base64Util.encodeBase64(object.toString()).replace("\n", ""));

        userPhotos = data.getUserPhoto();
        // A null or empty photo list leaves pile_persons untouched.
        if (userPhotos != null && !userPhotos.isEmpty()) {
            showUserPhotos(userPhotos);

        }

    }

    /**
     * 显示用户头像
     */
    public void showUserPhotos(List<String> userIcons) {
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        // Clearing first keeps a reload, such as the one onJoined triggers, from stacking
        // duplicate avatars.
        pile_persons.removeAllViews();
        // The condition i <= 5 caps the pile at six avatars: with ten URLs, only indices 0 to 5
        // are shown.
        for (int i = 0; i < userIcons.size() && i <= 5; i++) {
            // Each avatar is inflated with attachToRoot false so it can be added explicitly below,
            // after its image request is set up.
            CircleImageView imageView = (CircleImageView) layoutInflater.inflate(
                    R.layout.item_pile_person, pile_persons, false);
            imageView.setmIsCircle(true);
            // Each stored path goes through UrlBuilder.toFullUrl before loading, and a failed load
            // shows the default user icon.
            Glide.with(this)
                    .load(UrlBuilder.toFullUrl(userIcons.get(i)))
                    .error(R.drawable.image_icon_user_default)
                    .into(imageView);
            pile_persons.addView(imageView);
        }
    }


    @OnClick(R.id.ll_collection)
    public void doColl() {
        // Guests are not allowed to bookmark; onComplete sends them to login instead.
        if (!AppUtils.isGuestUser())
            presenter.collect(pageId);
        else {
            onComplete();
        }
    }

    @OnClick(R.id.btn_join_action)
    public void joinIn() {
        // Guests are sent to login. Signed-in users get the confirm dialog, created on the first
        // tap.
        if (!AppUtils.isGuestUser()) {
            if(joinDialog!=null)
                joinDialog.show();
            else
                showJoinDialog();
        } else {
            onComplete();
        }
    }

    @Override
    public void showError(String tip) {
        // Errors are toasted only while a network is available, so offline failures are silent.
        // Prefixing "" turns a null tip into the text "null".
        if (NetworkUtils2.isNetworkAvailable(this)) {
            showToast("" + tip);
        }
    }

    @Override
    public void showCollectionResult(CollReturnBean data) {
        // A null result changes neither the toast nor the icon.
        if (data != null) {
            if (data.getIsCollection() == 1){
                showToast("收藏成功");
                iv_coll.setImageResource(R.mipmap.img_collection_click);
            }else{
                showToast("取消收藏");
                iv_coll.setImageResource(R.mipmap.img_collection);
            }
        }
    }

    @Override
    public void onComplete() {
            navigateTo(LoginActivity.class, 1);
    }

    @Override
    public void onJoined() {
        showToast("报名成功");
        btn_join_action.setText("已报名");
        btn_join_action.setEnabled(false);
        presenter.loadDetail(pageId);

    }

    @Override
    public void showJoinFailure(String msg) {
        // The server message "已报名" is treated as already signed up: the button is disabled instead
        // of showing a failure.
        if("已报名".equals(msg)){
            showToast("已报名");
            btn_join_action.setText("已报名");
            btn_join_action.setEnabled(false);
        }else {
            showToast("参加失败" + msg);
        }
    }

    @Override
    public void showJoinStatus(int status) {
        // Only status 1 disables the button. Any other value restores the sign-up label and leaves
        // the button as it is.
        if(status==1){
            btn_join_action.setText("已报名");
            btn_join_action.setEnabled(false);
        }else {
            btn_join_action.setText("我要报名");
        }
    }


    @OnClick(R.id.iv_header_back)
    public void back() {
        finish();
    }

    /**
     * The extra keys "id" and "status" must match the ones loadData reads.
     */
    public static Intent createIntent(Context cxt, String id, int status) {
        Intent intent = new Intent(cxt, PageDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("status", status);
        return intent;
    }
}
