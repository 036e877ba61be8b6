/*
 * Semaphore built on the coroutine library's combined semaphore-and-mutex base and exposed as
 * PermitSemaphore.
 */
package unnamed

import kotlinx.coroutines.sync.SemaphoreAndMutexImpl

class PermitMutexImpl(permits: Int) : SemaphoreAndMutexImpl(permits), PermitSemaphore
