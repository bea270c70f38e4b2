// Stand-in for the map tile servers the 3D globe draws from (not reachable here): the Planet area.
// GET /tiles/<z>/<x>/<y>.svg -> image/svg+xml: a plain tile that names its z/x/y (any query, such as
// the CDN's auth_key, is ignored); a path that is not z/x/y -> HTTP 404.
package standin;

import standin.StandInServer.Raw;

public final class PlanetRoutes implements StandInServer.Routes {
    @Override
    public void register(StandInServer server) {
        server.get("/tiles/*", req -> tile(req.path.substring("/tiles/".length())));
    }

    private static Raw tile(String zxy) {
        if (!zxy.matches("\\d+/\\d+/\\d+\\.svg")) return new Raw(404, "text/plain", "no such tile");
        String name = zxy.substring(0, zxy.length() - 4);
        return new Raw(200, "image/svg+xml", "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"256\" height=\"256\">"
                + "<rect width=\"256\" height=\"256\" fill=\"#cfe3c8\" stroke=\"#888\"/>"
                + "<text x=\"128\" y=\"128\" text-anchor=\"middle\">" + name + "</text></svg>");
    }
}
