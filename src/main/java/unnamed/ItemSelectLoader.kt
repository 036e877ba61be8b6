package unnamed

import com.eltator.common.ui.list.ListLoader
import com.eltator.common.ui.list.select.SelectResult

/**
 * Loader whose rows wrap items in ListItem; getItemKey supplies each item's identity.
 */
abstract class ItemSelectLoader<DATA, ITEM> : ListLoader<DATA, ListItem<ITEM>>() {
    abstract fun getSelectResult(): SelectResult<ITEM>
    abstract fun isSelectable(item: ListItem<ITEM>): Boolean
    abstract fun getItemKey(item: ITEM): String
}
