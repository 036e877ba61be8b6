/*
 * Wraps a discount chosen for sending and turns it into a discount send request, setting the
 * message type from the conversation platform and adding a device token looked up at call time.
 */
package com.eltator.messagecenter2.model

import com.eltator.discount.api.model.DiscountItemInfo
import com.eltator.discount.api.model.McSendDiscountReq
import com.eltator.messagecenter2.api.ConversationPlatform
import unnamed.CouponApi
import unnamed.DeviceTokenProvider
import unnamed.ServiceLocator

class SendDiscountItem(var discount: DiscountItemInfo) : IMSendItem {
    override fun sendType(): IMSendItem.SendType {
        return IMSendItem.SendType.DISCOUNT
    }

    suspend fun toMcSendDiscountReq(
        channelId: String?,
        cp: ConversationPlatform?
    ): McSendDiscountReq? {
        // Returns null when no CouponApi is registered, so callers must handle a missing request.
        val counponApi = ServiceLocator.getService(
            CouponApi::class.java
        ) ?: return null

        val discountReq: McSendDiscountReq? = counponApi.toMcSendDiscountInfo(channelId.orEmpty(), discount)
        if (discountReq == null) {
            return null
        } else {
            // Online maps to 1; any other platform, including a null cp, maps to 5.
            discountReq.messageType = if (cp == ConversationPlatform.Online) 1 else 5
            val deviceToken: DeviceTokenProvider? = ServiceLocator.getService(DeviceTokenProvider::class.java)
            discountReq.dfpToken = deviceToken?.getDeviceToken()
            return discountReq
        }
    }
}
