/*
 * Resolves a LoadingKey through the providers list, which starts with LoadingStateRegistry. Among
 * providers whose reject returns true, the one with the lowest getPriority answers through accept;
 * if there is none, feature.defaultValue is returned.
 */
package unnamed

import com.eltator.featureflags.DebugFeature

import java.util.concurrent.CopyOnWriteArrayList

internal object DebugFeatureResolver {
    val providers = CopyOnWriteArrayList<ConditionFilter>()

    init {
        providers.add(LoadingStateRegistry)
    }

    @JvmStatic
    fun resolve(feature: LoadingKey): Boolean {
        return providers
            .filter { it.reject(feature) }
            .minByOrNull { it.getPriority() }
            ?.accept(feature)
            ?: feature.defaultValue
    }
}
