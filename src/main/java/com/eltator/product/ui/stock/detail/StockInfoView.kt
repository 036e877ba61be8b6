/*
 * Binds one Sku into a stock info panel: the location name, the follow-stock and oversell check
 * boxes, whether follow stock may be changed along with a reason text, and the item number and
 * barcode fields. bindSku reads both its sku argument and skuDetailVm.getSku(), so skuDetailVm
 * should be assigned before binding, and until it is, the check-box callbacks do nothing. The two
 * check-box listeners are created once and are detached while the checked states are written, so
 * binding does not echo into skuDetailVm. Click and edit callbacks for the different controls
 * share helper classes, told apart by the integer each one receives.
 */
package com.eltator.product.ui.stock.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.eltator.admin.R
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout
import com.eltator.product.api.model.BaseSku
import com.eltator.product.api.model.Sku
import com.eltator.product.databinding.ProductStockDetailInfoBinding
import unnamed.AppContextHolder
import unnamed.DimensionUtils
import unnamed.ProductStockClickHandler
import unnamed.StockInfoClickListener
import unnamed.StockInfoEditWatcher
import unnamed.TextResourceHelper
import unnamed.ViewClickBinder

class StockInfoView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet?
) : ShapeConstraintLayout(context, attributeSet, 0) {

    val binding: ProductStockDetailInfoBinding =
        ProductStockDetailInfoBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Kept as fields so each bindSku reattaches the same instances and the getters at the end
     * return them.
     */
    private val followStockListener = FollowStockChangeListener(this)
    private val overSellListener = OverSellChangeListener(this)

    /**
     * While this is null, the listeners do nothing and getSelectionType() yields null, which is
     * not EDIT_SKU, so the item number and barcode fields are shown.
     */
    var skuDetailVm: SelectLocationView? = null

    fun bindSku(sku: Sku) {
        binding.apply {
            //Location Name
            tvLocationType.text =
                if (sku.locationType == BaseSku.LocationType.FULFILLMENT.key) {
                    // Starts from the first selected fulfillment location id and swaps in the name
                    // of the matching locationStockList entry; e.g. selected ["L2"] with entries
                    // L1 "A" and L2 "B" gives "B". With no match the id itself is shown, and with
                    // no selection the text is empty.
                    var name: String? = sku.selectedFulfillmentLocation?.firstOrNull()
                    sku.locationStockList?.forEach {
                        if (it.locationId == name) {
                            name = it.locationName
                        }
                    }
                    name ?: ""
                } else {
                    AppContextHolder.getContext().getString(R.string.product_stock_detail_normal_location)
                }

            ivGoto.visibility = if (sku.hasFulfillmentLocation()) View.VISIBLE else View.GONE
            ViewClickBinder.bind(clLocationName, StockInfoClickListener(this@StockInfoView, 0))
            //reset
            cbFollowStock.setOnCheckedChangeListener(null)
            // Listeners are removed before isChecked is set so these writes don't call
            // setConfirmEnabled or setSelectAll; they are attached again once the enabled state is
            // settled.
            cbOverSell.setOnCheckedChangeListener(null)
            //Follow stock
            cbFollowStock.isChecked = sku.infiniteStock == false
            //Over sell
            cbOverSell.isChecked = sku.allowOversold == true
            // An infiniteStock of null counts as not false here, so the follow box is unchecked
            // and the oversell row is hidden.
            cbOverSell.visibility = if (sku.infiniteStock == false) VISIBLE else GONE
            tvOverSell.visibility = if (sku.infiniteStock == false) VISIBLE else GONE

            val status = sku.canDisableFollowStock()
            val canDisableState = BaseSku.DisableFollowStockState.enable
            // When changing is allowed, the label is pinned to the parent start (DEFAULT_ZERO is
            // 0, the value ConstraintLayout uses as PARENT_ID), and the box is enabled and fully
            // opaque.
            if (status == canDisableState) {
                tvDisableFollowStock.visibility = View.GONE
                tvFollowStock.apply {
                    val params = layoutParams as ConstraintLayout.LayoutParams
                    params.startToStart = DEFAULT_ZERO
                    layoutParams = params
                }
                cbFollowStock.isEnabled = true
                cbFollowStock.alpha = 1F
            } else {
                tvDisableFollowStock.visibility = View.VISIBLE
                tvFollowStock.apply {
                    val params = layoutParams as ConstraintLayout.LayoutParams
                    // UNSET drops the parent-start constraint, leaving the label to the layout's
                    // other constraints while the reason text is visible.
                    params.startToStart = ConstraintLayout.LayoutParams.UNSET
                    layoutParams = params
                }
                // Set cb disable
                cbFollowStock.isEnabled = false
                cbFollowStock.alpha = 0.5F
                // Each blocking state picks its reason string; any other state gives null, and the
                // reason text then keeps whatever it showed before.
                val msgId = when (status) {
                    BaseSku.DisableFollowStockState.has_unavailableQty -> {
                        R.string.product_follow_stock_disable1
                    }
                    BaseSku.DisableFollowStockState.has_promiseQty -> {
                        R.string.product_follow_stock_disable3
                    }
                    BaseSku.DisableFollowStockState.has_incomingStock -> {
                        R.string.product_follow_stock_disable2
                    }
                    else -> {
                        null
                    }
                }
                msgId?.apply {
                    TextResourceHelper.setTextFromResource(this@apply, tvDisableFollowStock)
                }
            }
            //callbackListener
            cbFollowStock.setOnCheckedChangeListener(followStockListener)
            cbOverSell.setOnCheckedChangeListener(overSellListener)

            //Barcode
            val skuNo = (skuDetailVm?.getSku())
            val selectionType = skuDetailVm?.getSelectionType()
            if (selectionType != SelectLocationDialog.SelectLocationType.EDIT_SKU) {
                productSkuNo.visibility = View.VISIBLE
                productBarcode.visibility = View.VISIBLE
                // While loading, history stays hidden; otherwise it shows only when infiniteStock
                // is exactly false.
                if (skuDetailVm?.isLoading() == true) {
                    tvHistory.visibility = View.GONE
                } else {
                    tvHistory.visibility = if (skuNo?.infiniteStock == false) VISIBLE else GONE
                }
                productSkuNo.apply {
                    setMaxLength(255)
                    setTextInternal(skuNo?.itemNo, true)
                    // Watcher id 0 marks edits of the item number, and the barcode field below
                    // uses 1.
                    onEditWatcher = StockInfoEditWatcher(this@StockInfoView, 0)
                }
                productBarcode.apply {
                    setMaxLength(255)
                    setTextInternal(skuNo?.itemBarCode, true)
                    // Only the right padding of the inner edit is replaced; the other three sides
                    // are kept.
                    edit.setPadding(
                        edit.paddingLeft,
                        edit.paddingTop,
                        DimensionUtils.dp2Px(0.5F, 32).toInt(),
                        edit.paddingBottom
                    )
                    onEditWatcher = StockInfoEditWatcher(this@StockInfoView, 1)
                    tailTv.visibility = VISIBLE
                    // The text is emptied so the tail shows just the barcode icon set as its end
                    // drawable.
                    tailTv.text = ""
                    tailTv.setCompoundDrawablesWithIntrinsicBounds(
                        0, 0, R.drawable.product_ic_bar_code, 0
                    )
                    // A new ProductStockClickHandler is built on each tap and is given the barcode
                    // field and this view.
                    onTailClickListener = { view -> ProductStockClickHandler(this, this@StockInfoView, 0).invoke(view) }
                }
            } else {
                productSkuNo.visibility = View.GONE
                productBarcode.visibility = View.GONE
                // In EDIT_SKU mode, history ignores the loading state and depends only on
                // infiniteStock.
                tvHistory.visibility = if (skuNo?.infiniteStock == false) VISIBLE else GONE
            }

            // Bound in both branches; id 1 here versus 0 on the location name tells the shared
            // listener which control was tapped.
            ViewClickBinder.bind(tvHistory, StockInfoClickListener(this@StockInfoView, 1))
        }
    }

    /**
     * These return the same instances that bindSku attaches, not new listeners.
     */
    val onFollowStockChangeListener: CompoundButton.OnCheckedChangeListener
        get() = followStockListener

    val onOverSellStockChangeListener: CompoundButton.OnCheckedChangeListener
        get() = overSellListener

    companion object {
        const val DEFAULT_ZERO = 0
    }
}
