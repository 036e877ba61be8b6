/*
 * Sizes itself to its content height and, in onViewCreated, hooks each option row to a listener
 * the caller may set beforehand. onCreate must read the tab_index argument before the view is
 * built, because it decides whether the batch-edit row is shown: every tab except 4 shows it.
 */
package com.eltator.product.ui

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.eltator.baseui.BaseDialogFragment
import com.eltator.product.databinding.ProductMoreOptDialogBinding
import unnamed.ForwardProductAction
import unnamed.bindClick

/**
 * Each row forwards its click to a nullable listener, then closes the sheet.
 */
class ProductMoreOptDialog : BaseDialogFragment<ProductMoreOptDialogBinding>() {


    /** 监听上架*/
    var onShelvesListener: ForwardProductToggleHandler? = null
    /** 监听下架*/
    var offShelvesListener: ForwardProductToggleHandler? = null
    // 添加销售渠道
    var addChannelDialog: ForwardProductAction? = null

    /** 移除销售渠道*/
    var deleteChannelDialog: ForwardProductAction? = null
    /** 批量编辑*/
    var actionListener: MultiSaveAction? = null

    /** 调用的tab页面*/
    private var tabIndex = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setDialogHeight(WindowManager.LayoutParams.WRAP_CONTENT)

        with(binding) {
            // The shelf toggle handlers receive the click argument; with no listener set, a tap
            // only dismisses.
            tvOnShelves.bindClick { onShelvesListener?.invoke(it); dismiss() }
            tvOffShelves.bindClick { offShelvesListener?.invoke(it); dismiss() }

            tvAddSalesChannel.bindClick { addChannelDialog?.invoke(); dismiss() }
            tvDeleteSalesChannel.bindClick { deleteChannelDialog?.invoke(); dismiss() }


            if (tabIndex != 4) {
                binding.tvMultiSave.visibility = View.VISIBLE
                binding.tvMultiSave.bindClick { actionListener?.invoke(); dismiss() }
            } else {
                binding.tvMultiSave.visibility = View.GONE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.let {
            // A missing or non-Int value keeps the default tab 0, which shows the batch-edit row.
            tabIndex = it.get("tab_index") as? Int ?: tabIndex
        }
        super.onCreate(savedInstanceState)
    }
}
