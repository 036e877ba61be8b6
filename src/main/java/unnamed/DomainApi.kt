package unnamed

import com.eltator.common.http.model.ApiResp
import com.eltator.shop.setting.models.AllowConnectCustomDomainVo
import com.eltator.shop.setting.models.CheckDomainReq
import com.eltator.shop.setting.models.ConnectDomainReq
import com.eltator.shop.setting.models.ConnectDomainRsp
import com.eltator.shop.setting.models.DeleteDomainReq
import com.eltator.shop.setting.models.DomainManageRsp
import com.eltator.shop.setting.models.StoreDomainCheckRsp
import com.eltator.shop.setting.models.UpdateStoreDomainDTO
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT

/**
 * The shop's domains (shop settings, Domains): list them, make one the primary domain, delete a
 * custom domain, and connect a new one after checking it. Paths sit beside
 * `api/site/domain/manage/config` (DeleteAccountApi).
 */
interface DomainApi {
    @GET("api/site/domain/manage/list")
    suspend fun getDomains(): ApiResp<DomainManageRsp>

    @PUT("api/site/domain/manage/update")
    suspend fun updateStoreDomain(@Body data: UpdateStoreDomainDTO): ApiResp<Any?>

    @POST("api/site/domain/manage/delete")
    suspend fun deleteDomain(@Body req: DeleteDomainReq): ApiResp<Any?>

    @GET("api/site/domain/manage/allow-connect-custom")
    suspend fun checkAllowConnectCustomDomain(): ApiResp<AllowConnectCustomDomainVo>

    @POST("api/site/domain/manage/check")
    suspend fun checkDomain(@Body req: CheckDomainReq): ApiResp<StoreDomainCheckRsp>

    @POST("api/site/domain/manage/connect")
    suspend fun connectDomain(@Body req: ConnectDomainReq): ApiResp<ConnectDomainRsp>
}
