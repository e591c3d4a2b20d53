package com.pelnevik.wangwei.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Iterator;

import static com.pelnevik.wangwei.stub.StubServer.eq;
import static com.pelnevik.wangwei.stub.StubServer.now;
import static com.pelnevik.wangwei.stub.StubServer.str;

/**
 * The stand-in server's endpoints for the services, the points mall, the lottery and the mailing
 * addresses: see StubServer. A user's points are what the table pointsdetails gives them less what
 * the table pointsex takes (exchanges and lottery draws).
 */
final class MallEndpoints {

    private static final String[] ADDRESS_KEYS = {"id", "name", "sex", "phone", "address"};
    private static final String[] EXCHANGE_KEYS = {"productname", "price", "integral", "ctime", "name", "phone", "address"};

    private MallEndpoints() {
    }

    static void register(StubServer server) {
        server.get("ConvenientList", req -> StubServer.Reply.json(server.list("servicetypes", req, r -> true, "code", "name", "imgurl")));
        server.get("UnitList", req -> StubServer.Reply.json(server.list("providers", req, r -> eq(r.get("type"), req.param("type")))));
        server.get("MallList", req -> StubServer.Reply.json(server.list("malltypes", req, r -> true)));
        server.get("MallGoodsList", req -> StubServer.Reply.json(server.list("goods", req, r -> eq(r.get("type"), req.param("type")),
                "id", "name", "imgurl", "introduction", "integral", "instock", "price")));
        server.get("MailAddressList", req -> StubServer.Reply.json(server.list("addresses", req, r -> eq(r.get("userid"), req.param("userid")), ADDRESS_KEYS)));
        server.post("InitMail", req -> initMail(server, req));
        server.post("EditMail", req -> editMail(server, req));
        server.post("delMail", req -> delMail(server, req));
        server.post("Initpoint", req -> initpoint(server, req));
        server.get("pointbyuser", req -> StubServer.Reply.json(server.list("pointsex", req,
                r -> eq(r.get("userid"), req.param("userid")) && r.has("commodityid"), EXCHANGE_KEYS)));
        server.get("GetLotteryInfo", req -> StubServer.Reply.json(server.list("lotteries", req, r -> true, "imgurl", "integral")));
        server.get("GetPrizeinfo", req -> StubServer.Reply.json(server.list("prizes", req, r -> true, "id", "grade", "name", "count", "use")));
        server.post("InitWinning", req -> initWinning(server, req));
        server.get("WinningList", req -> StubServer.Reply.json(server.list("winnings", req, r -> eq(r.get("userid"), req.param("userid")), "name")));
        server.get("Integralsum", req -> StubServer.Reply.json(integralsum(server, req.param("userid"))));
    }

    /** {name, address, phone, sex, userid}: a new address of that user. */
    static StubServer.Reply initMail(StubServer server, StubServer.Request req) {
        JsonObject body = req.json();
        if (server.find("users", "id", str(body.get("userid"))) == null) {
            return StubServer.Reply.text("0");
        }
        JsonObject address = new JsonObject();
        address.addProperty("id", server.nextId("addresses"));
        address.addProperty("userid", str(body.get("userid")));
        copyAddress(body, address);
        server.table("addresses").add(address);
        return StubServer.Reply.text("1");
    }

    /** {name, id, address, phone, sex, userid}: sets that address of that user. */
    static StubServer.Reply editMail(StubServer server, StubServer.Request req) {
        JsonObject body = req.json();
        JsonObject address = server.find("addresses", "id", str(body.get("id")));
        if (address == null || !eq(address.get("userid"), str(body.get("userid")))) {
            return StubServer.Reply.text("0");
        }
        copyAddress(body, address);
        return StubServer.Reply.text("1");
    }

    private static void copyAddress(JsonObject from, JsonObject to) {
        for (String key : new String[]{"name", "sex", "phone", "address"}) {
            to.addProperty(key, str(from.get(key)));
        }
    }

    /** The body is the bare id of the address to delete. */
    static StubServer.Reply delMail(StubServer server, StubServer.Request req) {
        String id = req.text().replace("\"", "");
        for (Iterator<JsonElement> it = server.table("addresses").iterator(); it.hasNext(); ) {
            if (eq(it.next().getAsJsonObject().get("id"), id)) {
                it.remove();
                return StubServer.Reply.text("1");
            }
        }
        return StubServer.Reply.text("0");
    }

