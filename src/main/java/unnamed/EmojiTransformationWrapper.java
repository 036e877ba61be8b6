/*
 * Chains an optional inner TransformationMethod with EmojiCompat: text passes through the wrapped
 * method first, and its result is emoji-processed only once EmojiCompat has loaded successfully.
 * Focus changes go to the wrapped method unchanged.
 */
package unnamed;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import androidx.emoji2.text.EmojiCompat;

/**
 * Applies the wrapped transformation first, then emoji processing once EmojiCompat has loaded.
 */
public final class EmojiTransformationWrapper implements TransformationMethod {
    public final TransformationMethod wrapped;

    public EmojiTransformationWrapper(TransformationMethod wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public final CharSequence getTransformation(CharSequence source, View view) {
        // In the layout editor the source is returned untouched, bypassing both steps.
        if (view.isInEditMode()) {
            return source;
        }
        CharSequence sequence = source;
        TransformationMethod wrapped = this.wrapped;
        // With no wrapped method the source goes straight to the emoji step.
        if (wrapped != null) {
            sequence = wrapped.getTransformation(sequence, view);
        }
        // if emoji compat is loaded successfully, apply the emoji transformation
        if (sequence != null && EmojiCompat.get().getLoadState() == EmojiCompat.LOAD_STATE_SUCCEEDED) {
            EmojiCompat emojiCompat = EmojiCompat.get();
            // Processes the whole sequence from 0 to its length; while loading is pending or has
            // failed, the wrapped result is returned as is.
            return emojiCompat.process(sequence, 0, sequence.length());
        }
        return sequence;
    }

    @Override
    public final void onFocusChanged(View view, CharSequence source, boolean focused, int direction, Rect previouslyFocusedRect) {
        TransformationMethod wrapped = this.wrapped;
        if (wrapped != null) {
            wrapped.onFocusChanged(view, source, focused, direction, previouslyFocusedRect);
        }
    }
}
