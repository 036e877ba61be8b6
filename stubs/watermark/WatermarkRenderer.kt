// Stand-in for the camera SDK's watermark renderer (package "watermark", not served): the GL
// program handles, quad buffers, offscreen target and the bitmap drawn over each frame.
package watermark

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

class WatermarkRenderer(context: Context) {
    var width = 0
    var height = 0
    var frameBuffers: IntArray? = null
    var frameTextures: IntArray? = null
    var mTextureId = IntArray(1)
    var offsetX = 0

    /** The mark: the app name on a translucent band. */
    val bitmap: Bitmap = run {
        val label = context.applicationInfo.loadLabel(context.packageManager).toString()
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            textSize = 32f
        }
        val w = paint.measureText(label).toInt().coerceAtLeast(1) + 16
        Bitmap.createBitmap(w, 48, Bitmap.Config.ARGB_8888).also {
            val canvas = Canvas(it)
            canvas.drawColor(0x66000000)
            canvas.drawText(label, 8f, 36f, paint)
        }
    }

    var program = 0
    var positionHandle = 0
    var texCoordHandle = 0
    var textureHandle = 0

    val vertexBuffer: FloatBuffer = floatBuffer(floatArrayOf(-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f))
    val texCoordBuffer: FloatBuffer = floatBuffer(floatArrayOf(0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f))

    private fun floatBuffer(values: FloatArray): FloatBuffer =
        ByteBuffer.allocateDirect(values.size * 4).order(ByteOrder.nativeOrder()).asFloatBuffer().apply {
            put(values)
            position(0)
        }
}
