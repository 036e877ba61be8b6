// Stand-in back end (not the product's server): the customers paths, added to StandInServer's.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

final class CustomerRoutes {
    private CustomerRoutes() {
    }

    static void add(StandInServer s) {
        StandInData data = s.getData();
        // the shop's customer groups (the seed's "customerGroups"): saved searches
        s.route("GET", "api/bff-app/customer/customer_group_api/listAll", call -> {
            JsonObject shop = s.requireShop(call);
            JsonArray list = new JsonArray();
            for (JsonObject g : data.ofShop("customerGroups", StandInData.str(shop, "id"))) {
                JsonObject o = g.deepCopy();
                o.remove("shopId");
                list.add(o);
            }
            return list;
        });
        // customers of the shop filtered by a group (searchSaveCode: its saved conditions) and by the
        // request's own conditions, sorted by sortList[0] and paged (page from 1)
        s.route("POST", "api/bff-app/customer/data_api/listCustomerByParamOrCode", call -> {
            JsonObject shop = s.requireShop(call);
            String shopId = StandInData.str(shop, "id");
            JsonObject body = call.body;
            List<JsonObject> conditions = new ArrayList<>();
            conditions.add(body);
            String code = StandInData.str(body, "searchSaveCode");
            if (!code.isEmpty()) {
                JsonObject group = null;
                for (JsonObject g : data.ofShop("customerGroups", shopId)) {
                    if (code.equals(StandInData.str(g, "searchSaveCode"))) group = g;
                }
                if (group == null) throw new StandInServer.ApiError("GROUP_NOT_FOUND", "no such customer group");
                if (group.has("searchSaveInfo") && group.get("searchSaveInfo").isJsonObject()) {
                    conditions.add(group.getAsJsonObject("searchSaveInfo"));
                }
            }
            List<JsonObject> rows = new ArrayList<>();
            synchronized (data) {
                for (JsonObject c : data.ofShop("customers", shopId)) {
                    boolean keep = true;
                    for (JsonObject cond : conditions) keep &= matches(c, cond);
                    if (keep) rows.add(row(data, c));
                }
            }
            String sortBy = "createTime";
            int sortType = 0;
            if (body.has("sortList") && body.get("sortList").isJsonArray() && body.getAsJsonArray("sortList").size() > 0) {
                JsonObject sort = body.getAsJsonArray("sortList").get(0).getAsJsonObject();
                if (!StandInData.str(sort, "sortBy").isEmpty()) sortBy = StandInData.str(sort, "sortBy");
                sortType = (int) StandInData.num(sort, "sortType", 0);
            }
            String field = sortField(sortBy);
            Comparator<JsonObject> order = Comparator.comparingLong(r -> StandInData.num(r, field, 0));
            rows.sort(sortType == 0 ? order.reversed() : order);
            int page = Math.max(1, (int) StandInData.num(body, "page", 1));
            int size = Math.max(1, (int) StandInData.num(body, "size", 20));
            JsonArray all = new JsonArray();
            rows.forEach(all::add);
            JsonObject o = new JsonObject();
            o.addProperty("pageNum", page);
            o.addProperty("pageSize", size);
            o.addProperty("total", rows.size());
            o.addProperty("lastPage", page * size >= rows.size());
            o.add("list", StandInServer.slice(all, (page - 1) * size, size));
            return o;
        });
        // a customer's detail: its info, subscriptions, order totals (from the shop's orders) and addresses
        s.route("GET", "api/bff-app/customer/user_info_api/userDetail/{uid}", call -> {
            JsonObject c = customer(s, call, call.groups.get(0));
            synchronized (data) {
                JsonObject row = row(data, c);
                JsonObject info = new JsonObject();
                info.addProperty("uid", StandInData.str(c, "id"));
                for (String key : new String[] {"firstName", "lastName", "phone", "email", "gender", "birthday", "lastLoginTime"}) {
                    if (c.has(key)) info.add(key, c.get(key).deepCopy());
                }
                info.addProperty("activated", "true".equals(StandInData.str(c, "activated")));
                info.addProperty("banned", "true".equals(StandInData.str(c, "banned")));
                info.addProperty("createTime", StandInData.num(c, "createdAt", 0));
                // the phone as the app sends and reads it: "00", the country code, the national number
                String phone = StandInData.str(c, "phone");
                if (!phone.isEmpty()) {
                    try {
                        com.google.i18n.phonenumbers.Phonenumber.PhoneNumber n = com.google.i18n.phonenumbers.PhoneNumberUtil.getInstance()
                                .parse(phone.startsWith("00") ? "+" + phone.substring(2) : phone, null);
                        info.addProperty("countryCode", n.getCountryCode());
                        info.addProperty("phone", "00" + n.getCountryCode() + n.getNationalNumber());
                    } catch (com.google.i18n.phonenumbers.NumberParseException e) {
                        // kept as stored
                    }
                }
                info.add("userTagList", StandInServer.members(c, "tags").deepCopy());
                JsonObject orders = new JsonObject();
                orders.add("ordersCount", row.get("ordersCount"));
                orders.add("ordersAmount", row.get("totalSpent"));
                orders.add("totalCount", row.get("ordersCount"));
                orders.add("totalAmount", row.get("totalSpent"));
                JsonObject o = new JsonObject();
                o.add("userInfoDTO", info);
                o.add("userSubscribeList", subscriptions(c));
                o.add("customerOrderDTO", orders);
                o.add("userAddressList", StandInServer.members(c, "addresses").deepCopy());
                return o;
            }
        });
        // the customer's remarks, newest first, and adding one
        s.route("POST", "api/user/admin/sc/remark/listRemarkLog", call -> {
            // a chat's visitor (no uid): the remarks of the customer the chat is bound to; none when unbound
            String uid = StandInData.str(call.body, "uid");
            JsonObject chat = uid.isEmpty() ? chatOf(s, call, StandInData.str(call.body, "thirdId")) : null;
            if (chat != null) uid = StandInData.str(chat, "userId");
            JsonArray list = new JsonArray();
            JsonObject o = new JsonObject();
            o.add("actionLogExtInfos", list);
            if (chat != null && uid.isEmpty()) return o;
            JsonObject c = customer(s, call, uid);
            synchronized (data) {
                JsonArray remarks = StandInServer.members(c, "remarks");
                for (int i = remarks.size() - 1; i >= 0; i--) list.add(remarks.get(i).deepCopy());
            }
            return o;
        });
        s.route("POST", "api/user/admin/sc/remark/save", call -> {
            JsonObject c = customer(s, call, StandInData.str(call.body, "uid"));
            String text = StandInData.str(call.body, "remark").trim();
            if (text.isEmpty()) throw new StandInServer.ApiError("PARAM_ERROR", "remark is empty");
            synchronized (data) {
                addRemarkLog(c, text);
            }
            return null;
        });
        // the customer's metafields ("metafields" of the record), paged
        s.route("POST", "api/metafield/queryByPageWithDefinition", call -> {
            s.requireShop(call);
            JsonArray fields = new JsonArray();
            String owner = StandInData.str(call.body, "ownerId");
            synchronized (data) {
                for (JsonObject c : data.ofShop("customers", StandInData.str(s.requireShop(call), "id"))) {
                    if (StandInData.str(c, "id").equals(owner)) fields = StandInServer.members(c, "metafields");
                }
            }
            return page(fields, (int) StandInData.num(call.body, "currentPage", 1), (int) StandInData.num(call.body, "pageSize", 20));
        });
        // the customer's events ("events" of the record), paged
        s.route("POST", "api/bff-app/customer/data_api/queryEventData", call -> {
            s.requireShop(call);
            String keyword = StandInData.str(call.body, "buyerId");
            JsonArray events = new JsonArray();
            synchronized (data) {
                for (JsonObject c : data.ofShop("customers", StandInData.str(s.requireShop(call), "id"))) {
                    if (StandInData.str(c, "id").equals(keyword)) events = StandInServer.members(c, "events");
                }
            }
            int pageNo = Math.max(1, (int) StandInData.num(call.body, "pageNo", 1));
            int pageSize = Math.max(1, (int) StandInData.num(call.body, "pageSize", 20));
            JsonObject o = new JsonObject();
            o.addProperty("total", events.size());
            o.addProperty("pageNo", pageNo);
            o.addProperty("pageSize", pageSize);
            o.add("logInfos", StandInServer.slice(events, (pageNo - 1) * pageSize, pageSize));
            return o;
        });
        // the sales channels installed (the seed's "installedChannels")
        s.route("GET", "api/bff-app/customer/sales_channel_api/query", call -> {
            s.requireShop(call);
            JsonArray channels = new JsonArray();
            for (JsonElement e : data.array("installedChannels")) {
                JsonObject ch = new JsonObject();
                String handle = e.isJsonObject() ? StandInData.str(e.getAsJsonObject(), "channelHandle") : e.getAsString();
                ch.addProperty("channelHandle", handle);
                ch.addProperty("channelName", handle);
                channels.add(ch);
            }
            JsonObject o = new JsonObject();
            o.add("channels", channels);
            return o;
        });
        // create a customer of the shop; an email or phone another customer has is refused (CMU0003)
        s.route("POST", "api/bff-app/customer/user_info_api/create", call -> {
            JsonObject shop = s.requireShop(call);
            String shopId = StandInData.str(shop, "id");
            JsonObject user = call.body.has("userInfo") && call.body.get("userInfo").isJsonObject()
                    ? call.body.getAsJsonObject("userInfo") : new JsonObject();
            String email = StandInData.str(user, "email").trim();
            String phone = StandInData.str(user, "mobile").trim();
            if (email.isEmpty() && phone.isEmpty() && StandInData.str(user, "firstName").isEmpty()
                    && StandInData.str(user, "lastName").isEmpty()) {
                throw new StandInServer.ApiError("PARAM_ERROR", "name, email or phone required");
            }
            synchronized (data) {
                for (JsonObject c : data.ofShop("customers", shopId)) {
                    if (!email.isEmpty() && email.equalsIgnoreCase(StandInData.str(c, "email"))
                            || !phone.isEmpty() && phone.equals(StandInData.str(c, "phone"))) {
                        throw new StandInServer.ApiError("CMU0003", "a customer with this email or phone exists");
                    }
                }
                JsonObject c = new JsonObject();
                String id = String.valueOf(System.nanoTime()); // numeric, as the app reads a customer id (buyerId)
                c.addProperty("id", id);
                c.addProperty("shopId", shopId);
                for (String key : new String[] {"firstName", "lastName", "email", "birthday", "gender"}) {
                    if (user.has(key) && !user.get(key).isJsonNull()) c.add(key, user.get(key).deepCopy());
                }
                if (!phone.isEmpty()) c.addProperty("phone", phone);
                c.addProperty("state", 1);
                c.addProperty("emailSubscribeFlag", "true".equals(StandInData.str(user, "subscription")) ? 1 : 0);
                c.addProperty("createdAt", System.currentTimeMillis());
                JsonArray tags = new JsonArray();
                if (call.body.has("tagList") && call.body.get("tagList").isJsonArray()) {
                    for (JsonElement t : call.body.getAsJsonArray("tagList")) {
                        JsonObject tag = new JsonObject();
                        tag.addProperty("tagId", "T" + java.util.UUID.randomUUID().toString().replace("-", "").substring(0, 10));
                        tag.addProperty("value", StandInData.str(t.getAsJsonObject(), "value"));
                        tags.add(tag);
                    }
                }
                c.add("tags", tags);
                JsonArray addresses = new JsonArray();
                if (call.body.has("address") && call.body.get("address").isJsonObject()) {
                    JsonObject a = call.body.getAsJsonObject("address").deepCopy();
                    a.addProperty("uid", id);
                    a.addProperty("addressSeq", "A" + java.util.UUID.randomUUID().toString().replace("-", "").substring(0, 10));
                    a.addProperty("def", true);
                    addresses.add(a);
                }
                c.add("addresses", addresses);
                String remark = StandInData.str(user, "remark");
                if (!remark.isEmpty()) c.addProperty("remark", remark);
                data.array("customers").add(c);
                JsonObject o = new JsonObject();
                o.addProperty("uid", id);
                o.addProperty("activated", false);
                o.addProperty("banned", false);
                return o;
            }
        });
        // delete customers of the shop by uid
        s.route("POST", "api/bff-app/customer/user_info_api/delete", call -> {
            String shopId = StandInData.str(s.requireShop(call), "id");
            JsonArray uids = call.body.has("uidList") && call.body.get("uidList").isJsonArray()
                    ? call.body.getAsJsonArray("uidList") : new JsonArray();
            synchronized (data) {
                JsonArray customers = data.array("customers");
                for (JsonElement uid : uids) {
                    int at = StandInServer.indexOf(customers, "id", uid.getAsString());
                    if (at < 0 || !shopId.equals(StandInData.str(customers.get(at).getAsJsonObject(), "shopId"))) {
                        throw new StandInServer.ApiError("USER_NOT_FOUND", "no such customer");
                    }
                    if (!"true".equals(StandInData.str(call.body, "checkOnly"))) customers.remove(at);
                }
            }
            return null;
        });
        // the blacklist: bans or unbans the customer that the request's query names (its uid; the
        // profile's other paths are in StandInServer)
        for (String op : new String[] {"add", "remove"}) {
            s.route("POST", "api/user/admin/sc/account/blacklist/" + op + "ByAction", call -> {
                JsonObject query = call.body.has("query") && call.body.get("query").isJsonObject()
                        ? call.body.getAsJsonObject("query") : new JsonObject();
                JsonObject c = customer(s, call, StandInData.str(query, "uid"));
                synchronized (data) {
                    c.addProperty("banned", op.equals("add"));
                }
                return null;
            });
        }
        // a chat's visitor made a member: whether the typed email or phone ("00" + code + number) is a
        // customer's of the shop (that customer, read as the model itself), then the chat bound to that
        // customer (the chat's userId) and unbound again
        s.route("POST", "api/user/admin/sc/account/preCreateAndBind", call -> {
            String shopId = StandInData.str(s.requireShop(call), "id");
            JsonObject found = new JsonObject();
            synchronized (data) {
                for (JsonElement e : StandInServer.members(call.body, "accounts")) {
                    String value = StandInData.str(e.getAsJsonObject(), "accountValue").replaceFirst("^00", "+");
                    for (JsonObject c : data.ofShop("customers", shopId)) {
                        if (!value.isEmpty() && (value.equalsIgnoreCase(StandInData.str(c, "email")) || value.equals(StandInData.str(c, "phone")))) {
                            found.addProperty("uid", StandInData.str(c, "id"));
                            found.addProperty("email", StandInData.str(c, "email"));
                            found.addProperty("phone", StandInData.str(c, "phone"));
                            found.addProperty("nickname", (StandInData.str(c, "firstName") + " " + StandInData.str(c, "lastName")).trim());
                            found.addProperty("banned", "true".equals(StandInData.str(c, "banned")));
                        }
                    }
                }
            }
            return new StandInServer.Flat(found);
        });
        // the shop's customers holding a phone ("00" + code + number; answered in that form) or, with no phone, an email
        s.route("POST", "api/user/admin/sc/user/phoneOrEmailSearch", call -> {
            String shopId = StandInData.str(s.requireShop(call), "id");
            String phone = StandInData.str(call.body, "phone").replaceFirst("^00", "+");
            String email = StandInData.str(call.body, "email");
            JsonArray list = new JsonArray();
            synchronized (data) {
                for (JsonObject c : data.ofShop("customers", shopId)) {
                    if (!phone.isEmpty() ? !phone.equals(StandInData.str(c, "phone")) : email.isEmpty() || !email.equalsIgnoreCase(StandInData.str(c, "email"))) continue;
                    JsonObject o = new JsonObject();
                    o.addProperty("uid", StandInData.str(c, "id"));
                    o.addProperty("email", StandInData.str(c, "email"));
                    o.addProperty("phone", StandInData.str(c, "phone").replaceFirst("^\\+", "00"));
                    o.addProperty("nickname", (StandInData.str(c, "firstName") + " " + StandInData.str(c, "lastName")).trim());
                    o.addProperty("banned", "true".equals(StandInData.str(c, "banned")));
                    list.add(o);
                }
            }
            return list;
        });
        s.route("POST", "api/user/admin/sc/account/bindByUid", call -> {
            JsonObject c = customer(s, call, StandInData.str(call.body, "uid"));
            JsonObject chat = chatOf(s, call, StandInData.str(call.body, "thirdId"));
            if (chat == null) throw new StandInServer.ApiError("USER_NOT_FOUND", "no such chat visitor");
            synchronized (data) {
                chat.addProperty("userId", StandInData.str(c, "id"));
            }
            return null;
        });
        // a chat's visitor made a member under a new email or phone ("00" + code + number): a customer of
        // the shop made from the visitor (its name) with that account, and the chat bound to it; an
        // account another customer has is refused (CMU0003)
        s.route("POST", "api/user/admin/sc/account/bindByEmailOrPhone", call -> {
            String shopId = StandInData.str(s.requireShop(call), "id");
            JsonObject chat = chatOf(s, call, StandInData.str(call.body, "thirdId"));
            if (chat == null) throw new StandInServer.ApiError("USER_NOT_FOUND", "no such chat visitor");
            String email = StandInData.str(call.body, "email").trim();
            String phone = StandInData.str(call.body, "phone").trim().replaceFirst("^00", "+");
            if (email.isEmpty() && phone.isEmpty()) throw new StandInServer.ApiError("PARAM_ERROR", "email or phone required");
            synchronized (data) {
                for (JsonObject c : data.ofShop("customers", shopId)) {
                    if (!email.isEmpty() && email.equalsIgnoreCase(StandInData.str(c, "email"))
                            || !phone.isEmpty() && phone.equals(StandInData.str(c, "phone"))) {
                        throw new StandInServer.ApiError("CMU0003", "a customer with this email or phone exists");
                    }
                }
                JsonObject c = new JsonObject();
                String id = String.valueOf(System.nanoTime());
                String[] name = StandInData.str(chat, "name").trim().split(" ", 2);
                c.addProperty("id", id);
                c.addProperty("shopId", shopId);
                c.addProperty("firstName", name[0]);
                if (name.length > 1) c.addProperty("lastName", name[1]);
                if (!email.isEmpty()) c.addProperty("email", email);
                if (!phone.isEmpty()) c.addProperty("phone", phone);
                c.addProperty("state", 1);
                c.addProperty("createdAt", System.currentTimeMillis());
                c.add("tags", new JsonArray());
                c.add("addresses", new JsonArray());
                data.array("customers").add(c);
                chat.addProperty("userId", id);
                JsonObject o = new JsonObject();
                o.addProperty("uid", id);
                o.addProperty("email", email);
                o.addProperty("phone", phone);
                o.addProperty("nickname", StandInData.str(chat, "name"));
                o.addProperty("banned", false);
                return o;
            }
        });
        s.route("POST", "api/user/admin/sc/account/unbindByAction", call -> {
            JsonObject query = call.body.has("query") && call.body.get("query").isJsonObject()
                    ? call.body.getAsJsonObject("query") : new JsonObject();
            JsonObject chat = chatOf(s, call, StandInData.str(query, "thirdId"));
            if (chat == null) throw new StandInServer.ApiError("USER_NOT_FOUND", "no such chat visitor");
            synchronized (data) {
                chat.addProperty("userId", "");
            }
            return null;
        });
        // add an address to a customer (no addressSeq) or replace the stored one its addressSeq names
        s.route("POST", "api/bff-app/customer/address_api/save", call -> {
            JsonObject c = customer(s, call, StandInData.str(call.body, "uid"));
            String seq = StandInData.str(call.body, "addressSeq");
            synchronized (data) {
                if (!c.has("addresses") || !c.get("addresses").isJsonArray()) c.add("addresses", new JsonArray());
                JsonArray addresses = c.getAsJsonArray("addresses");
                JsonObject a = call.body.deepCopy();
                if (seq.isEmpty()) {
                    a.addProperty("addressSeq", "A" + java.util.UUID.randomUUID().toString().replace("-", "").substring(0, 10));
                    addresses.add(a);
                } else {
                    int at = StandInServer.indexOf(addresses, "addressSeq", seq);
                    if (at < 0) throw new StandInServer.ApiError("ADDRESS_NOT_FOUND", "no such address");
                    JsonObject old = addresses.get(at).getAsJsonObject();
                    if (old.has("def")) a.add("def", old.get("def")); // an edit keeps the default flag
                    addresses.set(at, a);
                }
            }
            return null;
        });
        // a country's address form (the seed's "addressTemplates"); none for a country without one
        s.route("GET", "api/logistics/addr/template/get", call -> {
            String country = call.query.getOrDefault("country", "");
            for (JsonElement t : data.array("addressTemplates")) {
                if (country.equalsIgnoreCase(StandInData.str(t.getAsJsonObject(), "country"))) return t.getAsJsonObject().deepCopy();
            }
            return null;
        });
        // search everything (the search screen; no search routes file exists, so it stands here): the
        // shop's customers ("user"), orders ("order") and products ("product") whose fields contain the
        // query, each with the matched fields highlighted in <SLem></SLem>
        s.route("POST", "api/bff-app/merchant/search/search-all/search", call -> {
            String shopId = StandInData.str(s.requireShop(call), "id");
            String q = StandInData.str(call.body, "qword").trim();
            if (q.isEmpty()) throw new StandInServer.ApiError("PARAM_ERROR", "qword is empty");
            List<String> types = new ArrayList<>();
            if (call.body.has("typeList") && call.body.get("typeList").isJsonArray()) {
                for (JsonElement t : call.body.getAsJsonArray("typeList")) types.add(t.getAsString());
            }
            JsonArray results = new JsonArray();
            synchronized (data) {
                if (types.contains("user")) {
                    for (JsonObject c : data.ofShop("customers", shopId)) {
                        JsonArray hl = highlights(c, q, "firstName", "lastName", "email", "phone");
                        if (hl.size() == 0) continue;
                        JsonObject info = new JsonObject();
                        info.addProperty("uid", StandInData.str(c, "id"));
                        for (String key : new String[] {"firstName", "lastName", "email", "phone"}) {
                            info.addProperty(key, StandInData.str(c, key));
                        }
                        results.add(result("user", StandInData.str(c, "id"), hl, "userInfo", info));
                    }
                }
                if (types.contains("order")) {
                    for (JsonObject o : data.ofShop("orders", shopId)) {
                        JsonObject flat = new JsonObject();
                        flat.addProperty("appOrderSeq", StandInData.str(o, "id"));
                        for (JsonObject c : data.ofShop("customers", shopId)) {
                            if (StandInData.str(c, "id").equals(StandInData.str(o, "customerId"))) {
                                flat.addProperty("buyerInfoNickname", (StandInData.str(c, "firstName") + " " + StandInData.str(c, "lastName")).trim());
                                flat.addProperty("buyerInfoEmail", StandInData.str(c, "email"));
                            }
                        }
                        JsonArray hl = highlights(flat, q, "appOrderSeq", "buyerInfoNickname", "buyerInfoEmail");
                        if (hl.size() == 0) continue;
                        flat.addProperty("orderSeq", StandInData.str(o, "id"));
                        results.add(result("order", StandInData.str(o, "id"), hl, "orderInfo", flat));
                    }
                }
                if (types.contains("product")) {
                    for (JsonObject p : data.ofShop("products", shopId)) {
                        JsonArray hl = highlights(p, q, "title", "description");
                        if (hl.size() == 0) continue;
                        JsonObject info = new JsonObject();
                        info.addProperty("productId", StandInData.str(p, "spuSeq"));
                        info.addProperty("title", StandInData.str(p, "title"));
                        info.addProperty("image", StandInData.str(p, "image"));
                        results.add(result("product", StandInData.str(p, "spuSeq"), hl, "productInfo", info));
                    }
                }
            }
            JsonObject o = new JsonObject();
            o.add("searchResultList", results);
            return o;
        });
        // subscribe a customer's email (account type 0) or phone (1), or cancel it: the record's flag
        for (String op : new String[] {"subscribe", "cancelSubscribe"}) {
            s.route("POST", "api/bff-app/customer/subscribe_api/" + op, call -> {
                JsonObject c = customer(s, call, StandInData.str(call.body, "userId"));
                String flag = StandInData.num(call.body, "subscribeAccountType", 0) == 1 ? "mobileSubscribe" : "emailSubscribe";
                synchronized (data) {
                    c.addProperty(flag + "Flag", op.equals("subscribe") ? 1 : 0);
                    c.addProperty(flag + "Time", System.currentTimeMillis());
                }
                return null;
            });
        }
        // the shop's customer tags (the seed's "customerTags"), filtered by name and paged (page from 1), with
        // how many customers carry each
        s.route("POST", "api/bff-app/customer/tag/tagLike", call -> {
            String shopId = StandInData.str(s.requireShop(call), "id");
            String q = StandInData.str(call.body, "tagValue").toLowerCase(Locale.ROOT);
            JsonArray found = new JsonArray();
            synchronized (data) {
                for (JsonObject t : data.ofShop("customerTags", shopId)) {
                    if (!StandInData.str(t, "tagValue").toLowerCase(Locale.ROOT).contains(q)) continue;
                    JsonObject o = t.deepCopy();
                    o.remove("shopId");
                    int users = 0;
                    for (JsonObject c : data.ofShop("customers", shopId)) {
                        if (StandInServer.indexOf(StandInServer.members(c, "tags"), "tagId", StandInData.str(t, "tagId")) >= 0) users++;
                    }
                    o.addProperty("userCount", users);
                    found.add(o);
                }
            }
            int page = Math.max(1, (int) StandInData.num(call.body, "page", 1));
            int size = Math.max(1, (int) StandInData.num(call.body, "size", 100));
            JsonObject o = new JsonObject();
            o.addProperty("numberFound", found.size());
            o.add("dataTagLikes", StandInServer.slice(found, (page - 1) * size, size));
            return o;
        });
        // a new tag of the shop; a name the shop has already gives that tag
        s.route("POST", "api/bff-app/customer/tag/addStoreTag", call -> {
            String shopId = StandInData.str(s.requireShop(call), "id");
            String value = StandInData.str(call.body, "value").trim();
            if (value.isEmpty()) throw new StandInServer.ApiError("PARAM_ERROR", "value is empty");
            synchronized (data) {
                JsonObject tag = null;
                for (JsonObject t : data.ofShop("customerTags", shopId)) {
                    if (value.equals(StandInData.str(t, "tagValue"))) tag = t;
                }
                if (tag == null) {
                    tag = new JsonObject();
                    tag.addProperty("shopId", shopId);
                    tag.addProperty("tagId", "T" + java.util.UUID.randomUUID().toString().replace("-", "").substring(0, 8));
                    tag.addProperty("tagValue", value);
                    tag.addProperty("createTime", System.currentTimeMillis());
                    data.add("customerTags", tag);
                }
                JsonObject o = new JsonObject();
                o.addProperty("tagId", StandInData.str(tag, "tagId"));
                o.addProperty("value", value);
                return o;
            }
        });
        // give customers the shop's tags addTagIds and take removeTagIds off them
        s.route("POST", "api/bff-app/customer/tag/batchAddAndRemoveTags", call -> {
            String shopId = StandInData.str(s.requireShop(call), "id");
            JsonArray done = new JsonArray();
            synchronized (data) {
                for (JsonElement uid : StandInServer.members(call.body, "userIds")) {
                    JsonObject c = customer(s, call, uid.getAsString());
                    JsonArray tags = StandInServer.members(c, "tags");
                    for (JsonElement id : StandInServer.members(call.body, "removeTagIds")) {
                        int at = StandInServer.indexOf(tags, "tagId", id.getAsString());
                        if (at >= 0) tags.remove(at);
                    }
                    for (JsonElement id : StandInServer.members(call.body, "addTagIds")) {
                        if (StandInServer.indexOf(tags, "tagId", id.getAsString()) >= 0) continue;
                        for (JsonObject t : data.ofShop("customerTags", shopId)) {
                            if (!id.getAsString().equals(StandInData.str(t, "tagId"))) continue;
                            JsonObject tag = new JsonObject();
                            tag.addProperty("tagId", id.getAsString());
                            tag.addProperty("value", StandInData.str(t, "tagValue"));
                            tags.add(tag);
                        }
                    }
                    done.add(uid.getAsString());
                }
            }
            return done;
        });
        // take one tag off a customer
        s.route("DELETE", "api/bff-app/customer/tag/removeUserTag", call -> {
            JsonObject c = customer(s, call, call.query.getOrDefault("userId", ""));
            synchronized (data) {
                JsonArray tags = StandInServer.members(c, "tags");
                int at = StandInServer.indexOf(tags, "tagId", call.query.getOrDefault("tagId", ""));
                if (at >= 0) tags.remove(at);
            }
            return null;
        });
        // set (saveWithBatch) or clear (deleteByBatch) metafields of their owner customers, by namespace and key
        for (String op : new String[] {"saveWithBatch", "deleteByBatch"}) {
            s.route("POST", "api/metafield/" + op, call -> {
                synchronized (data) {
                    for (JsonElement e : StandInServer.members(call.body, "metafields")) {
                        JsonObject m = e.getAsJsonObject();
                        JsonArray fields = StandInServer.members(customer(s, call, StandInData.str(m, "ownerId")), "metafields");
                        int at = -1;
                        for (int i = 0; i < fields.size(); i++) {
                            JsonObject f = fields.get(i).getAsJsonObject();
                            if (StandInData.str(f, "namespace").equals(StandInData.str(m, "namespace"))
                                    && StandInData.str(f, "key").equals(StandInData.str(m, "key"))) at = i;
                        }
                        if (op.equals("deleteByBatch")) {
                            if (at >= 0) fields.get(at).getAsJsonObject().add("value", com.google.gson.JsonNull.INSTANCE);
                            continue;
                        }
                        JsonObject f = at >= 0 ? fields.get(at).getAsJsonObject() : new JsonObject();
                        for (String key : new String[] {"ownerResource", "ownerId", "namespace", "key", "type"}) f.add(key, m.get(key));
                        f.add("value", m.has("value") ? m.get("value") : com.google.gson.JsonNull.INSTANCE);
                        if (at < 0) {
                            f.addProperty("id", System.nanoTime());
                            fields.add(f);
                        }
                    }
                }
                return page(new JsonArray(), 1, 20);
            });
        }
    }

