package com.eltator.admin.live.product.ui.dialog

import android.view.View
import com.eltator.framework.common.ext.CommonExt
import unnamed.LoadingHelper

/**
 * The confirmed delete of a live product's operation sheet: asks the sheet's listener to delete
 * (it shows its own progress) and closes the loading once the delete succeeded. It runs on the
 * main scope, because the sheet itself is already dismissed when the user confirms.
 */
class ProductDeleteConfirmAction(
    private val anchor: View,
    private val dialog: LiveProductProductOperationDialog,
) : () -> Unit {

    override fun invoke() {
        val operationListener = dialog.listener ?: return
        val loadingHelper = LoadingHelper(anchor.context)
        CommonExt.launchMain {
            if (operationListener.confirmDelete()) {
                loadingHelper.dismissLoading()
            }
        }
    }
}
