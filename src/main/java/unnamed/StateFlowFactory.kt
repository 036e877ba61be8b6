/*
 * Builds StateFlowImpl instances, storing NULL for a null start value, and holds named tokens.
 */
package unnamed

import kotlinx.coroutines.flow.StateFlowImpl

object StateFlowFactory {

    fun <T> createStateFlow(value: T?) = StateFlowImpl<T>(value ?: NULL as T)

    private val NONE_STATE = NamedToken("NONE", 4)

    val PENDING_STATE = NamedToken("PENDING", 4)
}
