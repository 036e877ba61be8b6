/*
 * Callback interface with two notifications about a menu: one when an item changes and one when an
 * item is clicked.
 */
package unnamed;

import android.view.MenuItem;

public interface ToolbarMenuListener {
    void onMenuItemChanged(androidx.appcompat.view.menu.f menu, androidx.appcompat.view.menu.h menuItem);
    void onMenuItemClicked(androidx.appcompat.view.menu.f menu, MenuItem menuItem);
}
