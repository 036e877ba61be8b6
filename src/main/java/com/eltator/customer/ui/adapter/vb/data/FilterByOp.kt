package com.eltator.customer.ui.adapter.vb.data

/** The values that are set (non-null) and pass [predicate], in order. */
fun <T> List<CustomerMetaFieldValue<T>>.filterByOp(
    predicate: (CustomerMetaFieldValue<T>) -> Boolean
): List<CustomerMetaFieldValue<T>> = filter { it.value != null && predicate(it) }
