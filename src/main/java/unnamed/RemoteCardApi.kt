/*
 * A contract for a suspending data request keyed by a filter name, with a callback that takes and
 * returns untyped values.
 */
package unnamed

interface RemoteCardApi {
    suspend fun requestData(filterName: String, callback: (Any?) -> Any?): Any?
}
