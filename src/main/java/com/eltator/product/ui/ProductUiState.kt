package com.eltator.product.ui

import com.eltator.common.http.model.ApiResp
import com.eltator.product.api.model.ProductDetail
import com.eltator.product.api.model.ProductLocationListResp

/** The load steps of the product edit screen, in order. */
sealed class ProductUiState {
    /** The product being edited has been read ([detail]: null when there is none). */
    class ProductDetailLoad(val detail: ProductDetail?) : ProductUiState()

    /** The shop's stock locations have been read. */
    class ProductLocationListLoad(val result: ApiResp<ProductLocationListResp>) : ProductUiState()
}
