/*
 * Retrofit interface with two suspend calls: a PUT that updates store basic info with
 * caller-supplied headers, and a GET returning every time zone.
 */
package unnamed

import com.eltator.common.http.model.ApiResp
import com.eltator.shop.setting.models.StoreBasicSettingUpdateDTO
import com.eltator.shop.setting.models.StoreBasicSettingUpdateResult
import com.eltator.shop.setting.models.TimeZoneInfo
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.PUT

interface StoreSettingApi {
    /**
     * Each map entry becomes one request header, added alongside the JSON body.
     */
    @PUT("api/bff-app/merchant/stores/basic/info")
    suspend fun updateStoreBasicInfo(
        @HeaderMap headers: Map<String, String>,
        @Body basicSettingUpdateDTO: StoreBasicSettingUpdateDTO
    ): ApiResp<StoreBasicSettingUpdateResult>

    @GET("api/bff-app/merchant/timezone/all")
    suspend fun getAllTimeZones(): ApiResp<List<TimeZoneInfo>>

}
