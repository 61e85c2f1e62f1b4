/*
 * Exercises a business's position management: releasing positions through dictionary pickers,
 * checking the form's validation, editing, ending, deleting and searching, and handling
 * applicants' résumés. positions() logs in as the demo business and opens the RecyclerView list
 * from "Me". release() fills and submits the form, then resumes the list until the new name shows.
 * The applicant helpers switch the acting user with logIn, so the order of calls matters:
 * applicants() releases, applies as two other users, then calls positions() again to act as the
 * business. Names get a numeric suffix from unique() so that runs against the same server do not
 * clash.
 */
package com.bravilor.smarttown.sellermodule;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.CheckBox;
import android.widget.ListView;

import com.bravilor.smarttown.R;
import com.bravilor.smarttown.composition.communityserve.view.JobDetailActivity;
import com.bravilor.smarttown.composition.communityserve.view.LookTalentFragment;
import com.bravilor.smarttown.composition.communityserve.view.WantJobActivity;
import com.bravilor.smarttown.composition.search.SearchActivity;
import com.bravilor.smarttown.sellermodule.activity.PerRreviewResumAcrivity;
import com.bravilor.smarttown.sellermodule.activity.PositionDetailActivity;
import com.bravilor.smarttown.sellermodule.activity.ReleaseActivity;
import com.bravilor.smarttown.sellermodule.activity.ResumeActivity;
import com.bravilor.smarttown.sellermodule.activity.SellerPosActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The company's positions, their release, detail and end, and the applicants. */
public class PositionsTest extends SellerTest {

    /** Opens position management from "Me" as the demo business user. */
    private static ActivityController<SellerPosActivity> positions() {
        // Logging in here also switches back to the business after an applicant has been acting,
        // which applicants() relies on.
        logIn();
        ActivityController<SellerPosActivity> c = Robolectric.buildActivity(SellerPosActivity.class,
                fromMe(R.id.tv_positionManagement_business)).setup();
        // Waits for at least one position, which the demo business is expected to have, so row
        // lookups find attached children.
        waitFor(() -> list(c.get()).getAdapter().getItemCount() > 0);
        return c;
    }

    private static RecyclerView list(SellerPosActivity screen) {
        return screen.findViewById(R.id.recyclerView);
    }

    /** The row of the list that shows this text. */
    private static View row(RecyclerView list, String text) {
        // Only the children the RecyclerView has attached are searched, so a row scrolled out of
        // view is not found and fails the test with the rows that are shown.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text + " in " + rows(list));
    }

    /** Taps "发布" and sees the form refuse with the message. */
    private static void refuses(ReleaseActivity form, String message) {
        // tap() first idles the main looper for a second, because the release button ignores taps
        // that come too close together and this helper is called many times in a row.
        tap(form.findViewById(R.id.tv_sure_comit));
        waitForToast(message);
        // A refused release leaves the form open.
        assertFalse(form.isFinishing());
    }

    /** Opens a dictionary picker of the form and picks the entry. */
    private static void choose(ReleaseActivity form, int row, String name) {
        form.findViewById(row).performClick();
        // pick() reads the newest dialog, so the picker must be showing first.
        waitFor(() -> dialog() != null && dialog().isShowing());
        pick(name);
    }

    /** Fills the release form, picking from the server's dictionaries. */
    private static void fillForm(ReleaseActivity form, String name) {
        type(form, R.id.et_work_name, name);
        type(form, R.id.et_work_num, "2");
        choose(form, R.id.rl_work_year, "1-3年");
        choose(form, R.id.rl_schooling, "大专");
        choose(form, R.id.rl_work_type, "全职");
        type(form, R.id.et_work_position, "湖滨花园1幢底商");
        choose(form, R.id.rl_salary, "5000-8000");
        // The welfare picker takes several entries: choose() picks 包吃住, this adds 周末双休, and
        // rl_cancel closes the dialog; the edit test later expects "包吃住,周末双休".
        choose(form, R.id.rl_welfare, "包吃住");
        pick("周末双休");
        dialog().findViewById(R.id.rl_cancel).performClick();
        type(form, R.id.et_position_content, "负责早点面点制作。");
    }

