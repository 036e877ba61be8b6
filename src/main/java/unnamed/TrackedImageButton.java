/*
 * ImageButton that remembers the last visibility passed to setVisibility, readable through
 * getUserSetVisibility.
 */
package unnamed;

import android.widget.ImageButton;

public class TrackedImageButton extends ImageButton {
    /**
     * Holds 0, the value of View.VISIBLE, until setVisibility is called.
     */
    public int userVisibility;

    public final int getUserSetVisibility() {
        return userVisibility;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        userVisibility = visibility;
    }

    protected TrackedImageButton() {
        super(null);
    }
}
