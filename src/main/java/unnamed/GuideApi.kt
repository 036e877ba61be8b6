package unnamed

import com.eltator.common.http.model.ApiListResp
import com.eltator.common.model.Guide
import retrofit2.http.GET

/** The store's setup guides (the same path as DeleteAccountApi.getGuides). */
interface GuideApi {
    @GET("api/bff-app/merchant/store/guides/all")
    suspend fun fetchGuides(): ApiListResp<Guide>
}
