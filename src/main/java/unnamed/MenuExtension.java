package unnamed;

import android.view.Menu;

/**
 * 菜单扩展
 */
public interface MenuExtension extends Menu {}
