// Stands in for two R8-renamed internals of emoji2 that unnamed/MultiTaskRunnable.kt kind 9 (the
// background load that EmojiCompatInitializer starts) calls, and that the served emoji2 keeps
// package-private: the initializer's background loader (EmojiCompatInitializer.b there, here
// BackgroundEmojiLoader) and the load callback that shuts the load's executor down (e).
package androidx.emoji2.text

import android.content.Context
import java.util.concurrent.ThreadPoolExecutor

/** EmojiCompatInitializer's background loader: [a] is the context it loads the default emoji config for. */
class BackgroundEmojiLoader(@JvmField val a: Context) {
    companion object {
        /** Starts [config]'s metadata load, which reports to [callback]. */
        @JvmStatic
        fun load(config: EmojiCompat.Config, callback: EmojiCompat.MetadataRepoLoaderCallback) {
            config.mMetadataLoader.load(callback)
        }
    }
}

/** Passes the load's outcome on to [callback], then shuts the load's [executor] down. */
class e(val callback: EmojiCompat.MetadataRepoLoaderCallback, val executor: ThreadPoolExecutor) :
    EmojiCompat.MetadataRepoLoaderCallback() {
    override fun onLoaded(metadataRepo: MetadataRepo) {
        try {
            callback.onLoaded(metadataRepo)
        } finally {
            executor.shutdown()
        }
    }

    override fun onFailed(throwable: Throwable?) {
        try {
            callback.onFailed(throwable)
        } finally {
            executor.shutdown()
        }
    }
}
