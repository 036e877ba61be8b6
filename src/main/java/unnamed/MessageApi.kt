package unnamed

import com.eltator.common.http.model.ApiListResp
import com.eltator.common.http.model.ApiResp
import com.eltator.messagecenter2.api.ConversationAssign
import com.eltator.messagecenter2.model.StaffInfo
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

/** Message-centre staff calls of the conversation assign page (AssignVM). */
interface MessageApi {

    /** The shop's staff who can be assigned a conversation (the endpoint SelectApi also reads). */
    @GET("api/sc/mc/staff")
    suspend fun getStaffList(): ApiListResp<StaffInfo>

    /** Assigns the conversation [id] to the staff member named in [assign]. */
    @PUT("api/sc/mc/conversation/{id}/assign")
    suspend fun assignConversation(@Path("id") id: String, @Body assign: ConversationAssign): ApiResp<Boolean>
}
