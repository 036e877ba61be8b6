// Stand-in back end (not the product's server): the orders paths, added to StandInServer's.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The shop's orders of seed.json "orders": the list filters by order / payment / delivery state,
 * payment method and a search text, and pages; the detail reads one order; status, payment status and remarks
 * change the stored order. States are stored by name and answered as the app's codes.
 */
final class OrderRoutes {
    private OrderRoutes() {
    }

    /** Order state names and the app's codes (OrderState). */
    static final Map<String, Integer> ORDER_STATES = codes("PROCESSING", 100, "CANCELED", 400, "ARCHIVED", -1);
    /** Payment state names and codes (OrderPaymentState). */
    static final Map<String, Integer> PAY_STATES = codes("UNPAID", 0, "AUTHORIZED", 110, "PARTIALLY_PAID", 150,
            "PAID", 200, "PARTIALLY_REFUNDED", 650, "REFUNDED", 700);
    /** Delivery state names and codes (OrderDeliveryState). */
    static final Map<String, Integer> DELIVERY_STATES = codes("UNFULFILLED", 100, "PARTIALLY_FULFILLED", 150, "FULFILLED", 400);

    static void add(StandInServer s) {
        // a page (pageNum from 1) of the shop's orders, newest first, filtered by the given states and search text
        s.route("POST", "api/trade/orders/forward/list", call -> {
            JsonObject shop = s.requireShop(call);
            JsonObject q = call.body;
            String search = StandInData.str(q, "searchContent").trim().toLowerCase(Locale.ROOT);
            List<JsonObject> found = new ArrayList<>();
            synchronized (s.getData()) {
                for (JsonObject o : s.getData().ofShop("orders", StandInData.str(shop, "id"))) {
                    if (!within(q, "bizOrderStatuses", orderCode(o))) continue;
                    if (!within(q, "bizPayStatuses", code(PAY_STATES, StandInData.str(o, "status")))) continue;
                    if (!within(q, "bizDeliveryStatuses", code(DELIVERY_STATES, StandInData.str(o, "fulfillmentStatus")))) continue;
                    JsonObject pay = o.has("payment") && o.get("payment").isJsonObject() ? o.getAsJsonObject("payment") : new JsonObject();
                    if (!withinText(q, "payChannelIds", StandInData.str(pay, "payChannelId"))) continue;
                    if (!paidBy(q, pay)) continue;
                    if (q.has("buyerId") && !q.get("buyerId").isJsonNull() && !q.get("buyerId").getAsString().equals(StandInData.str(o, "customerId"))) continue;
                    JsonObject row = row(s, o);
                    if (!search.isEmpty() && !(StandInData.str(row, "orderSeq") + " " + StandInData.str(row, "buyerNick") + " "
                            + StandInData.str(row, "buyerEmail")).toLowerCase(Locale.ROOT).contains(search)) continue;
                    found.add(row);
                }
            }
            return page(found, q);
        });
        // the payment methods used on the shop's orders, one entry a channel
        s.route("GET", "api/trade/pay/payments/method/history", call -> {
            JsonObject shop = s.requireShop(call);
            Map<String, JsonObject> channels = new LinkedHashMap<>();
            synchronized (s.getData()) {
                for (JsonObject o : s.getData().ofShop("orders", StandInData.str(shop, "id"))) {
                    if (!o.has("payment") || !o.get("payment").isJsonObject()) continue;
                    JsonObject pay = o.getAsJsonObject("payment");
                    JsonObject channel = channels.computeIfAbsent(StandInData.str(pay, "channelCode"), code -> {
                        JsonObject c = new JsonObject();
                        c.addProperty("channelCode", code);
                        c.add("channelName", i18n(StandInData.str(pay, "channelName")));
                        c.add("methods", new JsonArray());
                        return c;
                    });
                    JsonArray methods = channel.getAsJsonArray("methods");
                    if (StandInServer.indexOf(methods, "methodCode", StandInData.str(pay, "methodCode")) < 0) {
                        JsonObject m = new JsonObject();
                        m.addProperty("methodCode", StandInData.str(pay, "methodCode"));
                        m.add("methodName", i18n(StandInData.str(pay, "methodName")));
                        m.addProperty("payChannelId", StandInData.str(pay, "payChannelId"));
                        methods.add(m);
                    }
                }
            }
            return new ArrayList<>(channels.values());
        });
        // the merchant's saved list filters of one usage (seed "orderFilters" of the shop)
        s.route("GET", "api/trade/orders/custom-filter/list", call -> {
            JsonObject shop = s.requireShop(call);
            String usage = call.query.getOrDefault("usage", "");
            JsonArray out = new JsonArray();
            synchronized (s.getData()) {
                for (JsonObject f : s.getData().ofShop("orderFilters", StandInData.str(shop, "id"))) {
                    if (usage.isEmpty() || usage.equals(StandInData.str(f, "usage"))) out.add(f.deepCopy());
                }
            }
            return out;
        });
        addDetail(s);
        addDrafts(s);
        addDraftEdits(s);
        addReturns(s);
        addItemEdits(s);
        addAddressLibrary(s);
    }

    /**
     * The seed's "addressLibrary" (flat nodes: countryCode, code, pCode, name; a first-level node's pCode is
     * its country): a country's tree down to the asked level, and the names of the codes a batch names.
     */
    private static void addAddressLibrary(StandInServer s) {
        s.route("GET", "api/logistics/address/library", call -> {
            String country = call.query.getOrDefault("countryCode", "");
            if (country.isEmpty()) throw new StandInServer.ApiError("PARAM_ERROR", "countryCode is empty");
            int level = Integer.parseInt(call.query.getOrDefault("level", "3"));
            synchronized (s.getData()) {
                return addressNodes(s.getData().array("addressLibrary"), country, country, level);
            }
        });
        s.route("POST", "api/logistics/address/library/batch/query/address-name", call -> {
            JsonArray out = new JsonArray();
            synchronized (s.getData()) {
                for (JsonElement a : StandInServer.members(call.body, "addresses")) {
                    String country = StandInData.str(a.getAsJsonObject(), "countryCode");
                    for (JsonElement code : StandInServer.members(a.getAsJsonObject(), "codes")) {
                        for (JsonElement n : s.getData().array("addressLibrary")) {
                            JsonObject node = n.getAsJsonObject();
                            if (!country.equals(StandInData.str(node, "countryCode")) || !code.getAsString().equals(StandInData.str(node, "code"))) continue;
                            JsonObject o = new JsonObject();
                            for (String key : new String[] {"name", "code", "pCode"}) o.addProperty(key, StandInData.str(node, key));
                            out.add(o);
                        }
                    }
                }
            }
            return out;
        });
    }

    /** The nodes of [country] under [parent], each with its children while [levels] remain. */
    private static JsonArray addressNodes(JsonArray library, String country, String parent, int levels) {
        JsonArray out = new JsonArray();
        for (JsonElement n : library) {
            JsonObject node = n.getAsJsonObject();
            if (!country.equals(StandInData.str(node, "countryCode")) || !parent.equals(StandInData.str(node, "pCode"))) continue;
            JsonObject o = new JsonObject();
            for (String key : new String[] {"name", "code", "pCode"}) o.addProperty(key, StandInData.str(node, key));
            if (levels > 1) o.add("subNodes", addressNodes(library, country, StandInData.str(node, "code"), levels - 1));
            out.add(o);
        }
        return out;
    }

    /** Return (after-sale) states and their codes: OrderReturnState, OrderReturnGoodsState, OrderReturnFundState, OrderInspectionType. */
    static final Map<String, Integer> RETURN_STATES = codes("PROCESSING", 100, "CONFIRMED", 200, "CUSTOMER_CANCELLED", 210,
            "MERCHANT_REJECTED", 220, "FINISHED", 300, "MERCHANT_CANCELLED", 310);
    static final Map<String, Integer> RETURN_GOODS_STATES = codes("NO_RETURN", 100, "RETURNING", 150, "RETURNED", 200, "CANCELLED", 300);
    static final Map<String, Integer> RETURN_FUND_STATES = codes("UN_RETURN", 100, "RETURNING", 150, "RETURNED", 200, "FAILED", 210);
    static final Map<String, Integer> INSPECTION_STATES = codes("UN_CHECKED", 100, "CHECKED", 200);

