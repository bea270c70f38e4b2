// Stand-in for the app's backend (not available here): a small local HTTP server that does the
// backend's work for real (stored users with salted password hashes, tokens, features, feedback,
// products, config, web pages), kept in memory per instance. Started by the tests and the start
// command on 127.0.0.1; each area registers its routes through a Routes class.
package standin;

/*
 * Protocol (the app's API classes are written against exactly this)
 *
 * Every API endpoint is POST with a JSON body (may be empty or "{}") and answers HTTP 200 with the
 * envelope {"code": int, "message": string, "data": any}. code 0 = success; errors keep HTTP 200
 * and carry a non-zero code with a Chinese message. A body that is not a JSON object: code 400
 * "请求格式错误". Unknown path: HTTP 404 (code 404), wrong method: HTTP 405 (code 405).
 * Auth: header "Authorization: Bearer <token>"; random UUID tokens issued at login/register, several
 * per user; missing/unknown token on an auth endpoint -> code 401 "登录已失效，请重新登录".
 *
 * LoginVO   = {"token": string, "userId": number, "userName": string, "features": [string]}
 * ProductVO = {"id": number, "name": string, "price": number, "feature": string}
 *
 * POST /api/user/register {"userName","password"} -> LoginVO
 *        empty name/password -> 1 "用户名或密码不能为空"; name taken -> 1 "用户名已存在"
 * POST /api/user/login    {"userName","password"} -> LoginVO; unknown user/wrong password -> 1 "用户名或密码错误"
 * POST /api/user/info     (auth) -> LoginVO of the token's user, features current
 * POST /api/user/cancel   (auth) {"password"} -> 0, the user and all their tokens are removed;
 *        wrong password -> 1 "密码错误"
 * POST /api/config        {} -> {name: string value}: APP_DOWNLOAD_URL (<url>pages/download.html),
 *        IS_CHARGE "true", mapvr_show_mapno "true", and the rest of common.json's "config"
 *        ("{base}" in data files is replaced by this server's url())
 * POST /api/feedback/add  {"title","content","contact"} -> 0, stored with the token's user name if any;
 *        empty content -> 1 "反馈内容不能为空"
 * POST /api/product/list  {"feature"} -> [ProductVO] of that feature (empty feature: all products)
 * POST /api/pay/order     (auth) {"productId","payType","where"} -> billing stand-in, never paid:
 *        code 2 "支付未完成，您仍是普通用户", data {"orderId": string, "paid": false};
 *        unknown product -> 1 "商品不存在"
 * GET  /pages/<name>.html -> text/html; charset=utf-8: privacy, user_agreement, collected_list,
 *        sdk_share_list, vip_agreement, download; unknown page -> HTTP 404
 * POST /api/mapvr/video/search {"page","pageSize","keyword","sourceTag"} -> {"content": [VideoSourceVO]}:
 *        zero-based page of videos whose title holds keyword (and of sourceTag if given); VideoSourceVO =
 *        {"title","thumbUrl","videoUrl","isVip"}
 * POST /api/mapvr/country/list {} -> [Country]: {"id","name","picimage"}
 * POST /api/mapvr/scenic/search {"page","keyword","tags","countryId","cityId","vipOnly","overseasScenicOnly","pageSize"}
 *        -> {"content": [ScenicSpot]}: zero-based page (pageSize, default 10) of foreign or domestic spots
 *        matching the filters (empty/0 match all; cityId ignored); ScenicSpot = {"title","poster","isVip","pid",...}
 * POST /api/mapvr/streetview/search {"page","keyword"} -> {"content": [ScenicSpot]}: domestic street views, pages of 10
 * GET  /images/<path> -> image/png placeholder drawn for any path; GET /videos/<n>.mp4 -> video/mp4 clip
 * Java API for tests (never called by the app; the only way to grant membership):
 * grantFeature(userName, feature), feedback() [{"id","title","content","contact","userName","time"}],
 * userNames().
 * videoOutage(message): until set back to null, the video search fails with code 1 and message.
 */

