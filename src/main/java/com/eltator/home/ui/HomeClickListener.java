/*
 * One listener class handles clicks for several screens, and the int given at construction picks
 * the branch. The target is cast to the type that branch expects, so a wrong object for a given
 * clickType fails with ClassCastException only when the view is clicked. Case 0 stops any
 * authentication job still running, then starts a new attempt. Cases 2 and 3 pass the fragment's
 * host activity to the shop-change routine. Every other value treats the target as the store title
 * fragment: it launches the shop-picker coroutine and reports at most one tracking event.
 */
package com.eltator.home.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.eltator.etrack.api.interfaces.ETrackModule;
import com.eltator.framework.common.ext.CommonExt;
import com.eltator.home.databinding.FragmentStoreTitleBinding;

import kotlinx.coroutines.Job;

import unnamed.CoroutineLauncher;
import unnamed.DataKvStore;

public final class HomeClickListener implements View.OnClickListener {
    /**
     * Values 0 to 3 each have their own branch, and any other value runs the store-title branch.
     */
    public final int clickType;
    /**
     * Must be the type that the clickType branch casts to: FingerAuthActivity,
     * PushJumpConfirmDialog, ShopLogOffStateFragment, ShopStopedStateFragment or
     * StoreTitleFragment.
     */
    public final Object target;

    public HomeClickListener(Object obj, int i) {
        this.clickType = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.clickType) {
            case 0:
                FingerAuthActivity authActivity = (FingerAuthActivity) this.target;
                Job job = authActivity.getAuthJob();
                // The job is null when no authentication is running. Cancelling it first keeps a
                // stale attempt from running next to the new one.
                if (job != null) {
                    job.cancel(null);
                }
                authActivity.tryToAuthentic$admin();
                return;
            case 1:
                PushJumpConfirmDialog pushDialog = (PushJumpConfirmDialog) this.target;
                pushDialog.confirmJump$admin();
                return;
            case 2:
                ShopLogOffStateFragment logOffFragment = (ShopLogOffStateFragment) this.target;
                // getActivity is null once the fragment is detached, and that null is passed on to
                // changeShop unchanged.
                FragmentActivity logOffActivity = logOffFragment.getActivity();
                ShopFrozenStateFragment.Companion.changeShop(logOffActivity);
                return;
            case 3:
                ShopStopedStateFragment stoppedFragment = (ShopStopedStateFragment) this.target;
                FragmentActivity stoppedActivity = stoppedFragment.getActivity();
                ShopFrozenStateFragment.Companion.changeShop(stoppedActivity);
                return;
            default:
                StoreTitleFragment titleFragment = (StoreTitleFragment) this.target;
                DataKvStore tipsStore = StoreTitleFragment.tipsStore;
                FragmentStoreTitleBinding binding = titleFragment.getBinding();
                // launchWhenCreated holds the coroutine body until the fragment's lifecycle is at
                // least CREATED, and the scope cancels it when the fragment is destroyed.
                LifecycleOwnerKt.getLifecycleScope(titleFragment).launchWhenCreated((scope, cont) -> new SelectShopDialogCoroutine(titleFragment).run(cont));
                // needShowTips is tested first. When both flags are set, only the first event is
                // sent, and when neither is set, nothing is reported.
                if (titleFragment.needShowTips) {
                    unnamed.ETrackSdkModule.INSTANCE.reportNamedEvent("", "6157", "006", "-999", "100", "102", kotlin.collections.MapsKt.emptyMap());
                    return;
                } else if (titleFragment.showRightIcon) {
                    unnamed.ETrackSdkModule.INSTANCE.reportNamedEvent("", "6156", "001", "-999", "100", "102", kotlin.collections.MapsKt.emptyMap());
                    return;
                } else {
                    return;
                }
        }
    }
}
