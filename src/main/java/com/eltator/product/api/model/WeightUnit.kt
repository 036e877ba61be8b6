/*
 * Lists four weight units, which Gson reads and writes as kg, g, lb, oz.
 */
package com.eltator.product.api.model

import com.google.gson.annotations.SerializedName

enum class WeightUnit {
    @SerializedName("kg")
    Kg,

    @SerializedName("g")
    G,

    @SerializedName("lb")
    Lb,

    @SerializedName("oz")
    Oz
}
