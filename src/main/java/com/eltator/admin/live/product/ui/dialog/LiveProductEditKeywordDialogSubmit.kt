/*
 * Saves the whole edited product through keywordSubmitter. The dialog closes only on an explicit
 * true; false or null redraws every row on the next frame instead.
 */
package com.eltator.admin.live.product.ui.dialog

import com.eltator.admin.live.product.databinding.LiveProductDialogEditKeywordBinding
import unnamed.LoadingHelper

internal suspend fun LiveProductEditKeywordDialog.saveEditedProduct(
    loadingHelper: LoadingHelper,
    binding: LiveProductDialogEditKeywordBinding,
) {
    val dataFromServer = keywordSubmitter?.applyEditedProduct(productItem)

    loadingHelper.dismissLoading()
    if (dataFromServer == true) {
        dismiss()
    } else {
        binding.recyclerView.apply {
            post { recyclerAdapter.notifyDataSetChanged() }
        }
    }
}
