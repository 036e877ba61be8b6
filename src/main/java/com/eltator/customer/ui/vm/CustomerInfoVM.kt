/*
 * Backs the customer info screen: it loads a customer's profile into the row list `tagList`,
 * changes the customer through `CustomerApi` calls (tags, remarks, addresses, profile, VIP,
 * blacklist, binding) and keeps the AI address and phone suggestions in LiveData. Each change runs
 * in a `launchTask` job, calls the API, then calls `fetchCustomerInfo` so the rows are rebuilt
 * from the server. Most of these calls also set `needRefresh`. `profileReq` and `profile` are
 * `lateinit` and are shared by almost every method, so they must be set before those methods run.
 * Tag and address paging append rows to `tagList` using counters that are kept here.
 */
package com.eltator.customer.ui.vm

import kotlin.jvm.internal.Ref
import androidx.lifecycle.MutableLiveData

import com.eltator.common.base.BaseBizVM
import com.eltator.common.model.AddressNameBatchQueryReqDTO
import com.eltator.common.util.CountryAddressRepo
import com.eltator.customer.api.model.CustomerRegisterCheck
import com.eltator.customer.api.model.DataTagLike
import com.eltator.customer.api.model.DataTagLikeResponse
import com.eltator.customer.api.model.GENDER
import com.eltator.customer.api.model.TagAttribute
import com.eltator.customer.api.model.TagCreationReqVO
import com.eltator.customer.http.model.AddTagRequest
import com.eltator.customer.api.model.UserProfileResponse
import com.eltator.customer.api.model.request.DataTagLikeReq
import com.eltator.customer.api.model.request.QueryProfileRequest
import com.eltator.customer.http.model.AddAccountRequest
import com.eltator.customer.http.model.AddAddressReq
import com.eltator.customer.http.model.CommonAddPublicTagReq
import com.eltator.customer.http.model.CommonAddTagReq
import com.eltator.customer.http.model.CommonCustomerReq
import com.eltator.customer.http.model.CommonSetRemarkReq
import com.eltator.customer.http.model.PageTermReq
import com.eltator.customer.http.model.PreBindAccountRequest
import com.eltator.customer.http.model.QueryPageAddressFromTobReq
import com.eltator.customer.http.model.QueryPageAddressReq
import com.eltator.customer.http.model.DeleteTagRequest
import com.eltator.customer.http.model.ProfileUpdateReq
import com.eltator.customer.service.CustomerService
import com.eltator.customer.ui.adapter.vb.data.CustomerAIAddressVBData
import com.eltator.customer.ui.adapter.vb.data.CustomerAIPhoneVBData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

import com.eltator.framework.http.HttpManager
import com.eltator.login.LoginManager
import unnamed.AddTagDialogAction
import unnamed.CommonDividerData
import unnamed.CustomerApi
import unnamed.CustomerMoreOptionAction
import unnamed.DimensionUtils
import unnamed.EventBus
import unnamed.ProfileUpdateCallback
import unnamed.StringPair
import unnamed.TaskInvoker

class CustomerInfoVM: BaseBizVM() {

    /**
     * Identifies the customer (thirdId, thirdApp, uid) for every request; reading it before it is
     * assigned throws UninitializedPropertyAccessException.
     */
    lateinit var profileReq: QueryProfileRequest

    /**
     * Read by the address-name step of fetchCustomerInfo and by loadMoreTag, so it must be loaded
     * before either runs.
     */
    lateinit var profile: UserProfileResponse

    /**
     * Set to true after each change that succeeds on the server; only code in this module can set
     * it.
     */
    var needRefresh = false
        internal set

    /**
     * The address that deleteAddress removes; deleteAddress does nothing while it is null.
     */
    var selectedAddress: UserProfileResponse.UserAddressDTO? = null

    var editingAddress: UserProfileResponse.UserAddressDTO? = null

    /**
     * Customer uid for the AI address and phone queries; each of those queries is skipped while
     * this is null.
     */
    var aiQueryUid: String? = null

    /** Where the info screen was opened from (e.g. "customer"), as setPageSource stored it. */
    var openedFrom: String? = null
        private set

    fun setPageSource(source: String) {
        openedFrom = source
    }

    /**
     * Whether the server reported more tag pages; loadMoreTag only requests a page while this is
     * true.
     */
    internal var hasMore: Boolean = false

    internal val customerService = CustomerService()

