@file:JvmName("ConversationInputAudio")

package com.eltator.messagecenter2.ui

import android.view.View
import com.eltator.audio.api.AudioRecordManager
import com.eltator.framework.common.ext.CommonExt
import com.eltator.messagecenter2.databinding.Mc2FragmentConversationInputBinding
import unnamed.ConversationInputController

/**
 * The record button's work (ConversationInputAudioClickListener): asks for the microphone
 * permission and a recorder; with one, the input row gives way to the recording row, the recorder
 * starts and the duration ticks every second (TimerHandler). Without a recorder nothing changes.
 */
fun startVoiceRecording(controller: ConversationInputController, binding: Mc2FragmentConversationInputBinding) {
    CommonExt.launch {
        val recorder = AudioRecordManager.checkPermissionRecord(
            controller.fragment.requireActivity(),
            ConversationInputAudioFileCallback(controller, binding)
        )
        controller.voiceRecorder = recorder
        recorder?.let { record ->
            val vm = controller.arguments
            vm.recordStarted = true
            vm.sendButtonStatus.value = vm.computeSendStatus()
            binding.llInput.visibility = View.GONE
            binding.chatExtendLayout.visibility = View.INVISIBLE
            binding.deleteIv.visibility = View.VISIBLE
            binding.waveLayout.visibility = View.VISIBLE
            binding.waveView.start()
            record.startRecord()
            controller.isRecording = true
            controller.recordDuration = 0
            binding.timeTips.text = ConversationInputController.formatDuration(controller)
            controller.timerHandler.sendEmptyMessageDelayed(1, 1000L)
        }
    }
}
