/*
 * Taps the tiles of the "more" screen, reached through home tile 9, and checks which screen each
 * tile starts. The first test runs through the service grid as a logged-in user. In it, a null in
 * the expected array means the tap must start nothing. The second test starts as a guest, created
 * by the splash screen, and checks that the bill and complaint tiles send the user to the login
 * screen instead.
 */
package com.bravilor.smarttown.composition.communityserve;

import android.widget.GridView;

import com.bravilor.smarttown.AppTest;
import com.bravilor.smarttown.R;
import com.bravilor.smarttown.composition.communityserve.view.ApplicationManagerActivity;
import com.bravilor.smarttown.composition.communityserve.view.CommAnnounceActivity;
import com.bravilor.smarttown.composition.communityserve.view.ComplaintsActivity;
import com.bravilor.smarttown.composition.communityserve.view.ConveniencePhoneActivity;
import com.bravilor.smarttown.composition.communityserve.view.EducationListActivity;
import com.bravilor.smarttown.composition.communityserve.view.GovernmentNewsActivity;
import com.bravilor.smarttown.composition.communityserve.view.GuideActivity;
import com.bravilor.smarttown.composition.communityserve.view.WantJobActivity;
import com.bravilor.smarttown.composition.livingcost.view.LivingCostActivity;
import com.bravilor.smarttown.composition.login.LoginActivity;
import com.bravilor.smarttown.composition.main.SplashActivity;
import com.bravilor.smarttown.composition.main.SplashGuideActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The "more" apps. */
public class MoreAppsTest extends AppTest {

    @Test
    public void moreTilesOpenTheScreensTheAppHas() {
        logIn();
        ApplicationManagerActivity more = start(ApplicationManagerActivity.class, JobsBoardTest.fromHome(9));
        // The life and social grids are checked only for one tile text each.
        assertTrue(texts(more.findViewById(R.id.gv_life)).contains("掌上公交"));
        assertTrue(texts(more.findViewById(R.id.gv_social)).contains("公安服务"));
        // 党政要闻 社区公告 电子抄表 求职招聘 缴费通知 便民服务 办事指南 报事投诉 社区门禁 教育培训
        Class<?>[] opened = {GovernmentNewsActivity.class, CommAnnounceActivity.class, null, WantJobActivity.class,
                LivingCostActivity.class, ConveniencePhoneActivity.class, GuideActivity.class, ComplaintsActivity.class,
                null, EducationListActivity.class};
        GridView serve = more.findViewById(R.id.gv_serve);
        // Each tap's started intent is consumed, so the next tap's check sees only its own screen.
        for (int tile = 0; tile < opened.length; tile++) {
            serve.performItemClick(null, tile, tile);
            if (opened[tile] == null) {
                assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            } else {
                assertEquals(opened[tile].getName(), nextStartedName());
            }
        }
    }

    @Test
    public void aGuestIsSentToLogInForTheBillsAndComplaints() {
        // Starting the splash without logIn leaves the app with a guest user, whose first screen
        // is the guide.
        start(SplashActivity.class);
        assertEquals(SplashGuideActivity.class.getName(), nextStartedName());
        ApplicationManagerActivity more = start(ApplicationManagerActivity.class, JobsBoardTest.fromHome(9));
        GridView serve = more.findViewById(R.id.gv_serve);
        // Tiles 4 and 7 are the ones that open LivingCostActivity and ComplaintsActivity for a
        // logged-in user in the test above.
        for (int tile : new int[] {4, 7}) {
            serve.performItemClick(null, tile, tile);
            assertEquals(LoginActivity.class.getName(), nextStartedName());
        }
    }
}
