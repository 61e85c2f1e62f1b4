/*
 * Exercises MainHomeActivity's tab frame and its community home tab against the test server. It
 * covers guest and password login, tab switching, the tab that launches another app, and the
 * double-back exit. It also covers community location, nearby merchants, the banner,
 * pull-to-refresh, a failed load, and banner and headline taps. Small helpers wrap the login
 * screen, a click followed by a main-looper turn, the fragment visible in R.id.fl_main, back
 * presses and a drag gesture. Tests that set location system properties or a failing server route
 * undo them in finally blocks.
 */
package com.bravilor.smarttown.composition.mainhome;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.bravilor.common.widget.delete.view_switcher.UpDownViewSwitcher;
import com.bravilor.smarttown.AppTest;
import com.bravilor.smarttown.MyApplication;
import com.bravilor.smarttown.R;
import com.bravilor.smarttown.composition.communityserve.view.CommAnnounceDetailActivity;
import com.bravilor.smarttown.composition.communityserve.presenter.CommunityServicePresenter;
import com.bravilor.smarttown.composition.communityserve.view.CommServeFragment;
import com.bravilor.smarttown.composition.communityserve.view.EduDetailActivity;
import com.bravilor.smarttown.composition.communityserve.view.GovernmentDeatailActivity;
import com.bravilor.smarttown.composition.communityyellowpage.view.CommYellowPageFragment;
import com.bravilor.smarttown.composition.communityyellowpage.view.PageDetailActivity;
import com.bravilor.smarttown.composition.location.city.CityLocationActivity;
import com.bravilor.smarttown.composition.login.LoginActivity;
import com.bravilor.smarttown.composition.mainhome.view.MainHomeActivity;
import com.bravilor.smarttown.composition.me.view.MineFragment;
import com.bravilor.smarttown.composition.socialserve.view.SocialServicesAndProductFragment;
import com.bravilor.smarttown.data.Constant;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import cn.bingoogolapple.bgabanner.BGABanner;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main frame, the community home (tab 0: located community, nearby merchants, banner,
 * pull to refresh, a failed load; no community nearby → the choice dialog), banner and headline
 * items.
 */
public class MainFrameJobsTest extends AppTest {

    /** Logs in as a new guest through the login screen opened by the start (way 0). */
    private static void guestLogIn() {
        // Way 0 marks the login screen as opened by the launch; tv_lookmore is the guest entry,
        // which finishes the login screen and leaves status 1.
        LoginActivity login = start(LoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("way", 0));
        click(login.findViewById(R.id.tv_lookmore));
        waitFor(login::isFinishing);
        assertEquals(1, MyApplication.getLoginStatus());
    }

    /** A tap, and the main looper's turn after it (ButterKnife's clicks wait for it). */
    private static void click(View view) {
        view.performClick();
        // Without this idle, the assertion after a click would run before the click's posted
        // handler had acted.
        ShadowLooper.idleMainLooper();
    }

