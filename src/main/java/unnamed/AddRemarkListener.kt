package unnamed

/** Asked to add a remark to the customer (CustomerRemarkFragment's "add note"). */
interface AddRemarkListener {
    fun onAddRemark()
}
