package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

/**
 * Folds context elements into the result, copying or merging copyable elements
 * against the elements still left over in [leftoverContext].
 */
class ContextAccumulator(
    @JvmField val leftoverContext: Ref.ObjectRef<CoroutineContext>,
    @JvmField val isNewCoroutine: Boolean,
) : BinaryFunction {

    override fun invoke(context: Any?, item: Any?): Any? {
        val result = context as CoroutineContext
        val element = item as CoroutineContext.Element
        if (element !is CopyableContextElement) {
            return result.plus(element)
        }
        val leftover = leftoverContext
        val overwriting = leftover.element[element.key]
        if (overwriting == null) {
            return result.plus(if (isNewCoroutine) element.copyForChild() else element)
        }
        leftover.element = leftover.element.minusKey(element.key)
        return result.plus(element.mergeForChild(overwriting))
    }
}