    private static void addReturns(StandInServer s) {
        // a page of the shop's returns (seed "orderReturns"), newest first, filtered by their four states and
        // searched by return id, order id or customer
        s.route("POST", "api/trade/orders/backward/list", call -> {
            JsonObject shop = s.requireShop(call);
            JsonObject q = call.body;
            String search = StandInData.str(q, "searchValue").trim().toLowerCase(Locale.ROOT);
            List<JsonObject> found = new ArrayList<>();
            synchronized (s.getData()) {
                for (JsonObject r : s.getData().ofShop("orderReturns", StandInData.str(shop, "id"))) {
                    JsonObject row = new JsonObject();
                    row.addProperty("afterSaleOrderSeq", StandInData.str(r, "id"));
                    row.addProperty("orderSeq", StandInData.str(r, "orderId"));
                    row.addProperty("afterSaleType", 2);
                    row.addProperty("bizReturnOrderStatus", code(RETURN_STATES, StandInData.str(r, "status")));
                    row.addProperty("bizReturnGoodsStatus", code(RETURN_GOODS_STATES, StandInData.str(r, "goodsStatus")));
                    row.addProperty("bizReturnFundStatus", code(RETURN_FUND_STATES, StandInData.str(r, "fundStatus")));
                    row.addProperty("bizInspectionType", code(INSPECTION_STATES, StandInData.str(r, "inspection")));
                    row.addProperty("createTime", r.get("createTime").getAsLong());
                    if (!within(q, "bizReturnOrderStatuses", row.get("bizReturnOrderStatus").getAsInt())) continue;
                    if (!within(q, "bizReturnGoodsStatuses", row.get("bizReturnGoodsStatus").getAsInt())) continue;
                    if (!within(q, "bizReturnFundStatuses", row.get("bizReturnFundStatus").getAsInt())) continue;
                    if (!within(q, "bizInspectionTypes", row.get("bizInspectionType").getAsInt())) continue;
                    JsonObject buyer = null;
                    for (JsonObject o : s.getData().ofShop("orders", StandInData.str(shop, "id"))) {
                        if (StandInData.str(o, "id").equals(StandInData.str(r, "orderId"))) buyer = customer(s, o);
                    }
                    if (buyer != null) {
                        row.addProperty("buyerId", StandInData.str(buyer, "id"));
                        row.addProperty("buyerNick", (StandInData.str(buyer, "firstName") + " " + StandInData.str(buyer, "lastName")).trim());
                        row.addProperty("buyerEmail", StandInData.str(buyer, "email"));
                    }
                    if (!search.isEmpty() && !(StandInData.str(row, "afterSaleOrderSeq") + " " + StandInData.str(row, "orderSeq") + " "
                            + StandInData.str(row, "buyerNick") + " " + StandInData.str(row, "buyerEmail")).toLowerCase(Locale.ROOT).contains(search)) continue;
                    found.add(row);
                }
            }
            return page(found, q);
        });
    }

    /** Draft states and codes (OrderDraftState). */
    static final Map<String, Integer> DRAFT_STATES = codes("UNDONE", 100, "DONE", 400);

    private static void addDrafts(StandInServer s) {
        // a page of the shop's drafts, newest first, of one state, searched by draft id or customer
        s.route("POST", "api/trade/center/admin/order/draft/list", call -> {
            JsonObject shop = s.requireShop(call);
            JsonObject q = call.body;
            String search = StandInData.str(q, "searchValue").trim().toLowerCase(Locale.ROOT);
            List<JsonObject> found = new ArrayList<>();
            synchronized (s.getData()) {
                for (JsonObject d : s.getData().ofShop("orderDrafts", StandInData.str(shop, "id"))) {
                    if (d.has("deleted")) continue;
                    int status = code(DRAFT_STATES, StandInData.str(d, "status"));
                    if (q.has("status") && !q.get("status").isJsonNull() && q.get("status").getAsInt() != status) continue;
                    JsonObject r = new JsonObject();
                    r.addProperty("draftOrderSeq", StandInData.str(d, "id"));
                    r.addProperty("status", status);
                    // the total in cents (as text), as the drafts list reads it
                    r.addProperty("totalAmount", String.valueOf(cents(StandInData.str(d, "totalAmount"))));
                    r.addProperty("createTime", d.get("createTime").getAsLong());
                    JsonObject buyer = customer(s, d);
                    if (buyer != null) {
                        JsonObject b = new JsonObject();
                        b.addProperty("buyerNick", (StandInData.str(buyer, "firstName") + " " + StandInData.str(buyer, "lastName")).trim());
                        b.addProperty("email", StandInData.str(buyer, "email"));
                        r.add("buyerInfo", b);
                    }
                    String text = (StandInData.str(r, "draftOrderSeq") + " " + (buyer == null ? "" : buyerText(r))).toLowerCase(Locale.ROOT);
                    if (!search.isEmpty() && !text.contains(search)) continue;
                    found.add(r);
                }
            }
            return page(found, q);
        });
        // one draft of the shop, as OrderDraftDetailResponseData reads it
        s.route("GET", "api/trade/center/admin/order/draft/detail", call -> {
            JsonObject d = requireDraft(s, call, call.query.getOrDefault("draftOrderSeq", ""));
            synchronized (s.getData()) {
                JsonObject r = new JsonObject();
                r.addProperty("draftOrderSeq", StandInData.str(d, "id"));
                r.addProperty("status", code(DRAFT_STATES, StandInData.str(d, "status")));
                r.addProperty("storeId", StandInData.str(d, "shopId"));
                if (d.has("remark")) r.add("orderRemark", d.get("remark").deepCopy());
                if (d.has("tags")) r.add("tagNameList", d.get("tags").deepCopy());
                if (d.has("orderId")) r.addProperty("orderSeq", StandInData.str(d, "orderId"));
                if (d.has("payChannel")) r.add("payChannelInfo", d.get("payChannel").deepCopy());
                if (d.has("receiverInfo")) r.add("receiverInfo", d.get("receiverInfo").deepCopy());
                if (d.has("payBillInfo")) r.add("payBillInfo", d.get("payBillInfo").deepCopy());
                // the delivery picked for the draft and its amount; the stock reservation's end
                if (d.has("express")) r.add("expressInfo", d.get("express").deepCopy());
                // and the merchant's discount {amount (cents), name}
                JsonObject price = new JsonObject();
                if (d.has("shippingAmount")) price.add("logisticsSumAmount", d.get("shippingAmount").deepCopy());
                if (d.has("discount")) {
                    price.add("discountSumAmountExt", d.getAsJsonObject("discount").get("amount").deepCopy());
                    price.addProperty("discountAmountExtName", StandInData.str(d.getAsJsonObject("discount"), "name"));
                }
                if (price.size() > 0) r.add("priceInfo", price);
                if (d.has("stockReservedTime")) {
                    r.addProperty("stockReserved", true);
                    r.add("stockReservedTime", d.get("stockReservedTime").deepCopy());
                }
                JsonArray products = new JsonArray();
                for (JsonElement e : StandInServer.members(d, "items")) products.add(draftProduct(s, d, e.getAsJsonObject()));
                r.add("productInfoList", products);
                JsonObject buyer = customer(s, d);
                if (buyer != null) {
                    JsonObject b = new JsonObject();
                    b.addProperty("buyerId", StandInData.str(buyer, "id"));
                    b.addProperty("buyerNick", (StandInData.str(buyer, "firstName") + " " + StandInData.str(buyer, "lastName")).trim());
                    b.addProperty("email", StandInData.str(buyer, "email"));
                    b.addProperty("phone", StandInData.str(buyer, "phone"));
                    r.add("buyerInfo", b);
                }
                return r;
            }
        });
        // the listed drafts of the shop are removed; the answer counts them and the ones not found
        s.route("POST", "api/trade/center/admin/order/draft/delete", call -> {
            JsonObject shop = s.requireShop(call);
            JsonArray seqs = StandInServer.members(call.body, "draftOrderSeqList");
            int failed = 0;
            synchronized (s.getData()) {
                for (JsonElement seq : seqs) {
                    JsonObject d = findDraft(s, shop, seq.getAsString());
                    if (d == null) failed++; else d.addProperty("deleted", true);
                }
            }
            JsonObject r = new JsonObject();
            r.addProperty("totalCnt", seqs.size());
            r.addProperty("failCnt", failed);
            return r;
        });
    }

