/*
 * Keeps one hint stream each for prepend and append loads, plus the last remote access state, all
 * under the lock in HintsState. Callers fetch a direction's stream through getHints. REFRESH has
 * no stream of its own.
 */
package unnamed

import androidx.paging.LoadType
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.c
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * Holds prepend and append hints.
 *
 * Writes to the hints happen while holding an internal state lock, see [HintsState.update].
 */
internal class PagingHintsHolder {
    private val hintsState = HintsState()

    inner class HintsState {
        val prepend = HintSlot()
        val append = HintSlot()

        var remoteState: PagingHint.Access? = null

        val lock = ReentrantLock()

        fun update(
            newRemoteState: PagingHint.Access?,
            block: (prepend: HintSlot, append: HintSlot) -> Unit,
        ) {
            lock.withLock {
                // A null newRemoteState leaves the stored state as it was, so a caller can update
                // only the slots.
                if (newRemoteState != null) {
                    remoteState = newRemoteState
                }
                block(prepend, append)
            }
        }
    }

    inner class HintSlot {
        /**
         * DROP_OLDEST makes a new hint replace one that has not yet been read, instead of
         * suspending the sender.
         */
        val hints: c = SharedFlowFactory.create(1, 0, BufferOverflow.DROP_OLDEST)
        var remoteState: PagingHint? = null
    }

    fun getHints(loadType: LoadType): c? =
        when (loadType) {
            // Only prepend and append carry hints; asking for REFRESH throws
            // IllegalArgumentException rather than returning null.
            LoadType.REFRESH -> throw IllegalArgumentException(
                "invalid load type for hints",
            )

            LoadType.PREPEND -> hintsState.prepend.hints
            LoadType.APPEND -> hintsState.append.hints
        }
}