    /**
     * The customer's email (account type 0) and phone (1) subscriptions from its flags: 1 subscribed, 0 after a
     * cancel (a flag set through the app, with its time), 2 never subscribed.
     */
    static JsonArray subscriptions(JsonObject c) {
        JsonArray list = new JsonArray();
        String[][] kinds = {{"emailSubscribe", "email"}, {"mobileSubscribe", "phone"}};
        for (int type = 0; type < 2; type++) {
            String flag = kinds[type][0];
            JsonObject sub = new JsonObject();
            sub.addProperty("subscribeAccountType", type);
            long set = StandInData.num(c, flag + "Flag", 0);
            sub.addProperty("subscribeStatus", set == 1 ? 1 : c.has(flag + "Time") ? 0 : 2);
            sub.addProperty("subscribeAccount", StandInData.str(c, kinds[type][1]));
            sub.addProperty("updateTime", StandInData.num(c, flag + "Time", StandInData.num(c, "createdAt", 0)));
            list.add(sub);
        }
        return list;
    }

    /** HighlightVo entries of the named fields of o that contain q (case-insensitive), the match wrapped in SLem. */
    static JsonArray highlights(JsonObject o, String q, String... fields) {
        JsonArray out = new JsonArray();
        String lq = q.toLowerCase(Locale.ROOT);
        for (String field : fields) {
            String value = StandInData.str(o, field);
            int at = value.toLowerCase(Locale.ROOT).indexOf(lq);
            if (at < 0) continue;
            JsonObject h = new JsonObject();
            h.addProperty("field", field);
            JsonArray content = new JsonArray();
            content.add(value.substring(0, at) + "<SLem>" + value.substring(at, at + q.length()) + "</SLem>" + value.substring(at + q.length()));
            h.add("content", content);
            out.add(h);
        }
        return out;
    }

