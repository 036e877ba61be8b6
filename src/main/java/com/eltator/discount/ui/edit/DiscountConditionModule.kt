/*
 * Builds the fragment that edits a discount's terms, showing a percentage, fixed-amount,
 * buy-X-free-Y or free-shipping editor according to the discount type held in the activity-scoped
 * view model. Editors write their values straight back to that view model. Condition and product
 * rows open picker screens through suspend helpers launched in the fragment's lifecycle scope.
 * After each pick, the companion binders redraw row text and warning icons purely from view-model
 * state, so they can be called repeatedly and in any order.
 */
package com.eltator.discount.ui.edit

import com.eltator.discount.ui.vm.DiscountConditionVM.Companion.updateBenefitEvent
import android.app.Activity
import android.content.Intent
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.eltator.admin.R
import com.eltator.baseui.BaseMvvmFragment
import com.eltator.discount.databinding.DiscountConditionCustomerBuyLayoutBinding
import com.eltator.discount.databinding.DiscountConditionLayoutBinding
import com.eltator.discount.databinding.DiscountConditionModuleBinding
import com.eltator.discount.ui.DiscountConditionActivity
import com.eltator.discount.ui.model.DiscountProductType
import com.eltator.discount.ui.model.DiscountType
import com.eltator.discount.ui.vm.DiscountConditionVM
import kotlinx.coroutines.launch
import unnamed.DimensionUtils
import unnamed.AppContextHolder
import unnamed.MoneyFormatter
import unnamed.StartupHelper
import unnamed.ViewClickBinder
import unnamed.CommonHelper

class DiscountConditionModule : BaseMvvmFragment<DiscountConditionModuleBinding, DiscountConditionVM>() {