    /** A draft's item {spuSeq, quantity} as OrderDraftProductInfo reads it (one SKU a product: its sku is its spuSeq). */
    private static JsonObject draftProduct(StandInServer s, JsonObject d, JsonObject item) {
        JsonObject it = item(s, d, item);
        JsonObject p = new JsonObject();
        p.addProperty("productSku", StandInData.str(it, "productSeq"));
        p.addProperty("productSeq", StandInData.str(it, "productSeq"));
        p.addProperty("title", StandInData.str(it, "title"));
        p.addProperty("productPrice", it.get("productPrice").getAsLong());
        p.addProperty("productNum", it.get("productNum").getAsLong());
        p.addProperty("totalAmount", it.get("productAmount").getAsLong());
        return p;
    }

    /**
     * The shipping of an estimate's expressInfo {deliverySeq, logisticsCustomAmount} (cents): a delivery plan's fee, else
     * the merchant's own amount; null when neither is given.
     */
    private static Long shippingAmount(StandInServer s, JsonObject shop, JsonObject express) throws StandInServer.ApiError {
        String seq = StandInData.str(express, "deliverySeq");
        if (seq.isEmpty()) return express.has("logisticsCustomAmount") && !express.get("logisticsCustomAmount").isJsonNull()
                ? express.get("logisticsCustomAmount").getAsLong() : null;
        for (JsonObject plan : s.getData().ofShop("deliveryPlans", StandInData.str(shop, "id"))) {
            if (StandInData.str(plan, "id").equals(seq)) return StandInData.num(plan, "fee", 0);
        }
        throw new StandInServer.ApiError("DELIVERY_NOT_FOUND", "no such delivery plan");
    }

    /** The request's productInfoList as stored items {spuSeq, quantity}; a product the shop lacks is refused. */
    private static JsonArray requestItems(StandInServer s, JsonObject shop, JsonObject body) throws StandInServer.ApiError {
        JsonArray items = new JsonArray();
        for (JsonElement e : StandInServer.members(body, "productInfoList")) {
            JsonObject p = e.getAsJsonObject();
            String seq = StandInData.str(p, "productSeq");
            boolean known = false;
            for (JsonObject product : s.getData().ofShop("products", StandInData.str(shop, "id"))) {
                if (StandInData.str(product, "spuSeq").equals(seq)) known = true;
            }
            if (!known) throw new StandInServer.ApiError("PRODUCT_NOT_FOUND", "no such product: " + seq);
            long num = StandInData.num(p, "productNum", 0);
            if (num <= 0) throw new StandInServer.ApiError("PRODUCT_NUM_INVALID", "quantity must be positive");
            JsonObject item = new JsonObject();
            item.addProperty("spuSeq", seq);
            item.addProperty("quantity", num);
            items.add(item);
        }
        return items;
    }

    /** The sum in cents of items priced from the shop's products. */
    private static long itemsAmount(StandInServer s, JsonObject shop, JsonArray items) {
        JsonObject owner = new JsonObject();
        owner.addProperty("shopId", StandInData.str(shop, "id"));
        long sum = 0;
        for (JsonElement e : items) sum += item(s, owner, e.getAsJsonObject()).get("productAmount").getAsLong();
        return sum;
    }

    /** The buyer id of a request's buyerInfo, checked to be a customer of the shop ("" when none is given). */
    private static String requestBuyer(StandInServer s, JsonObject shop, JsonObject body) throws StandInServer.ApiError {
        JsonObject buyer = body.has("buyerInfo") && body.get("buyerInfo").isJsonObject() ? body.getAsJsonObject("buyerInfo") : new JsonObject();
        String id = StandInData.str(buyer, "buyerId");
        if (id.isEmpty()) return "";
        for (JsonObject c : s.getData().ofShop("customers", StandInData.str(shop, "id"))) {
            if (StandInData.str(c, "id").equals(id)) return id;
        }
        throw new StandInServer.ApiError("CUSTOMER_NOT_FOUND", "no such customer");
    }

