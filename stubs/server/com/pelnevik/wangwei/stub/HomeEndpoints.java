package com.pelnevik.wangwei.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import static com.pelnevik.wangwei.stub.StubServer.eq;
import static com.pelnevik.wangwei.stub.StubServer.now;
import static com.pelnevik.wangwei.stub.StubServer.str;

/**
 * The stand-in server's endpoints for the main screen and the home tab: see StubServer.
 * Tables: inquiries {id, type 1181004 news / 1181002 notice, title, ctime, centent, imgurl};
 * banners {id, type (1181001 home, or another tab's), imgurl, url}; activities {id, title, ...,
 * deadline, bmrs (signed up), limitedno (limit)}; registrations {activityid, userid, ctime};
 * votes {id, btime, etime, utype ("01".."05" who may vote, other = all), ...}; voteoptions {id,
 * voteid, name, summary, ps (votes), imgurl}; voters {voteid, optionid, userid, ctime}; checkins
 * {userid, ctime}; hometypes {code, name, imgurl}; homearticles {id, type (a hometypes code), ...}.
 * A check-in adds the points of the check-in rule (rules lxtype 1185010) as a pointsdetails row.
 */
final class HomeEndpoints {

    static final String CHECKIN_RULE = "1185010";

    private HomeEndpoints() {
    }

    static void register(StubServer server) {
        server.get("InquiryList", req -> StubServer.Reply.json(newest(server, "inquiries", req, byType(req))));
        server.get("gethomeImg", req -> StubServer.Reply.json(server.list("banners", req, byType(req))));
        server.get("ActivityinfoList", req -> StubServer.Reply.json(newest(server, "activities", req, r -> true)));
        server.post("InitRegistration", req -> StubServer.Reply.json(initRegistration(server, req)));
        server.get("getVote", req -> StubServer.Reply.json(newest(server, "votes", req, r -> true)));
        server.get("getVotePartner", req -> StubServer.Reply.json(
                server.list("voteoptions", req, r -> eq(r.get("voteid"), req.param("id")))));
        server.post("InitVoter", req -> StubServer.Reply.text(initVoter(server, req)));
        server.get("checkintime", req -> StubServer.Reply.json(checkintime(server, req.param("userid"))));
        server.post("Initcheckin", req -> StubServer.Reply.text(initcheckin(server, req)));
        server.get("GetHome", req -> StubServer.Reply.json(server.list("hometypes", req, r -> true)));
        server.get("GetHomeinfo", req -> StubServer.Reply.json(newest(server, "homearticles", req, byType(req))));
    }

    private static Predicate<JsonObject> byType(StubServer.Request req) {
        String type = req.param("type");
        return r -> eq(r.get("type"), type);
    }

    /** The table's records that pass the filter, newest (ctime) first. */
    private static JsonArray newest(StubServer server, String table, StubServer.Request req, Predicate<JsonObject> filter) {
        List<JsonElement> records = new ArrayList<>();
        server.list(table, req, filter).forEach(records::add);
        records.sort(Comparator.comparing((JsonElement r) -> str(r.getAsJsonObject().get("ctime"))).reversed());
        JsonArray out = new JsonArray();
        records.forEach(out::add);
        return out;
    }

