package routing

/**
 * A function offered through the router's service registry: a class that implements it is listed
 * under this interface and called with no arguments.
 */
interface RouterFunction<T> {
    fun call(): T
}
