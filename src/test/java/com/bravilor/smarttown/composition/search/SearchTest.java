/*
 * Drives the search screen, opened from the notices list, and checks two things: searched keywords
 * form a history of at most ten, newest first, that survives reopening until the delete button
 * clears it, and a keyword shows only the notices that match it. openSearch opens the screen the
 * same way each time, search types a keyword and submits it, and history reads the rows back
 * through the list's adapter.
 */
package com.bravilor.smarttown.composition.search;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.bravilor.smarttown.AppTest;
import com.bravilor.smarttown.R;
import com.bravilor.smarttown.composition.communityserve.view.CommAnnounceActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The search screen's history, and a keyword reaching the endpoint of the search type. */
public class SearchTest extends AppTest {

    /** Opens the search screen from the notices' list (search type SOCIAL_NOTICE). */
    private static SearchActivity openSearch() {
        // Clicking the header button and idling the looper records the intent that the notices
        // screen starts. That recorded intent is then used to launch SearchActivity, so the search
        // type is whatever the notices screen puts into it.
        CommAnnounceActivity notices = start(CommAnnounceActivity.class);
        notices.findViewById(R.id.rl_header_exit).performClick();
        ShadowLooper.idleMainLooper();
        return start(SearchActivity.class, nextStarted());
    }

    private static void search(SearchActivity screen, String keyword) {
        EditText box = screen.findViewById(R.id.search_edittext);
        box.setText(keyword);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ShadowLooper.idleMainLooper();
    }

    /** The history rows on show (all of them, scrolled or not). */
    private static String history(SearchActivity screen) {
        ListView list = screen.findViewById(R.id.search_listview);
        StringBuilder out = new StringBuilder();
        // The visibility check is made on every pass, so a hidden list yields an empty string.
        // getView is called for each adapter position, so rows scrolled off screen are counted
        // too.
        for (int i = 0; list.getVisibility() == View.VISIBLE && i < list.getAdapter().getCount(); i++) {
            out.append(texts(list.getAdapter().getView(i, null, list)));
        }
        return out.toString();
    }

    @Test
    public void historyKeepsTheLastTenKeywordsNewestFirstUntilCleared() {
        logIn();
        SearchActivity screen = openSearch();
        assertEquals("", history(screen));
        // Traced: k1 to k11 makes eleven searches, and the oldest one, k1, falls out. Searching k5
        // again moves it to the front instead of adding a duplicate, which gives the order
        // asserted below.
        for (int i = 1; i <= 11; i++) {
            search(screen, "k" + i);
        }
        search(screen, "k5");
        // an empty keyword is ignored: not kept, and no result is shown
        search(screen, "");
        assertEquals(View.GONE, screen.findViewById(R.id.search_result_container).getVisibility());
        screen.finish();

        // A fresh screen shows the same history, so the keywords are kept beyond the activity that
        // recorded them.
        screen = openSearch();
        assertEquals("k5\nk11\nk10\nk9\nk8\nk7\nk6\nk4\nk3\nk2\n", history(screen));
        screen.findViewById(R.id.iv_delete_search).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("", history(screen));
        screen.finish();
        // Clearing is kept too: yet another screen opens with an empty history.
        assertEquals("", history(openSearch()));
    }

    @Test
    public void theKeywordReachesTheEndpointOfTheSearchType() {
        logIn();
        SearchActivity screen = openSearch();
        search(screen, "停水");
        View results = screen.findViewById(R.id.search_result_container);
        assertEquals(View.VISIBLE, results.getVisibility());
        // Results arrive asynchronously. The absence checks on the next line are only meaningful
        // once the expected notice has shown up.
        waitFor(() -> texts(results).contains("小区停水通知"));
        assertTrue(!texts(results).contains("春季防火温馨提示") && !texts(results).contains("业主大会召开公告"));
    }
}
