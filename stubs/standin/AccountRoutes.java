// Stand-in for the app's backend (not available here): the account area. Users with salted
// SHA-256 password hashes, random UUID tokens (several per user), features (membership) that only a
// test can grant. Seed users come from standin/data/account.json. All state is in memory.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import standin.StandInServer.Request;

/**
 * Loads the seed users from the "account" data, then binds four POST routes. Users are keyed by
 * name, and tokens map to a user name; both maps are guarded by this object's lock. Register and
 * login each mint a new token without dropping older ones, so one user can hold several live
 * tokens. Cancel checks the password, then removes the user and every token that names it, after
 * which userForToken returns null for those tokens. Features come only from the seed data or from
 * grant().
 */
public final class AccountRoutes implements StandInServer.Routes {

    /** A stored user; the password is kept only as a salted hash. */
    public static final class User {
        private final long id;
        private final String name;
        private final String salt;
        private final String hash;
        private final Set<String> features = new LinkedHashSet<>();

        User(long id, String name, String password) {
            byte[] s = new byte[16];
            RANDOM.nextBytes(s);
            this.id = id;
            this.name = name;
            this.salt = HexFormat.of().formatHex(s);
            this.hash = hash(salt, password);
        }

        public long id() { return id; }
        public String name() { return name; }
        public synchronized boolean hasFeature(String feature) { return features.contains(feature); }
        public synchronized List<String> features() { return new ArrayList<>(features); }
        synchronized void addFeature(String feature) { features.add(feature); }

        boolean checkPassword(String password) {
            return MessageDigest.isEqual(hash.getBytes(StandardCharsets.UTF_8),
                    hash(salt, password).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static final SecureRandom RANDOM = new SecureRandom();

    // Guarded by this.
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>(); // token -> user name
    private long nextId = 10001;

    @Override
    public void register(StandInServer server) {
        JsonObject data = server.data("account");
        if (data.has("users")) for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            User user = addUser(u.get("userName").getAsString(), u.get("password").getAsString());
            if (u.has("features")) u.getAsJsonArray("features").forEach(f -> user.addFeature(f.getAsString()));
        }
        server.post("/api/user/register", this::registerUser);
        server.post("/api/user/login", this::login);
        server.post("/api/user/info", req -> loginVO(req.requireUser(), req.token()));
        server.post("/api/user/cancel", this::cancel);
    }

    private Object registerUser(Request req) {
        String name = req.str("userName").trim(), password = req.str("password");
        if (name.isEmpty() || password.isEmpty()) return StandInServer.fail(1, "用户名或密码不能为空");
        User user;
        synchronized (this) {
            if (users.containsKey(name)) return StandInServer.fail(1, "用户名已存在");
            user = addUser(name, password);
        }
        return loginVO(user, newToken(user));
    }

    private Object login(Request req) {
        User user;
        synchronized (this) { user = users.get(req.str("userName").trim()); }
        if (user == null || !user.checkPassword(req.str("password"))) return StandInServer.fail(1, "用户名或密码错误");
        return loginVO(user, newToken(user));
    }

    private Object cancel(Request req) {
        User user = req.requireUser();
        if (!user.checkPassword(req.str("password"))) return StandInServer.fail(1, "密码错误");
        synchronized (this) {
            users.remove(user.name());
            tokens.values().removeIf(user.name()::equals);
        }
        return null;
    }

    /** LoginVO {"token","userId","userName","features"}. */
    private static Map<String, Object> loginVO(User user, String token) {
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("token", token);
        vo.put("userId", user.id());
        vo.put("userName", user.name());
        vo.put("features", user.features());
        return vo;
    }

    private synchronized User addUser(String name, String password) {
        User user = new User(nextId++, name, password);
        users.put(name, user);
        return user;
    }

    private synchronized String newToken(User user) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, user.name());
        return token;
    }

    /** The token's user, or null. */
    public synchronized User userForToken(String token) {
        String name = token == null ? null : tokens.get(token);
        return name == null ? null : users.get(name);
    }

    public synchronized boolean grant(String userName, String feature) {
        User user = users.get(userName);
        if (user == null) return false;
        user.addFeature(feature);
        return true;
    }

    public synchronized List<String> userNames() { return new ArrayList<>(users.keySet()); }

    private static String hash(String salt, String password) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            return HexFormat.of().formatHex(md.digest((salt + ":" + password).getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
