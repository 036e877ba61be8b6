/*
 * Turns the error code strings of a failed send into a fixed enum, writes them back, and sorts
 * them into per-channel groups. Each constant keeps its wire string in code. fromCode maps a
 * string to a constant, Convertor uses code and fromCode for JSON, and the extension predicates
 * test a decoded value against one group. Null or blank input becomes NULL and any unlisted string
 * becomes UNKNOWN, so callers can tell "no code" from "code not recognised". isZaloError alone
 * works on the raw string instead of the enum.
 */
package com.eltator.messagecenter2.model

import java.lang.reflect.Type
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import unnamed.ValueDeserializer
import unnamed.ValueSerializer

/**
 * For every entry except the two SCM constants, the code string equals the constant's name; those
 * two use hyphens. Lookups always go by code, never by name.
 */
enum class MsgSendErrCode(val code: String) {
    /**
     * The ten constants from here to FB_RISK_CHECK_FAIL are exactly the set isFbInvalid accepts.
     */
    FB_INTERACTION_PASS_DAY_7("FB_INTERACTION_PASS_DAY_7"),
    FB_INTERACTION_PASS_HOUR_24("FB_INTERACTION_PASS_HOUR_24"),
    /**
     * MCFB_MESSAGE_ERROR_CODE_613 and FB_MESSAGE_ERROR_CODE_613 are separate constants with
     * separate strings, and both count for isFbInvalid.
     */
    MCFB_MESSAGE_ERROR_CODE_613("MCFB_MESSAGE_ERROR_CODE_613"),
    FB_INTERACTION_EMPTY("FB_INTERACTION_EMPTY"),
    FB_MESSAGE_ERROR_CODE_2022("FB_MESSAGE_ERROR_CODE_2022"),
    FB_MESSAGE_ERROR_CODE_100("FB_MESSAGE_ERROR_CODE_100"),
    FB_MESSAGE_ERROR_CODE_613("FB_MESSAGE_ERROR_CODE_613"),
    FB_MESSAGE_ERROR_CODE_10901("FB_MESSAGE_ERROR_CODE_10901"),
    FB_MESSAGE_ERROR_CODE_2534("FB_MESSAGE_ERROR_CODE_2534"),
    FB_RISK_CHECK_FAIL("FB_RISK_CHECK_FAIL"),
    /**
     * Listed in isWhatsInvalid as well as isResendUnsupported, but not in isFbInvalid.
     */
    UNSUPPORTED_RESEND_POSTBACK("UNSUPPORTED_RESEND_POSTBACK"),
    //WA List
    WA_NO_OPT_IN("WA_NO_OPT_IN"),
    WA_STAFF_NO_REPLY_BY_PRIVILEGE("WA_STAFF_NO_REPLY_BY_PRIVILEGE"),
    WA_INTERACTION_EMPTY("WA_INTERACTION_EMPTY"),
    WA_INTERACTION_PASS_HOUR_24("WA_INTERACTION_PASS_HOUR_24"),
    WA_INVALID_PHONE_NUMBER_ID("WA_INVALID_PHONE_NUMBER_ID"),
    WA_RISK_CHECK_FAIL("WA_RISK_CHECK_FAIL"),
    WA_MESSAGE_BALANCE("WA_MESSAGE_BALANCE"),
    WA_NO_QUOTA("WA_NO_QUOTA"),
    //MCWA Error List
    MCWA_MESSAGE_ERROR_CODE_O("MCWA_MESSAGE_ERROR_CODE_O"),
    /**
     * Every MCWA constant, from MCWA_MESSAGE_ERROR_CODE_O through MCWA_MESSAGE_ERROR_CODE_UNKNOWN,
     * is matched by isWhatsInvalid. The numeric suffixes are only part of the code string and are
     * never parsed.
     */
    MCWA_MESSAGE_ERROR_CODE_1("MCWA_MESSAGE_ERROR_CODE_1"),
    MCWA_MESSAGE_ERROR_CODE_2("MCWA_MESSAGE_ERROR_CODE_2"),
    MCWA_MESSAGE_ERROR_CODE_3("MCWA_MESSAGE_ERROR_CODE_3"),
    MCWA_MESSAGE_ERROR_CODE_4("MCWA_MESSAGE_ERROR_CODE_4"),
    MCWA_MESSAGE_ERROR_CODE_10("MCWA_MESSAGE_ERROR_CODE_10"),
    MCWA_MESSAGE_ERROR_CODE_100("MCWA_MESSAGE_ERROR_CODE_100"),
    MCWA_MESSAGE_ERROR_CODE_190("MCWA_MESSAGE_ERROR_CODE_190"),
    MCWA_MESSAGE_ERROR_CODE_2494049("MCWA_MESSAGE_ERROR_CODE_2494049"),
    MCWA_MESSAGE_ERROR_CODE_368("MCWA_MESSAGE_ERROR_CODE_368"),
    MCWA_MESSAGE_ERROR_CODE_506("MCWA_MESSAGE_ERROR_CODE_506"),
    MCWA_MESSAGE_ERROR_CODE_80007("MCWA_MESSAGE_ERROR_CODE_80007"),
    MCWA_MESSAGE_ERROR_CODE_131052("MCWA_MESSAGE_ERROR_CODE_131052"),
    MCWA_MESSAGE_ERROR_CODE_131042("MCWA_MESSAGE_ERROR_CODE_131042"),
    MCWA_MESSAGE_ERROR_CODE_131043("MCWA_MESSAGE_ERROR_CODE_131043"),
    MCWA_MESSAGE_ERROR_CODE_131044("MCWA_MESSAGE_ERROR_CODE_131044"),
    MCWA_MESSAGE_ERROR_CODE_131045("MCWA_MESSAGE_ERROR_CODE_131045"),
    MCWA_MESSAGE_ERROR_CODE_131047("MCWA_MESSAGE_ERROR_CODE_131047"),
    MCWA_MESSAGE_ERROR_CODE_131048("MCWA_MESSAGE_ERROR_CODE_131048"),
    MCWA_MESSAGE_ERROR_CODE_131000("MCWA_MESSAGE_ERROR_CODE_131000"),
    MCWA_MESSAGE_ERROR_CODE_131051("MCWA_MESSAGE_ERROR_CODE_131051"),
    MCWA_MESSAGE_ERROR_CODE_131001("MCWA_MESSAGE_ERROR_CODE_131001"),
    MCWA_MESSAGE_ERROR_CODE_131002("MCWA_MESSAGE_ERROR_CODE_131002"),
    MCWA_MESSAGE_ERROR_CODE_131005("MCWA_MESSAGE_ERROR_CODE_131005"),
    MCWA_MESSAGE_ERROR_CODE_131006("MCWA_MESSAGE_ERROR_CODE_131006"),
    MCWA_MESSAGE_ERROR_CODE_131008("MCWA_MESSAGE_ERROR_CODE_131008"),
    MCWA_MESSAGE_ERROR_CODE_131009("MCWA_MESSAGE_ERROR_CODE_131009"),
    MCWA_MESSAGE_ERROR_CODE_131021("MCWA_MESSAGE_ERROR_CODE_131021"),
    MCWA_MESSAGE_ERROR_CODE_132000("MCWA_MESSAGE_ERROR_CODE_132000"),
    MCWA_MESSAGE_ERROR_CODE_132005("MCWA_MESSAGE_ERROR_CODE_132005"),
    MCWA_MESSAGE_ERROR_CODE_132007("MCWA_MESSAGE_ERROR_CODE_132007"),
    MCWA_MESSAGE_ERROR_CODE_132012("MCWA_MESSAGE_ERROR_CODE_132012"),
    MCWA_MESSAGE_ERROR_CODE_133000("MCWA_MESSAGE_ERROR_CODE_133000"),
    MCWA_MESSAGE_ERROR_CODE_133001("MCWA_MESSAGE_ERROR_CODE_133001"),
    MCWA_MESSAGE_ERROR_CODE_133002("MCWA_MESSAGE_ERROR_CODE_133002"),
    MCWA_MESSAGE_ERROR_CODE_133003("MCWA_MESSAGE_ERROR_CODE_133003"),
    MCWA_MESSAGE_ERROR_CODE_133004("MCWA_MESSAGE_ERROR_CODE_133004"),
    MCWA_MESSAGE_ERROR_CODE_133005("MCWA_MESSAGE_ERROR_CODE_133005"),
    MCWA_MESSAGE_ERROR_CODE_133006("MCWA_MESSAGE_ERROR_CODE_133006"),
    MCWA_MESSAGE_ERROR_CODE_133007("MCWA_MESSAGE_ERROR_CODE_133007"),
    MCWA_MESSAGE_ERROR_CODE_133008("MCWA_MESSAGE_ERROR_CODE_133008"),
    MCWA_MESSAGE_ERROR_CODE_UNKNOWN("MCWA_MESSAGE_ERROR_CODE_UNKNOWN"),
    /**
     * The constants from here through MCTG_MESSAGE_ERROR_CODE_503 are the set isTelegramInvalid
     * accepts.
     */
    TG_STAFF_NO_REPLY_BY_PRIVILEGE("TG_STAFF_NO_REPLY_BY_PRIVILEGE"),
    TG_INTERACTION_EMPTY("TG_INTERACTION_EMPTY"),
    TG_RISK_CHECK_FAIL("TG_RISK_CHECK_FAIL"),
    TG_TEXT_LENGTH_EXCEED("TG_TEXT_LENGTH_EXCEED"),
    TG_TEXT_LENGTH_0("TG_TEXT_LENGTH_0"),
    MCTG_MESSAGE_ERROR_CODE_UNKNOWN("MCTG_MESSAGE_ERROR_CODE_UNKNOWN"),
    MCTG_MESSAGE_ERROR_CODE_400("MCTG_MESSAGE_ERROR_CODE_400"),
    MCTG_MESSAGE_ERROR_CODE_401("MCTG_MESSAGE_ERROR_CODE_401"),
    MCTG_MESSAGE_ERROR_CODE_402("MCTG_MESSAGE_ERROR_CODE_402"),
    MCTG_MESSAGE_ERROR_CODE_403("MCTG_MESSAGE_ERROR_CODE_403"),
    MCTG_MESSAGE_ERROR_CODE_404("MCTG_MESSAGE_ERROR_CODE_404"),
    MCTG_MESSAGE_ERROR_CODE_407("MCTG_MESSAGE_ERROR_CODE_407"),
    MCTG_MESSAGE_ERROR_CODE_415("MCTG_MESSAGE_ERROR_CODE_415"),
    MCTG_MESSAGE_ERROR_CODE_429("MCTG_MESSAGE_ERROR_CODE_429"),
    MCTG_MESSAGE_ERROR_CODE_500("MCTG_MESSAGE_ERROR_CODE_500"),
    MCTG_MESSAGE_ERROR_CODE_501("MCTG_MESSAGE_ERROR_CODE_501"),
    MCTG_MESSAGE_ERROR_CODE_502("MCTG_MESSAGE_ERROR_CODE_502"),
    MCTG_MESSAGE_ERROR_CODE_503("MCTG_MESSAGE_ERROR_CODE_503"),
    //Inbox
    INBOX_RISK_CHECK_FAIL("INBOX_RISK_CHECK_FAIL"),
    /**
     * isZaloError tests the ZL_ constants against raw strings. A new ZL_ constant whose code is
     * not also added there stays outside that check.
     */
    ZL_STAFF_NO_REPLY_BY_PRIVILEGE("ZL_STAFF_NO_REPLY_BY_PRIVILEGE"),
    ZL_RISK_CHECK_FAIL("ZL_RISK_CHECK_FAIL"),
    ZL_MESSAGE_ERROR_CODE_UNKNOWN("ZL_MESSAGE_ERROR_CODE_UNKNOWN"),
    ZL_RATE_LIMIT("ZL_RATE_LIMIT"),
    ZL_INVALID_PARAMETER("ZL_INVALID_PARAMETER"),
    ZL_INVALID_MAC("ZL_INVALID_MAC"),
    ZL_ACCOUNT_DELETED("ZL_ACCOUNT_DELETED"),
    ZL_ACCOUNT_NOT_EXIST("ZL_ACCOUNT_NOT_EXIST"),
    ZL_NOT_3RD_PARTY("ZL_NOT_3RD_PARTY"),
    ZL_SECRET_NOT_EXIST("ZL_SECRET_NOT_EXIST"),
    ZL_API_NOT_SUPPORTED("ZL_API_NOT_SUPPORTED"),
    ZL_LIMIT_EXCEEDS("ZL_LIMIT_EXCEEDS"),
    ZL_QUOTA_NOT_ENOUGH("ZL_QUOTA_NOT_ENOUGH"),
    ZL_API_NOT_REGISTERED("ZL_API_NOT_REGISTERED"),
    ZL_USERS_NOT_INTERESTED("ZL_USERS_NOT_INTERESTED"),
    ZL_POST_PROCESS("ZL_POST_PROCESS"),
    ZL_APPID_INVALID("ZL_APPID_INVALID"),
    ZL_ACCESS_TOKEN_INVALID("ZL_ACCESS_TOKEN_INVALID"),
    ZL_INVITATION_FAIL("ZL_INVITATION_FAIL"),
    ZL_RECEIVE_QUOTA_NOT_ENOUGH("ZL_RECEIVE_QUOTA_NOT_ENOUGH"),
    ZL_NOT_AUTHENTICATED("ZL_NOT_AUTHENTICATED"),
    ZL_USER_LOCKED_ERROR("ZL_USER_LOCKED_ERROR"),
    ZL_NOT_PURCHASED_PACK("ZL_NOT_PURCHASED_PACK"),
    ZL_USER_NOT_ONLINE("ZL_USER_NOT_ONLINE"),
    ZL_MESSAGE_REPLY_ERROR("ZL_MESSAGE_REPLY_ERROR"),
    ZL_OUT_OF_USER_REPLIES("ZL_OUT_OF_USER_REPLIES"),
    ZL_PAID_CONNECT_ERROR("ZL_PAID_CONNECT_ERROR"),
    ZL_PAID_ERROR("ZL_PAID_ERROR"),
    ZL_REMOTE_ERROR("ZL_REMOTE_ERROR"),
    /**
     * The SCM constants, like INBOX_RISK_CHECK_FAIL, fall into none of the predicates in this
     * file. fromCode needs the hyphenated form: "SCM-134195-B0107" gives SCM_134195_B0107, but
     * "SCM_134195_B0107" gives UNKNOWN.
     */
    SCM_134195_B0107("SCM-134195-B0107"),
    SCM_134195_B0106("SCM-134195-B0106"),
    //Default
    UNKNOWN("UNKNOWN"),
    /**
     * NULL stands for a null or blank code, and UNKNOWN for a non-blank code that is not listed. A
     * literal "NULL" or "UNKNOWN" string also decodes to these constants, because they are looked
     * up like any other code.
     */
    NULL("NULL");

