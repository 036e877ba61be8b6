/*
 * Mutable holder for one selected live id; null means none.
 */
package unnamed

data class SelectedLivePost(var selectedLiveId: String? = null)
