/*
 * One SPU row of a paged product list that can be passed between Android components as a
 * Parcelable. writeToParcel writes the constructor fields in a fixed order, and Creator reads them
 * back in that same order, so the two must change together. isFakeData is not written, so a copy
 * rebuilt by Creator has it false.
 */
package com.eltator.product.api.model

import android.os.Parcel
import android.os.Parcelable
import unnamed.PriceFormatter

/**
 * spu的基础信息，spu分页列表
 */
class ProductItem(val defaultTitle: String?,
                  val spuSeq: String,
                  val images: List<String>?,
                  val productMinPrice: Long,
                  val productMaxPrice: Long,
                  var stock: Long,//当前库存数量
                  val infiniteStock: Boolean,//false 不是无限库存， true 是无限库存
                  val stockStatus: Int,
                  val skuSize: Int,
                  val uniqueKey: String?,
                  val shelves: Boolean,//是否上架，true 发布中。false 已下架
                  var checked: Boolean = false,
                  val status: Int? = null):Parcelable {
    var isFakeData = false//假数据
    /** Whether the server reports the product out of sale (not written to the parcel either). */
    var isOutonSale = false
    override fun describeContents(): Int {
        return 0
    }
    /**
     * Shows one formatted price when min equals max, otherwise the two formatted prices joined by
     * " ~ ", with the same formatter arguments each time.
     */
    fun priceDisplay():String {
        return if (productMaxPrice!= productMinPrice) {
            "${PriceFormatter.formatPrice(productMinPrice, null, false, 7)} ~ ${PriceFormatter.formatPrice(productMaxPrice, null, false, 7)}"
        } else {
            PriceFormatter.formatPrice(productMaxPrice, null, false, 7)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(defaultTitle)
        dest.writeString(spuSeq)
        dest.writeStringList(images)
        dest.writeLong(productMinPrice)
        dest.writeLong(productMaxPrice)
        dest.writeLong(stock)
        // Booleans go out as ints, 1 for true and 0 for false, and any non-zero value reads back
        // as true.
        dest.writeInt((if (infiniteStock) 1 else 0))
        dest.writeInt(stockStatus)
        dest.writeInt(skuSize)
        dest.writeString(uniqueKey)
        dest.writeInt((if (shelves) 1 else 0))
        dest.writeInt((if (checked) 1 else 0))
        // The nullable status is preceded by a marker: 0 alone means null, and 1 means the status
        // int follows, so the reader knows whether to read a second int.
        if (status == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(status)
        }
    }

    class Creator : Parcelable.Creator<ProductItem> {
        /**
         * Reads in exactly the write order; any mismatch shifts every later value.
         */
        override fun createFromParcel(`in`: Parcel): ProductItem = ProductItem(
                defaultTitle = `in`.readString(),
                spuSeq = `in`.readString()!!,
                images = `in`.createStringArrayList(),
                productMinPrice = `in`.readLong(),
                productMaxPrice = `in`.readLong(),
                stock = `in`.readLong(),
                infiniteStock = `in`.readInt() != 0,
                stockStatus = `in`.readInt(),
                skuSize = `in`.readInt(),
                uniqueKey = `in`.readString(),
                shelves = `in`.readInt() != 0,
                checked = `in`.readInt() != 0,
                status = if (`in`.readInt() == 0) {
                    null
                } else {
                    `in`.readInt()
                }
        )

        override fun newArray(size: Int): Array<ProductItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductItem> = Creator()
    }
}
