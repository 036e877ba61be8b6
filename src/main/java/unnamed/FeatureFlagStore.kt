package unnamed

import android.content.Context
import com.eltator.featureflags.DebugFeature
import com.eltator.featureflags.ReleaseFeature

/**
 * The stored switch values: a feature set on this device (SharedPreferences "feature_flags",
 * keyed by the feature's key) decides it before any other provider.
 *
 * kind 0 is the debug store ([DefaultInstances.DEFAULT_INSTANCE], the only provider of debug
 * builds): it takes stored values of every feature. kind 1 is the release store: it takes stored
 * values of release features only, so debug features keep their release answer from
 * FeatureFlagPolicy.
 */
class FeatureFlagStore(val kind: Int) : ConditionFilter {

    private val prefs
        get() = AppContextHolder.getAppContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    override fun getPriority(): Int = 1

    private fun handles(key: LoadingKey): Boolean = when (kind) {
        0 -> key is DebugFeature || key is ReleaseFeature
        else -> key is ReleaseFeature
    }

    /** True when this store holds a value for the feature, so that value decides it. */
    override fun reject(key: LoadingKey): Boolean = handles(key) && prefs.contains(key.key)

    override fun accept(key: LoadingKey): Boolean = prefs.getBoolean(key.key, key.defaultValue)

    /** Stores a value for the feature; null removes it, so the feature goes back to its default. */
    fun set(key: LoadingKey, value: Boolean?) {
        val editor = prefs.edit()
        if (value == null) editor.remove(key.key) else editor.putBoolean(key.key, value)
        editor.apply()
    }

    companion object {
        const val PREFS_NAME = "feature_flags"
    }
}
