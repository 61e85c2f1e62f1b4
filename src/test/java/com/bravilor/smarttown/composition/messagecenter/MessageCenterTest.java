/*
 * Opens the message centre as the demo user and checks its list. The first test comes from the
 * home screen's message icon and asserts the header title and the order of the three row titles.
 * The second test opens the centre directly and asserts how the first row's time is formatted.
 * That test sets the JVM default time zone for its run and restores it in finally, so the shown
 * text depends only on the zone the test picks.
 */
package com.bravilor.smarttown.composition.messagecenter;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.bravilor.smarttown.AppTest;
import com.bravilor.smarttown.R;
import com.bravilor.smarttown.composition.mainhome.view.MainHomeActivity;
import com.bravilor.smarttown.composition.messagecenter.view.MessageCenterActivity;

import org.junit.Test;

import java.util.TimeZone;

import static org.junit.Assert.assertEquals;

/** The message centre, from the home's message icon. */
public class MessageCenterTest extends AppTest {

    /**
     * Joins the title of each attached row with a newline, so the order of all rows is checked in
     * one comparison; only rows that are laid out as children are counted, hence the wait for
     * three children before it is called.
     */
    private static String titles(RecyclerView list) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.append(((TextView) list.getChildAt(i).findViewById(R.id.tv_msg_title)).getText()).append('\n');
        }
        return out.toString();
    }

    @Test
    public void userReadsTheSystemMessagesNewestFirst() {
        logIn();
        MainHomeActivity home = start(MainHomeActivity.class);
        home.findViewById(R.id.iv_message).performClick();
        MessageCenterActivity messages = start(MessageCenterActivity.class, nextStarted());
        assertEquals("消息中心", ((TextView) messages.findViewById(R.id.tv_header_title)).getText().toString());
        RecyclerView list = messages.findViewById(R.id.recyclerView);
        // The rows arrive from the server after the screen starts.
        waitFor(() -> list.getChildCount() == 3);
        // 881 and 882 for everybody, 883 for the demo user
        assertEquals("系统将于3月20日凌晨维护\n您的投诉已处理，请评价\n欢迎使用智慧社区\n", titles(list));
    }

    @Test
    public void messageTimesAreShownInTheDevicesZone() {
        // The old default is kept so that the finally block can put it back and later tests see
        // the zone they started with.
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        try {
            logIn();
            MessageCenterActivity messages = start(MessageCenterActivity.class);
            RecyclerView list = messages.findViewById(R.id.recyclerView);
            waitFor(() -> list.getChildCount() == 3);
            // 882 was published at 2025-03-12T00:00:00.000Z, eight hours earlier than Shanghai's clock
            assertEquals("2025-03-12 08:00", ((TextView) list.getChildAt(0).findViewById(R.id.tv_msg_time)).getText().toString());
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
