/*
 * Covers the party news list and its detail, news search, guest collecting and community notices,
 * all against the test server. Rows are read by laying the RecyclerView out on a tall screen and
 * taking the view holder at each adapter position. Collect state is read from the resource id
 * behind the CheckBox drawable. Visit counts are read from the server before and after a detail
 * opens. Several helpers are package-private so the other community-service tests can reuse them.
 */
package com.bravilor.smarttown.composition.communityserve;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.bravilor.smarttown.AppTest;
import com.bravilor.smarttown.MyApplication;
import com.bravilor.smarttown.R;
import com.bravilor.smarttown.composition.communityserve.view.CommAnnounceActivity;
import com.bravilor.smarttown.composition.communityserve.view.CommAnnounceDetailActivity;
import com.bravilor.smarttown.composition.communityserve.view.GovernmentDeatailActivity;
import com.bravilor.smarttown.composition.communityserve.view.GovernmentNewsActivity;
import com.bravilor.smarttown.composition.login.LoginActivity;
import com.bravilor.smarttown.composition.main.SplashActivity;
import com.bravilor.smarttown.composition.mainhome.view.MainHomeActivity;
import com.bravilor.smarttown.composition.search.SearchActivity;
import com.bravilor.smarttown.composition.util.AppUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Party and government news, community notices. */
public class NewsAndNoticesTest extends AppTest {

    @Test
    public void partyNewsFromTheHomeGridListsPagesAndCollectsARowAndBack() {
        logIn();
        // Tile 0 of the home grid opens the news list.
        GovernmentNewsActivity news = start(GovernmentNewsActivity.class, fromHomeGrid(0));
        RecyclerView list = news.findViewById(R.id.recyclerView_refreshCommon);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        // The titles come in the server's order, one per line.
        assertEquals("区委召开基层治理工作推进会\n垃圾分类新规四月起施行\n老旧小区改造项目公示\n", titles(list));

        pullUp(news.findViewById(R.id.smartRefresh_refreshCommon));
        // The pause gives the load-more request time to come back.
        pause(2000);
        // Three rows after loading more means the server had no further page.
        assertEquals(3, list.getAdapter().getItemCount());

        // Row 1 is used, so the tap goes to that row's own collect button rather than to the first
        // row's.
        row(list, 1).findViewById(R.id.tv_collection).performClick();
        waitFor(() -> icon(row(list, 1).findViewById(R.id.tv_collection)) == R.mipmap.img_collection_click);
        // The add toast is checked not to be the cancel toast, because the cancel text contains
        // the add text.
        assertFalse(toast().contains("取消"));
        assertTrue(toast().contains("收藏成功"));
        row(list, 1).findViewById(R.id.tv_collection).performClick();
        // Collecting is toggled back, so the server keeps the state the other tests expect.
        waitFor(() -> icon(row(list, 1).findViewById(R.id.tv_collection)) == R.mipmap.img_collection);
        assertTrue(toast().contains("取消收藏成功"));
    }

    @Test
    public void newsDetailShowsTheCollectStateCountsTheVisitAndHandsTheToggleBack() {
        logIn();
        GovernmentNewsActivity news = start(GovernmentNewsActivity.class);
        RecyclerView list = news.findViewById(R.id.recyclerView_refreshCommon);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        // The list's icon is recorded because this test works from whichever state the server
        // holds, not from a fixed one.
        int listed = icon(row(list, 0).findViewById(R.id.tv_collection));
        // The server's visit count for news 401 is read before the detail opens, so the detail
        // must add exactly one.
        int visits = server().visits(1, "401");
        row(list, 0).performClick();
        Intent intent = nextStarted();
        assertEquals("401", intent.getStringExtra("id"));

        GovernmentDeatailActivity detail = start(GovernmentDeatailActivity.class, intent);
        CheckBox collect = detail.findViewById(R.id.cb_collection);
        waitFor(() -> server().visits(1, "401") == visits + 1 && icon(collect) == listed);
        collect.performClick();
        waitFor(() -> icon(collect) != listed);
        Intent result = shadowOf(detail).getResultIntent();
        // The detail returns result code 1, with isCheck set to 1 when the item has just been
        // collected and 0 when collecting was cancelled.
        assertEquals(1, shadowOf(detail).getResultCode());
        assertEquals(listed == R.mipmap.img_collection ? 1 : 0, result.getIntExtra("isCheck", -1));
        // The result is handed to the list by the test, under the same intent, so the list can
        // update the row.
        shadowOf(news).receiveResult(intent, 1, result);
        assertEquals(icon(collect), icon(row(list, 0).findViewById(R.id.tv_collection)));
        // Toggling again restores the state the server held at the start.
        collect.performClick();
        waitFor(() -> icon(collect) == listed);
    }

    @Test
    public void newsSearchFindsByTitleAndSaysWhenNothingMatches() {
        logIn();
        GovernmentNewsActivity news = start(GovernmentNewsActivity.class);
        // The header view with this id opens the search screen.
        news.findViewById(R.id.iv_header_exit).performClick();
        Intent intent = nextStarted();
        SearchActivity search = start(SearchActivity.class, intent);
        search(search, "垃圾");
        RecyclerView[] list = new RecyclerView[1];
        // The search screen may add its list only after results arrive, so the view is looked up
        // again on each poll.
        waitFor(() -> (list[0] = search.findViewById(R.id.recyclerView_refreshCommon)) != null
                && list[0].getAdapter().getItemCount() > 0);
        assertEquals("垃圾分类新规四月起施行\n", titles(list[0]));

        search(search, "地铁");
        waitForToast("抱歉，没有搜索到相关内容！");
    }

