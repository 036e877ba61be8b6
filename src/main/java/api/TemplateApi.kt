package api

import com.eltator.common.http.model.ApiListResp
import com.eltator.messagecenter2.model.MarketingMessageDetailDTO
import retrofit2.http.GET
import retrofit2.http.Query

/** Retrofit service of the marketing message templates that can be sent to a customer. */
interface TemplateApi {
    @GET("api/sc/mc/marketing/template")
    suspend fun fetchTemplates(@Query("thirdUserId") thirdUserId: String): ApiListResp<MarketingMessageDetailDTO>
}
