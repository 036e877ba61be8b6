/*
 * Carries an order remark, its optional creator and a timestamp through Android Parcels;
 * writeToParcel writes the fields and Creator reads them back in one fixed order.
 */
package com.eltator.order.api.model

import android.os.Parcel
import android.os.Parcelable

class OrderRemarkInfo(val remark: String, val creator: String?, val createTime: Long): Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(remark)
        writeString(creator)
        writeLong(createTime)
    }

    class Creator : Parcelable.Creator<OrderRemarkInfo> {
        /**
         * The !! makes a parcel holding a null remark throw NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel) = OrderRemarkInfo(parcel.readString()!!, parcel.readString(), parcel.readLong())
        override fun newArray(size: Int) = arrayOfNulls<OrderRemarkInfo>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderRemarkInfo> = Creator()
    }
}
