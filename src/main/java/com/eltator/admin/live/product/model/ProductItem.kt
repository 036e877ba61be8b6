/*
 * Holds a product summary and implements Parcelable by hand so Android can pass it between
 * components. writeToParcel and createFromParcel must handle the fields in the same order and with
 * matching types, so adding a field means changing both.
 */
package com.eltator.admin.live.product.model

import android.os.Parcel
import android.os.Parcelable

data class ProductItem(
    val defaultTitle: String?,
    val spuSeq: String,
    val images: List<String>?,
    val productMinPrice: Long,
    val productMaxPrice: Long,
    val stock: Long,
    val stockStatus: Int,
    val skuSize: Int,
    val infiniteStock: Boolean = false
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(defaultTitle)
        parcel.writeString(spuSeq)
        // A null images list comes back as null from createStringArrayList, so a null list is kept
        // when the item is read back.
        parcel.writeStringList(images)
        parcel.writeLong(productMinPrice)
        parcel.writeLong(productMaxPrice)
        parcel.writeLong(stock)
        parcel.writeInt(stockStatus)
        parcel.writeInt(skuSize)
        // The Boolean is stored as 1 or 0 and is decoded on the read side by readInt() != 0.
        parcel.writeInt(if (infiniteStock) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks this creator up by the name CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<ProductItem> {
        /**
         * The !! on spuSeq holds because writeToParcel always writes a non-null String there.
         */
        override fun createFromParcel(parcel: Parcel): ProductItem {
            return ProductItem(
                parcel.readString(),
                parcel.readString()!!,
                parcel.createStringArrayList(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ProductItem?> {
            return arrayOfNulls(size)
        }
    }

}
