/*
 * Initializes the feedback manager with app, device and user settings taken from AppConfig and the
 * services, then subscribes to login-state and shop-choice events.
 */
package unnamed

import com.eltator.environment.AppConfig

class FeedbackInitTask : BaseTask2() {
    override fun run() {
        // env is 1 only for AppConfig.Test and 2 for every other environment. deviceId falls back
        // to an empty string when no LoginProvider is registered.
        FeedbackHolder.feedbackManager.init(
            FeedbackConfig(
                appKey = AppConfig.getCurrent().appkey,
                appSecret = AppConfig.getCurrent().appSecret,
                env = when(AppConfig.getCurrent()){AppConfig.Test -> 1; else -> 2},
                appVersion = AppVersionProvider.getVersionName(),
                deviceId = ServiceLocator.getService(LoginProvider::class.java)?.deviceId ?: "",
                marketChannel = LazyValues.getThird(),
                uid = ConfigValueProvider(11) as () -> String,

                userName = ConfigValueProvider(12) as () -> String,
                contact = ConfigValueProvider(12) as () -> String,
                email = ConfigValueProvider(13) as () -> String,
                handle = ConfigValueProvider(14) as () -> String,
            )
        )

        EventBus.with(LoginStateChangedEvent::class.java).observe(EventCallback(6))

        EventBus.with(ShopChooseEvent::class.java).observe(EventCallback(7))
    }
}
