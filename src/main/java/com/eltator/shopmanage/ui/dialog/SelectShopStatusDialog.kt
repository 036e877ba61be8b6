/*
 * Lets the user pick shop status filters and frozen reasons for the shop list, reading and writing
 * the request held in the shared view model's repository. On open, the check boxes are seeded from
 * the request's status and reason sets, and the frozen box is derived from the five reason boxes.
 * After that, clicking the frozen box sets all the reason boxes, and each reason change derives
 * the frozen box again. Saving rebuilds both sets from the boxes and, if either is non-empty,
 * refreshes the list and closes.
 */
package com.eltator.shopmanage.ui.dialog

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.CompoundButton
import androidx.core.view.isVisible
import com.eltator.admin.R
import com.eltator.baseui.BaseDialogFragment
import com.eltator.shopmanage.databinding.ShopmanageSelectShopFillterDiaBinding
import com.eltator.shopmanage.model.ActivedStoreReq.FillterType
import com.eltator.shopmanage.model.ActivedStoreReq.FillterType.*
import com.eltator.shopmanage.ui.SelectShopVm
import unnamed.bindClick

class SelectShopStatusDialog : BaseDialogFragment<ShopmanageSelectShopFillterDiaBinding>(),
    CompoundButton.OnCheckedChangeListener {

    /**
     * Must be assigned by the caller before the view is created; onViewCreated reads it and closes
     * the dialog when it is unset.
     */
    internal lateinit var selectShopVm: SelectShopVm

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A recreated dialog has no view model assigned, so it closes instead of showing.
        if (!::selectShopVm.isInitialized) {
            dismissAllowingStateLoss()
            return
        }
        setDialogHeight(WindowManager.LayoutParams.WRAP_CONTENT)
        binding.run {
            /*选中fillterType，或者frozenReasonType作用是xml初始化的时候更新UI*/
            selectShopVm.run {
                // With a keyword, the enterprise-abnormal reason box is shown and the deregistered
                // status box is hidden; without one, both keep the layout's visibility.
                if (hasKeyword()) {
                    cbShopEpIllegal.visibility = View.VISIBLE
                    cbShopLogoff.visibility = View.GONE
                }
                // Seeding runs before the reason listeners are attached below, so these checks do
                // not trigger updateFrozenCheckBox; it runs once afterwards instead.
                for (type in shopRepo.storeRequest.filterStatusSet.orEmpty()) {
                    checkFilterType(type)
                }
                for (type in shopRepo.storeRequest.frozenReasonTypeSet.orEmpty()) {
                    checkFilterType(type)
                }
            }
            // This can override a seeded FROZEN status: if the status set holds FROZEN but no
            // reason box was checked, the else branch unchecks the frozen box.
            updateFrozenCheckBox()
            // Each child assignment fires onCheckedChanged, so the frozen box is derived again as
            // the children change. Checking sets every reason box, including a hidden
            // enterprise-abnormal one, and ends with the full-check drawable.
            cbFrozen.setOnClickListener {
                val flagChecked = cbFrozen.isChecked
                cbExpireBill.isChecked = flagChecked
                cbFrozenDash.isChecked = flagChecked
                cbFrozenRisk.isChecked = flagChecked
                cbShopIllegal.isChecked = flagChecked
                cbShopEpIllegal.isChecked = flagChecked
            }
            listOf(
                cbExpireBill,
                cbFrozenDash,
                cbFrozenRisk,
                cbShopIllegal,
                cbShopEpIllegal,
            ).forEach {
                it.setOnCheckedChangeListener(this@SelectShopStatusDialog)
            }
            tvSave.bindClick {
                //必须要不为空
                var flagHasContent = false
                // A null set is left untouched and cannot mark the filter as having content.
                selectShopVm.shopRepo.storeRequest.filterStatusSet?.let {
                    it.clear()
                    if (cbOpen.isChecked) it.add(OPEN)
                    if (cbRest.isChecked) it.add(LEAVE)
                    if (cbShopStoped.isChecked) it.add(CLOSE)
                    if (cbShopLogoff.isChecked) it.add(DELETE)
                    if (cbFrozen.isChecked) it.add(FROZEN)
                    if (it.isNotEmpty()) flagHasContent = true
                }
                // Reasons are kept only while the frozen box is checked, so unchecking it drops
                // every reason even if individual boxes stay checked.
                selectShopVm.shopRepo.storeRequest.frozenReasonTypeSet?.let {
                    it.clear()
                    if (cbFrozen.isChecked && cbFrozenDash.isChecked) it.add(StoreViolations)
                    if (cbFrozen.isChecked && cbFrozenRisk.isChecked) it.add(RiskHandle)
                    if (cbFrozen.isChecked && cbExpireBill.isChecked) it.add(CommissionUnpaid)
                    if (cbFrozen.isChecked && cbShopIllegal.isChecked) it.add(StoreAbnormal)
                    if (cbFrozen.isChecked && cbShopEpIllegal.isChecked) it.add(OrganizationAbnormal)
                    if (it.isNotEmpty()) flagHasContent = true
                }

                // The dialog closes only when at least one status or reason was saved; the list reloads
                // with the saved filter and its count is shown.
                if (flagHasContent) {
                    selectShopVm.selectedTab.value = selectShopVm.shopRepo.storeRequest.fillterCount
                    selectShopVm.refreshWithMode(3)
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    /**
     * Derives the frozen box from the reasons: all checked gives the full drawable, some checked
     * gives the partial drawable, and none unchecks it. For example, with the enterprise box
     * hidden and the other four checked, the full state is chosen.
     */
    private fun updateFrozenCheckBox() {
        binding.run {
            when {
                isAllFilterChecked() -> {
                    cbFrozen.isChecked = true
                    cbFrozen.setCompoundDrawablesWithIntrinsicBounds(R.drawable.common_check_box_selector, 0, 0, 0)
                }
                cbExpireBill.isChecked || cbFrozenDash.isChecked || cbFrozenRisk.isChecked || cbShopIllegal.isChecked ||
                        (cbShopEpIllegal.isVisible && cbShopEpIllegal.isChecked) -> {
                    cbFrozen.isChecked = true
                    cbFrozen.setCompoundDrawablesWithIntrinsicBounds(R.drawable.common_check_box_part_selector, 0, 0, 0)
                }
                else -> {
                    cbFrozen.isChecked = false
                }
            }
        }
    }

    /**
     * A hidden enterprise-abnormal box counts as checked, so it never blocks the full state.
     */
    private fun ShopmanageSelectShopFillterDiaBinding.isAllFilterChecked():Boolean {
        return cbExpireBill.isChecked && cbFrozenDash.isChecked && cbFrozenRisk.isChecked && cbShopIllegal.isChecked && (!cbShopEpIllegal.isVisible || cbShopEpIllegal.isChecked)
    }

    /**
     * Status and reason values share one enum, so this maps either kind onto its box.
     */
    private fun ShopmanageSelectShopFillterDiaBinding.checkFilterType(type: FillterType) {
        when (type) {
            OPEN -> cbOpen.isChecked = true
            LEAVE -> cbRest.isChecked = true
            FROZEN -> cbFrozen.isChecked = true
            CLOSE -> cbShopStoped.isChecked = true
            DELETE -> cbShopLogoff.isChecked = true
            StoreViolations -> cbFrozenDash.isChecked = true
            RiskHandle -> cbFrozenRisk.isChecked = true
            CommissionUnpaid -> cbExpireBill.isChecked = true
            StoreAbnormal -> cbShopIllegal.isChecked = true
            OrganizationAbnormal -> cbShopEpIllegal.isChecked = true
        }
    }

    /**
     * Only the five reason boxes register this listener; the id check ignores any other source.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        binding.run {
            when(buttonView.id){
                cbExpireBill.id,cbFrozenDash.id,cbFrozenRisk.id,cbShopIllegal.id,cbShopEpIllegal.id-> {
                    updateFrozenCheckBox()
                }
            }
        }
    }

}
