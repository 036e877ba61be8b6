/*
 * Declares the message-center HTTP endpoints for Retrofit to implement. They cover conversation
 * search and lookup, message list, send and resend, read and unread markers, templates, reply
 * advice and its settings, channels, privileges and opt-in checks. Every method is a suspend
 * function, so callers must invoke it from a coroutine. Relative paths resolve against the base
 * URL of the Retrofit instance that creates the implementation. Placeholders such as
 * {conversationId} are filled from the @Path argument. Typed @Body objects go through the
 * configured converter, while RequestBody arguments are sent as given. Results come wrapped in
 * ApiResp, ApiListResp or ApiNoDataResp.
 */
package com.eltator.messagecenter2.api

import com.eltator.common.http.model.ApiListResp
import com.eltator.common.http.model.ApiNoDataResp
import com.eltator.common.http.model.ApiResp
import com.eltator.discount.api.model.McSendDiscountReq
import com.eltator.messagecenter2.model.AdviceReqDTO
import com.eltator.messagecenter2.model.AdviceRespDTO
import com.eltator.messagecenter2.model.AdviceSettingsRespDTO
import com.eltator.messagecenter2.model.AggregationMessageReqDTO
import com.eltator.messagecenter2.model.CatalogMessageChat
import com.eltator.messagecenter2.model.ChatGptAdviceReqDTO
import com.eltator.messagecenter2.model.ChatGptAdviceRespDTO
import com.eltator.messagecenter2.model.ConversationItem
import com.eltator.messagecenter2.model.ConversationListResp
import com.eltator.messagecenter2.model.ConversationSearchReqDTO
import com.eltator.messagecenter2.model.ConversationStateDTO
import com.eltator.messagecenter2.model.GetInboxMergedStatusRsp
import com.eltator.messagecenter2.model.MessageChannel
import com.eltator.messagecenter2.model.MessageChat
import com.eltator.messagecenter2.model.MessageListResp
import com.eltator.messagecenter2.model.MessagePrivilegeData
import com.eltator.messagecenter2.model.MessageTemplateExceptWhatsAppSendReq
import com.eltator.messagecenter2.model.MessageTemplateRespDTO
import com.eltator.messagecenter2.model.MessageTemplateSendReq
import com.eltator.messagecenter2.model.ResendMessageReq
import com.eltator.messagecenter2.model.SendMessageReq
import com.eltator.messagecenter2.model.TemplateMessageReq
import com.eltator.messagecenter2.model.TemplateMessageRes
import com.eltator.messagecenter2.model.ZaloLimitRsp

import retrofit2.http.DELETE
import retrofit2.http.Body
import okhttp3.RequestBody
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 消息中心API
 */
interface MessageCenterApi {

    /**
     * 查询会话列表
     *
     * 用于获取店铺会话列表
     *
     * @param filter 筛选条件
     */
    @POST("api/sc/mc/conversation")
    suspend fun searchConversations(@Body filter: ConversationSearchReqDTO): ApiResp<ConversationListResp>

    /**
     * 查询所有未读消息数量
     */
    @GET("api/sc/mc/dataOverview/unread")
    suspend fun getUnreadCount(): ApiResp<Int>

    /**
     * 查询消息列表
     *
     * 用于获取会话中的消息列表
     */
    @GET("api/sc/mc/message/{conversationId}")
    suspend fun getMessages(
        @Path("conversationId") conversationId: String,
        @Query("searchType") searchType: String,
        @Query("createTime") createTime: Long,
        @Query("pageSize") pageSize: Int
    ): ApiResp<MessageListResp>

    /**
     * Posts an AdviceReqDTO and returns AdviceRespDTO. It shares the api/sc/mc/advice prefix with
     * the settings and chatgpt endpoints further down.
     */
    @POST("api/sc/mc/advice/list")
    suspend fun getAdviceList(@Body adviceReq : AdviceReqDTO):ApiResp<AdviceRespDTO>


    /**
     * Takes a raw RequestBody, so the caller must encode the id list and pick its media type.
     * markConversationRead instead sends a single id in the path with no body.
     */
    @PUT("api/sc/mc/conversation/read")
    suspend fun markConversationsRead(@Body conversationIds: RequestBody): ApiResp<String>

    /**
     * ApiNoDataResp carries only the outcome of the call and no payload.
     */
    @POST("api/sc/mc/message/scene/aggregation")
    suspend fun sendAggregationMessage(@Body body: AggregationMessageReqDTO): ApiNoDataResp

    /**
     * 标记会话已读
     */
    @PUT("api/sc/mc/conversation/{conversationId}/read")
    suspend fun markConversationRead(@Path("conversationId") conversationId: String): ApiResp<Any?>

    /**
     * 是否开启未读优先
     */
    @GET("api/sc/mc/switch/unreadFirst")
    suspend fun getUnreadFirstSwitch(): ApiResp<Boolean>

    /**
     * 标记会话未读
     */
    @PUT("api/sc/mc/conversation/unread")
    suspend fun markConversationUnread(@Body body: RequestBody): ApiResp<String>

