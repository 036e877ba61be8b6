/*
 * Holds fixed-size parallel slots of values and result handlers, plus a cursor index, for one
 * coroutine context.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

public class SelectBuffer(
    size: Int,
    public val context: CoroutineContext
) {
    public val values: Array<Any?> = arrayOfNulls(size)

    public val handles: Array<ResultHandler<Any>?> = arrayOfNulls(size)
    public var index: Int = 0
}
