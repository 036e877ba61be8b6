/*
 * Works out the start positions of repeated copies of a text for a scrolling marquee. update
 * stores the text, paint, width and gap, and measures the text. It then rebuilds offsets so the
 * copies sit one text width plus the spacing apart, starting at the view's width.
 */
package unnamed

import android.graphics.Rect
import android.text.TextPaint

import java.util.concurrent.CopyOnWriteArrayList

class MarqueeTextLayout {

    var viewWidth = 0
    var spacing = 0
    var textWidth = 0
    val textBounds = Rect()
    var text: String = ""
    var paint = TextPaint()
    /**
     * This is a copy-on-write list, so any iteration in progress keeps its snapshot while update
     * clears and refills it.
     */
    val offsets: CopyOnWriteArrayList<MarqueeOffset> = CopyOnWriteArrayList()

    fun update(text: String, paint: TextPaint, viewWidth: Int, spacing: Int) {
        offsets.clear()

        this.text = text
        this.paint = paint
        this.viewWidth = viewWidth
        this.spacing = spacing
        // Empty text or a zero width leaves offsets empty.
        if (text.isEmpty() || this.viewWidth == 0) {
            return
        }

        this.paint.getTextBounds(this.text, 0, this.text.length, textBounds)
        textWidth = textBounds.width()
        // A step of zero or less would keep the loop below from advancing, so no offsets are made.
        if (textWidth + this.spacing <= 0) {
            return
        }
        var multiPosition = 0
        // Example: with width 100, text 40 and spacing 20, the step is 60. Copies land at 100,
        // 160, 220, 280 and 340, stopping once the summed steps reach 300.
        while (multiPosition < this.viewWidth * 3) {
            val offset = MarqueeOffset()
            offset.position = this.viewWidth + multiPosition
            offsets.add(offset)
            multiPosition += textWidth + this.spacing
        }
        // When a single step already covers three widths, a second copy is still added one step
        // after the first.
        if (offsets.size == 1) {
            val offset = MarqueeOffset()
            offset.position = this.viewWidth + textWidth + this.spacing
            offsets.add(offset)
        }
    }

    class MarqueeOffset {
        var position = 0
    }
}
