// Part of the stand-in for the app's backend server (the real one can't be had): "me" — profile,
// password and phone, favourites, address picker, complaints and their rating, feedback and the
// unbinding of a business.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import backend.Http.Reply;
import backend.Http.Req;

import static backend.Http.obj;
import static backend.Http.refuse;
import static backend.Store.d;
import static backend.Store.i;
import static backend.Store.s;

final class MeApi {

    private MeApi() {
    }

    static void register(BackendServer s) {
        s.on("GET", "mobile/detailUserInfo/*", MeApi::profile);
        s.on("POST", "mobile/updateUserInfo", MeApi::updateProfile);
        s.on("PUT", "mobile/pwd", MeApi::changePassword);
        s.on("PUT", "mobile/phone", MeApi::changePhone);
        s.on("GET", "mobile/myFavorites", MeApi::favorites);
        s.on("DELETE", "mobile/favorites", MeApi::deleteFavorites);
        s.on("GET", "mobile/geography/*", MeApi::geography);
        s.on("GET", "mobile/myComplaints/*", MeApi::complaints);
        s.on("GET", "mobile/complaints/*", MeApi::complaintDetails);
        s.on("DELETE", "mobile/complaints", MeApi::deleteComplaint);
        s.on("POST", "mobile/complaintsEvaluate", MeApi::rateComplaint);
        s.on("POST", "mobile/suggest", MeApi::suggest);
        s.on("GET", "mobile/suggestHistory/*", MeApi::suggestions);
        s.on("PUT", "mobile/bussinesRemove", MeApi::unbindBusiness);
    }

    /** {ID}: the profile of the token's user (UserMSG). */
    static Reply profile(Req r) {
        return Reply.ok(userMsg(r.store, r.needUser()));
    }

    /** {ID, NICK_NAME, PHOTO?}. */
    static Reply updateProfile(Req r) {
        JsonObject user = r.needMember();
        if (r.p.has("NICK_NAME")) {
            user.addProperty("nickName", r.s("NICK_NAME"));
        }
        if (!r.s("PHOTO").isEmpty()) {
            user.addProperty("photo", r.store.relative(r.s("PHOTO")));
        }
        return Reply.ok(null, "修改成功");
    }

    /** {OLD_PWD md5, NEW_PWD md5}. */
    static Reply changePassword(Req r) {
        JsonObject user = r.needMember();
        if (!r.need("OLD_PWD", "请输入旧密码").equalsIgnoreCase(s(user, "pwd"))) {
            throw refuse("原密码错误");
        }
        user.addProperty("pwd", r.need("NEW_PWD", "请输入新密码").toUpperCase());
        return Reply.ok(null, "修改成功");
    }

    /** {PHONE, VERIFICATION, PWD md5}: the new phone, checked by a type-3 code (UserInfo). */
    static Reply changePhone(Req r) {
        JsonObject user = r.needMember();
        String phone = SessionApi.phone(r, "PHONE");
        String code = r.need("VERIFICATION", "请输入验证码");
        if (!r.need("PWD", "请输入密码").equalsIgnoreCase(s(user, "pwd"))) {
            throw refuse("密码错误");
        }
        JsonObject other = r.store.userByPhone(phone);
        if (other != null && other != user) {
            throw refuse("该手机号已被使用");
        }
        if (!r.store.useCode(phone, 3, code)) {
            throw refuse("验证码错误");
        }
        user.addProperty("phone", phone);
        return Reply.ok(SessionApi.userBean(r.store, user, r.token).getAsJsonObject("userInfo"), "修改手机号成功");
    }

