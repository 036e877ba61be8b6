/*
 * Handles the edit and delete actions for one product row in a list. Delete goes straight to the
 * view model. Edit deep-copies the product, trims the shared keyword pool when not in dialog mode,
 * and opens a keyword dialog on the copy. The nested listener takes the dialog's results: it
 * checks SKU keywords, submits the edited product and, on success, swaps it into the list and
 * posts a refresh event.
 */
package com.eltator.admin.live.product.vb

import android.os.Bundle
import com.eltator.admin.live.product.ui.dialog.LiveProductEditKeywordDialog
import com.eltator.admin.live.product.ui.dialog.LiveProductProductOperationDialog
import com.eltator.baseui.util.Op
import com.eltator.live.product.api.model.LiveProductModel
import unnamed.LiveKeywordService
import unnamed.NotifyRvRefresh
import unnamed.ProductMarqueeDelegate
import unnamed.ServiceLocator

class EditKeywordOperation(
    val viewHolder: ProductMarqueeDelegate,
    val position: Int,
    val model: LiveProductModel
) : LiveProductProductOperationDialog.OperationListener {

    override suspend fun confirmDelete(): Boolean {
        viewHolder.viewModel.deleteItem(position, model)
        return true
    }

    override fun onAction() {
        // The dialog edits a copy, so the row's model stays unchanged unless submission succeeds.
        val copy = model.deepCopy()
        viewHolder.viewModel.apply {
            if (!isDialog) {
                // Offer only the keywords that no SKU of this product uses yet
                val list = ServiceLocator.getService(LiveKeywordService::class.java)?.getAllKeywordList() ?: listOf()
                keywords.clear()
                keywords.addAll(list)
                copy.skuList.forEach { skuItem ->
                    keywords.removeAll(skuItem.keyList)
                }
            }
        }
        val dialog = LiveProductEditKeywordDialog()
        dialog.arguments = Bundle().apply {
            putSerializable("product_model", copy)
        }
        dialog.keywordSubmitter = KeywordInsertListener(
            viewHolder,
            position
        )
        dialog.showFromContext(viewHolder.context)
    }


    class KeywordInsertListener(val viewHolder: ProductMarqueeDelegate, val position: Int) {

        /** Checks [sku]'s keywords of [listModel] (the view model marks [sku] when they repeat). */
        suspend fun submitSku(listModel: LiveProductModel, sku: LiveProductModel.Sku): Boolean =
            viewHolder.viewModel.checkKeyword(listModel, sku)

        suspend fun applyEditedProduct(listModel: LiveProductModel): Boolean {
            return viewHolder.viewModel.run {
                val rst = submitProductItem(listModel)
                if (rst) {
                    var notify: NotifyRvRefresh? = null
                    // Captured before replacement so its old SKU rows can still be found and
                    // removed.
                    val oldInfo = itemList[position] as LiveProductModel
                    itemList[position] = listModel
                    when {
                        // For a product in spuIdSet, its SKUs are also rows in the flat list. The
                        // old SKU rows are dropped, the new ones are inserted after position, and
                        // the whole list refreshes. Any other product only needs its own row
                        // updated.
                        spuIdSet.contains(listModel.spuId) -> {
                            itemList.removeAll(oldInfo.skuList)
                            itemList.addAll(position + 1, listModel.skuList)
                            notify = NotifyRvRefresh(Op.ALL)
                        }
                        else -> {
                            notify = NotifyRvRefresh(Op.MODIFY, position)
                        }
                    }
                    notify?.run {
                        listEvent.postValue(notify)
                    }
                    if (isDialog) {
                        syncLiveKeywordList()
                    }
                }
                // On a false submit result the list is left untouched and no event is posted.
                rst
            }
        }
    }

}
