/*
 * Drives the resident certification flow against the test server, through both the UI and direct
 * HTTP calls. The first test sets up a fresh uncertified account using raw requests made by
 * `send`. It then walks home tile, role dialog, door picker and ID number form to a finished
 * certification. It also checks that the same tile now leads to the complaint form. The second
 * test only exercises the form's input checks. `tap` and `send` are the helpers that the tests
 * call in sequence.
 */
package com.bravilor.smarttown.composition.communityserve;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bravilor.smarttown.AppTest;
import com.bravilor.smarttown.R;
import com.bravilor.smarttown.composition.communityserve.view.ComplaintsActivity;
import com.bravilor.smarttown.composition.communityserve.view.ResidentCertificationActivity;
import com.bravilor.smarttown.composition.mainhome.view.MainHomeActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Resident certification. */
public class ResidentCertificationTest extends AppTest {

    /**
     * A fresh account is needed because `logIn()` alone may already be certified, and the tile
     * would then skip the certification offer.
     */
    @Test
    public void residentPicksTheDoorAndIsCertifiedUnderTheRegisteredName() throws IOException {
        // Builds the account from raw server requests rather than the register screen, so the only
        // UI involved is login.
        registerAndLogIn();

        // Not certified yet: the complaint tile offers the certification first.
        MainHomeActivity home = start(MainHomeActivity.class);
        // Clears anything the home started while launching, so `nextStarted()` below returns the
        // activity opened by the tile's dialog.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // Kept as a local because the same grid is clicked again after certification to see the
        // changed behaviour.
        GridView tiles = home.findViewById(R.id.gridview);
        // Position 6 in the grid is the tile that is clicked both before and after certification;
        // no real row view is passed.
        tiles.performItemClick(null, 6, 6);
        dialog().findViewById(R.id.rl_boy).performClick(); // 业主
        // Starts the form from the intent the dialog choice launched, so any extras it carries
        // reach the activity.
        ResidentCertificationActivity form = start(ResidentCertificationActivity.class, nextStarted());

        // Opens the door picker popup; the popup is found as the latest one the shadow application
        // recorded.
        form.findViewById(R.id.rl_resident_address).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // One list shows every picker level in turn, so each `tap` below must wait for the next
        // level's rows to replace the previous ones.
        RecyclerView levels = popup.getContentView().findViewById(R.id.rvList);
        tap(levels, "1幢");
        tap(levels, "1单元");
        tap(levels, "102室");
        // The address text is the three chosen names, each followed by a space, so a trailing
        // space is expected.
        assertEquals("1幢 1单元 102室 ", ((TextView) form.findViewById(R.id.tvAddress)).getText().toString());
        // Choosing the last level closes the picker.
        assertFalse(popup.isShowing());

        ((EditText) form.findViewById(R.id.et_id_card_no)).setText("330102199001011234");
        // Submits with an 18-digit number and a door chosen, which passes both checks tested in
        // the second test.
        form.findViewById(R.id.rl_doAlter).performClick();
        waitForToast("认证成功");
        // A successful certification finishes the form and sets a result for the caller.
        assertTrue(form.isFinishing());
        // The caller gets the name of the register.
        assertEquals("李华", shadowOf(form).getResultIntent().getStringExtra("realName"));

        // Certified now: the same tile opens the complaint form.
        tiles.performItemClick(null, 6, 6);
        // Without the dialog step, the tile now starts `ComplaintsActivity` directly.
        assertEquals(ComplaintsActivity.class.getName(), nextStartedName());
    }

    /**
     * The checks fire in a fixed order: empty number, then length, then door, so each step fixes
     * only the previous complaint.
     */
    @Test
    public void certificationNeedsAnIdNumberOf18AndADoor() {
        // An ordinary login is enough here, because submission never gets past validation.
        logIn();
        ResidentCertificationActivity form = start(ResidentCertificationActivity.class);
        EditText number = form.findViewById(R.id.et_id_card_no);
        View submit = form.findViewById(R.id.rl_doAlter);
        submit.performClick();
        waitForToast("请输入身份证号");
        // 17 digits, one short of the required length.
        number.setText("33010219900101123");
        submit.performClick();
        waitForToast("请输入18位身份证号");
        number.setText("330102199001011234");
        submit.performClick();
        waitForToast("选择门牌号");
        // None of the refusals closes the form.
        assertFalse(form.isFinishing());
    }