    private static void addDraftEdits(StandInServer s) {
        // a page (page from 1, size) of the shop's customers for a draft's buyer, searched by name, email or phone
        s.route("POST", "api/bff-app/customer/data_api/listCustomerV2", call -> {
            JsonObject shop = s.requireShop(call);
            String search = StandInData.str(call.body, "queryParam").trim().toLowerCase(Locale.ROOT);
            JsonArray found = new JsonArray();
            synchronized (s.getData()) {
                for (JsonObject c : s.getData().ofShop("customers", StandInData.str(shop, "id"))) {
                    String text = (StandInData.str(c, "firstName") + " " + StandInData.str(c, "lastName") + " "
                            + StandInData.str(c, "email") + " " + StandInData.str(c, "phone")).toLowerCase(Locale.ROOT);
                    if (!search.isEmpty() && !text.contains(search)) continue;
                    JsonObject r = new JsonObject();
                    for (String key : new String[] {"id", "firstName", "lastName", "email", "phone"}) {
                        if (c.has(key)) r.add(key, c.get(key).deepCopy());
                    }
                    found.add(r);
                }
            }
            return CustomerRoutes.page(found, intOf(call.body, "page", 1), intOf(call.body, "size", 20));
        });
        // the saved addresses of a customer of the shop (every kind: the draft asks for its shipping one)
        s.route("GET", "api/bff-app/customer/user_info_api/getAddress", call -> {
            JsonObject shop = s.requireShop(call);
            String uid = call.query.getOrDefault("uid", "");
            JsonArray out = new JsonArray();
            synchronized (s.getData()) {
                for (JsonObject c : s.getData().ofShop("customers", StandInData.str(shop, "id"))) {
                    if (!StandInData.str(c, "id").equals(uid)) continue;
                    for (JsonElement a : StandInServer.members(c, "addresses")) {
                        JsonObject address = a.getAsJsonObject().deepCopy();
                        address.addProperty("uid", uid);
                        out.add(address);
                    }
                    return out;
                }
            }
            throw new StandInServer.ApiError("CUSTOMER_NOT_FOUND", "no such customer");
        });
        // the shop's payment methods for a draft's payment (one a channel used on the shop's orders), less the excluded ids
        s.route("GET", "api/trade/pay/payments/method/list", call -> {
            JsonObject shop = s.requireShop(call);
            String excluded = "," + call.query.getOrDefault("excludePayIds", "") + ",";
            Map<String, JsonObject> methods = new LinkedHashMap<>();
            synchronized (s.getData()) {
                for (JsonObject o : s.getData().ofShop("orders", StandInData.str(shop, "id"))) {
                    if (!o.has("payment") || !o.get("payment").isJsonObject()) continue;
                    JsonObject pay = o.getAsJsonObject("payment");
                    String id = StandInData.str(pay, "payChannelId");
                    if (excluded.contains("," + id + ",") || methods.containsKey(id)) continue;
                    JsonObject m = new JsonObject();
                    m.addProperty("id", id);
                    m.add("methodName", i18n(StandInData.str(pay, "channelName") + " " + StandInData.str(pay, "methodName")));
                    m.addProperty("paymentType", "ONLINE");
                    methods.put(id, m);
                }
            }
            return new ArrayList<>(methods.values());
        });
        // the shop's delivery plans that ship to the draft's address's country, with their fee (cents)
        s.route("POST", "api/trade/center/logistics/delivery/plans/supports", call -> {
            JsonObject shop = s.requireShop(call);
            JsonObject address = call.body.has("consigneeAddress") && call.body.get("consigneeAddress").isJsonObject()
                    ? call.body.getAsJsonObject("consigneeAddress") : new JsonObject();
            String country = StandInData.str(address, "countryCode");
            List<JsonObject> plans = new ArrayList<>();
            synchronized (s.getData()) {
                for (JsonObject plan : s.getData().ofShop("deliveryPlans", StandInData.str(shop, "id"))) {
                    JsonArray countries = StandInServer.members(plan, "countryCodes");
                    if (!countries.contains(new com.google.gson.JsonPrimitive(country))) continue;
                    JsonObject p = new JsonObject();
                    p.addProperty("deliveryId", StandInData.str(plan, "id"));
                    p.addProperty("deliveryName", StandInData.str(plan, "name"));
                    p.add("deliveryCountryCodes", countries.deepCopy());
                    p.addProperty("expressTypeSource", StandInData.num(plan, "expressTypeSource", 1));
                    p.addProperty("totalFee", StandInData.num(plan, "fee", 0));
                    plans.add(p);
                }
            }
            return plans;
        });
        // the totals of a draft's products, priced from the shop's products, less the merchant's discount, plus the
        // shipping (cents)
        s.route("POST", "api/trade/center/settle/estimate-cost", call -> {
            JsonObject shop = s.requireShop(call);
            synchronized (s.getData()) {
                JsonArray items = requestItems(s, shop, call.body);
                long products = itemsAmount(s, shop, items);
                long discount = Math.min(products, StandInData.num(call.body, "discountAmountExt", 0));
                Long shipping = shippingAmount(s, shop, call.body.has("expressInfo") && call.body.get("expressInfo").isJsonObject()
                        ? call.body.getAsJsonObject("expressInfo") : new JsonObject());
                JsonArray details = new JsonArray();
                JsonObject owner = new JsonObject();
                owner.addProperty("shopId", StandInData.str(shop, "id"));
                for (JsonElement e : items) {
                    JsonObject it = item(s, owner, e.getAsJsonObject());
                    JsonObject d = new JsonObject();
                    d.addProperty("productSku", StandInData.str(it, "productSeq"));
                    d.addProperty("productSeq", StandInData.str(it, "productSeq"));
                    d.addProperty("productNum", it.get("productNum").getAsLong());
                    d.addProperty("productPrice", it.get("productPrice").getAsLong());
                    d.addProperty("beforeDiscountAmount", it.get("productAmount").getAsLong());
                    details.add(d);
                }
                JsonObject r = new JsonObject();
                r.addProperty("productSumAmount", products);
                r.addProperty("discountSumAmountExt", discount);
                r.addProperty("settleSumAmount", products - discount + (shipping == null ? 0 : shipping));
                if (shipping != null) r.addProperty("logisticsSumAmount", shipping);
                r.add("productDetailInfoList", details);
                return r;
            }
        });
        // a draft is stored: a new one without draftOrderSeq, else the open draft of that seq is replaced
        s.route("POST", "api/trade/center/admin/order/draft/save", call -> {
            JsonObject shop = s.requireShop(call);
            String seq = StandInData.str(call.body, "draftOrderSeq");
            synchronized (s.getData()) {
                JsonObject d;
                if (seq.isEmpty()) {
                    d = new JsonObject();
                    d.addProperty("id", "D" + (6001 + s.getData().array("orderDrafts").size()));
                    d.addProperty("shopId", StandInData.str(shop, "id"));
                    d.addProperty("status", "UNDONE");
                    d.addProperty("createTime", System.currentTimeMillis());
                    s.getData().add("orderDrafts", d);
                } else {
                    d = requireDraft(s, call, seq);
                    if (!"UNDONE".equals(StandInData.str(d, "status"))) throw new StandInServer.ApiError("DRAFT_DONE", "the draft is done");
                }
                JsonArray items = requestItems(s, shop, call.body);
                d.addProperty("customerId", requestBuyer(s, shop, call.body));
                d.add("items", items);
                d.addProperty("remark", StandInData.str(call.body, "orderRemark"));
                d.add("tags", StandInServer.members(call.body, "tagNameList").deepCopy());
                // the payment picked for the draft {payMethod, payChannelId, payChannelName, payChannelStatus}
                if (call.body.has("payChannelInfo") && call.body.get("payChannelInfo").isJsonObject()) {
                    d.add("payChannel", call.body.get("payChannelInfo").deepCopy());
                }
                // the receiver's and the billing address as the draft sends them
                for (String key : new String[]{"receiverInfo", "payBillInfo"}) {
                    d.remove(key);
                    if (call.body.has(key) && call.body.get(key).isJsonObject()) d.add(key, call.body.get(key).deepCopy());
                }
                // the delivery {deliverySeq, deliveryName, expressTypeSource} and its amount; the stock reservation's end
                d.remove("express");
                d.remove("shippingAmount");
                JsonObject logistics = call.body.has("logisticsAmountInfo") && call.body.get("logisticsAmountInfo").isJsonObject()
                        ? call.body.getAsJsonObject("logisticsAmountInfo") : new JsonObject();
                if (call.body.has("expressInfo") && call.body.get("expressInfo").isJsonObject() && logistics.has("logisticsCustomAmount")) {
                    d.add("express", call.body.get("expressInfo").deepCopy());
                    d.add("shippingAmount", logistics.get("logisticsCustomAmount").deepCopy());
                }
                d.remove("stockReservedTime");
                if (call.body.has("stockReservedTime") && StandInData.num(call.body, "stockReservedTime", 0) > 0) {
                    d.add("stockReservedTime", call.body.get("stockReservedTime").deepCopy());
                }
                long amount = itemsAmount(s, shop, items);
                // the merchant's discount, kept as sent
                d.remove("discount");
                if (StandInData.num(call.body, "discountAmountExt", 0) > 0) {
                    JsonObject discount = new JsonObject();
                    discount.addProperty("amount", StandInData.num(call.body, "discountAmountExt", 0));
                    discount.addProperty("name", StandInData.str(call.body, "discountAmountExtName"));
                    d.add("discount", discount);
                }
                long total = amount - Math.min(amount, StandInData.num(call.body, "discountAmountExt", 0)) + StandInData.num(d, "shippingAmount", 0);
                d.addProperty("totalAmount", java.math.BigDecimal.valueOf(total, 2).toPlainString());
                JsonObject r = new JsonObject();
                r.addProperty("draftOrderSeq", StandInData.str(d, "id"));
                // the draft's bill link on the shop's domain, which the merchant sends to the buyer
                r.addProperty("invoiceUrl", "https://" + StandInData.str(shop, "primaryDomain") + "/invoices/" + StandInData.str(d, "id"));
                r.addProperty("productSumAmount", amount);
                r.addProperty("totalAmount", total);
                return r;
            }
        });
        // an unpaid order of the buyer and products (less the discount, plus the shipping) is created; the draft it came from is done and keeps the order's id
        s.route("POST", "api/trade/center/admin/order/create", call -> {
            JsonObject shop = s.requireShop(call);
            synchronized (s.getData()) {
                String buyer = requestBuyer(s, shop, call.body);
                if (buyer.isEmpty()) throw new StandInServer.ApiError("CUSTOMER_REQUIRED", "a customer is required");
                JsonArray items = requestItems(s, shop, call.body);
                if (items.size() == 0) throw new StandInServer.ApiError("PRODUCT_REQUIRED", "a product is required");
                JsonObject info = call.body.has("draftOrderInfo") && call.body.get("draftOrderInfo").isJsonObject()
                        ? call.body.getAsJsonObject("draftOrderInfo") : new JsonObject();
                String seq = StandInData.str(info, "draftOrderSeq");
                JsonObject draft = seq.isEmpty() ? null : requireDraft(s, call, seq);
                if (draft != null && !"UNDONE".equals(StandInData.str(draft, "status"))) throw new StandInServer.ApiError("DRAFT_DONE", "the draft is done");
                JsonObject o = new JsonObject();
                o.addProperty("id", "O" + (4001 + s.getData().array("orders").size()));
                o.addProperty("shopId", StandInData.str(shop, "id"));
                o.addProperty("customerId", buyer);
                o.addProperty("status", "UNPAID");
                o.addProperty("fulfillmentStatus", "UNFULFILLED");
                o.addProperty("currency", StandInData.str(shop, "currency"));
                // made by the seller from a draft: the sales channel of orders the seller creates (code 1), named in the shop's language
                o.addProperty("orderFrom", 1);
                JsonObject channelNames = new JsonObject();
                channelNames.addProperty(StandInData.str(shop, "storeLanguage"), "Draft order");
                o.add("channelNames", channelNames);
                // the products less the merchant's discount, plus the shipping
                long amount = itemsAmount(s, shop, items);
                JsonObject logistics = call.body.has("logisticsAmountInfo") && call.body.get("logisticsAmountInfo").isJsonObject()
                        ? call.body.getAsJsonObject("logisticsAmountInfo") : new JsonObject();
                long total = amount - Math.min(amount, StandInData.num(call.body, "discountAmount", 0)) + StandInData.num(logistics, "logisticsCustomAmount", 0);
                o.addProperty("totalPrice", java.math.BigDecimal.valueOf(total, 2).toPlainString());
                o.addProperty("createTime", System.currentTimeMillis());
                o.add("items", items);
                JsonObject other = call.body.has("otherInfo") && call.body.get("otherInfo").isJsonObject() ? call.body.getAsJsonObject("otherInfo") : new JsonObject();
                if (!StandInData.str(other, "orderRemark").isEmpty()) o.addProperty("deliveryRemark", StandInData.str(other, "orderRemark"));
                s.getData().add("orders", o);
                if (draft != null) {
                    draft.addProperty("status", "DONE");
                    draft.addProperty("orderId", StandInData.str(o, "id"));
                }
                JsonObject r = new JsonObject();
                r.addProperty("orderSeq", StandInData.str(o, "id"));
                r.addProperty("mainOrderSeq", StandInData.str(o, "id"));
                if (draft != null) r.addProperty("draftOrderSeq", seq);
                return r;
            }
        });
    }