    /**
     * Mixed row objects for the screen, so tags and address DTOs can both be appended to the same
     * list.
     */
    val tagList = MutableLiveData(emptyList<Any>())
    // tag 搜索当前页
    internal var pageNo = 1
    /**
     * Tag page size, used both as the request size and to work out the page offset in loadMoreTag.
     */
    internal val pageSize = 20


    /**
     * The outer task loads the profile first; the inner task then fills in address names so that
     * the first render does not wait on that second request.
     */
    fun fetchCustomerInfo(request: QueryProfileRequest) = launchTask(showLoading = true) {
        // the profile, its rows (avatar, member info, tags, remarks, addresses) published to tagList
        loadCustomerInfo(request)
        // 将地址列表发送请求查询地址名称需求，防止阻塞页面渲染流程，移到异步子协程处理
        launchTask {
            // Skipped when the loaded profile has no user info or no address list.
            profile.userInfo?.addressList?.let { list ->
                // 异步请求接口查询地址名称
                withContext(Dispatchers.Default) { fetchAddressNameFromNet(list) }
                // trigger update
                withContext(Dispatchers.Main) {
                    // Assigning the same list again still makes LiveData notify its observers, so
                    // the rows re-render with the names fetched above.
                    tagList.value = tagList.value
                }
            }
        }
    }

    // region Address
    internal var addressPageNo = 1

    /**
     * Failures are captured in the returned Result and never thrown; every caller here ignores the
     * result, so a failed lookup leaves names unresolved without failing the task.
     */
    private suspend fun fetchAddressNameFromNet(list: List<UserProfileResponse.UserAddressDTO>): Result<Unit> {
        return runCatching {
            if (list.isNotEmpty()) {
                // Addresses with a null or blank country code are left out; for the others, the
                // province, city and district codes are sent in that order and null codes are
                // dropped, so an address with only a province and a district sends two codes.
                val req = list
                    .filter { !it.countryCodeStr.isNullOrBlank() }
                    .mapNotNull {
                        it.countryCodeStr?.run {
                            AddressNameBatchQueryReqDTO.Address(
                                this,
                                arrayOf(
                                    it.provinceCode,
                                    it.cityCode,
                                    it.districtCode
                                ).filterNotNull().toMutableList()
                            )
                        }
                    }
                    .run {
                        AddressNameBatchQueryReqDTO(
                            this.toMutableList()
                        )
                    }
                CountryAddressRepo.instance.fetchAddressNames(req)
            }
        }
    }

    /**
     * Requests page addressPageNo (size 20) and appends the returned addresses to the rows after
     * their names are resolved, so the new rows appear with names.
     */
    fun loadMoreAddress(): Job {
        return launchTask(showLoading = true) {
            val api = HttpManager.createApiService<CustomerApi>()
            val req = QueryPageAddressReq(profileReq.thirdApp, profileReq.thirdId, addressPageNo, 20)
            val response = api.queryPageAddress(req)
            withContext(Dispatchers.IO) {
                response.addressList?.let { list ->
                    fetchAddressNameFromNet(list.toList())
                }
            }
            // A null address list leaves the rows unchanged.
            response.addressList?.let { list ->
                tagList.value = tagList.value?.toMutableList()?.apply {
                    addAll(list.toList())
                }
            }
        }.apply {
            // The handler gets a non-null cause for both failure and cancellation, and then starts
            // a new task to hide the loader and show the message.
            invokeOnCompletion {
                if (it != null) {
                    launchTask {
                        hideLoading()
                        showError(errorMsg = it.message)
                    }
                }
            }
        }
    }

    fun saveAddress(req: AddAddressReq) =
        launchTask(showLoading = true) {
            // A blank id is replaced with null before the request is sent.
            if(req.id?.isBlank() == true ) {
                req.id = null
            }
            val api = HttpManager.createApiService<CustomerApi>()
            api.addAddress(req)
            profileReq.run {
                // Reloads with a new request built from the current thirdId, thirdApp and uid.
                fetchCustomerInfo(QueryProfileRequest(this.thirdId, this.thirdApp, this.uid))
            }
        }

    // endregion

