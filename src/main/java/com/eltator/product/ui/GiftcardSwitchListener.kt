/*
 * Stores the edit switch state in the fragment's stockTabEnabled flag, which page 1 reuses, and
 * applies it at once.
 */
package com.eltator.product.ui

class GiftcardSwitchListener(
    delegate: ProductUiListener.ProductUiListenerDelegate?,
    val fragment: ProductFragment
) : ProductUiListener.ProductUiListenerDelegate(delegate) {

    fun onEditableChanged(editable: Boolean) {
        fragment.stockTabEnabled = editable
        ProductFragment.setEditEnabled(fragment, editable)
    }
}
