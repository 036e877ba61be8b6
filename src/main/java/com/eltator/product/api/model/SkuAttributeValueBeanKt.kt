/*
 * Prefixes and a helper for building temporary ids.
 */
package com.eltator.product.api.model

import kotlin.random.Random

const val TEMP_ATTRIBUTE_ID_PRE = "temp_attribute_id_";
//用于临时设置商品属性值id
const val TEMP_ATTRIBUTE_VALUE_ID_PRE = "temp_attribute_value_id_";
//用于临时设置sku_seq
const val TEMP_SKU_SEQ_PRE = "temp_sku_seq_";

fun generateTempSkuSeq(weight: Int): String {
    // Joins the prefix, weight, a random Int (possibly negative) and current epoch millis.
    return TEMP_SKU_SEQ_PRE + weight + Random.nextInt() + System.currentTimeMillis()
}
