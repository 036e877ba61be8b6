/*
 * Retrofit suspend endpoints for logistics address data: the country list, one level of a
 * country's address library in a given language, a batch lookup of address names sent as a POST
 * body, and a versioned address template for a country. The list endpoints return ApiListResp and
 * the template returns ApiResp, and each call must run inside a coroutine.
 */
package unnamed

import com.eltator.common.http.model.ApiListResp
import com.eltator.common.http.model.ApiResp
import com.eltator.common.model.AddressNameBatchQueryReqDTO
import com.eltator.common.model.AddressNodeResponseDTO
import com.eltator.common.model.Country
import com.eltator.common.model.EcAddrTmplInfoDTO
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Address API。
 */
interface AddressApi {
    @GET("api/logistics/countries")
    suspend fun queryCountries(): ApiListResp<Country>

    @GET("api/logistics/address/library")
    suspend fun queryAddressLibrary(
        @Query("countryCode") countryCode: String,
        @Query("language") language: String,
        @Query("level") level: Int
    ): ApiListResp<AddressNodeResponseDTO>

    @POST("api/logistics/address/library/batch/query/address-name")
    suspend fun queryAddressNames(
        @Body body: AddressNameBatchQueryReqDTO
    ): ApiListResp<AddressNodeResponseDTO>

    /**
     * The countryCode parameter goes out under the query name country here, while
     * queryAddressLibrary sends it as countryCode.
     */
    @GET("api/logistics/addr/template/get")
    suspend fun queryAddressTemplate(
        @Query("country") countryCode: String,
        @Query("version") version: Int
    ): ApiResp<EcAddrTmplInfoDTO>
}
