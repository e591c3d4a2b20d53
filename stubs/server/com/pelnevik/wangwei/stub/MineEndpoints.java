package com.pelnevik.wangwei.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import static com.pelnevik.wangwei.stub.StubServer.eq;
import static com.pelnevik.wangwei.stub.StubServer.now;
import static com.pelnevik.wangwei.stub.StubServer.str;

/**
 * The stand-in server's endpoints for the 我的 tab: see StubServer.
 *
 * Tables: messages {id, userid (recipient), centent, ctime, isread "0"/"1"}; pointsdetails {userid,
 * type, num, ctime} (earned); pointsex {userid, num, type, ctime} (spent); rules; invitecodes
 * {userid, code}; comments (with posts for their titles); repairs {id, wxid, maintaintitle, centent,
 * userid, user_name, yytime, wxfw, ctime, imgcentent, type (the status text), jdname, result, wcsj,
 * fwpj, fwpl}. Repair ids are "wx" + a number, so that appfiles, which looks a pid up among the
 * posts first, never takes one for a post.
 *
 * POST /api/App/staff/repairstatus is the stand-in's own route, outside the app's API: the property
 * staff's part of a repair, which no screen does. {id, type: "维修中" | "维修完成", jdname, result}
 * moves the repair along (维修完成 sets wcsj to now); answers 1, or 0 for no such repair or status.
 */
final class MineEndpoints {

    static final String REPAIR_DONE = "维修完成";
    static final String REPAIR_WORKING = "维修中";
    static final String REPAIR_NEW = "待处理";

    private static final Random RANDOM = new Random();

    private MineEndpoints() {
    }

    static void register(StubServer server) {
        server.get("GetMessage", req -> getMessage(server, req));
        server.get("clearmessage", req -> clearmessage(server, req));
        server.get("pointsdetailslist", req -> newestFirst(server.list("pointsdetails", req,
                r -> eq(r.get("userid"), req.param("userid")), "type", "num", "ctime")));
        server.get("pointsexlist", req -> newestFirst(server.list("pointsex", req,
                r -> eq(r.get("userid"), req.param("userid")), "type", "num", "ctime")));
        server.get("Integralruleslist", req -> StubServer.Reply.json(server.list("rules", req, r -> true)));
        server.post("InitInvita", req -> initInvita(server, req));
        server.get("applistReply", req -> applistReply(server, req));
        server.post("delReplycomment", req -> delReplycomment(server, req));
        server.post("Repair", req -> repair(server, req));
        server.get("RepairByid", req -> newestFirst(server.list("repairs", req, r -> eq(r.get("userid"), req.param("uid")))));
        server.post("repaircomment", req -> repaircomment(server, req));
        server.post("staff/repairstatus", req -> repairStatus(server, req));
    }

    /** A list answered newest first: by ctime, and of equal times the later in the table first. */
    private static StubServer.Reply newestFirst(JsonArray list) {
        List<JsonElement> rows = new ArrayList<>();
        for (int i = list.size() - 1; i >= 0; i--) {
            rows.add(list.get(i));
        }
        rows.sort((a, b) -> str(b.getAsJsonObject().get("ctime")).compareTo(str(a.getAsJsonObject().get("ctime"))));
        JsonArray out = new JsonArray();
        rows.forEach(out::add);
        return StubServer.Reply.json(out);
    }

    /** ?userid=: the messages sent to that user, newest first. */
    static StubServer.Reply getMessage(StubServer server, StubServer.Request req) {
        String userid = req.param("userid");
        return newestFirst(server.list("messages", req, r -> eq(r.get("userid"), userid), "id", "centent", "ctime", "isread"));
    }

    /** ?userid=: marks that user's messages read. */
    static StubServer.Reply clearmessage(StubServer server, StubServer.Request req) {
        String userid = req.param("userid");
        if (server.find("users", "id", userid) == null) {
            return StubServer.Reply.text("0");
        }
        for (JsonElement e : server.table("messages")) {
            if (eq(e.getAsJsonObject().get("userid"), userid)) {
                e.getAsJsonObject().addProperty("isread", "1");
            }
        }
        return StubServer.Reply.text("1");
    }

