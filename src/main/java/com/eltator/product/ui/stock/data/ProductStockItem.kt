/*
 * Carries a product's spuSeq and stock count across Android Parcel boundaries. The nested creator,
 * exposed as CREATOR, rebuilds an item by reading the values in the order writeToParcel wrote
 * them.
 */
package com.eltator.product.ui.stock.data

import android.os.Parcel
import android.os.Parcelable

data class ProductStockItem(val spuSeq: String, val stock: Long) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here must match createFromParcel: the string first, then the long.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.spuSeq)
        dest.writeLong(this.stock)
    }

    public class ProductStockItemCreator : Parcelable.Creator<ProductStockItem> {
        override fun createFromParcel(source: Parcel): ProductStockItem {
            // spuSeq is non-null, so a parcel written by writeToParcel always holds a string at
            // this position.
            return ProductStockItem(source.readString()!!, source.readLong())
        }

        override fun newArray(size: Int): Array<out ProductStockItem?> {
            return arrayOfNulls<ProductStockItem?>(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductStockItem> = ProductStockItemCreator()
    }
}
