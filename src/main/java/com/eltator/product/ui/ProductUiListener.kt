/*
 * Declares the product screen's UI callbacks, plus a delegate base class that chains to an
 * optional next delegate. Each open method returns that delegate's result, or Unit or null when
 * none is set.
 */
package com.eltator.product.ui

interface ProductUiListener {
    fun edit()
    fun refresh()
    fun onSearch(keyword: String?)
    fun selectTab(index: Int)
    fun setEditable(editable: Boolean)

    /**
     * Forwards each call to [delegate] when one is set.
     */
    open class ProductUiListenerDelegate(val delegate: ProductUiListenerDelegate? = null) {
        open fun selectTab2(index: Int): Unit = delegate?.selectTab2(index) ?: Unit
        open fun getTitle(): String? = delegate?.getTitle()
        open fun setEditable(editable: Boolean): Unit = delegate?.setEditable(editable) ?: Unit
    }
}
