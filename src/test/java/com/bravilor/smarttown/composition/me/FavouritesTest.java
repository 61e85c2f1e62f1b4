/*
 * Covers the Me area's favourites list (CollectionActivity) and job-application list
 * (DeliveryRecordsActivity). Data is created either in the app, through the news page's favourite
 * checkbox, or directly through API calls with the user's token. Each list is then loaded, and
 * rows are clicked through adapter-built views. Deleting takes a fixed order: tv_header_exit to
 * enter selection, a row click or select-all, tv_delete, and then the confirm dialog. Failing
 * server routes are set only inside try blocks and cleared in finally.
 */
package com.bravilor.smarttown.composition.me;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.bravilor.smarttown.R;
import com.bravilor.smarttown.composition.communityserve.view.GovernmentDeatailActivity;
import com.bravilor.smarttown.composition.communityserve.view.JobDetailActivity;
import com.bravilor.smarttown.composition.communityyellowpage.view.PageDetailActivity;
import com.bravilor.smarttown.composition.mainhome.view.MainHomeActivity;
import com.bravilor.smarttown.composition.me.view.CollectionActivity;
import com.bravilor.smarttown.composition.me.view.DeliveryRecordsActivity;
import com.bravilor.smarttown.composition.socialserve.view.ServiceDetailActivity;
import com.bravilor.smarttown.entities.CollectionBean;
import com.bravilor.smarttown.sellermodule.activity.CommodityDetailsActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class FavouritesTest extends MeTest {

    /**
     * The title passed to the news page must come back both in the favourite's row text and in the
     * intent that reopens it.
     */
    private static final String NEWS_TITLE = "区委召开基层治理工作推进会";

    private static ListView list(Activity a, int id) {
        return (ListView) a.findViewById(id);
    }

    private static View row(ListView list, int position) {
        // Builds a fresh row view from the adapter rather than reading a laid-out child, so any
        // position's text can be checked.
        return list.getAdapter().getView(position, null, list);
    }

    private static void clickRow(ListView list, int position) {
        // The position is passed as both position and id, and the freshly built row is the clicked
        // view.
        list.performItemClick(row(list, position), position, position);
    }

    /** Confirms the "是否确定删除？" dialog. */
    private static void confirm() {
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("是否确定删除？"));
        dialog().findViewById(R.id.dialog_yesorno_yes_bt).performClick();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** A news item favoured on its page shows among the favourites, opens its page and is deleted. */
    @Test
    public void favouriteMadeOnANewsPageShowsOpensAndIsDeleted() {
        String phone = registerUser();
        logIn(phone, PASSWORD);
        GovernmentDeatailActivity news = start(GovernmentDeatailActivity.class,
                new Intent().putExtra("id", "401").putExtra("title", NEWS_TITLE));
        ((CheckBox) news.findViewById(R.id.cb_collection)).performClick();
        waitForToast("收藏成功");

        MainHomeActivity home = openMe();
        // tv_coll_num on the Me tab counts the user's favourites, going from 1 here to 0 after the
        // delete.
        waitFor(() -> text(home, R.id.tv_coll_num).equals("1"));
        home.findViewById(R.id.ll_collection).performClick();
        CollectionActivity favourites = start(CollectionActivity.class, nextStarted());
        ListView rows = list(favourites, R.id.lv_collectionListview);
        waitFor(() -> rows.getAdapter().getCount() == 1);
        assertTrue(texts(row(rows, 0)).contains(NEWS_TITLE));
        clickRow(rows, 0);
        Intent open = nextStarted();
        assertEquals(GovernmentDeatailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("401", open.getStringExtra("id"));
        assertEquals(NEWS_TITLE, open.getStringExtra("title"));

        // Before tv_header_exit a row click opens the item; after it, a row click selects the row
        // for deletion.
        favourites.findViewById(R.id.tv_header_exit).performClick();
        clickRow(rows, 0);
        favourites.findViewById(R.id.tv_delete).performClick();
        confirm();
        waitForToast("删除成功");
        assertEquals(0, rows.getAdapter().getCount());
        MainHomeActivity after = openMe();
        waitFor(() -> text(after, R.id.tv_coll_num).equals("0"));
    }

    /** Every kind of favourite opens its own detail; deleting needs a selection; select all deletes all. */
    @Test
    public void eachKindOpensItsDetailAndDeletingNeedsASelection() {
        String phone = registerUser();
        String token = token(phone);
        // Pairs of article id and favourite TYPE from 1 to 5; each type opens a different detail
        // screen below.
        String[][] items = {{"401", "1"}, {"701", "2"}, {"601", "3"}, {"641", "4"}, {"301", "5"}};
        for (String[] item : items) {
            call("POST", "mobile/favorites", token, params("ARTICLE_ID", item[0], "TYPE", Integer.valueOf(item[1])));
        }
        logIn(phone, PASSWORD);
        CollectionActivity favourites = start(CollectionActivity.class);
        ListView rows = list(favourites, R.id.lv_collectionListview);
        waitFor(() -> rows.getAdapter().getCount() == 5);
        @SuppressWarnings("unchecked")
        List<CollectionBean> beans = ((com.bravilor.smarttown.composition.me.adapter.CollectionDataAdapter) rows.getAdapter()).getItems();
        for (int i = 0; i < 5; i++) {
            // The server's row order is not relied on: each bean's TYPE picks the expected screen
            // and extras.
            int type = beans.get(i).getTYPE();
            clickRow(rows, i);
            Intent open = nextStarted();
            String screen = open.getComponent().getClassName();
            switch (type) {
                case 1:
                    assertEquals(GovernmentDeatailActivity.class.getName(), screen);
                    assertEquals("401", open.getStringExtra("id"));
                    break;
                case 2:
                    assertEquals(JobDetailActivity.class.getName(), screen);
                    assertEquals("701", open.getStringExtra("id"));
                    break;
                case 3:
                    assertEquals(PageDetailActivity.class.getName(), screen);
                    assertEquals("601", open.getStringExtra("id"));
                    // A yellow-page item opened from the favourites carries status 0.
                    assertEquals(0, open.getIntExtra("status", -1));
                    break;
                case 4:
                    assertEquals(ServiceDetailActivity.class.getName(), screen);
                    // The service type passes coordinates as double extras instead of an id,
                    // compared within 1e-9.
                    assertEquals(120.1571, open.getDoubleExtra("lon", 0), 1e-9);
                    assertEquals(30.2744, open.getDoubleExtra("lat", 0), 1e-9);
                    break;
                default:
                    // Any type not matched above, here only type 5, is a commodity whose id is
                    // passed as "commodityId".
                    assertEquals(CommodityDetailsActivity.class.getName(), screen);
                    assertEquals("301", open.getStringExtra("commodityId"));
            }
        }

        favourites.findViewById(R.id.tv_header_exit).performClick();
        // Deleting with nothing selected still asks for confirmation and then shows a toast;
        // tv_all_select then selects all five rows for the second delete.
        favourites.findViewById(R.id.tv_delete).performClick();
        confirm();
        waitForToast("没有选中要删除的内容");
        favourites.findViewById(R.id.tv_all_select).performClick();
        favourites.findViewById(R.id.tv_delete).performClick();
        confirm();
        waitForToast("删除成功");
        assertEquals(0, rows.getAdapter().getCount());
    }

    /** A failed load of the favourites, or a failed delete, is told to the user; the row stays. */
    @Test
    public void aFailedLoadOrDeleteSaysSoAndKeepsTheRow() {
        String phone = registerUser();
        call("POST", "mobile/favorites", token(phone), params("ARTICLE_ID", "401", "TYPE", 1));
        logIn(phone, PASSWORD);
        // The first start's list load fails, and the user must see the failure toast.
        server().failing("GET mobile/myFavorites");
        try {
            start(CollectionActivity.class);
            waitForToast("请求失败，请稍后重试");
        } finally {
            server().failing(null);
        }
        // The route is cleared, so this second start loads the single favourite normally.
        CollectionActivity favourites = start(CollectionActivity.class);
        ListView rows = list(favourites, R.id.lv_collectionListview);
        waitFor(() -> rows.getAdapter().getCount() == 1);
        favourites.findViewById(R.id.tv_header_exit).performClick();
        clickRow(rows, 0);
        // Clearing shown toasts keeps the load failure's toast from satisfying the next wait for
        // the same text.
        ShadowToast.reset();
        server().failing("DELETE mobile/favorites");
        try {
            favourites.findViewById(R.id.tv_delete).performClick();
            confirm();
            waitForToast("请求失败，请稍后重试");
        } finally {
            server().failing(null);
        }
        // The failed delete must leave the row in the list.
        assertEquals(1, rows.getAdapter().getCount());
    }

    /** The applications with their status; a row opens the job; a selected one is deleted. */
    @Test
    public void jobApplicationsShowStatusOpenTheJobAndAreDeleted() {
        String phone = registerUser();
        String token = token(phone);
        // A resume is created first, then applications to jobs 701 and 703.
        call("POST", "mobile/resume", token, params("NAME", "小周", "LINKPHONE", phone));
        call("POST", "mobile/resumePosting", token, params("JOBID", "701"));
        call("POST", "mobile/resumePosting", token, params("JOBID", "703"));
        // The employer of job 701 (the demo user's company) accepts the application.
        String application = null;
        // Scans the user's applications for job 701 by RECRUIT_ID to get that application's ID; a
        // later match would overwrite an earlier one.
        for (com.google.gson.JsonElement d : call("GET", "mobile/delivered", token, null).getAsJsonArray("data")) {
            if (((JsonObject) d).get("RECRUIT_ID").getAsString().equals("701")) {
                application = ((JsonObject) d).get("ID").getAsString();
            }
        }
        // The status change is made with the demo user's token, as employer of job 701, and type 1
        // is the accepting status this test checks as hired.
        call("PUT", "mobile/jobResumeStatus", token(DEMO_PHONE), params("id", application, "type", 1));

        logIn(phone, PASSWORD);
        openMe().findViewById(R.id.ll_delivery_records).performClick();
        Intent records = nextStarted();
        DeliveryRecordsActivity screen = start(DeliveryRecordsActivity.class, records);
        ListView rows = list(screen, R.id.lv_deliverListview);
        waitFor(() -> rows.getAdapter().getCount() == 2);
        // Row order is not fixed, so the hired row's index is found by its job title text and the
        // other row is 1 - hired.
        int hired = texts(row(rows, 0)).contains("厨师") ? 0 : 1;
        assertTrue(texts(row(rows, hired)).contains("录用"));
        assertTrue(texts(row(rows, 1 - hired)).contains("美容师"));
        assertTrue(texts(row(rows, 1 - hired)).contains("已投递"));

        clickRow(rows, hired);
        Intent job = nextStarted();
        assertEquals(JobDetailActivity.class.getName(), job.getComponent().getClassName());
        assertEquals("701", job.getStringExtra("id"));

        screen.findViewById(R.id.tv_header_exit).performClick();
        clickRow(rows, hired);
        screen.findViewById(R.id.tv_delete).performClick();
        confirm();
        waitFor(() -> rows.getAdapter().getCount() == 1);
        // Reopening the screen with the same intent reloads from the server, which shows the
        // delete reached it and the remaining row is the other job.
        ListView again = list(start(DeliveryRecordsActivity.class, records), R.id.lv_deliverListview);
        waitFor(() -> again.getAdapter().getCount() == 1);
        assertTrue(texts(row(again, 0)).contains("美容师"));
    }
}
