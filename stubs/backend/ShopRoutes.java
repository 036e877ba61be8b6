// Stand-in back end (not the product's server): the shop tab, settings, web pages and push paths, added to StandInServer's.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.TreeSet;

final class ShopRoutes {
    private ShopRoutes() {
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
            if (body.has("name")) shop.addProperty("name", name);
            if (body.has("email")) shop.addProperty("email", email);
            if (body.has("standardLogo")) shop.addProperty("logo", StandInData.str(body, "standardLogo"));
            if (body.has("timezone")) shop.addProperty("timezone", timezone);
            if (body.has("status") && !body.get("status").isJsonNull()) shop.addProperty("status", body.get("status").getAsInt());
            return new JsonObject();
        });
        // AccountSecurityVM: the third-party logins bound to the signed-in account, and unbinding one
        s.route("GET", "api/bff-app/merchant/third_party/is_bind", call -> {
            String uid = s.requireLogin(call);
            JsonObject binds = s.getData().merchantByUid(uid).getAsJsonObject("thirdBinds");
            String channel = call.query.getOrDefault("channel", "");
            if (binds == null || !binds.has(channel)) return null;
            JsonObject o = binds.getAsJsonObject(channel).deepCopy();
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
}
