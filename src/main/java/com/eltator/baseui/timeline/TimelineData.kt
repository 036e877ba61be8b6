/*
 * Holds a title and content as CharSequences that can be passed through a Parcel, written and read
 * back in the same order.
 */
package com.eltator.baseui.timeline

import android.os.Parcel
import android.os.Parcelable.Creator
import android.os.Parcelable
import android.text.TextUtils

open class TimelineData(
    val title: CharSequence,
    val content: CharSequence,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        TextUtils.writeToParcel(title, dest, flags)
        TextUtils.writeToParcel(content, dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Creator<TimelineData> {
            override fun createFromParcel(source: Parcel): TimelineData {
                // Reads the values in the order writeToParcel wrote them; the arguments are
                // evaluated left to right, so the first read becomes title.
                return TimelineData(
                    TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source),
                    TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source)
                )
            }

            override fun newArray(size: Int): Array<TimelineData?> {
                return arrayOfNulls(size)
            }
        }
    }

}
