package unnamed

import java.util.Collections

/** Base of the list helpers ([CollectionUtils]); [kind] is the role number R8 gave the merged class. */
open class CollectionsBase(@JvmField val kind: Int) {
    companion object {
        /** An immutable list holding only [element]. */
        @JvmStatic
        fun <T> singletonListOf(element: T): List<T> = Collections.singletonList(element)
    }
}