    /**
     * {num, userid}: a lottery draw spends num points. {commodityid, mailid, num, userid}: an
     * exchange of that item, sent to that address of the user, spends the item's points and one of
     * its stock. Refused (0) when the points or the stock fall short.
     */
    static StubServer.Reply initpoint(StubServer server, StubServer.Request req) {
        JsonObject body = req.json();
        String userid = str(body.get("userid"));
        if (server.find("users", "id", userid) == null) {
            return StubServer.Reply.text("0");
        }
        JsonObject record = new JsonObject();
        record.addProperty("id", server.nextId("pointsex"));
        record.addProperty("userid", userid);
        int num;
        if (body.has("commodityid")) {
            JsonObject goods = server.find("goods", "id", str(body.get("commodityid")));
            JsonObject address = server.find("addresses", "id", str(body.get("mailid")));
            if (goods == null || address == null || !eq(address.get("userid"), userid)
                    || goods.get("instock").getAsInt() <= 0) {
                return StubServer.Reply.text("0");
            }
            num = goods.get("integral").getAsInt();
            if (balance(server, userid) < num) {
                return StubServer.Reply.text("0");
            }
            goods.addProperty("instock", goods.get("instock").getAsInt() - 1);
            record.addProperty("type", "积分兑换");
            record.add("commodityid", body.get("commodityid"));
            record.add("mailid", body.get("mailid"));
            record.add("productname", goods.get("name"));
            record.add("price", goods.get("price"));
            record.addProperty("integral", num);
            record.add("name", address.get("name"));
            record.add("phone", address.get("phone"));
            record.add("address", address.get("address"));
        } else {
            try {
                num = Integer.parseInt(str(body.get("num")));
            } catch (NumberFormatException e) {
                return StubServer.Reply.text("0");
            }
            if (num <= 0 || balance(server, userid) < num) {
                return StubServer.Reply.text("0");
            }
            record.addProperty("type", "积分抽奖");
        }
        record.addProperty("num", num);
        record.addProperty("ctime", now());
        server.table("pointsex").add(record);
        return StubServer.Reply.text("1");
    }

    /** {mailid, prizeid, userid}: the user won that prize; refused (0) when none of it is left. */
    static StubServer.Reply initWinning(StubServer server, StubServer.Request req) {
        JsonObject body = req.json();
        JsonObject prize = server.find("prizes", "id", str(body.get("prizeid")));
        String userid = str(body.get("userid"));
        if (prize == null || server.find("users", "id", userid) == null
                || prize.get("count").getAsInt() - prize.get("use").getAsInt() <= 0) {
            return StubServer.Reply.text("0");
        }
        prize.addProperty("use", prize.get("use").getAsInt() + 1);
        JsonObject win = new JsonObject();
        win.addProperty("id", server.nextId("winnings"));
        win.addProperty("userid", userid);
        win.add("prizeid", prize.get("id"));
        win.addProperty("mailid", str(body.get("mailid")));
        win.add("name", prize.get("name"));
        win.addProperty("ctime", now());
        server.table("winnings").add(win);
        return StubServer.Reply.text("1");
    }

    /** The user's points, posts, comments and unread messages. */
    static JsonObject integralsum(StubServer server, String userid) {
        JsonObject out = new JsonObject();
        out.addProperty("jfnum", balance(server, userid));
        out.addProperty("plnum", count(server, "comments", userid, null));
        out.addProperty("tznum", count(server, "posts", userid, null));
        out.addProperty("wdnum", count(server, "messages", userid, "0"));
        return out;
    }

    /** Points earned (pointsdetails) less points spent (pointsex). */
    static int balance(StubServer server, String userid) {
        return sum(server, "pointsdetails", userid) - sum(server, "pointsex", userid);
    }

    private static int sum(StubServer server, String table, String userid) {
        int sum = 0;
        for (JsonElement e : server.table(table)) {
            JsonObject r = e.getAsJsonObject();
            if (!userid.isEmpty() && eq(r.get("userid"), userid)) {
                sum += r.get("num").getAsInt();
            }
        }
        return sum;
    }

    /** The user's records in the table; with isread given, only those so marked. */
    private static int count(StubServer server, String table, String userid, String isread) {
        int n = 0;
        for (JsonElement e : server.table(table)) {
            JsonObject r = e.getAsJsonObject();
            if (!userid.isEmpty() && eq(r.get("userid"), userid) && (isread == null || eq(r.get("isread"), isread))) {
                n++;
            }
        }
        return n;
    }

}
