/*
 * Gates the app behind biometric authentication after it returns from the background. The settings
 * (an open flag, the last background time and an interval in minutes) live in mFingerAuthInfo and
 * are mirrored to an MMKV store that is loaded at construction. backgroundStateChange stamps the
 * background time and rearms mNeedAuth. tryToAuth later checks the interval, the login state and
 * an A/B switch before routing to the finger-auth page, where tryToAuthentic shows a
 * BiometricPrompt and suspends until it gets an outcome. A successful authentication or
 * gotoLoginCancelAuth clears mNeedAuth until the next trip to the background.
 */
package com.eltator.home.utils

import android.content.Context
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import com.eltator.admin.R
import com.eltator.baseui.util.AppLifecycle
import com.eltator.configurationcenter.bean.AbTestConfig
import com.eltator.framework.configurationcenter.ConfigurationCenter
import com.tencent.mmkv.MMKV
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import unnamed.AppContextHolder
import unnamed.AuthControl
import unnamed.Config2
import unnamed.DataKvStore
import unnamed.ETrackSdkModule
import androidx.core.content.ContextCompat
import unnamed.FingerAuthInfo
import unnamed.LoginProvider
import unnamed.Logger2
import unnamed.Preconditions
import unnamed.RouteBuilder3
import unnamed.ServiceLocator

class FaceOrFingerprintInAuthenticationControl : AuthControl {

    companion object {
        const val FINGER_AUTH_INFO = "FINGER_AUTH_INFO"
    }

    /**
     * Initialisers run from top to bottom: this check first, then the store, then the defaults
     * that the next block overwrites from storage.
     */
    init {
        if (!Config2.featureEnabled.value) {
            Preconditions.throwIllegalState("Check failed.")
        }
    }

    val authInfoKV =
        DataKvStore(MMKV.mmkvWithID(FINGER_AUTH_INFO, MMKV.SINGLE_PROCESS_MODE)!!)
    private var mFingerAuthInfo = FingerAuthInfo(false, 0L, 0L)
    private var mNeedAuth: Boolean = true

    init {
        mFingerAuthInfo.also {
            // Keys missing from storage keep the defaults: closed, lastBackTime 0 and rate 0.
            it.open = authInfoKV.prefs.getBoolean("FINGERAUTHINFO_OPEN", false)
            it.lastBackTime =
                authInfoKV.prefs.getLong("FINGERAUTHINFO_LASTAUTHTIME", it.lastBackTime)
            Logger2.instance.log("lastBackTime ${it.lastBackTime}")
            it.rate = authInfoKV.prefs.getLong("FINGERAUTHINFO_RATE", it.rate)
        }
    }

    override fun backgroundStateChange(isBackground: Boolean) {
        Logger2.instance.run {
            log("backgroundStateChange $isBackground $mFingerAuthInfo")
            // Only entering the background is handled; the timestamp is persisted at once and the
            // next tryToAuth is rearmed.
            if (isBackground) {
                mFingerAuthInfo.lastBackTime = System.currentTimeMillis()
                setShopAuthInfo(mFingerAuthInfo)
                log("lastBackTime current")
                mNeedAuth = true
            }
        }
    }

    override fun gotoLoginCancelAuth() {
        mNeedAuth = false
    }

    override fun hasSystemSetting(context: Context): Boolean {
        val canAuthenticate = BiometricManager.from(context).canAuthenticate()
        Logger2.instance.log("canAuthenticate $canAuthenticate")
        // Any status other than BIOMETRIC_SUCCESS, such as no hardware or nothing enrolled, yields
        // false.
        return canAuthenticate == BiometricManager.BIOMETRIC_SUCCESS
    }

    override fun setShopAuthInfo(authInfo: FingerAuthInfo) {
        // The passed object becomes the live state, so later changes to it also change what
        // tryToAuth reads.
        mFingerAuthInfo = authInfo
        authInfoKV.putBoolean("FINGERAUTHINFO_OPEN", authInfo.open)
        authInfoKV.putLong(authInfo.lastBackTime, "FINGERAUTHINFO_LASTAUTHTIME")
        authInfoKV.putLong(authInfo.rate, "FINGERAUTHINFO_RATE")
    }

