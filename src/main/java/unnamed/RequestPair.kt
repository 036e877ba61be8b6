/*
 * Mutable holder pairing an id with a coroutine Job; both start null.
 */
package unnamed

import kotlinx.coroutines.Job

data class RequestPair(var id: String? = null, var job: Job? = null) {

}