    /** The user's favourites (CollectionBean), newest first; favourites of deleted items are left out. */
    static Reply favorites(Req r) {
        JsonObject user = r.needMember();
        List<JsonObject> rows = r.store.where("favorites", f -> s(f, "userId").equals(s(user, "id")));
        Store.newestFirst(rows, "createTime");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : rows) {
            int type = i(f, "type");
            JsonObject a = SocialApi.article(r.store, type, s(f, "articleId"));
            if (a != null) {
                out.add(obj("ID", s(f, "id"), "TYPE", type, "TITLE", s(f, "title"), "ARTICLE_ID", s(f, "articleId"),
                        "CREATE_TIME", s(f, "createTime"), "CONTEXT", context(r.store, user, type, a)));
            }
        }
        return Reply.ok(out);
    }

    /** The CONTEXT of a favourite: the fields its row shows, by TYPE. */
    private static JsonObject context(Store store, JsonObject user, int type, JsonObject a) {
        String id = s(a, "id");
        switch (type) {
            case 1:
                return obj("NEWS_PHOTO_ADD", store.url(s(a, "photo")));
            case 2:
                return obj("JOBNAME", s(a, "jobName"), "COMPANY_NAME", JobsApi.companyName(store, a),
                        "SALARY_RANGE", i(a, "salaryRange"));
            case 3:
                return obj("EDUCATION_TITLE", s(a, "title"), "EDUCATION_ADD", s(a, "address"),
                        "START_TIME", s(a, "startTime"), "END_TIME", s(a, "endTime"),
                        "EDUCATION_PHOTO_ADD", store.url(s(a, "photo")), "PEOPLES", String.valueOf(SocialApi.signUps(store, id).size()),
                        "STATUS", String.valueOf(Store.status(a)), "IS_CANCEL", i(a, "isCancel"));
            case 4: {
                JsonObject cell = store.find("cells", s(a, "cellId"));
                double dist = cell == null ? 0 : Store.distance(d(cell, "lat"), d(cell, "lon"), d(a, "lat"), d(a, "lon"));
                return obj("PUBLIC_NAME", s(a, "name"), "PUBLIC_ADDRESS", s(a, "address"), "PUBLIC_TEL", s(a, "tel"),
                        "LON", s(a, "lon"), "LAT", s(a, "lat"), "DISTANCE", Math.round(dist) + "m",
                        "PHOTO", store.url(s(a, "photo")));
            }
            default:
                return obj("GOODS_NAME", s(a, "name"), "GOODS_PRICE", String.format("%.2f", d(a, "price")),
                        "PHOTO", store.goodsUrl(s(a, "mainImag")));
        }
    }

    /** {ids:[favourite ID…]}. */
    static Reply deleteFavorites(Req r) {
        JsonObject user = r.needMember();
        List<String> ids = r.ids("ids");
        if (ids.isEmpty()) {
            throw refuse("没有选中要删除的内容");
        }
        r.store.table("favorites").removeIf(f -> ids.contains(s(f, "id")) && s(f, "userId").equals(s(user, "id")));
        return Reply.ok(null, "删除成功");
    }

    /** {code, type 1 province / 2 city / 3 district}: AddressBean {code, name}; level 3 takes the city code or name. */
    static Reply geography(Req r) {
        int level = r.i("type", 1);
        String code = r.s("code");
        String parent = code;
        if (level == 3) {
            for (JsonObject g : r.store.table("geography")) {
                if (i(g, "level") == 2 && (code.equals(s(g, "id")) || code.equals(s(g, "name")))) {
                    parent = s(g, "id");
                }
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : r.store.table("geography")) {
            if (i(g, "level") == level && (level == 1 || s(g, "parent").equals(parent))) {
                out.add(obj("code", s(g, "id"), "name", s(g, "name")));
            }
        }
        return Reply.ok(out);
    }

    /** {HANDLE_STATE 1 submitted / 2 handled, ID ("" or the last id)}: the user's complaints, newest first. */
    static Reply complaints(Req r) {
        JsonObject user = r.needMember();
        int state = r.i("HANDLE_STATE", 1);
        List<JsonObject> rows = r.store.where("complaints", c -> s(c, "userId").equals(s(user, "id"))
                && i(c, "handleState") == state);
        Store.newestFirst(rows, "time");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : Http.cursor(rows, r.s("ID"), true)) {
            out.add(obj("id", s(c, "id"), "complainType", i(c, "type"), "complainTime", s(c, "time"),
                    "isRead", i(c, "isRead"), "degree", i(c, "degree")));
        }
        return Reply.ok(out);
    }

    /** {ID}: one complaint (ComplaintsDetailsBean.DataBean); a handled one counts as read now. */
    static Reply complaintDetails(Req r) {
        JsonObject user = r.needMember();
        JsonObject c = ownComplaint(r, user, r.s("ID"));
        if (i(c, "handleState") == 2) {
            c.addProperty("isRead", 1);
        }
        List<String> pics = new ArrayList<>();
        for (JsonElement e : c.has("pics") ? c.getAsJsonArray("pics") : new JsonArray()) {
            pics.add(r.store.url(e.getAsString()));
        }
        return Reply.ok(obj("ID", s(c, "id"), "COMPLAIN_PROBLEM", s(c, "problem"), "COMPLAIN_TYPE", i(c, "type"),
                "TEL", s(c, "tel").isEmpty() ? s(user, "phone") : s(c, "tel"), "COMPLAIN_TIME", s(c, "time"),
                "HANDLE_STATE", i(c, "handleState"), "HANDLER", s(c, "handler"), "HANDLER_TEL", s(c, "handlerTel"),
                "MARKED_WORDS", s(c, "reply"), "DEGREE", i(c, "degree"), "QUALITY", i(c, "quality"),
                "TIMELINESS", i(c, "timeliness"), "EVALUATE", s(c, "evaluate"), "CELL_ID", s(c, "cellId"),
                "CREATE_USER", s(c, "userId"), "CREATE_TIME", s(c, "time"), "IS_DELETE", 0,
                "FILE_ADDRESS", pics.isEmpty() ? "" : pics.get(0), "picList", pics));
    }

    /** {ID}. */
    static Reply deleteComplaint(Req r) {
        JsonObject c = ownComplaint(r, r.needMember(), r.s("ID"));
        r.store.table("complaints").remove(c);
        return Reply.ok(null, "删除成功");
    }

    /** {ID, DEGREE, QUALITY, TIMELINESS, EVALUATE}: rates a handled complaint, once. */
    static Reply rateComplaint(Req r) {
        JsonObject c = ownComplaint(r, r.needMember(), r.s("ID"));
        if (i(c, "handleState") != 2) {
            throw refuse("投诉尚未处理，暂不能评价");
        }
        if (i(c, "degree") != 0) {
            throw refuse("已评价");
        }
        for (String k : new String[]{"TIMELINESS", "QUALITY", "DEGREE"}) {
            int v = r.i(k, 0);
            if (v < 1 || v > 5) {
                throw refuse("请完成评价");
            }
        }
        c.addProperty("degree", r.i("DEGREE", 0));
        c.addProperty("quality", r.i("QUALITY", 0));
        c.addProperty("timeliness", r.i("TIMELINESS", 0));
        c.addProperty("evaluate", r.s("EVALUATE"));
        return Reply.ok(null, "评价成功");
    }

    /** See BackendServer.handleComplaint. */
    static boolean handleComplaint(Store store, String phone, String handler, String handlerTel, String reply) {
        JsonObject user = store.userByPhone(phone);
        if (user == null) {
            return false;
        }
        List<JsonObject> open = store.where("complaints", c -> s(c, "userId").equals(s(user, "id"))
                && i(c, "handleState") == 1);
        if (open.isEmpty()) {
            return false;
        }
        Store.newestFirst(open, "time");
        JsonObject c = open.get(0);
        c.addProperty("handleState", 2);
        c.addProperty("handler", handler);
        c.addProperty("handlerTel", handlerTel);
        c.addProperty("reply", reply);
        c.addProperty("isRead", 0);
        return true;
    }

    private static JsonObject ownComplaint(Req r, JsonObject user, String id) {
        JsonObject c = r.store.find("complaints", id);
        if (c == null || !s(c, "userId").equals(s(user, "id"))) {
            throw refuse("投诉不存在");
        }
        return c;
    }

    /** {CONTENT}: feedback. */
    static Reply suggest(Req r) {
        JsonObject user = r.needMember();
        String content = r.need("CONTENT", "请输入反馈内容");
        if (content.length() > 100) {
            throw refuse("反馈内容不能超过100字");
        }
        r.store.insert("suggestions", obj("userId", s(user, "id"), "content", content, "reply", "",
                "createTime", Store.now()));
        return Reply.ok(null, "提交成功");
    }

    /** {nowPage}: the user's feedback with replies (HistoryFeedbackWithoutBean), newest first. */
    static Reply suggestions(Req r) {
        JsonObject user = r.needMember();
        List<JsonObject> rows = r.store.where("suggestions", x -> s(x, "userId").equals(s(user, "id")));
        Store.newestFirst(rows, "createTime");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : rows) {
            out.add(obj("ID", s(x, "id"), "CONTENT", s(x, "content"), "REPCONTENT", s(x, "reply"),
                    "CREATE_TIME", s(x, "createTime")));
        }
        return Reply.ok(Http.pageBean(out, r.page("nowPage")));
    }

    /** {id: userId}: unbinds the user's business; the company stays a merchant without an owner. */
    static Reply unbindBusiness(Req r) {
        JsonObject user = r.needMember();
        JsonObject company = r.store.find("merchants", s(user, "businessId"));
        if (i(user, "isBusiness") != 1 && company == null) {
            throw refuse("您还没有绑定商家");
        }
        if (company != null) {
            company.addProperty("ownerId", "");
        }
        user.addProperty("isBusiness", 0);
        user.addProperty("businessId", "");
        return Reply.ok(null, "解除绑定成功");
    }

    /** UserMSG. */
    static JsonObject userMsg(Store store, JsonObject user) {
        String uid = s(user, "id");
        int favorites = store.where("favorites", f -> s(f, "userId").equals(uid)
                && SocialApi.article(store, i(f, "type"), s(f, "articleId")) != null).size();
        return obj("ID", uid, "REAL_NAME", s(user, "realName"), "NICK_NAME", s(user, "nickName"),
                "PHONE", s(user, "phone"), "COLLECT_COUNT", favorites, "LOGIN_DAYS", i(user, "loginDays"),
                "PHOTO", store.url(s(user, "photo")),
                "IS_BUSINESS", i(user, "isBusiness"), "USER_TOWN_TYPE", i(user, "townType"));
    }
}
