package unnamed

import com.eltator.common.ui.list.ListLoader
import com.eltator.common.ui.list.select.SelectResult

/**
 * Loader whose rows wrap items in SelectItem; getItemKey supplies each item's identity.
 */
abstract class ItemSelectLoader<DATA, ITEM> : ListLoader<DATA, SelectItem<ITEM>>() {
    abstract fun getSelectResult(): SelectResult<ITEM>
    abstract fun isSelectable(item: SelectItem<*>): Boolean
    abstract fun getItemKey(item: ITEM): String
}
