/*
 * Forwards callbacks to a delegate AbstractBarcodeEncoder. Each delivered typeface is first
 * applied to the given TextPaint through the FontProvider, so the paint is already updated when
 * the delegate runs. Line-spacing calls pass straight through.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;

public final class FontCallbackForwarder extends AbstractBarcodeEncoder {
    public final AbstractBarcodeEncoder delegate;
    public final FontProvider fontProvider;
    public final TextPaint textPaint;

    public FontCallbackForwarder(FontProvider fontProvider, TextPaint textPaint, AbstractBarcodeEncoder abstractBarcodeEncoder) {
        super(0);
        this.fontProvider = fontProvider;
        this.textPaint = textPaint;
        this.delegate = abstractBarcodeEncoder;
    }

    @Override
    public final void setLineSpacing(int size) {
        this.delegate.setLineSpacing(size);
    }

    @Override
    public final void setTypeface(Typeface typeface, boolean isFallback) {
        this.fontProvider.applyTypeface(this.textPaint, typeface);
        this.delegate.setTypeface(typeface, isFallback);
    }
}
