/*
 * Measures and caches a string's width in a TextPaint styled by a FontProvider, and tells a weakly
 * held StatefulCallback when the styling changes. setTextAppearance applies the provider and marks
 * the cache dirty. fontCallback does the same when a font arrives later or fails. measure
 * recomputes only while the cache is dirty.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import java.lang.ref.WeakReference;

public final class TextMeasurer {

    public float textWidth;

    public FontProvider textAppearance;

    public final TextPaint textPaint = new TextPaint(1);

    public final AbstractBarcodeEncoder fontCallback = new AbstractBarcodeEncoder(0) {
        @Override
        public final void onFontRetrievalFailed(int reason) {
            TextMeasurer textMeasurer = TextMeasurer.this;
            textMeasurer.textWidthDirty = true;
            StatefulCallback statefulCallback = textMeasurer.delegate.get();
            if (statefulCallback != null) {
                statefulCallback.onStateChanged();
            }
        }

        @Override
        public final void onFontRetrieved(Typeface typeface, boolean synchronous) {
            // Synchronous results are not reported, since setTextAppearance already marks the
            // cache dirty and notifies.
            if (!synchronous) {
                TextMeasurer textMeasurer = TextMeasurer.this;
                textMeasurer.textWidthDirty = true;
                StatefulCallback statefulCallback = textMeasurer.delegate.get();
                if (statefulCallback != null) {
                    statefulCallback.onStateChanged();
                }
            }
        }
    };

    public boolean textWidthDirty = true;

    /**
     * Held weakly so the measurer does not keep its owner alive; every use checks for null.
     */
    public WeakReference<StatefulCallback> delegate = new WeakReference<>(null);

    public interface StatefulCallback {
        int[] getState();

        boolean onStateChange(int[] iArr);

        void onStateChanged();
    }

    public TextMeasurer(StatefulCallback statefulCallback) {
        this.delegate = new WeakReference<>(statefulCallback);
    }

    public final float measure(String str) {
        // The cached width is returned whatever str is, and a new string is measured only after
        // textWidthDirty is set. A null str caches 0.
        if (!this.textWidthDirty) {
            return this.textWidth;
        }
        float f10 = 0.0f;
        if (str != null) {
            f10 = this.textPaint.measureText(str, 0, str.length());
        }
        this.textWidth = f10;
        this.textWidthDirty = false;
        return f10;
    }

    public final void setTextAppearance(FontProvider fontProvider, Context context) {
        WeakReference<StatefulCallback> weakReference = this.delegate;
        // Acts only when the provider instance changes. A null provider clears it and notifies,
        // but leaves the cache as it is.
        if (this.textAppearance != fontProvider) {
            this.textAppearance = fontProvider;
            if (fontProvider != null) {
                TextPaint textPaint = this.textPaint;
                AbstractBarcodeEncoder abstractBarcodeEncoder = this.fontCallback;
                fontProvider.applyDrawState(context, textPaint, abstractBarcodeEncoder);
                StatefulCallback statefulCallback = weakReference.get();
                if (statefulCallback != null) {
                    // The owner's drawable state is copied into the paint between the draw-state
                    // and measure-state steps.
                    textPaint.drawableState = statefulCallback.getState();
                }
                fontProvider.applyMeasureState(context, textPaint, abstractBarcodeEncoder);
                this.textWidthDirty = true;
            }
            StatefulCallback statefulCallback2 = weakReference.get();
            if (statefulCallback2 != null) {
                statefulCallback2.onStateChanged();
                statefulCallback2.onStateChange(statefulCallback2.getState());
            }
        }
    }
}
