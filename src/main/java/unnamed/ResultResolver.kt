/*
 * Fun interface, so a lambda can implement its single resolve method.
 */
package unnamed

fun interface ResultResolver<T, V> {
    fun resolve(response: ResolveInput): Any?
}
