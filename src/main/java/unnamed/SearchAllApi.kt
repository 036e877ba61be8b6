/*
 * Retrofit endpoint for the merchant-wide search. The request is sent as the POST body, and the
 * call suspends until the wrapped response arrives.
 */
package unnamed

import com.eltator.common.http.model.ApiResp
import com.eltator.search.api.model.QuerySearchListReq
import com.eltator.search.api.model.QuerySearchListResp
import retrofit2.http.Body
import retrofit2.http.POST

interface SearchAllApi {
    @POST("api/bff-app/merchant/search/search-all/search")
    suspend fun searchAll(@Body request: QuerySearchListReq): ApiResp<QuerySearchListResp>
}
