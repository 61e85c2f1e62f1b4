package com.bravilor.smarttown.composition.communityserve;

import com.bravilor.smarttown.AppTest;
import com.bravilor.smarttown.R;
import com.bravilor.smarttown.composition.communityserve.view.ApplicationManagerActivity;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

/** J20 "more" apps. */
public class MoreAppsTest extends AppTest {

    @Test
    public void moreTileShowsTheCommunityLifeAndSocialApps() {
        logIn();
        ApplicationManagerActivity more = start(ApplicationManagerActivity.class, JobsBoardTest.fromHome(9));
        assertTrue(texts(more.findViewById(R.id.gv_serve)).contains("求职招聘"));
        assertTrue(texts(more.findViewById(R.id.gv_life)).contains("掌上公交"));
        assertTrue(texts(more.findViewById(R.id.gv_social)).contains("公安服务"));
    }
}
