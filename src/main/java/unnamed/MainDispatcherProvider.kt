package unnamed

import kotlinx.coroutines.Dispatchers

internal object MainDispatcherProvider {
    // The main dispatcher is used for delays only when "kotlinx.coroutines.main.delay" is true
    @JvmField
    val mainDispatcher: DelayExecutor

    init {
        // A SecurityException on restricted property access counts as unset.
        val property: String? = try {
            System.getProperty("kotlinx.coroutines.main.delay")
        } catch (e: SecurityException) {
            null
        }
        mainDispatcher = if (property?.toBoolean() != true) {
            DefaultDelay
        } else {
            // Falls back to DefaultDelay if the loaded dispatcher is not a DelayExecutor.
            Dispatchers.Main as? DelayExecutor ?: DefaultDelay
        }
    }
}
