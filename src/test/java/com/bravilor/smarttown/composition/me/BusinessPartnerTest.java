/*
 * Checks the Me tab's business area for three kinds of user, plus the points entry. A registered
 * non-business user sees the partner entry, which opens the company form with the current
 * location. A guest is sent to login. A user whose company the server approved sees the business
 * section, with its four management screens and unbinding. Server state is prepared through direct
 * API calls with the user's token before the app logs in, and the result of unbinding is read back
 * the same way.
 */
package com.bravilor.smarttown.composition.me;

import android.content.Intent;
import android.view.View;

import com.bravilor.smarttown.MyApplication;
import com.bravilor.smarttown.R;
import com.bravilor.smarttown.composition.login.LoginActivity;
import com.bravilor.smarttown.composition.mainhome.view.MainHomeActivity;
import com.bravilor.smarttown.sellermodule.activity.CommodityManagerActivity;
import com.bravilor.smarttown.sellermodule.activity.SellerCooperationActivity;
import com.bravilor.smarttown.sellermodule.activity.SellerPosActivity;
import com.bravilor.smarttown.sellermodule.activity.SellerTrainActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The business-partner entry, the business section and unbinding, the points entry. */
public class BusinessPartnerTest extends MeTest {

    /** A user who is no business is offered 商家合作, which opens the company form where they are. */
    @Test
    public void partnerEntryOpensTheCompanyForm() {
        String phone = registerUser();
        logIn(phone, PASSWORD);
        MainHomeActivity home = openMe();
        // The form's LON and LAT extras are taken from MyApplication.location, so the click waits
        // until a location is set.
        waitFor(() -> MyApplication.location != null);
        View entry = home.findViewById(R.id.ll_mine_seller_cooperation);
        assertEquals(View.VISIBLE, entry.getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.ll_business).getVisibility());
        entry.performClick();
        Intent form = nextStarted();
        assertEquals(SellerCooperationActivity.class.getName(), form.getComponent().getClassName());
        // The extras are strings, so the expected values are built with the same String.valueOf
        // conversion of the doubles.
        assertEquals(String.valueOf(MyApplication.location.getLongitude()), form.getStringExtra("LON"));
        assertEquals(String.valueOf(MyApplication.location.getLatitude()), form.getStringExtra("LAT"));
    }

    /** A guest is sent to log in first. */
    @Test
    public void guestIsAskedToLogInForThePartnerEntry() {
        LoginActivity login = start(LoginActivity.class);
        login.findViewById(R.id.tv_lookmore).performClick();
        waitFor(login::isFinishing);
        MainHomeActivity home = openMe();
        home.findViewById(R.id.ll_mine_seller_cooperation).performClick();
        assertEquals(LoginActivity.class.getName(), nextStartedName());
    }

    /** A business user's section opens its four screens; unbinding hides it and the server forgets the business. */
    @Test
    public void businessSectionAndUnbinding() {
        String phone = registerUser();
        // The business is registered straight through the API, and reviewCompany with true
        // approves it, so the login that follows sees a business user.
        call("POST", "mobile/business", token(phone), params("COMPANY_TYPE", 2, "TRADE_TYPE", 4, "CATEGORY", 1,
                "COMPANY_NAME", "小明便利店", "LINKMAN", "赵六", "TEL", phone, "CARD_ID", "330106199001011234",
                "COMPANY_ADDRESS", "湖滨花园5幢", "EMAIL", "", "LON", 120.1551, "LAT", 30.2741));
        assertTrue(server().reviewCompany(phone, true, ""));
        logIn(phone, PASSWORD);
        MainHomeActivity home = openMe();
        waitFor(() -> MyApplication.location != null);
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_business).getVisibility());
        // The business section and the partner entry exclude each other: one is visible and the
        // other gone.
        assertEquals(View.GONE, home.findViewById(R.id.ll_mine_seller_cooperation).getVisibility());

        assertEquals(SellerCooperationActivity.class.getName(), open(home, R.id.tv_businessInfo_business));
        assertEquals(SellerPosActivity.class.getName(), open(home, R.id.tv_positionManagement_business));
        assertEquals(CommodityManagerActivity.class.getName(), open(home, R.id.tv_commodityManagement_business));
        assertEquals(SellerTrainActivity.class.getName(), open(home, R.id.tv_trainingManagement_business));

        home.findViewById(R.id.tv_removeBinding_business).performClick();
        assertTrue(dialog().isShowing());
        // tv_right_dialogHelper is the confirm button of the unbinding dialog; the section hides
        // only after the server call returns.
        dialog().findViewById(R.id.tv_right_dialogHelper).performClick();
        waitFor(() -> home.findViewById(R.id.ll_business).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_mine_seller_cooperation).getVisibility());
        // The user detail read back with the user's token must report IS_BUSINESS 0 after the
        // unbinding.
        assertEquals(0, call("GET", "mobile/detailUserInfo/" + path(params("ID", "")), token(phone), null)
                .getAsJsonObject("data").get("IS_BUSINESS").getAsInt());
    }

    /** The points entry is not open yet. */
    @Test
    public void pointsAreNotOpenYet() {
        logIn();
        MainHomeActivity home = openMe();
        home.findViewById(R.id.ll_integral_mine).performClick();
        waitForToast("功能暂未开放");
        assertFalse(home.isFinishing());
    }

    /** Clicks an entry of the business section and returns the screen it opens. */
    private static String open(MainHomeActivity home, int entry) {
        home.findViewById(entry).performClick();
        // The started name is read before the wait, so each call returns the screen opened by its
        // own click.
        String next = nextStartedName();
        waitFor(() -> true);  // ButterKnife takes one click a frame
        return next;
    }
}
