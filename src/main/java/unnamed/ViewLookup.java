package unnamed;

import android.view.View;
import androidx.viewbinding.ViewBindings;

/**
 * The binding classes' child lookup under this name: see ViewBindings.findChildViewById.
 */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static <T extends View> T findChildViewById(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
