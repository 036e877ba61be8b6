/*
 * Rebuilds an AppLanguage from a parcel by reading the constant name that writeToParcel wrote and
 * passing it to valueOf.
 */
package com.eltator.common

import android.os.Parcel
import android.os.Parcelable

class AppLanguageCreator: Parcelable.Creator<AppLanguage> {
    override fun newArray(size: Int): Array<AppLanguage?> {
        return arrayOfNulls(size)
    }

    override fun createFromParcel(parcel: Parcel): AppLanguage {
        return AppLanguage.valueOf(parcel.readString()!!)
    }
}