    /** Releases a position from the list screen and comes back to the refreshed list. */
    private static void release(ActivityController<SellerPosActivity> c, String name) {
        drainStarted();
        c.get().findViewById(R.id.tv_release).performClick();
        ReleaseActivity form = start(ReleaseActivity.class, nextStarted());
        fillForm(form, name);
        tap(form.findViewById(R.id.tv_sure_comit));
        waitFor(form::isFinishing);
        waitForToast("发布成功");
        // Resuming makes the list load again; the wait ends once the new name is among the
        // attached rows.
        c.pause().resume();
        waitFor(() -> rows(list(c.get())).contains(name));
    }

    private static String unique(String name) {
        // The remainder keeps at most five digits and is not zero-padded: nanoTime 123456789 gives
        // "面点师56789", and 1000042 gives "面点师42".
        return name + System.nanoTime() % 100000;
    }

    /** The company job board (home → 求职招聘, first tab) once it shows its first page. */
    private static String board() {
        WantJobActivity jobs = start(WantJobActivity.class);
        ListView list = jobs.findViewById(R.id.lv_listview);
        // Polls until the board's adapter exists and has a first page; rows() then joins the text
        // of every row the adapter can build.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        return rows(list);
    }

    @Test
    public void releasedPositionIsListedAndOnTheJobBoard() {
        ActivityController<SellerPosActivity> c = positions();
        String name = unique("面点师");
        release(c, name);
        // A freshly released position has no applicants, shown as "0人" in its row.
        assertTrue(texts(row(list(c.get()), name)).contains("0人"));
        assertTrue(board().contains(name));
    }

    @Test
    public void releaseFormChecksEveryFieldAndTheWelfareLimit() {
        ActivityController<SellerPosActivity> c = positions();
        c.get().findViewById(R.id.tv_release).performClick();
        ReleaseActivity form = start(ReleaseActivity.class, nextStarted());
        // The form reports only the first missing or invalid field, so fields are filled one at a
        // time to reach each message.
        refuses(form, "请输入职位信息");
        type(form, R.id.et_work_name, "切配");
        refuses(form, "请输入招聘人数");
        type(form, R.id.et_work_num, "101");
        // 101 exceeds the limit; 100 passes the count check, so the next refusal concerns the work
        // years.
        refuses(form, "招聘人数不能超过100人");
        type(form, R.id.et_work_num, "100");
        refuses(form, "请输入工作年限");
        type(form, R.id.et_work_num, "12345678901"); // too long for an int
        // The overlong count gets the same limit message instead of breaking the form.
        refuses(form, "招聘人数不能超过100人");
        type(form, R.id.et_work_num, "100");
        choose(form, R.id.rl_work_year, "不限");
        refuses(form, "请输入工作学历");
        choose(form, R.id.rl_schooling, "本科");
        refuses(form, "请输入工作性质");
        choose(form, R.id.rl_work_type, "兼职");
        refuses(form, "请输入工作地点");
        type(form, R.id.et_work_position, "湖滨花园");
        refuses(form, "请输入薪资范围");
        choose(form, R.id.rl_salary, "3000以下");
        refuses(form, "请输入职位描述");
        type(form, R.id.et_position_content, "切菜配菜。");
        refuses(form, "请输入公司福利");

        choose(form, R.id.rl_welfare, "五险一金");
        // Picking an already chosen welfare is refused with a toast, not toggled off.
        pick("五险一金");
        waitForToast("当前福利已选择");
        // Together with 五险一金 these make five welfare entries.
        for (String w : new String[]{"包吃住", "年终奖", "带薪年假", "交通补贴"}) {
            pick(w);
        }
        // With more than two entries the field shows the first two, comma-joined, followed by
        // "...".
        assertEquals("五险一金,包吃住...", text(form, R.id.et_welfare));
        pick("节日福利");
        // A sixth welfare entry is refused.
        waitForToast("福利最多选5项");
    }

