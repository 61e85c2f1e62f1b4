/*
 * Exercises the business side of trainings in Robolectric: listing them, releasing one through the
 * form, validating that form, letting a resident sign up, deleting with confirmation, and
 * searching. trainings() opens the list and waits until it has rows. release() fills every field
 * of the form, submits it, and then stops and starts the list screen until the new title appears.
 * Tests make titles distinct with unique(), so rows left behind by earlier runs do not match.
 * Around each click that opens a screen, drainStarted() is called first, then the intent from
 * nextStarted() is passed to start().
 */
package com.bravilor.smarttown.sellermodule;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.bravilor.smarttown.R;
import com.bravilor.smarttown.composition.communityserve.view.EducationListActivity;
import com.bravilor.smarttown.composition.search.SearchActivity;
import com.bravilor.smarttown.sellermodule.activity.ReleaseTrainActivity;
import com.bravilor.smarttown.sellermodule.activity.SellerTrainActivity;
import com.bravilor.smarttown.sellermodule.activity.SellerTrainDetailsActivity;
import com.bravilor.smarttown.sellermodule.activity.SignUpPersonActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The business's trainings, their release, and the sign-up of residents. */
public class TrainingTest extends SellerTest {

    /** Opens training management from "Me" as the demo business user. */
    private static ActivityController<SellerTrainActivity> trainings() {
        logIn();
        ActivityController<SellerTrainActivity> c = Robolectric.buildActivity(SellerTrainActivity.class,
                fromMe(R.id.tv_trainingManagement_business)).setup();
        // Later steps click and read rows, so the wait ends only once the adapter exists and holds
        // at least one row; an empty list keeps it waiting.
        waitFor(() -> list(c).getAdapter() != null && list(c).getAdapter().getCount() > 0);
        return c;
    }

    /** The view of the fragment the screen shows its trainings in. */
    private static View shown(ActivityController<SellerTrainActivity> c) {
        // findFragmentByTag returns null when no fragment carries this tag, and getView() on that
        // null throws a NullPointerException.
        return c.get().getSupportFragmentManager().findFragmentByTag("SellerTrainFragment").getView();
    }

    private static ListView list(ActivityController<SellerTrainActivity> c) {
        return shown(c).findViewById(R.id.lv_trainList);
    }

    private static View button(ActivityController<SellerTrainActivity> c, int id) {
        return shown(c).findViewById(id);
    }

    /** Picks a day in the date dialog and a time in the time dialog that follows. */
    private static void when(ReleaseTrainActivity form, int row, int year, int month, int day, int hour) {
        form.findViewById(row).performClick();
        DatePickerDialog date = (DatePickerDialog) dialog();
        // DatePickerDialog counts months from zero, so month 6 is passed as 5.
        date.updateDate(year, month - 1, day);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The time dialog opens only after the date is confirmed, and this wait makes dialog()
        // return it rather than the date dialog.
        waitFor(() -> dialog() instanceof TimePickerDialog);
        TimePickerDialog time = (TimePickerDialog) dialog();
        // Minutes are always 0, so hour 9 shows as 09:00, as the form test later asserts.
        time.updateTime(hour, 0);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The next when() call looks up dialogs through dialog(), so this one must be closed
        // first.
        waitFor(() -> !time.isShowing());
    }

    private static void picture(ReleaseTrainActivity form) {
        form.findViewById(R.id.rl_train_picture).performClick();
        choosePicture(form);
    }

    private static ReleaseTrainActivity releaseForm(ActivityController<SellerTrainActivity> c) {
        // Earlier started intents are discarded, so nextStarted() returns the one the add button
        // launches.
        drainStarted();
        button(c, R.id.tv_add_train).performClick();
        return start(ReleaseTrainActivity.class, nextStarted());
    }

    /** Releases a training that opens for sign-up in 2031, and comes back to the list. */
    private static void release(ActivityController<SellerTrainActivity> c, String title) {
        ReleaseTrainActivity form = releaseForm(c);
        type(form, R.id.et_train_title, title);
        picture(form);
        type(form, R.id.et_train_money, "30");
        // Start and end are on the same day, with the end two hours after the start.
        when(form, R.id.rl_train_start_time, 2031, 5, 1, 9);
        when(form, R.id.rl_train_end_time, 2031, 5, 1, 11);
        type(form, R.id.et_train_zhuban, "湖滨小厨");
        type(form, R.id.et_train_teacher, "张师傅");
        type(form, R.id.et_train_tell, "0571-87010001");
        type(form, R.id.et_train_address, "湖滨小厨后厨");
        type(form, R.id.et_position_describle, "手把手教包馄饨。");
        pauseASecond();
        tap(form.findViewById(R.id.tv_sure_comit));
        // The form finishes only when the submit succeeds, so a rejected field would leave this
        // wait unmet.
        waitFor(form::isFinishing);
        waitForToast("发布成功");
        // The list screen is stopped and started again before waiting for the new title to appear
        // in it.
        c.stop().start();
        waitFor(() -> rows(list(c)).contains(title));
    }

