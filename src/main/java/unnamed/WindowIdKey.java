/*
 * Wraps a view's WindowId so that it can serve as a hash key. Equality and hashing both delegate
 * to the WindowId, so keys made from different views in the same window compare equal.
 */
package unnamed;

import android.view.ViewGroup;
import android.view.WindowId;

public final class WindowIdKey {
    public final WindowId mWindowId;

    public WindowIdKey(ViewGroup view) {
        // The WindowId is read once, at construction, and is not updated later.
        this.mWindowId = view.getWindowId();
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof WindowIdKey) && ((WindowIdKey) obj).mWindowId.equals(this.mWindowId);
    }

    @Override
    public int hashCode() {
        return this.mWindowId.hashCode();
    }
}
