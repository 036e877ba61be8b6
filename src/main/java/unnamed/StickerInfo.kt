/*
 * Describes one sticker image placed in a video frame: its start point, the frame and sticker
 * sizes, the blank side padding to crop, and two bitmaps. The constructor copies these values and
 * derives scale factors from the bitmap width. It also fills a native-order float buffer with the
 * quad's texture coordinates. Equality, hash and text form use only the constructor values, never
 * scale, location, recycled or the derived fields.
 */
package unnamed

import android.graphics.Bitmap
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import java.util.concurrent.atomic.AtomicBoolean

class StickerInfo(
    mStartX: Int,
    mStartY: Int,
    mTargetFrameWidth: Int,
    mTargetFrameHeight: Int,
    mWidth: Int,
    mHeight: Int,
    mLeftPadding: Int,
    mRightPadding: Int,
    mBitmap: Bitmap,
    mBgBitmap: Bitmap
) {
    /*
     * 动画中的起始坐标
     */
    val startX: Int
    val startY: Int

    /*
     *  获取动画所在视频帧的宽度
     *  @return 视频帧的宽度
     */
    val targetFrameWidth: Int

    /*
     * 获取动画所在快视频帧的高度
     * @return 视频帧的高度
     */
    val targetFrameHeight: Int

    var scale = 0f

    /*
     * 返回动画的宽度
     * @return 动画宽度
     */
    val width: Int

    /*
     * 返回动画的高度
     * @return 动画高度
     */
    val height: Int

    /*
     * 返回动画位图需要裁剪的左边空白区域
     * @return 需要裁剪的左边空白区域
     */
    val leftPadding: Int

    /*
     * 返回动画位图需要裁剪的右边空白区域
     * @return 需要裁剪的右边空白区域
     */
    val rightPadding: Int

    /**
     * 图片bitmap
     */
    val bitmap: Bitmap

    val bgBitmap: Bitmap
    var location = IntArray(2)
    val scaleX: Float // 去除左右空白后的宽度与位图宽度之比
    val scaleY: Float
    val vertexBuffer: FloatBuffer
    /**
     * Starts false; being atomic, it can be read and flipped from several threads without a lock.
     */
    val recycled = AtomicBoolean(false)

    init {
        startX = mStartX
        startY = mStartY
        targetFrameWidth = mTargetFrameWidth
        targetFrameHeight = mTargetFrameHeight
        width = mWidth
        height = mHeight
        leftPadding = mLeftPadding
        rightPadding = mRightPadding
        // Example: width 200, paddings 20 and 30, bitmap width 100 gives 150 / 100 = 1.5. The
        // division is in floats, so a bitmap width of 0 yields Infinity or NaN instead of an
        // exception.
        scaleX = (width - leftPadding - rightPadding) * 1f / mBitmap.width
        scaleY = 4.8f / (mBitmap.width * 1f)

        // 32 bytes hold eight floats; TEXTURE_COORDS must fit in them or put throws
        // BufferOverflowException, and native byte order lets native graphics code read the floats
        // as written.
        val buffer = ByteBuffer.allocateDirect(32)
        buffer.order(ByteOrder.nativeOrder())
        vertexBuffer = buffer.asFloatBuffer()
        vertexBuffer.clear()
        // put leaves the position after the written floats, so a reader must rewind the buffer
        // before reading from the start.
        vertexBuffer.put(TextureRenderer.QuadBuffers.TEXTURE_COORDS)

        bitmap = mBitmap
        bgBitmap = mBgBitmap
    }

    /**
     * Bitmaps are compared with Bitmap.equals, which is reference identity, not a comparison of
     * pixel content.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StickerInfo) return false
        return startX == other.startX && startY == other.startY &&
            targetFrameWidth == other.targetFrameWidth && targetFrameHeight == other.targetFrameHeight &&
            width == other.width && height == other.height &&
            leftPadding == other.leftPadding && rightPadding == other.rightPadding &&
            bitmap == other.bitmap && bgBitmap == other.bgBitmap
    }

    override fun hashCode(): Int {
        var result = startX
        result = 31 * result + startY
        result = 31 * result + targetFrameWidth
        result = 31 * result + targetFrameHeight
        result = 31 * result + width
        result = 31 * result + height
        result = 31 * result + leftPadding
        result = 31 * result + rightPadding
        result = 31 * result + bitmap.hashCode()
        result = 31 * result + bgBitmap.hashCode()
        // A fixed 100 is mixed in last; since it is the same for every instance, hashCode still
        // agrees with equals.
        result = 31 * result + 100
        return result
    }

    override fun toString(): String {
        return "StickerInfo(" +
            "mStartX=" + startX +
            ", mStartY=" + startY +
            ", mTargetFrameWidth=" + targetFrameWidth +
            ", mTargetFrameHeight=" + targetFrameHeight +
            ", mWidth=" + width +
            ", mHeight=" + height +
            ", mLeftPadding=" + leftPadding +
            ", mRightPadding=" + rightPadding +
            ", mBitmap=" + bitmap +
            ", mBgBitmap=" + bgBitmap +
            ", speed=100)"
    }
}