    override fun shopAuthInfo(): FingerAuthInfo {
        // Returns the live object; edits to it change the in-memory state but are stored only
        // after setShopAuthInfo is called.
        return mFingerAuthInfo
    }

    override fun tryToAuth() {
        // rate counts minutes. With rate 5 the window is 5*60*1000 = 300000 ms, so a return 300000
        // ms or less after backgrounding skips the prompt, while 300001 ms proceeds. With rate 0,
        // any positive gap gets through.
        if (!mNeedAuth || !mFingerAuthInfo.open ||
            System.currentTimeMillis() - mFingerAuthInfo.lastBackTime <= mFingerAuthInfo.rate * 60 * 1000L
        ) {
            return
        }
        // Navigation happens only with a registered, logged-in LoginProvider, a BIOLOGICALAUTH A/B
        // entry whose open is true, and a current top activity; otherwise the call does nothing.
        ServiceLocator.get(LoginProvider::class.java)?.let {
            if (it.isLogin()) {
                val config = (ConfigurationCenter.getConfigHolder(AbTestConfig::class.java).get() as AbTestConfig)
                    .getConfig(AbTestConfig.AbtestConfigEnum.BIOLOGICALAUTH.key)
                if (config?.open == true) {
                    Logger2.instance.log("backgroundStateChange need auth")
                    AppLifecycle.topActivity?.let { activity ->
                        RouteBuilder3(activity, "/fragment/main/finger_auth").navigate()
                    }
                }
            }
        }
    }

    override suspend fun tryToAuthentic(activity: FragmentActivity?): Boolean {
        Logger2.instance.log("tryToAuthentic")
        // A null activity returns false without showing a prompt.
        activity?.let { act ->
            return suspendCoroutine { continuation ->
                val executor = ContextCompat.getMainExecutor(act)
                // Guards against resuming the continuation more than once
                var resumed = false
                val authenticationCallback = object : BiometricPrompt.AuthenticationCallback() {
                    // Covers cancellation, the negative button and lockout, and resumes the
                    // coroutine with false.
                    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                        Logger2.instance.log("onAuthenticationError $errorCode $errString")
                        if (!resumed) {
                            resumed = true
                            continuation.resume(false)
                        }
                    }

                    override fun onAuthenticationFailed() {
                        Logger2.instance.log("onAuthenticationFailed")
                        // A rejected finger only reports an event; the prompt stays up and the
                        // coroutine keeps waiting for a success or an error.
                        ETrackSdkModule.reportNamedEvent(
                            "",
                            "6680",
                            "011",
                            "013",
                            "020",
                            "101",
                            emptyMap()
                        )

                    }

                    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                        Logger2.instance.run {
                            log("onAuthenticationSucceeded")
                            // Restamping lastBackTime restarts the interval from this success, and
                            // clearing mNeedAuth blocks tryToAuth until the next background.
                            mFingerAuthInfo.lastBackTime = System.currentTimeMillis()
                            setShopAuthInfo(mFingerAuthInfo)
                            mNeedAuth = false
                            log("lastBackTime current auth success")
                        }

                        if (!resumed) {
                            resumed = true
                            continuation.resume(true)
                        }

                    }
                }
                val biometricPrompt = BiometricPrompt(act, executor, authenticationCallback)

                val title = AppContextHolder.getAppContext().getString(R.string.Common_SignIn)
                val subtitle = AppContextHolder.getAppContext().getString(R.string.home_scan_finger_to_login)
                val negativeButtonText = AppContextHolder.getAppContext().getString(R.string.Common_Cancel)

                // BiometricPrompt requires a negative button text when device credentials are not
                // allowed, and build() fails without it.
                val promptInfo = BiometricPrompt.PromptInfo.Builder()
                    .setTitle(title)
                    .setSubtitle(subtitle)
                    .setNegativeButtonText(negativeButtonText)
                    .build()

                biometricPrompt.authenticate(promptInfo)
            }

        } ?: return false

    }

}