    fun addTag(tagName: String, type: TagAttribute, action: AddTagDialogAction?) {
        launchTask(showLoading = true) {
            val api = HttpManager.createApiService<CustomerApi>()
            // PRIVATE and PUBLIC go to different endpoints; any other attribute sends no request,
            // yet the profile still reloads and onSuccess is still called.
            when (type) {
                TagAttribute.PRIVATE -> {
                    val request =
                        CommonAddTagReq(profileReq.thirdId, profileReq.thirdApp, arrayListOf(tagName))
                    api.addTags(request)
                }
                TagAttribute.PUBLIC -> {
                    val request = CommonAddPublicTagReq(profileReq.thirdId, profileReq.thirdApp, arrayListOf(tagName))
                    api.addPublicTag(request)
                }
                else -> {}
            }
            // fetchCustomerInfo starts its own job and is not awaited, so needRefresh and
            // onSuccess run before the reload finishes.
            fetchCustomerInfo(profileReq)
            needRefresh = true
            action?.onSuccess?.invoke()
        }.apply {
           // Failures only show the error message; no callback is invoked.
           invokeOnCompletion { it ->
               if (it != null) {
                   launchTask {
                       showError(errorMsg = it.message)
                   }
               }
           }
        }
    }



    /**
     * Creates [tags] on customer [customerId], one request each, then reloads the customer's info
     * to show them.
     */
    fun addCustomerTagList(customerId: String, tags: List<TagCreationReqVO>) {
        launchTask(showLoading = true) {
            val api = HttpManager.createApiService<CustomerApi>()
            val request = QueryProfileRequest(profileReq.thirdId, profileReq.thirdApp, customerId)
            // One request per tag, sent in order; a failure stops the remaining tags and skips the
            // reload.
            tags.forEach { api.addTag(AddTagRequest(request, it.tagValue, it.tagAttributes)) }
            fetchCustomerInfo(profileReq)
            needRefresh = true
        }
    }

    fun addRemark(remark: String, action: TaskInvoker) {
        launchTask(showLoading = true) {
            val apiService = HttpManager.createApiService<CustomerApi>()
            apiService.setCustomRemark(
                CommonSetRemarkReq(
                    remark,
                    profileReq.uid,
                    profileReq.thirdId,
                    profileReq.thirdApp
                )
            )
            fetchCustomerInfo(profileReq)
            needRefresh = true
            // Called with null only after the remark request succeeds.
            action(null)
        }
    }

    fun updateProfile(avatarKey: String?, name: String?, gender: GENDER, birthday: String?, onSuc: ProfileUpdateCallback) {
        // When the uid is null the method returns before launching anything, so onSuc is never
        // called.
        val req = ProfileUpdateReq(profileReq.uid ?: return, avatarKey, name, gender.value, birthday)
        launchTask(showLoading = true) {
            val api = HttpManager.createApiService<CustomerApi>()
            api.updateProfile(req)
            // The callback runs before the reload starts.
            onSuc.invoke()
            needRefresh = true
            fetchCustomerInfo(profileReq)
        }
    }

    fun createVip(email: String? = null, phone: String? = null, onSuc: () -> Unit) {
        launchTask(showLoading = true) {
            val v = HttpManager.createApiService<CustomerApi>()
            // With no uid the task ends right after the API service is created, so no request is
            // sent and onSuc is not called.
            val res = v.createVip(profileReq.uid ?: return@launchTask)
            var accounts = listOf<AddAccountRequest.AccountsBean>()
            var thirdId = ""

            if (!email.isNullOrBlank() || !phone.isNullOrBlank()) {
                // When both values are given the email wins: for email "a@b" and phone "123" only
                // the EMAIL account is sent.
                accounts = if (email.isNullOrBlank()) {
                    listOf(AddAccountRequest.AccountsBean(
                        phone,
                        "internationalCode",
                        "phoneNumber",
                        "areaCode",
                        "PHONE_NO",
                    ))
                } else {
                    listOf(AddAccountRequest.AccountsBean(
                        email,
                        "internationalCode",
                        "phoneNumber",
                        "areaCode",
                        "EMAIL",
                    ))
                }
            }

            if (accounts.isNotEmpty()) {
                v.bindAccount(
                    AddAccountRequest(
                        profileReq.thirdId,
                        profileReq.thirdApp,
                        accounts
                    )
                )
                // thirdId stays blank unless an account was bound, and that blank value picks the
                // failure branch below.
                thirdId = profileReq.thirdId?:""
                onSuc.invoke()
                withContext(Dispatchers.Main) { fetchCustomerInfo(profileReq) }
            }
            // The VIP result is only reported when the logged-in customer has takingBonus set.
            if (!LoginManager.loginCustomer().takingBonus) {
                return@launchTask
            }
            // With no email or phone nothing is bound, so a customer with takingBonus gets the
            // failure message even though createVip succeeded.
            if (thirdId.isBlank()) {
                // 吐司提示
                showError(errorMsg = "Failed to join VIP Club")
            } else {
                EventBus.get(StringPair::class.java).post(StringPair(thirdId, "IsVip"))
            }
        }
    }