    @Test
    public void editOpensTheFilledFormAndEndingStopsTheHiring() {
        ActivityController<SellerPosActivity> c = positions();
        String name = unique("帮厨");
        release(c, name);
        drainStarted();
        row(list(c.get()), name).performClick();
        PositionDetailActivity shown = start(PositionDetailActivity.class, nextStarted());
        // Gives the details time to load before the header button opens the edit form with them.
        pauseASecond();
        shown.findViewById(R.id.rl_header_exit).performClick();
        ReleaseActivity edit = start(ReleaseActivity.class, nextStarted());
        assertEquals(name, text(edit, R.id.et_work_name));
        assertEquals("2", text(edit, R.id.et_work_num));
        assertEquals("1-3年", text(edit, R.id.et_work_year));
        assertEquals("大专", text(edit, R.id.et_schooling));
        assertEquals("5000-8000", text(edit, R.id.et_salary));
        // Two welfare entries are shown in full, comma-joined.
        assertEquals("包吃住,周末双休", text(edit, R.id.et_welfare));

        // The first details screen is left open; a fresh one is opened from the list for ending
        // the position.
        drainStarted();
        row(list(c.get()), name).performClick();
        PositionDetailActivity detail = start(PositionDetailActivity.class, nextStarted());
        detail.findViewById(R.id.tv_finish_position).performClick();
        waitForToast("结束成功");
        // A successful end finishes the details screen.
        assertTrue(detail.isFinishing());
        c.pause().resume();
        // After reloading, an ended position's row shows its tv_state marker, and the public board
        // no longer lists it.
        waitFor(() -> row(list(c.get()), name).findViewById(R.id.tv_state).getVisibility() == View.VISIBLE);
        assertFalse(board().contains(name));
    }

    /** The applicant, who has a public résumé, applies from the job board. */
    private static void apply(String phone, String position) {
        // From here on requests are made as this applicant; the phone numbers belong to existing
        // users with public résumés.
        logIn(phone, "123456");
        WantJobActivity jobs = start(WantJobActivity.class);
        ListView board = jobs.findViewById(R.id.lv_listview);
        waitFor(() -> board.getAdapter() != null && rows(board).contains(position));
        drainStarted();
        clickRow(board, position);
        JobDetailActivity job = start(JobDetailActivity.class, nextStarted());
        // The delivery button sends the applicant's résumé for the position.
        job.findViewById(R.id.tv_delivery).performClick();
        waitForToast("投递成功");
    }

    /** Opens the applicant's résumé from the list and takes the decision. */
    private static void decide(RecyclerView people, String applicant, int button) {
        drainStarted();
        row(people, applicant).performClick();
        PerRreviewResumAcrivity resume = start(PerRreviewResumAcrivity.class, nextStarted());
        waitFor(() -> applicant.equals(text(resume, R.id.tv_name)));
        // A résumé opened from an applicant list offers decision buttons and no call button,
        // unlike the talent view in talentResumeOffersACallInsteadOfADecision.
        assertEquals(View.GONE, resume.findViewById(R.id.tv_callhim).getVisibility());
        // Only 王芳's position and phone are checked; for 李华 the decision alone is tested.
        if (applicant.equals("王芳")) {
            assertEquals("会计", text(resume, R.id.tv_person_position));
            assertEquals("13800000004", text(resume, R.id.tv_person_phone));
        }
        resume.findViewById(button).performClick();
        waitFor(resume::isFinishing);
    }

    /** Releases the position, has 王芳 and 李华 apply for it and opens its applicants from the list. */
    private static ActivityController<ResumeActivity> applicants(String name) {
        // This positions() logs in as the demo business, apply() then switches to each applicant,
        // and the later positions() call switches back.
        release(positions(), name);
        apply("13800000004", name); // 王芳
        apply("13800000003", name); // 李华
        ActivityController<SellerPosActivity> mine = positions();
        // The count in the position's row rises to "2人" once both applications are in.
        waitFor(() -> texts(row(list(mine.get()), name)).contains("2人"));
        drainStarted();
        // The row's ll_left_zoo view opens the position's applicants, not the details.
        row(list(mine.get()), name).findViewById(R.id.ll_left_zoo).performClick();
        ActivityController<ResumeActivity> applicants =
                Robolectric.buildActivity(ResumeActivity.class, nextStarted()).setup();
        RecyclerView people = applicants.get().findViewById(R.id.recyclerView);
        waitFor(() -> rows(people).contains("王芳") && rows(people).contains("李华"));
        return applicants;
    }

