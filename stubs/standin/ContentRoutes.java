// Stand-in for the app's backend (not available here): the Domestic and Foreign areas. Countries,
// scenic spots searched by keyword, tag, country, members-only and domestic/foreign with zero-based
// paging, and domestic street views by keyword, over standin/data/content.json. Posters and country
// pictures are the placeholder PNGs of /images/*.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import standin.StandInServer.Request;

public final class ContentRoutes implements StandInServer.Routes {
    static final int PAGE_SIZE = 10;

    @Override
    public void register(StandInServer server) {
        server.post("/api/mapvr/country/list", req -> server.data("content").getAsJsonArray("countries"));
        server.post("/api/mapvr/scenic/search", req -> page(req, server.data("content").getAsJsonArray("spots")));
        server.post("/api/mapvr/streetview/search", req -> page(req, server.data("content").getAsJsonArray("streetviews")));
    }

    /** {"content": [spot]}: page (from 0) of pageSize (default PAGE_SIZE) rows that match the request's filters. */
    private static Map<String, Object> page(Request req, JsonArray rows) {
        String keyword = req.str("keyword").trim(), tag = req.str("tags").trim();
        long country = req.integer("countryId", 0);
        boolean overseas = req.str("overseasScenicOnly").equals("true"), vipOnly = req.str("vipOnly").equals("true");
        int page = Math.max(0, req.integer("page", 0)), size = Math.max(1, Math.min(100, req.integer("pageSize", PAGE_SIZE)));
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement e : rows) {
            JsonObject o = e.getAsJsonObject();
            if (!o.get("title").getAsString().contains(keyword) || vipOnly && !o.get("isVip").getAsBoolean()) continue;
            // Scenic spots (street views have no country) also match on country, tag and foreign/domestic.
            if (o.has("international") && (o.get("international").getAsBoolean() != overseas
                    || country != 0 && o.get("countryId").getAsLong() != country
                    || !tag.isEmpty() && !Arrays.asList(o.get("tags").getAsString().split(",")).contains(tag))) continue;
            found.add(o);
        }
        int from = (int) Math.min((long) page * size, found.size());
        return Map.of("content", found.subList(from, Math.min(from + size, found.size())));
    }
}
