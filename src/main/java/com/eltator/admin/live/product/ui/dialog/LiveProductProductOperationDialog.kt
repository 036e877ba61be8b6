/*
 * Shows a dialog sized to its content that offers edit, delete and cancel for a keyword. Edit and
 * delete are passed to the listener given at construction, and cancel only dismisses the dialog.
 * Delete waits for the listener's suspending confirmation inside the fragment's lifecycle
 * coroutine scope, so the wait is cancelled when the fragment is destroyed.
 */
package com.eltator.admin.live.product.ui.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.eltator.admin.live.product.databinding.LiveProductDialogProductOperationBinding
import com.eltator.admin.live.product.vb.EditKeywordOperation
import com.eltator.baseui.BaseDialogFragment
import kotlinx.coroutines.launch
import unnamed.LoadingHelper

/**
 * <pre>
 *     Description : 關鍵詞操作類型
 * </pre>
 */

class LiveProductProductOperationDialog(listener: EditKeywordOperation? = null) :
    BaseDialogFragment<LiveProductDialogProductOperationBinding>() {

    val listener: OperationListener? = listener

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setDialogHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.run {
            tvEdit.setOnClickListener {
                listener?.onAction()
            }
            tvDelete.setOnClickListener {
                val loadingHelper = LoadingHelper(view.context)
                lifecycleScope.launch {
                    // Without a listener the coroutine ends here and the tap does nothing.
                    val operationListener = listener ?: return@launch
                    // 刪除成功後關閉 loading
                    if (operationListener.confirmDelete()) {
                        loadingHelper.dismissLoading()
                    }
                }
            }
            tvCancel.setOnClickListener {
                dismiss()
            }
        }
    }

    interface OperationListener {
        /**
         * Suspends until the delete outcome is known; true means it succeeded.
         */
        suspend fun confirmDelete(): Boolean
        fun onAction()
    }

}
