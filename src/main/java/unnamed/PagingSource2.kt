/*
 * Extends PageSource with a suspending load and a holder for load states.
 */
package unnamed

public interface PagingSource2<Key : Any, Value : Any> : PageSource<Key, Value> {
    public suspend fun load():Any?
    public val state: ValueHolder6<LoadStates>
}
