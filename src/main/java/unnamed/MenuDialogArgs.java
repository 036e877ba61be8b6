/*
 * Supplies one MenuPopupDialog argument on demand: each invoke call reads the dialog's current
 * arguments bundle again and returns the title string, the hideCancel flag or the menus list.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.eltator.common.ui.MenuPopupDialog;

import java.io.Serializable;
import java.util.ArrayList;

// Reads one of the dialog's arguments, selected by which.
public final class MenuDialogArgs implements ValueProvider {
    /**
     * 0 selects the title, 1 selects hideCancel, and any other value selects the menus list.
     */
    public final int which;
    public final MenuPopupDialog dialog;

    public MenuDialogArgs(MenuPopupDialog dialog, int which) {
        this.which = which;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        Object result = null;
        Fragment fragment = dialog;
        switch (which) {
            case 0: {
                Bundle args = fragment.getArguments();
                // Returns null when the dialog has no arguments bundle.
                return args != null ? args.getString("title") : result;
            }
            case 1: {
                Bundle args = fragment.getArguments();
                // Bundle.getBoolean gives false when the key is absent, so this branch is null
                // only when there is no bundle.
                return args != null ? Boolean.valueOf(args.getBoolean("hideCancel")) : result;
            }
            default: {
                Bundle args = fragment.getArguments();
                Serializable serializable;
                if (args != null) {
                    serializable = args.getSerializable("menus");
                } else {
                    serializable = null;
                }
                if (serializable instanceof ArrayList) {
                    result = (ArrayList) serializable;
                }
                // Falls back to a new empty list when menus is missing or not an ArrayList, so
                // this branch never returns null.
                return result == null ? new ArrayList<>() : result;
            }
        }
    }
}
