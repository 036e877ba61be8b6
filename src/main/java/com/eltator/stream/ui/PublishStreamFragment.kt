/*
 * Shows the stream's local preview inside a full-screen container and ties the streamer to the
 * fragment lifecycle. onCreate asks permissionHelper for camera permissions and, on success with
 * CommonHelper.instance non-null, attaches that helper and keeps StreamPublishControl as the
 * streamer. onCreateView builds the container, onResume hands it to the streamer, onDestroyView
 * empties and drops it, and onDestroy releases the streamer. Lifecycle messages go to
 * DebugLogHolder.logger when set, otherwise to android.util.Log.
 */
package com.eltator.stream.ui

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.eltator.stream.core.StreamPublishControl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.CommonHelper
import unnamed.DebugLogHolder
import unnamed.EmptyScope
import unnamed.LiveStreamController
import unnamed.PermissionLongBuffer
import unnamed.attach

class PublishStreamFragment : Fragment() {
    private val logTag = "PublishStreamFragment"
    private var previewContainer: FrameLayout? = null
    private var permissionHelper: PermissionLongBuffer? = null
    /**
     * Set only by onCreate's coroutine and cleared in onDestroy.
     */
    @JvmField
    var streamer: LiveStreamController? = null

    /**
     * After onDestroy nulls permissionHelper, results are dropped.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        permissionHelper?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        val logger = DebugLogHolder.logger
        if (logger == null) {
            Log.i(logTag, "onResume")
        } else {
            logger.i(logTag, "onResume")
        }
        // This runs on the main thread after onResume returns. If onCreate's coroutine has not yet
        // set streamer, no view is added and nothing is logged.
        EmptyScope.launch(Dispatchers.Main) {
            previewContainer?.let { container ->
                streamer?.addLocalView(container, false)?.let {
                    val message = "startPreview $it"
                    val previewLogger = DebugLogHolder.logger
                    if (previewLogger == null) {
                        Log.i(logTag, message)
                    } else {
                        previewLogger.i(logTag, message)
                    }
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        val logger = DebugLogHolder.logger
        if (logger == null) {
            Log.i(logTag, "onStop")
        } else {
            logger.i(logTag, "onStop")
        }
        EmptyScope.launch(Dispatchers.Main) {
            streamer?.getState()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        permissionHelper = PermissionLongBuffer()
        EmptyScope.launch(Dispatchers.Main) {
            activity?.let {
                // A result other than true leaves streamer null, so onResume adds no preview.
                if (permissionHelper?.requestCameraPermissions(this@PublishStreamFragment) == true) {
                    // 仅在 CommonHelper 已初始化时才创建推流控制
                    streamer = CommonHelper.instance?.let { helper ->
                        helper.attach(it.applicationContext)
                        StreamPublishControl
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The container starts empty and fills its parent. onResume later adds the streamer's
        // local view to it.
        previewContainer = inflater.context?.run {
            FrameLayout(this).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
        }
        return previewContainer
    }

    override fun onDestroy() {
        super.onDestroy()
        permissionHelper?.buffer = null
        permissionHelper = null
        // onDestroyView runs before onDestroy, so the container is already emptied when the
        // streamer is released.
        streamer?.release()
        streamer = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val logger = DebugLogHolder.logger
        if (logger == null) {
            Log.i(logTag, "onDestroyView")
        } else {
            logger.i(logTag, "onDestroyView")
        }
        EmptyScope.launch {
            streamer?.getState()
        }
        // Removing the children before nulling the field detaches the local view. A later
        // onCreateView builds a fresh container.
        previewContainer?.removeAllViews()
        previewContainer = null
    }
}