    @Test
    public void guestCollectingNewsIsSentToLogin() {
        becomeGuest();
        GovernmentNewsActivity news = start(GovernmentNewsActivity.class);
        RecyclerView list = news.findViewById(R.id.recyclerView_refreshCommon);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        // A guest tapping collect is sent to login before any server call.
        row(list, 0).findViewById(R.id.tv_collection).performClick();
        assertEquals(LoginActivity.class.getName(), nextStartedName());

        // The detail intent is built by the test with the extras the list would pass, so the
        // detail is tested alone.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GovernmentDeatailActivity.class)
                .putExtra("id", "402").putExtra("position", 1).putExtra("title", "垃圾分类新规四月起施行");
        GovernmentDeatailActivity detail = start(GovernmentDeatailActivity.class, intent);
        detail.findViewById(R.id.cb_collection).performClick();
        assertEquals(LoginActivity.class.getName(), nextStartedName());
    }

    @Test
    public void noticesFromTheHomeGridShowTheirTypesAndTheDetailCountsTheVisit() {
        logIn();
        // Tile 1 of the home grid opens the notices list.
        CommAnnounceActivity notices = start(CommAnnounceActivity.class, fromHomeGrid(1));
        RecyclerView list = notices.findViewById(R.id.recyclerView_refreshCommon);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(3, list.getAdapter().getItemCount());
        // A row's text starts with its title line, and its type label shows among its texts.
        assertTrue(texts(row(list, 0)).startsWith("小区停水通知\n"));
        assertTrue(texts(row(list, 0)).contains("重要通知"));
        assertTrue(texts(row(list, 1)).contains("温馨提示"));
        assertTrue(texts(row(list, 2)).contains("社区公告"));

        int visits = server().visits(2, "451");
        row(list, 0).performClick();
        Intent intent = nextStarted();
        assertEquals("451", intent.getStringExtra("id"));
        // The first notice is passed on with type 1.
        assertEquals(1, intent.getIntExtra("type", -1));
        CommAnnounceDetailActivity detail = start(CommAnnounceDetailActivity.class, intent);
        TextView content = detail.findViewById(R.id.tv_notice_content);
        // The content loads after the screen opens, so the wait covers both the text and the
        // server's visit count.
        waitFor(() -> content.getText().length() > 0 && server().visits(2, "451") == visits + 1);
        assertEquals("3月15日8:00-16:00因管道检修停水，请提前储水。", content.getText().toString().trim());
        assertEquals("小区停水通知", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("重要通知", ((TextView) detail.findViewById(R.id.tv_notive_tip)).getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.iv_content).getVisibility());
    }

    // ---- helpers shared by the community services tests ----

    /** Opens the home screen, waits for its community, and taps the grid tile; the screen it starts. */
    static Intent fromHomeGrid(int position) {
        MainHomeActivity home = start(MainHomeActivity.class);
        // The home screen is ready once the user's community has a cell id; tiles opened before
        // that would lack it.
        waitFor(() -> MyApplication.getUserBean().getCommunityInfo() != null
                && !android.text.TextUtils.isEmpty(MyApplication.getUserBean().getCommunityInfo().cellId));
        // The home screen's own started intents are dropped, so the result is the tile's.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        GridView grid = home.findViewById(R.id.gridview);
        grid.performItemClick(null, position, position);
        return nextStarted();
    }

    /** Lets the app auto-login a new guest through the launcher, as on a first start. */
    static void becomeGuest() {
        start(SplashActivity.class);
        // The splash's next screen is taken and dropped, so later checks see only later intents.
        nextStarted();
        // After the splash, the login status is 1 and the user is a guest, without any login
        // screen.
        assertEquals(1, MyApplication.getLoginStatus());
        assertTrue(AppUtils.isGuestUser());
    }

    /** The list laid out on a tall screen, and the view of one row. */
    static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for an unbound row, so the list is laid
        // out tall first.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String titles(RecyclerView list) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Each row is laid out again by row(), so every title is read from a bound view.
            out.append(((TextView) row(list, i).findViewById(R.id.tv_title)).getText()).append('\n');
        }
        return out.toString();
    }

    /** The resource the collect box shows, 0 if none. */
    static int icon(CheckBox box) {
        // With no drawable the method returns 0, which matches neither collect icon.
        return box.getButtonDrawable() == null ? 0 : shadowOf(box.getButtonDrawable()).getCreatedFromResId();
    }

    /** An upward drag at the end of the list, as the user does to load more. */
    static void pullUp(View layout) {
        long t = android.os.SystemClock.uptimeMillis();
        // The drag runs from y 400 to y 100, 300 px upward, with events 10 ms apart, which reads
        // as a pull up at the end of the list.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 400, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, 100, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 100, 100, 0));
    }

    /** Lets the app run on for that long (clock and answers from the server). */
    static void pause(long millis) {
        // millis / 100 sets the number of polls, each counted as 100 ms; 2000 gives 20 polls, and
        // anything under 200 ends on the first poll.
        long[] steps = {millis / 100};
        waitFor(() -> --steps[0] <= 0);
    }

    private static void search(Activity search, String keyword) {
        EditText box = search.findViewById(R.id.search_edittext);
        box.setText(keyword);
        // The search runs on the keyboard's search action, not on each typed letter, so it is
        // fired after the text is set.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }
}
