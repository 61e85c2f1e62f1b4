/*
 * Shows one guide in detail. It reads the id from the "guideId" extra, asks GuideDetailPresenter
 * to load it, and shows the title in a TextView and the HTML body in a com.tencent.smtt WebView.
 * showGuideDetail sends the body to a Handler through a short background thread. The Handler, on
 * the main thread, widens the images with jsoup and loads the page. onDestroy hands the WebView to
 * AppUtils.releaseWebView before the base teardown.
 */
package com.bravilor.smarttown.composition.communityserve.view;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bravilor.common.base.BaseActivity;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.smarttown.R;
import com.bravilor.smarttown.composition.communityserve.contract.GuideDetailContract;
import com.bravilor.smarttown.composition.communityserve.presenter.GuideDetailPresenter;
import com.bravilor.smarttown.composition.main.MainComponent;
import com.bravilor.smarttown.composition.main.MainModule;
import com.bravilor.smarttown.entities.GuideDetailBean;
import com.bravilor.smarttown.composition.util.AppUtils;

import javax.inject.Inject;

public class GuideDetailActivity extends BaseActivity implements GuideDetailContract.GuideDetailView {
    @Inject
    GuideDetailPresenter presenter;
    @BindView(R.id.iv_header_back)
    ImageView iv_header_back;
    @BindView(R.id.tv_header_title)
    TextView tv_header_title;
    @BindView(R.id.tv_title)
    TextView tv_title;
    private String guideId;

    @BindView(R.id.tv_content)
    com.tencent.smtt.sdk.WebView webView;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide_detail_layout;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainComponent.builder()
                .appComponent(getComponent())
                .mainModule(new MainModule(this, BaseDataManager.getInstance(dataManager)))
                .build()
                .inject(this);
        // If the extra is missing or empty, nothing is requested, and the screen keeps its blank
        // header and empty page.
        guideId = getIntent().getStringExtra("guideId");
        iv_header_back.setVisibility(View.VISIBLE);
        tv_header_title.setText("");
        presenter.attachView(this);
        if (!TextUtils.isEmpty(guideId)) {
            presenter.loadDetail(guideId);
        }
        // JavaScript is on. Pinch zoom works without the on-screen zoom buttons.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.getSettings().setBlockNetworkImage(false);
    }

    // Stretches every image in the HTML to the full width, keeping its aspect ratio
    private String scaleImages(String html) {
        // jsoup wraps a fragment in a full html/head/body document, and toString returns that
        // whole document. For example, "<img src=a>" comes back inside a body with width="100%"
        // and height="auto" set on the img.
        org.jsoup.nodes.Document doc = org.jsoup.Jsoup.parse(html);
        for (org.jsoup.nodes.Element element : doc.select("img")) {
            element.attr("width", "100%").attr("height", "auto");
        }
        return doc.toString();
    }


    @Override
    public void showGuideDetail(GuideDetailBean bean) {
        tv_title.setText(bean.getWorkTitle() + "");
        // The thread only posts the content as a Message. The WebView itself is used in the
        // Handler, on the thread that created it.
        new Thread() {
            @Override
            public void run() {
                Message message = Message.obtain();
                message.obj = bean.getWorkContent();
                handler.sendMessage(message);
                super.run();
            }
        }.start();
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so
     * handleMessage runs on the main thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // A null body becomes an empty page. The empty base URL means relative links in the
            // HTML have no base to resolve against.
            webView.loadDataWithBaseURL("", scaleImages(msg.obj == null ? "" : msg.obj.toString()), "text/html", "UTF-8", null);
            super.handleMessage(msg);
        }
    };

    @Override
    public void showError(String message) {
        // Appending "" shows null as "null" instead of passing null on.
        showToast(message + "");
    }

    @OnClick(R.id.rl_header_back)
    public void back() {
        finish();
    }

    @Override
    public void onComplete() {

    }

    @Override
    protected void onDestroy() {
        // The WebView is released before super.onDestroy tears down the activity.
        AppUtils.releaseWebView(webView, null);
        super.onDestroy();
    }
}
