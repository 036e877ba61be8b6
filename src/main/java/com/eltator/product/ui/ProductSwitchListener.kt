/*
 * Stores the edit switch state in the fragment's pageSwipeEnabled flag, which page 0 reuses, and
 * applies it at once.
 */
package com.eltator.product.ui

class ProductSwitchListener(
    delegate: ProductUiListener.ProductUiListenerDelegate?,
    val fragment: ProductFragment
) : ProductUiListener.ProductUiListenerDelegate(delegate) {

    fun onEditableChanged(editable: Boolean) {
        fragment.pageSwipeEnabled = editable
        ProductFragment.setEditEnabled(fragment, editable)
    }
}
