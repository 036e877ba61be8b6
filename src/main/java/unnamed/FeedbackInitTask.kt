package unnamed

import com.eltator.environment.AppConfig

class FeedbackInitTask : BaseTask() {
    override fun run() {
        // env is 1 only for AppConfig.Test and 2 for any other config; a missing LoginProvider
        // gives an empty merchantId.
        FeedbackHolder.feedbackManager.init(
            FeedbackConfig(
                appId = AppConfig.getCurrent().appkey,
                appKey = AppConfig.getCurrent().appSecret,
                env = when(AppConfig.getCurrent()){AppConfig.Test -> 1; else -> 2},
                language= AppInfoProvider.getLanguage(),
                merchantId = ServiceLocator.getService(LoginProvider::class.java)?.deviceId ?: "",
                merchantFullName = AppInfoProvider.shopId,
                notificationClickHandler = ConfigValueProvider(11),

                imageCacheHandler = ConfigValueProvider(12),
                imageErrorHandler = ConfigValueProvider(12),
                imageCanCreate = ConfigValueProvider(13),
                jsCreate = ConfigValueProvider(14),
            )
        )

        // These observers are registered after init has been called on the feedback manager.
        EventBus.with<LoginStateChangedEvent>().observe(EventCallback(6))

        EventBus.with<ShopChooseEvent>().observe(EventCallback(7))
    }
}
