package com.eltator.shop.setting.vm

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.eltator.admin.R
import com.eltator.common.base.BaseBizVM
import com.eltator.environment.AppConfig
import com.eltator.framework.http.HttpManager
import com.eltator.login.api.model.IsThirdBindResponse
import com.eltator.login.api.model.ThirdLoginParam
import com.eltator.login.api.model.ThirdLoginResult
import com.eltator.shop.api.model.ViolationStoreVO
import unnamed.ActivityUtils
import unnamed.ApiConfig
import unnamed.AppContextHolder
import unnamed.DeleteAccountApi
import unnamed.ETrackModuleHolder
import unnamed.LoginApi
import unnamed.LoginProvider
import unnamed.Logger2
import unnamed.ServiceLocator
import unnamed.SingleToastUtil
import unnamed.StartupHelper

class AccountSecurityVM : BaseBizVM() {

    private val accountApi: DeleteAccountApi = HttpManager.buildRetrofit(ApiConfig.getServerUrl())
        .create(DeleteAccountApi::class.java)

    //异常账号数据
    private val violationStores = MutableLiveData<List<ViolationStoreVO>>()
    val violationStoreList = violationStores

    //需要风控校验的三方登录数据
    val riskCaptchaResult = MutableLiveData<ThirdLoginResult>()

    //fb 是否绑定信息
    val facebookBindInfo = MutableLiveData<IsThirdBindResponse>()

    //google 是否绑定信息
    val googleBindInfo = MutableLiveData<IsThirdBindResponse>()

    //绑定结果event
    val bindResultEvent = MutableLiveData<Pair<ThirdLoginParam.Channel, ThirdLoginResult.ResultCode>>()

    //已绑定的三方渠道
    val bindChannelEvent = MutableLiveData<ThirdLoginParam.Channel>()

    // 邮箱 verify 登录 有一个场景场景依赖于email verify
    val emailNotVerified = MutableLiveData<Boolean>()

    private var emailVerifiedCache:Boolean? = null
    /**
     * 校验邮箱是否verify
     */
    private suspend fun checkIsEmailVerify():Boolean {
        // Once the server has given a true or false answer, later calls reuse it for the life of
        // this VM. A null answer is not stored, so the next call asks again.
        emailVerifiedCache?.also {
            return it
        }
        val result = HttpManager.buildRetrofit(ApiConfig.getServerUrl())
            .create(DeleteAccountApi::class.java)
            .getChainAccount("MerchantChain")
        emailVerifiedCache = result.data?.merchantChain?.verified
        // A missing data, merchantChain or verified field counts as not verified and blocks
        // binding.
        return emailVerifiedCache ?: false
    }

    /**
     * 检查违规账号
     */
    fun checkStoreViolation() {
        launchBiz {
            // The list is posted as received, including null when data is absent.
            violationStores.postValue(accountApi.checkViolationStores().data)
        }
    }

    /**
     * 请求facebook 第三方登录
     */
    fun requestToBindFb(ctx: Context) {
        launchBiz {
            val isEmailVerify = checkIsEmailVerify()
            if (!isEmailVerify){
               // Setting value directly means observers see the flag before this returns. LiveData
               // only allows this on the main thread.
               emailNotVerified.value = true
                return@launchBiz
            }
            // A non-blank trdid means the channel is already bound, so no login is started. Null
            // bind info (not loaded yet) counts as unbound.
            if (!facebookBindInfo.value?.trdid.isNullOrBlank()) {
                bindChannelEvent.value = ThirdLoginParam.Channel.facebook
            } else {
                ETrackModuleHolder.reportSimpleEvent(
                    eventId = "7539",
                    pageName = "110",
                    module = "201",
                    component = "-999"
                )
                ServiceLocator.getService(LoginProvider::class.java)?.also { loginProvider ->
                    // 发起FB第三方登录
                    val result = loginProvider.requestToBindFb(ctx)
                    onBindResult(result, ThirdLoginParam.Channel.facebook)
                }
            }
        }
    }

    /**
     * 带上 验证码 请求facebook 第三方登录
     */
    fun requestToBindFb(
        result: ThirdLoginResult,
        captchaCode: String?,
        serialNo: String?
    ) {
        launchBiz {
            ServiceLocator.getService(LoginProvider::class.java)?.also { loginProvider ->
                val loginParam = result.param.apply {
                    captcha = captchaCode
                    this.serialNo = serialNo
                    stoken = result.stoken
                }
                // 发起FB第三方登录
                val result = loginProvider.requestToBindFb(loginParam)
                onBindResult(result, ThirdLoginParam.Channel.facebook)
            }
        }
    }

