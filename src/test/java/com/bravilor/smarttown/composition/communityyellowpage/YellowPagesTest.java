/*
 * Exercises the community activity list, keyword search and an activity's detail page against the
 * test server, through real screens. List tests read rows through the adapter with `rows`. Detail
 * tests combine button clicks, dialogs and toasts with server-side counters such as `visits`.
 * Several tests first create a new user with `registerAndLogIn`, so joins and collections start
 * from a clean state. The helpers at the end also serve tests where the clicked view or started
 * intent must be found by its text.
 */
package com.bravilor.smarttown.composition.communityyellowpage;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.bravilor.smarttown.AppTest;
import com.bravilor.smarttown.MyApplication;
import com.bravilor.smarttown.R;
import com.bravilor.smarttown.composition.communityyellowpage.view.PageDetailActivity;
import com.bravilor.smarttown.composition.login.LoginActivity;
import com.bravilor.smarttown.composition.login.regist.RegistActivity;
import com.bravilor.smarttown.composition.main.SplashActivity;
import com.bravilor.smarttown.composition.mainhome.view.MainHomeActivity;
import com.bravilor.smarttown.composition.search.SearchActivity;
import com.bravilor.smarttown.entities.CommunityInfo;
import com.bravilor.smarttown.entities.SearchTypeEnum;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Community activities (tab 1), activity detail: collect and join. */
public class YellowPagesTest extends AppTest {

