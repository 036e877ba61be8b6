/*
 * Hosts the camera preview for a live stream. It binds its texture view to a StreamConfig
 * renderer, asks for camera permission, then hands the renderer to the live service and starts the
 * preview. Once permission is granted, resume restarts the preview and stop halts it, while
 * refresh switches cameras. Each service call uses the registered live service, or a fallback
 * holder instance when none is registered or it is not initialised.
 */
package com.eltator.admin.live.stream.ui.component

import android.util.Log
import androidx.fragment.app.activityViewModels
import com.eltator.admin.live.stream.RtcLiveCore
import com.eltator.admin.live.stream.databinding.LiveStreamLiveVideoComponentBinding
import com.eltator.admin.live.stream.ui.component.mvvm.AuthLiveViewModel
import com.eltator.admin.live.stream.ui.component.vm.LiveRoomGlobalVM
import com.eltator.baseui.BaseMvvmFragment
import com.eltator.framework.common.ext.launchCoroutine
import unnamed.LiveStreamManager
import unnamed.LiveStreamService
import unnamed.LogTagger
import unnamed.Logger2
import unnamed.PermissionLongBuffer
import unnamed.RefreshListener
import unnamed.ServiceLocator
import unnamed.StreamConfig
import unnamed.TextureSurfaceListener

class LiveVideoComponent : BaseMvvmFragment<LiveStreamLiveVideoComponentBinding, AuthLiveViewModel>(), RefreshListener {
    private val tag = "LiveVideoComponent"

    // 不能将这个renderer置空
    val renderer = StreamConfig()
    /**
     * Set only after camera permission is granted. It gates the preview start in onResume and the
     * stop in onStop, so neither runs before the renderer is attached.
     */
    var renderReady = false
    /**
     * Receives permission results forwarded from onRequestPermissionsResult. It is set to null in
     * onDestroy, after which forwarded results are dropped.
     */
    var permissionHandler: PermissionLongBuffer? = PermissionLongBuffer()
    private val viewModel3 by activityViewModels<LiveRoomGlobalVM>()

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        Logger2.tag(tag)
        Logger2.debug("onRequestPermissionsResult $requestCode $permissions $grantResults")
        permissionHandler?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        val logger = LogTagger.logger
        if (logger == null) {
            Log.i(tag, "onResume")
        } else {
            logger.info(tag, "onResume")
        }
        // Keeps the display awake only while the fragment is resumed; onStop clears it.
        binding.rootView.keepScreenOn = true
        if (renderReady) {
            AuthLiveViewModel.startLivePreview()
        }
    }

    override fun onStop() {
        super.onStop()
        val logger = LogTagger.logger
        if (logger == null) {
            Log.i(tag, "onStop")
        } else {
            logger.info(tag, "onStop")
        }
        binding.rootView.keepScreenOn = false
        if (renderReady) {
            // falls back to the default service while the real one is not initialised
            val service = ServiceLocator.getLiveService() as LiveStreamService?
            (if (service == null || !service.hasInited()) LiveStreamService.NullServiceHolder.instance else service).stopPreview()
        }
    }

    override fun onRefresh() {
        launchCoroutine {
            // Marks the renderer as mid-switch around the switchCamera call, then clears the flag.
            renderer.cameraSwitching = true
            val service = ServiceLocator.getLiveService() as LiveStreamService?
            (if (service == null || !service.hasInited()) LiveStreamService.NullServiceHolder.instance else service).switchCamera()
            renderer.cameraSwitching = false
        }
    }

    override fun initViews() {
        val foreService = ServiceLocator.getLiveService() as LiveStreamService?
        ((if (foreService == null || !foreService.hasInited()) LiveStreamService.NullServiceHolder.instance else foreService) as RtcLiveCore)
            .mForeStickerManager.outputSize.observe(this@LiveVideoComponent) {

            }
        val drawableService = ServiceLocator.getLiveService() as LiveStreamService?
        ((if (drawableService != null && drawableService.hasInited()) drawableService else LiveStreamService.NullServiceHolder.instance) as RtcLiveCore)
            .mDrawableStickerManager.outputSize.observe(this@LiveVideoComponent) {

            }
        (ServiceLocator.get(LiveStreamManager::class.java) as LiveStreamManager).observeLiveData(this, {

        })
        viewModel3.activeImageUrl.observe(this@LiveVideoComponent) {

        }

        val renderView = binding.textureView
        if (renderView == null) {
            Log.w("TestRenderVideoFrame", "start error when render view is null")
        } else {
            Log.i("TestRenderVideoFrame", "start render")
            // Stores the view and its current surface texture, then installs a listener built
            // around the renderer so that surface callbacks reach it.
            renderer.textureView = renderView
            renderer.surfaceTexture = renderView.surfaceTexture
            renderer.textureView!!.surfaceTextureListener = TextureSurfaceListener(renderer)
        }
        renderer.isRendering = false
        launchCoroutine {
            // Returns without starting the preview when the handler is gone, the request yields
            // null, or permission is denied.
            val requestCameraPermissions = permissionHandler?.requestCameraPermissions(this@LiveVideoComponent) ?: return@launchCoroutine
            if (!requestCameraPermissions) return@launchCoroutine
            // Recorded before the view check, so onResume and onStop act on the granted permission
            // even when this coroutine stops early below.
            renderReady = true
            if (!isAdded || binding.rootView == null) return@launchCoroutine
            val service = ServiceLocator.getLiveService() as LiveStreamService?
            ((if (service == null || !service.hasInited()) LiveStreamService.NullServiceHolder.instance else service) as RtcLiveCore).setRender(renderer)
            AuthLiveViewModel.startLivePreview()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        permissionHandler?.let {
            it.buffer = null
        }
        permissionHandler = null
        // Detaches the surface listener before dropping the view and texture references, so no
        // further surface callbacks reach the renderer.
        renderer.textureView?.let {
            it.surfaceTextureListener = null
            renderer.textureView = null
            renderer.surfaceTexture = null
        }
        // Stops and releases any audio track, then nulls it so it is not released twice.
        renderer.audioTrack?.let {
            it.stop()
            it.release()
            renderer.audioTrack = null
        }
        renderer.handler.obtainMessage(3).sendToTarget()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the child views when the view is torn down; the renderer's references are
        // cleared later, in onDestroy.
        binding.rootView?.let {
            it.removeAllViews()
        }
    }
}
