/*
 * Edits the "customer gets" half of a discount: the user picks the benefit products (items,
 * categories or SKUs) and the benefit condition, and the results are written into a view model
 * scoped to the activity. Each click launches a coroutine on the view lifecycle scope that opens
 * another screen and suspends until it returns. The returned values are copied into discountVm,
 * submitReq(false) is called, and refreshView then redraws the labels, warning icons, switch and
 * number field from that shared state. refreshView runs at the end of initViews and after every
 * change, so the view never holds state of its own.
 */
package com.eltator.discount.ui.edit

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.eltator.admin.R
import com.eltator.baseui.BaseMvvmFragment
import com.eltator.discount.databinding.DiscountCustomerGetModuleBinding
import com.eltator.discount.http.model.ActivityBenefitConditionDTO
import com.eltator.discount.ui.DiscountFreeConditionActivity
import com.eltator.discount.ui.DiscountSelectProductActivity
import com.eltator.discount.ui.edit.vm.DiscountCustomerGetVm
import com.eltator.discount.ui.model.DiscountProductType
import com.eltator.discount.ui.vm.DiscountCustomerGetVM
import kotlinx.coroutines.launch
import unnamed.DimensionUtils
import unnamed.AppContextHolder
import unnamed.CheckedListenerUtils
import unnamed.CommonHelper
import unnamed.MoneyFormatter
import unnamed.StartupHelper
import unnamed.ViewClickBinder

class DiscountCustomerGetModule : BaseMvvmFragment<DiscountCustomerGetModuleBinding, DiscountCustomerGetVm>() {
    /**
     * Activity-scoped, so the selections are shared with the host activity and sibling fragments.
     * It is a separate instance from the fragment's own DiscountCustomerGetVm type parameter.
     */
    internal val discountVm by activityViewModels<DiscountCustomerGetVM>()

    override fun initViews() {
        // One listener serves both rows and dispatches by view identity; any other view passed to
        // it is ignored.
        View.OnClickListener { v ->
            when (v) {
                binding.selectProduct -> pickProducts(binding)
                binding.selectCondition -> pickCondition(binding)
            }
        }.apply {
            ViewClickBinder.onClick(binding.selectProduct, this)
            ViewClickBinder.onClick(binding.selectCondition, this)
        }

        // When the switch is turned off while maxAccumulateNum is exactly 1 and the type is
        // PRODUCT or unset, items and categories flagged isOutonSale are dropped. refreshView then
        // sets the switch back from maxAccumulateNum, so the switch shows whatever
        // applyCountEditable leaves in that value.
        CheckedListenerUtils.addCheckedListener(binding.switchView) { _, isChecked ->
            if (!isChecked && discountVm.maxAccumulateNum == 1) {
                if (discountVm.productType == DiscountProductType.PRODUCT || discountVm.productType == null) {
                     discountVm.productItems.removeAll { it.isOutonSale }
                     discountVm.productSortations.removeAll { it.isOutonSale }
                }
            }
            discountVm.applyCountEditable((isChecked))
            refreshView(this, binding)
        }
        binding.numberEdit.apply {
            // The 8-digit limit matches the upper bound 99999999 set below.
            setMaxLength(8)
            setRange(1, 99999999)
            // Each edit is written straight into the view model, so no separate save step reads
            // the field.
            valueChangeCallBack = {
                discountVm.maxAccumulateNum = value
            }
        }
        refreshView(this, binding)
    }

