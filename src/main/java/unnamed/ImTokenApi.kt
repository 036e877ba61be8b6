/*
 * Declares a suspending Retrofit POST call that sends an ImGetSubscribeToken body and returns a
 * BaseResponse wrapping ServiceTokenInfo.
 */
package unnamed

import com.eltator.admin.live.stream.bean.BaseResponse
import com.eltator.admin.live.stream.bean.ImGetSubscribeToken
import com.eltator.admin.live.stream.bean.ServiceTokenInfo
import retrofit2.http.Body
import retrofit2.http.POST

interface ImTokenApi {
    /**
     * 获取订阅token （IM服务）
     */
    @POST("api/sc/medium/im/getSubscribeToken")
    suspend fun getSubscribeToken(@Body imGetSubscribeToken: ImGetSubscribeToken): BaseResponse<ServiceTokenInfo>
}