    /**
     * Sets the check box directly rather than tapping it, so the row must be attached (see row()).
     */
    private static void tick(RecyclerView people, String applicant) {
        ((CheckBox) row(people, applicant).findViewById(R.id.check_box)).setChecked(true);
    }

    @Test
    public void applicantsAreInvitedOrTurnedDownFromTheirResumeAndDeletedOnlyOnConfirm() {
        String name = unique("收银员");
        ActivityController<ResumeActivity> applicants = applicants(name);
        RecyclerView people = applicants.get().findViewById(R.id.recyclerView);
        // New applicants show neither decision yet.
        assertFalse(rows(people).contains("已录用") || rows(people).contains("不合适"));
        decide(people, "王芳", R.id.tv_employed);
        decide(people, "李华", R.id.tv_cancle);
        applicants.pause().resume();
        waitFor(() -> texts(row(people, "王芳")).contains("已录用"));
        // Each decision shows in the applicant's row only after the list reloads.
        waitFor(() -> texts(row(people, "李华")).contains("不合适"));

        // The header button is pressed before ticking and deleting rows; the pause lets the list
        // rebind.
        applicants.get().findViewById(R.id.tv_header_exit).performClick();
        pauseASecond();
        tick(people, "李华");
        applicants.get().findViewById(R.id.item_tv_delete).performClick();
        // Answering no in the confirmation must leave 李华 in the list, which the reload below
        // checks.
        dialog().findViewById(R.id.dialog_yesorno_no_bt).performClick();
        pauseASecond();
        applicants.pause().resume();
        pauseASecond();
        assertTrue(rows(people).contains("李华"));
        // Ticks again because the reload rebuilt the rows.
        tick(people, "李华");
        applicants.get().findViewById(R.id.item_tv_delete).performClick();
        dialog().findViewById(R.id.dialog_yesorno_yes_bt).performClick();
        waitFor(() -> people.getAdapter().getItemCount() == 1);
        ActivityController<SellerPosActivity> mine = positions();
        // Deleting an applicant lowers the count shown on the position's row to "1人".
        waitFor(() -> texts(row(list(mine.get()), name)).contains("1人"));
    }

    @Test
    public void applicantUntickedAfterSelectAllStaysUntickedWhenTheOthersAreDeleted() {
        ResumeActivity applicants = applicants(unique("传菜员")).get();
        RecyclerView people = applicants.findViewById(R.id.recyclerView);
        applicants.findViewById(R.id.tv_header_exit).performClick();
        applicants.findViewById(R.id.item_tv_title).performClick(); // 全选
        pauseASecond();
        ((CheckBox) row(people, "王芳").findViewById(R.id.check_box)).setChecked(false);
        // Deleting with 王芳 unticked removes only 李华.
        applicants.findViewById(R.id.item_tv_delete).performClick();
        dialog().findViewById(R.id.dialog_yesorno_yes_bt).performClick();
        waitFor(() -> people.getAdapter().getItemCount() == 1);
        pauseASecond();
        // The remaining row must not inherit the checked state left by select-all.
        assertFalse(((CheckBox) row(people, "王芳").findViewById(R.id.check_box)).isChecked());
    }

