/*
 * Edits the list of tiered conditions for an automatic discount and returns them to the calling
 * activity. onCreate reads the discount type, condition mode, starting DTOs and flags from the
 * fragment arguments. initViews turns the DTOs into per-type condition data objects in
 * conditionData and wires the buttons. refreshConditionViews keeps the children of llSubCondition
 * in step with the effective conditions, pushes each data object into its row view, then calls
 * validateItems to mark errors. submitResult converts the data back into DTOs, renumbers them and
 * finishes the activity with RESULT_OK.
 */
package com.eltator.discount.ui.edit.auto

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.eltator.admin.R
import com.eltator.baseui.BaseFragment
import com.eltator.discount.databinding.DiscountAutoConditionFragmentBinding
import com.eltator.discount.http.model.ActivityBenefitConditionDTO
import com.eltator.discount.ui.edit.auto.model.BenefitType
import com.eltator.discount.ui.edit.auto.model.FreeXCountConditionData
import com.eltator.discount.ui.edit.auto.model.PercentCountConditionData
import com.eltator.discount.ui.edit.auto.model.PercentFixAmountPriceConditionData
import com.eltator.discount.ui.edit.auto.model.PercentFixAmountPriceCountConditionData
import com.eltator.discount.ui.edit.auto.model.PercentPriceConditionData
import com.eltator.discount.ui.model.DiscountType
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale
import unnamed.AppContextHolder
import unnamed.CheckedListenerUtils
import unnamed.DiscountViewFactory
import unnamed.FreeCountConditionItem
import unnamed.ItemLongClickState
import unnamed.Logger2
import unnamed.MoneyFormatter
import unnamed.PercentConditionCountView
import unnamed.PercentConditionView
import unnamed.PriceByCountConditionView
import unnamed.ViewClickBinder

/**
 * Each branch in this class picks the data class and row view from the pair (conditionMode,
 * discountType), plus benefitType for BUY_M_DISCOUNT_N. A new discount type therefore needs
 * matching branches in refreshConditionViews, validateItems and submitResult.
 */
class AutoDiscountConditionFragment : BaseFragment<DiscountAutoConditionFragmentBinding>() {
    /**
     * Selects which data class and row view every branch uses. It is set from the arguments and
     * changed by the amount and count buttons. A value other than 0 or 1 matches no branch in
     * submitResult, so no DTOs are produced.
     */
    private var conditionMode = 0 // 0 购买金额 1 购买商品
    /**
     * Holds the starting DTOs from the arguments. It is read only in initViews, to seed
     * conditionData and to derive benefitType for BUY_M_DISCOUNT_N from the first element.
     */
    private var conditionList: ArrayList<ActivityBenefitConditionDTO>? = null
    /**
     * Stays null unless the discount type is BUY_M_DISCOUNT_N. While it is null, updateTitles
     * falls back on conditionMode and validateItems checks every row.
     */
    private var benefitType: BenefitType? = null
    /**
     * Stays PERCENTAGE when the argument is missing or is not a DiscountType.
     */
    private var discountType: DiscountType = DiscountType.PERCENTAGE
    /**
     * When false, the mask is shown, row inputs are disabled and submitResult finishes without
     * setting a result. It is read from the "auto_discount_create" argument.
     */
    private var editable = true
    /**
     * Holds the condition list of the mode not being shown. swapConditions exchanges it with
     * conditionData, so each mode keeps its own rows across switches.
     */
    private val previousConditions = ArrayList<Any>()
    /**
     * The ordered working list: element i is shown by child view i of llSubCondition and carries
     * that view's index. Elements are typed Any and cast per mode and type, and addEmptyCondition
     * caps the list at ten.
     */
    private val conditionData = ArrayList<Any>()
    /**
     * Public and nullable; only FIXED_AMOUNT shows its switch. When true, only the first condition
     * is effective and the add button is hidden. It goes into the result only for FIXED_AMOUNT.
     */
    var neverOver: Boolean? = false
    /**
     * When true, the next validateItems call is skipped and the flag cleared. This keeps the
     * initial render from showing error marks on the loaded rows.
     */
    private var firstEdit: Boolean? = false

