package unnamed

/**
 * Asked to add a remark to the customer (CustomerRemarkFragment's "add note"); as a
 * [RemarkActionListener] of the all-remarks sheet, its add buttons ask the same.
 */
interface AddRemarkListener : RemarkActionListener {
    fun onAddRemark()

    override fun onAddClick() = onAddRemark()
}
