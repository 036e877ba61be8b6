/*
 * Contract for delivering a step result and suspending until one is available.
 */
package unnamed

interface AsyncStepCallback {
    fun onResult(input: Any?)
    suspend fun awaitResult(): Any
}
