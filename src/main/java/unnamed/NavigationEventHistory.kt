package unnamed

/**
 * Represents a snapshot of the user's navigation history.
 *
 * @property mergedHistory An ordered list representing the navigation history.
 * @property currentIndex The zero-based index of the currently active event within [mergedHistory].
 *   `-1` indicates that there is no active navigation event.
 */
class NavigationEventHistory(
    val mergedHistory: List<OnBackPressedCallbackInfo>,
    val currentIndex: Int,
) {
  init {
    // Only two shapes are accepted: an empty history with index -1, or a non-empty one whose index
    // points inside it. For example, size 3 allows 0 to 2.
    require(mergedHistory.isEmpty() && currentIndex == -1 ||
        (mergedHistory.isNotEmpty() &&
            currentIndex >= 0 &&
            currentIndex < mergedHistory.size)) {
          "Invalid 'NavigationEventHistory' state: " +
              " 'currentIndex' must be within the bounds of 'mergedHistory' " +
              "(or -1 if empty). Received: currentIndex = '$currentIndex', " +
              "bounds = '${mergedHistory.indices}'."
        }
  }

  /**
   * Creates a new, empty instance of [NavigationEventHistory].
   */
  public constructor() : this(emptyList(), -1)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || javaClass != other.javaClass) return false
    other as NavigationEventHistory
    if (currentIndex != other.currentIndex) return false
    if (mergedHistory != other.mergedHistory) return false
    return true
  }

  /**
   * Uses the same two fields that equals compares, so equal snapshots hash equally.
   */
  override fun hashCode(): Int {
    var result = currentIndex
    result = 31 * result + mergedHistory.hashCode()
    return result
  }

  override fun toString(): String {
    return "NavigationEventHistory(currentIndex=$currentIndex, mergedHistory=$mergedHistory)"
  }
}
