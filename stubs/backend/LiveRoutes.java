// Stand-in back end (not the product's server): the live selling paths, added to StandInServer's.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The current shop's lives ("liveRecords": status 0 ready, 1 live, 2 ended, 4 offline; a seeded record's
 * "daysAgo" sets its createTime when first read) and fan pages ("liveChannels"):
 * POST api/sc/medium/app/live/record/list (status filter, newest first, paged), api/sc/medium/app/live
 * (creates a ready mobile live), api/sc/medium/app/live/effect (totals of one live, or of the lives created
 * in [startTime, endTime]); GET api/sc/medium/app/live/channel/list, api/sc/medium/app/live/{mediumSalesId};
 * the pages' live videos that a live can be linked to ("liveVideos": GET api/sc/medium/app/live/connectible, a new live
 * created with connectibleLiveVideos, POST api/sc/medium/app/live/{mediumSalesId}/connect/{facebook|instagram}).
 */
final class LiveRoutes {
    private static final String BASE = "api/sc/medium/app/live";
    private static final long DAY = 24L * 60 * 60 * 1000;

    private LiveRoutes() {
    }

    static void add(StandInServer s) {
        s.route("POST", BASE + "/record/list", call -> {
            List<String> statuses = new ArrayList<>();
            for (JsonElement e : StandInServer.members(call.body, "status")) statuses.add(e.getAsString());
            int pageNum = Math.max(1, call.body.has("pageNum") ? call.body.get("pageNum").getAsInt() : 1);
            int pageSize = Math.max(1, call.body.has("pageSize") ? call.body.get("pageSize").getAsInt() : 10);
            synchronized (s.getData()) {
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject r : records(s, call)) {
                    if (statuses.isEmpty() || statuses.contains(StandInData.str(r, "status"))) found.add(r);
                }
                found.sort((a, b) -> Long.compare(b.get("createTime").getAsLong(), a.get("createTime").getAsLong()));
                JsonArray all = new JsonArray();
                for (JsonObject r : found) all.add(r);
                return page(all, pageNum, pageSize);
            }
        });
        // the totals of the live named by mediumSalesId, else of the lives created in the range
        StandInServer.Handler effect = call -> {
            String id = StandInData.str(call.body, "mediumSalesId");
            long start = call.body.has("startTime") && !call.body.get("startTime").isJsonNull() ? call.body.get("startTime").getAsLong() : Long.MIN_VALUE;
            long end = call.body.has("endTime") && !call.body.get("endTime").isJsonNull() ? call.body.get("endTime").getAsLong() : Long.MAX_VALUE;
            int comments = 0, keywordComments = 0, orders = 0;
            long amount = 0;
            synchronized (s.getData()) {
                for (JsonObject r : records(s, call)) {
                    if (!id.isEmpty() ? !StandInData.str(r, "mediumSalesId").equals(id)
                            : r.get("createTime").getAsLong() < start || r.get("createTime").getAsLong() > end) continue;
                    comments += number(r, "commentNum");
                    keywordComments += number(r, "keywordCommentNum");
                    orders += number(r, "orderNum");
                    amount += number(r, "orderAmount");
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("totalComment", comments);
            o.addProperty("totalKeyWordComment", keywordComments);
            o.addProperty("totalOrderNum", orders);
            o.addProperty("totalOrderAmount", amount);
            return o;
        };
        s.route("POST", BASE + "/effect", effect);
        // the same totals, as the stream's close page asks for them
        s.route("POST", "api/sc/medium/statistics/effectiveness", effect);
        // whether the shop has a usable channel on the platform (1 Facebook, 3 Instagram) to go live on
        s.route("POST", BASE + "/platform/valid", call -> {
            JsonObject shop = s.requireShop(call);
            String platform = StandInData.num(call.body, "platform", 0) == 3 ? "INSTAGRAM" : "FACEBOOK";
            for (JsonObject c : s.getData().ofShop("liveChannels", StandInData.str(shop, "id"))) {
                if (platform.equals(StandInData.str(c, "platform")) && "true".equals(StandInData.str(c, "validToken"))) return true;
            }
            return false;
        });
        s.route("GET", BASE + "/channel/list", call -> {
            JsonObject shop = s.requireShop(call);
            JsonArray list = new JsonArray();
            for (JsonObject c : s.getData().ofShop("liveChannels", StandInData.str(shop, "id"))) list.add(c.deepCopy());
            return list;
        });
        // a new mobile live, ready to start; a blank name is refused
        s.route("POST", BASE, call -> {
            JsonObject shop = s.requireShop(call);
            String name = StandInData.str(call.body, "name").trim();
            if (name.isEmpty()) throw new StandInServer.ApiError("PARAM_ERROR", "name required");
            synchronized (s.getData()) {
                List<JsonObject> mine = records(s, call);
                long now = System.currentTimeMillis();
                JsonObject r = new JsonObject();
                r.addProperty("shopId", StandInData.str(shop, "id"));
                r.addProperty("mediumSalesId", "L" + (5001 + mine.size()));
                r.addProperty("name", name);
                r.addProperty("status", 0);
                r.addProperty("platform", 1);
                r.addProperty("liveType", StandInData.str(call.body, "channelType").isEmpty() ? 1 : call.body.get("channelType").getAsInt());
                r.addProperty("commentNum", 0);
                r.addProperty("orderNum", 0);
                r.addProperty("createTime", now);
                r.addProperty("updateTime", now);
                JsonArray channels = new JsonArray();
                if (call.body.has("createLiveVideo") && call.body.get("createLiveVideo").isJsonObject()) {
                    channels = StandInServer.members(call.body.getAsJsonObject("createLiveVideo"), "platformChannels");
                }
                r.add("platformChannels", channels.deepCopy());
                // a live whose post can't be linked is not created
                if (call.body.has("connectibleLiveVideos") && call.body.get("connectibleLiveVideos").isJsonObject()) {
                    link(s, call, r, call.body.getAsJsonObject("connectibleLiveVideos"), r.get("liveType").getAsInt());
                }
                s.getData().add("liveRecords", r);
                return detail(r);
            }
        });
        // the platform's pages (FACEBOOK or INSTAGRAM), each with its live videos ("liveVideos") and the live each is linked to
        s.route("GET", BASE + "/connectible", call -> {
            String shopId = StandInData.str(s.requireShop(call), "id");
            String platform = call.query.getOrDefault("platform", "FACEBOOK");
            JsonArray pages = new JsonArray();
            synchronized (s.getData()) {
                for (JsonObject c : s.getData().ofShop("liveChannels", shopId)) {
                    if (!platform.equals(StandInData.str(c, "platform"))) continue;
                    JsonObject page = c.deepCopy();
                    JsonArray videos = new JsonArray();
                    for (JsonObject v : s.getData().ofShop("liveVideos", shopId)) {
                        if (StandInData.str(v, "platformChannelId").equals(StandInData.str(c, "platformChannelId"))) videos.add(v.deepCopy());
                    }
                    page.add("connectibleLiveVideos", videos);
                    pages.add(page);
                }
            }
            return pages;
        });
        // links a live video (the body) to the live
        s.route("POST", BASE + "/{mediumSalesId}/connect/{platform}", call -> {
            synchronized (s.getData()) {
                for (JsonObject r : records(s, call)) {
                    if (StandInData.str(r, "mediumSalesId").equals(call.groups.get(0))) {
                        link(s, call, r, call.body, "instagram".equals(call.groups.get(1)) ? 3 : 1);
                        return detail(r);
                    }
                }
            }
            throw new StandInServer.ApiError("NOT_FOUND", "no such live");
        });
        s.route("GET", BASE + "/{mediumSalesId}", call -> {
            synchronized (s.getData()) {
                for (JsonObject r : records(s, call)) {
                    if (StandInData.str(r, "mediumSalesId").equals(call.groups.get(0))) return detail(r);
                }
            }
            throw new StandInServer.ApiError("NOT_FOUND", "no such live");
        });
        // the live's stick items (marquee, notice, productCard): a create answers the new id, an edit replaces the
        // item, a delete removes it; the live's detail lists them (liveEffectMarquees, liveEffectNotices, ...)
        for (String kind : new String[] {"marquee", "notice", "productCard"}) {
            String key = "liveEffect" + Character.toUpperCase(kind.charAt(0)) + kind.substring(1) + "s";
            s.route("POST", BASE + "/{mediumSalesId}/" + kind, call -> effect(s, call, key, null, false));
            s.route("PUT", BASE + "/{mediumSalesId}/" + kind + "/{id}", call -> effect(s, call, key, call.groups.get(1), false));
            s.route("DELETE", BASE + "/{mediumSalesId}/" + kind + "/{id}", call -> effect(s, call, key, call.groups.get(1), true));
        }
        addProductRoutes(s);
        addCommentRoutes(s);
    }

    private static Object effect(StandInServer s, StandInServer.Call call, String key, String id, boolean delete) throws StandInServer.ApiError {
        synchronized (s.getData()) {
            for (JsonObject r : records(s, call)) {
                if (!StandInData.str(r, "mediumSalesId").equals(call.groups.get(0))) continue;
                if (!r.has(key)) r.add(key, new JsonArray());
                JsonArray items = r.getAsJsonArray(key);
                if (id == null) {
                    long seq = number(r, "effectSeq") + 1;
                    r.addProperty("effectSeq", seq);
                    // a product card is known by its product (the products list matches a card's id to the spuId)
                    id = key.endsWith("ProductCards") ? StandInData.str(call.body, "spuId") : "E" + seq;
                } else if (!items.remove(found(items, id))) {
                    throw new StandInServer.ApiError("NOT_FOUND", "no such item");
                }
                if (delete) return null;
                JsonObject item = call.body.deepCopy();
                item.addProperty("id", id);
                item.addProperty("updateTime", System.currentTimeMillis());
                items.add(item);
                return id;
            }
        }
        throw new StandInServer.ApiError("NOT_FOUND", "no such live");
    }

    private static JsonElement found(JsonArray items, String id) {
        for (JsonElement e : items) if (id.equals(StandInData.str(e.getAsJsonObject(), "id"))) return e;
        return null;
    }

    // ---- the comments of a live ("liveComments": {shopId, mediumSalesId, pageId, commentId, commentType, content, nickName, createTime}) ----

    private static void addCommentRoutes(StandInServer s) {
        // the live's comments (of the pages named, if any), newest first, paged; given timeTo (the oldest comment
        // the app shows), the first page of those made before it
        s.route("POST", PRODUCT + "comment/live/comment", call -> {
            String id = StandInData.str(call.body, "mediumSalesId");
            long anchor = StandInData.num(call.body, "timeTo", 0);
            long to = anchor > 0 ? anchor - 1 : Long.MAX_VALUE;
            List<String> pages = new ArrayList<>();
            for (JsonElement e : StandInServer.members(call.body, "pageIds")) pages.add(e.getAsString());
            List<JsonObject> found = new ArrayList<>();
            synchronized (s.getData()) {
                for (JsonObject c : s.getData().ofShop("liveComments", StandInData.str(s.requireShop(call), "id"))) {
                    if (StandInData.str(c, "mediumSalesId").equals(id) && number(c, "createTime") <= to
                            && (pages.isEmpty() || pages.contains(StandInData.str(c, "pageId")))) found.add(c);
                }
            }
            found.sort((a, b) -> Long.compare(number(b, "createTime"), number(a, "createTime")));
            JsonArray all = new JsonArray();
            for (JsonObject c : found) all.add(c.deepCopy());
            return page(all, anchor > 0 ? 1 : (int) StandInData.num(call.body, "pageNum", 1), (int) StandInData.num(call.body, "pageSize", 20));
        });
        // the shop's words to the live: stored as the shop's comment (type 1) on each page named, or on the live alone
        s.route("POST", PRODUCT + "comment/reply", call -> {
            JsonObject shop = s.requireShop(call);
            String content = StandInData.str(call.body, "content").trim();
            if (content.isEmpty()) throw new StandInServer.ApiError("PARAM_ERROR", "content required");
            List<String> pages = new ArrayList<>();
            for (JsonElement e : StandInServer.members(call.body, "pageIds")) pages.add(e.getAsString());
            if (pages.isEmpty()) pages.add("");
            JsonObject reply = new JsonObject();
            synchronized (s.getData()) {
                for (String page : pages) {
                    JsonObject c = new JsonObject();
                    c.addProperty("shopId", StandInData.str(shop, "id"));
                    c.addProperty("mediumSalesId", StandInData.str(call.body, "mediumSalesId"));
                    c.addProperty("pageId", page);
                    c.addProperty("commentId", "C" + (s.getData().array("liveComments").size() + 1));
                    c.addProperty("commentType", 1);
                    c.addProperty("content", content);
                    c.addProperty("nickName", StandInData.str(shop, "name"));
                    c.addProperty("createTime", System.currentTimeMillis());
                    s.getData().add("liveComments", c);
                    reply.addProperty("pageId", page);
                    reply.addProperty("commentId", StandInData.str(c, "commentId"));
                }
            }
            return reply;
        });
        // removes one comment of the shop's live
        s.route("POST", PRODUCT + "comment/delete", call -> {
            String shopId = StandInData.str(s.requireShop(call), "id");
            synchronized (s.getData()) {
                for (JsonObject c : s.getData().ofShop("liveComments", shopId)) {
                    if (StandInData.str(c, "mediumSalesId").equals(StandInData.str(call.body, "mediumSalesId"))
                            && StandInData.str(c, "commentId").equals(StandInData.str(call.body, "commentId"))) {
                        s.getData().remove("liveComments", c);
                        return null;
                    }
                }
            }
            throw new StandInServer.ApiError("NOT_FOUND", "no such comment");
        });
    }

    // ---- the products of a live ("liveProducts": {shopId, mediumSalesId, spuId, keywords: {skuId: [..]}}) ----

    private static final String PRODUCT = "api/sc/medium/";

    private static void addProductRoutes(StandInServer s) {
        // the shop's listed products (by title "key" and/or "spuIdList"), each marked added when it is in the live "salesId"
        s.route("POST", PRODUCT + "product/list", call -> productPage(s, call, StandInData.str(call.body, "salesId"), false));
        // the products of the live
        s.route("POST", PRODUCT + "sales/product/list/{salesId}", call -> productPage(s, call, call.groups.get(0), true));
        // keywords checked against the live's other products: a keyword taken by another product is refused
        s.route("POST", PRODUCT + "sales/product/valid/{salesId}", call -> validate(s, call, call.groups.get(0)));
        s.route("POST", PRODUCT + "product/valid", call -> validate(s, call, ""));
        // adds (or re-keys) the products to the live, after the same check
        s.route("POST", PRODUCT + "sales/product/add/{salesId}", call -> store(s, call, call.groups.get(0)));
        s.route("PUT", PRODUCT + "sales/product/edit/{salesId}", call -> store(s, call, call.groups.get(0)));
        // new shop products made on the spot (title, price in cents, stock, keyword), also added to the live when named
        s.route("POST", PRODUCT + "product/create/sync", call -> create(s, call, ""));
        s.route("POST", PRODUCT + "sales/product/create/sync/{salesId}", call -> create(s, call, live(s, call, call.groups.get(0))));
        s.route("DELETE", PRODUCT + "sales/product/delete/{salesId}", call -> {
            String salesId = live(s, call, call.groups.get(0));
            List<String> spuIds = new ArrayList<>();
            for (JsonElement e : call.bodyArray) spuIds.add(e.getAsString());
            synchronized (s.getData()) {
                for (JsonObject p : liveProducts(s, call, salesId)) {
                    if (spuIds.contains(StandInData.str(p, "spuId"))) s.getData().remove("liveProducts", p);
                }
            }
            return null;
        });
    }

    private static JsonObject create(StandInServer s, StandInServer.Call call, String salesId) throws StandInServer.ApiError {
        String shopId = StandInData.str(s.requireShop(call), "id");
        JsonArray ids = new JsonArray();
        int fail = 0;
        synchronized (s.getData()) {
            for (JsonElement e : call.bodyArray) {
                JsonObject dto = e.getAsJsonObject();
                String title = StandInData.str(dto, "title").trim();
                if (title.isEmpty()) {
                    fail++;
                    continue;
                }
                String spuId = "P" + (9001 + s.getData().array("products").size());
                JsonObject p = new JsonObject();
                p.addProperty("spuSeq", spuId);
                p.addProperty("shopId", shopId);
                p.addProperty("title", title);
                p.addProperty("price", String.format(java.util.Locale.ROOT, "%.2f", number(dto, "price") / 100.0));
                p.addProperty("stock", number(dto, "num"));
                p.addProperty("status", "ACTIVE");
                p.addProperty("createTime", System.currentTimeMillis());
                s.getData().add("products", p);
                if (!salesId.isEmpty()) {
                    JsonObject entry = new JsonObject();
                    entry.addProperty("shopId", shopId);
                    entry.addProperty("mediumSalesId", salesId);
                    entry.addProperty("spuId", spuId);
                    JsonObject keywords = new JsonObject();
                    JsonArray words = new JsonArray();
                    if (!StandInData.str(dto, "key").isEmpty()) words.add(StandInData.str(dto, "key"));
                    keywords.add(spuId + "-1", words);
                    entry.add("keywords", keywords);
                    s.getData().add("liveProducts", entry);
                }
                ids.add(spuId);
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("total", call.bodyArray.size());
        o.addProperty("success", ids.size());
        o.addProperty("fail", fail);
        o.add("spuId", ids);
        return o;
    }

    /** The live's mediumSalesId, checked to be one of the current shop's lives. */
    private static String live(StandInServer s, StandInServer.Call call, String salesId) throws StandInServer.ApiError {
        for (JsonObject r : records(s, call)) {
            if (StandInData.str(r, "mediumSalesId").equals(salesId)) return salesId;
        }
        throw new StandInServer.ApiError("NOT_FOUND", "no such live: " + salesId);
    }

    private static List<JsonObject> liveProducts(StandInServer s, StandInServer.Call call, String salesId) throws StandInServer.ApiError {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : s.getData().ofShop("liveProducts", StandInData.str(s.requireShop(call), "id"))) {
            if (StandInData.str(p, "mediumSalesId").equals(salesId)) list.add(p);
        }
        return list;
    }

    private static Object productPage(StandInServer s, StandInServer.Call call, String salesId, boolean onlyAdded) throws StandInServer.ApiError {
        if (onlyAdded) live(s, call, salesId);
        String shopId = StandInData.str(s.requireShop(call), "id");
        String key = StandInData.str(call.body, "key").trim().toLowerCase(java.util.Locale.ROOT);
        List<String> ids = new ArrayList<>();
        for (JsonElement e : StandInServer.members(call.body, "spuIdList")) ids.add(e.getAsString());
        int pageNum = Math.max(1, call.body.has("pageNum") ? call.body.get("pageNum").getAsInt() : 1);
        int pageSize = Math.max(1, call.body.has("pageSize") ? call.body.get("pageSize").getAsInt() : 20);
        JsonArray all = new JsonArray();
        synchronized (s.getData()) {
            List<JsonObject> added = salesId.isEmpty() ? new ArrayList<>() : liveProducts(s, call, salesId);
            for (JsonObject p : s.getData().ofShop("products", shopId)) {
                String spuId = StandInData.str(p, "spuSeq");
                JsonObject inLive = null;
                for (JsonObject a : added) if (StandInData.str(a, "spuId").equals(spuId)) inLive = a;
                if (onlyAdded && inLive == null) continue;
                if (!ids.isEmpty() && !ids.contains(spuId)) continue;
                if (!key.isEmpty() && !StandInData.str(p, "title").toLowerCase(java.util.Locale.ROOT).contains(key)) continue;
                all.add(keyItem(p, inLive));
            }
        }
        return page(all, pageNum, pageSize);
    }

    /** Page pageNum of all (CustomerRoutes.page), its number, size, total and last page nested as pageInfo. */
    private static JsonObject page(JsonArray all, int pageNum, int pageSize) {
        JsonObject pageInfo = CustomerRoutes.page(all, pageNum, pageSize);
        JsonObject page = new JsonObject();
        page.add("list", pageInfo.remove("list"));
        page.add("pageInfo", pageInfo);
        return page;
    }

    /** A product with its one SKU (id spuSeq-1, as the product stand-in numbers SKUs) and that SKU's keywords in the live. */
    private static JsonObject keyItem(JsonObject p, JsonObject inLive) {
        String spuId = StandInData.str(p, "spuSeq");
        long stock = number(p, "stock");
        JsonObject sku = new JsonObject();
        sku.addProperty("skuId", spuId + "-1");
        sku.addProperty("stock", stock);
        sku.addProperty("price", Math.round(Double.parseDouble(StandInData.str(p, "price").isEmpty() ? "0" : StandInData.str(p, "price")) * 100));
        JsonArray keywords = inLive != null && inLive.getAsJsonObject("keywords").has(spuId + "-1")
                ? inLive.getAsJsonObject("keywords").getAsJsonArray(spuId + "-1").deepCopy() : new JsonArray();
        sku.add("keywordList", keywords);
        sku.add("imageList", new JsonArray());
        sku.add("attributeValueList", new JsonArray());
        sku.addProperty("soldOut", stock <= 0);
        JsonArray skus = new JsonArray();
        skus.add(sku);
        JsonObject o = new JsonObject();
        o.addProperty("productId", spuId);
        o.addProperty("title", StandInData.str(p, "title"));
        o.add("imageList", new JsonArray());
        o.addProperty("shelves", "ACTIVE".equals(StandInData.str(p, "status")));
        o.addProperty("stock", stock);
        o.addProperty("soldOut", stock <= 0);
        o.add("skuList", skus);
        o.addProperty("single", true);
        o.addProperty("added", inLive != null);
        return o;
    }

    /** The keyword errors of a batch: each keyword that another product of the live already uses. */
    private static JsonObject validate(StandInServer s, StandInServer.Call call, String salesId) throws StandInServer.ApiError {
        if (!salesId.isEmpty()) live(s, call, salesId);
        List<JsonObject> others = salesId.isEmpty() ? new ArrayList<>() : liveProducts(s, call, salesId);
        JsonArray spus = new JsonArray();
        boolean duplicated = false;
        for (JsonElement e : StandInServer.members(call.body, "products")) {
            JsonObject spu = e.getAsJsonObject();
            JsonArray skus = new JsonArray();
            for (JsonElement k : StandInServer.members(spu, "skuList")) {
                JsonObject sku = k.getAsJsonObject();
                JsonArray keys = new JsonArray();
                for (JsonElement w : StandInServer.members(sku, "keywordList")) {
                    String word = w.getAsString();
                    boolean taken = false;
                    for (JsonObject o : others) {
                        if (StandInData.str(o, "spuId").equals(StandInData.str(spu, "spuId"))) continue;
                        for (String skuId : o.getAsJsonObject("keywords").keySet()) {
                            for (JsonElement used : o.getAsJsonObject("keywords").getAsJsonArray(skuId)) {
                                if (used.getAsString().equalsIgnoreCase(word)) taken = true;
                            }
                        }
                    }
                    if (!taken) continue;
                    duplicated = true;
                    JsonObject key = new JsonObject();
                    key.addProperty("keyword", word);
                    key.addProperty("errorType", "KEYWORD_DUPLICATED");
                    keys.add(key);
                }
                JsonObject vo = new JsonObject();
                vo.addProperty("spuId", StandInData.str(spu, "spuId"));
                vo.addProperty("skuId", StandInData.str(sku, "skuId"));
                vo.add("keys", keys);
                skus.add(vo);
            }
            JsonObject vo = new JsonObject();
            vo.addProperty("spuId", StandInData.str(spu, "spuId"));
            vo.add("skuList", skus);
            spus.add(vo);
        }
        if (duplicated) throw new StandInServer.ApiError("KEYWORD_DUPLICATED", "keyword already in use");
        JsonObject o = new JsonObject();
        o.addProperty("mediumSalesId", salesId);
        o.add("productKeyVOS", spus);
        return o;
    }

    private static Object store(StandInServer s, StandInServer.Call call, String salesId) throws StandInServer.ApiError {
        JsonObject result = validate(s, call, salesId);
        String shopId = StandInData.str(s.requireShop(call), "id");
        synchronized (s.getData()) {
            for (JsonElement e : StandInServer.members(call.body, "products")) {
                JsonObject spu = e.getAsJsonObject();
                JsonObject entry = null;
                for (JsonObject p : liveProducts(s, call, salesId)) {
                    if (StandInData.str(p, "spuId").equals(StandInData.str(spu, "spuId"))) entry = p;
                }
                if (entry == null) {
                    entry = new JsonObject();
                    entry.addProperty("shopId", shopId);
                    entry.addProperty("mediumSalesId", salesId);
                    entry.addProperty("spuId", StandInData.str(spu, "spuId"));
                    entry.add("keywords", new JsonObject());
                    s.getData().add("liveProducts", entry);
                }
                for (JsonElement k : StandInServer.members(spu, "skuList")) {
                    JsonObject sku = k.getAsJsonObject();
                    entry.getAsJsonObject("keywords").add(StandInData.str(sku, "skuId"), StandInServer.members(sku, "keywordList").deepCopy());
                }
            }
        }
        return result;
    }

    /** The current shop's lives; seeded ones get their createTime from daysAgo. */
    private static List<JsonObject> records(StandInServer s, StandInServer.Call call) throws StandInServer.ApiError {
        JsonObject shop = s.requireShop(call);
        List<JsonObject> list = s.getData().ofShop("liveRecords", StandInData.str(shop, "id"));
        long now = System.currentTimeMillis();
        for (JsonObject r : list) {
            if (!r.has("createTime")) {
                r.addProperty("createTime", now - number(r, "daysAgo") * DAY);
                r.addProperty("updateTime", r.get("createTime").getAsLong());
            }
        }
        return list;
    }

    /** Links the shop's live video named by post's platformPostId to the live r, as a live on that platform; one not found or already linked is refused. */
    private static void link(StandInServer s, StandInServer.Call call, JsonObject r, JsonObject post, int platform) throws StandInServer.ApiError {
        for (JsonObject v : s.getData().ofShop("liveVideos", StandInData.str(s.requireShop(call), "id"))) {
            if (!StandInData.str(v, "platformPostId").equals(StandInData.str(post, "platformPostId"))) continue;
            if (!StandInData.str(v, "connectedMediumSalesId").isEmpty()) throw new StandInServer.ApiError("LIVE_CONNECTED", "live video already linked");
            v.addProperty("connectedMediumSalesId", StandInData.str(r, "mediumSalesId"));
            r.addProperty("platform", platform);
            r.addProperty("status", 1);
            r.add("post", v.deepCopy());
            return;
        }
        throw new StandInServer.ApiError("NOT_FOUND", "no such live video");
    }

    private static JsonObject detail(JsonObject r) {
        JsonObject d = new JsonObject();
        d.addProperty("id", StandInData.str(r, "mediumSalesId"));
        d.addProperty("name", StandInData.str(r, "name"));
        d.addProperty("status", number(r, "status"));
        d.addProperty("createTime", r.get("createTime").getAsLong());
        for (String key : new String[] {"liveEffectMarquees", "liveEffectNotices", "liveEffectProductCards", "liveEffectDefinition"}) {
            if (r.has(key)) d.add(key, r.get(key).deepCopy());
        }
        if (r.has("post")) {
            JsonObject info = new JsonObject();
            info.add("post", r.get("post").deepCopy());
            d.add(number(r, "platform") == 3 ? "instagramPlatformInfo" : "facebookPlatformInfo", info);
        }
        return d;
    }

    private static long number(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsLong() : 0;
    }
}
