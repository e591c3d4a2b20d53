package com.pelnevik.wangwei.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static com.pelnevik.wangwei.stub.StubServer.eq;
import static com.pelnevik.wangwei.stub.StubServer.now;
import static com.pelnevik.wangwei.stub.StubServer.str;

/**
 * The stand-in server's endpoints for the community tab (posts, comments, likes): see StubServer.
 * Tables: posttypes {tcode, tname}; posts {id, type, userid, title, centent, ctime, cks (views),
 * pls (comments), dzs (likes), imgcentent, status}; comments {id, postid, userid, type "0"
 * comment / "1" reply, parentid, centent, ctime}; likes {postid, userid}; messages {id, userid
 * (recipient), centent, ctime, isread}, read by the 我的 tab's GetMessage.
 */
final class CommunityEndpoints {

    private CommunityEndpoints() {
    }

    static void register(StubServer server) {
        server.get("posttype", req -> StubServer.Reply.json(server.list("posttypes", req, r -> true)));
        server.post("getupost", req -> getupost(server, req));
        server.post("Attention", req -> attention(server, req));
        server.get("applistpost", req -> applistpost(server, req));
        server.post("comment", req -> comment(server, req, false));
        server.post("reply", req -> comment(server, req, true));
        server.post("appupost", req -> appupost(server, req));
        server.post("appfiles", req -> appfiles(server, req));
    }

    /**
     * {sort, type, title} from the tab, {sort, userid} from 我的帖子, {id} for one post. Each given
     * key filters (type "" = all, title = part of the title); sort "1" newest first, "2" most
     * likes, "3" most views, "4" most comments.
     */
    static StubServer.Reply getupost(StubServer server, StubServer.Request req) {
        JsonObject body = req.json();
        String id = str(body.get("id"));
        String type = str(body.get("type"));
        String title = str(body.get("title"));
        String userid = str(body.get("userid"));
        List<JsonObject> posts = new ArrayList<>();
        for (JsonElement e : server.table("posts")) {
            JsonObject p = e.getAsJsonObject();
            if ((id.isEmpty() || eq(p.get("id"), id)) && (type.isEmpty() || eq(p.get("type"), type))
                    && str(p.get("title")).contains(title) && (userid.isEmpty() || eq(p.get("userid"), userid))) {
                posts.add(p);
            }
        }
        Comparator<JsonObject> newest = Comparator.comparing((JsonObject p) -> str(p.get("ctime"))).reversed();
        String key = str(body.get("sort")).equals("2") ? "dzs" : str(body.get("sort")).equals("3") ? "cks"
                : str(body.get("sort")).equals("4") ? "pls" : null;
        posts.sort(key == null ? newest
                : Comparator.comparingInt((JsonObject p) -> -p.get(key).getAsInt()).thenComparing(newest));
        JsonArray out = new JsonArray();
        for (JsonObject p : posts) {
            JsonObject post = p.deepCopy();
            JsonObject author = server.find("users", "id", str(p.get("userid")));
            post.addProperty("uname", author == null ? "" : str(author.get("nickname")));
            post.addProperty("imgurl", author == null ? "" : str(author.get("headimg")));
            out.add(server.view(post, req));
        }
        return StubServer.Reply.json(out);
    }

    /** {postid, type, userid}: type "0" likes the post once per user (1, or 2 if liked), "2" counts a view. */
    static StubServer.Reply attention(StubServer server, StubServer.Request req) {
        JsonObject body = req.json();
        JsonObject post = server.find("posts", "id", str(body.get("postid")));
        String userid = str(body.get("userid"));
        String type = str(body.get("type"));
        if (post != null && type.equals("2")) {
            post.addProperty("cks", post.get("cks").getAsInt() + 1);
            return StubServer.Reply.text("1");
        }
        if (post == null || !type.equals("0") || server.find("users", "id", userid) == null) {
            return StubServer.Reply.text("0");
        }
        for (JsonElement e : server.table("likes")) {
            if (eq(e.getAsJsonObject().get("postid"), str(post.get("id"))) && eq(e.getAsJsonObject().get("userid"), userid)) {
                return StubServer.Reply.text("2");
            }
        }
        JsonObject like = new JsonObject();
        like.addProperty("postid", str(post.get("id")));
        like.addProperty("userid", userid);
        server.table("likes").add(like);
        post.addProperty("dzs", post.get("dzs").getAsInt() + 1);
        return StubServer.Reply.text("1");
    }