    private static JsonObject result(String type, String id, JsonArray highlight, String infoKey, JsonObject info) {
        JsonObject r = new JsonObject();
        r.addProperty("type", type);
        r.addProperty("id", id);
        r.add("highlight", highlight);
        r.add(infoKey, info);
        return r;
    }


    /** The customer uid of the current shop. */
    /** The shop's chat (conversation) whose visitor has that third-party id; null for none or an empty id. */
    /** Appends a remark log (what listRemarkLog lists) of text to customer c; the caller holds the data's lock. */
    static void addRemarkLog(JsonObject c, String text) {
        long now = System.currentTimeMillis();
        JsonObject r = new JsonObject();
        r.addProperty("actionType", 1);
        r.addProperty("actionTime", now);
        r.addProperty("createTime", now);
        r.addProperty("actionValue", text);
        r.addProperty("createBy", "");
        r.addProperty("updateBy", "");
        r.addProperty("userIdType", 0);
        r.addProperty("storeId", StandInData.str(c, "shopId"));
        r.addProperty("userId", StandInData.str(c, "id"));
        StandInServer.members(c, "remarks").add(r);
    }

    static JsonObject chatOf(StandInServer s, StandInServer.Call call, String thirdId) throws StandInServer.ApiError {
        String shopId = StandInData.str(s.requireShop(call), "id");
        for (JsonObject c : s.getData().ofShop("conversations", shopId)) {
            if (!thirdId.isEmpty() && thirdId.equals(StandInData.str(c, "thirdUserId"))) return c;
        }
        return null;
    }

