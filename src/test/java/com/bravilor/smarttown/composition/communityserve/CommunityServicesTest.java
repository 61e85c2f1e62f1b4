/*
 * Drives the community-service screens against the backend: the phone book and its calls, the
 * hotline cell of the home grid and the report of a finished call, the service guide with its HTML
 * detail, course sign-up, and the community style albums with photo preview. Reports and visits
 * are counted at the server before an action and waited on after it, so each test checks a change
 * of one rather than an absolute total. A finished call is staged by pointing the call log at
 * CallLogProvider and broadcasting an idle phone state. Sign-up tests register a new user over
 * HTTP first, so earlier runs leave them no prior enrolment.
 */
package com.bravilor.smarttown.composition.communityserve;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.CallLog;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.bravilor.smarttown.AppTest;
import com.bravilor.smarttown.R;
import com.bravilor.smarttown.composition.communityserve.view.ConveniencePhoneActivity;
import com.bravilor.smarttown.composition.communityserve.view.EduDetailActivity;
import com.bravilor.smarttown.composition.communityserve.view.EducationListActivity;
import com.bravilor.smarttown.composition.communityserve.view.ElegantActivity;
import com.bravilor.smarttown.composition.communityserve.view.ElegantAlbumActivity;
import com.bravilor.smarttown.composition.communityserve.view.GuideActivity;
import com.bravilor.smarttown.composition.communityserve.view.GuideDetailActivity;
import com.bravilor.smarttown.composition.login.LoginActivity;
import com.bravilor.smarttown.composition.mainhome.view.MainHomeActivity;
import com.previewlibrary.GPreviewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static com.bravilor.smarttown.composition.communityserve.NewsAndNoticesTest.becomeGuest;
import static com.bravilor.smarttown.composition.communityserve.NewsAndNoticesTest.fromHomeGrid;
import static com.bravilor.smarttown.composition.communityserve.NewsAndNoticesTest.pause;
import static com.bravilor.smarttown.composition.communityserve.NewsAndNoticesTest.pullUp;
import static com.bravilor.smarttown.composition.communityserve.NewsAndNoticesTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Phone book, the 995/6995 call, service guide, education, community style. */
public class CommunityServicesTest extends AppTest {

    @Test
    public void phoneBookListsTheCommunityAndCallsAfterConfirmingAndPermission() {
        logIn();
        ConveniencePhoneActivity phones = start(ConveniencePhoneActivity.class, fromHomeGrid(2));
        RecyclerView list = phones.findViewById(R.id.rc);
        // The first page loads after the screen starts. The count is checked only once something
        // has arrived.
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("湖滨花园物业服务中心\n湖滨花园1幢一楼\n", texts(row(list, 0)));
        // Pulling up asks for the next page. After the pause the count is still four, so no
        // further rows or repeats were appended.
        pullUp(phones.findViewById(R.id.smartRefresh));
        pause(2000);
        assertEquals(4, list.getAdapter().getItemCount());

        row(list, 0).findViewById(R.id.img_call_phone).performClick();
        confirm("拨打0571-87030001");
        // With the dialog confirmed but no permission held, the screen asks for CALL_PHONE instead
        // of dialling.
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(phones).getLastRequestedPermission().requestedPermissions[0]);
        // The denial is delivered by hand with request code 1, which the screen answers with a
        // toast.
        phones.onRequestPermissionsResult(1, new String[]{Manifest.permission.CALL_PHONE},
                new int[]{PackageManager.PERMISSION_DENIED});
        waitForToast("暂时无拨打号码权限");

