// Stand-in back end (not the product's server): the discounts paths, added to StandInServer's.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * Discount codes (applyType 1) and automatic discounts (applyType 0) of the current shop, kept in the
 * seed's "discounts" array; activityStatus 0 = to take effect, 1 = in effect, 2 = ended:
 * POST api/bff-app/sale/activity/discount_aggr/{query, create, app_update, enable, enable_batch, disable, delete, statistics};
 * GET api/bff-app/sale/activity/getDetail, api/bff-app/sale/activity/coupon/{generate, group}, api/logistics/countries;
 * POST api/bff-app/product/selector/sortation (the shop's collections by id).
 */
final class DiscountRoutes {
    private static final String BASE = "api/bff-app/sale/activity/";
    private static final Random RANDOM = new Random();

    private DiscountRoutes() {
    }

    static void add(StandInServer s) {
        // the shop's discounts of the asked apply types whose name or code holds activityName, newest first, paged
        s.route("POST", BASE + "discount_aggr/query", call -> {
            JsonObject shop = s.requireShop(call);
            String name = StandInData.str(call.body, "activityName").toLowerCase(Locale.ROOT);
            List<String> types = new ArrayList<>();
            for (JsonElement e : StandInServer.members(call.body, "applyTypeList")) types.add(e.getAsString());
            int pageNum = Math.max(1, call.body.has("pageNum") ? call.body.get("pageNum").getAsInt() : 1);
            int pageSize = Math.max(1, call.body.has("pageSize") ? call.body.get("pageSize").getAsInt() : 20);
            synchronized (s.getData()) {
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject d : s.getData().ofShop("discounts", StandInData.str(shop, "id"))) {
                    if (!types.isEmpty() && !types.contains(StandInData.str(d, "applyType"))) continue;
                    String text = (StandInData.str(d, "defaultActivityName") + " " + StandInData.str(d, "promotionCodes"))
                            .toLowerCase(Locale.ROOT);
                    if (!name.isEmpty() && !text.contains(name)) continue;
                    found.add(d);
                }
                found.sort((a, b) -> Long.compare(b.get("createTime").getAsLong(), a.get("createTime").getAsLong()));
                // the list rows carry the name also as activityName (what the automatic discounts' rows read)
                JsonArray all = new JsonArray();
                for (JsonObject d : found) {
                    JsonObject row = d.deepCopy();
                    row.addProperty("activityName", StandInData.str(d, "defaultActivityName"));
                    all.add(row);
                }
                JsonObject page = new JsonObject();
                page.addProperty("pageNum", pageNum);
                page.addProperty("pageSize", pageSize);
                page.addProperty("total", all.size());
                page.add("list", StandInServer.slice(all, (pageNum - 1) * pageSize, pageSize));
                page.addProperty("lastPage", pageNum * pageSize >= all.size());
                return page;
            }
        });
        // the detail names a single code promotionCode (the lists read promotionCodes)
        s.route("GET", BASE + "getDetail", call -> {
            JsonObject d = find(s, call, call.query.get("activitySeq")).deepCopy();
            if (d.has("promotionCodes")) d.addProperty("promotionCode", StandInData.str(d, "promotionCodes").split(",")[0]);
            return d;
        });
        s.route("POST", BASE + "discount_aggr/statistics", call -> {
            JsonObject d = find(s, call, StandInData.str(call.body, "activitySeq"));
            JsonObject o = new JsonObject();
            o.addProperty("totalUesTimes", d.has("totalUesTimes") ? StandInData.str(d, "totalUesTimes") : "0");
            // the amounts are kept in units and answered in cents, as the detail's MoneyFormatter reads them
            for (String key : new String[]{"totalDiscountAmount", "totalSalesAmount"}) {
                o.addProperty(key, d.has(key) ? String.valueOf(Math.round(Double.parseDouble(StandInData.str(d, key)) * 100)) : "0");
            }
            return o;
        });
        // enabling starts the discount now (or at its later start time)
        s.route("POST", BASE + "discount_aggr/enable", call -> {
            JsonObject d = find(s, call, StandInData.str(call.body, "activitySeq"));
            JsonObject o = new JsonObject();
            synchronized (s.getData()) {
                JsonObject clash = enable(s, call, d, System.currentTimeMillis());
                if (clash.size() > 0) {
                    o.addProperty("isSuccess", false);
                    o.add("conflicMap", clash);
                    return o;
                }
            }
            o.addProperty("isSuccess", true);
            return o;
        });
        // enabling several at once, each as above; one that would clash is left as it is and not counted
        s.route("POST", BASE + "discount_aggr/enable_batch", call -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : StandInServer.members(call.body, "activitySeqList")) list.add(find(s, call, e.getAsString()));
            int enabled = 0;
            synchronized (s.getData()) {
                long now = System.currentTimeMillis();
                for (JsonObject d : list) if (enable(s, call, d, now).size() == 0) enabled++;
            }
            JsonObject o = new JsonObject();
            o.addProperty("successCount", enabled);
            return o;
        });
        // disabling ends the discounts now
        s.route("POST", BASE + "discount_aggr/disable", call -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : StandInServer.members(call.body, "activitySeqList")) list.add(find(s, call, e.getAsString()));
            synchronized (s.getData()) {
                for (JsonObject d : list) {
                    d.addProperty("activityStatus", 2);
                    d.addProperty("endTime", System.currentTimeMillis());
                }
            }
            return true;
        });
        s.route("POST", BASE + "discount_aggr/delete", call -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : StandInServer.members(call.body, "deleteVoList")) {
                list.add(find(s, call, StandInData.str(e.getAsJsonObject(), "activitySeq")));
            }
            for (JsonObject d : list) s.getData().remove("discounts", d);
            return true;
        });
        // a new discount of the shop; a code already used by another of the shop's discounts is refused
        s.route("POST", BASE + "discount_aggr/create", call -> {
            JsonObject shop = s.requireShop(call);
            JsonObject req = call.body;
            if (StandInData.str(req, "defaultActivityName").isEmpty()) throw new StandInServer.ApiError("PARAM_ERROR", "name required");
            List<String> codes = new ArrayList<>();
            for (JsonElement e : StandInServer.members(req, "promotionCodes")) codes.add(e.getAsString());
            synchronized (s.getData()) {
                for (JsonObject d : s.getData().ofShop("discounts", StandInData.str(shop, "id"))) {
                    for (String code : codes) {
                        if (StandInData.str(d, "promotionCodes").equalsIgnoreCase(code)) {
                            throw new StandInServer.ApiError("PROMOTION_CODE_EXIST", "code already in use: " + code);
                        }
                    }
                }
                JsonObject d = new JsonObject();
                for (String key : req.keySet()) {
                    if (!req.get(key).isJsonNull() && !key.equals("promotionCodes")) d.add(key, req.get(key).deepCopy());
                }
                long now = System.currentTimeMillis();
                if (!d.has("startTime")) d.addProperty("startTime", now);
                if (!d.has("applyType") && d.has("activityCategory")) d.add("applyType", d.get("activityCategory").deepCopy());
                // an automatic discount over another one's time is not stored: the clashing ones are answered instead
                JsonObject clash = clashes(s, call, d, d.get("startTime").getAsLong(), d.get("endTime"));
                if (clash.size() > 0) {
                    JsonObject o = new JsonObject();
                    o.add("conflicMap", clash);
                    return o;
                }
                String seq = "D" + (7000 + s.getData().ofShop("discounts", StandInData.str(shop, "id")).size() + RANDOM.nextInt(1000));
                // a code (activityCategory 1) or an automatic discount (0), listed by applyType
                d.addProperty("activitySeq", seq);
                d.addProperty("shopId", StandInData.str(shop, "id"));
                if (!codes.isEmpty()) d.addProperty("promotionCodes", String.join(",", codes));
                d.addProperty("promotionCodeCount", codes.size());
                if (!codes.isEmpty() && !d.has("channel")) d.addProperty("channel", 0); // a code typed in the app: made by hand
                if (!d.has("benefitType")) d.addProperty("benefitType", 1);
                d.addProperty("activityStatus", d.get("startTime").getAsLong() > now ? 0 : 1);
                d.addProperty("createTime", now);
                s.getData().add("discounts", d);
                JsonObject o = new JsonObject();
                o.addProperty("activitySeq", seq);
                return o;
            }
        });
        // the changed fields of a discount (null clears one); a code used by another of the shop's discounts is refused
        s.route("POST", BASE + "discount_aggr/app_update", call -> {
            JsonObject shop = s.requireShop(call);
            JsonObject req = call.body;
            String seq = StandInData.str(req, "activitySeq");
            JsonObject d = find(s, call, seq);
            synchronized (s.getData()) {
                if (req.has("defaultActivityName") && StandInData.str(req, "defaultActivityName").isEmpty()) {
                    throw new StandInServer.ApiError("PARAM_ERROR", "name required");
                }
                boolean codesSent = req.has("promotionCodes") && req.get("promotionCodes").isJsonArray();
                List<String> codes = new ArrayList<>();
                if (codesSent) for (JsonElement e : req.getAsJsonArray("promotionCodes")) codes.add(e.getAsString());
                for (JsonObject other : s.getData().ofShop("discounts", StandInData.str(shop, "id"))) {
                    if (other == d) continue;
                    for (String code : codes) {
                        if (StandInData.str(other, "promotionCodes").equalsIgnoreCase(code)) {
                            throw new StandInServer.ApiError("PROMOTION_CODE_EXIST", "code already in use: " + code);
                        }
                    }
                }
                // an automatic discount that would run over another one's time keeps its old fields
                long now = System.currentTimeMillis();
                long start = req.has("startTime") && !req.get("startTime").isJsonNull() ? req.get("startTime").getAsLong() : d.get("startTime").getAsLong();
                JsonElement end = req.has("endTime") ? req.get("endTime") : d.get("endTime");
                boolean pastEnd = until(end) <= now;
                boolean running = (req.has("startTime") || req.has("endTime")) ? !pastEnd : StandInData.str(d, "activityStatus").matches("[01]");
                JsonObject clash = running ? clashes(s, call, d, start, end) : new JsonObject();
                if (clash.size() > 0) {
                    JsonObject o = new JsonObject();
                    o.add("conflicMap", clash);
                    o.addProperty("isEdit", true);
                    return o;
                }
                for (String key : req.keySet()) {
                    if (key.equals("activitySeq") || key.equals("promotionCodes")) continue;
                    if (req.get(key).isJsonNull()) d.remove(key);
                    else d.add(key, req.get(key).deepCopy());
                }
                if (codesSent) d.addProperty("promotionCodes", String.join(",", codes));
                if (req.has("startTime") || req.has("endTime")) {
                    boolean ended = d.has("endTime") && d.get("endTime").getAsLong() <= now;
                    d.addProperty("activityStatus", ended ? 2 : d.get("startTime").getAsLong() > now ? 0 : 1);
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("activitySeq", seq);
            o.addProperty("isEdit", true);
            return o;
        });
        // a fresh code, unused in the shop
        s.route("GET", BASE + "coupon/generate", call -> {
            s.requireShop(call);
            String chars = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
            StringBuilder b = new StringBuilder();
            for (int i = 0; i < 8; i++) b.append(chars.charAt(RANDOM.nextInt(chars.length())));
            return b.toString();
        });
        // the customer groups a discount can be limited to: the shop's saved customer groups, with their sizes
        s.route("GET", BASE + "coupon/group", call -> {
            JsonObject shop = s.requireShop(call);
            JsonArray list = new JsonArray();
            for (JsonObject g : s.getData().ofShop("customerGroups", StandInData.str(shop, "id"))) {
                JsonObject o = new JsonObject();
                o.addProperty("searchSaveCode", StandInData.str(g, "searchSaveCode"));
                o.addProperty("searchSaveName", StandInData.str(g, "searchSaveName"));
                list.add(o);
            }
            return list;
        });
        // the countries a free-shipping code can be limited to (its country picker): ISO codes with English names
        s.route("GET", "api/logistics/countries", call -> {
            s.requireShop(call);
            JsonArray countries = new JsonArray();
            for (String code : Locale.getISOCountries()) {
                JsonObject c = new JsonObject();
                c.addProperty("countryCode", code);
                c.addProperty("name", new Locale("", code).getDisplayCountry(Locale.ENGLISH));
                countries.add(c);
            }
            return countries;
        });
        // the shop's product collections (its "sortations") that sortationIdList names, in that order (what a
        // code's product picker reloads its chosen collections with)
        s.route("POST", "api/bff-app/product/selector/sortation", call -> {
            String shopId = StandInData.str(s.requireShop(call), "id");
            JsonArray list = new JsonArray();
            for (JsonElement id : StandInServer.members(call.body, "sortationIdList")) {
                for (JsonObject c : s.getData().ofShop("sortations", shopId)) {
                    if (!id.getAsString().equals(StandInData.str(c, "sortationId"))) continue;
                    JsonObject o = ProductRoutes.sortationRow(c);
                    o.addProperty("defaultTitle", StandInData.str(c, "sortationName"));
                    list.add(o);
                }
            }
            return list;
        });
    }

    /**
     * Enables d at now (or at its later start time; an ended one runs on with no end), unless an automatic discount
     * would clash with another one of the shop's that is in force or scheduled then: answers that clash, empty when enabled.
     */
    private static JsonObject enable(StandInServer s, StandInServer.Call call, JsonObject d, long now)
            throws StandInServer.ApiError {
        boolean ended = until(d.get("endTime")) <= now;
        JsonObject clash = clashes(s, call, d, d.get("startTime").getAsLong(), ended ? null : d.get("endTime"));
        if (clash.size() > 0) return clash;
        d.addProperty("activityStatus", d.get("startTime").getAsLong() > now ? 0 : 1);
        if (ended) d.remove("endTime");
        return clash;
    }

    /**
     * When [d] is an automatic discount (applyType 0) that would run from start to end (none: no end), the shop's
     * other automatic discounts in force or to take effect whose time overlaps it: activitySeq -> {defaultActivityName}.
     */
    private static JsonObject clashes(StandInServer s, StandInServer.Call call, JsonObject d, long start, JsonElement end)
            throws StandInServer.ApiError {
        JsonObject found = new JsonObject();
        if (!StandInData.str(d, "applyType").equals("0")) return found;
        long endsAt = until(end);
        for (JsonObject other : s.getData().ofShop("discounts", StandInData.str(s.requireShop(call), "id"))) {
            if (other == d || !StandInData.str(other, "applyType").equals("0")) continue;
            if (!StandInData.str(other, "activityStatus").matches("[01]")) continue;
            if (start >= until(other.get("endTime")) || other.get("startTime").getAsLong() >= endsAt) continue;
            JsonObject info = new JsonObject();
            info.addProperty("defaultActivityName", StandInData.str(other, "defaultActivityName"));
            found.add(StandInData.str(other, "activitySeq"), info);
        }
        return found;
    }

    /** The time a discount's end runs until: its endTime, none (absent or null) meaning never. */
    private static long until(JsonElement end) {
        return end == null || end.isJsonNull() ? Long.MAX_VALUE : end.getAsLong();
    }

    /** The current shop's discount with that activitySeq. */
    private static JsonObject find(StandInServer s, StandInServer.Call call, String seq) throws StandInServer.ApiError {
        JsonObject shop = s.requireShop(call);
        for (JsonObject d : s.getData().ofShop("discounts", StandInData.str(shop, "id"))) {
            if (StandInData.str(d, "activitySeq").equals(seq)) return d;
        }
        throw new StandInServer.ApiError("ACTIVITY_NOT_FOUND", "no such discount");
    }
}