    companion object {

        // Condition types: -1 none, 0 minimum amount, 1 minimum count
        suspend fun selectCondition(module: DiscountConditionModule): Int {
            // The picker receives the discount type, the current condition type and the auto flag.
            // The is_edit_auto_discount extra is false when no edit form view model exists.
            val intent = Intent(module.requireContext(), DiscountConditionActivity::class.java)
            intent.putExtra(
                "discount_type",
                module.discountConditionVm.discountType
            )
            intent.putExtra("discount_condition", module.discountConditionVm.benefitEvent.type)
            intent.putExtra("is_auto_discount", module.discountConditionVm.initiated)
            val disable = module.discountConditionVm.editFormVm?.run { isAutoDiscount && isEditMode }
                ?: false
            intent.putExtra("is_edit_auto_discount", disable)
            // Only the threshold matching the current type is sent, under the amount key or the
            // count key. Type -1 sends no threshold.
            when (module.discountConditionVm.benefitEvent.type) {
                1 ->
                    intent.putExtra(
                        "discount_condition_count_value",
                        module.discountConditionVm.benefitEvent.minThreshold
                    )
                0 ->
                    intent.putExtra(
                        "discount_condition_amount_value",
                        module.discountConditionVm.benefitEvent.minThreshold
                    )
                else -> {}
            }
            // This call suspends until the picker finishes. Results are applied only on RESULT_OK
            // and when the discount is not an auto discount being edited; otherwise the method
            // returns -1 and the view model is untouched.
            val rrs = CommonHelper.startFragmentForResult(module, intent)
            if (rrs.resultCode == Activity.RESULT_OK &&
                module.discountConditionVm.editFormVm?.run { isAutoDiscount && isEditMode } != true
            ) {
                // If the result carries no data intent, the method falls through to return -1.
                rrs.data?.let {
                    // A missing type reads as -1 and missing values as 0, so a type-0 result with
                    // no amount extra stores a threshold of 0.
                    val resultType = it.getIntExtra("discount_condition", -1)
                    val resultAmount = it.getLongExtra("discount_condition_amount_value", 0)
                    val resultCount = it.getLongExtra("discount_condition_count_value", 0)
                    // Types outside -1, 0 and 1 update nothing but are still returned to the
                    // caller.
                    when (resultType) {
                        -1 ->
                            module.discountConditionVm.updateBenefitEvent(resultType, null)
                        0 ->
                            module.discountConditionVm.updateBenefitEvent(resultType, resultAmount)
                        1 ->
                            module.discountConditionVm.updateBenefitEvent(resultType, resultCount)
                    }
                    return resultType
                }
            }
            return -1
        }

        fun bindConditionModule(
            module: DiscountConditionModule,
            thisApply: DiscountConditionModuleBinding,
            binding: DiscountConditionModuleBinding
        ) {
            // Any other type leaves the previous text in place. The warning icon is set from
            // hasMinThreshold regardless of type, showing whenever no minimum threshold exists.
            when (module.discountConditionVm.benefitEvent.type) {
                -1 -> {
                    thisApply.conditionValueTv.setText(R.string.none)
                }
                0 -> {
                    thisApply.conditionValueTv.text = module.getMinAmountText()
                }
                1 -> {
                    thisApply.conditionValueTv.text = module.getMinCountText()
                }
            }
            binding.conditionWarnIv.isVisible = !module.discountConditionVm.hasMinThreshold
        }

        /**
         * Writes the product summary into binding and the missing-products warning into thisApply.
         * The callers shown pass the same binding for both.
         */
        fun bindProductLayout(
            module: DiscountConditionModule,
            binding: DiscountConditionCustomerBuyLayoutBinding,
            thisApply: DiscountConditionCustomerBuyLayoutBinding
        ) {
            // A positive count shows a formatted count; for example, 3 categories go through
            // discount_x_product_sortations. A count of zero shows the placeholder label. Other
            // product types leave the text unchanged.
            when (module.discountConditionVm.productType) {
                DiscountProductType.PRODUCT_SORTATION -> {
                    val sortaionCount = module.discountConditionVm.productSortations.size
                    binding.productValueTv.text = if (sortaionCount > 0) {
                        AppContextHolder.getAppContext()
                            .getString(R.string.discount_x_product_sortations, sortaionCount)
                    } else {
                        DimensionUtils.getStringResource(R.string.designated_product_category)
                    }
                }
                DiscountProductType.PRODUCT -> {
                    val productCount = module.discountConditionVm.productItems.size
                    binding.productValueTv.text = if (productCount > 0) {
                        AppContextHolder.getAppContext()
                            .getString(R.string.Order_Products, productCount)
                    } else {
                        DimensionUtils.getStringResource(R.string.designated_product)
                    }
                }
                DiscountProductType.PRODUCT_SKU -> {
                    val skuCount = module.discountConditionVm.productSkus.size
                    binding.productValueTv.text = if (skuCount > 0) {
                        AppContextHolder.getAppContext()
                            .getString(R.string.discount_x_product_skus, skuCount)
                    } else {
                        DimensionUtils.getStringResource(R.string.designated_product_sku)
                    }
                }
                else -> {}
            }
            thisApply.warnIv.isVisible = !module.discountConditionVm.hasProducts
        }

        /**
         * Mirrors bindConditionModule for the standalone condition row, with the text going to
         * binding and the warning icon to thisApply.
         */
        fun bindConditionLayout(
            module: DiscountConditionModule,
            binding: DiscountConditionLayoutBinding,
            thisApply: DiscountConditionLayoutBinding
        ) {
            when (module.discountConditionVm.benefitEvent.type) {
                -1 -> {
                    binding.valueTv.setText(R.string.none)
                }
                0 -> {
                    binding.valueTv.text = module.getMinAmountText()
                }
                1 -> {
                    binding.valueTv.text = module.getMinCountText()
                }
            }
            thisApply.warnIv.isVisible = !module.discountConditionVm.hasMinThreshold
        }
    }

    /**
     * Scoped to the host activity, so its state is shared with that activity and outlives this
     * fragment's views.
     */
    val discountConditionVm: DiscountConditionVM by activityViewModels()

