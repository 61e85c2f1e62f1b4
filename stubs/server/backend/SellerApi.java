// Part of the stand-in for the app's backend server (the real one can't be had): the seller
// module — company registration and merchant pages, goods, job positions with their applicants,
// and trainings with their sign-ups.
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

final class SellerApi {

    private SellerApi() {
    }

    static void register(BackendServer s) {
        s.on("GET", "mobile/business", SellerApi::ownCompany);
        s.on("POST", "mobile/business", SellerApi::saveCompany);
        s.on("GET", "mobile/business/*", SellerApi::merchant);
        s.on("GET", "mobile/goods/*", SellerApi::goodsList);
        s.on("POST", "mobile/goods", r -> saveGoods(r, false));
        s.on("PUT", "mobile/goods", r -> saveGoods(r, true));
        s.on("PUT", "mobile/goodsStatus", SellerApi::goodsStatus);
        s.on("DELETE", "mobile/goods", SellerApi::deleteGoods);
        s.on("GET", "mobile/job/*", SellerApi::positions);
        s.on("POST", "mobile/job", SellerApi::postPosition);
        s.on("DELETE", "mobile/job", SellerApi::deletePositions);
        s.on("PUT", "mobile/jobEnd", SellerApi::endPosition);
        s.on("GET", "mobile/jobResume/*", SellerApi::applicants);
        s.on("DELETE", "mobile/jobResumes", SellerApi::deleteApplicants);
        s.on("PUT", "mobile/jobResumeStatus", SellerApi::decide);
        s.on("PUT", "mobile/jobResumeLook", SellerApi::look);
        s.on("GET", "mobile/train/*", SellerApi::trainings);
        s.on("POST", "mobile/train", SellerApi::postTraining);
        s.on("DELETE", "mobile/train", SellerApi::deleteTrainings);
        s.on("GET", "mobile/trainDetails/*", SellerApi::trainingDetails);
        s.on("GET", "mobile/trainInfo/*", SellerApi::trainingSignUpSum);
        s.on("GET", "mobile/trainRegister/*", SellerApi::trainingSignUps);
    }

    // ---- company ----

    /** The user's company (CanpanyReturnBean), reviewed or not. */
    static Reply ownCompany(Req r) {
        JsonObject company = companyOf(r.store, r.needMember());
        if (company == null) {
            throw refuse("未找到企业信息");
        }
        return Reply.ok(company(r.store, company));
    }

    /** Registers (or corrects) the user's company; it then waits for review (verifyState 0). */
    static Reply saveCompany(Req r) {
        JsonObject user = r.needMember();
        String[][] required = {{"COMPANY_TYPE", "请选择企业性质"}, {"TRADE_TYPE", "请选择所属行业"},
            {"CATEGORY", "请选择所属类目"}, {"COMPANY_NAME", "请输入企业名称"}, {"LINKMAN", "请输入联系人"},
            {"TEL", "请输入联系电话"}, {"CARD_ID", "请输入身份证号"}, {"COMPANY_ADDRESS", "请输入企业地址"}};
        for (String[] k : required) {
            r.need(k[0], k[1]);
        }
        JsonObject company = companyOf(r.store, user);
        if (company != null && reviewed(company)) {
            throw refuse("企业信息已审核通过，不能修改");
        }
        if (company == null) {
            company = r.store.insert("merchants", obj("ownerId", s(user, "id"), "createTime", Store.now()));
        }
        company.addProperty("cellId", s(user, "cellId"));
        company.addProperty("companyType", r.i("COMPANY_TYPE", 0));
        company.addProperty("tradeType", r.i("TRADE_TYPE", 0));
        company.addProperty("category", r.i("CATEGORY", 0));
        company.addProperty("companyName", r.s("COMPANY_NAME"));
        company.addProperty("companyAddress", r.s("COMPANY_ADDRESS"));
        company.addProperty("linkMan", r.s("LINKMAN"));
        company.addProperty("tel", r.s("TEL"));
        company.addProperty("email", r.s("EMAIL"));
        company.addProperty("cardId", r.s("CARD_ID"));
        company.addProperty("businessLicence", r.store.relative(r.s("BUSINESS_LICENCE")));
        company.addProperty("companyImage", r.store.relative(r.s("COMPANY_IMAGE")));
        company.addProperty("lat", r.d("LAT", 0));
        company.addProperty("lon", r.d("LON", 0));
        company.addProperty("verifyState", 0);
        company.addProperty("verifyResult", 0);
        company.addProperty("remark", "");
        return Reply.ok(null, "提交成功");
    }

