package unnamed

import com.eltator.tracksdk.http.model.CommonResponseData
import com.eltator.tracksdk.http.model.TrackingDeviceInfoResp
import com.eltator.tracksdk.http.model.VerifyDeviceInfoResp
import com.eltator.tracksdk.http.model.request.TrackingDeviceInfoReq
import com.eltator.tracksdk.http.model.request.VerifyDeviceInfoReq
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/** The device-fingerprint service: a device token for the sealed device data, and checking a code. */
internal interface DfpService {

    @POST("dfp/token")
    suspend fun requestDeviceToken(@Body req: TrackingDeviceInfoReq): CommonResponseData<TrackingDeviceInfoResp>

    /** [url] is the full address of the verify endpoint of the environment. */
    @POST
    suspend fun verifyDeviceInfo(@Url url: String, @Body req: VerifyDeviceInfoReq): CommonResponseData<VerifyDeviceInfoResp>
}
