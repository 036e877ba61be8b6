package unnamed

/**
 * Observer of a list: each list given replaces [adapter]'s items and redraws the rows.
 * [kind] is the case number of the shrunk lambda class this stands for; the list update is the
 * same for every case.
 */
class AdapterUpdater(val adapter: MultiTypeAdapter, val kind: Int) : (List<Any>) -> Unit {
    @Suppress("NotifyDataSetChanged")
    override fun invoke(list: List<Any>) {
        adapter.items = list
        adapter.notifyDataSetChanged()
    }
}
