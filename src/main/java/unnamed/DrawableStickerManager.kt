/*
 * Renders a source texture into an offscreen framebuffer with a minimal pass-through shader,
 * alpha-blends sticker quads on top, and returns the framebuffer's color texture. Calls need a
 * current GL context and run in this order: initOnce compiles the program, prepareSize allocates
 * the framebuffer and texture and posts the size to outputSize, drawStickers draws each frame, and
 * release frees the GL objects and stickers so initOnce can build again. The synchronized entry
 * points share the sticker list, size, handles and framebuffer through the instance monitor.
 */
package unnamed

import android.opengl.GLES20
import android.util.Log
import androidx.lifecycle.MutableLiveData
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicBoolean

class DrawableStickerManager {

    companion object {
        /**
         * A full-screen quad in clip space, ordered top-left, top-right, bottom-left, bottom-right
         * for a triangle strip.
         */
        val vertexCoords = floatArrayOf(
            -1.0f, 1.0f,
            1.0f, 1.0f,
            -1.0f, -1.0f,
            1.0f, -1.0f
        )
        /**
         * Paired with vertexCoords vertex by vertex: the left edge samples u=1 and the right edge
         * u=0, which mirrors the image horizontally, while flippedTextureCoords keeps the left
         * edge at u=0.
         */
        val textureCoords = floatArrayOf(
            1.0f, 1.0f,
            0.0f, 1.0f,
            1.0f, 0.0f,
            0.0f, 0.0f
        )
        val flippedTextureCoords = floatArrayOf(
            0.0f, 1.0f,
            1.0f, 1.0f,
            0.0f, 0.0f,
            1.0f, 0.0f
        )
    }

    var program: Int = 0
    var textureHandle: Int = 0
    var positionHandle: Int = 0
    var texCoordHandle: Int = 0

    /**
     * Each float takes 4 bytes, and GL reads these buffers outside the Java heap, so they need
     * direct memory in native order.
     */
    val vertexBuffer: FloatBuffer = ByteBuffer.allocateDirect(vertexCoords.size * 4)
        .order(ByteOrder.nativeOrder()).asFloatBuffer()

    val textureBuffer: FloatBuffer = ByteBuffer.allocateDirect(textureCoords.size * 4)
        .order(ByteOrder.nativeOrder()).asFloatBuffer()

    val flippedTextureBuffer: FloatBuffer = ByteBuffer.allocateDirect(flippedTextureCoords.size * 4)
        .order(ByteOrder.nativeOrder()).asFloatBuffer()

    /**
     * Each buffer is filled once. Because put leaves the position at the end, every draw resets
     * the position to 0 before handing a buffer to GL.
     */
    init {
        vertexBuffer.clear()
        vertexBuffer.put(vertexCoords)

        textureBuffer.clear()
        textureBuffer.put(textureCoords)

        flippedTextureBuffer.clear()
        flippedTextureBuffer.put(flippedTextureCoords)
    }

    val logTag = "DrawableStickerManager"

    val stickers = LinkedList<Sticker>()

    @Synchronized
    fun addSticker(sticker: Sticker) {
        stickers.add(sticker)
    }

    @Synchronized
    fun clearStickers() {
        stickers.forEach { it.destroy() }
        stickers.clear()
    }

    var height: Int = 0
    var width: Int = 0

    // selects the mirrored texture coordinates when drawing the source texture
    var flipped: Boolean = false

    /**
     * These are single-element arrays, as glGen* requires. They stay null until
     * allocateFramebuffer and after release, so drawing before prepareSize throws on !!.
     */
    var framebuffers: IntArray? = null
    var textures: IntArray? = null

