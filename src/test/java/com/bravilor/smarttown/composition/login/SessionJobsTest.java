/*
 * Tests the account screens against the test server: login, guest browsing, registration with an
 * SMS code, the user agreement page and password reset. They also check each screen's input rules.
 * The tests drive screens through `type` and clicks, and read verification codes from the server
 * by phone and code type. The validation tests rely on `shows`, which waits for the next toast
 * after each click, so every refusal is checked in the order the screen checks its input.
 */
package com.bravilor.smarttown.composition.login;

import android.app.Activity;
import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bravilor.smarttown.AppTest;
import com.bravilor.smarttown.MyApplication;
import com.bravilor.smarttown.R;
import com.bravilor.smarttown.composition.login.forget.ForgetActivity;
import com.bravilor.smarttown.composition.login.regist.RegistActivity;
import com.bravilor.smarttown.composition.login.regist.UserProtocolActivity;
import com.bravilor.smarttown.composition.mainhome.view.MainHomeActivity;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.util.Random;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Log in, browse as guest, register (and the user agreement), reset a forgotten password. */
public class SessionJobsTest extends AppTest {

    @Test
    public void userLogsInWithPhoneAndPassword() {
        // The login intent carries a `way` extra of 0.
        LoginActivity login = start(LoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("way", 0));
        type(login, R.id.et_username, DEMO_PHONE);
        type(login, R.id.et_password, "123456");
        login.findViewById(R.id.bt_login).performClick();
        waitForToast("登录成功");
        assertEquals(MainHomeActivity.class.getName(), nextStartedName());
        assertTrue(login.isFinishing());
        // Status 2 is the logged-in state, against 1 for a guest in the tests below.
        assertEquals(2, MyApplication.getLoginStatus());
        assertEquals(DEMO_PHONE, MyApplication.getUserBean().getUserInfo().phone);
    }

    @Test
    public void guestBrowsesWithoutAnAccount() {
        LoginActivity login = start(LoginActivity.class);
        login.findViewById(R.id.tv_lookmore).performClick();
        waitFor(login::isFinishing);
        assertEquals(1, MyApplication.getLoginStatus());
        // A guest's user info carries user type 2.
        assertEquals(2, MyApplication.getUserBean().getUserInfo().userType);

        // the Back key on the login screen does the same
        logIn();
        LoginActivity again = start(LoginActivity.class);
        // The Back key goes through `dispatchKeyEvent`, as the keyboard would send it, rather than
        // calling `onBackPressed`.
        again.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        waitFor(again::isFinishing);
        assertEquals(1, MyApplication.getLoginStatus());
    }

    @Test
    public void newUserRegistersWithAnSmsCodeAndLogsIn() {
        LoginActivity login = start(LoginActivity.class);
        login.findViewById(R.id.tv_login_regist).performClick();
        RegistActivity regist = start(RegistActivity.class, nextStarted());
        String phone = newPhone();
        type(regist, R.id.et_username, phone);
        regist.findViewById(R.id.tv_regist_get).performClick();
        // The code button disables once the request is sent; waiting for that ensures the server
        // holds a code before it is read.
        waitFor(() -> !regist.findViewById(R.id.tv_regist_get).isEnabled());
        type(regist, R.id.et_password, "secret1");
        type(regist, R.id.et_regist_vcode, server().verificationCode(phone, 1));
        regist.findViewById(R.id.iv_regist).performClick();
        waitForToast("注册成功");
        // After registering, the user is sent to the login screen.
        assertEquals(LoginActivity.class.getName(), nextStartedName());
        assertTrue(regist.isFinishing());

        // Logging in with the new credentials proves the registration was stored.
        logIn(phone, "secret1");
        assertEquals(phone, MyApplication.getUserBean().getUserInfo().phone);
    }

