// Part of the stand-in for the app's backend server (the real one can't be had): jobs — the
// company and personal job boards, talents, job details, applications, own résumé and the
// hiring posts of individuals.
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import backend.Http.Reply;
import backend.Http.Req;

import static backend.Http.obj;
import static backend.Http.refuse;
import static backend.Store.i;
import static backend.Store.s;

final class JobsApi {

    /** Job kinds: released by a seller's company, or posted by an individual. */
    static final int COMPANY = 1;
    static final int PERSONAL = 2;
    static final int ENDED = 3;

    private JobsApi() {
    }

    static void register(BackendServer s) {
        s.on("GET", "mobile/businessJob/*", r -> board(r, COMPANY));
        s.on("GET", "mobile/personalJob/*", r -> board(r, PERSONAL));
        s.on("GET", "mobile/personnel/*", JobsApi::talents);
        s.on("GET", "mobile/jobInfo/*", JobsApi::jobInfo);
        s.on("POST", "mobile/resumePosting", JobsApi::apply);
        s.on("GET", "mobile/resume", JobsApi::ownResume);
        s.on("POST", "mobile/resume", JobsApi::saveResume);
        s.on("GET", "mobile/resume/*", JobsApi::applicantResume);
        s.on("GET", "mobile/delivered", JobsApi::applications);
        s.on("DELETE", "mobile/delivered", JobsApi::deleteApplications);
        s.on("POST", "mobile/Recruit", JobsApi::postRecruit);
        s.on("DELETE", "mobile/Recruit", JobsApi::deleteRecruits);
        s.on("GET", "mobile/myRecruit/*", JobsApi::myRecruits);
    }

