package com.eltator.messagecenter2.ui

import androidx.lifecycle.lifecycleScope
import com.eltator.messagecenter2.model.AdviceSettingsRespDTO
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The settings updates that SmartReplyAdviceCheckListener starts from the smart-reply switches,
 * in the activity's lifecycle scope (the same requests as SmartReplyAdviceActivity's own switch
 * listeners). A successful update marks the activity's result as changed.
 */
object SmartReplyAdviceUpdates {

    /** The reply switch: a new settings object with only the reply flag set is sent. */
    @JvmStatic
    fun updateReply(activity: SmartReplyAdviceActivity, isChecked: Boolean): Job =
        activity.lifecycleScope.launch {
            val data = AdviceSettingsRespDTO(null, isChecked, true)
            if (activity.viewModel.updateAdviceSettings(data)) {
                activity.resultChanged = true
            }
        }

    /** The content-library switch: the flag is written into the fetched settings, which are sent. */
    @JvmStatic
    fun updateLibrary(activity: SmartReplyAdviceActivity, settings: AdviceSettingsRespDTO, isChecked: Boolean): Job =
        activity.lifecycleScope.launch {
            settings.enableContentLibrary = isChecked
            if (activity.viewModel.updateAdviceSettings(settings)) {
                activity.resultChanged = true
            }
        }
}
