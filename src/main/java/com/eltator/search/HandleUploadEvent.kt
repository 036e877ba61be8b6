/*
 * Opens the product service's selection dialog for a returned barcode text. Nothing happens when
 * the text is null, empty or whitespace-only, or when no ProductService is registered.
 */
package com.eltator.search

import unnamed.ProductService
import unnamed.ServiceLocator
import unnamed.UploadEvent

/**
 * 返回的条码文本不为空时弹出选择商品的弹窗
 */
fun handleUploadEvent(event: UploadEvent,
                      fragment: SearchFragment,) {
    event.text?.takeIf { it.isNotBlank() }?.let {
        ServiceLocator.getService(ProductService::class.java)
            ?.showSelectBrAboutProductDialog(
                fragment.requireActivity(),
                it,
                "EXTRA_DATA_FROM_SEARCH"
            )
    }
}
