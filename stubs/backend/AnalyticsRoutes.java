// Stand-in back end (not the product's server): the analytics paths of the data centre, added to StandInServer's.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/**
 * Figures of the data centre, computed from the shop's seed.json "orders" (paid ones: sales, orders,
 * products sold) and "visits" (visitors "uv", page views "pv" (uv when absent), landing "page",
 * visitor "country"). The app sends its times as its wall clock read in GMT+8 (TimeRangeAdjuster);
 * its clock is in the entered shop's "timezone" (ShopManageStartupTask applies it): the stored instants
 * are read the same way here.
 */
final class AnalyticsRoutes {
    private AnalyticsRoutes() {
    }

    static final TimeZone GMT8 = TimeZone.getTimeZone("GMT+8");
    static final long HOUR = 3600L * 1000;
    static final long DAY = 24 * HOUR;
    static final Set<String> PAID = Set.of("PAID", "PARTIALLY_REFUNDED", "REFUNDED");

    static void add(StandInServer s) {
        // several data queries in one call (a JSON-array body): one answer per query, in the same order
        s.route("POST", "api/dataintegrate/commonQueryList/forwardApiList", call -> {
            JsonObject shop = s.requireShop(call);
            JsonArray answers = new JsonArray();
            synchronized (s.getData()) {
                for (JsonElement e : call.bodyArray) answers.add(query(s, shop, e.getAsJsonObject()));
            }
            return answers;
        });
        // the most visited pages from startTime to endTime (and their visitors in the compare period), most first
        s.route("POST", "api/shoplytics/home/top/url/page", call -> {
            JsonObject shop = s.requireShop(call);
            synchronized (s.getData()) {
                return visitorsBy(s, shop, call.body, "page", "url");
            }
        });
        // visitors per country (and completed checkouts of customers of that country), most first
        s.route("POST", "api/shoplytics/home/rate/country", call -> {
            JsonObject shop = s.requireShop(call);
            synchronized (s.getData()) {
                return visitorsBy(s, shop, call.body, "country", "countryCode");
            }
        });
        // the shop's products ranked on one column (e.g. "product_pay_cnt desc") over the period, paged
        s.route("POST", "api/shoplytics/product/top/spu/v2", call -> {
            JsonObject shop = s.requireShop(call);
            JsonObject q = call.body;
            long start = StandInData.num(q, "startTime", Long.MIN_VALUE);
            long end = dayEnd(StandInData.num(q, "endTime", Long.MAX_VALUE - DAY));
            List<JsonObject> rows = new ArrayList<>();
            synchronized (s.getData()) {
                String shopId = StandInData.str(shop, "id");
                for (JsonObject p : s.getData().ofShop("products", shopId)) {
                    String spu = StandInData.str(p, "spuSeq");
                    double price = Double.parseDouble(StandInData.str(p, "price").isEmpty() ? "0" : StandInData.str(p, "price"));
                    int qty = 0;
                    int orders = 0;
                    for (JsonObject o : paidOrders(s, shopId, start, end)) {
                        int n = 0;
                        for (JsonElement item : StandInServer.members(o, "items")) {
                            if (spu.equals(StandInData.str(item.getAsJsonObject(), "spuSeq"))) n += (int) StandInData.num(item.getAsJsonObject(), "quantity", 1);
                        }
                        if (n > 0) {
                            qty += n;
                            orders++;
                        }
                    }
                    long pv = 0;
                    long uv = 0;
                    for (JsonObject v : visits(s, shopId, start, end)) {
                        if (("/products/" + spu).equals(StandInData.str(v, "page"))) {
                            pv += StandInData.num(v, "pv", StandInData.num(v, "uv", 1));
                            uv += StandInData.num(v, "uv", 1);
                        }
                    }
                    JsonObject row = new JsonObject();
                    row.addProperty("productName", StandInData.str(p, "title"));
                    row.addProperty("productImage", StandInData.str(p, "image"));
                    row.addProperty("productPayCnt", qty);
                    row.addProperty("productPayOrderCnt", orders);
                    row.addProperty("productPayAmt", Math.round(price * qty * 100) / 100.0);
                    row.addProperty("productPv", pv);
                    row.addProperty("productAddToCartPv", 0);
                    row.addProperty("productConversionRatio", uv == 0 ? 0.0 : (double) orders / uv);
                    rows.add(row);
                }
            }
            String column = StandInData.str(q, "sort").split(" ")[0];
            String member = camel(column);
            boolean asc = StandInData.str(q, "sort").toLowerCase(Locale.ROOT).endsWith(" asc");
            rows.sort((x, y) -> {
                int c = Double.compare(num(y, member), num(x, member));
                return asc ? -c : c;
            });
            JsonArray all = new JsonArray();
            rows.forEach(all::add);
            int pageNum = Math.max(1, (int) StandInData.num(q, "pageNum", 1));
            int pageSize = Math.max(1, (int) StandInData.num(q, "pageSize", 10));
            JsonObject page = new JsonObject();
            page.add("data", StandInServer.slice(all, (pageNum - 1) * pageSize, pageSize));
            page.addProperty("total", all.size());
            page.addProperty("pageNum", pageNum);
            page.addProperty("pageSize", pageSize);
            page.addProperty("lastPage", (long) pageNum * pageSize >= all.size());
            JsonArray pages = new JsonArray();
            pages.add(page);
            return pages;
        });
        // the names of countries ("codes": ISO codes joined by ", ")
        s.route("GET", "api/logistics/country/name", call -> {
            JsonArray names = new JsonArray();
            for (String code : call.query.getOrDefault("codes", "").split(",")) {
                code = code.trim().toUpperCase(Locale.ROOT);
                if (code.isEmpty()) continue;
                String name = new Locale("", code).getDisplayCountry(Locale.ENGLISH);
                if (name.isEmpty() || name.equals(code)) continue;
                JsonObject n = new JsonObject();
                n.addProperty("countryCode", code);
                n.addProperty("name", name);
                names.add(n);
            }
            return names;
        });
    }