    /** Waits for the row of the picker's current level and taps it. */
    private static void tap(RecyclerView list, String name) {
        // A one-element array lets the lambda store the found row, since it cannot assign a local
        // variable.
        View[] row = new View[1];
        waitFor(() -> {
            // Measuring and laying out on each poll makes the RecyclerView bind its children to
            // the current adapter data; without it `getChildCount()` stays at the old level or
            // zero.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 3000);
            for (int i = 0; i < list.getChildCount(); i++) {
                // Equality with the name plus `\n` requires the row to show exactly that one text,
                // so a name that is a prefix of another does not match.
                if (texts(list.getChildAt(i)).equals(name + "\n")) {
                    row[0] = list.getChildAt(i);
                }
            }
            return row[0] != null;
        });
        // The click goes to the row's `selectitem` view, not the row itself, because that inner
        // view is what the tap targets.
        row[0].findViewById(R.id.selectitem).performClick();
    }

    /**
     * A new user, not certified: as a guest it chose community 101, then registered (the SMS code
     * read from the server's log), and now logs in through the login screen.
     */
    private static void registerAndLogIn() throws IOException {
        // An automatic guest account; its `userInfo` supplies the token for the next call and the
        // user id that registration attaches to.
        JsonObject guest = send("POST", "mobile/userAuto", "{}", null).getAsJsonObject("userInfo");
        // The community choice travels as URL-encoded JSON inside the path, authorised by the
        // guest token.
        send("GET", "mobile/cell/" + URLEncoder.encode("{\"cellID\":\"101\"}", "UTF-8"), null,
                guest.get("tokenId").getAsString());
        // Builds an 11-digit number from the microsecond clock modulo 10^8, zero-padded. For
        // example, 123456789012 µs gives 56789012, so the phone is 13956789012.
        String phone = "139" + String.format("%08d", System.nanoTime() / 1000 % 100000000);
        send("POST", "mobile/verification", "{\"PHONE\":\"" + phone + "\",\"CODE_TYPE\":1}", null);
        // The verification code is read back from the server's own record for this phone and code
        // type 1.
        send("POST", "mobile/user", "{\"PHONE\":\"" + phone + "\",\"USER_PWD\":\"E10ADC3949BA59ABBE56E057F20F883E\","
                + "\"VERIFICATION\":\"" + server().verificationCode(phone, 1) + "\",\"USER_ID\":\""
                + guest.get("userId").getAsString() + "\"}", null);
        logIn(phone, "123456");
    }

    /** One request to the server; the data of its answer, which must be a success. */
    private static JsonObject send(String method, String path, String body, String token) throws IOException {
        // A fresh connection for each call, built on the test server's base URL.
        HttpURLConnection c = (HttpURLConnection) new URL(server().url() + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) {
            // The token header is sent only for calls made as a user.
            c.setRequestProperty("bravilor_access_token", token);
        }
        // Only requests with a body switch to output mode; the GET above passes null and sends
        // none.
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes("UTF-8"));
            }
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // For a status of 400 or above, `getInputStream` throws `IOException`, which fails the
        // test before any parsing.
        try (InputStream in = c.getInputStream()) {
            byte[] buf = new byte[8192];
            // Copies 8 KB chunks until `read` signals the end of the stream with -1.
            for (int n; (n = in.read(buf)) > 0; ) {
                bytes.write(buf, 0, n);
            }
        }
        JsonObject answer = JsonParser.parseString(bytes.toString("UTF-8")).getAsJsonObject();
        // The server's `response` field must be 0; the whole answer is the failure message, so a
        // refusal shows its reason.
        assertEquals(answer.toString(), 0, answer.get("response").getAsInt());
        // Returns null when `data` is missing or is not an object, for example an array or a plain
        // value.
        return answer.has("data") && answer.get("data").isJsonObject() ? answer.getAsJsonObject("data") : null;
    }
}
