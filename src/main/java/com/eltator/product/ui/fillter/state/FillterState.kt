/*
 * The product states a filter can offer, each pairing the key used as its selection id with a
 * display string resource.
 */
package com.eltator.product.ui.fillter.state

import androidx.annotation.StringRes
import com.eltator.admin.R

enum class FillterState(val key:String, @StringRes val stringId: Int) {
    SHELVES("1", R.string.Product_PlacedOnShelves),
    UN_SHELVES("0", R.string.Product_RemovedFromShelves1),
    SAVED("2", R.string.product_sale_out_save);

    companion object
}
