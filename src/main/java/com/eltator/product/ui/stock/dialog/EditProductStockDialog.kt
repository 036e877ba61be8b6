/*
 * Shows a dialog for editing one product's stock, in one of two modes: in edit mode the input
 * holds the final stock, and in change mode it holds an amount added to the current stock. The
 * field finalStock is the state shared by the input listener, switchEditMode and
 * refreshFinalValue. switchEditMode turns finalStock back into input text for the chosen mode, and
 * refreshFinalValue shows the result clamped to nine digits. The activity-scoped ScanAddProductVm
 * is told when the dialog is shown and when it is dismissed.
 */
package com.eltator.product.ui.stock.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.eltator.admin.R
import com.eltator.baseui.BaseMvvmDialogFragment
import com.eltator.product.api.model.StockSearchResponse
import com.eltator.product.databinding.ProductEditStockDialogBinding
import com.eltator.product.ui.stock.vm.EditProductStockVm
import com.eltator.product.ui.stock.vm.ScanAddProductVm
import unnamed.DimensionUtils
import unnamed.ScreenUtils
import unnamed.AppContextHolder
import unnamed.clicks
import unnamed.toThousandText

class EditProductStockDialog() :
    BaseMvvmDialogFragment<ProductEditStockDialogBinding, EditProductStockVm>() {

    /**
     * The stock after the edit. In change mode it is a sum and is not clamped, so it can lie
     * outside ±999999999 while refreshFinalValue shows the clamped figure.
     */
    var finalStock = 0

    /**
     * When true, the input is read as the final stock. When false, it is read as a change to
     * stockInfo.stock.
     */
    var editMode = false
    var stockInfo: StockSearchResponse? = null
    private val scanAddViewModel by activityViewModels<ScanAddProductVm>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        scanAddViewModel.onDialogShown()

        // Starting from the stored final stock lets switchEditMode fill the input correctly in
        // either mode.
        finalStock = stockInfo?.finalStock ?: 0
        val height = ScreenUtils.getScreenSize(AppContextHolder.getContext())[1]
        // The dialog takes 80% of the screen height, so a 2000 px screen gives 1600.
        setDialogHeight(DimensionUtils.roundToInt(height * 0.8))

        binding.apply {
            teBeforeStock.text= (stockInfo?.stock ?: 0).toThousandText()
            teAfterStock.setIntMode(maxValue = 999999999, minValue = -999999999, useThousandSeparator = true)
            // This runs before setOnValueChanged is attached, so the first text that
            // updateAfterStock writes is in place before the listener exists.
            switchEditMode(editMode)
            teAfterStock.setOnValueChanged {
                // In edit mode the input is the final stock, otherwise it is the change
                if (editMode) {
                    finalStock = it.toInt()
                } else {
                    // For example, with a stock of 10, an input of -3 gives a finalStock of 7.
                    finalStock = it.toInt() + (stockInfo?.stock ?: 0)
                }
                refreshFinalValue()
            }
            tvEditStock.clicks {
                switchEditMode(true)
            }
            tvChangeStock.setOnClickListener {
                switchEditMode(false)
            }
            refreshFinalValue()
            tvFinish.clicks {
                this@EditProductStockDialog.dismiss()
            }

        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also {
            it.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        }
    }


    /**
     * Sets the active tab's bold text and mask, then rewrites the input from finalStock. With a
     * stock of 10 and a finalStock of 7, edit mode shows 7 and change mode shows -3.
     */
    fun switchEditMode(mode: Boolean) {
        binding.apply {
            if (mode) {
                editMode = true
                tvChangeStock.paint.isFakeBoldText = false
                changeStockMask.isVisible = false

                tvEditStock.paint.isFakeBoldText = true
                editStockMask.isVisible = true

                tvAfterStock.setText(R.string.product_brcode_edit_stock_after_change)
                // Reassign the texts so the bold change is redrawn
                tvChangeStock.text = tvChangeStock.text
                tvEditStock.text = tvEditStock.text

                updateAfterStock(finalStock)
                tvError.isVisible = false


            } else {
                editMode = false
                tvChangeStock.paint.isFakeBoldText = true
                changeStockMask.isVisible = true

                tvEditStock.paint.isFakeBoldText = false
                editStockMask.isVisible = false

                tvAfterStock.setText(R.string.product_brcode_edit_stock_after)

                tvChangeStock.text = tvChangeStock.text
                tvEditStock.text = tvEditStock.text

                updateAfterStock(finalStock-(stockInfo?.stock ?: 0))

            }
        }
    }

    /**
     * Copies finalStock to a local value, shows it within ±999999999 with thousand separators, and
     * shows a limit message when it had to clamp. finalStock itself stays unchanged.
     */
    fun refreshFinalValue() {
        val finalStock2 = finalStock
        binding.apply {
            when {
                finalStock2 > 999999999 -> {
                    tvFinalValue.text = 999999999.toThousandText()
                    tvError.text = AppContextHolder.getContext().resources.getString(R.string.product_stock_max_limit)
                    tvError.isVisible = true
                }

                finalStock2 < -999999999 -> {
                    tvFinalValue.text = (-999999999).toThousandText();
                    tvError.text =
                        AppContextHolder.getContext().resources.getString(R.string.product_stock_min_limit)

                    tvError.isVisible = true
                }

                else -> {
                    tvFinalValue.text = finalStock.toThousandText();
                    tvError.isVisible = false
                }
            }
        }
    }

    /**
     * Writes a value into the input, clamped to the same range as the field, so 1200000000 becomes
     * "999999999".
     */
    fun updateAfterStock(afterStock: Int) {
        binding.apply {
            when {
                afterStock > 999999999 -> {
                    teAfterStock.setText("999999999")
                }

                afterStock < -999999999 -> {
                    teAfterStock.setText("-999999999")
                }

                else -> {
                    teAfterStock.setText(afterStock.toString())
                }
            }
        }
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Pairs with onDialogShown in onViewCreated, clearing the shared showing flag.
        scanAddViewModel.setDialogShowing(false)
    }

    override fun readArguments(savedInstanceState: Bundle?) {
        // stockInfo changes only when the argument is a StockSearchResponse. Otherwise it keeps
        // its earlier value.
        arguments?.apply {
            (get("BRCODE_PRODUCT_INFO") as? StockSearchResponse)?.let {
                stockInfo = it
            }
        }
        super.readArguments(savedInstanceState)
    }
}