    // waits for the request task to finish and returns what it stored: the customer holding the email
    // (or phone), or CustomerRegisterCheck.NULL when none does (the search is in CustomerInfoVMCheckRegisterVip.kt)
    suspend fun checkRegisterVip(email: String? = null, phone: String? = null): CustomerRegisterCheck? {
        // The element starts out null, so null is returned if the task fails before storing a
        // value.
        val result = Ref.ObjectRef<CustomerRegisterCheck?>()
        launchTask(showLoading = true) {
            checkRegisterVip(email, phone, result)
        }.join()
        return result.element
    }

    /** Checks whether [phone] already belongs to a registered customer; [callback] gets true when it does. */
    fun checkPhoneDuplicate(phone: String, callback: (Boolean) -> Unit) {
        launchRequest {
            val check = checkRegisterVip(phone = phone)
            // A null result (failed lookup) and the NULL sentinel both mean no duplicate; the
            // sentinel is compared by identity.
            callback(check != null && check !== CustomerRegisterCheck.NULL)
        }
    }

    // another customer holding the phone (or the email), or CustomerRegisterCheck.NULL when none does
    // (the search is in CustomerInfoVMCheckBindPhoneOrEmail.kt)
    suspend fun checkBindPhoneOrEmail(phone: String?, email: String?): CustomerRegisterCheck? {
        // The result is filled in and read the same way as in checkRegisterVip.
        val result = Ref.ObjectRef<CustomerRegisterCheck?>()
        launchTask(showLoading = true) {
            checkBindPhoneOrEmail(email, phone, result)
        }.join()
        return result.element
    }

    /**
     * Clearing to null, not to an empty list, sets the phone suggestions back to the state they
     * start in.
     */
    fun clearAIPhoneData() {
        _aiPhoneData.value = null
    }

    fun queryAIAddressData(mobile: String) {
        aiQueryUid?.let {
            launchTask {
                val response = HttpManager.createApiService<CustomerApi>().queryPageAddressFromTob(QueryPageAddressFromTobReq(10001, 10, it, mobile))
                // Each LiveData gets its own list from toList, so changing which items one list
                // holds does not change the other.
                _aiAddressData.value = response.addressAIList.toList()
                _aiAddressDataCopy.value = response.addressAIList.toList()
            }
        }
    }

    /**
     * The query is skipped while aiQueryUid is null.
     */
    fun queryAIPhoneData() {
        aiQueryUid?.let {
            launchTask {
                val response = HttpManager.createApiService<CustomerApi>().queryPhoneFromTob(it)
                _aiPhoneData.value = response.phoneAIList.toList()
            }
        }
    }

    /**
     * All three start as null, meaning no query result yet.
     */
    private val _aiPhoneData = MutableLiveData<List<CustomerAIPhoneVBData>?>(null)
    private val _aiAddressData = MutableLiveData<List<CustomerAIAddressVBData>?>(null)
    private val _aiAddressDataCopy = MutableLiveData<List<CustomerAIAddressVBData>?>(null)
    val aiPhoneData = _aiPhoneData
    val aiAddressData = _aiAddressData
    // 传递地址clone的变量
    val aiAddressDataCopy = _aiAddressDataCopy

    fun loadMoreTag() = launchTask {
        // Worked offset: with pageSize 20, pageNo goes from 1 to 2, so start is 20 and the request
        // asks for items 20 to 39.
        if (hasMore) {
            pageNo += 1
            val start = pageSize * (pageNo - 1)

            val apiService = HttpManager.createApiService<CustomerApi>()
            val query = QueryProfileRequest(profileReq.thirdId, profileReq.thirdApp, profileReq.uid)
            // Clears the flag on the first tag page held in the profile.
            profile.userInfo?.tagList?.hasMore = false

            val request = PageTermReq(pageSize, query, start)

            // profileReq is replaced with a new request that carries the same three fields.
            profileReq = query

            val tagListResponse = apiService.queryCustomListPageTag(request)

            // Updated before the append, so the next call sees the server's answer even if tagList
            // is null.
            hasMore = tagListResponse.hasMore

            tagListResponse.tagList?.let {
                tagList.value = tagList.value?.toMutableList()?.apply {
                    addAll(it)
                }
            }
        }
    }.apply {
        invokeOnCompletion {
            if (it != null) {
                // The page number goes back down after a failure, so a retry asks for the same
                // page again.
                pageNo -= 1
                launchTask {
                    showError(errorMsg = it.message)
                }
            }
        }
    }

