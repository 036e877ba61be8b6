/*
 * Pairs a current and total size, printed labelled as Progress.
 */
package unnamed

data class ProgressInfo2(
    val currentSize: Long,
    val totalSize: Long
) {
    override fun toString(): String = "Progress(currentSize=$currentSize, totalSize=$totalSize)"
}
