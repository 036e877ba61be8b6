/*
 * Carries one product's listing data between Android components by flattening it into a Parcel and
 * rebuilding it, and converts it into the separate Product model. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order and with the same types, or
 * every later read shifts onto the wrong value.
 */
package com.eltator.messagecenter2.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 商品表
 * A simple data class representing a product item.
 */
data class ProductItem(
    /**
     * 商品名称
     */
    val defaultTitle: String?,
    /**
     * spuSeq
     * product id
     */
    val spuSeq: String,
    /**
     * images
     */
    val images: List<String>?,
    /**
     * min price
     */
    val productMinPrice: Long,
    /**
     * max price
     */
    val productMaxPrice: Long,
    /**
     * stock quantity
     */
    val stock: Long,
    /**
     * 库存信息
     */
    val stockStatus: Int,
    /**
     * sku size
     */
    val skuSize: Int,
    /**
     * Infinite stock
     */
    val infiniteStock: Boolean = false,
    /**
     * 选择标识
     */
    var selected: Boolean = false
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ProductItem> {
        /**
         * Reads the fields back in the exact order writeToParcel wrote them. spuSeq is asserted
         * non-null, so a parcel holding null in that slot throws here.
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
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        /**
         * Gives an array of the requested size whose slots all start as null.
         */
        override fun newArray(size: Int): Array<ProductItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(defaultTitle)
        parcel.writeString(spuSeq)
        parcel.writeStringList(images)
        parcel.writeLong(productMinPrice)
        parcel.writeLong(productMaxPrice)
        parcel.writeLong(stock)
        parcel.writeInt(stockStatus)
        parcel.writeInt(skuSize)
        // Booleans are written as ints, 1 for true and 0 for false, and createFromParcel restores
        // them with != 0.
        parcel.writeInt(if (infiniteStock) 1 else 0)
        parcel.writeInt(if (selected) 1 else 0)
    }
}

/**
 * The price text comes from the minimum price only; for example, productMinPrice 1999 gives
 * "1999". shelves and soldOut are always passed as null.
 */
fun ProductItem.toProduct(): Product {
    val productItem = this
    return Product(
        // This model holds one image and names the product seq productId.
        image = productItem.images?.firstOrNull(),
        price = productItem.productMinPrice.toString(),
        productId = productItem.spuSeq,
        shelves = null,
        soldOut = null,
        title = productItem.defaultTitle,
        stock = productItem.stock.toInt()
    )
}