        // Granted at application level, so the second confirm goes straight to the call.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // Reports for this number made so far, so that exactly one more is expected after this
        // call.
        int calls = server().calls("0571-87030001");
        row(list, 0).findViewById(R.id.img_call_phone).performClick();
        confirm("拨打0571-87030001");
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:0571-87030001", dial.getDataString());
        waitFor(() -> server().calls("0571-87030001") == calls + 1);
    }

    @Test
    public void townResidentChoosesTheNumberAndTheFinishedCallIsReported() {
        logIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        MainHomeActivity home = start(MainHomeActivity.class);
        ((GridView) home.findViewById(R.id.gridview)).performItemClick(null, 4, 4);
        ListView options = dialog().findViewById(R.id.lv_repairPerson);
        View second = options.getAdapter().getView(1, null, options);
        assertEquals("6995", ((TextView) second.findViewById(R.id.tv_repair_person)).getText().toString());
        second.findViewById(R.id.ll_parent).performClick();
        confirm("拨打6995");
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:6995", dial.getDataString());

        int calls = server().calls("6995");
        // A 35-second call counts as answered, so the app reports it to the server.
        callEnded("6995", 35);
        waitFor(() -> server().calls("6995") == calls + 1);
    }

    @Test
    public void otherResidentsCall995DirectlyAndUnansweredCallsAreNotReported() {
        // A different resident: the same cell goes straight to a confirm for 995, with no choice
        // of number.
        logIn("13800000003", "123456");
        MainHomeActivity home = start(MainHomeActivity.class);
        ((GridView) home.findViewById(R.id.gridview)).performItemClick(null, 4, 4);
        confirm("拨打995");
        // Without the phone permission the app asks for it instead of calling; the next tap calls.
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
        assertNotEquals(Intent.ACTION_CALL, nextStarted().getAction());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        ((GridView) home.findViewById(R.id.gridview)).performItemClick(null, 4, 4);
        confirm("拨打995");
        assertEquals("tel:995", nextStarted().getDataString());

        int calls = server().calls("995");
        // A call of zero seconds counts as unanswered. After the pause the server's count is
        // unchanged.
        callEnded("995", 0);
        pause(2000);
        assertEquals(calls, server().calls("995"));
    }

    @Test
    public void serviceGuideListsPagesAndShowsTheDetailWithItsPicturesScaled() {
        logIn();
        GuideActivity guides = start(GuideActivity.class, fromHomeGrid(5));
        RecyclerView list = guides.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertEquals("居住证办理指南\n", texts(row(list, 0)));
        assertEquals(3, list.getAdapter().getItemCount());
        // As with the phone book, a pull-up adds nothing to the three guides.
        pullUp(guides.findViewById(R.id.smartRefresh));
        pause(2000);
        assertEquals(3, list.getAdapter().getItemCount());

        row(list, 0).performClick();
        Intent intent = nextStarted();
        // The row passes the guide id to the detail screen as a string extra.
        assertEquals("541", intent.getStringExtra("guideId"));
        GuideDetailActivity detail = start(GuideDetailActivity.class, intent);
        TextView title = detail.findViewById(R.id.tv_title);
        // tv_content holds a Tencent X5 WebView. Its getView is cast to the platform WebView so
        // that Robolectric's shadow can report the last loadDataWithBaseURL call.
        android.webkit.WebView page = (android.webkit.WebView)
                ((com.tencent.smtt.sdk.WebView) detail.findViewById(R.id.tv_content)).getView();
        waitFor(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertEquals("居住证办理指南", title.getText().toString());
        String html = shadowOf(page).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("携带身份证、租赁合同到社区服务中心办理。"));
        // Each img tag is rewritten with the full server address and given width 100% and height
        // auto, which scales the picture to the page width.
        assertTrue(html, html.matches("(?s).*<img src=\"" + server().url() + "files/guide1.png\" width=\"100%\" height=\"auto\">.*"));
    }

    @Test
    public void educationFromTheHomeGridOpensTheCourseAndSignsUp() {
        logIn(newUser(), "123456");
        EducationListActivity courses = start(EducationListActivity.class, fromHomeGrid(7));
        ListView list = courses.findViewById(R.id.listView_refreshCommon);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        // ListView creates row views only during layout, so listRow lays the list out before
        // looking for the course.
        View course = listRow(list, "智能手机使用培训");
        assertTrue(texts(course).contains("报名中"));
        course.findViewById(R.id.ll_item).performClick();
        Intent intent = nextStarted();
        assertEquals("561", intent.getStringExtra("eduId"));
        assertEquals(0, intent.getIntExtra("status", -1));

        // Opening the detail records a visit at the server. The count is read first, and the wait
        // requires exactly one more.
        int visits = server().visits(4, "561");
        EduDetailActivity detail = start(EduDetailActivity.class, intent);
        TextView enrolled = detail.findViewById(R.id.tv_num);
        ViewGroup faces = detail.findViewById(R.id.pile);
        waitFor(() -> enrolled.getText().toString().endsWith("人已报名") && server().visits(4, "561") == visits + 1);
        // The enrolled count is the number before the suffix, parsed so the later checks can
        // compare against it plus one.
        int before = Integer.parseInt(enrolled.getText().toString().replace("人已报名", ""));
        assertEquals("智能手机使用培训", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        // The pile shows one face per enrolled user, up to six: min(before, 6).
        assertEquals(Math.min(before, 6), faces.getChildCount());

        Button join = detail.findViewById(R.id.btn_join);
        assertEquals("我要报名", join.getText().toString());
        join.performClick();
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("确定要报名吗？"));
        // In this dialog the button with id dialog_yesorno_no_bt is the one that signs up.
        dialog().findViewById(R.id.dialog_yesorno_no_bt).performClick();
        waitForToast("报名成功");
        // After signing up, the count grows by one and the button shows the joined label and is
        // disabled. The pile grows with the count, still capped at six.
        waitFor(() -> enrolled.getText().toString().equals((before + 1) + "人已报名"));
        assertEquals("已报名", join.getText().toString());
        assertFalse(join.isEnabled());
        assertEquals(Math.min(before + 1, 6), faces.getChildCount());
    }

    @Test
    public void aSecondSignUpIsRefusedAndAGuestIsSentToLogin() {
        // The detail is opened straight from an intent for course 562. The same intent is reused
        // for every screen below.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EduDetailActivity.class)
                .putExtra("eduId", "562").putExtra("status", 0);
        becomeGuest();
        EduDetailActivity guest = start(EduDetailActivity.class, intent);
        waitFor(() -> shown(guest));
        guest.findViewById(R.id.btn_join).performClick();
        // A guest who taps join is sent to the login screen instead of signing up.
        assertEquals(LoginActivity.class.getName(), nextStartedName());

        logIn(newUser(), "123456");
        EduDetailActivity first = start(EduDetailActivity.class, intent);
        // Both screens load before either signs up, so the second still offers the button. The
        // server then refuses its sign-up with the already-joined toast.
        EduDetailActivity second = start(EduDetailActivity.class, intent);
        waitFor(() -> shown(first) && shown(second));
        signUp(first);
        waitForToast("报名成功");
        signUp(second);
        waitForToast("已报名");
        // A screen opened afresh reads the enrolment back and shows the joined, disabled button.
        EduDetailActivity again = start(EduDetailActivity.class, intent);
        waitFor(() -> shown(again));
        Button join = again.findViewById(R.id.btn_join);
        assertEquals("已报名", join.getText().toString());
        assertFalse(join.isEnabled());
    }

    @Test
    public void communityStyleOpensAnAlbumAndPreviewsAPhoto() {
        logIn();
        MainHomeActivity home = start(MainHomeActivity.class);
        // Clears intents queued while the home screen started, so nextStarted returns the one the
        // tap starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        home.findViewById(R.id.iv_social_presence).performClick();
        ElegantActivity albums = start(ElegantActivity.class, nextStarted());
        RecyclerView list = albums.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(texts(row(list, 0)).startsWith("湖滨花园春景\n"));
        assertTrue(texts(row(list, 1)).startsWith("重阳节敬老活动\n"));

        row(list, 0).performClick();
        Intent intent = nextStarted();
        // The album id travels as a string extra.
        assertEquals("661", intent.getStringExtra("id"));
        ElegantAlbumActivity album = start(ElegantAlbumActivity.class, intent);
        GridView photos = album.findViewById(R.id.listView);
        waitFor(() -> photos.getAdapter().getCount() == 3);
        // Tapping photo 1 opens the preview at that position with all three photos, so it can page
        // through the album.
        photos.performItemClick(null, 1, 1);
        Intent preview = nextStarted();
        assertEquals(GPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(1, preview.getIntExtra("position", -1));
        ArrayList<com.bravilor.smarttown.entities.UserViewInfo> shown = preview.getParcelableArrayListExtra("imagePaths");
        assertEquals(server().url() + "files/scenery2.png", shown.get(1).getUrl());
        assertEquals(3, shown.size());

        // The preview pages through the album from the tapped photo; a swipe goes to the next.
        GPreviewActivity pictures = start(GPreviewActivity.class, preview);
        // The pager is reached by layout position: the first child of the content view, then that
        // view's first child.
        ViewGroup screen = (ViewGroup) ((ViewGroup) pictures.findViewById(android.R.id.content)).getChildAt(0);
        ViewPager pager = (ViewPager) screen.getChildAt(0);
        assertEquals(1, pager.getCurrentItem());
        // The indicator marks the current page of three with a filled circle, here the middle one.
        assertTrue(texts(screen).contains("\u25cb \u25cf \u25cb"));
        // A synthetic swipe from right to left, all at mid-height. Down is at width minus 10, and
        // each of five moves shifts a sixth of the width further left. The swipe ends at width/6
        // after 60 ms, a drag of about 5/6 of the width. On a 600-pixel pager that is 590, then
        // 490, 390, 290, 190 and 90, and up at 100.
        long t = SystemClock.uptimeMillis();
        int y = pager.getHeight() / 2;
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, pager.getWidth() - 10, y, 0));
        for (int step = 1; step <= 5; step++) {
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 10, MotionEvent.ACTION_MOVE,
                    pager.getWidth() - 10 - step * pager.getWidth() / 6, y, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, pager.getWidth() / 6, y, 0));
        // The pager settles onto the next page after the gesture, so the test waits rather than
        // checking at once.
        waitFor(() -> pager.getCurrentItem() == 2);
        assertTrue(texts(screen).contains("\u25cb \u25cb \u25cf"));
    }

    // ---- helpers ----

    /** Taps the yes button of the confirm dialog on screen, after checking its question. */
    private static void confirm(String message) {
        // Reads the dialog's whole window, so the question is found wherever it sits in the
        // layout.
        assertTrue(texts(dialog().getWindow().getDecorView()).contains(message));
        dialog().findViewById(R.id.dialog_yesorno_yes_bt).performClick();
    }

    private static boolean shown(EduDetailActivity detail) {
        // The count text appears only once the detail has loaded, which makes it the sign that the
        // screen is ready.
        return ((TextView) detail.findViewById(R.id.tv_num)).getText().toString().endsWith("人已报名");
    }

    private static void signUp(EduDetailActivity detail) {
        detail.findViewById(R.id.btn_join).performClick();
        dialog().findViewById(R.id.dialog_yesorno_no_bt).performClick();
    }

    /** The laid-out row of the list that shows the title. */
    private static View listRow(ListView list, String title) {
        // Measures and lays the list out at 1080 by 8000 pixels, so its rows fit and are created
        // as children that can be searched.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(title)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + title);
    }

    /**
     * A call has ended: the phone's call log holds it as the newest outgoing call, and the phone
     * state goes idle (PhoneReceiver, registered in the manifest, hears it).
     */
    private static void callEnded(String number, int seconds) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // The statics are set before the provider is registered, so the instance made here answers
        // with this number and duration.
        CallLogProvider.number = number;
        CallLogProvider.duration = seconds;
        // Registered under CallLog.AUTHORITY, so the app's call-log queries reach this provider.
        Robolectric.setupContentProvider(CallLogProvider.class, CallLog.AUTHORITY);
        // The idle phone state tells the receiver that the call has ended; it then reads the
        // newest call from the log.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_IDLE));
    }

    /** The phone's call log, holding one outgoing call. */
    public static class CallLogProvider extends ContentProvider {
        /**
         * Static so the test can set them and the instance Robolectric creates can read them. Each
         * callEnded overwrites them.
         */
        static String number;
        static int duration;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Builds one row with the asked columns in the asked order, so the cursor matches
            // whatever projection the app asks for.
            MatrixCursor cursor = new MatrixCursor(projection);
            List<Object> row = new ArrayList<>();
            for (String column : projection) {
                switch (column) {
                    case CallLog.Calls.NUMBER:
                        row.add(number);
                        break;
                    case CallLog.Calls.DATE:
                        // The current time makes this call the newest one in the log.
                        row.add(System.currentTimeMillis());
                        break;
                    case CallLog.Calls.DURATION:
                        row.add(duration);
                        break;
                    case CallLog.Calls.TYPE:
                        row.add(CallLog.Calls.OUTGOING_TYPE);
                        break;
                    default:
                        // Columns not handled here come back null.
                        row.add(null);
                }
            }
            cursor.addRow(row);
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * Writes change nothing: insert gives no URI, and delete and update report zero rows.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** A new registered user (password 123456), made at the server as the register screen does. */
    private static String newUser() {
        // Gives 139 followed by 8 digits: microseconds mod 10^8, zero-padded. For example,
        // nanoTime 123456789012345 gives 123456789012, then 56789012, so the phone is 13956789012.
        String phone = "139" + String.format("%08d", System.nanoTime() / 1000 % 100000000L);
        // A verification code of type 1 is requested first. The registration then sends the code
        // read back from the server, as the register screen would after an SMS.
        post("mobile/verification", "{\"log\":{},\"params\":{\"PHONE\":\"" + phone + "\",\"CODE_TYPE\":1}}");
        post("mobile/user", "{\"log\":{},\"params\":{\"PHONE\":\"" + phone
                + "\",\"USER_PWD\":\"E10ADC3949BA59ABBE56E057F20F883E\",\"VERIFICATION\":\""
                + server().verificationCode(phone, 1) + "\"}}");
        return phone;
    }

    private static void post(String path, String json) {
        Request request = new Request.Builder().url(server().url() + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        // try-with-resources closes the response. A reply without "response":0 fails the test and
        // shows the body, and an I/O error becomes an AssertionError.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            String body = response.body().string();
            assertTrue(body, body.contains("\"response\":0"));
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
