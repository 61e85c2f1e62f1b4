/*
 * Shows the detail page of one education or training item and lets the user sign up for it.
 * onCreate injects the presenter through MainComponent and attaches this view to it, then
 * loadFromIntent reads the item id and status and asks the presenter for the detail. The presenter
 * answers through the EduDetailView callbacks: showEduDetail fills the page, onSignedUp updates
 * the button and reloads, and onComplete opens the login screen. The join button's label and
 * enabled state come first from the intent status and are then refined by the loaded detail.
 */
package com.bravilor.smarttown.composition.communityserve.view;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.squareup.picasso.Picasso;
import com.bravilor.common.base.BaseActivity;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.common.util.media.UrlBuilder;
import com.bravilor.common.widget.ConfirmDialog;
import com.bravilor.smarttown.MyApplication;
import com.bravilor.smarttown.R;
import com.bravilor.smarttown.composition.communityserve.contract.EduDetailContract;
import com.bravilor.smarttown.composition.communityserve.presenter.EduPresenter;
import com.bravilor.smarttown.composition.login.LoginActivity;
import com.bravilor.smarttown.composition.main.MainComponent;
import com.bravilor.smarttown.composition.main.MainModule;
import com.bravilor.common.widget.CircleImageView;
import com.bravilor.smarttown.customerview.PileLayout;
import com.bravilor.smarttown.entities.EduDetailBean;

import javax.inject.Inject;

import net.nightwhistler.htmlspanner.HtmlSpanner;

public class EduDetailActivity extends BaseActivity implements EduDetailContract.EduDetailView {

