/*
 * Host and port of one IM server, parcelable so it can cross process boundaries.
 */
package com.eltator.imsocket.remote.server

import android.os.Parcel
import android.os.Parcelable

data class IMServerAddress(
    val ip: String,
    val port: Int
): Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The field order here must match the reads in createFromParcel; an ip read back as null
     * throws.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(ip)
        dest.writeInt(port)
    }

    companion object CREATOR : Parcelable.Creator<IMServerAddress> {
        override fun createFromParcel(parcel: Parcel): IMServerAddress {
            return IMServerAddress(parcel.readString()!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<IMServerAddress?> = arrayOfNulls(size)
    }
}
