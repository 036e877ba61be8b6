/*
 * Shows a bottom-style dialog for choosing whether the stock list searches by name or by SKU,
 * sized to 80% of the screen height. On creation it takes the ProductStockListVm from its parent
 * fragment. It then pre-checks the radio button for the current search type, and a later pick
 * moves the check icon, applies the new type to that view model and closes the dialog.
 */
package com.eltator.product.ui.stock

import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import androidx.lifecycle.ViewModelProvider
import com.eltator.admin.R
import com.eltator.baseui.BaseDialogFragment
import com.eltator.product.api.model.request.StockSearchRequest
import com.eltator.product.databinding.ProductStockFillterTypeBinding
import com.eltator.product.viewmodel.ProductStockListVm
import unnamed.AppContextHolder
import unnamed.ScreenUtils

class StockFillterDialog : BaseDialogFragment<ProductStockFillterTypeBinding>() {
    /**
     * This stays null when there is no parent fragment, and every use goes through ?. so those
     * calls then do nothing.
     */
    var viewModel: ProductStockListVm? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val screenHeight = ScreenUtils.getScreenSize(AppContextHolder.getAppContext())[1]
        // Index 1 of the screen size is the height, e.g. 2000 px gives a dialog of 1600 px.
        setDialogHeight((screenHeight * 0.8f).toInt())

                binding.run {
                    val searchType = viewModel?.searchParams?.request
                        ?.condition?.searchType
                    // The current type is checked before the listener is attached, so this initial
                    // selection neither applies a search type nor dismisses. A type that matches
                    // neither key leaves both buttons unchecked.
                    if (searchType == StockSearchRequest.SearchType.NAME.key) {
                        rbName.isChecked = true
                        rbName.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.common_ic_check_box_selected,
                            0
                        )
                        rbSku.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    } else if (searchType == StockSearchRequest.SearchType.SKU.key){
                        rbSku.isChecked = true
                        rbSku.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.common_ic_check_box_selected,
                            0
                        )
                        rbName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    }
                    // The second lambda argument is the checked button's view id, not an index.
                    // Any id other than the two buttons is ignored.
                    radioGroup.setOnCheckedChangeListener { group: RadioGroup?, position: Int ->
                        when (position) {
                            R.id.rb_name -> {
                                rbName.setCompoundDrawablesWithIntrinsicBounds(
                                    0,
                                    0,
                                    R.drawable.common_ic_check_box_selected,
                                    0
                                )
                                rbSku.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                                viewModel?.apply {
                                    applySearchType(StockSearchRequest.SearchType.NAME)
                                }
                                // Each pick applies its type and closes the dialog at once, so
                                // there is no separate confirm step.
                                dismiss()
                            }

                            R.id.rb_sku -> {
                                rbSku.setCompoundDrawablesWithIntrinsicBounds(
                                    0,
                                    0,
                                    R.drawable.common_ic_check_box_selected,
                                    0
                                )
                                rbName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

                                viewModel?.apply {
                                    applySearchType(StockSearchRequest.SearchType.SKU)
                                }
                                dismiss()
                            }

                            else -> {
                            }
                        }
                    }
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        parentFragment?.let {
            // The view model is scoped to the parent fragment, so the parent sees the search type
            // this dialog applies.
            viewModel = ViewModelProvider(it,defaultViewModelProviderFactory).get(ProductStockListVm::class.java)
        }
    }

}
