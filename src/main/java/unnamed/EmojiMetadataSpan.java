/*
 * Measures an emoji replacement span by scaling the emoji's stored width to the current font.
 * getSize reads the font height from the Paint and divides it by a height stored in the metadata
 * item to get the scale ratio. It then scales a stored width by that ratio, returns it, and copies
 * the font metrics to the caller. The ratio from the latest measurement stays in a field for
 * subclasses.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import java.nio.ByteBuffer;

public abstract class EmojiMetadataSpan extends ReplacementSpan {
    public final EmojiMetadata metadata;
    /**
     * A scratch object that each getSize call refills from the Paint, so measuring allocates no
     * new metrics.
     */
    public final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();
    /**
     * Holds the scale from the latest getSize call; before any measurement it is 1.
     */
    public float ratio = 1.0f;

    public EmojiMetadataSpan(EmojiMetadata metadata) {
        // A metadata item is required, because every size computation reads from it.
        ListUtils2.checkNotNull(metadata, "metadata cannot be null");
        this.metadata = metadata;
    }

    @Override
    public final int getSize(Paint paint, CharSequence charSequence, int i, int i2, Paint.FontMetricsInt fontMetricsInt) {
        Paint.FontMetricsInt fontMetricsInt2 = this.fontMetrics;
        paint.getFontMetricsInt(fontMetricsInt2);
        // The height is the distance between ascent and descent. For example, ascent -80 and
        // descent 20 give 100.
        float fontHeight = Math.abs(fontMetricsInt2.descent - fontMetricsInt2.ascent) * 1.0f;
        EmojiMetadata metadata = this.metadata;
        // Scale factor: font height over the height stored in slot 14 of the metadata item
        MetadataItem heightItem = metadata.getMetadataItem();
        int heightOffset = heightItem.offset(14);
        // Example: a font height of 100 and a stored height of 50 give a ratio of 2.0.
        this.ratio = fontHeight / (heightOffset != 0 ? ((ByteBuffer) heightItem.buffer).getShort(heightOffset + heightItem.position) : (short) 0);
        MetadataItem heightItem2 = metadata.getMetadataItem();
        int heightOffset2 = heightItem2.offset(14);
        if (heightOffset2 != 0) {
            ((ByteBuffer) heightItem2.buffer).getShort(heightOffset2 + heightItem2.position);
        }
        // The width stored in slot 12, scaled to the font
        MetadataItem widthItem = metadata.getMetadataItem();
        int widthOffset = widthItem.offset(12);
        // The product is cut to an int and then to a short. For example, a stored width of 40 at
        // ratio 2.0 gives 80, which becomes the span width.
        short g = (short) (int) ((widthOffset != 0 ? ((ByteBuffer) widthItem.buffer).getShort(widthOffset + widthItem.position) : (short) 0) * this.ratio);
        // A caller may pass null when it only wants the width. Otherwise the line takes the
        // paint's own ascent, descent, top and bottom.
        if (fontMetricsInt != null) {
            fontMetricsInt.ascent = fontMetricsInt2.ascent;
            fontMetricsInt.descent = fontMetricsInt2.descent;
            fontMetricsInt.top = fontMetricsInt2.top;
            fontMetricsInt.bottom = fontMetricsInt2.bottom;
        }
        return g;
    }
}
