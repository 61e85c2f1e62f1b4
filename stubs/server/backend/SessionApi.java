// Part of the stand-in for the app's backend server (the real one can't be had): sessions —
// SMS codes, register, forgotten password, login, auto-login (guests too) and logout.
package backend;

import com.google.gson.JsonObject;

import backend.Http.Reply;
import backend.Http.Req;

import static backend.Http.obj;
import static backend.Http.refuse;
import static backend.Store.i;
import static backend.Store.s;

final class SessionApi {

    private SessionApi() {
    }

    static void register(BackendServer s) {
        s.on("POST", "mobile/verification", SessionApi::verification);
        s.on("POST", "mobile/user", SessionApi::registerUser);
        s.on("PUT", "mobile/pwdforget", SessionApi::forgotPassword);
        s.on("GET", "mobile/user/*", SessionApi::login);
        s.on("POST", "mobile/userAuto", SessionApi::userAuto);
        s.on("GET", "mobile/exit", SessionApi::exit);
    }

    /** {PHONE, CODE_TYPE 1 register / 2 forgot / 3 change phone}: makes a code and "sends" it to the log. */
    static Reply verification(Req r) {
        String phone = phone(r, "PHONE");
        int type = r.i("CODE_TYPE", 0);
        JsonObject owner = r.store.userByPhone(phone);
        if (type == 1 && owner != null) {
            throw refuse("该手机号已注册");
        } else if (type == 2 && owner == null) {
            throw refuse("该手机号未注册");
        } else if (type == 3 && owner != null) {
            throw refuse("该手机号已被使用");
        } else if (type < 1 || type > 3) {
            throw refuse("验证码类型错误");
        }
        String code = r.store.makeCode(phone, type);
        System.out.println("SMS code for " + phone + " (type " + type + "): " + code);
        return Reply.ok(null, "验证码已发送");
    }

    /** {PHONE, USER_PWD md5, VERIFICATION, USER_ID}: a new registered user. */
    static Reply registerUser(Req r) {
        String phone = phone(r, "PHONE");
        String pwd = r.need("USER_PWD", "请输入密码").toUpperCase();
        String code = r.need("VERIFICATION", "请输入验证码");
        if (r.store.userByPhone(phone) != null) {
            throw refuse("该手机号已注册");
        }
        if (!r.store.useCode(phone, 1, code)) {
            throw refuse("验证码错误");
        }
        JsonObject guest = r.store.find("users", r.s("USER_ID"));
        r.store.insert("users", obj("phone", phone, "pwd", pwd, "userType", 1, "nickName", "",
                "realName", "", "photo", "", "townType", 1, "isBusiness", 0,
                "cellId", guest == null ? "" : s(guest, "cellId"), "loginDays", 0, "createTime", Store.now()));
        return Reply.ok(null, "注册成功");
    }

    /** {PHONE, NEW_PWD md5, VERIFICATION}. */
    static Reply forgotPassword(Req r) {
        String phone = phone(r, "PHONE");
        String pwd = r.need("NEW_PWD", "请输入密码").toUpperCase();
        String code = r.need("VERIFICATION", "请输入验证码");
        JsonObject user = r.store.userByPhone(phone);
        if (user == null) {
            throw refuse("该手机号未注册");
        }
        if (!r.store.useCode(phone, 2, code)) {
            throw refuse("验证码错误");
        }
        user.addProperty("pwd", pwd);
        return Reply.ok(null, "重置密码成功");
    }

    /** {PHONE, USER_PWD md5, PUSH_NO, PUSH_TYPE} → UserBean with a fresh token. */
    static Reply login(Req r) {
        String phone = r.need("PHONE", "请输入用户名");
        String pwd = r.need("USER_PWD", "请输入密码");
        JsonObject user = r.store.userByPhone(phone);
        if (user == null) {
            throw refuse("该手机号未注册");
        }
        if (!pwd.equalsIgnoreCase(s(user, "pwd"))) {
            throw refuse("密码错误");
        }
        push(r, user);
        String token = r.store.newSession(user);
        return Reply.ok(userBean(r.store, user, token), "登录成功");
    }

    /**
     * {TOKEN_ID, USER_ID, PUSH_NO, PUSH_TYPE}: a known token gives its user; no token gives a guest
     * (the guest of USER_ID again, or a new one); an unknown token is -100 unless USER_ID is a guest.
     */
    static Reply userAuto(Req r) {
        String tokenId = r.s("TOKEN_ID");
        JsonObject known = r.store.find("users", r.s("USER_ID"));
        boolean knownGuest = known != null && i(known, "userType") == 2;
        if (!tokenId.isEmpty()) {
            JsonObject user = r.store.userByToken(tokenId);
            if (user != null) {
                r.store.noteLoginDay(user);
                push(r, user);
                return Reply.ok(userBean(r.store, user, tokenId));
            }
            if (!knownGuest) {
                return Reply.fail(-100, "用户信息失效，需要重新登录");
            }
        }
        JsonObject guest = knownGuest ? known : r.store.insert("users", obj("phone", "", "userType", 2,
                "nickName", "游客", "cellId", "", "isBusiness", 0, "townType", 0, "createTime", Store.now()));
        push(r, guest);
        return Reply.ok(userBean(r.store, guest, r.store.newSession(guest)));
    }

    static Reply exit(Req r) {
        r.needUser();
        r.store.endSession(r.token);
        return Reply.ok(null, "退出成功");
    }

    /** UserBean {userInfo, communityInfo}. */
    static JsonObject userBean(Store store, JsonObject user, String token) {
        JsonObject info = obj("userId", s(user, "id"), "tokenId", token, "phone", s(user, "phone"),
                "userType", i(user, "userType"), "userName", s(user, "nickName"),
                "USER_TOWN_TYPE", i(user, "townType"), "isBusiness", i(user, "isBusiness"));
        JsonObject cell = store.find("cells", s(user, "cellId"));
        return obj("userInfo", info, "communityInfo", cell == null ? null : HomeApi.communityInfo(store, user, cell));
    }

    private static void push(Req r, JsonObject user) {
        if (!r.s("PUSH_NO").isEmpty()) {
            user.addProperty("pushNo", r.s("PUSH_NO"));
            user.addProperty("pushType", r.s("PUSH_TYPE"));
        }
    }

    static String phone(Req r, String key) {
        String phone = r.need(key, "请输入手机号");
        if (!phone.matches("1\\d{10}")) {
            throw refuse("手机号不正确");
        }
        return phone;
    }
}
