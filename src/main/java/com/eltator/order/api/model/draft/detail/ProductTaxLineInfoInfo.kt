/*
 * Holds one tax line for a product as a Parcelable: a tax number, title and type, plus a nullable
 * Long price and rate. Each nullable Long is preceded by an int flag. createFromParcel reads the
 * fields in the exact order writeToParcel writes them.
 */
package com.eltator.order.api.model.draft.detail

import android.os.Parcel
import android.os.Parcelable

data class ProductTaxLineInfoInfo(
    val taxNo: String?,
    val price: Long?,
    val title: String?,
    val type: String?,
    val rate: Long?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(taxNo)
        // A non-null price is preceded by flag 1 and null writes only 0, so a price of 0 still
        // writes 1, 0 and stays distinct from an absent price.
        if (price != null) {
            parcel.writeInt(1)
            parcel.writeLong(price)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(title)
        parcel.writeString(type)
        if (rate != null) {
            parcel.writeInt(1)
            parcel.writeLong(rate)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductTaxLineInfoInfo> {
        override fun createFromParcel(parcel: Parcel): ProductTaxLineInfoInfo {
            return ProductTaxLineInfoInfo(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<ProductTaxLineInfoInfo?> {
            return arrayOfNulls(size)
        }
    }
}
