/*
 * Covers the app's background pieces. Faked connectivity changes add or remove the no-network
 * banner window, and tapping the banner opens system settings. Telephony state changes lead to the
 * app's end-of-call broadcast. Push receivers are checked as registered in the manifest, and a
 * clicked push notification opens the matching notice. Deep links with the arouter scheme are
 * routed through the filter activity to their target, with query parameters passed on as extras.
 * The private helpers fake networks, find banner windows, look for sent broadcasts and resolve
 * receivers.
 */
package com.bravilor.smarttown.receiver;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import com.bravilor.common.arouter.SchameFilterActivity;
import com.bravilor.smarttown.AppTest;
import com.bravilor.smarttown.R;
import com.bravilor.smarttown.composition.communityserve.view.CommAnnounceDetailActivity;
import com.bravilor.smarttown.composition.me.view.AboutActivity;
import com.bravilor.smarttown.composition.search.SearchActivity;
import com.bravilor.testmodule.TestActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The background parts: the no-network banner, the phone receiver, push clicks and deep links. */
public class BackgroundPartsTest extends AppTest {

    @Test
    public void noNetworkBannerShowsWhenOfflineAndHidesWhenBackEveryTime() {
        AboutActivity screen = start(AboutActivity.class);
        // Two rounds show that the banner appears again after each reconnect and that exactly one
        // is added each time, never a duplicate.
        for (int round = 0; round < 2; round++) {
            network(screen, false);
            assertEquals(1, banners(screen).size());
            network(screen, true);
            assertEquals(0, banners(screen).size());
        }
        network(screen, false);
        banners(screen).get(0).performClick();
        assertEquals(Settings.ACTION_SETTINGS, nextStarted().getAction());
    }

    @Test
    public void phoneReceiverAnnouncesTheEndOfACall() {
        Application app = RuntimeEnvironment.getApplication();
        TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        // After the off-hook broadcast, the end-of-call broadcast must not have been sent. The
        // test sends no broadcast for the later change to idle, so the app has to follow the
        // telephony state itself.
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_OFFHOOK, "995");
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
        waitFor(() -> true);
        assertFalse(broadcastSent("SENG_PHONE"));
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE);
        waitFor(() -> broadcastSent("SENG_PHONE"));
    }

    @Test
    public void pushReceiversAreRegisteredAndAClickedXiaomiNotificationOpensItsItem() {
        Application app = RuntimeEnvironment.getApplication();
        // receiverOf reads the manifest registration for each push action, package-scoped.
        assertEquals(HuaWeiEventReceiver.class.getName(), receiverOf("com.huawei.android.push.intent.RECEIVE"));
        assertEquals(XiaoMiReceiver.class.getName(), receiverOf("com.xiaomi.mipush.RECEIVE_MESSAGE"));
        logIn();
        Bundle extra = new Bundle();
        extra.putString("id", "451");
        extra.putString("type", "1");
        extra.putString("way", "0");
        // The broadcast is limited to the app's package. Its extras carry the item id and kind,
        // which decide which screen opens.
        app.sendBroadcast(new Intent("com.xiaomi.mipush.RECEIVE_MESSAGE").setPackage(app.getPackageName())
                .putExtra("message_type", "notification_clicked").putExtra("content", "小区停水通知")
                .putExtra("extra", extra));
        Intent opened = nextStarted();
        assertEquals(CommAnnounceDetailActivity.class.getName(), opened.getComponent().getClassName());
        CommAnnounceDetailActivity notice = start(CommAnnounceDetailActivity.class, opened);
        // The title is filled asynchronously, so it is awaited rather than asserted.
        waitFor(() -> "小区停水通知".contentEquals(((TextView) notice.findViewById(R.id.tv_title)).getText()));
    }

    @Test
    public void deepLinkOpensTheRoutedScreenWithItsParameters() {
        Application app = RuntimeEnvironment.getApplication();
        // The manifest's intent filter must route this scheme and host to the filter activity.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("arouter://m.arouter.com/test1/activity"));
        assertEquals(SchameFilterActivity.class.getName(),
                app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        SchameFilterActivity filter = start(SchameFilterActivity.class, link);
        assertEquals(TestActivity.class.getName(), nextStartedName());
        // The filter activity forwards the link and finishes itself.
        assertTrue(filter.isFinishing());

        start(SchameFilterActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("arouter://m.arouter.com/app/searchActivity?searchType=7")));
        Intent search = nextStarted();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        // The searchType query parameter reaches SearchActivity as an int extra named searchType.
        assertEquals(7, search.getIntExtra("searchType", 0));
    }

    /** Switches the device's networks on or off and tells the app, as the system does. */
    private static void network(android.app.Activity screen, boolean connected) {
        ConnectivityManager manager = (ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Every network the shadow reports is rewritten, all connected or all disconnected. The
        // broadcast below is what tells the app, since the shadow changes alone send none.
        for (NetworkInfo info : manager.getAllNetworkInfo()) {
            shadowOf(manager).setNetworkInfo(info.getType(), ShadowNetworkInfo.newInstance(
                    connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                    info.getType(), 0, true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
        }
        screen.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitFor(() -> true);
    }

    /** The no-network banners on the screen's window manager. */
    private static List<View> banners(android.app.Activity screen) {
        // The banner is a separate window added through the window manager, so it is looked for
        // there rather than in the activity's views.
        ShadowWindowManagerImpl windows = Shadow.extract(screen.getSystemService(Context.WINDOW_SERVICE));
        return windows.getViews().stream().filter(v -> texts(v).contains("网络不可用")).collect(Collectors.toList());
    }

    private static boolean broadcastSent(String action) {
        return shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> action.equals(i.getAction()));
    }

    private static String receiverOf(String action) {
        Application app = RuntimeEnvironment.getApplication();
        List<ResolveInfo> found = app.getPackageManager().queryBroadcastReceivers(
                new Intent(action).setPackage(app.getPackageName()), 0);
        // The name of the first receiver found, or null when none is registered.
        return found.isEmpty() ? null : found.get(0).activityInfo.name;
    }
}
