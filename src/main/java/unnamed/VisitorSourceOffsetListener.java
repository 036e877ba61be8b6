/*
 * Reacts to app bar scrolling on the visitor source screen by narrowing the tab strip and
 * switching tab labels. Each offset change becomes a collapse fraction. The tab container is
 * padded on both sides in proportion to that fraction, and one of two label pairs is chosen for
 * the first two tabs.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import com.eltator.admin.R;
import com.eltator.datacenter.commodity.VisitorSourceActivity;
import com.eltator.datacenter.databinding.DatacenterActivityVisitorSourceBinding;

public final class VisitorSourceOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final AppBarLayout appBarLayout;
    public final VisitorSourceActivity activity;
    public final DatacenterActivityVisitorSourceBinding binding;

    public VisitorSourceOffsetListener(AppBarLayout appBarLayout, VisitorSourceActivity visitorSourceActivity, DatacenterActivityVisitorSourceBinding dataBinding) {
        this.appBarLayout = appBarLayout;
        this.activity = visitorSourceActivity;
        this.binding = dataBinding;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int default_INT = VisitorSourceActivity.DEFAULT_INT;

        // The offset is zero when the bar is expanded and negative as it collapses, so its
        // absolute value over the total scroll range runs from 0 to 1. For example, offset -150 of
        // 300 gives 0.5, and with a tab width of 400 each side gets 400 * 0.5 / 2 = 100 px.
        float scrollPercentage = (float) Math.abs(verticalOffset) / this.appBarLayout.getTotalScrollRange();
        int paddingPX = (int) (activity.getTabWidth() * scrollPercentage / 2f);
        DatacenterActivityVisitorSourceBinding dataBinding = this.binding;

        // 根据滑动情况更新同紧间距
        View tabLayoutContainer = dataBinding.tabLayoutContainer;
        tabLayoutContainer.setPadding(
                paddingPX,
                tabLayoutContainer.getPaddingTop(),
                paddingPX,
                tabLayoutContainer.getPaddingBottom()
        );

        // 根据滑动变化更新Tab文案
        if (scrollPercentage > 0.4) {
            // Above 0.4 the tabs show Common_Country and Analytics_Socialchannel, otherwise
            // Analytics_BycountryRegion and Analytics_Bysocialchannels. Both tabs must have a
            // TextView custom view, since getClass throws when one is missing.
            View title = dataBinding.tabLayout.getTabAt(0)
                    .getCustomView();
            title.getClass();
            ((TextView) title).setText(R.string.Common_Country);

            title = dataBinding.tabLayout.getTabAt(1)
                    .getCustomView();
            title.getClass();
            ((TextView) title).setText(R.string.Analytics_Socialchannel);

        } else {
            View title = dataBinding.tabLayout.getTabAt(0)
                    .getCustomView();
            title.getClass();
            ((TextView) title).setText(R.string.Analytics_BycountryRegion);

            title = dataBinding.tabLayout.getTabAt(1)
                    .getCustomView();
            title.getClass();
            ((TextView) title).setText(R.string.Analytics_Bysocialchannels);
        }
    }
}
