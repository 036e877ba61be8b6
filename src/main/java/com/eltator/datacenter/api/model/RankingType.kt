/*
 * Enumerates the ranking metrics, each paired with a key string that matches a RankingData field
 * name. The enum is made Parcelable by writing the constant's name and reading it back through
 * valueOf.
 */
package com.eltator.datacenter.api.model

import android.os.Parcel
import android.os.Parcelable

enum class RankingType(val key: String) : Parcelable{
    /**
     * Declaration order sets each tab's position in RankingSubFragment's pager.
     */
    TYPE_PRODUCT_PAY_CNT("product_pay_cnt"),
    TYPE_PRODUCT_PV("product_pv"),
    TYPE_ADD_TO_CART_COUNT("product_add_to_cart_pv"),
    TYPE_ORDER_CNT("product_pay_order_cnt"),
    TYPE_PAY_AMT("product_pay_amt"),
    PRODUCT_CONVERSION_RATE("product_conversion_ratio");

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    class ParcelCreator : Parcelable.Creator<RankingType> {
        override fun createFromParcel(source: Parcel): RankingType {
            // Throws if the parcel holds null or an unknown name; the parcel stores the name, not
            // the key.
            return RankingType.valueOf(source.readString()!!)
        }

        override fun newArray(size: Int): Array<RankingType?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RankingType> = ParcelCreator()
    }
}
