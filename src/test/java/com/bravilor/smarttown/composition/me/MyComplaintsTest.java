/*
 * Takes a complaint through its states under Robolectric. Each test registers and certifies a user
 * and files a complaint over HTTP. The server's handleComplaint then marks it handled, and the app
 * shows, rates and deletes it. ComplaintsManagerActivity holds a submitted page and a handled
 * page, each a fragment with its own list. ComplaintsDetailsActivity shows the complaint, takes
 * three star ratings and a comment, and returns result code 102 to the manager once a rating is
 * sent. The checks read the screens and also the server's stored values through the complaints, id
 * and details helpers.
 */
package com.bravilor.smarttown.composition.me;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bravilor.smarttown.R;
import com.bravilor.smarttown.composition.mainhome.view.MainHomeActivity;
import com.bravilor.smarttown.composition.me.view.ComplaintsDetailsActivity;
import com.bravilor.smarttown.composition.me.view.ComplaintsManagerActivity;
import com.bravilor.smarttown.composition.me.view.fragment.ComplaintsComFragment;
import com.bravilor.smarttown.composition.me.view.fragment.ComplaintsFinishFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * My complaints, with a certified user of its own; the community staff who handle a complaint
 * are the server's stand-in (handleComplaint).
 */
public class MyComplaintsTest extends MeTest {

    /** A filed complaint is listed as submitted; once handled it is rated, and then deleted. */
    @Test
    public void submittedHandledRatedAndDeleted() {
        // The user is certified first, since only a certified user's Me row opens the complaints.
        String phone = certifiedUser();
        file(phone, 2, "楼上深夜装修");
        logIn(phone, PASSWORD);
        MainHomeActivity home = openMe();
        home.findViewById(R.id.ll_complaints).performClick();
        ComplaintsManagerActivity manager = start(ComplaintsManagerActivity.class, nextStarted());
        ListView submitted = list(manager, ComplaintsComFragment.class);
        waitFor(() -> submitted.getAdapter().getCount() == 1);
        // The row shows the type's name for code 2, not the code.
        assertTrue(texts(row(submitted, 0)).contains("噪音扰民"));
        submitted.performItemClick(row(submitted, 0), 0, 0);
        ComplaintsDetailsActivity detail = start(ComplaintsDetailsActivity.class, nextStarted());
        waitFor(() -> text(detail, R.id.tv_content_complaintsDetails).equals("楼上深夜装修"));
        // The rating part stays hidden while the complaint is not handled.
        assertEquals(View.GONE, detail.findViewById(R.id.ll_evaluation_complaintsDetails).getVisibility());

        assertTrue(server().handleComplaint(phone, "李主任", "0571-87030001", "已上门劝导"));
        // Built with a controller so that the screen can be paused and resumed around the detail
        // screen.
        ActivityController<ComplaintsManagerActivity> screen = Robolectric.buildActivity(ComplaintsManagerActivity.class).setup();
        ComplaintsManagerActivity again = screen.get();
        ListView handled = list(again, ComplaintsFinishFragment.class);
        waitFor(() -> handled.getAdapter().getCount() == 1);
        // Tab 1, the handled page, shows its dot while the handled complaint is unrated.
        assertEquals(View.VISIBLE, dot(again, 1).getVisibility());
        assertEquals(0, list(again, ComplaintsComFragment.class).getAdapter().getCount());

        // open it to rate: the handler is shown; three ratings and a comment are sent
        handled.performItemClick(row(handled, 0), 0, 0);
        // The row opens the details for a result; the captured intent is used both to start that
        // screen and to hand the result back.
        ShadowActivity.IntentForResult opened = shadowOf(again).getNextStartedActivityForResult();
        // Pausing here and resuming after the result mimics going to the details screen and back,
        // which the dot check needs.
        screen.pause();
        ComplaintsDetailsActivity rate = start(ComplaintsDetailsActivity.class, opened.intent);
        waitFor(() -> text(rate, R.id.tv_progressDetails_complaintsDetails).equals("李主任"));
        assertEquals("0571-87030001", text(rate, R.id.tv_progressState_complaintsDetails));
        // Ratings of 4, 5 and 3 stars; 3 stars for satisfaction shows the label checked next.
        stars(rate, R.id.ratingBar_timeliness_complaintsDetails, 4);
        stars(rate, R.id.ratingBar_quality_complaintsDetails, 5);
        stars(rate, R.id.ratingBar_degree_complaintsDetails, 3);
        assertEquals("一般", text(rate, R.id.tv_degree_complaintsDetails));
        ((EditText) rate.findViewById(R.id.et_content_complaintsDetails)).setText("处理及时");
        rate.findViewById(R.id.tv_commit_complaintsDetails).performClick();
        waitForToast("评价成功");
        // After a successful send the commit button is hidden, so the complaint cannot be rated
        // twice.
        assertEquals(View.GONE, rate.findViewById(R.id.tv_commit_complaintsDetails).getVisibility());
        rate.findViewById(R.id.rl_header_back).performClick();
        // Leaving a rated complaint returns 102 to the manager.
        assertEquals(102, shadowOf(rate).getResultCode());
        // Robolectric does not pass results back on its own, so the result is delivered by hand
        // before the resume.
        shadowOf(again).receiveResult(opened.intent, 102, null);
        screen.resume();
        assertEquals(View.GONE, dot(again, 1).getVisibility());
        // the row knows it is rated now
        row(handled, 0).findViewById(R.id.tv_evaluation).performClick();
        waitForToast("已评价");
        // The server keeps the complaint under state 2, with the three ratings and the comment as
        // sent.
        JsonObject stored = details(phone, id(phone, 2));
        assertEquals(4, stored.get("TIMELINESS").getAsInt());
        assertEquals(5, stored.get("QUALITY").getAsInt());
        assertEquals(3, stored.get("DEGREE").getAsInt());
        assertEquals("处理及时", stored.get("EVALUATE").getAsString());

        // a handled complaint can be deleted, after a confirmation
        row(handled, 0).findViewById(R.id.tv_delete).performClick();
        AlertDialog confirm = (AlertDialog) dialog();
        assertTrue(texts(confirm.getWindow().getDecorView()).contains("是否确定删除？"));
        // In this dialog the confirming choice sits on the negative button.
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();   // "是"
        waitFor(() -> handled.getAdapter().getCount() == 0);
        // Once deleted, the state 2 query finds nothing; complaints turns a missing data field
        // into an empty array.
        assertEquals(0, complaints(phone, 2).size());
    }

