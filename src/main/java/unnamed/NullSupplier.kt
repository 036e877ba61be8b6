/*
 * Function object with no arguments whose every call returns null.
 */
package unnamed

object NullSupplier : Function0<Any?> {
    override fun invoke(): Any? {
        return null
    }
}
