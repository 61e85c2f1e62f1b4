/*
 * Drives the app's launch under Robolectric: the splash screen's permission request, its automatic
 * login, and the guide screen. Each test checks which activity starts next and the login status
 * left in MyApplication. Every test starts SplashActivity or SplashGuideActivity through the
 * AppTest base and reads the queued start from the application shadow. The unreachable-server test
 * changes the API address held in a system property and rebuilds the AppComponentHolder singleton.
 * It restores both in a finally block, because the property and the holder are shared with later
 * tests.
 */
package com.bravilor.smarttown.composition.main;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.widget.TextView;

import com.bravilor.common.AppComponentHolder;
import com.bravilor.smarttown.AppTest;
import com.bravilor.smarttown.MyApplication;
import com.bravilor.smarttown.R;
import com.bravilor.smarttown.composition.login.LoginActivity;
import com.bravilor.smarttown.composition.mainhome.view.MainHomeActivity;
import com.bravilor.smarttown.data.Constant;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LaunchTest extends AppTest {

    @Test
    public void newGuestIsLoggedInAutomaticallyAndSeesTheGuide() {
        // No login happens before this start, so the splash takes the new-guest path, which ends
        // at the guide screen with login status 1.
        start(SplashActivity.class);
        assertEquals(SplashGuideActivity.class.getName(), nextStartedName());
        assertEquals(1, MyApplication.getLoginStatus());
    }

    @Test
    public void theLaunchAsksForThePermissionsTheManifestDeclaresTheCallLogAmongThem() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Denying every permission in Constant.permissions first makes the splash request them
        // rather than skip straight on.
        shadowOf(app).denyPermissions(Constant.permissions);
        SplashActivity splash = start(SplashActivity.class);
        List<String> asked = Arrays.asList(shadowOf(splash).getLastRequestedPermission().requestedPermissions);
        assertTrue(asked.contains(Manifest.permission.READ_CALL_LOG));
        // Every permission the splash asked for must also appear in the package's declared
        // permission list, so a request for an undeclared permission fails here.
        assertTrue(Arrays.asList(app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PERMISSIONS).requestedPermissions).containsAll(asked));
    }

    @Test
    public void grantingSomePermissionsAndDenyingOthersOpensTheNextScreenOnce() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).denyPermissions(Constant.permissions);
        SplashActivity splash = start(SplashActivity.class);
        String[] asked = shadowOf(splash).getLastRequestedPermission().requestedPermissions;
        // The permission request itself is queued as a started activity; clearing it leaves the
        // splash's own navigation as the next queued start.
        shadowOf(app).clearNextStartedActivities(); // the system's permission screen
        // The user allows storage and denies the rest, not for good (the app may ask again).
        int[] answers = new int[asked.length];
        for (int i = 0; i < asked.length; i++) {
            if (asked[i].contains("STORAGE")) {
                shadowOf(app).grantPermissions(asked[i]);
            } else {
                answers[i] = PackageManager.PERMISSION_DENIED;
                // A rationale flag of true marks each denial as not permanent, which is the case
                // this test wants the splash to handle.
                shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(asked[i], true);
            }
        }
        splash.onRequestPermissionsResult(0, asked, answers);
        assertEquals(SplashGuideActivity.class.getName(), nextStartedName());
        // After the first navigation, the sleep and the looper idle give a late second auto-login
        // reply time to act; a null next start proves the splash navigates only once.
        Thread.sleep(500); // time for a second auto-login's answer to come
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void signedInUserIsLoggedInAgainAtLaunch() {
        logIn();
        MyApplication.setUser(null, 2);
        start(SplashActivity.class);
        waitFor(() -> MyApplication.getLoginStatus() == 2);
    }

    @Test
    public void storedTokenUnknownToTheServerLeadsToLogin() {
        // A token saved under "user_token" before launch makes the splash's auto-login send it,
        // and the server rejects a token it never issued.
        AppComponentHolder.getInstance().getDataManager().saveSPData("user_token", "a-token-the-server-never-made");
        start(SplashActivity.class);
        waitForToast("用户信息失效，需要重新登录");
        Intent next = nextStarted();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The login screen receives way 0 here, the same value the other test files pass when they
        // open login as the launch would.
        assertEquals(0, next.getIntExtra("way", 1));
    }

    @Test
    public void unreachableServerShowsTheUpgradeOrNetworkDialog() throws Exception {
        String url = System.getProperty("smarttown.api.url");
        // Binding port 0 takes a free port from the OS; closing the socket when the try ends
        // leaves no listener, so connections to that port are refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            pointAppAt("http://127.0.0.1:" + closed.getLocalPort() + "/");
        }
        try {
            SplashActivity splash = start(SplashActivity.class);
            // A refused connection ends in the yes/no dialog, and the yes button then closes the
            // splash.
            waitFor(() -> dialog() != null && dialog().isShowing());
            assertEquals("服务升级中，请稍后重试", message());
            dialog().findViewById(R.id.dialog_yesorno_yes_bt).performClick();
            assertTrue(splash.isFinishing());

            ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            // With no active network, the second launch shows the other message in the same
            // dialog.
            shadowOf(network).setActiveNetworkInfo(null);
            start(SplashActivity.class);
            waitFor(() -> dialog().isShowing() && "网络不可用，请稍后重试".equals(message()));
        } finally {
            // Restoring the original URL in finally runs even when an assertion fails, which keeps
            // later tests on the normal server.
            pointAppAt(url);
        }
    }

    @Test
    public void guideEnterAndSkipOpenTheHomeScreen() {
        // A fresh guide activity is started for each button, because the first click finishes the
        // one before.
        for (int button : new int[] {R.id.btn_guide_enter, R.id.tv_guide_skip}) {
            SplashGuideActivity guide = start(SplashGuideActivity.class);
            guide.findViewById(button).performClick();
            assertEquals(MainHomeActivity.class.getName(), nextStartedName());
            assertTrue(guide.isFinishing());
        }
    }

    private static String message() {
        // Reads the message view of the current yes/no dialog; dialog() must already be non-null
        // and showing.
        return ((TextView) dialog().findViewById(R.id.dialog_yesorno_message_tv)).getText().toString();
    }

    /** Points the app's server address elsewhere: its data manager (and HTTP client) is made anew. */
    private static void pointAppAt(String url) throws ReflectiveOperationException {
        System.setProperty("smarttown.api.url", url);
        // The holder keeps its singleton in a private static field; nulling it by reflection
        // before init makes the holder build again after the property change.
        Field instance = AppComponentHolder.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        AppComponentHolder.init(RuntimeEnvironment.getApplication());
    }
}