    /** {userid}: the user's invite code, made on the first call and the same ever after. */
    static StubServer.Reply initInvita(StubServer server, StubServer.Request req) {
        String userid = str(req.json().get("userid"));
        if (server.find("users", "id", userid) == null) {
            return StubServer.Reply.status(404, "no such user");
        }
        JsonObject invite = server.find("invitecodes", "userid", userid);
        if (invite == null) {
            String code;
            do {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < 6; i++) {
                    sb.append("ABCDEFGHJKLMNPQRSTUVWXYZ23456789".charAt(RANDOM.nextInt(32)));
                }
                code = sb.toString();
            } while (server.find("invitecodes", "code", code) != null);
            invite = new JsonObject();
            invite.addProperty("userid", userid);
            invite.addProperty("code", code);
            server.table("invitecodes").add(invite);
        }
        return StubServer.Reply.text(str(invite.get("code")));
    }

    /** ?userid=: the user's comments and replies, each with its post's title, newest first. */
    static StubServer.Reply applistReply(StubServer server, StubServer.Request req) {
        String userid = req.param("userid");
        JsonArray out = new JsonArray();
        for (JsonElement e : server.list("comments", req, r -> eq(r.get("userid"), userid), "id", "postid", "centent", "ctime")) {
            JsonObject row = e.getAsJsonObject();
            JsonObject post = server.find("posts", "id", str(row.get("postid")));
            row.addProperty("title", post == null ? "" : str(post.get("title")));
            out.add(row);
        }
        return newestFirst(out);
    }

    /** Body: the bare comment id. Removes it and the replies to it; the post's count drops. */
    static StubServer.Reply delReplycomment(StubServer server, StubServer.Request req) {
        String id = req.text().replace("\"", "");
        JsonObject comment = server.find("comments", "id", id);
        if (comment == null) {
            return StubServer.Reply.text("0");
        }
        JsonObject post = server.find("posts", "id", str(comment.get("postid")));
        JsonArray comments = server.table("comments");
        int removed = 0;
        for (int i = comments.size() - 1; i >= 0; i--) {
            JsonObject c = comments.get(i).getAsJsonObject();
            if (eq(c.get("id"), id) || eq(c.get("parentid"), id)) {
                comments.remove(i);
                removed++;
            }
        }
        if (post != null && post.has("pls")) {
            post.addProperty("pls", Math.max(0, post.get("pls").getAsInt() - removed));
        }
        return StubServer.Reply.text("1");
    }

    /** A new repair order of the user; answers its id, under which appfiles stores its photos. */
    static StubServer.Reply repair(StubServer server, StubServer.Request req) {
        JsonObject body = req.json();
        JsonObject user = server.find("users", "id", str(body.get("userid")));
        String title = str(body.get("maintaintitle")).trim();
        if (user == null || title.isEmpty()) {
            return StubServer.Reply.status(400, "user or title missing");
        }
        long max = 0;
        for (JsonElement e : server.table("repairs")) {
            String id = str(e.getAsJsonObject().get("id"));
            if (id.matches("wx\\d+")) {
                max = Math.max(max, Long.parseLong(id.substring(2)));
            }
        }
        String id = "wx" + (max + 1);
        JsonObject repair = new JsonObject();
        repair.addProperty("id", id);
        repair.addProperty("wxid", id);
        repair.addProperty("maintaintitle", title);
        repair.addProperty("centent", str(body.get("centent")));
        repair.addProperty("userid", str(user.get("id")));
        repair.addProperty("user_name", str(user.get("nickname")));
        repair.addProperty("roomno", str(body.get("roomno")));
        repair.addProperty("yytime", str(body.get("yytime")));
        repair.addProperty("wxfw", str(body.get("wxfw")));
        repair.addProperty("ctime", now());
        repair.addProperty("imgcentent", "");
        repair.addProperty("type", REPAIR_NEW);
        server.table("repairs").add(repair);
        return StubServer.Reply.text(id);
    }

    /**
     * {fwpj "1".."5", fwpl, id (the wxid), userid}: the user's rating of a finished repair, once.
     */
    static StubServer.Reply repaircomment(StubServer server, StubServer.Request req) {
        JsonObject body = req.json();
        JsonObject repair = server.find("repairs", "wxid", str(body.get("id")));
        String fwpj = str(body.get("fwpj"));
        String fwpl = str(body.get("fwpl")).trim();
        if (repair == null || !eq(repair.get("userid"), str(body.get("userid")))
                || !eq(repair.get("type"), REPAIR_DONE) || repair.has("fwpj")
                || !fwpj.matches("[1-5]") || fwpl.isEmpty()) {
            return StubServer.Reply.text("0");
        }
        repair.addProperty("fwpj", fwpj);
        repair.addProperty("fwpl", fwpl);
        return StubServer.Reply.text("1");
    }

    /** The staff's part (not the app's API): {id, type 维修中|维修完成, jdname, result}. */
    static StubServer.Reply repairStatus(StubServer server, StubServer.Request req) {
        JsonObject body = req.json();
        JsonObject repair = server.find("repairs", "id", str(body.get("id")));
        String type = str(body.get("type"));
        if (repair == null || !(type.equals(REPAIR_WORKING) || type.equals(REPAIR_DONE))) {
            return StubServer.Reply.text("0");
        }
        repair.addProperty("type", type);
        if (!str(body.get("jdname")).isEmpty()) {
            repair.addProperty("jdname", str(body.get("jdname")));
        }
        if (type.equals(REPAIR_DONE)) {
            repair.addProperty("result", str(body.get("result")));
            repair.addProperty("wcsj", now());
        }
        return StubServer.Reply.text("1");
    }

}
