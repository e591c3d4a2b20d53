/*
 * Stand-in for the community server, written for this project: the real server of the app (its
 * API under http://HOST/api/App/ and its images) can't be had here. A small HTTP server in plain
 * Java (com.sun.net.httpserver + Gson) that keeps its state in memory for the run, starting from
 * seed.json beside this class, and computes every answer from that state and the request.
 *
 * Images: the seed's images are the class-path resources img/*.png beside this class; uploaded
 * ones are kept in memory. Both are served under /img/NAME. The state holds an image as the path
 * "/img/NAME"; answers turn it into a full URL on this server (the Host the request came to), as
 * ImageDisplayUtil shows a full URL as it is.
 *
 * Adding an endpoint: write a method Reply name(Request) and register it in routes(); the endpoints
 * of each part of the app stand in their own class beside this one (HomeEndpoints ...).
 */
package com.pelnevik.wangwei.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {

    public static final String API_PATH = "/api/App/";
    public static final String IMG_PATH = "/img/";

    /** The keys of an lguser answer: the fields of login.bean.UserInfo. */
    static final String[] USER_KEYS = {"id", "lgname", "nickname", "headimg", "isattest", "sex", "uname", "utype"};
    /** Record keys that hold images ("/img/NAME", comma-separated where there are several). */
    static final String[] IMAGE_KEYS = {"headimg", "imgurl", "imgcentent"};

    private static final Pattern IMAGE_NAME = Pattern.compile("[A-Za-z0-9_-]+\\.(png|jpg|gif)");
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** One endpoint: computes the reply from the state and the request. */
    public interface Endpoint {
        Reply handle(Request request) throws Exception;
    }

    private static final class Route {
        final String method;
        final Endpoint endpoint;

        Route(String method, Endpoint endpoint) {
            this.method = method;
            this.endpoint = endpoint;
        }
    }

    private final HttpServer server;
    private final ExecutorService executor;
    private final Map<String, Route> routes = new HashMap<>();
    private final Random random = new Random();

    // the state: guarded by this
    private JsonObject db;
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private int uploadCount;

    private StubServer(HttpServer server) {
        this.server = server;
        this.executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        routes();
        reset();
        server.createContext("/", this::exchange);
        server.setExecutor(executor);
        server.start();
    }

    /** Starts the server on 127.0.0.1:port (0 = any free port). */
    public static StubServer start(int port) {
        try {
            return new StubServer(HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0));
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the stub server on port " + port, e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String apiBase() {
        return "http://127.0.0.1:" + port() + API_PATH;
    }

    public String imageBase() {
        return "http://127.0.0.1:" + port();
    }

    /** Back to the seed state: seed data, no uploads, no SMS codes. */
    public synchronized void reset() {
        db = loadSeed();
        uploads.clear();
        smsCodes.clear();
        uploadCount = 0;
    }

    /** The last code that valiuser sent to the phone (what the user reads on it), null if none. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubServer stub = start(port);
        System.out.println("StubServer port " + stub.port() + " api " + stub.apiBase() + " images " + stub.imageBase());
    }

    // ------------------------------------------------------------------ endpoints

    private void routes() {
        post("valiuser", this::valiuser);
        get("lguser", this::lguser);
        post("eduser", this::eduser);
        post("addhimg", this::addhimg);
        get("getcommunity", this::getcommunity);
        get("getroom", this::getroom);
        HomeEndpoints.register(this);
        CommunityEndpoints.register(this);
        MallEndpoints.register(this);
        MineEndpoints.register(this);
    }

    /** {phone}: in place of the SMS gateway, makes a 6-digit code, logs it and answers it. */
    Reply valiuser(Request req) {
        String phone = str(req.json().get("phone"));
        if (phone.isEmpty()) {
            return Reply.status(400, "phone missing");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        System.out.println("valiuser " + phone + " code " + code);
        return Reply.text(code);
    }

    /** ?ln=phone: that user; a phone seen for the first time is registered as a 游客 (05). */
    Reply lguser(Request req) {
        String ln = req.param("ln");
        if (ln.isEmpty()) {
            return Reply.status(400, "ln missing");
        }
        JsonObject user = find("users", "lgname", ln);
        if (user == null) {
            user = new JsonObject();
            user.addProperty("id", nextId("users"));
            user.addProperty("lgname", ln);
            user.addProperty("nickname", "");
            user.addProperty("headimg", "");
            user.addProperty("isattest", "0");
            user.addProperty("sex", 2);
            user.addProperty("uname", "");
            user.addProperty("utype", "05");
            table("users").add(user);
            System.out.println("lguser " + ln + " registered as id " + str(user.get("id")));
        }
        return Reply.json(view(user, req, USER_KEYS));
    }

    /**
     * {id, key: value ...}: sets the given fields of that user (a field that is a number stays a
     * number). A real name and an ID number together (identity check) mark the user verified.
     */
    Reply eduser(Request req) {
        JsonObject body = req.json();
        JsonObject user = find("users", "id", str(body.get("id")));
        if (user == null) {
            return Reply.text("0");
        }
        Map<String, JsonElement> changes = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            String key = e.getKey();
            if (key.equals("id") || e.getValue().isJsonNull()) {
                continue;
            }
            String value = str(e.getValue());
            JsonElement old = user.get(key);
            if (old != null && old.isJsonPrimitive() && old.getAsJsonPrimitive().isNumber()) {
                try {
                    changes.put(key, new JsonPrimitive(new BigDecimal(value.trim())));
                } catch (NumberFormatException ex) {
                    return Reply.text("0");
                }
            } else {
                changes.put(key, new JsonPrimitive(value));
            }
        }
        for (Map.Entry<String, JsonElement> e : changes.entrySet()) {
            user.add(e.getKey(), e.getValue());
        }
        if (!str(body.get("uname")).isEmpty() && !str(body.get("idcard")).isEmpty()) {
            user.addProperty("isattest", "1");
        }
        return Reply.text("1");
    }

    /** ?id=userId, multipart part "file": stores the image as the user's headimg. */
    Reply addhimg(Request req) {
        JsonObject user = find("users", "id", req.param("id"));
        byte[] file = req.filePart("file");
        if (user == null || file == null || file.length == 0) {
            return Reply.json(new JsonPrimitive("0"));
        }
        user.addProperty("headimg", storeUpload(file));
        return Reply.json(new JsonPrimitive(1));
    }

    Reply getcommunity(Request req) {
        return Reply.json(list("communities", req, r -> true));
    }

    /** ?communityid=: the rooms of that community; else ?userid=: the user's own room. */
    Reply getroom(Request req) {
        final String communityid = req.param("communityid");
        if (!communityid.isEmpty()) {
            return Reply.json(list("rooms", req, r -> eq(r.get("communityid"), communityid)));
        }
        JsonObject user = find("users", "id", req.param("userid"));
        final String roomid = user == null ? "" : str(user.get("roomid"));
        return Reply.json(list("rooms", req, r -> !roomid.isEmpty() && eq(r.get("id"), roomid)));
    }

    // ------------------------------------------------------------------ state helpers

    /** A table of the state (created empty if the seed has none). */
    JsonArray table(String name) {
        JsonElement t = db.get(name);
        if (t == null || !t.isJsonArray()) {
            t = new JsonArray();
            db.add(name, t);
        }
        return t.getAsJsonArray();
    }

    /** The first record of the table whose key equals value (numbers and strings alike). */
    JsonObject find(String table, String key, String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        for (JsonElement e : table(table)) {
            if (eq(e.getAsJsonObject().get(key), value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The table's records that pass the filter, as answered (image paths made URLs). */
    JsonArray list(String table, Request req, Predicate<JsonObject> filter, String... keys) {
        JsonArray out = new JsonArray();
        for (JsonElement e : table(table)) {
            if (filter.test(e.getAsJsonObject())) {
                out.add(view(e.getAsJsonObject(), req, keys));
            }
        }
        return out;
    }

    /** A new id for the table: one more than the largest numeric id in it. */
    String nextId(String table) {
        long max = 0;
        for (JsonElement e : table(table)) {
            try {
                max = Math.max(max, Long.parseLong(str(e.getAsJsonObject().get("id"))));
            } catch (NumberFormatException ignored) {
                // non-numeric ids take no part
            }
        }
        return String.valueOf(max + 1);
    }

    /** A copy of the record as answered: the given keys (all if none), image paths as URLs. */
    JsonObject view(JsonObject record, Request req, String... keys) {
        JsonObject out = new JsonObject();
        if (keys.length == 0) {
            for (Map.Entry<String, JsonElement> e : record.entrySet()) {
                out.add(e.getKey(), e.getValue().deepCopy());
            }
        } else {
            for (String key : keys) {
                if (record.has(key)) {
                    out.add(key, record.get(key).deepCopy());
                }
            }
        }
        for (String key : IMAGE_KEYS) {
            JsonElement v = out.get(key);
            if (v != null && v.isJsonPrimitive()) {
                out.addProperty(key, imageUrls(v.getAsString(), req));
            }
        }
        return out;
    }

    /** Each "/img/NAME" of a comma-separated list as a full URL on the host the request came to. */
    String imageUrls(String paths, Request req) {
        if (paths.isEmpty()) {
            return paths;
        }
        String base = "http://" + (req.host().isEmpty() ? "127.0.0.1:" + port() : req.host());
        StringBuilder sb = new StringBuilder();
        for (String p : paths.split(",")) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(p.startsWith(IMG_PATH) ? base + p : p);
        }
        return sb.toString();
    }

    /** Keeps an uploaded image; returns its path "/img/NAME". */
    String storeUpload(byte[] data) {
        String ext = "jpg";
        if (data.length > 3 && (data[0] & 0xff) == 0x89 && data[1] == 'P' && data[2] == 'N' && data[3] == 'G') {
            ext = "png";
        } else if (data.length > 2 && data[0] == 'G' && data[1] == 'I' && data[2] == 'F') {
            ext = "gif";
        }
        String name = "up" + (++uploadCount) + "." + ext;
        uploads.put(name, data);
        return IMG_PATH + name;
    }

    /** A value as text: strings as they are, whole numbers without ".0", null as "". */
    static String str(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return "";
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber()) {
            BigDecimal d = e.getAsBigDecimal().stripTrailingZeros();
            return d.scale() <= 0 ? d.toBigInteger().toString() : d.toPlainString();
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** The time now as the app's records keep it: "yyyy-MM-dd HH:mm:ss". */
    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static boolean eq(JsonElement e, String value) {
        return e != null && !e.isJsonNull() && str(e).equals(value);
    }

    private JsonObject loadSeed() {
        try (Reader r = new InputStreamReader(resource("seed.json"), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read seed.json", e);
        }
    }

    private static InputStream resource(String name) throws IOException {
        InputStream in = StubServer.class.getResourceAsStream(name);
        if (in == null) {
            throw new IOException("no resource " + name);
        }
        return in;
    }

    // ------------------------------------------------------------------ HTTP

    void get(String name, Endpoint endpoint) {
        routes.put(name, new Route("GET", endpoint));
    }

    void post(String name, Endpoint endpoint) {
        routes.put(name, new Route("POST", endpoint));
    }

    private void exchange(HttpExchange ex) {
        try {
            Reply reply;
            try {
                String path = ex.getRequestURI().getPath();
                if (path.startsWith(API_PATH)) {
                    Route route = routes.get(path.substring(API_PATH.length()));
                    if (route == null) {
                        reply = Reply.status(404, "no such endpoint");
                    } else if (!route.method.equals(ex.getRequestMethod())) {
                        reply = Reply.status(405, "method not allowed");
                    } else {
                        Request req = new Request(ex);
                        synchronized (this) {
                            reply = route.endpoint.handle(req);
                        }
                    }
                } else if (path.startsWith(IMG_PATH) && ex.getRequestMethod().equals("GET")) {
                    reply = image(path.substring(IMG_PATH.length()));
                } else {
                    reply = Reply.status(404, "not found");
                }
            } catch (Exception e) {
                e.printStackTrace();
                reply = Reply.status(500, String.valueOf(e));
            }
            ex.getResponseHeaders().set("Content-Type", reply.contentType);
            ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
            if (reply.body.length > 0) {
                OutputStream out = ex.getResponseBody();
                out.write(reply.body);
                out.close();
            }
        } catch (IOException e) {
            // the client went away
        } finally {
            ex.close();
        }
    }

    private Reply image(String name) throws IOException {
        Matcher m = IMAGE_NAME.matcher(name);
        if (!m.matches()) {
            return Reply.status(404, "not found");
        }
        byte[] data;
        synchronized (this) {
            data = uploads.get(name);
        }
        if (data == null) {
            InputStream in = StubServer.class.getResourceAsStream("img/" + name);
            if (in == null) {
                return Reply.status(404, "not found");
            }
            data = readAll(in);
        }
        String type = m.group(1).equals("jpg") ? "image/jpeg" : "image/" + m.group(1);
        return new Reply(200, type, data);
    }

    static byte[] readAll(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }

    /** One request: method, decoded query parameters, raw body, headers. */
    public static final class Request {
        final String method;
        final Map<String, String> query = new HashMap<>();
        final byte[] body;
        final Headers headers;

        Request(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod();
            headers = ex.getRequestHeaders();
            body = readAll(ex.getRequestBody());
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    String key = decode(eq < 0 ? pair : pair.substring(0, eq));
                    if (!key.isEmpty() && !query.containsKey(key)) {
                        query.put(key, eq < 0 ? "" : decode(pair.substring(eq + 1)));
                    }
                }
            }
        }

        /** A query parameter, "" if absent. */
        public String param(String key) {
            String v = query.get(key);
            return v == null ? "" : v;
        }

        /** The body as text (delMail and delReplycomment send a bare id). */
        public String text() {
            return new String(body, StandardCharsets.UTF_8).trim();
        }

        /** The body as a JSON object; empty if the body is empty or not an object. */
        public JsonObject json() {
            try {
                JsonElement e = JsonParser.parseString(text());
                return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            } catch (RuntimeException e) {
                return new JsonObject();
            }
        }

        public String header(String name) {
            String v = headers.getFirst(name);
            return v == null ? "" : v;
        }

        /** The Host the request was sent to (host:port), "" if none. */
        public String host() {
            return header("Host");
        }

        /** The content of the multipart/form-data part with that name, null if none. */
        public byte[] filePart(String name) {
            Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(header("Content-Type"));
            if (!bm.find()) {
                return null;
            }
            byte[] delimiter = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
            byte[] next = ("\r\n--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
            Pattern wanted = Pattern.compile("(?i)content-disposition:[^\\r\\n]*;\\s*name=\"" + Pattern.quote(name) + "\"");
            int pos = indexOf(body, delimiter, 0);
            while (pos >= 0) {
                int start = pos + delimiter.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                    return null;
                }
                int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (headerEnd < 0) {
                    return null;
                }
                int end = indexOf(body, next, headerEnd + 4);
                if (end < 0) {
                    return null;
                }
                String partHeaders = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
                if (wanted.matcher(partHeaders).find()) {
                    return Arrays.copyOfRange(body, headerEnd + 4, end);
                }
                pos = end + 2;
            }
            return null;
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) {
                    if (data[i + j] != pattern[j]) {
                        continue outer;
                    }
                }
                return i;
            }
            return -1;
        }

        private static String decode(String s) {
            try {
                return URLDecoder.decode(s, "UTF-8");
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                return s;
            }
        }
    }

    /** One reply: status, content type, body. */
    public static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;

        Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        /** Bare text, as the Observable<String> endpoints read it (e.g. 1). */
        public static Reply text(String text) {
            return new Reply(200, "text/plain; charset=UTF-8", text.getBytes(StandardCharsets.UTF_8));
        }

        /** JSON (objects, arrays, or a bare number or string for the Observable<Object> ones). */
        public static Reply json(JsonElement json) {
            return new Reply(200, "application/json; charset=UTF-8",
                    GSON.toJson(json == null ? JsonNull.INSTANCE : json).getBytes(StandardCharsets.UTF_8));
        }

        public static Reply status(int status, String message) {
            return new Reply(status, "text/plain; charset=UTF-8", message.getBytes(StandardCharsets.UTF_8));
        }
    }
}