    /**
     * The profile that the request's thirdId asks for when it is a chat's visitor: the visitor as
     * thirdUserInfo, with the customer the chat is bound to (its userId) as userInfo, or no userInfo
     * when unbound; null when no chat of the shop has that visitor.
     */
    static JsonObject visitorProfile(StandInServer s, StandInServer.Call call) throws StandInServer.ApiError {
        JsonObject chat = chatOf(s, call, StandInData.str(call.body, "thirdId"));
        if (chat == null) return null;
        String uid = StandInData.str(chat, "userId");
        JsonObject customer = uid.isEmpty() ? null : customer(s, call, uid);
        synchronized (s.getData()) {
            JsonObject o = customer != null ? StandInServer.profile(customer) : new JsonObject();
            if (customer == null) o.add("addressList", new JsonArray());
            JsonObject third = new JsonObject();
            third.addProperty("thirdId", StandInData.str(chat, "thirdUserId"));
            third.addProperty("thirdApp", StandInData.str(call.body, "thirdApp"));
            third.addProperty("nickname", StandInData.str(chat, "name"));
            third.add("userTagList", new JsonArray());
            third.addProperty("banned", false);
            o.add("thirdUserInfo", third);
            return o;
        }
    }

    static JsonObject customer(StandInServer s, StandInServer.Call call, String uid) throws StandInServer.ApiError {
        String shopId = StandInData.str(s.requireShop(call), "id");
        for (JsonObject c : s.getData().ofShop("customers", shopId)) {
            if (!uid.isEmpty() && uid.equals(StandInData.str(c, "id"))) return c;
        }
        throw new StandInServer.ApiError("USER_NOT_FOUND", "no such customer");
    }

