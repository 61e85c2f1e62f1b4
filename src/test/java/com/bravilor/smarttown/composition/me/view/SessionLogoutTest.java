/*
 * Checks the log out control on the settings screen for a logged-in user and for a guest. After
 * log out the test expects the login screen with "way" 0, status 0 and the stored token and user
 * id removed; going on as a guest from there sets status 1. A guest who entered through the login
 * screen's browse link finds the control hidden.
 */
package com.bravilor.smarttown.composition.me.view;

import android.content.Intent;
import android.view.View;

import com.bravilor.common.AppComponentHolder;
import com.bravilor.common.model.DataManager;
import com.bravilor.smarttown.AppTest;
import com.bravilor.smarttown.MyApplication;
import com.bravilor.smarttown.R;
import com.bravilor.smarttown.composition.login.LoginActivity;
import com.bravilor.smarttown.composition.mainhome.view.MainHomeActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Settings' log out (hidden for guests). */
public class SessionLogoutTest extends AppTest {

    @Test
    public void userLogsOutFromSettings() {
        logIn();
        SettingActivity settings = start(SettingActivity.class);
        settings.findViewById(R.id.tv_exit).performClick();
        Intent next = nextStarted();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The default 1 makes a missing "way" extra fail this check.
        assertEquals(0, next.getIntExtra("way", 1));
        assertEquals(0, MyApplication.getLoginStatus());
        DataManager data = AppComponentHolder.getInstance().getDataManager();
        assertNull(data.getSPData("user_token"));
        assertNull(data.getSPData("user_id"));

        // back on the login screen, the user goes on as a guest
        LoginActivity login = start(LoginActivity.class, next);
        login.findViewById(R.id.tv_lookmore).performClick();
        assertEquals(MainHomeActivity.class.getName(), nextStartedName());
        assertEquals(1, MyApplication.getLoginStatus());
    }

    @Test
    public void guestsHaveNoLogOut() {
        LoginActivity login = start(LoginActivity.class);
        login.findViewById(R.id.tv_lookmore).performClick();
        // Waiting until the login screen finishes makes sure the guest state is set before
        // Settings reads it.
        waitFor(login::isFinishing);
        SettingActivity settings = start(SettingActivity.class);
        assertEquals(View.GONE, settings.findViewById(R.id.tv_exit).getVisibility());
    }
}
