/*
 * Shows a camera preview and pushes processed camera frames to a live client. onCreate sets up the
 * client and starts room entry in the background. It then prepares a shared render-thread registry
 * whose slot 0 holds the camera thread, binds a preview renderer to the texture view, and posts a
 * frame processor to that camera thread. For each frame, the processor turns the input texture
 * into a rotated 720x1280 2D texture. It draws that texture into an offscreen framebuffer, blends
 * a sliding bitmap over it, and sends the result as a custom video frame. onDestroy queues
 * processor removal and GL cleanup on the same thread, so GL objects are deleted where they were
 * made.
 */
package com.eltator.stream.ui.demo

import android.opengl.EGLContext
import android.opengl.GLES20
import android.opengl.GLUtils
import android.opengl.Matrix
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.FragmentActivity
import capture.CameraThread
import capture.CaptureManager
import capture.CapturePipeline
import capture.VideoFrame
import com.google.android.gms.internal.mlkit_common.q_2
import com.eltator.stream.core.LiveClientImpl
import com.eltator.stream.ui.databinding.CameraRecordLiveBinding
import filter.OesConverter
import filter.Texture2DConverter
import glutil.GlMatrix
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import liveframe.LiveVideoFrame
import livestream.LiveClient
import livestream.LiveClientHolder
import preview.PreviewRenderer
import registry.ThreadRegistry
import render.RenderCommand
import render.RenderTask
import render.RenderThread
import watermark.WatermarkRenderer

class CameraRecordActivity : FragmentActivity() {

    private lateinit var binding: CameraRecordLiveBinding
    /**
     * Set in onCreate. Its camera is registry slot 0, and onDestroy uses it again to reach that
     * thread's handler.
     */
    private var pipeline: CapturePipeline? = null
    /**
     * Stays null when no factory is registered. Every use below is null-guarded, so frames are
     * then never sent.
     */
    private var liveClient: LiveClient? = null
    /**
     * Created by the first processed frame and cleared by the cleanup posted in onDestroy. Both
     * run on the camera thread, so the GL objects it holds are made and deleted on one thread.
     */
    private var outputRenderer: WatermarkRenderer? = null

