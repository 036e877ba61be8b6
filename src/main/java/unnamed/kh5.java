package unnamed;

import android.view.View;

/**
 * The binding classes' child lookup under this name: see ViewFinder.
 */
public final class kh5 {
    private kh5() {
    }

    /** The view with this id among the root's descendants, or null. */
    public static <T extends View> T t(int id, View rootView) {
        return ViewFinder.findChildViewById(id, rootView);
    }
}
