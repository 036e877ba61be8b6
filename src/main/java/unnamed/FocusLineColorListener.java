/*
 * Focus listener for the quick-reply create or edit dialog that recolours an underline when its
 * field gains or loses focus. It uses the first colour while focused and the second when focus
 * leaves. colorMode picks the line: 0 updates lineTitle, and any other value updates lineContent.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;

import com.eltator.messagecenter2.databinding.Mc2DialogQuickReplyCreateOrEditBinding;

public final class FocusLineColorListener implements View.OnFocusChangeListener {
    public final Mc2DialogQuickReplyCreateOrEditBinding binding;
    public final int colorMode;

    public FocusLineColorListener(Mc2DialogQuickReplyCreateOrEditBinding mc2DialogQuickReplyCreateOrEditBinding, int colorMode) {
        this.colorMode = colorMode;
        this.binding = mc2DialogQuickReplyCreateOrEditBinding;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (colorMode) {
            case 0:
                this.binding.lineTitle.setBackgroundColor(hasFocus ? Color.parseColor("#356DFF") : Color.parseColor("#EEF1F6"));
                // The return stops mode 0 from also recolouring lineContent below.
                return;
        }
        this.binding.lineContent.setBackgroundColor(hasFocus ? Color.parseColor("#356DFF") : Color.parseColor("#EEF1F6"));
    }

}
