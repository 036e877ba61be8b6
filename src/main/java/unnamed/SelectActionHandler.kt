package unnamed

import com.eltator.common.ui.list.select.SelectParentItem

/**
 * Row taps of the SKU picker: kind 0 toggles a parent row (all its SKUs), any other kind toggles
 * one child SKU row, both through [loader].
 */
class SelectActionHandler(
    @JvmField val loader: ChildSelectLoader<*, *, *>,
    @JvmField val kind: Int,
) : ItemClickCallback {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: Any?) {
        val loader = loader as ChildSelectLoader<Any?, Any?, Any?>
        when (kind) {
            0 -> loader.isParentSelected(item as SelectParentItem<Any?, Any?>)
            else -> loader.isSelectable(item as SelectChildItem<Any?, Any?>)
        }
    }
}
