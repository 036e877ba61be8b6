/*
 * A Retrofit suspend call that POSTs a SignS3Req to the URL given as countryCode and returns a
 * CommonResponseData of SignS3Resp.
 */
package unnamed

import com.eltator.framework.http.security.data.CommonResponseData
import com.eltator.framework.storage.api.model.SignS3Req
import com.eltator.framework.storage.api.model.SignS3Resp
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface S3SignApi {
    @POST
    @MethodMarker2
    suspend fun signS3(@Url countryCode: String, @Body body: SignS3Req): CommonResponseData<SignS3Resp>
}
