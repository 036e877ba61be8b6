/*
 * Test screen that hosts a PublishStreamFragment in the video layout and wires two buttons to that
 * fragment's streamer. One button creates a live room with fixed arguments and logs the result.
 * The other switches camera. Both streamer calls run in lifecycleScope on the IO dispatcher, so
 * they leave the main thread and are cancelled when the activity is destroyed.
 */
package com.eltator.stream.ui

import android.os.Bundle
import android.util.Log

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import com.eltator.admin.R
import com.eltator.stream.ui.databinding.StreamActivityTestMobileLiveBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import unnamed.DebugLogHolder

class MobileLiveTestActivity : FragmentActivity() {
    companion object {

        const val DEFAULT_FLAG = 0
    }

    /**
     * Assigned at the start of onCreate; reading it before that throws.
     */
    lateinit var binding: StreamActivityTestMobileLiveBinding

    var publishFragment: PublishStreamFragment? = null
    val logTag = "MobileLiveTestActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = StreamActivityTestMobileLiveBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // Reuses a fragment already restored into the container after recreation, so a second copy
        // isn't added on top.
        publishFragment = supportFragmentManager.findFragmentById(R.id.videoLayout) as? PublishStreamFragment
        if (publishFragment == null) PublishStreamFragment().also {
            publishFragment = it
            // commitAllowingStateLoss lets the add proceed even after state was saved, though the
            // transaction may then be lost on restore.
            supportFragmentManager.beginTransaction()
                .add(R.id.videoLayout, it, null)
                .commitAllowingStateLoss()
        }

        binding.btStartLive.setOnClickListener {
            setEncodeParamAndStartLive()
        }
        binding.btSwitchCamera.setOnClickListener {
            lifecycleScope.launch(Dispatchers.IO) {
                toggleMicOnPublish()
            }
        }
    }

    private suspend fun toggleMicOnPublish() {
        // Does nothing when either the fragment or its streamer is null.
        publishFragment?.streamer?.switchCamera()

    }

    private fun setEncodeParamAndStartLive() {
        lifecycleScope.launch(Dispatchers.IO) {
            // Null when the fragment or streamer is missing, and the logged message then shows
            // null.
            val trRtcLiveInfo = publishFragment?.streamer?.createLiveRoom(1400605385, "654321", "123456", "", "1400605385_654321_123456", null)
            val message = "startTrtcLive $trRtcLiveInfo"
            // Use the app-wide logger when one is installed, otherwise fall back to logcat
            val logger = DebugLogHolder.logger
            if (logger == null) {
                Log.i(logTag, message)
            } else {
                logger.info(logTag, message)
            }
        }
    }
}
