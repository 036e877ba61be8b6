/*
 * A process-wide holder for a cached referrer string, an initialized flag and a store opened on
 * the single-process MMKV instance with ID "google_play_install_referrer". First access throws
 * IllegalStateException unless the referrer feature flag is on.
 */
package unnamed

import com.tencent.mmkv.MMKV
import java.util.concurrent.atomic.AtomicBoolean

object InstallReferrerStore {
    var cachedReferrer: String? = null
    val initialized = AtomicBoolean(false)

    val store: MmkvStore

    init {
        check(FeatureFlags.ENABLE_REFERRER.value)
        store = MmkvStore(
            MMKV.mmkvWithID(
                "google_play_install_referrer",
                MMKV.SINGLE_PROCESS_MODE
            )!!
        )
    }
}
