package unnamed

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

interface TextureRenderer {
    val isReady: Boolean

    fun resize(width: Int, height: Int)
    fun readPixels(width: Int, height: Int): ArrayList<Any?>

    /**
     * Call this to release all resources if you don't need this [TextureRenderer] anymore.
     */
    fun destroy()

    /**
     * Texture coordinates and a direct buffer holding them.
     */
    companion object QuadBuffers {
        // (u, v) pairs for the corners in the order bottom left, bottom right, top left, top
        // right; v is 1 at the bottom and 0 at the top.
        val TEXTURE_COORDS = floatArrayOf(
            0.0f /* bottom left  */, 1.0f, 1.0f /* bottom right */, 1.0f,
            0.0f /* top left     */, 0.0f, 1.0f /* top right    */, 0.0f
        )

        /**
         * A texture buffer to draw in openGL.
         */
        val TEXTURE_BUFFER: FloatBuffer = run {
            // 8 floats × 4 bytes = 32 bytes, direct and in native byte order because OpenGL reads
            // it from native memory.
            ByteBuffer.allocateDirect(TEXTURE_COORDS.size * 4)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer()
                .apply {
                    // After put the position sits at the end (8), so a reader must rewind or call
                    // position(0) before use.
                    clear()
                    put(TEXTURE_COORDS)
                }
        }
    }
}
