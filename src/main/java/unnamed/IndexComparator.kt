/*
 * Orders items by their id's index in order; unlisted ids get -1 and sort first.
 */
package unnamed

/**
 * 根据传入的列表进行排序
 */
class IndexComparator<T>(private val order: List<String>) : Comparator<SortTagItem> {
    override fun compare(o1: SortTagItem, o2: SortTagItem): Int {
        return order.indexOf(o1.id).compareTo(order.indexOf(o2.id))
    }
}
