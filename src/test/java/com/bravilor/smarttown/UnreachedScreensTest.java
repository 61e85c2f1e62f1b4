/*
 * Starts each screen itself rather than through the app's navigation, then drives it by clicks and
 * back presses and checks what it shows or returns. When a screen starts another, the test takes
 * the started intent and starts that screen with it, or hands a result back by hand. Lists load
 * after the screen starts, so each check of new rows waits for them. Rows are read through the
 * list's adapter and tapped by the text they show, so a test names the row it wants, not its
 * position.
 */
package com.bravilor.smarttown;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bravilor.smarttown.composition.communitymarket.view.CommMarketFragment;
import com.bravilor.smarttown.composition.communityserve.view.ElegantReleseActivity;
import com.bravilor.smarttown.composition.communityserve.view.RoomNumSelectActivity;
import com.bravilor.smarttown.composition.integralRelated.view.AddressAdministrationActivity;
import com.bravilor.smarttown.composition.integralRelated.view.IntegralStoreActivity;
import com.bravilor.smarttown.composition.integralRelated.view.MyIntegralActivity;
import com.bravilor.smarttown.composition.main.MainActivity;
import com.bravilor.smarttown.composition.main.classificationfragment.ClassificationFragment;
import com.bravilor.smarttown.composition.main.cloudsfragment.CloudsFragment;
import com.bravilor.smarttown.composition.resume.view.AddressActivity;
import com.bravilor.smarttown.composition.resume.view.RegionSelectActivity;
import com.bravilor.smarttown.sellermodule.activity.ReleaseCommodityActivity;
import com.bravilor.smarttown.sellermodule.activity.ReleasePositionActivity;
import com.bravilor.smarttown.sellermodule.activity.SellerPositionActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The screens nothing in the app opens: each does what its code sets out to do. */
public class UnreachedScreensTest extends AppTest {

    @Test
    public void addressPickerGoesFromProvinceToCityToDistrictAndBack() {
        // The picker is asked for with a result. The request is only recorded, so the test starts
        // the picker with the same intent and later hands its result back.
        AddressActivity address = start(AddressActivity.class);
        address.findViewById(R.id.btn_select).performClick();
        ShadowActivity.IntentForResult request = shadowOf(address).getNextStartedActivityForResult();
        assertEquals(RegionSelectActivity.class.getName(), request.intent.getComponent().getClassName());

        RegionSelectActivity region = start(RegionSelectActivity.class, request.intent);
        ListView list = region.findViewById(R.id.list);
        // Exactly the two province rows must appear; a partial or stale list keeps the wait going.
        waitFor(() -> rows(list).equals(Arrays.asList("浙江省", "江苏省")));
        click(list, "浙江省");
        waitFor(() -> rows(list).equals(Arrays.asList("杭州市", "宁波市")));
        assertEquals("选择城市", title(region, R.id.tv_address_title));
        // Back steps up one level instead of closing the picker. The province rows come back at
        // once, with no wait, and the title returns to the province prompt.
        region.onBackPressed();
        assertEquals(Arrays.asList("浙江省", "江苏省"), rows(list));
        assertEquals("选择省份", title(region, R.id.tv_address_title));
        click(list, "浙江省");
        waitFor(() -> rows(list).contains("杭州市"));
        click(list, "杭州市");
        waitFor(() -> rows(list).contains("西湖区"));
        assertEquals("选择地区", title(region, R.id.tv_address_title));
        click(list, "西湖区");
        // Picking a district, the last level, ends the picker.
        assertTrue(region.isFinishing());

        // Delivers the picker's result code and intent to the address screen as the system would
        // on return. The screen joins the three names with spaces.
        shadowOf(address).receiveResult(request.intent, shadowOf(region).getResultCode(), shadowOf(region).getResultIntent());
        assertEquals("浙江省 杭州市 西湖区", title(address, R.id.tv_result));
    }

