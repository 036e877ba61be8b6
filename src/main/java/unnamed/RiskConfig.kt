package unnamed

import com.eltator.framework.risk.RiskEnvironment

/**
 * The risk SDK's settings (RiskSdk.scope): the environment whose hosts the checks use, the user's
 * unique id, the language of a challenge page (its lang, the app's saved one unless given), and the
 * page origin when it is not the environment's own.
 */
class RiskConfig(
    @JvmField val riskEnvironment: RiskEnvironment,
    @JvmField val uniqueIdProvider: () -> String,
    @JvmField val sceneProvider: () -> String? = { LocaleManager.getSavedLocale().key },
    @JvmField val originProvider: (() -> String?)? = null,
)
