// Stand-in back end (not the product's server): the products and gift cards paths, added to StandInServer's.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * The shop's products are the seed's "products" records of the shop (spuSeq, title, price as text
 * "18.00", stock, status ACTIVE / INACTIVE / DRAFT, optional createTime and sortationIds); a created
 * product is stored in the same shape, with the saved request kept under "saved".
 * <ul>
 * <li>POST api/bff-app/product/query/page: the product page (ProductApi.queryProductPageV2): keyword on title
 *   or spuSeq, statusList (0 off shelf, 1 on shelf, 2 saved), soldOut (stock 0), sortationId, sorted by
 *   sortCondition, paged by pageNum / pageSize.</li>
 * <li>POST api/bff-app/product/create: stores a new product from ProductSaveRequestDTO.</li>
 * <li>POST api/bff-app/product/edit/batch/change_status: sets the status of the listed products.</li>
 * </ul>
 */
final class ProductRoutes {
    private ProductRoutes() {
    }

    static void add(StandInServer s) {
        s.route("POST", "api/bff-app/product/query/page", call -> {
            String shopId = StandInData.str(s.requireShop(call), "id");
            JsonObject condition = object(call.body, "condition");
            String keyword = StandInData.str(condition, "keyword").trim().toLowerCase(Locale.ROOT);
            List<Integer> statuses = new ArrayList<>();
            if (condition.has("statusList") && condition.get("statusList").isJsonArray()) {
                for (JsonElement e : condition.getAsJsonArray("statusList")) statuses.add(e.getAsInt());
            }
            boolean soldOut = "true".equals(StandInData.str(condition, "soldOut"));
            String sortationId = StandInData.str(condition, "sortationId");
            int pageNum = Math.max(1, intOf(call.body, "pageNum", 1));
            int pageSize = Math.max(1, intOf(call.body, "pageSize", 50));

            JsonArray matched = new JsonArray();
            synchronized (s.getData()) {
                List<JsonObject> products = s.getData().ofShop("products", shopId);
                List<JsonObject> kept = new ArrayList<>();
                for (JsonObject p : products) {
                    if (!keyword.isEmpty() && !StandInData.str(p, "title").toLowerCase(Locale.ROOT).contains(keyword)
                            && !StandInData.str(p, "spuSeq").toLowerCase(Locale.ROOT).equals(keyword)) continue;
                    if (!statuses.isEmpty() && !statuses.contains(statusCode(p))) continue;
                    if (soldOut && intOf(p, "stock", 0) > 0) continue;
                    if (!sortationId.isEmpty() && StandInServer.indexOf(strings(p, "sortationIds"), "v", sortationId) < 0) continue;
                    kept.add(p);
                }
                JsonObject sort = object(call.body, "sortCondition");
                Comparator<JsonObject> order = "PRICE".equals(StandInData.str(sort, "sortField"))
                        ? Comparator.comparingLong(ProductRoutes::cents)
                        : Comparator.comparingLong(p -> longOf(p, "createTime", 0));
                if ("DESC".equals(StandInData.str(sort, "sortType"))) order = order.reversed();
                kept.sort(order);
                for (JsonObject p : kept) matched.add(item(p));
            }
            JsonObject page = new JsonObject();
            page.addProperty("pageNum", pageNum);
            page.addProperty("pageSize", pageSize);
            page.addProperty("total", matched.size());
            page.add("list", StandInServer.slice(matched, (pageNum - 1) * pageSize, pageSize));
            page.addProperty("lastPage", matched.size() <= pageNum * pageSize);
            return page;
        });

        s.route("POST", "api/bff-app/product/create", call -> {
            String shopId = StandInData.str(s.requireShop(call), "id");
            JsonObject product = object(call.body, "product");
            String title = StandInData.str(product, "defaultTitle").trim();
            if (title.isEmpty()) throw new StandInServer.ApiError("PRODUCT_TITLE_EMPTY", "the product title is required");
            JsonArray skus = call.body.has("skuList") && call.body.get("skuList").isJsonArray()
                    ? call.body.getAsJsonArray("skuList") : new JsonArray();
            long price = longOf(product, "price", 0);
            long stock = 0;
            JsonArray skuIds = new JsonArray();
            JsonObject record = new JsonObject();
            String spuSeq;
            synchronized (s.getData()) {
                spuSeq = "P" + (3001 + s.getData().ofShop("products", shopId).size()) + shopId;
                for (int i = 0; i < skus.size(); i++) {
                    JsonObject sku = skus.get(i).getAsJsonObject();
                    if (price == 0 || longOf(sku, "price", 0) < price) price = longOf(sku, "price", price);
                    stock += longOf(sku, "stock", 0);
                    JsonObject id = new JsonObject();
                    id.addProperty("businessId", StandInData.str(sku, "businessId"));
                    id.addProperty("skuId", spuSeq + "-" + (i + 1));
                    id.addProperty("skuSeq", spuSeq + "-" + (i + 1));
                    id.addProperty("price", longOf(sku, "price", 0));
                    skuIds.add(id);
                }
                record.addProperty("spuSeq", spuSeq);
                record.addProperty("shopId", shopId);
                record.addProperty("title", title);
                record.addProperty("price", BigDecimal.valueOf(price, 2).toPlainString());
                record.addProperty("stock", stock);
                Integer status = product.has("status") && !product.get("status").isJsonNull() ? product.get("status").getAsInt() : null;
                boolean shelves = !"false".equals(StandInData.str(product, "shelves"));
                record.addProperty("status", status != null && status == 2 ? "DRAFT" : shelves ? "ACTIVE" : "INACTIVE");
                record.addProperty("createTime", System.currentTimeMillis());
                if (product.has("sortationIds")) record.add("sortationIds", product.get("sortationIds").deepCopy());
                record.add("skus", skuIds.deepCopy());
                record.add("saved", call.body.deepCopy());
                s.getData().add("products", record);
            }
            JsonObject created = new JsonObject();
            created.addProperty("businessId", spuSeq);
            created.addProperty("spuSeq", spuSeq);
            created.addProperty("productId", spuSeq);
            created.addProperty("createTime", longOf(record, "createTime", 0));
            created.add("skuList", skuIds);
            return created;
        });

        s.route("POST", "api/bff-app/product/edit/batch/change_status", call -> {
            String shopId = StandInData.str(s.requireShop(call), "id");
            int status = intOf(call.body, "status", -1);
            String stored = status == 1 ? "ACTIVE" : status == 0 ? "INACTIVE" : status == 2 ? "DRAFT" : null;
            if (stored == null) throw new StandInServer.ApiError("PARAM_ERROR", "unknown status");
            synchronized (s.getData()) {
                JsonArray ids = strings(call.body, "productIdList");
                for (JsonObject p : s.getData().ofShop("products", shopId)) {
                    if (StandInServer.indexOf(ids, "v", StandInData.str(p, "spuSeq")) >= 0) p.addProperty("status", stored);
                }
            }
            return null;
        });

        // the stock of a product's SKUs per location: the product's stock is their sum
        s.route("POST", "api/bff-app/product/edit/product/stock", call -> {
            JsonObject p = requireProduct(s, call, StandInData.str(call.body, "productId"));
            JsonArray skuStocks = call.body.has("skuStocks") && call.body.get("skuStocks").isJsonArray()
                    ? call.body.getAsJsonArray("skuStocks") : new JsonArray();
            synchronized (s.getData()) {
                JsonArray skus = StandInServer.members(p, "skus");
                for (JsonElement e : skuStocks) {
                    JsonObject update = e.getAsJsonObject();
                    int at = StandInServer.indexOf(skus, "skuId", StandInData.str(update, "skuId"));
                    if (at < 0) throw new StandInServer.ApiError("SKU_NOT_FOUND", "no such SKU");
                    long quantity = 0;
                    JsonElement locations = update.get("locationStockList");
                    if (locations != null && locations.isJsonArray()) {
                        for (JsonElement l : locations.getAsJsonArray()) quantity += longOf(l.getAsJsonObject(), "quantity", 0);
                    }
                    skus.get(at).getAsJsonObject().addProperty("stock", quantity);
                }
                long total = 0;
                for (JsonElement e : skus) total += longOf(e.getAsJsonObject(), "stock", 0);
                p.addProperty("stock", total);
            }
            return null;
        });

        s.route("POST", "api/bff-app/product/edit/desc", call -> {
            JsonObject p = requireProduct(s, call, StandInData.str(call.body, "spuSeq").isEmpty()
                    ? StandInData.str(call.body, "productId") : StandInData.str(call.body, "spuSeq"));
            synchronized (s.getData()) {
                p.addProperty("description", StandInData.str(call.body, "defaultDescription"));
            }
            return null;
        });

        // the channels a product can be published to: the shop's "saleChannels" records
        s.route("GET", "api/bff-app/product/sale_channel/installed_list", call -> {
            String shopId = StandInData.str(s.requireShop(call), "id");
            JsonArray channels = new JsonArray();
            for (JsonObject c : s.getData().ofShop("saleChannels", shopId)) channels.add(c.deepCopy());
            JsonObject o = new JsonObject();
            o.add("channels", channels);
            return o;
        });

        // the shop's stock locations: its "productLocations" records
        s.route("GET", "api/bff-app/product/location/list", call -> {
            String shopId = StandInData.str(s.requireShop(call), "id");
            JsonArray locations = new JsonArray();
            for (JsonObject l : s.getData().ofShop("productLocations", shopId)) locations.add(l.deepCopy());
            JsonObject o = new JsonObject();
            o.add("locationList", locations);
            return o;
        });

        // country codes and names in the requested language
        s.route("POST", "api/bff-app/trade/logistics/country/query", call -> {
            s.requireShop(call);
            Locale language = Locale.forLanguageTag(StandInData.str(call.body, "language").replace('_', '-'));
            JsonArray countries = new JsonArray();
            for (String code : Locale.getISOCountries()) {
                JsonObject c = new JsonObject();
                c.addProperty("countryCode", code);
                c.addProperty("name", new Locale("", code).getDisplayCountry(language));
                countries.add(c);
            }
            return countries;
        });
    }

