/*
 * Walks through the résumé screens as a freshly registered user. Registration goes straight to the
 * server through call and params, login goes through the app, and then the app opens Me → 我的简历.
 * Each part screen is opened with startLoaded, which waits for that screen's GET mobile/resume
 * answer. Fields are filled through the real sex dialog, date pickers, dictionary lists and region
 * popup, and results are checked on screen and with savedResume, which reads the server's copy
 * using the static token taken at login. openResumeAsNewUser resets that token, so it must run
 * before savedResume in each test.
 */
package com.bravilor.smarttown.composition.resume;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bravilor.smarttown.AppTest;
import com.bravilor.smarttown.R;
import com.bravilor.smarttown.composition.mainhome.view.MainHomeActivity;
import com.bravilor.smarttown.composition.resume.view.MyResumeActivity;
import com.bravilor.smarttown.composition.resume.view.PerRreviewResumAcrivity;
import com.bravilor.smarttown.composition.resume.view.PersonDescribleActivity;
import com.bravilor.smarttown.composition.resume.view.PersonInfoActivity;
import com.bravilor.smarttown.composition.resume.view.PersonIntentActivity;
import com.bravilor.smarttown.composition.resume.view.PersonSkillDescribleActivity;
import com.bravilor.smarttown.composition.util.PhotoPicker;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * My résumé, its five screens reached from Me → 我的简历, with a user of its own. Text toasts
 * are made as on a device for the app's target SDK (common.util.ToastUtils2 styles their view).
 */
public class ResumeTest extends AppTest {

    /** A new user fills all four parts, sees them in the preview, makes the résumé public and hides it again. */
    @Test
    public void fillInPreviewAndPublish() throws IOException {
        MyResumeActivity resume = openResumeAsNewUser();

        // 基本信息: photo from the gallery (cropped, uploaded), name, sex, two dates, phone, e-mail
        resume.findViewById(R.id.rl_my_resume_info).performClick();
        // Every part screen is opened this way, so it is filled only after its stored résumé has
        // been applied and cannot overwrite the test's input.
        PersonInfoActivity info = startLoaded(PersonInfoActivity.class);
        pickPhoto(info);
        ((EditText) info.findViewById(R.id.et_person_name)).setText("赵六");
        info.findViewById(R.id.rl_my_info_sex).performClick();
        // rl_girl is the choice that the preview later shows as 女.
        dialog().findViewById(R.id.rl_girl).performClick();
        // Months are zero-based as in DatePicker: 4 is May, so the server stores 1995-05-06, as
        // checked at the end.
        pickDate(info, R.id.rl_my_info_date, 1995, 4, 6);
        // Month 6 is July, giving 2017-07-01.
        pickDate(info, R.id.rl_my_info_work_years, 2017, 6, 1);
        ((EditText) info.findViewById(R.id.et_person_link_phone)).setText("13912345678");
        ((EditText) info.findViewById(R.id.et_person_email)).setText("zl@example.com");
        info.findViewById(R.id.tv_sure_save).performClick();
        // Saving goes through the server, and the screen finishes only after that succeeds.
        waitFor(info::isFinishing);

        // 求职意向: position, place (region picker), salary, nature, industry
        resume.findViewById(R.id.rl_my_resume_intention).performClick();
        PersonIntentActivity intent = startLoaded(PersonIntentActivity.class);
        pickDic(intent, R.id.rl_intent_position, "收银员");
        pickRegion(intent, "浙江省", "杭州市", "西湖区");
        pickDic(intent, R.id.rl_my_intent_money, "5000-8000");
        // The nature and industry are stored as dictionary codes ("2" and "4", checked at the
        // end), not as the labels picked.
        pickDic(intent, R.id.rl_my_intent_work_nature, "兼职");
        pickDic(intent, R.id.rl_my_intent_industry, "服务业");
        intent.findViewById(R.id.tv_sure_save).performClick();
        waitFor(intent::isFinishing);

        resume.findViewById(R.id.rl_my_resume_skill).performClick();
        PersonSkillDescribleActivity skill = startLoaded(PersonSkillDescribleActivity.class);
        ((EditText) skill.findViewById(R.id.et_skill_editor)).setText("熟练使用收银系统");
        skill.findViewById(R.id.tv_sure_save).performClick();
        waitFor(skill::isFinishing);

        resume.findViewById(R.id.rl_my_resume_describle).performClick();
        PersonDescribleActivity describe = startLoaded(PersonDescribleActivity.class);
        ((EditText) describe.findViewById(R.id.et_editor)).setText("耐心细致");
        describe.findViewById(R.id.tv_sure_save).performClick();
        waitFor(describe::isFinishing);

        // the preview shows what was saved; a new résumé is hidden until the user makes it public
        PerRreviewResumAcrivity preview = openPreview(resume);
        waitFor(() -> text(preview, R.id.tv_name).equals("赵六"));
        // texts collects the text of the whole view tree, so each value is found wherever the
        // preview shows it, and the joined text is the failure message.
        String shown = texts(preview.getWindow().getDecorView());
        for (String s : new String[]{"女", "13912345678", "zl@example.com", "收银员", "浙江省 杭州市 西湖区",
            "5000-8000", "兼职", "服务业", "熟练使用收银系统", "耐心细致"}) {
            assertTrue(s + " in " + shown, shown.contains(s));
        }
        // The header label starts at 隐藏; publishing turns it to 公开 with server state 1, and hiding
        // turns it back to 隐藏 with state 2.
        assertEquals("隐藏", text(preview, R.id.tv_header_exit));
        preview.findViewById(R.id.tv_header_hide).performClick();
        dialog().findViewById(R.id.dialog_yesorno_yes_bt).performClick();
        waitFor(() -> text(preview, R.id.tv_header_exit).equals("公开"));
        assertEquals(1, savedResume().get("state").getAsInt());
        // and hidden again
        preview.findViewById(R.id.tv_header_hide).performClick();
        // The confirm now asks about hiding, which shows that the same control switches direction
        // with the state.
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("确定要隐藏吗"));
        dialog().findViewById(R.id.dialog_yesorno_yes_bt).performClick();
        waitFor(() -> text(preview, R.id.tv_header_exit).equals("隐藏"));

