/*
 * Retrofit suspend endpoints for the selection screens: staff and merchant tags are fetched with
 * GET as list responses, and the live list is fetched with POST, sending LiveListRequestBody as
 * the request body and returning one ApiResp.
 */
package unnamed

import com.eltator.common.http.model.ApiListResp
import com.eltator.common.http.model.ApiResp
import com.eltator.messagecenter2.select.bean.LiveListRequestBody
import com.eltator.messagecenter2.select.bean.SelectLiveData
import com.eltator.messagecenter2.select.bean.SelectStaffData
import com.eltator.messagecenter2.select.bean.SelectTagData
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface SelectApi {

    @GET("api/sc/mc/staff")
    suspend fun getStaffList(): ApiListResp<SelectStaffData>

    @GET("api/sc/mc/merchant/allTag")
    suspend fun getTagList(): ApiListResp<SelectTagData>

    @POST("api/sc/medium/live/list")
    suspend fun getLiveList(@Body requestBody: LiveListRequestBody): ApiResp<SelectLiveData>
}
