/*
 * Base class for multi-select loaders whose results are already the list items.
 */
package unnamed

import com.eltator.common.ui.list.select.MultiSelectListLoader

abstract class SelectListBase<T>: MultiSelectListLoader<T, T>() {
    final override suspend fun mapToItems(result: List<T>): List<T> {
        return result
    }
}
