/*
 * Declares the hooks a list loader supplies for picking children grouped under parents: the
 * current selection, each parent paired with its children, a key per child, and whether an item is
 * selectable or a parent selected.
 */
package unnamed

import com.eltator.common.ui.list.ListLoader
import com.eltator.common.ui.list.select.SelectParentItem
import com.eltator.common.ui.list.select.SelectResult
import java.util.ArrayList

abstract class ChildSelectLoader<DATA, PARENT, CHILD> : ListLoader<DATA, Any>() {

    abstract fun getSelectResult(): SelectResult<SelectChildItem<PARENT, CHILD>>

    abstract fun getChildren(parent: Any): ArrayList<Pair<PARENT, List<CHILD>>>

    abstract fun getChildKey(child: CHILD): String

    abstract fun isSelectable(item: SelectChildItem<PARENT, CHILD>): Boolean

    abstract fun isParentSelected(parent: SelectParentItem<PARENT, CHILD>): Boolean
}
