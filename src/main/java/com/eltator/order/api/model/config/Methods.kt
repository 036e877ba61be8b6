/*
 * Describes a payment method by code, localized name, selection state and optional item height,
 * with hand-written Parcelable support whose writer and Creator must agree on field order and on
 * the 0/1 flags before nullable values.
 */
package com.eltator.order.api.model.config

import android.os.Parcel
import android.os.Parcelable

data class Methods(
    val methodCode: String?,
    val methodName: PaymentMethodNameI18N?,
    var isSelected: Boolean = false,
    var itemHeight: Int? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(methodCode)
        // Nullable values are preceded by a presence flag (0 = null, 1 = present)
        val name = methodName
        if (name == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            name.writeToParcel(parcel, flags)
        }
        // Booleans go out as 1 or 0, and any non-zero int reads back as true.
        parcel.writeInt(if (isSelected) 1 else 0)
        val height = itemHeight
        if (height == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(height)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Methods> {
        override fun createFromParcel(parcel: Parcel): Methods {
            // Arguments are evaluated left to right in write order; an itemHeight of 48 is written
            // as 1, 48 and read back as 48, while null writes only 0.
            return Methods(
                parcel.readString(),
                if (parcel.readInt() == 0) null else kotlinx.parcelize.parcelableCreator<PaymentMethodNameI18N>().createFromParcel(parcel),
                parcel.readInt() != 0,
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<Methods?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Methods> = Creator()
    }

}
