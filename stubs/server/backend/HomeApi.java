// Part of the stand-in for the app's backend server (the real one can't be had): the home page —
// the community (nearest, chosen, by city), nearby merchants, community style, headlines, banner
// and system messages.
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

final class HomeApi {

    /** How far (m) a community may be to count as the one the user is in. */
    private static final double NEAR_ENOUGH = 3000;

    private HomeApi() {
    }

    static void register(BackendServer s) {
        s.on("GET", "mobile/nearestCell/*", HomeApi::nearestCell);
        s.on("GET", "mobile/cell/*", HomeApi::chooseCell);
        s.on("GET", "mobile/city/*", HomeApi::cities);
        s.on("GET", "mobile/cellInfo/*", HomeApi::cellsOfCity);
        s.on("GET", "mobile/near/*", HomeApi::nearMerchants);
        s.on("GET", "mobile/scenery/*", HomeApi::sceneryHome);
        s.on("GET", "mobile/hot/*", HomeApi::headlines);
        s.on("GET", "mobile/pictrueSwitch/*", HomeApi::banners);
        s.on("GET", "mobile/msgSys/*", HomeApi::systemMessages);
    }

    /** {LAT, LON}: the nearest community of an open city within reach, or data null. */
    static Reply nearestCell(Req r) {
        double lat = r.d("LAT", Double.NaN);
        double lon = r.d("LON", Double.NaN);
        if (Double.isNaN(lat) || Double.isNaN(lon)) {
            throw refuse("缺少位置信息");
        }
        JsonObject best = null;
        double bestDistance = NEAR_ENOUGH;
        for (JsonObject cell : r.store.table("cells")) {
            JsonObject city = r.store.find("cities", s(cell, "cityId"));
            double dist = Store.distance(lat, lon, d(cell, "lat"), d(cell, "lon"));
            if ((city == null || i(city, "open") == 1) && dist <= bestDistance) {
                best = cell;
                bestDistance = dist;
            }
        }
        if (best == null) {
            return Reply.ok(null, "附近没有已开通的小区");
        }
        JsonObject user = r.user();
        if (user != null) {
            user.addProperty("cellId", s(best, "id"));
        }
        return Reply.ok(communityInfo(r.store, user, best));
    }

    /** {cellID}: the chosen community, kept as the user's. */
    static Reply chooseCell(Req r) {
        JsonObject cell = r.store.find("cells", r.s("cellID"));
        if (cell == null) {
            throw refuse("小区不存在");
        }
        JsonObject user = r.user();
        if (user != null) {
            user.addProperty("cellId", s(cell, "id"));
        }
        return Reply.ok(communityInfo(r.store, user, cell), "选择小区成功");
    }

