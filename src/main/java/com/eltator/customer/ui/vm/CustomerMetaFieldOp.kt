package com.eltator.customer.ui.vm

import com.eltator.customer.ui.adapter.vb.data.CustomerMetaFieldValue
import com.eltator.customer.ui.adapter.vb.data.CustomerMetaFieldValue.Type

/**
 * The metafield kinds whose values are ids that need a second lookup (products, variants,
 * collections, files, pages), each with its single and list types.
 */
enum class CustomerMetaFieldOp(vararg val types: Type) {
    PRODUCT(Type.PRODUCT_REFERENCE, Type.PRODUCT_REFERENCE_LIST),
    SKU(Type.VARIANT_REFERENCE, Type.VARIANT_REFERENCE_LIST),
    COLLECTION(Type.COLLECTION_REFERENCE, Type.COLLECTION_REFERENCE_LIST),
    FILE_REFERENCE(Type.FILE_REFERENCE, Type.FILE_REFERENCE_LIST),
    PAGE(Type.PAGE_REFERENCE, Type.PAGE_REFERENCE_LIST),
}

/** The lookup kind of this value's type, or null for a type that needs none. */
val CustomerMetaFieldValue<*>.op: CustomerMetaFieldOp?
    get() = CustomerMetaFieldOp.entries.firstOrNull { type in it.types }
