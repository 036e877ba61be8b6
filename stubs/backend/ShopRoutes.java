// Stand-in back end (not the product's server): the shop tab, settings, web pages and push paths, added to StandInServer's.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

final class ShopRoutes {
    private ShopRoutes() {
    }

    /** The risk challenges issued and not yet passed: serial number to the shop that it guards. */
    static final Map<String, String> RISK_CHALLENGES = new java.util.concurrent.ConcurrentHashMap<>();
    private static final java.util.concurrent.atomic.AtomicInteger RISK_SERIALS = new java.util.concurrent.atomic.AtomicInteger();

    /**
     * A change to a field that the shop's "riskRules" name must pass the rule's challenge first: null when
     * none is named, or when the request carries the serial number of a challenge issued for this shop and
     * a non-blank token (the challenge page's; the serial is used up); else the challenge to pass, nothing stored.
     */
    static JsonObject riskChallenge(JsonObject shop, JsonObject body, String serialNo, String token) {
        JsonObject rules = shop.getAsJsonObject("riskRules");
        JsonObject rule = null;
        for (String field : body.keySet()) {
            if (rules != null && rules.has(field)) rule = rules.getAsJsonObject(field);
        }
        String shopId = StandInData.str(shop, "id");
        if (rule == null) return null;
        if (serialNo != null && token != null && !token.isBlank() && RISK_CHALLENGES.remove(serialNo, shopId)) return null;
        String serial = "risk-" + shopId + "-" + RISK_SERIALS.incrementAndGet();
        RISK_CHALLENGES.put(serial, shopId);
        JsonObject answer = new JsonObject();
        answer.addProperty("serialNo", serial);
        answer.addProperty("hitPunishType", StandInData.str(rule, "punishType"));
        if (rule.has("captchaType")) answer.addProperty("hitPunish", StandInData.str(rule, "captchaType"));
        return answer;
    }

    static void add(StandInServer s) {
        // BasicSettingVM: the time zones the shop can take, "(GMT+08:00) Asia/Singapore" by zone id
        s.route("GET", "api/bff-app/merchant/timezone/all", call -> {
            s.requireShop(call);
            JsonArray list = new JsonArray();
            for (String id : new TreeSet<>(ZoneId.getAvailableZoneIds())) {
                if (!id.contains("/") || id.startsWith("Etc/") || id.startsWith("SystemV/")) continue;
                ZoneOffset offset = ZoneId.of(id).getRules().getOffset(Instant.now());
                JsonObject o = new JsonObject();
                o.addProperty("label", "(GMT" + (offset.getTotalSeconds() == 0 ? "+00:00" : offset.getId()) + ") " + id);
                o.addProperty("value", id);
                list.add(o);
            }
            return list;
        });
        // BasicSettingVM.save: only the fields sent change; a risk-free edit answers an empty result
        s.route("PUT", "api/bff-app/merchant/stores/basic/info", call -> {
            JsonObject shop = s.requireShop(call);
            JsonObject body = call.body;
            String name = StandInData.str(body, "name").trim();
            if (body.has("name") && (name.isEmpty() || name.length() > 50)) {
                throw new StandInServer.ApiError("STORE_NAME_INVALID", "the shop name must have 1 to 50 characters");
            }
            String email = StandInData.str(body, "email").trim();
            if (body.has("email") && !email.matches("^[\\w.+-]+@[\\w.-]+\\.[\\w.-]+$")) {
                throw new StandInServer.ApiError("EMAIL_INVALID", "the email address is not valid");
            }
            String timezone = StandInData.str(body, "timezone");
            if (body.has("timezone") && !ZoneId.getAvailableZoneIds().contains(timezone)) {
                throw new StandInServer.ApiError("TIMEZONE_INVALID", "unknown time zone " + timezone);
            }
            JsonObject challenge = riskChallenge(shop, body, call.header("captcha-serial-no"), call.header("captcha-token"));
            if (challenge != null) return challenge;
            if (body.has("name")) shop.addProperty("name", name);
            if (body.has("email")) shop.addProperty("email", email);
            if (body.has("standardLogo")) shop.addProperty("logo", StandInData.str(body, "standardLogo"));
            if (body.has("timezone")) shop.addProperty("timezone", timezone);
            if (body.has("status") && !body.get("status").isJsonNull()) shop.addProperty("status", body.get("status").getAsInt());
            log(s, call, shop, "setting", "basic_setting", "store.basic.update", "Basic information updated: " + String.join(", ", body.keySet()));
            return new JsonObject();
        });
        addLogRoutes(s);
        addDomainRoutes(s);
        addAccountDeleteRoutes(s);
        addFeedbackRoutes(s);
        // AccountSecurityVM: the third-party logins bound to the signed-in account, and unbinding one
        s.route("GET", "api/bff-app/merchant/third_party/is_bind", call -> {
            String uid = s.requireLogin(call);
            JsonObject binds = s.getData().merchantByUid(uid).getAsJsonObject("thirdBinds");
            String channel = call.query.getOrDefault("channel", "");
            // not bound: the answer names no third-party id
            JsonObject o = binds == null || !binds.has(channel) ? new JsonObject() : binds.getAsJsonObject(channel).deepCopy();
            o.addProperty("uid", uid);
            o.addProperty("appid", call.query.getOrDefault("appId", ""));
            return o;
        });
        s.route("GET", "api/bff-app/merchant/third_party/un_bind", call -> {
            String uid = s.requireLogin(call);
            JsonObject binds = s.getData().merchantByUid(uid).getAsJsonObject("thirdBinds");
            String channel = call.query.getOrDefault("channel", "");
            if (binds == null || !binds.has(channel)) {
                throw new StandInServer.ApiError("THIRD_NOT_BIND", channel + " is not bound to this account");
            }
            binds.remove(channel);
            return null;
        });
    }

