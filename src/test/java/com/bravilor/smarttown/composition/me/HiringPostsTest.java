package com.bravilor.smarttown.composition.me;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.bravilor.smarttown.R;
import com.bravilor.smarttown.composition.mainhome.view.MainHomeActivity;
import com.bravilor.smarttown.composition.me.view.RecruitActivity;
import com.bravilor.smarttown.composition.me.view.RecruitDetailsActivity;
import com.bravilor.smarttown.composition.me.view.ReleaseRecruityActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * My hiring posts (an individual's), with a user of its own. Text toasts are made as on a
 * device for the app's target SDK (common.util.ToastUtils2 styles their view).
 */
public class HiringPostsTest extends MeTest {

    /** Release a post, see it in the list, open it (collect, deliver), and delete it. */
    @Test
    public void releaseOpenCollectAndDelete() {
        String phone = registerUser();
        logIn(phone, PASSWORD);
        MainHomeActivity home = openMe();
        home.findViewById(R.id.ll_mine_recuit).performClick();
        ActivityController<RecruitActivity> controller = Robolectric.buildActivity(RecruitActivity.class, nextStarted()).setup();
        RecruitActivity list = controller.get();
        ListView rows = list.findViewById(R.id.lv_recruiList);

        list.findViewById(R.id.btn_recruit).performClick();
        ReleaseRecruityActivity release = start(ReleaseRecruityActivity.class, nextStarted());
        fillIn(release);
        tapPastTheFastClickGuard(release.findViewById(R.id.tv_sure_release));
        waitForToast("发布成功");
        assertTrue(release.isFinishing());

        // back on the list, it reloads
        controller.pause().resume();
        waitFor(() -> rows.getAdapter().getCount() == 1);
        String row = texts(row(rows, 0));
        assertTrue(row, row.contains("水电维修") && row.contains("5000-8000") && row.contains("招工人数：2人"));

        rows.performItemClick(row(rows, 0), 0, 0);
        RecruitDetailsActivity detail = start(RecruitDetailsActivity.class, nextStarted());
        waitFor(() -> text(detail, R.id.tv_position_name).equals("水电维修"));
        String shown = texts(detail.getWindow().getDecorView());
        for (String s : new String[]{"兼职", "5000-8000", "高中/中专", "1-3年", "湖滨花园3幢", "13700001111", "王师傅",
            "会修水管电路"}) {
            assertTrue(s + " in " + shown, shown.contains(s));
        }
        detail.findViewById(R.id.ll_collection).performClick();
        waitForToast("收藏成功");
        assertEquals(1, favourites(phone).size());
        // an individual's post takes calls, not résumés: the server's answer is shown
        detail.findViewById(R.id.tv_delver).performClick();
        waitForToast("个人招工不接收简历");

        // 管理 → select the row → 删除
        list.findViewById(R.id.rl_header_exit).performClick();
        assertEquals("取消", text(list, R.id.tv_header_exit));
        rows.performItemClick(row(rows, 0), 0, 0);
        list.findViewById(R.id.tv_delete).performClick();
        waitForToast("删除成功");
        assertEquals(0, rows.getAdapter().getCount());
        assertEquals(0, myPosts(token(phone)).size());
    }

    /** Every starred field is required; nothing is sent without them; deleting needs a choice. */
    @Test
    public void releaseNeedsTheStarredFields() {
        String phone = registerUser();
        logIn(phone, PASSWORD);
        ReleaseRecruityActivity release = start(ReleaseRecruityActivity.class);
        View send = release.findViewById(R.id.tv_sure_release);
        tapPastTheFastClickGuard(send);
        waitForToast("带*为必填项不能为空");
        fillIn(release);
        ((EditText) release.findViewById(R.id.et_position_describle)).setText("");
        tapPastTheFastClickGuard(send);
        waitForToast("带*为必填项不能为空");
        assertFalse(release.isFinishing());
        assertEquals(0, myPosts(token(phone)).size());

        RecruitActivity list = start(RecruitActivity.class);
        list.findViewById(R.id.rl_header_exit).performClick();
        list.findViewById(R.id.tv_delete).performClick();
        waitForToast("没有选中要删除的内容");
    }

    /** Ten posts a page; pulling up adds the next page once, pulling down shows the first page again. */
    @Test
    public void listPagesWithoutDoubling() {
        String phone = registerUser();
        String token = token(phone);
        for (int i = 1; i <= 12; i++) {
            call("POST", "mobile/Recruit", token, params("JOBNAME", "岗位" + i, "RECRUITCOUNT", 1, "EDUINFO", 1,
                    "WORK_LIFE", 1, "LINKPHONE", phone, "WORK_ADDRESS", "湖滨花园", "SALARY_RANGE", 1, "JOBNATRUE", 1,
                    "DESCRIPTION", "描述", "LINKPEOPLE", "我"));
            SystemClock.sleep(2);
        }
        try {
            logIn(phone, PASSWORD);
            RecruitActivity list = start(RecruitActivity.class);
            ListView rows = list.findViewById(R.id.lv_recruiList);
            waitFor(() -> rows.getAdapter().getCount() == 10);

            View refresh = list.findViewById(R.id.smartRefresh);
            rows.setSelection(9);
            drag(refresh, 600, 300);
            waitFor(() -> rows.getAdapter().getCount() == 12);
            waitFor(() -> true);
            assertEquals(12, rows.getAdapter().getCount());
            assertTrue(texts(row(rows, 11)).contains("岗位1\n"));

            rows.setSelection(0);
            drag(refresh, 300, 900);
            waitFor(() -> rows.getAdapter().getCount() == 10);
            assertTrue(texts(row(rows, 0)).contains("岗位12"));
        } finally {
            // the posts would crowd the public 个人招工 board that other tests read
            JsonArray ids = new JsonArray();
            for (JsonElement post : myPosts(token)) {
                ids.add(post.getAsJsonObject().get("id"));
            }
            while (ids.size() > 0) {
                JsonObject body = params();
                body.getAsJsonObject("params").add("ids", ids);
                call("DELETE", "mobile/Recruit", token, body);
                ids = new JsonArray();
                for (JsonElement post : myPosts(token)) {
                    ids.add(post.getAsJsonObject().get("id"));
                }
            }
        }
    }

    // ---- helpers ----

    /**
     * A tap the release button's guard (common.util.Utils.isFastClick: one tap a second) lets
     * through. On a device the clock since boot is far past the guard's start value; under
     * Robolectric each test's clock starts anew while the guard's last tap (static) stays from
     * earlier tests, so it is set back first.
     */
    private static void tapPastTheFastClickGuard(View button) {
        try {
            java.lang.reflect.Field last = com.bravilor.common.util.Utils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, -1000);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        button.performClick();
    }

    private static void fillIn(ReleaseRecruityActivity release) {
        ((EditText) release.findViewById(R.id.et_position_name)).setText("水电维修");
        ((EditText) release.findViewById(R.id.et_reciurt_sum)).setText("2");
        pick(release, R.id.rl_work_years, "1-3年");
        pick(release, R.id.rl_xueli_want, "高中/中专");
        pick(release, R.id.rl_work_nature, "兼职");
        pick(release, R.id.ll_salary_rang, "5000-8000");
        ((EditText) release.findViewById(R.id.et_work_linkperson)).setText("王师傅");
        ((EditText) release.findViewById(R.id.et_work_linkphone)).setText("13700001111");
        ((EditText) release.findViewById(R.id.et_work_address)).setText("湖滨花园3幢");
        ((EditText) release.findViewById(R.id.et_position_describle)).setText("会修水管电路");
    }

    /** Opens a dictionary row (its list comes from the server) and picks the entry by name. */
    private static void pick(Activity screen, int row, String name) {
        android.app.Dialog before = dialog();
        screen.findViewById(row).performClick();
        waitFor(() -> dialog() != before && dialog().isShowing());
        ListView list = dialog().findViewById(R.id.lv);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View item = list.getAdapter().getView(i, null, list);
            if (texts(item).contains(name)) {
                list.performItemClick(item, i, 0);
                return;
            }
        }
        throw new AssertionError(name + " not offered");
    }

    private static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** A finger moving vertically over the view, from one y to another. */
    private static void drag(View view, float fromY, float toY) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1200);
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 500, (fromY + toY) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 500, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 500, toY, 0));
    }

    /** The user's hiring posts (the first ten), as the server keeps them. */
    private static JsonArray myPosts(String token) {
        return call("GET", "mobile/myRecruit/" + path(params("cellID", "", "id", "")), token, null)
                .getAsJsonArray("data");
    }

    private static JsonArray favourites(String phone) {
        JsonObject answer = call("GET", "mobile/myFavorites", token(phone), null);
        return answer.getAsJsonArray("data");
    }
}
