/*
 * Specializes the base navigation menu view for a bottom bar by returning the bottom-navigation
 * item layout and default item margin resource IDs from its two overrides.
 */
package unnamed;

import android.content.Context;

import com.eltator.admin.R;

public final class BottomNavigationMenuView extends BaseNavigationMenuView {
    public BottomNavigationMenuView(Context context) {
        super(context);
    }

    @Override
    public int getItemLayoutResId() {
        return R.layout.design_bottom_navigation_item;
    }

    @Override
    public int getItemDefaultMarginResId() {
        return R.dimen.design_bottom_navigation_margin;
    }
}
