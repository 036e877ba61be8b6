package com.eltator.messagecenter2.api

import com.eltator.common.http.model.ApiResp
import com.eltator.messagecenter2.model.SendTemplateMessageReq
import retrofit2.http.Body
import retrofit2.http.POST

/** Retrofit service that sends a marketing message template to a conversation. */
interface McMessageApi {
    @POST("api/sc/mc/marketing/template/send")
    suspend fun send(@Body req: SendTemplateMessageReq): ApiResp<Any?>
}
