package unnamed

import com.eltator.common.http.model.ApiPagedResp
import com.eltator.common.http.model.ApiResp
import com.eltator.customer.api.model.ActionLogExtInfo
import com.eltator.customer.api.model.DataTagLike
import com.eltator.customer.api.model.DataTagLikeResponse
import com.eltator.customer.api.model.LevelListResponse
import com.eltator.customer.api.model.ListCustomerVo
import com.eltator.customer.api.model.UserProfileResponse
import com.eltator.customer.api.model.request.DataTagLikeReq
import com.eltator.customer.api.model.request.QueryCustomerList
import com.eltator.customer.api.model.request.QueryLevelReq
import com.eltator.customer.api.model.request.QueryProfileRequest
import com.eltator.common.http.model.ApiListResp
import com.eltator.common.http.model.ApiNoDataResp
import com.eltator.customer.api.model.CustomerMetaField
import com.eltator.customer.api.model.CustomerRegisterCheck
import com.eltator.customer.api.model.DeleteCustomerRequest
import com.eltator.customer.api.model.EventDataResponse
import com.eltator.customer.api.model.McConversationAddrDTO
import com.eltator.customer.api.model.McConversationPhoneDTO
import com.eltator.customer.api.model.SaleChannelListDTO
import com.eltator.customer.api.model.request.CustomerEventReq
import com.eltator.customer.api.model.request.CustomerMergeRequest
import com.eltator.customer.api.model.request.CustomerMetaFieldReq
import com.eltator.customer.http.model.AddAddressReq
import com.eltator.customer.http.model.AddAccountRequest
import com.eltator.customer.http.model.AIAddressResponse
import com.eltator.customer.http.model.AIPhoneResponse
import com.eltator.customer.http.model.CommonAddPublicTagReq
import com.eltator.customer.http.model.CommonAddTagReq
import com.eltator.customer.http.model.CommonCustomerReq
import com.eltator.customer.http.model.CommonSetRemarkReq
import com.eltator.customer.http.model.PageAddressResponse
import com.eltator.customer.http.model.PageTermReq
import com.eltator.customer.http.model.PreBindAccountRequest
import com.eltator.customer.http.model.QueryPageAddressFromTobReq
import com.eltator.customer.http.model.QueryPageAddressReq
import com.eltator.customer.http.model.AddRemarkRequest
import com.eltator.customer.http.model.AddStoreTagRequest
import com.eltator.customer.http.model.AddTagRequest
import com.eltator.customer.http.model.BatchAddAndRemoveReq
import com.eltator.customer.http.model.BindAccountRequest
import com.eltator.customer.http.model.CancelSubscribeRequest
import com.eltator.customer.http.model.CreateCustomerRequest
import com.eltator.customer.http.model.CustomerRemarkResponse
import com.eltator.customer.http.model.CustomizePagesReq
import com.eltator.customer.http.model.DeleteTagRequest
import com.eltator.customer.http.model.GenerateUserVO
import com.eltator.customer.http.model.ProfileUpdateReq
import com.eltator.customer.http.model.ResourceReq
import com.eltator.customer.http.model.ResourceRes
import com.eltator.customer.http.model.SaveMetaFieldReq
import com.eltator.customer.http.model.SitePage
import com.eltator.customer.http.model.SubscribeRequest
import com.eltator.customer.http.model.UserDetailWrapDTO
import com.eltator.customer.ui.adapter.vb.data.CustomerGroupInfoData
import com.eltator.customer.ui.adapter.vb.data.ListCustomerBaseVo
import com.eltator.customer.ui.adapter.vb.data.QueryCustomerGroupReq
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * These are customer calls, all suspending. The customer service (CustomerService) implements
 * them with the Retrofit interface CustomerApi below.
 */
interface CustomerApiService {

    /**
     * Search returns a paged response and queryLevel is wrapped in ApiResp; the other calls return
     * bodies directly.
     */
    suspend fun searchCustomers(search: QueryCustomerList): ApiPagedResp<ListCustomerVo>
    suspend fun queryLevel(req: QueryLevelReq): ApiResp<LevelListResponse>

