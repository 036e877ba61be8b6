package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.opengl.GLES20
import android.opengl.GLUtils
import android.util.TypedValue
import android.view.View
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.eltator.framework.common.ext.CommonExt
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

/** A Glide target that only needs the loaded resource. */
abstract class ResourceTarget<T : Any> : CustomTarget<T>() {
    abstract fun onResourceReady(resource: T)

    override fun onResourceReady(resource: T, transition: Transition<in T>?) {
        onResourceReady(resource)
    }

    override fun onLoadCleared(placeholder: Drawable?) {}
}

/** The screen areas stickers are placed in: product cards and notices, and the marquee. */
object StickerBounds {
    val cardBounds: Rect
        get() = StickConfigHolder.config.dragArea

    val marqueeBounds: Rect
        get() = StickConfigHolder.config.marqueenMaxRect
}

/** The look of a notice card sticker. */
object NoticeCardLayout {
    /** The line height of notice text, 20dp in pixels. */
    val LINE_HEIGHT: Int
        get() = (CommonExt.dpToPxFloat(20) + 0.5f).toInt()

    /**
     * The card width for [message]: the text's own width at 14dp plus 8dp padding on each side,
     * at most the marquee area width.
     */
    fun calculateWidth(context: Context, message: String?): Int {
        val paint = Paint().apply {
            textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14f, context.resources.displayMetrics)
        }
        val padding = (CommonExt.dpToPxFloat(8) + 0.5f).toInt() * 2
        val textWidth = (message.orEmpty().lines().maxOfOrNull { paint.measureText(it) } ?: 0f).toInt()
        val maxWidth = MarqueeLayoutHolder.layout.area.width()
        return (textWidth + padding).coerceAtMost(if (maxWidth > 0) maxWidth else Int.MAX_VALUE)
    }
}

/**
 * Draws [view] into a bitmap [scale] times its size. A view that was measured but not laid out
 * is laid out at its measured size first.
 */
fun drawToBitmap(view: View, scale: Float): Bitmap {
    if (!view.isLaidOut) {
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }
    val width = (view.width * scale).toInt().coerceAtLeast(1)
    val height = (view.height * scale).toInt().coerceAtLeast(1)
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    canvas.translate(-view.scrollX.toFloat(), -view.scrollY.toFloat())
    canvas.scale(scale, scale)
    canvas.drawFilter = PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    view.draw(canvas)
    return bitmap
}

/** Uploads [bitmap] as a new 2D texture; needs a current GL context. */
private fun uploadTexture(bitmap: Bitmap): Int {
    val ids = IntArray(1)
    GLES20.glGenTextures(1, ids, 0)
    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, ids[0])
    GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
    GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)
    GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
    GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)
    GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0)
    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0)
    return ids[0]
}

private fun deleteTexture(id: Int) {
    if (id != 0) GLES20.glDeleteTextures(1, intArrayOf(id), 0)
}

/** Texture coordinates in the manager's vertex order (top left, top right, bottom left, bottom right). */
private val STICKER_TEX_COORDS: FloatBuffer =
    ByteBuffer.allocateDirect(8 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer().apply {
        put(floatArrayOf(0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f))
        position(0)
    }

/** A still picture drawn at a fixed place of the output frame. */
class ImageSticker : Sticker {
    /** The picture and its place: [x], [y] from the top left, in a frame of [width] x [height]. */
    class Data(val x: Int, val y: Int, val width: Int, val height: Int, val bitmap: Bitmap)

    var data: Data? = null
    private var textureId = 0

    override fun isReady(): Boolean = textureId != 0

    override fun prepare(width: Int, height: Int) {
        val d = data ?: return
        if (textureId == 0 && !d.bitmap.isRecycled) textureId = uploadTexture(d.bitmap)
    }

    override fun getDrawItems(width: Int, height: Int): List<StickerTextureInfo> {
        val d = data ?: return emptyList()
        // GL viewports start at the bottom left, so the top offset is turned around.
        val glY = height - d.y - d.bitmap.height
        return listOf(
            StickerTextureInfo(textureId, STICKER_TEX_COORDS, StickerTextureInfo.ViewPort(d.x, glY, d.bitmap.width, d.bitmap.height))
        )
    }

    override fun destroy() {
        deleteTexture(textureId)
        textureId = 0
    }
}

/**
 * A marquee: its background drawn at the start point and its text scrolling from right to left
 * across the background, one pixel per frame.
 */
class TextSticker(val info: StickerInfo) : Sticker {
    private var textTexture = 0
    private var bgTexture = 0
    private var offset = 0

    override fun isReady(): Boolean = textTexture != 0 && bgTexture != 0

    override fun prepare(width: Int, height: Int) {
        if (info.recycled.get()) return
        if (bgTexture == 0) bgTexture = uploadTexture(info.bgBitmap)
        if (textTexture == 0) textTexture = uploadTexture(info.bitmap)
    }

    override fun getDrawItems(width: Int, height: Int): List<StickerTextureInfo> {
        val bg = info.bgBitmap
        val text = info.bitmap
        val bgY = height - info.startY - bg.height
        val lane = (bg.width - info.leftPadding - info.rightPadding).coerceAtLeast(1)
        // The text enters at the right edge of its lane and leaves at the left, then starts over.
        val travel = lane + text.width
        offset = (offset + 1) % travel
        val textX = info.startX + info.leftPadding + lane - offset
        val textY = bgY + (bg.height - text.height) / 2
        return listOf(
            StickerTextureInfo(bgTexture, STICKER_TEX_COORDS, StickerTextureInfo.ViewPort(info.startX, bgY, bg.width, bg.height)),
            StickerTextureInfo(textTexture, STICKER_TEX_COORDS, StickerTextureInfo.ViewPort(textX, textY, text.width, text.height)),
        )
    }

    override fun destroy() {
        deleteTexture(textTexture)
        deleteTexture(bgTexture)
        textTexture = 0
        bgTexture = 0
        info.recycled.set(true)
    }
}
