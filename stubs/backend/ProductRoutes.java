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
 * <li>POST api/bff-app/product/selector/product: the product picker's page (ProductApi.getSelectorProduct): keyword
 *   on title, each of the shop's products with its SKUs, paged by pageNum / pageSize.</li>
 * <li>POST api/bff-app/product/create: stores a new product from ProductSaveRequestDTO.</li>
 * <li>POST api/bff-app/product/edit/batch/change_status: sets the status of the listed products.</li>
 * <li>POST api/bff-app/product/edit/batch/delete: removes the listed products (a JSON-array body).</li>
 * <li>POST api/bff-app/product/batch/published_scope/add and remove: the listed channels on the listed products.</li>
 * <li>GET api/bff-app/product/query/detail and query/desc, POST edit/product/selective: the editor's load and save.</li>
 * <li>POST api/bff-app/product/sku/stock/edit: one SKU's stock at one location (the stock editor).</li>
 * <li>POST api/bff-app/product/stock/query/list: the stock page, filtered by its quantity conditions and by the
 *   products' sortationIds, statusList, channels (publishedScopeV2List), tags and customCategoryIds.</li>
 * <li>POST api/bff-app/product/selector/sortation/v2, selector/tag, category/custom_category/list: the stock filter's
 *   pickers: the shop's sortations, its products' tags and its "customCategories" records, by name, paged.</li>
 * <li>POST api/bff-app/product/base-info/product/query/batch: products by id or by SKU id, with their SKUs.</li>
 * <li>POST api/bff-app/product/benefitrights/giftcard/*: the shop's gift cards, the seed's "giftCards" records
 *   (giftCardId, code, denomination and balance in cents, expireTime, status 1 open / 2 disabled, remark,
 *   customerId, createTime, logs as GiftCardOperateLogVo): store config (the "giftCardConfigs" record of the
 *   shop), generate a code no card of the shop holds, create, detail, update, batch disable and resend, and
 *   the paged search (keyword on the code's last characters or the customer's name, status and balance).</li>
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
            return CustomerRoutes.page(matched, pageNum, pageSize);
        });

        s.route("POST", "api/bff-app/product/selector/product", call -> {
            String shopId = StandInData.str(s.requireShop(call), "id");
            String keyword = StandInData.str(call.body, "keyword").trim().toLowerCase(Locale.ROOT);
            int pageNum = Math.max(1, intOf(call.body, "pageNum", 1));
            int pageSize = Math.max(1, intOf(call.body, "pageSize", 20));
            JsonArray matched = new JsonArray();
            synchronized (s.getData()) {
                for (JsonObject p : s.getData().ofShop("products", shopId)) {
                    if (!keyword.isEmpty() && !StandInData.str(p, "title").toLowerCase(Locale.ROOT).contains(keyword)) continue;
                    JsonObject o = new JsonObject();
                    o.addProperty("productId", StandInData.str(p, "spuSeq"));
                    o.addProperty("title", StandInData.str(p, "title"));
                    o.add("imageList", new JsonArray());
                    o.addProperty("shelves", statusCode(p) == 1);
                    o.addProperty("stock", longOf(p, "stock", 0));
                    o.addProperty("trackerStock", true);
                    o.addProperty("allowOversold", false);
                    JsonArray skus = new JsonArray();
                    for (JsonElement e : skus(p)) {
                        JsonObject sku = new JsonObject();
                        sku.addProperty("skuId", StandInData.str(e.getAsJsonObject(), "skuId"));
                        sku.addProperty("price", String.valueOf(longOf(e.getAsJsonObject(), "price", 0)));
                        sku.addProperty("stock", longOf(e.getAsJsonObject(), "stock", 0));
                        sku.addProperty("infinite", false);
                        sku.addProperty("allowOversold", false);
                        skus.add(sku);
                    }
                    o.add("skuList", skus);
                    o.addProperty("noAttribute", true); // the store keeps no SKU attributes
                    matched.add(o);
                }
            }
            JsonObject page = new JsonObject();
            page.addProperty("pageNum", pageNum);
            page.addProperty("pageSize", pageSize);
            page.addProperty("total", matched.size());
            page.addProperty("hasNext", matched.size() > pageNum * pageSize);
            page.add("data", StandInServer.slice(matched, (pageNum - 1) * pageSize, pageSize));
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
                    keep(sku, id, spuSeq);
                    skuIds.add(id);
                }
                record.addProperty("spuSeq", spuSeq);
                record.addProperty("shopId", shopId);
                record.addProperty("title", title);
                record.addProperty("subTitle", StandInData.str(product, "defaultSubTitle"));
                if (product.has("media") && product.get("media").isJsonArray()) record.add("media", product.get("media").deepCopy());
                if (call.body.has("publishedScopeV2List") && call.body.get("publishedScopeV2List").isJsonArray()) {
                    record.add("publishedScopeV2List", call.body.get("publishedScopeV2List").deepCopy());
                }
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

        // batch delete: the body is the bare list of the products' spuSeqs
        s.route("POST", "api/bff-app/product/edit/batch/delete", call -> {
            String shopId = StandInData.str(s.requireShop(call), "id");
            List<String> ids = new ArrayList<>();
            for (JsonElement e : call.bodyArray) ids.add(e.getAsString());
            synchronized (s.getData()) {
                for (JsonObject p : s.getData().ofShop("products", shopId)) {
                    if (ids.contains(StandInData.str(p, "spuSeq"))) s.getData().remove("products", p);
                }
            }
            return null;
        });

        // batch channels (BatchPublishedScope): the listed channels are added to, or taken off, each listed product
        for (String op : new String[] {"add", "remove"}) {
            s.route("POST", "api/bff-app/product/batch/published_scope/" + op, call -> {
                String shopId = StandInData.str(s.requireShop(call), "id");
                JsonArray ids = strings(call.body, "productIdList"), channels = strings(call.body, "publishedScopeList");
                synchronized (s.getData()) {
                    for (JsonObject p : s.getData().ofShop("products", shopId)) {
                        if (StandInServer.indexOf(ids, "v", StandInData.str(p, "spuSeq")) < 0) continue;
                        JsonArray kept = new JsonArray();
                        for (JsonElement c : array(p, "publishedScopeV2List")) {
                            if (StandInServer.indexOf(channels, "v", StandInData.str(c.getAsJsonObject(), "publishedScope")) < 0) kept.add(c);
                        }
                        for (JsonElement c : "add".equals(op) ? channels : new JsonArray()) {
                            JsonObject scope = new JsonObject();
                            scope.addProperty("publishedScope", StandInData.str(c.getAsJsonObject(), "v"));
                            kept.add(scope);
                        }
                        p.add("publishedScopeV2List", kept);
                    }
                }
                return null;
            });
        }

        // the stock page (StockSearchRequest): one row per SKU with its stock at locationId (all locations when none), keyword on the title (PRODUCT_NAME) or the SKU code (ITEM_NO, shown in the row),
        // filtered by the actual / promised / unavailable quantity conditions, sorted by quantity, paged by pageNum / pageSize
        s.route("POST", "api/bff-app/product/stock/query/list", call -> {
            String shopId = StandInData.str(s.requireShop(call), "id");
            JsonObject condition = object(call.body, "condition");
            String keyword = StandInData.str(condition, "keyword").trim().toLowerCase(Locale.ROOT);
            boolean bySku = "ITEM_NO".equals(StandInData.str(condition, "searchType"));
            String barcode = StandInData.str(call.body, "itemBarCode");
            String locationId = StandInData.str(call.body, "locationId");
            String sortationId = StandInData.str(condition, "sortationId");
            int pageNum = Math.max(1, intOf(call.body, "pageNum", 1));
            int pageSize = Math.max(1, intOf(call.body, "pageSize", 20));
            List<JsonObject> rows = new ArrayList<>();
            synchronized (s.getData()) {
                for (JsonObject p : s.getData().ofShop("products", shopId)) {
                    // the filter's category, states, channels, tags and defined tags (an empty list: all)
                    JsonArray status = new JsonArray(), channels = new JsonArray();
                    status.add(String.valueOf(statusCode(p)));
                    for (JsonElement c : array(p, "publishedScopeV2List")) channels.add(StandInData.str(c.getAsJsonObject(), "publishedScope"));
                    if (!sortationId.isEmpty() && StandInServer.indexOf(strings(p, "sortationIds"), "v", sortationId) < 0) continue;
                    if (!picked(call.body, "statusList", status) || !picked(condition, "publishedScopeList", channels)
                            || !picked(condition, "tagNames", array(p, "tags"))
                            || !picked(condition, "customCategoryIdList", array(p, "customCategoryIds"))) continue;
                    for (JsonElement e : skus(p)) {
                        JsonObject sku = e.getAsJsonObject();
                        // the SKU code (itemNo): the one stored with the SKU, else its id
                        String code = StandInData.str(sku, "itemNo").isEmpty() ? StandInData.str(sku, "skuId") : StandInData.str(sku, "itemNo");
                        String matched = bySku ? code : StandInData.str(p, "title");
                        if (!keyword.isEmpty() && !matched.toLowerCase(Locale.ROOT).contains(keyword)) continue;
                        if (!barcode.isEmpty() && !barcode.equals(StandInData.str(sku, "itemBarcode"))) continue;
                        JsonObject row = new JsonObject();
                        if (sku.has("itemBarcode")) row.addProperty("itemBarcode", StandInData.str(sku, "itemBarcode"));
                        row.addProperty("storeId", shopId);
                        row.addProperty("productId", StandInData.str(p, "spuSeq"));
                        row.addProperty("title", StandInData.str(p, "title"));
                        row.addProperty("skuId", StandInData.str(sku, "skuId"));
                        row.addProperty("itemNo", code);
                        // the stock at the asked location, else the SKU's whole stock
                        long stock = longOf(sku, "stock", 0);
                        if (!locationId.isEmpty()) {
                            stock = 0;
                            for (JsonElement l : sku(s, p, sku).getAsJsonArray("locationStockList")) {
                                if (locationId.equals(StandInData.str(l.getAsJsonObject(), "locationId"))) stock = longOf(l.getAsJsonObject(), "quantity", 0);
                            }
                        }
                        row.addProperty("stock", stock);
                        row.addProperty("actualQty", stock);
                        row.addProperty("price", longOf(sku, "price", 0));
                        row.addProperty("trackerStock", true);
                        // the filter's quantity conditions (the store holds no promised or unavailable stock: 0)
                        if (!meets(condition, "actualCondition", stock) || !meets(condition, "promiseCondition", 0)
                                || !meets(condition, "unavailableCondition", 0)) continue;
                        rows.add(row);
                    }
                }
            }
            String sortField = StandInData.str(condition, "sortField");
            Comparator<JsonObject> order = "PRODUCT_NAME".equals(sortField) ? Comparator.comparing(r -> StandInData.str(r, "title"))
                    : "ITEM_NO".equals(sortField) ? Comparator.comparing(r -> StandInData.str(r, "skuId"))
                    : Comparator.comparingLong(r -> longOf(r, "stock", 0));
            if ("DESC".equals(StandInData.str(condition, "sortType"))) order = order.reversed();
            rows.sort(order);
            JsonArray all = new JsonArray();
            for (JsonObject r : rows) all.add(r);
            return CustomerRoutes.page(all, pageNum, pageSize);
        });

        // the category picker (SortationSelectorV2Request): the shop's sortations whose name holds condition.keyword
        s.route("POST", "api/bff-app/product/selector/sortation/v2", call -> {
            String shopId = StandInData.str(s.requireShop(call), "id");
            String keyword = StandInData.str(object(call.body, "condition"), "keyword").trim().toLowerCase(Locale.ROOT);
            JsonArray matched = new JsonArray();
            synchronized (s.getData()) {
                for (JsonObject c : s.getData().ofShop("sortations", shopId)) {
                    if (!StandInData.str(c, "sortationName").toLowerCase(Locale.ROOT).contains(keyword)) continue;
                    matched.add(sortationRow(c));
                }
            }
            return selectorPage(matched, intOf(call.body, "pageNum", 1), intOf(call.body, "pageSize", 20));
        });

        // the tags picker (TagSelectorRequest): the tags of the shop's products whose name holds tagName, each once
        s.route("POST", "api/bff-app/product/selector/tag", call -> {
            String shopId = StandInData.str(s.requireShop(call), "id");
            String keyword = StandInData.str(call.body, "tagName").trim().toLowerCase(Locale.ROOT);
            List<String> names = new ArrayList<>();
            synchronized (s.getData()) {
                for (JsonObject p : s.getData().ofShop("products", shopId)) {
                    for (JsonElement t : array(p, "tags")) {
                        if (!names.contains(t.getAsString()) && t.getAsString().toLowerCase(Locale.ROOT).contains(keyword)) names.add(t.getAsString());
                    }
                }
            }
            JsonArray matched = new JsonArray();
            for (String name : names) {
                JsonObject o = new JsonObject();
                o.addProperty("tagId", name);
                o.addProperty("tagName", name);
                matched.add(o);
            }
            return selectorPage(matched, intOf(call.body, "pageNum", 1), intOf(call.body, "pageSize", 20));
        });

        // the defined tags picker (DefinedTagRequest): the shop's "customCategories" records whose name holds query
        s.route("POST", "api/bff-app/product/category/custom_category/list", call -> {
            String shopId = StandInData.str(s.requireShop(call), "id");
            String keyword = StandInData.str(call.body, "query").trim().toLowerCase(Locale.ROOT);
            JsonArray matched = new JsonArray();
            synchronized (s.getData()) {
                for (JsonObject c : s.getData().ofShop("customCategories", shopId)) {
                    if (StandInData.str(c, "name").toLowerCase(Locale.ROOT).contains(keyword)) matched.add(c.deepCopy());
                }
            }
            return CustomerRoutes.page(matched, intOf(call.body, "pageNum", 1), intOf(call.body, "pageSize", 20));
        });

        // the products' base info (BaseInfoProductReq): the shop's products named in productIdList or holding a SKU
        // of skuIdList, each with its SKUs
        s.route("POST", "api/bff-app/product/base-info/product/query/batch", call -> {
            String shopId = StandInData.str(s.requireShop(call), "id");
            JsonArray productIds = strings(call.body, "productIdList");
            JsonArray skuIds = strings(call.body, "skuIdList");
            JsonArray list = new JsonArray();
            synchronized (s.getData()) {
                for (JsonObject p : s.getData().ofShop("products", shopId)) {
                    boolean named = StandInServer.indexOf(productIds, "v", StandInData.str(p, "spuSeq")) >= 0;
                    JsonArray skuList = new JsonArray();
                    for (JsonElement e : skus(p)) {
                        String skuId = StandInData.str(e.getAsJsonObject(), "skuId");
                        named |= StandInServer.indexOf(skuIds, "v", skuId) >= 0;
                        JsonObject sku = new JsonObject();
                        sku.addProperty("skuId", skuId);
                        sku.add("imageList", new JsonArray());
                        skuList.add(sku);
                    }
                    if (!named) continue;
                    JsonObject o = new JsonObject();
                    o.addProperty("productId", StandInData.str(p, "spuSeq"));
                    o.addProperty("title", StandInData.str(p, "title"));
                    o.add("imageList", new JsonArray());
                    o.add("skuList", skuList);
                    list.add(o);
                }
            }
            JsonObject o = new JsonObject();
            o.add("productInfoList", list);
            return o;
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
                    JsonObject perLocation = new JsonObject();
                    JsonElement locations = update.get("locationStockList");
                    if (locations != null && locations.isJsonArray()) {
                        for (JsonElement l : locations.getAsJsonArray()) {
                            quantity += longOf(l.getAsJsonObject(), "quantity", 0);
                            perLocation.addProperty(StandInData.str(l.getAsJsonObject(), "locationId"), longOf(l.getAsJsonObject(), "quantity", 0));
                        }
                    }
                    skus.get(at).getAsJsonObject().addProperty("stock", quantity);
                    skus.get(at).getAsJsonObject().add("locationStock", perLocation);
                }
                long total = 0;
                for (JsonElement e : skus) total += longOf(e.getAsJsonObject(), "stock", 0);
                p.addProperty("stock", total);
            }
            return null;
        });

        // one SKU's stock at one location (SingleLocationStockRequest): the sellable or actual quantity there (the
        // stand-in holds no committed or unavailable stock, so both are the same); the SKU's and product's stock
        // are the sums
        s.route("POST", "api/bff-app/product/sku/stock/edit", call -> {
            String shopId = StandInData.str(s.requireShop(call), "id");
            String skuId = StandInData.str(call.body, "skuId");
            String locationId = StandInData.str(call.body, "locationId");
            long quantity = longOf(call.body, "quantity", 0);
            synchronized (s.getData()) {
                List<JsonObject> locations = s.getData().ofShop("productLocations", shopId);
                boolean known = false;
                for (JsonObject l : locations) known |= locationId.equals(StandInData.str(l, "locationId"));
                if (!known) throw new StandInServer.ApiError("LOCATION_NOT_FOUND", "no such location");
                for (JsonObject p : s.getData().ofShop("products", shopId)) {
                    JsonArray skus = skus(p);
                    int at = StandInServer.indexOf(skus, "skuId", skuId);
                    if (at < 0) continue;
                    JsonObject stored = skus.get(at).getAsJsonObject();
                    JsonObject perLocation = new JsonObject();
                    for (JsonElement e : sku(s, p, stored).getAsJsonArray("locationStockList")) {
                        JsonObject l = e.getAsJsonObject();
                        perLocation.addProperty(StandInData.str(l, "locationId"), longOf(l, "quantity", 0));
                    }
                    long before = longOf(perLocation, locationId, 0);
                    perLocation.addProperty(locationId, quantity);
                    if (before != quantity) stockFlow(s, s.requireLogin(call), shopId, skuId, locationId, before, quantity);
                    long skuStock = 0;
                    for (String id : perLocation.keySet()) skuStock += longOf(perLocation, id, 0);
                    stored.add("locationStock", perLocation);
                    stored.addProperty("stock", skuStock);
                    long total = 0;
                    for (JsonElement e : skus) total += longOf(e.getAsJsonObject(), "stock", 0);
                    p.addProperty("stock", total);
                    JsonObject o = new JsonObject();
                    o.addProperty("skuId", skuId);
                    o.addProperty("locationId", locationId);
                    o.addProperty("quantity", quantity);
                    o.addProperty("actualQty", quantity);
                    o.addProperty("promiseQty", 0);
                    o.addProperty("unavailableQty", 0);
                    return o;
                }
            }
            throw new StandInServer.ApiError("SKU_NOT_FOUND", "no such SKU");
        });

        s.route("POST", "api/bff-app/product/edit/desc", call -> {
            JsonObject p = requireProduct(s, call, StandInData.str(call.body, "spuSeq").isEmpty()
                    ? StandInData.str(call.body, "productId") : StandInData.str(call.body, "spuSeq"));
            synchronized (s.getData()) {
                p.addProperty("description", StandInData.str(call.body, "defaultDescription"));
            }
            return null;
        });

        // a product's detail as the editor reads it (ProductDetail): its spu and its SKUs with their stock per location
        s.route("GET", "api/bff-app/product/query/detail", call -> {
            JsonObject p = requireProduct(s, call, call.query.getOrDefault("spuSeq", ""));
            JsonObject spu = new JsonObject();
            spu.addProperty("spuSeq", StandInData.str(p, "spuSeq"));
            spu.addProperty("defaultTitle", StandInData.str(p, "title"));
            spu.addProperty("defaultSubTitle", StandInData.str(p, "subTitle"));
            if (p.has("media")) spu.add("media", p.get("media").deepCopy());
            JsonArray uniqueKeys = new JsonArray();
            uniqueKeys.add(StandInData.str(p, "spuSeq"));
            spu.add("uniqueKeyList", uniqueKeys);
            spu.addProperty("shelves", statusCode(p) == 1);
            spu.addProperty("status", statusCode(p));
            JsonArray skuList = new JsonArray();
            // the options of the SKUs (ProductSku.skuAttributeMap): option id to its name and its values by id
            JsonObject options = new JsonObject();
            synchronized (s.getData()) {
                for (JsonElement e : skus(p)) {
                    skuList.add(sku(s, p, e.getAsJsonObject()));
                    for (JsonElement v : array(e.getAsJsonObject(), "skuAttributeValueList")) {
                        JsonObject value = v.getAsJsonObject();
                        String optionId = StandInData.str(value, "attributeId");
                        if (!options.has(optionId)) {
                            JsonObject option = new JsonObject();
                            option.addProperty("defaultName", StandInData.str(value, "attributeName"));
                            option.add("skuAttributeValueMap", new JsonObject());
                            options.add(optionId, option);
                        }
                        JsonObject answered = new JsonObject();
                        answered.addProperty("defaultValue", StandInData.str(value, "attributeValue"));
                        answered.addProperty("valueId", StandInData.str(value, "attributeValueId"));
                        answered.addProperty("attributeId", optionId);
                        object(options.getAsJsonObject(optionId), "skuAttributeValueMap").add(StandInData.str(value, "attributeValueId"), answered);
                    }
                }
            }
            JsonObject sku = new JsonObject();
            sku.add("skuList", skuList);
            if (options.size() > 0) sku.add("skuAttributeMap", options);
            JsonObject detail = new JsonObject();
            detail.add("spu", spu);
            detail.add("sku", sku);
            if (p.has("publishedScopeV2List")) detail.add("publishedScopeV2List", p.get("publishedScopeV2List").deepCopy());
            return detail;
        });

        // one SKU with its stock per location (ProductSkuGetRequest: skuId, else the product's first SKU)
        s.route("POST", "api/bff-app/product/sku/detail", call -> {
            JsonObject p = requireProduct(s, call, StandInData.str(call.body, "productId"));
            JsonObject o = new JsonObject();
            synchronized (s.getData()) {
                JsonArray skus = skus(p);
                int at = StandInServer.indexOf(skus, "skuId", StandInData.str(call.body, "skuId"));
                if (at < 0 && !StandInData.str(call.body, "skuId").isEmpty()) throw new StandInServer.ApiError("SKU_NOT_FOUND", "no such SKU");
                o.add("sku", sku(s, p, skus.get(Math.max(0, at)).getAsJsonObject()));
            }
            return o;
        });

        s.route("GET", "api/bff-app/product/query/desc", call -> {
            JsonObject p = requireProduct(s, call, call.query.getOrDefault("spuSeq", ""));
            JsonObject o = new JsonObject();
            o.addProperty("defaultDescription", StandInData.str(p, "description"));
            return o;
        });

        // the shop's product sortations (its "sortations" records), a flat tree: each with no children
        s.route("GET", "api/bff-app/product/sortation/query/list", call -> {
            String shopId = StandInData.str(s.requireShop(call), "id");
            JsonArray tree = new JsonArray();
            for (JsonObject c : s.getData().ofShop("sortations", shopId)) {
                JsonObject sortation = new JsonObject();
                sortation.addProperty("sortationId", StandInData.str(c, "sortationId"));
                sortation.addProperty("sortationName", StandInData.str(c, "sortationName"));
                sortation.addProperty("defaultTitle", StandInData.str(c, "sortationName"));
                sortation.addProperty("sortationType", StandInData.str(c, "sortationType"));
                JsonObject node = new JsonObject();
                node.add("sortation", sortation);
                node.add("children", new JsonArray());
                tree.add(node);
            }
            return tree;
        });

        // a partial edit (UpdateProductInfo): the title, subtitle, media, channels, shelves state and the SKUs (a sent
        // list is all of them: a SKU it names is changed as sent, one named by a businessId only is new, one left out
        // is gone)
        s.route("POST", "api/bff-app/product/edit/product/selective", call -> {
            JsonObject p = requireProduct(s, call, StandInData.str(call.body, "spuSeq"));
            synchronized (s.getData()) {
                String title = StandInData.str(call.body, "productName").trim();
                if (title.isEmpty()) throw new StandInServer.ApiError("PRODUCT_TITLE_EMPTY", "the product title is required");
                p.addProperty("title", title);
                JsonObject product = object(call.body, "product");
                if (product.has("defaultSubTitle")) p.addProperty("subTitle", StandInData.str(product, "defaultSubTitle"));
                if (product.has("media") && product.get("media").isJsonArray()) p.add("media", product.get("media").deepCopy());
                JsonElement scopes = call.body.get("publishedScopeV2List");
                if (scopes != null && scopes.isJsonArray()) p.add("publishedScopeV2List", scopes.deepCopy());
                if (product.has("shelves") && !product.get("shelves").isJsonNull() && !"DRAFT".equals(StandInData.str(p, "status"))) {
                    p.addProperty("status", product.get("shelves").getAsBoolean() ? "ACTIVE" : "INACTIVE");
                }
                JsonArray stored = skus(p);
                JsonElement edits = call.body.get("skuList");
                if (edits != null && edits.isJsonArray()) {
                    JsonArray kept = new JsonArray();
                    for (JsonElement e : edits.getAsJsonArray()) {
                        JsonObject edit = e.getAsJsonObject();
                        String id = StandInData.str(edit, "skuId").isEmpty() ? StandInData.str(edit, "skuSeq") : StandInData.str(edit, "skuId");
                        int at = StandInServer.indexOf(stored, "skuId", id);
                        JsonObject sku;
                        if (at >= 0) {
                            sku = stored.get(at).getAsJsonObject();
                        } else if (id.isEmpty() && !StandInData.str(edit, "businessId").isEmpty()) {
                            int n = 1;
                            while (StandInServer.indexOf(stored, "skuId", StandInData.str(p, "spuSeq") + "-" + n) >= 0
                                    || StandInServer.indexOf(kept, "skuId", StandInData.str(p, "spuSeq") + "-" + n) >= 0) n++;
                            sku = new JsonObject();
                            sku.addProperty("businessId", StandInData.str(edit, "businessId"));
                            sku.addProperty("skuId", StandInData.str(p, "spuSeq") + "-" + n);
                            sku.addProperty("skuSeq", StandInData.str(p, "spuSeq") + "-" + n);
                            sku.addProperty("price", 0);
                        } else {
                            continue;
                        }
                        if (edit.has("price") && !edit.get("price").isJsonNull()) sku.addProperty("price", longOf(edit, "price", 0));
                        keep(edit, sku, StandInData.str(p, "spuSeq"));
                        kept.add(sku);
                    }
                    stored = kept;
                    p.add("skus", kept);
                }
                long min = Long.MAX_VALUE;
                for (JsonElement e : stored) min = Math.min(min, longOf(e.getAsJsonObject(), "price", 0));
                if (min != Long.MAX_VALUE) p.addProperty("price", BigDecimal.valueOf(min, 2).toPlainString());
            }
            JsonObject o = new JsonObject();
            o.addProperty("productId", StandInData.str(p, "spuSeq"));
            o.addProperty("spuSeq", StandInData.str(p, "spuSeq"));
            o.add("skuList", skus(p).deepCopy());
            return o;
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

        // the shop's active stock locations for the scan-add page (MyLocationListRsp): its "productLocations" records
        s.route("GET", "api/logistics/location/list", call -> {
            String shopId = StandInData.str(s.requireShop(call), "id");
            JsonArray locations = new JsonArray();
            for (JsonObject l : s.getData().ofShop("productLocations", shopId)) {
                JsonObject at = new JsonObject();
                at.addProperty("locationSeq", StandInData.str(l, "locationId"));
                at.addProperty("locationName", StandInData.str(l, "locationName"));
                at.addProperty("countryCode", StandInData.str(l, "countryCode"));
                at.addProperty("status", longOf(l, "status", 1));
                at.addProperty("defaults", l.has("defaultLocation") && l.get("defaultLocation").getAsBoolean());
                locations.add(at);
            }
            JsonObject o = new JsonObject();
            o.add("locationAddressList", locations);
            return o;
        });

        // scanned SKUs' stock set at one location each (SetSkuStockRequest): the quantity there replaces the
        // stored one (recorded as a stock flow); the SKU's and product's stock are the sums
        s.route("POST", "api/bff-app/product/stock/set", call -> {
            String shopId = StandInData.str(s.requireShop(call), "id");
            JsonArray sets = call.body.has("stockSetList") && call.body.get("stockSetList").isJsonArray()
                    ? call.body.getAsJsonArray("stockSetList") : new JsonArray();
            synchronized (s.getData()) {
                for (JsonElement e : sets) {
                    JsonObject set = e.getAsJsonObject();
                    JsonObject p = requireProduct(s, call, StandInData.str(set, "productId"));
                    JsonArray skus = skus(p);
                    int at = StandInServer.indexOf(skus, "skuId", StandInData.str(set, "skuId"));
                    if (at < 0) throw new StandInServer.ApiError("SKU_NOT_FOUND", "no such SKU");
                    JsonObject stored = skus.get(at).getAsJsonObject();
                    JsonObject perLocation = new JsonObject();
                    for (JsonElement l : sku(s, p, stored).getAsJsonArray("locationStockList")) {
                        perLocation.addProperty(StandInData.str(l.getAsJsonObject(), "locationId"), longOf(l.getAsJsonObject(), "quantity", 0));
                    }
                    JsonElement locations = set.get("locationStockList");
                    if (locations != null && locations.isJsonArray()) {
                        for (JsonElement l : locations.getAsJsonArray()) {
                            String locationId = StandInData.str(l.getAsJsonObject(), "locationId");
                            long quantity = longOf(l.getAsJsonObject(), "quantity", 0);
                            long before = longOf(perLocation, locationId, 0);
                            perLocation.addProperty(locationId, quantity);
                            if (before != quantity) stockFlow(s, s.requireLogin(call), shopId, StandInData.str(stored, "skuId"), locationId, before, quantity);
                        }
                    }
                    long skuStock = 0;
                    for (String id : perLocation.keySet()) skuStock += longOf(perLocation, id, 0);
                    stored.add("locationStock", perLocation);
                    stored.addProperty("stock", skuStock);
                    long total = 0;
                    for (JsonElement k : skus) total += longOf(k.getAsJsonObject(), "stock", 0);
                    p.addProperty("stock", total);
                }
            }
            return null;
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

        addGiftCards(s);

        // barcodes of SKUs (SetBrcodeRequest): each listed SKU of the shop's products gets its barcode
        s.route("POST", "api/bff-app/product/barcode/set", call -> {
            JsonArray list = call.body.has("barcodeSetList") ? call.body.getAsJsonArray("barcodeSetList") : new JsonArray();
            for (JsonElement e : list) {
                JsonObject set = e.getAsJsonObject();
                JsonObject p = requireProduct(s, call, StandInData.str(set, "productId"));
                synchronized (s.getData()) {
                    JsonArray skus = skus(p);
                    int at = StandInServer.indexOf(skus, "skuId", StandInData.str(set, "skuId"));
                    if (at < 0) throw new StandInServer.ApiError("SKU_NOT_FOUND", "no such SKU");
                    skus.get(at).getAsJsonObject().addProperty("itemBarcode", StandInData.str(set, "itemBarcode"));
                }
            }
            return null;
        });

        // a SKU's stock history at one location (StockFlowQueryRequest): the shop's "stockFlows" records, newest
        // first, the page after lastFlowId, limit a page
        s.route("POST", "api/bff-app/product/stock/flow/query", call -> {
            String shopId = StandInData.str(s.requireShop(call), "id");
            String skuId = StandInData.str(call.body, "skuId");
            String locationId = StandInData.str(call.body, "locationId");
            String lastFlowId = StandInData.str(call.body, "lastFlowId");
            int limit = Math.max(1, intOf(call.body, "limit", 20));
            List<JsonObject> flows = new ArrayList<>();
            synchronized (s.getData()) {
                for (JsonObject f : s.getData().ofShop("stockFlows", shopId)) {
                    if (!skuId.equals(StandInData.str(f, "skuId"))) continue;
                    if (!locationId.isEmpty() && !locationId.equals(StandInData.str(f, "locationId"))) continue;
                    flows.add(f);
                }
            }
            flows.sort(Comparator.comparingLong((JsonObject f) -> longOf(f, "time", 0)).reversed());
            int from = 0;
            for (int i = 0; i < flows.size(); i++) if (StandInData.str(flows.get(i), "stockFlowId").equals(lastFlowId)) from = i + 1;
            JsonArray page = new JsonArray();
            for (int i = from; i < flows.size() && i < from + limit; i++) {
                JsonObject f = flows.get(i).deepCopy();
                java.text.SimpleDateFormat utc = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT);
                utc.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
                f.addProperty("createTime", utc.format(new java.util.Date(longOf(f, "time", 0))));
                page.add(f);
            }
            JsonObject o = new JsonObject();
            o.add("flowList", page);
            o.addProperty("hasNext", from + limit < flows.size());
            return o;
        });
    }

    /** Records a stock change of a SKU at a location made by the merchant in the admin (source ADMIN_MODIFY). */
    private static void stockFlow(StandInServer s, String uid, String shopId, String skuId, String locationId, long before, long after) {
        JsonObject f = new JsonObject();
        f.addProperty("stockFlowId", "SF" + (9001 + s.getData().array("stockFlows").size()));
        f.addProperty("shopId", shopId);
        f.addProperty("skuId", skuId);
        f.addProperty("locationId", locationId);
        f.addProperty("qtyChange", after - before);
        f.addProperty("sellQtyBefore", before);
        f.addProperty("sellQtyAfter", after);
        f.addProperty("source", "ADMIN_MODIFY");
        f.addProperty("operator", StandInData.str(s.getData().merchantByUid(uid), "nickname"));
        f.addProperty("time", System.currentTimeMillis());
        s.getData().add("stockFlows", f);
    }

    private static final String GIFT = "api/bff-app/product/benefitrights/giftcard/";

    static void addGiftCards(StandInServer s) {
        s.route("POST", GIFT + "store/config/get", call -> {
            String shopId = StandInData.str(s.requireShop(call), "id");
            List<JsonObject> configs = s.getData().ofShop("giftCardConfigs", shopId);
            return configs.isEmpty() ? null : configs.get(0).deepCopy();
        });

        s.route("POST", GIFT + "generate", call -> {
            String shopId = StandInData.str(s.requireShop(call), "id");
            String alphabet = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
            java.util.Random random = new java.util.Random();
            synchronized (s.getData()) {
                while (true) {
                    StringBuilder code = new StringBuilder();
                    for (int i = 0; i < 16; i++) code.append(alphabet.charAt(random.nextInt(alphabet.length())));
                    if (giftCardByCode(s, shopId, code.toString()) == null) {
                        JsonObject o = new JsonObject();
                        o.addProperty("giftCardCode", code.toString());
                        return o;
                    }
                }
            }
        });

        s.route("POST", GIFT + "create", call -> {
            String uid = s.requireLogin(call);
            String shopId = StandInData.str(s.requireShop(call), "id");
            String code = StandInData.str(call.body, "giftCardCode").trim();
            long denomination = longOf(call.body, "denomination", 0);
            if (code.isEmpty()) throw new StandInServer.ApiError("GIFT_CARD_CODE_EMPTY", "the gift card code is required");
            if (denomination <= 0) throw new StandInServer.ApiError("GIFT_CARD_DENOMINATION_INVALID", "the value must be above 0");
            JsonObject card = new JsonObject();
            synchronized (s.getData()) {
                if (giftCardByCode(s, shopId, code) != null) throw new StandInServer.ApiError("GIFT_CARD_CODE_DUPLICATE", "the code is in use");
                long now = System.currentTimeMillis();
                card.addProperty("giftCardId", "GC" + (5001 + s.getData().array("giftCards").size()));
                card.addProperty("shopId", shopId);
                card.addProperty("code", code);
                card.addProperty("denomination", denomination);
                card.addProperty("balance", denomination);
                if (longOf(call.body, "expireTime", 0) > 0) card.addProperty("expireTime", longOf(call.body, "expireTime", 0));
                card.addProperty("status", 1);
                card.addProperty("remark", StandInData.str(call.body, "remark"));
                card.addProperty("customerId", StandInData.str(call.body, "customerId"));
                card.addProperty("createTime", now);
                JsonObject log = giftCardLog(s, uid, 1, now);
                StandInServer.members(card, "logs").add(log);
                s.getData().add("giftCards", card);
            }
            JsonObject detail = giftCardDetail(s, card);
            detail.addProperty("giftCardCode", code);
            return detail;
        });

        s.route("POST", GIFT + "query/detail", call -> {
            JsonObject card = requireGiftCard(s, call, StandInData.str(call.body, "giftCardId"));
            synchronized (s.getData()) {
                return giftCardDetail(s, card);
            }
        });

        // a disabled card keeps its expiry and customer: only its remark changes
        s.route("POST", GIFT + "update", call -> {
            String uid = s.requireLogin(call);
            JsonObject card = requireGiftCard(s, call, StandInData.str(call.body, "giftCardId"));
            synchronized (s.getData()) {
                long now = System.currentTimeMillis();
                if (call.body.has("remark")) card.addProperty("remark", StandInData.str(call.body, "remark"));
                if (intOf(card, "status", 1) != 2) {
                    long last = longOf(card, "expireTime", 0);
                    long next = longOf(call.body, "expireTime", 0);
                    if (last != next) {
                        JsonObject log = giftCardLog(s, uid, last == 0 ? 2 : 3, now);
                        if (last > 0) log.addProperty("lastExpireTime", last);
                        if (next > 0) log.addProperty("curExpireTime", next);
                        StandInServer.members(card, "logs").add(log);
                        if (next > 0) card.addProperty("expireTime", next);
                        else card.remove("expireTime");
                    }
                    card.addProperty("customerId", StandInData.str(call.body, "customerId"));
                }
                return giftCardDetail(s, card);
            }
        });

        s.route("POST", GIFT + "batch/disable", call -> {
            String uid = s.requireLogin(call);
            for (JsonElement e : call.body.has("giftCardIdList") ? call.body.getAsJsonArray("giftCardIdList") : new JsonArray()) {
                JsonObject card = requireGiftCard(s, call, e.getAsString());
                synchronized (s.getData()) {
                    if (intOf(card, "status", 1) == 2) continue;
                    JsonObject log = giftCardLog(s, uid, 7, System.currentTimeMillis());
                    log.addProperty("lastStatus", intOf(card, "status", 1));
                    log.addProperty("curStatus", 2);
                    card.addProperty("status", 2);
                    StandInServer.members(card, "logs").add(log);
                }
            }
            return null;
        });

        // a resend mails the card to its customer's email (else texts the phone), logged on the card
        s.route("POST", GIFT + "batch/resend", call -> {
            String uid = s.requireLogin(call);
            for (JsonElement e : call.body.has("giftCardIdList") ? call.body.getAsJsonArray("giftCardIdList") : new JsonArray()) {
                JsonObject card = requireGiftCard(s, call, e.getAsString());
                synchronized (s.getData()) {
                    JsonObject customer = giftCardCustomer(s, card);
                    if (customer == null) throw new StandInServer.ApiError("GIFT_CARD_NO_CUSTOMER", "the gift card has no customer");
                    if (intOf(card, "status", 1) == 2) throw new StandInServer.ApiError("GIFT_CARD_DISABLED", "the gift card is disabled");
                    boolean mail = !StandInData.str(customer, "email").isEmpty();
                    JsonObject log = giftCardLog(s, uid, mail ? 8 : 9, System.currentTimeMillis());
                    log.addProperty("contact", StandInData.str(customer, mail ? "email" : "phone"));
                    StandInServer.members(card, "logs").add(log);
                }
            }
            return null;
        });

        // searchStatus 1 open, 2 expired, 3 disabled; balanceStatus 1 some balance left
        s.route("POST", GIFT + "query/search", call -> {
            String shopId = StandInData.str(s.requireShop(call), "id");
            JsonObject condition = object(call.body, "condition");
            String keyword = StandInData.str(condition, "keyword").trim().toLowerCase(Locale.ROOT);
            int searchStatus = intOf(condition, "searchStatus", 0);
            int balanceStatus = intOf(condition, "balanceStatus", 0);
            int pageNum = Math.max(1, intOf(call.body, "pageNum", 1));
            int pageSize = Math.max(1, intOf(call.body, "pageSize", 20));
            List<JsonObject> rows = new ArrayList<>();
            synchronized (s.getData()) {
                for (JsonObject card : s.getData().ofShop("giftCards", shopId)) {
                    JsonObject row = giftCardRow(s, card);
                    if (!keyword.isEmpty() && !StandInData.str(row, "lastCharacters").toLowerCase(Locale.ROOT).contains(keyword)
                            && !StandInData.str(row, "customerName").toLowerCase(Locale.ROOT).contains(keyword)) continue;
                    if (searchStatus != 0 && intOf(row, "searchStatus", 0) != searchStatus) continue;
                    if (balanceStatus == 1 && longOf(card, "balance", 0) <= 0) continue;
                    rows.add(row);
                }
            }
            Comparator<JsonObject> order = Comparator.comparingLong(r -> longOf(r, "createTime", 0));
            if (!"ASC".equals(StandInData.str(object(call.body, "sortCondition"), "sortType"))) order = order.reversed();
            rows.sort(order);
            JsonArray all = new JsonArray();
            for (JsonObject r : rows) all.add(r);
            return CustomerRoutes.page(all, pageNum, pageSize);
        });
    }

    private static JsonObject requireGiftCard(StandInServer s, StandInServer.Call call, String giftCardId) throws StandInServer.ApiError {
        String shopId = StandInData.str(s.requireShop(call), "id");
        for (JsonObject card : s.getData().ofShop("giftCards", shopId)) {
            if (!giftCardId.isEmpty() && giftCardId.equals(StandInData.str(card, "giftCardId"))) return card;
        }
        throw new StandInServer.ApiError("GIFT_CARD_NOT_FOUND", "no such gift card");
    }

    private static JsonObject giftCardByCode(StandInServer s, String shopId, String code) {
        for (JsonObject card : s.getData().ofShop("giftCards", shopId)) {
            if (code.equalsIgnoreCase(StandInData.str(card, "code"))) return card;
        }
        return null;
    }

    private static JsonObject giftCardCustomer(StandInServer s, JsonObject card) {
        String id = StandInData.str(card, "customerId");
        for (JsonObject c : s.getData().ofShop("customers", StandInData.str(card, "shopId"))) {
            if (!id.isEmpty() && id.equals(StandInData.str(c, "id"))) return c;
        }
        return null;
    }

    /** A log entry (GiftCardOperateLogVo) of an action by the signed-in merchant as the seller. */
    private static JsonObject giftCardLog(StandInServer s, String uid, int action, long time) {
        JsonObject log = new JsonObject();
        log.addProperty("operateTime", time);
        log.addProperty("operatorId", uid);
        log.addProperty("operatorName", StandInData.str(s.getData().merchantByUid(uid), "nickname"));
        log.addProperty("operateAction", action);
        log.addProperty("operateRole", 1);
        return log;
    }

    /** A stored card as GiftCardSearchVo: searchStatus 1 open, 2 expired, 3 disabled. */
    private static JsonObject giftCardRow(StandInServer s, JsonObject card) {
        JsonObject o = giftCardVo(s, card);
        boolean expired = longOf(card, "expireTime", 0) > 0 && longOf(card, "expireTime", 0) < System.currentTimeMillis();
        o.addProperty("searchStatus", intOf(card, "status", 1) == 2 ? 3 : expired ? 2 : 1);
        return o;
    }

    /** A stored card as GiftCardVo, with its customer's name and contacts. */
    private static JsonObject giftCardVo(StandInServer s, JsonObject card) {
        JsonObject o = new JsonObject();
        String code = StandInData.str(card, "code");
        o.addProperty("giftCardId", StandInData.str(card, "giftCardId"));
        o.addProperty("lastCharacters", code.substring(Math.max(0, code.length() - 4)));
        o.addProperty("denomination", longOf(card, "denomination", 0));
        o.addProperty("balance", longOf(card, "balance", 0));
        if (card.has("expireTime")) o.addProperty("expireTime", longOf(card, "expireTime", 0));
        o.addProperty("status", intOf(card, "status", 1));
        o.addProperty("expired", longOf(card, "expireTime", 0) > 0 && longOf(card, "expireTime", 0) < System.currentTimeMillis());
        o.addProperty("remark", StandInData.str(card, "remark"));
        o.addProperty("createTime", longOf(card, "createTime", 0));
        JsonObject customer = giftCardCustomer(s, card);
        if (customer != null) {
            o.addProperty("customerId", StandInData.str(customer, "id"));
            o.addProperty("customerName", (StandInData.str(customer, "firstName") + " " + StandInData.str(customer, "lastName")).trim());
            o.addProperty("email", StandInData.str(customer, "email"));
            o.addProperty("phone", StandInData.str(customer, "phone"));
        }
        return o;
    }

    /** GiftCardDetailResponse: the card and its log, newest first. */
    private static JsonObject giftCardDetail(StandInServer s, JsonObject card) {
        JsonObject o = new JsonObject();
        o.add("giftCard", giftCardVo(s, card));
        List<JsonObject> logs = new ArrayList<>();
        for (JsonElement e : StandInServer.members(card, "logs")) logs.add(e.getAsJsonObject());
        logs.sort(Comparator.comparingLong((JsonObject l) -> longOf(l, "operateTime", 0)).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject l : logs) list.add(l.deepCopy());
        o.add("giftCardOperateLogList", list);
        return o;
    }

    /** A product of the current shop by spuSeq. */
    private static JsonObject requireProduct(StandInServer s, StandInServer.Call call, String spuSeq) throws StandInServer.ApiError {
        String shopId = StandInData.str(s.requireShop(call), "id");
        for (JsonObject p : s.getData().ofShop("products", shopId)) {
            if (!spuSeq.isEmpty() && spuSeq.equals(StandInData.str(p, "spuSeq"))) return p;
        }
        throw new StandInServer.ApiError("PRODUCT_NOT_FOUND", "no such product");
    }

    /**
     * What a SKU was sent with besides its price into the stored SKU: its original price, and its option values
     * (SkuAttributeValueBean) with their ids: those sent, else (a new option or value: "") ids made from the option's
     * name and the value's text.
     */
    private static void keep(JsonObject sent, JsonObject sku, String spuSeq) {
        // a cleared original price is sent as -1
        if (sent.has("originPrice") && !sent.get("originPrice").isJsonNull()) {
            if (longOf(sent, "originPrice", -1) < 0) sku.remove("originPrice"); else sku.addProperty("originPrice", longOf(sent, "originPrice", 0));
        }
        if (!sent.has("skuAttributeValueList") || !sent.get("skuAttributeValueList").isJsonArray()) return;
        JsonArray values = new JsonArray();
        for (JsonElement e : sent.getAsJsonArray("skuAttributeValueList")) {
            JsonObject v = e.getAsJsonObject();
            String optionId = StandInData.str(v, "attributeId").isEmpty() ? spuSeq + "-" + StandInData.str(v, "attributeName") : StandInData.str(v, "attributeId");
            JsonObject value = new JsonObject();
            value.addProperty("attributeId", optionId);
            value.addProperty("attributeName", StandInData.str(v, "attributeName"));
            value.addProperty("attributeValueId", StandInData.str(v, "attributeValueId").isEmpty()
                    ? optionId + "-" + StandInData.str(v, "attributeValue") : StandInData.str(v, "attributeValueId"));
            value.addProperty("attributeValue", StandInData.str(v, "attributeValue"));
            values.add(value);
        }
        sku.add("skuAttributeValueList", values);
    }

    /**
     * A stored SKU as the app's Sku, with its stock per location: the stored "locationStock" (location id to
     * quantity) once a location's stock was set, else its whole stock at the shop's default location.
     */
    private static JsonObject sku(StandInServer s, JsonObject p, JsonObject stored) {
        JsonObject sku = new JsonObject();
        sku.addProperty("spuSeq", StandInData.str(p, "spuSeq"));
        sku.addProperty("productId", StandInData.str(p, "spuSeq"));
        sku.addProperty("skuId", StandInData.str(stored, "skuId"));
        sku.addProperty("skuSeq", StandInData.str(stored, "skuSeq"));
        sku.addProperty("price", longOf(stored, "price", 0));
        if (stored.has("originPrice")) sku.addProperty("originPrice", longOf(stored, "originPrice", 0));
        if (stored.has("itemBarcode")) sku.addProperty("itemBarCode", StandInData.str(stored, "itemBarcode"));
        // its option values and their ids in the product's option map (ProductSku.skuAttributeMap)
        if (stored.has("skuAttributeValueList")) {
            sku.add("skuAttributeValueList", stored.get("skuAttributeValueList").deepCopy());
            JsonArray ids = new JsonArray();
            for (JsonElement v : array(stored, "skuAttributeValueList")) {
                JsonObject id = new JsonObject();
                id.addProperty("id", StandInData.str(v.getAsJsonObject(), "attributeId"));
                id.addProperty("valueId", StandInData.str(v.getAsJsonObject(), "attributeValueId"));
                ids.add(id);
            }
            sku.add("skuAttributeIds", ids);
        }
        sku.addProperty("stock", longOf(stored, "stock", 0));
        sku.addProperty("locationType", "NORMAL");
        JsonArray locations = new JsonArray();
        for (JsonObject l : s.getData().ofShop("productLocations", StandInData.str(p, "shopId"))) {
            JsonObject at = new JsonObject();
            at.addProperty("locationId", StandInData.str(l, "locationId"));
            at.addProperty("locationName", StandInData.str(l, "locationName"));
            long quantity = stored.has("locationStock") ? longOf(object(stored, "locationStock"), StandInData.str(l, "locationId"), 0)
                    : l.has("defaultLocation") && l.get("defaultLocation").getAsBoolean() ? longOf(stored, "stock", 0) : 0;
            at.addProperty("quantity", quantity);
            at.addProperty("actualQty", quantity);
            at.addProperty("status", 1);
            locations.add(at);
        }
        sku.add("locationStockList", locations);
        return sku;
    }

    /** The product's SKUs as stored; a seeded product without any gets its one SKU from its price and stock. */
    private static JsonArray skus(JsonObject p) {
        JsonArray skus = StandInServer.members(p, "skus");
        if (skus.size() == 0) {
            JsonObject sku = new JsonObject();
            sku.addProperty("skuId", StandInData.str(p, "spuSeq") + "-1");
            sku.addProperty("skuSeq", StandInData.str(p, "spuSeq") + "-1");
            sku.addProperty("price", cents(p));
            sku.addProperty("stock", longOf(p, "stock", 0));
            skus.add(sku);
        }
        return skus;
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
        o.addProperty("skuSize", Math.max(1, array(p, "skus").size()));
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

    /**
     * Whether a quantity meets the stock list's condition [key] (StockCondition): selectType 1 a range
     * minQuantity..maxQuantity (either end open), 0 the quantity itself; no condition or no quantity: any.
     */
    private static boolean meets(JsonObject condition, String key, long quantity) {
        JsonObject c = object(condition, key);
        if (intOf(c, "selectType", 0) == 1) {
            return quantity >= longOf(c, "minQuantity", Long.MIN_VALUE) && quantity <= longOf(c, "maxQuantity", Long.MAX_VALUE);
        }
        return !c.has("quantity") || c.get("quantity").isJsonNull() || quantity == longOf(c, "quantity", quantity);
    }

    /** Whether the request's list `key` (absent or empty: no filter) names one of the product's values. */
    private static boolean picked(JsonObject request, String key, JsonArray values) {
        JsonArray wanted = strings(request, key);
        if (wanted.size() == 0) return true;
        for (JsonElement v : values) if (StandInServer.indexOf(wanted, "v", v.getAsString()) >= 0) return true;
        return false;
    }

    /** The record's array `key`, or an empty one (the record is left as it is). */
    private static JsonArray array(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    /** A selector page (SelectorPageResponse): the page (CustomerRoutes.page) with its records under "data" and whether more follow. */
    private static JsonObject selectorPage(JsonArray matched, int pageNum, int pageSize) {
        JsonObject page = CustomerRoutes.page(matched, pageNum, pageSize);
        page.add("data", page.remove("list"));
        page.addProperty("hasNext", !page.remove("lastPage").getAsBoolean());
        return page;
    }

    /** A sortation picker's row: the sortation record's id, name and type. */
    static JsonObject sortationRow(JsonObject sortation) {
        JsonObject o = new JsonObject();
        for (String key : new String[]{"sortationId", "sortationName", "sortationType"}) o.addProperty(key, StandInData.str(sortation, key));
        return o;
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
