package com.eltator.discount.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import com.eltator.admin.R
import com.eltator.baseui.BaseFragment
import com.eltator.discount.api.model.DiscountCategoryType
import com.eltator.discount.databinding.DiscountOverlayFragmentBinding
import com.eltator.discount.databinding.DiscountOverlayItemBinding
import com.eltator.discount.http.model.AdvancedOverlaySetting
import com.eltator.discount.ui.model.DiscountType

/**
 * Which other discounts this one combines with, in three groups (order, product and shipping
 * discounts). Each group has a switch for the whole group and a switch for each kind of discount
 * in it. The kinds offered are the preset for the discount's type and category; the setting being
 * edited comes in as "advanced_overlay_setting" and goes back under the same key on Back.
 */
class DiscountOverlayFragment : BaseFragment<DiscountOverlayFragmentBinding>() {

    private var setting: AdvancedOverlaySetting? = null

    override fun initViews() {
        val args = arguments
        val type = args?.getSerializable("discount_type") as? DiscountType
        val category = args?.getSerializable("discount_category") as? DiscountCategoryType
        val scopeType = args?.takeIf { it.containsKey("discount_effect_scope_type") }
            ?.get("discount_effect_scope_type") as? Int
        val stored = args?.getSerializable("advanced_overlay_setting") as? AdvancedOverlaySetting
        // The kinds shown are the preset's; the stored setting fills in their switches.
        val preset = AdvancedOverlaySetting.createPreset(type, category?.value, scopeType)
            ?: stored ?: AdvancedOverlaySetting()
        if (preset !== stored) preset.fillData(stored)
        setting = preset
        binding.titleBar.setOnLeftIconClickCallback { submitSetting() }
        bindGroup(binding.overlayOrder, preset.orderOverlayList)
        bindGroup(binding.overlayProduct, preset.productOverlayList)
        bindGroup(binding.overlayShipping, preset.shippingOverlayList)
    }

    private fun bindGroup(group: DiscountOverlayItemBinding, list: List<AdvancedOverlaySetting.OverlaySettingVo>?) {
        val items = list.orEmpty()
        if (items.isEmpty()) {
            group.root.visibility = View.GONE
            return
        }
        val rows = listOf(group.item1, group.item2, group.item3, group.item4, group.item5,
            group.item6, group.item7, group.item8, group.item9)
        rows.forEachIndexed { index, row ->
            val vo = items.getOrNull(index)
            if (vo == null) {
                row.visibility = View.GONE
                return@forEachIndexed
            }
            row.visibility = View.VISIBLE
            row.setOverlaySettingVo(vo)
            row.binding.tvContent.text = getString(labelOf(vo))
            row.binding.switchView.setOnCheckedChangeListener(null)
            row.binding.switchView.isChecked = vo.overlay == true
            row.binding.switchView.setOnCheckedChangeListener { _, checked ->
                vo.overlay = checked
                // The group switch stays on while any kind in the group is on.
                group.autoSwitch.setOnCheckedChangeListener(null)
                group.autoSwitch.isChecked = items.any { it.overlay == true }
                group.autoSwitch.setOnCheckedChangeListener { _, on -> setGroup(group, items, on) }
            }
        }
        val anyOn = items.any { it.overlay == true }
        group.autoSwitch.isChecked = anyOn
        group.layoutOverlayItem.visibility = if (anyOn) View.VISIBLE else View.GONE
        group.autoSwitch.setOnCheckedChangeListener { _, on -> setGroup(group, items, on) }
    }

    /** The group switch turns every kind of the group on or off, and shows the kinds when on. */
    private fun setGroup(
        group: DiscountOverlayItemBinding,
        items: List<AdvancedOverlaySetting.OverlaySettingVo>,
        on: Boolean
    ) {
        items.forEach { it.overlay = on }
        group.layoutOverlayItem.visibility = if (on) View.VISIBLE else View.GONE
        listOf(group.item1, group.item2, group.item3, group.item4, group.item5,
            group.item6, group.item7, group.item8, group.item9).forEachIndexed { index, row ->
            if (index < items.size) row.binding.switchView.isChecked = on
        }
    }

    private fun labelOf(vo: AdvancedOverlaySetting.OverlaySettingVo): Int {
        val auto = vo.applyType == 0
        return when (DiscountType.fromValue(vo.benefitType)) {
            DiscountType.PERCENTAGE -> if (auto) R.string.discount_overlay_percent_auto else R.string.discount_overlay_percent
            DiscountType.FIXED_AMOUNT -> if (auto) R.string.discount_overlay_amount_auto else R.string.discount_overlay_amount
            DiscountType.BUY_X_FREE_Y -> if (auto) R.string.discount_overlay_xy_auto else R.string.discount_overlay_xy
            DiscountType.FREE_SHIPPING -> if (auto) R.string.discount_overlay_shipping_auto else R.string.discount_overlay_shipping
            DiscountType.FREE_SHIPPING_MIN -> R.string.discount_overlay_free
            DiscountType.BUY_M_DISCOUNT_N -> R.string.discount_overlay_m
            DiscountType.BUY_M_DISCOUNT_N_AMOUNT -> R.string.discount_overlay_mn
            null -> R.string.discount_overlay_percent
        }
    }

    /** Returns the edited setting to the caller and closes the screen. */
    fun submitSetting() {
        val activity = activity ?: return
        activity.setResult(Activity.RESULT_OK, Intent().putExtra("advanced_overlay_setting", setting))
        activity.finish()
    }
}