    companion object {
        /**
         * isNullOrBlank first catches null, "" and whitespace such as "  ", returning NULL.
         * Otherwise a map from code to constant is rebuilt from values() on every call and looked
         * up by exact, case-sensitive string. "WA_NO_QUOTA" gives WA_NO_QUOTA, while "wa_no_quota"
         * and " WA_NO_QUOTA" give UNKNOWN, since padding is not trimmed.
         */
        fun fromCode(code: String?): MsgSendErrCode {
            return if (code.isNullOrBlank()) {
                NULL
            } else {
                values().associateBy(MsgSendErrCode::code)[code] ?: UNKNOWN
            }
        }
    }

    /**
     * Ignores the type and context arguments in both directions.
     */
    class Convertor: ValueSerializer<MsgSendErrCode>, ValueDeserializer<MsgSendErrCode> {
        override fun serialize(code: MsgSendErrCode?, type: Type?, context: JsonSerializationContext?): JsonElement? {
            // Writes the code string rather than the constant name, so the SCM constants go out
            // hyphenated. A null value gives a null element rather than the string "NULL".
            return code?.let { JsonPrimitive(it.code) }
        }

        override fun deserialize(json: JsonElement?, type: Type?, context: JsonDeserializationContext?): MsgSendErrCode {
            // Decoding goes through fromCode, so a code written by serialize returns the same
            // constant, and a Kotlin null element yields NULL.
            return MsgSendErrCode.fromCode(json?.asString)
        }
    }
}


