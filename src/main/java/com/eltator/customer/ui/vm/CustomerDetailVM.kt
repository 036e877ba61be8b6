/*
 * Drives a customer detail screen by loading one customer's detail over the HTTP API, publishing
 * it through LiveData, and handing parts of it to the tag, subscription, remark, meta field and
 * event view models. Those child view models are lateinit, so they must be assigned before any
 * load runs. Address deletion, customer deletion and setting a default address each go through
 * launchBiz, and their onSuccess callback runs only after the request call returns. Saved results
 * from other screens trigger either a full detail reload or a remarks-only reload. The formatting
 * helpers turn address DTOs into comma-joined text.
 */
package com.eltator.customer.ui.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.eltator.baseui.timeline.TimelineData
import com.eltator.baseui.util.Op
import com.eltator.common.base.BaseBizVM
import com.eltator.customer.api.model.DeleteCustomerRequest
import com.eltator.customer.api.model.UserProfileResponse
import com.eltator.customer.http.model.AddAddressReq
import com.eltator.customer.http.model.UserDetailWrapDTO
import com.eltator.customer.http.model.UserInfoDTO
import com.eltator.framework.http.HttpManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import java.util.Date
import unnamed.CustomerApi
import unnamed.NotifyRvRefresh
import unnamed.StartupHelper

class CustomerDetailVM : BaseBizVM() {
    val customerId = MutableLiveData<String>()

    val userDetail = MutableLiveData<UserDetailWrapDTO>()

    // 3 while (re)loading, 2 when no detail data came back, 0 once loaded
    val loadState = MutableLiveData<Int>(3)

    /** What the detail screen is told besides the load state: a failed load, with its message. */
    sealed class State {
        class Error(val msg: String) : State()
    }

    val stateLive = MutableLiveData<State>()

    /** The customer's own info out of [userDetail] (null until loaded, or when the detail has none). */
    val userInfo: LiveData<UserInfoDTO?> = userDetail.map { it?.userInfoDTO }

    /**
     * Creates a new Retrofit service on every access, so each request builds its own instance.
     */
    private val customerApi: CustomerApi
        get() {
            // touches the HTTP module object before the service is created
            HttpManager
            return HttpManager.getRetrofit().create(CustomerApi::class.java)
        }

    // 地址操作
    fun deleteAddress(customerId: String, addressSeq: String?, onSuccess: () -> Unit) {
        // If either id is null or empty, no request is sent and onSuccess is never called.
        if (!customerId.isNullOrEmpty() && !addressSeq.isNullOrEmpty()) {
            launchBiz(showLoading = true) {
                customerApi.deleteAddress(customerId, addressSeq)
                onSuccess()
            }
        }
    }

    fun deleteCustomer(customerId: String, onSuccess: () -> Unit = {}) {
        launchBiz(showLoading = true) {
            // The request takes a list of ids, and here it holds just this one.
            customerApi.deleteCustomer(DeleteCustomerRequest(arrayListOf(customerId)))
            onSuccess()
        }
    }

