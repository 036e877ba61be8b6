/*
 * Shows three switches for reply advice, content-library use and ChatGPT suggestions, and sends
 * each user change through MessageSettingsVM.updateAdviceSettings. The view model's adviceSettings
 * LiveData drives the switch states: on each emission the observer detaches the listeners, sets
 * the switches and reattaches them, so loaded data is never sent back as an update. Each change
 * runs in lifecycleScope and, when the update succeeds, sets resultChanged, which finish turns
 * into RESULT_OK. The ChatGPT description and its help link are rebuilt whenever the A/B test
 * configuration emits.
 */
package com.eltator.messagecenter2.ui

import android.app.Activity
import android.graphics.Color
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CompoundButton

import androidx.lifecycle.lifecycleScope

import com.eltator.configurationcenter.bean.AbTestConfig
import com.eltator.framework.configurationcenter.ConfigurationCenter
import com.eltator.framework.web.legacy.WebLauncher
import com.eltator.messagecenter2.databinding.Mc2SmartReplyAdviceActivityBinding
import com.eltator.messagecenter2.model.AdviceSettingsRespDTO
import com.eltator.messagecenter2.viewmodel.MessageSettingsVM
import com.eltator.shop.api.FeatureKeyEnum
import com.eltator.shop.api.ShopFeatureKey
import com.eltator.admin.R

import kotlinx.coroutines.launch

import unnamed.SpannableBuilder
import unnamed.AbTestHelper
import unnamed.observeWithOwner
import unnamed.ActivityHolder2

class SmartReplyAdviceActivity : ActivityHolder2<Mc2SmartReplyAdviceActivityBinding, MessageSettingsVM>() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    // Set once a settings update succeeds; reported to the caller on finish
    var resultChanged = false

    override fun onBindingReady() {
        binding.run {
            // Set before any listener is attached, so this first state triggers no update; the
            // first adviceSettings emission then replaces it.
            libSwitch.isChecked = true

            val replyListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
                lifecycleScope.launch {
                    // Sends a new object built from isChecked instead of the loaded settings, so
                    // this switch sends an update even while adviceSettings is still null.
                    val data = AdviceSettingsRespDTO(null, isChecked, true)
                    if (viewModel.updateAdviceSettings(data)) {
                        resultChanged = true
                    }
                }
            }
            replySwitch.setOnCheckedChangeListener(replyListener)

            val libListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
                viewModel.adviceSettings.value?.let {
                    lifecycleScope.launch {
                        // Changes the loaded settings object in place and sends it back; while
                        // adviceSettings is null the toggle is dropped and no request is made.
                        it.enableContentLibrary = isChecked
                        if (viewModel.updateAdviceSettings(it)) {
                            resultChanged = true
                        }
                    }
                }
            }
            libSwitch.setOnCheckedChangeListener(libListener)
            libSwitch.onTouchDisableListener = { }
            // With user input disabled, this switch changes only when code sets it, as the
            // observer below does.
            libSwitch.userInputEnabled = false

            // Stays null when the feature key is off, so the gpt switch gets no listener and the
            // observer below reattaches null to it.
            var gptListener: CompoundButton.OnCheckedChangeListener? = null
            if (ShopFeatureKey.isFeatureEnabled(FeatureKeyEnum.MC_CHATGPT_RECOMMEND.value))
                gptListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
                    viewModel.adviceSettings.value?.let {
                        lifecycleScope.launch {
                            it.enableChatGpt = isChecked
                            if (viewModel.updateAdviceSettings(it)) {
                                resultChanged = true
                            }
                        }
                    }
                }.also { gptSwitch.setOnCheckedChangeListener(it) }

            tvGptDesc.movementMethod = LinkMovementMethod.getInstance()
            setupGptDescription(binding)
            observeWithOwner(this@SmartReplyAdviceActivity, viewModel.adviceSettings) { data ->
                // Update the switches without triggering their listeners
                replySwitch.setOnCheckedChangeListener(null)
                libSwitch.setOnCheckedChangeListener(null)
                gptSwitch.setOnCheckedChangeListener(null)
                // A null settings value leaves all three switches unchecked, since each test
                // compares with true.
                replySwitch.isChecked = data?.enable == true
                libSwitch.isChecked = data?.enableContentLibrary == true
                gptSwitch.isChecked = data?.enableChatGpt == true
                replySwitch.setOnCheckedChangeListener(replyListener)
                libSwitch.setOnCheckedChangeListener(libListener)
                gptSwitch.setOnCheckedChangeListener(gptListener)
            }

            // The help link is read from the A/B config, so the description is rebuilt each time
            // that config emits.
            observeWithOwner(
                this@SmartReplyAdviceActivity,
                ConfigurationCenter.getConfigHolder(AbTestConfig::class.java).liveData
            ) {
                setupGptDescription(binding)
            }
            // The loaded settings reach the switches through the adviceSettings observer above.
            viewModel.fetchAdviceSettings()
        }
    }

    /**
     * Builds the description from the trial notice; when the INTEGRATING_CHATGPT A/B value is
     * non-null, it adds a help text whose click opens that value through WebLauncher.
     */
    fun setupGptDescription(binding: Mc2SmartReplyAdviceActivityBinding) {
        binding.tvGptDesc.let {
            val sb = SpannableBuilder()
            sb.append(getString(R.string.MC_ChatGPT_now_available_for_free_trial))
            val helpLink =
                AbTestHelper.getConfigValue(AbTestConfig.AbtestConfigEnum.INTEGRATING_CHATGPT.key, null)
            helpLink?.let {
                sb.append(getString(R.string.MC_AI_more_help_instructions))
                sb.color = Color.parseColor("#356DFF")
                sb.clickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        WebLauncher.getInstance().open(this@SmartReplyAdviceActivity, helpLink)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = ds.color
                        // Removes the underline that links draw by default.
                        ds.isUnderlineText = false
                    }
                }
            }
            it.text = sb.build()
        }
    }

    override fun finish() {
        // Without a successful update no result is set here, so the caller gets the default
        // result.
        if (resultChanged)
            setResult(Activity.RESULT_OK)
        super.finish()
    }
}
