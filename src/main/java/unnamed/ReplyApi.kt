/*
 * Declares the Retrofit suspend endpoints for replies under api/sc/mc/replies. It lists replies by
 * type, creates, updates, reorders tops and deletes by id, and each call returns the common
 * response wrappers.
 */
package unnamed

import com.eltator.common.http.model.ApiListResp
import com.eltator.common.http.model.ApiResp
import com.eltator.messagecenter2.reply.bean.Reply
import com.eltator.messagecenter2.reply.bean.ReplyCreate
import com.eltator.messagecenter2.reply.bean.ReplyTop
import com.eltator.messagecenter2.reply.bean.ReplyUpdate
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

internal interface ReplyApi {
    /**
     * type is sent as a query parameter, for example api/sc/mc/replies?type=X.
     */
    @GET("api/sc/mc/replies")
    public suspend fun listReplies(
        @Query("type")
        type: String
    ): ApiListResp<Reply>

    @POST("api/sc/mc/replies")
    public suspend fun createReply(@Body creatReply: ReplyCreate): ApiResp<Reply>

    /**
     * Uses the same path as create but with PUT; the target reply is identified by the request
     * body.
     */
    @PUT("api/sc/mc/replies")
    public suspend fun updateReply(@Body editReply: ReplyUpdate): ApiResp<Reply>

    /**
     * Sends a ReplyTop body to the tops sub-path and returns a String payload.
     */
    @PUT("api/sc/mc/replies/tops")
    public suspend fun updateTops(@Body reqModel: ReplyTop): ApiResp<String>

    /**
     * The id is placed into the path, so id 42 becomes api/sc/mc/replies/42.
     */
    @DELETE("api/sc/mc/replies/{id}")
    public suspend fun deleteReply(
        @Path("id")
        id: Long
    ): ApiResp<Boolean>
}
