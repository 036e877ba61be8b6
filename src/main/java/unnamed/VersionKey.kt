/*
 * Orders keys by major, then by minor, ignoring label and description: (2,1) sorts before (2,3),
 * with a result of -2.
 */
package unnamed

class VersionKey(
    val major: Int,
    val minor: Int,
    val label: String,
    val description: String
) : Comparable<VersionKey> {
    override fun compareTo(other: VersionKey): Int {
        return if (major - other.major == 0) {
            minor - other.minor
        } else {
            major - other.major
        }
    }

}
