/*
 * Carries one product line of a draft order and makes it Parcelable. writeToParcel writes the
 * fields in a fixed order, putting presence flags before the two nullable non-string fields.
 * Creator.createFromParcel must read them back in exactly that order.
 */
package com.eltator.order.api.model.draft.request

import android.os.Parcel
import android.os.Parcelable
import com.eltator.order.api.model.draft.detail.ProductManualDiscountInfo

data class OrderDraftProductRequestData @JvmOverloads constructor(
    /**
     * 商品SKUId
     */
    val productSku: String?,

    /**
     * 商品SPUId
     */
    val productSeq: String?,

    /**
     * 商品数量
     */
    val productNum: Int?,

    /**
     * 商品手动折扣信息
     */
    val manualDiscount: ProductManualDiscountInfo?


) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productSku)
        parcel.writeString(productSeq)
        // A 0/1 flag goes before the count so that null survives the round trip, since writeInt
        // cannot take null.
        if (null == productNum) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(productNum)
        }
        if (null == manualDiscount) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The discount writes itself inline, so its CREATOR reads it from the same parcel
            // position.
            manualDiscount.writeToParcel(parcel, flags)
        }
    }


    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<OrderDraftProductRequestData> {
        /**
         * Arguments are evaluated left to right, matching the write order. Reordering either side
         * would misalign every later read.
         */
        override fun createFromParcel(parcel: Parcel): OrderDraftProductRequestData {
            // Nullable fields are preceded by a presence flag (0 = null)
            return OrderDraftProductRequestData(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() != 0) ProductManualDiscountInfo.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<OrderDraftProductRequestData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderDraftProductRequestData> = Creator()
    }
}
