/*
 * Wraps support-library menu items and submenus in wrapper objects, caching one wrapper per
 * original so repeated lookups return the same object. Each cache is created lazily on first use.
 * Any item or submenu that is not a support type is returned unchanged.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

public abstract class MenuWrapperCache {
    public final Context context;
    /**
     * Stays null until the first SupportMenuItem is wrapped; keyed by the original item.
     */
    public SimpleMap<SupportMenuItem, MenuItem> menuItemCache;
    public SimpleMap<SupportSubMenu, SubMenu> subMenuCache;

    public MenuWrapperCache(Context context) {
        this.context = context;
    }

    public final MenuItem wrapMenuItem(MenuItem menuItem) {
        if (menuItem instanceof SupportMenuItem) {
            SupportMenuItem supportMenuItem = (SupportMenuItem) menuItem;
            if (this.menuItemCache == null) {
                this.menuItemCache = new SimpleMap<>();
            }
            // Reusing the cached wrapper keeps the same wrapper object for the same item across
            // calls.
            MenuItem menuItem2 = this.menuItemCache.get(supportMenuItem);
            if (menuItem2 != null) {
                return menuItem2;
            }
            MenuItem menuItemWrapper = new MenuItemWrapper(this.context, supportMenuItem);
            this.menuItemCache.put(supportMenuItem, menuItemWrapper);
            return menuItemWrapper;
        }
        return menuItem;
    }

    public final SubMenu wrapSubMenu(SubMenu subMenu) {
        if (subMenu instanceof SupportSubMenu) {
            SupportSubMenu supportSubMenu = (SupportSubMenu) subMenu;
            if (this.subMenuCache == null) {
                this.subMenuCache = new SimpleMap<>();
            }
            SubMenu subMenu2 = this.subMenuCache.get(supportSubMenu);
            // The first request for this submenu builds its wrapper and caches it.
            if (subMenu2 == null) {
                SubMenu subMenuWrapper = new SubMenuWrapper(this.context, supportSubMenu);
                this.subMenuCache.put(supportSubMenu, subMenuWrapper);
                return subMenuWrapper;
            }
            return subMenu2;
        }
        return subMenu;
    }
}
