/*
 * Shows the user's profile page: either a login prompt or the user card with avatar and counts,
 * and either a business-management panel or a seller-cooperation entry, plus rows that open other
 * screens. onCreateView injects UserMsgPresenter, binds the views and builds the loading dialog.
 * On every onStart and pull-to-refresh, when the login status is above 0, it asks the presenter
 * for the user's data and gets the answer through the UserMessageView callbacks. showUserMessage
 * fills the card and copies IS_BUSINESS into the app-wide user bean, which updateLoginState reads
 * to choose the visible panel. Most rows send guest users to login instead of opening their
 * screen.
 */
package com.bravilor.smarttown.composition.me.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bravilor.common.base.BaseFragment;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.common.util.media.UrlBuilder;
import com.bravilor.common.widget.ConfirmDialog;
import com.bravilor.common.widget.TwoOptionDialog;
import com.bravilor.smarttown.MyApplication;
import com.bravilor.smarttown.R;
import com.bravilor.smarttown.composition.communityserve.view.ResidentCertificationActivity;
import com.bravilor.smarttown.composition.login.LoginActivity;
import com.bravilor.smarttown.composition.main.MainComponent;
import com.bravilor.smarttown.composition.main.MainModule;
import com.bravilor.smarttown.composition.me.contract.UserMessageContract;
import com.bravilor.smarttown.composition.me.presenter.UserMsgPresenter;
import com.bravilor.smarttown.composition.util.AppUtils;
import com.bravilor.common.widget.CircleImageView;
import com.bravilor.smarttown.customerview.FlowerDialog;
import com.bravilor.smarttown.entities.UserMSG;
import com.bravilor.smarttown.sellermodule.activity.SellerCooperationActivity;
import com.bravilor.smarttown.sellermodule.activity.SellerPosActivity;

import javax.inject.Inject;

/**
 * <p/>
 * 我的个人信息
 */
public class MineFragment extends BaseFragment implements View.OnClickListener, OnRefreshListener, UserMessageContract.UserMessageView {


    /**
     * Built by MainComponent in initComponents and is null until inject returns there, so
     * attachView must follow the injection.
     */
    @Inject
    UserMsgPresenter presenter;

    /**
     * Built in initComponents, so it stays null until onCreateView has run; each dismiss path
     * checks for null and isShowing first.
     */
    private FlowerDialog loadingDialog;
    /**
     * Inflated layout; initComponents binds the views against it, so it must be assigned before
     * that call.
     */
    private View rootView;
    @BindView(R.id.ll_userInfo)
    LinearLayout ll_userInfo;
    @BindView(R.id.tv_goto_login)
    TextView tv_goto_login;

    private ConfirmDialog confirmDialog = null;
    /**
     * Confirmation dialog for removing the business binding; it is built once in initViews and
     * shown again on each tap in onClickEvent.
     */
    private TwoOptionDialog optionPopup = null;

    @BindView(R.id.tv_collection)
    TextView tvCollection;

    @BindView(R.id.ll_collection)
    LinearLayout llCollection;

    @BindView(R.id.ll_delivery_records)
    LinearLayout llDeliveryRecords;

    @BindView(R.id.ll_my_resume)
    LinearLayout llMyResume;

    @BindView(R.id.civ_user)
    CircleImageView iv_user;

    @BindView(R.id.tv_username)
    TextView tv_username;

    @BindView(R.id.tv_userId)
    TextView tv_userId;

    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefreshLayout;


    @BindView(R.id.tv_coll_num)
    TextView tv_coll_num;
    @BindView(R.id.tv_login_num)
    TextView tv_login_num;
    @BindView(R.id.tv_header_title)
    TextView tv_header_title;
    @BindView(R.id.ll_mine_seller_cooperation)
    LinearLayout llMineSellerCooperation;
    @BindView(R.id.ll_mine_recuit)
    LinearLayout ll_mine_recuit;
    @BindView(R.id.ll_business)
    LinearLayout ll_business;
    @BindView(R.id.view_businessLine_mine)
    View view_businessLine;
    @BindView(R.id.tv_integral_num)
    TextView tv_integral;
    @BindView(R.id.view_businessCooperation_mine)
    View view_businessCooperation;


