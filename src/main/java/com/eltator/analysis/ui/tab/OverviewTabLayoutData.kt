/*
 * Holds one tab's id and label and makes it Parcelable by hand. The id is written as an int, then
 * the text goes through TextUtils so styled text survives. DataCreator reads both back in that
 * same order, and it is exposed as the static CREATOR field.
 */
package com.eltator.analysis.ui.tab

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

data class OverviewTabLayoutData(val id: Int, val text: CharSequence) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        TextUtils.writeToParcel(text, parcel, flags)
    }

    override fun describeContents(): Int = 0

    class DataCreator : Parcelable.Creator<OverviewTabLayoutData> {
        override fun createFromParcel(parcel: Parcel): OverviewTabLayoutData =
            OverviewTabLayoutData(parcel.readInt(), TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel))
        override fun newArray(size: Int): Array<OverviewTabLayoutData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OverviewTabLayoutData> = DataCreator()
    }
}
