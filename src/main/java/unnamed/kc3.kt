/*
 * Declares four members: one returns a value, three return function types.
 */
package unnamed

interface kc3 {

    fun h(): Any?

    fun k(): (Any?, Any?, Any?) -> Any?

    fun c(): (Any?, yc3<*>, Any?) -> Unit

    fun j(): (yc3<*>, Any?, Any?) -> (Throwable, Any?, kotlin.coroutines.d) -> Unit

}
