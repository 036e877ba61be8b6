/*
 * Makes device and package identity data Parcelable. writeToParcel writes nine values in field
 * order, and ParcelCreator reads them back in that same order, so both sides must change together.
 * The two encoded key fields are marked @Transient. Serializers that honour Java transient fields,
 * such as Gson by default, skip them, while the parcel still carries them.
 */
package com.eltator.imsocket.remote.task.auth

import android.os.Parcel
import android.os.Parcelable
import unnamed.BodyDecompressor

data class DeviceAuthInfo(
    val appid: String,
    val devid: String,
    val pkgid: String,
    val pkgver: String,
    @Transient val encodedSK: String,
    @Transient val encodedPK: String,
    val os: String = "android",
    val sdkver: String = "1.1.0",
    val acceptEncodings: List<String> = BodyDecompressor.SUPPORTED_ENCODINGS
) : Parcelable {
    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(appid)
            writeString(devid)
            writeString(pkgid)
            writeString(pkgver)
            writeString(encodedSK)
            writeString(encodedPK)
            writeString(os)
            writeString(sdkver)
            writeStringList(acceptEncodings)
        }
    }

    class ParcelCreator : Parcelable.Creator<DeviceAuthInfo> {
        override fun newArray(size: Int): Array<DeviceAuthInfo?> {
            return arrayOfNulls(size)
        }
        override fun createFromParcel(source: Parcel): DeviceAuthInfo {
            return source.run {
                // All nine values are passed, so the constructor defaults never apply here. Each
                // !! throws if that slot in the parcel was null.
                DeviceAuthInfo(
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    createStringArrayList()!!
                )
            }
        }
    }

    companion object {
        @JvmField val CREATOR = ParcelCreator()
    }
}
