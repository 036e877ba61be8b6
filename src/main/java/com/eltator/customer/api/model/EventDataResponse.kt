/*
 * Models one page of customer activity-log records and turns each record into a localized, styled
 * line of text. EventDataResponse carries paging counts and a list of LogInfo entries. display()
 * on a LogInfo switches on the numeric eventType, fetches a message template through lang(),
 * substitutes the record's eventValue1–7 into its placeholders and wraps the result in a
 * SpannableStringBuilder. Private helpers then bold the substituted values or make product and
 * order ids clickable. Those click handlers start a screen on top of AppLifecycle.topActivity, and
 * sale-channel names for order events come from the channel list the caller passes to display().
 */
package com.eltator.customer.api.model

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.annotation.ColorInt
import com.eltator.baseui.util.AppLifecycle
import com.google.gson.JsonArray
import unnamed.GsonProvider
import unnamed.Log2
import unnamed.LocaleManager
import unnamed.Logger2
import unnamed.RouteBuilder2
import unnamed.RoutePaths
import unnamed.lang

/**
 * Every field is nullable and defaults to null, so callers must treat a missing total, page value
 * or logInfos list as null rather than as zero or empty.
 */
data class EventDataResponse(
    val total: Long? = null,
    val pageNo: Int? = null,
    val pageSize: Int? = null,
    val logInfos: List<LogInfo>? = null,
) {
    /**
     * One log entry. What eventValue1–7 hold depends on eventType: display() takes the name for
     * {username} or {name} from eventValue2 in block, address, tag and email/phone add or delete
     * events, from eventValue3 in email/phone update and subscription-change events, and from
     * eventValue4 in user-info updates.
     */
    data class LogInfo(
        val eventType: Int? = null,
        val eventTime: Long? = null,
        val eventValue1: String? = null,
        val eventValue2: String? = null,
        val eventValue3: String? = null,
        val eventValue4: String? = null,
        val eventValue5: String? = null,
        val eventValue6: String? = null,
        val eventValue7: String? = null
    ) {


        /**
         * Maps the integer eventType codes to names. display() compares eventType with each type
         * value rather than with the enum itself, so any code not listed here falls through to the
         * empty result.
         */
        enum class EventType(val type: Int) {
            USER_PRE_FROM(1),
            USER_FROM(2),
            SUBSCRIBE(3),
            UN_SUBSCRIBE(4),
            ADD_TO_BLOCK(5),
            REMOVE_FROM_BLOCK(6),
            ADD_ADDRESS(7),
            EDIT_ADDRESS(8),
            DELETE_ADDRESS(9),
            REMARK(10),
            ADD_TAG(11),
            DELETE_TAG(12),
            VIEW_GOODS(13),
            ADD_TO_CART(14),
            CREATE_ORDER(15),
            PAY_ORDER(16),
            DELETE_USER_DATA(17),
            ADMIN_CUSTOMER_CREATE(18),
            ADMIN_SUBSCRIBE_CHANGE(20),
            ADMIN_ADD_EMAIL(21),
            ADMIN_DELETE_EMAIL(22),
            ADMIN_UPDATE_EMAIL(23),
            ADMIN_ADD_PHONE(24),
            ADMIN_DELETE_PHONE(25),
            ADMIN_UPDATE_PHONE(26),
            ADMIN_UPDATE_USER_INFO(27),
            APPLY_ERASE_DATA(30),
            CANCEL_APPLY_ERASE(31),
            MERGE_CUSTOMER(32),
        }

        /**
         * Read once when the LogInfo is created. getOrderFrom uses it as the key into a channel's
         * per-language name map, so existing entries do not pick up a locale changed later.
         */
        private val languageKey = LocaleManager.savedLocale.key

        /**
         * Turns a gender code from a user-info event into a label: "1", "2" and "3" map to their
         * own labels, and anything else, including null, maps to the unknown label.
         */
        private fun getGender(gender: String?): String {
            return when (gender) {
                "1" -> "global.options.gender.MALE".lang()
                "2" -> "global.options.gender.FEMALE".lang()
                "3" -> "global.options.gender.SECRET".lang()
                else -> "global.options.gender.UNKNOW".lang()
            }
        }

        /**
         * Returns "-" for a null or empty code, and also when the lookup of
         * "Langset.language.<code>" yields an empty string, so the caller never shows a blank
         * value.
         */
        private fun getLanguage(language: String?): String {
            if (language.isNullOrEmpty()) return "-"
            val value = "Langset.language.$language".lang()
            return if (value.isEmpty()) "-" else value
        }

        /**
         * Resolves the display name of the sale channel whose channelHandle equals the event's
         * handle. channelName is parsed as a JSON object keyed by language, e.g. {"en":"Online
         * Store"} with languageKey "en" gives "Online Store". A null handle, no matching channel,
         * a null name, a missing or non-string entry, or a parse failure all yield "-".
         */
        private fun getOrderFrom(channelHandle: String?, channels: List<SaleChannelListDTO.SaleChannelDTO>?): String {
            channels?.find { channelHandle != null && it.channelHandle == channelHandle }?.let {
                // This return inside let leaves the function with the matched channel's result;
                // control reaches the final "-" only when no channel matches.
                return it.channelName?.let { channelName ->
                    try {
                        GsonProvider.gson.fromJson(channelName, Map::class.java)[languageKey] as? String
                    } catch (err: Throwable) {
                        // The parse error is logged with the whole channel list and swallowed, so
                        // one bad channel name cannot stop the log line from rendering.
                        Logger2.error(err, "getOrderFrom error! channels=${channels}")
                        null
                    }
                } ?: "-"
            }
            return "-"
        }

        private fun phoneFormat(phone: String?): String {
            // Replaces the first "00" wherever it occurs in the string, not only at the start,
            // e.g. "0044123" becomes "+44123". A null phone gives an empty string.
            return phone?.replaceFirst("00", "+") ?: ""
        }

        /**
         * Click target for product events. It does nothing when the id is null or no activity is
         * on top; otherwise it opens /activity/create/product with the id passed as EXTRA_SPU_SEQ.
         */
        private fun gotoProductEdit(productId: String?) {
            productId ?: return
            val activity = AppLifecycle.topActivity ?: return
            val builder = RouteBuilder2(activity, "/activity/create/product")
            builder.putString("EXTRA_SPU_SEQ", productId)
            builder.start()
        }

        /**
         * Click target for order events, with the same null and no-activity guards as
         * gotoProductEdit. The path goes through RoutePaths.resolve, and the order id is passed as
         * orderId together with an orderType extra.
         */
        private fun gotoOrderDetail(orderId: String?) {
            orderId ?: return
            val activity = AppLifecycle.topActivity ?: return
            val builder = RouteBuilder2(activity, RoutePaths.resolve("/activity/order/detail"))
            builder.putString("orderId", orderId)
            builder.putInt(2, "orderType")
            builder.start()
        }

        /**
         * Bolds only the first occurrence of subStr in the text built so far. A null or absent
         * subStr leaves the builder unchanged, and an empty string matches at index 0 and adds a
         * zero-length span. Because matching is by text, a value that also appears earlier in the
         * template gets that earlier spot styled. Returning this lets display() chain calls.
         */
        private fun SpannableStringBuilder.setBold(subStr: String?): SpannableStringBuilder {
            if (subStr != null) {
                val s = this.indexOf(subStr)
                if (s >= 0) {
                    setSpan(
                        StyleSpan(Typeface.BOLD),
                        s,
                        s + subStr.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            }
            return this
        }

        /**
         * Works like setBold, but attaches a ClickableSpan over the first occurrence of subStr.
         * The span runs clickAction and draws the text in the given colour without underline. Taps
         * only reach it when the TextView showing the text has a movement method such as
         * LinkMovementMethod.
         */
        private fun SpannableStringBuilder.setClick(
            subStr: String?,
            @ColorInt color: Int = Color.parseColor("#356DFF"),
            clickAction: () -> Unit
        ): SpannableStringBuilder {
            if (subStr != null) {
                val s = this.indexOf(subStr)
                if (s >= 0) {
                    val clickableSpan = object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            clickAction()
                        }

                        // Overriding updateDrawState replaces the default link styling, so the
                        // link colour comes from color rather than from the TextView's theme.
                        override fun updateDrawState(ds: TextPaint) {
                            ds.color = color
                            ds.isUnderlineText = false
                        }
                    }
                    setSpan(clickableSpan, s, s + subStr.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }
            return this


        }

        private fun span(str: String): SpannableStringBuilder = SpannableStringBuilder(str)

        /**
         * Builds the text for this entry. Placeholders are replaced with literal String.replace,
         * so a template that lacks the exact placeholder text is shown unchanged and the later
         * styling finds nothing to mark. channels is used only by order events. A null or unlisted
         * eventType matches no branch and returns an empty string.
         */
        fun display(channels: List<SaleChannelListDTO.SaleChannelDTO>?): CharSequence {
            return when (eventType) {
                // With no source, medium or campaign, the pre-register message is returned as
                // plain text. Otherwise the non-empty parts are joined with "-" and replace the
                // whole "{source}-{medium}-{campaign}" block. For example, "google", null and
                // "spring" give "google-spring", which is then bolded.
                EventType.USER_PRE_FROM.type -> {
                    if (eventValue1.isNullOrEmpty() &&
                        eventValue2.isNullOrEmpty() &&
                        eventValue3.isNullOrEmpty()
                    ) {
                        return "customer.customerLogs.userCreateByPreRegister".lang()
                    }
                    val pre = ArrayList<String>()
                    if (!eventValue1.isNullOrEmpty()) pre.add(eventValue1)
                    if (!eventValue2.isNullOrEmpty()) pre.add(eventValue2)
                    if (!eventValue3.isNullOrEmpty()) pre.add(eventValue3)
                    val source = pre.joinToString("-")
                    val msg = "customer.customerLogs.userPreCreateFrom".lang()
                    val preMsg = msg.replace("{source}-{medium}-{campaign}", source)
                    val b = span(preMsg)
                    b.setBold(source)
                    b
                }

                // Uses the same source handling as USER_PRE_FROM. When all three parts are empty,
                // eventValue4 chooses between the plain register message and the store-migration
                // message, with the store name bolded.
                EventType.USER_FROM.type -> {
                    if (eventValue1.isNullOrEmpty() &&
                        eventValue2.isNullOrEmpty() &&
                        eventValue3.isNullOrEmpty()
                    ) {
                        if (eventValue4.isNullOrEmpty()) {
                            return "customer.customerLogs.userCreateByRegister".lang()
                        } else {
                            val msg = "customer.customerLogs.userCreateByStoreMigrate".lang()
                            return span(msg.replace("{storeName}", eventValue4)).setBold(eventValue4)
                        }
                    }
                    val pre = ArrayList<String>()
                    if (!eventValue1.isNullOrEmpty()) pre.add(eventValue1)
                    if (!eventValue2.isNullOrEmpty()) pre.add(eventValue2)
                    if (!eventValue3.isNullOrEmpty()) pre.add(eventValue3)
                    val source = pre.joinToString("-")
                    val msg = "customer.customerLogs.userCreateFrom".lang()
                    val preMsg = msg.replace("{source}-{medium}-{campaign}", source)
                    val b = span(preMsg)
                    b.setBold(source)
                    b
                }

                // The account in eventValue1 goes through phoneFormat before it is substituted,
                // and the formatted text is what gets bolded, so the text search matches.
                EventType.SUBSCRIBE.type -> {
                    val value = phoneFormat(eventValue1)
                    val msg = "customer.customerLogs.subscribe".lang()
                    val b = span(msg.replace("{account}", value))
                    b.setBold(value)
                    b
                }

                EventType.UN_SUBSCRIBE.type -> {
                    "customer.customerLogs.unsubscribe".lang()
                }

                // Block, unblock, address and user-data deletion events only substitute
                // eventValue2 and bold it.
                EventType.ADD_TO_BLOCK.type -> {
                    span("customer.customerLogs.adminSetUserStatusDisableWithName".lang()
                        .replace("{username}", eventValue2 ?: ""))
                        .setBold(eventValue2)
                }

                EventType.REMOVE_FROM_BLOCK.type -> {
                    span("customer.customerLogs.adminSetUserStatusEnableWithName".lang()
                        .replace("{username}", eventValue2 ?: ""))
                        .setBold(eventValue2)
                }

                EventType.ADD_ADDRESS.type, EventType.EDIT_ADDRESS.type, EventType.DELETE_ADDRESS.type -> {
                    span("customer.customerLogs.adminEditAddressWithName".lang()
                        .replace("{username}", eventValue2 ?: ""))
                        .setBold(eventValue2)
                }

                // {remarkContent} comes from eventValue1. Both the name and the remark are bolded,
                // each at its first occurrence.
                EventType.REMARK.type -> {
                    val msg = "customer.customerLogs.adminEditRemarkWithName".lang()
                    val b = span(msg.replace("{username}", eventValue2 ?: "").replace("{remarkContent}", eventValue1 ?: ""))
                    b.setBold(eventValue2)
                    b.setBold(eventValue1)
                    b
                }

                // eventValue1 may be a JSON array of tag names. When it parses as one, the
                // elements are joined with ", ", and non-string elements fall back to toString().
                // For example, ["VIP","New"] becomes "VIP, New". Any other parse result, or a
                // parse error (which is logged), leaves the raw text.
                EventType.ADD_TAG.type -> {
                    var tag = eventValue1 ?: ""
                    try {
                        Log2.parseJson(tag).let { tagValue ->
                            if (tagValue is JsonArray) {
                                tag = tagValue.joinToString {
                                    try {
                                        it.asString
                                    } catch (err: Throwable) {
                                        it.toString()
                                    }
                                }
                            }
                        }
                    } catch (err: Throwable) {
                        Logger2.error(err, "ADD_TAG")
                    }
                    val msg = "customer.customerLogs.adminAddTagWithName".lang()
                    val b =  span(msg.replace("{username}", eventValue2 ?: "").replace("{tagName}", tag))
                    b.setBold(eventValue2)
                    b.setBold(tag)
                    b
                }

                // Uses the same tag decoding as ADD_TAG, with the delete template.
                EventType.DELETE_TAG.type -> {
                    var tag = eventValue1 ?: ""
                    try {
                        Log2.parseJson(tag).let { tagValue ->
                            if (tagValue is JsonArray) {
                                tag = tagValue.joinToString {
                                    try {
                                        it.asString
                                    } catch (err: Throwable) {
                                        it.toString()
                                    }
                                }
                            }
                        }
                    } catch (err: Throwable) {
                        Logger2.error(err, "DELETE_TAG")
                    }
                    val msg = "customer.customerLogs.adminDeleteTagWithName".lang()
                    val b =  span(msg.replace("{username}", eventValue2 ?: "").replace("{tagName}", tag))
                    b.setBold(eventValue2)
                    b.setBold(tag)
                    b
                }

                // The template wraps the product in a <Product>{productNum}</Product> tag, which
                // is replaced as a whole by the product id. The id is then made clickable to open
                // product editing; a null id leaves plain text.
                EventType.VIEW_GOODS.type -> {
                    span("customer.customerLogs.userViewGoodsText".lang().replace("<Product>{productNum}</Product>", eventValue1 ?: ""))
                        .setClick(eventValue1, clickAction = { gotoProductEdit(eventValue1) })
                }

                // Same as VIEW_GOODS, except that the tag wraps {goodsId}.
                EventType.ADD_TO_CART.type -> {
                    span("customer.customerLogs.userAddGoodsToCartText".lang()
                        .replace("<Product>{goodsId}</Product>", eventValue1 ?: ""))
                        .setClick(eventValue1, clickAction = { gotoProductEdit(eventValue1) })
                }

                // The channel name found from eventValue7 fills {from}. The order number in
                // eventValue6 is appended after the template text rather than substituted, then
                // made clickable to open the order detail.
                EventType.CREATE_ORDER.type -> {
                    val from = getOrderFrom(eventValue7, channels)
                    val msg = "customer.customerLogs.createOrder".lang().replace("{from}", from)
                    span(msg + (eventValue6 ?: "")).setBold(from)
                        .setClick(eventValue6, clickAction = { gotoOrderDetail(eventValue6) })
                }

                // The order number in eventValue6 replaces the <Order> tag and becomes clickable,
                // eventValue3 fills {payNum} and is bolded, and the channel name is bolded. Each
                // call adds its own span, so their order in the chain does not change the result.
                EventType.PAY_ORDER.type -> {
                    val from = getOrderFrom(eventValue7, channels)
                    val msg = "customer.customerLogs.payOrderText".lang()
                        .replace("{from}", from)
                        .replace("<Order>{orderNum}</Order>", eventValue6 ?: "")
                        .replace("{payNum}", eventValue3 ?: "")
                    span(msg).setBold(from)
                        .setClick(eventValue6, clickAction = { gotoOrderDetail(eventValue6) })
                        .setBold(eventValue3)
                }

                EventType.DELETE_USER_DATA.type -> {
                    span("customer.customerLogs.adminDeleteUserDataWithName".lang()
                        .replace("{username}", eventValue2 ?: ""))
                        .setBold(eventValue2)
                }

                EventType.ADMIN_CUSTOMER_CREATE.type -> {
                    span("customer.customerLogs.adminCustomerCreate".lang()
                        .replace("{name}", eventValue2 ?: ""))
                        .setBold(eventValue2)
                }

                // eventValue2 is the name and eventValue1 the email; the delete branch below uses
                // the same layout.
                EventType.ADMIN_ADD_EMAIL.type -> {
                    span("customer.customerLogs.adminAddEmail".lang()
                        .replace("{name}", eventValue2 ?: "")
                        .replace("{email}", eventValue1 ?: ""))
                        .setBold(eventValue2)
                        .setBold(eventValue1)
                }

                EventType.ADMIN_DELETE_EMAIL.type -> {
                    span("customer.customerLogs.adminDeleteEmail".lang()
                        .replace("{name}", eventValue2 ?: "")
                        .replace("{email}", eventValue1 ?: ""))
                        .setBold(eventValue2)
                        .setBold(eventValue1)
                }

                // For updates the name moves to eventValue3, with the old email in eventValue1 and
                // the new one in eventValue2.
                EventType.ADMIN_UPDATE_EMAIL.type -> {
                    span("customer.customerLogs.adminUpdateEmail".lang()
                        .replace("{name}", eventValue3 ?: "")
                        .replace("{emailOld}", eventValue1 ?: "")
                        .replace("{emailNew}", eventValue2 ?: ""))
                        .setBold(eventValue3)
                        .setBold(eventValue2)
                        .setBold(eventValue1)
                }

                // Phone numbers are bolded after phoneFormat, so the bolded text matches what was
                // substituted. The delete branch below follows the same layout.
                EventType.ADMIN_ADD_PHONE.type -> {
                    val phone = phoneFormat(eventValue1)
                    span("customer.customerLogs.adminAddPhone".lang()
                        .replace("{name}", eventValue2 ?: "")
                        .replace("{phone}", phone))
                        .setBold(eventValue2)
                        .setBold(phone)
                }

                EventType.ADMIN_DELETE_PHONE.type -> {
                    val phone = phoneFormat(eventValue1)
                    span("customer.customerLogs.adminDeletePhone".lang()
                        .replace("{name}", eventValue2 ?: "")
                        .replace("{phone}", phone))
                        .setBold(eventValue2)
                        .setBold(phone)
                }

                // Same layout as ADMIN_UPDATE_EMAIL, with both numbers passed through phoneFormat.
                EventType.ADMIN_UPDATE_PHONE.type -> {
                    val phoneOld = phoneFormat(eventValue1)
                    val phoneNew = phoneFormat(eventValue2)
                    span("customer.customerLogs.adminUpdatePhone".lang()
                        .replace("{name}", eventValue3 ?: "")
                        .replace("{phoneOld}", phoneOld)
                        .replace("{phoneNew}", phoneNew))
                        .setBold(eventValue3)
                        .setBold(phoneOld)
                        .setBold(phoneNew)
                }

                // eventValue1 "1" selects the subscribe label, and every other value, including
                // null, selects the unsubscribe label.
                EventType.ADMIN_SUBSCRIBE_CHANGE.type -> {
                    val type = if (eventValue1 == "1") {
                        "customer.customerLogs.adminSubscribeChange.subscribe".lang()
                    } else {
                        "customer.customerLogs.adminSubscribeChange.unsubscribe".lang()
                    }
                    val phone = phoneFormat(eventValue2)
                    // Besides bolding each part, two combined forms are bolded: one with a
                    // full-width colon and one with an ASCII colon and a space. Only a form that
                    // actually appears in the template's text gets styled; setBold skips the
                    // other.
                    span("customer.customerLogs.adminSubscribeChange".lang()
                        .replace("{name}", eventValue3 ?: "")
                        .replace("{type}", type)
                        .replace("{account}", phone))
                        .setBold(eventValue3)
                        .setBold(type)
                        .setBold(phone)
                        .setBold("$type：$phone")
                        .setBold("$type: $phone")
                }

                // eventValue1 picks which field changed: "1" to "5" select the first name, last
                // name, gender, birthday and language labels, and any other code leaves the label
                // empty. Gender and language codes in eventValue2 and eventValue3 are turned into
                // readable text; other fields show the raw values.
                EventType.ADMIN_UPDATE_USER_INFO.type -> {
                    val type: String
                    var oldValue = eventValue2
                    var newValue = eventValue3
                    when (eventValue1) {
                        "1" -> {
                            type = "customer.customerLogs.adminUpdateUserInfo.firstName".lang()
                        }
                        "2" -> {
                            type = "customer.customerLogs.adminUpdateUserInfo.lastName".lang()
                        }
                        "3" -> {
                            type = "customer.customerLogs.adminUpdateUserInfo.gender".lang()
                            oldValue = getGender(eventValue2)
                            newValue = getGender(eventValue3)
                        }
                        "4" -> {
                            type = "customer.customerLogs.adminUpdateUserInfo.birthday".lang()
                        }
                        "5" -> {
                            type = "customer.customerLogs.adminUpdateUserInfo.language".lang()
                            oldValue = getLanguage(eventValue2)
                            newValue = getLanguage(eventValue3)
                        }
                        else -> {
                            type = ""
                        }
                    }
                    // Tests the raw eventValue2 rather than oldValue, because for gender and
                    // language oldValue has already been replaced by getGender or getLanguage
                    // output even when the code was null. Example: eventValue1 "3", eventValue2
                    // "1" and eventValue3 "2" take the edit template with the male and female
                    // labels.
                    if (eventValue2.isNullOrEmpty()) {
                        // 管理员操作事件 新增操作不展示{oldValue}
                        span("customer.customerLogs.adminUpdateUserInfoAdd".lang()
                            .replace("{name}", eventValue4 ?: "")
                            .replace("{type}", type)
                            .replace("{newValue}", newValue ?: ""))
                            .setBold(eventValue4)
                            .setBold(type)
                            .setBold(newValue)
                    } else {
                        //场景：修改事件 展示{oldValue}和{newValue}
                        span("customer.customerLogs.adminUpdateUserInfo".lang()
                            .replace("{name}", eventValue4 ?: "")
                            .replace("{type}", type)
                            .replace("{oldValue}", oldValue ?: "")
                            .replace("{newValue}", newValue ?: ""))
                            .setBold(eventValue4)
                            .setBold(type)
                            .setBold(oldValue)
                            .setBold(newValue)
                    }
                }

                // Erase-request and cancel events substitute eventValue2 as {name} and bold it.
                EventType.APPLY_ERASE_DATA.type -> {
                    span("customer.customerLogs.applyEraseData".lang()
                        .replace("{name}", eventValue2 ?: ""))
                        .setBold(eventValue2)
                }

                EventType.CANCEL_APPLY_ERASE.type -> {
                    span("customer.customerLogs.cancelApplyErase".lang()
                        .replace("{name}", eventValue2 ?: ""))
                        .setBold(eventValue2)
                }

                // {admin} comes from eventValue1, {name} and {account} from eventValue2 and
                // eventValue3, and {mergeName} and {mergeAccount} from eventValue4 and
                // eventValue5. All five values are bolded.
                EventType.MERGE_CUSTOMER.type -> {
                    span("customer.customerLogs.mergeCustomer".lang()
                        .replace("{admin}", eventValue1 ?: "")
                        .replace("{name}", eventValue2 ?: "")
                        .replace("{account}", eventValue3 ?: "")
                        .replace("{mergeName}", eventValue4 ?: "")
                        .replace("{mergeAccount}", eventValue5 ?: ""))
                        .setBold(eventValue1)
                        .setBold(eventValue2)
                        .setBold(eventValue3)
                        .setBold(eventValue4)
                        .setBold(eventValue5)
                }

                else -> ""
            }
        }
    }
}
