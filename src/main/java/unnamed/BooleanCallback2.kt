package unnamed

/**
 * A single-method interface, so callers can pass a Kotlin lambda.
 */
fun interface BooleanCallback {
    fun onValueChanged(value: Boolean)
}
