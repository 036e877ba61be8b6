/*
 * Carries a nullable name and amount through a Parcel. writeToParcel writes the name and then the
 * amount, and ParcelCreator reads two strings back in the same order. Both sides must therefore
 * change together.
 */
package com.eltator.order.ui.adapter.vb.data

import android.os.Parcel
import android.os.Parcelable

data class OrderPaymentDetailListData(
    val name: String?,
    val amount: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderPaymentDetailListData> = ParcelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(amount)
    }

    class ParcelCreator : Parcelable.Creator<OrderPaymentDetailListData> {
        override fun createFromParcel(source: Parcel): OrderPaymentDetailListData {
            // Kotlin evaluates arguments from left to right, so the first string read becomes name
            // and the second becomes amount.
            return OrderPaymentDetailListData(source.readString(), source.readString())
        }

        override fun newArray(size: Int): Array<OrderPaymentDetailListData?> {
            return arrayOfNulls(size)
        }
    }

}
