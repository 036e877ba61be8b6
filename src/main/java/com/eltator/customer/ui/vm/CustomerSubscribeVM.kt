package com.eltator.customer.ui.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import java.text.SimpleDateFormat
import java.util.Locale
import com.eltator.common.base.BaseBizVM
import com.eltator.customer.http.model.CancelSubscribeRequest
import com.eltator.customer.http.model.SubscribeRequest
import com.eltator.customer.http.model.UserSubscribeRsp
import com.eltator.framework.http.HttpManager
import unnamed.ActionDispatcher3
import unnamed.CustomerApi

class CustomerSubscribeVM : BaseBizVM() {

    /**
     * Must be set before subscribeEmailSms runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var customerId: String

    var phoneAccount: String? = null

    var emailAccount: String? = null

    private val apiService: CustomerApi by lazy {
        HttpManager.createApiService<CustomerApi>()
    }

    val subscribeList = MutableLiveData<List<UserSubscribeRsp>>()

    val subscribeSaved = MutableLiveData<Boolean>()

    /** The same list as [subscribeList], under the name the edit click reads. */
    val subscribes: MutableLiveData<List<UserSubscribeRsp>>
        get() = subscribeList

    /** The email and SMS rows of the subscribe card, each from its own subscription. */
    class SubscribeInfo(
        val emailSubscribeStatus: Int?,
        val emailSubscribeDate: Long?,
        val smsSubscribeStatus: Int?,
        val smsSubscribeDate: Long?
    )

    /**
     * [subscribeList] as the subscribe card reads it: account type 0 is email and 1 SMS (the first
     * entry of each); the date is the subscription's last update.
     */
    val subscribeInfo: LiveData<SubscribeInfo> = subscribeList.map { list ->
        val email = list?.firstOrNull { it.subscribeAccountType == 0 }
        val sms = list?.firstOrNull { it.subscribeAccountType == 1 }
        SubscribeInfo(email?.subscribeStatus, email?.updateTime, sms?.subscribeStatus, sms?.updateTime)
    }

    /** How the card writes subscription dates. */
    val subscribeDateFormat: Lazy<SimpleDateFormat> = lazy { SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()) }

    /** Which channels the customer is subscribed to in the shop's records. */
    class InitState(val isEmailSet: Boolean, val isSmsSet: Boolean, val isKakaoAlimTalkSet: Boolean)

    /**
     * Read from the loaded [subscribeList]: account type 0 is email and 1 SMS (as in the subscribe
     * requests), status 1 is subscribed. No subscription type of this build stands for Kakao
     * AlimTalk, so that channel reads as not set.
     */
    val initState: InitState
        get() {
            val list = subscribeList.value.orEmpty()
            fun subscribed(type: Int) = list.any { it.subscribeAccountType == type && it.subscribeStatus == 1 }
            return InitState(subscribed(0), subscribed(1), false)
        }

    /**
     * Builds a new service on every access, unlike the lazily cached apiService.
     */
    private val api: CustomerApi
        get() = HttpManager.createApiService<CustomerApi>()

    fun subscribeEmailSms(
        email: String?,
        emailChecked: Boolean?,
        phone: String?,
        smsChecked: Boolean?,
        onSuccess: ActionDispatcher3
    ) {
        safeLaunch(autoShowLoading = true) {
            // A checked box uses the stored account; an unchecked or null one uses the value
            // passed in.
            val actualEmail = if (emailChecked == true) emailAccount else email
            val actualMobile = if (smsChecked == true) phoneAccount else phone
            if (!actualEmail.isNullOrEmpty()) {
                // A null flag sends no request, and an empty address skips this step entirely.
                when (emailChecked) {
                    true -> {
                        // The third argument is 0 in email requests and 1 in SMS requests.
                        api.subscribe(request = SubscribeRequest(customerId, 8, 0, actualEmail))
                    }
                    false -> {
                        api.cancelSubscribe(request = CancelSubscribeRequest(customerId, 8, 0, actualEmail))
                    }
                    else -> {

                    }
                }
            }
            if (!actualMobile.isNullOrEmpty()) {
                when (smsChecked) {
                    true -> {
                        api.subscribe(request = SubscribeRequest(customerId, 8, 1, actualMobile))
                    }
                    false -> {
                        api.cancelSubscribe(request = CancelSubscribeRequest(customerId, 8, 1, actualMobile))
                    }
                    else -> {

                    }
                }
            }
            // Reached only if the email and SMS calls, run in that order, return without throwing.
            subscribeSaved.postValue(true)
            onSuccess()
        }
    }

}