    private static void addItemEdits(StandInServer s) {
        // the SKUs of one of the shop's products (a product without SKUs of its own has one, <spuSeq>-1), with the
        // version an order edit sends back and the item number
        s.route("GET", "api/bff-app/product/query/sku", call -> {
            JsonObject shop = s.requireShop(call);
            String spuSeq = call.query.getOrDefault("spuSeq", "");
            synchronized (s.getData()) {
                for (JsonObject p : s.getData().ofShop("products", StandInData.str(shop, "id"))) {
                    if (!StandInData.str(p, "spuSeq").equals(spuSeq)) continue;
                    JsonArray list = new JsonArray();
                    JsonArray skus = StandInServer.members(p, "skus");
                    for (int i = 0; i < Math.max(1, skus.size()); i++) {
                        JsonObject sku = i < skus.size() ? skus.get(i).getAsJsonObject() : new JsonObject();
                        JsonObject r = new JsonObject();
                        r.addProperty("spuSeq", spuSeq);
                        r.addProperty("skuSeq", StandInData.str(sku, "skuSeq").isEmpty() ? spuSeq + "-" + (i + 1) : StandInData.str(sku, "skuSeq"));
                        r.addProperty("itemNo", StandInData.str(sku, "itemNo"));
                        r.addProperty("version", String.valueOf(StandInData.num(p, "version", 1)));
                        list.add(r);
                    }
                    JsonObject r = new JsonObject();
                    r.add("skuList", list);
                    return r;
                }
            }
            throw new StandInServer.ApiError("PRODUCT_NOT_FOUND", "no such product");
        });
        // the bill of an order's edited items: each line priced from the shop's product less its manual discount, what
        // the buyer paid so far and what is left to pay (cents)
        s.route("POST", "api/trade/ofc/modify/order/settle/query", call -> {
            JsonObject o = requireOrder(s, call, StandInData.str(call.body, "orderSeq"));
            synchronized (s.getData()) {
                JsonArray items = editedItems(s, o, call.body);
                JsonArray infos = new JsonArray();
                long total = 0;
                for (JsonElement e : items) {
                    JsonObject item = e.getAsJsonObject();
                    JsonObject it = item(s, o, item);
                    long amount = it.get("productAmount").getAsLong() - item.get("discount").getAsLong();
                    total += amount;
                    JsonObject info = new JsonObject();
                    info.addProperty("groupId", StandInData.str(item, "groupId"));
                    info.addProperty("productSku", StandInData.str(item, "sku"));
                    info.addProperty("productSeq", StandInData.str(item, "spuSeq"));
                    info.addProperty("productPrice", it.get("productPrice").getAsLong());
                    info.addProperty("finalPrice", amount / Math.max(1, it.get("productNum").getAsLong()));
                    info.addProperty("beforeDiscountAmount", it.get("productAmount").getAsLong());
                    info.addProperty("productNum", it.get("productNum").getAsLong());
                    info.addProperty("editable", true);
                    infos.add(info);
                }
                long paid = paidCents(o);
                JsonObject r = new JsonObject();
                r.addProperty("totalAmount", total);
                r.addProperty("paidAmount", paid);
                r.addProperty("unpaidAmount", Math.max(0, total - paid));
                r.addProperty("authorizedAmount", 0);
                r.add("productInfos", infos);
                return r;
            }
        });
        // the order's items become the edited ones; its total is their bill
        s.route("POST", "api/trade/ofc/modify/order/product", call -> {
            JsonObject o = requireOrder(s, call, StandInData.str(call.body, "orderSeq"));
            synchronized (s.getData()) {
                JsonArray items = editedItems(s, o, call.body);
                if (items.size() == 0) throw new StandInServer.ApiError("PRODUCT_REQUIRED", "a product is required");
                long total = 0;
                for (JsonElement e : items) {
                    JsonObject item = e.getAsJsonObject();
                    total += item(s, o, item).get("productAmount").getAsLong() - item.get("discount").getAsLong();
                }
                o.add("items", items);
                o.addProperty("totalPrice", java.math.BigDecimal.valueOf(total, 2).toPlainString());
            }
            return null;
        });
    }

    /** What the buyer of order o paid, in cents: all of its total once paid, else nothing. */
    private static long paidCents(JsonObject o) {
        String status = StandInData.str(o, "status");
        return "PAID".equals(status) || "PARTIALLY_REFUNDED".equals(status) ? cents(StandInData.str(o, "totalPrice")) : 0;
    }

    /**
     * The request's productInfoList as stored items {spuSeq, sku, groupId, quantity, discount}: a product the shop
     * lacks or a quantity below one is refused; a manual discount is a fixed amount (cents) or a percentage of the line.
     */
    private static JsonArray editedItems(StandInServer s, JsonObject o, JsonObject body) throws StandInServer.ApiError {
        JsonArray items = new JsonArray();
        for (JsonElement e : StandInServer.members(body, "productInfoList")) {
            JsonObject p = e.getAsJsonObject();
            String seq = StandInData.str(p, "productSeq");
            if (product(s, o, seq).size() == 0) throw new StandInServer.ApiError("PRODUCT_NOT_FOUND", "no such product: " + seq);
            long num = StandInData.num(p, "productNum", 0);
            if (num <= 0) throw new StandInServer.ApiError("PRODUCT_NUM_INVALID", "quantity must be positive");
            JsonObject item = new JsonObject();
            item.addProperty("spuSeq", seq);
            item.addProperty("sku", StandInData.str(p, "productSku"));
            item.addProperty("groupId", StandInData.str(p, "groupId"));
            item.addProperty("quantity", num);
            long amount = item(s, o, item).get("productAmount").getAsLong();
            JsonObject d = p.has("manualDiscount") && p.get("manualDiscount").isJsonObject() ? p.getAsJsonObject("manualDiscount") : new JsonObject();
            long value = StandInData.num(d, "discountValue", 0);
            long discount = "DISCOUNT_AMOUNT_PERCENTAGE".equals(StandInData.str(d, "discountType")) ? amount * value / 100 : value;
            item.addProperty("discount", Math.max(0, Math.min(amount, discount)));
            items.add(item);
        }
        return items;
    }

    static JsonObject requireDraft(StandInServer s, StandInServer.Call call, String seq) throws StandInServer.ApiError {
        JsonObject d = findDraft(s, s.requireShop(call), seq);
        if (d == null) throw new StandInServer.ApiError("DRAFT_NOT_FOUND", "no such draft");
        return d;
    }

    /** The shop's draft seq, null when it has none or it was deleted (deleted drafts stay marked). */
    static JsonObject findDraft(StandInServer s, JsonObject shop, String seq) {
        for (JsonObject d : s.getData().ofShop("orderDrafts", StandInData.str(shop, "id"))) {
            if (StandInData.str(d, "id").equals(seq) && !d.has("deleted")) return d;
        }
        return null;
    }

    private static String buyerText(JsonObject row) {
        JsonObject b = row.getAsJsonObject("buyerInfo");
        return StandInData.str(b, "buyerNick") + " " + StandInData.str(b, "email");
    }

    /** Page pageNum (from 1) of pageSize of the rows, newest createTime first. */
    static JsonObject page(List<JsonObject> found, JsonObject q) {
        found.sort(Comparator.comparingLong((JsonObject r) -> r.get("createTime").getAsLong()).reversed());
        JsonArray all = new JsonArray();
        found.forEach(all::add);
        int pageNum = Math.max(1, intOf(q, "pageNum", 1));
        int pageSize = Math.max(1, intOf(q, "pageSize", 20));
        JsonObject page = new JsonObject();
        page.addProperty("pageNum", pageNum);
        page.addProperty("pageSize", pageSize);
        page.addProperty("total", all.size());
        page.add("list", StandInServer.slice(all, (pageNum - 1) * pageSize, pageSize));
        page.addProperty("lastPage", (long) pageNum * pageSize >= all.size());
        return page;
    }