    /** The three ratings are each required, in turn; nothing is sent before. */
    @Test
    public void ratingNeedsAllThreeStars() {
        String phone = certifiedUser();
        file(phone, 1, "路灯不亮");
        server().handleComplaint(phone, "李主任", "0571-87030001", "已修复");
        logIn(phone, PASSWORD);
        // Opens the details directly for the handled complaint, without going through the list.
        ComplaintsDetailsActivity rate = start(ComplaintsDetailsActivity.class,
                ComplaintsDetailsActivity.newIntent(org.robolectric.RuntimeEnvironment.getApplication(), id(phone, 2), 3));
        waitFor(() -> text(rate, R.id.tv_progressDetails_complaintsDetails).equals("李主任"));
        View commit = rate.findViewById(R.id.tv_commit_complaintsDetails);
        // Each commit stops at the first missing rating, in the order timeliness, quality,
        // satisfaction, with its own toast.
        commit.performClick();
        waitForToast("您尚未进行时效评价，请评价！");
        stars(rate, R.id.ratingBar_timeliness_complaintsDetails, 5);
        commit.performClick();
        waitForToast("您尚未进行质量评价，请评价！");
        stars(rate, R.id.ratingBar_quality_complaintsDetails, 5);
        commit.performClick();
        waitForToast("您尚未进行满意度评价，请评价！");
        // No rating reached the server: DEGREE is still 0, and the commit button is still shown.
        assertEquals(0, details(phone, id(phone, 2)).get("DEGREE").getAsInt());
        assertEquals(View.VISIBLE, commit.getVisibility());
        // leaving without a rating sent reports no change
        rate.findViewById(R.id.rl_header_back).performClick();
        // Without a rating sent the result code must not be 102, so the list has nothing to
        // refresh.
        assertFalse(shadowOf(rate).getResultCode() == 102);
    }

    // ---- helpers ----

    /** A new user, certified as the resident of door 916 (so Me → 我的投诉 opens the complaints). */
    private static String certifiedUser() {
        String phone = registerUser();
        // Certifies the user as the resident of one door, using the user's own token.
        call("POST", "mobile/resident", token(phone), params("ID", "916", "USERNumber", "330102199001011234"));
        return phone;
    }

    /** Files a complaint as the complaint form sends it (type: dictionary 7 code). */
    private static void file(String phone, int type, String problem) {
        // The type goes as a String, as the form sends it.
        call("POST", "mobile/complaints", token(phone), params("COMPLAIN_TYPE", String.valueOf(type),
                "COMPLAIN_PROBLEM", problem, "CELL_ID", ""));
    }

    private static JsonArray complaints(String phone, int state) {
        // Asks for the user's complaints in one handling state.
        JsonObject answer = call("GET", "mobile/myComplaints/" + path(params("HANDLE_STATE", String.valueOf(state), "ID", "")),
                token(phone), null);
        return answer.has("data") ? answer.getAsJsonArray("data") : new JsonArray();
    }

    private static String id(String phone, int state) {
        // The first complaint's id; fails if the user has none in that state.
        return complaints(phone, state).get(0).getAsJsonObject().get("id").getAsString();
    }

    private static JsonObject details(String phone, String id) {
        // The stored record of one complaint, with its ratings and comment.
        return call("GET", "mobile/complaints/" + path(params("ID", id)), token(phone), null).getAsJsonObject("data");
    }

    private static ListView list(ComplaintsManagerActivity manager, Class<? extends Fragment> page) {
        // Finds the attached fragment of the given page class and its list. Fails the test if the
        // page is missing.
        for (Fragment f : manager.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                return f.getView().findViewById(R.id.lv_complaints);
            }
        }
        throw new AssertionError(page + " not shown");
    }

    private static View row(ListView list, int position) {
        // A new view from the adapter for that position, not the one on screen, so each call
        // builds the row again with its current data and listeners.
        return list.getAdapter().getView(position, null, list);
    }

    /** The red dot of a tab (SlidingTabLayout: tabs, each its title and its dot). */
    private static View dot(ComplaintsManagerActivity manager, int tab) {
        // Child 0 of the tab layout holds the tabs. In each tab, child 1 is the dot.
        ViewGroup tabs = (ViewGroup) manager.mStl.getChildAt(0);
        return ((ViewGroup) tabs.getChildAt(tab)).getChildAt(1);
    }

    /**
     * Sets the stars directly, as a user's touch would.
     */
    private static void stars(Activity screen, int bar, int stars) {
        ((RatingBar) screen.findViewById(bar)).setRating(stars);
    }

    private static String text(Activity a, int id) {
        // Reads a TextView's text as a String.
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