    /** The tab's fragment on show in the frame. */
    private static Fragment shown(MainHomeActivity home) {
        // Fragments of other tabs may also be in the manager, so the fragment is picked by both
        // the fl_main container id and its visibility; null means no tab is shown.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.fl_main && f.isVisible()) {
                return f;
            }
        }
        return null;
    }

    private static String title(MainHomeActivity home) {
        return ((TextView) home.findViewById(R.id.tv_community)).getText().toString();
    }

    @Test
    public void loginLandsOnTheMainFrameWhoseTabsSwitchAndBackTwiceLeaves() {
        guestLogIn();
        // The guest login and the password login just after it must each land on MainHomeActivity.
        assertEquals(MainHomeActivity.class.getName(), nextStartedName());
        LoginActivity login = start(LoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("way", 0));
        ((TextView) login.findViewById(R.id.et_username)).setText(DEMO_PHONE);
        ((TextView) login.findViewById(R.id.et_password)).setText("123456");
        click(login.findViewById(R.id.bt_login));
        assertEquals(MainHomeActivity.class.getName(), nextStartedName());

        MainHomeActivity home = start(MainHomeActivity.class);
        // Tabs are clicked in the order yellow page, social, me and back to community, and each
        // click must swap the visible fragment.
        assertTrue(shown(home) instanceof CommServeFragment);
        click(home.findViewById(R.id.ll_community_yp));
        assertTrue(shown(home) instanceof CommYellowPageFragment);
        click(home.findViewById(R.id.ll_social_serve));
        assertTrue(shown(home) instanceof SocialServicesAndProductFragment);
        click(home.findViewById(R.id.ll_me));
        assertTrue(shown(home) instanceof MineFragment);
        click(home.findViewById(R.id.ll_community_serve));
        assertTrue(shown(home) instanceof CommServeFragment);

        // Tab 2 without the other app: its dialog; with it: the app opens.
        click(home.findViewById(R.id.ll_community_market));
        assertTrue(dialog().isShowing());
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("当前应用没有装载彩云优品,请先安装APP"));
        click(dialog().findViewById(R.id.dialog_yesorno_yes_bt));
        assertFalse(dialog().isShowing());
        // A component in the other app's package with an ACTION_MAIN/LAUNCHER filter lets the
        // package manager resolve a launch for it, so the second tap starts it instead of showing
        // the dialog.
        ComponentName other = new ComponentName(Constant.CYYP_PACAGENAME, Constant.CYYP_PACAGENAME + ".Main");
        shadowOf(home.getPackageManager()).addActivityIfNotPresent(other);
        shadowOf(home.getPackageManager()).addIntentFilterForActivity(other,
                new IntentFilter(Intent.ACTION_MAIN) {{ addCategory(Intent.CATEGORY_LAUNCHER); }});
        click(home.findViewById(R.id.ll_community_market));
        assertEquals(other, nextStarted().getComponent());
        // Launching the other app does not switch tabs: the community fragment stays on show.
        assertTrue(shown(home) instanceof CommServeFragment);

        pressBack(home);
        // The first back press only shows the toast; the second, right after it, finishes the
        // activity.
        waitForToast("再点击一次退出应用");
        assertFalse(home.isFinishing());
        pressBack(home);
        assertTrue(home.isFinishing());
    }

    private static void pressBack(MainHomeActivity home) {
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void homeLocatesTheNearestCommunityAndLoadsItsPage() {
        guestLogIn();
        // A fresh guest has no community cell id until the home screen locates one.
        assertTrue(TextUtils.isEmpty(MyApplication.getUserBean().getCommunityInfo().cellId));
        MainHomeActivity home = start(MainHomeActivity.class);
        // The home writes the located community's name into tv_community and stores cell id "101"
        // in the user bean.
        waitFor(() -> "湖滨花园".equals(title(home)));
        assertEquals("101", MyApplication.getUserBean().getCommunityInfo().cellId);

        RecyclerView merchants = home.findViewById(R.id.rc);
        waitFor(() -> merchants.getAdapter().getItemCount() >= 3);
        String list = texts(merchants);
        // The third merchant belongs to community 102, as the reload below shows, so its absence
        // shows the list is limited to community 101.
        assertTrue(list, list.contains("湖滨小厨") && list.contains("康宁大药房") && !list.contains("西溪健身会所"));
        BGABanner banner = home.findViewById(R.id.middle_banner);
        waitFor(() -> banner.getItemCount() == 3);

        // The stored community changes (as after a choice elsewhere): a pull reloads the page from it.
        MyApplication.getUserBean().getCommunityInfo().cellId = "102";
        // The pull reloads the page using the bean's current cellId, so the 102 merchant then
        // appears.
        pullDown(home.findViewById(R.id.smartRefresh));
        waitFor(() -> texts(merchants).contains("西溪健身会所"));
    }

    private static void pullDown(View view) {
        // All three events share downTime t and are 50 ms apart; y runs 50 → 300 → 600 at fixed x,
        // a 550-pixel drag downward that the refresh layout takes as a pull.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 50, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 300, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 600, 0));
    }

    @Test
    public void aFailedNearbyMerchantsLoadEndsTheRefresh() throws Exception {
        logIn();
        MainHomeActivity home = start(MainHomeActivity.class);
        RecyclerView merchants = home.findViewById(R.id.rc);
        // the first loads are in (each of the others ends a refresh too)
        waitFor(() -> merchants.getAdapter().getItemCount() >= 3 && home.findViewById(R.id.iv_social_presence).getTag() != null);
        // The layout is refreshing; of the page's loads only the merchants' runs, and it fails.
        SmartRefreshLayout refresh = home.findViewById(R.id.smartRefresh);
        // With no listener, autoRefresh starts no page loads, so the direct loadNearby call below
        // is the only request.
        refresh.setOnRefreshListener(null);
        // autoRefresh returns true when it starts a refresh, so the layout is refreshing from here
        // on.
        assertTrue(refresh.autoRefresh());
        // The fragment's presenter field is private, so it is read by reflection from the shown
        // fragment.
        Field presenter = CommServeFragment.class.getDeclaredField("presenter");
        presenter.setAccessible(true);
        // Requests to "GET mobile/near/" fail until failing(null) runs in the finally block.
        server().failing("GET mobile/near/");
        try {
            ((CommunityServicePresenter) presenter.get(shown(home))).loadNearby("101");
            // autoRefresh succeeds again only once the earlier refresh has ended, which shows the
            // failed merchants load ended it.
            waitFor(refresh::autoRefresh);
        } finally {
            server().failing(null);
        }
    }

    @Test
    public void withoutANearbyCommunityTheHomeAsksToChooseOne() {
        // The location system properties override the position so that no test community is
        // nearby, which makes the home show the choice dialog.
        System.setProperty("location.lat", "39.9087");
        System.setProperty("location.lon", "116.3975");
        try {
            guestLogIn();
            MainHomeActivity home = start(MainHomeActivity.class);
            waitFor(() -> dialog() != null && dialog().isShowing()
                    && texts(dialog().getWindow().getDecorView()).contains("小区信息获取失败，请选择"));
            click(dialog().findViewById(R.id.dialog_yesorno_yes_bt));
            assertEquals(CityLocationActivity.class.getName(), nextStartedName());
            // The yes button opens the city chooser, and the home title keeps its
            // no-community-chosen text.
            assertEquals("选择小区", title(home));
        } finally {
            System.clearProperty("location.lat");
            System.clearProperty("location.lon");
        }
    }

    @Test
    public void bannerAndHeadlineItemsOpenTheirDetailScreens() {
        logIn();
        MainHomeActivity home = start(MainHomeActivity.class);
        BGABanner banner = home.findViewById(R.id.middle_banner);
        waitFor(() -> banner.getItemCount() == 3);
        // banners 501-503 → notice 451, news 401, activity 601
        String[][] expected = {
                {CommAnnounceDetailActivity.class.getName(), "451"},
                {GovernmentDeatailActivity.class.getName(), "401"},
                {PageDetailActivity.class.getName(), "601"}};
        // Each banner is made current before its view is clicked; the started detail screen and
        // its "id" extra must match the mapping above.
        for (int i = 0; i < 3; i++) {
            banner.setCurrentItem(i);
            click(banner.getItemView(i));
            Intent next = nextStarted();
            assertEquals(expected[i][0], next.getComponent().getClassName());
            assertEquals(expected[i][1], next.getStringExtra("id"));
        }

        // Headlines turn every 3 s. (Robolectric's ViewAnimator shadow keeps ViewSwitcher's next view
        // at child 1, so each headline is written there.)
        View headline = ((UpDownViewSwitcher) home.findViewById(R.id.home_view_switcher)).getChildAt(1);
        // The wait covers several 3 s turns until the expected headline is written into child 1.
        waitFor(() -> texts(headline).contains("智能手机使用培训"));
        click(headline);
        Intent next = nextStarted();
        assertEquals(EduDetailActivity.class.getName(), next.getComponent().getClassName());
        // The detail screen is started with the click's own intent, so it loads that headline's
        // item, and its page must show the expected text.
        EduDetailActivity edu = start(EduDetailActivity.class, next);
        waitFor(() -> texts(edu.getWindow().getDecorView()).contains("周老师"));
    }
}
