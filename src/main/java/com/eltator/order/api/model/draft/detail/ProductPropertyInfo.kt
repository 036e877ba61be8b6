/*
 * Describes one named product property as a Parcelable: a value, a list of URLs, a type, optional
 * show and export switches, and extra info. Each nullable Boolean takes two ints, a presence flag
 * and then 1 or 0 for the value. Reading must follow the writing order field by field.
 */
package com.eltator.order.api.model.draft.detail

import android.os.Parcel
import android.os.Parcelable

data class ProductPropertyInfo(
    val name: String?,
    val value: String?,
    val urls: List<String>?,
    val type: String?,
    val show: Boolean?,
    val export: Boolean?,
    val extInfo: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(value)
        // writeStringList accepts a null list, and createStringArrayList reads it back at the
        // matching position.
        parcel.writeStringList(urls)
        parcel.writeString(type)
        // For show = false this writes 1 then 0, while null writes only 0, which the reader maps
        // back to null rather than false.
        if (show != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (show) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (export != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (export) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(extInfo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductPropertyInfo> {
        override fun createFromParcel(parcel: Parcel): ProductPropertyInfo {
            return ProductPropertyInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ProductPropertyInfo?> {
            return arrayOfNulls(size)
        }
    }
}