    /**
     * Returns the rows to show and whether another page exists.
     */
    suspend fun searchTagLike(name: String?, pageSize: Int, pageNo: Int): Pair<List<Any>, Boolean> {
        // A null or empty name returns the hot-tag list, which is never paged.
        if (name.isNullOrEmpty()) {
            val response = customerService.getTagHotList()
            return response to false
        } else {
            val req = DataTagLikeReq(
                pageSize = pageSize,
                pageNo = pageNo,
                tagName = name,
                null
            )
            val list = customerService.getTagLikeList(req)
            // A response of any other type is treated as no matches: an empty list and no further
            // page.
            val response: DataTagLikeResponse? = list as? DataTagLikeResponse
            // Example: with 45 matches and a page size of 20, page 2 covers 40 matches, so hasMore
            // is true; page 3 covers 60, so it is false.
            val hasMore = (response?.numberFound ?: 0)  > (pageSize * pageNo)
            return (response?.dataTagLikes?: emptyList<DataTagLike>()) to hasMore
        }
    }

    fun deleteTag(item: UserProfileResponse.UserInfoDTO.TagDTO) {
        launchTask(showLoading = true) {
            val apiService = HttpManager.createApiService<CustomerApi>()
            // Sends the whole current profile request together with the tag id.
            val deleteTagReq = DeleteTagRequest(profileReq, item.tagId)
            apiService.deleteTag(deleteTagReq)
            fetchCustomerInfo(profileReq)
            needRefresh = true
        }
    }

    fun addBlackListAccount(action: CustomerMoreOptionAction) {
        launchTask(showLoading = true) {
            val api = HttpManager.createApiService<CustomerApi>()
            val queryProfile = QueryProfileRequest(profileReq.thirdId, profileReq.thirdApp, profileReq.uid)
            // The numeric value of the chosen action's def is passed along with the customer; the
            // two methods below build their requests the same way.
            val req = CommonCustomerReq(queryProfile, action.itemAction.def.toInt())
            api.addBlackList(req)
            fetchCustomerInfo(profileReq)
            // The callback runs only after the server call succeeds; the reload has been started
            // but may still be running.
            action.invokeSuc()
        }
    }

    fun removeBlackListAccount(action: CustomerMoreOptionAction) {
        launchTask(showLoading = true) {
            val api = HttpManager.createApiService<CustomerApi>()
            val queryProfile = QueryProfileRequest(profileReq.thirdId, profileReq.thirdApp, profileReq.uid)
            val req = CommonCustomerReq(queryProfile, action.itemAction.def.toInt())
            api.removeBlackList(req)
            fetchCustomerInfo(profileReq)
            action.invokeSuc()
        }
    }

    fun unbindAccount(action: CustomerMoreOptionAction) {
        launchTask(showLoading = true) {
            val api = HttpManager.createApiService<CustomerApi>()
            val queryProfile = QueryProfileRequest(profileReq.thirdId, profileReq.thirdApp, profileReq.uid)
            val req = CommonCustomerReq(queryProfile, action.itemAction.def.toInt())
            api.unbindAccount(req)
            fetchCustomerInfo(profileReq)
            action.invokeSuc()
        }
    }

    val itemDecoration = CommonDividerData(DimensionUtils.dpToPx(0.5f, 12).toInt(), 0)

    fun mergeVip(uid: String, onSuc: () -> Unit) {
        launchTask(showLoading = true) {
            val recommend = profileReq.thirdApp
            val thirdId = profileReq.thirdId

            // Uses the uid passed in rather than profileReq.uid, so the bind and the reload both
            // target that customer.
            val request = QueryProfileRequest(thirdId, recommend, uid)

            val apiService = HttpManager.createApiService<CustomerApi>()
            apiService.bindAccountByUid(request)

            onSuc.invoke()

            fetchCustomerInfo(request)

            // Posts the current thirdId (empty when null) paired with the merged uid.
            EventBus.get(StringPair::class.java).post(StringPair(profileReq.thirdId?:"", uid))
        }
    }

    fun deleteAddress() {
        launchTask(showLoading = true) {
            // With no selected address the task ends without a request.
            val item = selectedAddress ?: return@launchTask

            val apiService = HttpManager.createApiService<CustomerApi>()
            apiService.deleteAddress(item.uid ?: "", item.addressSeq ?: "")
            fetchCustomerInfo(profileReq)
        }
    }
}