    /**
     * 删除用户
     */
    @DELETE("api/sc/mc/user/{id}")
    suspend fun deleteUser(@Path("id") id: String): ApiResp<String>

    /**
     * 合并消息状态
     */
    @GET("api/sc/mc/user/merge/{id}")
    suspend fun getMergedInboxStatus(@Path("id") id: String): ApiResp<GetInboxMergedStatusRsp>

    /**
     * 绑定渠道状态
     */
    @GET("api/sc/mc/store/channels")
    suspend fun getStoreChannels(@Query("platforms") platforms: String): ApiListResp<MessageChannel>

    /**
     * 查询收件箱会话列表
     *
     * 用于获取收件箱的会话列表
     */
    @GET("api/sc/mc/conversation/inbox")
    suspend fun getInboxConversations(): ApiResp<ConversationListResp>


    /**
     * 获取会话信息
     */
    @GET("api/sc/mc/conversation/{conversationId}")
    suspend fun getConversation(@Path("conversationId") conversationId: String): ApiResp<ConversationItem>


    /**
     * 发送消息
     */
    @POST("api/sc/mc/message")
    suspend fun sendMessage(@Body sendMessageReq: SendMessageReq): ApiResp<MessageChat>

    /**
     * Returns ApiResp<Unit>, so only the status matters, unlike sendMessage, which returns the
     * created MessageChat.
     */
    @POST("api/sc/mc/message/resend")
    suspend fun resendMessage(@Body messageResendReq: ResendMessageReq): ApiResp<Unit>

    /**
     * 查询 Zalo 会话的发送限制
     */
    @GET("api/sc/mc/zalo/limit/{conversationId}")
    suspend fun getZaloLimit(@Path("conversationId") path: String?): ApiResp<ZaloLimitRsp>


    /**
     * 保存会话状态
     */
    @PUT("api/sc/mc/conversation/{conversationId}/state")
    suspend fun updateConversationState(
        @Path("conversationId") conversationId: String, @Body body: ConversationStateDTO
    ): ApiResp<String>

    /**
     * 查询所有模板消息
     */
    @GET("api/sc/mc/template")
    suspend fun getTemplates(@Query("thirdChannelId") thirdChannelId: String?,@Query("channelType")channelType:Int): ApiListResp<MessageTemplateRespDTO>

    /**
     * 查询消息权限
     */
    @GET("api/sc/mc/privilege")
    suspend fun getPrivileges(): ApiListResp<MessagePrivilegeData>

    /**
     * 发送模版消息
     */
    @POST("api/sc/mc/template")
    suspend fun sendTemplate(@Body sendReq: MessageTemplateSendReq): ApiResp<Boolean>

    /**
     * Although named as a getter, this is a POST to template/catalog whose body is a
     * MessageTemplateExceptWhatsAppSendReq. The reply is a CatalogMessageChat.
     */
    @POST("api/sc/mc/template/catalog")
    suspend fun getCatalogTemplate(@Body templateSendReq: MessageTemplateExceptWhatsAppSendReq): ApiResp<CatalogMessageChat>

    /**
     * 校验当前用户是否同意optin协议
     */
    @GET("api/sc/mc/optin/check")
    suspend fun checkOptinStatus(
        @Query("thirdUserId") thirdUserId: String,
        @Query("thirdChannelId") thirdChannelId: String
    ): ApiResp<Boolean>

    /**
     * The body type is AdviceSettingsRespDTO, the same type getAdviceSettings returns, so fetched
     * settings can be edited and sent back with PUT.
     */
    @PUT("api/sc/mc/advice/settings")
    suspend fun saveAdviceSettings(@Body adviceSettingsReq: AdviceSettingsRespDTO): ApiNoDataResp

    /**
     * GET on the same path as saveAdviceSettings; reads the stored settings.
     */
    @GET("api/sc/mc/advice/settings")
    suspend fun getAdviceSettings():ApiResp<AdviceSettingsRespDTO>

    /**
     * Posts to message/template and returns TemplateMessageRes. This is a different path and
     * result from sendTemplate, which posts to template and returns Boolean.
     */
    @POST("api/sc/mc/message/template")
    suspend fun sendTemplateMessage(@Body sendReq: TemplateMessageReq):ApiResp<TemplateMessageRes>

    /**
     * The request type comes from the discount package, and the reply shares TemplateMessageRes
     * with sendTemplateMessage.
     */
    @POST("api/sc/mc/message/scene/discountCode")
    suspend fun sendDiscountCodeMessage(@Body sendReq: McSendDiscountReq):ApiResp<TemplateMessageRes>

    /**
     * Posts a ChatGptAdviceReqDTO and returns ChatGptAdviceRespDTO. It is a separate path from
     * advice/list.
     */
    @POST("api/sc/mc/advice/chatgpt")
    suspend fun getChatGptAdvice(@Body chatGptAdviceReq: ChatGptAdviceReqDTO) : ApiResp<ChatGptAdviceRespDTO>
}
