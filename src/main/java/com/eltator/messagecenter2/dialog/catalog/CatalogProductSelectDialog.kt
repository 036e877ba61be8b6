/*
 * Offers two ways to add products: typing a new one in CatalogProductAddDialog or picking existing
 * ones in CatalogProductListSelectDialog. Both are shown in this dialog's own
 * parentFragmentManager.
 */
package com.eltator.messagecenter2.dialog.catalog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.eltator.baseui.BaseDialogFragment
import com.eltator.messagecenter2.databinding.Mc2DialogCatalogProductSelectBinding

class CatalogProductSelectDialog : BaseDialogFragment<Mc2DialogCatalogProductSelectBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // 设置对话框高度自适应内容
        setDialogHeight(ViewGroup.LayoutParams.WRAP_CONTENT)

        binding.apply {
            // First dismisses every DialogFragment in the parent fragment's child manager, this
            // dialog included when it lives there, then shows the add dialog. With no parent
            // fragment the loop is skipped.
            tvAdd.setOnClickListener {
                // 添加商品逻辑
                parentFragment?.childFragmentManager?.fragments?.forEach {
                    (it as? DialogFragment)?.dismiss()
                }
                CatalogProductAddDialog().show(parentFragmentManager, null)
            }

            tvSelect.setOnClickListener {
                // 选择产品逻辑: the shop's products to pick from, in the same manager
                CatalogProductListSelectDialog().show(parentFragmentManager, null)
                dismiss()
            }

            tvCancel.setOnClickListener {
                dismiss()
            }
        }
    }
}
