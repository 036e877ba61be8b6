/*
 * Caches a conversation's advertisement and, if it passes isValid, stamps its first display time
 * and posts it on the EventBus.
 */
package com.eltator.messagecenter2

import com.eltator.messagecenter2.db.entity.DbAdvertisement
import com.eltator.messagecenter2.model.ConversationAd
import unnamed.EventBus
import unnamed.isValid

internal suspend fun IMManager.imAdvertisementOnHandle(
    conversationAd: ConversationAd
) {
    // 缓存会话里的广告
    val advertisement = cacheAdvertisement(conversationAd, conversationAd.conversationId ?: "0")
        ?: return
    if (advertisement.isValid()) {
        //保存一下首次展示时间
        if (advertisement.firstDisplayTime == 0L) {
            advertisement.firstDisplayTime = System.currentTimeMillis()
        }
        EventBus.getEvent(DbAdvertisement::class.java).post(advertisement)
    }
}
