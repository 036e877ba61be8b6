/*
 * Initializes the login-related SDKs as a startup task. The Facebook SDK is set up first, then the
 * auth log handler is installed, and the launch type is derived from the stored app version.
 * AuthCore is then initialized with an Env built from AppConfig and ApiConfig. LoginManager's
 * isInitialized flag gates the AuthCore init and its two event subscriptions.
 */
package com.eltator.login

import com.facebook.FacebookSdk
import com.eltator.environment.AppConfig
import com.eltator.shoplineloginsdk.AuthCore
import com.eltator.shoplineloginsdk.IAuthLog
import com.eltator.shoplineloginsdk.net.Env
import unnamed.ApiConfig
import unnamed.AppContextHolder
import unnamed.AppVersionProvider
import unnamed.AppPrefsProvider
import unnamed.AuthStateEvent
import unnamed.BaseTask2
import unnamed.EventBus
import unnamed.Logger2
import unnamed.LoginManagerCallbacks
import unnamed.LoginStateChangedEvent
import unnamed.SessionStateEvent
import unnamed.SharedCallbacks

/**
 * sdk的初始化
 */
class SdkInitializer: BaseTask2() {
    override fun execute() {
        // Logs the SDK state before this task sets the id and token.
        Logger2.instance.i("isInitialized " + FacebookSdk.isInitialized())
        // Application id and client token are set before sdkInitialize so that initialization
        // reads them.
        // An initialization failure (an empty application id included) is only logged; the auth
        // log handler and login manager setup below still run.
        try {
            FacebookSdk.setApplicationId(AppConfig.getCurrent().facebookAppId)
            FacebookSdk.setClientToken(AppConfig.getCurrent().facebookClientToken)

            FacebookSdk.sdkInitialize(AppContextHolder.getAppContext())
        } catch (e: Exception) {
            Logger2.instance.i("Failed to initialize the Facebook SDK")
        }
        IAuthLog.logHandler = AuthLogHandler()

        val loginManager = LoginManager.getInstance()
        val context = AppContextHolder.getAppContext()
        val sdkIdentifier = LoginManager.getSdkIdentifier()
        // 根据上次启动时记录的版本区分首次安装(1)和升级(2)
        loginManager.lastAppVersion = AppPrefsProvider.getPrefs().prefs.getString("last_app_ver", null)
        if (loginManager.lastAppVersion == null) {
            loginManager.launchType = 1
        } else if (AppVersionProvider.getVersionName() != loginManager.lastAppVersion) {
            loginManager.launchType = 2
        }
        // Stored after the read above, so the next launch compares against this version.
        AppPrefsProvider.getPrefs().putString("last_app_ver", AppVersionProvider.getVersionName())
        // The AuthCore init and both subscriptions below are skipped when the flag is already
        // true.
        if (!loginManager.isInitialized) {
            loginManager.isInitialized = true
            loginManager.mContext = context
            val config = AppConfig.getCurrent()
            AuthCore.getInstance().init(
                context,
                sdkIdentifier,
                Env(ApiConfig.getEnvironment(), config.appkey, config.appSecret, config.appId, null, config.otpKeySeed)
            )
            EventBus.of(AuthStateEvent::class.java).subscribeSticky(LoginManagerCallbacks(loginManager, 0))
            EventBus.of(SessionStateEvent::class.java).subscribe(LoginManagerCallbacks(loginManager, 1))
        }
        // This sits outside the guard, so it is called on every execute.
        EventBus.of(LoginStateChangedEvent::class.java).subscribe(SharedCallbacks(8))
    }
}
