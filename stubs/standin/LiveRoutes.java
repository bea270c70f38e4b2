// Stand-in for the app's backend (not available here): the Live area. Video search by keyword and
// source tag with zero-based paging over standin/data/live.json, each video's thumbnail (a PNG drawn
// here) and its clip (the small MP4 the data file holds).
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;
import standin.StandInServer.Raw;
import standin.StandInServer.Request;

public final class LiveRoutes implements StandInServer.Routes {

    /** Set by a test (StandInServer.videoOutage): while set, the video search fails with this message. */
    public volatile String outage;

    @Override
    public void register(StandInServer server) {
        server.post("/api/mapvr/video/search", req -> outage != null ? StandInServer.fail(1, outage) : search(server, req));
        server.get("/images/*", req -> image(req.path));
        server.get("/videos/*", req -> clip(server, req.path));
    }

    /** {"content": [video]}: page (from 0) of pageSize videos whose title holds keyword and, if given, of sourceTag. */
    private static Map<String, Object> search(StandInServer server, Request req) {
        String keyword = req.str("keyword").trim(), tag = req.str("sourceTag").trim();
        int page = Math.max(0, req.integer("page", 0)), size = Math.max(1, Math.min(100, req.integer("pageSize", 20)));
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement v : server.data("live").getAsJsonArray("videos")) {
            JsonObject o = v.getAsJsonObject();
            if (o.get("title").getAsString().contains(keyword) && (tag.isEmpty() || tag.equals(o.get("sourceTag").getAsString()))) found.add(o);
        }
        int from = (int) Math.min((long) page * size, found.size());
        return Map.of("content", found.subList(from, Math.min(from + size, found.size())));
    }

    /** A 160x90 PNG of one colour, chosen by the image's path. */
    private static Raw image(String path) throws Exception {
        BufferedImage img = new BufferedImage(160, 90, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics g = img.getGraphics();
        g.setColor(new Color(path.hashCode() & 0xFFFFFF));
        g.fillRect(0, 0, 160, 90);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        return new Raw(200, "image/png", png.toByteArray());
    }

    /** The clip, for a video URL the data names; 404 otherwise. */
    private static Raw clip(StandInServer server, String path) {
        JsonObject data = server.data("live");
        for (JsonElement v : data.getAsJsonArray("videos")) {
            if (v.getAsJsonObject().get("videoUrl").getAsString().endsWith(path)) {
                return new Raw(200, "video/mp4", Base64.getDecoder().decode(data.get("clip").getAsString()));
            }
        }
        return new Raw(404, "text/plain; charset=utf-8", "404");
    }
}
