package unnamed;

import android.view.View;
import androidx.viewbinding.ViewBindings;

/**
 * View helpers; findRequiredView is the binding classes' child lookup (see ViewBindings): it returns
 * null for a missing view and the binding throws.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static <T extends View> T findRequiredView(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