    /**
     * 请求google 第三方登录
     */
    fun requestToBindGoogle(ctx: Context) {
        launchBiz {
            val isEmailVerify = checkIsEmailVerify()
            if (!isEmailVerify){
                emailNotVerified.value = true
               return@launchBiz
            }
            if (!googleBindInfo.value?.trdid.isNullOrBlank()) {
                bindChannelEvent.value = ThirdLoginParam.Channel.google
            } else {
                ETrackModuleHolder.reportSimpleEvent(
                    eventId = "7546",
                    pageName = "110",
                    module = "301",
                    component = "-999"
                )
                ServiceLocator.getService(LoginProvider::class.java)?.also { loginProvider ->
                    // 发起Google第三方登录
                    val result = loginProvider.requestToBindGoogle(ctx)
                    // A null result (the Google sign-in gave no account) has nothing to report.
                    result?.let { onBindResult(it, ThirdLoginParam.Channel.google) }
                }
            }
        }
    }

    /**
     * 带上 验证码 请求google 第三方登录
     */
    fun requestToBindGoogle(
        result: ThirdLoginResult,
        captchaCode: String?,
        serialNo: String?
    ) {
        launchBiz {
            ServiceLocator.getService(LoginProvider::class.java)?.also { loginProvider ->
                val loginParam = result.param.apply {
                    captcha = captchaCode
                    this.serialNo = serialNo
                    stoken = result.stoken
                }
                // 发起Google第三方登录
                val result = loginProvider.requestToBindGoogle(loginParam)
                result?.let { onBindResult(it, ThirdLoginParam.Channel.google) }
            }
        }
    }

    /**
     * 请求解绑三方
     */
    fun unBind(channel: ThirdLoginParam.Channel) {
        launchBiz {
            val apiService = HttpManager.getRetrofit().create(LoginApi::class.java)
            val result = apiService.unbindThirdParty(
                appId = AppConfig.current.appId,
                subAppId = AppConfig.current.subAppId,
                channel = channel.value
            )
            // The code is matched to "success" ignoring case. Any other code leaves bind info
            // unchanged and shows nothing.
            if (result.code.equals("success", ignoreCase = true)) {
                // 解绑成功
                val successString =
                    AppContextHolder.getAppContext().getString(
                        R.string.account_third_login_unbind_success,
                        channel.displayName()
                    )
                SingleToastUtil.showPlainToastOrDefault(successString)
                // The channel's bind info is asked again (no trdid now), so the next tap binds it.
                requestThirdBindInfo(channel)
            }
        }
    }

    /**
     * 展示绑定三方登录的结果
     */
    fun showBindResult(channel: ThirdLoginParam.Channel, resultCode: ThirdLoginResult.ResultCode) {
        // The event is set before exposure tracking, and tracking depends only on the channel.
        bindResultEvent.value = Pair(channel, resultCode)
        when (channel) {
            ThirdLoginParam.Channel.facebook -> {
                ETrackModuleHolder.reportExposeEvent(
                    "7541",
                    "110",
                    "202"
                )
            }

            ThirdLoginParam.Channel.google -> {
                ETrackModuleHolder.reportExposeEvent(
                    "7548",
                    "110",
                    "302"
                )
            }
            else -> {}
        }
    }

