/*
 * Hosts the main screen: a frame shows one content fragment at a time, picked from a five-item
 * bottom tab bar, while the third tab opens a separate installed app instead of a fragment.
 * onCreate builds the install prompt, then initTabsAndPush takes the fragment manager, shows tab 0
 * and connects to the HMS push agent. Tab clicks reach changeTab, which maps each container id to
 * an index for switchTab. switchTab resets every icon and label, hides the fragments created so
 * far, then adds or shows the chosen one in one transaction. Fragments are created on first visit
 * and kept in fields, so returning to a tab reuses the same instance. A second back press within
 * two seconds closes the screen.
 */
package com.bravilor.smarttown.composition.mainhome.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.huawei.android.hms.agent.HMSAgent;
import com.huawei.android.hms.agent.common.handler.ConnectHandler;
import com.huawei.android.hms.agent.push.handler.EnableReceiveNotifyMsgHandler;
import com.huawei.android.hms.agent.push.handler.GetPushStateHandler;
import com.huawei.android.hms.agent.push.handler.GetTokenHandler;
import com.bravilor.common.base.BaseActivity;
import com.bravilor.common.widget.ConfirmDialog;
import com.bravilor.smarttown.R;
import com.bravilor.smarttown.composition.communitymarket.view.CommMarketFragment;
import com.bravilor.smarttown.composition.communityserve.view.CommServeFragment;
import com.bravilor.smarttown.composition.communityyellowpage.view.CommYellowPageFragment;
import com.bravilor.smarttown.composition.me.view.MineFragment;
import com.bravilor.smarttown.composition.socialserve.view.SocialServicesAndProductFragment;
import com.bravilor.smarttown.composition.util.AppUtils;
import com.bravilor.smarttown.data.Constant;

public class MainHomeActivity extends BaseActivity {

    /**
     * Container that switchTab adds every tab fragment into.
     */
    @BindView(R.id.fl_main)
    FrameLayout fl_main;

    /**
     * Each tab has a clickable container, an icon and a label; switchTab gives the chosen tab its
     * selected drawable and label color, and resetTabIcons puts the unselected ones back.
     */
    @BindView(R.id.ll_community_serve)
    LinearLayout ll_community_serve;
    @BindView(R.id.iv_community_serve)
    ImageView iv_community_serve;
    @BindView(R.id.tv_community_serve)
    TextView tv_community_serve;

    @BindView(R.id.ll_community_yp)
    LinearLayout ll_community_yp;
    @BindView(R.id.iv_community_yp)
    ImageView iv_community_yp;
    @BindView(R.id.tv_community_yp)
    TextView tv_community_yp;


    @BindView(R.id.ll_community_market)
    LinearLayout ll_community_market;
    @BindView(R.id.iv_community_market)
    ImageView iv_community_market;
    @BindView(R.id.tv_community_market)
    TextView tv_community_market;


    @BindView(R.id.ll_social_serve)
    LinearLayout ll_social_serve;
    @BindView(R.id.iv_social_serve)
    ImageView iv_social_serve;
    @BindView(R.id.tv_social_serve)
    TextView tv_social_serve;


    @BindView(R.id.ll_me)
    LinearLayout ll_me;
    @BindView(R.id.iv_me)
    ImageView iv_me;
    @BindView(R.id.tv_me)
    TextView tv_me;

    /**
     * Set in initTabsAndPush; switchTab begins its transactions on it, so switchTab must not run
     * before that.
     */
    private FragmentManager fragmentManager;
    /**
     * The fragment fields stay null until their tab is first chosen; switchTab and
     * hideAllFragments test for null to choose between adding a fragment and showing or hiding it.
     */
    private CommServeFragment commServeFragment;
    private CommYellowPageFragment commYellowPageFragment;
    private CommMarketFragment commMarketFragment;
    private SocialServicesAndProductFragment socialServeFragment;
    private MineFragment mineFragment;
    /**
     * Index last passed to switchTab, 0 to 4; it is set for index 2 as well, even though that case
     * shows no fragment.
     */
    int currentTab;
    /**
     * Time in ms of the back press that showed the exit toast; it starts at 0, so the first press
     * is always outside the two second window.
     */
    private long lastBackPressTime = 0;
    /**
     * Built once in onCreate and reused each time tab 2 finds the other app absent.
     */
    ConfirmDialog installDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Needs the activity as its context; the message asks the user to install the app that the
        // third tab launches.
        installDialog = new ConfirmDialog(this, "当前应用没有装载彩云优品,请先安装APP", "确认");

