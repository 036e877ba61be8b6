package unnamed

import java.io.File

/** The suggested-events model of the Facebook SDK: loaded from its rule file by [load]. */
object PredictionModelLoader {
    val isInitialized: Boolean get() = SuggestedEventsBridge.INSTANCE.isModelInitialized()

    fun load(file: File) = SuggestedEventsBridge.INSTANCE.initializeModel(file)
}
