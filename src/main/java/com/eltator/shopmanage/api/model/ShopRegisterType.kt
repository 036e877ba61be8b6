/*
 * Maps numeric register codes to constants and writes them to a Parcel by constant name, not by
 * code.
 */
package com.eltator.shopmanage.api.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

enum class ShopRegisterType(val code: Int) : Parcelable, Serializable {
    MOBILE(3), // 手机
    EMAIL(2), // 邮箱
    OTHER(0);

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ShopRegisterType> {
            override fun createFromParcel(parcel: Parcel): ShopRegisterType {
                // Reads the name written by writeToParcel; a null or unknown name throws.
                return ShopRegisterType.valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ShopRegisterType?> {
                return arrayOfNulls(size)
            }
        }

        fun obtain(code: Int): ShopRegisterType {
            // Any unmatched code falls back to EMAIL, so obtain(1) returns EMAIL, not OTHER.
            return values().find { it.code == code } ?: EMAIL
        }
    }
}
