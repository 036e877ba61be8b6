/*
 * Carries one product attribute's id, name, value and type, all nullable strings, so Android can
 * pass it between components as a Parcelable. writeToParcel and CREATOR.createFromParcel must
 * handle the four fields in the same order, because a parcel is read back by position.
 */
package com.eltator.order.api.model.draft.detail

import android.os.Parcel
import android.os.Parcelable

data class ProductAttributesInfo(
    val attributeId: String?,
    val attributeName: String?,
    val attributeValue: String?,
    val attributeType: String?
) : Parcelable {

    /**
     * Writes the four strings in constructor order; writeString accepts null, so absent fields
     * need no presence flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(attributeId)
        parcel.writeString(attributeName)
        parcel.writeString(attributeValue)
        parcel.writeString(attributeType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductAttributesInfo> {
        override fun createFromParcel(parcel: Parcel): ProductAttributesInfo {
            return ProductAttributesInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ProductAttributesInfo?> {
            return arrayOfNulls(size)
        }
    }
}