    /** A PagedData page (pageNum from 1) of array. */
    static JsonObject page(JsonArray array, int pageNum, int pageSize) {
        pageNum = Math.max(1, pageNum);
        pageSize = Math.max(1, pageSize);
        JsonObject o = new JsonObject();
        o.addProperty("pageNum", pageNum);
        o.addProperty("pageSize", pageSize);
        o.addProperty("total", array.size());
        o.addProperty("lastPage", pageNum * pageSize >= array.size());
        o.add("list", StandInServer.slice(array, (pageNum - 1) * pageSize, pageSize));
        return o;
    }


    /** The row member a sortBy value orders by. */
    private static String sortField(String sortBy) {
        switch (sortBy) {
            case "updateTime": return "updatedAt";
            case "totalSpent": return "totalSpent";
            case "ordersCount": return "ordersCount";
            case "firstOrderTime": return "firstOrderTime";
            case "lastOrderTime": return "lastOrderTime";
            default: return "createdAt";
        }
    }

    /** Whether customer c meets the filters given in cond (absent or null filters pass). */
    static boolean matches(JsonObject c, JsonObject cond) {
        String q = StandInData.str(cond, "queryParam").trim().toLowerCase(Locale.ROOT);
        if (!q.isEmpty()) {
            String text = (StandInData.str(c, "firstName") + " " + StandInData.str(c, "lastName") + " "
                    + StandInData.str(c, "email") + " " + StandInData.str(c, "phone")).toLowerCase(Locale.ROOT);
            if (!text.contains(q)) return false;
        }
        for (String key : new String[] {"state", "emailSubscribeFlag", "mobileSubscribeFlag", "acceptsMarketing", "language"}) {
            if (cond.has(key) && !cond.get(key).isJsonNull()
                    && !cond.get(key).getAsString().equals(StandInData.str(c, key))) return false;
        }
        if (cond.has("tagIds") && cond.get("tagIds").isJsonArray() && cond.getAsJsonArray("tagIds").size() > 0) {
            JsonArray tags = StandInServer.members(c.deepCopy(), "tags");
            for (JsonElement id : cond.getAsJsonArray("tagIds")) {
                if (StandInServer.indexOf(tags, "tagId", id.getAsString()) < 0) return false;
            }
        }
        return true;
    }

