/*
 * Wraps a shared Ref.BooleanRef as a function that returns its negation, read afresh at every
 * call.
 */
package unnamed

import kotlin.jvm.internal.Ref

class FlagNegator(val flag: Ref.BooleanRef) : Function0<Boolean> {
    override fun invoke(): Boolean = !flag.element
}
