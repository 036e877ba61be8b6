package com.eltator.customer.ui.vm

import com.eltator.customer.ui.adapter.vb.data.FieldFile
import com.eltator.customer.ui.adapter.vb.data.ProductField

/*
 * The ids a batch of metafield references is looked up by: each non-empty id once, in order.
 */

internal fun List<ProductField?>.referenceIds(): List<String> =
    mapNotNull { it?.id?.takeIf { id -> id.isNotEmpty() } }.distinct()

/** The product ids of product references. */
internal fun List<ProductField?>.productIds(): List<String> = referenceIds()

/** The SKU ids of variant references. */
internal fun List<ProductField?>.skuIds(): List<String> = referenceIds()

/** The collection ids of collection references. */
internal fun List<ProductField?>.categoryIds(): List<String> = referenceIds()

/** The page ids of page references. */
internal fun List<ProductField?>.pageIds(): List<String> = referenceIds()

/** The resource ids of file references. */
internal fun List<FieldFile?>.resIds(): List<String> =
    mapNotNull { it?.id?.takeIf { id -> id.isNotEmpty() } }.distinct()
