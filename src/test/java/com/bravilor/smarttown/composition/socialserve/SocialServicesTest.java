/*
 * Exercises tab 3 of the home screen: it opens public facilities and merchants from their lists,
 * collects and uncollects a facility, places calls with and without the phone permission, filters
 * both lists by keyword through the search screen, and pages through a merchant's goods. The
 * private helpers at the end find lists once the pager has built them, read rows through adapters,
 * tap a row by its text and return the intent it started, search views depth-first for exact text,
 * and tell which resource an image came from. Two tests change server state (new goods, a failing
 * endpoint) and undo it in finally blocks.
 */
package com.bravilor.smarttown.composition.socialserve;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bravilor.common.AppComponentHolder;
import com.bravilor.common.widget.ConfirmDialog;
import com.bravilor.smarttown.AppTest;
import com.bravilor.smarttown.R;
import com.bravilor.smarttown.composition.mainhome.view.MainHomeActivity;
import com.bravilor.smarttown.composition.search.SearchActivity;
import com.bravilor.smarttown.composition.socialserve.view.ServiceDetailActivity;
import com.bravilor.smarttown.entities.SearchTypeEnum;
import com.bravilor.smarttown.sellermodule.activity.CommodityDetailsActivity;
import com.bravilor.smarttown.sellermodule.activity.MerchantDetailActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Public facilities and merchants with their goods (tab 3). */
public class SocialServicesTest extends AppTest {

    @Test
    public void facilityDetailCollectsCallsAndGoesThere() {
        logIn();
        MainHomeActivity home = start(MainHomeActivity.class);
        home.findViewById(R.id.ll_social_serve).performClick();
        // shown waits until the facility list exists and has at least three rows before the test
        // taps it.
        ListView list = shown(home, R.id.lv_serves, 3);
        Intent opened = tap(list, "社区图书馆");
        assertEquals(ServiceDetailActivity.class.getName(), opened.getComponent().getClassName());
        ServiceDetailActivity detail = start(ServiceDetailActivity.class, opened);
        CheckBox collect = detail.findViewById(R.id.cb_collection);
        waitFor(() -> !dialog().isShowing()); // the loading dialog closes when the collect state has come
        assertEquals(R.mipmap.img_collection, drawn(collect));

        // Collecting and then uncollecting ends with the facility uncollected, the same state the
        // first assertion found.
        collect.performClick();
        waitFor(() -> drawn(collect) == R.mipmap.img_collection_click);
        collect.performClick();
        waitFor(() -> drawn(collect) == R.mipmap.img_collection);

        // The permission is granted before the tap, so the call button goes straight to the
        // confirm dialog and its call button starts ACTION_CALL with the facility's number.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        detail.findViewById(R.id.rl_call_click_area).performClick();
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("拨打0571-87020003"));
        withText(dialog().getWindow().getDecorView(), "呼叫").performClick();
        Intent call = nextStarted();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:0571-87020003", call.getDataString());

