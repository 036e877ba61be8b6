package com.eltator.product.api.model

import com.google.gson.annotations.SerializedName as AlternateName

/**
 * Adding a unit also needs a branch in getDisplayName, or it displays as empty text.
 */
enum class WeightUnit {
    @AlternateName("kg")
    Kg,

    @AlternateName("g")
    G,

    @AlternateName("lb")
    Lb,

    @AlternateName("oz")
    Oz
}