/**
 * The receiver is nullable, and null gives false, as do NULL and UNKNOWN. Returns true for exactly
 * the ten constants declared from FB_INTERACTION_PASS_DAY_7 to FB_RISK_CHECK_FAIL,
 * MCFB_MESSAGE_ERROR_CODE_613 included.
 */
fun MsgSendErrCode?.isFbInvalid(): Boolean {
    return this == MsgSendErrCode.FB_INTERACTION_PASS_DAY_7 ||
            this == MsgSendErrCode.FB_INTERACTION_PASS_HOUR_24 ||
            this == MsgSendErrCode.FB_INTERACTION_EMPTY ||
            this == MsgSendErrCode.FB_MESSAGE_ERROR_CODE_100 ||
            this == MsgSendErrCode.FB_MESSAGE_ERROR_CODE_10901 ||
            this == MsgSendErrCode.FB_MESSAGE_ERROR_CODE_2022 ||
            this == MsgSendErrCode.FB_MESSAGE_ERROR_CODE_2534 ||
            this == MsgSendErrCode.FB_MESSAGE_ERROR_CODE_613 ||
            this == MsgSendErrCode.MCFB_MESSAGE_ERROR_CODE_613 ||
            this == MsgSendErrCode.FB_RISK_CHECK_FAIL
}

