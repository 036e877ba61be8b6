package unnamed

import com.eltator.order.ui.dialog.DraftProductItemDelegate

/**
 * The draft product picker's list (DraftSelectProductDialog): its rows and their binders come
 * from the delegate added through [addItemViewDelegate]; [tagWithViewTypes] is stored as
 * [MultiTypeAdapter.tagViewTypes].
 */
class ProductSelectAdapter(tagWithViewTypes: Boolean) : MultiTypeAdapter() {

    init {
        tagViewTypes = tagWithViewTypes
    }

    /** Shows [delegate]'s rows (the picker's SPU and SKU rows) with its binders. */
    fun addItemViewDelegate(delegate: DraftProductItemDelegate) {
        delegate.attachTo(this)
    }
}
