package unnamed;

import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.TextView;

public final class TextViewAttacher {
    public final TextHelper helper;
    public final TextView textView;

    public TextViewAttacher(TextView textView) {
        this.textView = textView;
        this.helper = new TextHelper(textView);
    }

    /**
     * Passes the filters through to the helper's delegate.
     */
    public final InputFilter[] getFilters(InputFilter[] filters) {
        return this.helper.delegate.getFilters(filters);
    }

    /**
     * Reads only the enabled flag. The TypedArray is recycled in finally, even if reading throws.
     */
    public final void initAttributes(AttributeSet attributeSet, int defStyleAttr) {
        TypedArray typedArray = this.textView.getContext().obtainStyledAttributes(attributeSet, ThemeAttrs2.textViewAttrs, defStyleAttr, 0);
        boolean enabled = true;
        try {
            // attribute at index 14 of the styleable, enabled by default
            if (typedArray.hasValue(14)) {
                enabled = typedArray.getBoolean(14, true);
            }
        } finally {
            typedArray.recycle();
        }
        // Always called after recycling, with true when the attribute is unset.
        setEnabled(enabled);
    }

    public final void setAllCaps(boolean allCaps) {
        this.helper.delegate.setAllCaps(allCaps);
    }

    public final void setEnabled(boolean enabled) {
        this.helper.delegate.setEnabled(enabled);
    }
}