    /** One query of forwardApiList: its rows (per hour or day with a queryPeriod, else one total row). */
    private static JsonObject query(StandInServer s, JsonObject shop, JsonObject q) {
        JsonObject map = q.has("map") && q.get("map").isJsonObject() ? q.getAsJsonObject("map") : new JsonObject();
        long start = StandInData.num(map, "dtStart", Long.MIN_VALUE);
        long end = dayEnd(StandInData.num(map, "dtEnd", Long.MAX_VALUE - DAY));
        String period = StandInData.str(map, "queryPeriod");
        String shopId = StandInData.str(shop, "id");
        String api = StandInData.str(q, "apiSeq");
        JsonArray rows = new JsonArray();
        if (api.equals("SL_SellerAdminShoplytics_Overview_TradeOrders")) {
            Map<Long, long[]> buckets = new java.util.TreeMap<>();
            Map<Long, Double> amounts = new java.util.TreeMap<>();
            for (JsonObject o : paidOrders(s, shopId, start, end)) {
                long key = bucket(serverTime(s, shopId, StandInData.num(o, "createTime", 0)), period);
                buckets.computeIfAbsent(key, k -> new long[1])[0]++;
                amounts.merge(key, Double.parseDouble(StandInData.str(o, "totalPrice").isEmpty() ? "0" : StandInData.str(o, "totalPrice")), Double::sum);
            }
            for (Map.Entry<Long, long[]> b : buckets.entrySet()) {
                double amount = amounts.get(b.getKey());
                long count = b.getValue()[0];
                JsonObject row = new JsonObject();
                if (b.getKey() != Long.MIN_VALUE) row.addProperty("dt", String.valueOf(b.getKey()));
                // the amounts in cents, as the app's overview reads them
                row.addProperty("payOrderAmt", Math.round(amount * 100));
                row.addProperty("slTotalAmt", Math.round(amount * 100));
                row.addProperty("payOrderCnt", count);
                row.addProperty("slOrderCnt", count);
                row.addProperty("customerPrice", String.valueOf(Math.round(amount * 100 / count)));
                rows.add(row);
            }
            if (period.isEmpty() && rows.isEmpty()) {
                JsonObject row = new JsonObject();
                row.addProperty("payOrderAmt", 0);
                row.addProperty("payOrderCnt", 0);
                row.addProperty("customerPrice", "0");
                rows.add(row);
            }
        } else if (api.equals("SL_SellerAdminShoplytics_Overview_Events")) {
            Map<Long, long[]> buckets = new java.util.TreeMap<>();
            for (JsonObject v : visits(s, shopId, start, end)) {
                long[] n = buckets.computeIfAbsent(bucket(serverTime(s, shopId, visitTime(v)), period), k -> new long[2]);
                n[0] += StandInData.num(v, "uv", 1);
                n[1] += StandInData.num(v, "pv", StandInData.num(v, "uv", 1));
            }
            if (period.isEmpty() && buckets.isEmpty()) buckets.put(Long.MIN_VALUE, new long[2]);
            for (Map.Entry<Long, long[]> b : buckets.entrySet()) {
                JsonObject row = new JsonObject();
                if (b.getKey() != Long.MIN_VALUE) row.addProperty("dt", String.valueOf(b.getKey()));
                row.addProperty("uv", b.getValue()[0]);
                row.addProperty("pv", b.getValue()[1]);
                rows.add(row);
            }
        } else if (api.equals("SL_SellerAdminShoplytics_homePage_conversionRate_timezone")) {
            long uv = 0;
            for (JsonObject v : visits(s, shopId, start, end)) uv += StandInData.num(v, "uv", 1);
            long paid = paidOrders(s, shopId, start, end).size();
            JsonObject row = new JsonObject();
            row.addProperty("storeId", shopId);
            row.addProperty("uv", uv);
            row.addProperty("visitStoreCnt", uv);
            row.addProperty("completedCheckoutCnt", paid);
            row.addProperty("overallRate", uv == 0 ? 0.0 : (double) paid / uv);
            row.addProperty("completedCheckoutRate", uv == 0 ? 0.0 : (double) paid / uv);
            rows.add(row);
        } else if (api.equals("SL_SellerAdminShoplytics_Overview_locationAddressName")) {
            // sales per shop location in cents (point-of-sale orders carry "locationAddressName")
            Map<String, Double> sales = new LinkedHashMap<>();
            for (JsonObject o : paidOrders(s, shopId, start, end)) {
                String place = StandInData.str(o, "locationAddressName");
                if (!place.isEmpty()) sales.merge(place, Double.parseDouble(StandInData.str(o, "totalPrice")), Double::sum);
            }
            for (Map.Entry<String, Double> e : sales.entrySet()) {
                JsonObject row = new JsonObject();
                row.addProperty("locationAddressName", e.getKey());
                row.addProperty("totalSales", Math.round(e.getValue() * 100));
                rows.add(row);
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("seqUnique", StandInData.str(q, "seqUnique"));
        answer.addProperty("total", rows.size());
        answer.addProperty("pageNum", StandInData.num(q, "pageNo", 1));
        answer.addProperty("pageSize", StandInData.num(q, "pageSize", 2000));
        answer.addProperty("hasNext", false);
        answer.add("data", rows);
        return answer;
    }

    /** Visitors grouped by a member of the visits (uv, the compare period's "ouv", share "ratio"), a page of them. */
    private static JsonObject visitorsBy(StandInServer s, JsonObject shop, JsonObject q, String member, String as) {
        String shopId = StandInData.str(shop, "id");
        long start = StandInData.num(q, "startTime", Long.MIN_VALUE);
        long end = dayEnd(StandInData.num(q, "endTime", Long.MAX_VALUE - DAY));
        Map<String, Long> uv = new LinkedHashMap<>();
        long total = 0;
        for (JsonObject v : visits(s, shopId, start, end)) {
            uv.merge(StandInData.str(v, member), StandInData.num(v, "uv", 1), Long::sum);
            total += StandInData.num(v, "uv", 1);
        }
        Map<String, Long> previous = new LinkedHashMap<>();
        boolean compare = q.has("prvStartTime") && !q.get("prvStartTime").isJsonNull();
        if (compare) {
            for (JsonObject v : visits(s, shopId, StandInData.num(q, "prvStartTime", 0), dayEnd(StandInData.num(q, "prvEndTime", 0)))) {
                previous.merge(StandInData.str(v, member), StandInData.num(v, "uv", 1), Long::sum);
            }
        }
        // checkouts per country: paid orders of customers whose default address is there
        Map<String, Long> checkouts = new LinkedHashMap<>();
        for (JsonObject o : paidOrders(s, shopId, start, end)) {
            for (JsonObject c : s.getData().ofShop("customers", shopId)) {
                if (!StandInData.str(c, "id").equals(StandInData.str(o, "customerId"))) continue;
                for (JsonElement a : StandInServer.members(c, "addresses")) {
                    if (a.getAsJsonObject().has("def") && a.getAsJsonObject().get("def").getAsBoolean()) {
                        checkouts.merge(StandInData.str(a.getAsJsonObject(), "countryCodeStr"), 1L, Long::sum);
                    }
                }
            }
        }
        List<Map.Entry<String, Long>> sorted = new ArrayList<>(uv.entrySet());
        boolean byPrevious = StandInData.str(q, "sortType").startsWith("ouv");
        sorted.sort((x, y) -> byPrevious
                ? Long.compare(previous.getOrDefault(y.getKey(), 0L), previous.getOrDefault(x.getKey(), 0L))
                : Long.compare(y.getValue(), x.getValue()));
        JsonArray all = new JsonArray();
        for (Map.Entry<String, Long> e : sorted) {
            JsonObject row = new JsonObject();
            row.addProperty(as, e.getKey());
            row.addProperty("uv", e.getValue());
            if (compare) row.addProperty("ouv", previous.getOrDefault(e.getKey(), 0L));
            row.addProperty("ratio", total == 0 ? 0.0 : (double) e.getValue() / total);
            long done = checkouts.getOrDefault(e.getKey(), 0L);
            row.addProperty("completedCheckoutCnt", done);
            row.addProperty("conversionRate", e.getValue() == 0 ? 0.0 : (double) done / e.getValue());
            all.add(row);
        }
        int pageNum = Math.max(1, (int) StandInData.num(q, "pageNum", 1));
        int pageSize = Math.max(1, (int) StandInData.num(q, "pageSize", 10));
        JsonObject page = new JsonObject();
        page.addProperty("pageNum", pageNum);
        page.addProperty("pageSize", pageSize);
        page.addProperty("total", all.size());
        page.addProperty("lastPage", (long) pageNum * pageSize >= all.size());
        page.add("list", StandInServer.slice(all, (pageNum - 1) * pageSize, pageSize));
        return page;
    }

    /** The shop's paid orders made from start to end (app times). */
    static List<JsonObject> paidOrders(StandInServer s, String shopId, long start, long end) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject o : s.getData().ofShop("orders", shopId)) {
            long t = serverTime(s, shopId, StandInData.num(o, "createTime", 0));
            if (PAID.contains(StandInData.str(o, "status")) && t >= start && t <= end) found.add(o);
        }
        return found;
    }