    /**
     * selectProducts suspends until the picker closes and returns null on cancel, which ends the
     * coroutine without touching the view model.
     */
    private fun pickProducts(
        binding: DiscountCustomerGetModuleBinding
    ) = viewLifecycleOwner.lifecycleScope.launch {
        val title = getString(R.string.discount_customer_get)
        val type = discountVm.productType
        val items = discountVm.productItems
        val sortations = discountVm.productSortations
        val skus = discountVm.productSkus
        val defaultBuyX = discountVm.benefitCount
        // The list of items cannot be changed in the picker; only its selection and counts can be.
        val enableChangeItems = false

        // The buy-X count is editable only when the discount is both initiated and its form is
        // ready.
        val enableChangeBuyX = discountVm.initiated && discountVm.isFormReady()
        val legacy = discountVm.initiated
        // This is null if the form view model, its request or the request value is missing.
        val maxAccumulateNum = discountVm.editFormVm?.editReq?.value?.maxAccumulateNum


        val codeActivityName = null

        val result = DiscountSelectProductActivity.selectProducts(
            this@DiscountCustomerGetModule,
            title,
            enableChangeItems,
            type,
            items,
            sortations,
            skus,
            null,
            defaultBuyX,
            enableChangeBuyX,
            legacy,
            maxAccumulateNum,
            codeActivityName,
            null
        ) ?: return@launch
        // The lists are cleared and refilled rather than reassigned, so any holder of the same
        // list instances sees the new contents.
        discountVm.apply {
            benefitCount = result.benefitCount
            productType = result.productType
            productItems.clear()
            productSortations.clear()
            productSkus.clear()
            productItems.addAll(result.productItems)
            productSortations.addAll(result.productSortations)
            productSkus.addAll(result.productSkus)

            // benefitProducts is rebuilt only for a non-empty PRODUCT or PRODUCT_SORTATION
            // selection. For SKU, an unset type or an empty selection it stays cleared, or stays
            // null if it was null.
            benefitProducts?.clear()
            when (productType) {
                // For example, two selected items give two BenefitProductVo entries, each with the
                // item's spuSeq in the first and third positions and null elsewhere.
                DiscountProductType.PRODUCT -> if (productItems.isNotEmpty()) {
                    benefitProducts = ArrayList()
                    for (item in productItems) {
                        benefitProducts!!.add(
                            ActivityBenefitConditionDTO.BenefitProductVo(
                                item.spuSeq,
                                null,
                                item.spuSeq,
                                null,
                                null,
                                null,
                                null,
                                null
                            )
                        )
                    }
                }

                // Category entries carry the sortation id and default title twice, in positions
                // five to eight, and leave the product positions null.
                DiscountProductType.PRODUCT_SORTATION -> if (productSortations.isNotEmpty()) {
                    benefitProducts = ArrayList()
                    for (item in productSortations) {
                        benefitProducts!!.add(
                            ActivityBenefitConditionDTO.BenefitProductVo(
                                null,
                                null,
                                null,
                                null,
                                item.sortation?.sortationId,
                                item.sortation?.defaultTitle,
                                item.sortation?.sortationId,
                                item.sortation?.defaultTitle
                            )
                        )
                    }
                }

                else -> Unit
            }
            // The updated benefit state is pushed to the request only after both lists and
            // benefitProducts are consistent.
            submitReq(false)
        }

        refreshView(this@DiscountCustomerGetModule, binding)
    }

    private fun pickCondition(binding: DiscountCustomerGetModuleBinding) =
        viewLifecycleOwner.lifecycleScope.launch {
            val intent = Intent(requireActivity(), DiscountFreeConditionActivity::class.java)
            // These extra keys must match the ones DiscountFreeConditionActivity reads and writes
            // back.
            intent.putExtra("TYPE", discountVm.benefitType)
            intent.putExtra("PERCENTAGE", discountVm.offPercent)
            intent.putExtra("AMOUNT", discountVm.benefitAmount)

            // This flag is added only when it is true, so the condition screen sees it as absent
            // otherwise.
            val isAutoDiscount = discountVm.initiated && discountVm.isFormReady()
            if (isAutoDiscount) {
                intent.putExtra("is_edit_auto_discount", true)
            }

            // IS_EDIT depends only on form readiness, unlike the auto-discount flag, which also
            // needs initiated.
            val isEdit = discountVm.isFormReady()
            if (isEdit) {
                intent.putExtra("IS_EDIT", true)
            }

            val resultIntent = CommonHelper.startFragmentForResult(this@DiscountCustomerGetModule, intent)
            // Any other result code leaves the view model and the view unchanged.
            if (resultIntent.resultCode == Activity.RESULT_OK) {
                resultIntent.data?.let { data ->
                    val percentage = if (data.hasExtra("PERCENTAGE")) {
                        data.getIntExtra("PERCENTAGE", 0)
                    } else null
                    val amount = if (data.hasExtra("AMOUNT")) {
                        data.getLongExtra("AMOUNT", 0L)
                    } else null
                    discountVm.apply {
                        // A missing TYPE falls back to 0, the percentage-off type.
                        benefitType = data.getIntExtra("TYPE", 0)
                        offPercent = percentage
                        benefitAmount = amount
                        submitReq(false)
                    }
                }
                // The view is redrawn on RESULT_OK even when no data intent came back.
                refreshView(this@DiscountCustomerGetModule, binding)
            }
        }

