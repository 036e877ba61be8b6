// Stand-in back end (not the product's server): a small working replacement of the merchant HTTP
// API and of the login SDK's gateway, which cannot be reached here. Plain JDK HTTP server on
// loopback, Gson for JSON, in-memory data seeded from stubs/backend/seed.json.
//
// Run:   java -cp <classes>:<gson.jar> backend.StandInServer [port] [seed.json]
// App:   -Deltator.api.base=http://127.0.0.1:<port>/   (read by unnamed.ApiConfig)
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves, on 127.0.0.1, the paths the app calls at sign-in and at the start:
 * <ul>
 * <li>login SDK gateway (envelope {code, message, data, appkey, nonce, timestamp}):
 *   POST udb/app/v3/pwd/login, POST udb/app/v4/credit/login, POST udb/app/serverTime/get,
 *   POST udb/app/logout;</li>
 * <li>config centre: POST config/{groupCode} (same envelope);</li>
 * <li>merchant API (envelope {code, msg, data, traceId}), signed-in calls carrying the headers
 *   app-uid and app-os-token: GET api/bff-app/merchant/account/org/store, chain/account, staffs/list/store,
 *   stores/list/activated, store/base, store/industries, account/language; PUT
 *   account/language/{language}; POST account/getBaseInfo, token/generateToken, stores/sort;
 *   shop calls also carrying the shop token app-ste: GET stores/{handle}/enter, stores/home,
 *   privilege/tree, setting/language/store, api/subscriptions/store-features/keys; POST
 *   appstore/queryInstallForAdminApp.</li>
 * <li>customer info screen (shop calls): POST api/user/admin/sc/profile/query, tag/queryCustomListPage,
 *   tag/addTags, tag/addPublicTag, tag/del, remark/setCustomRemark, profile/update; POST
 *   api/bff-app/customer/address_api/queryPage, address_api/save; DELETE address_api/delete.</li>
 * </ul>
 * A failure keeps HTTP 200 and puts its code in the envelope (NEED_LOGIN, STORE_TOKEN_INVALID,
 * PWD_ERR, USER_DOES_NOT_EXIST, CREDIT_ERR, STORE_NOT_FOUND, NOT_FOUND...), as the app's
 * converters read it from there.
 */
public final class StandInServer {
    public static final String DEFAULT_SEED = "stubs/backend/seed.json";

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer server;
    private final StandInData data;
    private final List<Route> routes = new ArrayList<>();

