/*
 * Drives the complaint form end to end under Robolectric and checks what the server stored. The
 * tests fill in a type, a text and photos, stand in for the camera or gallery by writing a PNG and
 * returning a result, then submit. Afterwards they query the server over HTTP with the user's
 * token. The helpers here share the dialog, toast and wait support of AppTest. The double-tap
 * guard is a static clock, so each test starts by resetting it, and submit() waits past it before
 * tapping.
 */
package com.bravilor.smarttown.composition.communityserve;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import com.bravilor.customview.photoView.ShowBigImgActivity;
import com.bravilor.common.util.Utils;
import com.bravilor.smarttown.AppTest;
import com.bravilor.smarttown.MyApplication;
import com.bravilor.smarttown.R;
import com.bravilor.smarttown.composition.communityserve.view.ComplaintsActivity;
import com.bravilor.smarttown.composition.me.view.ComplaintsManagerActivity;
import com.bravilor.smarttown.composition.util.PhotoPicker;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** File a complaint with photos. */
public class ComplaintTest extends AppTest {

    /**
     * The double-tap guard keeps the time of the last tap in a static field, which outlives the
     * test while Robolectric's clock starts again at each test: start it again too.
     */
    @Before
    public void forgetTheLastTap() throws ReflectiveOperationException {
        // The field is static, which is why setLong takes a null target; if it is renamed,
        // getDeclaredField throws and every test in the class fails in setup.
        Field last = Utils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
    }

    @Test
    public void complaintWithTypeTextAndPhotoIsFiledAndOpensMyComplaints() throws Exception {
        // Logging in must come before fromHome, because the tile opens the complaint form only for
        // a certified user.
        logIn(); // certified, so the tile opens the complaint form
        ComplaintsActivity form = start(ComplaintsActivity.class, JobsBoardTest.fromHome(6));
        // The type is chosen first, because submit checks the type before it checks the text or
        // the photos.
        chooseType(form, "噪音扰民");
        String text = "电梯异响 " + System.nanoTime();
        ((EditText) form.findViewById(R.id.et_complainsInfo)).setText(text);

        // The camera (the host's) writes its picture to the file it is given.
        GridView photos = form.findViewById(R.id.gridview);
        // Cell 0 is the free cell; tapping it with a null view opens the dialog that offers a
        // camera or a gallery source.
        photos.performItemClick(null, 0, 0);
        dialog().findViewById(R.id.rl_cp_take).performClick();
        // The camera intent is captured rather than run, so the test can play the camera's part.
        ShadowActivity.IntentForResult camera = shadowOf(form).getNextStartedActivityForResult();
        // EXTRA_OUTPUT names the file the camera should fill; its last path segment is the file
        // name inside PhotoPicker.PHOTO_DIR.
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The PNG is written where the camera would write it, and its bytes are kept so they can
        // be compared with what the server serves back.
        byte[] picture = picture(new File(PhotoPicker.PHOTO_DIR, output.getLastPathSegment()));
        // The result carries no data intent, so the form can only find the picture through the
        // output file written above.
        shadowOf(form).receiveResult(camera.intent, Activity.RESULT_OK, null);
        waitForToast("图片上传成功");
        waitFor(() -> photos.getAdapter().getCount() == 2); // a new free cell once the upload is done

        // The filled cell opens the picture full screen.
        photos.performItemClick(null, 0, 0);
        // The intent fired by tapping the filled cell is run to open the full-screen viewer.
        ShowBigImgActivity big = start(ShowBigImgActivity.class, nextStarted());
        assertNotNull(((ImageView) big.findViewById(R.id.iv_photo)).getDrawable());

        // Submit is tapped directly here rather than through submit(), so this tap comes without
        // the 1100 ms idle.
        form.findViewById(R.id.tv_sure_comit).performClick();
        waitForToast("提交成功");
        assertEquals(ComplaintsManagerActivity.class.getName(), nextStartedName());

        // What the server keeps: the newest open complaint, with the picture served back.
        String id = get("mobile/myComplaints/", "{\"HANDLE_STATE\":\"1\",\"ID\":\"\"}")
                .getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
        // The id comes from the first row of the open list (HANDLE_STATE 1, blank ID), which this
        // test takes as the complaint it just filed.
        JsonObject stored = get("mobile/complaints/", "{\"ID\":\"" + id + "\"}").getAsJsonObject("data");
        assertEquals(text, stored.get("COMPLAIN_PROBLEM").getAsString());
        // The type chosen on the form is stored as code 2.
        assertEquals(2, stored.get("COMPLAIN_TYPE").getAsInt());
        // The first picList URL is downloaded and compared byte for byte, so the server must store
        // and serve the upload unchanged.
        assertArrayEquals(picture, read(new URL(stored.getAsJsonArray("picList").get(0).getAsString())));
    }

