/*
 * Builds a LoginApi client from the server URL and the current AppConfig key and secret, then
 * queries the country code for the app id. It passes regionCode and countryCode to callBack and
 * returns the full response in every case.
 */
package com.eltator.login.vm

import com.eltator.environment.AppConfig
import com.eltator.login.api.http.LoginApiResp
import com.eltator.login.api.model.CountryCodeResponse
import unnamed.ApiClientFactory
import unnamed.ApiConfig
import unnamed.LoginApi

suspend fun LoginVm.getPhoneAreaCodeByIpCallback(callBack: (String, String) -> Unit): LoginApiResp<CountryCodeResponse> {
    val appConfig = AppConfig.current
    val api = ApiClientFactory.build(2, ApiConfig.getServerUrl(), appConfig.appkey, appConfig.appSecret).create(LoginApi::class.java)
    return api.queryCountryCode(AppConfig.current.appId, "").apply {
        data?.let {
            // A null data or a "B1" region never reaches callBack, but it is still in the returned
            // response.
            if (it.regionCode != "B1") {
                callBack(it.regionCode, it.countryCode)
            }
        }
    }
}