    // ---- the shop's operation log (ShopOpLogActivity) ----

    private static void addLogRoutes(StandInServer s) {
        // seeded entries carry their age: they get a time once, when the server starts
        long now = System.currentTimeMillis();
        for (JsonElement e : s.getData().array("shopLogs")) {
            JsonObject o = e.getAsJsonObject();
            if (!o.has("actionTime")) o.addProperty("actionTime", now - o.get("minutesAgo").getAsLong() * 60_000L);
        }
        // a page of the entered shop's log, newest first, filtered by time, menu, event and text
        s.route("POST", "api/bff-app/merchant/store/logging/list", call -> {
            JsonObject shop = s.requireShop(call);
            JsonObject q = call.body;
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject o : s.getData().ofShop("shopLogs", StandInData.str(shop, "id"))) {
                long at = o.get("actionTime").getAsLong();
                if (q.has("startTime") && !q.get("startTime").isJsonNull() && at < q.get("startTime").getAsLong()) continue;
                if (q.has("endTime") && !q.get("endTime").isJsonNull() && at > q.get("endTime").getAsLong()) continue;
                if (!matches(o, q, "firstResourceCode") || !matches(o, q, "secondResourceCode") || !matches(o, q, "eventKey")) continue;
                if (!contains(StandInData.str(o, "staffEmail") + " " + StandInData.str(o, "staffPhone"), StandInData.str(q, "staffAccount"))) continue;
                if (!contains(StandInData.str(o, "operatorName"), StandInData.str(q, "staffName"))) continue;
                if (!contains(StandInData.str(o, "eventDetail"), StandInData.str(q, "eventDetail"))) continue;
                found.add(o);
            }
            found.sort((a, b) -> Long.compare(b.get("actionTime").getAsLong(), a.get("actionTime").getAsLong()));
            JsonArray list = new JsonArray();
            for (JsonObject o : found) {
                JsonObject row = o.deepCopy();
                row.remove("shopId");
                row.remove("minutesAgo");
                list.add(row);
            }
            int pageNum = q.has("pageNum") ? q.get("pageNum").getAsInt() : 1;
            int pageSize = q.has("pageSize") ? q.get("pageSize").getAsInt() : 20;
            return CustomerRoutes.page(list, pageNum, pageSize);
        });
        // the menus that the shop's log holds entries of: each first-level code with its second-level codes
        s.route("GET", "api/bff-app/merchant/store/logging/menu", call -> {
            JsonObject shop = s.requireShop(call);
            Map<String, Set<String>> menus = new LinkedHashMap<>();
            for (JsonObject o : s.getData().ofShop("shopLogs", StandInData.str(shop, "id"))) {
                Set<String> second = menus.computeIfAbsent(StandInData.str(o, "firstResourceCode"), k -> new LinkedHashSet<>());
                if (!StandInData.str(o, "secondResourceCode").isEmpty()) second.add(StandInData.str(o, "secondResourceCode"));
            }
            JsonArray list = new JsonArray();
            for (Map.Entry<String, Set<String>> e : menus.entrySet()) {
                JsonObject m = new JsonObject();
                m.addProperty("firstResourceCode", e.getKey());
                JsonArray codes = new JsonArray();
                e.getValue().forEach(codes::add);
                m.add("secondResourceCode", codes);
                list.add(m);
            }
            return list;
        });
        // the event keys logged under a menu
        s.route("GET", "api/bff-app/merchant/store/logging/keys", call -> {
            JsonObject shop = s.requireShop(call);
            JsonObject q = new JsonObject();
            q.addProperty("firstResourceCode", call.query.getOrDefault("firstResourceCode", ""));
            q.addProperty("secondResourceCode", call.query.getOrDefault("secondResourceCode", ""));
            Set<String> keys = new LinkedHashSet<>();
            for (JsonObject o : s.getData().ofShop("shopLogs", StandInData.str(shop, "id"))) {
                if (matches(o, q, "firstResourceCode") && matches(o, q, "secondResourceCode")) keys.add(StandInData.str(o, "eventKey"));
            }
            JsonArray list = new JsonArray();
            keys.forEach(list::add);
            return list;
        });
    }

    /** Adds an entry to the shop's log, made by the signed-in staff. */
    static void log(StandInServer s, StandInServer.Call call, JsonObject shop, String first, String second, String eventKey, String detail) throws StandInServer.ApiError {
        JsonObject merchant = s.getData().merchantByUid(s.requireLogin(call));
        JsonObject o = new JsonObject();
        o.addProperty("id", "log-" + System.nanoTime());
        o.addProperty("shopId", StandInData.str(shop, "id"));
        o.addProperty("staffRole", s.getData().roleOf(shop, StandInData.str(merchant, "uid")));
        o.addProperty("staffEmail", StandInData.str(merchant, "account"));
        o.addProperty("firstResourceCode", first);
        o.addProperty("secondResourceCode", second);
        o.addProperty("actionTime", System.currentTimeMillis());
        o.addProperty("eventKey", eventKey);
        o.addProperty("eventDetail", detail);
        o.addProperty("ip", call.exchange.getRemoteAddress().getAddress().getHostAddress());
        o.addProperty("os", "Android");
        o.addProperty("operatorType", "staff");
        s.getData().add("shopLogs", o);
    }

    /** A blank query member matches everything, otherwise the entry's member must equal it. */
    private static boolean matches(JsonObject entry, JsonObject q, String key) {
        String wanted = StandInData.str(q, key);
        return wanted.isEmpty() || wanted.equals(StandInData.str(entry, key));
    }

    private static boolean contains(String text, String part) {
        return part.isEmpty() || text.toLowerCase().contains(part.toLowerCase());
    }

    // ---- the shop's domains (DomainManageActivity) ----

    private static void addDomainRoutes(StandInServer s) {
        // the handle domain, the connected custom domains and which one is primary
        s.route("GET", "api/site/domain/manage/list", call -> {
            JsonObject shop = s.requireShop(call);
            JsonObject handle = handleDomain(shop);
            JsonArray custom = customDomains(shop);
            String primaryId = shop.has("primaryDomainId") ? StandInData.str(shop, "primaryDomainId") : StandInData.str(handle, "id");
            JsonObject primary = handle;
            for (JsonElement e : custom) {
                if (StandInData.str(e.getAsJsonObject(), "id").equals(primaryId)) primary = e.getAsJsonObject();
            }
            JsonObject o = new JsonObject();
            o.addProperty("redirectToPrimaryDomain", true);
            o.add("primaryDomain", primary.deepCopy());
            o.add("handleDomain", handle);
            o.add("customizeDomains", custom.deepCopy());
            o.addProperty("customizeLimit", shop.has("customizeLimit") ? shop.get("customizeLimit").getAsInt() : 0);
            return o;
        });
        // makes a connected domain the primary one
        s.route("PUT", "api/site/domain/manage/update", call -> {
            JsonObject shop = s.requireShop(call);
            String id = StandInData.str(call.body, "id");
            JsonObject domain = StandInData.str(handleDomain(shop), "id").equals(id) ? handleDomain(shop) : null;
            for (JsonElement e : customDomains(shop)) {
                if (StandInData.str(e.getAsJsonObject(), "id").equals(id)) domain = e.getAsJsonObject();
            }
            if (domain == null) throw new StandInServer.ApiError("DOMAIN_NOT_FOUND", "no such domain " + id);
            if (call.body.has("setPrimary") && call.body.get("setPrimary").getAsBoolean()) {
                if (!domain.get("connected").getAsBoolean()) throw new StandInServer.ApiError("DOMAIN_NOT_CONNECTED", "the domain is not connected");
                shop.addProperty("primaryDomainId", id);
                shop.addProperty("primaryDomain", StandInData.str(domain, "domainUrl"));
                log(s, call, shop, "setting", "domain", "domain.primary.update", "Primary domain set to " + StandInData.str(domain, "domainUrl"));
            }
            return null;
        });
        // removes a custom domain that is not the primary one
        s.route("POST", "api/site/domain/manage/delete", call -> {
            JsonObject shop = s.requireShop(call);
            String url = StandInData.str(call.body, "domainUrl");
            JsonArray custom = customDomains(shop);
            for (JsonElement e : custom) {
                JsonObject d = e.getAsJsonObject();
                if (!StandInData.str(d, "domainUrl").equals(url)) continue;
                if (StandInData.str(d, "id").equals(StandInData.str(shop, "primaryDomainId"))) {
                    throw new StandInServer.ApiError("DOMAIN_IS_PRIMARY", "the primary domain can't be deleted");
                }
                custom.remove(e);
                log(s, call, shop, "setting", "domain", "domain.delete", "Domain deleted: " + url);
                return null;
            }
            throw new StandInServer.ApiError("DOMAIN_NOT_FOUND", "no such domain " + url);
        });
        // a custom domain may be connected while the plan's limit is not reached
        s.route("GET", "api/site/domain/manage/allow-connect-custom", call -> {
            JsonObject shop = s.requireShop(call);
            JsonObject o = new JsonObject();
            o.addProperty("allowConnectCustomDomain", customDomains(shop).size() < (shop.has("customizeLimit") ? shop.get("customizeLimit").getAsInt() : 0));
            return o;
        });
        // ConnectDomainVm: a domain can be connected when it is well formed and no shop has it yet
        s.route("POST", "api/site/domain/manage/check", call -> {
            s.requireShop(call);
            String url = bareDomain(StandInData.str(call.body, "domainUrl"));
            JsonObject o = new JsonObject();
            boolean formed = url.matches("^[a-z0-9][-a-z0-9]{0,62}(\\.[a-z0-9][-a-z0-9]{0,62})+$");
            boolean taken = domainTaken(s, url);
            o.addProperty("valid", formed && !taken);
            o.addProperty("punycodeDomain", url.startsWith("xn--") || url.contains(".xn--"));
            if (!formed || taken) o.addProperty("checkResultCode", taken ? "SMS2001" : "SMS0805");
            return o;
        });
        // connects a domain whose DNS (the seed's "dnsZones") points at the platform: a root domain needs
        // an A record "@" to PLATFORM_IP, a sub-domain a CNAME of its first label to PLATFORM_HOST; the
        // answer lists the records needed beside the current ones, and only a connected domain is stored
        s.route("POST", "api/site/domain/manage/connect", call -> {
            JsonObject shop = s.requireShop(call);
            String url = bareDomain(StandInData.str(call.body, "domainUrl"));
            if (domainTaken(s, url)) throw new StandInServer.ApiError("SMS2001", "the domain is already connected");
            if (customDomains(shop).size() >= (shop.has("customizeLimit") ? shop.get("customizeLimit").getAsInt() : 0)) {
                throw new StandInServer.ApiError("DOMAIN_LIMIT", "the plan's custom domain limit is reached");
            }
            boolean root = url.split("\\.").length == 2;
            String zoneName = root ? url : url.substring(url.indexOf('.') + 1);
            String host = root ? "@" : url.substring(0, url.indexOf('.'));
            int type = root ? 1 : 5;
            String wanted = root ? PLATFORM_IP : PLATFORM_HOST;
            String current = "";
            for (JsonElement z : s.getData().array("dnsZones")) {
                if (!StandInData.str(z.getAsJsonObject(), "zone").equals(zoneName)) continue;
                for (JsonElement r : z.getAsJsonObject().getAsJsonArray("records")) {
                    JsonObject rec = r.getAsJsonObject();
                    if (StandInData.str(rec, "host").equals(host) && rec.get("type").getAsInt() == type) current = StandInData.str(rec, "value");
                }
            }
            boolean valid = current.equalsIgnoreCase(wanted);
            JsonObject record = new JsonObject();
            record.addProperty("valid", valid);
            record.addProperty("type", type);
            record.addProperty("hostRecord", host);
            record.addProperty("hostValue", wanted);
            record.addProperty("currentHostValue", current);
            if (!valid) record.addProperty("reason", current.isEmpty() ? "no record" : "points elsewhere");
            JsonArray records = new JsonArray();
            records.add(record);
            JsonObject o = new JsonObject();
            o.addProperty("status", valid ? 1 : 0);
            o.add("dnsRecords", records);
            if (valid) {
                JsonObject d = new JsonObject();
                d.addProperty("id", "dom-" + StandInData.str(shop, "id") + "-" + System.nanoTime());
                d.addProperty("domainUrl", url);
                d.addProperty("connected", true);
                d.addProperty("status", 2);
                JsonObject domainType = new JsonObject();
                domainType.addProperty("type", 1);
                d.add("domainType", domainType);
                customDomains(shop).add(d);
                log(s, call, shop, "setting", "domain", "domain.connect", "Domain connected: " + url);
            }
            return o;
        });
    }

    /** Where a custom domain's DNS must point: the platform's address (A) and host name (CNAME). */
    static final String PLATFORM_IP = "203.0.113.10";
    static final String PLATFORM_HOST = "shops.store.example";

    /** A typed domain as stored: lower case, without scheme or trailing slash. */
    private static String bareDomain(String url) {
        return url.trim().toLowerCase().replaceFirst("^https?://", "").replaceFirst("/+$", "");
    }

    /** Whether any shop has the domain, as its own or as a custom domain. */
    private static boolean domainTaken(StandInServer s, String url) {
        for (JsonElement e : s.getData().array("shops")) {
            JsonObject shop = e.getAsJsonObject();
            if (StandInData.str(handleDomain(shop), "domainUrl").equals(url)) return true;
            for (JsonElement d : customDomains(shop)) {
                if (StandInData.str(d.getAsJsonObject(), "domainUrl").equals(url)) return true;
            }
        }
        return false;
    }

    /** The shop's own domain under the platform's, connected from the start. */
    private static JsonObject handleDomain(JsonObject shop) {
        JsonObject d = new JsonObject();
        d.addProperty("id", "dom-" + StandInData.str(shop, "id") + "-0");
        d.addProperty("domainUrl", StandInData.str(shop, "handle") + ".store.example");
        d.addProperty("connected", true);
        d.addProperty("status", 2);
        return d;
    }

    private static JsonArray customDomains(JsonObject shop) {
        if (!shop.has("customDomains")) shop.add("customDomains", new JsonArray());
        return shop.getAsJsonArray("customDomains");
    }

    // ---- deleting the account (AccountSecurityActivity, LogoffStepActivity, LogoffRevokeActivity) ----

    private static void addAccountDeleteRoutes(StandInServer s) {
        // the account's shops that the platform froze: they block the deletion
        s.route("GET", "api/bff-app/merchant/account/del/check/store/violation", call -> {
            String uid = s.requireLogin(call);
            JsonArray list = new JsonArray();
            for (JsonObject shop : s.getData().shopsOf(uid)) {
                if (!shop.has("storeFreezeReasonDetailVO") || shop.get("storeFreezeReasonDetailVO").isJsonNull()) continue;
                JsonObject o = new JsonObject();
                o.addProperty("storeId", StandInData.str(shop, "id"));
                o.addProperty("handle", StandInData.str(shop, "handle"));
                list.add(o);
            }
            return list;
        });
        // the plan that ends with the account: the subscription of the account's own shop that runs longest
        s.route("GET", "api/bff-app/merchant/chain/metadata", call -> {
            String uid = s.requireLogin(call);
            JsonObject sub = new JsonObject();
            long end = -1;
            for (JsonObject shop : s.getData().shopsOf(uid)) {
                if (!StandInData.str(shop, "merchantId").equals(uid) || !shop.has("subscription")) continue;
                JsonObject plan = shop.getAsJsonObject("subscription");
                if (plan.get("endAtAfterAllSub").getAsLong() <= end) continue;
                end = plan.get("endAtAfterAllSub").getAsLong();
                sub.addProperty("subName", StandInData.str(plan.getAsJsonObject("name"), "en"));
                sub.addProperty("expiredDate", java.time.LocalDate.ofInstant(Instant.ofEpochMilli(end), ZoneOffset.UTC).toString());
            }
            JsonObject o = new JsonObject();
            o.add("sub", sub);
            return o;
        });
        // revokes an applied deletion (merchant status "0"); true when there was one
        s.route("POST", "api/bff-app/merchant/account/del/cancel", call -> {
            JsonObject merchant = s.getData().merchantByUid(s.requireLogin(call));
            if (!"0".equals(StandInData.str(merchant, "accountStatus"))) return false;
            merchant.addProperty("accountStatus", "1");
            merchant.remove("allowRecoverTime");
            return true;
        });
        // the account's own shops still open ("deletionFrozen" not set); the deletion waits until they are frozen
        s.route("GET", "api/bff-app/merchant/account/del/get/no_freeze/nums", call -> {
            int open = 0;
            for (JsonObject shop : ownShops(s, s.requireLogin(call))) if (!shop.has("deletionFrozen")) open++;
            return open;
        });
        for (boolean freeze : new boolean[] {true, false}) {
            s.route("POST", "api/bff-app/merchant/account/del/" + (freeze ? "freeze" : "unfreeze") + "/all", call -> {
                for (JsonObject shop : ownShops(s, s.requireLogin(call))) {
                    if (freeze) shop.addProperty("deletionFrozen", true);
                    else shop.remove("deletionFrozen");
                }
                return true;
            });
        }
        // the deletion applied for with the token of the code checked in step 1 (SMS0003 while a shop is open):
        // its check task, kept on the merchant, passes at once and names the frozen shops
        s.route("POST", "api/bff-app/merchant/account/del/apply", call -> {
            String uid = s.requireLogin(call);
            if (!LoginRoutes.useChecked(StandInData.str(call.payload(), "verifyToken"), uid)) {
                throw new StandInServer.ApiError("VERIFY_TOKEN_INVALID", "check the code first");
            }
            JsonObject task = new JsonObject();
            task.addProperty("taskId", "del-" + uid + "-" + System.currentTimeMillis());
            task.addProperty("merchantDeleteTaskStatus", "NORMAL");
            task.addProperty("taskStatus", "FINISHED");
            task.addProperty("taskIsPass", true);
            task.addProperty("progress", 100);
            JsonArray handles = new JsonArray();
            for (JsonObject shop : ownShops(s, uid)) {
                if (!shop.has("deletionFrozen")) throw new StandInServer.ApiError("SMS0003", "freeze the shops first");
                handles.add(StandInData.str(shop, "handle"));
            }
            task.add("allHandle", handles);
            s.getData().merchantByUid(uid).add("deleteTask", task);
            JsonObject o = new JsonObject();
            o.addProperty("taskId", StandInData.str(task, "taskId"));
            return o;
        });
        s.route("GET", "api/bff-app/merchant/account/del/get/task/progress/{taskId}", call -> deleteTask(s, call));
        s.route("POST", "api/bff-app/merchant/account/del/close/task/{taskId}", call -> {
            deleteTask(s, call);
            s.getData().merchantByUid(s.requireLogin(call)).remove("deleteTask");
            return true;
        });
        // the passed task confirmed: the account is in deletion (status "0"), revocable for 15 days
        s.route("POST", "api/bff-app/merchant/account/del/confirm/{taskId}", call -> {
            JsonObject task = deleteTask(s, call);
            if (!task.get("taskIsPass").getAsBoolean()) throw new StandInServer.ApiError("TASK_NOT_PASSED", "the check did not pass");
            JsonObject merchant = s.getData().merchantByUid(s.requireLogin(call));
            merchant.addProperty("accountStatus", "0");
            merchant.addProperty("allowRecoverTime", System.currentTimeMillis() + java.util.concurrent.TimeUnit.DAYS.toMillis(15));
            merchant.remove("deleteTask");
            return null;
        });
        s.route("POST", "api/bff-app/merchant/account/del/report/reason", call -> {
            s.getData().merchantByUid(s.requireLogin(call)).add("deleteReason", call.payload().deepCopy());
            return null;
        });
    }

    /** The shops the account owns. */
    private static List<JsonObject> ownShops(StandInServer s, String uid) {
        List<JsonObject> own = new ArrayList<>();
        for (JsonObject shop : s.getData().shopsOf(uid)) if (StandInData.str(shop, "merchantId").equals(uid)) own.add(shop);
        return own;
    }

    /** The signed-in merchant's deletion task named in the path. */
    private static JsonObject deleteTask(StandInServer s, StandInServer.Call call) throws StandInServer.ApiError {
        JsonObject task = s.getData().merchantByUid(s.requireLogin(call)).getAsJsonObject("deleteTask");
        if (task == null || !StandInData.str(task, "taskId").equals(call.groups.get(0))) throw new StandInServer.ApiError("TASK_NOT_FOUND", "no such task");
        return task;
    }

    /** Files put to the upload address, by key (the storage bucket of the feedback logs). */
    static final Map<String, byte[]> UPLOADS = new java.util.concurrent.ConcurrentHashMap<>();

    /**
     * FeedbackManager.sendFeedback: the upload address of a log (AWSStorage.sign), the upload (a PUT of the
     * file to that address), and the feedback itself, kept in "feedback" with the log it names.
     */
    private static void addFeedbackRoutes(StandInServer s) {
        s.route("POST", "aws/s3/presign", call -> {
            String key = StandInData.str(call.payload(), "key");
            if (key.isEmpty()) throw new StandInServer.ApiError("PARAM_ILLEGAL", "no key");
            String url = s.getBaseUrl() + "upload?key=" + java.net.URLEncoder.encode(key, java.nio.charset.StandardCharsets.UTF_8);
            JsonObject info = new JsonObject();
            info.addProperty("key", key);
            info.addProperty("bucket", "feedback-logs");
            info.addProperty("region", "local");
            info.addProperty("url", url);
            info.addProperty("presignedUrl", url);
            JsonObject o = new JsonObject();
            o.add("data", info);
            return o;
        });
        s.route("PUT", "upload", call -> {
            String key = call.query.getOrDefault("key", "");
            if (key.isEmpty() || call.raw.length == 0) throw new StandInServer.ApiError("PARAM_ILLEGAL", "no key or no file");
            UPLOADS.put(key, call.raw);
            return null;
        });
        s.route("POST", "report", call -> {
            JsonObject report = call.payload().deepCopy();
            if (StandInData.str(report, "feedback").isBlank()) throw new StandInServer.ApiError("PARAM_ILLEGAL", "no feedback");
            for (JsonElement log : StandInServer.members(report, "log")) {
                if (!UPLOADS.containsKey(StandInData.str(log.getAsJsonObject(), "key"))) {
                    throw new StandInServer.ApiError("LOG_NOT_FOUND", "the log was not uploaded");
                }
            }
            s.getData().add("feedback", report);
            return null;
        });
    }
}