    /** The shop's visits from start to end (app times). */
    static List<JsonObject> visits(StandInServer s, String shopId, long start, long end) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject v : s.getData().ofShop("visits", shopId)) {
            long t = serverTime(s, shopId, visitTime(v));
            if (t >= start && t <= end) found.add(v);
        }
        return found;
    }

    /** When a visit was: "daysAgo" dates it relative to now (0: a second ago), else "time" in epoch ms. */
    static long visitTime(JsonObject visit) {
        return visit.has("daysAgo") ? System.currentTimeMillis() - StandInData.num(visit, "daysAgo", 0) * DAY - 1000 : StandInData.num(visit, "time", 0);
    }

    /** An instant as the app sends times: its wall clock (in the shop's zone) read in GMT+8. */
    static long serverTime(StandInServer s, String shopId, long instant) {
        Calendar local = Calendar.getInstance(TimeZone.getTimeZone(StandInData.str(s.getData().findShop(shopId), "timezone")));
        local.setTimeInMillis(instant);
        Calendar g = Calendar.getInstance(GMT8);
        g.clear();
        g.set(local.get(Calendar.YEAR), local.get(Calendar.MONTH), local.get(Calendar.DATE),
                local.get(Calendar.HOUR_OF_DAY), local.get(Calendar.MINUTE), local.get(Calendar.SECOND));
        g.set(Calendar.MILLISECOND, local.get(Calendar.MILLISECOND));
        return g.getTimeInMillis();
    }

    /** The last millisecond of the GMT+8 day of t (a range's end day is included whole). */
    static long dayEnd(long t) {
        if (t >= Long.MAX_VALUE - DAY) return t;
        long offset = GMT8.getRawOffset();
        return Math.floorDiv(t + offset, DAY) * DAY - offset + DAY - 1;
    }

    /** The start of the hour or day (GMT+8) of t; Long.MIN_VALUE (one bucket) without a period. */
    static long bucket(long t, String period) {
        long offset = GMT8.getRawOffset();
        if (period.equals("hourly")) return Math.floorDiv(t, HOUR) * HOUR;
        if (period.equals("daily")) return Math.floorDiv(t + offset, DAY) * DAY - offset;
        return Long.MIN_VALUE;
    }

    /** product_pay_cnt to productPayCnt. */
    static String camel(String column) {
        StringBuilder b = new StringBuilder();
        boolean up = false;
        for (char c : column.toCharArray()) {
            if (c == '_') {
                up = true;
            } else {
                b.append(up ? Character.toUpperCase(c) : c);
                up = false;
            }
        }
        return b.toString();
    }


    static double num(JsonObject o, String key) {
        try {
            return o.has(key) ? o.get(key).getAsDouble() : 0;
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
