/*
 * Drives the Me tab and the profile editing screens end to end in Robolectric, against the server
 * that server() exposes, using helpers inherited from MeTest such as logIn, registerUser, openMe,
 * start, nextStarted and waitFor. Most tests register a fresh user so their edits leave the demo
 * account as it was. Each test then clicks through the screens the app starts, and checks toasts,
 * the next started intent, or what the Me tab shows after a round trip to the server. The photo
 * tests act as the gallery, crop and camera apps: they answer the started intents with
 * receiveResult and write a picture file where the crop intent asked for it.
 */
package com.bravilor.smarttown.composition.me;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bravilor.smarttown.MyApplication;
import com.bravilor.smarttown.R;
import com.bravilor.smarttown.composition.login.LoginActivity;
import com.bravilor.smarttown.composition.main.SplashActivity;
import com.bravilor.smarttown.composition.mainhome.view.MainHomeActivity;
import com.bravilor.smarttown.composition.me.view.AlterPassActivity;
import com.bravilor.smarttown.composition.me.view.AlterPhoneActivity;
import com.bravilor.smarttown.composition.me.view.PhoneInfoActivity;
import com.bravilor.smarttown.composition.me.view.UserInfoActivity;
import com.bravilor.smarttown.composition.util.PhotoPicker;
import com.bravilor.smarttown.entities.UserMSG;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ProfileJobsTest extends MeTest {

    /**
     * Casts the view found by id to TextView, so an id that names another kind of view throws
     * ClassCastException instead of returning text.
     */
    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The Me tab shows the user's profile and, for a business user, the business section. */
    @Test
    public void profileHeaderShowsTheUserAndTheBusinessSection() {
        logIn();
        MainHomeActivity home = openMe();
        // The profile arrives from the server after the tab opens, so the test waits for the name
        // first; the phone and visibility checks below rely on that same load.
        waitFor(() -> text(home, R.id.tv_username).equals("张小明"));
        assertEquals(DEMO_PHONE, text(home, R.id.tv_userId));
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_business).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.ll_mine_seller_cooperation).getVisibility());
    }

    /** Without a nickname the name is made from the phone; counts come from the server; no business. */
    @Test
    public void newUserHasFallbackNameCountsAndThePartnerEntry() {
        String phone = registerUser();
        logIn(phone, PASSWORD);
        MainHomeActivity home = openMe();
        // The fallback name is "用户" plus the phone from index 7 on; for an 11-digit number such as
        // 13612345678 that is "5678", giving "用户5678".
        waitFor(() -> text(home, R.id.tv_username).equals("用户" + phone.substring(7)));
        assertEquals("0", text(home, R.id.tv_coll_num));
        // The login count reads 1 right after the single logIn above.
        assertEquals("1", text(home, R.id.tv_login_num));
        assertEquals(View.GONE, home.findViewById(R.id.ll_business).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_mine_seller_cooperation).getVisibility());
    }

    /** A guest sees "去登录", which leads to the login screen. */
    @Test
    public void guestIsAskedToLogIn() {
        start(SplashActivity.class);
        // Taking the intent the splash started removes it from the queue, so the later
        // nextStartedName calls see only what the clicks start; status 1 is what the guest state
        // reads here.
        nextStarted();
        assertEquals(1, MyApplication.getLoginStatus());
        MainHomeActivity home = openMe();
        assertEquals(View.VISIBLE, home.findViewById(R.id.tv_goto_login).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.ll_userInfo).getVisibility());
        home.findViewById(R.id.tv_goto_login).performClick();
        assertEquals(LoginActivity.class.getName(), nextStartedName());
        // A guarded entry such as delivery records also sends a guest to the login screen instead
        // of opening.
        home.findViewById(R.id.ll_delivery_records).performClick();
        assertEquals(LoginActivity.class.getName(), nextStartedName());
    }

    /** A new nickname and a photo from the gallery, cropped and uploaded, are saved and shown. */
    @Test
    public void editNicknameAndPhoto() throws IOException {
        String phone = registerUser();
        logIn(phone, PASSWORD);
        MainHomeActivity home = openMe();
        // Waits until the Me tab shows this user's phone, so the click opens the editor for the
        // loaded profile and not an empty one.
        waitFor(() -> text(home, R.id.tv_userId).equals(phone));
        home.findViewById(R.id.ll_userInfo).performClick();
        // Starting with the intent the Me tab fired hands the editor its extras, including the
        // "data" UserMSG that the end of this test reads.
        UserInfoActivity info = start(UserInfoActivity.class, nextStarted());

        ((EditText) info.findViewById(R.id.et_nickname)).setText("小新");
        // The save control only becomes visible once a field has been edited.
        assertEquals(View.VISIBLE, info.findViewById(R.id.tv_header_exit).getVisibility());

        // The gallery (the host's) hands back a picture; the crop app writes its square to the output asked for.
        info.findViewById(R.id.iv_photo).performClick();
        // dialog() is the photo chooser that the click opened; rl_cp_pick is its gallery choice,
        // which starts an ACTION_PICK intent.
        dialog().findViewById(R.id.rl_cp_pick).performClick();
        Intent pick = nextStarted();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File picked = new File(info.getCacheDir(), "picked.png");
        writePicture(new FileOutputStream(picked));
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Intent crop = nextStarted();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        Uri output = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The cropped square is written to PhotoPicker.PHOTO_DIR under the last segment of the
        // crop's output Uri, so a file exists where the app asked the crop to put it when the
        // result arrives.
        writePicture(new FileOutputStream(new File(PhotoPicker.PHOTO_DIR, output.getLastPathSegment())));
        shadowOf(info).receiveResult(crop, Activity.RESULT_OK, new Intent());
        waitForToast("图片上传成功");

        // Save only after the upload toast, so the profile sent already carries the uploaded
        // photo's address.
        info.findViewById(R.id.rl_header_exit).performClick();
        waitForToast("修改成功");

        // Opening the Me tab again loads the profile from the server, which shows that the
        // nickname was stored and not just shown locally.
        MainHomeActivity again = openMe();
        waitFor(() -> text(again, R.id.tv_username).equals("小新"));
        again.findViewById(R.id.ll_userInfo).performClick();
        UserMSG saved = (UserMSG) nextStarted().getSerializableExtra("data");
        // The photo must be a server address under files/, i.e. the upload's result, not the local
        // file; the actual value is the failure message.
        assertTrue(saved.getPHOTO(), saved.getPHOTO().startsWith(server().url() + "files/"));
    }

    /** A photo the host's camera took is the one sent to be cropped. */
    @Test
    public void photoFromTheCameraIsCropped() {
        logIn();
        UserInfoActivity info = start(UserInfoActivity.class);
        info.findViewById(R.id.iv_photo).performClick();
        dialog().findViewById(R.id.rl_cp_take).performClick();
        Intent camera = nextStarted();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The host's storage card is in (Robolectric starts with none).
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The camera returns no data Intent, so the app has to use the output Uri it gave the
        // camera, which the last assertion finds as the crop's data.
        shadowOf(info).receiveResult(camera, Activity.RESULT_OK, null);
        Intent crop = nextStarted();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        assertEquals(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT), crop.getData());
    }

    /** Opens the profile editor of the logged-in user from the Me tab. */
    private static UserInfoActivity openUserInfo(String phone) {
        MainHomeActivity home = openMe();
        // Without this wait the click could open the editor before the logged-in profile has
        // loaded.
        waitFor(() -> text(home, R.id.tv_userId).equals(phone));
        home.findViewById(R.id.ll_userInfo).performClick();
        return start(UserInfoActivity.class, nextStarted());
    }

    /**
     * Sets the text directly, with no key events, which is enough for the screens' checks on
     * click.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Clicks and waits for the toast (which also lets ButterKnife take the next click). */
    private static void click(Activity a, int id, String toast) {
        // Every check on these screens answers with a toast, so waiting for the exact text both
        // verifies the check and orders the next click after it.
        a.findViewById(id).performClick();
        waitForToast(toast);
    }

    /** The new password replaces the old one. */
    @Test
    public void changePassword() {
        String phone = registerUser();
        logIn(phone, PASSWORD);
        openUserInfo(phone).findViewById(R.id.rl_alterPas).performClick();
        // The activity is started with the intent the editor fired, as it would be on a device.
        AlterPassActivity alter = start(AlterPassActivity.class, nextStarted());
        type(alter, R.id.et_old_pass, PASSWORD);
        type(alter, R.id.et_new_pass, "654321");
        click(alter, R.id.rl_doAlter, "修改成功");
        // A successful change finishes the screen; logging in again with the new password checks
        // that the server stored it.
        assertTrue(alter.isFinishing());
        logIn(phone, "654321");
    }

    /** The checks, and a wrong old password refused by the server. */
    @Test
    public void passwordChecksAndWrongOldPassword() {
        logIn();
        AlterPassActivity alter = start(AlterPassActivity.class);
        // The checks come in this order: old password empty, new password empty, both equal, new
        // length outside 6–20 (65432 has 5 characters), and only then the server's answer.
        click(alter, R.id.rl_doAlter, "请输入旧密码");
        type(alter, R.id.et_old_pass, "000000");
        click(alter, R.id.rl_doAlter, "请输入新密码");
        type(alter, R.id.et_new_pass, "000000");
        click(alter, R.id.rl_doAlter, "新旧密码不能相同");
        type(alter, R.id.et_new_pass, "65432");
        click(alter, R.id.rl_doAlter, "新密码应为6-20位字符");
        type(alter, R.id.et_new_pass, "654321");
        // 000000 passes every local check, so this refusal comes from the server.
        click(alter, R.id.rl_doAlter, "原密码错误");
        assertFalse(alter.isFinishing());
    }

    /** A new number confirmed with the SMS code; the phone screen and the Me tab show it afterwards. */
    @Test
    public void changePhoneNumber() {
        String phone = registerUser();
        logIn(phone, PASSWORD);
        openUserInfo(phone).findViewById(R.id.rl_alterPhone).performClick();
        // Kept as a controller so the screen can be paused and resumed later to make it show the
        // number again.
        ActivityController<PhoneInfoActivity> info = Robolectric.buildActivity(PhoneInfoActivity.class, nextStarted()).setup();
        // The number is masked to its first 3 and last 4 digits, e.g. 13612345678 becomes
        // 136****5678.
        assertEquals(phone.substring(0, 3) + "****" + phone.substring(7), text(info.get(), R.id.tv_phone));
        info.get().findViewById(R.id.rl_alter).performClick();
        AlterPhoneActivity alter = start(AlterPhoneActivity.class, nextStarted());

        String newPhone = newPhone();
        type(alter, R.id.et_new_phone, newPhone);
        alter.findViewById(R.id.tv_vcode_get).performClick();
        // The request is done only when the server holds a code of type 3 for the new number and
        // the get-code button has been disabled, so the code read below exists.
        waitFor(() -> server().verificationCode(newPhone, 3) != null && !alter.findViewById(R.id.tv_vcode_get).isEnabled());
        type(alter, R.id.et_password, PASSWORD);
        type(alter, R.id.et_vcode, server().verificationCode(newPhone, 3));
        click(alter, R.id.rl_alter, "修改手机号成功");

        // Pausing and resuming the already open phone screen makes it show the changed number,
        // masked the same way.
        info.pause().resume();
        assertEquals(newPhone.substring(0, 3) + "****" + newPhone.substring(7), text(info.get(), R.id.tv_phone));
        MainHomeActivity home = openMe();
        waitFor(() -> text(home, R.id.tv_userId).equals(newPhone));
    }

    /** The checks before the code and the change, a number in use, and a wrong code. */
    @Test
    public void phoneChecksAndRefusals() {
        String phone = registerUser();
        logIn(phone, PASSWORD);
        AlterPhoneActivity alter = start(AlterPhoneActivity.class);
        type(alter, R.id.et_new_phone, "1390000");
        // A 7-digit number fails the local format check before any code is asked for; DEMO_PHONE
        // passes it but the server refuses it because it is already registered.
        click(alter, R.id.tv_vcode_get, "新手机号不正确");
        type(alter, R.id.et_new_phone, DEMO_PHONE);
        click(alter, R.id.tv_vcode_get, "该手机号已被使用");

        type(alter, R.id.et_new_phone, "");
        // The change button checks in order: phone empty, phone format, password empty, password
        // length outside 6–20 (12345 is 5), code empty, code length not 6 (12345 is 5), and last
        // the server's check of the code itself.
        click(alter, R.id.rl_alter, "请输入手机号");
        type(alter, R.id.et_new_phone, "1390000");
        click(alter, R.id.rl_alter, "手机号不正确");
        type(alter, R.id.et_new_phone, newPhone());
        click(alter, R.id.rl_alter, "请输入密码");
        type(alter, R.id.et_password, "12345");
        click(alter, R.id.rl_alter, "密码应为6-20位字符");
        type(alter, R.id.et_password, PASSWORD);
        click(alter, R.id.rl_alter, "请输入验证码");
        type(alter, R.id.et_vcode, "12345");
        click(alter, R.id.rl_alter, "验证码应为6位字符");
        type(alter, R.id.et_vcode, "000000");
        click(alter, R.id.rl_alter, "验证码错误");
    }
}
