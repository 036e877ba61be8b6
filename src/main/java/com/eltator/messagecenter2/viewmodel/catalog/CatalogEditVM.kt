/*
 * Keeps a catalog being edited as one flat row list: a name row, a header with the product count,
 * then either an empty row or one row per product, then a footer. Rows come from the server
 * (loadCatalogData), from picked products (applyProducts) or from resetItems, and removeProduct
 * takes them away; each change sets uiState to a full refresh. saveCatalog sends productIds and
 * the name row's name, updating when catalogId is set and creating otherwise.
 */
package com.eltator.messagecenter2.viewmodel.catalog

import androidx.lifecycle.MutableLiveData
import com.eltator.baseui.util.Op
import com.eltator.common.base.BaseBizVM
import com.eltator.messagecenter2.model.CatalogCreateReq
import com.eltator.messagecenter2.model.CatalogEditEmptyItem
import com.eltator.messagecenter2.model.CatalogEditFooterItem
import com.eltator.messagecenter2.model.CatalogEditHeaderItem
import com.eltator.messagecenter2.model.CatalogEditNameItem
import com.eltator.messagecenter2.model.CatalogEditProductListItem
import com.eltator.messagecenter2.model.CatalogUpdateReq
import com.eltator.messagecenter2.model.ICatalogEditItem
import com.eltator.messagecenter2.model.Product
import com.eltator.framework.http.HttpManager
import unnamed.CatalogApi
import unnamed.NotifyRvRefresh

/**
 * Catalog 编辑页 ViewModel
 */
class CatalogEditVM : BaseBizVM() {

    /**
     * When set, loadCatalogData fetches this catalog and saveCatalog updates it; when null, the
     * page starts empty and saving creates a catalog.
     */
    var catalogId: String?           = null
    /**
     * Ids of the product rows; its size is the header count, and its emptiness decides whether
     * applyProducts rebuilds or appends.
     */
    val productIds                   = ArrayList<String>()
    /**
     * Code reads the name at index 0 and the header at index 1, and treats the last row as the
     * footer.
     */
    val items                        = ArrayList<ICatalogEditItem>()

    val uiState                         = MutableLiveData<NotifyRvRefresh>()

    val columnCount                     = MutableLiveData(3)

    /**
     * Set to true on the first product change and never set back to false here.
     */
    private val _canSave                = MutableLiveData<Boolean>()
    val canSaveState: MutableLiveData<Boolean>      = _canSave

    /** The last reply state the media picker handed over (see CatalogProductMediaVM.dismissHandler). */
    val replyState                      = MutableLiveData<CatalogReplyUIState?>()

    /**
     * True only when the name is non-blank and productIds holds at least one id.
     */
    private val _canSubmit              = MutableLiveData<Boolean>()
    val canSubmitState: MutableLiveData<Boolean>     = _canSubmit

    fun applyProducts(list: List<Product>) {
        // With no products yet, the rows are rebuilt from scratch, keeping the current name;
        // otherwise the new products go in before the footer.
        if (productIds.isEmpty()) {
            val name = getCatalogName()
            items.clear()
            productIds.clear()
            items.add(CatalogEditNameItem(name))
            items.add(CatalogEditHeaderItem(list.size))
            if (list.isEmpty()) {
                items.add(CatalogEditEmptyItem())
            } else {
                list.forEach { product ->
                    productIds.add(product.productId)
                    // A missing or non-integer price becomes 0; for example "9.99" fails
                    // toLongOrNull.
                    items.add(
                        CatalogEditProductListItem(
                            product.productId,
                            product.image,
                            product.title,
                            product.price?.toLongOrNull() ?: 0L,
                            product.stock
                        )
                    )
                }
            }
            items.add(CatalogEditFooterItem())
            uiState.value = NotifyRvRefresh(Op.ALL)
        } else {
            // new products go in front of the footer
            val insertIndex = items.size - 1
            val newItems = list.map { product ->
                productIds.add(product.productId)
                CatalogEditProductListItem(
                    product.productId,
                    product.image,
                    product.title,
                    product.price?.toLongOrNull() ?: 0L,
                    product.stock
                )
            }
            // Example: name, header, two products and footer give size 5, so one new product is
            // inserted at index 4 and the header count becomes 3.
            items.addAll(insertIndex, newItems)
            // The type check skips the count update if index 1 is not a header row.
            val headerItem = items[1]
            if (headerItem is CatalogEditHeaderItem) {
                headerItem.productCount = productIds.size
            }
            uiState.value = NotifyRvRefresh(Op.ALL)
        }
        updateButtonState()
    }