        JsonObject saved = savedResume();
        assertEquals(2, saved.get("state").getAsInt());
        // The photo is kept as a server address under files/, which is the upload's result.
        assertTrue(saved.get("images").getAsString().startsWith(server().url() + "files/"));
        assertEquals("1995-05-06", saved.get("dateOfBirth").getAsString());
        assertEquals("2017-07-01", saved.get("dateOfWork").getAsString());
        assertEquals("2", saved.get("jobNature").getAsString());
        assertEquals("4", saved.get("industry").getAsString());
    }

    /** Before any résumé exists the preview opens empty and refuses to publish. */
    @Test
    public void previewWithoutResumeRefusesToPublish() {
        MyResumeActivity resume = openResumeAsNewUser();
        PerRreviewResumAcrivity preview = openPreview(resume);
        waitFor(() -> true);
        // An empty name shows that no résumé was loaded.
        assertEquals("", text(preview, R.id.tv_name));
        assertEquals("隐藏", text(preview, R.id.tv_header_exit));
        preview.findViewById(R.id.tv_header_hide).performClick();
        waitForToast("简历必填项不完善,暂时不支持公开简历");
        // The refusal is local, so the server still has no résumé for this user.
        assertNull(savedResume());
    }

    /** 基本信息: each required field in turn; nothing is saved until all are there. */
    @Test
    public void personInfoChecksEachRequiredField() throws IOException {
        MyResumeActivity resume = openResumeAsNewUser();
        resume.findViewById(R.id.rl_my_resume_info).performClick();
        PersonInfoActivity info = startLoaded(PersonInfoActivity.class);
        View save = info.findViewById(R.id.tv_sure_save);

        // The checks run in this order: photo, name, sex, birth date, work start, contact phone;
        // stopping at the phone keeps anything from being saved.
        save.performClick();
        waitForToast("头像项不能为空");
        pickPhoto(info);
        save.performClick();
        waitForToast("姓名项不能为空");
        ((EditText) info.findViewById(R.id.et_person_name)).setText("赵六");
        save.performClick();
        waitForToast("性别项不能为空");
        info.findViewById(R.id.rl_my_info_sex).performClick();
        // rl_boy is the other choice of the same sex dialog used in the first test.
        dialog().findViewById(R.id.rl_boy).performClick();
        save.performClick();
        waitForToast("出生年月项不能为空");
        pickDate(info, R.id.rl_my_info_date, 1995, 4, 6);
        save.performClick();
        waitForToast("参加工作时间项不能为空");
        pickDate(info, R.id.rl_my_info_work_years, 2017, 6, 1);
        save.performClick();
        waitForToast("联系电话项不能为空");
        assertFalse(info.isFinishing());
        assertNull(savedResume());
    }

    /** 求职意向, 工作技能, 自我描述: the required fields, and the unsaved-edit confirm. */
    @Test
    public void intentSkillAndDescribeChecksAndUnsavedEdits() {
        MyResumeActivity resume = openResumeAsNewUser();
        resume.findViewById(R.id.rl_my_resume_intention).performClick();
        PersonIntentActivity intent = startLoaded(PersonIntentActivity.class);
        View save = intent.findViewById(R.id.tv_sure_save);
        save.performClick();
        waitForToast("职位项不能为空");
        pickDic(intent, R.id.rl_intent_position, "厨师");
        save.performClick();
        waitForToast("工作地点项不能为空");
        pickRegion(intent, "江苏省", "南京市", "玄武区");
        save.performClick();
        waitForToast("期望薪资项不能为空");
        pickDic(intent, R.id.rl_my_intent_money, "3000以下");
        save.performClick();
        // Stopping before the work nature leaves unsaved edits for the back-press checks below.
        waitForToast("工作性质项不能为空");
        // leaving with edits asks first; "cancel" stays, "confirm" leaves without saving
        intent.onBackPressed();
        PopupWindow confirm = latestPopup();
        assertTrue(confirm.isShowing());
        confirm.getContentView().findViewById(R.id.btn_pop_cancle).performClick();
        assertFalse(confirm.isShowing());
        assertFalse(intent.isFinishing());
        // The header's back arrow goes through the same confirm as the system back.
        intent.findViewById(R.id.rl_header_back).performClick();
        latestPopup().getContentView().findViewById(R.id.btn_pop_sure).performClick();
        assertTrue(intent.isFinishing());

        resume.findViewById(R.id.rl_my_resume_skill).performClick();
        PersonSkillDescribleActivity skill = startLoaded(PersonSkillDescribleActivity.class);
        skill.findViewById(R.id.tv_sure_save).performClick();
        waitForToast("个人描述项不能为空");
        // an untouched screen closes without asking
        skill.onBackPressed();
        assertTrue(skill.isFinishing());

        resume.findViewById(R.id.rl_my_resume_describle).performClick();
        PersonDescribleActivity describe = startLoaded(PersonDescribleActivity.class);
        describe.findViewById(R.id.tv_sure_save).performClick();
        waitForToast("自我描述项不能为空");
        // None of the three screens saved anything, so the server still has no résumé.
        assertNull(savedResume());
    }

    // ---- the user's steps ----

    private static final Random RANDOM = new Random();
    /**
     * Sent as USER_PWD in the direct registration call below.
     */
    private static final String PASSWORD_MD5 = "E1DB6F0379E148A24BE84916D1457BD0";
    /** The token the app keeps for the user this test registered. */
    private static String token;

    /** Registers a new user (SMS code from the server), logs in through the app and opens Me → 我的简历. */
    private static MyResumeActivity openResumeAsNewUser() {
        // The number is 136 plus 8 zero-padded random digits, always 11 in all; e.g. nextInt gives
        // 4521, which becomes 13600004521.
        String phone = "136" + String.format("%08d", RANDOM.nextInt(100000000));
        // Asking for a code first (CODE_TYPE 1) puts a code on the server, which the registration
        // call then reads back with verificationCode(phone, 1).
        call("POST", "mobile/verification", null, params("PHONE", phone, "CODE_TYPE", 1));
        call("POST", "mobile/user", null, params("PHONE", phone, "USER_PWD", PASSWORD_MD5,
                "VERIFICATION", server().verificationCode(phone, 1), "USER_ID", ""));
        logIn(phone, "123456");
        // Saved in the static field right after this login so savedResume can read the server's
        // copy as this user.
        token = com.bravilor.common.AppComponentHolder.getInstance().getDataManager().getSPData("user_token");
        MainHomeActivity home = start(MainHomeActivity.class);
        // The Me tab has to be shown before its 我的简历 row is clicked.
        home.findViewById(R.id.ll_me).performClick();
        waitFor(() -> true);
        home.findViewById(R.id.ll_my_resume).performClick();
        return start(MyResumeActivity.class, nextStarted());
    }

    private static PerRreviewResumAcrivity openPreview(MyResumeActivity resume) {
        // On the résumé list screen the header's right-hand control opens the preview.
        resume.findViewById(R.id.tv_header_exit).performClick();
        return start(PerRreviewResumAcrivity.class, nextStarted());
    }

    /** Gallery → crop → upload, as in the photo chooser ("从相册选择"). */
    private static void pickPhoto(PersonInfoActivity info) throws IOException {
        info.findViewById(R.id.rl_my_icon_header).performClick();
        dialog().findViewById(R.id.rl_cp_pick).performClick();
        Intent pick = nextStarted();
        File picked = new File(info.getCacheDir(), "picked.png");
        writePicture(new FileOutputStream(picked));
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Intent crop = nextStarted();
        // Same hand-off as in the profile test: the cropped square goes to PhotoPicker.PHOTO_DIR
        // under the output Uri's last segment, so the file exists when the crop result arrives.
        Uri output = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        writePicture(new FileOutputStream(new File(PhotoPicker.PHOTO_DIR, output.getLastPathSegment())));
        shadowOf(info).receiveResult(crop, Activity.RESULT_OK, new Intent());
        waitForToast("头像上传成功");
    }

    /** Starts the résumé screen the app opened and waits until its résumé has arrived, as a user waits for it. */
    private static <T extends Activity> T startLoaded(Class<T> type) {
        // Counted before the start, so only a résumé request made by this screen can satisfy the
        // wait.
        int before = server().answered("GET mobile/resume");
        T screen = start(type, nextStarted());
        // A one-element array gives the lambda a counter it can change. Because of the &&, steps
        // only grows once the answer count has risen, and the condition then needs more than 5
        // polls. If the answer is seen on the first poll, steps runs 1 to 6 and the wait ends on
        // the sixth, giving the screen time to apply the data.
        int[] steps = {0};
        waitFor(() -> server().answered("GET mobile/resume") > before && ++steps[0] > 5);
        return screen;
    }

    private static void pickDate(Activity screen, int row, int year, int month, int day) {
        screen.findViewById(row).performClick();
        // The row's click must open a date picker; any other dialog makes this cast throw.
        DatePickerDialog picker = (DatePickerDialog) dialog();
        // year, month and day go to DatePickerDialog unchanged, so month keeps the zero-based
        // count.
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // the dialog hands the click on through its handler
        waitFor(() -> !picker.isShowing());
    }

    /**
     * Opens a dictionary row and picks the entry by name. The dictionaries arrive from the server
     * after the home screen starts; until then the row is closed and opened again.
     */
    private static void pickDic(Activity screen, int row, String name) {
        // Each poll opens the row's dialog, builds every adapter view and clicks the first whose
        // text contains name, so a label that holds name as part of it is also matched. On no
        // match it dismisses the dialog so the next poll opens one with fresh data.
        waitFor(() -> {
            screen.findViewById(row).performClick();
            ListView list = dialog().findViewById(R.id.lv);
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                View item = list.getAdapter().getView(i, null, list);
                if (texts(item).contains(name)) {
                    list.performItemClick(item, i, 0);
                    return true;
                }
            }
            dialog().dismiss();
            return false;
        });
    }

    /** The work place: province, city, district in the region picker (each level from the server). */
    private static void pickRegion(PersonIntentActivity screen, String... names) {
        screen.findViewById(R.id.rl_my_intent_work_address).performClick();
        PopupWindow popup = latestPopup();
        RecyclerView list = popup.getContentView().findViewById(R.id.rvList);
        for (String name : names) {
            View[] row = new View[1];
            // Each level is loaded from the server after the previous click, so the test waits
            // until the name appears before clicking it.
            waitFor(() -> (row[0] = row(list, name)) != null);
            row[0].performClick();
        }
        // Picking the last level closes the popup.
        assertFalse(popup.isShowing());
    }

    private static View row(RecyclerView list, String name) {
        // A measure and layout over 1080×1920 are forced so the adapter's current rows exist as
        // children; only rows that fit in that area can be found.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            // Unlike pickDic, this match is exact after trimming. The selectitem view inside the
            // row is returned because it is the view that takes the click.
            if (texts(child).trim().equals(name)) {
                return child.findViewById(R.id.selectitem);
            }
        }
        return null;
    }

    private static PopupWindow latestPopup() {
        // Robolectric records the popup windows the application shows, and this is the one shown
        // last.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    // ---- direct calls to the backend replacement (registration, and reading what it stored) ----

    private static JsonObject params(Object... keysAndValues) {
        // Takes the arguments as key, value pairs and stores each value as String.valueOf, so
        // CODE_TYPE 1 becomes "1". A key that is not a String throws ClassCastException, and an
        // odd count throws at the missing value. Example: params("PHONE", "13600004521",
        // "CODE_TYPE", 1) gives {"log":{},"params":{"PHONE":"13600004521","CODE_TYPE":"1"}}.
        JsonObject p = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            p.addProperty((String) keysAndValues[i], String.valueOf(keysAndValues[i + 1]));
        }
        JsonObject envelope = new JsonObject();
        envelope.add("log", new JsonObject());
        envelope.add("params", p);
        return envelope;
    }

    /** The user's résumé as the server keeps it, or null when there is none. */
    private static JsonObject savedResume() {
        // An answer with no "data" or a JSON null there means no résumé is stored, and null is
        // returned.
        JsonObject answer = call("GET", "mobile/resume", token, null);
        return answer.has("data") && !answer.get("data").isJsonNull() ? answer.getAsJsonObject("data") : null;
    }
}