/**
 * Treats a Kotlin null and the NULL constant alike, so fromCode(s).isNull() is true exactly when s
 * is null or blank. UNKNOWN does not count as null here.
 */
fun MsgSendErrCode?.isNull(): Boolean {
    return this == null || this == MsgSendErrCode.NULL
}

/**
 * True only for UNSUPPORTED_RESEND_POSTBACK. Any code for which this holds also passes
 * isWhatsInvalid, so a caller testing both sees two trues.
 */
fun MsgSendErrCode?.isResendUnsupported(): Boolean {
    return this == MsgSendErrCode.UNSUPPORTED_RESEND_POSTBACK
}

/**
 * Accepts each TG_ and MCTG_ constant, including MCTG_MESSAGE_ERROR_CODE_UNKNOWN, which is a
 * separate constant from UNKNOWN. A string not in the enum decodes to UNKNOWN and gives false
 * here.
 */
fun MsgSendErrCode?.isTelegramInvalid(): Boolean {
    return this == MsgSendErrCode.TG_STAFF_NO_REPLY_BY_PRIVILEGE ||
            this == MsgSendErrCode.TG_STAFF_NO_REPLY_BY_PRIVILEGE ||
            this == MsgSendErrCode.TG_STAFF_NO_REPLY_BY_PRIVILEGE ||
            this == MsgSendErrCode.TG_INTERACTION_EMPTY ||
            this == MsgSendErrCode.TG_RISK_CHECK_FAIL ||
            this == MsgSendErrCode.TG_TEXT_LENGTH_EXCEED ||
            this == MsgSendErrCode.TG_TEXT_LENGTH_0 ||
            this == MsgSendErrCode.MCTG_MESSAGE_ERROR_CODE_UNKNOWN ||
            this == MsgSendErrCode.MCTG_MESSAGE_ERROR_CODE_400 ||
            this == MsgSendErrCode.MCTG_MESSAGE_ERROR_CODE_401 ||
            this == MsgSendErrCode.MCTG_MESSAGE_ERROR_CODE_402 ||
            this == MsgSendErrCode.MCTG_MESSAGE_ERROR_CODE_403 ||
            this == MsgSendErrCode.MCTG_MESSAGE_ERROR_CODE_404 ||
            this == MsgSendErrCode.MCTG_MESSAGE_ERROR_CODE_407 ||
            this == MsgSendErrCode.MCTG_MESSAGE_ERROR_CODE_415 ||
            this == MsgSendErrCode.MCTG_MESSAGE_ERROR_CODE_429 ||
            this == MsgSendErrCode.MCTG_MESSAGE_ERROR_CODE_500 ||
            this == MsgSendErrCode.MCTG_MESSAGE_ERROR_CODE_501 ||
            this == MsgSendErrCode.MCTG_MESSAGE_ERROR_CODE_502 ||
            this == MsgSendErrCode.MCTG_MESSAGE_ERROR_CODE_503
}