    /**
     * 处理绑定三方结果
     */
    private suspend fun onBindResult(
        result: ThirdLoginResult,
        channel: ThirdLoginParam.Channel,
    ) {
        // The channel is written onto the result before it can be posted to riskCaptchaResult.
        // Observers use it to pick which captcha overload to call.
        result.channel = channel
        Logger2.log("onBindResult ${result.code} $channel")
        // 处理返回结果
        when (result.code) {
            ThirdLoginResult.ResultCode.SUCCESS -> {
                val successString =
                    AppContextHolder.getAppContext()
                        .getString(
                            R.string.account_third_login_bind_success,
                            channel.displayName()
                        )
                SingleToastUtil.showPlainToastOrDefault(successString)
                // Refreshing bind info sets trdid, so a repeat tap emits bindChannelEvent instead
                // of binding again.
                requestThirdBindInfo(channel)
                // 绑定成功埋点
                when (channel) {
                    ThirdLoginParam.Channel.facebook -> {
                        ETrackModuleHolder.reportClickEvent(
                            "7540",
                            "110",
                            "201",
                            "-999"
                        )
                    }

                    ThirdLoginParam.Channel.google -> {
                        ETrackModuleHolder.reportClickEvent(
                            "7547",
                            "110",
                            "301",
                            "-999"
                        )
                    }
                    else -> {}
                }
            }
            // 命中了风控
            ThirdLoginResult.ResultCode.RISK_NEED_CAPTCHA -> {
                // The posted result carries the thirdLoginParam and stoken that the captcha
                // overloads resend.
                riskCaptchaResult.postValue(result)
            }
            // 被其他账号绑定过了
            ThirdLoginResult.ResultCode.HAS_BIND_OTHER -> {
                showBindResult(channel,result.code)
            }
            //  被当前 client 绑定了，但是其他账号
            ThirdLoginResult.ResultCode.HAS_BIND_BY_ANOTHER_CLIENT -> {
                // Bind info is refreshed before the result is shown. HAS_BIND_OTHER skips this
                // refresh.
                requestThirdBindInfo(channel)
                showBindResult(channel,result.code)
            }
            ThirdLoginResult.ResultCode.RISK_INTERCEPT -> {
                // Risk interception only shows a toast and is not sent to bindResultEvent.
                SingleToastUtil.showPlainToastRes(R.string.account_security_third_bind_risk)
            }
            // 绑定失败
            else -> {
                SingleToastUtil.showPlainToastRes(R.string.account_security_third_bind_fail)
            }
        }
    }

    /**
     * 准备数据
     */
    fun initRequestData() {
        launchBiz {
            // Both requests run one after the other in one coroutine. If the Google request
            // throws, the Facebook request is not reached.
            requestThirdBindInfo(ThirdLoginParam.Channel.google)
            requestThirdBindInfo(ThirdLoginParam.Channel.facebook)
        }

    }

    /**
     * 请求三方绑定的信息，是否已经绑定
     */
    private suspend fun requestThirdBindInfo(channel: ThirdLoginParam.Channel) {
        val apiService = HttpManager.getRetrofit().create(LoginApi::class.java)
        val result = apiService.isThirdBind(
            appId = AppConfig.current.appId,
            subAppId = AppConfig.current.subAppId,
            channel = channel.value
        )
        // On a non-success code the previous bind info is kept as it was.
        if (result.code.equals("success", ignoreCase = true)) {
            when (channel) {
                ThirdLoginParam.Channel.facebook -> facebookBindInfo.value = result.data
                ThirdLoginParam.Channel.google -> googleBindInfo.value = result.data
                else -> Unit
            }
        }
    }

    /** The text of the Facebook binding shown on the page: the bound account's email, null when unbound. */
    val facebookBindText: LiveData<String?> = MediatorLiveData<String?>().apply {
        addSource(facebookBindInfo) { value = it?.email ?: it?.trdid }
    }

    /** The text of the Google binding shown on the page: the bound account's email, null when unbound. */
    val googleBindText: LiveData<String?> = MediatorLiveData<String?>().apply {
        addSource(googleBindInfo) { value = it?.email ?: it?.trdid }
    }

    /** [emailNotVerified] as the page reads it: first the server's verified answer, second whether to prompt. */
    val emailNotVerifiedEvent: LiveData<Pair<Boolean?, Boolean>> = MediatorLiveData<Pair<Boolean?, Boolean>>().apply {
        addSource(emailNotVerified) { value = Pair(emailVerifiedCache, it == true) }
    }

    /** The logoff entry: asks for the shops in violation, answered on [violationStoreList]. */
    fun setAccountInfoEvent() = checkStoreViolation()

    /**
     * The Google row's action once its bind info is loaded: [requestToBindGoogle] from the top
     * activity (a bound channel is posted to [bindChannelEvent], an unbound one starts binding).
     */
    fun setGoogleEvent() {
        val activity = ActivityUtils.getTopActivity() ?: return
        requestToBindGoogle(activity)
    }

    /** Unbinds the Google login from the account. */
    fun logoutGoogle() = unBind(ThirdLoginParam.Channel.google)

    /**
     * The Facebook row's action once its bind info is loaded: [requestToBindFb] from the top
     * activity (a bound channel is posted to [bindChannelEvent], an unbound one starts binding).
     */
    fun setFacebookEvent() {
        val activity = ActivityUtils.getTopActivity() ?: return
        requestToBindFb(activity)
    }

    /** Unbinds the Facebook login from the account. */
    fun logoutFacebook() = unBind(ThirdLoginParam.Channel.facebook)

    /** The unverified-email prompt was closed: clears the flag so it is not shown again. */
    fun dismissActiveMail() {
        emailNotVerified.value = false
    }
}