    private static void addDetail(StandInServer s) {
        // one order of the shop, as ChildOrderDetailResponseV3 reads it, with its returns; a return's seq (the
        // returns list opens the detail with it) answers the return's order with that return as afterSaleOrder
        s.route("GET", "api/trade/orders/detail", call -> {
            String seq = call.query.getOrDefault("orderSeq", "");
            JsonObject asked = findReturn(s, s.requireShop(call), seq);
            JsonObject o = requireOrder(s, call, asked == null ? seq : StandInData.str(asked, "orderId"));
            synchronized (s.getData()) {
                JsonObject d = row(s, o);
                JsonArray returns = new JsonArray();
                for (JsonObject r : s.getData().ofShop("orderReturns", StandInData.str(o, "shopId"))) {
                    if (!StandInData.str(r, "orderId").equals(StandInData.str(o, "id"))) continue;
                    JsonObject a = afterSale(s, o, r);
                    returns.add(a);
                    if (r == asked) {
                        d.add("afterSaleOrder", a.deepCopy());
                        d.addProperty("afterSaleType", "2");
                    }
                }
                d.add("afterSaleOrderList", returns);
                d.addProperty("mainOrderSeq", StandInData.str(o, "id"));
                d.addProperty("orderTime", o.get("createTime").getAsLong());
                d.add("orderRemarks", StandInServer.members(o, "orderRemarks").deepCopy());
                if (o.has("deliveryRemark")) d.add("deliveryRemark", o.get("deliveryRemark").deepCopy());
                if (d.has("buyerId")) {
                    JsonObject b = new JsonObject();
                    b.addProperty("buyerId", StandInData.str(d, "buyerId"));
                    b.addProperty("buyerNick", StandInData.str(d, "buyerNick"));
                    b.addProperty("buyerEmail", StandInData.str(d, "buyerEmail"));
                    b.addProperty("buyerPhone", StandInData.str(customer(s, o), "phone"));
                    d.add("buyerInfo", b);
                }
                if (o.has("receiver")) d.add("receiverInfo", o.get("receiver").deepCopy());
                // the order's tags, as the detail reads them: a JSON list in a string
                d.addProperty("tags", StandInServer.members(o, "tags").toString());
                // one fulfillment holding all the order's items, priced from the shop's products (in cents)
                JsonArray items = new JsonArray();
                long subtotal = 0;
                for (JsonElement e : StandInServer.members(o, "items")) {
                    JsonObject item = e.getAsJsonObject();
                    JsonObject it = item(s, o, item);
                    items.add(it);
                    subtotal += it.get("productAmount").getAsLong();
                }
                JsonObject fulfillment = new JsonObject();
                fulfillment.addProperty("fulfillmentOrderSeq", "F" + StandInData.str(o, "id"));
                fulfillment.addProperty("status", StandInData.str(o, "fulfillmentStatus").toLowerCase(Locale.ROOT));
                if (o.has("fulfillmentRequest")) {
                    // shipped by a fulfilment service: the merchant's request to it and its state
                    fulfillment.addProperty("source", "fulfillment_application");
                    fulfillment.addProperty("requestStatus", StandInData.str(o, "fulfillmentRequest"));
                    // the service's answer is brought to the merchant's notice until the reminder is closed
                    JsonObject application = new JsonObject();
                    application.addProperty("remindShow", o.has("fulfillmentRemind") && o.get("fulfillmentRemind").getAsBoolean());
                    application.addProperty("message", StandInData.str(o, "fulfillmentRequestMessage"));
                    JsonObject ext = new JsonObject();
                    ext.add("applicationInfo", application);
                    fulfillment.add("extInfo", ext);
                }
                JsonObject f = new JsonObject();
                f.add("fulfillmentOrder", fulfillment);
                f.add("fulfillmentItemList", items);
                JsonArray fulfillments = new JsonArray();
                fulfillments.add(f);
                d.add("fulfillmentOrderList", fulfillments);
                // the order's shipped packages {id, carrier, trackingNumber, sentTime, items}, each with its items and tracking
                JsonArray packages = new JsonArray();
                for (JsonElement e : StandInServer.members(o, "packages")) {
                    JsonObject p = e.getAsJsonObject();
                    JsonObject group = new JsonObject();
                    JsonArray shipped = new JsonArray();
                    for (JsonElement i : StandInServer.members(p, "items")) shipped.add(item(s, o, i.getAsJsonObject()));
                    group.add("itemList", shipped);
                    JsonObject express = new JsonObject();
                    express.addProperty("expressCompany", StandInData.str(p, "carrier"));
                    express.addProperty("expressCode", StandInData.str(p, "trackingNumber"));
                    JsonObject pk = new JsonObject();
                    pk.addProperty("appPackageSeq", StandInData.str(p, "id"));
                    pk.addProperty("sendTime", StandInData.num(p, "sentTime", 0));
                    pk.add("itemGroupList", new JsonArray());
                    pk.getAsJsonArray("itemGroupList").add(group);
                    pk.add("multiExpressInfo", new JsonArray());
                    pk.getAsJsonArray("multiExpressInfo").add(express);
                    packages.add(pk);
                }
                d.add("ordersPackageList", packages);
                JsonObject price = new JsonObject();
                JsonObject sub = new JsonObject();
                sub.addProperty("amount", subtotal);
                sub.addProperty("productNum", d.get("productNum").getAsLong());
                price.add("subtotalInfo", sub);
                price.addProperty("totalAmount", cents(StandInData.str(o, "totalPrice")));
                // the order's taxes {title, rate (a fraction), amount}, one line each
                if (o.has("taxes")) {
                    JsonArray lines = new JsonArray();
                    long taxes = 0;
                    for (JsonElement e : StandInServer.members(o, "taxes")) {
                        JsonObject t = e.getAsJsonObject();
                        JsonObject line = new JsonObject();
                        line.addProperty("title", StandInData.str(t, "title"));
                        line.addProperty("rate", StandInData.str(t, "rate"));
                        line.addProperty("price", cents(StandInData.str(t, "amount")));
                        taxes += cents(StandInData.str(t, "amount"));
                        lines.add(line);
                    }
                    JsonObject tax = new JsonObject();
                    tax.addProperty("amount", taxes);
                    tax.addProperty("taxesIncludedSumAmount", taxes);
                    tax.add("taxLineList", lines);
                    price.add("taxInfo", tax);
                }
                d.add("priceInfo", price);
                // the order's payment: one record of its channel, the whole total when the order is paid (in cents)
                if (o.has("payment") && o.get("payment").isJsonObject()) {
                    JsonObject pay = o.getAsJsonObject("payment");
                    JsonObject record = new JsonObject();
                    record.addProperty("orderSeq", StandInData.str(o, "id"));
                    record.addProperty("payStatus", code(PAY_STATES, StandInData.str(o, "status")));
                    record.addProperty("payAmount", "PAID".equals(StandInData.str(o, "status")) ? cents(StandInData.str(o, "totalPrice")) : 0);
                    record.addProperty("payChannelDealId", StandInData.str(pay, "dealId"));
                    record.addProperty("visible", true);
                    JsonObject name = new JsonObject();
                    name.addProperty("value", StandInData.str(pay, "channelName"));
                    name.addProperty("type", "text");
                    record.add("payChannelName", name);
                    JsonArray payments = new JsonArray();
                    payments.add(record);
                    d.add("paymentInfoList", payments);
                }
                // the billing address stored with the order, as PayBillInfoDTO reads it
                if (o.has("billing")) d.add("payBillInfo", o.get("billing").deepCopy());
                return d;
            }
        });
        // the customer's orders in the shop: their count and amount
        s.route("GET", "api/trade/orders/customer/statistics", call -> {
            JsonObject shop = s.requireShop(call);
            String customerId = call.query.getOrDefault("customerId", "");
            int count = 0;
            double amount = 0;
            synchronized (s.getData()) {
                for (JsonObject o : s.getData().ofShop("orders", StandInData.str(shop, "id"))) {
                    if (!StandInData.str(o, "customerId").equals(customerId)) continue;
                    count++;
                    amount += Double.parseDouble(StandInData.str(o, "totalPrice"));
                }
            }
            JsonObject r = new JsonObject();
            r.addProperty("orderNum", count);
            r.addProperty("validAmount", amount);
            r.addProperty("averageOrderAmount", count == 0 ? 0 : amount / count);
            return r;
        });
        // a new order state (OrderState code) or payment state (OrderPaymentState code) is stored
        s.route("POST", "api/trade/orders/status", call -> setState(s, call, "orderStatus", ORDER_STATES));
        s.route("POST", "api/trade/ofc/modify/order/pay-status", call -> setState(s, call, "status", PAY_STATES));
        // a remark is added to the order's remarks, by the signed-in merchant
        s.route("POST", "api/trade/orders/remark/add", call -> {
            String remark = StandInData.str(call.body, "remark").trim();
            if (remark.isEmpty()) throw new StandInServer.ApiError("REMARK_EMPTY", "remark is required");
            JsonObject o = requireOrder(s, call, StandInData.str(call.body, "orderSeq"));
            JsonObject merchant = s.getData().merchantByUid(s.requireLogin(call));
            synchronized (s.getData()) {
                JsonArray remarks = StandInServer.members(o, "orderRemarks");
                JsonObject r = new JsonObject();
                r.addProperty("remark", remark);
                r.addProperty("creator", StandInData.str(merchant, "nickname").isEmpty() ? StandInData.str(merchant, "account") : StandInData.str(merchant, "nickname"));
                r.addProperty("createTime", System.currentTimeMillis());
                r.addProperty("index", remarks.size());
                remarks.add(r);
            }
            return null;
        });
        // a request to ship (or to cancel shipping) sent to the fulfilment service
        s.route("POST", "api/trade/ofc/fulfillment/request/submit", call ->
                moveRequest(s, call, java.util.Arrays.asList("unsubmitted", "rejected", "cancellation_accepted"), "submitted"));
        s.route("POST", "api/trade/ofc/fulfillment/request/cancel", call ->
                moveRequest(s, call, java.util.Arrays.asList("submitted", "accepted", "cancellation_rejected"), "cancellation_requested"));
        // the reminder of the fulfilment service's answer is closed for good
        s.route("POST", "api/trade/ofc/fulfillment/remind/close", call -> {
            JsonObject o = requireOrder(s, call, StandInData.str(call.body, "orderSeq"));
            synchronized (s.getData()) {
                if (!o.has("fulfillmentRequest") || !StandInData.str(call.body, "fulfillmentOrderSeq").equals("F" + StandInData.str(o, "id"))) {
                    throw new StandInServer.ApiError("FULFILLMENT_NOT_FOUND", "no such fulfillment request");
                }
                o.addProperty("fulfillmentRemind", false);
            }
            return null;
        });
        // the order's shipping address is replaced by the one sent (an address line is required)
        s.route("POST", "api/trade/ofc/modify/order/receiver-address", call -> {
            if (StandInData.str(call.body, "receiverAddress").trim().isEmpty()) {
                throw new StandInServer.ApiError("RECEIVER_ADDRESS_EMPTY", "an address is required");
            }
            JsonObject o = requireOrder(s, call, StandInData.str(call.body, "orderSeq"));
            synchronized (s.getData()) {
                JsonObject receiver = new JsonObject();
                for (String key : new String[] {"receiverFirstName", "receiverLastName", "receiverMobile", "receiverCountry",
                        "receiverCountryCode", "receiverProvinceCode", "receiverProvince", "receiverCityCode", "receiverCity",
                        "receiverAreaCode", "receiverArea", "receiverAddress", "receiverAddressAdd", "receiverPostcode", "receiverCompany"}) {
                    if (!StandInData.str(call.body, key).isEmpty()) receiver.addProperty(key, StandInData.str(call.body, key));
                }
                o.add("receiver", receiver);
            }
            return null;
        });
        // the order's tags and the shop's other order tags, each with the number of the shop's orders that have it
        s.route("GET", "api/trade/orders/tags", call -> {
            JsonObject o = requireOrder(s, call, call.query.getOrDefault("orderSeq", ""));
            synchronized (s.getData()) {
                Map<String, Integer> counts = new LinkedHashMap<>();
                for (JsonObject other : s.getData().ofShop("orders", StandInData.str(o, "shopId"))) {
                    for (JsonElement t : StandInServer.members(other, "tags")) counts.merge(t.getAsString(), 1, Integer::sum);
                }
                JsonArray selected = new JsonArray();
                JsonArray optional = new JsonArray();
                for (Map.Entry<String, Integer> e : counts.entrySet()) {
                    JsonObject tag = new JsonObject();
                    tag.addProperty("tagName", e.getKey());
                    tag.addProperty("referenceCount", e.getValue());
                    (StandInServer.members(o, "tags").contains(new com.google.gson.JsonPrimitive(e.getKey())) ? selected : optional).add(tag);
                }
                JsonObject r = new JsonObject();
                r.add("selectedOrderTagList", selected);
                r.add("optionalOrderTagList", optional);
                return r;
            }
        });
        // the order's tags become the listed ones (blank and repeated names dropped)
        s.route("POST", "api/trade/orders/tags/save", call -> {
            JsonObject o = requireOrder(s, call, StandInData.str(call.body, "orderSeq"));
            synchronized (s.getData()) {
                JsonArray tags = new JsonArray();
                for (JsonElement t : StandInServer.members(call.body, "tagNameList")) {
                    String name = t.getAsString().trim();
                    if (!name.isEmpty() && !tags.contains(new com.google.gson.JsonPrimitive(name))) tags.add(name);
                }
                o.add("tags", tags);
            }
            return true;
        });
        // one tag is taken off the order
        s.route("POST", "api/trade/orders/tags/remove", call -> {
            JsonObject o = requireOrder(s, call, StandInData.str(call.body, "orderSeq"));
            synchronized (s.getData()) {
                if (!StandInServer.members(o, "tags").remove(new com.google.gson.JsonPrimitive(StandInData.str(call.body, "tagName")))) {
                    throw new StandInServer.ApiError("TAG_NOT_FOUND", "the order has no such tag");
                }
            }
            return true;
        });
        s.route("POST", "api/trade/orders/delivery-remark/modify", call -> {
            JsonObject o = requireOrder(s, call, StandInData.str(call.body, "orderSeq"));
            synchronized (s.getData()) {
                o.addProperty("deliveryRemark", StandInData.str(call.body, "remark"));
            }
            return null;
        });
    }

