/*
 * Runs as a Runnable to show a tip popup under the store name. It sizes the popup from the name
 * view's measured width, so it must run after that view has been measured; before that the width
 * is 0. After the popup is shown, it writes a flag to the tips store. It then launches a coroutine
 * in the fragment's lifecycle scope that receives the popup so it can dismiss it later.
 */
package com.eltator.home.ui;

import android.content.Context;

import androidx.lifecycle.LifecycleOwnerKt;

import com.eltator.admin.R;
import com.eltator.framework.common.ext.CommonExt;
import com.eltator.home.databinding.FragmentStoreTitleBinding;

import unnamed.DataKvStore;
import unnamed.DimensionUtils;
import unnamed.StartupHelper;
import unnamed.TitleDescPopup;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class StoreTitleTipRunnable implements Runnable {
    public final StoreTitleFragment fragment;
    public final FragmentStoreTitleBinding binding;

    public StoreTitleTipRunnable(StoreTitleFragment storeTitleFragment, FragmentStoreTitleBinding fragmentStoreTitleBinding) {
        this.fragment = storeTitleFragment;
        this.binding = fragmentStoreTitleBinding;
    }

    @Override // java.lang.Runnable
    public final void run() {
        StoreTitleFragment storeTitleFragment = this.fragment;
        DataKvStore tipsStore = StoreTitleFragment.tipsStore;
        Context context = storeTitleFragment.getContext();
        // A fragment without a context shows no popup and writes no flag.
        if (context != null) {
            String stringResource = StartupHelper.getStringResource(R.string.home_click_change_shop_tip);
            // popup width follows the store name, capped at 112dp
            TitleDescPopup titleDescPopup = new TitleDescPopup(context, stringResource, (int) DimensionUtils.offsetDp(0.5f, 13), (binding.tvStoreName.getMeasuredWidth() > ((int) (CommonExt.dpToPxFloat(112) + 0.5f)) ? (int) (CommonExt.dpToPxFloat(112) + 0.5f) : binding.tvStoreName.getMeasuredWidth()) + ((int) DimensionUtils.offsetDp(0.5f, 59)));
            // Anchored to the store name with no horizontal shift and a downward shift from the
            // same offset helper.
            titleDescPopup.showAsDropDown(binding.tvStoreName, 0, (int) DimensionUtils.offsetDp(0.5f, 11), 80);
            // The flag is written as soon as the popup is shown, so it is set even if the popup is
            // dismissed right away.
            StoreTitleFragment.tipsStore.put("shop_has_show_tips", true);
            // The coroutine runs in the fragment's lifecycle scope, so destroying the fragment
            // cancels the pending dismissal.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(storeTitleFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new DismissPopupCoroutine(titleDescPopup).run(continuation));
        }
    }
}
