/*
 * Shows one community announcement. onCreate injects and attaches a presenter, reads the
 * announcement id from the launching intent and requests its detail. showAnnounDetail then fills
 * in the title, time, type label and image. The HTML content is turned into styled text on a new
 * background thread and handed to a Handler, which sets it on the content view on the main thread.
 * The intent's type extra decides whether the image view is shown.
 */
package com.bravilor.smarttown.composition.communityserve.view;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bravilor.common.base.BaseActivity;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.smarttown.R;
import com.bravilor.smarttown.composition.communityserve.contract.AnnounDetailContract;
import com.bravilor.smarttown.composition.communityserve.presenter.NoticeDetailPresenter;
import com.bravilor.smarttown.composition.login.LoginActivity;
import com.bravilor.smarttown.composition.main.MainComponent;
import com.bravilor.smarttown.composition.main.MainModule;
import com.bravilor.smarttown.entities.Announ;

import javax.inject.Inject;

import net.nightwhistler.htmlspanner.HtmlSpanner;

public class CommAnnounceDetailActivity extends BaseActivity implements AnnounDetailContract.NoticeDetailView {
    @BindView(R.id.tv_notice_content)
    TextView tv_notice_content;

    @BindView(R.id.iv_header_back)
    ImageView iv_header_back;
    @BindView(R.id.tv_header_title)
    TextView tv_header_title;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_notive_tip)
    TextView tv_notive_tip;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.iv_content)
    ImageView iv_content;

    private String announceId;

    @Inject
    NoticeDetailPresenter presenter;

    // Shows the HTML content parsed on a background thread
    public Handler contentHandler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            // Only showAnnounDetail sends to this handler here, and it puts the parsed Spannable
            // in obj.
            Spannable span = (Spannable) msg.obj;
            tv_notice_content.setText(span);
        }

        ;
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainComponent.builder()
                .appComponent(getComponent())
                .mainModule(new MainModule(this, BaseDataManager.getInstance(dataManager)))
                .build()
                .inject(this);
        // The view and context are attached before the first request so the presenter can call
        // back into this screen.
        presenter.attachView(this);
        presenter.attachContext(this);
        announceId = getIntent().getStringExtra("id");
        presenter.loadNoticeDetail(announceId);
        presenter.countArticle(announceId, 2);
        tv_header_title.setVisibility(View.GONE);
        iv_header_back.setVisibility(View.VISIBLE);
        // A missing type extra counts as 0 and hides the image; CommAnnounceAdapter sends 0 only
        // for announcements without a photo.
        if (getIntent().getIntExtra("type", 0) == 0) {
            iv_content.setVisibility(View.GONE);
        } else {
            iv_content.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.rl_header_back)
    public void finishActivity() {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_announce_detail_layout;
    }

    @Override
    public void showAnnounDetail(final Announ announ) {
        tv_title.setText(announ.getTitle());
        tv_time.setText(announ.getPublishTime());
        final HtmlSpanner spanner = new HtmlSpanner();
        // Null or empty content starts no thread and leaves the content view as laid out.
        if (!TextUtils.isEmpty(announ.getContent())) {
            new Thread(new Runnable() {
                @Override
                public void run() {

                    // Parsing runs off the main thread, and the result goes through contentHandler
                    // because the TextView may only be touched on the main thread.
                    Spannable content = spanner.fromHtml(announ.getContent());
                    Message msg = new Message();
                    msg.obj = content;
                    contentHandler.sendMessage(msg);
                }
            }).start();
        }
        // The label is chosen from getType(), with the same six values and backgrounds the list
        // adapter uses for getNoticeType(). Other values leave the label untouched.
        if (announ.getType() == 1) {
            tv_notive_tip.setText("温馨提示");
            tv_notive_tip.setBackgroundResource(R.drawable.bar_gg_corner_bg);
        } else if (announ.getType() == 2) {
            tv_notive_tip.setText("重要通知");
            tv_notive_tip.setBackgroundResource(R.drawable.bar_tz_corner_bg);
        } else if (announ.getType() == 3) {
            tv_notive_tip.setText("紧急通知");
            tv_notive_tip.setBackgroundResource(R.drawable.bar_tz_corner_bg);
        } else if (announ.getType() == 4) {
            tv_notive_tip.setText("社区宣传");
            tv_notive_tip.setBackgroundResource(R.drawable.bar_gg_corner_bg);
        } else if (announ.getType() == 5) {
            tv_notive_tip.setText("社区公告");
            tv_notive_tip.setBackgroundResource(R.drawable.bar_gg_corner_bg);
        } else if (announ.getType() == 6) {
            tv_notive_tip.setText("社区活动");
            tv_notive_tip.setBackgroundResource(R.drawable.bar_gg_corner_bg);
        }

        // The photo is loaded even when the image view was hidden in onCreate.
        Glide.with(context).load(announ.getPhoto()).placeholder(R.drawable.image_default).error(R.drawable.image_error).into(iv_content);


    }

    @Override
    public void showLoadFailed() {

    }

    @Override
    public void onComplete() {
        navigateTo(LoginActivity.class, 0x01);
    }
}