    @Test
    public void roomPickerStepsThroughBuildingUnitAndDoorAndBack() {
        logIn();
        RoomNumSelectActivity picker = start(RoomNumSelectActivity.class);
        ListView list = picker.findViewById(R.id.list);
        waitFor(() -> rows(list).equals(Arrays.asList("1幢", "2幢")));
        click(list, "1幢");
        waitFor(() -> rows(list).equals(Arrays.asList("1单元", "2单元")));
        assertEquals("选择单元", title(picker, R.id.tv_room_title));
        click(list, "1单元");
        waitFor(() -> rows(list).equals(Arrays.asList("101室", "102室")));
        assertEquals("选择房间号", title(picker, R.id.tv_room_title));
        // Each back press goes up exactly one level: from doors to units, then from units to
        // buildings.
        picker.onBackPressed();
        assertEquals(Arrays.asList("1单元", "2单元"), rows(list));
        picker.onBackPressed();
        assertEquals(Arrays.asList("1幢", "2幢"), rows(list));
        assertEquals("选择楼号", title(picker, R.id.tv_room_title));

        click(list, "1幢");
        waitFor(() -> rows(list).contains("2单元"));
        click(list, "2单元");
        // The other unit lists a single door, which shows that the door list follows the unit
        // chosen, not the first one.
        waitFor(() -> rows(list).equals(Arrays.asList("201室")));
        click(list, "201室");
        assertTrue(picker.isFinishing());
        Intent result = shadowOf(picker).getResultIntent();
        // The result reuses the region_* extras: building, unit and door go into province, city
        // and area, with region_id as a fourth value.
        assertEquals(200, shadowOf(picker).getResultCode());
        assertEquals(Arrays.asList("1幢", "2单元", "201室", "917"), Arrays.asList(result.getStringExtra("region_province"),
                result.getStringExtra("region_city"), result.getStringExtra("region_area"), result.getStringExtra("region_id")));
    }

    @Test
    public void pointsScreensLeadToTheStoreTheHistoryAndTheAddresses() {
        // Each link's started intent is taken with nextStarted and started here, so the chain runs
        // from points to store to addresses.
        MyIntegralActivity points = start(MyIntegralActivity.class);
        assertEquals("我的积分", title(points, R.id.tv_title_titleCommon));
        points.findViewById(R.id.tv_integralStore_myIntegral).performClick();
        IntegralStoreActivity store = start(IntegralStoreActivity.class, nextStarted());
        assertEquals("积分商城", title(store, R.id.tv_title_titleCommon));
        store.findViewById(R.id.tv_right_titleCommon).performClick();
        AddressAdministrationActivity addresses = start(AddressAdministrationActivity.class, nextStarted());
        assertEquals("地址管理", title(addresses, R.id.tv_title_titleCommon));

        // History opens the same IntegralStoreActivity, told apart by its intent: it gets its own
        // title, and the right-hand title button is hidden.
        points.findViewById(R.id.tv_exchangeHistory_myIntegral).performClick();
        IntegralStoreActivity history = start(IntegralStoreActivity.class, nextStarted());
        assertEquals("兑换记录", title(history, R.id.tv_title_titleCommon));
        assertEquals(View.GONE, history.findViewById(R.id.ll_right_titleCommon).getVisibility());
    }

    @Test
    public void sellerPositionScreenManagesBothTabsAndOpensTheReleaseScreen() {
        logIn();
        SellerPositionActivity screen = start(SellerPositionActivity.class);
        TextView manage = screen.findViewById(R.id.tv_manage);
        // The two tabs are fragments. Their list is read once and reused, so both manage-mode
        // toggles are checked on the same instances.
        List<Fragment> tabs = screen.getSupportFragmentManager().getFragments();
        assertEquals(2, tabs.size());
        manage.performClick();
        assertEquals("取消", manage.getText().toString());
        for (Fragment tab : tabs) {
            assertEquals(View.VISIBLE, tab.getView().findViewById(R.id.rl_all_selectedAndDelete).getVisibility());
        }
        // In manage mode the first tab hides its release link, so nothing can be released while
        // items are being selected.
        assertEquals(View.GONE, tabs.get(0).getView().findViewById(R.id.tv_release_position).getVisibility());
        manage.performClick();
        assertEquals("管理", manage.getText().toString());
        for (Fragment tab : tabs) {
            assertEquals(View.GONE, tab.getView().findViewById(R.id.rl_all_selectedAndDelete).getVisibility());
        }

        // Once manage mode is off, the link is usable again. The release screen it opens closes
        // from its header back button.
        tabs.get(0).getView().findViewById(R.id.tv_release_position).performClick();
        ReleasePositionActivity release = start(ReleasePositionActivity.class, nextStarted());
        assertEquals("发布职位", title(release, R.id.tv_header_title));
        release.findViewById(R.id.rl_header_back).performClick();
        assertTrue(release.isFinishing());
    }

