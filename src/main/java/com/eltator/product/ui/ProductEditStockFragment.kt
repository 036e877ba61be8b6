/*
 * Shows a screen for editing one SKU's stock at one location, switching between an actual quantity
 * and a sellable quantity through two tabs. onCreate copies the arguments into fields, and
 * initViews then builds the tabs, sets the allowed range of stockEditView and wires its change
 * callback to updateStockQuantity. Every edit recomputes the other quantity so that actual =
 * sellable + promised + unavailable. Save is enabled only while the edited value differs from the
 * stored one, and it finishes the activity after viewModel.save reports back.
 */
package com.eltator.product.ui

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.isVisible

import com.google.android.material.tabs.TabLayout
import com.eltator.admin.R
import com.eltator.baseui.BaseMvvmFragment
import com.eltator.product.api.model.ProductLocationInfo
import com.eltator.product.databinding.ProductFragmentEditStockBinding
import com.eltator.product.ui.stock.data.QuantityType
import com.eltator.product.ui.stock.data.QuantityType.ACTUAL
import com.eltator.product.ui.stock.data.QuantityType.SELLABLE
import com.eltator.product.viewmodel.ProductEditStockVM

import unnamed.isBlankText
import unnamed.bindClick
import unnamed.toText

class ProductEditStockFragment : BaseMvvmFragment<ProductFragmentEditStockBinding, ProductEditStockVM>() {

    /**
     * Working values that updateStockQuantity recomputes on each edit, so they can drift from the
     * stored values in locationInfo.
     */
    internal var sellableQty = 0
    internal var actualQty = 0
    var skuId: String = ""
    private var productTitle: String = ""
    private var productSku : String = ""
    /**
     * When this is null, every stored quantity is read as 0.
     */
    var locationInfo: ProductLocationInfo? = null
    
    // 库存类型
    private val quantityTypes = arrayListOf(ACTUAL, SELLABLE)
    /**
     * Defaults to SELLABLE to match the tab at index 1, which initViews selects first.
     */
    var quantityType: QuantityType = SELLABLE
    /**
     * Bounds for the edited number; each tab narrows one side by promised + unavailable so the
     * derived quantity also stays inside these bounds.
     */
    private val minQty: Int = -999999999
    private val maxQty: Int = 999999999