    /**
     * The order matters. benefitType must exist before createConditionData receives it, and
     * conditionData must be filled before refreshConditionViews builds rows from it. updateTitles
     * runs after the type-specific labels so its benefit-based titles win.
     */
    override fun initViews() {
        // The mask is only ever shown here, never hidden, so an editable screen relies on the
        // layout's default visibility.
        if (!editable) {
            binding.viewMask.isVisible = true
        }
        // For example, a first DTO whose benefit.benefitAmount is non-null gives AMOUNT. An empty
        // list, or a null amount, gives PERCENT, so a new BUY_M_DISCOUNT_N discount starts in the
        // percent form.
        if (discountType == DiscountType.BUY_M_DISCOUNT_N) {
            benefitType = if (conditionList?.getOrNull(0)?.benefit?.benefitAmount != null) {
                BenefitType.AMOUNT
            } else {
                BenefitType.PERCENT
            }
        }

        // A DTO for which the factory returns null is dropped. conditionData can therefore end
        // shorter than conditionList, or even empty, since no blank placeholder is added on this
        // path.
        if (!conditionList.isNullOrEmpty()) {
            // Cleared first so a repeated initViews on the same fragment instance does not append
            // a second copy of the conditions.
            conditionData.clear()
            conditionList?.forEach {
                DiscountViewFactory.createConditionData(discountType, conditionMode, benefitType, it)
                    ?.also { it1->
                        conditionData.add(it1)
                    }
            }
        } else {
            // A new discount starts with one blank row, so the user always sees at least one set
            // of inputs.
            addEmptyCondition()
        }

        // Rows are built before the labels below are set, so the row views exist even for types
        // the when does not list.
        refreshConditionViews()

        // Only the four listed types change labels here; every other type keeps the layout
        // defaults until updateTitles runs.
        when (discountType) {
            DiscountType.BUY_M_DISCOUNT_N_AMOUNT -> {
                // BUY_M_DISCOUNT_N_AMOUNT and FREE_SHIPPING_MIN hide conditionPrice and use their
                // own free-title strings.
                binding.conditionPrice.isVisible = false
                binding.tvFreeTitle.setText(R.string.auto_discount_fixed_price)
            }
            DiscountType.FREE_SHIPPING_MIN -> {
                binding.conditionPrice.isVisible = false
                binding.tvFreeTitle.setText(R.string.auto_discount_free_free_count_title)
            }
            DiscountType.BUY_M_DISCOUNT_N -> {
                // BUY_M_DISCOUNT_N relabels the two item columns, while tvFreeTitle is set later
                // by updateTitles from benefitType.
                binding.tvItem1.setText(R.string.deduction_discount)
                binding.tvItem2.setText(R.string.deduction_amount)
            }
            DiscountType.FIXED_AMOUNT -> {
                // clNeverOver is made visible only for FIXED_AMOUNT, which is also the only type
                // whose result carries the never-over flag.
                binding.clNeverOver.isVisible = true
                binding.tvFreeTitle.setText(R.string.deduction_amount)
                // A loaded never-over discount starts with the switch on. The switch is set before
                // the listener is attached, so this does not fire the listener.
                if (neverOver == true) {
                    // 如果已经是永无上限的则隐藏
                    binding.addConditionLevel.isVisible = false
                    binding.notOver.isChecked = true
                }
                // Checking the switch keeps the extra rows in conditionData but shows only the
                // first. For example, with 3 conditions, checking leaves 1 row and unchecking
                // brings back all 3. refreshConditionViews recomputes the add button's visibility,
                // so the hide on the next line is overridden when unchecked.
                CheckedListenerUtils.addCheckedListener(binding.notOver) { _, checked ->
                    binding.addConditionLevel.isVisible = false
                    neverOver = checked
                    refreshConditionViews()
                }
            }
            else -> {}
        }
        // Runs after conditionMode and benefitType are final, so the icons and title match the
        // loaded state.
        updateTitles()
        // Adding may do nothing, when ten rows exist or never-over is on with a row present. The
        // refresh still runs and re-validates.
        ViewClickBinder.bind(binding.addConditionLevel) { // 添加条件
            addEmptyCondition()
            refreshConditionViews()
        }
        // The mode is set before swapping because swapConditions reads conditionMode in
        // updateTitles and in addEmptyCondition.
        ViewClickBinder.bind(binding.amount) {
            conditionMode = 0
            swapConditions()
        }
        // Same path as the amount button, but it switches to the count-based data classes and
        // views.
        ViewClickBinder.bind(binding.count) {
            conditionMode = 1
            swapConditions()
        }
        // The title bar's left icon submits the edits rather than just closing, so leaving through
        // it returns the current conditions.
        binding.titleBar.setOnLeftIconClickCallback {
            submitResult()
        }
    }

    /**
     * The factory builds a blank data object for the current type, mode and benefit type; a null
     * result adds nothing. With never-over on, a row is added only to an empty list. Otherwise the
     * list stops at ten, so an eleventh add is ignored.
     */
    private fun addEmptyCondition() {
        // 检查是否添加了永无上限
        DiscountViewFactory.createConditionData(discountType, conditionMode, benefitType, null)
            ?.also {
                // Because also is inline, this return leaves addEmptyCondition itself and skips
                // the size check below.
                if (neverOver == true && conditionData.size != 0) {
                    return
                }
                if (conditionData.size < 10) {
                    // 条件最多不能超过十个
                    conditionData.add(it)
                }
            }
    }