    @Test
    public void activitiesShowTheirStateLoadMoreAndReloadWhenTheTabShowsAgain() {
        // A list of exactly three rows with their state labels is what community of this login
        // returns.
        logIn();
        MainHomeActivity home = start(MainHomeActivity.class);
        home.findViewById(R.id.ll_community_yp).performClick();
        ListView list = home.findViewById(R.id.lv_page);
        waitFor(() -> rows(list).size() == 3);
        List<String> rows = rows(list);
        // The row must carry both the title and its state label; the row text is the failure
        // message.
        assertTrue(rows.get(0), rows.get(0).contains("邻里美食节") && rows.get(0).contains("报名中"));
        assertTrue(rows.get(1), rows.get(1).contains("亲子植树活动") && rows.get(1).contains("已取消"));
        assertTrue(rows.get(2), rows.get(2).contains("春节联欢会") && rows.get(2).contains("已结束"));

        // Clears earlier toasts, so `toast()` below can only report one raised by the load-more.
        ShadowToast.reset();
        // Moves the list to its last row so that the drag counts as pulling past the end.
        list.setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        // The drag goes to the list's parent, which receives the pull-up gesture.
        dragUp((View) list.getParent());
        // A load-more that yields nothing changes nothing visible, so the test waits a fixed
        // second instead of a condition.
        letRun();
        // The load-more adds no rows and raises no toast.
        assertEquals(3, rows(list).size());
        assertNull(toast());

        // The user picks another community on the home tab and comes back.
        CommunityInfo other = new CommunityInfo();
        // Only the cell id is set; the list request depends on nothing else of the community.
        other.cellId = "102";
        MyApplication.getUserBean().setCommunityInfo(other);
        // Showing another tab and then this one again makes the list reload with the new cell id.
        home.findViewById(R.id.ll_community_serve).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.ll_community_yp).performClick();
        // The waited condition also checks the title, so a reload that still returned community
        // 101 does not pass.
        waitFor(() -> rows(list).size() == 1 && rows(list).get(0).contains("西溪健步走"));
    }

    @Test
    public void searchingActivitiesFiltersByKeyword() {
        logIn();
        // The search type extra makes the search screen query activities rather than another
        // category.
        SearchActivity search = start(SearchActivity.class, new Intent(app(), SearchActivity.class)
                .putExtra("search_type_key", SearchTypeEnum.SOCIAL_YELLOW_PAGE.getValue()));
        EditText box = search.findViewById(R.id.search_edittext);
        box.setText("美食");
        // The keyboard's search action triggers the query, the same as pressing search on a
        // device.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = search.findViewById(R.id.lv_page);
        waitFor(() -> rows(list).size() == 1);
        assertTrue(rows(list).get(0).contains("邻里美食节"));
    }

    @Test
    public void joiningAnOpenActivityCountsTheVisitCollectsAndDisablesTheButton() {
        registerAndLogIn();
        // Reads the server's visit counter for item 601 under category 3 before the page opens, so
        // the expected count is relative.
        int visits = server().visits(3, "601");
        PageDetailActivity page = start(PageDetailActivity.class,
                PageDetailActivity.createIntent(app(), "601", 0));
        TextView count = page.findViewById(R.id.tv_join_count);
        Button join = page.findViewById(R.id.btn_join_action);
        waitFor(() -> count.getText().length() > 0);
        // Strips the suffix to get the number, for example "12人已报名" gives 12.
        int enrolled = Integer.parseInt(count.getText().toString().replace("人已报名", ""));
        // Opening the detail page must record exactly one visit.
        waitFor(() -> server().visits(3, "601") == visits + 1);
        assertEquals("我要报名", join.getText().toString());

        // The same control toggles: the first click collects, the second removes the collection,
        // each with its own toast.
        page.findViewById(R.id.ll_collection).performClick();
        waitForToast("收藏成功");
        page.findViewById(R.id.ll_collection).performClick();
        waitForToast("取消收藏");

        join.performClick();
        // The confirmation dialog's first text line is the question; `texts` joins all texts with
        // `\n`.
        assertEquals("确定要报名吗？", texts(dialog().getWindow().getDecorView()).split("\n")[0]);
        clickText(dialog().getWindow().getDecorView(), "确定");
        waitForToast("报名成功");
        // A successful join relabels the button and disables it without waiting for a reload.
        assertEquals("已报名", join.getText().toString());
        assertFalse(join.isEnabled());
        // The count then shows one more, for example 12 becomes "13人已报名".
        waitFor(() -> count.getText().toString().equals((enrolled + 1) + "人已报名"));
    }

    @Test
    public void joiningTwiceIsRefusedAndCancelledActivitiesCannotBeJoined() {
        registerAndLogIn();
        // Both pages use one intent, so they show the same activity.
        Intent intent = PageDetailActivity.createIntent(app(), "601", 0);
        PageDetailActivity first = start(PageDetailActivity.class, intent);
        // This page loads before the join, so its button still offers to join when it is clicked
        // later.
        PageDetailActivity stale = start(PageDetailActivity.class, intent);
        Button staleJoin = stale.findViewById(R.id.btn_join_action);
        waitFor(() -> ((TextView) stale.findViewById(R.id.tv_join_count)).getText().length() > 0);
        // Lets the stale page's remaining answers arrive, so none of them overwrites the state
        // after the join.
        letRun();
        first.findViewById(R.id.btn_join_action).performClick();
        clickText(dialog().getWindow().getDecorView(), "确定");
        waitForToast("报名成功");

        // The server refuses the second join; the stale page shows the refusal as a toast.
        staleJoin.performClick();
        clickText(dialog().getWindow().getDecorView(), "确定");
        // After the refusal, the stale page switches to the joined state just as a successful join
        // would.
        waitFor(() -> !staleJoin.isEnabled());
        assertEquals("已报名", toast());
        assertEquals("已报名", staleJoin.getText().toString());

        // A page opened after the join loads the joined state from the server and starts disabled.
        Button again = start(PageDetailActivity.class, intent).findViewById(R.id.btn_join_action);
        waitFor(() -> "已报名".equals(again.getText().toString()));
        assertFalse(again.isEnabled());

        MainHomeActivity home = start(MainHomeActivity.class);
        home.findViewById(R.id.ll_community_yp).performClick();
        ListView list = home.findViewById(R.id.lv_page);
        waitFor(() -> rows(list).size() >= 3);
        // Opening the cancelled activity from the list carries its state in the intent's `status`
        // extra, which is 3 here.
        Intent opened = tap(list, "亲子植树活动");
        assertEquals(3, opened.getIntExtra("status", -1));
        // The cancelled label and disabled button are checked right after start, so they come from
        // the intent and not from a server answer.
        Button cancelledJoin = start(PageDetailActivity.class, opened).findViewById(R.id.btn_join_action);
        assertEquals("已取消", cancelledJoin.getText().toString());
        assertFalse(cancelledJoin.isEnabled());
    }

    @Test
    public void guestIsSentToLoginToCollectOrJoin() {
        start(SplashActivity.class);
        // Login status 1 is the guest state that the splash reaches on its own.
        waitFor(() -> MyApplication.getLoginStatus() == 1);
        // Drains every activity the splash started, so `nextStartedName` below reads only what the
        // clicks start.
        while (shadowOf(app()).getNextStartedActivity() != null) {
            // what the start opened
        }
        PageDetailActivity page = start(PageDetailActivity.class, PageDetailActivity.createIntent(app(), "601", 0));
        // Both collecting and joining need an account, so a guest is sent to the login screen
        // instead.
        page.findViewById(R.id.ll_collection).performClick();
        assertEquals(LoginActivity.class.getName(), nextStartedName());
        page.findViewById(R.id.btn_join_action).performClick();
        assertEquals(LoginActivity.class.getName(), nextStartedName());
    }

    // ---- helpers of this class ----

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Registers a new user through the register screen and logs in with it. */
    static void registerAndLogIn() {
        // Same clock-based number as the certification test: microseconds modulo 10^8, zero-padded
        // after 139.
        String phone = "139" + String.format("%08d", (System.nanoTime() / 1000) % 100000000);
        RegistActivity regist = start(RegistActivity.class);
        ((EditText) regist.findViewById(R.id.et_username)).setText(phone);
        regist.findViewById(R.id.tv_regist_get).performClick();
        // The code exists on the server only after the request from the previous click has been
        // handled, so the test waits before reading it.
        waitFor(() -> server().verificationCode(phone, 1) != null);
        ((EditText) regist.findViewById(R.id.et_regist_vcode)).setText(server().verificationCode(phone, 1));
        ((EditText) regist.findViewById(R.id.et_password)).setText("654321");
        regist.findViewById(R.id.iv_regist).performClick();
        // The register screen finishes once registration succeeds, and only then is logging in
        // with the new phone meaningful.
        waitFor(regist::isFinishing);
        logIn(phone, "654321");
    }

    /** The texts of each row as the list's adapter shows them. */
    static List<String> rows(ListView list) {
        List<String> out = new ArrayList<>();
        // The null check repeats on each step, so a list without an adapter yields an empty list
        // instead of failing.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            // Each row is built fresh by the adapter, so off-screen rows count too and no layout
            // pass is needed.
            out.add(texts(list.getAdapter().getView(i, null, list)));
        }
        return out;
    }

    /** Taps the row that shows the text; the activity it starts. */
    static Intent tap(ListView list, String text) {
        List<String> rows = rows(list);
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).contains(text)) {
                // The clicked view is a freshly built row, because the list may not have laid out
                // the matching one.
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                // The started intent is returned without starting the activity, so the caller can
                // inspect its extras first.
                return nextStarted();
            }
        }
        // Lists every row text in the message, so a missing title shows what was there instead.
        throw new AssertionError("no row with " + text + " in " + rows);
    }

    /** Clicks the first view under root that shows the text. */
    static void clickText(View root, String text) {
        // Compares the whole text exactly; buttons match too, because they are `TextView`s.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            root.performClick();
            return;
        }
        // Walks the view tree depth first in child order.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                clickText(((ViewGroup) root).getChildAt(i), text);
            }
        }
    }

    /** Lets the main looper and the server run for a second, for answers that change nothing visible. */
    static void letRun() {
        long end = System.currentTimeMillis() + 1000;
        // The condition depends only on wall time, so `waitFor` keeps polling for about one
        // second.
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** An upward drag over the view, as to load more. */
    static void dragUp(View view) {
        // All three events share one down time and are 50 ms apart: a 200 px upward move at x 100,
        // from y 300 to y 100.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 300, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 100, 0));
    }
}