    override fun initViews() {
        binding.run {
            // Each known type shows one content block and hides the rest. Unlisted types leave all
            // visibility as inflated.
            when (discountConditionVm.discountType) {
                DiscountType.PERCENTAGE -> {
                    discountContent.isVisible = true
                    discountCondition.isVisible = false
                    percentage.root.isVisible = true
                    condition.root.isVisible = true
                    amount.root.isVisible = false
                    product.root.isVisible = false
                    percentage.run {
                        // A stored percent is shown truncated to an integer, so 12.7 becomes 12. A
                        // null percent leaves the field as inflated.
                        discountConditionVm.offPercent?.let {
                            percentageEdit.setText("${it.toInt()}")
                        }
                        percentageEdit.setIntMode(1, 100, true)
                        // Every edit is pushed to the view model as a Double, and a null value
                        // passes through as null.
                        percentageEdit.onValueChanged = { newV ->
                            discountConditionVm.run {
                                updateOffPercent(newV?.toDouble())
                            }
                        }
                        warnTv.isVisible = false
                    }
                    initConditionLayout(condition)
                }
                DiscountType.FIXED_AMOUNT -> {
                    discountContent.isVisible = true
                    discountCondition.isVisible = false
                    amount.root.isVisible = true
                    condition.root.isVisible = true
                    percentage.root.isVisible = false
                    product.root.isVisible = false
                    amount.run {
                        // The symbol comes from the default currency formatter, and the stored
                        // fixed amount is loaded only after setPriceValue has been applied.
                        symbolTv.text = MoneyFormatter.getDefaultSymbol()
                        amountEdit.setPriceValue(9.9999999999E10)
                        val price = discountConditionVm.fixedAmount
                        amountEdit.setPrice(price)
                        amountEdit.onPriceChanged = { newV ->
                            discountConditionVm.run {
                                updateFixedAmount(newV)
                            }
                        }
                    }
                    initConditionLayout(condition)
                }
                DiscountType.BUY_X_FREE_Y -> {
                    discountContent.isVisible = true
                    discountCondition.isVisible = false
                    condition.root.isVisible = true
                    product.root.isVisible = true
                    amount.root.isVisible = false
                    percentage.root.isVisible = false
                    initConditionLayout(condition)
                    product.run {
                        // The icon is hidden first, then bindProductLayout sets it from
                        // hasProducts.
                        warnIv.isVisible = false
                        bindProductLayout(this@DiscountConditionModule, this, this)
                        ViewClickBinder.bind(product.root) {
                            // Selection suspends until the picker returns, so it runs in the
                            // fragment's lifecycle scope and is cancelled along with that scope.
                            lifecycleScope.launch {
                                selectBuyXFreeYProducts(this@run, this@run)
                            }
                        }
                    }
                }
                DiscountType.FREE_SHIPPING -> {
                    discountCondition.isVisible = true
                    discountContent.isVisible = false
                    // The free-shipping row uses the module's own conditionWarnIv, which
                    // bindConditionModule then sets from hasMinThreshold.
                    conditionWarnIv.isVisible = false
                    bindConditionModule(this@DiscountConditionModule, this, this)
                    ViewClickBinder.bind(discountCondition) {
                        lifecycleScope.launch {
                            selectConditionAndBindModule(this@run, this@run)
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Resets the warning, draws the condition text and wires a click that reopens the picker and
     * redraws this same binding.
     */
    fun initConditionLayout(binding: DiscountConditionLayoutBinding) {
        binding.warnIv.isVisible = false
        bindConditionLayout(this, binding, binding)
        ViewClickBinder.bind(binding.root) {
            lifecycleScope.launch {
                selectConditionAndBindLayout(binding, binding)
            }
        }
    }

    fun getMinAmountText(): String {
        // A null threshold counts as 0. A positive amount is formatted by MoneyFormatter into
        // need_buy_amount_fixed, while 0 or less shows the generic need_buy_amount label.
        val minAmount = discountConditionVm.benefitEvent.minThreshold ?: 0L
        return if (minAmount > 0)
            AppContextHolder.getAppContext()
                .resources
                .getString(
                    R.string.need_buy_amount_fixed,
                    MoneyFormatter.formatAmount(minAmount)
                )
        else
            DimensionUtils.getStringResource(R.string.need_buy_amount)
    }

    fun getMinCountText(): String {
        // Follows the same rule as the amount text, but the count is inserted as plain digits, so
        // 3 becomes "3".
        val minCount = discountConditionVm.benefitEvent.minThreshold ?: 0L
        return if (minCount > 0)
            AppContextHolder.getAppContext()
                .resources
                .getString(R.string.need_buy_count_fixed, "$minCount")
        else
            DimensionUtils.getStringResource(R.string.need_buy_count)
    }
}
