/*
 * Checks a domain name locally, asks the server whether it is valid and, if it is, connects it.
 * The outcome is published through errorMessage or connectResult. A local format failure sets the
 * error at once, with no request. On success errorMessage is cleared first, and the response's
 * connectUrl is set to the entered domain.
 */
package com.eltator.shop.setting.ui.domain.vm

import androidx.lifecycle.MutableLiveData
import com.eltator.admin.R
import com.eltator.common.base.BaseBizVM
import com.eltator.framework.http.HttpManager
import com.eltator.shop.setting.models.CheckDomainReq
import com.eltator.shop.setting.models.ConnectDomainReq
import com.eltator.shop.setting.models.ConnectDomainRsp
import unnamed.AppContextHolder
import unnamed.DeviceTokenProvider
import unnamed.DomainApi
import unnamed.ServiceLocator
import java.util.regex.Pattern

class ConnectDomainVm : BaseBizVM() {
    private val domainPattern =
        Pattern.compile("^(?=^.{3,255}$)(https?:\\/\\/)?[a-zA-Z0-9][-a-zA-Z0-9]{0,62}(\\.[a-zA-Z0-9][-a-zA-Z0-9]{0,62})+$")
    val errorMessage = MutableLiveData<String?>()
    val connectResult = MutableLiveData<ConnectDomainRsp?>()
    fun checkDomainIllgal(domain: String) {
        if (!domainPattern.matcher(domain).find()) {
            errorMessage.value =
                AppContextHolder.getAppContext().getString(R.string.shop_connect_domain_name_error)
            return
        }
        launchRequest(showLoading = true) {
            try {
                val rsp1 =
                    HttpManager.getRetrofit().create(DomainApi::class.java).checkDomain(
                        CheckDomainReq(domain)
                    )
                // Null data or a valid flag that isn't true stops here, before connectDomain is
                // called.
                if (rsp1.data?.valid != true) {
                    errorMessage.value = getErrorMessage(null)
                    return@launchRequest
                }
                val rsp2 =
                    HttpManager.getRetrofit().create(DomainApi::class.java).connectDomain(
                        ConnectDomainReq(
                            domain,
                            ServiceLocator.getService(DeviceTokenProvider::class.java)?.getDeviceToken()
                        )
                    )
                // The code is compared without regard to case, and a missing data object also
                // gives the generic error.
                if (rsp2.code.equals("SUCCESS", ignoreCase = true) && rsp2.data != null) {
                    errorMessage.value = null
                    connectResult.value = rsp2.data?.apply {
                        connectUrl = domain
                    }
                    return@launchRequest
                } else {
                    errorMessage.value = getErrorMessage(null)
                    return@launchRequest
                }
            } catch (e: Throwable) {
                errorMessage.value = getErrorMessage(e)
            }
        }
    }
}
