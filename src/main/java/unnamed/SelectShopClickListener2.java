/*
 * Click handler for the shop status filter dialog. Kind 0 sets or clears every visible
 * frozen-reason box in one batch; any other kind reads the status and frozen-reason boxes into two
 * sets, copies them into the shop repository's shared request, updates selectedTab with its filter
 * count, refreshes, dismisses the dialog and logs a tracking event.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;

import com.eltator.etrack.api.interfaces.ETrackModule;
import com.eltator.shopmanage.databinding.ShopmanageSelectShopFillterDiaBinding;
import com.eltator.shopmanage.model.ActivedStoreReq;
import com.eltator.shopmanage.ui.SelectShopVm;
import com.eltator.shopmanage.ui.dialog.SelectShopStatusDialog;

import java.util.ArrayList;

public final class SelectShopClickListener2 implements View.OnClickListener {
    // 0 toggles all frozen-reason boxes, anything else applies the filter
    public final int kind;
    public final SelectShopStatusDialog dialog;

    public SelectShopClickListener2(SelectShopStatusDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // When isAllFilterChecked reports true the visible boxes are cleared; otherwise
                // they are all set.
                if (this.dialog.isAllFilterChecked()) {
                    ShopmanageSelectShopFillterDiaBinding binding = this.dialog.getBinding();
                    // Both branches handle the same five boxes: cbExpireBill, cbFrozenDash,
                    // cbFrozenRisk, cbShopIllegal and cbShopEpIllegal.
                    for (CheckBox checkbox : CollectionUtils.listOf(new CheckBox[]{binding.cbExpireBill, binding.cbFrozenDash,
                            binding.cbFrozenRisk, binding.cbShopIllegal, binding.cbShopEpIllegal})) {
                        // The listener is detached around setChecked so the dialog's change
                        // callback does not fire for each programmatic change, then reattached.
                        checkbox.setOnCheckedChangeListener(null);
                        // 0 is View.VISIBLE; invisible or gone boxes keep their state.
                        if (checkbox.getVisibility() == 0) {
                            checkbox.setChecked(false);
                        }
                        checkbox.setOnCheckedChangeListener(this.dialog);
                    }
                } else {
                    ShopmanageSelectShopFillterDiaBinding binding = this.dialog.getBinding();
                    for (CheckBox checkbox : CollectionUtils.listOf(new CheckBox[]{binding.cbExpireBill, binding.cbFrozenDash,
                            binding.cbFrozenRisk, binding.cbShopIllegal, binding.cbShopEpIllegal})) {
                        checkbox.setOnCheckedChangeListener(null);
                        if (checkbox.getVisibility() == 0) {
                            checkbox.setChecked(true);
                        }
                        checkbox.setOnCheckedChangeListener(this.dialog);
                    }
                }
                // Runs once after the batch, standing in for the per-box callbacks that were
                // suppressed.
                this.dialog.updateFrozenCheckBox();
                break;
            default:
                SelectShopVm selectShopVm = this.dialog.selectShopVm;
                // Scratch request used only to carry the two sets built below.
                ActivedStoreReq activedStoreReq = new ActivedStoreReq(0, null, null, null, null, null, null, null, null, null,
                        null, null, 4095, null);
                ArrayList arrayList = new ArrayList();
                // Status order in the set follows the box order: OPEN, LEAVE, CLOSE, DELETE,
                // FROZEN.
                if (((ShopmanageSelectShopFillterDiaBinding) this.dialog.getBinding()).cbOpen.isChecked()) {
                    arrayList.add(ActivedStoreReq.FillterType.OPEN);
                }
                if (((ShopmanageSelectShopFillterDiaBinding) this.dialog.getBinding()).cbRest.isChecked()) {
                    arrayList.add(ActivedStoreReq.FillterType.LEAVE);
                }
                if (((ShopmanageSelectShopFillterDiaBinding) this.dialog.getBinding()).cbShopStoped.isChecked()) {
                    arrayList.add(ActivedStoreReq.FillterType.CLOSE);
                }
                if (((ShopmanageSelectShopFillterDiaBinding) this.dialog.getBinding()).cbShopLogoff.isChecked()) {
                    arrayList.add(ActivedStoreReq.FillterType.DELETE);
                }
                if (((ShopmanageSelectShopFillterDiaBinding) this.dialog.getBinding()).cbFrozen.isChecked()) {
                    arrayList.add(ActivedStoreReq.FillterType.FROZEN);
                }
                // An empty selection is stored as null, not an empty list, e.g. no status box
                // checked gives null.
                activedStoreReq.setFilterStatusSet(arrayList.size() == 0 ? null : arrayList);
                // Frozen reasons are collected whether or not cbFrozen is checked.
                ArrayList frozenReasons = new ArrayList();
                // Reasons map StoreViolations from cbFrozenDash, RiskHandle from cbFrozenRisk,
                // CommissionUnpaid from cbExpireBill, then the two illegal boxes in turn.
                if (((ShopmanageSelectShopFillterDiaBinding) this.dialog.getBinding()).cbFrozenDash.isChecked()) {
                    frozenReasons.add(ActivedStoreReq.FillterType.StoreViolations);
                }
                if (((ShopmanageSelectShopFillterDiaBinding) this.dialog.getBinding()).cbFrozenRisk.isChecked()) {
                    frozenReasons.add(ActivedStoreReq.FillterType.RiskHandle);
                }
                if (((ShopmanageSelectShopFillterDiaBinding) this.dialog.getBinding()).cbExpireBill.isChecked()) {
                    frozenReasons.add(ActivedStoreReq.FillterType.CommissionUnpaid);
                }
                if (((ShopmanageSelectShopFillterDiaBinding) this.dialog.getBinding()).cbShopIllegal.isChecked()) {
                    frozenReasons.add(ActivedStoreReq.FillterType.StoreAbnormal);
                }
                if (((ShopmanageSelectShopFillterDiaBinding) this.dialog.getBinding()).cbShopEpIllegal.isChecked()) {
                    frozenReasons.add(ActivedStoreReq.FillterType.OrganizationAbnormal);
                }
                activedStoreReq.setFrozenReasonTypeSet(frozenReasons.size() == 0 ? null : frozenReasons);
                // Only the two sets are copied into the repository's request; its other fields
                // stay as they were.
                ActivedStoreReq shopRepo = selectShopVm.getShopRepo().request;
                shopRepo.setFilterStatusSet(activedStoreReq.getFilterStatusSet());
                shopRepo.setFrozenReasonTypeSet(activedStoreReq.getFrozenReasonTypeSet());
                // Must follow the copies, since the count is read from the updated request.
                selectShopVm.selectedTab.setValue(Integer.valueOf(selectShopVm.getShopRepo().request.getFillterCount()));
                SelectShopVm.refreshWithMode(selectShopVm, 3);
                // The dialog closes after the refresh is requested.
                this.dialog.dismiss();
                ETrackModule.trackEvent("", "6152", "103", "-999", "006", "102", kotlin.collections.MapsKt.emptyMap());
                break;
        }
    }
}