    /** {type 1 open / 2 opening later}: CityTownBean list. */
    static Reply cities(Req r) {
        int type = r.i("type", 1);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : r.store.table("cities")) {
            if (i(c, "open") == type) {
                out.add(obj("id", s(c, "id"), "name", s(c, "name"), "title", s(c, "name")));
            }
        }
        return Reply.ok(out);
    }

    /** {cityId, findName}: the communities of the city. */
    static Reply cellsOfCity(Req r) {
        String cityId = r.s("cityId");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : r.store.table("cells")) {
            if ((cityId.isEmpty() || cityId.equals(s(c, "cityId"))) && Store.matches(s(c, "name"), r.s("findName"))) {
                out.add(obj("id", s(c, "id"), "title", s(c, "name"), "name", s(c, "name")));
            }
        }
        return Reply.ok(out);
    }

    /** {cellID}: the reviewed merchants of the community, nearest first (Surrounding). */
    static Reply nearMerchants(Req r) {
        JsonObject cell = r.store.find("cells", r.s("cellID"));
        List<JsonObject> shops = r.store.where("merchants", m -> SellerApi.reviewed(m) && Store.inCell(m, r.s("cellID")));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : shops) {
            double dist = cell == null ? 0 : Store.distance(d(cell, "lat"), d(cell, "lon"), d(m, "lat"), d(m, "lon"));
            int category = i(m, "category");
            out.add(obj("id", s(m, "id"), "COMPANY_NAME", s(m, "companyName"), "distance", Math.round(dist),
                    "COMPANY_ADDRESS", s(m, "companyAddress"), "CATEGORY", category >= 1 && category <= 16 ? category : 16,
                    "picUrl", r.store.url(s(m, "companyImage"))));
        }
        out.sort((a, b) -> Long.compare(a.get("distance").getAsLong(), b.get("distance").getAsLong()));
        return Reply.ok(out);
    }

    /** {cellID}: the newest community-style album as the home picture (Elegant), or data null. */
    static Reply sceneryHome(Req r) {
        List<JsonObject> albums = r.store.where("scenery", a -> Store.inCell(a, r.s("cellID")));
        Store.newestFirst(albums, "createTime");
        if (albums.isEmpty()) {
            return Reply.ok(null);
        }
        JsonObject a = albums.get(0);
        return Reply.ok(obj("id", s(a, "id"), "picUrl", r.store.url(s(a, "cover")), "content", s(a, "content"),
                "RELATION_CONTENT", s(a, "content"), "THUM_ADDRESS", r.store.url(s(a, "cover")),
                "CREATE_TIME", s(a, "createTime")));
    }

    /** {cellID}: headlines — the items marked hot (TYPE 1 news, 2 notice, 3 activity, 4 education). */
    static Reply headlines(Req r) {
        String cellId = r.s("cellID");
        String[] tables = {"news", "notices", "activities", "educations"};
        List<JsonObject> hot = new ArrayList<>();
        for (int t = 0; t < tables.length; t++) {
            for (JsonObject o : r.store.table(tables[t])) {
                if (Store.flag(o, "hot") && Store.inCell(o, cellId)) {
                    JsonObject h = obj("id", s(o, "id"), "title", s(o, "title"), "TYPE", t + 1,
                            "time", s(o, "publishTime"));
                    hot.add(h);
                }
            }
        }
        Store.newestFirst(hot, "time");
        return Reply.ok(hot);
    }

    /** {cellID}: banner pictures (SwitchPicBean). */
    static Reply banners(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : r.store.where("banners", b -> Store.inCell(b, r.s("cellID")))) {
            out.add(obj("ID", s(b, "id"), "BANNER_PHOTO_ADD", r.store.url(s(b, "photo")),
                    "RELATION_ID", s(b, "relationId"), "RELATION_TYPE", s(b, "relationType")));
        }
        return Reply.ok(out);
    }

    /** {nowPage}: system messages for everybody and for this user (PageBean of SysMsgDataPage). */
    static Reply systemMessages(Req r) {
        JsonObject user = r.user();
        String uid = user == null ? "" : s(user, "id");
        List<JsonObject> msgs = r.store.where("sysmsgs", m -> s(m, "userId").isEmpty() || s(m, "userId").equals(uid));
        Store.newestFirst(msgs, "publishTime");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : msgs) {
            out.add(obj("ID", s(m, "id"), "GROUP_NAME", s(m, "title"), "PUBLISH_TIME", s(m, "publishTime")));
        }
        return Reply.ok(Http.pageBean(out, r.page("nowPage")));
    }

    /** CommunityInfo; role 1 when the user is certified as a resident of this community. */
    static JsonObject communityInfo(Store store, JsonObject user, JsonObject cell) {
        JsonObject door = user == null ? null : store.find("buildings", s(user, "doorId"));
        int role = door != null && s(door, "cellId").equals(s(cell, "id")) ? 1 : 0;
        return obj("cellId", s(cell, "id"), "cellName", s(cell, "name"), "cellShortTel", s(cell, "shortTel"),
                "cellLat", d(cell, "lat"), "cellLon", d(cell, "lon"), "role", role);
    }

    /** Adds a system message for one user. */
    static void message(Store store, String userId, String title) {
        store.insert("sysmsgs", obj("userId", userId, "title", title, "publishTime", Store.now()));
    }
}
