package com.eltator.framework.common.activityresult

import android.content.Intent
import androidx.fragment.app.Fragment
import unnamed.ActivityResult
import unnamed.ActivityResultRequest.ResultDispatcher
import unnamed.AppLogger

/**
 * Only results carrying this request code are delivered; any other code is ignored.
 */
private const val INVALID_REQUEST_CODE = 0x18

class ActivityResultFragment : Fragment() {

    var intent: Intent? = null

    var resultCallback: ResultDispatcher? = null


    override fun onStart() {
        super.onStart()
        if (intent == null) {
            AppLogger.logger.warn("null intent noop")
            return
        }
        try {
            // The intent is consumed once launched: the host starts again when the launched screen
            // closes, before its result arrives. If the launch throws, the error is dispatched and
            // the fragment removes itself, since no result will arrive.
            startActivityForResult(intent, INVALID_REQUEST_CODE)
            intent = null
        } catch (e: Exception) {
            AppLogger.logger.error(e)
            resultCallback?.dispatchError(e)
            releaseSelf()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            INVALID_REQUEST_CODE -> {
                resultCallback?.apply {
                    owner.responseListener(ActivityResult(requestCode, resultCode, data))
                }
                releaseSelf()
            }
        }
    }

    private fun releaseSelf() {
        // Allowing state loss lets removal go through even after the host has saved its state.
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    init {
        retainInstance = false
    }
}