    private StandInServer(HttpServer server, StandInData data) {
        this.server = server;
        this.data = data;
        addRoutes();
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-backend");
            t.setDaemon(true);
            return t;
        }));
    }

    /** Starts on 127.0.0.1:port (0 picks a free port) with the given data. */
    public static StandInServer start(int port, StandInData data) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        StandInServer s = new StandInServer(http, data);
        http.start();
        return s;
    }

    /** Starts on 127.0.0.1:port (0 picks a free port), seeded from the file. */
    public static StandInServer start(int port, Path seed) throws IOException {
        return start(port, StandInData.fromFile(seed));
    }

    /** Starts with the default seed: stubs/backend/seed.json, else /backend/seed.json on the class path. */
    public static StandInServer start(int port) throws IOException {
        Path file = Paths.get(DEFAULT_SEED);
        if (Files.exists(file)) return start(port, file);
        InputStream in = StandInServer.class.getResourceAsStream("/backend/seed.json");
        if (in == null) throw new IOException("seed not found: " + file.toAbsolutePath());
        return start(port, StandInData.fromStream(in));
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The address to give the app (ApiConfig's setting), ending with '/'. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public StandInData getData() {
        return data;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StandInServer s = args.length > 1 ? start(port, Paths.get(args[1])) : start(port);
        System.out.println("stand-in back end on " + s.getBaseUrl());
        System.out.println("point the app at it with -D" + "eltator.api.base=" + s.getBaseUrl());
        Thread.currentThread().join();
    }

    // ---- routing ----

    interface Handler {
        Object handle(Call call) throws ApiError;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.pattern = Pattern.compile("/" + path.replaceAll("\\{[a-zA-Z]+\\}", "([^/]+)"));
            this.handler = handler;
        }
    }

    /** A failure answered in the envelope. */
    static final class ApiError extends Exception {
        final String code;
        /** What the failed answer carries besides its code (null: nothing), as the login SDK's holds do. */
        Object data;

        ApiError(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One request: its path groups, query, headers and JSON body. */
    static final class Call {
        final HttpExchange exchange;
        final List<String> groups = new ArrayList<>();
        final Map<String, String> query = new LinkedHashMap<>();
        JsonObject body = new JsonObject();
        /** A body sent as a JSON array (ids for a batch call, a list of queries). */
        JsonArray bodyArray = new JsonArray();
        /** Gateway calls answer in the login SDK's envelope. */
        boolean gateway;
        /** The body as sent (an uploaded file). */
        byte[] raw = new byte[0];

        Call(HttpExchange exchange) {
            this.exchange = exchange;
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        List<String> headers(String name) {
            List<String> values = exchange.getRequestHeaders().get(name);
            return values == null ? new ArrayList<>() : values;
        }

        /** A member of the body: the login SDK's envelope carries it in "data". */
        JsonObject payload() {
            if (body.has("data") && body.get("data").isJsonObject()) return body.getAsJsonObject("data");
            return body;
        }
    }

    void route(String method, String path, Handler handler) {
        routes.add(new Route(method, path, handler));
    }

    void gateway(String method, String path, Handler handler) {
        routes.add(new Route(method, path, call -> {
            call.gateway = true;
            return handler.handle(call);
        }));
    }

    private void handle(HttpExchange exchange) throws IOException {
        Call call = new Call(exchange);
        JsonObject answer;
        try {
            String path = exchange.getRequestURI().getPath();
            String method = exchange.getRequestMethod().toUpperCase(Locale.ROOT);
            parseQuery(exchange.getRequestURI().getRawQuery(), call.query);
            readBody(exchange, call);
            Route found = null;
            for (Route r : routes) {
                Matcher m = r.pattern.matcher(path);
                if (r.method.equals(method) && m.matches()) {
                    for (int i = 1; i <= m.groupCount(); i++) {
                        call.groups.add(URLDecoder.decode(m.group(i), StandardCharsets.UTF_8));
                    }
                    found = r;
                    break;
                }
            }
            if (found == null) {
                call.gateway = path.startsWith("/udb/") || path.startsWith("/config/");
                throw new ApiError("NOT_FOUND", "no such path: " + method + " " + path);
            }
            Object value = found.handler.handle(call);
            if (value instanceof byte[]) {
                // a stored file (an upload fetched at its address), sent as it is
                exchange.sendResponseHeaders(200, ((byte[]) value).length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write((byte[]) value);
                }
                return;
            }
            answer = success(call, value);
        } catch (ApiError e) {
            answer = envelope(call, e.code, e.getMessage(), e.data);
        } catch (RuntimeException e) {
            answer = failure(call, "SYSTEM_ERROR", String.valueOf(e));
        }
        byte[] bytes = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject success(Call call, Object value) {
        if (value instanceof Raw) return ((Raw) value).value;
        if (value instanceof Flat) {
            JsonObject flat = ((Flat) value).value;
            JsonObject o = envelope(call, "SUCCESS", "success", flat);
            for (Map.Entry<String, JsonElement> e : flat.entrySet()) {
                if (!o.has(e.getKey())) o.add(e.getKey(), e.getValue().deepCopy());
            }
            return o;
        }
        return envelope(call, "SUCCESS", "success", value);
    }

    private JsonObject failure(Call call, String code, String message) {
        return envelope(call, code, message, null);
    }

    private JsonObject envelope(Call call, String code, String message, Object value) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        JsonElement dataElement = value instanceof JsonElement ? (JsonElement) value
                : value == null ? JsonNull.INSTANCE : GSON.toJsonTree(value);
        if (call.gateway) {
            o.addProperty("message", message);
            o.add("data", dataElement);
            o.addProperty("appkey", data.appKey());
            o.addProperty("nonce", UUID.randomUUID().toString());
            o.addProperty("timestamp", System.currentTimeMillis());
        } else {
            o.addProperty("msg", message);
            o.add("data", dataElement);
            o.addProperty("traceId", UUID.randomUUID().toString());
        }
        return o;
    }

    private static void parseQuery(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.putIfAbsent(k, v);
        }
    }

    private static void readBody(HttpExchange exchange, Call call) throws IOException {
        byte[] bytes;
        try (InputStream in = exchange.getRequestBody()) {
            bytes = in.readAllBytes();
        }
        if (bytes.length == 0) return;
        call.raw = bytes;
        String text = new String(bytes, StandardCharsets.UTF_8).trim();
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.contains("application/x-www-form-urlencoded") && !text.startsWith("{")) {
            Map<String, String> form = new LinkedHashMap<>();
            parseQuery(text, form);
            form.forEach(call.body::addProperty);
            return;
        }
        try {
            JsonElement e = JsonParser.parseString(text);
            if (e.isJsonObject()) call.body = e.getAsJsonObject();
            else if (e.isJsonArray()) call.bodyArray = e.getAsJsonArray();
        } catch (RuntimeException ignored) {
            // not JSON: handlers see an empty body
        }
    }

    // ---- checks ----

    /** The signed-in account of a merchant API call: app-uid with an access token issued to it. */
    String requireLogin(Call call) throws ApiError {
        String uid = call.header("app-uid");
        if (uid != null) {
            // the app's session token (AuthCore.token) is the credit its login SDK keeps
            for (String token : call.headers("app-os-token")) {
                if (uid.equals(data.uidOfAccessToken(token)) || uid.equals(data.uidOfCredit(token))) return uid;
            }
        }
        throw new ApiError("NEED_LOGIN", "sign in first");
    }

    /** The shop of a shop call: app-ste, a shop token of the signed-in account. */
    JsonObject requireShop(Call call) throws ApiError {
        String uid = requireLogin(call);
        StandInData.ShopSession session = data.shopSession(call.header("app-ste"));
        if (session == null || !session.uid.equals(uid)) {
            throw new ApiError("STORE_TOKEN_INVALID", "enter a shop first");
        }
        JsonObject shop = data.findShop(session.shopId);
        if (shop == null) throw new ApiError("STORE_NOT_FOUND", "no such shop");
        return shop;
    }

    /** The shop named by id or handle, if uid works there. */
    private JsonObject shopOf(String uid, String idOrHandle) throws ApiError {
        JsonObject shop = data.findShop(idOrHandle);
        if (shop == null || data.roleOf(shop, uid) == null) {
            throw new ApiError("STORE_NOT_FOUND", "no such shop: " + idOrHandle);
        }
        return shop;
    }

    // ---- the paths ----

    private void addRoutes() {
        // login SDK: password sign-in
        gateway("POST", "udb/app/v3/pwd/login", call -> {
            JsonObject req = call.payload();
            JsonObject merchant = data.findMerchant(StandInData.str(req, "account"));
            if (merchant == null) throw new ApiError("USER_DOES_NOT_EXIST", "no such account");
            if (!LoginRoutes.passwordMatches(merchant, StandInData.str(req, "password"))) {
                throw new ApiError("PWD_ERR", "wrong password");
            }
            if (merchant.has("multiVerify") && merchant.get("multiVerify").getAsBoolean()
                    && !LoginRoutes.released(merchant, StandInData.str(req, "oauthToken"), StandInData.str(req, "identityToken"))) {
                throw LoginRoutes.needMultiVerify(merchant);
            }
            return signedIn(merchant, StandInData.str(req, "context"));
        });
        // login SDK: sign-in again with the credit kept from the last sign-in
        gateway("POST", "udb/app/v4/credit/login", call -> {
            JsonObject req = call.payload();
            String uid = data.uidOfCredit(StandInData.str(req, "credit"));
            if (uid == null || !uid.equals(StandInData.str(req, "uid"))) {
                throw new ApiError("CREDIT_ERR", "credit not valid");
            }
            return signedIn(data.merchantByUid(uid), StandInData.str(req, "context"));
        });
        gateway("POST", "udb/app/serverTime/get", call -> {
            JsonObject o = new JsonObject();
            o.addProperty("serverTime", System.currentTimeMillis());
            return o;
        });
        gateway("POST", "udb/app/logout", call -> {
            String uid = data.uidOfAccessToken(StandInData.str(call.payload(), "accessToken"));
            if (uid != null) data.signOut(uid);
            return null;
        });
        // config centre
        gateway("POST", "config/{groupCode}", call -> {
            String groupCode = call.groups.get(0);
            JsonObject group = data.configGroup(groupCode);
            JsonObject o = new JsonObject();
            o.addProperty("groupCode", groupCode);
            o.addProperty("groupVersion", group != null && group.has("groupVersion") ? group.get("groupVersion").getAsInt() : 0);
            o.addProperty("useIncrMode", false);
            o.add("configData", group != null && group.has("configData") ? group.get("configData") : new JsonObject());
            o.add("deleteConfigKeys", new JsonArray());
            return o;
        });

        // merchant account
        route("GET", "api/bff-app/merchant/account/org/store", call -> {
            String uid = requireLogin(call);
            JsonObject merchant = data.merchantByUid(uid);
            List<JsonObject> shops = data.shopsOf(uid);
            JsonObject o = new JsonObject();
            o.addProperty("hasOrg", merchant != null && merchant.has("hasOrg") && merchant.get("hasOrg").getAsBoolean());
            o.add("lastOrgHandle", JsonNull.INSTANCE);
            o.addProperty("unOrgStoreNum", shops.size());
            o.addProperty("storeHandle", shops.isEmpty() ? null : StandInData.str(shops.get(0), "handle"));
            return o;
        });
        // account state chains asked for in "chains" (MerchantChain: status "0" deletion applied,
        // "-1" deleted; DeleteAccountChain)
        route("GET", "api/bff-app/merchant/chain/account", call -> {
            JsonObject merchant = data.merchantByUid(requireLogin(call));
            List<String> chains = List.of(call.query.getOrDefault("chains", "").split(","));
            JsonObject o = new JsonObject();
            if (chains.contains("MerchantChain")) {
                JsonObject m = new JsonObject();
                String status = StandInData.str(merchant, "accountStatus");
                m.addProperty("status", status.isEmpty() ? "1" : status);
                m.add("allowRecoverTime", merchant.has("allowRecoverTime") ? merchant.get("allowRecoverTime") : JsonNull.INSTANCE);
                m.addProperty("verified", true);
                o.add("merchantChain", m);
            }
            if (chains.contains("DeleteAccountChain")) {
                JsonObject d = new JsonObject();
                d.addProperty("hasUnfreezeDeleteAccountAction", false);
                o.add("deleteAccountChain", d);
            }
            return o;
        });
        route("GET", "api/bff-app/merchant/staffs/list/store", call -> {
            String uid = requireLogin(call);
            JsonObject merchant = data.merchantByUid(uid);
            JsonArray list = new JsonArray();
            boolean owner = false;
            for (JsonObject shop : data.shopsOf(uid)) {
                JsonObject vo = new JsonObject();
                vo.addProperty("storeId", Long.parseLong(StandInData.str(shop, "id")));
                vo.addProperty("handle", StandInData.str(shop, "handle"));
                vo.addProperty("role", data.roleOf(shop, uid));
                vo.addProperty("isDeleted", false);
                list.add(vo);
                owner |= StandInData.str(shop, "merchantId").equals(uid);
            }
            JsonObject o = new JsonObject();
            o.addProperty("isMerchant", owner && merchant != null);
            o.add("voList", list);
            return o;
        });
        route("GET", "api/bff-app/merchant/stores/list/activated", call -> {
            String uid = requireLogin(call);
            int pageNum = Math.max(1, intParam(call, "pageNum", 1));
            int pageSize = Math.max(1, intParam(call, "pageSize", 20));
            String search = call.query.getOrDefault("searchValue", call.query.getOrDefault("storeName", "")).toLowerCase(Locale.ROOT);
            // the statuses asked for (filterStatusSet, repeated): a shop's status code by its name
            List<String> statuses = new ArrayList<>();
            for (String pair : String.valueOf(call.exchange.getRequestURI().getRawQuery()).split("&")) {
                if (pair.startsWith("filterStatusSet=")) statuses.add(pair.substring("filterStatusSet=".length()));
            }
            Map<Integer, String> statusNames = Map.of(1, "OPEN", 2, "LEAVE", 3, "CLOSE", 5, "FROZEN", 10, "DELETE");
            List<JsonObject> matching = new ArrayList<>();
            for (JsonObject shop : data.shopsOf(uid)) {
                if (!statuses.isEmpty() && !statuses.contains(statusNames.get(shop.get("status").getAsInt()))) continue;
                if (search.isEmpty() || StandInData.str(shop, "name").toLowerCase(Locale.ROOT).contains(search)
                        || StandInData.str(shop, "handle").toLowerCase(Locale.ROOT).contains(search)) {
                    matching.add(shop);
                }
            }
            JsonArray list = new JsonArray();
            int from = (pageNum - 1) * pageSize;
            for (int i = from; i < Math.min(matching.size(), from + pageSize); i++) {
                list.add(storeVo(matching.get(i), uid));
            }
            JsonObject page = new JsonObject();
            page.addProperty("pageNum", pageNum);
            page.addProperty("pageSize", pageSize);
            page.addProperty("total", matching.size());
            page.addProperty("lastPage", from + pageSize >= matching.size());
            page.add("list", list);
            JsonObject o = new JsonObject();
            o.add("activedStores", page);
            return o;
        });
        route("GET", "api/bff-app/merchant/store/base", call -> {
            String uid = requireLogin(call);
            JsonObject shop = shopOf(uid, call.query.get("storeId"));
            JsonObject o = storeVo(shop, uid);
            // ShopBaseInfo reads the shop's contact email and logo as "email" and "logo"
            o.addProperty("email", shop.has("email") ? StandInData.str(shop, "email") : StandInData.str(o, "managerEmail"));
            o.addProperty("logo", StandInData.str(shop, "logo"));
            return o;
        });
        route("GET", "api/bff-app/merchant/store/industries", call -> {
            requireLogin(call);
            return data.industries();
        });
        route("POST", "api/bff-app/merchant/stores/sort", call -> {
            String uid = requireLogin(call);
            JsonObject shop = shopOf(uid, StandInData.str(call.body, "storeId"));
            data.setTop(StandInData.str(shop, "id"), "TOP".equals(StandInData.str(call.body, "operate")));
            return true;
        });
        route("GET", "api/bff-app/merchant/account/language", call -> {
            JsonObject merchant = data.merchantByUid(requireLogin(call));
            return merchant == null ? null : StandInData.str(merchant, "language");
        });
        route("PUT", "api/bff-app/merchant/account/language/{language}", call -> {
            JsonObject merchant = data.merchantByUid(requireLogin(call));
            if (merchant != null) merchant.addProperty("language", call.groups.get(0));
            return null;
        });
        route("POST", "api/bff-app/merchant/account/getBaseInfo", call -> {
            String uid = requireLogin(call);
            String key = StandInData.str(call.body, "storeHandle");
            if (key.isEmpty()) key = StandInData.str(call.body, "storeId");
            // no shop named (signed in, no shop chosen yet): the account's own fields only
            JsonObject shop = key.isEmpty() ? null : shopOf(uid, key);
            JsonObject merchant = data.merchantByUid(uid);
            JsonObject o = new JsonObject();
            o.addProperty("success", true);
            if (shop != null) {
                o.addProperty("storeId", StandInData.str(shop, "id"));
                o.addProperty("handle", StandInData.str(shop, "handle"));
                o.addProperty("registryTime", String.valueOf(shop.get("createTime")));
            }
            o.addProperty("uid", uid);
            o.addProperty("nickname", StandInData.str(merchant, "nickname"));
            o.addProperty("email", StandInData.str(merchant, "account"));
            o.addProperty("phone", StandInData.str(merchant, "phone"));
            o.addProperty("activated", true);
            o.addProperty("store2FaSendType", "EMAIL");
            return o;
        });
        route("POST", "api/bff-app/merchant/token/generateToken", call -> {
            String uid = requireLogin(call);
            String key = StandInData.str(call.body, "storeHandle");
            JsonObject shop = shopOf(uid, key.isEmpty() ? StandInData.str(call.body, "storeId") : key);
            JsonObject o = new JsonObject();
            o.addProperty("storeId", StandInData.str(shop, "id"));
            o.addProperty("handle", StandInData.str(shop, "handle"));
            o.addProperty("token", data.issueShopToken(uid, StandInData.str(shop, "id")));
            return o;
        });

        // the entered shop
        route("GET", "api/bff-app/merchant/stores/{handle}/enter", call -> {
            JsonObject shop = requireShop(call);
            if (!call.groups.get(0).equals(StandInData.str(shop, "handle"))) {
                throw new ApiError("STORE_TOKEN_INVALID", "the shop token is for another shop");
            }
            return shopInfo(shop, call.header("app-ste"));
        });
        route("GET", "api/bff-app/merchant/stores/home", call -> shopInfo(requireShop(call), call.header("app-ste")));
        // the entered shop's enabled subscription feature keys (ShopFeatureKey)
        route("GET", "api/subscriptions/store-features/keys", call -> {
            JsonObject shop = requireShop(call);
            return shop.has("features") ? shop.get("features") : new JsonArray();
        });
        route("GET", "api/bff-app/merchant/privilege/tree", call -> {
            requireShop(call);
            return privilegeTree(data.privileges());
        });
        route("GET", "api/bff-app/merchant/setting/language/store", call -> {
            JsonObject shop = requireShop(call);
            JsonObject o = new JsonObject();
            o.addProperty("storeLanguage", StandInData.str(shop, "storeLanguage"));
            o.addProperty("enableSelector", false);
            o.addProperty("matchBrowserLanguage", false);
            return o;
        });
        Handler installs = call -> {
            requireShop(call);
            JsonArray asked = call.body.has("appList") ? call.body.getAsJsonArray("appList") : new JsonArray();
            JsonArray list = new JsonArray();
            for (JsonElement e : asked) {
                JsonObject app = e.getAsJsonObject().deepCopy();
                app.addProperty("isInstall", data.channelInstalled(StandInData.str(app, "channelHandle")));
                list.add(app);
            }
            JsonObject o = new JsonObject();
            o.add("appList", list);
            return o;
        };
        route("POST", "appstore/queryInstallForAdminApp", installs);
        route("POST", "admin/appstore/queryInstallForAdminApp", installs);
        addHomeRoutes();
        // the parts' own paths, each in its file of this folder
        OrderRoutes.add(this);
        ProductRoutes.add(this);
        CustomerRoutes.add(this);
        DiscountRoutes.add(this);
        MessageRoutes.add(this);
        ShopRoutes.add(this);
        LiveRoutes.add(this);
        AnalyticsRoutes.add(this);
        WebRoutes.add(this);
        LoginRoutes.add(this);
    }

    /** The shop's "visits" on [start, end] (times as the app sends them) added up by source referrer. */
    private Map<String, Long> uvBySource(JsonObject shop, long start, long end) {
        Map<String, Long> uv = new LinkedHashMap<>();
        for (JsonObject visit : AnalyticsRoutes.visits(this, StandInData.str(shop, "id"), start, end)) {
            uv.merge(StandInData.str(visit, "sourceReferrerName"), StandInData.num(visit, "uv", 1L), Long::sum);
        }
        return uv;
    }

    /** When each device was last shown the app-rating dialog (device id to epoch ms). */
    private final Map<String, Long> ratingShown = new java.util.concurrent.ConcurrentHashMap<>();

    /** Days after showing the rating dialog before a device is asked again. */
    private static final long RATING_PAUSE_MS = 90L * 24 * 3600 * 1000;

    /** The home dashboard: setup guides, visitor sources, unread notices and the app-rating check. */
    private void addHomeRoutes() {
        // the store setup guide: a step is done when the shop's data shows it
        route("GET", "api/bff-app/merchant/store/guides/all", call -> {
            JsonObject shop = requireShop(call);
            String shopId = StandInData.str(shop, "id");
            JsonArray steps = new JsonArray();
            steps.add(guideStep("addProduct", !data.ofShop("products", shopId).isEmpty()));
            steps.add(guideStep("setLogistics", "true".equals(StandInData.str(shop, "logisticsSet"))));
            steps.add(guideStep("setPayment", "true".equals(StandInData.str(shop, "paymentSet"))));
            JsonObject guide = new JsonObject();
            guide.addProperty("id", 1);
            guide.addProperty("name", "Set up your store");
            guide.addProperty("guideKey", "initStoreData");
            guide.add("steps", steps);
            guide.addProperty("display", true);
            JsonArray list = new JsonArray();
            list.add(guide);
            return list;
        });
        // visitors per source referrer on the days from startTime to endTime (the app sends each
        // day's start, both days included) (the shop's "visits"), most first
        route("POST", "api/shoplytics/home/source/uv/page", call -> {
            JsonObject shop = requireShop(call);
            long start = StandInData.num(call.body, "startTime", Long.MIN_VALUE);
            // the range ends with the end of the GMT+8 day of endTime (sent as that day's start or its last second)
            long end = AnalyticsRoutes.dayEnd(StandInData.num(call.body, "endTime", Long.MAX_VALUE));
            int pageNum = Math.max(1, (int) StandInData.num(call.body, "pageNum", 1));
            int pageSize = Math.max(1, (int) StandInData.num(call.body, "pageSize", 5));
            Map<String, Long> uv = uvBySource(shop, start, end);
            // the data centre asks with a compare period too (prvStartTime..prvEndTime): its uv is "ouv"
            Map<String, Long> previous = call.body.has("prvStartTime") && !call.body.get("prvStartTime").isJsonNull()
                    ? uvBySource(shop, StandInData.num(call.body, "prvStartTime", 0L), StandInData.num(call.body, "prvEndTime", 0L)) : null;
            long total = 0;
            for (long n : uv.values()) total += n;
            List<Map.Entry<String, Long>> sorted = new ArrayList<>(uv.entrySet());
            sorted.sort((x, y) -> Long.compare(y.getValue(), x.getValue()));
            JsonArray list = new JsonArray();
            int from = (pageNum - 1) * pageSize;
            for (int i = from; i < Math.min(sorted.size(), from + pageSize); i++) {
                JsonObject row = new JsonObject();
                row.addProperty("sourceReferrerName", sorted.get(i).getKey());
                row.addProperty("source", sorted.get(i).getKey());
                row.addProperty("uv", String.valueOf(sorted.get(i).getValue()));
                if (previous != null) row.addProperty("ouv", previous.getOrDefault(sorted.get(i).getKey(), 0L));
                row.addProperty("ratio", total == 0 ? 0.0 : (double) sorted.get(i).getValue() / total);
                list.add(row);
            }
            JsonObject page = new JsonObject();
            page.addProperty("pageNum", pageNum);
            page.addProperty("pageSize", pageSize);
            page.addProperty("total", sorted.size());
            page.addProperty("lastPage", from + pageSize >= sorted.size());
            page.add("list", list);
            return page;
        });
        // unread notices of the shop ("notices" with read false), in total and per type
        route("GET", "api/app/notice/unread", call -> {
            JsonObject shop = requireShop(call);
            int total = 0, order = 0, product = 0;
            for (JsonObject notice : data.ofShop("notices", StandInData.str(shop, "id"))) {
                if ("true".equals(StandInData.str(notice, "read"))) continue;
                total++;
                String type = StandInData.str(notice, "type");
                if ("order".equals(type)) order++;
                if ("product".equals(type)) product++;
            }
            JsonObject o = new JsonObject();
            o.addProperty("total", total);
            o.addProperty("order", order);
            o.addProperty("product", product);
            return o;
        });
        // the app-rating dialog: asked for when this device was not shown it in the last 90 days
        route("POST", "api/bff-app/merchant/app/rating/check", call -> {
            requireLogin(call);
            Long shown = ratingShown.get(StandInData.str(call.body, "deviceId"));
            JsonObject config = new JsonObject();
            // keyed by the stars doubled: half a star is 1, five stars 10
            for (int score = 1; score <= 10; score++) {
                config.addProperty(String.valueOf(score), score >= 8 ? "rank" : "feedback");
            }
            JsonObject o = new JsonObject();
            o.addProperty("needRank", shown == null || System.currentTimeMillis() - shown > RATING_PAUSE_MS);
            o.addProperty("rankCount", 3);
            o.add("scoreConfig", config);
            return o;
        });
        // the back-office languages (the seed's "supportedLanguages" keys)
        route("GET", "api/bff-app/merchant/account/language/supported", call -> {
            requireLogin(call);
            return data.supportedLanguages();
        });
        route("POST", "api/bff-app/merchant/app/rating/show", call -> {
            requireLogin(call);
            ratingShown.put(StandInData.str(call.body, "deviceId"), System.currentTimeMillis());
            return true;
        });
        customerInfoRoutes();
    }

    // ---- the customer info screen (CustomerInfoVM): load the profile, its tags and addresses,
    // and save addresses, tags, the remark and the profile. Customers are the seed's "customers"
    // of the current shop, found by id (the uid) or by thirdId; tags, addresses and the remark
    // are kept on the customer record in memory.

    private static final int TAG_PAGE = 20;

    private void customerInfoRoutes() {
        // the profile: userInfo with its first tag page and its addresses (read as the model itself)
        route("POST", "api/user/admin/sc/profile/query", call -> {
            JsonObject visitor = CustomerRoutes.visitorProfile(this, call);
            if (visitor != null) return new Flat(visitor);
            JsonObject customer = requireCustomer(call, call.body);
            synchronized (data) {
                return new Flat(profile(customer));
            }
        });
        // a page of addresses (pageNo from 1)
        route("POST", "api/bff-app/customer/address_api/queryPage", call -> {
            JsonObject customer = requireCustomer(call, call.body);
            int pageNo = Math.max(1, (int) StandInData.num(call.body, "pageNo", 1));
            int pageSize = Math.max(1, (int) StandInData.num(call.body, "pageSize", 20));
            JsonObject o = new JsonObject();
            synchronized (data) {
                o.add("addressList", slice(members(customer, "addresses"), (pageNo - 1) * pageSize, pageSize));
            }
            return new Flat(o);
        });
        // a page of tags from offset start
        route("POST", "api/user/admin/sc/tag/queryCustomListPage", call -> {
            JsonObject query = call.body.has("query") && call.body.get("query").isJsonObject()
                    ? call.body.getAsJsonObject("query") : new JsonObject();
            JsonObject customer = requireCustomer(call, query);
            int start = Math.max(0, (int) StandInData.num(call.body, "start", 0));
            int pageSize = Math.max(1, (int) StandInData.num(call.body, "pageSize", TAG_PAGE));
            synchronized (data) {
                return new Flat(tagPage(members(customer, "tags"), start, pageSize));
            }
        });
        // add or edit an address: an addressSeq (or id) of the customer's replaces that address
        route("POST", "api/bff-app/customer/address_api/save", call -> {
            JsonObject body = call.body;
            JsonObject query = new JsonObject();
            query.addProperty("uid", StandInData.str(body, "uid"));
            JsonObject customer = requireCustomer(call, query);
            synchronized (data) {
                JsonArray addresses = members(customer, "addresses");
                String seq = StandInData.str(body, "addressSeq");
                if (seq.isEmpty()) seq = StandInData.str(body, "id");
                JsonObject address = body.deepCopy();
                address.remove("id");
                address.addProperty("uid", StandInData.str(customer, "id"));
                address.addProperty("storeId", StandInData.str(customer, "shopId"));
                int at = indexOf(addresses, "addressSeq", seq);
                if (seq.isEmpty() || at < 0) {
                    seq = "A" + UUID.randomUUID().toString().replace("-", "").substring(0, 12);
                }
                address.addProperty("addressSeq", seq);
                boolean def = address.has("def") && !address.get("def").isJsonNull() && address.get("def").getAsBoolean();
                if (def || addresses.size() == 0) {
                    for (JsonElement e : addresses) e.getAsJsonObject().addProperty("def", false);
                    address.addProperty("def", true);
                }
                if (at >= 0) addresses.set(at, address); else addresses.add(address);
            }
            return null;
        });
        route("DELETE", "api/bff-app/customer/address_api/delete", call -> {
            JsonObject query = new JsonObject();
            query.addProperty("uid", call.query.getOrDefault("uid", ""));
            JsonObject customer = requireCustomer(call, query);
            synchronized (data) {
                JsonArray addresses = members(customer, "addresses");
                int at = indexOf(addresses, "addressSeq", call.query.getOrDefault("addressSeq", ""));
                if (at < 0) throw new ApiError("ADDRESS_NOT_FOUND", "no such address");
                addresses.remove(at);
            }
            return null;
        });
        // add the store's own tags / shared tags by name; a name the customer has already is kept once
        route("POST", "api/user/admin/sc/tag/addTags", call -> addTags(call, false));
        route("POST", "api/user/admin/sc/tag/addPublicTag", call -> addTags(call, true));
        route("POST", "api/user/admin/sc/tag/del", call -> {
            JsonObject customer = requireCustomer(call, call.body);
            synchronized (data) {
                JsonArray tags = members(customer, "tags");
                int at = indexOf(tags, "tagId", StandInData.str(call.body, "tagId"));
                if (at < 0) throw new ApiError("TAG_NOT_FOUND", "no such tag");
                tags.remove(at);
            }
            return null;
        });
        route("POST", "api/user/admin/sc/remark/setCustomRemark", call -> {
            String userId = StandInData.str(call.body, "userId");
            JsonObject customer = userId.isEmpty() ? requireCustomer(call, call.body) : CustomerRoutes.customer(this, call, userId);
            synchronized (data) {
                customer.addProperty("remark", StandInData.str(call.body, "remark"));
                CustomerRoutes.addRemarkLog(customer, StandInData.str(call.body, "remark"));
            }
            return null;
        });
        // the given (non-null) members of the profile replace the stored ones
        route("POST", "api/user/admin/sc/profile/update", call -> {
            JsonObject customer = requireCustomer(call, call.body);
            synchronized (data) {
                for (String key : new String[] {"phone", "email", "gender", "birthday", "firstName", "lastName"}) {
                    if (call.body.has(key) && !call.body.get(key).isJsonNull()) {
                        customer.add(key, call.body.get(key).deepCopy());
                    }
                }
            }
            return null;
        });
    }

    private Object addTags(Call call, boolean shared) throws ApiError {
        JsonObject customer = requireCustomer(call, call.body);
        JsonArray names = call.body.has("tagNames") && call.body.get("tagNames").isJsonArray()
                ? call.body.getAsJsonArray("tagNames") : new JsonArray();
        synchronized (data) {
            JsonArray tags = members(customer, "tags");
            for (JsonElement name : names) {
                String value = name.isJsonNull() ? "" : name.getAsString().trim();
                if (value.isEmpty() || indexOf(tags, "value", value) >= 0) continue;
                JsonObject tag = new JsonObject();
                tag.addProperty("tagId", "T" + UUID.randomUUID().toString().replace("-", "").substring(0, 12));
                tag.addProperty("value", value);
                tag.addProperty("shared", shared);
                tags.add(tag);
            }
        }
        return null;
    }

    /** The customer of the current shop named by uid, else by thirdId. */
    private JsonObject requireCustomer(Call call, JsonObject query) throws ApiError {
        JsonObject shop = requireShop(call);
        String uid = StandInData.str(query, "uid");
        String thirdId = StandInData.str(query, "thirdId");
        for (JsonObject c : data.ofShop("customers", StandInData.str(shop, "id"))) {
            String id = StandInData.str(c, "id");
            if (!uid.isEmpty() ? id.equals(uid) : !thirdId.isEmpty() && (id.equals(thirdId) || thirdId.equals(StandInData.str(c, "thirdId")))) {
                return c;
            }
        }
        throw new ApiError("USER_NOT_FOUND", "no such customer");
    }

    /** The array member key of o, created empty when absent. */
    static JsonArray members(JsonObject o, String key) {
        if (!o.has(key) || !o.get(key).isJsonArray()) o.add(key, new JsonArray());
        return o.getAsJsonArray(key);
    }

    static int indexOf(JsonArray array, String key, String value) {
        for (int i = 0; i < array.size(); i++) {
            if (!value.isEmpty() && value.equals(StandInData.str(array.get(i).getAsJsonObject(), key))) return i;
        }
        return -1;
    }

    static JsonArray slice(JsonArray array, int from, int count) {
        JsonArray out = new JsonArray();
        for (int i = Math.max(0, from); i < array.size() && i < from + count; i++) out.add(array.get(i).deepCopy());
        return out;
    }

    private static JsonObject tagPage(JsonArray tags, int start, int pageSize) {
        JsonObject page = new JsonObject();
        page.addProperty("hasMore", tags.size() > start + pageSize);
        page.add("tagList", slice(tags, start, pageSize));
        return page;
    }

    /** UserProfileResponse of a customer: a member (userInfo) with its first tag page and addresses. */
    static JsonObject profile(JsonObject customer) {
        JsonArray tags = members(customer, "tags");
        JsonArray addresses = members(customer, "addresses");
        JsonObject user = new JsonObject();
        user.addProperty("uid", StandInData.str(customer, "id"));
        String name = (StandInData.str(customer, "firstName") + " " + StandInData.str(customer, "lastName")).trim();
        user.addProperty("nickname", name);
        user.addProperty("gender", StandInData.num(customer, "gender", 0));
        user.add("birthday", nullable(customer, "birthday"));
        user.add("remark", nullable(customer, "remark"));
        user.addProperty("storeId", StandInData.str(customer, "shopId"));
        user.add("userTagList", tags.deepCopy());
        user.add("tagList", tagPage(tags, 0, TAG_PAGE));
        user.add("addressList", addresses.deepCopy());
        user.addProperty("lastLoginTime", StandInData.num(customer, "lastLoginTime", 0));
        user.addProperty("banned", "true".equals(StandInData.str(customer, "banned")));
        user.addProperty("registryTime", StandInData.num(customer, "registryTime", 0));
        user.addProperty("activated", true);
        user.add("phone", nullable(customer, "phone"));
        user.add("countryCode", nullable(customer, "countryCode"));
        user.add("email", nullable(customer, "email"));
        JsonObject o = new JsonObject();
        o.add("thirdUserInfo", JsonNull.INSTANCE);
        o.add("userInfo", user);
        o.add("addressList", addresses.deepCopy());
        return o;
    }

    private static JsonElement nullable(JsonObject o, String key) {
        return o.has(key) ? o.get(key).deepCopy() : JsonNull.INSTANCE;
    }

    /** An answer sent as it is, outside the envelope (a service with its own answer shape). */
    static final class Raw {
        final JsonObject value;

        Raw(JsonObject value) {
            this.value = value;
        }
    }

    /**
     * An answer read by the app as the model itself (a Retrofit method declared to return the
     * model, not ApiResp): its members also stand at the top of the envelope, beside code and data.
     */
    static final class Flat {
        final JsonObject value;

        Flat(JsonObject value) {
            this.value = value;
        }
    }

    private static JsonObject guideStep(String key, boolean done) {
        JsonObject step = new JsonObject();
        step.addProperty("key", key);
        step.addProperty("done", done);
        return step;
    }

    private static int intParam(Call call, String name, int fallback) {
        try {
            return Integer.parseInt(call.query.getOrDefault(name, String.valueOf(fallback)));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** PassResponseData / CreditResponseData with fresh tokens for the merchant. */
    private JsonObject signedIn(JsonObject merchant, String context) {
        String uid = StandInData.str(merchant, "uid");
        JsonObject user = new JsonObject();
        user.addProperty("accessToken", data.issueAccessToken(uid));
        user.addProperty("credit", data.issueCredit(uid));
        user.add("extMap", new JsonObject());
        user.addProperty("regRegion", StandInData.str(merchant, "regRegion"));
        user.addProperty("uid", uid);
        user.addProperty("uno", StandInData.str(merchant, "uno"));
        JsonObject uinfo = new JsonObject();
        uinfo.addProperty("email", StandInData.str(merchant, "account"));
        uinfo.addProperty("phone", StandInData.str(merchant, "phone"));
        user.add("uinfo", uinfo);
        JsonObject o = new JsonObject();
        o.addProperty("context", context);
        o.addProperty("description", "");
        o.addProperty("dynVer", "");
        o.add("ext", new JsonObject());
        o.addProperty("extJsStr", "");
        o.addProperty("serverTime", System.currentTimeMillis());
        o.addProperty("sessionData", "");
        o.addProperty("strategy", 0);
        o.addProperty("url", "");
        o.add("userData", user);
        return o;
    }

    private static JsonObject subscription(JsonObject shop) {
        return shop.has("subscription") ? shop.getAsJsonObject("subscription").deepCopy() : null;
    }

    /** ActivedStoreData.StoreVo of a shop. */
    private JsonObject storeVo(JsonObject shop, String uid) {
        JsonObject o = new JsonObject();
        o.addProperty("id", StandInData.str(shop, "id"));
        o.addProperty("merchantId", Long.parseLong(StandInData.str(shop, "merchantId")));
        o.addProperty("name", StandInData.str(shop, "name"));
        o.addProperty("standardLogo", "");
        o.addProperty("areaCode", StandInData.str(shop, "areaCode"));
        o.addProperty("countryCode", StandInData.str(shop, "countryCode"));
        o.addProperty("currency", StandInData.str(shop, "currency"));
        o.addProperty("industryId", shop.get("industryId").getAsInt());
        o.addProperty("industryName", StandInData.str(shop, "industryName"));
        o.addProperty("primaryDomain", StandInData.str(shop, "primaryDomain"));
        o.addProperty("handle", StandInData.str(shop, "handle"));
        o.addProperty("handleDomain", StandInData.str(shop, "handle"));
        JsonObject merchant = data.merchantByUid(StandInData.str(shop, "merchantId"));
        o.addProperty("managerEmail", StandInData.str(merchant, "account"));
        o.addProperty("merchantEmail", StandInData.str(merchant, "account"));
        o.addProperty("timezone", StandInData.str(shop, "timezone"));
        o.addProperty("status", shop.get("status").getAsInt());
        o.addProperty("adminBusinessStoreStatus", shop.get("adminBusinessStoreStatus").getAsInt());
        o.addProperty("createTime", shop.get("createTime").getAsLong());
        o.add("subscriptionDetail", subscription(shop));
        o.addProperty("roleType", data.roleOf(shop, uid));
        o.addProperty("top", shop.has("top") && shop.get("top").getAsBoolean());
        o.addProperty("newStore", false);
        o.addProperty("loginSecondCheck", false);
        o.add("storeTags", new JsonArray());
        return o;
    }

    /** ShopInfo of the entered shop; contextToken is the shop token. */
    private JsonObject shopInfo(JsonObject shop, String shopToken) {
        JsonObject merchant = data.merchantByUid(StandInData.str(shop, "merchantId"));
        JsonObject o = new JsonObject();
        o.addProperty("id", StandInData.str(shop, "id"));
        o.addProperty("merchantId", StandInData.str(shop, "merchantId"));
        o.addProperty("name", StandInData.str(shop, "name"));
        o.addProperty("areaCode", StandInData.str(shop, "areaCode"));
        o.addProperty("contextToken", shopToken);
        o.addProperty("currency", StandInData.str(shop, "currency"));
        o.addProperty("primaryDomain", StandInData.str(shop, "primaryDomain"));
        o.addProperty("industryId", shop.get("industryId").getAsInt());
        o.addProperty("industryName", StandInData.str(shop, "industryName"));
        o.addProperty("status", shop.get("status").getAsInt());
        o.add("subscriptionDetail", subscription(shop));
        o.addProperty("countryCode", StandInData.str(shop, "countryCode"));
        o.addProperty("managerEmail", StandInData.str(merchant, "account"));
        o.addProperty("timezone", StandInData.str(shop, "timezone"));
        o.addProperty("handleDomain", StandInData.str(shop, "handle"));
        o.addProperty("standardLogo", "");
        // a shop frozen by the platform carries its reason (freezeScope 1 buyers only, 2 or more the admin too)
        o.add("storeFreezeReasonDetailVO", nullable(shop, "storeFreezeReasonDetailVO"));
        o.addProperty("enableRecover", false);
        o.addProperty("recoverRemainMinutes", 0);
        o.add("orgId", JsonNull.INSTANCE);
        return o;
    }

    /**
     * PrivilegeData nodes {resourceCodes, privilegeTreeNodes} from "a/b/c" paths: each node holds
     * one resource code and the nodes under it.
     */
    static JsonArray privilegeTree(List<String> paths) {
        Map<String, Object> root = new LinkedHashMap<>();
        for (String path : paths) {
            Map<String, Object> level = root;
            for (String code : path.split("/")) {
                @SuppressWarnings("unchecked")
                Map<String, Object> next = (Map<String, Object>) level.computeIfAbsent(code, k -> new LinkedHashMap<String, Object>());
                level = next;
            }
        }
        return nodes(root);
    }

    @SuppressWarnings("unchecked")
    private static JsonArray nodes(Map<String, Object> level) {
        JsonArray list = new JsonArray();
        for (Map.Entry<String, Object> e : level.entrySet()) {
            JsonObject node = new JsonObject();
            JsonArray codes = new JsonArray();
            codes.add(e.getKey());
            node.add("resourceCodes", codes);
            node.add("privilegeTreeNodes", nodes((Map<String, Object>) e.getValue()));
            list.add(node);
        }
        return list;
    }
}