    @Inject
    BaseDataManager dataManager2;

    private boolean navigating = false;

    private String param1;
    private String param2;

    public MineFragment() {
        // Required empty public constructor
    }

    /**
     * Puts both values in the arguments Bundle rather than in fields, because the framework keeps
     * a fragment's arguments when it recreates it through the empty constructor; onCreate reads
     * them back.
     */
    public static MineFragment newInstance(String param1, String param2) {
        MineFragment fragment = new MineFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was made with the bare constructor instead of
        // newInstance.
        if (getArguments() != null) {
            param1 = getArguments().getString("param1");
            param2 = getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the container attaches the returned view itself.
        rootView = inflater.inflate(R.layout.fragment_mine, container, false);
        // initComponents must run before initViews: it binds the views that initViews writes to,
        // and it builds the presenter and dialog used later.
        initComponents();
        initViews();
        unbinder = ButterKnife.bind(this, rootView);
        // These two rows have no @OnClick handler; their clicks go to onClick below.
        llMineSellerCooperation.setOnClickListener(this);
        llMyResume.setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads on every return to this screen, for example after the profile or settings
        // screens close.
        refreshUserInfo();
    }

    private void refreshUserInfo() {
        // Status 0 skips the request. Any positive status fetches the profile by the stored
        // userId, and the outcome reaches this view through the UserMessageView callbacks.
        if (MyApplication.getLoginStatus() > 0) {
            // The dialog is closed in showUserMessage, hideLoading or onComplete. It is
            // cancelable, so the user can also dismiss it.
            loadingDialog.show();
            presenter.loadUserMsg(MyApplication.getUserBean().getUserInfo().userId);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    @Override
    public void onDetach() {
        super.onDetach();

    }

    private void initComponents() {
        // Injection must come first, because presenter is null until inject returns.
        MainComponent.builder().appComponent(getComponent())
                .mainModule(new MainModule(this, BaseDataManager.getInstance(dataManager)))
                .build().inject(this);
        // Attaching the view lets the presenter call back into showUserMessage and the other
        // contract methods.
        presenter.attachView(this);
        presenter.attachContext(getActivity());
        unbinder = ButterKnife.bind(this, rootView);
        loadingDialog = new FlowerDialog.FlowerDialogBuilder(getActivity())
                .setMessage("加载中...")// 文字消息
                .build();
        loadingDialog.setCanceledOnTouchOutside(true);
        loadingDialog.setCancelable(true);
        // Pull-to-refresh calls onRefresh on this fragment.
        smartRefreshLayout.setOnRefreshListener(this);
    }

    /**
     * Last profile received in showUserMessage. It is null until the first load succeeds and is
     * passed as-is to UserInfoActivity.
     */
    UserMSG userMsg;

    @OnClick(R.id.ll_userInfo)
    public void setUserInfo() {
        navigating = false;
        Intent intent = new Intent(getActivity(), UserInfoActivity.class);
        intent.putExtra("data", userMsg);
        startActivity(intent);
    }

    @OnClick(R.id.ll_collection)
    public void gotoCollection() {
        navigating = false;
        startActivity(new Intent(getActivity(), CollectionActivity.class));
    }

    @OnClick(R.id.tv_goto_login)
    public void gotoLogins() {
        navigating = false;
        onComplete();

    }

    @OnClick(R.id.ll_complaints)
    public void complaints() {
        // Guests log in first. Users with no community info, or with role 0, must pass resident
        // certification before they reach complaints.
        if (AppUtils.isGuestUser()) {
            gotoLogins();
        } else {
            if (MyApplication.getUserBean().getCommunityInfo() == null || MyApplication.getUserBean().getCommunityInfo().role == 0) {
                startActivity(new Intent(getActivity(), ResidentCertificationActivity.class));
            } else {
                startActivity(new Intent(getActivity(), ComplaintsManagerActivity.class));
            }

        }
    }

    private void initViews() {
        // Sets the default avatar before any profile arrives; bindUserInfo later loads the real
        // photo into the same view.
        Glide.with(this)
                .load("")
                .placeholder(R.drawable.image_icon_user_default).placeholder(R.drawable.image_icon_user_default).into(iv_user);
        tv_header_title.setText("我的");
        initOptionPopup();
    }

    private void initOptionPopup() {
        // activity comes from BaseFragment; the dialog is built once and reused on each show.
        optionPopup = new TwoOptionDialog(activity);
        optionPopup.setOnOptionClickListener(new TwoOptionDialog.OptionClickListener() {
            @Override
            public void onLeftClick() {
                optionPopup.dismiss();
            }
            @Override
            public void onRightClick() {
                // Dismisses first, then asks the presenter to unbind the business for the stored
                // userId; onBusinessUnbound is the contract callback that switches the layout
                // back.
                optionPopup.dismiss();
                presenter.removeBinding(MyApplication.getUserBean().getUserInfo().userId);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_my_resume:
                if (!AppUtils.isGuestUser()) {
                    ARouter.getInstance().build("/myResume/mainActivity").navigation();
                } else {
                    gotoLogins();
                }
                break;
            case R.id.ll_mine_seller_cooperation:

                if (AppUtils.isGuestUser()) {
                    gotoLogins();
                } else {
                    Intent intent = new Intent(getActivity(), SellerCooperationActivity.class);
                    Bundle bundle = new Bundle();
                    // Coordinates are passed as strings, made by concatenating the location's
                    // longitude and latitude onto "".
                    bundle.putString("LON", "" + MyApplication.location.getLongitude());
                    bundle.putString("LAT", "" + MyApplication.location.getLatitude());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                break;
            default:
                break;
        }

    }

    @OnClick(R.id.ll_mine_recuit)
    public void goRecuirt() {
        if (AppUtils.isGuestUser()) {
            gotoLogins();
        } else {
            startActivity(new Intent(getActivity(), RecruitActivity.class));
        }
    }

    @OnClick(R.id.ll_setting)
    public void settingActivity() {
        navigating = false;
        startActivity(new Intent(context, SettingActivity.class));
    }

    @OnClick(R.id.ll_delivery_records)
    public void goDeliveryRecords() {
        if (AppUtils.isGuestUser()) {
            gotoLogins();
        } else {
            startActivity(new Intent(getActivity(), DeliveryRecordsActivity.class));
        }
    }

    @Override
    public void onComplete() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        navigateTo(LoginActivity.class, 1);
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showUserMessage(UserMSG userMSG) {

        this.userMsg = userMSG;

        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        bindUserInfo(userMSG);
    }

    @Override
    public void onBusinessUnbound(String msg) {

        MyApplication.getUserBean().getUserInfo().isBusiness = 0;
        ll_business.setVisibility(View.GONE);
        view_businessLine.setVisibility(View.GONE);
        llMineSellerCooperation.setVisibility(View.VISIBLE);
        view_businessCooperation.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    /**
     * Stores the loaded flags and redraws the business panel from the new isBusiness.
     */
    private void bindUserInfo(UserMSG userMSG) {
        // Name fallback: the nickname if present; otherwise "用户" plus the last four characters of
        // the phone, e.g. 0000005678 gives 用户5678; with neither, 游客.
        if (TextUtils.isEmpty((userMSG.getNICK_NAME()))) {
            if (TextUtils.isEmpty(userMSG.getPHONE())) {
                tv_username.setText("游客");
            } else {
                tv_username.setText("用户" + userMSG.getPHONE().substring(userMSG.getPHONE().length() - 4, userMSG.getPHONE().length()));
            }

        } else {
            tv_username.setText(userMSG.getNICK_NAME());
        }

        // The default avatar stays as placeholder while the photo loads from the full URL that
        // UrlBuilder builds.
        Glide.with(getContext())
                .load(UrlBuilder.toFullUrl(userMSG.getPHOTO()))
                .placeholder(R.drawable.image_icon_user_default).placeholder(R.drawable.image_icon_user_default).into(iv_user);
        tv_userId.setText(userMSG.getPHONE());
        // Appending "" makes the argument a String, so setText uses its CharSequence overload.
        tv_coll_num.setText(userMSG.getCOLLECT_COUNT() + "");
        tv_login_num.setText(userMSG.getLOGIN_COUNT() + "");
        tv_integral.setText("5");//此处为积分
        // This shared value drives updateLoginState and is reset to 0 by onBusinessUnbound.
        MyApplication.getUserBean().getUserInfo().isBusiness = userMSG.getIS_BUSINESS();
        updateLoginState();
    }


    private void updateLoginState() {
        // Status below 2 shows the login prompt even though status 1 already triggered a load in
        // refreshUserInfo; e.g. status 1 fetches data yet keeps ll_userInfo hidden. With status 2
        // or higher the card shows, and isBusiness == 1 swaps the cooperation entry for the
        // business panel; any other value, or missing user info, shows the cooperation entry.
        if (MyApplication.getLoginStatus() < 2) {
            ll_userInfo.setVisibility(View.GONE);
            tv_goto_login.setVisibility(View.VISIBLE);
            ll_business.setVisibility(View.GONE);
            view_businessLine.setVisibility(View.GONE);
            llMineSellerCooperation.setVisibility(View.VISIBLE);
            view_businessCooperation.setVisibility(View.VISIBLE);
        } else {
            ll_userInfo.setVisibility(View.VISIBLE);
            tv_goto_login.setVisibility(View.GONE);
            if (MyApplication.getUserBean().getUserInfo() != null && MyApplication.getUserBean().getUserInfo().isBusiness == 1) {
                ll_business.setVisibility(View.VISIBLE);
                view_businessLine.setVisibility(View.VISIBLE);
                llMineSellerCooperation.setVisibility(View.GONE);
                view_businessCooperation.setVisibility(View.GONE);
            } else {
                ll_business.setVisibility(View.GONE);
                view_businessLine.setVisibility(View.GONE);
                llMineSellerCooperation.setVisibility(View.VISIBLE);
                view_businessCooperation.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onStart each time, so the layout first shows the previous isBusiness;
        // bindUserInfo redraws it when the new load arrives.
        updateLoginState();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.ll_feedback_mine)
    public void feedbackEvent() {
        if (AppUtils.isGuestUser()) {
            gotoLogins();
        } else {
            startActivity(FeedbackActivity.newIntent(context));
        }
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        smartRefreshLayout.finishRefresh();
        updateLoginState();
        refreshUserInfo();
    }

    /**
     * One handler for the business panel buttons and the points row; the clicked view's id picks
     * the branch.
     */
    @OnClick({R.id.ll_integral_mine, R.id.tv_businessInfo_business, R.id.tv_commodityManagement_business, R.id.tv_positionManagement_business, R.id.tv_removeBinding_business, R.id.tv_trainingManagement_business})
    public void onClickEvent(View view) {

        switch (view.getId()) {
            case R.id.tv_removeBinding_business:
                // Unbinding happens only after the user confirms with this dialog's right option.
                if (optionPopup != null) {
                    optionPopup.show();
                }
                break;
            case R.id.ll_integral_mine:
                ToastUtils.showShort("功能暂未开放");
                break;
            case R.id.tv_businessInfo_business:
                // Same screen and LON/LAT extras as the seller-cooperation row in onClick.
                Intent intent = new Intent(getActivity(), SellerCooperationActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("LON", "" + MyApplication.location.getLongitude());
                bundle.putString("LAT", "" + MyApplication.location.getLatitude());
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.tv_positionManagement_business:
                startActivity(new Intent(getActivity(), SellerPosActivity.class));
                break;
            case R.id.tv_commodityManagement_business:
                ARouter.getInstance().build("/commodityManger/mainActivity").navigation();
                break;
            case R.id.tv_trainingManagement_business:
                ARouter.getInstance().build("/train/mainActivity").navigation();
                break;
            default:
                break;
        }
    }
}