    /** {id}: a merchant's page header (MerchantBean). */
    static Reply merchant(Req r) {
        JsonObject m = r.store.find("merchants", r.s("id"));
        if (m == null) {
            throw refuse("商家不存在");
        }
        return Reply.ok(company(r.store, m));
    }

    /** The operator's review of a registered company (BackendServer.reviewCompany). */
    static boolean review(Store store, String phone, boolean pass, String remark) {
        JsonObject user = store.userByPhone(phone);
        List<JsonObject> mine = user == null ? new ArrayList<>()
                : store.where("merchants", m -> s(m, "ownerId").equals(s(user, "id")));
        if (mine.isEmpty()) {
            return false;
        }
        JsonObject company = mine.get(mine.size() - 1);
        company.addProperty("verifyState", 1);
        company.addProperty("verifyResult", pass ? 1 : 0);
        company.addProperty("remark", remark == null ? "" : remark);
        if (pass) {
            user.addProperty("isBusiness", 1);
            user.addProperty("businessId", s(company, "id"));
        }
        return true;
    }

    static boolean reviewed(JsonObject company) {
        return i(company, "verifyState") == 1 && i(company, "verifyResult") == 1;
    }

    static JsonObject companyOf(Store store, JsonObject user) {
        JsonObject own = store.find("merchants", s(user, "businessId"));
        if (own != null) {
            return own;
        }
        List<JsonObject> mine = store.where("merchants", m -> s(m, "ownerId").equals(s(user, "id")));
        return mine.isEmpty() ? null : mine.get(mine.size() - 1);
    }

    /** The company of a business user, or refused. */
    static JsonObject needBusiness(Req r) {
        JsonObject user = r.needMember();
        JsonObject company = r.store.find("merchants", s(user, "businessId"));
        if (i(user, "isBusiness") != 1 || company == null) {
            throw refuse("您还不是商家");
        }
        return company;
    }

    /** A company in the keys of CanpanyReturnBean / MerchantBean. */
    private static JsonObject company(Store store, JsonObject m) {
        return obj("id", s(m, "id"), "companyType", i(m, "companyType"), "tradeType", i(m, "tradeType"),
                "category", i(m, "category"), "companyName", s(m, "companyName"), "linkMan", s(m, "linkMan"),
                "tel", s(m, "tel"), "email", s(m, "email"), "cardId", s(m, "cardId"),
                "companyAddress", s(m, "companyAddress"), "businessLicence", store.url(s(m, "businessLicence")),
                "companyImage", store.url(s(m, "companyImage")), "lat", s(m, "lat"), "lon", s(m, "lon"),
                "verifyState", i(m, "verifyState"), "verifyResutl", i(m, "verifyResult"), "remark", s(m, "remark"));
    }

    // ---- goods ----

