/*
 * Holds one manual discount applied to a product line as a Parcelable: a title, a type, a
 * description and three nullable Long amounts. Each Long is written as an int presence flag,
 * followed by the value only when it is present. createFromParcel must read the fields in exactly
 * the order they were written.
 */
package com.eltator.order.api.model.draft.detail

import android.os.Parcel
import android.os.Parcelable

data class ProductManualDiscountInfo(
    val discountTitle: String?,
    val discountValue: Long?,
    val discountType: String?,
    val discountDesc: String?,
    val discountAmount: Long?,
    val beforeDiscountAmount: Long?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(discountTitle)
        // A set value writes flag 1 and then the value, while null writes flag 0 alone; for
        // example, discountValue 500 writes 1, 500 and null writes only 0, so the reader must test
        // the flag before calling readLong.
        if (discountValue != null) {
            parcel.writeInt(1)
            parcel.writeLong(discountValue)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(discountType)
        parcel.writeString(discountDesc)
        if (discountAmount != null) {
            parcel.writeInt(1)
            parcel.writeLong(discountAmount)
        } else {
            parcel.writeInt(0)
        }
        if (beforeDiscountAmount != null) {
            parcel.writeInt(1)
            parcel.writeLong(beforeDiscountAmount)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductManualDiscountInfo> {
        override fun createFromParcel(parcel: Parcel): ProductManualDiscountInfo {
            return ProductManualDiscountInfo(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<ProductManualDiscountInfo?> {
            return arrayOfNulls(size)
        }
    }
}
