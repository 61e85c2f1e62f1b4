// Part of the stand-in for the app's backend server (the real one can't be had): yellow-page
// activities, public facilities and merchants, sign-ups, favourites and visit counters.
package backend;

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

final class SocialApi {

    private SocialApi() {
    }

    static void register(BackendServer s) {
        s.on("GET", "mobile/downYellowNews/*", r -> activities(r, false));
        s.on("GET", "mobile/upYellowNews/*", r -> activities(r, true));
        s.on("GET", "mobile/yellowNews/*", SocialApi::activityDetail);
        s.on("POST", "mobile/getPublicSelect", SocialApi::publicSelect);
        s.on("POST", "mobile/userSignup", SocialApi::signUp);
        s.on("GET", "mobile/signupStatus/*", SocialApi::signUpStatus);
        s.on("POST", "mobile/favorites", SocialApi::toggleFavorite);
        s.on("GET", "mobile/colectionStatus/*", SocialApi::favoriteStatus);
        s.on("POST", "mobile/counter", SocialApi::count);
    }

    /** {id, findName, cellID}: community activities (PageListBean), newest first. */
    static Reply activities(Req r, boolean more) {
        List<JsonObject> rows = r.store.where("activities",
                a -> Store.inCell(a, r.s("cellID")) && Store.matches(s(a, "title"), r.s("findName")));
        Store.newestFirst(rows, "publishTime");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : Http.cursor(rows, r.s("id"), more)) {
            out.add(obj("id", s(a, "id"), "title", s(a, "title"), "photo", r.store.url(s(a, "photo")),
                    "picType", s(a, "photo").isEmpty() ? 0 : 1, "startTime", s(a, "startTime"),
                    "endTime", s(a, "endTime"), "count", signUps(r.store, s(a, "id")).size(),
                    "status", Store.status(a), "isCancel", i(a, "isCancel")));
        }
        return Reply.ok(out);
    }

    /** {id}: one activity (PageDetailBean). */
    static Reply activityDetail(Req r) {
        JsonObject a = r.store.find("activities", r.s("id"));
        if (a == null) {
            throw refuse("活动不存在");
        }
        String id = s(a, "id");
        return Reply.ok(obj("id", id, "title", s(a, "title"), "photo", r.store.url(s(a, "photo")),
                "startTime", s(a, "startTime"), "endTime", s(a, "endTime"), "address", s(a, "address"),
                "content", CommunityApi.html(r.store, s(a, "content")),
                "isCollection", String.valueOf(collected(r.store, r.user(), id)),
                "enrollCount", signUps(r.store, id).size(), "userPhoto", signedUpPhotos(r.store, id),
                "status", Store.status(a), "isCancel", i(a, "isCancel")));
    }

    /** {cellID, pageIndex, pageSize, TYPE 1 facility / 2 merchant, NAME}: SocialServiceBean list. */
    static Reply publicSelect(Req r) {
        boolean merchants = r.i("TYPE", 1) == 2;
        String cellId = r.s("cellID");
        JsonObject cell = r.store.find("cells", cellId);
        List<JsonObject> rows = merchants
                ? r.store.where("merchants", m -> SellerApi.reviewed(m) && Store.inCell(m, cellId)
                        && Store.matches(s(m, "companyName"), r.s("NAME")))
                : r.store.where("facilities", f -> Store.inCell(f, cellId) && Store.matches(s(f, "name"), r.s("NAME")));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : rows) {
            double dist = cell == null ? 0 : Store.distance(d(cell, "lat"), d(cell, "lon"), d(o, "lat"), d(o, "lon"));
            int category = i(o, "category");
            out.add(obj("ID", s(o, "id"), "NAME", merchants ? s(o, "companyName") : s(o, "name"),
                    "ADDRESS", merchants ? s(o, "companyAddress") : s(o, "address"),
                    "PHOTO", r.store.url(s(o, merchants ? "companyImage" : "photo")), "TEL", s(o, "tel"),
                    "TYPE", merchants ? (category >= 1 && category <= 16 ? category : 16) : 1,
                    "LAT", d(o, "lat"), "LON", d(o, "lon"), "DISTACNE", Math.round(dist)));
        }
        out.sort((a, b) -> Double.compare(a.get("DISTACNE").getAsDouble(), b.get("DISTACNE").getAsDouble()));
        int size = Math.max(1, r.i("pageSize", 50));
        return Reply.ok(Http.page(out, r.page("pageIndex"), size));
    }

    /** {ACTION_ID, TYPE 1 education / 3 activity or training}: one sign-up per user. */
    static Reply signUp(Req r) {
        JsonObject user = r.needMember();
        String id = r.need("ACTION_ID", "缺少活动编号");
        JsonObject target = r.store.find("activities", id);
        if (target == null) {
            target = r.store.find("educations", id);
        }
        if (target == null) {
            throw refuse("活动不存在");
        }
        if (i(target, "isCancel") == 1) {
            throw refuse("活动已取消");
        }
        if (signedUp(r.store, user, id)) {
            throw refuse("已报名");
        }
        if (Store.status(target) == 2) {
            throw refuse("报名已结束");
        }
        r.store.insert("signups", obj("userId", s(user, "id"), "actionId", id, "type", r.i("TYPE", 3),
                "time", Store.now()));
        return Reply.ok(null, "报名成功");
    }

    /** {ACTION_ID, TYPE}: data 1 when this user signed up, else 0. */
    static Reply signUpStatus(Req r) {
        return Reply.ok(signedUp(r.store, r.user(), r.s("ACTION_ID")) ? 1 : 0);
    }

    /** {ARTICLE_ID, TYPE 1 news / 2 job / 3 activity / 4 facility / 5 goods, TITLE}: toggles a favourite. */
    static Reply toggleFavorite(Req r) {
        JsonObject user = r.needMember();
        String id = r.need("ARTICLE_ID", "缺少收藏内容");
        int type = r.i("TYPE", 0);
        JsonObject article = article(r.store, type, id);
        if (article == null) {
            throw refuse("收藏的内容不存在");
        }
        for (JsonObject f : r.store.table("favorites")) {
            if (s(f, "userId").equals(s(user, "id")) && s(f, "articleId").equals(id)) {
                r.store.table("favorites").remove(f);
                return Reply.ok(obj("isCollection", 0), "取消收藏成功");
            }
        }
        String title = r.s("TITLE").isEmpty() ? title(article) : r.s("TITLE");
        r.store.insert("favorites", obj("userId", s(user, "id"), "articleId", id, "type", type,
                "title", title, "createTime", Store.now()));
        return Reply.ok(obj("isCollection", 1), "收藏成功");
    }

    /** {id}: {isCollection 1/0} for this user. */
    static Reply favoriteStatus(Req r) {
        return Reply.ok(obj("isCollection", collected(r.store, r.user(), r.s("id"))));
    }

    /** {ARTICLE_ID, TYPE 1 news / 2 notice / 3 activity / 4 education}: counts a visit of a user (guests too). */
    static Reply count(Req r) {
        r.needUser();
        r.store.countVisit(r.i("TYPE", 0), r.need("ARTICLE_ID", "缺少内容编号"));
        return Reply.ok(null);
    }

    /** The item a favourite of the type points at, or null. */
    static JsonObject article(Store store, int type, String id) {
        switch (type) {
            case 1:
                return store.find("news", id);
            case 2:
                return store.find("jobs", id);
            case 3: {
                JsonObject a = store.find("activities", id);
                return a != null ? a : store.find("educations", id);
            }
            case 4:
                return store.find("facilities", id);
            case 5:
                return store.find("goods", id);
            default:
                return null;
        }
    }

    static String title(JsonObject o) {
        for (String k : new String[]{"title", "jobName", "name", "companyName"}) {
            if (!s(o, k).isEmpty()) {
                return s(o, k);
            }
        }
        return "";
    }

    static int collected(Store store, JsonObject user, String id) {
        if (user == null) {
            return 0;
        }
        for (JsonObject f : store.table("favorites")) {
            if (s(f, "userId").equals(s(user, "id")) && s(f, "articleId").equals(id)) {
                return 1;
            }
        }
        return 0;
    }

    static List<JsonObject> signUps(Store store, String actionId) {
        return store.where("signups", x -> s(x, "actionId").equals(actionId));
    }

    static boolean signedUp(Store store, JsonObject user, String actionId) {
        return user != null && !store.where("signups",
                x -> s(x, "actionId").equals(actionId) && s(x, "userId").equals(s(user, "id"))).isEmpty();
    }

    /** The avatars (absolute URLs, "" when none) of those signed up. */
    static List<String> signedUpPhotos(Store store, String actionId) {
        List<String> out = new ArrayList<>();
        for (JsonObject x : signUps(store, actionId)) {
            out.add(store.url(s(store.find("users", s(x, "userId")), "photo")));
        }
        return out;
    }
}
