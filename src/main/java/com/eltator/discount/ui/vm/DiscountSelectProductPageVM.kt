/*
 * Resolves the product or sortation entries chosen for a discount by replacing lists whose first
 * entry is flagged isFakeData with data loaded through DiscountSelectProductActivity. The page
 * fills products or sortations, sets productType and calls requestData or loadByType. Nothing is
 * fetched for an empty list or for other product types. Errors from a launched load go to
 * ProductErrorHandler, and state is LOADING during a load and CONTENT otherwise.
 */
package com.eltator.discount.ui.vm

import androidx.lifecycle.MutableLiveData
import com.eltator.baseui.UiState
import com.eltator.common.base.BaseBizVM
import com.eltator.discount.ui.DiscountSelectProductActivity
import com.eltator.discount.ui.model.DiscountProductType
import com.eltator.product.api.model.ProductItem
import com.eltator.product.api.model.ProductSortation
import unnamed.ProductErrorHandler

class DiscountSelectProductPageVM : BaseBizVM() {
    val state = MutableLiveData<UiState>(UiState.LOADING)
    val stateCopy = state
    val products = MutableLiveData<List<ProductItem>>(emptyList())
    val productsCopy = products
    val sortations = MutableLiveData<List<ProductSortation>>(emptyList())
    val sortationsCopy = sortations
    var productType = DiscountProductType.ALL
    var hasLoaded = false

    /** Whether the page has seeded this view model with its selection ([hasLoaded]). */
    var initialized: Boolean
        get() = hasLoaded
        set(value) {
            // initialized is only another name for hasLoaded; writing either changes what both
            // read.
            hasLoaded = value
        }

    /** Loads the entries of [productType] ([loadByType]). */
    fun requestData(force: Boolean) = loadByType(force)

    /**
     * Only the first entry of a list is checked for isFakeData, so a list is reloaded as a whole
     * or not at all.
     */
    fun loadByType(force: Boolean) {
        when (productType) {
            DiscountProductType.PRODUCT_SORTATION -> {
                // An empty list has nothing to resolve, so even a forced call requests nothing.
                if (sortations.value.orEmpty().isEmpty()) {
                    state.value = UiState.CONTENT
                    return
                }
                val sortation = sortations.value.orEmpty().firstOrNull()
                // Only reload when forced or when the list still holds fake data
                if (!force && (sortation == null || !sortation.isFakeData)) {
                    state.value = UiState.CONTENT
                    return
                }
                // The current list is handed to loadSortations, and its result replaces the list;
                // a null result publishes an empty list.
                launchRequest(
                    body = {
                        state.value = UiState.LOADING
                        sortations.value = DiscountSelectProductActivity.loadSortations(sortations.value).orEmpty()
                        state.value = UiState.CONTENT
                    }
                ).invokeOnCompletion(ProductErrorHandler(this, 0))
                return
            }
            DiscountProductType.PRODUCT -> {
                if (products.value.orEmpty().isEmpty()) {
                    state.value = UiState.CONTENT
                    return
                }
                // Example: products [p1 fake, p2] reloads on any call, while [p1, p2 fake] reloads
                // only when force is true.
                if (!force && (products.value.orEmpty().firstOrNull()?.isFakeData != true)) {
                    state.value = UiState.CONTENT
                    return
                }
                launchRequest(
                    body = {
                        state.value = UiState.LOADING
                        products.value = DiscountSelectProductActivity.loadProducts(products.value).orEmpty()
                        state.value = UiState.CONTENT
                    }
                ).invokeOnCompletion(ProductErrorHandler(this, 1))
                return
            }
            else -> {
                // Other product types, including ALL, need no list, so the page only shows its
                // content.
                state.value = UiState.CONTENT
                return
            }
        }
    }
}
