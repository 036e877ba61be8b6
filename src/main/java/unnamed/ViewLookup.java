package unnamed;

import android.view.View;

/**
 * The binding classes' child lookup under this name: see ViewFinder.
 */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static <T extends View> T findChildViewById(int id, View rootView) {
        return ViewFinder.findChildViewById(id, rootView);
    }
}