    companion object {
        /**
         * This lives in the companion, so it reaches fragment state only through the module
         * argument.
         */
        private fun refreshView(
            module: DiscountCustomerGetModule,
            binding: DiscountCustomerGetModuleBinding
        ) {
            val hasProductSelection = module.discountVm.hasProductSelection
            when (module.discountVm.productType) {
                // For example, three selected items show Order_Products formatted with 3. An empty
                // list shows the placeholder, and an unset or other type shows all_products.
                DiscountProductType.PRODUCT -> binding.countryTypeTv.text = if (module.discountVm.productItems.size > 0) {
                    AppContextHolder.getAppContext().getString(
                        R.string.Order_Products,
                        module.discountVm.productItems.size
                    )
                } else DimensionUtils.getStringResource(R.string.designated_product)

                DiscountProductType.PRODUCT_SORTATION -> binding.countryTypeTv.text = if (module.discountVm.productSortations.size > 0) {
                    AppContextHolder.getAppContext().getString(
                        R.string.discount_x_product_sortations,
                        module.discountVm.productSortations.size
                    )
                } else DimensionUtils.getStringResource(R.string.designated_product_category)

                DiscountProductType.PRODUCT_SKU -> binding.countryTypeTv.text = if (module.discountVm.productSkus.size > 0) {
                    AppContextHolder.getAppContext().getString(
                        R.string.discount_x_product_skus,
                        module.discountVm.productSkus.size
                    )
                } else DimensionUtils.getStringResource(R.string.designated_product_sku)
                else -> binding.countryTypeTv.setText(R.string.all_products)
            }
            // The product warning icon is shown while there is no product selection.
            binding.productWarnIv.isVisible = !hasProductSelection

            // Benefit type 0 is a percentage off, 2 is a fixed amount off
            if (module.discountVm.benefitType == 0) {
                // A null percentage counts as 0 and shows the deduction label. A value of 15
                // becomes "15%" in the discount_free_x text.
                if ((module.discountVm.offPercent ?: 0) > 0) {
                    val numberString = "${module.discountVm.offPercent}%"
                    binding.conditionTypeTv.text = module.getString(
                        R.string.discount_free_x, numberString)
                } else {
                    binding.conditionTypeTv.setText(R.string.deduction_discount)
                }
            } else if (module.discountVm.benefitType == 2) {
                if ((module.discountVm.benefitAmount ?: 0L) > 0L) {
                    // The check above guarantees a positive, non-null amount before it is
                    // formatted as money.
                    val amountString = MoneyFormatter.formatAmount(module.discountVm.benefitAmount!!)
                    binding.conditionTypeTv.text = module.getString(
                        R.string.discount_free_x,
                        amountString
                    )
                } else {
                    binding.conditionTypeTv.setText(R.string.deduction_discount)
                }
            } else {
                // Types other than 0 and 2 show only the generic free label.
                binding.conditionTypeTv.setText(R.string.discount_free)
            }
            binding.conditionWarnIv.isVisible = !module.discountVm.hasBenefitValue

            // The switch is on whenever a limit of 0 or more is stored. When the value is null,
            // the switch is off and the number field shows 0.
            val countEditable = module.discountVm.maxAccumulateNum != null && module.discountVm.maxAccumulateNum!! >= 0
            binding.switchView.isChecked = countEditable
            binding.numberEdit.setNumber(module.discountVm.maxAccumulateNum ?: 0)
        }
    }
}