        detail.findViewById(R.id.btn_go_here).performClick();
        // The test expects a toast saying the map app is not installed, instead of an intent that
        // opens it.
        waitForToast("您尚未安装百度地图");
    }

    @Test
    public void facilityWithoutNumberCannotBeCalled() {
        logIn();
        MainHomeActivity home = start(MainHomeActivity.class);
        home.findViewById(R.id.ll_social_serve).performClick();
        ListView list = shown(home, R.id.lv_serves, 3);
        ServiceDetailActivity detail = start(ServiceDetailActivity.class, tap(list, "湖滨公园"));
        detail.findViewById(R.id.rl_call_click_area).performClick();
        waitForToast("没有提供拨打号码");
        // With no number, only the toast appears and no ConfirmDialog is left as the current
        // dialog.
        assertFalse(dialog() instanceof ConfirmDialog);
    }

    @Test
    public void keywordFiltersFacilitiesAndMerchants() {
        logIn();
        // Unlike SearchTest, this starts SearchActivity directly with the type's value as an
        // extra, so each call can pick its own search type.
        SearchActivity search = search(SearchTypeEnum.PUBLIC_SERVICE, "公园");
        ListView services = search.findViewById(R.id.lv_serves);
        waitFor(() -> rows(services).size() == 1);
        assertTrue(rows(services).get(0).contains("湖滨公园"));

        search = search(SearchTypeEnum.BUSINESS, "药房");
        ListView merchants = search.findViewById(R.id.lv_tenant);
        waitFor(() -> rows(merchants).size() == 1);
        assertTrue(rows(merchants).get(0).contains("康宁大药房"));
    }

    @Test
    public void merchantShowsItsGoodsAndAGoodsTileOpensWithItsCollectState() {
        ListView list = merchants();
        Intent opened = tap(list, "湖滨小厨");
        // The merchant's id travels to the detail screen as a string extra.
        assertEquals("201", opened.getStringExtra("business_id_key"));

        MerchantDetailActivity merchant = start(MerchantDetailActivity.class, opened);
        RecyclerView grid = merchant.findViewById(R.id.recyclerView);
        waitFor(() -> texts(grid).contains("鲜肉小笼包") && texts(grid).contains("湖滨花园1幢底商"));
        assertTrue(texts(grid).contains("红烧肉套餐"));
        assertFalse(texts(grid).contains("冰镇酸梅汤"));
        // Scrolling to position 3 brings the footer on screen; its text says there is nothing more
        // to load.
        grid.scrollToPosition(3);
        waitFor(() -> texts(grid).contains("没有更多了"));
        // Calling the merchant asks for the phone permission first; once granted, the tap calls.
        grid.scrollToPosition(0);
        waitFor(() -> grid.findViewById(R.id.title) != null);
        // On the first pass the permission is missing. Confirming the dialog then only requests
        // CALL_PHONE and starts no call, and the test grants the permission. On the second pass
        // the same taps start the call, which is asserted after the loop.
        for (int granted = 0; granted < 2; granted++) {
            grid.findViewById(R.id.title).performClick();
            assertTrue(texts(dialog().getWindow().getDecorView()).contains("拨打0571-87010001"));
            dialog().findViewById(R.id.dialog_yesorno_yes_bt).performClick();
            if (granted == 0) {
                assertEquals(Manifest.permission.CALL_PHONE, shadowOf(merchant).getLastRequestedPermission().requestedPermissions[0]);
                assertNotEquals(Intent.ACTION_CALL, nextStarted().getAction());
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
            }
        }
        assertEquals("tel:0571-87010001", nextStarted().getDataString());

        // The demo user keeps goods 304 of merchant 202 among the favourites.
        merchant = start(MerchantDetailActivity.class, tap(list, "悦享美容美体"));
        RecyclerView salonGrid = merchant.findViewById(R.id.recyclerView);
        waitFor(() -> texts(salonGrid).contains("补水面部护理"));
        // Only children that are laid out are searched. The goods tile is found by its text and
        // clicked, and its started intent is read below.
        for (int i = 0; i < salonGrid.getChildCount(); i++) {
            if (texts(salonGrid.getChildAt(i)).contains("补水面部护理")) {
                salonGrid.getChildAt(i).performClick();
            }
        }
        Intent goods = nextStarted();
        // The goods screen is opened with type 3. The filled collect icon then shows the goods is
        // among the user's favourites.
        assertEquals(3, goods.getIntExtra("type", -1));
        CommodityDetailsActivity detail = start(CommodityDetailsActivity.class, goods);
        ImageView collected = detail.findViewById(R.id.iv_rightSecond_head);
        waitFor(() -> drawn(collected) == R.drawable.image_collection_selected);
    }

    /** A merchant's goods come a page at a time, each time the list is scrolled to its end. */
    @Test
    public void scrollingToTheEndOfAMerchantsGoodsLoadsEveryPage() {
        ListView list = merchants();
        String token = AppComponentHolder.getInstance().getDataManager().getSPData("user_token");
        // The 24 posted goods plus the merchant's two make 26. At ten per page that is pages of
        // 10, 20 and 26, the counts the loop below waits for.
        for (int i = 0; i < 24; i++) { // with the two it has, the merchant sells three pages of goods
            call("POST", "mobile/goods", token, JsonParser.parseString("{params:{GOODS_NAME:'分页商品" + i
                    + "',GOODS_TYPE:1,GOODS_PRICE:'1',GOODS_DESC:'-',PICMAIN:[{FILE_ADDRESS:'files/goods1.png'}]}}").getAsJsonObject());
        }
        try {
            MerchantDetailActivity merchant = start(MerchantDetailActivity.class, tap(list, "湖滨小厨"));
            RecyclerView grid = merchant.findViewById(R.id.recyclerView);
            // The adapter count is the goods plus 2, for the header and the footer. Scrolling far
            // past the end after each page triggers loading of the next page, until all 26 are in
            // and the footer says there is no more.
            for (int goods : new int[]{10, 20, 26}) { // the merchant's header and the footer come with them
                waitFor(() -> grid.getAdapter().getItemCount() == goods + 2);
                grid.scrollBy(0, 100000);
            }
            waitFor(() -> texts(grid).contains("没有更多了"));
        } finally {
            // Cleanup runs even if the test failed. It lists goods filtered by the shared name
            // prefix, three pages of up to ten (enough for the 24 created), collects their IDs and
            // deletes them all in a single request.
            JsonArray ids = new JsonArray();
            for (int page = 1; page <= 3; page++) {
                // The query parameters are sent as JSON, URL-encoded into the path.
                for (JsonElement goods : call("GET", "mobile/goods/" + Uri.encode(JsonParser.parseString(
                        "{params:{GOODS_NAME:'分页商品',nowPage:" + page + "}}").toString()),
                        token, null).getAsJsonObject("data").getAsJsonArray("dataPage")) {
                    ids.add(goods.getAsJsonObject().get("ID"));
                }
            }
            JsonObject params = new JsonObject();
            params.add("ID", ids);
            JsonObject body = new JsonObject();
            body.add("params", params);
            call("DELETE", "mobile/goods", token, body);
        }
    }

    @Test
    public void aMerchantWhoseDetailFailedToLoadOffersNoCall() {
        ListView list = merchants();
        // Only the merchant detail request fails while the goods still load. The finally block
        // turns the failure off again so that later tests are unaffected.
        server().failing("GET mobile/business/");
        try {
            MerchantDetailActivity merchant = start(MerchantDetailActivity.class, tap(list, "湖滨小厨"));
            RecyclerView grid = merchant.findViewById(R.id.recyclerView);
            waitFor(() -> texts(grid).contains("鲜肉小笼包")); // the goods load, the merchant does not
            grid.findViewById(R.id.title).performClick();
            // Tapping the title without merchant data leaves no ConfirmDialog, so no number is
            // offered.
            assertFalse(dialog() instanceof ConfirmDialog);
        } finally {
            server().failing(null);
        }
    }

    // ---- helpers of this class ----

    /** Logs in and opens the merchants of tab 3; their list, once it shows three. */
    private static ListView merchants() {
        logIn();
        MainHomeActivity home = start(MainHomeActivity.class);
        home.findViewById(R.id.ll_social_serve).performClick();
        // Idling lets the pager build tab 3's views before the merchants tab is looked up. The
        // click goes to the label's parent, the tab itself.
        shadowOf(Looper.getMainLooper()).idle();
        ((View) withText(home.findViewById(R.id.stl), "商户").getParent()).performClick();
        return shown(home, R.id.lv_tenant, 3);
    }

    private static SearchActivity search(SearchTypeEnum type, String keyword) {
        SearchActivity search = start(SearchActivity.class, new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class)
                .putExtra("search_type_key", type.getValue()));
        EditText box = search.findViewById(R.id.search_edittext);
        box.setText(keyword);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
        return search;
    }

    /** The list with the id once the pager has made it and it shows that many rows. */
    private static ListView shown(MainHomeActivity home, int id, int count) {
        // findViewById returns null until the pager has created the page, so both conditions are
        // retried together. The count is a minimum, not an exact number.
        waitFor(() -> home.findViewById(id) != null && rows(home.findViewById(id)).size() >= count);
        return home.findViewById(id);
    }

    /** The texts of each row as the list's adapter shows them. */
    private static List<String> rows(ListView list) {
        List<String> out = new ArrayList<>();
        // An unset adapter gives an empty list rather than an exception.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            out.add(texts(list.getAdapter().getView(i, null, list)));
        }
        return out;
    }

    /** Taps the row that shows the text; the activity it starts. */
    private static Intent tap(ListView list, String text) {
        List<String> rows = rows(list);
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).contains(text)) {
                // The row's position is also passed as its id. Only the first matching row is
                // tapped, and if no row matches, the error lists every row's text.
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                return nextStarted();
            }
        }
        throw new AssertionError("no row with " + text + " in " + rows);
    }

    /** The first view under root that shows the text, or null. */
    private static View withText(View root, String text) {
        // Matching is exact on the whole text, not a substring, and the search runs depth-first,
        // checking a view before its children.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The resource the view's picture (a check box's button, else an image) was made from. */
    private static int drawn(View view) {
        // CheckBox is tested first because its picture is the button drawable. Any other view is
        // cast to ImageView, so a view that is neither throws. A missing drawable gives 0.
        android.graphics.drawable.Drawable d = view instanceof CheckBox
                ? ((CheckBox) view).getButtonDrawable() : ((ImageView) view).getDrawable();
        return d == null ? 0 : shadowOf(d).getCreatedFromResId();
    }
}
