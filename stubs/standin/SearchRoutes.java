// Stand-in for the place searches the Planet search uses (not reachable here): Tianditu's place
// search (v2) and Baidu's place-abroad suggestion, over the places in standin/data/search.json.
//
// GET /v2/search?tk=standin&type=query&postStr={"keyWord","start","count","specify"?...}
//   -> places whose name or address holds keyWord (only region `specify` when given). When they
//   lie in more than one region and no region was given: {"resultType":2,"count":n,"statistics":
//   {"allAdmins":[{"adminName","adminCode","count"}]}}; else {"resultType":1,"count":n,"pois":
//   [{"name","address","lonlat"}] (start..start+count)}; both with status {"infocode":1000,
//   "cndesc":"服务正常"}. Another tk: status 1002 "权限验证失败"; an empty keyWord: 1001 "参数错误".
// GET /place_abroad/v1/suggestion?query=&ak=standin -> {"status":0,"message":"ok","result":[{"name",
//   "city","province","uid","location":{"lat","lng"}}]} (names holding query); another ak: status
//   200 "APP不存在，AK有误请检查再重试".
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import standin.StandInServer.Raw;
import standin.StandInServer.Request;

public final class SearchRoutes implements StandInServer.Routes {
    @Override
    public void register(StandInServer server) {
        server.get("/v2/search", req -> json(server, tianditu(server.data("search"), req)));
        server.get("/place_abroad/v1/suggestion", req -> json(server, abroad(server.data("search"), req)));
    }

    private static Raw json(StandInServer server, Object body) {
        return new Raw(200, "application/json; charset=utf-8", server.gson.toJson(body));
    }

    private static Map<String, Object> status(int code, String desc) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("status", Map.of("infocode", code, "cndesc", desc));
        return answer;
    }

    private static Map<String, Object> tianditu(JsonObject data, Request req) {
        // Only the literal key standin passes here and any other tk gets 1002, whereas Tianditu
        // accepts the keys it has issued to developers.
        if (!"standin".equals(req.query("tk"))) return status(1002, "权限验证失败");
        JsonObject post = JsonParser.parseString(req.str("postStr")).getAsJsonObject();
        String keyword = post.has("keyWord") ? post.get("keyWord").getAsString().trim() : "";
        if (keyword.isEmpty()) return status(1001, "参数错误");
        String region = post.has("specify") ? post.get("specify").getAsString() : "";
        JsonObject admins = data.getAsJsonObject("admins");
        List<JsonArray> found = new ArrayList<>();
        Map<String, Integer> perRegion = new LinkedHashMap<>();
        for (JsonElement e : data.getAsJsonArray("places")) {
            JsonArray p = e.getAsJsonArray();
            String code = p.get(3).getAsString();
            if ((p.get(0).getAsString().contains(keyword) || p.get(1).getAsString().contains(keyword))
                    && (region.isEmpty() || region.equals(code))) {
                found.add(p);
                perRegion.merge(code, 1, Integer::sum);
            }
        }
        Map<String, Object> answer = status(1000, "服务正常");
        answer.put("count", found.size());
        if (region.isEmpty() && perRegion.size() > 1) {
            List<Map<String, Object>> all = new ArrayList<>();
            perRegion.forEach((code, n) -> all.add(Map.of("adminName", admins.get(code).getAsString(), "adminCode", code, "count", n)));
            answer.put("resultType", 2);
            answer.put("statistics", Map.of("allAdmins", all));
            return answer;
        }
        int start = post.has("start") ? post.get("start").getAsInt() : 0;
        int count = post.has("count") ? post.get("count").getAsInt() : 10;
        List<Map<String, Object>> pois = new ArrayList<>();
        for (JsonArray p : found.subList(Math.min(start, found.size()), Math.min(start + count, found.size()))) {
            pois.add(Map.of("name", p.get(0).getAsString(), "address", p.get(1).getAsString(), "lonlat", p.get(2).getAsString()));
        }
        answer.put("resultType", 1);
        answer.put("pois", pois);
        return answer;
    }

    private static Map<String, Object> abroad(JsonObject data, Request req) {
        Map<String, Object> answer = new LinkedHashMap<>();
        // Only the literal ak standin passes here, whereas Baidu accepts the ak of any application
        // registered with it.
        if (!"standin".equals(req.query("ak"))) {
            answer.put("status", 200);
            answer.put("message", "APP不存在，AK有误请检查再重试");
            return answer;
        }
        String query = req.str("query").trim();
        List<Map<String, Object>> result = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("abroad")) {
            JsonArray p = e.getAsJsonArray();
            if (query.isEmpty() || !p.get(0).getAsString().contains(query)) continue;
            // The uid here is just the result's position in this answer, so the same place can get
            // a different uid for another query, unlike Baidu, whose uid names the place itself.
            result.add(Map.of("name", p.get(0).getAsString(), "city", p.get(1).getAsString(), "province", p.get(2).getAsString(),
                    "uid", "abroad-" + result.size(), "location", Map.of("lat", p.get(3).getAsDouble(), "lng", p.get(4).getAsDouble())));
        }
        answer.put("status", 0);
        answer.put("message", "ok");
        answer.put("result", result);
        return answer;
    }
}
