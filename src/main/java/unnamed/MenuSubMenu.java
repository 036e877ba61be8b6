/*
 * Marker type that combines Android's SubMenu with MenuExtension and declares no members of its
 * own.
 */
package unnamed;

import android.view.SubMenu;

public interface MenuSubMenu extends MenuExtension, SubMenu {
}
