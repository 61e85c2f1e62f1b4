package com.bravilor.smarttown.sellermodule;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;

import com.bravilor.smarttown.R;
import com.bravilor.smarttown.composition.communityserve.view.JobDetailActivity;
import com.bravilor.smarttown.composition.communityserve.view.WantJobActivity;
import com.bravilor.smarttown.sellermodule.activity.PerRreviewResumAcrivity;
import com.bravilor.smarttown.sellermodule.activity.PositionDetailActivity;
import com.bravilor.smarttown.sellermodule.activity.ReleaseActivity;
import com.bravilor.smarttown.sellermodule.activity.ResumeActivity;
import com.bravilor.smarttown.sellermodule.activity.SellerPosActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J43: the company's positions, their release, detail and end, and the applicants. */
public class PositionsTest extends SellerTest {

    /** Opens position management from "Me" as the demo business user. */
    private static ActivityController<SellerPosActivity> positions() {
        logIn();
        ActivityController<SellerPosActivity> c = Robolectric.buildActivity(SellerPosActivity.class,
                fromMe(R.id.tv_positionManagement_business)).setup();
        waitFor(() -> rows(list(c.get())).contains("服务员"));
        return c;
    }

    private static RecyclerView list(SellerPosActivity screen) {
        return screen.findViewById(R.id.recyclerView);
    }

    /** The row of the list that shows this text. */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text + " in " + rows(list));
    }

    /** Fills the release form, picking from the server's dictionaries. */
    private static void fillForm(ReleaseActivity form, String name) {
        type(form, R.id.et_work_name, name);
        type(form, R.id.et_work_num, "2");
        form.findViewById(R.id.rl_work_year).performClick();
        waitFor(() -> dialog() != null && dialog().isShowing());
        pick("1-3年");
        form.findViewById(R.id.rl_schooling).performClick();
        waitFor(() -> dialog().isShowing());
        pick("大专");
        form.findViewById(R.id.rl_work_type).performClick();
        waitFor(() -> dialog().isShowing());
        pick("全职");
        type(form, R.id.et_work_position, "湖滨花园1幢底商");
        form.findViewById(R.id.rl_salary).performClick();
        waitFor(() -> dialog().isShowing());
        pick("5000-8000");
        form.findViewById(R.id.rl_welfare).performClick();
        waitFor(() -> dialog().isShowing());
        pick("包吃住");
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
        waitForToast("发布成功");
        assertTrue(form.isFinishing());
        c.pause().resume();
        waitFor(() -> rows(list(c.get())).contains(name));
    }

    private static String unique(String name) {
        return name + System.nanoTime() % 100000;
    }

    /** The company job board (home → 求职招聘, first tab) once it shows its first page. */
    private static String board() {
        WantJobActivity jobs = start(WantJobActivity.class);
        ListView list = jobs.findViewById(R.id.lv_listview);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        return rows(list);
    }

    @Test
    public void releasedPositionIsListedAndOnTheJobBoard() {
        ActivityController<SellerPosActivity> c = positions();
        String name = unique("面点师");
        release(c, name);
        assertTrue(texts(row(list(c.get()), name)).contains("0人"));
        assertTrue(board().contains(name));
    }

    @Test
    public void releaseFormChecksEveryFieldAndTheWelfareLimit() {
        ActivityController<SellerPosActivity> c = positions();
        c.get().findViewById(R.id.tv_release).performClick();
        ReleaseActivity form = start(ReleaseActivity.class, nextStarted());
        String[] messages = {"请输入职位信息", "请输入招聘人数", "请输入工作年限", "请输入工作学历", "请输入工作性质",
            "请输入工作地点", "请输入薪资范围", "请输入职位描述", "请输入公司福利"};
        int[] fields = {R.id.et_work_name, R.id.et_work_num, R.id.et_work_year, R.id.et_schooling,
            R.id.et_work_type, R.id.et_work_position, R.id.et_salary, R.id.et_position_content, R.id.et_welfare};
        for (int i = 0; i < messages.length; i++) {
            tap(form.findViewById(R.id.tv_sure_comit));
            assertEquals(messages[i], toast());
            type(form, fields[i], i == 1 ? "101" : "x");
            if (i == 1) {
                tap(form.findViewById(R.id.tv_sure_comit));
                assertEquals("招聘人数不能超过100人", toast());
                type(form, fields[i], "100");
            }
            waitFor(() -> true);
        }

        form.findViewById(R.id.rl_welfare).performClick();
        waitFor(() -> dialog() != null && dialog().isShowing());
        pick("五险一金");
        pick("五险一金");
        assertEquals("当前福利已选择", toast());
        for (String w : new String[]{"包吃住", "年终奖", "带薪年假", "交通补贴"}) {
            pick(w);
        }
        assertEquals("五险一金,包吃住...", text(form, R.id.et_welfare));
        pick("节日福利");
        assertEquals("福利最多选5项", toast());
    }

    @Test
    public void editOpensTheFilledFormAndEndingStopsTheHiring() {
        ActivityController<SellerPosActivity> c = positions();
        drainStarted();
        row(list(c.get()), "厨师").performClick();
        PositionDetailActivity chef = start(PositionDetailActivity.class, nextStarted());
        waitFor(() -> true);
        chef.findViewById(R.id.rl_header_exit).performClick();
        ReleaseActivity edit = start(ReleaseActivity.class, nextStarted());
        assertEquals("厨师", text(edit, R.id.et_work_name));
        assertEquals("1-3年", text(edit, R.id.et_work_year));
        assertEquals("5000-8000", text(edit, R.id.et_salary));
        assertEquals("五险一金,包吃住...", text(edit, R.id.et_welfare));

        String name = unique("帮厨");
        release(c, name);
        drainStarted();
        row(list(c.get()), name).performClick();
        PositionDetailActivity detail = start(PositionDetailActivity.class, nextStarted());
        detail.findViewById(R.id.tv_finish_position).performClick();
        waitForToast("结束成功");
        assertTrue(detail.isFinishing());
        c.pause().resume();
        waitFor(() -> row(list(c.get()), name).findViewById(R.id.tv_state).getVisibility() == View.VISIBLE);
        assertFalse(board().contains(name));
    }
}
