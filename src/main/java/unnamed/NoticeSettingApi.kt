package unnamed

import com.eltator.common.http.model.ApiResp
import com.eltator.messagecenter2.noticecenter.model.NoticeSettingBody
import com.eltator.messagecenter2.noticecenter.model.SettingConfigureInfo
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

/** Retrofit service of the notice settings (paths relative to the client's base URL). */
interface NoticeSettingApi {
    @GET("api/app/notice/setting")
    suspend fun getNoticeSetting(): ApiResp<SettingConfigureInfo?>

    @PUT("api/app/notice/setting")
    suspend fun updateNoticeSetting(@Body body: NoticeSettingBody): ApiResp<Unit>
}
