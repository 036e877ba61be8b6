package unnamed

import com.eltator.common.http.model.ApiResp
import com.eltator.framework.configurationcenter.api.ConfigurationCenterRequestData
import com.eltator.framework.configurationcenter.api.ConfigurationCenterResponseData
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/** The configuration centre's API: the configs of one group, sent to the group's full URL. */
interface ConfigApi {
    @POST
    suspend fun fetchConfig(@Url url: String, @Body data: ConfigurationCenterRequestData): ApiResp<ConfigurationCenterResponseData>
}