    /** {nowPage, JOBNAME}: open jobs of one kind (PageBean of PositionBean), newest first. */
    static Reply board(Req r, int kind) {
        List<JsonObject> rows = r.store.where("jobs", j -> i(j, "kind") == kind && i(j, "state") != ENDED
                && Store.matches(s(j, "jobName"), r.s("JOBNAME")));
        Store.newestFirst(rows, "createTime");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject j : rows) {
            out.add(position(r.store, j));
        }
        return Reply.ok(Http.pageBean(out, r.page("nowPage")));
    }

    /** {nowPage, JOBNAME}: public résumés (state 1 public, 2 hidden, as the app's preview sets them). */
    static Reply talents(Req r) {
        List<JsonObject> rows = r.store.where("resumes", x -> i(x, "state") == 1
                && Store.matches(s(x, "jobName"), r.s("JOBNAME")));
        Store.newestFirst(rows, "createTime");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : rows) {
            out.add(resume(r.store, x));
        }
        return Reply.ok(Http.pageBean(out, r.page("nowPage")));
    }

    /** {id}: one job (read as RecruitDetailsBean and as PositionBean). */
    static Reply jobInfo(Req r) {
        JsonObject j = r.store.find("jobs", r.s("id"));
        if (j == null) {
            throw refuse("职位不存在");
        }
        return Reply.ok(position(r.store, j));
    }

    /** {JOBID}: sends the user's résumé to a company job, once. */
    static Reply apply(Req r) {
        JsonObject user = r.needMember();
        JsonObject job = r.store.find("jobs", r.need("JOBID", "缺少职位编号"));
        if (job == null) {
            throw refuse("职位不存在");
        }
        if (i(job, "kind") != COMPANY) {
            // an individual's hiring post takes calls, not résumés (the job board offers no 投递 there)
            throw refuse("个人招工不接收简历，请电话联系");
        }
        if (i(job, "state") == ENDED) {
            throw refuse("该职位已结束招聘");
        }
        JsonObject resume = resumeOf(r.store, user);
        if (resume == null) {
            throw refuse("请先完善简历");
        }
        for (JsonObject d : r.store.table("deliveries")) {
            if (s(d, "jobId").equals(s(job, "id")) && s(d, "userId").equals(s(user, "id"))) {
                throw refuse("已投递过该职位");
            }
        }
        r.store.insert("deliveries", obj("jobId", s(job, "id"), "resumeId", s(resume, "id"),
                "userId", s(user, "id"), "time", Store.now(), "isRead", 1, "status", 1,
                "userDeleted", false, "sellerDeleted", false));
        return Reply.ok(null, "投递成功");
    }

    /** The user's own résumé, or data null when there is none yet. */
    static Reply ownResume(Req r) {
        JsonObject resume = resumeOf(r.store, r.needMember());
        return Reply.ok(resume == null ? null : resume(r.store, resume));
    }

    /** Merges the sent fields into the user's résumé (each screen sends only its own), or sets STATE. */
    static Reply saveResume(Req r) {
        JsonObject user = r.needMember();
        JsonObject resume = resumeOf(r.store, user);
        if (resume == null) {
            // a new résumé stays hidden until its owner makes it public
            resume = r.store.insert("resumes", obj("userId", s(user, "id"), "state", 2, "createTime", Store.now()));
        }
        String[][] keys = {{"IMAGES", "images"}, {"NAME", "name"}, {"SEX", "sex"}, {"DATEOFBIRTH", "dateOfBirth"},
            {"DATAOFWORK", "dateOfWork"}, {"LINKPHONE", "linkPhone"}, {"EMAIL", "email"}, {"JOBNAME", "jobName"},
            {"WORKAREA", "workArea"}, {"EXPECTEDSALARY", "expectedSalary"}, {"JOBNATRUE", "jobNature"},
            {"INDUSTRY", "industry"}, {"SKILL", "skill"}, {"DESCRIBE", "describe"}};
        for (String[] k : keys) {
            if (r.p.has(k[0]) && !r.p.get(k[0]).isJsonNull()) {
                String v = r.s(k[0]);
                resume.addProperty(k[1], "images".equals(k[1]) ? r.store.relative(v) : v);
            }
        }
        if (r.p.has("STATE")) {
            resume.addProperty("state", r.i("STATE", 1));
        }
        resume.addProperty("updateTime", Store.now());
        return Reply.ok(null, "提交成功");
    }

    /** {id: résumé id, recruitRelationID}: an applicant's résumé for the employer; marks the application read. */
    static Reply applicantResume(Req r) {
        r.needUser();
        JsonObject resume = r.store.find("resumes", r.s("id"));
        if (resume == null) {
            throw refuse("简历不存在");
        }
        JsonObject delivery = r.store.find("deliveries", r.s("recruitRelationID"));
        if (delivery != null) {
            delivery.addProperty("isRead", 2);
        }
        JsonObject out = resume(r.store, resume);
        if (delivery != null) {
            out.addProperty("ID", s(delivery, "id"));
            out.addProperty("RECRUIT_ID", s(delivery, "jobId"));
        }
        return Reply.ok(out);
    }

    /** The user's applications (DeliveryRecordsBean). */
    static Reply applications(Req r) {
        JsonObject user = r.needMember();
        List<JsonObject> rows = r.store.where("deliveries", d -> s(d, "userId").equals(s(user, "id"))
                && !Store.flag(d, "userDeleted") && r.store.find("jobs", s(d, "jobId")) != null);
        Store.newestFirst(rows, "time");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : rows) {
            JsonObject job = r.store.find("jobs", s(d, "jobId"));
            out.add(obj("ID", s(d, "id"), "JOBNAME", s(job, "jobName"), "SALARY_RANGE", i(job, "salaryRange"),
                    "COMPANY_NAME", companyName(r.store, job), "STATUS", i(d, "status"),
                    "RECRUIT_ID", s(job, "id"), "MAILING_TIME", s(d, "time")));
        }
        return Reply.ok(out);
    }

    /** {ids:[…]}: hides applications from the user's list. */
    static Reply deleteApplications(Req r) {
        JsonObject user = r.needMember();
        for (String id : r.ids("ids")) {
            JsonObject d = r.store.find("deliveries", id);
            if (d != null && s(d, "userId").equals(s(user, "id"))) {
                d.addProperty("userDeleted", true);
            }
        }
        return Reply.ok(null, "删除成功");
    }

    /** A hiring post of an individual (shown on the personal job board). */
    static Reply postRecruit(Req r) {
        JsonObject user = r.needMember();
        for (String k : new String[]{"JOBNAME", "RECRUITCOUNT", "EDUINFO", "WORK_LIFE", "LINKPHONE",
            "WORK_ADDRESS", "SALARY_RANGE", "JOBNATRUE", "DESCRIPTION", "LINKPEOPLE"}) {
            r.need(k, "带*为必填项不能为空");
        }
        r.store.insert("jobs", obj("kind", PERSONAL, "businessId", "", "userId", s(user, "id"),
                "cellId", r.s("CELL_ID").isEmpty() ? s(user, "cellId") : r.s("CELL_ID"),
                "jobName", r.s("JOBNAME"), "recruitCount", r.i("RECRUITCOUNT", 1), "eduInfo", r.i("EDUINFO", 1),
                "workLife", r.i("WORK_LIFE", 1), "salaryRange", r.i("SALARY_RANGE", 1),
                "jobNature", r.i("JOBNATRUE", 1), "workAddress", r.s("WORK_ADDRESS"), "welfare", "",
                "description", r.s("DESCRIPTION"), "linkPhone", r.s("LINKPHONE"), "linkPeople", r.s("LINKPEOPLE"),
                "email", r.s("EMAIL"), "workTime", r.s("WORK_TIME"), "salaryMin", r.s("SALARYMIN"),
                "salaryMax", r.s("SALARYMAX"), "state", 1, "createTime", Store.now()));
        return Reply.ok(null, "发布成功");
    }

    /** {ids:[…]}: deletes the user's own hiring posts. */
    static Reply deleteRecruits(Req r) {
        JsonObject user = r.needMember();
        int n = 0;
        for (String id : r.ids("ids")) {
            JsonObject j = r.store.find("jobs", id);
            if (j != null && i(j, "kind") == PERSONAL && s(j, "userId").equals(s(user, "id"))) {
                r.store.table("jobs").remove(j);
                n++;
            }
        }
        if (n == 0) {
            throw refuse("没有可删除的招工信息");
        }
        return Reply.ok(null, "删除成功");
    }

    /** {cellID, id}: the user's hiring posts (RecruitListBean), paged after the last id. */
    static Reply myRecruits(Req r) {
        JsonObject user = r.needMember();
        List<JsonObject> rows = r.store.where("jobs", j -> i(j, "kind") == PERSONAL
                && s(j, "userId").equals(s(user, "id")) && Store.inCell(j, r.s("cellID")));
        Store.newestFirst(rows, "createTime");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject j : Http.cursor(rows, r.s("id"), true)) {
            out.add(obj("id", s(j, "id"), "title", s(j, "jobName"), "recruitCount", i(j, "recruitCount"),
                    "time", s(j, "createTime"), "salayRange", String.valueOf(i(j, "salaryRange"))));
        }
        return Reply.ok(out);
    }

    /** A job in the keys of PositionBean and RecruitDetailsBean. */
    static JsonObject position(Store store, JsonObject j) {
        String id = s(j, "id");
        List<JsonObject> applied = store.where("deliveries", d -> s(d, "jobId").equals(id)
                && !Store.flag(d, "sellerDeleted"));
        boolean unread = false;
        for (JsonObject d : applied) {
            unread |= i(d, "isRead") == 1;
        }
        return obj("ID", id, "JOBNAME", s(j, "jobName"), "RECRUITCOUNT", i(j, "recruitCount"),
                "EDUINFO", i(j, "eduInfo"), "WORK_LIFE", i(j, "workLife"), "SALARY_RANGE", i(j, "salaryRange"),
                "JOBNATRUE", i(j, "jobNature"), "WORK_ADDRESS", s(j, "workAddress"),
                "COMMPANY_WELFARE", s(j, "welfare"), "DESCRIPTION", s(j, "description"),
                "WORK_TIME", s(j, "workTime"), "LINKPHONE", s(j, "linkPhone"), "LINKPEOPLE", s(j, "linkPeople"),
                "EMAIL", s(j, "email"), "SalaryMin", s(j, "salaryMin"), "SalaryMax", s(j, "salaryMax"),
                "STATE", i(j, "state"), "CREATE_TIME", s(j, "createTime"), "CREATE_TYPE", i(j, "kind"),
                "USER_TYPE", i(j, "kind") == PERSONAL ? 1 : 2, "COMPANY_NAME", companyName(store, j),
                "BUSINESS_ID", s(j, "businessId"), "CELL_ID", s(j, "cellId"), "CREATE_USER", s(j, "userId"),
                "IS_DELETE", 0, "IS_READ", unread ? 1 : 2, "Peoples", applied.size());
    }

    /** A résumé in the keys of both PersonResumBean classes (seller and own). */
    static JsonObject resume(Store store, JsonObject x) {
        return obj("ID", s(x, "id"), "RESUME_ID", s(x, "id"), "NAME", s(x, "name"), "name", s(x, "name"),
                "JOBNAME", s(x, "jobName"), "jobName", s(x, "jobName"), "images", store.url(s(x, "images")),
                "sex", s(x, "sex"), "dateOfBirth", s(x, "dateOfBirth"), "dateOfWork", s(x, "dateOfWork"),
                "LINKPHONE", s(x, "linkPhone"), "linkPhone", s(x, "linkPhone"), "email", s(x, "email"),
                "workArea", s(x, "workArea"), "expectedSalary", s(x, "expectedSalary"),
                "jobNature", Store.number(s(x, "jobNature")), "industry", Store.number(s(x, "industry")),
                "SKILL", s(x, "skill"), "skill", s(x, "skill"), "describe", s(x, "describe"),
                "STATE", i(x, "state"), "state", i(x, "state"), "CREATE_TIME", s(x, "createTime"));
    }

    static JsonObject resumeOf(Store store, JsonObject user) {
        for (JsonObject x : store.table("resumes")) {
            if (s(x, "userId").equals(s(user, "id"))) {
                return x;
            }
        }
        return null;
    }

    static String companyName(Store store, JsonObject job) {
        JsonObject company = store.find("merchants", s(job, "businessId"));
        return company != null ? s(company, "companyName") : s(job, "linkPeople");
    }
}
