package unnamed

import androidx.paging.DiffingChangePayload
import androidx.recyclerview.widget.b
import kotlin.math.min

/**
 * Forwards updates to [callback], shifted by the leading placeholders of the old list.
 * Inserts and removals at the list edges first turn placeholders into items, or items
 * into placeholders, before plain inserts or removals are dispatched.
 */
internal class PlaceholderAwareUpdateCallback<T : Any>(
    private val oldList: IndexedCollection<T>,
    private val newList: IndexedCollection<T>,
    private val callback: b
) : ListChangeCallback {
    /**
     * oldStart shifts every position sent to callback. oldEnd counts the trailing placeholders
     * left to convert, and oldSize follows the size as updates arrive.
     */
    private var oldStart = oldList.offset
    private var oldEnd = oldList.count
    private var oldSize = oldList.capacity

    // 1: untouched, 2: items turned into placeholders, 3: placeholders turned into items
    private var startPlaceholderState = 1
    private var endPlaceholderState = 1

    override fun onMoved(fromPosition: Int, toPosition: Int) {
        callback.a(fromPosition + oldStart, toPosition + oldStart)
    }

    override fun onInserted(position: Int, count: Int) {
        // An insert before the end, or after trailing items became placeholders, needs no trailing
        // conversion.
        if (position < oldSize || endPlaceholderState == 2) {
            if (position > 0 || startPlaceholderState == 2) {
                callback.b(position + oldStart, count)
            } else {
                // Insert at the start: first fill the leading placeholders
                val placeholdersConverted = min(count, oldStart)
                if (placeholdersConverted > 0) {
                    startPlaceholderState = 3
                    callback.d(
                        oldStart - placeholdersConverted,
                        placeholdersConverted, DiffingChangePayload.PLACEHOLDER_TO_ITEM
                    )
                    oldStart -= placeholdersConverted
                }

                // now insert remaining, post conversion
                val remaining = count - placeholdersConverted
                if (remaining > 0) {
                    callback.b(oldStart, remaining)
                }
            }
        } else {
            // Insert at the end: first fill the trailing placeholders
            val placeholdersConverted = min(count, oldEnd)
            if (placeholdersConverted > 0) {
                endPlaceholderState = 3
                callback.d(oldStart + position,
                    placeholdersConverted, DiffingChangePayload.PLACEHOLDER_TO_ITEM)
                oldEnd -= placeholdersConverted
            }

            // now insert remaining, post conversion
            val remaining = count - placeholdersConverted
            if (remaining > 0) {
                callback.b(position + placeholdersConverted + oldStart, remaining)
            }
        }
        // oldSize is updated last so that both branches test against the size before this insert.
        oldSize += count
    }

    override fun onRemoved(position: Int, count: Int) {
        // A removal before the end, or after trailing placeholders became items, needs no trailing
        // conversion.
        if (position + count < oldSize || endPlaceholderState == 3) {
            if (position > 0 || startPlaceholderState == 3) {
                callback.c(position + oldStart, count)
            } else {
                // Removal at the start: items the new list keeps as placeholders become placeholders
                val placeholdersAdded = 0.coerceAtLeast(
                    min(
                        newList.offset - oldStart,
                        count
                    )
                )
                val removed = count - placeholdersAdded

                // The removal is sent first at oldStart, and oldStart then grows by the converted
                // count.
                if (removed > 0) {
                    callback.c(oldStart, removed)
                }

                if (placeholdersAdded > 0) {
                    startPlaceholderState = 2
                    callback.d(oldStart, placeholdersAdded, DiffingChangePayload.ITEM_TO_PLACEHOLDER)
                    oldStart += placeholdersAdded
                }
            }
        } else {
            // Removal at the end: items the new list keeps as placeholders become placeholders
            val placeholdersAdded = 0.coerceAtLeast(
                min(
                    newList.count - oldEnd,
                    count
                )
            )
            val removed = count - placeholdersAdded
            // At the end the conversion is dispatched first, then the removal after the converted
            // range.
            if (placeholdersAdded > 0) {
                endPlaceholderState = 2
                callback.d(oldStart + position,
                    placeholdersAdded,
                    DiffingChangePayload.ITEM_TO_PLACEHOLDER)
                oldEnd += placeholdersAdded
            }

            if (removed > 0) {
                callback.c(position + placeholdersAdded + oldStart, removed)
            }
        }

        oldSize -= count
    }

    override fun onChanged(position: Int, count: Int, payload: Any?) {
        callback.d(position + oldStart, count, payload)
    }
}
