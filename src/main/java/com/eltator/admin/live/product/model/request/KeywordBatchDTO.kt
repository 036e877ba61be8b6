/*
 * Request body for a batch keyword update: a validation mode plus SPUs, each holding SKUs with
 * their keyword strings.
 */
package com.eltator.admin.live.product.model.request

import android.os.Parcel
import android.os.Parcelable

class KeywordBatchDTO {
    /**
     * Holds the enum's numeric type rather than the enum itself, so the default value is 1.
     */
    var validateType: Int? = VALIDATE_TYPE.DEFAULT.type
    var products: List<SpuKeywordDTO>? = null

    enum class VALIDATE_TYPE(val type: Int) : Parcelable {
        ALL(0),
        DEFAULT(1);

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<VALIDATE_TYPE> = ValidateTypeCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes the constant's name, not its type number; createFromParcel reads that name
            // back.
            parcel.writeString(name)
        }

        class ValidateTypeCreator : Parcelable.Creator<VALIDATE_TYPE> {
            override fun createFromParcel(parcel: Parcel): VALIDATE_TYPE {
                // valueOf throws when the string is null or matches no constant name.
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<VALIDATE_TYPE?> {
                return arrayOfNulls(size)
            }
        }
    }

    class SpuKeywordDTO {
        var spuId: String? = null
        var defaultKey: String? = null
        var skuList: List<SkuKeywordDTO>? = null

    }

    class SkuKeywordDTO {
        var skuId: String? = null
        var spuId: String? = null
        var keywordList: List<String>? = null
    }
}