    @Test
    public void positionsAreDeletedOnlyAfterConfirming() {
        ActivityController<SellerPosActivity> c = positions();
        String name = unique("洗碗工");
        release(c, name);
        c.get().findViewById(R.id.tv_manage).performClick();
        c.get().findViewById(R.id.item_tv_delete).performClick();
        // Delete with nothing ticked is refused before any dialog appears.
        waitForToast("请选择要删除的选项");

        pauseASecond();
        ((CheckBox) row(list(c.get()), name).findViewById(R.id.check_box)).setChecked(true);
        c.get().findViewById(R.id.item_tv_delete).performClick();
        // The confirmation dialog's text is read from its whole window.
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("删除后不可找回，确认删除吗？"));
        dialog().findViewById(R.id.dialog_yesorno_no_bt).performClick();
        pauseASecond();
        c.pause().resume();
        pauseASecond();
        assertTrue(rows(list(c.get())).contains(name));
        ((CheckBox) row(list(c.get()), name).findViewById(R.id.check_box)).setChecked(true);
        c.get().findViewById(R.id.item_tv_delete).performClick();
        dialog().findViewById(R.id.dialog_yesorno_yes_bt).performClick();
        waitFor(() -> !rows(list(c.get())).contains(name));
        c.pause().resume();
        pauseASecond();
        // The business's other positions remain after the deletion.
        assertTrue(list(c.get()).getAdapter().getItemCount() > 0);
        assertFalse(rows(list(c.get())).contains(name));
    }

    @Test
    public void searchShowsThePositionsWhoseNameMatches() {
        ActivityController<SellerPosActivity> c = positions();
        drainStarted();
        c.get().findViewById(R.id.search_edittext).performClick();
        Intent intent = nextStarted();
        // The positions screen sends searchType 10, while the goods manager sends 8 or 9.
        assertEquals(10, intent.getIntExtra("searchType", 0));
        SearchActivity search = start(SearchActivity.class, intent);
        EditText box = search.findViewById(R.id.search_edittext);
        box.setText("服务");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> search.findViewById(R.id.recyclerView) != null
                && rows((RecyclerView) search.findViewById(R.id.recyclerView)).contains("服务员"));
        // Only positions whose name contains the query are shown.
        assertFalse(rows((RecyclerView) search.findViewById(R.id.recyclerView)).contains("厨师"));
    }

    @Test
    public void talentResumeOffersACallInsteadOfADecision() {
        logIn();
        home();
        WantJobActivity jobs = start(WantJobActivity.class);
        ((ViewPager) jobs.findViewById(R.id.vp_viewpager)).setCurrentItem(2);
        // A one-element array, because a lambda can only capture effectively final locals but has
        // to hand the found list back.
        ListView[] talents = new ListView[1];
        waitFor(() -> {
            // The talent tab's fragment has a view only once the ViewPager has created that page,
            // so the lookup is repeated inside the wait.
            for (Fragment f : jobs.getSupportFragmentManager().getFragments()) {
                if (f instanceof LookTalentFragment && f.getView() != null) {
                    talents[0] = f.getView().findViewById(R.id.lv_listview);
                }
            }
            return talents[0] != null && talents[0].getAdapter() != null && rows(talents[0]).contains("李华");
        });
        drainStarted();
        clickRow(talents[0], "李华");
        PerRreviewResumAcrivity resume = start(PerRreviewResumAcrivity.class, nextStarted());
        waitFor(() -> "李华".equals(text(resume, R.id.tv_name)));
        assertEquals("厨师", text(resume, R.id.tv_person_position));
        assertEquals("住宿餐饮业", text(resume, R.id.tv_work_industry));
        assertEquals("熟悉杭帮菜和面点制作。", text(resume, R.id.tv_work_shill));
        // In the talent view the résumé cannot be edited and has no decision buttons.
        assertEquals(View.GONE, resume.findViewById(R.id.ll_edit).getVisibility());
        drainStarted();
        // Without the phone permission the call asks for it, and dials once it is granted.
        resume.findViewById(R.id.tv_callhim).performClick();
        // Without the permission, tapping call requests CALL_PHONE instead of dialling.
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(resume).getLastRequestedPermission().requestedPermissions[0]);
        drainStarted();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // Robolectric does not call back on its own after permissions are granted, so the result
        // is delivered by hand with request code 1.
        resume.onRequestPermissionsResult(1, new String[]{Manifest.permission.CALL_PHONE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        Intent call = nextStarted();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The dialled number is 李华's phone, the same number used to log in as him in applicants().
        assertEquals("tel:13800000003", call.getDataString());
    }
}
