/*
 * Declares Retrofit suspend endpoints for live-stream statistics and comments; each one POSTs its
 * query object as the request body and suspends until the typed response is returned.
 */
package unnamed

import retrofit2.http.Body
import retrofit2.http.POST
import com.eltator.admin.live.stream.model.LivingCommentItem
import com.eltator.admin.live.stream.model.LivingEffectivenessItem
import com.eltator.admin.live.stream.model.ReplyCommentVo
import com.eltator.admin.live.stream.model.request.DeleteCommentDTO
import com.eltator.admin.live.stream.model.request.QueryLivingCommentList
import com.eltator.admin.live.stream.model.request.QueryLivingEffectiveness
import com.eltator.admin.live.stream.model.request.QueryReplyCommentDTO
import com.eltator.common.http.model.ApiPageResult
import com.eltator.common.http.model.ApiResp

interface LivingStatsApi {
    /**
     * Effectiveness figures come back wrapped in ApiResp, while the comment list below uses the
     * paged ApiPageResult.
     */
    @POST("api/sc/medium/statistics/effectiveness")
    suspend fun fetchEffectiveness(@Body queryEnti: QueryLivingEffectiveness): ApiResp<LivingEffectivenessItem>

    // 全部评论列表
    @POST("api/sc/medium/comment/live/comment")
    suspend fun fetchLivingComments(@Body queryEnti: QueryLivingCommentList): ApiPageResult<LivingCommentItem>

    /**
     * Replies are queried with their own DTO and return one ReplyCommentVo inside ApiResp.
     */
    @POST("api/sc/medium/comment/reply")
    suspend fun fetchReplyComments(@Body queryEnti: QueryReplyCommentDTO): ApiResp<ReplyCommentVo>

    /** Deletes one comment of the live room (path next to the other comment calls). */
    @POST("api/sc/medium/comment/delete")
    suspend fun deleteComment(@Body queryEnti: DeleteCommentDTO): ApiResp<Any>
}
