/*
 * A contract for objects that draw themselves onto a supplied Canvas.
 */
package unnamed

import android.graphics.Canvas

interface CanvasDrawable {
    fun draw(canvas: Canvas)
}
