/*
 * Drives voice recording for the conversation input. It asks for a recorder, switches the input
 * views to recording mode and shows a timer. A main-looper Handler bumps recordDuration once per
 * second and posts itself again, so the timer keeps going until resetRecordingState clears the
 * handler's messages. The recorded file is passed back through ConversationInputAudioFileCallback.
 * Recording state flags live on ConversationInputVM, which computes the send-button status from
 * them.
 */
package com.eltator.messagecenter2.ui

import android.os.Handler
import android.os.Looper
import android.text.format.DateUtils
import android.view.View
import androidx.fragment.app.Fragment
import com.eltator.audio.api.AudioRecordManager
import com.eltator.framework.common.ext.CommonExt
import com.eltator.messagecenter2.databinding.Mc2FragmentConversationInputBinding
import com.eltator.messagecenter2.viewmodel.ConversationInputVM
import unnamed.AppLog
import com.eltator.audio.api.record.AudioRecorder
import java.io.File

class ConversationInputController(
    private val fragment: Fragment,
    private val conversationVM: ConversationInputVM
) {
    private var voiceRecorder: AudioRecorder? = null

    private var handler: Handler? = null

    private var isRecording = false

    private var recordDuration = 0L

    /**
     * Formats whole seconds; for example 65 becomes 01:05.
     */
    private fun recordDurationText(): String = DateUtils.formatElapsedTime(recordDuration)

    private fun resetRecordingState() {
        handler?.removeCallbacksAndMessages(null)
        recordDuration = 0L
    }

    // Requests a recorder; the callback hands the recorded file to the view model
    private suspend fun startVoiceRecording(
        binding: Mc2FragmentConversationInputBinding,
        owner: unnamed.ConversationInputController
    ) {
        voiceRecorder = AudioRecordManager.checkPermissionRecord(
            fragment.requireActivity(),
            ConversationInputAudioFileCallback(owner, binding)
        )
        // A null recorder, such as when permission is not granted, skips every step below.
        voiceRecorder?.let { record ->
            conversationVM.recordStarted = true
            // recordStarted is set first so the computed status reflects recording.
            conversationVM.sendButtonStatus.value = conversationVM.computeSendStatus()
            binding.llInput.visibility = View.GONE
            binding.chatExtendLayout.visibility = View.INVISIBLE
            binding.deleteIv.setVisibility(View.VISIBLE)
            binding.waveLayout.setVisibility(View.VISIBLE)
            binding.waveView.start()
            record.startRecord()
            recordDuration = 0
            binding.timeTips.text = recordDurationText()
            // Drops ticks left by an earlier handler so that two timers never count at once.
            handler?.removeCallbacksAndMessages(null)
            handler = Handler(Looper.getMainLooper()) {
                recordDuration++
                binding.timeTips.text = recordDurationText()
                handler?.sendEmptyMessageDelayed(1, 1000L)
                true
            }
            handler?.sendEmptyMessageDelayed(1, 1000L)
        }

    }

}
