package com.eltator.product.ui

/** The batch-edit row action of the product "more" dialog. */
typealias MultiSaveAction = () -> Unit