    /**
     * An item {spuSeq, quantity} of order o, as OrderItemDTO reads it, priced from the shop's product (in cents); the
     * prices also as PriceSets, settled in the order's currency.
     */
    private static JsonObject item(StandInServer s, JsonObject o, JsonObject item) {
        JsonObject product = product(s, o, StandInData.str(item, "spuSeq"));
        long price = cents(StandInData.str(product, "price"));
        long num = item.get("quantity").getAsLong();
        JsonObject it = new JsonObject();
        it.addProperty("productSeq", StandInData.str(item, "spuSeq"));
        it.addProperty("title", StandInData.str(product, "title"));
        it.addProperty("productNum", num);
        it.addProperty("productPrice", price);
        it.addProperty("finalPrice", price);
        JsonObject money = new JsonObject();
        money.addProperty("amount", price);
        money.addProperty("currencyCode", StandInData.str(o, "currency"));
        JsonObject set = new JsonObject();
        set.add("settleMoney", money);
        it.add("productPriceSet", set);
        it.add("finalPriceSet", set.deepCopy());
        it.addProperty("productAmount", price * num);
        return it;
    }

    /** Return goods states as the detail's refund reads them (refundGoodsStatus 2: being returned). */
    static final Map<String, Integer> REFUND_GOODS_STATES = codes("NO_RETURN", 1, "RETURNING", 2, "RETURNED", 3, "CANCELLED", 4);

    /** Return r of order o as OrderDetailAfterSaleOrderDTO reads it: a goods return (type 2) and its refund. */
    private static JsonObject afterSale(StandInServer s, JsonObject o, JsonObject r) {
        JsonObject refund = new JsonObject();
        refund.addProperty("afterSaleOrderSeq", StandInData.str(r, "id"));
        refund.addProperty("refundGoodsStatus", code(REFUND_GOODS_STATES, StandInData.str(r, "goodsStatus")));
        JsonArray details = new JsonArray();
        for (JsonElement e : StandInServer.members(r, "items")) {
            JsonObject detail = new JsonObject();
            detail.add("orderItem", item(s, o, e.getAsJsonObject()));
            details.add(detail);
        }
        refund.add("orderRefundDetailInfoList", details);
        JsonObject a = new JsonObject();
        a.addProperty("afterSaleOrderSeq", StandInData.str(r, "id"));
        a.addProperty("orderSeq", StandInData.str(o, "id"));
        a.addProperty("afterSaleType", 2);
        a.addProperty("createTime", r.get("createTime").getAsLong());
        a.add("orderRefund", refund);
        return a;
    }

