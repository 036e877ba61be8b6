package unnamed

import com.eltator.framework.http.security.data.CommonResponseData
import com.eltator.push.core.http.BindData
import retrofit2.http.Body
import retrofit2.http.POST

/** The push server: binds this device's push token to the user. */
interface BindApi {
    @MethodMarker2
    @POST("device/bind")
    suspend fun bind(@Body data: BindData): CommonResponseData<Any?>
}
