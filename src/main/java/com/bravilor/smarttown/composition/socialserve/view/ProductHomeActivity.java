/*
 * Screen that injects a ProductPresenter through MainComponent, attaches itself as the presenter's
 * view, and shows or hides an image depending on the "type" extra. Tapping the header back area
 * closes the activity, a Handler writes Spannable text into the notice view, and onComplete sends
 * the user to LoginActivity. The view fields are read right after super.onCreate, so they must be
 * bound by that point.
 */
package com.bravilor.smarttown.composition.socialserve.view;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bravilor.common.base.BaseActivity;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.smarttown.R;
import com.bravilor.smarttown.composition.login.LoginActivity;
import com.bravilor.smarttown.composition.main.MainComponent;
import com.bravilor.smarttown.composition.main.MainModule;
import com.bravilor.smarttown.composition.socialserve.contract.ProductView;
import com.bravilor.smarttown.composition.socialserve.presenter.ProductPresenter;

import javax.inject.Inject;

public class ProductHomeActivity extends BaseActivity implements ProductView {

    @Inject
    ProductPresenter presenter;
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

    /**
     * Created without a looper argument, so it uses the looper of the thread that builds the
     * activity; each message must carry a Spannable in obj, or the cast throws ClassCastException.
     */
    public Handler messageHandler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            Spannable obj = (Spannable) msg.obj;
            tv_notice_content.setText(obj);
        }
    };


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // presenter is null until inject runs, so injection has to come before the attach call
        // below.
        MainComponent.builder().appComponent(getComponent()).mainModule(new MainModule(this, BaseDataManager.getInstance(dataManager))).build().inject(this);
        // The activity is also a Context, so the view overload is picked explicitly
        presenter.attachView((ProductView) this);

        tv_header_title.setVisibility(View.GONE);
        iv_header_back.setVisibility(View.VISIBLE);
        // A missing "type" extra reads as 0, so the image stays hidden unless a non-zero type is
        // passed.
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
    public void onComplete() {
        navigateTo(LoginActivity.class, 1);
    }
}