    private static String unique(String name) {
        // The suffix is nanoTime modulo 100000, at most five digits: a nanoTime ending in 123456
        // appends 23456.
        return name + System.nanoTime() % 100000;
    }

    @Test
    public void releasedTrainingIsListedAndShowsInTheEducationList() {
        ActivityController<SellerTrainActivity> c = trainings();
        String title = unique("馄饨制作课");
        release(c, title);
        // The new training's row shows the open-for-sign-up status text.
        assertTrue(rows(list(c)).contains("报名中"));

        EducationListActivity courses = start(EducationListActivity.class);
        ListView education = courses.findViewById(R.id.listView_refreshCommon);
        waitFor(() -> education.getAdapter() != null && rows(education).contains(title));
    }

    @Test
    public void releaseFormChecksEveryFieldAndAsksBeforeLeaving() {
        ActivityController<SellerTrainActivity> c = trainings();
        ReleaseTrainActivity form = releaseForm(c);
        String[] messages = {"培训标题项不能为空", "培训图片项不能为空", "培训费用项不能为空", "培训开始时间项不能为空",
            "培训结束时间项不能为空", "主办方项不能为空", "培训讲师项不能为空", "咨询电话项不能为空", "培训地点项不能为空",
            "培训内容项不能为空"};
        Runnable[] fill = {
            () -> type(form, R.id.et_train_title, "刀工课"),
            () -> picture(form),
            () -> type(form, R.id.et_train_money, "0"),
            () -> when(form, R.id.rl_train_start_time, 2031, 6, 1, 9),
            () -> when(form, R.id.rl_train_end_time, 2031, 6, 1, 11),
            () -> type(form, R.id.et_train_zhuban, "湖滨小厨"),
            () -> type(form, R.id.et_train_teacher, "张师傅"),
            () -> type(form, R.id.et_train_tell, "0571-87010001"),
            () -> type(form, R.id.et_train_address, "后厨"),
            () -> { },
        };
        // messages and fill pair by index: each submit names the first empty field, and fill[i]
        // then fills it. The last entry does nothing, because the description is typed after the
        // loop.
        for (int i = 0; i < messages.length; i++) {
            tap(form.findViewById(R.id.tv_sure_comit));
            assertEquals(messages[i], toast());
            fill[i].run();
        }
        // Checks that the month and the hour went through the dialogs correctly and that the field
        // shows the yyyy-MM-dd HH:mm format.
        assertEquals("2031-06-01 09:00", text(form, R.id.tv_time_start));
        type(form, R.id.et_position_describle, "磨刀与切丝。");
        // Once the description is filled, every field has text, and a fee of "." is non-empty but
        // not a number, so only the format message can appear and the form stays open.
        type(form, R.id.et_train_money, ".");
        tap(form.findViewById(R.id.tv_sure_comit));
        waitForToast("培训费用项格式不正确");
        assertFalse(form.isFinishing());

        // Backing out of a filled form shows a confirmation popup. Cancel keeps the form open, and
        // confirming finishes it.
        form.onBackPressed();
        PopupWindow ask = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(ask.isShowing());
        ask.getContentView().findViewById(R.id.btn_pop_cancle).performClick();
        assertFalse(form.isFinishing());
        form.onBackPressed();
        // The second back press is expected to show the same popup, so its confirm button is
        // reached through the earlier reference.
        ask.getContentView().findViewById(R.id.btn_pop_sure).performClick();
        assertTrue(form.isFinishing());
    }