    @Test
    public void communityStyleReleaseShowsThePickedPhoto() throws IOException {
        logIn();
        ElegantReleseActivity release = start(ElegantReleseActivity.class);
        ImageView slot = release.findViewById(R.id.iv_content);
        // The placeholder drawable is kept so the later wait can tell a newly decoded picture from
        // it.
        Drawable empty = slot.getDrawable();
        slot.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(release).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());
        // The picked result must point at a real file the screen can decode, so a picture is
        // written to the cache directory first.
        File picked = new File(release.getCacheDir(), "style.png");
        writePicture(new FileOutputStream(picked));
        shadowOf(release).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // The picture arrives after the result is delivered, so the test waits for a drawable
        // other than the placeholder.
        waitFor(() -> slot.getDrawable() != null && slot.getDrawable() != empty);
    }

    @Test
    public void goodsCategoriesTheSellerLoadedAreListedInTheClassification() {
        logIn();
        ReleaseCommodityActivity release = start(ReleaseCommodityActivity.class,
                ReleaseCommodityActivity.createIntent(application(), 1, null));
        // Opening the category chooser is what loads the categories. The test waits only for its
        // dialog to show.
        release.findViewById(R.id.ll_commodityClassify_releaseCommodity).performClick();
        waitFor(() -> dialog() != null && dialog().isShowing());

        MainActivity main = start(MainActivity.class);
        ClassificationFragment classification = new ClassificationFragment();
        // commitNow attaches the fragment at once, so its view exists for the wait that follows.
        main.getSupportFragmentManager().beginTransaction().add(R.id.main_container, classification).commitNow();
        // The classification lists what the release screen loaded; the expected text spans two
        // lines of the fragment's texts.
        waitFor(() -> texts(classification.getView()).contains("特色菜品\n点心小吃"));
    }

    @Test
    public void mainFrameFragmentsOpen() {
        logIn();
        MainActivity main = start(MainActivity.class);
        Fragment market = new CommMarketFragment();
        Fragment clouds = new CloudsFragment();
        // Both fragments go into the same container in one transaction. commitNow makes sure both
        // views exist when checked.
        main.getSupportFragmentManager().beginTransaction().add(R.id.main_container, market)
                .add(R.id.main_container, clouds).commitNow();
        assertTrue(market.getView() != null && clouds.getView() != null);
    }

    private static android.app.Application application() {
        return org.robolectric.RuntimeEnvironment.getApplication();
    }

    /**
     * The view under the id must be a TextView, or the cast fails the test.
     */
    private static String title(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The texts of the list's rows, from its adapter. */
    private static List<String> rows(ListView list) {
        // An empty list is returned while the adapter is unset, so a wait on rows simply keeps
        // polling until loading finishes.
        List<String> rows = new ArrayList<>();
        if (list.getAdapter() != null) {
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                // getView(i, null, list) builds each row afresh from the adapter, so rows that are
                // off screen or not yet laid out still count. Surrounding whitespace is trimmed
                // off.
                rows.add(texts(list.getAdapter().getView(i, null, list)).trim());
            }
        }
        return rows;
    }

    /** Taps the row that shows the text. */
    private static void click(ListView list, String text) {
        int position = rows(list).indexOf(text);
        // On failure the message shows the rows actually present.
        assertTrue(text + " in " + rows(list), position >= 0);
        // The row view is built afresh and the position doubles as the id. This is enough for
        // listeners that go by position.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }
}
