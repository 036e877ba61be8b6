package com.eltator.product.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.eltator.baseui.BaseMvvmDialogFragment
import com.eltator.product.databinding.ProductCopyProductDialogBinding
import com.eltator.product.viewmodel.CopyProductVm
import com.eltator.product.viewmodel.ProductEditPageVm
import unnamed.AppContextHolder
import unnamed.ClickDispatcher3
import unnamed.UiCallback
import unnamed.DimensionUtils
import unnamed.ScreenUtils
import unnamed.bindClick

/**
 * ### 复制商品
 */
class CopyProductDialog : BaseMvvmDialogFragment<ProductCopyProductDialogBinding, CopyProductVm>() {

    private val viewModel5 by activityViewModels<ProductEditPageVm>()

    /** The product editor's view model that the copy is made from. */
    val editVm: ProductEditPageVm get() = viewModel5

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setDialogHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        val binding = binding
        binding.run {

            // Next is on only for a name of 1 to 255 characters.
            inputProductName.onTextChange = { UiCallback(this, 26).invoke(it) }

            // The product name is limited to 255 characters.
            inputProductName.setMaxLength(255)
            inputProductName.updateLimitVisibility(true)
            // The name is prefilled with the current product's default title prefixed by "[Copy]".
            inputProductName.setTextWithoutWatcher("[Copy]" + viewModel5.afterData.productDetail?.spu?.defaultTitle.orEmpty(), false)

            // The dialog height is capped at 80% of screenSize[1]; e.g. 2000 gives 1600.
            root.maxHeight = DimensionUtils.roundToInt(ScreenUtils.screenSize(AppContextHolder.getAppContext())[1] * 0.8f)

            ivQuestion.bindClick {
            }

            // Next makes the copy and opens it in a new product editor.
            tvNext.bindClick(ClickDispatcher3(20, this@CopyProductDialog, this))

        }

    }
}
