package com.bravilor.smarttown.composition.communityserve.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;
import com.baidu.location.BDLocation;
import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bravilor.common.base.BaseFragment;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.common.util.DisplayUtils;
import com.bravilor.common.widget.CircleImageView;
import com.bravilor.common.widget.ConfirmDialog;
import com.bravilor.common.widget.delete.view_switcher.UpDownViewSwitcher;
import com.bravilor.smarttown.MyApplication;
import com.bravilor.smarttown.R;
import com.bravilor.smarttown.composition.communityyellowpage.view.PageDetailActivity;
import com.bravilor.smarttown.composition.livingcost.view.LivingCostActivity;
import com.bravilor.smarttown.composition.location.LocationListener;
import com.bravilor.smarttown.composition.location.city.CityLocationActivity;
import com.bravilor.smarttown.composition.login.LoginActivity;
import com.bravilor.smarttown.composition.messagecenter.view.MessageCenterActivity;
import com.bravilor.smarttown.composition.communityserve.contract.CommunityHomeContract;
import com.bravilor.smarttown.composition.communityserve.presenter.CommunityServicePresenter;
import com.bravilor.smarttown.composition.main.MainComponent;
import com.bravilor.smarttown.composition.main.MainModule;
import com.bravilor.smarttown.composition.util.AppUtils;
import com.bravilor.smarttown.composition.util.LocationHelper;
import com.bravilor.smarttown.composition.util.LocationReceiver;
import com.bravilor.smarttown.composition.util.SelectionPopup;
import com.bravilor.smarttown.customerview.CallChoiceListener;
import com.bravilor.smarttown.customerview.CustomGridView;
import com.bravilor.smarttown.customerview.FlowerDialog;
import com.bravilor.smarttown.customerview.RepairPersonDialog;
import com.bravilor.smarttown.data.Constant;
import com.bravilor.smarttown.entities.CommunityInfo;
import com.bravilor.smarttown.entities.Elegant;
import com.bravilor.smarttown.entities.HotBean;
import com.bravilor.smarttown.entities.Surrounding;
import com.bravilor.smarttown.entities.SwitchPicBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 社区服务首页
 *
 */
public class CommServeFragment extends BaseFragment implements View.OnClickListener, OnRefreshListener, LocationListener, CommunityHomeContract.CommunityHomeView {

