/*
 * End-icon behaviour for a TextInputLayout. Its detach removes both the click and the long-click
 * listener from the layout's end icon.
 */
package unnamed;

import com.google.android.material.textfield.TextInputLayout;

public final class EndIconClearHandler extends EndIconBehavior {

    public EndIconClearHandler(final TextInputLayout textInputLayout) {
        super(textInputLayout);
    }

    @Override
    public final void detach() {
        TextInputLayout layout = this.textInputLayout;
        layout.setEndIconOnClickListener(null);
        layout.setEndIconOnLongClickListener(null);
    }
}
