/*
 * Makes an order remark timeline entry parcelable: it writes the remark, the title and the
 * content, and CREATOR reads them back in the same order.
 */
package com.eltator.order.ui.adapter.vb

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.eltator.baseui.timeline.TimelineData
import com.eltator.order.api.model.OrderRemarkInfo

class OrderRemarkTimelineData(
    val origin: OrderRemarkInfo,
    title: CharSequence,
    content: CharSequence
): TimelineData(title, content), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This order must match createFromParcel: remark first, then title, then content.
        dest.writeParcelable(origin, flags)
        TextUtils.writeToParcel(title, dest, flags)
        TextUtils.writeToParcel(content, dest, flags)
    }


    companion object CREATOR : Parcelable.Creator<OrderRemarkTimelineData> {
        override fun createFromParcel(parcel: Parcel): OrderRemarkTimelineData {
            // The !! throws if the parcel held a null remark, so origin is never null after
            // reading.
            return OrderRemarkTimelineData(
                parcel.readParcelable(OrderRemarkTimelineData::class.java.classLoader)!!,
                TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<OrderRemarkTimelineData?> {
            return arrayOfNulls(size)
        }

    }

}
