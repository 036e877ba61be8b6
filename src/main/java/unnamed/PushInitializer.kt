/*
 * Builds a PushConfig from the current environment's credentials and endpoint, adds the device id
 * and, for one channel type, the transport list. It then starts the push manager and subscribes to
 * login state changes.
 */
package unnamed

import android.content.Context
import com.eltator.common.util.ChannelUtils
import com.eltator.environment.AppConfig
import com.eltator.push.core.PushMgr

/**
 * Initializes the push SDK with the configuration of the current environment.
 */
class PushInitializer : BaseInitializer() {

    override fun initialize(context: Context) {
        // Get push configuration based on environment
        val appConfig = AppConfig.current
        val config = PushConfig()
        // Only Prod uses production credentials; every other environment gets the Test key, secret
        // and endpoint.
        when (appConfig) {
            AppConfig.Prod -> {
                config.apply {
                    val appConfig = AppConfig.Prod
                    appKey = appConfig.appkey
                    appSecret = appConfig.appSecret
                    apiBaseUrl = "https://api-emaspush-sg.store.example/"
                }
            }
            else -> {
                config.apply {
                    val appConfig = AppConfig.Test
                    appKey = appConfig.appkey
                    appSecret = appConfig.appSecret
                    apiBaseUrl = "https://emas-push-test.store.example/"
                }
            }
        }
        // Push SDK logging stays off
        config.logEnabled = false

        // Falls back to an empty id when no LogoutManager is found or it has no device id.
        config.deviceId = ServiceLocator.get(LogoutManager::class.java)?.deviceId ?: ""

        // Google Play builds use FCM
        if (ChannelUtils.channelType == ChannelUtils.ChannelType.GOOGLE_PLAY) {
            // Other channel types leave channels unset here.
            config.channels = arrayListOf("fcm")
        }

        PushMgr.instance.init(context, config)

        EventBus.get(LoginStateChangedEvent::class.java).observe(AppStateObserver(3))
    }
}
