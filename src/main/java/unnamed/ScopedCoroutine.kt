/*
 * Coroutine wrapper that creates its body unintercepted, with itself as both the receiver scope
 * and the completion. That body is then handed to resumeSafely from cancelInner.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlinx.coroutines.CoroutineScope

class ScopedCoroutine<T>(
    context: CoroutineContext,
    block: suspend CoroutineScope.() -> T,
) : CancellableContinuationBase<T>(context, false) {
    /**
     * Creates the coroutine without starting it. Passing this twice makes this object both the
     * CoroutineScope receiver and the completion that receives the result.
     */
    val block = block.createCoroutineUnintercepted(this, this)

    override fun cancelInner() {
        block.resumeSafely(this)
    }
}
