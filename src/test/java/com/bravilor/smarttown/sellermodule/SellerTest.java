package com.bravilor.smarttown.sellermodule;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.bravilor.smarttown.AppTest;
import com.bravilor.smarttown.MyApplication;
import com.bravilor.smarttown.R;
import com.bravilor.smarttown.composition.login.regist.RegistActivity;
import com.bravilor.smarttown.composition.mainhome.view.MainHomeActivity;
import com.bravilor.smarttown.composition.util.PhotoPicker;
import com.bravilor.smarttown.sellermodule.activity.SellerCooperationActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the seller tests share: the way in from the home screen's "Me" tab, picking from the
 * app's list dialogs, handing back a picture from the gallery and the crop, and a new user.
 */
public abstract class SellerTest extends AppTest {

    /** Taps a button that ignores repeated taps, a second after anything before. */
    protected static void tap(View button) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        button.performClick();
    }

    /**
     * Starts the home screen (whose first tab starts the dictionaries and the location), goes to
     * "Me" and taps the entry; returns the screen that entry starts.
     */
    protected static Intent fromMe(int entryId) {
        MainHomeActivity home = home();
        home.findViewById(R.id.ll_me).performClick();
        waitFor(() -> home.findViewById(entryId) != null && home.findViewById(entryId).isShown());
        drainStarted();
        home.findViewById(entryId).performClick();
        return nextStarted();
    }

    /** Lets the app run for a second of real time, so that answers on their way arrive. */
    protected static void pauseASecond() {
        long end = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** Starts the home screen and waits until its first tab has the location (and so the dictionaries). */
    protected static MainHomeActivity home() {
        MainHomeActivity home = start(MainHomeActivity.class);
        waitFor(() -> MyApplication.location != null);
        return home;
    }

    /** Forgets the screens started so far, so that nextStarted() sees only what comes next. */
    protected static void drainStarted() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drop
        }
    }

    protected static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Taps the row with this text in the newest list dialog (dictionary pickers). */
    protected static void pick(String name) {
        Dialog dialog = dialog();
        ListView list = dialog.findViewById(R.id.lv_repairPerson);
        Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, list);
            if (texts(row).contains(name)) {
                row.findViewById(R.id.ll_parent).performClick();
                return;
            }
        }
        fail("no row " + name + " in " + texts(list));
    }

    /** The names the newest list dialog offers. */
    protected static String choices() {
        ListView list = dialog().findViewById(R.id.lv_repairPerson);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            out.append(texts(list.getAdapter().getView(i, null, list)));
        }
        return out.toString();
    }

    /**
     * Plays the gallery and the crop screen for a picture the screen asked for: the gallery hands
     * back an image, the crop screen writes a small picture where the screen told it to.
     */
    protected static void givePicture(Activity screen) {
        ShadowActivity shadow = shadowOf(screen);
        ShadowActivity.IntentForResult gallery = shadow.getNextStartedActivityForResult();
        assertNotNull("no gallery opened", gallery);
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        shadow.receiveResult(gallery.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        assertNotNull("no crop started", crop);
        Uri output = crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File file = new File(PhotoPicker.PHOTO_DIR, output.getLastPathSegment());
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(200, 80, 40));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        shadow.receiveResult(crop.intent, Activity.RESULT_OK, new Intent());
        drainStarted();
    }

    /** Picks "from the album" in the newest photo chooser, then hands back a picture. */
    protected static void choosePicture(Activity screen) {
        dialog().findViewById(R.id.rl_cp_pick).performClick();
        givePicture(screen);
    }

    /** Registers a new user through the registration screen (password 123456); returns the phone. */
    protected static String registerNewUser() {
        String phone = "137" + String.format("%08d", System.nanoTime() / 1000 % 100000000L);
        RegistActivity regist = start(RegistActivity.class);
        type(regist, R.id.et_username, phone);
        regist.findViewById(R.id.tv_regist_get).performClick();
        waitFor(() -> server().verificationCode(phone, 1) != null);
        type(regist, R.id.et_regist_vcode, server().verificationCode(phone, 1));
        type(regist, R.id.et_password, "123456");
        regist.findViewById(R.id.iv_regist).performClick();
        waitFor(regist::isFinishing);
        return phone;
    }

    /** Fills the company registration form, picking from the dictionaries. */
    protected static void fillCompanyForm(SellerCooperationActivity form) {
        form.findViewById(R.id.rl_company_nature).performClick();
        pick("个体工商户");
        form.findViewById(R.id.rl_campany_industry).performClick();
        pick("住宿餐饮业");
        form.findViewById(R.id.rl_campany_categary).performClick();
        pick("餐饮");
        type(form, R.id.et_canpany_name, "西湖面馆");
        type(form, R.id.et_canpany_contacts, "王五");
        type(form, R.id.et_canpany_tell, "13912345678");
        type(form, R.id.et_canpany_mail, "noodle@example.com");
        type(form, R.id.et_personId, "330106198805052345");
        type(form, R.id.et_address, "湖滨路1号");
    }

    /**
     * A new business user with nothing of his own yet: he registers, registers his company from
     * "Me", the company is approved, and he logs in again.
     */
    protected static String newBusiness() {
        String phone = registerNewUser();
        logIn(phone, "123456");
        SellerCooperationActivity form = start(SellerCooperationActivity.class,
                fromMe(R.id.ll_mine_seller_cooperation));
        waitFor(() -> true);
        fillCompanyForm(form);
        form.findViewById(R.id.tv_sure_comit).performClick();
        waitForToast("提交成功");
        assertTrue(server().reviewCompany(phone, true, ""));
        logIn(phone, "123456");
        return phone;
    }

    /** The texts of the rows a list shows, joined. */
    protected static String rows(AdapterView<?> list) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            out.append(texts(list.getAdapter().getView(i, null, list)));
        }
        return out.toString();
    }

    /** Taps the row of a list that shows this text. */
    protected static void clickRow(AdapterView<?> list, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (texts(row).contains(text)) {
                list.performItemClick(row, i, list.getAdapter().getItemId(i));
                return;
            }
        }
        fail("no row " + text + " in " + rows(list));
    }

    /** Taps a view inside the row of a list that shows this text. */
    protected static void clickRowView(AdapterView<?> list, String text, int viewId) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (texts(row).contains(text)) {
                row.findViewById(viewId).performClick();
                return;
            }
        }
        fail("no row " + text + " in " + rows(list));
    }

    /** The texts of the rows a recycler view shows, joined. */
    protected static String rows(RecyclerView list) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.append(texts(list.getChildAt(i)));
        }
        return out.toString();
    }
}