    /**
     * The profile and tag-like lookups can return null, so callers must handle a missing body.
     */
    suspend fun fetchUserProfile(req: QueryProfileRequest):UserProfileResponse?
    suspend fun fetchCustomerAllRemark(req: QueryProfileRequest): List<ActionLogExtInfo>
    suspend fun getTagLikeList(req: DataTagLikeReq): DataTagLikeResponse?
    suspend fun getTagHotList(): List<DataTagLike>
}

/**
 * Endpoints are relative paths resolved against the client's base URL. Every call is a suspend
 * function.
 */
interface CustomerApi {
    /**
     * 用户管理 - 按参数或编码分页查询用户
     *
     * 请求参数：
     * @QueryCustomerGroupReq Body
     */
    @POST("api/bff-app/customer/data_api/listCustomerByParamOrCode")
    suspend fun listCustomerByParamOrCode(
        @Body request: QueryCustomerGroupReq
    ): ApiPagedResp<ListCustomerBaseVo>

    /**
     * 根据uid绑定账号
     *
     * 请求参数：
     * @QueryProfileRequest Body
     */
    @POST("api/user/admin/sc/account/bindByUid")
    suspend fun bindAccountByUid(
        @Body request: QueryProfileRequest
    ): ApiResp<CustomerRegisterCheck>

    /**
     * 元数据-批量删除
     *
     * 请求参数：
     * @SaveMetaFieldReq Body
     */
    @POST("api/metafield/deleteByBatch")
    suspend fun deleteMetaFieldsByBatch(
        @Body request: SaveMetaFieldReq
    ): ApiPagedResp<Any?>

    /**
     * 查询客户备注
     *
     * 请求参数：
     * @QueryProfileRequest Body
     */
    @POST("api/user/admin/sc/remark/listRemarkLog")
    suspend fun listRemarkLog(
        @Body request: QueryProfileRequest
    ): ApiResp<CustomerRemarkResponse>

    /**
     * 批量打/增/删标签
     *
     * 请求参数：
     * @BatchAddAndRemoveReq Body
     */
    @POST("api/bff-app/customer/tag/batchAddAndRemoveTags")
    suspend fun batchAddAndRemoveTags(
        @Body request: BatchAddAndRemoveReq
    ): ApiResp<List<String>>

    /**
     * 退订
     *
     * 请求参数：
     * @CancelSubscribeRequest Body
     */
    @POST("api/bff-app/customer/subscribe_api/cancelSubscribe")
    suspend fun cancelSubscribe(
        @Body request: CancelSubscribeRequest
    ): ApiNoDataResp

    /**
     * 根据地址唯一键删除用户地址
     *
     * 请求参数：
     * @uid Query
     * @addressSeq Query
     */
    @DELETE("api/bff-app/customer/address_api/delete")
    suspend fun deleteAddress(
        @Query("uid") uid: String,
        @Query("addressSeq") addressSeq: String
    ): ApiResp<Unit?>

    /**
     * 添加或编辑用户地址
     *
     * 请求参数：
     * @AddAddressReq Body
     */
    @POST("api/bff-app/customer/address_api/save")
    suspend fun saveAddress(
        @Body request: AddAddressReq
    ): ApiResp<Unit?>

    /**
     * 取消绑定
     *
     * 请求参数：
     * @QueryProfileRequest Body
     */
    @POST("api/user/admin/sc/account/unbind")
    suspend fun unbindAccount(
        @Body request: QueryProfileRequest
    ): ApiResp<Unit?>

    /**
     * 保存客户备注
     *
     * 请求参数：
     * @AddRemarkRequest Body
     */
    @POST("api/user/admin/sc/remark/save")
    suspend fun saveRemark(
        @Body request: AddRemarkRequest
    ): ApiResp<Unit?>

    /**
     * 查询销售渠道
     *
     * 请求参数：
     */
    @GET("api/bff-app/customer/sales_channel_api/query")
    suspend fun querySalesChannels(): ApiResp<SaleChannelListDTO>

