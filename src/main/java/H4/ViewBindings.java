package H4;

import android.view.View;

/**
 * androidx.viewbinding.ViewBindings.findChildViewById with the id first, as its callers pass it.
 */
public final class ViewBindings {
    private ViewBindings() {
    }

    public static <T extends View> T findChildViewById(int id, View rootView) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