    fun getCatalogName(): String? {
        if (items.isNotEmpty()) {
            val row = items[0]
            if (row is CatalogEditNameItem) {
                return row.name
            }
        }
        return null
    }

    fun loadCatalogData() {
        if (catalogId != null) {
            launchBiz(showLoading = true) {
                val res = HttpManager.getRetrofit().create(CatalogApi::class.java).getCatalogDetail(catalogId ?: "")
                // A reply without data leaves the rows as they were; with data they are rebuilt in
                // the same layout, using the server's title as the name.
                res.data?.let { vo ->
                    items.clear()
                    productIds.clear()
                    items.add(CatalogEditNameItem(vo.title))
                    items.add(CatalogEditHeaderItem(vo.products.size))
                    if (vo.products.isEmpty()) {
                        items.add(CatalogEditEmptyItem())
                    } else {
                        vo.products.forEach { product ->
                            productIds.add(product.productId)
                            items.add(
                                CatalogEditProductListItem(
                                    product.productId,
                                    product.image,
                                    product.title,
                                    product.price?.toLongOrNull() ?: 0L,
                                    product.stock
                                )
                            )
                        }
                    }
                    items.add(CatalogEditFooterItem())
                    uiState.value = NotifyRvRefresh(Op.ALL)
                }
            }.invokeOnCompletion { }
            return
        }
        // Without an id nothing is fetched and the page starts as an empty catalog.
        resetItems()
    }

    /** Loads the catalog being edited (the same as [loadCatalogData]). */
    fun loadCatalog() = loadCatalogData()

    /**
     * Removes the product row at [position] (a position in [items]) and its id; the header count
     * follows, and the last product removed leaves the empty row.
     */
    fun removeProduct(position: Int) {
        val row = items.getOrNull(position) as? CatalogEditProductListItem ?: return
        items.removeAt(position)
        row.id?.let { productIds.remove(it) }
        (items.getOrNull(1) as? CatalogEditHeaderItem)?.productCount = productIds.size
        // Example: removing index 2 from name, header, product, footer leaves three rows, so the
        // empty row goes in at index 2, before the footer.
        if (productIds.isEmpty()) {
            // the empty row goes in front of the footer
            items.add(items.size - 1, CatalogEditEmptyItem())
        }
        uiState.value = NotifyRvRefresh(Op.ALL)
        updateButtonState()
    }

    fun resetItems() {
        // The name is read before the rows are cleared, so it survives the reset.
        val name = getCatalogName()
        items.clear()
        productIds.clear()
        items.add(CatalogEditNameItem(name))
        items.add(CatalogEditHeaderItem(0))
        items.add(CatalogEditEmptyItem())
        items.add(CatalogEditFooterItem())
        uiState.value = NotifyRvRefresh(Op.ALL)
        columnCount.value = 3
    }

    fun updateButtonState() {
        if (_canSave.value != true) {
            _canSave.postValue(true)
        }
        // postValue delivers later on the main thread, so a read right after this call may still
        // see the old value.
        _canSubmit.postValue(
            getCatalogName()?.let { name ->
                name.isNotBlank() && productIds.isNotEmpty()
            } ?: false
        )
    }

    fun saveCatalog(onSuccess: () -> Unit) {
        val id = catalogId
        if (id != null) {
            launchBiz(showLoading = true) {
                val req = CatalogUpdateReq(id, productIds, getCatalogName() ?: "")
                val res = HttpManager.getRetrofit().create(CatalogApi::class.java).updateCatalog(req)
                // onSuccess runs only when the reply's data is true; false or missing data calls
                // nothing.
                res.data?.let { ok ->
                    if (ok) onSuccess()
                }
            }
        } else {
            launchBiz(showLoading = true) {
                val req = CatalogCreateReq(productIds, getCatalogName() ?: "")
                val res = HttpManager.getRetrofit().create(CatalogApi::class.java).createCatalog(req)
                // Creation counts as success whenever the reply carries any data.
                res.data?.let {
                    onSuccess()
                }
            }
        }
    }
}