/**
 * Matches only the UNKNOWN constant, that is, a non-blank code that fromCode did not recognise.
 * Both null and NULL give false.
 */
fun MsgSendErrCode?.isUnknown(): Boolean {
    return this == MsgSendErrCode.UNKNOWN
}

fun MsgSendErrCode?.isWaMessageBalance(): Boolean {
    return this == MsgSendErrCode.WA_NO_QUOTA
}

/**
 * True for every WA_ constant, every MCWA_ constant and UNSUPPORTED_RESEND_POSTBACK. Null, NULL
 * and UNKNOWN give false.
 */
fun MsgSendErrCode?.isWhatsInvalid(): Boolean {
    return this == MsgSendErrCode.WA_NO_OPT_IN ||
            this == MsgSendErrCode.WA_STAFF_NO_REPLY_BY_PRIVILEGE ||
            this == MsgSendErrCode.WA_INTERACTION_EMPTY ||
            this == MsgSendErrCode.WA_INTERACTION_PASS_HOUR_24 ||
            this == MsgSendErrCode.WA_MESSAGE_BALANCE ||
            this == MsgSendErrCode.WA_NO_QUOTA ||
            this == MsgSendErrCode.WA_INVALID_PHONE_NUMBER_ID ||
            this == MsgSendErrCode.UNSUPPORTED_RESEND_POSTBACK ||
            this == MsgSendErrCode.WA_RISK_CHECK_FAIL ||
            this == MsgSendErrCode.MCWA_MESSAGE_ERROR_CODE_O ||
            this == MsgSendErrCode.MCWA_MESSAGE_ERROR_CODE_1 ||
            this == MsgSendErrCode.MCWA_MESSAGE_ERROR_CODE_2 ||
            this == MsgSendErrCode.MCWA_MESSAGE_ERROR_CODE_3 ||
            this == MsgSendErrCode.MCWA_MESSAGE_ERROR_CODE_4 ||
            this == MsgSendErrCode.MCWA_MESSAGE_ERROR_CODE_10 ||
            this == MsgSendErrCode.MCWA_MESSAGE_ERROR_CODE_100 ||
            this == MsgSendErrCode.MCWA_MESSAGE_ERROR_CODE_190 ||
            this == MsgSendErrCode.MCWA_MESSAGE_ERROR_CODE_2494049 ||
            this == MsgSendErrCode.MCWA_MESSAGE_ERROR_CODE_368 ||
            this == MsgSendErrCode.MCWA_MESSAGE_ERROR_CODE_506 ||
            this == MsgSendErrCode.MCWA_MESSAGE_ERROR_CODE_80007 ||
            this == MsgSendErrCode.MCWA_MESSAGE_ERROR_CODE_131052 ||
            this == MsgSendErrCode.MCWA_MESSAGE_ERROR_CODE_131042 ||
            this == MsgSendErrCode.MCWA_MESSAGE_ERROR_CODE_131043 ||
            this == MsgSendErrCode.MCWA_MESSAGE_ERROR_CODE_131044 ||
            this == MsgSendErrCode.MCWA_MESSAGE_ERROR_CODE_131045 ||
            this == MsgSendErrCode.MCWA_MESSAGE_ERROR_CODE_131047 ||
            this == MsgSendErrCode.MCWA_MESSAGE_ERROR_CODE_131048 ||
            this == MsgSendErrCode.MCWA_MESSAGE_ERROR_CODE_131000 ||
            this == MsgSendErrCode.MCWA_MESSAGE_ERROR_CODE_131051 ||
            this == MsgSendErrCode.MCWA_MESSAGE_ERROR_CODE_131001 ||
            this == MsgSendErrCode.MCWA_MESSAGE_ERROR_CODE_131002 ||
            this == MsgSendErrCode.MCWA_MESSAGE_ERROR_CODE_131005 ||
            this == MsgSendErrCode.MCWA_MESSAGE_ERROR_CODE_131006 ||
            this == MsgSendErrCode.MCWA_MESSAGE_ERROR_CODE_131008 ||
            this == MsgSendErrCode.MCWA_MESSAGE_ERROR_CODE_131009 ||
            this == MsgSendErrCode.MCWA_MESSAGE_ERROR_CODE_131021 ||
            this == MsgSendErrCode.MCWA_MESSAGE_ERROR_CODE_132000 ||
            this == MsgSendErrCode.MCWA_MESSAGE_ERROR_CODE_132005 ||
            this == MsgSendErrCode.MCWA_MESSAGE_ERROR_CODE_132007 ||
            this == MsgSendErrCode.MCWA_MESSAGE_ERROR_CODE_132012 ||
            this == MsgSendErrCode.MCWA_MESSAGE_ERROR_CODE_133000 ||
            this == MsgSendErrCode.MCWA_MESSAGE_ERROR_CODE_133001 ||
            this == MsgSendErrCode.MCWA_MESSAGE_ERROR_CODE_133002 ||
            this == MsgSendErrCode.MCWA_MESSAGE_ERROR_CODE_133003 ||
            this == MsgSendErrCode.MCWA_MESSAGE_ERROR_CODE_133004 ||
            this == MsgSendErrCode.MCWA_MESSAGE_ERROR_CODE_133005 ||
            this == MsgSendErrCode.MCWA_MESSAGE_ERROR_CODE_133006 ||
            this == MsgSendErrCode.MCWA_MESSAGE_ERROR_CODE_133007 ||
            this == MsgSendErrCode.MCWA_MESSAGE_ERROR_CODE_133008 ||
            this == MsgSendErrCode.MCWA_MESSAGE_ERROR_CODE_UNKNOWN
}

