/*
 * Sends one SKU's keyword through keywordSubmitter and suspends until it answers; a missing
 * submitter counts as a rejection. After the loading indicator closes, the view updates are posted
 * to the list. On success the SKU's typed text, the editor and the row are reset. On failure the
 * keyword is taken out of keyList again and a warning is shown.
 */
package com.eltator.admin.live.product.ui.dialog

import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.live.product.ui.widget.KeywordsEdit
import com.eltator.live.product.api.model.LiveProductModel
import unnamed.LoadingHelper

internal suspend fun LiveProductEditKeywordDialog.submitSkuKeyword(
    loadingHelper: LoadingHelper,
    view: RecyclerView,
    adapterDelegate: LiveProductEditKeywordDialog.SkuKeywordAdapter,
    sku: LiveProductModel.Sku,
    binding: KeywordsEdit,
    position: Int,
    keyword: String,
) {
    val dataFromServer = keywordSubmitter?.submitSku(productItem, sku) ?: false

    loadingHelper.dismissLoading()
    view.apply {
        // Posting runs these view changes on the list's UI thread after the suspend call returns.
        post {
            if (dataFromServer) {
                adapterDelegate.onTextCleared?.invoke("")
                sku.editText = ""
                binding.bindKeywords("", LiveProductModel.PropertyType.Idle, null)
                binding.binding.edt.clearFocus()
                adapterDelegate.adapter.notifyItemChanged(position)
            } else {
                // Submission rejected: drop the keyword again and show the warning
                sku.keyList.remove(keyword)
                binding.showPropertyWarning(sku.type, sku.repeatWords)
            }
        }
    }
}
