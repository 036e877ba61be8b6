package com.eltator.admin.live.product.ui.dialog

/**
 * A dialog that holds the live product select list as a child and hears when the picked products
 * were added to the live.
 */
interface ProductSelectAddLiveDialog {
    /** The picked products were added to the live. */
    fun onSelectSuccess()
}