import com.google.gson.*;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;

public final class StandInServer {

    /** One area's endpoints: register them with {@link #post} / {@link #get}. */
    public interface Routes { void register(StandInServer server); }

    /** Returns the data (wrapped in a code-0 envelope), a {@link Reply}, or a {@link Raw} answer. */
    public interface Handler { Object handle(Request req) throws Exception; }

    /** The envelope; return one to choose code and message. */
    public static final class Reply {
        public final int code; public final String message; public final Object data;
        public Reply(int code, String message, Object data) { this.code = code; this.message = message; this.data = data; }
    }

    /** A non-JSON answer (web pages). */
    public static final class Raw {
        final int status; final String contentType; final byte[] body;
        public Raw(int status, String contentType, String body) {
            this.status = status; this.contentType = contentType; this.body = body.getBytes(StandardCharsets.UTF_8);
        }
        public Raw(int status, String contentType, byte[] body) { this.status = status; this.contentType = contentType; this.body = body; }
    }

    /** Thrown by a handler to answer an error envelope (HTTP 200). */
    public static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        public final int code;
        public ApiError(int code, String message) { super(message); this.code = code; }
    }

    public static Reply ok(Object data) { return new Reply(0, "成功", data); }
    public static Reply fail(int code, String message) { return new Reply(code, message, null); }

    /** One call: parsed JSON body, query parameters, headers, and the token's user. */
    public static final class Request {
        public final StandInServer server; public final String method, path;
        public final Map<String, String> query; public final Headers headers; public final JsonObject body;

        Request(StandInServer server, HttpExchange ex, JsonObject body) {
            this.server = server; this.method = ex.getRequestMethod(); this.path = ex.getRequestURI().getPath();
            this.query = parseQuery(ex.getRequestURI().getRawQuery()); this.headers = ex.getRequestHeaders(); this.body = body;
        }
        public String header(String name) { return headers.getFirst(name); }
        public String query(String name) { return query.get(name); }
        /** The bearer token, or null. */
        public String token() {
            String h = header("Authorization");
            if (h == null) return null;
            h = h.trim();
            return h.regionMatches(true, 0, "Bearer ", 0, 7) ? h.substring(7).trim() : h;
        }
        /** The logged-in user, or null. */
        public AccountRoutes.User user() { return server.accounts.userForToken(token()); }
        /** The logged-in user; otherwise the call answers code 401. */
        public AccountRoutes.User requireUser() {
            AccountRoutes.User u = user();
            if (u == null) throw new ApiError(401, "登录已失效，请重新登录");
            return u;
        }
        /** A body field (else the query parameter) as a string; "" when absent or null. */
        public String str(String name) {
            JsonElement e = body.get(name);
            if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            String q = query(name);
            return q == null ? "" : q;
        }
        /** A body field (else the query parameter) as an int; def when absent or not a number. */
        public int integer(String name, int def) {
            try { String s = str(name).trim(); return s.isEmpty() ? def : (int) Double.parseDouble(s); }
            catch (NumberFormatException e) { return def; }
        }
        /** The body as an object of the given class. */
        public <T> T as(Class<T> type) { return server.gson.fromJson(body, type); }
    }

    public final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final Map<String, Handler> routes = new ConcurrentHashMap<>(); // "POST /path"; "/x/*" = prefix
    private final Map<String, String> dataText = new ConcurrentHashMap<>();
    final AccountRoutes accounts;
    final CommonRoutes common;
    final LiveRoutes live;
    private HttpServer http;
    private ExecutorService executor;

    public StandInServer() {
        accounts = add(new AccountRoutes());
        common = add(new CommonRoutes());
        live = add(new LiveRoutes());
        add(new PlanetRoutes());
        add(new SearchRoutes());
        add(new ContentRoutes());
        // Other areas: add(new XxxRoutes());
    }

    public <T extends Routes> T add(T area) { area.register(this); return area; }
    public void post(String path, Handler h) { routes.put("POST " + path, h); }
    /** A path ending in "/*" matches every path under it. */
    public void get(String path, Handler h) { routes.put("GET " + path, h); }

    public StandInServer start() throws IOException { return start(0); }

    public synchronized StandInServer start(int port) throws IOException {
        if (http != null) throw new IllegalStateException("already started");
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "standin-http"); t.setDaemon(true); return t; });
        http.setExecutor(executor);
        http.createContext("/", this::dispatch);
        http.start();
        return this;
    }

    public synchronized void stop() {
        if (http == null) return;
        http.stop(0);
        executor.shutdownNow();
        http = null;
    }

    public synchronized String url() {
        if (http == null) throw new IllegalStateException("not started");
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    // Test API: what only a test may do or read.
    public boolean grantFeature(String userName, String feature) { return accounts.grant(userName, feature); }
    public List<Map<String, Object>> feedback() { return common.feedback(); }
    public List<String> userNames() { return accounts.userNames(); }
    public void videoOutage(String message) { live.outage = message; }

    /** A fresh copy of standin/data/<area>.json with "{base}" replaced by url() once started; {} if absent. */
    public JsonObject data(String area) {
        String text = dataText.computeIfAbsent(area, StandInServer::readData);
        synchronized (this) { if (http != null) text = text.replace("{base}", url()); }
        return JsonParser.parseString(text).getAsJsonObject();
    }

    private static String readData(String area) {
        String name = "standin/data/" + area + ".json";
        try (InputStream in = StandInServer.class.getClassLoader().getResourceAsStream(name)) {
            if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            String dir = System.getProperty("standin.data.dir");
            for (String d : new String[] {dir, "stubs/standin/data", "../stubs/standin/data", "standin/data", "data"}) {
                Path p = d == null ? null : Path.of(d, area + ".json");
                if (p != null && Files.isRegularFile(p)) return Files.readString(p, StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + name, e);
        }
        return "{}";
    }

    private Handler find(String method, String path) {
        Handler h = routes.get(method + " " + path);
        String best = null;
        if (h == null) for (String key : routes.keySet()) {
            String prefix = key.endsWith("/*") ? key.substring(0, key.length() - 1) : null;
            if (prefix != null && (method + " " + path).startsWith(prefix) && (best == null || prefix.length() > best.length())) best = key;
        }
        return h != null ? h : best == null ? null : routes.get(best);
    }

    private void dispatch(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod(), path = ex.getRequestURI().getPath();
            Handler h = find(method, path);
            if (h == null) {
                boolean other = find("GET".equals(method) ? "POST" : "GET", path) != null;
                write(ex, other ? 405 : 404, other ? fail(405, "请求方法不支持") : fail(404, "接口不存在"));
                return;
            }
            Object out;
            try {
                String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
                JsonObject body;
                try { body = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject(); }
                catch (RuntimeException e) { throw new ApiError(400, "请求格式错误"); }
                out = h.handle(new Request(this, ex, body));
            } catch (ApiError e) {
                out = fail(e.code, e.getMessage());
            } catch (Exception e) {
                e.printStackTrace();
                write(ex, 500, fail(500, "服务器错误：" + e));
                return;
            }
            write(ex, 200, out);
        } finally {
            ex.close();
        }
    }

    private void write(HttpExchange ex, int status, Object out) throws IOException {
        byte[] bytes;
        String type = "application/json; charset=utf-8";
        if (out instanceof Raw) {
            Raw raw = (Raw) out;
            status = raw.status; type = raw.contentType; bytes = raw.body;
        } else {
            bytes = gson.toJson(out instanceof Reply ? out : ok(out)).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
            map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return map;
    }

    /** Runs the server by hand: java standin.StandInServer [port] (default 8880). */
    public static void main(String[] args) throws IOException {
        StandInServer server = new StandInServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8880);
        System.out.println("Stand-in backend at " + server.url());
    }
}