    /**
     * 获取页面列表
     *
     * 请求参数：
     * @current Query
     * @limit Query
     * @siteSource Query
     * @level1MarketingName Query
     * @showTemplateName Query
     */
    @GET("api/site/page")
    suspend fun listSitePages(
        @Query("current") current: Int,
        @Query("limit") limit: Int,
        @Query("siteSource") siteSource: Int,
        @Query("level1MarketingName") level1MarketingName: String,
        @Query("showTemplateName") showTemplateName: Boolean
    ): ApiPagedResp<SitePage>

    /**
     * 手机号邮箱搜索可合并用户
     *
     * 请求参数：
     * @CustomerMergeRequest Body
     */
    @POST("api/user/admin/sc/user/phoneOrEmailSearch")
    suspend fun searchUserByPhoneOrEmail(
        @Body request: CustomerMergeRequest
    ): ApiListResp<CustomerRegisterCheck>

    /**
     * 删除标签
     *
     * 请求参数：
     * @DeleteTagRequest Body
     */
    @POST("api/user/admin/sc/tag/del")
    suspend fun deleteTag(
        @Body request: DeleteTagRequest
    ): ApiResp<Unit?>

    /**
     * 添加黑名单
     *
     * 请求参数：
     * @QueryProfileRequest Body
     */
    @POST("api/user/admin/sc/account/blacklist/add")
    suspend fun addToBlacklist(
        @Body request: QueryProfileRequest
    ): ApiResp<Unit?>

    /**
     * 用户详情
     *
     * 请求参数：
     * @QueryProfileRequest Body
     */
    @POST("api/user/admin/sc/profile/query")
    suspend fun fetchUserProfile(
        @Body request: QueryProfileRequest
    ): ApiResp<UserProfileResponse>

    /**
     * 本店标签-添加用户标签
     *
     * 请求参数：
     * @AddStoreTagRequest Body
     */
    @POST("api/bff-app/customer/tag/addStoreTag")
    suspend fun addStoreTag(
        @Body request: AddStoreTagRequest
    ): ApiResp<UserProfileResponse.UserInfoDTO.TagDTO>

    /**
     * 获取热点标签
     *
     * 请求参数：
     */
    @GET("api/bff-app/customer/tag/hotList")
    suspend fun getTagHotList(): ApiListResp<DataTagLike>

    /**
     * 本店标签-搜索标签
     *
     * 请求参数：
     * @DataTagLikeReq Body
     */
    @POST("api/bff-app/customer/tag/tagLike")
    suspend fun getTagLikeList(
        @Body request: DataTagLikeReq
    ): ApiResp<DataTagLikeResponse>

    /**
     * 删除用户信息
     *
     * 请求参数：
     * @DeleteCustomerRequest Body
     */
    @POST("api/bff-app/customer/user_info_api/delete")
    suspend fun deleteCustomer(
        @Body request: DeleteCustomerRequest
    ): ApiNoDataResp

    /**
     * 元数据-分页查询(含定义)
     *
     * 请求参数：
     * @CustomerMetaFieldReq Body
     */
    @POST("api/metafield/queryByPageWithDefinition")
    suspend fun queryMetaFields(
        @Body request: CustomerMetaFieldReq
    ): ApiPagedResp<CustomerMetaField>

    /**
     * 客户详情-事件数据
     *
     * 请求参数：
     * @CustomerEventReq Body
     */
    @POST("api/bff-app/customer/data_api/queryEventData")
    suspend fun queryEventData(
        @Body request: CustomerEventReq
    ): ApiResp<EventDataResponse>

    /**
     * 移除黑名单
     *
     * 请求参数：
     * @QueryProfileRequest Body
     */
    @POST("api/user/admin/sc/account/blacklist/remove")
    suspend fun removeFromBlacklist(
        @Body request: QueryProfileRequest
    ): ApiResp<Unit?>

    /**
     * 查询所有会员等级列表
     *
     * 请求参数：
     * @QueryLevelReq Body
     */
    @POST("api/bff-app/customer/member_plugin_api/queryLevelList")
    suspend fun queryLevelList(
        @Body request: QueryLevelReq
    ): ApiResp<LevelListResponse>

