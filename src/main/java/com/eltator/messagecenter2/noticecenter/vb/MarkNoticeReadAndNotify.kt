/*
 * Sends the item's id and type to the notice API's mark-read call and then posts an
 * UnreadChangedEvent on the event bus. A request that throws is logged and ends the function, so
 * the event is posted only after the request returns.
 */
package com.eltator.messagecenter2.noticecenter.vb

import com.eltator.framework.http.HttpManager
import com.eltator.messagecenter2.noticecenter.model.NoticeBaseItem
import com.eltator.messagecenter2.noticecenter.ui.NoticeCenterActivity
import org.json.JSONObject
import unnamed.AppLogger
import unnamed.EventBus
import unnamed.NoticeApi
import unnamed.RequestBodies

suspend fun markNoticeReadAndNotify(item: NoticeBaseItem) {
    try {
        val api = HttpManager.getRetrofit().create(NoticeApi::class.java)
        val json =JSONObject()
        json.put("id", item.id)
        json.put("type", item.type)
        api.markNoticeRead(RequestBodies.create(json.toString()))
    } catch (t: Throwable) {
        AppLogger.error(t)
        return
    }
    // A failure to post the event is logged and not passed to the caller.
    try {
        EventBus.get(NoticeCenterActivity.UnreadChangedEvent::class.java)
            .post(NoticeCenterActivity.UnreadChangedEvent())
    } catch (t: Throwable) {
        AppLogger.error(t)
    }
}
