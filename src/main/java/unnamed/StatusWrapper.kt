/*
 * Wraps a status string; success means exactly "SUCCESS", case-sensitive.
 */
package unnamed

data class StatusWrapper(val status: String) {
  fun isSuccess() = status == "SUCCESS"
}
