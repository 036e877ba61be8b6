// Stand-in back end (not the product's server): the in-memory data of the merchant API replacement,
// seeded from one JSON file (stubs/backend/seed.json). See StandInServer.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Merchant accounts, shops and the rest of the seed, plus the sessions handed out at sign-in:
 * access tokens and credits of the login SDK, shop tokens of the merchant API. All methods are
 * synchronized; the server calls them from several threads.
 */
public final class StandInData {
    /** The seed as read; lists below are its arrays, changed in place by the API. */
    private final JsonObject seed;
    private final Map<String, String> accessTokens = new HashMap<>();
    private final Map<String, String> credits = new HashMap<>();
    private final Map<String, ShopSession> shopTokens = new HashMap<>();

    /** A shop token: which account entered which shop. */
    public static final class ShopSession {
        public final String uid;
        public final String shopId;

        ShopSession(String uid, String shopId) {
            this.uid = uid;
            this.shopId = shopId;
        }
    }

    public StandInData(JsonObject seed) {
        this.seed = seed;
    }

    public static StandInData fromFile(Path file) throws IOException {
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            return new StandInData(JsonParser.parseReader(reader).getAsJsonObject());
        }
    }

    public static StandInData fromStream(InputStream input) throws IOException {
        try (Reader reader = new InputStreamReader(input, StandardCharsets.UTF_8)) {
            return new StandInData(JsonParser.parseReader(reader).getAsJsonObject());
        }
    }

    public synchronized String appKey() {
        return str(seed, "appKey");
    }

    // ---- accounts and sign-in ----

    /** The merchant whose account (case-insensitive) or phone is given, or null. */
    public synchronized JsonObject findMerchant(String account) {
        if (account == null) return null;
        String wanted = account.trim();
        for (JsonObject m : objects("merchants")) {
            if (wanted.equalsIgnoreCase(str(m, "account")) || wanted.equals(str(m, "phone"))) {
                return m;
            }
        }
        return null;
    }

    public synchronized JsonObject merchantByUid(String uid) {
        for (JsonObject m : objects("merchants")) {
            if (str(m, "uid").equals(uid)) return m;
        }
        return null;
    }

    /** Hands out a new access token for uid. */
    public synchronized String issueAccessToken(String uid) {
        String token = newToken();
        accessTokens.put(token, uid);
        return token;
    }

    /** Hands out a long-lived credit (the login SDK's auto sign-in key) for uid. */
    public synchronized String issueCredit(String uid) {
        String credit = newToken();
        credits.put(credit, uid);
        return credit;
    }

    /** The uid a credit was issued to, or null. */
    public synchronized String uidOfCredit(String credit) {
        return credit == null ? null : credits.get(credit);
    }

    /** The uid an access token was issued to, or null. */
    public synchronized String uidOfAccessToken(String token) {
        return token == null ? null : accessTokens.get(token);
    }

    /** Whether uid holds an access token or a credit (is signed in). */
    public synchronized boolean signedIn(String uid) {
        return accessTokens.containsValue(uid) || credits.containsValue(uid);
    }

    /** Signs the account out: its access tokens, credits and shop tokens stop working. */
    public synchronized void signOut(String uid) {
        accessTokens.values().removeIf(uid::equals);
        credits.values().removeIf(uid::equals);
        shopTokens.values().removeIf(s -> s.uid.equals(uid));
    }

    // ---- shops ----

    /** The shops uid works in (as owner or staff), in seed order with pinned ones first. */
    public synchronized List<JsonObject> shopsOf(String uid) {
        List<JsonObject> pinned = new ArrayList<>();
        List<JsonObject> rest = new ArrayList<>();
        for (JsonObject shop : objects("shops")) {
            if (roleOf(shop, uid) == null) continue;
            if (shop.has("top") && shop.get("top").getAsBoolean()) pinned.add(shop);
            else rest.add(shop);
        }
        pinned.addAll(rest);
        return pinned;
    }

    /** The staff role of uid in shop, or null when uid does not work there. */
    public synchronized Integer roleOf(JsonObject shop, String uid) {
        if (shop.has("staff")) {
            for (JsonElement e : shop.getAsJsonArray("staff")) {
                JsonObject s = e.getAsJsonObject();
                if (str(s, "uid").equals(uid)) return s.get("role").getAsInt();
            }
        }
        return null;
    }

    /** The shop with this id or handle, or null. */
    public synchronized JsonObject findShop(String idOrHandle) {
        if (idOrHandle == null || idOrHandle.isEmpty()) return null;
        for (JsonObject shop : objects("shops")) {
            if (idOrHandle.equals(str(shop, "id")) || idOrHandle.equals(str(shop, "handle"))) return shop;
        }
        return null;
    }

    public synchronized void setTop(String shopId, boolean top) {
        JsonObject shop = findShop(shopId);
        if (shop != null) shop.addProperty("top", top);
    }

    /** Hands out a shop token with which uid works in the shop. */
    public synchronized String issueShopToken(String uid, String shopId) {
        String token = newToken();
        shopTokens.put(token, new ShopSession(uid, shopId));
        return token;
    }

    public synchronized ShopSession shopSession(String token) {
        return token == null ? null : shopTokens.get(token);
    }

    // ---- the rest of the seed ----

    public synchronized List<String> privileges() {
        List<String> list = new ArrayList<>();
        if (seed.has("privileges")) {
            for (JsonElement e : seed.getAsJsonArray("privileges")) list.add(e.getAsString());
        }
        return list;
    }

    public synchronized JsonArray industries() {
        return seed.has("industries") ? seed.getAsJsonArray("industries").deepCopy() : new JsonArray();
    }

    public synchronized boolean channelInstalled(String channelHandle) {
        if (!seed.has("installedChannels")) return false;
        for (JsonElement e : seed.getAsJsonArray("installedChannels")) {
            if (e.getAsString().equals(channelHandle)) return true;
        }
        return false;
    }

    /** The config-centre group, or null when the seed has none of that code. */
    public synchronized JsonObject configGroup(String groupCode) {
        JsonObject config = seed.has("config") ? seed.getAsJsonObject("config") : null;
        if (config == null || !config.has(groupCode)) return null;
        return config.getAsJsonObject(groupCode).deepCopy();
    }

    /** The language keys of the seed's "supportedLanguages" (English alone when it has none). */
    public synchronized JsonArray supportedLanguages() {
        if (seed.has("supportedLanguages")) return seed.getAsJsonArray("supportedLanguages").deepCopy();
        JsonArray english = new JsonArray();
        english.add("en");
        return english;
    }

    /** The records of a seed array ("products", "customers", "orders"...) that belong to shopId. */
    public synchronized List<JsonObject> ofShop(String array, String shopId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : objects(array)) {
            if (str(o, "shopId").equals(shopId)) list.add(o);
        }
        return list;
    }

    /** Appends a record to a seed array ("products"...), creating the array when absent. */
    public synchronized void add(String array, JsonObject record) {
        if (!seed.has(array)) seed.add(array, new JsonArray());
        seed.getAsJsonArray(array).add(record);
    }

    /** A seed array itself ("customers", "privileges"...), created empty when absent: changes are seen by every path. */
    public synchronized JsonArray array(String name) {
        if (!seed.has(name) || !seed.get(name).isJsonArray()) seed.add(name, new JsonArray());
        return seed.getAsJsonArray(name);
    }

    /** Removes a record (as handed out by ofShop) from a seed array. */
    public synchronized void remove(String array, JsonObject record) {
        if (seed.has(array)) seed.getAsJsonArray(array).remove(record);
    }

    // ---- helpers ----

    private List<JsonObject> objects(String array) {
        List<JsonObject> list = new ArrayList<>();
        if (seed.has(array)) {
            for (JsonElement e : seed.getAsJsonArray(array)) list.add(e.getAsJsonObject());
        }
        return list;
    }

    /** A numeric member of o, or fallback when absent, null or not a number. */
    public static long num(JsonObject o, String key, long fallback) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) return fallback;
        try {
            return o.get(key).getAsLong();
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    /** The string member of o, "" when absent or null. */
    public static String str(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) return "";
        return o.get(key).getAsString();
    }

    private static String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
