// Part of the stand-in for the app's backend server (the real one can't be had): community
// services — party news, notices, phone book, service guide, education, community style,
// dictionaries, uploads, complaints, bills, buildings and resident certification.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import backend.Http.Part;
import backend.Http.Reply;
import backend.Http.Req;

import static backend.Http.obj;
import static backend.Http.refuse;
import static backend.Store.i;
import static backend.Store.s;

final class CommunityApi {

    private CommunityApi() {
    }

    static void register(BackendServer s) {
        s.on("GET", "mobile/downNews/*", r -> news(r, false));
        s.on("GET", "mobile/upNews/*", r -> news(r, true));
        s.on("GET", "mobile/downNotice/*", r -> notices(r, false));
        s.on("GET", "mobile/upNotice/*", r -> notices(r, true));
        s.on("GET", "mobile/noticeDetails/*", CommunityApi::noticeDetails);
        s.on("GET", "mobile/convenientPhone/*", CommunityApi::phoneBook);
        s.on("POST", "mobile/shortCall", CommunityApi::callLog);
        s.on("GET", "mobile/workGuide/*", CommunityApi::guides);
        s.on("GET", "mobile/guideDetails/*", CommunityApi::guideDetails);
        s.on("GET", "mobile/downEducation/*", r -> educations(r, false));
        s.on("GET", "mobile/upEducation/*", r -> educations(r, true));
        s.on("GET", "mobile/educationDetails/*", CommunityApi::educationDetails);
        s.on("GET", "mobile/sceneryList/*", CommunityApi::sceneryList);
        s.on("GET", "mobile/sceneryDetail/*", CommunityApi::sceneryDetail);
        s.on("GET", "mobile/baseDict/*", CommunityApi::dictionary);
        s.on("POST", "upload/resfile", CommunityApi::upload);
        s.on("POST", "mobile/complaints", CommunityApi::complain);
        s.on("GET", "mobile/userPay/*", CommunityApi::bills);
        s.on("GET", "mobile/userPayDetails/*", CommunityApi::billDetails);
        s.on("GET", "mobile/bulidingNum/*", CommunityApi::buildings);
        s.on("POST", "mobile/resident", CommunityApi::certify);
    }