        // Shows the first tab before push setup begins.
        initTabsAndPush();

    }


    public void initTabsAndPush() {

        // Has to be assigned before switchTab(0) below, which starts its transaction on this
        // manager.
        fragmentManager = getSupportFragmentManager();

        switchTab(0);

        connectHms();

    }

    private void connectHms() {
        // The connection is asynchronous, so the push calls are made only from this callback; all
        // three run whatever the result code rst is, and that code is only logged.
        HMSAgent.connect(this, new ConnectHandler() {
            @Override
            public void onConnect(int rst) {
                Log.e("HMS connect end:", rst + "");
                requestPushToken();
                queryPushState();
                // Turns on receipt of notification messages; the result code only goes to the log.
                enablePushNotify(true);
            }
        });
    }

    private void enablePushNotify(final boolean pEnable) {
        HMSAgent.Push.enableReceiveNotifyMsg(pEnable, new EnableReceiveNotifyMsgHandler() {
            @Override
            public void onResult(int rst) {
                Log.e("setReceiveNotifyMsg:", "enableReceiveNotifyMsg:end code=" + rst);
            }
        });
    }

    /* 请求获取Push Token*/
    private void requestPushToken() {
        // The result arrives asynchronously; only its return code is logged, and the token itself
        // is not handled in this class.
        HMSAgent.Push.getToken(new GetTokenHandler() {
            @Override
            public void onResult(int rtnCode) {
                Log.e("getToken:", rtnCode + "");
            }
        });
    }


    /* 查询push通道状态*/
    private void queryPushState() {
        // The channel state arrives asynchronously and is only logged.
        HMSAgent.Push.getPushState(new GetPushStateHandler() {
            @Override
            public void onResult(int rtnCode) {
                Log.e("getPushState:end code=", rtnCode + "");
            }
        });
    }


    /**
     * The view binder attaches this to all five tab containers; an id outside the switch is
     * ignored.
     */
    @OnClick({R.id.ll_community_market, R.id.ll_community_serve, R.id.ll_social_serve, R.id.ll_community_yp, R.id.ll_me})
    public void changeTab(View view) {

        // Maps each container to a tab index: serve 0, yellow page 1, market 2, social 3, me 4.
        switch (view.getId()) {

            case R.id.ll_community_serve:
                switchTab(0);
                break;
            case R.id.ll_community_yp:
                switchTab(1);
                break;
            case R.id.ll_community_market:
                switchTab(2);
                break;
            case R.id.ll_social_serve:
                switchTab(3);
                break;
            case R.id.ll_me:
                switchTab(4);
                break;
        }
    }

    /**
     * Each fragment case runs in the same order: clear every tab's selected look, queue hides for
     * all created fragments, mark the chosen tab, then add or show its fragment, so only the
     * chosen fragment is visible after the commit.
     */
    public void switchTab(int i) {

        this.currentTab = i;

        FragmentTransaction transaction = fragmentManager.beginTransaction();

        switch (i) {

            case 0:

                resetTabIcons();

                hideAllFragments(transaction);

                iv_community_serve.setImageResource(R.drawable.icon_comm_serve_select);

                tv_community_serve.setTextColor(getResources().getColor(R.color.main_tabtext_selected));

                // The first visit adds a new instance into fl_main; later visits only show the
                // kept instance, which keeps its state.
                if (commServeFragment == null) {
                    commServeFragment = commServeFragment.newInstance("0", "0");
                    transaction.add(R.id.fl_main, commServeFragment);
                } else {
                    transaction.show(commServeFragment);
                }


                break;
            case 1:

                resetTabIcons();

                hideAllFragments(transaction);

                iv_community_yp.setImageResource(R.drawable.icon_yellow_page_select);

                tv_community_yp.setTextColor(getResources().getColor(R.color.main_tabtext_selected));

                if (commYellowPageFragment == null) {
                    commYellowPageFragment = commYellowPageFragment.newInstance("", "");
                    transaction.add(R.id.fl_main, commYellowPageFragment);
                } else {
                    transaction.show(commYellowPageFragment);
                }


                break;
            case 2:
                // Tab 2 leaves the current fragment and the icons untouched: it launches the other
                // app when its package is installed and otherwise shows the install dialog, so the
                // transaction begun above stays empty.
                if (AppUtils.isAppInstalled(context,Constant.CYYP_PACAGENAME)) {
                    AppUtils.launchApp(context, Constant.CYYP_PACAGENAME);
                }else {
                    installDialog.show();
                    // The listener is set again on each show; the yes button just closes the
                    // dialog and the no button does nothing here.
                    installDialog.setListener(new ConfirmDialog.ConfirmListener() {
                        @Override
                        public void onNoClick() {

                        }

                        @Override
                        public void onYesClick() {
                            installDialog.dismiss();
                        }
                    });
                }
                break;
            case 3:

                resetTabIcons();

                hideAllFragments(transaction);

                iv_social_serve.setImageResource(R.drawable.icon_social_serve_select);

                tv_social_serve.setTextColor(getResources().getColor(R.color.main_tabtext_selected));

                if (socialServeFragment == null) {
                    socialServeFragment = socialServeFragment.newInstance("3", "3");
                    transaction.add(R.id.fl_main, socialServeFragment);
                } else {
                    transaction.show(socialServeFragment);
                }


                break;
            case 4:

                resetTabIcons();

                hideAllFragments(transaction);

                iv_me.setImageResource(R.drawable.icon_mine_select);

                tv_me.setTextColor(getResources().getColor(R.color.main_tabtext_selected));

                if (mineFragment == null) {
                    mineFragment = mineFragment.newInstance("4", "4");
                    transaction.add(R.id.fl_main, mineFragment);
                } else {
                    transaction.show(mineFragment);
                }


                break;
        }

        // Commits synchronously, so the fragment is attached before switchTab returns, and does
        // not throw if the activity state was already saved.
        transaction.commitNowAllowingStateLoss();

    }



    @Override
    protected void onNewIntent(Intent  intent) {
        super.onNewIntent(intent);
        // Tab 0 is reshown first; after that commit commServeFragment is non-null, so refreshData
        // can be called on it.
        switchTab(0);
        commServeFragment.refreshData();
    }

    /**
     * Puts the unselected icon and label color back on all five tabs, the market tab included,
     * although switchTab never marks that tab as selected.
     */
    private void resetTabIcons() {
          /*未选*/
        iv_community_serve.setImageResource(R.drawable.icon_comm_serve_unselect);
        iv_community_yp.setImageResource(R.drawable.icon_yellow_page_unselect);
        iv_community_market.setImageResource(R.drawable.icon_market_unselect);
        iv_social_serve.setImageResource(R.drawable.icon_social_serve_unselect);
        iv_me.setImageResource(R.drawable.icon_mine_unselect);

        tv_community_serve.setTextColor(getResources().getColor(R.color.main_tabtext_unselected));
        tv_community_yp.setTextColor(getResources().getColor(R.color.main_tabtext_unselected));
        tv_community_market.setTextColor(getResources().getColor(R.color.main_tabtext_unselected));
        tv_social_serve.setTextColor(getResources().getColor(R.color.main_tabtext_unselected));
        tv_me.setTextColor(getResources().getColor(R.color.main_tabtext_unselected));
    }


    /**
     * Hides only fragments that exist; a null field means that fragment was never added, so there
     * is nothing to hide.
     */
    private void hideAllFragments(FragmentTransaction transaction) {

        if (commServeFragment != null) transaction.hide(commServeFragment);
        if (commYellowPageFragment != null) transaction.hide(commYellowPageFragment);
        if (commMarketFragment != null) transaction.hide(commMarketFragment);
        if (socialServeFragment != null) transaction.hide(socialServeFragment);
        if (mineFragment != null) transaction.hide(mineFragment);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_home;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {//监听返回键
            long currentTime = System.currentTimeMillis();
            // Example: with the last press at 0, a press at 10000 ms gives 10000 > 2000, so the
            // toast shows and 10000 is stored; a press at 11500 then gives 1500, which falls
            // through to finish().
            if ((currentTime - lastBackPressTime) > 2 * 1000) {
                ToastUtils.showShort("再点击一次退出应用");
                lastBackPressTime = currentTime;
                // Consuming the event keeps the base class from handling this first press.
                return true;
            }
            // After finish the event still passes on to super.onKeyUp.
            finish();
        }
        return super.onKeyUp(keyCode, event);
    }
}
