package com.eltator.home.viewmodel

import com.eltator.common.base.BaseBizVM
import com.eltator.home.model.request.CheckNeedRateReq
import unnamed.DataApi
import unnamed.LoginProvider
import unnamed.ServiceLocator
import com.eltator.framework.http.HttpManager

/** The app-rating dialog's requests: tells the back end this device was shown the dialog. */
class HomeRateVm : BaseBizVM() {

    fun reportShowDialog() {
        launchBiz {
            val deviceId = ServiceLocator.findOrNull(LoginProvider::class.java)?.deviceId.orEmpty()
            HttpManager.getRetrofit().create(DataApi::class.java).reportShow(CheckNeedRateReq(deviceId))
        }
    }
}
