/*
 * Maps each weight unit to its R.string resource text through Preconditions.getStringResource, so
 * the result follows the resource values.
 */
@file:JvmName("WeightUnitKt")

package com.eltator.product.api.model

import com.eltator.admin.R
import unnamed.Preconditions

fun WeightUnit?.getDisplayName(): String = when (this) {
    WeightUnit.Kg -> Preconditions.getStringResource(R.string.Product_Kg)
    WeightUnit.G -> Preconditions.getStringResource(R.string.Product_G)
    WeightUnit.Lb -> Preconditions.getStringResource(R.string.Product_Lb)
    // A null receiver lands here and yields an empty string.
    WeightUnit.Oz -> Preconditions.getStringResource(R.string.Product_Oz)
    else -> ""
}
