// Stand-in for the app's backend (not available here): the common area. Remote config, feedback
// (stored in memory), the product list, the billing stand-in (never takes money, always answers
// unpaid) and the app's web pages, from standin/data/common.json.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import standin.StandInServer.Raw;
import standin.StandInServer.Reply;
import standin.StandInServer.Request;

/**
 * Binds four POST routes and one GET prefix; config, products, order and page call
 * server.data("common") on each request. Config puts a download link built from server.url()
 * first, so a config entry with the same key replaces its value. Order searches every product and
 * matches ids either as equal text or as equal numbers through BigDecimal, so "5" matches "5.0".
 * It records the order and answers code 2 with paid set to false. Pages become escaped HTML, with
 * a 404 when the name lacks ".html" or its entry is not an object.
 */
public final class CommonRoutes implements StandInServer.Routes {

    private final List<Map<String, Object>> feedback = new ArrayList<>(); // guarded by itself
    private final List<Map<String, Object>> orders = new ArrayList<>();   // guarded by itself
    private final AtomicLong nextId = new AtomicLong(1);

    @Override
    public void register(StandInServer server) {
        server.post("/api/config", req -> config(server));
        server.post("/api/feedback/add", this::addFeedback);
        server.post("/api/product/list", req -> products(server, req.str("feature").trim()));
        server.post("/api/pay/order", req -> order(server, req));
        server.get("/pages/*", req -> page(server, req.path.substring("/pages/".length())));
    }

    private static Map<String, String> config(StandInServer server) {
        Map<String, String> values = new LinkedHashMap<>();
        values.put("APP_DOWNLOAD_URL", server.url() + "pages/download.html");
        JsonObject config = server.data("common").getAsJsonObject("config");
        if (config != null) for (Map.Entry<String, JsonElement> e : config.entrySet()) {
            values.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
        }
        return values;
    }

    private Object addFeedback(Request req) {
        String content = req.str("content").trim();
        if (content.isEmpty()) return StandInServer.fail(1, "反馈内容不能为空");
        AccountRoutes.User user = req.user();
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", 0);
        item.put("title", req.str("title"));
        item.put("content", content);
        item.put("contact", req.str("contact"));
        item.put("userName", user == null ? null : user.name());
        item.put("time", Instant.now().toString());
        synchronized (feedback) {
            item.put("id", feedback.size() + 1);
            feedback.add(item);
        }
        return null;
    }

    /** The stored feedback, oldest first (copies). */
    public List<Map<String, Object>> feedback() {
        List<Map<String, Object>> copy = new ArrayList<>();
        synchronized (feedback) { for (Map<String, Object> f : feedback) copy.add(new LinkedHashMap<>(f)); }
        return copy;
    }

    /** ProductVO list {"id","name","price","feature"} of a feature; all products when feature is empty. */
    private static List<JsonElement> products(StandInServer server, String feature) {
        List<JsonElement> list = new ArrayList<>();
        JsonObject data = server.data("common");
        if (data.has("products")) for (JsonElement p : data.getAsJsonArray("products")) {
            if (feature.isEmpty() || feature.equals(p.getAsJsonObject().get("feature").getAsString())) list.add(p);
        }
        return list;
    }

    /** The billing stand-in: records the order and answers unpaid; membership stays unchanged. */
    private Object order(StandInServer server, Request req) {
        AccountRoutes.User user = req.requireUser();
        String productId = req.str("productId").trim();
        JsonObject product = null;
        for (JsonElement p : products(server, "")) {
            if (sameId(p.getAsJsonObject().get("id").getAsString(), productId)) product = p.getAsJsonObject();
        }
        if (product == null) return StandInServer.fail(1, "商品不存在");
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("orderId", "SO" + System.currentTimeMillis() + "-" + nextId.getAndIncrement());
        order.put("paid", false);
        Map<String, Object> record = new LinkedHashMap<>(order);
        record.put("userName", user.name());
        record.put("productId", product.get("id"));
        record.put("payType", req.str("payType"));
        record.put("where", req.str("where"));
        synchronized (orders) { orders.add(record); }
        return new Reply(2, "支付未完成，您仍是普通用户", order);
    }

    private static boolean sameId(String a, String b) {
        if (a.equals(b)) return true;
        try { return new BigDecimal(a).compareTo(new BigDecimal(b)) == 0; } catch (NumberFormatException e) { return false; }
    }

    /** GET /pages/<name>.html from common.json's "pages": {name: {"title","text"}}; text lines are paragraphs. */
    private static Raw page(StandInServer server, String file) {
        JsonObject pages = server.data("common").getAsJsonObject("pages");
        String name = file.endsWith(".html") ? file.substring(0, file.length() - 5) : null;
        JsonElement page = name == null || pages == null ? null : pages.get(name);
        if (page == null || !page.isJsonObject()) {
            return new Raw(404, "text/html; charset=utf-8", "<!DOCTYPE html><html><body><h1>404 页面不存在</h1></body></html>");
        }
        String title = escape(page.getAsJsonObject().get("title").getAsString());
        StringBuilder html = new StringBuilder("<!DOCTYPE html>\n<html lang=\"zh-CN\"><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><title>" + title
                + "</title></head>\n<body>\n<h1>" + title + "</h1>\n");
        for (String p : page.getAsJsonObject().get("text").getAsString().split("\n")) {
            if (!p.isBlank()) html.append("<p>").append(escape(p.trim())).append("</p>\n");
        }
        return new Raw(200, "text/html; charset=utf-8", html.append("</body></html>\n").toString());
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
