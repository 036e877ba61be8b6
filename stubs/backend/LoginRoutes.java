// Stand-in back end (not the product's server): the login SDK's verify-code paths (forgot password, the account's own check), added to StandInServer's.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Double check: an account with "multiVerify" gets its right password answered NEED_MULTI_VERIFY with the
 * stoken of the held sign-in; a code sent to the account (into {@link #OUTBOX}) and checked releases it.
 * Forgot password: a code is "sent" to the account's email or phone (kept in {@link #OUTBOX}, where its
 * owner would read it), checking it hands out a one-time token, and with that token the password is set
 * anew. The app sends the new password as its SHA-256 (hex): the merchant then keeps "passwordSha256"
 * in place of "password", and the password sign-in compares against it ({@link #passwordMatches}).
 */
public final class LoginRoutes {
    private LoginRoutes() {
    }

    /** The last code sent to each account (as the app wrote it: email, or "00" + area code + number). */
    public static final Map<String, String> OUTBOX = new ConcurrentHashMap<>();

    /** A code sent: stoken to {uid, code}. */
    private static final Map<String, String[]> SENT = new ConcurrentHashMap<>();
    /** A code checked: oauthToken to {uid, stoken}, used once. */
    private static final Map<String, String[]> CHECKED = new ConcurrentHashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();

    /** Sign-ins held for a code (an account with "multiVerify"): stoken to {uid, account, code once sent}. */
    private static final Map<String, String[]> HELD = new ConcurrentHashMap<>();
    /** Held sign-ins whose code was checked: oauthToken to {uid, stoken}, used once. */
    private static final Map<String, String[]> RELEASED = new ConcurrentHashMap<>();

    /** The answer to a right password of an account that signs in with a code too: the stoken of the held sign-in. */
    static StandInServer.ApiError needMultiVerify(JsonObject merchant) {
        String stoken = UUID.randomUUID().toString();
        HELD.put(stoken, new String[]{StandInData.str(merchant, "uid"), StandInData.str(merchant, "account"), null});
        JsonObject info = new JsonObject();
        info.addProperty("account", StandInData.str(merchant, "account"));
        info.addProperty("stoken", stoken);
        JsonObject user = new JsonObject();
        user.add("multiVerifyInfo", info);
        JsonObject data = new JsonObject();
        data.add("userData", user);
        StandInServer.ApiError held = new StandInServer.ApiError("NEED_MULTI_VERIFY", "a code is needed as well");
        held.data = data;
        return held;
    }

    /** Whether the sign-in again carries the oauthToken and stoken (identityToken) of this merchant's checked code; used once. */
    static boolean released(JsonObject merchant, String oauthToken, String identityToken) {
        String[] released = RELEASED.get(oauthToken);
        if (released == null || !released[0].equals(StandInData.str(merchant, "uid")) || !released[1].equals(identityToken)) return false;
        RELEASED.remove(oauthToken);
        return true;
    }

    /** Captchas asked of a third-party sign-in: serial number to the account's trdid. */
    private static final Map<String, String> CAPTCHAS = new ConcurrentHashMap<>();
    /** Third-party bindings waiting for bindUidAccount: stoken to {uid, channel, trdid, email}. */
    private static final Map<String, String[]> PENDING_BINDS = new ConcurrentHashMap<>();

    static void add(StandInServer s) {
        // third-party sign-in and binding: the account of a Facebook token or Google code ("thirdAccounts", what the
        // sign-in service would answer). Bound to a merchant: processCode "0" with its uid (and, for a sign-in, a credit
        // to sign in with). Not bound: "1"; for a binding (loginUid, its token as otp) with the stoken of a pending
        // binding, which bindUidAccount stores in the account's "thirdBinds"
        s.gateway("POST", "udb/app/third/loginAndBind", call -> {
            JsonObject req = call.payload();
            String uid = StandInData.str(req, "loginUid");
            String otp = StandInData.str(req, "otp");
            boolean binding = !uid.isEmpty();
            if (binding && !uid.equals(s.getData().uidOfAccessToken(otp)) && !uid.equals(s.getData().uidOfCredit(otp))) {
                throw new StandInServer.ApiError("NEED_LOGIN", "sign in first");
            }
            String channel = StandInData.str(req, "channel");
            String secretKey = channel.equals("google") ? "code" : "token";
            // the sign-in screen sends the Facebook token as its code
            String secret = StandInData.str(req, secretKey).isEmpty() ? StandInData.str(req, "code") : StandInData.str(req, secretKey);
            JsonObject account = null;
            for (JsonElement e : s.getData().array("thirdAccounts")) {
                JsonObject a = e.getAsJsonObject();
                if (channel.equals(StandInData.str(a, "channel")) && !secret.isEmpty() && secret.equals(StandInData.str(a, secretKey))) account = a;
            }
            if (account == null) throw new StandInServer.ApiError("THIRD_TOKEN_INVALID", "the " + channel + " sign-in is not valid");
            // an account the risk check holds ("risk"): RISK_INTERCEPT stops it; NEED_CAPTCHA asks first for the captcha,
            // passed with the captcha page's token and the serial number issued for this account (used up)
            String risk = StandInData.str(account, "risk"), trdid = StandInData.str(account, "trdid");
            if (risk.equals("RISK_INTERCEPT")) throw new StandInServer.ApiError(risk, "stopped by the risk check");
            if (risk.equals("NEED_CAPTCHA") && (StandInData.str(req, "captcha").isBlank() || !CAPTCHAS.remove(StandInData.str(req, "serialNo"), trdid))) {
                String serial = UUID.randomUUID().toString();
                CAPTCHAS.put(serial, trdid);
                JsonObject fail = new JsonObject();
                fail.addProperty("hitPunish", StandInData.str(account, "captchaType"));
                fail.addProperty("serialNo", serial);
                StandInServer.ApiError ask = new StandInServer.ApiError(risk, "a captcha first");
                JsonObject data = new JsonObject();
                data.add("failResultFromRisk", fail);
                ask.data = data;
                throw ask;
            }
            JsonObject user = new JsonObject();
            JsonObject answer = new JsonObject();
            synchronized (s.getData()) {
                for (JsonElement e : s.getData().array("merchants")) {
                    JsonObject binds = e.getAsJsonObject().getAsJsonObject("thirdBinds");
                    if (binds != null && binds.has(channel) && StandInData.str(account, "trdid").equals(StandInData.str(binds.getAsJsonObject(channel), "trdid"))) {
                        if (!binding && e.getAsJsonObject().has("multiVerify") && e.getAsJsonObject().get("multiVerify").getAsBoolean()) throw needMultiVerify(e.getAsJsonObject());
                        user.addProperty("uid", StandInData.str(e.getAsJsonObject(), "uid"));
                        if (!binding) user.addProperty("credit", s.getData().issueCredit(StandInData.str(e.getAsJsonObject(), "uid")));
                        answer.addProperty("processCode", "0");
                    }
                }
            }
            if (!answer.has("processCode") && !binding) {
                JsonObject uinfo = new JsonObject();
                uinfo.addProperty("email", StandInData.str(account, "email"));
                user.add("uinfo", uinfo);
                answer.addProperty("processCode", "1");
            } else if (!answer.has("processCode")) {
                String stoken = UUID.randomUUID().toString();
                PENDING_BINDS.put(stoken, new String[]{uid, channel, StandInData.str(account, "trdid"), StandInData.str(account, "email")});
                user.addProperty("stoken", stoken);
                answer.addProperty("processCode", "1");
            }
            answer.add("userData", user);
            answer.addProperty("serverTime", System.currentTimeMillis());
            return answer;
        });
        s.gateway("POST", "udb/app/third/bindUidAccount", call -> {
            String[] pending = PENDING_BINDS.remove(StandInData.str(call.payload(), "stoken"));
            if (pending == null) throw new StandInServer.ApiError("STOKEN_INVALID", "no binding is pending");
            JsonObject bind = new JsonObject();
            bind.addProperty("trdid", pending[2]);
            bind.addProperty("email", pending[3]);
            synchronized (s.getData()) {
                JsonObject merchant = s.getData().merchantByUid(pending[0]);
                if (!merchant.has("thirdBinds")) merchant.add("thirdBinds", new JsonObject());
                merchant.getAsJsonObject("thirdBinds").add(pending[1], bind);
            }
            return null;
        });
        // the double check of a held sign-in: a code to its account, the code checked, the sign-in finished
        s.gateway("POST", "udb/aq/appmultiverify/sendverifycode", call -> {
            String stoken = StandInData.str(call.payload(), "stoken");
            String[] held = HELD.get(stoken);
            if (held == null) throw new StandInServer.ApiError("PARAM_ILLEGAL", "no sign-in is held");
            held[2] = String.format("%06d", RANDOM.nextInt(1_000_000));
            OUTBOX.put(held[1], held[2]);
            JsonObject o = new JsonObject();
            o.addProperty("serverTime", System.currentTimeMillis());
            return o;
        });
        s.gateway("POST", "udb/aq/appmultiverify/verifycode", call -> {
            JsonObject req = call.payload();
            String stoken = StandInData.str(req, "stoken");
            String[] held = HELD.get(stoken);
            if (held == null) throw new StandInServer.ApiError("PARAM_ILLEGAL", "no sign-in is held");
            if (held[2] == null || !held[2].equals(StandInData.str(req, "verifyCode"))) throw new StandInServer.ApiError("CODE_ERROR", "wrong code");
            HELD.remove(stoken);
            String oauthToken = UUID.randomUUID().toString();
            RELEASED.put(oauthToken, new String[]{held[0], stoken});
            JsonObject user = new JsonObject();
            user.addProperty("stoken", stoken);
            user.addProperty("oauthToken", oauthToken);
            JsonObject o = new JsonObject();
            o.add("userData", user);
            return o;
        });
        s.gateway("POST", "udb/app/v1/loginAfterMultiVerify", call -> {
            JsonObject req = call.payload();
            String[] released = RELEASED.get(StandInData.str(req, "oauthToken"));
            if (released == null || !released[1].equals(StandInData.str(req, "stoken"))) {
                throw new StandInServer.ApiError("PARAM_ILLEGAL", "check the code first");
            }
            RELEASED.remove(StandInData.str(req, "oauthToken"));
            JsonObject user = new JsonObject();
            user.addProperty("uid", released[0]);
            user.addProperty("accessToken", s.getData().issueAccessToken(released[0]));
            user.addProperty("credit", s.getData().issueCredit(released[0]));
            JsonObject o = new JsonObject();
            o.addProperty("serverTime", System.currentTimeMillis());
            o.add("userData", user);
            return o;
        });
        for (String kind : new String[]{"Email", "Mobile"}) {
            // a code to the account's email or phone; its stoken names it in the check
            s.gateway("POST", "udb/aq/appuni/send" + kind + "Code", call -> {
                String account = StandInData.str(call.payload(), "account");
                // a phone is sent as "00" + area code + number; the seed keeps it as "+" + area code + number
                JsonObject merchant = s.getData().findMerchant(account.startsWith("00") ? "+" + account.substring(2) : account);
                if (merchant == null) throw new StandInServer.ApiError("USER_DOES_NOT_EXIST", "no such account");
                return sendCode(merchant, account);
            });
            s.gateway("POST", "udb/aq/appuni/verify" + kind + "Code", call -> {
                JsonObject req = call.payload();
                String stoken = StandInData.str(req, "stoken");
                String[] sent = SENT.get(stoken);
                if (sent == null) throw new StandInServer.ApiError("PARAM_ILLEGAL", "no code was sent");
                if (!sent[1].equals(StandInData.str(req, "verifycode"))) throw new StandInServer.ApiError("CODE_ERROR", "wrong code");
                SENT.remove(stoken);
                String oauthToken = UUID.randomUUID().toString();
                CHECKED.put(oauthToken, new String[]{sent[0], stoken});
                JsonObject user = new JsonObject();
                user.addProperty("oauthToken", oauthToken);
                user.addProperty("stoken", stoken);
                JsonObject o = new JsonObject();
                o.add("userData", user);
                return o;
            });
        }
        // the signed-in account's own check (account deletion): a code to its email, and its password
        s.gateway("POST", "udb/aq/appuni/sendVerifyCode", call -> {
            JsonObject o = sendCode(signedInMerchant(s, call.payload()), null);
            o.getAsJsonObject("userData").addProperty("accountType", "email");
            return o;
        });
        s.gateway("POST", "udb/aq/appuni/verifyPassword", call -> {
            JsonObject merchant = signedInMerchant(s, call.payload());
            if (!passwordMatches(merchant, StandInData.str(call.payload(), "password"))) throw new StandInServer.ApiError("PWD_ERR", "wrong password");
            return new JsonObject();
        });
        // the new password of the account whose code was checked
        s.gateway("POST", "udb/aq/apppwd/retrieve/modify", call -> {
            JsonObject req = call.payload();
            String[] checked = CHECKED.get(StandInData.str(req, "oauthToken"));
            if (checked == null || !checked[1].equals(StandInData.str(req, "stoken"))) {
                throw new StandInServer.ApiError("PARAM_ILLEGAL", "verify the code first");
            }
            String hash = StandInData.str(req, "password");
            if (!hash.matches("[0-9a-f]{64}")) throw new StandInServer.ApiError("PWD_FORMAT_ERROR", "not a password hash");
            synchronized (s.getData()) {
                JsonObject merchant = s.getData().merchantByUid(checked[0]);
                if (hash.equals(StandInData.str(merchant, "passwordSha256")) || hash.equals(sha256(StandInData.str(merchant, "password")))) {
                    throw new StandInServer.ApiError("PWD_IS_REPEATED_IN_FEW_TIMES", "the same password as now");
                }
                merchant.remove("password");
                merchant.addProperty("passwordSha256", hash);
            }
            CHECKED.remove(StandInData.str(req, "oauthToken"));
            return null;
        });
    }

    /** Sends a new code to {@code to} (the merchant's own account when null) into the outbox: the answer names its stoken. */
    private static JsonObject sendCode(JsonObject merchant, String to) {
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        String stoken = UUID.randomUUID().toString();
        SENT.put(stoken, new String[]{StandInData.str(merchant, "uid"), code});
        OUTBOX.put(to != null ? to : StandInData.str(merchant, "account"), code);
        JsonObject user = new JsonObject();
        user.addProperty("stoken", stoken);
        JsonObject o = new JsonObject();
        o.add("userData", user);
        return o;
    }

    /** The merchant of a request's "uid", which must be signed in. */
    private static JsonObject signedInMerchant(StandInServer s, JsonObject req) throws StandInServer.ApiError {
        String uid = StandInData.str(req, "uid");
        if (!s.getData().signedIn(uid)) throw new StandInServer.ApiError("NEED_LOGIN", "sign in first");
        return s.getData().merchantByUid(uid);
    }

    /** Uses up a checked code's oauthToken: true when it was uid's. */
    static boolean useChecked(String oauthToken, String uid) {
        String[] checked = oauthToken == null ? null : CHECKED.get(oauthToken);
        if (checked == null || !checked[0].equals(uid)) return false;
        CHECKED.remove(oauthToken);
        return true;
    }

    /** Whether password is the merchant's: its "password", or the one whose SHA-256 it keeps after a reset. */
    static boolean passwordMatches(JsonObject merchant, String password) {
        return merchant.has("passwordSha256") ? StandInData.str(merchant, "passwordSha256").equals(sha256(password))
                : StandInData.str(merchant, "password").equals(password);
    }

    static String sha256(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
