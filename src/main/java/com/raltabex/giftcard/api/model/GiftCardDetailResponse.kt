/*
 * Models the gift card detail payload: the card itself, its operation log, and a code that can be
 * set after parsing. Every field defaults to null, so a partial payload still builds. Each log
 * entry maps its integer action and role codes to enums, and getContentAndTime builds a text
 * chosen by action, role and which expire times are present, plus a formatted time. toTimelineData
 * wraps that pair for a timeline. Card status comes from GiftcardStatus.fromValue unless the
 * expired flag overrides it.
 */
package com.raltabex.giftcard.api.model

import com.eltator.baseui.timeline.TimelineData
import unnamed.MoneyFormatter
import unnamed.NullSafeStrings
import unnamed.ServerTimeFormatter
import unnamed.replacePlaceholder

/**
 * Only the three constructor properties take part in the generated equals, hashCode, copy and
 * toString; giftCardCode is a var, so it can be filled in after the object is built.
 */
data class GiftCardDetailResponse(
    val giftCard: GiftCardVo? = null,
    val giftCardOperateLogList: List<GiftCardOperateLogVo>? = null,
    var giftCardCode: String? = null,
) {
    @Transient
    var isFromCreateSuccess = false

    data class GiftCardVo(
        val giftCardId: String? = null,
        val lastCharacters: String? = null,
        val denomination: Long? = null,
        val balance: Long? = null,
        var expireTime: Long? = null,
        val status: Int? = null,
        val remark: String? = null,
        val customerId: String? = null,
        val customerName: String? = null,
        val productId: String? = null,
        val productName: String? = null,
        val orderId: String? = null,
        val orderCode: String? = null,
        val email: String? = null,
        val phone: String? = null,
        val expired: Boolean? = null,
        val createTime: Long? = null,
    ) {
        /**
         * Plain assignment to expireTime, the only mutable property of the card.
         */
        fun setExpireTime1(expireTime: Long?) {
            this.expireTime = expireTime
        }

        /**
         * The expired flag wins over the status code: status 1 with expired true gives EXPIRED,
         * while a null or unknown status with expired false or null gives UN_KNOW.
         */
        fun getStatus(): GiftcardStatus {
            if (expired == true) {
                return GiftcardStatus.EXPIRED
            }
            return GiftcardStatus.fromValue(status)
        }
    }

    /**
     * operateAction and operateRole hold raw codes that are resolved through the nested enums;
     * contact carries the email or phone for the send actions.
     */
    data class GiftCardOperateLogVo(
        val operateTime: Long? = null,
        val operatorId: String? = null,
        val operatorName: String? = null,
        val operateAction: Int? = null, // EOperationAction
        val operateRole: Int? = null, // EOperationRole
        val lastBalance: Long? = null,
        val amount: Long? = null,
        val curBalance: Long? = null,
        val lastExpireTime: Long? = null,
        val curExpireTime: Long? = null,
        val lastStatus: Int? = null,
        val curStatus: Int? = null,
        val contact: String? = null,
        val orderId: String? = null,
        val orderCode: String? = null,
        val deliveryOrderId: String? = null,
        val paymentOrderId: String? = null,
        val refundOrderId: String? = null,
    ) {
        private fun getMoneyStr(l: Long?): String {
            return MoneyFormatter.formatAmount(l ?: 0)
        }

        /**
         * Returns null when no timestamp is given, so callers can tell a missing time from a
         * formatted one; the default pattern has no seconds.
         */
        private fun getTimeStr(l: Long?, s: String = "yyyy-MM-dd HH:mm"): String? {
            return l?.let { ServerTimeFormatter.formatDateWithDefaultLocale(it, s) }
        }

        private fun getTimeStr2(l: Long?, s: String = "yyyy-MM-dd HH:mm"): String? {
            return l?.let { ServerTimeFormatter.formatDateWithDefaultLocale(it, s) }
        }

        /**
         * Returns the log text and its time as a pair, either of which may be null.
         */
        fun getContentAndTime(): Pair<String?, String?> {
            var action = EOperationAction.fromValue(operateAction)
            val role = EOperationRole.fromValue(operateRole)
            // An unrecognised action or role drops the whole entry, time included.
            if (action == EOperationAction.UN_KNOW || role == EOperationRole.UN_KNOW) {
                return Pair(null, null)
            }
            // The entry time keeps seconds, while the expire dates in the text use the shorter
            // default pattern.
            val time = getTimeStr(operateTime, "yyyy-MM-dd HH:mm:ss")
            // A missing expire date becomes an empty string, so the placeholder is still replaced.
            var expireTimeLast = getTimeStr2(lastExpireTime)
            if (expireTimeLast == null) { expireTimeLast = "" }
            var expireTimeCur = getTimeStr2(curExpireTime)
            if (expireTimeCur == null) { expireTimeCur = "" }
            // Missing amounts are formatted as 0 rather than left out.
            val amountStr = MoneyFormatter.formatAmount(amount ?: 0)
            val lastBalanceStr = MoneyFormatter.formatAmount(lastBalance ?: 0)
            val currentBalanceStr = MoneyFormatter.formatAmount(curBalance ?: 0)
            // Shadows the property with a non-null copy, so every placeholder below gets a string.
            val operatorName = operatorName ?: ""
            val str = when (action) {
                EOperationAction.CREATE -> {
                    // Any role other than these three leaves the text null, though the time is
                    // still returned.
                    val title = if (role == EOperationRole.SELLER) {
                        NullSafeStrings.nullToEmpty("giftCard.edit.logs.createByAdmin") } else if (role == EOperationRole.BUYER) {
                        NullSafeStrings.nullToEmpty("giftCard.edit.logs.createByBuyer") } else if (role == EOperationRole.THIRD_PARTY) {
                        NullSafeStrings.nullToEmpty("giftCard.edit.logs.createByThirdParty").replacePlaceholder("{thirdParty}", operatorName) } else { null }
                    title
                }
                EOperationAction.UPDATE_EXPIRE_TIME_FROM_FOREVER -> {
                    // Seller and buyer share the ByAdmin key here; only a third party gets its own
                    // key with its name inserted.
                    val title = if (role == EOperationRole.SELLER || role == EOperationRole.BUYER) {
                        NullSafeStrings.nullToEmpty("giftCard.edit.logs.updateExpireTimeFromForeverByAdmin").replacePlaceholder("{date}", expireTimeCur) } else if (role == EOperationRole.THIRD_PARTY) {
                        NullSafeStrings.nullToEmpty("giftCard.edit.logs.updateExpireTimeFromForeverByThirdParty").replacePlaceholder("{thirdParty}", operatorName).replacePlaceholder("{date}", expireTimeCur) } else { null }
                    title
                }
                EOperationAction.UPDATE_EXPIRE_TIME -> {
                    // A buyer gets a null text for this action.
                    val title = if (role == EOperationRole.SELLER) {
                        // The key depends on which expire dates exist: with lastExpireTime null
                        // and curExpireTime set, the FromForever key is used with {date}; with
                        // only lastExpireTime set, the ToForever key with {lastDate}; with both
                        // null the text is null.
                        if (curExpireTime != null && lastExpireTime != null) {
                            NullSafeStrings.nullToEmpty("giftCard.edit.logs.updateExpireTimeByAdmin").replacePlaceholder("{lastDate}", expireTimeLast).replacePlaceholder("{curDate}", expireTimeCur) } else if (curExpireTime != null) {
                            NullSafeStrings.nullToEmpty("giftCard.edit.logs.updateExpireTimeFromForeverByAdmin").replacePlaceholder("{date}", expireTimeCur) } else if (lastExpireTime != null) {
                            NullSafeStrings.nullToEmpty("giftCard.edit.logs.updateExpireTimeToForeverByAdmin").replacePlaceholder("{lastDate}", expireTimeLast) } else { null } } else if (role == EOperationRole.THIRD_PARTY) {
                        if (curExpireTime != null && lastExpireTime != null) {
                            NullSafeStrings.nullToEmpty("giftCard.edit.logs.updateExpireTimeByThirdParty").replacePlaceholder("{thirdParty}", operatorName).replacePlaceholder("{lastDate}", expireTimeLast).replacePlaceholder("{curDate}", expireTimeCur) } else if (curExpireTime != null) {
                            NullSafeStrings.nullToEmpty("giftCard.edit.logs.updateExpireTimeFromForeverByThirdParty").replacePlaceholder("{thirdParty}", operatorName).replacePlaceholder("{date}", expireTimeCur) } else if (lastExpireTime != null) {
                            NullSafeStrings.nullToEmpty("giftCard.edit.logs.updateExpireTimeToForeverByThirdParty").replacePlaceholder("{thirdParty}", operatorName).replacePlaceholder("{lastDate}", expireTimeLast) } else { null } } else { null }
                    title
                }
                // {billId} comes from orderCode here but from refundOrderId under REFUND; missing
                // values become empty strings.
                EOperationAction.CONSUME -> {
                    NullSafeStrings.nullToEmpty("giftCard.edit.logs.consume")
                        .replacePlaceholder("{name}", operatorName)
                        .replacePlaceholder("{billId}", orderCode ?: "")
                        .replacePlaceholder("{amount}", amountStr)
                }
                EOperationAction.REFUND -> {
                    NullSafeStrings.nullToEmpty("giftCard.edit.logs.refund")
                        .replacePlaceholder("{name}", operatorName)
                        .replacePlaceholder("{billId}", refundOrderId ?: "")
                        .replacePlaceholder("{amount}", amountStr)
                }
                EOperationAction.UPDATE_BALANCE_BY_THIRD_PARTY -> {
                    NullSafeStrings.nullToEmpty("giftCard.edit.logs.updateBalanceByThirdParty")
                        .replacePlaceholder("{thirdParty}", operatorName)
                        .replacePlaceholder("{lastBalance}", lastBalanceStr)
                        .replacePlaceholder("{curBalance}", currentBalanceStr)
                }
                // Only seller and third party have a text; a buyer gets null.
                EOperationAction.FORBIDDEN -> {
                    if (role == EOperationRole.SELLER) {
                        NullSafeStrings.nullToEmpty("giftCard.edit.logs.forbiddenByAdmin") } else if (role == EOperationRole.THIRD_PARTY) {
                        NullSafeStrings.nullToEmpty("giftCard.edit.logs.forbiddenByThirdParty").replacePlaceholder("{thirdParty}", operatorName) } else { null }
                }
                // For both send actions the address or number is read from contact, and a missing
                // one becomes an empty string.
                EOperationAction.SEND_EMAIL -> {
                    NullSafeStrings.nullToEmpty("giftCard.edit.logs.sendEmail").replacePlaceholder("{email}", contact ?: "")
                }
                EOperationAction.SEND_MESSAGE -> {
                    NullSafeStrings.nullToEmpty("giftCard.edit.logs.sendMessage").replacePlaceholder("{phone}", contact ?: "")
                }
                else -> {
                    null
                }
            }
            // The time is returned even when no text was chosen, so a pair of a null text and a
            // time is possible.
            return Pair(str, time)
        }

        // 为了 timeline
        fun toTimelineData(): TimelineData {
            // Null text or time is turned into an empty string, so the timeline always gets two
            // strings.
            val pair = getContentAndTime()
            return TimelineData(pair.first ?: "", pair.second ?: "")
        }

        /**
         * The codes match operateAction values from the server.
         */
        enum class EOperationAction(val value: Int) {
            UN_KNOW(-1),
            CREATE(1),
            UPDATE_EXPIRE_TIME_FROM_FOREVER(2),
            UPDATE_EXPIRE_TIME(3),
            CONSUME(4),
            REFUND(5),
            UPDATE_BALANCE_BY_THIRD_PARTY(6),
            FORBIDDEN(7),
            SEND_EMAIL(8), // 邮件地址在 contact 中
            SEND_MESSAGE(9); // 手机号在 contact 中

            companion object {
                /**
                 * A null or unlisted code falls back to UN_KNOW: fromValue(4) gives CONSUME,
                 * fromValue(0) gives UN_KNOW.
                 */
                fun fromValue(value: Int?): EOperationAction {
                    return values().find { it.value == value } ?: UN_KNOW
                }
            }
        }

        /**
         * The codes match operateRole values from the server.
         */
        enum class EOperationRole(val value: Int) {
            UN_KNOW(-1),
            SELLER(1), // ADMIN，管理员
            BUYER(2), // 买家
            THIRD_PARTY(3); // 第三方

            companion object {
                /**
                 * A null or unlisted code falls back to UN_KNOW, which makes getContentAndTime
                 * return a pair of nulls.
                 */
                fun fromValue(value: Int?): EOperationRole {
                    return values().find { it.value == value } ?: UN_KNOW
                }
            }
        }
    }

    /**
     * EXPIRED can come from a status code of 3 or from the card's expired flag through getStatus.
     */
    enum class GiftcardStatus(val value: Int) {
        OPEN(1),
        DISABLED(2),
        EXPIRED(3),
        UN_KNOW(-1);

        companion object {
            /**
             * A null or unlisted status code falls back to UN_KNOW.
             */
            fun fromValue(value: Int?): GiftcardStatus {
                return values().find { it.value == value } ?: UN_KNOW
            }
        }
    }
}
