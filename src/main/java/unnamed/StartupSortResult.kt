/*
 * Bundles an ordered list of startup tasks with two untyped maps.
 */
package unnamed

data class StartupSortResult(val startupList : List<BaseTask2>,
                             val startupMap : HashMap<*, *>,
                             val startupChildrenMap : HashMap<*, *>) {
}
