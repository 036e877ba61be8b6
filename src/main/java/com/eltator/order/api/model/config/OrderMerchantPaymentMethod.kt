/*
 * Describes a merchant payment method and makes it Parcelable by hand so it can be passed through
 * Android parcels. writeToParcel and Creator.createFromParcel must read and write the same fields
 * in the same order. Any change to the fields has to be made in both places. getChannelName picks
 * a display label from the channel code, and getIds expands sub-channels into the ids that the
 * method stands for.
 */
package com.eltator.order.api.model.config

import android.os.Parcel
import android.os.Parcelable
import com.eltator.admin.R
import unnamed.DimensionUtils as ResUtils

data class OrderMerchantPaymentMethod(
    val id: String,
    val channelCode: String?,
    val name: String,
    val show: Boolean,
    val subChannelList: List<SubChannel>?
) : Parcelable {
    data class SubChannel(val id: String) : Parcelable {
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(id)

        class Creator : Parcelable.Creator<SubChannel> {
            override fun createFromParcel(parcel: Parcel): SubChannel {
                // The id is non-null on the write side, so the non-null assertion holds for
                // parcels written by this class.
                return SubChannel(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<SubChannel?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SubChannel> = Creator()
        }
    }

    override fun describeContents() = 0

    /**
     * Writes in this order: id, channelCode, name, show, a presence flag, and then the size and
     * sub-channel ids. With two sub-channels "a" and "b", the tail is the ints 1 and 2 followed by
     * the strings "a" and "b".
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(channelCode)
        parcel.writeString(name)
        parcel.writeInt(if (show) 1 else 0)
        // The presence flag separates a null list from an empty one. An empty list writes 1 then 0
        // and reads back as an empty list, not null.
        if (subChannelList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(subChannelList.size)
            subChannelList.forEach { it.writeToParcel(parcel, flags) }
        }
    }


    fun getChannelName(): String {
        return when (channelCode) {
            // These codes use the merchant's own name. Any code not listed below falls through to
            // the credit card label.
            null, "CUSTOM", "" -> name
            "COD" -> ResUtils.getString(R.string.Order_CashOnDelivery)
            "Paypal" -> "Paypal"
            "XenditOther" -> "Xendit-Bank Transfer"
            else -> ResUtils.getString(R.string.Order_CreditCard)
        }
    }

    fun getIds(): List<String> {
        // For example, with no sub-channels the result is [id]. With sub-channels s1 and s2 it is
        // [s1, s2], and the parent id is left out.
        return if (subChannelList.isNullOrEmpty()) {
            listOf(id)
        } else {
            subChannelList.map { it.id }
        }
    }

    class Creator : Parcelable.Creator<OrderMerchantPaymentMethod> {
        override fun createFromParcel(parcel: Parcel): OrderMerchantPaymentMethod {
            // Kotlin evaluates arguments left to right, so these reads follow the write order in
            // writeToParcel.
            return OrderMerchantPaymentMethod(parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    ArrayList<SubChannel>(size).apply {
                        repeat(size) {
                            add(SubChannel.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<OrderMerchantPaymentMethod?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderMerchantPaymentMethod> = Creator()
    }
}