    /**
     * 新增用户
     *
     * 请求参数：
     * @CreateCustomerRequest Body
     */
    @POST("api/bff-app/customer/user_info_api/create")
    suspend fun createCustomer(
        @Body request: CreateCustomerRequest
    ): ApiResp<GenerateUserVO>

    /**
     * 绑定邮箱或手机号
     *
     * 请求参数：
     * @BindAccountRequest Body
     */
    @POST("api/user/admin/sc/account/bindByEmailOrPhone")
    suspend fun bindByEmailOrPhone(
        @Body request: BindAccountRequest
    ): ApiResp<CustomerRegisterCheck>

    /**
     * 查询对象资源
     *
     * 请求参数：
     * @ResourceReq Body
     */
    @POST("api/resource/batch/query")
    suspend fun queryResources(
        @Body request: ResourceReq
    ): ApiListResp<ResourceRes>

    /**
     * 更新用户资料
     *
     * 请求参数：
     * @ProfileUpdateReq Body
     */
    @POST("api/user/admin/sc/profile/update")
    suspend fun updateProfile(
        @Body request: ProfileUpdateReq
    ): ApiResp<Unit?>

    /**
     * 添加标签
     *
     * 请求参数：
     * @AddTagRequest Body
     */
    @POST("api/user/admin/sc/tag/add")
    suspend fun addTag(
        @Body request: AddTagRequest
    ): ApiResp<Unit?>

    /**
     * 保存元数据
     *
     * 请求参数：
     * @SaveMetaFieldReq Body
     */
    @POST("api/metafield/saveWithBatch")
    suspend fun saveMetaFieldsWithBatch(
        @Body request: SaveMetaFieldReq
    ): ApiPagedResp<Any?>

    /**
     * 订阅渠道
     *
     * 请求参数：
     * @SubscribeRequest Body
     */
    @POST("api/bff-app/customer/subscribe_api/subscribe")
    suspend fun subscribe(
        @Body request: SubscribeRequest
    ): ApiNoDataResp

    /**
     * 查询客户分组列表
     *
     * 请求参数：
     */
    @GET("api/bff-app/customer/customer_group_api/listAll")
    suspend fun listCustomerGroups(): ApiListResp<CustomerGroupInfoData>

    /**
     * 获取指定页面的自定义页面
     *
     * 请求参数：
     * @CustomizePagesReq Body
     */
    @POST("api/site/page/customize/batch/customize/pages")
    suspend fun customizePages(
        @Body request: CustomizePagesReq
    ): ApiListResp<SitePage>

    /**
     * 获取对话地址
     *
     * 请求参数：
     * @conversationId Path
     */
    @GET("api/sc/mc/address/{conversationId}")
    suspend fun queryConversationAddress(
        @Path("conversationId") conversationId: String
    ): ApiResp<McConversationAddrDTO>

    /**
     * 删除用户标签
     *
     * 请求参数：
     * @userId Query
     * @tagId Query
     */
    @DELETE("api/bff-app/customer/tag/removeUserTag")
    suspend fun removeUserTag(
        @Query("userId") userId: String,
        @Query("tagId") tagId: String
    ): ApiResp<Any>

    /**
     * 用户管理 - 新版-分页查询所有用户
     *
     * 请求参数：
     * @QueryCustomerList Body
     */
    @POST("api/bff-app/customer/data_api/listCustomerV2")
    suspend fun listCustomerV2(
        @Body request: QueryCustomerList
    ): ApiPagedResp<ListCustomerVo>

    /**
     * 获取电话
     *
     * 请求参数：
     * @conversationId Path
     */
    @GET("api/sc/mc/phone/{conversationId}")
    suspend fun queryConversationPhone(
        @Path("conversationId") conversationId: String
    ): ApiResp<McConversationPhoneDTO>

    /**
     * 查询用户详情
     *
     * 请求参数：
     * @uid Path
     */
    @GET("api/bff-app/customer/user_info_api/userDetail/{uid}")
    suspend fun getUserDetail(
        @Path("uid") uid: String
    ): ApiResp<UserDetailWrapDTO>

