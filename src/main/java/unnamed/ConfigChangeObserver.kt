/*
 * Lets callers add and remove listeners that receive Configuration changes.
 */
package unnamed

import android.content.res.Configuration

interface ConfigChangeObserver {
    fun addOnConfigurationChangedListener(listener: ValueConsumer<Configuration>)
    fun removeOnConfigurationChangedListener(listener: ValueConsumer<Configuration>)
}