    /** A list row (ListCustomerBaseVo) of customer c, its order count and spend counted from the shop's orders. */
    static JsonObject row(StandInData data, JsonObject c) {
        JsonObject r = new JsonObject();
        for (String key : new String[] {"id", "email", "firstName", "lastName", "state", "emailSubscribeFlag",
                "mobileSubscribeFlag", "acceptsMarketing", "createdAt", "updatedAt", "tags"}) {
            if (c.has(key)) r.add(key, c.get(key).deepCopy());
        }
        String id = StandInData.str(c, "id");
        long count = 0;
        BigDecimal spent = BigDecimal.ZERO;
        long first = 0, last = 0;
        for (JsonObject order : data.ofShop("orders", StandInData.str(c, "shopId"))) {
            if (!id.equals(StandInData.str(order, "customerId"))) continue;
            count++;
            if (!StandInData.str(order, "totalPrice").isEmpty()) spent = spent.add(new BigDecimal(StandInData.str(order, "totalPrice")));
            long t = StandInData.num(order, "createTime", 0);
            if (first == 0 || t < first) first = t;
            if (t > last) last = t;
        }
        r.addProperty("ordersCount", count);
        r.addProperty("totalSpent", spent.movePointRight(2).longValue());
        r.addProperty("firstOrderTime", first);
        r.addProperty("lastOrderTime", last);
        JsonArray addresses = new JsonArray();
        if (c.has("addresses") && c.get("addresses").isJsonArray()) {
            for (JsonElement e : c.getAsJsonArray("addresses")) {
                JsonObject a = e.getAsJsonObject();
                JsonObject o = new JsonObject();
                o.addProperty("id", StandInData.str(a, "addressSeq"));
                o.addProperty("customerId", id);
                o.addProperty("address1", StandInData.str(a, "addr"));
                o.addProperty("city", StandInData.str(a, "city"));
                o.addProperty("province", StandInData.str(a, "province"));
                o.addProperty("country", StandInData.str(a, "country"));
                o.addProperty("countryCode", StandInData.str(a, "countryCodeStr"));
                o.addProperty("zip", StandInData.str(a, "zipCode"));
                o.addProperty("def", "true".equals(StandInData.str(a, "def")));
                addresses.add(o);
            }
        }
        r.add("addresses", addresses);
        return r;
    }
}
