/*
 * A MenuBuilder callback that ignores mode changes and returns false for every item selection, so
 * no selection is treated as handled here.
 */
package unnamed;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

public final class NoOpMenuCallback implements MenuBuilder.Callback {
    @Override
    public void onMenuModeChange(MenuBuilder menu) {
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem menuItem) {
        return false;
    }
}