    /** {acrivityid, userid}: signs the user up once, before the deadline, while there is room. */
    static JsonObject initRegistration(StubServer server, StubServer.Request req) {
        JsonObject body = req.json();
        String userid = str(body.get("userid"));
        String activityid = str(body.get("acrivityid"));
        JsonObject activity = server.find("activities", "id", activityid);
        String refusal = null;
        if (server.find("users", "id", userid) == null) {
            refusal = "请先登录";
        } else if (activity == null) {
            refusal = "活动不存在";
        } else if (registered(server, activityid, userid)) {
            refusal = "您已报名";
        } else if (str(activity.get("deadline")).compareTo(now()) < 0) {
            refusal = "报名已截止";
        } else if (Integer.parseInt(str(activity.get("bmrs"))) >= Integer.parseInt(str(activity.get("limitedno")))) {
            refusal = "报名人数已满";
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("result", refusal == null);
        reply.addProperty("message", refusal == null ? "报名成功" : refusal);
        if (refusal == null) {
            JsonObject registration = new JsonObject();
            registration.addProperty("activityid", activityid);
            registration.addProperty("userid", userid);
            registration.addProperty("ctime", now());
            server.table("registrations").add(registration);
            activity.addProperty("bmrs", String.valueOf(Integer.parseInt(str(activity.get("bmrs"))) + 1));
        }
        return reply;
    }

    private static boolean registered(StubServer server, String activityid, String userid) {
        for (JsonElement e : server.table("registrations")) {
            if (eq(e.getAsJsonObject().get("activityid"), activityid) && eq(e.getAsJsonObject().get("userid"), userid)) {
                return true;
            }
        }
        return false;
    }

    /**
     * {partnerid: the vote's id, id: the option's id, userid}, as the app sends them: 1 counted,
     * 2 the user has voted in this vote already, 0 refused (no such option or user, outside the
     * voting time, or not of the user type the vote is for).
     */
    static String initVoter(StubServer server, StubServer.Request req) {
        JsonObject body = req.json();
        String voteid = str(body.get("partnerid"));
        String userid = str(body.get("userid"));
        JsonObject option = server.find("voteoptions", "id", str(body.get("id")));
        JsonObject vote = server.find("votes", "id", voteid);
        JsonObject user = server.find("users", "id", userid);
        if (option == null || vote == null || user == null || !eq(option.get("voteid"), voteid)) {
            return "0";
        }
        for (JsonElement e : server.table("voters")) {
            if (eq(e.getAsJsonObject().get("voteid"), voteid) && eq(e.getAsJsonObject().get("userid"), userid)) {
                return "2";
            }
        }
        String utype = str(vote.get("utype"));
        boolean forAll = !utype.matches("0[1-5]");
        if (now().compareTo(str(vote.get("btime"))) < 0 || now().compareTo(str(vote.get("etime"))) > 0
                || !forAll && !eq(user.get("utype"), utype)) {
            return "0";
        }
        JsonObject voter = new JsonObject();
        voter.addProperty("voteid", voteid);
        voter.addProperty("optionid", str(option.get("id")));
        voter.addProperty("userid", userid);
        voter.addProperty("ctime", now());
        server.table("voters").add(voter);
        option.addProperty("ps", option.get("ps").getAsInt() + 1);
        return "1";
    }

    /** The user's last check-in {ctime ("" if none), continueDay: the run of days up to today or yesterday}. */
    static JsonObject checkintime(StubServer server, String userid) {
        String last = "";
        Set<String> days = new HashSet<>();
        for (JsonElement e : server.table("checkins")) {
            if (eq(e.getAsJsonObject().get("userid"), userid)) {
                String ctime = str(e.getAsJsonObject().get("ctime"));
                days.add(ctime.split(" ")[0]);
                last = ctime.compareTo(last) > 0 ? ctime : last;
            }
        }
        LocalDate day = LocalDate.now();
        if (!days.contains(day.toString())) {
            day = day.minusDays(1);
        }
        int run = 0;
        while (days.contains(day.toString())) {
            run++;
            day = day.minusDays(1);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("ctime", last);
        reply.addProperty("continueDay", run);
        return reply;
    }

    /** {userid, lasttime}: records today's check-in (once a day) and adds the check-in rule's points. */
    static String initcheckin(StubServer server, StubServer.Request req) {
        String userid = str(req.json().get("userid"));
        if (server.find("users", "id", userid) == null
                || checkintime(server, userid).get("ctime").getAsString().startsWith(LocalDate.now().toString())) {
            return "0";
        }
        JsonObject checkin = new JsonObject();
        checkin.addProperty("userid", userid);
        checkin.addProperty("ctime", now());
        server.table("checkins").add(checkin);
        JsonObject rule = server.find("rules", "lxtype", CHECKIN_RULE);
        if (rule != null) {
            JsonObject points = new JsonObject();
            points.addProperty("userid", userid);
            points.addProperty("type", str(rule.get("lxname")));
            points.addProperty("num", rule.get("num").getAsInt());
            points.addProperty("ctime", now());
            server.table("pointsdetails").add(points);
        }
        return "1";
    }

}
