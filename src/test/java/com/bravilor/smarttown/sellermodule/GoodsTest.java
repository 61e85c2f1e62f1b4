/*
 * Drives the seller's goods-management screen under Robolectric, from releasing goods with
 * pictures through moving them between the online and off-shelf tabs, editing, deleting and
 * searching. goods() opens the manager from the home screen's "Me" entry, and list() and tab()
 * find each tab's ListView and its buttons by fragment class. releaseForm(), filledForm() and
 * release() walk the release form and its describe screen, whose result save() hands back by hand.
 * manage() switches manage mode on and acts on the selected rows. back() pauses and resumes the
 * manager so its tabs reload after changes made on other screens.
 */
package com.bravilor.smarttown.sellermodule;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.bravilor.smarttown.R;
import com.bravilor.smarttown.composition.search.SearchActivity;
import com.bravilor.smarttown.sellermodule.activity.CommodityDescribeActivity;
import com.bravilor.smarttown.sellermodule.activity.CommodityDetailsActivity;
import com.bravilor.smarttown.sellermodule.activity.CommodityManagerActivity;
import com.bravilor.smarttown.sellermodule.activity.ReleaseCommodityActivity;
import com.bravilor.smarttown.sellermodule.fragment.OffLineCommodityFragment;
import com.bravilor.smarttown.sellermodule.fragment.OnlineCommodityFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The business's goods on and off shelf, their release and edit with pictures. */
public class GoodsTest extends SellerTest {

    /** Opens goods management from "Me" of the logged-in business user. */
    private static ActivityController<CommodityManagerActivity> goods() {
        // setup() takes the manager through create, start and resume, using the intent that the
        // "Me" entry itself started, so the screen gets the extras the app gives it.
        ActivityController<CommodityManagerActivity> c = Robolectric.buildActivity(CommodityManagerActivity.class,
                fromMe(R.id.tv_commodityManagement_business)).setup();
        // Gives the tab lists a second of real time to receive their first load before callers
        // read rows from them.
        pauseASecond();
        return c;
    }