    /** The shop's return seq, or null. */
    static JsonObject findReturn(StandInServer s, JsonObject shop, String seq) {
        for (JsonObject r : s.getData().ofShop("orderReturns", StandInData.str(shop, "id"))) {
            if (StandInData.str(r, "id").equals(seq)) return r;
        }
        return null;
    }

    /** The fulfilment request of the body's order and fulfilment: its state moves from one of [from] to [to]. */
    private static Object moveRequest(StandInServer s, StandInServer.Call call, List<String> from, String to) throws StandInServer.ApiError {
        JsonObject o = requireOrder(s, call, StandInData.str(call.body, "orderSeq"));
        synchronized (s.getData()) {
            if (!o.has("fulfillmentRequest") || !StandInData.str(call.body, "fulfillmentOrderSeq").equals("F" + StandInData.str(o, "id"))) {
                throw new StandInServer.ApiError("FULFILLMENT_NOT_FOUND", "no such fulfillment request");
            }
            if (!from.contains(StandInData.str(o, "fulfillmentRequest"))) {
                throw new StandInServer.ApiError("FULFILLMENT_REQUEST_STATE", "the request can't be changed in this state");
            }
            o.addProperty("fulfillmentRequest", to);
            if (!StandInData.str(call.body, "message").isEmpty()) o.addProperty("fulfillmentRequestMessage", StandInData.str(call.body, "message"));
            if (call.body.has("notifyCustomer")) o.add("fulfillmentNotifyCustomer", call.body.get("notifyCustomer"));
        }
        return null;
    }

    private static Object setState(StandInServer s, StandInServer.Call call, String member, Map<String, Integer> states) throws StandInServer.ApiError {
        JsonObject o = requireOrder(s, call, StandInData.str(call.body, "orderSeq"));
        String name = call.body.has("status") ? nameOf(states, call.body.get("status").getAsInt()) : null;
        if (name == null) throw new StandInServer.ApiError("ORDER_STATUS_INVALID", "no such status");
        synchronized (s.getData()) {
            o.addProperty(member, name);
        }
        return null;
    }

    /** The order seq of the current shop. */
    static JsonObject requireOrder(StandInServer s, StandInServer.Call call, String seq) throws StandInServer.ApiError {
        JsonObject shop = s.requireShop(call);
        for (JsonObject o : s.getData().ofShop("orders", StandInData.str(shop, "id"))) {
            if (StandInData.str(o, "id").equals(seq)) return o;
        }
        throw new StandInServer.ApiError("ORDER_NOT_FOUND", "no such order");
    }

    /** The list row of order o, as ForwardOrderResponseData reads it. */
    static JsonObject row(StandInServer s, JsonObject o) {
        JsonObject r = new JsonObject();
        r.addProperty("orderSeq", StandInData.str(o, "id"));
        r.addProperty("bizOrderStatus", orderCode(o));
        r.addProperty("bizPayStatus", code(PAY_STATES, StandInData.str(o, "status")));
        r.addProperty("bizDeliveryStatus", code(DELIVERY_STATES, StandInData.str(o, "fulfillmentStatus")));
        r.addProperty("hideMark", "ARCHIVED".equals(StandInData.str(o, "orderStatus")));
        r.addProperty("createTime", o.get("createTime").getAsLong());
        r.addProperty("transCurrency", StandInData.str(o, "currency"));
        // the sales channel the order came from: its code and its names by language
        r.addProperty("orderFrom", StandInData.num(o, "orderFrom", -1));
        if (o.has("channelNames")) r.add("lang2SaleChannelName", o.get("channelNames").deepCopy());
        r.addProperty("appOrderSeq", StandInData.str(o, "id"));
        r.addProperty("orderAmount", cents(StandInData.str(o, "totalPrice")));
        JsonObject buyer = customer(s, o);
        if (buyer != null) {
            r.addProperty("buyerId", StandInData.str(buyer, "id"));
            r.addProperty("buyerNick", (StandInData.str(buyer, "firstName") + " " + StandInData.str(buyer, "lastName")).trim());
            r.addProperty("buyerEmail", StandInData.str(buyer, "email"));
        }
        int count = 0;
        for (JsonElement item : StandInServer.members(o, "items")) count += item.getAsJsonObject().get("quantity").getAsInt();
        r.addProperty("productNum", count);
        if (o.has("payment") && o.get("payment").isJsonObject()) {
            r.addProperty("payChannelDesc", StandInData.str(o.getAsJsonObject("payment"), "channelName"));
        }
        return r;
    }

    /** The product spuSeq of order o's shop (an empty object when it is gone). */
    static JsonObject product(StandInServer s, JsonObject o, String spuSeq) {
        for (JsonObject p : s.getData().ofShop("products", StandInData.str(o, "shopId"))) {
            if (StandInData.str(p, "spuSeq").equals(spuSeq)) return p;
        }
        return new JsonObject();
    }

    /** A decimal amount ("18.00") in cents, as the app's Long amounts are. */
    static long cents(String amount) {
        return amount.isEmpty() ? 0 : new java.math.BigDecimal(amount).movePointRight(2).longValue();
    }

    static JsonObject customer(StandInServer s, JsonObject o) {
        for (JsonObject c : s.getData().ofShop("customers", StandInData.str(o, "shopId"))) {
            if (StandInData.str(c, "id").equals(StandInData.str(o, "customerId"))) return c;
        }
        return null;
    }

    static int orderCode(JsonObject o) {
        String state = StandInData.str(o, "orderStatus");
        return code(ORDER_STATES, state.isEmpty() ? "PROCESSING" : state);
    }

    static int code(Map<String, Integer> states, String name) {
        return states.getOrDefault(name, Integer.MIN_VALUE);
    }

    static String nameOf(Map<String, Integer> states, int code) {
        for (Map.Entry<String, Integer> e : states.entrySet()) if (e.getValue() == code) return e.getKey();
        return null;
    }

    /** Whether the code is among q's list member key (an absent or empty list allows any). */
    private static boolean within(JsonObject q, String key, int code) {
        if (!q.has(key) || !q.get(key).isJsonArray() || q.getAsJsonArray(key).size() == 0) return true;
        for (JsonElement e : q.getAsJsonArray(key)) if (e.getAsInt() == code) return true;
        return false;
    }

    private static boolean withinText(JsonObject q, String key, String value) {
        if (!q.has(key) || !q.get(key).isJsonArray() || q.getAsJsonArray(key).size() == 0) return true;
        for (JsonElement e : q.getAsJsonArray(key)) if (e.getAsString().equals(value)) return true;
        return false;
    }

    /** Whether the order's payment is one of payMethodCondition.payMethods (channel and method code); no list or an empty one keeps all. */
    private static boolean paidBy(JsonObject q, JsonObject pay) {
        JsonObject c = q.has("payMethodCondition") && q.get("payMethodCondition").isJsonObject() ? q.getAsJsonObject("payMethodCondition") : null;
        if (c == null || !c.has("payMethods") || !c.get("payMethods").isJsonArray() || c.getAsJsonArray("payMethods").size() == 0) return true;
        for (JsonElement e : c.getAsJsonArray("payMethods")) {
            JsonObject m = e.getAsJsonObject();
            if (StandInData.str(m, "channelCode").equals(StandInData.str(pay, "channelCode"))
                    && StandInData.str(m, "methodCode").equals(StandInData.str(pay, "methodCode"))) return true;
        }
        return false;
    }

    static int intOf(JsonObject q, String key, int fallback) {
        return q.has(key) && !q.get(key).isJsonNull() ? q.get(key).getAsInt() : fallback;
    }

    private static JsonObject i18n(String name) {
        JsonObject o = new JsonObject();
        o.addProperty("type", "text");
        o.addProperty("value", name);
        return o;
    }

    private static Map<String, Integer> codes(Object... pairs) {
        Map<String, Integer> m = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) m.put((String) pairs[i], (Integer) pairs[i + 1]);
        return m;
    }
}
