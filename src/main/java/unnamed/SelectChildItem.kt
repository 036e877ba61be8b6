/*
 * A selectable child row in a parent/child selection list. It holds its parent, its item and a
 * mutable check state, and it is always enabled. Equality and hash cover all four, so changing the
 * check state changes equality.
 */
package unnamed

import com.eltator.common.ui.list.select.CheckState
import com.eltator.common.ui.list.select.SelectParentItem

class SelectChildItem<PARENT,CHILD>(
    val parent:SelectParentItem<PARENT,CHILD>,
    item:CHILD,
    checkState: CheckState
) : ListItem<CHILD>(item, checkState) {

    /**
     * This shadows the state passed to ListItem; the getter and setter here read and write only
     * this copy.
     */
    private var checkState: CheckState = checkState
    private val enabled: Boolean = true
    override fun getCheckState(): CheckState = checkState
    override fun setCheckState(checkState: CheckState) {
        this.checkState = checkState
    }

    override fun isEnable(): Boolean = enabled

    private val item:CHILD = item
    override fun getItem(): CHILD = item

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectChildItem<*, *>) return false

        if (parent != other.parent) return false
        if (item != other.item) return false
        // Because checkState is compared, an item looked up by equals or hash stops matching once
        // it is checked or unchecked.
        if (checkState != other.checkState) return false
        if (enabled != other.enabled) return false

        return true
    }

    override fun hashCode(): Int {
        var result = parent.hashCode()
        // A null item hashes to 0.
        result = 31 * result + (item?.hashCode() ?: 0)
        result = 31 * result + checkState.hashCode()
        result = 31 * result + enabled.hashCode()
        return result
    }

    override fun toString(): String {
        return "SelectChildItem(parent=$parent, item=$item, checkState=$checkState, enable=$enabled)"
    }


}
