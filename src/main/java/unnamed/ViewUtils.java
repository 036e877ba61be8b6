package unnamed;

import android.view.View;

/**
 * View helpers; findRequiredView is the binding classes' child lookup (see ViewFinder): it returns
 * null for a missing view and the binding throws.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static <T extends View> T findRequiredView(int id, View rootView) {
        return ViewFinder.findChildViewById(id, rootView);
    }
}
