package unnamed

import com.eltator.common.http.model.ApiListResp
import retrofit2.http.GET

/** The languages the merchant back office can be used in (language keys such as "en"). */
interface SupportedLanguageApi {
    @GET("api/bff-app/merchant/account/language/supported")
    suspend fun getSupportedLanguages(): ApiListResp<String>
}
