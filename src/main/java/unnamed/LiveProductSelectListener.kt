package unnamed

import com.eltator.admin.live.product.model.ProductItem

/**
 * Hears the outcome of picking products for a live: the picked products, a finished add, and the
 * result of an edit submit. Every callback has an empty default.
 */
interface LiveProductSelectListener {
    fun onSelect(products: List<ProductItem>) {}
    fun onSelectSuccess() {}
    fun onResult() {}
    fun onSubmit(result: Any?) {}
}
