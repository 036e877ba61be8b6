package com.eltator.messagecenter2.ui

import android.content.Intent
import com.eltator.admin.R
import com.eltator.baseui.UiState
import com.eltator.messagecenter2.databinding.Mc2MessageSettingsActivityBinding
import com.eltator.messagecenter2.viewmodel.MessageSettingsVM
import unnamed.ActivityHolder2

/**
 * The message settings: the smart-reply entry, showing whether smart replies are on; it opens
 * [SmartReplyAdviceActivity], and the state is read again on return.
 */
class MessageSettingsActivity : ActivityHolder2<Mc2MessageSettingsActivityBinding, MessageSettingsVM>() {

    override fun onBindingReady() {
        super.onBindingReady()
        val binding = getBinding()
        binding.item.setOnClickListener {
            startActivity(Intent(this, SmartReplyAdviceActivity::class.java))
        }
        viewModel.uiStateSource.observe(this) { state ->
            binding.stateLayout.setViewState(
                when (state) {
                    UiState.LOADING -> 3
                    UiState.EMPTY -> 2
                    UiState.ERROR -> 1
                    else -> 0
                }
            )
        }
        viewModel.adviceSettings.observe(this) { settings ->
            binding.enable.setText(if (settings?.enable == true) R.string.mc_open else R.string.mc_close)
        }
    }

    /** The error state's retry: loads the settings again. */
    fun onRefreshInternal(view: android.view.View?) {
        viewModel.fetchAdviceSettings()
    }

    override fun onResume() {
        super.onResume()
        viewModel.fetchAdviceSettings()
    }
}