    /** {id, findName, cellID}: party and government news (GNews), newest first. */
    static Reply news(Req r, boolean more) {
        List<JsonObject> rows = r.store.where("news",
                n -> Store.inCell(n, r.s("cellID")) && Store.matches(s(n, "title"), r.s("findName")));
        Store.newestFirst(rows, "publishTime");
        JsonObject user = r.user();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : Http.cursor(rows, r.s("id"), more)) {
            out.add(obj("newsID", s(n, "id"), "title", s(n, "title"), "photo", r.store.url(s(n, "photo")),
                    "publishTime", s(n, "publishTime"), "isCollection", SocialApi.collected(r.store, user, s(n, "id"))));
        }
        return Reply.ok(out);
    }

    /** {id, findName, cellID, noticeType}: community notices (Announ), newest first. */
    static Reply notices(Req r, boolean more) {
        List<JsonObject> rows = r.store.where("notices",
                n -> Store.inCell(n, r.s("cellID")) && Store.matches(s(n, "title"), r.s("findName")));
        Store.newestFirst(rows, "publishTime");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : Http.cursor(rows, r.s("id"), more)) {
            JsonObject a = announcement(r.store, n);
            a.remove("content");
            out.add(a);
        }
        return Reply.ok(out);
    }

    /** {id}: one notice with its HTML content. */
    static Reply noticeDetails(Req r) {
        JsonObject n = r.store.find("notices", r.s("id"));
        if (n == null) {
            throw refuse("通知不存在");
        }
        return Reply.ok(announcement(r.store, n));
    }

    private static JsonObject announcement(Store store, JsonObject n) {
        return obj("noticeId", s(n, "id"), "title", s(n, "title"), "publishTime", s(n, "publishTime"),
                "photo", store.url(s(n, "photo")), "noticeType", i(n, "noticeType"), "type", i(n, "noticeType"),
                "content", html(store, s(n, "content")));
    }

    /** {cellID, findName, nowPage}: the phone book (ConvenientPhoneBean, a page). */
    static Reply phoneBook(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : r.store.where("phones",
                p -> Store.inCell(p, r.s("cellID")) && Store.matches(s(p, "name"), r.s("findName")))) {
            out.add(obj("id", s(p, "id"), "phone", s(p, "phone"), "address", s(p, "address"),
                    "bussinessName", s(p, "name")));
        }
        return Reply.ok(Http.pageBean(out, r.page("nowPage")));
    }

    /** The 995 / phone-book call report: kept as it came. */
    static Reply callLog(Req r) {
        JsonObject call = r.p.deepCopy();
        JsonObject user = r.user();
        call.addProperty("userId", user == null ? "" : s(user, "id"));
        call.addProperty("time", Store.now());
        r.store.insert("calls", call);
        return Reply.ok(null, "上传成功");
    }

    static int calls(Store store, String tel) {
        return store.where("calls", c -> s(c, "TEL").equals(tel)).size();
    }

    /** {findName, cellID, nowPage}: service guide titles (GuideListBean). */
    static Reply guides(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : r.store.where("guides",
                g -> Store.inCell(g, r.s("cellID")) && Store.matches(s(g, "title"), r.s("findName")))) {
            out.add(obj("id", s(g, "id"), "titleName", s(g, "title")));
        }
        return Reply.ok(Http.pageBean(out, r.page("nowPage")));
    }

    /** {id}: one guide (GuideDetailBean). */
    static Reply guideDetails(Req r) {
        JsonObject g = r.store.find("guides", r.s("id"));
        if (g == null) {
            throw refuse("指南不存在");
        }
        return Reply.ok(obj("id", s(g, "id"), "workTitle", s(g, "title"), "workContent", html(r.store, s(g, "content"))));
    }

    /** {id, findName, cellID}: education and the sellers' trainings (EduListBean), newest first. */
    static Reply educations(Req r, boolean more) {
        List<JsonObject> rows = r.store.where("educations",
                e -> Store.inCell(e, r.s("cellID")) && Store.matches(s(e, "title"), r.s("findName")));
        Store.newestFirst(rows, "publishTime");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : Http.cursor(rows, r.s("id"), more)) {
            out.add(obj("id", s(e, "id"), "educationID", s(e, "id"), "title", s(e, "title"),
                    "publishTime", s(e, "publishTime"), "photo", r.store.url(s(e, "photo")),
                    "picType", s(e, "photo").isEmpty() ? 0 : 1, "status", Store.status(e), "type", i(e, "type")));
        }
        return Reply.ok(out);
    }

    /** {id}: one education (EduDetailBean) with its sign-ups. */
    static Reply educationDetails(Req r) {
        JsonObject e = r.store.find("educations", r.s("id"));
        if (e == null) {
            throw refuse("培训不存在");
        }
        String id = s(e, "id");
        return Reply.ok(obj("educationID", id, "title", s(e, "title"), "teacher", s(e, "teacher"),
                "startTime", s(e, "startTime"), "endTime", s(e, "endTime"), "address", s(e, "address"),
                "tel", s(e, "tel"), "cost", s(e, "cost"), "sponsor", s(e, "sponsor"),
                "photo", r.store.url(s(e, "photo")), "content", html(r.store, s(e, "content")),
                "userPhoto", SocialApi.signedUpPhotos(r.store, id),
                "regPeoples", String.valueOf(SocialApi.signUps(r.store, id).size()),
                "regStatus", SocialApi.signedUp(r.store, r.user(), id) ? 1 : 0,
                "status", Store.status(e), "type", i(e, "type")));
    }

    /** {cellID, id}: community-style albums (Elegant), paged after the last id. */
    static Reply sceneryList(Req r) {
        List<JsonObject> rows = r.store.where("scenery", a -> Store.inCell(a, r.s("cellID")));
        Store.newestFirst(rows, "createTime");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : Http.cursor(rows, r.s("id"), true)) {
            out.add(obj("id", s(a, "id"), "RELATION_CONTENT", s(a, "content"), "content", s(a, "content"),
                    "CREATE_TIME", s(a, "createTime"), "THUM_ADDRESS", r.store.url(s(a, "cover")),
                    "picUrl", r.store.url(s(a, "cover"))));
        }
        return Reply.ok(out);
    }

    /** {id, cellID}: the photos of one album (Elegant list). */
    static Reply sceneryDetail(Req r) {
        if (r.store.find("scenery", r.s("id")) == null) {
            throw refuse("相册不存在");
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : r.store.where("sceneryPhotos", p -> s(p, "albumId").equals(r.s("id")))) {
            out.add(obj("id", s(p, "id"), "THUM_ADDRESS", r.store.url(s(p, "file")),
                    "FILE_ADDRESS", r.store.url(s(p, "file")), "FILE_NAME", s(p, "name"),
                    "CREATE_TIME", s(p, "createTime")));
        }
        return Reply.ok(out);
    }

    /** {type}: a dictionary as DicBean {code (1-based), name}. */
    static Reply dictionary(Req r) {
        String type = r.s("type");
        if (!r.store.dicts.has(type)) {
            throw refuse("字典类型不存在");
        }
        List<JsonObject> out = new ArrayList<>();
        JsonArray names = r.store.dicts.getAsJsonArray(type);
        for (int k = 0; k < names.size(); k++) {
            out.add(obj("code", k + 1, "name", names.get(k).getAsString()));
        }
        return Reply.ok(out);
    }

    /** The name of a dictionary code, or "". */
    static String dictName(Store store, int type, int code) {
        JsonArray names = store.dicts.getAsJsonArray(String.valueOf(type));
        return names != null && code >= 1 && code <= names.size() ? names.get(code - 1).getAsString() : "";
    }

    /** Multipart upload: keeps the file and answers its relative path (HeaderIconBean). */
    static Reply upload(Req r) {
        r.needUser();
        Part file = null;
        for (Part p : r.parts) {
            boolean json = p.contentType != null && p.contentType.startsWith("multipart");
            if (p.fileName != null && !json && file == null) {
                file = p;
            }
        }
        if (file == null && !r.parts.isEmpty()) {
            file = r.parts.get(0);
        }
        if (file == null || file.content.length == 0) {
            throw refuse("上传文件为空");
        }
        String path = r.store.putFile(file.fileName, file.contentType, file.content);
        String name = path.substring("files/".length());
        return Reply.ok(obj("fileName", name, "fileAdrress", path, "file", path, "fileAddress", path,
                "FILE_NAME", name, "FILE_ADDRESS", path), "上传成功");
    }

    /** {COMPLAIN_PROBLEM, COMPLAIN_TYPE, CELL_ID, PicList:[{FILE_ADDRESS, FILE_NAME}]}. */
    static Reply complain(Req r) {
        JsonObject user = r.needMember();
        String problem = r.need("COMPLAIN_PROBLEM", "请输入问题描述");
        int type = r.i("COMPLAIN_TYPE", 0);
        if (dictName(r.store, 7, type).isEmpty()) {
            throw refuse("请选择问题类型");
        }
        JsonArray pics = new JsonArray();
        JsonElement list = r.p.get("PicList");
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) {
                pics.add(r.store.relative(s(e.getAsJsonObject(), "FILE_ADDRESS")));
            }
        }
        String cellId = r.s("CELL_ID").isEmpty() ? s(user, "cellId") : r.s("CELL_ID");
        r.store.insert("complaints", obj("userId", s(user, "id"), "cellId", cellId, "type", type,
                "problem", problem, "pics", pics, "time", Store.now(), "handleState", 1, "handler", "",
                "handlerTel", "", "reply", "", "isRead", 1, "degree", 0, "quality", 0, "timeliness", 0,
                "evaluate", "", "tel", s(user, "phone")));
        return Reply.ok(null, "提交成功");
    }

    /** {time yyyy-MM}: the user's bills of the month (LivingCostBeans). */
    static Reply bills(Req r) {
        JsonObject user = r.needMember();
        String month = r.s("time").isEmpty() ? Store.month() : r.s("time");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : r.store.where("bills", b -> s(b, "userId").equals(s(user, "id")) && month.equals(s(b, "month")))) {
            out.add(obj("ID", s(b, "id"), "TYPE", i(b, "type"), "MONTH_COST", Store.d(b, "cost")));
        }
        return Reply.ok(out);
    }

    /** {id, type}: one bill (LivingCostDetailsBean), with the user's house. */
    static Reply billDetails(Req r) {
        JsonObject user = r.needMember();
        JsonObject b = r.store.find("bills", r.s("id"));
        if (b == null || !s(b, "userId").equals(s(user, "id"))) {
            throw refuse("账单不存在");
        }
        JsonObject door = r.store.find("buildings", s(user, "doorId"));
        JsonObject unit = door == null ? null : r.store.find("buildings", s(door, "parentId"));
        JsonObject building = unit == null ? null : r.store.find("buildings", s(unit, "parentId"));
        JsonObject cell = r.store.find("cells", door == null ? s(user, "cellId") : s(door, "cellId"));
        String name = s(user, "realName").isEmpty() ? s(user, "nickName") : s(user, "realName");
        return Reply.ok(obj("ID", s(b, "id"), "TYPE", String.valueOf(i(b, "type")), "ACCOUNT", s(b, "account"),
                "BUILDING_BLOCK", s(building, "block"), "BUILDING_NUM", s(building, "num"),
                "BUILDING_UNIT", s(unit, "num"), "ROOM_CODE", s(door, "num"),
                "RECORD_MONTH_UP", s(b, "recordUp"), "RECORD_MONTH_DOWN", s(b, "recordDown"),
                "MONTH_COST", String.format("%.2f", Store.d(b, "cost")), "CREATE_TIME", s(b, "createTime"),
                "TIME_BATCH", s(b, "month"), "NICK_NAME", name, "CELL_NAME", s(cell, "name")));
    }

    /**
     * {cellID, type 1 building / 2 unit / 3 door, BuildNum, UnitNum}: BuilderInfoBean {ID, NUM}. The
     * building and unit come as ids (ResidentCertificationActivity) or as their NUMs
     * (RoomNumSelectActivity).
     */
    static Reply buildings(Req r) {
        int level = r.i("type", 1);
        String parent = level == 2 ? r.s("BuildNum") : level == 3 ? r.s("UnitNum") : "";
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : r.store.table("buildings")) {
            if (i(b, "level") == level && Store.inCell(b, r.s("cellID"))
                    && (s(b, "parentId").equals(parent) || namedParent(r, b, parent, level == 3 ? r.s("BuildNum") : ""))) {
                out.add(obj("ID", s(b, "id"), "NUM", s(b, "num")));
            }
        }
        return Reply.ok(out);
    }

    /** Whether b's parent has the NUM given (and, for a door, lies in the building given by id or NUM). */
    private static boolean namedParent(Req r, JsonObject b, String num, String building) {
        JsonObject p = r.store.find("buildings", s(b, "parentId"));
        return p != null && s(p, "num").equals(num) && (building.isEmpty() || s(p, "parentId").equals(building)
                || namedParent(r, p, building, ""));
    }

    /** {USERNumber (ID card), ID (door)}: certifies a resident found in the register (UserMSG). */
    static Reply certify(Req r) {
        JsonObject user = r.needMember();
        String card = r.need("USERNumber", "请输入身份证号").toUpperCase();
        JsonObject door = r.store.find("buildings", r.s("ID"));
        if (door == null || i(door, "level") != 3) {
            throw refuse("选择门牌号");
        }
        JsonObject resident = null;
        for (JsonObject x : r.store.table("residents")) {
            if (s(x, "doorId").equals(s(door, "id")) && s(x, "idCard").equalsIgnoreCase(card)) {
                resident = x;
            }
        }
        if (resident == null) {
            throw refuse("认证失败，身份证号与住户信息不符");
        }
        user.addProperty("doorId", s(door, "id"));
        user.addProperty("idCard", card);
        user.addProperty("realName", s(resident, "name"));
        user.addProperty("townType", i(resident, "townType"));
        user.addProperty("cellId", s(door, "cellId"));
        return Reply.ok(MeApi.userMsg(r.store, user), "认证成功");
    }

    /** HTML with the relative picture paths of this server made absolute. */
    static String html(Store store, String html) {
        return html.replace("src=\"files/", "src=\"" + store.base + "files/");
    }
}
