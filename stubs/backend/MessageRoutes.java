// Stand-in back end (not the product's server): the message centre paths, added to StandInServer's.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * The message centre on the seed: "mcChannels" (the shop's channels: platform code, channelId,
 * channelName), "conversations" (a customer's chat on one channel: type = platform code,
 * thirdChannelId, its "messages" kept on the record), "mcSettings" (per shop: the quick "replies", the smart-reply switches and content "library")
 * "mcTemplates" (a WhatsApp number's approved templates) and the shop's "notices". Platform codes are the app's: 4 online store, 1 Facebook, 3 Instagram,
 * 6 WhatsApp, 8 Telegram, 11 Zalo. Message senderType 1 merchant, 2 customer, 3 system.
 */
final class MessageRoutes {
    private MessageRoutes() {
    }

    static void add(StandInServer s) {
        StandInData data = s.getData();
        // seeded message times given as "minutesAgo" lie that many minutes before the server's
        // start; a conversation seeded without an updateTime takes its newest message's time
        long start = System.currentTimeMillis();
        synchronized (data) {
            for (JsonElement e : data.array("conversations")) {
                JsonObject c = e.getAsJsonObject();
                for (JsonElement me : StandInServer.members(c, "messages")) {
                    JsonObject m = me.getAsJsonObject();
                    if (m.has("minutesAgo")) m.addProperty("createTime", start - num(m, "minutesAgo") * 60_000L);
                    m.remove("minutesAgo");
                }
                if (!c.has("updateTime")) c.addProperty("updateTime", newest(c, null));
            }
        }

        // the shop's channels among the platforms asked for, each with the unread count of its chats
        s.route("GET", "api/sc/mc/store/channels", call -> {
            String shopId = shopId(s, call);
            List<String> platforms = Arrays.asList(call.query.getOrDefault("platforms", "").split(","));
            JsonArray list = new JsonArray();
            synchronized (data) {
                for (JsonObject channel : data.ofShop("mcChannels", shopId)) {
                    String platform = StandInData.str(channel, "platform");
                    if (!platforms.contains(platform)) continue;
                    String channelId = StandInData.str(channel, "channelId");
                    int unread = 0;
                    for (JsonObject c : data.ofShop("conversations", shopId)) {
                        if (inChannel(c, platform, channelId)) unread += (int) num(c, "unreadCount");
                    }
                    JsonObject o = new JsonObject();
                    o.addProperty("platform", platform);
                    o.addProperty("channelId", channelId);
                    o.addProperty("channelName", StandInData.str(channel, "channelName"));
                    o.addProperty("channelPicUrl", "");
                    o.addProperty("unreadCount", unread);
                    list.add(o);
                }
            }
            return list;
        });
        // all unread customer messages of the shop
        s.route("GET", "api/sc/mc/dataOverview/unread", call -> {
            String shopId = shopId(s, call);
            int unread = 0;
            synchronized (data) {
                for (JsonObject c : data.ofShop("conversations", shopId)) unread += (int) num(c, "unreadCount");
            }
            return unread;
        });
        // the conversations of a channel, newest first: filtered by keyword (name or a message),
        // state, unread, membership, phone and assignee; paged by the last message time of the previous page
        s.route("POST", "api/sc/mc/conversation", call -> {
            String shopId = shopId(s, call);
            JsonObject f = call.body;
            String platform = StandInData.str(f, "channelType");
            List<String> channelIds = new ArrayList<>();
            if (f.has("thirdChannelIdList") && f.get("thirdChannelIdList").isJsonArray()) {
                for (JsonElement e : f.getAsJsonArray("thirdChannelIdList")) channelIds.add(e.getAsString());
            }
            String keyword = StandInData.str(f, "query").toLowerCase(Locale.ROOT);
            String state = StandInData.str(f, "state");
            // the app sends its lastMessageCreateTime under the name "lastMessageTime"
            long cursor = f.has("lastMessageTime") && !f.get("lastMessageTime").isJsonNull()
                    ? f.get("lastMessageTime").getAsLong() : Long.MAX_VALUE;
            // "user_info" searches the customers' names, the other searches also the messages
            boolean namesOnly = "user_info".equals(StandInData.str(f, "searchType"));
            int pageSize = Math.max(1, (int) num(f, "pageSize", 20));
            List<JsonObject> found = new ArrayList<>();
            synchronized (data) {
                for (JsonObject c : data.ofShop("conversations", shopId)) {
                    if (!platform.isEmpty() && !platform.equals(StandInData.str(c, "type"))) continue;
                    if (!channelIds.isEmpty() && !channelIds.contains("") && !channelIds.contains(StandInData.str(c, "thirdChannelId"))) continue;
                    // the filter's "read" and "unread" are by the chat's unread count, the others by its state
                    if ("read".equals(state) || "unread".equals(state)) {
                        if ((num(c, "unreadCount") > 0) != "unread".equals(state)) continue;
                    } else if (!state.isEmpty() && !state.equals(StandInData.str(c, "state"))) continue;
                    // "member": the chat's customer has an account; "withPhone": that account has a phone
                    JsonObject customer = null;
                    for (JsonObject u : data.ofShop("customers", shopId)) {
                        if (!StandInData.str(c, "userId").isEmpty() && StandInData.str(c, "userId").equals(StandInData.str(u, "id"))) customer = u;
                    }
                    if (f.has("member") && !f.get("member").isJsonNull() && f.get("member").getAsBoolean() != (customer != null)) continue;
                    if (f.has("withPhone") && !f.get("withPhone").isJsonNull()
                            && f.get("withPhone").getAsBoolean() != (customer != null && !StandInData.str(customer, "phone").isEmpty())) continue;
                    // "assignStaffId": the chats given to that staff member (0: to no one)
                    if (f.has("assignStaffId") && !f.get("assignStaffId").isJsonNull()
                            && !StandInData.str(f, "assignStaffId").equals(c.has("assignStaffId") ? StandInData.str(c, "assignStaffId") : "0")) continue;
                    if (num(c, "updateTime") >= cursor) continue;
                    if (!keyword.isEmpty() && !matches(c, keyword, namesOnly)) continue;
                    found.add(c);
                }
                found.sort((a, b) -> Long.compare(num(b, "updateTime"), num(a, "updateTime")));
                JsonArray list = new JsonArray();
                for (int i = 0; i < found.size() && i < pageSize; i++) list.add(conversation(found.get(i), namesOnly ? "" : keyword));
                JsonObject page = new JsonObject();
                page.addProperty("lastPage", found.size() <= pageSize);
                page.addProperty("pageNum", 1);
                page.addProperty("pageSize", pageSize);
                page.addProperty("total", found.size());
                JsonObject o = new JsonObject();
                o.add("list", list);
                o.add("unreadList", new JsonArray());
                o.add("pageInfo", page);
                o.add("queryContext", JsonNull.INSTANCE);
                return o;
            }
        });
        s.route("GET", "api/sc/mc/conversation/inbox", call -> {
            String shopId = shopId(s, call);
            JsonArray list = new JsonArray();
            synchronized (data) {
                for (JsonObject c : data.ofShop("conversations", shopId)) {
                    if ("4".equals(StandInData.str(c, "type"))) list.add(conversation(c));
                }
            }
            JsonObject o = new JsonObject();
            o.add("list", list);
            return o;
        });
        s.route("GET", "api/sc/mc/conversation/{id}", call -> {
            JsonObject c = requireConversation(s, call, call.groups.get(0));
            synchronized (data) {
                return conversation(c);
            }
        });
        s.route("PUT", "api/sc/mc/conversation/{id}/read", call -> {
            JsonObject c = requireConversation(s, call, call.groups.get(0));
            synchronized (data) {
                c.addProperty("unreadCount", 0);
            }
            return true;
        });
        // batch read / unread: {conversationIds: [..]}
        s.route("PUT", "api/sc/mc/conversation/read", call -> markAll(s, call, 0));
        s.route("PUT", "api/sc/mc/conversation/unread", call -> markAll(s, call, 1));
        s.route("PUT", "api/sc/mc/conversation/{id}/state", call -> {
            JsonObject c = requireConversation(s, call, call.groups.get(0));
            String state = StandInData.str(call.body, "state");
            if (!state.equals("default") && !state.equals("follow_up")) {
                throw new StandInServer.ApiError("PARAM_ERROR", "unknown state: " + state);
            }
            synchronized (data) {
                c.addProperty("state", state);
            }
            return "ok";
        });
        // a page of messages before (up) or after (down) createTime, newest first
        s.route("GET", "api/sc/mc/message/{id}", call -> {
            JsonObject c = requireConversation(s, call, call.groups.get(0));
            boolean down = "down".equals(call.query.get("searchType"));
            long time = parseLong(call.query.get("createTime"), down ? 0 : Long.MAX_VALUE);
            int pageSize = Math.max(1, (int) parseLong(call.query.get("pageSize"), 20));
            List<JsonObject> found = new ArrayList<>();
            synchronized (data) {
                for (JsonElement e : StandInServer.members(c, "messages")) {
                    JsonObject m = e.getAsJsonObject();
                    long t = num(m, "createTime");
                    if (down ? t > time : t <= time) found.add(m);
                }
                found.sort((a, b) -> Long.compare(num(b, "createTime"), num(a, "createTime")));
                if (down && found.size() > pageSize) found = found.subList(found.size() - pageSize, found.size());
                JsonArray list = new JsonArray();
                for (int i = 0; i < found.size() && i < pageSize; i++) list.add(message(c, found.get(i)));
                JsonObject o = new JsonObject();
                o.add("list", list);
                o.add("mcConversationAdList", new JsonArray());
                o.addProperty("conversationExpireTimestamp", windowEnd(c));
                return o;
            }
        });
        // the merchant sends a message: stored on the conversation, which it becomes the last of
        s.route("POST", "api/sc/mc/message", call -> {
            JsonObject c = requireConversation(s, call, StandInData.str(call.body, "conversationId"));
            String type = StandInData.str(call.body, "messageType");
            String content = StandInData.str(call.body, "content");
            if (content.trim().isEmpty() && StandInData.str(call.body, "contentAttachmentUrl").isEmpty()) {
                throw new StandInServer.ApiError("MESSAGE_EMPTY", "the message is empty");
            }
            synchronized (data) {
                JsonArray messages = StandInServer.members(c, "messages");
                long now = Math.max(System.currentTimeMillis(), num(c, "updateTime") + 1);
                // a message sent again (its clientSeq already stored, as a resend sends it) goes
                // out now in place of the one that failed
                String clientSeq = StandInData.str(call.body, "clientSeq");
                int sent = clientSeq.isEmpty() ? -1 : StandInServer.indexOf(messages, "clientSeq", clientSeq);
                JsonObject m = sent >= 0 ? messages.get(sent).getAsJsonObject() : new JsonObject();
                if (sent < 0) {
                    m.addProperty("id", String.valueOf(nextMessageId(data, StandInData.str(c, "shopId"))));
                    m.addProperty("senderType", "1");
                    m.addProperty("content", content);
                    m.addProperty("contentAttachmentUrl", StandInData.str(call.body, "contentAttachmentUrl"));
                    m.addProperty("clientSeq", clientSeq);
                    m.addProperty("messageType", type.isEmpty() ? "1" : type);
                    m.addProperty("quoteMessageId", StandInData.str(call.body, "quoteMessageId"));
                    messages.add(m);
                }
                m.addProperty("sendStatus", 1);
                m.addProperty("createTime", now);
                c.addProperty("updateTime", now);
                return message(c, m);
            }
        });
        // the merchant sends a template (a product or discount card): its answer's text is stored
        // as the conversation's last message, with the answer it was built from
        s.route("POST", "api/sc/mc/message/template", call -> {
            JsonObject c = requireConversation(s, call, StandInData.str(call.body, "conversationId"));
            JsonObject answer = call.body.has("answer") && call.body.get("answer").isJsonObject() ? call.body.getAsJsonObject("answer") : new JsonObject();
            if (StandInData.str(answer, "content").trim().isEmpty()) throw new StandInServer.ApiError("MESSAGE_EMPTY", "the message is empty");
            synchronized (data) {
                long now = Math.max(System.currentTimeMillis(), num(c, "updateTime") + 1);
                JsonObject m = new JsonObject();
                m.addProperty("id", String.valueOf(nextMessageId(data, StandInData.str(c, "shopId"))));
                m.addProperty("senderType", "1");
                m.addProperty("content", StandInData.str(answer, "content"));
                m.addProperty("messageType", StandInData.str(call.body, "messageType").isEmpty() ? "5" : StandInData.str(call.body, "messageType"));
                m.addProperty("clientSeq", StandInData.str(call.body, "clientSeq"));
                m.add("answer", answer.deepCopy());
                m.addProperty("sendStatus", 1);
                m.addProperty("createTime", now);
                StandInServer.members(c, "messages").add(m);
                c.addProperty("updateTime", now);
                return message(c, m);
            }
        });
        // a discount code sent as a scene message: stored as the merchant's message of the type
        // asked for (5: a button template with the discount's title, text and code, its button the
        // discount's link; 1, the online store's: the same as text), with the code it carries
        s.route("POST", "api/sc/mc/message/scene/discountCode", call -> {
            JsonObject c = requireConversation(s, call, StandInData.str(call.body, "conversationId"));
            String code = StandInData.str(call.body, "discountCode");
            String url = StandInData.str(call.body, "url");
            if (code.trim().isEmpty() || url.trim().isEmpty()) throw new StandInServer.ApiError("PARAM_ILLEGAL", "the discount has no code or link");
            List<String> lines = new ArrayList<>();
            for (String line : new String[]{StandInData.str(call.body, "title"), StandInData.str(call.body, "content"), code}) {
                if (!line.trim().isEmpty()) lines.add(line);
            }
            String text = String.join("\n", lines);
            String type = "1".equals(StandInData.str(call.body, "messageType")) ? "1" : "5";
            String content;
            if ("1".equals(type)) {
                content = text + "\n" + url;
            } else {
                JsonObject button = new JsonObject();
                button.addProperty("type", "web_url");
                button.addProperty("url", url);
                button.addProperty("title", code);
                JsonArray buttons = new JsonArray();
                buttons.add(button);
                JsonObject payload = new JsonObject();
                payload.addProperty("template_type", "button");
                payload.addProperty("text", text);
                payload.add("buttons", buttons);
                content = template(payload).toString();
            }
            synchronized (data) {
                long now = Math.max(System.currentTimeMillis(), num(c, "updateTime") + 1);
                JsonObject m = new JsonObject();
                m.addProperty("id", String.valueOf(nextMessageId(data, StandInData.str(c, "shopId"))));
                m.addProperty("senderType", "1");
                m.addProperty("messageType", type);
                m.addProperty("content", content);
                m.addProperty("discountCode", code);
                m.addProperty("sendStatus", 1);
                m.addProperty("createTime", now);
                StandInServer.members(c, "messages").add(m);
                c.addProperty("updateTime", now);
                return message(c, m);
            }
        });
        // messages of a scene (the guest page's sign-up invitation): each stored on the conversation
        // as the merchant's; a guest already merged into a customer (mergedStatus 1) takes none
        s.route("POST", "api/sc/mc/message/scene/aggregation", call -> {
            JsonObject c = requireConversation(s, call, StandInData.str(call.body, "conversationId"));
            synchronized (data) {
                if (num(c, "mergedStatus") == 1) throw new StandInServer.ApiError("SCM-134195-B0106", "the guest has been merged");
                for (JsonElement e : StandInServer.members(call.body, "messageList")) {
                    JsonObject common = e.getAsJsonObject().getAsJsonObject("commonMessage");
                    if (common == null || StandInData.str(common, "content").trim().isEmpty()) throw new StandInServer.ApiError("MESSAGE_EMPTY", "the message is empty");
                    long now = Math.max(System.currentTimeMillis(), num(c, "updateTime") + 1);
                    JsonObject m = new JsonObject();
                    m.addProperty("id", String.valueOf(nextMessageId(data, StandInData.str(c, "shopId"))));
                    m.addProperty("senderType", "1");
                    m.addProperty("content", StandInData.str(common, "content"));
                    m.addProperty("messageType", StandInData.str(common, "messageType").isEmpty() ? "1" : StandInData.str(common, "messageType"));
                    m.addProperty("clientSeq", StandInData.str(call.body, "clientSeq"));
                    m.addProperty("sendStatus", 1);
                    m.addProperty("createTime", now);
                    StandInServer.members(c, "messages").add(m);
                    c.addProperty("updateTime", now);
                }
            }
            return JsonNull.INSTANCE;
        });
        // the shop's product catalogs ("mcCatalogs": title, image, productIds) whose title holds the
        // search text, a page of them, each with its product count
        s.route("GET", "api/sc/mc/catalog/page", call -> {
            String shopId = shopId(s, call);
            String search = call.query.getOrDefault("searchContent", "").toLowerCase(Locale.ROOT);
            JsonArray found = new JsonArray();
            synchronized (data) {
                for (JsonObject c : data.ofShop("mcCatalogs", shopId)) {
                    if (!StandInData.str(c, "title").toLowerCase(Locale.ROOT).contains(search)) continue;
                    JsonObject o = new JsonObject();
                    o.addProperty("id", StandInData.str(c, "id"));
                    o.addProperty("title", StandInData.str(c, "title"));
                    o.addProperty("image", StandInData.str(c, "image"));
                    o.addProperty("productTotal", String.valueOf(StandInServer.members(c, "productIds").size()));
                    found.add(o);
                }
            }
            return CustomerRoutes.page(found, Integer.parseInt(call.query.getOrDefault("pageNum", "1")),
                    Integer.parseInt(call.query.getOrDefault("pageSize", "20")));
        });
        // a new catalog of the shop: its title and the products picked for it
        s.route("POST", "api/sc/mc/catalog", call -> {
            String shopId = shopId(s, call);
            String title = StandInData.str(call.body, "title").trim();
            if (title.isEmpty()) throw new StandInServer.ApiError("PARAM_ILLEGAL", "the catalog has no name");
            synchronized (data) {
                long id = 9001;
                for (JsonElement e : data.array("mcCatalogs")) id = Math.max(id, parseLong(StandInData.str(e.getAsJsonObject(), "id").substring(1), 0) + 1);
                JsonObject c = new JsonObject();
                c.addProperty("id", "C" + id);
                c.addProperty("shopId", shopId);
                c.addProperty("title", title);
                c.addProperty("image", "");
                c.add("productIds", catalogProducts(data, shopId, call.body));
                data.add("mcCatalogs", c);
                return StandInData.str(c, "id");
            }
        });
        // a catalog with its products as the shop holds them (price in cents)
        s.route("GET", "api/sc/mc/catalog/{id}", call -> {
            String shopId = shopId(s, call);
            synchronized (data) {
                JsonObject c = requireCatalog(data, shopId, call.groups.get(0));
                JsonArray products = new JsonArray();
                for (JsonElement id : StandInServer.members(c, "productIds")) {
                    for (JsonObject p : data.ofShop("products", shopId)) {
                        if (!StandInData.str(p, "spuSeq").equals(id.getAsString())) continue;
                        JsonObject o = new JsonObject();
                        o.addProperty("productId", StandInData.str(p, "spuSeq"));
                        o.addProperty("title", StandInData.str(p, "title"));
                        o.addProperty("image", "");
                        o.addProperty("price", String.valueOf(Math.round(Double.parseDouble(StandInData.str(p, "price").isEmpty() ? "0" : StandInData.str(p, "price")) * 100)));
                        o.addProperty("stock", num(p, "stock"));
                        o.addProperty("shelves", "ACTIVE".equals(StandInData.str(p, "status")));
                        o.addProperty("soldOut", num(p, "stock") <= 0);
                        products.add(o);
                    }
                }
                JsonObject o = new JsonObject();
                o.addProperty("id", StandInData.str(c, "id"));
                o.addProperty("title", StandInData.str(c, "title"));
                o.addProperty("image", StandInData.str(c, "image"));
                o.add("products", products);
                return o;
            }
        });
        s.route("PUT", "api/sc/mc/catalog/update", call -> {
            String shopId = shopId(s, call);
            String title = StandInData.str(call.body, "name").trim();
            if (title.isEmpty()) throw new StandInServer.ApiError("PARAM_ILLEGAL", "the catalog has no name");
            synchronized (data) {
                JsonObject c = requireCatalog(data, shopId, StandInData.str(call.body, "id"));
                c.addProperty("title", title);
                c.add("productIds", catalogProducts(data, shopId, call.body));
            }
            return true;
        });
        s.route("DELETE", "api/sc/mc/catalog", call -> {
            String shopId = shopId(s, call);
            synchronized (data) {
                data.remove("mcCatalogs", requireCatalog(data, shopId, StandInData.str(call.body, "id")));
            }
            return true;
        });
        // UploadHelper.uploadImage: the signed upload form of a file (its key under the business
        // type, by the file's MD5), then the form post of the file to that host, kept in UPLOADS
        s.route("POST", "api/signature/post/sign", call -> {
            shopId(s, call);
            JsonArray list = new JsonArray();
            for (JsonElement e : StandInServer.members(call.body, "fileInfos")) {
                JsonObject f = e.getAsJsonObject();
                String name = StandInData.str(f, "fileName");
                String key = StandInData.str(call.body, "businessType") + "/" + StandInData.str(f, "fileMd5")
                        + name.substring(Math.max(0, name.lastIndexOf('.')));
                JsonObject sign = new JsonObject();
                sign.addProperty("host", s.getBaseUrl() + "media/upload");
                // The sign route gives the same fixed policy, signature and accessId for every
                // file, where a signed form-post store gives a policy and a signature worked out
                // for each key.
                sign.addProperty("policy", "stand-in");
                sign.addProperty("signature", "stand-in");
                sign.addProperty("accessId", "stand-in");
                sign.addProperty("key", key);
                sign.addProperty("url", s.getBaseUrl() + "media/" + key);
                sign.addProperty("resourceId", "R" + StandInData.str(f, "fileMd5"));
                sign.addProperty("callBack", "");
                list.add(sign);
            }
            if (list.isEmpty()) throw new StandInServer.ApiError("PARAM_ILLEGAL", "no file to sign");
            return list;
        });
        // The upload host here keeps any file posted with a key and does not read the policy or
        // the signature from the sign route, unlike a signed form-post store, which refuses a post
        // whose signature does not match its policy.
        s.route("POST", "media/upload", call -> {
            java.util.Map<String, byte[]> form = multipart(call);
            String key = form.containsKey("key") ? new String(form.get("key"), java.nio.charset.StandardCharsets.UTF_8) : "";
            if (key.isEmpty() || !form.containsKey("file") || form.get("file").length == 0) {
                throw new StandInServer.ApiError("PARAM_ILLEGAL", "no key or no file");
            }
            UPLOADS.put(key, form.get("file"));
            return null;
        });
        // the uploaded file at its address (the sign's url: media/<business type>/<name>)
        s.route("GET", "media/{type}/{name}", call -> {
            byte[] file = UPLOADS.get(call.groups.get(0) + "/" + call.groups.get(1));
            if (file == null) throw new StandInServer.ApiError("NOT_FOUND", "no such file");
            return file;
        });
        s.route("GET", "api/sc/mc/switch/unreadFirst", call -> {
            shopId(s, call);
            return false;
        });
        // the message-centre privileges of the staff: those of the seed's privilege list
        s.route("GET", "api/sc/mc/privilege", call -> {
            shopId(s, call);
            JsonArray list = new JsonArray();
            for (String code : data.privileges()) {
                if (!code.equals("sl-admin-mc") && !code.startsWith("sl-mc-")) continue;
                JsonObject o = new JsonObject();
                o.addProperty("resourceCode", code);
                list.add(o);
            }
            return list;
        });
        // the shop's staff who can take a conversation (the merchant's e-mail is its account)
        s.route("GET", "api/sc/mc/staff", call -> {
            JsonArray list = new JsonArray();
            synchronized (data) {
                for (JsonElement e : StandInServer.members(s.requireShop(call), "staff")) {
                    JsonObject member = e.getAsJsonObject(), o = new JsonObject();
                    JsonObject merchant = data.merchantByUid(StandInData.str(member, "uid"));
                    o.addProperty("uid", StandInData.str(member, "uid"));
                    o.addProperty("nickname", StandInData.str(member, "nickname"));
                    o.addProperty("email", merchant != null ? StandInData.str(merchant, "account") : StandInData.str(member, "email"));
                    o.addProperty("roleType", num(member, "role"));
                    // the conversation filter reads the same list under these names
                    o.addProperty("staffId", StandInData.str(member, "uid"));
                    o.addProperty("staffName", StandInData.str(member, "nickname"));
                    o.addProperty("hasMcPrivilege", true);
                    list.add(o);
                }
            }
            return list;
        });
        // a conversation given to a staff member of the shop (staffId 0: to no one)
        s.route("PUT", "api/sc/mc/conversation/{id}/assign", call -> {
            JsonObject c = requireConversation(s, call, call.groups.get(0));
            String staffId = String.valueOf(num(call.body, "staffId"));
            synchronized (data) {
                if (!staffId.equals("0") && data.roleOf(s.requireShop(call), staffId) == null) {
                    throw new StandInServer.ApiError("STAFF_NOT_FOUND", "no such staff member");
                }
                c.addProperty("assignStaffId", staffId);
            }
            return true;
        });
        // a customer has opted in when they wrote to the shop on that channel
        s.route("GET", "api/sc/mc/optin/check", call -> {
            String shopId = shopId(s, call);
            String user = call.query.getOrDefault("thirdUserId", "");
            String channel = call.query.getOrDefault("thirdChannelId", "");
            synchronized (data) {
                for (JsonObject c : data.ofShop("conversations", shopId)) {
                    if (!user.equals(StandInData.str(c, "thirdUserId")) || !channel.equals(StandInData.str(c, "thirdChannelId"))) continue;
                    if (newest(c, "2") > 0) return true;
                }
            }
            return false;
        });
        // the shop's smart-reply switches, kept on its message-centre record
        s.route("GET", "api/sc/mc/advice/settings", call -> {
            JsonObject settings = settings(s, call);
            synchronized (data) {
                return settings.has("advice") ? settings.getAsJsonObject("advice").deepCopy() : new JsonObject();
            }
        });
        // the smart-reply switches saved: each flag the app sends replaces the stored one
        s.route("PUT", "api/sc/mc/advice/settings", call -> {
            JsonObject settings = settings(s, call);
            synchronized (data) {
                if (!settings.has("advice")) settings.add("advice", new JsonObject());
                JsonObject advice = settings.getAsJsonObject("advice");
                for (String flag : new String[] {"enable", "enableContentLibrary", "enableChatGpt"}) {
                    if (call.body.has(flag) && !call.body.get(flag).isJsonNull()) advice.addProperty(flag, call.body.get(flag).getAsBoolean());
                }
            }
            return null;
        });
        // smart-reply advice on a customer's message: the entries of the shop's content library ("library"
        // on its message-centre record) with a keyword the message holds, a page of them; none while the
        // advice or its content library is switched off
        s.route("POST", "api/sc/mc/advice/list", call -> {
            JsonObject settings = settings(s, call);
            String message = StandInData.str(call.body, "message").toLowerCase(Locale.ROOT);
            int pageNum = (int) Math.max(1, num(call.body, "pageNum")), pageSize = (int) Math.max(1, num(call.body, "pageSize", 3));
            JsonArray found = new JsonArray();
            synchronized (data) {
                JsonObject advice = settings.has("advice") ? settings.getAsJsonObject("advice") : new JsonObject();
                boolean on = num(advice, "enable") == 1 && num(advice, "enableContentLibrary") == 1;
                for (JsonElement e : on ? StandInServer.members(settings, "library") : new JsonArray()) {
                    JsonObject entry = e.getAsJsonObject();
                    for (JsonElement k : StandInServer.members(entry, "keywords")) {
                        if (!message.contains(k.getAsString().toLowerCase(Locale.ROOT))) continue;
                        JsonObject item = new JsonObject();
                        item.addProperty("adviceId", StandInData.str(entry, "id"));
                        item.addProperty("adviceDataSourceType", "CONTENT_LIBRARY");
                        item.addProperty("sendDirectly", false);
                        item.addProperty("messageType", StandInData.str(entry, "messageType"));
                        JsonObject answer = new JsonObject();
                        answer.addProperty("content", StandInData.str(entry, "content"));
                        item.add("content", answer);
                        found.add(item);
                        break;
                    }
                }
            }
            JsonObject page = new JsonObject();
            page.addProperty("conversationId", StandInData.str(call.body, "conversationId"));
            page.addProperty("pageNum", pageNum);
            page.addProperty("pageSize", pageSize);
            page.addProperty("hasMore", pageNum * pageSize < found.size());
            page.add("advices", StandInServer.slice(found, (pageNum - 1) * pageSize, pageSize));
            return page;
        });
        // the approved templates ("mcTemplates") of a WhatsApp number of the shop
        s.route("GET", "api/sc/mc/template", call -> {
            String channel = call.query.getOrDefault("thirdChannelId", "");
            JsonArray list = new JsonArray();
            synchronized (data) {
                for (JsonObject t : data.ofShop("mcTemplates", shopId(s, call))) {
                    if (channel.equals(StandInData.str(t, "thirdChannelId"))) list.add(t.deepCopy());
                }
            }
            return list;
        });
        // a template sent on a conversation: its components, the body's {{1}} filled with the
        // first body parameter and a URL button's {{1}} with its button parameter, stored as the
        // merchant's template message (type 5)
        s.route("POST", "api/sc/mc/template", call -> {
            JsonObject c = requireConversation(s, call, StandInData.str(call.body, "conversationId"));
            String name = StandInData.str(call.body, "templateName");
            String param = "";
            String urlParam = "";
            for (JsonElement e : StandInServer.members(call.body, "templateParams")) {
                boolean button = "button".equals(StandInData.str(e.getAsJsonObject(), "type"));
                for (JsonElement p : StandInServer.members(e.getAsJsonObject(), "parameters")) {
                    if (button) {
                        if (urlParam.isEmpty()) urlParam = StandInData.str(p.getAsJsonObject(), "text");
                    } else if (param.isEmpty()) {
                        param = StandInData.str(p.getAsJsonObject(), "text");
                    }
                }
            }
            synchronized (data) {
                JsonObject template = null;
                for (JsonObject t : data.ofShop("mcTemplates", StandInData.str(c, "shopId"))) {
                    if (name.equals(StandInData.str(t, "name")) && StandInData.str(c, "thirdChannelId").equals(StandInData.str(t, "thirdChannelId"))) template = t;
                }
                if (template == null) throw new StandInServer.ApiError("TEMPLATE_NOT_FOUND", "no such template: " + name);
                JsonArray components = template.getAsJsonArray("components").deepCopy();
                for (JsonElement e : components) {
                    JsonObject part = e.getAsJsonObject();
                    if ("BODY".equals(StandInData.str(part, "type"))) part.addProperty("text", StandInData.str(part, "text").replace("{{1}}", param));
                    for (JsonElement b : StandInServer.members(part, "buttons")) {
                        JsonObject link = b.getAsJsonObject();
                        if ("URL".equals(StandInData.str(link, "type"))) link.addProperty("url", StandInData.str(link, "url").replace("{{1}}", urlParam));
                    }
                }
                long now = Math.max(System.currentTimeMillis(), num(c, "updateTime") + 1);
                JsonObject m = new JsonObject();
                m.addProperty("id", String.valueOf(nextMessageId(data, StandInData.str(c, "shopId"))));
                m.addProperty("senderType", "1");
                m.addProperty("messageType", "5");
                m.addProperty("content", components.toString());
                m.addProperty("sendStatus", 1);
                m.addProperty("createTime", now);
                StandInServer.members(c, "messages").add(m);
                c.addProperty("updateTime", now);
            }
            return true;
        });

        // a catalog sent on a chat of a channel other than WhatsApp: stored as the merchant's
        // template message (type 5), a card with the catalog's title, image and link on the shop's
        // domain, greeting the customer by the name given; the answer is the stored message
        s.route("POST", "api/sc/mc/template/catalog", call -> {
            JsonObject c = requireConversation(s, call, StandInData.str(call.body, "conversationId"));
            String domain = StandInData.str(s.requireShop(call), "primaryDomain");
            synchronized (data) {
                JsonObject catalog = requireCatalog(data, StandInData.str(c, "shopId"), StandInData.str(call.body, "catalogId"));
                String name = StandInData.str(call.body, "userName").trim();
                JsonObject button = new JsonObject();
                button.addProperty("type", "web_url");
                button.addProperty("url", "https://" + domain + "/sc/catalog/" + StandInData.str(catalog, "id"));
                button.addProperty("title", "View catalog");
                JsonArray buttons = new JsonArray();
                buttons.add(button);
                JsonObject element = new JsonObject();
                element.addProperty("title", StandInData.str(catalog, "title"));
                element.addProperty("subtitle", (name.isEmpty() ? "Hi" : "Hi " + name) + ", here is our catalog.");
                element.addProperty("image_url", StandInData.str(catalog, "image"));
                element.add("buttons", buttons);
                JsonArray elements = new JsonArray();
                elements.add(element);
                JsonObject payload = new JsonObject();
                payload.addProperty("template_type", "generic");
                payload.add("elements", elements);
                long now = Math.max(System.currentTimeMillis(), num(c, "updateTime") + 1);
                JsonObject m = new JsonObject();
                m.addProperty("id", String.valueOf(nextMessageId(data, StandInData.str(c, "shopId"))));
                m.addProperty("senderType", "1");
                m.addProperty("messageType", "5");
                m.addProperty("content", template(payload).toString());
                m.addProperty("catalogId", StandInData.str(catalog, "id"));
                m.addProperty("sendStatus", 1);
                m.addProperty("createTime", now);
                StandInServer.members(c, "messages").add(m);
                c.addProperty("updateTime", now);
                return message(c, m);
            }
        });

        // quick replies of the shop (type MESSAGE...), pinned first, newest first
        s.route("GET", "api/sc/mc/replies", call -> {
            JsonObject settings = settings(s, call);
            String type = call.query.getOrDefault("type", "");
            List<JsonObject> found = new ArrayList<>();
            synchronized (data) {
                for (JsonElement e : StandInServer.members(settings, "replies")) {
                    JsonObject r = e.getAsJsonObject();
                    if (type.isEmpty() || type.equals(StandInData.str(r, "type"))) found.add(r);
                }
                found.sort((a, b) -> num(a, "priority") != num(b, "priority")
                        ? Long.compare(num(b, "priority"), num(a, "priority"))
                        : Long.compare(num(b, "updateTime"), num(a, "updateTime")));
                JsonArray list = new JsonArray();
                for (JsonObject r : found) list.add(r.deepCopy());
                return list;
            }
        });
        s.route("POST", "api/sc/mc/replies", call -> {
            JsonObject settings = settings(s, call);
            requireReplyFields(call.body);
            synchronized (data) {
                JsonArray replies = StandInServer.members(settings, "replies");
                long id = 1;
                for (JsonElement e : replies) id = Math.max(id, num(e.getAsJsonObject(), "id") + 1);
                long now = System.currentTimeMillis();
                JsonObject r = new JsonObject();
                r.addProperty("id", id);
                r.addProperty("type", StandInData.str(call.body, "type").isEmpty() ? "MESSAGE" : StandInData.str(call.body, "type"));
                r.addProperty("title", StandInData.str(call.body, "title"));
                r.addProperty("content", StandInData.str(call.body, "content"));
                r.addProperty("general", "true".equals(StandInData.str(call.body, "general")));
                r.addProperty("creator", "me");
                r.addProperty("createTime", now);
                r.addProperty("updateTime", now);
                r.addProperty("priority", num(call.body, "priority"));
                replies.add(r);
                return r.deepCopy();
            }
        });
        s.route("PUT", "api/sc/mc/replies", call -> {
            JsonObject settings = settings(s, call);
            requireReplyFields(call.body);
            synchronized (data) {
                JsonObject r = requireReply(settings, StandInData.str(call.body, "id"));
                r.addProperty("title", StandInData.str(call.body, "title"));
                r.addProperty("content", StandInData.str(call.body, "content"));
                r.addProperty("general", "true".equals(StandInData.str(call.body, "general")));
                if (call.body.has("priority")) r.addProperty("priority", num(call.body, "priority"));
                r.addProperty("updateTime", System.currentTimeMillis());
                return r.deepCopy();
            }
        });
        s.route("PUT", "api/sc/mc/replies/tops", call -> {
            JsonObject settings = settings(s, call);
            boolean top = "true".equals(StandInData.str(call.body, "top"));
            synchronized (data) {
                for (JsonElement id : StandInServer.members(call.body, "ids")) {
                    requireReply(settings, id.getAsString()).addProperty("priority", top ? 1 : 0);
                }
            }
            return "ok";
        });
        s.route("DELETE", "api/sc/mc/replies/{id}", call -> {
            JsonObject settings = settings(s, call);
            synchronized (data) {
                JsonArray replies = StandInServer.members(settings, "replies");
                int i = StandInServer.indexOf(replies, "id", call.groups.get(0));
                if (i < 0) throw new StandInServer.ApiError("REPLY_NOT_FOUND", "no such quick reply");
                replies.remove(i);
            }
            return true;
        });

        // the shop's notices of a type ("" for all), newest first, paged from pageNum 1
        s.route("GET", "api/app/notice", call -> {
            String shopId = shopId(s, call);
            String type = call.query.getOrDefault("type", "");
            int pageNum = Math.max(1, (int) parseLong(call.query.get("pageNum"), 1));
            int pageSize = Math.max(1, (int) parseLong(call.query.get("pageSize"), 20));
            JsonArray all = new JsonArray();
            synchronized (data) {
                for (JsonObject n : data.ofShop("notices", shopId)) {
                    if (!type.isEmpty() && !type.equalsIgnoreCase(StandInData.str(n, "type"))) continue;
                    JsonObject o = new JsonObject();
                    o.addProperty("id", noticeId(n));
                    o.addProperty("type", StandInData.str(n, "type"));
                    o.addProperty("title", StandInData.str(n, "title"));
                    o.addProperty("content", StandInData.str(n, "content"));
                    o.addProperty("state", "true".equals(StandInData.str(n, "read")));
                    // a seeded notice's "daysAgo" dates it that many days before now
                    long time = n.has("daysAgo") ? System.currentTimeMillis() - num(n, "daysAgo") * 86_400_000L : num(n, "createTime");
                    o.addProperty("createTime", time);
                    o.addProperty("updateTime", time);
                    o.addProperty("img", "");
                    o.addProperty("link", StandInData.str(n, "link"));
                    all.add(o);
                }
            }
            JsonObject page = new JsonObject();
            page.addProperty("pageNum", pageNum);
            page.addProperty("pageSize", pageSize);
            page.addProperty("total", all.size());
            page.addProperty("lastPage", pageNum * pageSize >= all.size());
            page.add("list", StandInServer.slice(all, (pageNum - 1) * pageSize, pageSize));
            return page;
        });
        // marks notices read: {id} (a tapped notice), {ids: [..]} or, without either, all of {type} ("" for all)
        s.route("PUT", "api/app/notice/read", call -> {
            String shopId = shopId(s, call);
            List<String> ids = new ArrayList<>();
            if (call.body.has("id")) ids.add(StandInData.str(call.body, "id"));
            for (JsonElement e : StandInServer.members(call.body, "ids")) ids.add(e.getAsString());
            String type = StandInData.str(call.body, "type");
            synchronized (data) {
                for (JsonObject n : data.ofShop("notices", shopId)) {
                    boolean hit = ids.isEmpty()
                            ? type.isEmpty() || type.equalsIgnoreCase(StandInData.str(n, "type"))
                            : ids.contains(String.valueOf(noticeId(n)));
                    if (hit) n.addProperty("read", true);
                }
            }
            return null;
        });
        // the notice switches of the shop ("noticeSettings"): read as booleans, saved as 1 / 0
        s.route("GET", "api/app/notice/setting", call -> {
            JsonObject o = new JsonObject();
            synchronized (data) {
                JsonObject switches = noticeSettings(s, call).deepCopy();
                switches.remove("shopId");
                o.add("noticeSetting", switches);
            }
            return o;
        });
        s.route("PUT", "api/app/notice/setting", call -> {
            JsonObject stored = noticeSettings(s, call);
            JsonObject sent = call.body.has("noticeSetting") && call.body.get("noticeSetting").isJsonObject()
                    ? call.body.getAsJsonObject("noticeSetting") : new JsonObject();
            synchronized (data) {
                for (String key : sent.keySet()) {
                    if (key.equals("shopId")) continue;
                    stored.addProperty(key, num(sent, key) == 1);
                }
            }
            return null;
        });
        s.route("POST", "api/app/notice/login", call -> {
            shopId(s, call);
            return null;
        });
        // the chat's discount picker: the shop's code discounts not yet expired (status 0 to take
        // effect, 1 in effect) whose code or name holds promotionCodeName, of the asked benefit
        // types, newest first, paged
        s.route("POST", "api/bff-app/sale/activity/discount_aggr/list_effective", call -> {
            String name = StandInData.str(call.body, "promotionCodeName").toLowerCase(Locale.ROOT);
            List<String> types = new ArrayList<>();
            for (JsonElement e : StandInServer.members(call.body, "benefitTypes")) types.add(e.getAsString());
            List<JsonObject> found = new ArrayList<>();
            synchronized (data) {
                for (JsonObject d : data.ofShop("discounts", shopId(s, call))) {
                    if (num(d, "applyType") != 1 || num(d, "activityStatus") > 1) continue;
                    if (!types.isEmpty() && !types.contains(StandInData.str(d, "benefitType"))) continue;
                    String text = (StandInData.str(d, "defaultActivityName") + " " + StandInData.str(d, "promotionCodes")).toLowerCase(Locale.ROOT);
                    if (!name.isEmpty() && !text.contains(name)) continue;
                    JsonObject row = d.deepCopy();
                    row.addProperty("activityName", StandInData.str(d, "defaultActivityName"));
                    JsonArray codes = new JsonArray();
                    for (String code : StandInData.str(d, "promotionCodes").split(",")) if (!code.isEmpty()) codes.add(code);
                    row.add("promotionCodes", codes);
                    found.add(row);
                }
            }
            found.sort((a, b) -> Long.compare(num(b, "createTime"), num(a, "createTime")));
            JsonArray all = new JsonArray();
            found.forEach(all::add);
            JsonObject page = CustomerRoutes.page(all, (int) num(call.body, "pageNum"), call.body.has("pageSize") ? (int) num(call.body, "pageSize") : 20);
            page.add("dataList", page.remove("list"));
            return page;
        });
    }

    // ---- helpers ----

    /** Files posted to the media upload host, by key. */
    static final java.util.Map<String, byte[]> UPLOADS = new java.util.concurrent.ConcurrentHashMap<>();

    /** The parts of a multipart/form-data body, by field name. */
    private static java.util.Map<String, byte[]> multipart(StandInServer.Call call) {
        java.util.Map<String, byte[]> parts = new java.util.HashMap<>();
        String type = String.valueOf(call.header("Content-Type"));
        int b = type.indexOf("boundary=");
        if (b < 0) return parts;
        String text = new String(call.raw, java.nio.charset.StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + type.substring(b + 9).replace("\"", ""))) {
            int head = part.indexOf("\r\n\r\n");
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(part);
            if (head < 0 || !name.find() || name.start() > head) continue;
            String value = part.substring(head + 4, Math.max(head + 4, part.length() - 2));
            parts.put(name.group(1), value.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1));
        }
        return parts;
    }

    private static String shopId(StandInServer s, StandInServer.Call call) throws StandInServer.ApiError {
        return StandInData.str(s.requireShop(call), "id");
    }

    private static JsonObject requireCatalog(StandInData data, String shopId, String id) throws StandInServer.ApiError {
        for (JsonObject c : data.ofShop("mcCatalogs", shopId)) {
            if (StandInData.str(c, "id").equals(id)) return c;
        }
        throw new StandInServer.ApiError("CATALOG_NOT_FOUND", "no such catalog");
    }

    /** The request's productIds, each a product of the shop, in the order given. */
    private static JsonArray catalogProducts(StandInData data, String shopId, JsonObject body) throws StandInServer.ApiError {
        JsonArray ids = new JsonArray();
        for (JsonElement e : StandInServer.members(body, "productIds")) {
            String id = e.getAsString();
            boolean known = false;
            for (JsonObject p : data.ofShop("products", shopId)) known |= StandInData.str(p, "spuSeq").equals(id);
            if (!known) throw new StandInServer.ApiError("PRODUCT_NOT_FOUND", "no such product: " + id);
            if (!ids.contains(e)) ids.add(id);
        }
        return ids;
    }

    private static JsonObject requireConversation(StandInServer s, StandInServer.Call call, String id) throws StandInServer.ApiError {
        String shopId = shopId(s, call);
        for (JsonObject c : s.getData().ofShop("conversations", shopId)) {
            if (StandInData.str(c, "id").equals(id)) return c;
        }
        throw new StandInServer.ApiError("CONVERSATION_NOT_FOUND", "no such conversation");
    }

    /** The shop's message-centre record ("mcSettings"), which holds its quick replies. */
    private static JsonObject settings(StandInServer s, StandInServer.Call call) throws StandInServer.ApiError {
        List<JsonObject> found = s.getData().ofShop("mcSettings", shopId(s, call));
        if (found.isEmpty()) throw new StandInServer.ApiError("STORE_NOT_FOUND", "the shop has no message centre");
        return found.get(0);
    }

    /** The shop's notice switches ("noticeSettings"). */
    private static JsonObject noticeSettings(StandInServer s, StandInServer.Call call) throws StandInServer.ApiError {
        List<JsonObject> found = s.getData().ofShop("noticeSettings", shopId(s, call));
        if (found.isEmpty()) throw new StandInServer.ApiError("STORE_NOT_FOUND", "the shop has no notice settings");
        return found.get(0);
    }

    private static void requireReplyFields(JsonObject body) throws StandInServer.ApiError {
        if (StandInData.str(body, "title").trim().isEmpty() || StandInData.str(body, "content").trim().isEmpty()) {
            throw new StandInServer.ApiError("PARAM_ERROR", "title and content are required");
        }
    }

    private static JsonObject requireReply(JsonObject settings, String id) throws StandInServer.ApiError {
        JsonArray replies = StandInServer.members(settings, "replies");
        int i = StandInServer.indexOf(replies, "id", id);
        if (i < 0) throw new StandInServer.ApiError("REPLY_NOT_FOUND", "no such quick reply");
        return replies.get(i).getAsJsonObject();
    }

    private static Object markAll(StandInServer s, StandInServer.Call call, int unread) throws StandInServer.ApiError {
        for (JsonElement id : StandInServer.members(call.body, "conversationIds")) {
            JsonObject c = requireConversation(s, call, id.getAsString());
            synchronized (s.getData()) {
                c.addProperty("unreadCount", unread == 0 ? 0 : Math.max(1, num(c, "unreadCount")));
            }
        }
        return "ok";
    }

    private static boolean inChannel(JsonObject c, String platform, String channelId) {
        return platform.equals(StandInData.str(c, "type"))
                && (channelId.isEmpty() || channelId.equals(StandInData.str(c, "thirdChannelId")));
    }

    private static boolean matches(JsonObject c, String keyword, boolean namesOnly) {
        if (StandInData.str(c, "name").toLowerCase(Locale.ROOT).contains(keyword)) return true;
        if (namesOnly) return false;
        for (JsonElement e : StandInServer.members(c, "messages")) {
            if (StandInData.str(e.getAsJsonObject(), "content").toLowerCase(Locale.ROOT).contains(keyword)) return true;
        }
        return false;
    }

    /** ConversationItem of a conversation record: its customer and last message. */
    private static JsonObject conversation(JsonObject c) {
        return conversation(c, "");
    }

    /**
     * ConversationItem of a conversation record; with a [keyword], its last message is the newest
     * message that holds it (the hit of a chat-history search), when one does.
     */
    private static JsonObject conversation(JsonObject c, String keyword) {
        JsonObject o = new JsonObject();
        o.addProperty("id", StandInData.str(c, "id"));
        o.addProperty("unreadCount", num(c, "unreadCount"));
        o.addProperty("type", StandInData.str(c, "type"));
        o.addProperty("thirdChannelId", StandInData.str(c, "thirdChannelId"));
        o.addProperty("updateTime", num(c, "updateTime"));
        o.addProperty("createTime", num(c, "createTime", num(c, "updateTime")));
        o.addProperty("userId", StandInData.str(c, "userId"));
        o.addProperty("thirdUserId", StandInData.str(c, "thirdUserId"));
        o.addProperty("state", StandInData.str(c, "state").isEmpty() ? "default" : StandInData.str(c, "state"));
        if (c.has("assignStaffId")) o.addProperty("assignStaffId", StandInData.str(c, "assignStaffId"));
        if (c.has("guest")) o.add("guest", c.get("guest"));
        JsonObject user = new JsonObject();
        user.addProperty("id", StandInData.str(c, "userId"));
        user.addProperty("platformUserId", StandInData.str(c, "thirdUserId"));
        user.addProperty("name", StandInData.str(c, "name"));
        o.add("userProfileVo", user);
        JsonObject last = null;
        for (JsonElement e : StandInServer.members(c, "messages")) {
            JsonObject m = e.getAsJsonObject();
            if (last == null || num(m, "createTime") >= num(last, "createTime")) last = m;
        }
        if (!keyword.isEmpty()) {
            for (JsonElement e : StandInServer.members(c, "messages")) {
                JsonObject m = e.getAsJsonObject();
                if (!StandInData.str(m, "content").toLowerCase(Locale.ROOT).contains(keyword)) continue;
                if (last == null || !StandInData.str(last, "content").toLowerCase(Locale.ROOT).contains(keyword)
                        || num(m, "createTime") >= num(last, "createTime")) last = m;
            }
        }
        if (last != null) {
            JsonObject l = new JsonObject();
            l.addProperty("id", StandInData.str(last, "id"));
            l.addProperty("content", StandInData.str(last, "content"));
            l.addProperty("messageType", StandInData.str(last, "messageType"));
            l.addProperty("createTime", num(last, "createTime"));
            o.add("lastMessage", l);
        }
        o.addProperty("conversationExpireTimestamp", windowEnd(c));
        return o;
    }

    /** The newest createTime of a conversation's messages from [senderType] (any sender: null), 0 without one. */
    private static long newest(JsonObject c, String senderType) {
        long last = 0;
        for (JsonElement e : StandInServer.members(c, "messages")) {
            JsonObject m = e.getAsJsonObject();
            if (senderType == null || senderType.equals(StandInData.str(m, "senderType"))) last = Math.max(last, num(m, "createTime"));
        }
        return last;
    }

    /** The end of the reply window: a day after the customer's newest message (0: never opened). */
    private static long windowEnd(JsonObject c) {
        long last = newest(c, "2");
        return last == 0 ? 0 : last + 24L * 3600 * 1000;
    }

    /** MessageChat of a stored message. */
    private static JsonObject message(JsonObject c, JsonObject m) {
        JsonObject o = new JsonObject();
        o.addProperty("conversationId", StandInData.str(c, "id"));
        o.addProperty("id", StandInData.str(m, "id"));
        o.addProperty("senderType", StandInData.str(m, "senderType"));
        o.addProperty("content", StandInData.str(m, "content"));
        String attachment = StandInData.str(m, "contentAttachmentUrl");
        if (!attachment.isEmpty()) o.addProperty("contentAttachmentUrl", attachment);
        String clientSeq = StandInData.str(m, "clientSeq");
        if (!clientSeq.isEmpty()) o.addProperty("clientSeq", clientSeq);
        o.addProperty("createTime", num(m, "createTime"));
        o.addProperty("thirdUserId", StandInData.str(c, "thirdUserId"));
        o.addProperty("messageType", StandInData.str(m, "messageType"));
        // stored messages went out (1) unless the record says they failed (-1)
        o.addProperty("sendStatus", num(m, "sendStatus", 1));
        return o;
    }

    /** A template message's content: the payload inside its attachment, as the chat reads it. */
    private static JsonObject template(JsonObject payload) {
        JsonObject attachment = new JsonObject();
        attachment.addProperty("type", "template");
        attachment.add("payload", payload);
        JsonObject message = new JsonObject();
        message.add("attachment", attachment);
        JsonObject o = new JsonObject();
        o.add("message", message);
        return o;
    }

    /** One more than the highest message id of the shop's conversations. */
    private static long nextMessageId(StandInData data, String shopId) {
        long id = 9000;
        for (JsonObject c : data.ofShop("conversations", shopId)) {
            for (JsonElement e : StandInServer.members(c, "messages")) {
                id = Math.max(id, parseLong(StandInData.str(e.getAsJsonObject(), "id"), 0));
            }
        }
        return id + 1;
    }

    /** A notice's numeric id: the digits of its seed id ("N5001" gives 5001). */
    private static long noticeId(JsonObject n) {
        return parseLong(StandInData.str(n, "id").replaceAll("[^0-9]", ""), 0);
    }

    private static long num(JsonObject o, String key) {
        return num(o, key, 0);
    }

    private static long num(JsonObject o, String key, long fallback) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) return fallback;
        try {
            return o.get(key).getAsLong();
        } catch (RuntimeException e) {
            return "true".equals(o.get(key).getAsString()) ? 1 : fallback;
        }
    }

    private static long parseLong(String text, long fallback) {
        try {
            return text == null ? fallback : Long.parseLong(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