    @Inject
    EduPresenter presenter;
    @BindView(R.id.tv_header_title)
    TextView tv_header_title;
    @BindView(R.id.iv_header_back)
    ImageView iv_header_back;
    @BindView(R.id.iv_header_exit)
    ImageView iv_header_exit;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_teacher)
    TextView tv_teacher;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_pay)
    TextView tv_pay;
    @BindView(R.id.tv_tel)
    TextView tv_tel;
    @BindView(R.id.tv_company)
    TextView tv_company;
    @BindView(R.id.iv_detail)
    ImageView iv_detail;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.pile)
    PileLayout pile;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.btn_join)
    Button btn_join;

    /**
     * Taken from the "eduId" intent extra; null when the extra is missing, and join then ignores
     * clicks.
     */
    private String eduId;
    /**
     * Stays -1 when the extra is absent, and then neither loadFromIntent nor fillDetail changes
     * the button.
     */
    private int status = -1;    //0未开始,1进行中,2已结束
    /**
     * Created on the first join click that needs confirmation and reused for later clicks.
     */
    private ConfirmDialog joinConfirmDialog = null;


    /**
     * Created with the activity on the main thread, so the Spannable built on the worker thread in
     * fillDetail is applied to tv_content on the main thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            tv_content.setText((Spannable) msg.obj);
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainComponent.builder()
                .appComponent(getComponent())
                .mainModule(new MainModule(this, BaseDataManager.getInstance(dataManager)))
                .build().inject(this);
        presenter.attachView(this);
        loadFromIntent();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edu_detail;
    }

    private void loadFromIntent() {
        eduId = getIntent().getStringExtra("eduId");
        status = getIntent().getIntExtra("status", -1);
        tv_header_title.setVisibility(View.INVISIBLE);
        iv_header_back.setVisibility(View.VISIBLE);
        // The detail arrives asynchronously through showEduDetail.
        presenter.loadEduDetail(eduId);
        presenter.recordArticleCounter(eduId, 4);
        // Statuses 1 and 2 disable the button and 0 keeps it enabled; any other value, including
        // the -1 default, leaves the label from the layout.
        switch (status) {
            case 0:
                btn_join.setText("我要报名");
                break;
            case 1:
                btn_join.setText("进行中");
                btn_join.setEnabled(false);
                break;
            case 2:
                btn_join.setText("已结束");
                btn_join.setEnabled(false);
                break;
        }
    }

    private void fillDetail(EduDetailBean bean) {
        tv_title.setText("" + bean.getTitle());
        tv_teacher.setText("" + bean.getTeacher());
        tv_time.setText(bean.getStartTime() + "--" + bean.getEndTime());
        tv_address.setText("" + bean.getAddress());
        tv_tel.setText("" + bean.getTel());
        tv_pay.setText("" + bean.getCost());
        tv_company.setText("" + bean.getSponsor());
        // The image is requested only when a photo path is present; otherwise iv_detail keeps what
        // the layout gives it.
        if (!TextUtils.isEmpty(bean.getPhoto())) {
            Glide.with(this).load(bean.getPhoto()).placeholder(R.drawable.image_default).error(R.drawable.image_error).into(iv_detail);
        }
        // HTML parsing runs on a separate thread and the result is passed to handler, which sets
        // it on tv_content; the "" prefix gives fromHtml a String even when the content is null.
        new Thread() {

            @Override
            public void run() {
                HtmlSpanner spanner = new HtmlSpanner();
                Spannable htmlSpan = spanner.fromHtml("" + bean.getContent());
                Message mes = Message.obtain();
                mes.obj = htmlSpan;
                handler.sendMessage(mes);
                super.run();
            }

        }.start();
        int count = 0;
        if (bean.getUserPhoto() != null && bean.getUserPhoto().size() > 0) {
            count = bean.getUserPhoto().size();
        }
        // peopleCount sets how many avatar slots are drawn; slots at or past count get the default
        // icon.
        int peopleCount = bean.getRegPeoples().equals(count) ? count : Integer.valueOf(bean.getRegPeoples());
        pile.removeAllViews();
        // The loop breaks once i exceeds 5, so at most six avatars are added. Example: peopleCount
        // 8 and count 3 give three slots from the photo list and three default icons, six in all.
        for (int i = 0; i < peopleCount; i++) {
            if (i > 5) {
                break;
            }
            CircleImageView view = (CircleImageView) LayoutInflater.from(this).inflate(R.layout.item_pile_person, pile, false);
            view.setmIsCircle(true);
            if (i < count) {
                // An empty entry in the photo list falls back to the default icon, the same as
                // slots beyond the list.
                if (!TextUtils.isEmpty(bean.getUserPhoto().get(i))) {
                    Picasso.get().load(UrlBuilder.toFullUrl(bean.getUserPhoto().get(i))).into(view);
                    pile.addView(view);
                } else {
                    view.setImageResource(R.drawable.image_icon_user_default);
                    pile.addView(view);
                }
            } else {
                view.setImageResource(R.drawable.image_icon_user_default);
                pile.addView(view);
            }
        }
        tv_num.setText(bean.getRegPeoples() + "人已报名");
        // Only status 0 can switch to the registered label; statuses 1 and 2 keep the disabled
        // label set in loadFromIntent.
        if (status == 0) {
            if (bean.getRegStatus() == 1) {
                btn_join.setText("已报名");
                btn_join.setEnabled(false);
            } else {
                btn_join.setText("我要报名");
            }
        }
    }

    @OnClick({R.id.btn_join})
    public void join() {
        if (TextUtils.isEmpty(eduId)) return;
        // Only login status 2 leads to the confirm dialog; any other value goes to onComplete,
        // which opens LoginActivity.
        if (MyApplication.getLoginStatus() == 2) {
            if (joinConfirmDialog == null) showJoinDialog();
            else joinConfirmDialog.show();
        } else {
            onComplete();
        }
    }

    /**
     * Builds the dialog once and stores it so that later clicks only call show.
     */
    private void showJoinDialog() {
        joinConfirmDialog = new ConfirmDialog(this, "确定要报名吗？", "取消", "确定");
        joinConfirmDialog.setListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onNoClick() {
                presenter.signUp(eduId);
                joinConfirmDialog.dismiss();
            }

            @Override
            public void onYesClick() {
                joinConfirmDialog.dismiss();
            }
        });
        joinConfirmDialog.show();
    }

    @Override
    public void showEduDetail(EduDetailBean bean) {
        fillDetail(bean);
    }

    @Override
    public void showTip(String tip) {
        showToast(tip + "");
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void showError(String msg) {
        showToast(msg + "");
    }

    @Override
    public void onSignedUp() {
        showTip("报名成功");
        btn_join.setEnabled(false);
        btn_join.setText("已报名");
        presenter.loadEduDetail(eduId);
    }

    @OnClick({R.id.rl_header_back})
    public void doBack() {
        finish();
    }

    @Override
    public void onComplete() {
        navigateTo(LoginActivity.class, 1);
    }
}