    /** The list of a tab (online or off shelf). */
    private static ListView list(ActivityController<CommodityManagerActivity> c, Class<? extends Fragment> tab) {
        // The first attached fragment of the requested class wins. A fragment whose view has not
        // been built yet would make getView() null here, so callers wait until the tabs are up.
        for (Fragment f : c.get().getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) {
                return f.getView().findViewById(R.id.listView_commodityManager);
            }
        }
        // Reached when no fragment of that class is attached, for example before the ViewPager has
        // created the tab.
        throw new AssertionError("no tab " + tab);
    }

    private static View tab(ActivityController<CommodityManagerActivity> c, Class<? extends Fragment> tab) {
        // The list's grandparent is taken as the tab's root, which holds the add, state,
        // select-all and delete buttons that callers look up by id; nesting the list deeper in the
        // layout would make those lookups return null.
        return (View) list(c, tab).getParent().getParent();
    }

    /** Comes back to the manager, whose tabs load their lists again. */
    private static void back(ActivityController<CommodityManagerActivity> c) {
        // Resuming is what makes the tabs fetch their lists again; the pause after it lets that
        // answer arrive.
        c.pause().resume();
        pauseASecond();
    }

    private static ReleaseCommodityActivity releaseForm(ActivityController<CommodityManagerActivity> c) {
        // Empties the queue of started screens so that nextStarted() returns the intent this add
        // tap starts, not one left over from the home screen.
        drainStarted();
        tab(c, OnlineCommodityFragment.class).findViewById(R.id.tv_addCommodity_commodityManager).performClick();
        return start(ReleaseCommodityActivity.class, nextStarted());
    }

    /** Opens "描述与图片" of the form; the describe screen it starts for a result. */
    private static ShadowActivity.IntentForResult describeRequest(ReleaseCommodityActivity form) {
        // The form starts the describe screen for a result; the returned request is later used
        // both to start that screen and to route its result back in save().
        form.findViewById(R.id.ll_commodityDescribe_releaseCommodity).performClick();
        return shadowOf(form).getNextStartedActivityForResult();
    }

    private static void addPictures(CommodityDescribeActivity describe, int button, int count) {
        for (int i = 0; i < count; i++) {
            // Each tap opens the gallery for a result, and givePicture answers the gallery and the
            // crop before the next tap; count 5 therefore means five full round trips.
            describe.findViewById(button).performClick();
            givePicture(describe);
        }
    }

    /** Saves the describe screen and hands its result back to the form. */
    private static void save(ReleaseCommodityActivity form, ShadowActivity.IntentForResult request,
                             CommodityDescribeActivity describe) {
        describe.findViewById(R.id.tv_save_commodityDescribe).performClick();
        // If the save was refused (a missing text or picture), the screen stays open and there
        // would be no result to pass on.
        assertTrue(describe.isFinishing());
        // Delivers the describe screen's result code and intent to the form as its
        // onActivityResult, matched to the original request intent.
        shadowOf(form).receiveResult(request.intent, shadowOf(describe).getResultCode(),
                shadowOf(describe).getResultIntent());
    }

    /** The release form, filled in: a 点心小吃 with a text and one main and one secondary picture. */
    private static ReleaseCommodityActivity filledForm(ActivityController<CommodityManagerActivity> c, String name, String price) {
        ReleaseCommodityActivity form = releaseForm(c);
        form.findViewById(R.id.ll_commodityClassify_releaseCommodity).performClick();
        // pick() reads the newest dialog, so the category picker must already be showing.
        waitFor(() -> dialog() != null && dialog().isShowing());
        pick("点心小吃");
        type(form, R.id.et_commodityName_releaseCommodity, name);
        type(form, R.id.et_commodityPrice_releaseCommodity, price);
        ShadowActivity.IntentForResult request = describeRequest(form);
        CommodityDescribeActivity describe = start(CommodityDescribeActivity.class, request.intent);
        type(describe, R.id.et_describe_commodityDescribe, "手工现做");
        // One main and one secondary picture plus the text are what the describe screen's save
        // requires (see releaseFormAndDescriptionCheckTheirEntries), so save() below finishes it.
        addPictures(describe, R.id.ll_addMainPic_commodityDescribe, 1);
        addPictures(describe, R.id.ll_addSecondaryPic_commodityDescribe, 1);
        save(form, request, describe);
        return form;
    }

    /** Releases goods with a main and a secondary picture. */
    private static void release(ActivityController<CommodityManagerActivity> c, String name, String price) {
        ReleaseCommodityActivity form = filledForm(c, name, price);
        form.findViewById(R.id.tv_release_releaseCommodity).performClick();
        // The form finishes only after the server accepts the release. Only then does back()
        // reload the manager so the new goods are listed.
        waitFor(form::isFinishing);
        waitForToast("发布成功");
        back(c);
    }

    /** Enters manage mode on the tab shown, taps the rows with these names, then the button. */
    private static void manage(ActivityController<CommodityManagerActivity> c, Class<? extends Fragment> tab,
                               int button, String... names) {
        // With no names given, the button acts on an empty selection, which the off-shelf test
        // expects to be refused with a toast.
        c.get().findViewById(R.id.tv_manage).performClick();
        for (String name : names) {
            clickRow(list(c, tab), name);
        }
        tab(c, tab).findViewById(button).performClick();
    }

    @Test
    public void releasedGoodsWithPicturesShowOnline() {
        newBusiness();
        ActivityController<CommodityManagerActivity> c = goods();
        release(c, "荠菜馄饨", "12.5");
        String online = rows(list(c, OnlineCommodityFragment.class));
        assertTrue(online, online.contains("荠菜馄饨") && online.contains("12.5"));
        // New goods land in the online tab only.
        assertFalse(rows(list(c, OffLineCommodityFragment.class)).contains("荠菜馄饨"));
    }

    @Test
    public void releaseFormAndDescriptionCheckTheirEntries() {
        logIn();
        ActivityController<CommodityManagerActivity> c = goods();
        ReleaseCommodityActivity form = releaseForm(c);
        assertEquals("发布商品", text(form, R.id.tv_title_head));
        form.findViewById(R.id.tv_release_releaseCommodity).performClick();
        // Each tap of release reports only the first missing entry, in the order category, name,
        // price, description, so entries are filled one at a time to reach each message.
        assertEquals("请选择商品类别", toast());
        form.findViewById(R.id.ll_commodityClassify_releaseCommodity).performClick();
        waitFor(() -> dialog() != null && dialog().isShowing());
        assertTrue(choices().contains("生鲜果蔬"));
        pick("点心小吃");
        assertEquals("点心小吃", text(form, R.id.tv_commodityClassify_releaseCommodity));
        form.findViewById(R.id.tv_release_releaseCommodity).performClick();
        assertEquals("请输入商品名称", toast());
        type(form, R.id.et_commodityName_releaseCommodity, "葱油拌面");
        form.findViewById(R.id.tv_release_releaseCommodity).performClick();
        assertEquals("请输入商品价格", toast());
        EditText price = form.findViewById(R.id.et_commodityPrice_releaseCommodity);
        // Appending one character at a time runs the price field's input filter on each keystroke:
        // "12.345" ends as "12.34", with the third decimal refused.
        for (char ch : "12.345".toCharArray()) {
            price.append(String.valueOf(ch));
        }
        assertEquals("12.34", price.getText().toString());
        form.findViewById(R.id.tv_release_releaseCommodity).performClick();
        assertEquals("请输入商品描述", toast());

        ShadowActivity.IntentForResult request = describeRequest(form);
        CommodityDescribeActivity describe = start(CommodityDescribeActivity.class, request.intent);
        describe.findViewById(R.id.tv_save_commodityDescribe).performClick();
        assertEquals("请输入详细描述", toast());
        type(describe, R.id.et_describe_commodityDescribe, "现拌现卖");
        describe.findViewById(R.id.tv_save_commodityDescribe).performClick();
        assertEquals("请上传主图", toast());
        // Five main pictures are accepted; the sixth tap is refused with a toast instead of
        // opening the gallery.
        addPictures(describe, R.id.ll_addMainPic_commodityDescribe, 5);
        describe.findViewById(R.id.ll_addMainPic_commodityDescribe).performClick();
        assertEquals("您已添加五张图，不能添加更多！", toast());
        describe.findViewById(R.id.tv_save_commodityDescribe).performClick();
        assertEquals("请上传副图", toast());
        // Without a secondary picture the describe screen stays open even though text and main
        // pictures are present.
        assertFalse(describe.isFinishing());
    }

    @Test
    public void goodsGoOffShelfGetEditedAndComeBackOnline() {
        newBusiness();
        ActivityController<CommodityManagerActivity> c = goods();
        release(c, "鲜虾烧卖", "18");
        // Pressing the state button with nothing selected is refused.
        manage(c, OnlineCommodityFragment.class, R.id.tv_state_commodityManager);
        assertEquals("请选择商品", toast());
        // Manage mode is still on, so this row click selects the goods instead of opening them.
        clickRow(list(c, OnlineCommodityFragment.class), "鲜虾烧卖");
        tab(c, OnlineCommodityFragment.class).findViewById(R.id.tv_state_commodityManager).performClick();
        waitFor(() -> !rows(list(c, OnlineCommodityFragment.class)).contains("鲜虾烧卖"));
        // Leaves manage mode so that the later row click opens the details screen.
        c.get().findViewById(R.id.tv_manage).performClick();

        ((ViewPager) c.get().findViewById(R.id.viewPager_commodityManager)).setCurrentItem(1);
        // The off-shelf tab is now the current page, and resuming reloads it.
        back(c);
        ListView offline = list(c, OffLineCommodityFragment.class);
        assertTrue(rows(offline).contains("鲜虾烧卖"));
        drainStarted();
        clickRow(offline, "鲜虾烧卖");
        // Outside manage mode a row click opens the goods' details.
        CommodityDetailsActivity detail = start(CommodityDetailsActivity.class, nextStarted());
        // The details screen's header button opens the same release form in edit mode, prefilled.
        detail.findViewById(R.id.tv_right_head).performClick();
        ReleaseCommodityActivity edit = start(ReleaseCommodityActivity.class, nextStarted());
        assertEquals("编辑商品", text(edit, R.id.tv_title_head));
        assertEquals("鲜虾烧卖", text(edit, R.id.et_commodityName_releaseCommodity));
        EditText price = edit.findViewById(R.id.et_commodityPrice_releaseCommodity);
        price.getText().replace(0, price.length(), "5"); // selects the price and types over it
        assertEquals("5", price.getText().toString());
        price.getText().replace(0, price.length(), "16.8"); // pastes over it
        // In edit mode the form saves through tv_save rather than the release button.
        edit.findViewById(R.id.tv_save_releaseCommodity).performClick();
        waitForToast("修改成功");
        back(c);
        // The ListView captured before the reload is read again, relying on the fragment keeping
        // its view across pause and resume.
        assertTrue(rows(offline).contains("16.8"));

        // Selecting the row in the off-shelf tab and pressing state puts the goods back online.
        manage(c, OffLineCommodityFragment.class, R.id.tv_state_commodityManager, "鲜虾烧卖");
        waitFor(() -> !rows(offline).contains("鲜虾烧卖"));
        ((ViewPager) c.get().findViewById(R.id.viewPager_commodityManager)).setCurrentItem(0);
        back(c);
        assertTrue(rows(list(c, OnlineCommodityFragment.class)).contains("鲜虾烧卖"));
    }

    @Test
    public void releaseAfterAFailedPictureUploadUploadsThePicturesAgain() {
        newBusiness();
        ReleaseCommodityActivity form = filledForm(goods(), "蟹粉汤包", "22");
        // The failure is switched off in finally so that it cannot outlast this tap, even when the
        // expected toast never comes.
        server().failing("POST upload/resfile");
        try {
            form.findViewById(R.id.tv_release_releaseCommodity).performClick();
            waitForToast("图片上传失败");
        } finally {
            server().failing(null);
        }
        // The second tap must upload the pictures again and go through, which is what the test
        // name requires.
        form.findViewById(R.id.tv_release_releaseCommodity).performClick();
        waitFor(form::isFinishing);
        waitForToast("发布成功");
    }

    @Test
    public void selectAllTakesEveryGoodsOffShelfAndDeleteRemovesThem() {
        newBusiness();
        ActivityController<CommodityManagerActivity> c = goods();
        release(c, "豆沙包", "3");
        release(c, "菜肉包", "3.5");
        // Select-all marks every row of the online tab, and the state button then takes them all
        // off shelf.
        manage(c, OnlineCommodityFragment.class, R.id.tv_allSelected_commodityManager);
        tab(c, OnlineCommodityFragment.class).findViewById(R.id.tv_state_commodityManager).performClick();
        waitFor(() -> list(c, OnlineCommodityFragment.class).getAdapter().getCount() == 0);

        ((ViewPager) c.get().findViewById(R.id.viewPager_commodityManager)).setCurrentItem(1);
        back(c);
        ListView offline = list(c, OffLineCommodityFragment.class);
        assertTrue(rows(offline).contains("豆沙包") && rows(offline).contains("菜肉包"));
        // Deletes only the selected row; the other goods must stay in the off-shelf tab.
        manage(c, OffLineCommodityFragment.class, R.id.tv_delete_commodityManager, "豆沙包");
        waitFor(() -> !rows(offline).contains("豆沙包"));
        back(c);
        assertFalse(rows(offline).contains("豆沙包"));
        assertTrue(rows(offline).contains("菜肉包"));
    }

    @Test
    public void searchFindsTheGoodsOfEachTabByName() {
        logIn();
        ActivityController<CommodityManagerActivity> c = goods();
        drainStarted();
        // The search box opens SearchActivity rather than filtering in place; its searchType extra
        // depends on the current tab (8 here, 9 once the off-shelf tab is shown).
        c.get().findViewById(R.id.search_edittext).performClick();
        Intent intent = nextStarted();
        assertEquals(8, intent.getIntExtra("searchType", 0));
        SearchActivity search = start(SearchActivity.class, intent);
        EditText box = search.findViewById(R.id.search_edittext);
        box.setText("小笼");
        // Simulates the keyboard's search key, which is what starts the query.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The result list shares the manager's list id and is null until results are inflated; the
        // test relies on goods named 鲜肉小笼包 and 红烧肉 already belonging to the logged-in user.
        waitFor(() -> search.findViewById(R.id.listView_commodityManager) != null
                && rows((ListView) search.findViewById(R.id.listView_commodityManager)).contains("鲜肉小笼包"));
        assertFalse(rows((ListView) search.findViewById(R.id.listView_commodityManager)).contains("红烧肉"));

        ((ViewPager) c.get().findViewById(R.id.viewPager_commodityManager)).setCurrentItem(1);
        c.get().findViewById(R.id.search_edittext).performClick();
        assertEquals(9, nextStarted().getIntExtra("searchType", 0));
    }
}