    @Test
    public void registerScreenLinksTheUserAgreement() throws Exception {
        RegistActivity regist = start(RegistActivity.class);
        regist.findViewById(R.id.tv_userAgreement_link).performClick();
        UserProtocolActivity page = start(UserProtocolActivity.class, nextStarted());
        assertEquals("用户协议", ((TextView) page.findViewById(R.id.tv_header_title)).getText().toString());
        // The agreement is a bundled asset loaded into the page's WebView.
        assertEquals("file:///android_asset/userprotocol.htm",
                ((WebView) page.findViewById(R.id.webview_userprotocol)).getUrl());
        try (InputStream in = page.getAssets().open("userprotocol.htm")) {
            // A first byte above 0 shows that the asset exists and is not empty.
            assertTrue(in.read() > 0);
        }
        page.findViewById(R.id.rl_header_back).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void userResetsAForgottenPassword() {
        String phone = newPhone();
        // The account is created through the register screen first, so the reset works on a real
        // account.
        register(phone, "before1");
        LoginActivity login = start(LoginActivity.class);
        login.findViewById(R.id.tv_login_forget).performClick();
        ForgetActivity forget = start(ForgetActivity.class, nextStarted());
        type(forget, R.id.et_username, phone);
        forget.findViewById(R.id.tv_forget_get).performClick();
        waitFor(() -> !forget.findViewById(R.id.tv_forget_get).isEnabled());
        type(forget, R.id.et_password, "after12");
        // Reset codes are stored under code type 2, whereas registration uses type 1.
        type(forget, R.id.et_forget_vcode, server().verificationCode(phone, 2));
        forget.findViewById(R.id.iv_forget).performClick();
        waitForToast("重置密码成功");

        // Only the new password can work here, since the login helper is given it.
        logIn(phone, "after12");
    }

    @Test
    public void loginScreenChecksItsInputAndShowsRefusals() {
        LoginActivity login = start(LoginActivity.class);
        View button = login.findViewById(R.id.bt_login);
        // The checks fire in this order: empty user name, empty password, phone format, password
        // length, and finally the server's refusal.
        shows("请输入用户名", button);
        // Seven digits, not a valid phone.
        type(login, R.id.et_username, "1380000");
        shows("请输入密码", button);
        type(login, R.id.et_password, "123456");
        shows("手机号不正确", button);
        type(login, R.id.et_username, DEMO_PHONE);
        // Five characters, below the 6 to 20 range.
        type(login, R.id.et_password, "12345");
        shows("密码应为6-20位字符", button);
        // A well-formed password that the server rejects for this account.
        type(login, R.id.et_password, "654321");
        shows("密码错误", button);
        assertFalse(login.isFinishing());
    }

    @Test
    public void theEyeShowsTheMaskedPassword() {
        LoginActivity login = start(LoginActivity.class);
        EditText password = login.findViewById(R.id.et_password);
        type(login, R.id.et_password, "123456");
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        // The eye switches the field from masked to plain text.
        login.findViewById(R.id.iv_eyes).performClick();
        assertTrue(password.getTransformationMethod() instanceof HideReturnsTransformationMethod);
    }

    @Test
    public void registerScreenChecksItsInputAndTheCode() {
        RegistActivity regist = start(RegistActivity.class);
        View get = regist.findViewById(R.id.tv_regist_get);
        View button = regist.findViewById(R.id.iv_regist);
        // On this screen the code button reports an empty phone as a bad number, while the submit
        // button asks for the phone.
        shows("手机号不正确", get);
        shows("请输入手机号", button);
        type(regist, R.id.et_username, "1380000");
        shows("手机号不正确", button);
        String phone = newPhone();
        type(regist, R.id.et_username, phone);
        shows("请输入密码", button);
        type(regist, R.id.et_password, "12345");
        shows("密码应为6-20位字符", button);
        type(regist, R.id.et_password, "123456");
        shows("请输入验证码", button);
        // Five characters, one short of the six the code needs.
        type(regist, R.id.et_regist_vcode, "12345");
        shows("验证码应为6位字符", button);
        // A six-character code that the server does not accept.
        type(regist, R.id.et_regist_vcode, "000000");
        shows("验证码错误", button);
        type(regist, R.id.et_username, DEMO_PHONE);
        // An already registered phone is refused at the code request, before any submission.
        shows("该手机号已注册", get);
        assertFalse(regist.isFinishing());
    }

    @Test
    public void forgetScreenChecksItsInputAndTheCode() {
        ForgetActivity forget = start(ForgetActivity.class);
        View get = forget.findViewById(R.id.tv_forget_get);
        View button = forget.findViewById(R.id.iv_forget);
        // Unlike the register screen, this code button asks for the phone when the field is empty.
        shows("请输入手机号", get);
        type(forget, R.id.et_username, "1380000");
        shows("手机号不正确", get);
        type(forget, R.id.et_username, "");
        shows("请输入手机号", button);
        type(forget, R.id.et_username, "1380000");
        shows("手机号不正确", button);
        type(forget, R.id.et_username, DEMO_PHONE);
        shows("请输入密码", button);
        type(forget, R.id.et_password, "12345");
        shows("密码应为6-20位字符", button);
        type(forget, R.id.et_password, "123456");
        shows("请输入验证码", button);
        type(forget, R.id.et_forget_vcode, "12345");
        shows("验证码应为6位字符", button);
        type(forget, R.id.et_forget_vcode, "000000");
        shows("验证码错误", button);
        type(forget, R.id.et_username, newPhone());
        // For a reset, the code request refuses a phone that has no account.
        shows("该手机号未注册", get);
    }

    /** Registers a user through the register screen. */
    private static void register(String phone, String password) {
        RegistActivity regist = start(RegistActivity.class);
        type(regist, R.id.et_username, phone);
        regist.findViewById(R.id.tv_regist_get).performClick();
        // Waits until the server has issued the code, because it is read back to fill the field.
        waitFor(() -> server().verificationCode(phone, 1) != null);
        type(regist, R.id.et_password, password);
        type(regist, R.id.et_regist_vcode, server().verificationCode(phone, 1));
        regist.findViewById(R.id.iv_regist).performClick();
        // The screen finishes on success, so the account exists once this returns.
        waitFor(regist::isFinishing);
    }

    /**
     * One generator is shared by all calls of `newPhone`.
     */
    private static final Random RANDOM = new Random();

    /** A phone number nobody has registered yet. */
    private static String newPhone() {
        // 139 followed by eight zero-padded digits; for example, `nextInt` returning 4207 gives
        // 13900004207.
        return String.format("139%08d", RANDOM.nextInt(100000000));
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Clicks and waits for the next toast, which must be the text. */
    private static void shows(String text, View button) {
        // Counts toasts before the click, so a refusal repeating the previous toast's text is
        // still detected as new.
        int shown = ShadowToast.shownToastCount();
        button.performClick();
        waitFor(() -> ShadowToast.shownToastCount() > shown);
        // The toast text is trimmed before it is compared.
        assertEquals(text, toast().trim());
    }
}