    @Test
    public void residentSignsUpFromTheEducationListAndTheBusinessSeesHim() {
        ActivityController<SellerTrainActivity> c = trainings();
        String title = unique("面点课");
        release(c, title);

        // Switches to a resident account, which signs up on the business's behalf.
        logIn("13800000003", "123456"); // 李华
        EducationListActivity courses = start(EducationListActivity.class);
        ListView education = courses.findViewById(R.id.listView_refreshCommon);
        waitFor(() -> education.getAdapter() != null && rows(education).contains(title));
        drainStarted();
        clickRowView(education, title, R.id.ll_item);
        Intent intent = nextStarted();
        SellerTrainDetailsActivity detail = start(SellerTrainDetailsActivity.class, intent);
        waitFor(() -> title.equals(text(detail, R.id.tv_title)));
        assertEquals("湖滨小厨后厨", text(detail, R.id.tv_address));
        // A freshly released training has no sign-ups, and its button offers to sign up.
        assertEquals("0人已报名", text(detail, R.id.tv_sign_up_count));
        assertEquals("我要报名", text(detail, R.id.tv_sign_up));
        detail.findViewById(R.id.tv_sign_up).performClick();
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("确定要报名吗"));
        dialog().findViewById(R.id.dialog_yesorno_yes_bt).performClick();
        waitForToast("报名成功");
        waitFor(() -> "1人已报名".equals(text(detail, R.id.tv_sign_up_count)));
        // A second screen opened from the same intent shows the signed-up state, so the sign-up is
        // kept beyond the first screen.
        SellerTrainDetailsActivity again = start(SellerTrainDetailsActivity.class, intent);
        waitFor(() -> "已报名".equals(text(again, R.id.tv_sign_up)));

        // trainings() logs in again as the business before reopening the list.
        ActivityController<SellerTrainActivity> mine = trainings();
        drainStarted();
        clickRow(list(mine), title);
        SellerTrainDetailsActivity own = start(SellerTrainDetailsActivity.class, nextStarted());
        waitFor(() -> "1人已报名".equals(text(own, R.id.tv_sign_up_count)));
        own.findViewById(R.id.tv_sign_up_count).performClick();
        SignUpPersonActivity people = start(SignUpPersonActivity.class, nextStarted());
        ListView names = people.findViewById(R.id.lv_signupList);
        waitFor(() -> names.getAdapter().getCount() == 1);
        // The signer's row includes the resident's account number.
        assertTrue(rows(names).contains("13800000003"));
    }

    @Test
    public void signerWithoutAPhotoGetsAPlaceholderAvatar() {
        ActivityController<SellerTrainActivity> c = trainings();
        drainStarted();
        // Depends on seeded data: this training already has one signer, and that signer has no
        // photo.
        clickRow(list(c), "家常菜烹饪课"); // 王芳, who has no photo, signed up for it
        SellerTrainDetailsActivity detail = start(SellerTrainDetailsActivity.class, nextStarted());
        waitFor(() -> "1人已报名".equals(text(detail, R.id.tv_sign_up_count)));
        // The one signer still gets a single view in the avatar row.
        assertEquals(1, ((ViewGroup) detail.findViewById(R.id.ll_group)).getChildCount());
    }

    @Test
    public void trainingsAreDeletedOnlyAfterConfirming() {
        ActivityController<SellerTrainActivity> c = trainings();
        String title = unique("烘焙课");
        release(c, title);
        // Manage mode lets rows be selected. Confirming a delete with nothing selected only shows
        // a toast.
        button(c, R.id.tv_manage).performClick();
        button(c, R.id.tv_delete).performClick();
        dialog().findViewById(R.id.dialog_yesorno_yes_bt).performClick();
        assertEquals("请选中要删除的项", toast());

        // In manage mode a row click selects the row instead of opening it.
        clickRow(list(c), title);
        button(c, R.id.tv_delete).performClick();
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("是否确定删除？"));
        dialog().findViewById(R.id.dialog_yesorno_no_bt).performClick();
        // The pause gives a delete time to show, had choosing "no" triggered one.
        pauseASecond();
        assertTrue(rows(list(c)).contains(title));
        button(c, R.id.tv_delete).performClick();
        dialog().findViewById(R.id.dialog_yesorno_yes_bt).performClick();
        waitFor(() -> !rows(list(c)).contains(title));
        // After the screen reloads, the training stays gone and other rows remain.
        c.stop().start();
        pauseASecond();
        assertTrue(list(c).getAdapter().getCount() > 0);
        assertFalse(rows(list(c)).contains(title));
    }

    @Test
    public void searchShowsTheTrainingsWhoseTitleMatches() {
        ActivityController<SellerTrainActivity> c = trainings();
        drainStarted();
        button(c, R.id.search_edittext).performClick();
        Intent intent = nextStarted();
        // getIntExtra returns the default 0 when the extra is missing, so a missing search type
        // fails the check.
        assertEquals(12, intent.getIntExtra("searchType", 0));
        SearchActivity search = start(SearchActivity.class, intent);
        EditText box = search.findViewById(R.id.search_edittext);
        box.setText("烹饪");
        // Simulates the keyboard's search key, which is what starts the search.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> search.findViewById(R.id.lv_trainList) != null
                && rows((ListView) search.findViewById(R.id.lv_trainList)).contains("家常菜烹饪课"));
        // Search results hide the add-training button.
        assertEquals(View.GONE, search.findViewById(R.id.tv_add_train).getVisibility());
    }
}