/**
 * Works on a raw code string rather than a decoded enum, comparing by exact equality with the code
 * of each of the 29 ZL_ constants. Case and spacing must match: "ZL_RATE_LIMIT" is true, while
 * "zl_rate_limit", " ZL_RATE_LIMIT" and "" are false. Unlike the other predicates its receiver is
 * not nullable, so a String? has to be null-checked before the call.
 */
fun String.isZaloError(): Boolean {
    return this == MsgSendErrCode.ZL_STAFF_NO_REPLY_BY_PRIVILEGE.code ||
            this == MsgSendErrCode.ZL_RISK_CHECK_FAIL.code ||
            this == MsgSendErrCode.ZL_MESSAGE_ERROR_CODE_UNKNOWN.code ||
            this == MsgSendErrCode.ZL_RATE_LIMIT.code ||
            this == MsgSendErrCode.ZL_INVALID_PARAMETER.code ||
            this == MsgSendErrCode.ZL_INVALID_MAC.code ||
            this == MsgSendErrCode.ZL_ACCOUNT_DELETED.code ||
            this == MsgSendErrCode.ZL_ACCOUNT_NOT_EXIST.code ||
            this == MsgSendErrCode.ZL_NOT_3RD_PARTY.code ||
            this == MsgSendErrCode.ZL_SECRET_NOT_EXIST.code ||
            this == MsgSendErrCode.ZL_API_NOT_SUPPORTED.code ||
            this == MsgSendErrCode.ZL_LIMIT_EXCEEDS.code ||
            this == MsgSendErrCode.ZL_QUOTA_NOT_ENOUGH.code ||
            this == MsgSendErrCode.ZL_API_NOT_REGISTERED.code ||
            this == MsgSendErrCode.ZL_USERS_NOT_INTERESTED.code ||
            this == MsgSendErrCode.ZL_POST_PROCESS.code ||
            this == MsgSendErrCode.ZL_APPID_INVALID.code ||
            this == MsgSendErrCode.ZL_ACCESS_TOKEN_INVALID.code ||
            this == MsgSendErrCode.ZL_INVITATION_FAIL.code ||
            this == MsgSendErrCode.ZL_RECEIVE_QUOTA_NOT_ENOUGH.code ||
            this == MsgSendErrCode.ZL_NOT_AUTHENTICATED.code ||
            this == MsgSendErrCode.ZL_USER_LOCKED_ERROR.code ||
            this == MsgSendErrCode.ZL_NOT_PURCHASED_PACK.code ||
            this == MsgSendErrCode.ZL_USER_NOT_ONLINE.code ||
            this == MsgSendErrCode.ZL_MESSAGE_REPLY_ERROR.code ||
            this == MsgSendErrCode.ZL_OUT_OF_USER_REPLIES.code ||
            this == MsgSendErrCode.ZL_PAID_CONNECT_ERROR.code ||
            this == MsgSendErrCode.ZL_PAID_ERROR.code ||
            this == MsgSendErrCode.ZL_REMOTE_ERROR.code
}
