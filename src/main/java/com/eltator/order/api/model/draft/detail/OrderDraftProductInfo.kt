/*
 * Holds one product line of an order draft and converts it to and from an Android Parcel.
 * writeToParcel writes every field in a fixed sequence, and Creator.createFromParcel reads them
 * back in exactly that sequence, so any change to one must be mirrored in the other. Nested
 * attribute, discount, tax line and property objects are written by their own writeToParcel and
 * read by their own CREATOR. Strings and string lists rely on Parcel's own null handling instead
 * of a presence flag.
 */
package com.eltator.order.api.model.draft.detail

import android.os.Parcel
import android.os.Parcelable

/**
 * productPrice and productNum are var, so they can be reassigned after construction; every other
 * property is fixed once built.
 */
data class OrderDraftProductInfo(
    val productSku: String?,
    val productSeq: String?,
    val version: String?,
    val productType: Int?,
    val title: String?,
    val images: ArrayList<String?>?,
    val bindProductImages: List<String?>?,
    val bindProductBusinessTypes: List<Int>?,
    var productPrice: Long?,
    val totalAmount: Long?,
    var productNum: Int?,
    val productStatus: Int?,
    val productSource: Int?,
    val groupId: String?,
    val productTag: String?,
    val parentSkuId: String?,
    val businessType: Int?,
    val attributes: List<ProductAttributesInfo>?,
    val manualDiscount: ProductManualDiscountInfo?,
    val taxLineList: List<ProductTaxLineInfoInfo>?,
    val propertyInfoList: List<ProductPropertyInfo>?,
    val newGroup: Boolean?,
) : IOrderDraftDetailData, Parcelable {


    /**
     * Returning 0 reports that the flattened form carries no special objects such as file
     * descriptors.
     */
    override fun describeContents(): Int = 0

    // Nullable values are preceded by a presence flag: 0 for null, 1 for a value.
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // The write order here is the wire format; the reader assumes it position by position with
        // no field names.
        writeString(productSku)
        writeString(productSeq)
        writeString(version)
        if (productType == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(productType)
        }
        writeString(title)
        // writeStringList encodes null by itself, and createStringArrayList on the read side turns
        // that back into null, so these lists need no extra flag.
        writeStringList(images)
        writeStringList(bindProductImages)
        if (bindProductBusinessTypes == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The count comes before the elements so the reader knows how many ints to take; for
            // example [3, 5] is written as 1, 2, 3, 5, and an empty list as 1, 0.
            writeInt(bindProductBusinessTypes.size)
            for (number in bindProductBusinessTypes) {
                writeInt(number)
            }
        }
        // productPrice is a var, so Kotlin cannot smart-cast the property to non-null; copying it
        // to a local first lets writeLong receive a Long.
        val productPrice = this@OrderDraftProductInfo.productPrice
        if (productPrice == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(productPrice)
        }
        if (totalAmount == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(totalAmount)
        }
        // Same local copy as productPrice, needed because productNum is also a var.
        val productNum = this@OrderDraftProductInfo.productNum
        if (productNum == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(productNum)
        }
        if (productStatus == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(productStatus)
        }
        if (productSource == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(productSource)
        }
        writeString(groupId)
        writeString(productTag)
        writeString(parentSkuId)
        if (businessType == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(businessType)
        }
        if (attributes == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(attributes.size)
            for (info in attributes) {
                // Each nested object appends its own fields with no separator, so the reader must
                // consume exactly what this call wrote.
                info.writeToParcel(parcel, flags)
            }
        }
        if (manualDiscount == null) {
            writeInt(0)
        } else {
            writeInt(1)
            manualDiscount.writeToParcel(parcel, flags)
        }
        if (taxLineList == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(taxLineList.size)
            for (info in taxLineList) {
                info.writeToParcel(parcel, flags)
            }
        }
        if (propertyInfoList == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(propertyInfoList.size)
            for (info in propertyInfoList) {
                info.writeToParcel(parcel, flags)
            }
        }
        if (newGroup == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The Boolean travels as an int after its flag: true becomes 1, 1, false becomes 1, 0,
            // and null becomes just 0.
            writeInt(if (newGroup) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderDraftProductInfo> = Creator()
    }

    class Creator : Parcelable.Creator<OrderDraftProductInfo> {
        /**
         * Kotlin evaluates named arguments in the order they are written, so this argument list is
         * the read order; moving an argument shifts every later read.
         */
        override fun createFromParcel(parcel: Parcel): OrderDraftProductInfo = with(parcel) {
            OrderDraftProductInfo(
                productSku = readString(),
                productSeq = readString(),
                version = readString(),
                productType = if (readInt() == 0) null else readInt(),
                title = readString(),
                images = createStringArrayList(),
                bindProductImages = createStringArrayList(),
                bindProductBusinessTypes = if (readInt() == 0) {
                    null
                } else {
                    // A size of 0 produces an empty, non-null list, matching what the writer emits
                    // for an empty list.
                    val size = readInt()
                    ArrayList<Int>(size).apply {
                        for (i in 0 until size) {
                            add(readInt())
                        }
                    }
                },
                productPrice = if (readInt() == 0) null else readLong(),
                totalAmount = if (readInt() == 0) null else readLong(),
                productNum = if (readInt() == 0) null else readInt(),
                productStatus = if (readInt() == 0) null else readInt(),
                productSource = if (readInt() == 0) null else readInt(),
                groupId = readString(),
                productTag = readString(),
                parentSkuId = readString(),
                businessType = if (readInt() == 0) null else readInt(),
                attributes = if (readInt() == 0) {
                    null
                } else {
                    val size = readInt()
                    ArrayList<ProductAttributesInfo>(size).apply {
                        for (i in 0 until size) {
                            // Each createFromParcel call advances the parcel past one nested
                            // object before the next element is read.
                            add(ProductAttributesInfo.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                manualDiscount = if (readInt() == 0) null else ProductManualDiscountInfo.CREATOR.createFromParcel(parcel),
                taxLineList = if (readInt() == 0) {
                    null
                } else {
                    val size = readInt()
                    ArrayList<ProductTaxLineInfoInfo>(size).apply {
                        for (i in 0 until size) {
                            add(ProductTaxLineInfoInfo.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                propertyInfoList = if (readInt() == 0) {
                    null
                } else {
                    val size = readInt()
                    ArrayList<ProductPropertyInfo>(size).apply {
                        for (i in 0 until size) {
                            add(ProductPropertyInfo.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                newGroup = if (readInt() == 0) null else readInt() != 0,
            )
        }

        /**
         * The framework gets an array of nulls of the requested length, to be filled as elements
         * are read.
         */
        override fun newArray(size: Int): Array<OrderDraftProductInfo?> {
            return arrayOfNulls(size)
        }
    }
}
