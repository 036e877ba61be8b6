package unnamed

/** Receives a remark as it is typed. */
fun interface RemarkChangeCallback {
    fun invoke(remark: String)
}