    /** A product of the current shop by spuSeq. */
    private static JsonObject requireProduct(StandInServer s, StandInServer.Call call, String spuSeq) throws StandInServer.ApiError {
        String shopId = StandInData.str(s.requireShop(call), "id");
        for (JsonObject p : s.getData().ofShop("products", shopId)) {
            if (!spuSeq.isEmpty() && spuSeq.equals(StandInData.str(p, "spuSeq"))) return p;
        }
        throw new StandInServer.ApiError("PRODUCT_NOT_FOUND", "no such product");
    }

    /** A record as the app's ProductItem: prices in cents, status 0 off shelf / 1 on shelf / 2 saved. */
    private static JsonObject item(JsonObject p) {
        JsonObject o = new JsonObject();
        o.addProperty("defaultTitle", StandInData.str(p, "title"));
        o.addProperty("spuSeq", StandInData.str(p, "spuSeq"));
        o.add("images", new JsonArray());
        o.addProperty("productMinPrice", cents(p));
        o.addProperty("productMaxPrice", cents(p));
        long stock = longOf(p, "stock", 0);
        o.addProperty("stock", stock);
        o.addProperty("infiniteStock", false);
        o.addProperty("stockStatus", stock > 0 ? 1 : 0);
        o.addProperty("skuSize", 1);
        o.addProperty("uniqueKey", StandInData.str(p, "spuSeq"));
        o.addProperty("shelves", statusCode(p) == 1);
        o.addProperty("status", statusCode(p));
        return o;
    }

    private static int statusCode(JsonObject p) {
        switch (StandInData.str(p, "status")) {
            case "ACTIVE":
                return 1;
            case "DRAFT":
                return 2;
            default:
                return 0;
        }
    }

    private static long cents(JsonObject p) {
        String price = StandInData.str(p, "price");
        return price.isEmpty() ? 0 : new BigDecimal(price).movePointRight(2).longValue();
    }

    private static JsonObject object(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonObject() ? o.getAsJsonObject(key) : new JsonObject();
    }

    /** A list of strings as objects {"v": s}, for StandInServer.indexOf. */
    private static JsonArray strings(JsonObject o, String key) {
        JsonArray out = new JsonArray();
        if (o.has(key) && o.get(key).isJsonArray()) {
            for (JsonElement e : o.getAsJsonArray(key)) {
                JsonObject v = new JsonObject();
                v.addProperty("v", e.getAsString());
                out.add(v);
            }
        }
        return out;
    }

    private static long longOf(JsonObject o, String key, long fallback) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) return fallback;
        try {
            return o.get(key).getAsLong();
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static int intOf(JsonObject o, String key, int fallback) {
        return (int) longOf(o, key, fallback);
    }
}
