/*
 * Drives the Me screens under Robolectric. Feedback typed in FeedbackActivity is sent, then read
 * back from the history list and from the server's suggestHistory answer; SettingActivity's cache,
 * about, message and guide rows are then tapped in turn. Each screen is reached by a click and
 * then by starting the activity that click asked for, so the click must come first. The history
 * and shown helpers find the history page's RecyclerView and lay it out so its rows have text.
 * forgetTheLastTap resets the static tap time that guards submit.
 */
package com.bravilor.smarttown.composition.me;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.bravilor.smarttown.R;
import com.bravilor.smarttown.composition.login.regist.UserProtocolActivity;
import com.bravilor.smarttown.composition.main.SplashGuideActivity;
import com.bravilor.smarttown.composition.mainhome.view.MainHomeActivity;
import com.bravilor.smarttown.composition.me.view.AboutActivity;
import com.bravilor.smarttown.composition.me.view.FeedbackActivity;
import com.bravilor.smarttown.composition.me.view.MessageManagerActivity;
import com.bravilor.smarttown.composition.me.view.SettingActivity;
import com.bravilor.smarttown.composition.me.view.fragment.HistoryFeedbackFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** Feedback and settings (its log out is SessionLogoutTest's). */
public class FeedbackAndSettingsTest extends MeTest {

    /** Feedback is sent from Me → 意见反馈 and shows at the top of the history. */
    @Test
    public void feedbackIsSentAndShownInTheHistory() {
        String phone = registerUser();
        logIn(phone, PASSWORD);
        MainHomeActivity home = openMe();
        home.findViewById(R.id.ll_feedback_mine).performClick();
        FeedbackActivity feedback = start(FeedbackActivity.class, nextStarted());
        EditText text = feedback.findViewById(R.id.et_suggest);
        text.setText("小区东门的路灯坏了");
        // The counter shows the length over 100: the text has 9 characters, so it reads 9/100.
        assertEquals("9/100", text(feedback, R.id.tv_content_length));
        forgetTheLastTap();
        // Lets a frame pass so that ButterKnife takes the next click.
        waitFor(() -> true);
        feedback.findViewById(R.id.btn_submit).performClick();

        // A successful send turns the pager to page 1, the history, and clears the input.
        ViewPager pages = feedback.findViewById(R.id.viewPager_feedback);
        waitFor(() -> pages.getCurrentItem() == 1);
        assertEquals("", text.getText().toString());
        RecyclerView history = history(feedback);
        waitFor(() -> history.getAdapter().getItemCount() == 1);
        assertTrue(shown(history).contains("小区东门的路灯坏了"));
        // The server's first row on page 1 is expected to be the feedback just sent.
        JsonObject stored = call("GET", "mobile/suggestHistory/" + path(params("nowPage", 1)), token(phone), null)
                .getAsJsonObject("data").getAsJsonArray("dataPage").get(0).getAsJsonObject();
        assertEquals("小区东门的路灯坏了", stored.get("CONTENT").getAsString());
    }

    /** At most 100 characters; submit only with text; an unsent text is kept for next time. */
    @Test
    public void feedbackTextLimitAndDraft() {
        String phone = registerUser();
        logIn(phone, PASSWORD);
        ActivityController<FeedbackActivity> first = Robolectric.buildActivity(FeedbackActivity.class).setup();
        EditText text = first.get().findViewById(R.id.et_suggest);
        View submit = first.get().findViewById(R.id.btn_submit);
        // Builds 120 copies of one character; the field keeps only 100, so the counter stops at
        // 100/100.
        text.setText(new String(new char[120]).replace('\0', '字'));
        assertEquals(100, text.getText().length());
        assertEquals("100/100", text(first.get(), R.id.tv_content_length));
        assertTrue(submit.isEnabled());
        text.setText("");
        assertEquals("0/100", text(first.get(), R.id.tv_content_length));
        // Submit is enabled only while the field holds text.
        assertFalse(submit.isEnabled());

        text.setText("草稿：希望增加充电桩");
        // Destroying the screen with text still unsent must keep it as a draft, which the next
        // start shows again (10 characters, so 10/100).
        first.pause().stop().destroy();
        FeedbackActivity again = start(FeedbackActivity.class);
        assertEquals("草稿：希望增加充电桩", ((EditText) again.findViewById(R.id.et_suggest)).getText().toString());
        assertEquals("10/100", text(again, R.id.tv_content_length));
    }

    /** The history shows the office's reply under the feedback (seeded for the demo user; read only). */
    @Test
    public void historyShowsReplies() {
        logIn();
        FeedbackActivity feedback = start(FeedbackActivity.class);
        RecyclerView history = history(feedback);
        waitFor(() -> shown(history).contains("希望增加周末的快递代收时间。"));
        assertTrue(shown(history).contains("感谢建议，物业已将代收时间延长至晚上八点。"));
    }

    /** Cache size and clearing it, about and the user agreement, the message switches, the guide. */
    @Test
    public void settings() throws IOException {
        logIn();
        SettingActivity settings = start(SettingActivity.class);
        // A 300 KiB file in the app's cache directory gives the cache size a value above 0K.
        File cached = new File(settings.getCacheDir(), "pictures.tmp");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[300 * 1024]);
        }
        // The screen is started again so that it reads the cache size with the file already there.
        settings = start(SettingActivity.class);
        assertNotEquals("0K", text(settings, R.id.tv_cacheSise));
        settings.findViewById(R.id.rl_clean_cache).performClick();
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("确定要清除缓存吗？"));
        // Confirming in the dialog clears the cache: the label returns to 0K and the file is gone.
        dialog().findViewById(R.id.dialog_yesorno_yes_bt).performClick();
        assertEquals("0K", text(settings, R.id.tv_cacheSise));
        assertFalse(cached.exists());

        // Each of these waits lets a frame pass before the next click, which ButterKnife would
        // otherwise drop.
        waitFor(() -> true);
        settings.findViewById(R.id.rl_about).performClick();
        AboutActivity about = start(AboutActivity.class, nextStarted());
        assertTrue(text(about, R.id.tv_version_about).startsWith("版本号：V"));
        waitFor(() -> true);
        about.findViewById(R.id.tv_userAgreement_about).performClick();
        assertEquals(UserProtocolActivity.class.getName(), nextStartedName());

        waitFor(() -> true);
        settings.findViewById(R.id.rl_info_setting).performClick();
        MessageManagerActivity messages = start(MessageManagerActivity.class, nextStarted());
        Switch notify = messages.findViewById(R.id.switch_messageNotification_messageManager);
        Switch shake = messages.findViewById(R.id.switch_shakeSetting_messageManager);
        // Turning notifications on and then off again, with shake off in between, must hide the
        // detail settings block.
        notify.setChecked(true);
        shake.setChecked(false);
        notify.setChecked(false);
        assertEquals(View.GONE, messages.findViewById(R.id.ll_seting).getVisibility());
        // A fresh screen shows the stored choices: notifications and shake off, voice still on,
        // block hidden.
        MessageManagerActivity reopened = start(MessageManagerActivity.class);
        assertFalse(((Switch) reopened.findViewById(R.id.switch_messageNotification_messageManager)).isChecked());
        assertFalse(((Switch) reopened.findViewById(R.id.switch_shakeSetting_messageManager)).isChecked());
        assertTrue(((Switch) reopened.findViewById(R.id.switch_voiceSetting_massageManager)).isChecked());
        assertEquals(View.GONE, reopened.findViewById(R.id.ll_seting).getVisibility());

        waitFor(() -> true);
        settings.findViewById(R.id.rl_wellcom).performClick();
        assertEquals(SplashGuideActivity.class.getName(), nextStartedName());
        // Opening the guide also closes the settings screen.
        assertTrue(settings.isFinishing());
    }

    // ---- helpers ----

    private static RecyclerView history(FeedbackActivity feedback) {
        // Searches the attached fragments for the history page. Fails the test if that page is not
        // attached.
        for (Fragment f : feedback.getSupportFragmentManager().getFragments()) {
            if (f instanceof HistoryFeedbackFragment) {
                return f.getView().findViewById(R.id.recyclerView_historyFeedback);
            }
        }
        throw new AssertionError("no history page");
    }

    /** The texts of the rows the list shows (laid out on a phone-sized screen). */
    private static String shown(RecyclerView list) {
        // Without a measure and layout the RecyclerView creates no rows, so there would be no text
        // to read. 1080 by 1920 gives it room for several rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return texts(list);
    }

    /**
     * The submit button's guard (common.util.Utils.isFastClick: one tap a second) keeps its last
     * tap in a static field, while Robolectric's clock starts anew at each test: start it again too.
     */
    private static void forgetTheLastTap() {
        try {
            Field last = com.bravilor.common.util.Utils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            // With the clock starting near zero, a last tap at -1000 is at least a second back, so
            // the next tap passes the guard.
            last.setLong(null, -1000);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Reads a TextView's text as a String; fails with a ClassCastException if the id belongs to
     * another kind of view.
     */
    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