    /**
     * Public so the host can trigger it as well as the title icon. It reads only the effective
     * conditions, so with never-over on, only the first row is returned.
     */
    fun submitResult() {
        // build data
        if (!editable) {
            // The activity finishes without setResult, so the caller gets the default result code
            // and no extras.
            activity?.finish()
            return
        }
        // This list collects converted DTOs in the order of the effective conditions.
        val tempList = ArrayList<ActivityBenefitConditionDTO>()
        // Each mode and type pair maps to one data class. Elements of any other class are skipped
        // by the safe cast, and pairs not listed here, such as amount mode with FREE_SHIPPING_MIN,
        // return an empty list.
        when (conditionMode) {
            0 -> { // 0 购买金额
                when (discountType) {
                    DiscountType.PERCENTAGE -> {
                        // Each conversion is passed tempList.size, the count already converted,
                        // rather than the loop index. A skipped element therefore leaves no gap in
                        // the numbers handed on.
                        getEffectiveConditions().forEachIndexed { index: Int, action: Any ->
                            (action as? PercentPriceConditionData)
                                ?.toActivityBenefitConditionDTO(tempList.size)
                                ?.also { item ->
                                    tempList.add(item)
                                }
                        }
                    }
                    // BUY_M_DISCOUNT_N_AMOUNT in amount mode uses the fixed-amount price data and
                    // also passes the discount type to the conversion.
                    DiscountType.BUY_M_DISCOUNT_N_AMOUNT -> {
                        getEffectiveConditions().forEachIndexed { index: Int, action: Any ->
                            (action as? PercentFixAmountPriceConditionData)
                                ?.toActivityBenefitConditionDTO(tempList.size, discountType)
                                ?.also { item ->
                                    tempList.add(item)
                                }
                        }
                    }
                    // FIXED_AMOUNT takes the same conversion path as the branch above.
                    DiscountType.FIXED_AMOUNT -> {
                        getEffectiveConditions().forEachIndexed { index: Int, action: Any ->
                            (action as? PercentFixAmountPriceConditionData)
                                ?.toActivityBenefitConditionDTO(tempList.size, discountType)
                                ?.also { item ->
                                    tempList.add(item)
                                }
                        }
                    }
                    else -> {}
                }
            }
            // In count mode, the data classes are the count-based ones created by
            // DiscountViewFactory for mode 1.
            1 -> { // 1 购买商品
                when (discountType) {
                    DiscountType.PERCENTAGE -> {
                        getEffectiveConditions().forEachIndexed { index: Int, action: Any ->
                            (action as? PercentCountConditionData)
                                ?.toActivityBenefitConditionDTO(tempList.size)
                                ?.also { item ->
                                    tempList.add(item)
                                }
                        }
                    }
                    // BUY_M_DISCOUNT_N has two shapes chosen by benefitType. A null benefitType
                    // matches neither branch and returns nothing.
                    DiscountType.BUY_M_DISCOUNT_N -> {
                        if (benefitType == BenefitType.PERCENT) {
                            getEffectiveConditions().forEachIndexed { index: Int, action: Any ->
                                (action as? PercentCountConditionData)
                                    ?.toActivityBenefitConditionDTO(tempList.size)
                                    ?.also { item ->
                                        tempList.add(item)
                                    }
                            }
                        } else if (benefitType == BenefitType.AMOUNT) {
                            getEffectiveConditions().forEachIndexed { index: Int, action: Any ->
                                (action as? PercentFixAmountPriceCountConditionData)
                                    ?.toActivityBenefitConditionDTO(tempList.size, discountType)
                                    ?.also { item ->
                                        tempList.add(item)
                                    }
                            }
                        }
                    }
                    // FREE_SHIPPING_MIN converts only FreeXCountConditionData rows.
                    DiscountType.FREE_SHIPPING_MIN -> {
                        getEffectiveConditions().forEachIndexed { index: Int, action: Any ->
                            (action as? FreeXCountConditionData)
                                ?.toActivityBenefitConditionDTO(tempList.size)
                                ?.also { item ->
                                    tempList.add(item)
                                }
                        }
                    }
                    // In count mode, these two types share the price-by-count data class; the
                    // discount type passed along tells the conversions apart.
                    DiscountType.BUY_M_DISCOUNT_N_AMOUNT, DiscountType.FIXED_AMOUNT -> {
                        getEffectiveConditions().forEachIndexed { index: Int, action: Any ->
                            (action as? PercentFixAmountPriceCountConditionData)
                                ?.toActivityBenefitConditionDTO(tempList.size, discountType)
                                ?.also { item ->
                                    tempList.add(item)
                                }
                        }
                    }
                    else -> {}
                }
            }
        }
        // sortBy is stable, so DTOs with equal sequence numbers keep their row order.
        if (tempList.size > 1) {
            tempList.sortBy {
                it.sequenceNumber
            }
        }
        // Numbering is then rewritten as 1..n. For example, sequence numbers [3, 1, 2] are sorted
        // and become 1, 2, 3.
        tempList.forEachIndexed { index, c ->
            c.sequenceNumber = index + 1
        }

        // The list goes in as an ArrayList, which resolves to the Serializable putExtra overload.
        // Every DTO must therefore be serializable when the result is delivered.
        requireActivity().apply {
            val list = tempList
            val intent = Intent().apply {
                putExtra("auto_discount_condition_info", list)
                // The mode is returned so the caller can reopen the screen on the same tab, using
                // the key onCreate reads.
                putExtra("discount_condition", conditionMode)
                // Only FIXED_AMOUNT carries the never-over flag, matching the only type that shows
                // its switch.
                if (discountType == DiscountType.FIXED_AMOUNT) {
                    putExtra("auto_discount_condition_never_over", neverOver)
                }
            }
            // The result is set before finish so the caller receives RESULT_OK with these extras.
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    /**
     * On the first switch, the current rows are parked and the new mode starts with one blank row.
     * On later switches, the two lists trade places. For example, amount mode with 2 rows switches
     * to count (1 blank row), then switching back restores the 2 amount rows and parks the count
     * rows.
     */
    private fun swapConditions() {
        // Titles are updated first because they read the conditionMode the caller just set.
        updateTitles()
        if (previousConditions.isNotEmpty()) {
            // A temporary list is needed because previousConditions is overwritten with the
            // current rows before the parked rows are moved back.
            val temp = ArrayList<Any>()
            temp.addAll(previousConditions)
            previousConditions.clear()
            previousConditions.addAll(conditionData)
            conditionData.clear()
            conditionData.addAll(temp)
        } else {
            previousConditions.addAll(conditionData)
            conditionData.clear()
        }
        // Every row view is removed because refreshConditionViews reuses existing children. The
        // old children are of the other mode's view class, would fail its safe casts and would
        // never get new data.
        binding.llSubCondition.removeAllViews()
        // The list can be empty on the first switch or when an empty list was parked. A blank row
        // keeps at least one row on screen.
        if (conditionData.size == 0) {
            addEmptyCondition()
        }
        refreshConditionViews()
    }

    /**
     * With never-over on and more than one condition, this returns a new list holding only the
     * first element. Otherwise it returns conditionData itself, so changes to the result change
     * the working list. For example, 3 conditions with never-over give a list of 1.
     */
    private fun getEffectiveConditions(): ArrayList<Any> {
        val orignal = conditionData
        return if (neverOver == true && orignal.size > 1) {
            ArrayList<Any>().also {
                it.add(orignal[0])
            }
        } else {
            orignal
        }
    }

    /**
     * A non-null benefitType decides the labels regardless of conditionMode, and only a null
     * benefitType falls back on the mode.
     */
    private fun updateTitles() {
        binding.apply {
            when (benefitType) {
                BenefitType.AMOUNT -> {
                    tvFreeTitle.setText(R.string.deduction_amount)
                    amountIv.isInvisible = true
                    countIv.isVisible = true
                    tvConditionTitle.setText(R.string.auto_discount_free_condition_count_title)
                    // In the AMOUNT form, adding rows is disabled, and tvCannotEdit is shown only
                    // on an editable screen.
                    addConditionLevel.isEnabled = false
                    if (editable) {
                        tvCannotEdit.isVisible = true
                    }
                }
                BenefitType.PERCENT -> {
                    tvFreeTitle.setText(R.string.deduction_discount)
                    amountIv.isVisible = true
                    countIv.isInvisible = true
                    tvConditionTitle.setText(R.string.auto_discount_free_condition_count_title)
                    addConditionLevel.isEnabled = true
                    // Switching back to PERCENT re-enables adding and hides the notice that AMOUNT
                    // showed.
                    tvCannotEdit.isVisible = false
                }
                else -> {
                    // Mode 0 and any other value differ only in which icon shows and which
                    // condition title is used.
                    when (conditionMode) {
                        0 -> {
                            amountIv.isVisible = true
                            countIv.isInvisible = true
                            tvConditionTitle.setText(R.string.auto_discount_condition_price)
                        }
                        else -> {
                            amountIv.isInvisible = true
                            countIv.isVisible = true
                            tvConditionTitle.setText(R.string.auto_discount_free_condition_count_title)
                        }
                    }
                }
            }
        }
    }

    /**
     * For each row view, compares its data with every effective item at another index. A match
     * marks a duplicate error on the first field, ahead of that field's empty check. The second
     * field is checked separately. The delete icon is enabled only while more than one effective
     * row exists.
     */
    private fun validateItems() {
        // 第一次编辑不进行校验
        if (firstEdit == true) {
            firstEdit = false
            return
        }
        // The effective list is fetched again for each child, so the comparison always uses the
        // current conditionData.
        for (i in 0 until binding.llSubCondition.childCount) {
            val child = binding.llSubCondition.getChildAt(i) ?: throw IndexOutOfBoundsException()
            // check item
            when {
                // Rows in the AMOUNT form are neither validated nor have their delete icon
                // changed.
                benefitType == BenefitType.AMOUNT -> {
                    continue
                }
                else -> {
                    val type = discountType
                    val mode = conditionMode
                    val items = getEffectiveConditions()
                    when (mode) {
                        0 -> {
                            when (type) {
                                DiscountType.PERCENTAGE -> {
                                    (child as? PercentConditionView)?.let {
                                        var hasChange = false
                                        // The row's own item is skipped by comparing each index
                                        // with view.index, which refreshConditionViews set. For
                                        // example, rows 0 and 1 with the same price and percent
                                        // are both marked as duplicates.
                                        items.forEachIndexed { index, action ->
                                            (action as PercentPriceConditionData).also { ac ->
                                                if (index != it.index) {
                                                    if (ac.isSameDataAndNotEmpty(it.data)) {
                                                        hasChange = true
                                                    }
                                                }
                                            }
                                        }
                                        // With one effective row, its delete icon is disabled.
                                        it.binding.ivDelete.isEnabled = (items.size != 1)
                                        if (hasChange) {
                                            it.binding.underline1.setBackgroundResource(R.color.common_color_red_text)
                                            it.binding.tvError.isVisible = true
                                            it.binding.tvError.text =
                                                AppContextHolder.getAppContext().resources.getText(R.string.auto_discount_condition_error_same)
                                        } else if (it.data.price == 0L) {
                                            it.binding.underline1.setBackgroundResource(R.color.common_color_red_text)
                                            it.binding.tvError.isVisible = true
                                            it.binding.tvError.text =
                                                AppContextHolder.getAppContext().resources.getText(R.string.amount_empty)
                                        } else {
                                            it.binding.underline1.setBackgroundResource(R.color.common_dividers_grey_06)
                                            it.binding.tvError.isVisible = false
                                        }
                                        // A percent of 0 likewise counts as a missing discount.
                                        if (it.data.percent == 0) {
                                            it.binding.underline2.setBackgroundResource(R.color.common_color_red_text)
                                            it.binding.tvError2.isVisible = true
                                            it.binding.tvError2.text =
                                                AppContextHolder.getAppContext().resources.getText(R.string.discount_empty)
                                        } else {
                                            it.binding.underline2.setBackgroundResource(R.color.common_dividers_grey_06)
                                            it.binding.tvError2.isVisible = false
                                        }
                                    }
                                }
                                // Shared by BUY_M_DISCOUNT_N_AMOUNT and FIXED_AMOUNT in amount
                                // mode, which both use the fixed-amount price data.
                                DiscountType.BUY_M_DISCOUNT_N_AMOUNT, DiscountType.FIXED_AMOUNT -> {
                                    (child as? ItemLongClickState)?.let {
                                        var hasChange = false
                                        items.forEachIndexed { index, action ->
                                            (action as PercentFixAmountPriceConditionData).also { ac ->
                                                if (index != it.index) {
                                                    if (ac.isSameDataAndNotEmpty(it.data)) {
                                                        hasChange = true
                                                    }
                                                }
                                            }
                                        }
                                        it.binding.ivDelete.isEnabled = (items.size != 1)
                                        if (hasChange) {
                                            it.binding.underline1.setBackgroundResource(R.color.common_color_red_text)
                                            it.binding.tvError.isVisible = true
                                            it.binding.tvError.text =
                                                AppContextHolder.getAppContext().resources.getText(R.string.auto_discount_condition_error_same)
                                        } else if (it.data.priceCondition == 0L) {
                                            it.binding.underline1.setBackgroundResource(R.color.common_color_red_text)
                                            it.binding.tvError.isVisible = true
                                            it.binding.tvError.text =
                                                AppContextHolder.getAppContext().resources.getText(R.string.amount_empty)
                                        } else {
                                            it.binding.underline1.setBackgroundResource(R.color.common_dividers_grey_06)
                                            it.binding.tvError.isVisible = false
                                        }
                                        // The second field must be set and must be strictly below
                                        // priceCondition. An equal value is also rejected, and the
                                        // message shows priceCondition divided by
                                        // MoneyFormatter.HUNDRED.
                                        if (it.data.priceFree == 0L) {
                                            it.binding.underline2.setBackgroundResource(R.color.common_color_red_text)
                                            it.binding.tvError2.isVisible = true
                                            it.binding.tvError2.text =
                                                AppContextHolder.getAppContext().resources.getText(R.string.amount_empty)
                                        } else if (it.data.priceFree >= it.data.priceCondition) {
                                            it.binding.underline2.setBackgroundResource(R.color.common_color_red_text)
                                            it.binding.tvError2.isVisible = true
                                            it.binding.tvError2.text =
                                                AppContextHolder.getAppContext().resources.getString(
                                                    R.string.auto_discount_input_limit_error,
                                                    MoneyFormatter.zeroDecimalCurrencies.let { fs ->
                                                        try {
                                                            // With Locale.ENGLISH, no fraction digits and
                                                            // HALF_UP, a divided value of 50.5 shows as "51" and
                                                            // 12345 shows as "12,345".
                                                            val formatter = NumberFormat.getInstance(Locale.ENGLISH)
                                                            formatter.maximumFractionDigits = 0 // 限制只展示整数
                                                            formatter.roundingMode = RoundingMode.HALF_UP
                                                            formatter.format(
                                                                BigDecimal(it.data.priceCondition.toString())
                                                                    .divide(MoneyFormatter.HUNDRED)
                                                            )
                                                        } catch (e: Exception) {
                                                            // If formatting throws, the plain BigDecimal string
                                                            // of the divided value is shown instead, without
                                                            // grouping or rounding.
                                                            Logger2.logger.d("format number error %s", e.message)
                                                            BigDecimal(it.data.priceCondition.toString())
                                                                .divide(MoneyFormatter.HUNDRED).toString()
                                                        }
                                                    }
                                                )
                                        } else {
                                            it.binding.underline2.setBackgroundResource(R.color.common_dividers_grey_06)
                                            it.binding.tvError2.isVisible = false
                                        }
                                    }
                                }
                                else -> null
                            }
                        }
                        1 -> {
                            when (type) {
                                DiscountType.PERCENTAGE, DiscountType.BUY_M_DISCOUNT_N -> {
                                    // BUY_M_DISCOUNT_N rows in the AMOUNT form were already
                                    // skipped above, so this null covers only the other benefit
                                    // values.
                                    if (type == DiscountType.BUY_M_DISCOUNT_N && benefitType != BenefitType.PERCENT) {
                                        null
                                    } else {
                                        (child as? PercentConditionCountView)?.let {
                                            var hasChange = false
                                            items.forEachIndexed { index, action ->
                                                (action as PercentCountConditionData).also { ac ->
                                                    if (index != it.index) {
                                                        if (ac.isSameDataAndNotEmpty(it.data)) {
                                                            hasChange = true
                                                        }
                                                    }
                                                }
                                            }
                                            it.binding.ivDelete.isEnabled = (items.size != 1)
                                            if (hasChange) {
                                                it.binding.underline1.setBackgroundResource(R.color.common_color_red_text)
                                                it.binding.tvError.isVisible = true
                                                it.binding.tvError.text =
                                                    AppContextHolder.getAppContext().resources.getText(R.string.auto_discount_condition_error_same)
                                            } else if (it.data.count == 0) {
                                                it.binding.underline1.setBackgroundResource(R.color.common_color_red_text)
                                                it.binding.tvError.isVisible = true
                                                it.binding.tvError.text =
                                                    AppContextHolder.getAppContext().resources.getText(R.string.count_empty)
                                            } else {
                                                it.binding.underline1.setBackgroundResource(R.color.common_dividers_grey_06)
                                                it.binding.tvError.isVisible = false
                                            }
                                            // In count data, percent is nullable and null means
                                            // empty; the amount-mode data instead treats 0 as
                                            // empty.
                                            if (it.data.percent == null) {
                                                it.binding.underline2.setBackgroundResource(R.color.common_color_red_text)
                                                it.binding.tvError2.isVisible = true
                                                it.binding.tvError2.text =
                                                    AppContextHolder.getAppContext().resources.getText(R.string.discount_empty)
                                            } else {
                                                it.binding.underline2.setBackgroundResource(R.color.common_dividers_grey_06)
                                                it.binding.tvError2.isVisible = false
                                            }
                                        }
                                    }
                                }
                                // Price-by-count rows check that the count is set and that the
                                // price is set.
                                DiscountType.BUY_M_DISCOUNT_N_AMOUNT, DiscountType.FIXED_AMOUNT, DiscountType.BUY_M_DISCOUNT_N -> {
                                    if (type == DiscountType.BUY_M_DISCOUNT_N && benefitType == BenefitType.PERCENT) {
                                        null
                                    } else {
                                        (child as? PriceByCountConditionView)?.let {
                                            var hasChange = false
                                            items.forEachIndexed { index, action ->
                                                (action as PercentFixAmountPriceCountConditionData).also { ac ->
                                                    if (index != it.index) {
                                                        if (ac.isSameDataAndNotEmpty(it.data)) {
                                                            hasChange = true
                                                        }
                                                    }
                                                }
                                            }
                                            it.binding.ivDelete.isEnabled = (items.size != 1)
                                            if (hasChange) {
                                                it.binding.underline1.setBackgroundResource(R.color.common_color_red_text)
                                                it.binding.tvError.isVisible = true
                                                it.binding.tvError.text =
                                                    AppContextHolder.getAppContext().resources.getText(R.string.auto_discount_condition_error_same)
                                            } else if (it.data.count == 0) {
                                                it.binding.underline1.setBackgroundResource(R.color.common_color_red_text)
                                                it.binding.tvError.isVisible = true
                                                it.binding.tvError.text =
                                                    AppContextHolder.getAppContext().resources.getText(R.string.count_empty)
                                            } else {
                                                it.binding.underline1.setBackgroundResource(R.color.common_dividers_grey_06)
                                                it.binding.tvError.isVisible = false
                                            }
                                            if (it.data.price == 0L) {
                                                it.binding.underline2.setBackgroundResource(R.color.common_color_red_text)
                                                it.binding.tvError2.isVisible = true
                                                // The empty-price message depends on the row view's
                                                // own discountType: BUY_M_DISCOUNT_N_AMOUNT asks for
                                                // the fixed price, and other types get the generic
                                                // amount message.
                                                it.binding.tvError2.text = if (it.discountType == DiscountType.BUY_M_DISCOUNT_N_AMOUNT) {
                                                    AppContextHolder.getAppContext().resources.getText(R.string.auto_discount_fixed_price_empty)
                                                } else {
                                                    AppContextHolder.getAppContext().resources.getText(R.string.amount_empty)
                                                }
                                            } else {
                                                it.binding.underline2.setBackgroundResource(R.color.common_dividers_grey_06)
                                                it.binding.tvError2.isVisible = false
                                            }
                                        }
                                    }
                                }
                                // FREE_SHIPPING_MIN checks the condition count and the free count,
                                // and the free count may not exceed the condition count.
                                DiscountType.FREE_SHIPPING_MIN -> {
                                    (child as? FreeCountConditionItem)?.let { view ->
                                        view.binding.apply {
                                            var hasChange = false
                                            items.forEachIndexed { index, action ->
                                                (action as FreeXCountConditionData).also { ac ->
                                                    if (index != view.index) {
                                                        if (ac.isSameDataAndNotEmpty(view.data)) {
                                                            hasChange = true
                                                        }
                                                    }
                                                }
                                            }
                                            ivDelete.isEnabled = (items.size != 1)
                                            if (hasChange) {
                                                underline1.setBackgroundResource(R.color.common_color_red_text)
                                                tvError.isVisible = true
                                                tvError.text =
                                                    AppContextHolder.getAppContext().resources.getText(R.string.auto_discount_condition_error_same)
                                            } else if (view.data.conditionCount == 0) {
                                                underline1.setBackgroundResource(R.color.common_color_red_text)
                                                tvError.isVisible = true
                                                tvError.text =
                                                    AppContextHolder.getAppContext().resources.getText(R.string.count_empty)
                                            } else {
                                                underline1.setBackgroundResource(R.color.common_dividers_grey_06)
                                                tvError.isVisible = false
                                            }
                                            // An equal count is accepted here, unlike the
                                            // priceFree check above. For example, conditionCount 3
                                            // with freeCount 3 passes and freeCount 4 fails.
                                            if (view.data.freeCount == 0) {
                                                underline2.setBackgroundResource(R.color.common_color_red_text)
                                                tvError2.isVisible = true
                                                tvError2.text =
                                                    AppContextHolder.getAppContext().resources.getText(R.string.count_empty)
                                            } else if (view.data.freeCount > view.data.conditionCount) {
                                                underline2.setBackgroundResource(R.color.common_color_red_text)
                                                tvError2.isVisible = true
                                                tvError2.text =
                                                    AppContextHolder.getAppContext().resources.getString(R.string.auto_discount_free_count_error)
                                            } else {
                                                underline2.setBackgroundResource(R.color.common_dividers_grey_06)
                                                tvError2.isVisible = false
                                            }
                                        }
                                    }
                                }
                                else -> null
                            }
                        }
                        else -> null
                    }
                }
            }
        }
    }

    /**
     * Runs in three steps. First it trims or grows the row views to the effective count. Then it
     * assigns each row its index and data, and finally it validates and updates the add button.
     * Delete callbacks and the never-over switch call it again after changing conditionData.
     */
    fun refreshConditionViews() {
        var currentViewCount = binding.llSubCondition.childCount
        val needCount = getEffectiveConditions().size
        // Extra views are removed from the end. For example, 5 views with 3 needed calls
        // removeViews(3, 2).
        if (currentViewCount > needCount) {
            binding.llSubCondition.removeViews(needCount, currentViewCount - needCount)
        } else if (currentViewCount < needCount) {
            // Missing rows are appended one at a time, each built for the current mode, type and
            // benefit type.
            while (currentViewCount < needCount) {
                // 添加View进行展示
                val item = binding.llSubCondition
                val context = requireContext()
                val type = discountType
                val mode = conditionMode
                val tp = benefitType
                // The row passes an Int to its change callback, which is ignored, and every change
                // re-validates all rows.
                val validate: (Int) -> Unit = {
                    validateItems()
                }
                val layout: View? = when (mode) {
                    0 -> {
                        when (type) {
                            DiscountType.PERCENTAGE -> PercentConditionView(context).apply {
                                onDataChane = validate
                                // The callback receives the row's index. The bounds check ignores
                                // stale indexes. The data and the view at that index are removed
                                // together, and the refresh gives the remaining rows new indexes.
                                // For example, deleting row 1 of 3 leaves indexes 0 and 1.
                                onDeleteClick = {
                                    if (conditionData.size > it) {
                                        conditionData.removeAt(it)
                                        if (this@AutoDiscountConditionFragment.binding.llSubCondition.childCount > it) {
                                            this@AutoDiscountConditionFragment.binding.llSubCondition.removeViewAt(it)
                                        }
                                        refreshConditionViews()
                                    }
                                }
                                // On a read-only screen, both inputs of the row are disabled.
                                if (!editable) {
                                    binding.priceView.isEnabled = false
                                    binding.percentView.isEnabled = false
                                }
                            }
                            DiscountType.BUY_M_DISCOUNT_N_AMOUNT, DiscountType.FIXED_AMOUNT -> ItemLongClickState(context).apply {
                                onDataChane = validate
                                onDeleteClick = {
                                    if (conditionData.size > it) {
                                        conditionData.removeAt(it)
                                        if (this@AutoDiscountConditionFragment.binding.llSubCondition.childCount > it) {
                                            this@AutoDiscountConditionFragment.binding.llSubCondition.removeViewAt(it)
                                        }
                                        refreshConditionViews()
                                    }
                                }
                                if (!editable) {
                                    binding.priceView.isEnabled = false
                                    binding.priceViewCondition.isEnabled = false
                                }
                            }
                            else -> null
                        }
                    }
                    1 -> {
                        when (type) {
                            DiscountType.PERCENTAGE, DiscountType.BUY_M_DISCOUNT_N ->
                                if (type == DiscountType.PERCENTAGE || tp == BenefitType.PERCENT) {
                                    PercentConditionCountView(context).apply {
                                        onDataChane = validate
                                        onDeleteClick = {
                                            if (conditionData.size > it) {
                                                conditionData.removeAt(it)
                                                if (this@AutoDiscountConditionFragment.binding.llSubCondition.childCount > it) {
                                                    this@AutoDiscountConditionFragment.binding.llSubCondition.removeViewAt(it)
                                                }
                                                refreshConditionViews()
                                            }
                                        }
                                        setDiscountType1(type)
                                        if (!editable) {
                                            binding.countView.isEnabled = false
                                            binding.percentView.isEnabled = false
                                        }
                                    }
                                } else if (tp == BenefitType.AMOUNT) {
                                    // The AMOUNT form gets its row from DiscountViewFactory with
                                    // the same validate and delete callbacks as the other rows.
                                    DiscountViewFactory.createDiscountView(context, validate, {
                                        if (conditionData.size > it) {
                                            conditionData.removeAt(it)
                                            if (binding.llSubCondition.childCount > it) {
                                                binding.llSubCondition.removeViewAt(it)
                                            }
                                            refreshConditionViews()
                                        }
                                    }, editable, 99999999999.00, type).apply {
                                        // Both countView and priceView are disabled for
                                        // BUY_M_DISCOUNT_N in the AMOUNT form whatever editable
                                        // is. This matches the disabled add button and the notice
                                        // set by updateTitles.
                                        if (type == DiscountType.BUY_M_DISCOUNT_N && tp == BenefitType.AMOUNT) {
                                            binding.countView.isEnabled = false
                                            binding.priceView.isEnabled = false
                                        }
                                    }
                                } else {
                                    null
                                }
                            // FREE_SHIPPING_MIN count rows get their own view with a condition
                            // count and a free count input.
                            DiscountType.FREE_SHIPPING_MIN -> {
                                FreeCountConditionItem(context).apply {
                                    onDataChane = validate
                                    onDeleteClick = {
                                        if (conditionData.size > it) {
                                            conditionData.removeAt(it)
                                            if (this@AutoDiscountConditionFragment.binding.llSubCondition.childCount > it) {
                                                this@AutoDiscountConditionFragment.binding.llSubCondition.removeViewAt(it)
                                            }
                                            refreshConditionViews()
                                        }
                                    }
                                    if (!editable) {
                                        binding.countView.isEnabled = false
                                        binding.freeCountView.isEnabled = false
                                    }
                                }
                            }
                            // BUY_M_DISCOUNT_N_AMOUNT and FIXED_AMOUNT count rows both come from
                            // DiscountViewFactory but are passed different numeric arguments.
                            DiscountType.BUY_M_DISCOUNT_N_AMOUNT -> DiscountViewFactory.createDiscountView(context, validate, {
                                if (conditionData.size > it) {
                                    conditionData.removeAt(it)
                                    if (binding.llSubCondition.childCount > it) {
                                        binding.llSubCondition.removeViewAt(it)
                                    }
                                    refreshConditionViews()
                                }
                            }, editable, 99999999.00, type)
                            DiscountType.FIXED_AMOUNT -> DiscountViewFactory.createDiscountView(context, validate, {
                                if (conditionData.size > it) {
                                    conditionData.removeAt(it)
                                    if (binding.llSubCondition.childCount > it) {
                                        binding.llSubCondition.removeViewAt(it)
                                    }
                                    refreshConditionViews()
                                }
                            }, editable, 99999999999.00, type)
                            else -> null
                        }
                    }
                    else -> null
                }
                // Each row fills the container's width and wraps its height.
                item.addView(
                    layout,
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                    ),
                )
                // The counter rises once per added view, so the loop ends exactly at the effective
                // count.
                currentViewCount += 1
            }
        }
        // 再次遍历View更新对应的数据
        var position = 0
        // This pass walks the children in order, so child i gets index i and element i of
        // conditionData. With never-over on, there is only one child, so only element 0 is read.
        for (i in 0 until binding.llSubCondition.childCount) {
            val child = binding.llSubCondition.getChildAt(i) ?: throw IndexOutOfBoundsException()
            val positionTmp = position
            // check item
            when {
                else -> {
                    val type = discountType
                    val mode = conditionMode
                    val tp = benefitType
                    val items = conditionData
                    when (mode) {
                        0 -> {
                            when (type) {
                                DiscountType.PERCENTAGE -> {
                                    (child as? PercentConditionView)?.let { view ->
                                        view.index = positionTmp
                                        (items[positionTmp] as? PercentPriceConditionData)?.also {
                                            // The equality check runs before the assignment. When
                                            // the content is unchanged, the new object is stored
                                            // but the input fields are left as typed.
                                            val sameData = view.data.isSameData(it)
                                            view.data = it
                                            if (sameData) {
                                                return@let
                                            }
                                            // because type int will be init 0 default we can use it
                                            if (view.data.price > 0) {
                                                view.binding.priceView.setPrice(view.data.price)
                                            }
                                            if (view.data.percent > 0) {
                                                view.binding.percentView.setText(view.data.percent.toString())
                                            }
                                        }
                                    }
                                }
                                DiscountType.BUY_M_DISCOUNT_N_AMOUNT, DiscountType.FIXED_AMOUNT -> {
                                    (child as? ItemLongClickState)?.let { view ->
                                        view.index = positionTmp
                                        (items[positionTmp] as? PercentFixAmountPriceConditionData)?.also {
                                            val sameData = view.data.isSameData(it)
                                            view.data = it
                                            if (sameData) {
                                                return@let
                                            }
                                            // because type int will be init 0 default we can use it
                                            if (view.data.priceFree > 0) {
                                                view.binding.priceView.setPrice(view.data.priceFree)
                                            }
                                            if (view.data.priceCondition > 0) {
                                                view.binding.priceViewCondition.setPrice(view.data.priceCondition)
                                            }
                                        }
                                    }
                                }
                                else -> null
                            }
                        }
                        1 -> {
                            when (type) {
                                DiscountType.PERCENTAGE -> {
                                    (child as? PercentConditionCountView)?.let { view ->
                                        view.index = positionTmp
                                        (items[positionTmp] as? PercentCountConditionData)?.also {
                                            val sameData = view.data.isSameData(it)
                                            view.data = it
                                            if (sameData) {
                                                return@let
                                            }
                                            // because type int will be init 0 default we can use it
                                            if (view.data.count > 0) {
                                                view.binding.countView.setText(view.data.count.toString())
                                            }
                                            // A null percent leaves the percent field as it is.
                                            view.data.percent?.also { per ->
                                                view.binding.percentView.setText(view.data.percent.toString())
                                            }
                                        }
                                    }
                                }
                                // The percent and AMOUNT forms of BUY_M_DISCOUNT_N expect
                                // different view and data classes; a row of the other form fails
                                // the safe cast and is left alone.
                                DiscountType.BUY_M_DISCOUNT_N -> {
                                    if (tp == BenefitType.PERCENT) {
                                        (child as? PercentConditionCountView)?.let { view ->
                                            view.index = positionTmp
                                            (items[positionTmp] as? PercentCountConditionData)?.also {
                                                val sameData = view.data.isSameData(it)
                                                view.data = it
                                                if (sameData) {
                                                    return@let
                                                }
                                                // because type int will be init 0 default we can use it
                                                if (view.data.count > 0) {
                                                    view.binding.countView.setText(view.data.count.toString())
                                                }
                                                view.data.percent?.also { per ->
                                                    view.binding.percentView.setText(view.data.percent.toString())
                                                }
                                            }
                                        }
                                    } else if (tp == BenefitType.AMOUNT) {
                                        (child as? PriceByCountConditionView)?.let { view ->
                                            view.index = positionTmp
                                            (items[positionTmp] as? PercentFixAmountPriceCountConditionData)?.also {
                                                val sameData = view.data.isSameData(it)
                                                view.data = it
                                                if (sameData) {
                                                    return@let
                                                }
                                                // because type int will be init 0 default we can use it
                                                if (view.data.price > 0) {
                                                    view.binding.priceView.setPrice(view.data.price)
                                                }
                                                if (view.data.count > 0) {
                                                    view.binding.countView.setText(view.data.count.toString())
                                                }
                                            }
                                        }
                                    }
                                }
                                // FREE_SHIPPING_MIN fills the condition count and free count
                                // fields, each only when positive.
                                DiscountType.FREE_SHIPPING_MIN -> {
                                    (child as? FreeCountConditionItem)?.let { view ->
                                        view.index = positionTmp
                                        (items[positionTmp] as? FreeXCountConditionData)?.let {
                                            val sameData = view.data.isSameData(it)
                                            view.data = it
                                            if (sameData) {
                                                return@let
                                            }
                                            // because type int will be init 0 default we can use it
                                            if (view.data.conditionCount > 0) {
                                                view.binding.countView.setText(view.data.conditionCount.toString())
                                            }
                                            if (view.data.freeCount > 0) {
                                                view.binding.freeCountView.setText(view.data.freeCount.toString())
                                            }
                                        }
                                    }
                                }
                                // Count-mode BUY_M_DISCOUNT_N_AMOUNT and FIXED_AMOUNT rows show
                                // their price and count, each only when positive.
                                DiscountType.BUY_M_DISCOUNT_N_AMOUNT, DiscountType.FIXED_AMOUNT -> {
                                    (child as? PriceByCountConditionView)?.let { view ->
                                        view.index = positionTmp
                                        (items[positionTmp] as? PercentFixAmountPriceCountConditionData)?.also {
                                            val sameData = view.data.isSameData(it)
                                            view.data = it
                                            if (sameData) {
                                                return@let
                                            }
                                            // because type int will be init 0 default we can use it
                                            if (view.data.price > 0) {
                                                view.binding.priceView.setPrice(view.data.price)
                                            }
                                            if (view.data.count > 0) {
                                                view.binding.countView.setText(view.data.count.toString())
                                            }
                                        }
                                    }
                                }
                                else -> null
                            }
                        }
                        else -> null
                    }
                }
            }
            // The position follows the child index so each view's index matches its place in
            // conditionData.
            position++
        }
        // Validation runs only after every row has its index and data, since the duplicate checks
        // compare against view.index and view.data.
        validateItems()
        // This visibility overrides any earlier hide: the add button shows only without never-over
        // and with fewer than ten conditions.
        binding.addConditionLevel.apply {
            // 不满足条件时不显示添加条件按钮
            isVisible = (neverOver != true && conditionData.size < 10)
        }
    }

    /**
     * The fields are read before super.onCreate runs. A missing argument, or one of the wrong
     * type, keeps the field's current default.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // init data
        arguments?.apply {
            get("discount_type").run {
                discountType = this as? DiscountType ?: discountType
            }
            get("discount_condition").run {
                conditionMode = this as? Int ?: conditionMode
            }
            get("auto_discount_condition_info").run {
                // Because of type erasure, the safe cast checks only that the value is an
                // ArrayList, not the type of its elements.
                conditionList = this as? ArrayList<ActivityBenefitConditionDTO> ?: conditionList
            }
            get("auto_discount_create").run {
                // The "auto_discount_create" argument sets editable.
                editable = this as? Boolean ?: editable
            }
            get("auto_discount_condition_never_over").run {
                neverOver = this as? Boolean ?: neverOver
            }
            get("auto_is_first_edit_condition").run {
                firstEdit = this as? Boolean ?: firstEdit
            }
        }
        super.onCreate(savedInstanceState)
    }
}