    @Inject
    CommunityServicePresenter presenter;
    @BindView(R.id.rc)
    RecyclerView recyclerView;
    CustomGridView gridView;
    @BindView(R.id.tv_community)
    TextView tv_community;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.iv_social_presence)
    CircleImageView iv_social_presence;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    public LocationHelper locationTracker;
    LocationReceiver locationCallback;
    private ConfirmDialog errorDialog;
    private FlowerDialog loadingDialog;
    private TextImageAdapter iconAdapter;
    private SurroundingAdapter surroundingAdapter;
    private String argument1;
    private String argument2;
    RepairPersonDialog callDialog;
    private List<HotBean> hotList = new ArrayList<>();
    int hotIndex = 0;
    private SelectionPopup selectionPopup;

    UpDownViewSwitcher homeViewSwitcher;
    @BindView(R.id.ll_barpanerent)
    LinearLayout ll_barpanerent;
    @BindView(R.id.middle_banner)
    BGABanner middle_banner;

    /**
     * Both values are stored under the keys "param1"/"param2", which onCreate reads back into
     * argument1/argument2.
     */
    public static CommServeFragment newInstance(String param1, String param2) {
        CommServeFragment fragment = new CommServeFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    private IntentFilter receiverFilter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are optional, so both fields stay null when the fragment is created without
        // newInstance.
        if (getArguments() != null) {
            argument1 = getArguments().getString("param1");
            argument2 = getArguments().getString("param2");
        }
        // This receiver is registered on the activity here and unregistered in onDestroy, so it
        // stays live while the fragment is paused.
        receiverFilter = new IntentFilter();
        receiverFilter.addAction("SENG_PHONE");
        getActivity().registerReceiver(callLogReceiver, receiverFilter);

        // The location helper is shared through the application object. This fragment only
        // attaches its own callback, between onResume and onPause.
        locationTracker = ((MyApplication) getActivity().getApplication()).compositionUtil;
        locationCallback = new LocationReceiver(this);
    }

    private BDLocation currentLocation;


    /**
     * With a stored community, its cellId drives the four loads directly. Without one, the
     * location polling loop in handler starts instead and ends in loadNearestCell.
     */
    public void refreshData() {
        // A wait for the location that an earlier refresh started ends here.
        handler.removeCallbacksAndMessages(null);
        if (MyApplication.getUserBean() != null && MyApplication.getUserBean().getCommunityInfo() != null && !TextUtils.isEmpty(MyApplication.getUserBean().getCommunityInfo().cellId)) {
            if (!TextUtils.isEmpty(MyApplication.getUserBean().getCommunityInfo().cellName)) {
                tv_community.setText(MyApplication.getUserBean().getCommunityInfo().cellName);
            }
            presenter.loadNearby(MyApplication.getUserBean().getCommunityInfo().cellId);
            presenter.loadSceneryHome(MyApplication.getUserBean().getCommunityInfo().cellId);
            presenter.loadHot(MyApplication.getUserBean().getCommunityInfo().cellId);
            presenter.loadPictureSwitch(MyApplication.getUserBean().getCommunityInfo().cellId);
        } else {
            // Passes the location known right now, which may be null, so the handler can decide
            // whether to wait.
            Message message = new Message();
            message.what = 1;
            message.obj = currentLocation;
            handler.sendMessage(message);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with removeLocationListener and stop in onPause, so updates arrive only while the
        // fragment is visible.
        locationTracker.addLocationListener(locationCallback);
        locationTracker.start();
    }

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            // what=1 re-posts itself every 300 ms until a location exists, then switches to
            // what=0. There is no retry limit.
            switch (msg.what) {
                case 0://定位获取成功
                    BDLocation location = (BDLocation) msg.obj;
                    // Coordinates are sent as strings built by plain concatenation, such as "30.5"
                    // and "114.3".
                    presenter.loadNearestCell("" + location.getLatitude(), "" + location.getLongitude());
                    break;
                case 1://定位未获取成功
                    Message message = handler.obtainMessage();
                    // This tests the location carried by the previous message, while the next
                    // message carries the current one. So after a fix arrives, one more 300 ms hop
                    // passes before what=0 fires.
                    if (msg.obj != null) {
                        message.what = 0;
                        message.obj = currentLocation;
                    } else {
                        message.what = 1;
                        message.obj = currentLocation;

                    }
                    sendMessageDelayed(message, 300);
                    break;
                default:
            }
        }

    };


    private BroadcastReceiver callLogReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Calls are only reported together with a known position, because the upload needs
            // currentLocation.
            if (currentLocation != null) {
                // Only the first entry of the returned outgoing-call list is examined.
                List<Map<String, String>> list = AppUtils.getOutgoingCallLog(CommServeFragment.this.getActivity());
                if (list.size() > 0) {
                    String number = list.get(0).get("number");
                    String type = list.get(0).get("type");
                    String duration = list.get(0).get("duration");
                    Log.e("recode", "---" + number + "date--duration--" + duration + "type--" + type);
                    // An upload happens only for a call to "995" or "6995" whose type is "打出" and
                    // whose duration is above zero. Unanswered or other calls are ignored.
                    if (("6995".equalsIgnoreCase(number) || "995".equalsIgnoreCase(number)) && ("打出".equals(type)) && Integer.parseInt(duration) > 0) {
                        presenter.uploadPhoneLog(currentLocation, number);
                    }
                }
            }

        }
    };


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_comm_serve, container, false);
        view.findViewById(R.id.tv_community).setOnClickListener(this);
        view.findViewById(R.id.iv_message).setOnClickListener(this);
        // Binding must come first, because initData and refreshData use the @BindView fields.
        unbinder = ButterKnife.bind(this, view);
        // initData injects the presenter, so it has to run before refreshData and before any grid
        // click.
        initData();
        initGridView(view);
        initViewSwitcher(view);
        initRecyclerView();
        refreshData();
        // setOnClickListener keeps a single listener, so this replaces the one set on iv_message
        // above. Both open the message center.
        setupMessageClick();
        selectionPopup = new SelectionPopup(getActivity());

        selectionPopup = new SelectionPopup(getActivity());
        return view;
    }

    private void setupMessageClick() {
        ivMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getActivity(), MessageCenterActivity.class);
                startActivity(intent);
            }
        });

    }

    /**
     * 初始化滚动栏UpDownViewSwitcher
     *
     * @param view
     */
    private void initViewSwitcher(View view) {
        // Not a @BindView field, so it is looked up by hand here. showHotBeans checks it for null
        // because of that.
        homeViewSwitcher = (UpDownViewSwitcher) view.findViewById(R.id.home_view_switcher);
        homeViewSwitcher.setSwitcheNextViewListener(new UpDownViewSwitcher.SwitchNextListener() {
            @Override
            public void onSwitchNext(View view, int index) {
                // Until showHotBeans supplies items, switching does nothing.
                if (view == null || hotList.size() == 0) {
                    return;
                }
                // Java's % keeps the sign of the left side. For example, with three items, index 5
                // gives 4 % 3 = 1.
                hotIndex = (index - 1) % hotList.size();
                ((TextView) view.findViewById(R.id.tv_hot_content)).setText(hotList.get(hotIndex).getTitle());

                // The click reads the shared hotIndex when it fires, not the value from when the
                // listener was set, so it opens whichever item was switched in last.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = null;
                        switch (hotList.get(hotIndex).getTYPE()) {
                            case 1://政府信息
                                intent = new Intent(context, GovernmentDeatailActivity.class);
                                break;
                            case 2://小区通告详情
                                intent = new Intent(context, CommAnnounceDetailActivity.class);
                                break;
                            case 3:
                                intent = new Intent(context, PageDetailActivity.class);
                                break;
                            case 4://教育资讯
                                intent = new Intent(context, EduDetailActivity.class);
                                intent.putExtra("eduId", hotList.get(hotIndex).getId());
                                break;
                        }
                        // TYPE values other than 1 to 4 leave intent null, and the click does
                        // nothing.
                        if (intent != null) {
                            intent.putExtra("id", hotList.get(hotIndex).getId());
                            startActivity(intent);
                        }
                    }
                });
            }
        });
        homeViewSwitcher.setContentLayout(R.layout.switch_layout);
    }

    /**
     * 初始化推荐列表RecycleView
     */
    private void initRecyclerView() {
        surroundingAdapter = new SurroundingAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setSmoothScrollbarEnabled(true);

        layoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        // Turns off the list's own nested scrolling, so the enclosing layout handles the scroll.
        recyclerView.setNestedScrollingEnabled(false);

        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setAdapter(surroundingAdapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * 初始化中间列表部分
     *
     * @param view
     */
    private void initGridView(View view) {
        gridView = (CustomGridView) view.findViewById(R.id.gridview);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions must follow the order of Constant.iconTitleData and Constant.iconData,
                // which feed the grid adapter.
                switch (position) {
                    case 0:
                        startActivity(new Intent(getActivity(), GovernmentNewsActivity.class));
                        break;
                    case 1:
                        startActivity(new Intent(getActivity(), CommAnnounceActivity.class));
                        break;
                    case 2:
                        //便民电话
                        startActivity(new Intent(getActivity(), ConveniencePhoneActivity.class));
                        break;
                    case 3:
                        //我要找活
                        startActivity(new Intent(getActivity(), WantJobActivity.class));
                        break;
                    case 4:
                        // Users with USER_TOWN_TYPE 2 choose between two numbers. Everyone else is
                        // offered "995" only.
                        if (MyApplication.getUserBean().getUserInfo().USER_TOWN_TYPE == 2) {
                            callDialog.show();
                            callDialog.setOnSelectListener(new CallChoiceListener() {
                                @Override
                                public void onChoice(int select) {
                                    callDialog.dismiss();
                                    if (select == 0) {
                                        callNumber("995");
                                    } else {
                                        callNumber("6995");
                                    }
                                }

                                @Override
                                public void onCancel() {
                                    callDialog.dismiss();
                                }
                            });
                        } else {
                            callNumber("995");
                        }
                        break;
                    case 5:
                        //办事指南
                        startActivity(new Intent(getActivity(), GuideActivity.class));
                        break;
                    case 6:
                        openComplaint();
                        break;
                    case 7:
                        startActivity(new Intent(getActivity(), EducationListActivity.class));
                        break;
                    case 8:
                        // Guest users are sent to login instead of the payment screen.
                        if (AppUtils.isGuestUser()) {
                            onComplete();
                            return;
                        }
                        //生活缴费
                        startActivity(new Intent(context, LivingCostActivity.class));
                        break;
                    case 9:
                        startActivity(new Intent(getActivity(), ApplicationManagerActivity.class));
                        break;

                }

            }
        });
        updateIconGrid();//更新网格
    }

    private void openComplaint() {
        // userType 2 is sent to login, like a guest on the payment entry.
        if (MyApplication.getUserBean().getUserInfo().userType == 2) {
            onComplete();
        } else {
            CommunityInfo communityInfo = MyApplication.getUserBean().getCommunityInfo();
            int role = communityInfo != null ? communityInfo.role : 0;
            // Role 0 gets the selection popup. Any selection leads to resident certification,
            // never to the complaint screen.
            if (role == 0) {
                selectionPopup.showPopup();
                selectionPopup.setOnSelectedListener(new SelectionPopup.OnSelectedListener() {
                    @Override
                    public void onSelected(String string) {
                        startActivity(new Intent(getActivity(), ResidentCertificationActivity.class));
                    }
                });
            } else {
                //居民投诉
                startActivity(new Intent(getActivity(), ComplaintsActivity.class));
            }
        }
    }

    public void updateIconGrid() {
        // The adapter is created once. Later calls only refresh the existing one.
        if (iconAdapter == null) {
            iconAdapter = new TextImageAdapter(getActivity(), Constant.iconTitleData, Constant.iconData);
            gridView.setAdapter(iconAdapter);
        } else {
            iconAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showSwitchPics(List<SwitchPicBean> pics) {

        middle_banner.setDelegate(new BGABanner.Delegate<View, SwitchPicBean>() {
            @Override
            public void onBannerItemClick(BGABanner banner, View itemView, SwitchPicBean model, int pos) {
                // RELATION_TYPE "1", "2" and "3" open a detail screen with RELATION_ID. Any other
                // value makes a tap do nothing.
                if (model.RELATION_TYPE.equals("2")) {
                    //政府信息详情
                    Intent intent = new Intent(getContext().getApplicationContext(), GovernmentDeatailActivity.class);
                    intent.putExtra("id", model.RELATION_ID);
                    startActivity(intent);
                } else if (model.RELATION_TYPE.equals("3")) {
                    Intent intent = new Intent(getContext().getApplicationContext(), PageDetailActivity.class);
                    intent.putExtra("id", model.RELATION_ID);
                    startActivity(intent);
                } else if (model.RELATION_TYPE.equals("1")) {
                    Intent intent = new Intent(getContext().getApplicationContext(), com.bravilor.smarttown.composition.communityserve.view.CommAnnounceDetailActivity.class);
                    intent.putExtra("id", model.RELATION_ID);
                    startActivity(intent);

                }
            }
        });
        middle_banner.setAdapter(new BGABanner.Adapter<View, SwitchPicBean>() {
            @Override
            public void fillBannerItem(BGABanner banner, View itemView, SwitchPicBean model, int pos) {
                ImageView imageView = (ImageView) itemView.findViewById(R.id.imageview);
                // While loading, image_default is shown. If the load fails, image_error_horizontal
                // is shown.
                Glide.with(getActivity())
                        .load(model.BANNER_PHOTO_ADD)
                        .placeholder(R.drawable.image_default)
                        .error(R.drawable.image_error_horizontal)
                        .into(imageView);
            }
        });
        middle_banner.setData(R.layout.imageview_layout, pics, null);

    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();
        locationTracker.removeLocationListener(locationCallback);
        locationTracker.stop();
    }

    /**
     * After injection the presenter gets this fragment as both view and context. The dialogs are
     * built once and reused.
     */
    private void initData() {
        //注入dagger
        MainComponent.builder()
                .appComponent(getComponent())
                .mainModule(new MainModule(this, BaseDataManager.getInstance(dataManager)))
                .build()
                .inject(this);
        presenter.attachView(this);
        presenter.attachContext(getActivity());
        presenter.openSellerModule(getComponent().getContext());

        errorDialog = new ConfirmDialog(getActivity(), "小区信息获取失败，请选择", "确定");
        loadingDialog = new FlowerDialog.FlowerDialogBuilder(activity).setMessage("加载中...").build();
        loadingDialog.setCanceledOnTouchOutside(false);
        callDialog = new RepairPersonDialog(getActivity());
        smartRefreshLayout.setOnRefreshListener(this);
        iv_social_presence.setmRadius(10);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ll_barpanerent.getLayoutParams();
        // The banner container is fixed at 170 dp, converted to pixels for the current screen
        // density.
        layoutParams.height = DisplayUtils.dpToPx(getContext(), 170);
        ll_barpanerent.setLayoutParams(layoutParams);
    }


    @Override
    public void onLocationReceived(BDLocation location) {

        Log.d("666", "城市 ==" + (location != null ? location.getCity() : null));
        // Only non-null locations are kept, so currentLocation never goes back to null once set.
        // The same value is also published on MyApplication.
        if (location != null) {
            this.currentLocation = location;
            MyApplication.location = location;
        }
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            //点击消息通知
            case R.id.iv_message:
                intent = new Intent(getActivity(), MessageCenterActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_community:
                startActivity(new Intent(getActivity(), CityLocationActivity.class));
                break;
        }
    }

    @OnClick(R.id.iv_social_presence)
    public void gotoSocial() {
        startActivity(new Intent(getActivity(), ElegantActivity.class));
    }

    /**
     * 拨打电话
     *
     * @param phone
     */
    private void callNumber(final String phone) {
        // Dialing always needs a confirmation tap first.
        final ConfirmDialog dialog = new ConfirmDialog(getActivity(), "拨打" + phone, "呼叫", "取消");
        dialog.show();
        dialog.setListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onNoClick() {
                dialog.dismiss();
            }

            @Override
            public void onYesClick() {
                dialog.dismiss();
                // Without the phone permission it is asked for; the next tap then calls.
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, 1);
                } else {
                    AppUtils.callPhone(getActivity(), phone);
                }
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(callLogReceiver);
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Used as the "login required" path: it dismisses the loading dialog, stops the
     * pull-to-refresh indicator and opens LoginActivity with way=1.
     */
    @Override
    public void onComplete() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        smartRefreshLayout.finishRefresh();
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("way", 1);
        startActivity(intent);
    }

    @Override
    public void onNoCommunity() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

        presenter.loadNearby("0");
        presenter.loadSceneryHome("0");
        presenter.loadHot("0");
        presenter.loadPictureSwitch("0");

        // The isShowing check keeps repeated calls from stacking the dialog. The listener is set
        // again on each call.
        if (!errorDialog.isShowing()) {
            errorDialog.show();
        }
        errorDialog.setListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onNoClick() {
            }

            @Override
            public void onYesClick() {
                errorDialog.dismiss();
                startActivity(new Intent(getActivity(), CityLocationActivity.class));
            }
        });
    }

    @Override
    public void showCommunityInfo(CommunityInfo communityInfo) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // An empty cellName keeps the current label, but the loads still use cellId.
        if (!TextUtils.isEmpty(communityInfo.cellName)) {
            tv_community.setText(communityInfo.cellName);
        }
        presenter.loadNearby(communityInfo.cellId);
        presenter.loadSceneryHome(communityInfo.cellId);
        presenter.loadPictureSwitch(communityInfo.cellId);
        presenter.loadHot(communityInfo.cellId);
    }

    @Override
    public void showSurroundings(List<Surrounding> list) {
        surroundingAdapter.setItems(list);
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showSceneryFailed() {
        smartRefreshLayout.finishRefresh();
        Glide.with(context).load(R.drawable.image_default).error(R.drawable.image_error_horizontal).into(iv_social_presence);
    }

    @Override
    public void showElegant(Elegant elegant) {
        smartRefreshLayout.finishRefresh();
        if (elegant != null && elegant.getPicUrl() != null) {
            Glide.with(context).load(elegant.getPicUrl()).error(R.drawable.image_error_horizontal).into(iv_social_presence);

        } else {
            Glide.with(context).load(R.drawable.image_default).error(R.drawable.image_error_horizontal).into(iv_social_presence);
        }
    }

    @Override
    public void showHotBeans(List<HotBean> hots) {
        // Every load callback stops the pull-to-refresh indicator, so whichever response comes
        // first ends it.
        smartRefreshLayout.finishRefresh();
        hotList.clear();
        // A null list is treated as empty, so the switcher stops changing text.
        if (hots == null) {
            hots = new ArrayList<>();
        }
        // Walking backwards lets remove(i) run without skipping the element that shifts into
        // place. Note that this edits the caller's list too.
        for (int i = hots.size() - 1; i >= 0; i--) {
            if (hots.get(i) == null || TextUtils.isEmpty(hots.get(i).getTitle())) {
                hots.remove(i);
            }
        }
        hotList.addAll(hots);
        // The content layout is applied again after hotList changes. The null check covers data
        // that arrives before initViewSwitcher.
        if (homeViewSwitcher != null) {
            homeViewSwitcher.setContentLayout(R.layout.switch_layout);
        }

    }

    @Override
    public void showComplete() {
        smartRefreshLayout.finishRefresh();
    }

    /**
     * 刷新回调
     *
     * @param refreshlayout
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Pull-to-refresh takes the same path as the first load in onCreateView.
        refreshData();
    }
}