    // ---- Calls of the customer info screen (CustomerInfoVM). Their paths appear nowhere else in
    // the tree: each is inferred from the neighbouring endpoints (marked "inferred path"). These
    // return the model itself: the answer carries the model's members at its top level (the
    // converter reads the whole SUCCESS answer into the declared type).

    /** 用户详情 (profile with its tag page and addresses). Same endpoint as fetchUserProfile. */
    @POST("api/user/admin/sc/profile/query")
    suspend fun queryProfile(
        @Body request: QueryProfileRequest
    ): UserProfileResponse

    /** 分页查询用户地址. Inferred path. */
    @POST("api/bff-app/customer/address_api/queryPage")
    suspend fun queryPageAddress(
        @Body request: QueryPageAddressReq
    ): PageAddressResponse

    /** 添加或编辑用户地址: same endpoint as saveAddress. */
    @POST("api/bff-app/customer/address_api/save")
    suspend fun addAddress(
        @Body request: AddAddressReq
    ): ApiResp<Unit?>

    /** 添加本店(私有)标签. Inferred path. */
    @POST("api/user/admin/sc/tag/addTags")
    suspend fun addTags(
        @Body request: CommonAddTagReq
    ): ApiResp<Unit?>

    /** 添加公共标签. Inferred path. */
    @POST("api/user/admin/sc/tag/addPublicTag")
    suspend fun addPublicTag(
        @Body request: CommonAddPublicTagReq
    ): ApiResp<Unit?>

    /** 设置客户备注. Inferred path. */
    @POST("api/user/admin/sc/remark/setCustomRemark")
    suspend fun setCustomRemark(
        @Body request: CommonSetRemarkReq
    ): ApiResp<Unit?>

    /** 创建会员. Inferred path. */
    @POST("api/user/admin/sc/account/createVip")
    suspend fun createVip(
        @Query("uid") uid: String
    ): ApiResp<Unit?>

    /** 绑定账号. Inferred path. */
    @POST("api/user/admin/sc/account/bind")
    suspend fun bindAccount(
        @Body request: AddAccountRequest
    ): ApiResp<Unit?>

    /**
     * 预创建并绑定账号: checks whether the accounts are taken; the answer is the customer holding
     * the account (resultList when several were sent). Inferred path.
     */
    @POST("api/user/admin/sc/account/preCreateAndBind")
    suspend fun preCreateAndBindAccount(
        @Body request: PreBindAccountRequest
    ): CustomerRegisterCheck?

    /** 会话识别出的地址. Inferred path. */
    @POST("api/sc/mc/address/queryPageFromTob")
    suspend fun queryPageAddressFromTob(
        @Body request: QueryPageAddressFromTobReq
    ): AIAddressResponse

    /** 会话识别出的电话. Inferred path. */
    @GET("api/sc/mc/phone/queryFromTob")
    suspend fun queryPhoneFromTob(
        @Query("uid") uid: String
    ): AIPhoneResponse

    /** 分页查询客户标签. Inferred path. */
    @POST("api/user/admin/sc/tag/queryCustomListPage")
    suspend fun queryCustomListPageTag(
        @Body request: PageTermReq
    ): UserProfileResponse.UserInfoDTO.TagPageDTO

    /** 添加黑名单 (with the option's action code). Inferred path. */
    @POST("api/user/admin/sc/account/blacklist/addByAction")
    suspend fun addBlackList(
        @Body request: CommonCustomerReq
    ): ApiResp<Unit?>

    /** 移除黑名单 (with the option's action code). Inferred path. */
    @POST("api/user/admin/sc/account/blacklist/removeByAction")
    suspend fun removeBlackList(
        @Body request: CommonCustomerReq
    ): ApiResp<Unit?>

    /** 取消绑定 (with the option's action code). Inferred path. */
    @POST("api/user/admin/sc/account/unbindByAction")
    suspend fun unbindAccount(
        @Body request: CommonCustomerReq
    ): ApiResp<Unit?>
}
