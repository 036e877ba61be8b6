/*
 * Span that draws one emoji from its metadata's repository. draw swaps the paint's typeface for
 * the repository's Typeface, draws two chars of the repository's b array starting at index * 2,
 * then puts the original typeface back so later text keeps its font.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

public final class EmojiSpan extends EmojiMetadataSpan {

    public EmojiSpan(EmojiSpanInfo metadata) {
        super(metadata);
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        androidx.emoji2.text.d.a().getClass();
        EmojiSpanInfo info = (EmojiSpanInfo) this.metadata;
        androidx.emoji2.text.h repo = info.repo;
        Typeface emojiTypeface = repo.d;
        Typeface typeface = paint.getTypeface();
        paint.setTypeface(emojiTypeface);
        // Two chars per entry, so index 3 draws chars 6 and 7. The text, start and end arguments
        // are not used.
        canvas.drawText(repo.b, (info.index * 2), 2, x, y, paint);
        paint.setTypeface(typeface);
    }
}
