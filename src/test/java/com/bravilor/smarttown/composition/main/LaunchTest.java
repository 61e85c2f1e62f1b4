package com.bravilor.smarttown.composition.main;

import com.bravilor.smarttown.AppTest;
import com.bravilor.smarttown.MyApplication;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class LaunchTest extends AppTest {

    @Test
    public void newGuestIsLoggedInAutomaticallyAndSeesTheGuide() {
        start(SplashActivity.class);
        assertEquals(SplashGuideActivity.class.getName(), nextStartedName());
        assertEquals(1, MyApplication.getLoginStatus());
    }

    @Test
    public void signedInUserIsLoggedInAgainAtLaunch() {
        logIn();
        MyApplication.setUser(null, 2);
        start(SplashActivity.class);
        waitFor(() -> MyApplication.getLoginStatus() == 2);
    }
}