    /**
     * These are read inside the load coroutines, and reading an unassigned one throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tagVM: CustomerTagVM
    lateinit var remarkVM: CustomerRemarkVM
    lateinit var metaFieldVM: CustomerMetaFieldVM
    lateinit var eventVM: CustomerEventVM
    lateinit var subscribeVM: CustomerSubscribeVM

    fun loadCustomerDetail(customerId: String, isStartLoad: Boolean): Job {
        this.customerId.value = customerId
        // On reloads (isStartLoad false), loadState keeps its current value while the request
        // runs.
        if (isStartLoad) {
            loadState.value = 3
        }
        val job = launchBiz(showLoading = true) {
            // A null payload posts state 2 and returns early, so userDetail and the child view
            // models keep their previous values.
            val data = customerApi.getUserDetail(customerId).data ?: run {
                loadState.postValue(2)
                return@launchBiz
            }
            userDetail.postValue(data)
            // Tags and subscriptions are posted only when their lists are non-null, and a null
            // list leaves the old value in place.
            data.userInfoDTO?.userTagList?.let {
                tagVM.tags.postValue(it.toMutableList())
            }
            data.userSubscribeList?.let {
                subscribeVM.phoneAccount = data.userInfoDTO?.phone
                subscribeVM.emailAccount = data.userInfoDTO?.email
                subscribeVM.subscribeList.postValue(it)
            }
            // State 0 is posted first, and then remarks, meta fields and events each load in their
            // own coroutine.
            loadState.postValue(0)
            launchBiz {
                loadRemarks(customerId)
            }
            launchBiz {
                metaFieldVM.dataSource.refresh(0)
            }
            launchBiz {
                eventVM.refresh()
            }
        }
        // Only a non-cancellation failure of this job posts state 2 and an Error whose message
        // comes from getErrorMessage.
        job.invokeOnCompletion { cause ->
            if (cause != null && cause !is CancellationException) {
                loadState.postValue(2)
                stateLive.postValue(State.Error(getErrorMessage(cause)))
            }
        }
        return job
    }

    /** After the subscriptions were saved ([saved] true), reloads the detail to show them. */
    fun setUserAutoResponder(saved: Boolean?) {
        if (saved != true) return
        // Reuses the id stored by the last loadCustomerDetail call, and does nothing if none was
        // stored.
        customerId.value?.let { loadCustomerDetail(it, false) }
    }

    /** After a remark was saved ([saved] true), reloads the customer's remarks. */
    fun updateRemark(customerId: String, saved: Boolean?) {
        if (saved != true) return
        launchBiz {
            loadRemarks(customerId)
        }
    }

    private suspend fun loadRemarks(customerId: String) {
        val remarks = remarkVM.fetchRemark(customerId)
        // A null result leaves both lists unchanged and posts no refresh.
        if (remarks != null) {
            val remark = remarkVM
            val shownRemarks = remark.displayRemarks
            val allRemarks = remark.allRemarks
            allRemarks.clear()
            allRemarks.addAll(remarks.map {
                // createTime is read as epoch milliseconds by Date(long) and formatted with the
                // remark view model's dateFormat.
                TimelineData(it.actionValue, remark.dateFormat.format(Date(it.createTime)))
            })
            shownRemarks.clear()
            // keep at most the first three entries in the short list
            if (allRemarks.size > 3) {
                shownRemarks.addAll(allRemarks.subList(0, 3))
            } else {
                shownRemarks.addAll(allRemarks)
            }
            // Op.ALL asks for a refresh of the whole list after both lists were rebuilt.
            remark.refreshEvent.postValue(NotifyRvRefresh(Op.ALL))
        }
    }

    // 设为默认地址
    fun setAddressDefault(customerId: String, addressSeq: String?, onSuccess: () -> Unit) {
        if (!customerId.isNullOrEmpty() && !addressSeq.isNullOrEmpty()) {
            launchBiz(showLoading = true) {
                customerApi.saveAddress(AddAddressReq(addressSeq, true, customerId))
                onSuccess()
            }
        }
    }

    fun formatContact(dto: UserProfileResponse.UserAddressDTO): String {
        // Newlines are removed before trimming. For example, firstName "Ann" with a null lastName
        // gives "Ann ", which trims to "Ann", and two nulls give an empty name.
        val name = "${dto.firstName ?: ""} ${dto.lastName ?: ""}".replace("\n", "").trim()
        // mobilePhone is used when present, and phone only as the fallback.
        val phone = dto.mobilePhone ?: dto.phone

        // Empty parts are dropped, so an empty name with phone "555" gives "555", and name "Ann"
        // with phone "555" gives "Ann, 555".
        return listOfNotNull(name, phone).filter { it.isNotEmpty() }.joinToString(separator = ", ")
    }

    object AddressFormatter {
        fun formatAddress(dto: UserProfileResponse.UserAddressDTO): String {
            // Parts keep this fixed order from country to zipCode, and nulls and empty strings are
            // left out before joining.
            val addressList = listOfNotNull(
                dto.country,
                dto.province,
                dto.city,
                dto.district,
                dto.addr,
                dto.addrTwo,
                dto.zipCode
            ).filter { it.isNotEmpty() }

            return addressList.joinToString(separator = ", ")
        }
    }
}