    /**
     * registry.threads is cast to Array<RenderThread?> several times below without a type check.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = CameraRecordLiveBinding.inflate(layoutInflater)
        setContentView(binding.getRoot());

        // A client exists only if a factory is registered. That factory is initialized with the
        // application context, and the LiveClientImpl instance becomes the client.
        liveClient = LiveClientHolder.factory?.let {
            it.initialize(applicationContext)
            LiveClientImpl
        }
        liveClient?.let {
            LiveClient.enableCamera(it, 0, 0, 0, 0, 0xFF)
        }
        liveClient?.start();
        // Launched in GlobalScope so onCreate does not wait for room entry. The coroutine is not
        // tied to this activity and is not cancelled by onDestroy.
        GlobalScope.launch {
            liveClient?.enterRoom(
                sdkAppId = 0,
                userId = "1314520",
                userSig = "YOUR_USER_SIG",
                userName = "",
                roomId = "YOUR_ROOM_ID",
                routerToHandle = null
            )
        }
        val p = CapturePipeline()
        val captureManager = CaptureManager.getInstance()
        // The registry is built only once for the CaptureManager instance, with three empty thread
        // slots and the application context. Later screens reuse it, so its threads outlive this
        // activity.
        if (!captureManager.initialized) {
            val threadRegistry = ThreadRegistry(1)
            threadRegistry.threads = arrayOfNulls<RenderThread>(3)
            threadRegistry.context = applicationContext
            captureManager.registry = threadRegistry
            captureManager.initialized = true
        }
        ThreadRegistry.checkIndex(0)
        val preprocessor = (captureManager.registry.threads as Array<RenderThread?>)[0]
        Log.i("e", "current preprocessor has not been set")
        ThreadRegistry.checkIndex(0)
        val threads = captureManager.registry.threads as Array<RenderThread?>
        // Slot 0 is filled lazily through the registry's create, so a later visit reuses the
        // thread already there.
        if (threads[0] == null) {
            threads[0] = captureManager.registry.create(0)
        }
        threads[0]!!
        captureManager.registry.ensureStarted(0)
        captureManager.registry.ensureStarted(0)
        (captureManager.registry.threads as Array<RenderThread?>)[0]!!.enabled = true
        ThreadRegistry.checkIndex(0)
        // The slot is started and enabled before this cast. If create(0) produced a RenderThread
        // that is not a CameraThread, the cast throws ClassCastException.
        val camera = (captureManager.registry.threads as Array<RenderThread?>)[0] as CameraThread
        p.camera = camera
        pipeline = p
        // The preview is requested at 1280x720 and 24 fps. The processor below outputs 720x1280,
        // the same dimensions swapped.
        camera.previewWidth = 1280
        camera.previewHeight = 720
        camera.frameRate = 24

        // Setting a listener alone would not bind a surface texture that already exists. So when
        // the view is already attached, the binding the listener performs is done here by hand.
        binding.textureView.apply {
            val r = PreviewRenderer().apply {
                sizeChanged = true
                transformMatrix = FloatArray(16)
                manager = CaptureManager.getInstance()
            }
            surfaceTextureListener = r
            if (isAttachedToWindow) {
                val registry = r.manager.registry
                registry.ensureStarted(0)
                val previewThreads = registry.threads as Array<RenderThread?>
                val renderThread = previewThreads[0]!!
                // Waits for the render thread before using its handler. It then posts a RenderTask
                // carrying this renderer and records the thread on the renderer.
                renderThread.waitUntilReady()
                renderThread.handler.post(RenderTask(renderThread, 0, r))
                r.renderThread = previewThreads[0]
                // The renderer takes the texture and the view's measured size, and the buffer size
                // is set to match. Before layout, the measured size can still be 0x0.
                if (surfaceTexture != null) {
                    val texture = surfaceTexture!!
                    val textureWidth = measuredWidth
                    val textureHeight = measuredHeight
                    r.surfaceTexture = texture
                    r.released = false
                    r.sizeChanged = true
                    r.surfaceWidth = textureWidth
                    r.surfaceHeight = textureHeight
                    texture.setDefaultBufferSize(textureWidth, textureHeight)
                }
            }
        }

        // Command 1 is posted only if the camera thread is already alive. Otherwise this step is
        // skipped.
        p.camera?.let { cameraThread ->
            if (cameraThread.isAlive) {
                cameraThread.waitUntilReady()
                cameraThread.handler.post(RenderCommand(cameraThread, 1))
            }
        }

        // Builds the per-frame processor. Every call to it runs on the camera thread, which owns
        // the GL context it draws with.
        pipeline?.let { pipeline ->
            val processor = object : FrameProcessor {

                // The output size is portrait 720x1280. It sets the viewport, the converters' size
                // and the rewritten frame info.
                private var viewWidth = 720
                private var viewHeight = 1280

                // Filled on the first frame with a 180-degree rotation about Z, then passed to
                // both converters as an extra transform.
                private val matrix = FloatArray(16)

                private var texture2d: Texture2DConverter? = null
                private var oes: OesConverter? = null

                // The converters are created inside processFrame, on the camera thread, not when
                // the processor is constructed.
                private var initialized = false

                override fun processFrame(frame: VideoFrame, eglInfo: RenderThread.EglEnv?) {

                    GLES20.glViewport(0, 0, viewWidth, viewHeight)

                    // 初始化
                    if (!initialized) {
                        texture2d = Texture2DConverter()
                        oes = OesConverter()
                        Matrix.setRotateM(matrix, 0, 180f, 0f, 0f, 1f)
                        initialized = true
                    }

                    // 步骤一：转换 MATRIX 到 2D 纹理
                    when (frame.info.textureType) {
                        // Texture types other than these two keep their texture id and matrix. The
                        // lines after the when still relabel every frame as a 2D texture.
                        GLES20.GL_TEXTURE_2D -> {
                            // 输入 2D 纹理
                            texture2d!!.setSize(viewWidth, viewHeight)
                            frame.textureId =
                                texture2d!!.convert(frame.textureId, frame.matrix, matrix)
                        }
                        36197 -> {
                            // 输入 OES 纹理
                            oes!!.setSize(viewWidth, viewHeight)
                            frame.textureId = oes!!.convert(frame.textureId, frame.matrix, matrix)
                        }
                    }

                    // 标记 MATRIX 为单位矩阵
                    frame.matrixType = GLES20.GL_FALSE

                    // 修改视频帧信息
                    frame.info.width = viewWidth
                    frame.info.height = viewHeight
                    frame.info.textureType = GLES20.GL_TEXTURE_2D
                    // From here on the frame counts as a 720x1280 2D texture with an identity
                    // matrix. Later stages apply no further transform.
                    frame.matrix = GlMatrix.IDENTITY


                        // The offscreen target is built once, on the first frame, while the camera
                        // thread's GL context is current. Its 720x1280 size comes from
                        // renderer.width and renderer.height.
                        if (outputRenderer == null) {
                            val renderer = WatermarkRenderer(this@CameraRecordActivity)
                            outputRenderer = renderer
                            renderer.width = 720
                            renderer.height = 1280
                            // release the previous offscreen target before creating a new one
                            if (renderer.frameBuffers != null) {
                                renderer.frameTextures?.let {
                                    GLES20.glDeleteTextures(1, it, 0)
                                    renderer.frameTextures = null
                                }
                                renderer.frameBuffers?.let {
                                    GLES20.glDeleteFramebuffers(1, it, 0)
                                    renderer.frameBuffers = null
                                }
                            }
                            // Makes one framebuffer with a 720x1280 RGBA texture as color
                            // attachment 0. The texture's storage is allocated with no initial
                            // pixel data.
                            val frameBuffers = IntArray(1)
                            renderer.frameBuffers = frameBuffers
                            GLES20.glGenFramebuffers(1, frameBuffers, 0)
                            val frameTextures = IntArray(1)
                            renderer.frameTextures = frameTextures
                            q_2.u(frameTextures)
                            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, frameTextures[0])
                            GLES20.glTexImage2D(
                                GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA,
                                renderer.width, renderer.height, 0,
                                GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null
                            )
                            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffers[0])
                            GLES20.glFramebufferTexture2D(
                                GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
                                GLES20.GL_TEXTURE_2D, frameTextures[0], 0
                            )
                            // Both are unbound so later drawing on this thread goes back to the
                            // default texture and framebuffer.
                            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0)
                            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
                            // A second texture receives the renderer's bitmap. It is uploaded once
                            // here and reused as the overlay on every frame.
                            val textureIds = IntArray(1)
                            renderer.mTextureId = textureIds
                            q_2.u(textureIds)
                            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, renderer.mTextureId[0])
                            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, renderer.bitmap, 0)
                            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0)
                        }


                    // Offscreen drawing and sending happen only while a client exists.
                    // outputRenderer is non-null here because the block above creates it on the
                    // first frame whether or not there is a client.
                    liveClient?.let {
                        val videoFrame = LiveVideoFrame()
                        val texture = LiveVideoFrame.Texture()
                        videoFrame.texture = texture

                        val renderer = outputRenderer!!
                        val inputTextureId = frame.textureId

                        // draw the camera frame into the offscreen framebuffer
                        GLES20.glViewport(0, 0, renderer.width, renderer.height)
                        // The viewport set just above covers the whole 720x1280 target, so the
                        // four-vertex strip fills it with the converted camera frame.
                        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, renderer.frameBuffers!![0])
                        GLES20.glUseProgram(renderer.program)
                        val vertexBuffer = renderer.vertexBuffer
                        // The position is reset because glVertexAttribPointer reads from the
                        // buffer's current position.
                        vertexBuffer.position(0)
                        GLES20.glVertexAttribPointer(renderer.positionHandle, 2, GLES20.GL_FLOAT, false, 0, renderer.vertexBuffer)
                        GLES20.glEnableVertexAttribArray(renderer.positionHandle)
                        val texCoordBuffer = renderer.texCoordBuffer
                        texCoordBuffer.position(0)
                        GLES20.glVertexAttribPointer(renderer.texCoordHandle, 2, GLES20.GL_FLOAT, false, 0, renderer.texCoordBuffer)
                        GLES20.glEnableVertexAttribArray(renderer.texCoordHandle)
                        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
                        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, inputTextureId)
                        GLES20.glUniform1i(renderer.textureHandle, 0)
                        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
                        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0)

                        // blend the bitmap on top, moving it one pixel to the right per frame
                        GLES20.glEnable(GLES20.GL_BLEND)
                        // Uses premultiplied-alpha blending. Bitmap colour is added on top, and
                        // the camera pixel is kept in proportion to the bitmap's transparency.
                        GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA)
                        // offsetX wraps to 0 once it reaches the target width, e.g. at 720, so the
                        // bitmap restarts at the left edge. The post-increment draws at the
                        // current value and advances it by one for the next frame.
                        if (renderer.offsetX >= renderer.width) {
                            renderer.offsetX = 0
                        }
                        val x = renderer.offsetX++
                        val centerY = renderer.height / 2
                        val bitmap = renderer.bitmap
                        // The viewport is shrunk to the bitmap's size at x and vertically centred,
                        // so the same full-target quad draws the bitmap at pixel size. For
                        // example, a 200-pixel-tall bitmap in a 1280-pixel target starts at y =
                        // 640 - 100 = 540.
                        GLES20.glViewport(x, centerY - bitmap.height / 2, bitmap.width, bitmap.height)
                        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, renderer.frameBuffers!![0])
                        GLES20.glUseProgram(renderer.program)
                        vertexBuffer.position(0)
                        GLES20.glVertexAttribPointer(renderer.positionHandle, 2, GLES20.GL_FLOAT, false, 0, renderer.vertexBuffer)
                        GLES20.glEnableVertexAttribArray(renderer.positionHandle)
                        texCoordBuffer.position(0)
                        GLES20.glVertexAttribPointer(renderer.texCoordHandle, 2, GLES20.GL_FLOAT, false, 0, renderer.texCoordBuffer)
                        GLES20.glEnableVertexAttribArray(renderer.texCoordHandle)
                        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
                        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, renderer.mTextureId[0])
                        GLES20.glUniform1i(renderer.textureHandle, 0)
                        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
                        // Leaves blending off and the default framebuffer bound for whatever draws
                        // next on this thread.
                        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
                        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0)
                        GLES20.glDisable(GLES20.GL_BLEND)

                        // The sent frame refers to the offscreen texture itself. The client also
                        // gets the camera thread's EGL context when eglInfo is present, and null
                        // otherwise.
                        texture.textureId = renderer.frameTextures!![0]
                        videoFrame.texture!!.eglContext =
                            if (eglInfo == null) null else eglInfo.core.eglContext as EGLContext?
                        videoFrame.width = frame.info.width
                        videoFrame.height = frame.info.height
                        videoFrame.timestamp = frame.timestamp
                        videoFrame.bufferType = 2
                        it.sendCustomVideoFrame(videoFrame)
                    }
                }
            }

            // Hands the processor to the camera thread as RenderTask index 1. That is the same
            // index onDestroy clears by posting null.
            pipeline.camera?.let { thread ->
                thread.waitUntilReady()
                thread.handler.post(RenderTask(thread, 1, processor))
            }
        }
    }

    /**
     * The camera thread is shared and outlives this screen: its processor is taken off and capture
     * stops, the offscreen target is deleted on that thread, where it was made, and the client
     * leaves the room.
     */
    override fun onDestroy() {
        // The handler runs the three posts in order. The processor is detached and command 2 runs
        // before the cleanup, so no frame draws into a framebuffer after it is deleted.
        pipeline?.camera?.let { thread ->
            thread.handler.post(RenderTask(thread, 1, null))
            thread.handler.post(RenderCommand(thread, 2))
            thread.handler.post {
                outputRenderer?.let { renderer ->
                    renderer.frameTextures?.let { GLES20.glDeleteTextures(1, it, 0) }
                    renderer.frameBuffers?.let { GLES20.glDeleteFramebuffers(1, it, 0) }
                    GLES20.glDeleteTextures(1, renderer.mTextureId, 0)
                }
                outputRenderer = null
            }
        }
        // The client is stopped directly on the main thread, not through the camera thread's
        // queue. It can therefore stop before the queued cleanup has run.
        liveClient?.stop()
        super.onDestroy()
    }
}
