package unnamed

import com.eltator.common.http.model.ApiListResp
import com.eltator.messagecenter2.model.StaffInfo
import retrofit2.http.GET

/** Message-centre staff calls of the conversation assign page (AssignVM). */
interface MessageApi {

    /** The shop's staff who can be assigned a conversation (the endpoint SelectApi also reads). */
    @GET("api/sc/mc/staff")
    suspend fun getStaffList(): ApiListResp<StaffInfo>
}