    /**
     * Draws one sticker quad into the offscreen framebuffer inside the given viewport, using the
     * caller's texture coordinate buffer. It binds the framebuffer each time and unbinds it
     * afterwards, and leaves blend state to the caller.
     */
    fun drawTexture(
        texture: Int, buffer: FloatBuffer, viewPort: StickerTextureInfo.ViewPort
    ) {
        GLES20.glViewport(viewPort.originX, viewPort.originY, viewPort.viewWidth, viewPort.viewHeight)
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebuffers!![0])
        GLES20.glUseProgram(program)
        vertexBuffer.position(0)
        GLES20.glVertexAttribPointer(
            positionHandle, 2, GLES20.GL_FLOAT, false, 0, vertexBuffer
        )
        GLES20.glEnableVertexAttribArray(positionHandle)
        buffer.position(0)
        GLES20.glVertexAttribPointer(
            texCoordHandle, 2, GLES20.GL_FLOAT, false, 0, buffer
        )
        GLES20.glEnableVertexAttribArray(texCoordHandle)
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture)
        GLES20.glUniform1i(textureHandle, 0)
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0)
    }

    /**
     * initOnce sets this flag and release clears it, so the program is built at most once per
     * release cycle.
     */
    val initialized = AtomicBoolean(false)

    @Synchronized
    fun initOnce() {
        // The flag is set before building, so it stays true even when createProgram returns early
        // or throws.
        if (initialized.compareAndSet(false, true)) {
            createProgram()
        }
    }

    fun createProgram() {
        val vertexRaw = """
            attribute vec4 vPosition;
            attribute vec2 vCoord;
            varying vec2 aCoord;
            void main(){
                gl_Position = vPosition;
                aCoord = vCoord;
            }
        """.trimIndent()

        val fragmentRaw = """
            precision mediump float;
            varying vec2 aCoord;
            uniform sampler2D vTexture;
            void main(){
                gl_FragColor = texture2D(vTexture, aCoord);
            }
        """.trimIndent()

        var status: IntArray = intArrayOf(0)
        val vertexShader = GLES20.glCreateShader(GLES20.GL_VERTEX_SHADER)
        GLES20.glShaderSource(vertexShader, vertexRaw)
        GLES20.glCompileShader(vertexShader)
        GLES20.glGetShaderiv(vertexShader, GLES20.GL_COMPILE_STATUS, status, 0)
        if (status[0] != GLES20.GL_TRUE) {
            // The return after each check stops the build when the helper does not throw.
            MiscHelper.throwIllegalStateMessage(
                GLES20.glGetShaderInfoLog(vertexShader), "load vertex raw error :"
            )
            return
        }

        val fragmentShader = GLES20.glCreateShader(GLES20.GL_FRAGMENT_SHADER)
        GLES20.glShaderSource(fragmentShader, fragmentRaw)
        GLES20.glCompileShader(fragmentShader)
        GLES20.glGetShaderiv(fragmentShader, GLES20.GL_SHADER_COMPILER, status, 0)
        if (status[0] != GLES20.GL_TRUE) {
            MiscHelper.throwIllegalStateMessage(
                GLES20.glGetShaderInfoLog(fragmentShader), "load fragment raw error :"
            )
            return
        }

        val program = GLES20.glCreateProgram()
        GLES20.glAttachShader(program, vertexShader)
        GLES20.glAttachShader(program, fragmentShader)
        GLES20.glLinkProgram(program)
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, status, 0)
        if (status[0] != GLES20.GL_TRUE) {
            MiscHelper.throwIllegalStateMessage(
                GLES20.glGetProgramInfoLog(program), "link program:"
            )
            return
        }

        // Linked shaders can be deleted now; GL keeps them alive until the program itself is
        // deleted.
        GLES20.glDeleteShader(vertexShader)
        GLES20.glDeleteShader(fragmentShader)
        this.program = program

        // These names must match the shader sources; a name GL cannot find yields -1.
        positionHandle = GLES20.glGetAttribLocation(program, "vPosition")
        texCoordHandle = GLES20.glGetAttribLocation(this.program, "vCoord")
        GLES20.glGetUniformLocation(this.program, "vMatrix")
        textureHandle = GLES20.glGetUniformLocation(this.program, "vTexture")
    }

    // Draws the source texture into the framebuffer, then blends every ready sticker on top
    @Synchronized
    fun drawStickers(texture: Int): Int {
        GLES20.glViewport(0, 0, width, height)
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebuffers!![0])
        GLES20.glUseProgram(program)
        vertexBuffer.position(0)
        GLES20.glVertexAttribPointer(
            positionHandle, 2, GLES20.GL_FLOAT, false, 0, vertexBuffer
        )
        GLES20.glEnableVertexAttribArray(positionHandle)
        // flipped chooses the coordinates for the source pass only; each sticker supplies its own
        // buffer.
        val textureBuffer = when (flipped) {
            true -> flippedTextureBuffer
            else -> textureBuffer
        }
        textureBuffer.position(0)
        GLES20.glVertexAttribPointer(
            texCoordHandle, 2, GLES20.GL_FLOAT, false, 0, textureBuffer
        )
        GLES20.glEnableVertexAttribArray(texCoordHandle)
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture)
        GLES20.glUniform1i(textureHandle, 0)
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0)

        // Blending uses premultiplied alpha: the source color is added unchanged and the
        // destination is scaled by 1 minus source alpha, so a sticker pixel with alpha 0.25 keeps
        // 75% of the frame beneath it.
        GLES20.glEnable(GLES20.GL_BLEND)
        GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA)
        stickers.forEach {
            // A sticker that is not ready is prepared for the current size and skipped this frame,
            // so it can appear from a later frame.
            if (it.isReady()) {
                it.getDrawItems(width, height).forEach { info ->
                    drawTexture(info.textureId, info.buffer, info.viewPort)
                }
            } else {
                it.prepare(width, height)
            }
        }
        GLES20.glDisable(GLES20.GL_BLEND)

        // Returns the framebuffer's color texture, not the input texture, for the next stage.
        return textures!![0]
    }

    @Synchronized
    fun prepareSize(width: Int, height: Int) {
        Log.i(logTag, "prepare $width $height")
        // Non-positive sizes are ignored entirely, with no reallocation and no sticker
        // preparation.
        if (width <= 0 || height <= 0) return
        if (this.width != width || this.height != height) {
            allocateFramebuffer(width, height)
            // outputSize is posted only when the new size differs from its current value.
            // postValue delivers asynchronously, so value can still hold the old pair for a short
            // time.
            if (this.width > 0 && this.height > 0) {
                val currentSize = outputSize.value
                if (currentSize == null || currentSize.first != width || currentSize.second != height) {
                    outputSize.postValue(width to height)
                }
            }
        }
        stickers.forEach { it.prepare(width, height) }
    }

    /**
     * Replaces any previous framebuffer and texture. The new texture holds no pixel data until
     * something is drawn into it.
     */
    fun allocateFramebuffer(width: Int, height: Int) {
        this.width = width
        this.height = height
        if (framebuffers != null) {
            textures?.let {
                GLES20.glDeleteTextures(1, it, 0)
                textures = null
            }
            framebuffers?.let {
                GLES20.glDeleteFramebuffers(1, it, 0)
                framebuffers = null
            }
        }
        val framebuffers = IntArray(1)
        this.framebuffers = framebuffers
        GLES20.glGenFramebuffers(1, framebuffers, 0)
        val textures = IntArray(1)
        this.textures = textures
        textures.generateTexture()
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[0])
        // Allocates RGBA byte storage for width × height with no initial data; 1080 × 1920
        // reserves 8294400 bytes.
        GLES20.glTexImage2D(
            GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, this.width, this.height, 0, GLES20.GL_RGBA,
            GLES20.GL_UNSIGNED_BYTE, null
        )
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebuffers[0])
        GLES20.glFramebufferTexture2D(
            GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, textures[0],
            0
        )
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0)
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
    }

    val outputSize: MutableLiveData<Pair<Int, Int>> = MutableLiveData(0 to 0)

    @Synchronized
    fun release() {
        Log.i(logTag, "release")
        // GL ignores deleting program 0, so release also works before initOnce has run.
        GLES20.glDeleteProgram(program)
        program = 0
        textureHandle = 0
        positionHandle = 0
        texCoordHandle = 0
        height = 0
        width = 0
        textures?.let {
            GLES20.glDeleteTextures(1, it, 0)
            textures = null
        }
        framebuffers?.let {
            GLES20.glDeleteFramebuffers(1, it, 0)
            framebuffers = null
        }
        stickers.forEach { it.destroy() }
        stickers.clear()
        // Clearing the flag lets initOnce build the program again in a new context.
        initialized.set(false)
        outputSize.postValue(0 to 0)
    }

}
