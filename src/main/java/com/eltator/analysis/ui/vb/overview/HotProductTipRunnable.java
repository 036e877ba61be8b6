/*
 * Shows a popup with a conversion-rate title beside a dashed-underline text view. It then clears
 * the owner's tip view and stores false under the need_show_hot_product_tip key.
 */
package com.eltator.analysis.ui.vb.overview;

import android.content.Context;

import com.eltator.admin.R;
import com.eltator.baseui.view.DashLineTextView;
import com.eltator.datacenter.api.model.PeriodType;
import com.eltator.datacenter.timepicker.DatacenterDataKV;
import com.eltator.framework.common.ext.CommonExt;

import unnamed.OverviewRankingBinder;
import unnamed.TitleDescPopup;

public final class HotProductTipRunnable implements Runnable {
    public final OverviewRankingBinder owner;
    public final DashLineTextView anchorView;

    public HotProductTipRunnable(OverviewRankingBinder overviewRankingBinder, DashLineTextView dashLineTextView) {
        this.owner = overviewRankingBinder;
        this.anchorView = dashLineTextView;
    }

    @Override
    public final void run() {
        DashLineTextView anchorView = this.anchorView;
        Context context = anchorView.getContext();
        String string = anchorView.getResources().getString(R.string.Analytics_newAdd_ConversionRate);
        // Horizontal position of the anchor in its window
        int[] location = new int[2];
        // getLocationInWindow fills index 0 with x and index 1 with y. Only x is passed to the
        // popup, together with the anchor's width.
        anchorView.getLocationInWindow(location);
        TitleDescPopup popup = new TitleDescPopup(context, string, location[0], anchorView.getWidth());
        ProductRankingVBShowWindowKt.launchShowWindow(popup, anchorView);
        // The owner's tip view reference is dropped only after the popup has been launched.
        this.owner.setTipView(null);
        PeriodType periodType = DatacenterDataKV.getPeriodType();
        // The flag is written through the store returned by the delegate, once the popup is under
        // way.
        DatacenterDataKV.getStoreDelegate().getValue().putBoolean("need_show_hot_product_tip", false);
    }
}
