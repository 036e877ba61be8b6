/*
 * Gets a prepared PCM recorder for conversation audio input, asking for the microphone permission
 * first when it is needed. checkPermissionRecord suspends: if RECORD_AUDIO is already granted it
 * prepares AudioRecorder at once, and otherwise it waits for the permission request and prepares
 * only when every permission was granted. On refusal it shows a ConfirmDialog and yields null.
 * Every recording uses the same audio directory and a base name that includes a timestamp.
 */
package com.eltator.audio.api

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.eltator.admin.R
import com.eltator.audio.api.record.AudioRecorder
import com.eltator.common.ui.ConfirmDialog
import com.eltator.messagecenter2.ui.ConversationInputAudioFileCallback
import java.io.File
import unnamed.AppFileUtil
import unnamed.ConfigHolder
import unnamed.awaitPermissions
import unnamed.navigationSetting

object AudioRecordManager {
    /**
     * Resolved once, when the object is first used, and shared by every recording.
     */
    private val audioDir: File = AppFileUtil.externalFilesDir("audio")


    /**
     * Returns the prepared recorder or null; the callback is wrapped in a ConfigHolder, whose
     * delegate the recorder later invokes with the finished file.
     */
    suspend fun checkPermissionRecord(
        activity: FragmentActivity,
        callback: ConversationInputAudioFileCallback,
    ): AudioRecorder? {
        // A fixed prefix plus the current milliseconds gives each call its own base name;
        // AudioRecorder appends .pcm, and a segment count for resumed segments.
        val audioFileName = "eltator_mc_recording_pcm_temp" + System.currentTimeMillis()

        val permissions = arrayOf(Manifest.permission.RECORD_AUDIO)
        // Fast path: when the permission is already held, no request is made.
        val hasRecordAudioPermission = activity.checkSelfPermission(permissions[0]) == PackageManager.PERMISSION_GRANTED
        if (hasRecordAudioPermission) {
            // prepare itself returns null if AudioRecord cannot be built, so a null result can
            // also mean that.
            return AudioRecorder.prepare(audioDir, audioFileName, ConfigHolder(callback))
        }
        // Suspends until the user answers the request.
        val permissionResult = activity.awaitPermissions(Manifest.permission.RECORD_AUDIO)
        if (permissionResult.isAllGranted) {
            return AudioRecorder.prepare(audioDir, audioFileName, ConfigHolder(callback))
        } else {
            // Reached only after a refusal; the title and message go to ConfirmDialog through its
            // arguments Bundle under the keys title and content.
            val title = activity.getString(R.string.appLive_authpop)
            val content = activity.getString(R.string.app_mic_permission)

            val dialog = ConfirmDialog()
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("content", content)
            dialog.arguments = bundle
            // Clicking the left button calls navigationSetting on the activity.
            dialog.leftClickListener = { activity.navigationSetting() }
            dialog.leftText = activity.getString(R.string.app_cancelBtn)
            dialog.rightText = activity.getString(R.string.app_settingBtn)
            dialog.rightTextColor = Color.parseColor("#356DFF")
            dialog.showFromContext(activity)
            // No recorder is returned, so the caller must not start recording.
            return null
        }
    }
}
