/*
 * Walks a guest from the home title through city choice and community choice, and back to a home
 * reloaded for the chosen community. The home is built with its own `ActivityController`, so the
 * same instance can be paused, given the new intent and resumed. `click` idles the main looper
 * after each click so that posted work is done before the next check. `rows` reads only the
 * laid-out children of a list.
 */
package com.bravilor.smarttown.composition.location;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.bravilor.smarttown.AppTest;
import com.bravilor.smarttown.MyApplication;
import com.bravilor.smarttown.R;
import com.bravilor.smarttown.composition.location.city.CityLocationActivity;
import com.bravilor.smarttown.composition.location.community.CommunityActivity;
import com.bravilor.smarttown.composition.login.LoginActivity;
import com.bravilor.smarttown.composition.mainhome.view.MainHomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** From the home's title, a city, then a community of it (A–Z list, keyword search). */
public class CommunityChoiceTest extends AppTest {

    private static void click(View view) {
        view.performClick();
        // Runs the main looper's pending tasks, so effects the click posts are visible to the next
        // assertion.
        ShadowLooper.idleMainLooper();
    }

    private static String rows(RecyclerView list) {
        StringBuilder out = new StringBuilder();
        // Unlike the adapter-based helper in the activities test, this counts only children the
        // RecyclerView has laid out.
        for (int i = 0; i < list.getChildCount(); i++) {
            out.append(texts(list.getChildAt(i)));
        }
        return out.toString();
    }

    /** Logs in as a new guest (who has no community yet), through the login screen. */
    private static void guestLogIn() {
        LoginActivity login = start(LoginActivity.class);
        // The browse-as-guest link logs in without an account and finishes the login screen.
        click(login.findViewById(R.id.tv_lookmore));
        waitFor(login::isFinishing);
        assertEquals(1, MyApplication.getLoginStatus());
    }

    @Test
    public void userChoosesACityThenACommunityAndTheHomeShowsIt() {
        guestLogIn();
        // The controller is kept so the test can drive this home's lifecycle later.
        ActivityController<MainHomeActivity> homeController = Robolectric.buildActivity(MainHomeActivity.class).setup();
        MainHomeActivity home = homeController.get();
        TextView title = home.findViewById(R.id.tv_community);
        // Before a choice, the guest's home shows this community as its title.
        waitFor(() -> "湖滨花园".equals(title.getText().toString()));

        click(title);
        homeController.pause(); // the home goes to the background, as on a device, and stops locating
        CityLocationActivity cities = start(CityLocationActivity.class, nextStarted());
        GridView open = cities.findViewById(R.id.gv_open_city);
        GridView later = cities.findViewById(R.id.gv_later_open_city);
        // The two grids fill asynchronously; the test waits until each has its two cities.
        waitFor(() -> open.getChildCount() == 2 && later.getChildCount() == 2);
        assertEquals("杭州市\n宁波市\n", texts(open));
        assertEquals("温州市\n嘉兴市\n", texts(later));
        // The current city is filled in separately, after the grids.
        waitFor(() -> "杭州市".equals(((TextView) cities.findViewById(R.id.tv_current_city)).getText().toString()));

        // A city that is not open yet only raises a toast and starts nothing.
        later.performItemClick(later.getChildAt(0), 0, 0);
        waitForToast("城市开通中");
        open.performItemClick(open.getChildAt(0), 0, 0);
        Intent next = nextStarted();
        // The chosen open city is passed to the community screen by its id in `cityID`.
        assertEquals("330100", next.getStringExtra("cityID"));

        CommunityActivity communities = start(CommunityActivity.class, next);
        RecyclerView list = communities.findViewById(R.id.rv_sticky_data);
        waitFor(() -> list.getChildCount() == 3);
        // ordered by the pinyin of the first character: H, Q, X
        assertEquals("湖滨花园\n钱江新城公寓\n西溪新苑\n", rows(list));
        View index = communities.findViewById(R.id.iv_sticky_index);
        // The index strip holds 26 letters; 23.5/26 of its height is the middle of the 24th slot,
        // which is X.
        float y = index.getHeight() * (23.5f / 26);
        long t = SystemClock.uptimeMillis();
        index.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, y, 0));
        // Touching the index shows the touched letter in the tip view.
        assertEquals("X", ((TextView) communities.findViewById(R.id.tv_sticky_tip)).getText().toString());
        index.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, 5, y, 0));

        EditText search = communities.findViewById(R.id.search_edittext);
        search.setText("西溪");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Searching narrows the list to the one community whose name contains the keyword.
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("西溪新苑\n", rows(list));
        // an empty keyword on the search button is ignored: the list stays as it is
        search.setText("");
        click(communities.findViewById(R.id.tv_search));
        // A counter in an array lets the lambda count polls: `waitFor` keeps polling until its
        // 21st poll, giving pending work time to change the list.
        int[] steps = {0};
        waitFor(() -> ++steps[0] > 20);
        assertEquals("西溪新苑\n", rows(list));

        // Choosing a row confirms with a toast and stores the community on the user.
        click(list.getChildAt(0));
        waitForToast("选择小区成功");
        assertEquals("102", MyApplication.getUserBean().getCommunityInfo().cellId);
        next = nextStarted();
        assertEquals(MainHomeActivity.class.getName(), next.getComponent().getClassName());
        // Finishing both choice screens leaves the home as the only screen.
        assertTrue(communities.isFinishing() && cities.isFinishing());

        // back on the home (onNewIntent): the page is loaded for the chosen community
        homeController.newIntent(next).resume();
        // The title follows the chosen community.
        waitFor(() -> "西溪新苑".equals(title.getText().toString()));
        RecyclerView merchants = home.findViewById(R.id.rc);
        // Merchants of the new community appear in the home's list, so the page was loaded again
        // and not just retitled.
        waitFor(() -> texts(merchants).contains("西溪健身会所"));
    }
}