    override fun initViews() {
        with(binding) {
            // Captured once here and read later by the tab listener.
            val promiseQty : Int = locationInfo?.promiseQty ?: 0
            val unStockQty : Int = locationInfo?.unavailableQty ?: 0

            ivClose.setOnClickListener {
                requireActivity().finish()
            }

            // Stays disabled until an edit gives a nonzero difference from the stored value.
            tvSave.isEnabled = false
            tvSave.bindClick {
                // Sends the current tab's type and the edited number; the activity closes only
                // from the save callback.
                viewModel.save(skuId, quantityType = quantityType, locationInfo = locationInfo, newValue = stockEditView.getNumber()) {
                    requireActivity().finish()
                }
            }

            tvTitle.text = productTitle
            tvSubTitle.text = productSku
            tvSubTitle.isVisible = !productSku.isBlankText()
            tvLocation.text = locationInfo?.locationName
            
            // tab初始化设置（库存修改分类）
            with(tabLayout) {
                // Clearing tabs and listeners first keeps a second initViews call from adding
                // duplicates.
                removeAllTabs()
                clearOnTabSelectedListeners()
                quantityTypes.forEachIndexed { i, it ->
                    val tab = newTab()
                    val textView = TextView(context).apply {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        text = getString(it.resId)
                        gravity = Gravity.CENTER
                        // Index 1 gets the selected colour because it is the tab selected by
                        // default; the listener recolours tabs after that.
                        setTextColor(if (i == 1) Color.parseColor("#356DFF") else Color.parseColor("#7A8499"))
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                        setTypeface(null, Typeface.BOLD)
                    }
                    tab.customView = textView
                    addTab(tab)
                }
                // The listener is attached only after this call, so this selection never reaches
                // onTabSelected; the stockEditView block below sets the SELLABLE range and value
                // instead.
                selectTab(getTabAt(1), true) // 默认选中SellableStock

                addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        val stockEditLocal = stockEditView
                        val maxqty = maxQty
                        val minqty = minQty
                        (tab?.customView as? TextView)?.setTextColor(Color.parseColor("#356DFF"))
                        // Position 0 is ACTUAL because quantityTypes lists ACTUAL first.
                        quantityType = if (tab?.position == 0) ACTUAL else SELLABLE
                        if (quantityType == ACTUAL) {
                            with(stockEditLocal) {
                                // With promised 5 and unavailable 3, the minimum is -999999991, so
                                // sellable = actual - 8 cannot fall below minQty. If the sum is
                                // negative, the check keeps minQty.
                                val rectifiedMinQty = minqty + promiseQty + unStockQty
                                setRange(
                                    if (rectifiedMinQty >= minqty) rectifiedMinQty else minqty,
                                    maxqty
                                )
                                // Restores the working actual value, which may already reflect
                                // edits made on the sellable tab.
                                setNumber(actualQty)
                                refreshInitialNum(actualQty)
                            }
                        } else if (quantityType == SELLABLE) {
                            with(stockEditLocal) {
                                // With promised 5 and unavailable 3, the maximum is 999999991, so
                                // actual = sellable + 8 cannot exceed maxQty.
                                val rectifiedMaxQty = maxqty - promiseQty - unStockQty
                                setRange(
                                    minqty,
                                    if (rectifiedMaxQty <= maxqty) rectifiedMaxQty else maxqty
                                )
                                setNumber(sellableQty)
                                refreshInitialNum(sellableQty)
                            }
                        }
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                        (tab?.customView as? TextView)?.setTextColor(Color.parseColor("#7A8499"))
                    }

                    override fun onTabReselected(tab: TabLayout.Tab) {}
                })

            }
            
            // stock数量
            with(stockEditView) {
                // Loaded here, after the tabs are built; sellable comes from
                // locationInfo.quantity.
                sellableQty = locationInfo?.quantity ?: 0
                actualQty = locationInfo?.actualQty ?: 0
                val rectifiedMaxQty = maxQty - promiseQty - unStockQty
                // Same range as the SELLABLE branch of the tab listener, because SELLABLE is the
                // starting tab.
                setRange(minQty, if (rectifiedMaxQty <= maxQty) rectifiedMaxQty else maxQty)
                setMaxLength(10)
                setNumber(sellableQty)
                
                setValueChangeCallBack { newValue ->
                    updateStockQuantity(binding = this@ProductEditStockFragment.binding, newValue = newValue)
                }
     
                refreshInitialNum(sellableQty)
            }

            // Summary figures start from the stored values; only the sellable and actual ones
            // change on later edits.
            tvSellQtyNum.text = sellableQty.toText()
            tvSpotNum.text = actualQty.toText()
            tvInvalidNum.text = (locationInfo?.unavailableQty ?: 0).toText()
            tvCommittedNum.text = (locationInfo?.promiseQty ?: 0).toText()

        }
    }

    // 更新库存数量
    internal fun updateStockQuantity(binding: ProductFragmentEditStockBinding, newValue: Int) {
        // Recomputes the quantity of the tab not being edited. For example, on SELLABLE with
        // promised 5, unavailable 3 and newValue 20, actualQty becomes 28, and diff is 20 minus
        // the stored quantity.
        val qType = quantityType
        val promiseOrderQty = locationInfo?.promiseQty ?: 0
        val unavailableQty = locationInfo?.unavailableQty ?: 0
        // Stays 0 for any type other than these two, which keeps Save disabled.
        var diff = 0
        
        when (qType) {
            ACTUAL -> {
                sellableQty = newValue - promiseOrderQty - unavailableQty
                diff = newValue - (locationInfo?.actualQty ?: 0)
            }
            SELLABLE -> {
                actualQty = newValue + promiseOrderQty + unavailableQty
                diff = newValue - (locationInfo?.quantity ?: 0)
            }
            // Only ACTUAL and SELLABLE are offered as tabs; the others change nothing.
            else -> {}
        }
        
        // 更新保存键状态
        binding.tvSave.isEnabled = diff != 0
        // Only the displayed text is clamped to [minQty, maxQty]; sellableQty and actualQty keep
        // their unclamped values.
        binding.tvSellQtyNum.text = (if (sellableQty > maxQty) maxQty else sellableQty).let { if (it < minQty) minQty else it }.toText()
        binding.tvSpotNum.text = (if (actualQty > maxQty) maxQty else actualQty).let { if (it < minQty) minQty else it }.toText()
    }

    // 刷新初始数量显示
    internal fun refreshInitialNum(value: Int?) {
        // The label shows only when value differs from the stored quantity of the current type; a
        // null value counts as different.
        with(binding.tvInitialNum) {
            isVisible = when (quantityType) {
                ACTUAL -> {
                    (value != (locationInfo?.actualQty ?: 0))
                }
                SELLABLE -> {
                    (value != (locationInfo?.quantity ?: 0))
                }
                else -> false
            }
            
            // The format fills in the stored quantity of the current type, or 0 for any other
            // type.
            text = getString(R.string.product_init_quantity)
                .format(
                    when (quantityType) {
                        ACTUAL -> locationInfo?.actualQty ?: 0
                        SELLABLE -> locationInfo?.quantity ?: 0
                        else -> 0
                    }
                )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Missing keys or values of the wrong type leave the field defaults in place.
        with(arguments) {
            this?.let {
                (it.get("EXTRA_SKU_ID") as? String)?.let { sku ->
                    skuId = sku
                }
                (it.get("EXTRA_PRODUCT_TITLE") as? String)?.let { title ->
                    productTitle = title
                }
                (it.get("EXTRA_PRODUCT_SKU") as? String)?.let { sku ->
                    productSku = sku
                }
                (it.get("EXTRA_PRODUCT_LOC") as? ProductLocationInfo)?.let { l ->
                    locationInfo = l
                }
            }
        }
        // The fields are assigned before the base class's onCreate runs, so they are already set
        // when that logic executes.
        super.onCreate(savedInstanceState)
    }

}
