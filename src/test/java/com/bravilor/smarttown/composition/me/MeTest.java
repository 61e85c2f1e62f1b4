package com.bravilor.smarttown.composition.me;

import com.bravilor.smarttown.AppTest;
import com.bravilor.smarttown.R;
import com.bravilor.smarttown.composition.mainhome.view.MainHomeActivity;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.Random;

/**
 * Shared by the Me tests: a user of their own (registered with the server's SMS code, so the demo
 * user's password and phone stay as they are), the Me tab, and direct calls to the backend
 * replacement for data that other screens make.
 */
abstract class MeTest extends AppTest {

    static final String PASSWORD = "123456";
    static final String PASSWORD_MD5 = "E10ADC3949BA59ABBE56E057F20F883E";
    private static final Random RANDOM = new Random();

    /** A phone number nobody has registered yet. */
    static String newPhone() {
        return "137" + String.format("%08d", RANDOM.nextInt(100000000));
    }

    /** Registers a new user (password 123456) through the server's SMS code and returns the phone. */
    static String registerUser() {
        String phone = newPhone();
        call("POST", "mobile/verification", null, params("PHONE", phone, "CODE_TYPE", 1));
        call("POST", "mobile/user", null, params("PHONE", phone, "USER_PWD", PASSWORD_MD5,
                "VERIFICATION", server().verificationCode(phone, 1), "USER_ID", ""));
        return phone;
    }

    /** Logs in over HTTP (not through the app) and returns the token. */
    static String token(String phone) {
        JsonObject data = call("GET", "mobile/user/" + path(params("PHONE", phone, "USER_PWD", PASSWORD_MD5)), null, null)
                .getAsJsonObject("data");
        return data.getAsJsonObject("userInfo").get("tokenId").getAsString();
    }

    /** The main screen with the Me tab open. */
    static MainHomeActivity openMe() {
        MainHomeActivity home = start(MainHomeActivity.class);
        home.findViewById(R.id.ll_me).performClick();
        // ButterKnife takes one click a frame: let the frame pass before the test clicks again.
        waitFor(() -> true);
        return home;
    }

    static JsonObject params(Object... keysAndValues) {
        JsonObject p = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            Object v = keysAndValues[i + 1];
            if (v instanceof Number) {
                p.addProperty((String) keysAndValues[i], (Number) v);
            } else {
                p.addProperty((String) keysAndValues[i], String.valueOf(v));
            }
        }
        JsonObject envelope = new JsonObject();
        envelope.add("log", new JsonObject());
        envelope.add("params", p);
        return envelope;
    }

    static String path(JsonObject data) {
        try {
            return URLEncoder.encode(data.toString(), "UTF-8").replace("+", "%20");
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