    /** ?postid=: its comments and replies in the order written, with the writers' nicknames. */
    static StubServer.Reply applistpost(StubServer server, StubServer.Request req) {
        String postid = req.param("postid");
        JsonArray out = new JsonArray();
        for (JsonElement e : server.table("comments")) {
            JsonObject c = e.getAsJsonObject();
            if (!eq(c.get("postid"), postid)) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("id", str(c.get("id")));
            row.addProperty("userid", str(c.get("userid")));
            row.addProperty("nickname", nickname(server, str(c.get("userid"))));
            row.addProperty("type", str(c.get("type")));
            JsonObject parent = server.find("comments", "id", str(c.get("parentid")));
            row.addProperty("upname", parent == null ? "" : nickname(server, str(parent.get("userid"))));
            row.addProperty("centent", str(c.get("centent")));
            row.addProperty("ctime", str(c.get("ctime")));
            out.add(row);
        }
        return StubServer.Reply.json(out);
    }

    /**
     * {centent, postid, ctime, type, parentid, userid}: a comment on the post, or (reply) on the
     * comment parentid. Raises the post's comment count and leaves a message for the post's or the
     * comment's writer.
     */
    static StubServer.Reply comment(StubServer server, StubServer.Request req, boolean reply) {
        JsonObject body = req.json();
        JsonObject post = server.find("posts", "id", str(body.get("postid")));
        JsonObject parent = reply ? server.find("comments", "id", str(body.get("parentid"))) : null;
        String userid = str(body.get("userid"));
        String centent = str(body.get("centent"));
        JsonObject user = server.find("users", "id", userid);
        if (post == null || user == null || centent.isEmpty() || (reply && (parent == null || !eq(parent.get("postid"), str(post.get("id")))))) {
            return StubServer.Reply.text("0");
        }
        String ctime = str(body.get("ctime")).isEmpty() ? now() : str(body.get("ctime"));
        JsonObject c = new JsonObject();
        c.addProperty("id", server.nextId("comments"));
        c.addProperty("postid", str(post.get("id")));
        c.addProperty("userid", userid);
        c.addProperty("type", reply ? "1" : "0");
        c.addProperty("parentid", reply ? str(parent.get("id")) : "0");
        c.addProperty("centent", centent);
        c.addProperty("ctime", ctime);
        server.table("comments").add(c);
        post.addProperty("pls", post.get("pls").getAsInt() + 1);
        String recipient = str((reply ? parent : post).get("userid"));
        if (!recipient.equals(userid)) {
            JsonObject m = new JsonObject();
            m.addProperty("id", server.nextId("messages"));
            m.addProperty("userid", recipient);
            m.addProperty("centent", str(user.get("nickname")) + (reply ? " 回复了你的评论：" : " 评论了你的帖子《" + str(post.get("title")) + "》：") + centent);
            m.addProperty("ctime", ctime);
            m.addProperty("isread", "0");
            server.table("messages").add(m);
        }
        return StubServer.Reply.text("1");
    }

    /** {title, type, userid, centent}: a new post, listed at once; answers its id. */
    static StubServer.Reply appupost(StubServer server, StubServer.Request req) {
        JsonObject body = req.json();
        String userid = str(body.get("userid"));
        if (server.find("users", "id", userid) == null) {
            return StubServer.Reply.status(400, "no such user");
        }
        JsonObject p = new JsonObject();
        String id = server.nextId("posts");
        p.addProperty("id", id);
        p.addProperty("type", str(body.get("type")));
        p.addProperty("userid", userid);
        p.addProperty("title", str(body.get("title")));
        p.addProperty("centent", str(body.get("centent")));
        p.addProperty("ctime", now());
        p.addProperty("cks", 0);
        p.addProperty("pls", 0);
        p.addProperty("dzs", 0);
        p.addProperty("imgcentent", "");
        p.addProperty("status", "1");
        server.table("posts").add(p);
        return StubServer.Reply.text(id);
    }

    /**
     * ?pid=, part "file": adds the picture to the post's pictures, or to those of the repair with
     * that id (the 我的 tab's Repair) when no post has it; at most 3. Answers the number 1.
     */
    static StubServer.Reply appfiles(StubServer server, StubServer.Request req) {
        JsonObject record = server.find("posts", "id", req.param("pid"));
        if (record == null) {
            record = server.find("repairs", "id", req.param("pid"));
        }
        byte[] file = req.filePart("file");
        String pictures = record == null ? "" : str(record.get("imgcentent"));
        if (record == null || file == null || file.length == 0 || pictures.split(",").length >= 3) {
            return StubServer.Reply.json(new JsonPrimitive("0"));
        }
        String path = server.storeUpload(file);
        record.addProperty("imgcentent", pictures.isEmpty() ? path : pictures + "," + path);
        return StubServer.Reply.json(new JsonPrimitive(1));
    }

    private static String nickname(StubServer server, String userid) {
        JsonObject user = server.find("users", "id", userid);
        return user == null ? "" : str(user.get("nickname"));
    }

}
