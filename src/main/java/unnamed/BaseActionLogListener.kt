package unnamed

/** The add button of a remark list. */
interface BaseActionLogListener {
    fun onAddRemarkClick()
}
