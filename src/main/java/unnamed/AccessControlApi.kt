/*
 * Declares two suspend Retrofit calls, so callers need a coroutine: a GET with no body that
 * returns PrivilegeData in an ApiListResp, and a POST that sends a nullable QueryAppChannelReq as
 * the request body and returns an ApiResp.
 */
package unnamed

import com.eltator.accesscontrol.data.PrivilegeData
import com.eltator.accesscontrol.data.QueryAppChannelReq
import com.eltator.accesscontrol.data.QueryInstallByAppListResp
import com.eltator.common.http.model.ApiListResp
import com.eltator.common.http.model.ApiResp
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

internal interface AccessControlApi {

    // 获取当前商家有权限的功能树
    @GET("api/bff-app/merchant/privilege/tree")
    suspend fun queryPrivilegeTree(): ApiListResp<PrivilegeData>

    /**
     * 查询渠道下app安装信息
     *
     * @param req 请求体
     */
    @POST("appstore/queryInstallForAdminApp")
    suspend fun queryInstallByApp(@Body req: QueryAppChannelReq?): ApiResp<QueryInstallByAppListResp>
}