    @Test
    public void complaintNeedsATypeATextAndAPhoto() {
        logIn();
        ComplaintsActivity form = start(ComplaintsActivity.class);
        submit(form);
        // The toasts arrive in the order of the checks: type, then text, then picture, each shown
        // while the earlier fields are filled.
        waitForToast("请选择问题类型");
        chooseType(form, "物业服务");
        submit(form);
        waitForToast("请输入问题描述");
        ((EditText) form.findViewById(R.id.et_complainsInfo)).setText("路灯不亮");
        submit(form);
        waitForToast("请输入上传图片");
        // No screen has started, so none of the three attempts filed a complaint.
        assertEquals(null, shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void aPictureTheServerRefusesIsShownAsFailedAndNotSent() throws IOException {
        logIn();
        ComplaintsActivity form = start(ComplaintsActivity.class);
        chooseType(form, "其他");
        ((EditText) form.findViewById(R.id.et_complainsInfo)).setText("井盖缺失");

        // The gallery (the host's) hands back an empty picture file; the server refuses it.
        ((GridView) form.findViewById(R.id.gridview)).performItemClick(null, 0, 0);
        dialog().findViewById(R.id.rl_cp_pick).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(form).getNextStartedActivityForResult();
        // The temp file stays at zero bytes, and the server refuses zero-byte uploads with the
        // empty-file toast.
        File empty = File.createTempFile("empty", ".jpg");
        empty.deleteOnExit();
        shadowOf(form).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(empty)));
        waitForToast("上传文件为空");

        // A refused picture still occupies a cell but does not count as a photo, so submit asks
        // for one again.
        submit(form);
        waitForToast("请输入上传图片");

        // Its delete button leaves one free slot, and a picture the server takes is sent alone.
        GridView photos = form.findViewById(R.id.gridview);
        // The grid must be measured and laid out before getChildAt returns row views; without
        // layout getChildAt(0) is null.
        photos.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        photos.layout(0, 0, 1080, 1000);
        photos.getChildAt(0).findViewById(R.id.rl_delete).performClick();
        // A count of 1 is the free cell alone, so the refused picture is gone.
        assertEquals(1, photos.getAdapter().getCount());
        photos.performItemClick(null, 0, 0);
        dialog().findViewById(R.id.rl_cp_pick).performClick();
        File real = File.createTempFile("real", ".jpg");
        real.deleteOnExit();
        picture(real);
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(real)));
        waitForToast("图片上传成功");
        submit(form);
        waitForToast("提交成功");
        String id = get("mobile/myComplaints/", "{\"HANDLE_STATE\":\"1\",\"ID\":\"\"}")
                .getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
        // Only one picture is stored, so the deleted, refused picture was not sent along with the
        // accepted one.
        assertEquals(1, get("mobile/complaints/", "{\"ID\":\"" + id + "\"}").getAsJsonObject("data").getAsJsonArray("picList").size());
    }

    @Test
    public void aPictureDeletedBeforeItsUploadStartsIsNotUploaded() throws IOException, InterruptedException {
        logIn();
        ComplaintsActivity form = start(ComplaintsActivity.class);
        GridView photos = form.findViewById(R.id.gridview);
        photos.performItemClick(null, 0, 0);
        dialog().findViewById(R.id.rl_cp_pick).performClick();
        File real = File.createTempFile("real", ".jpg");
        real.deleteOnExit();
        picture(real);
        // The server's count of answered uploads is taken first, so the test checks for no new
        // upload rather than for zero uploads.
        int uploads = server().answered("POST upload/resfile");
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(real)));

        // Deleted at once: the upload would start 500 ms after the pick.
        photos.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        photos.layout(0, 0, 1080, 1000);
        photos.getChildAt(0).findViewById(R.id.rl_delete).performClick();
        // The looper clock is moved 1 s ahead, past the 500 ms delay, so any upload still
        // scheduled would start now.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Real time is given so that an upload on a background thread could reach the server
        // before its count is read.
        Thread.sleep(500);
        // A second idle runs whatever callbacks a background upload posted back to the main
        // thread.
        ShadowLooper.idleMainLooper();
        assertEquals(1, photos.getAdapter().getCount());
        assertEquals(uploads, server().answered("POST upload/resfile"));
    }

    /** Opens the type picker, which loads the dictionary, and taps the type. */
    private static void chooseType(ComplaintsActivity form, String name) {
        form.findViewById(R.id.rl_company_nature).performClick();
        // The dialog's list exists only after the type dictionary has loaded, so the wait covers
        // both the dialog and its list.
        waitFor(() -> dialog() != null && dialog().isShowing() && dialog().findViewById(R.id.lv_repairPerson) != null);
        ListView types = dialog().findViewById(R.id.lv_repairPerson);
        // A 3000 px tall layout gives row views to types that would sit below a normal screen's
        // height.
        types.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        types.layout(0, 0, 1080, 3000);
        for (int i = 0; i < types.getChildCount(); i++) {
            if (texts(types.getChildAt(i)).contains(name)) {
                types.getChildAt(i).findViewById(R.id.ll_parent).performClick();
                // The chosen name must appear in the form's type label, which shows that the tap
                // reached the form.
                assertEquals(name, ((android.widget.TextView) form.findViewById(R.id.tv_prombleType)).getText().toString());
                return;
            }
        }
        // The failure lists every text in the picker, so a renamed type shows what was on offer
        // instead.
        throw new AssertionError("no type " + name + " in " + texts(types));
    }

    /** Taps submit a second after the last tap (quicker taps are ignored). */
    private static void submit(ComplaintsActivity form) {
        // Idling 1100 ms moves the clock past the one-second guard: a tap at t is ignored before
        // t+1000 and taken at t+1100.
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        form.findViewById(R.id.tv_sure_comit).performClick();
    }

    private static byte[] picture(File file) throws IOException {
        // A 40×30 bitmap of one colour is enough for a real, non-empty image; PNG is lossless, so
        // the quality of 100 has no effect.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The bytes are read back from disk so they match exactly what the app will read and
        // upload.
        return Files.readAllBytes(file.toPath());
    }

    /** A GET on the server as the signed-in user. */
    private static JsonObject get(String path, String data) throws IOException {
        // The JSON goes straight after the path; URLEncoder turns spaces into '+', and these are
        // changed to %20 so they decode as spaces.
        URL url = new URL(server().url() + path + URLEncoder.encode(data, "UTF-8").replace("+", "%20"));
        HttpURLConnection c = (HttpURLConnection) url.openConnection();
        // The request carries the signed-in user's token in the header the server reads, so these
        // queries see that user's complaints.
        c.setRequestProperty("bravilor_access_token", MyApplication.getUserBean().getUserInfo().tokenId);
        try (InputStream in = c.getInputStream()) {
            // The whole body is decoded as UTF-8 before parsing, so the Chinese field values
            // compare equal to the form's text.
            return JsonParser.parseString(new String(readAll(in), "UTF-8")).getAsJsonObject();
        }
    }

    private static byte[] read(URL url) throws IOException {
        try (InputStream in = url.openStream()) {
            return readAll(in);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        // read returns -1 at the end of the stream, which ends the loop; it returns 0 only for an
        // empty buffer, which cannot happen here.
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
