package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.eltator.product.api.model.StockSearchResponse

/** Carries one stock search item in a bundle as a Parcelable (the item itself is Serializable). */
class ProductStockWrapParcelable(val item: StockSearchResponse?) : Parcelable {

    @Suppress("DEPRECATION")
    constructor(parcel: Parcel) : this(parcel.readSerializable() as StockSearchResponse?)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(item)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ProductStockWrapParcelable> {
        override fun createFromParcel(parcel: Parcel) = ProductStockWrapParcelable(parcel)
        override fun newArray(size: Int) = arrayOfNulls<ProductStockWrapParcelable>(size)
    }
}