    /** {BusinessID, nowPage}: a merchant's goods on sale; or {GOODS_NAME, GOODS_STATE, nowPage}: the seller's own. */
    static Reply goodsList(Req r) {
        List<JsonObject> rows;
        if (r.p.has("BusinessID")) {
            rows = r.store.where("goods", g -> s(g, "businessId").equals(r.s("BusinessID")) && i(g, "state") == 1);
        } else {
            JsonObject company = needBusiness(r);
            int state = r.i("GOODS_STATE", 1);
            rows = r.store.where("goods", g -> s(g, "businessId").equals(s(company, "id")) && i(g, "state") == state
                    && Store.matches(s(g, "name"), r.s("GOODS_NAME")));
        }
        Store.newestFirst(rows, "createTime");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : rows) {
            out.add(goods(r.store, g));
        }
        return Reply.ok(Http.pageBean(out, r.page("nowPage")));
    }

    /** Publishes (POST) or edits (PUT, with ID) goods; GOODS_STATE 1 on sale, 2 kept off sale. */
    static Reply saveGoods(Req r, boolean edit) {
        JsonObject company = needBusiness(r);
        JsonObject g;
        if (edit) {
            g = ownGoods(r, company, r.s("ID"));
        } else {
            g = obj("businessId", s(company, "id"), "cellId", s(company, "cellId"), "createTime", Store.now(),
                    "createUser", s(r.user(), "id"));
        }
        String name = r.need("GOODS_NAME", "请输入商品名称");
        int type = r.i("GOODS_TYPE", 0);
        if (CommunityApi.dictName(r.store, 10, type).isEmpty()) {
            throw refuse("请选择商品类别");
        }
        double price;
        try {
            price = Double.parseDouble(r.need("GOODS_PRICE", "请输入商品价格"));
        } catch (NumberFormatException e) {
            throw refuse("商品价格不正确");
        }
        JsonArray main = pictures(r, "PICMAIN");
        if (main.size() == 0) {
            throw refuse("请添加主图");
        }
        g.addProperty("name", name);
        g.addProperty("type", type);
        g.addProperty("price", price);
        g.addProperty("desc", r.need("GOODS_DESC", "请输入商品描述"));
        g.add("picMain", main);
        g.add("picChild", pictures(r, "PICCHILD"));
        g.addProperty("mainImag", r.s("MAIN_IMAG").isEmpty() ? s(main.get(0).getAsJsonObject(), "FILE_ADDRESS")
                : r.store.relative(r.s("MAIN_IMAG")));
        setGoodsState(g, r.i("GOODS_STATE", 1));
        if (!edit) {
            r.store.insert("goods", g);
        }
        return Reply.ok(null, edit ? "修改成功" : "发布成功");
    }

    /** {ID:[…], GOODS_STATE 1 on sale / 2 off sale}. */
    static Reply goodsStatus(Req r) {
        JsonObject company = needBusiness(r);
        List<String> ids = r.ids("ID");
        if (ids.isEmpty()) {
            throw refuse("请选择商品");
        }
        int state = r.i("GOODS_STATE", 1);
        for (String id : ids) {
            setGoodsState(ownGoods(r, company, id), state);
        }
        return Reply.ok(null, state == 1 ? "上架成功" : "下架成功");
    }

    /** {ID:[…]}. */
    static Reply deleteGoods(Req r) {
        JsonObject company = needBusiness(r);
        List<String> ids = r.ids("ID");
        if (ids.isEmpty()) {
            throw refuse("请选择商品");
        }
        for (String id : ids) {
            r.store.table("goods").remove(ownGoods(r, company, id));
        }
        return Reply.ok(null, "删除成功");
    }

    private static JsonObject ownGoods(Req r, JsonObject company, String id) {
        JsonObject g = r.store.find("goods", id);
        if (g == null || !s(g, "businessId").equals(s(company, "id"))) {
            throw refuse("商品不存在");
        }
        return g;
    }

    private static void setGoodsState(JsonObject g, int state) {
        if (i(g, "state") != state || !g.has("state")) {
            g.addProperty(state == 1 ? "upTime" : "downTime", Store.now());
        }
        g.addProperty("state", state == 1 ? 1 : 2);
    }

    private static JsonArray pictures(Req r, String key) {
        JsonArray out = new JsonArray();
        JsonElement e = r.p.get(key);
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                JsonObject pic = x.getAsJsonObject();
                out.add(obj("FILE_ADDRESS", r.store.relative(s(pic, "FILE_ADDRESS")), "FILE_NAME", s(pic, "FILE_NAME")));
            }
        }
        return out;
    }

    /** Goods in the keys of CommodityBeans.DataBean.DataPageBean; pictures are addressed under /wisComm/. */
    private static JsonObject goods(Store store, JsonObject g) {
        return obj("ID", s(g, "id"), "GOODS_NAME", s(g, "name"), "GOODS_TYPE", i(g, "type"),
                "GOODS_PRICE", d(g, "price"), "GOODS_DESC", s(g, "desc"), "BUSINESS_ID", s(g, "businessId"),
                "CELL_ID", s(g, "cellId").isEmpty() ? s(store.find("merchants", s(g, "businessId")), "cellId") : s(g, "cellId"),
                "UP_TIME", s(g, "upTime"), "DOWN_TIME", s(g, "downTime"),
                "MAIN_IMAG", store.goodsUrl(s(g, "mainImag")), "CREATE_USER", s(g, "createUser"),
                "CREATE_TIME", s(g, "createTime"), "GOODS_STATE", i(g, "state"),
                "PICMAIN", goodsPictures(store, g, "picMain"), "PICCHILD", goodsPictures(store, g, "picChild"));
    }

    private static JsonArray goodsPictures(Store store, JsonObject g, String key) {
        JsonArray out = new JsonArray();
        for (JsonElement x : g.has(key) ? g.getAsJsonArray(key) : new JsonArray()) {
            JsonObject pic = x.getAsJsonObject();
            out.add(obj("FILE_ADDRESS", store.goodsUrl(s(pic, "FILE_ADDRESS")), "FILE_NAME", s(pic, "FILE_NAME")));
        }
        return out;
    }

    // ---- positions and applicants ----

    /** {JOBNAME, nowPage}: the company's positions (PageBean of PositionBean), newest first. */
    static Reply positions(Req r) {
        JsonObject company = needBusiness(r);
        List<JsonObject> rows = r.store.where("jobs", j -> i(j, "kind") == JobsApi.COMPANY
                && s(j, "businessId").equals(s(company, "id")) && Store.matches(s(j, "jobName"), r.s("JOBNAME")));
        Store.newestFirst(rows, "createTime");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject j : rows) {
            out.add(JobsApi.position(r.store, j));
        }
        return Reply.ok(Http.pageBean(out, r.page("nowPage")));
    }

    /** Releases a position of the company; it shows on the home company job board. */
    static Reply postPosition(Req r) {
        JsonObject company = needBusiness(r);
        String[][] required = {{"JOBNAME", "请输入职位信息"}, {"RECRUITCOUNT", "请输入招聘人数"},
            {"WORK_LIFE", "请输入工作年限"}, {"EDUINFO", "请输入工作学历"}, {"JOBNATRUE", "请输入工作性质"},
            {"WORK_ADDRESS", "请输入工作地点"}, {"SALARY_RANGE", "请输入薪资范围"}, {"DESCRIPTION", "请输入职位描述"},
            {"COMMPANY_WELFARE", "请输入公司福利"}};
        for (String[] k : required) {
            r.need(k[0], k[1]);
        }
        int count = r.i("RECRUITCOUNT", 0);
        if (count < 1 || count > 100) {
            throw refuse("招聘人数不能超过100人");
        }
        r.store.insert("jobs", obj("kind", JobsApi.COMPANY, "businessId", s(company, "id"),
                "userId", s(r.user(), "id"), "cellId", s(company, "cellId"), "jobName", r.s("JOBNAME"),
                "recruitCount", count, "eduInfo", r.i("EDUINFO", 1), "workLife", r.i("WORK_LIFE", 1),
                "salaryRange", r.i("SALARY_RANGE", 1), "jobNature", r.i("JOBNATRUE", 1),
                "workAddress", r.s("WORK_ADDRESS"), "welfare", r.s("COMMPANY_WELFARE"),
                "description", r.s("DESCRIPTION"),
                "linkPhone", r.s("LINKPHONE").isEmpty() ? s(company, "tel") : r.s("LINKPHONE"),
                "linkPeople", s(company, "linkMan"), "email", r.s("EMAIL").isEmpty() ? s(company, "email") : r.s("EMAIL"),
                "workTime", r.s("WORK_TIME"), "state", 1, "createTime", Store.now()));
        return Reply.ok(null, "发布成功");
    }

    /** {id:[…]}. */
    static Reply deletePositions(Req r) {
        JsonObject company = needBusiness(r);
        List<String> ids = r.ids("id");
        if (ids.isEmpty()) {
            throw refuse("请选择要删除的选项");
        }
        for (String id : ids) {
            r.store.table("jobs").remove(ownPosition(r, company, id));
        }
        return Reply.ok(null, "删除成功");
    }

    /** {id}: ends the hiring (state 3); the job leaves the home board. */
    static Reply endPosition(Req r) {
        JsonObject job = ownPosition(r, needBusiness(r), r.s("id"));
        job.addProperty("state", JobsApi.ENDED);
        return Reply.ok(null, "结束成功");
    }

    private static JsonObject ownPosition(Req r, JsonObject company, String id) {
        JsonObject j = r.store.find("jobs", id);
        if (j == null || !s(j, "businessId").equals(s(company, "id"))) {
            throw refuse("职位不存在");
        }
        return j;
    }

    /** {id: position, nowPage}: its applications (PageBean of PersonResumBean, ID = application id). */
    static Reply applicants(Req r) {
        JsonObject job = ownPosition(r, needBusiness(r), r.s("id"));
        List<JsonObject> rows = r.store.where("deliveries", d -> s(d, "jobId").equals(s(job, "id"))
                && !Store.flag(d, "sellerDeleted"));
        Store.newestFirst(rows, "time");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : rows) {
            JsonObject resume = r.store.find("resumes", s(d, "resumeId"));
            JsonObject o = resume == null ? obj() : JobsApi.resume(r.store, resume);
            o.addProperty("ID", s(d, "id"));
            o.addProperty("RECRUIT_ID", s(job, "id"));
            o.addProperty("RESUME_ID", s(d, "resumeId"));
            o.addProperty("CREATE_TIME", s(d, "time"));
            o.addProperty("IS_READ", i(d, "isRead"));
            // the seller's list reads 1 invited, 2 not suitable (the applicant's records: 2, 3)
            o.addProperty("STATE", Math.max(0, i(d, "status") - 1));
            o.addProperty("IS_DELETE", 0);
            out.add(o);
        }
        return Reply.ok(Http.pageBean(out, r.page("nowPage")));
    }

    /** {id:[application id…]}: hides applications from the seller's list. */
    static Reply deleteApplicants(Req r) {
        JsonObject company = needBusiness(r);
        for (String id : r.ids("id")) {
            JsonObject d = ownApplication(r, company, id);
            d.addProperty("sellerDeleted", true);
        }
        return Reply.ok(null, "删除成功");
    }

    /** {id: application, type 1 interview / 2 not suitable}: the applicant sees it in his records and messages. */
    static Reply decide(Req r) {
        JsonObject d = ownApplication(r, needBusiness(r), r.s("id"));
        int type = r.i("type", 0);
        if (type != 1 && type != 2) {
            throw refuse("操作类型错误");
        }
        d.addProperty("status", type == 1 ? 2 : 3);
        d.addProperty("isRead", 2);
        JsonObject job = r.store.find("jobs", s(d, "jobId"));
        HomeApi.message(r.store, s(d, "userId"), "您投递的职位「" + s(job, "jobName") + "」"
                + (type == 1 ? "已通知面试" : "暂不合适"));
        return Reply.ok(null, "操作成功");
    }

    /** {id: application}: marks it read. */
    static Reply look(Req r) {
        ownApplication(r, needBusiness(r), r.s("id")).addProperty("isRead", 2);
        return Reply.ok(null);
    }

    private static JsonObject ownApplication(Req r, JsonObject company, String id) {
        JsonObject d = r.store.find("deliveries", id);
        JsonObject job = d == null ? null : r.store.find("jobs", s(d, "jobId"));
        if (job == null || !s(job, "businessId").equals(s(company, "id"))) {
            throw refuse("简历不存在");
        }
        return d;
    }

    // ---- trainings ----

    /** {EDUCATION_TITLE, nowPage}: the company's trainings (TrainBean), newest first. */
    static Reply trainings(Req r) {
        JsonObject company = needBusiness(r);
        List<JsonObject> rows = r.store.where("educations", e -> i(e, "type") == 3
                && s(e, "businessId").equals(s(company, "id")) && Store.matches(s(e, "title"), r.s("EDUCATION_TITLE")));
        Store.newestFirst(rows, "publishTime");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : rows) {
            out.add(training(r.store, e));
        }
        return Reply.ok(Http.pageBean(out, r.page("nowPage")));
    }

    /** Releases a training; it shows in the community education list as type 3. */
    static Reply postTraining(Req r) {
        JsonObject company = needBusiness(r);
        String[][] required = {{"EDUCATION_TITLE", "培训标题项不能为空"}, {"EDUCATION_PHOTO_ADD", "培训图片项不能为空"},
            {"EDUCATION_COST", "培训费用项不能为空"}, {"START_TIME", "培训开始时间项不能为空"},
            {"END_TIME", "培训结束时间项不能为空"}, {"SPONSOR", "主办方项不能为空"},
            {"EDUCATION_TEACHER", "培训讲师项不能为空"}, {"TEL", "咨询电话项不能为空"},
            {"EDUCATION_ADD", "培训地点项不能为空"}, {"EDUCATION_CONTENT", "培训内容项不能为空"}};
        for (String[] k : required) {
            r.need(k[0], k[1]);
        }
        if (Store.parse(r.s("START_TIME")) == null || Store.parse(r.s("END_TIME")) == null) {
            throw refuse("培训时间格式不正确");
        }
        String now = Store.now();
        r.store.insert("educations", obj("cellId", s(company, "cellId"), "type", 3, "businessId", s(company, "id"),
                "title", r.s("EDUCATION_TITLE"), "teacher", r.s("EDUCATION_TEACHER"),
                "startTime", r.s("START_TIME"), "endTime", r.s("END_TIME"), "address", r.s("EDUCATION_ADD"),
                "tel", r.s("TEL"), "cost", r.s("EDUCATION_COST"), "sponsor", r.s("SPONSOR"),
                "photo", r.store.relative(r.s("EDUCATION_PHOTO_ADD")), "content", r.s("EDUCATION_CONTENT"),
                "publishTime", now, "createTime", now, "createUser", s(r.user(), "id")));
        return Reply.ok(null, "发布成功");
    }

    /** {ID:[…]}. */
    static Reply deleteTrainings(Req r) {
        JsonObject company = needBusiness(r);
        List<String> ids = r.ids("ID");
        if (ids.isEmpty()) {
            throw refuse("请选中要删除的项");
        }
        for (String id : ids) {
            JsonObject e = r.store.find("educations", id);
            if (e == null || !s(e, "businessId").equals(s(company, "id"))) {
                throw refuse("培训不存在");
            }
            r.store.table("educations").remove(e);
        }
        return Reply.ok(null, "删除成功");
    }

    /** {ID}: one training (SellerTrainDetailsBean); the app sends no token here. */
    static Reply trainingDetails(Req r) {
        return Reply.ok(training(r.store, trainingOf(r)));
    }

    /** {ID}: the sign-up count and avatars (SignUpSumBean). */
    static Reply trainingSignUpSum(Req r) {
        String id = s(trainingOf(r), "id");
        return Reply.ok(obj("regPeoples", SocialApi.signUps(r.store, id).size(),
                "userPhoto", SocialApi.signedUpPhotos(r.store, id)));
    }

    /** {ID}: who signed up (SignUpPersonBean). */
    static Reply trainingSignUps(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : SocialApi.signUps(r.store, s(trainingOf(r), "id"))) {
            JsonObject u = r.store.find("users", s(x, "userId"));
            out.add(obj("PHOTO", r.store.url(s(u, "photo")), "NICK_NAME", s(u, "nickName"), "PHONE", s(u, "phone")));
        }
        return Reply.ok(out);
    }

    private static JsonObject trainingOf(Req r) {
        JsonObject e = r.store.find("educations", r.s("ID"));
        if (e == null) {
            throw refuse("培训不存在");
        }
        return e;
    }

    /** A training in the keys of SellerTrainDetailsBean / TrainBean.DataPageBean. */
    private static JsonObject training(Store store, JsonObject e) {
        return obj("ID", s(e, "id"), "EDUCATION_TITLE", s(e, "title"), "EDUCATION_PHOTO_ADD", store.url(s(e, "photo")),
                "START_TIME", s(e, "startTime"), "END_TIME", s(e, "endTime"), "SPONSOR", s(e, "sponsor"),
                "EDUCATION_TEACHER", s(e, "teacher"), "EDUCATION_ADD", s(e, "address"),
                "EDUCATION_CONTENT", s(e, "content"), "EDUCATION_COST", d(e, "cost"), "TEL", s(e, "tel"),
                "CELL_ID", s(e, "cellId"), "EDUCATION_STATE", Store.status(e), "TYPE", i(e, "type"),
                "BUSINESS_ID", s(e, "businessId"), "IS_CANCEL", 0, "CREATE_USER", s(e, "createUser"),
                "PUBLISH_TIME", s(e, "publishTime"), "CREATE_TIME", s(e, "createTime").isEmpty()
                        ? s(e, "publishTime") : s(e, "createTime"));
    }
}
