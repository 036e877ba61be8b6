/*
 * Shows a reminder banner over the conversation input, with a title, body text, an optional button
 * and a mask that can block the input underneath. Each show method builds a title and a body,
 * either plain or spanned with tappable ranges, and hands them to the companion's updateReminder
 * or updateReminderWithSpan. Those helpers fill the binding first and set the input mask last.
 * Changes of the view model's inputDisabledMediator are forwarded to an ActionDispatcher, which
 * can reach the view model through getConversationVM.
 */
package com.eltator.messagecenter2.ui

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.eltator.admin.R
import com.eltator.baseui.BaseFragment
import com.eltator.common.AppLanguage
import com.eltator.messagecenter2.databinding.Mc2MessageLayoutGlobalReminderBinding
import com.eltator.messagecenter2.viewmodel.ConversationVM
import unnamed.ActionDispatcher
import unnamed.ActivityUtils
import unnamed.AppContextHolder
import unnamed.AppLogger
import unnamed.BaseHeaderItem
import unnamed.EventBus
import unnamed.InvalidReminderClickListener
import unnamed.InvalidReminderEvent
import unnamed.InvalidReminderLinkSpan
import unnamed.InvalidReminderUrlSpan
import unnamed.LocaleManager
import unnamed.NullSafeStrings
import unnamed.getStringResource
import unnamed.observeInFragment

class InvalidReminderFragment : BaseFragment<Mc2MessageLayoutGlobalReminderBinding>() {

    private val conversationViewModel: ConversationVM by activityViewModels()

    override fun initViews() {
        // The banner starts hidden each time views are set up, before any observed value has
        // arrived.
        binding.root.isVisible = false

        // Each new value is forwarded to a fresh ActionDispatcher built with this fragment and id
        // 5.
        observeInFragment(this, conversationViewModel.inputDisabledMediator) {
            ActionDispatcher(this, 5).invoke(it)
        }

        EventBus.get(InvalidReminderEvent::class.java).observer(viewLifecycleOwner) {

        }

    }

    /**
     * Public so that the companion helpers can read the activity-scoped view model from a fragment
     * reference.
     */
    fun getConversationVM(): ConversationVM {
        return conversationViewModel
    }


    /**
     * When enabled, the mask is clickable and focusable, so it takes the touches meant for the
     * views below it, and is tinted white at alpha 0xCC (about 80%). When disabled, it is
     * transparent and does not consume taps.
     */
    fun setInputMaskEnabled(enabled: Boolean) {
        with(binding.inputMask) {
            isClickable = enabled
            isFocusable = enabled
        }
        binding.inputMask.setBackgroundColor(if (enabled) Color.parseColor("#CCFFFFFF") else Color.TRANSPARENT)
        binding.inputMask.post { }
    }

    /**
     * No title, no button and the mask off. If the localized string is missing, the body is empty.
     */
    fun showRiskRejectNotice() {
        val reminderTitle = ""
        val reminderContent = BaseHeaderItem.getLocalizedString("MC.Error.RiskReject.ContentRisk.Notice") ?: ""
        updateReminder(this, reminderTitle, reminderContent, false, false)
    }

    /**
     * Runs only while the fragment has a context. The send error code becomes the body, with the
     * title hidden, no button and the mask off.
     */
    fun showSendErrorTip() {
        context?.let {
            val reminderTitle = ""
            val reminderContent =
                NullSafeStrings.nullToEmpty(conversationViewModel.conversationItem.sendErrorCode.toString())
            updateReminder(this, reminderTitle, reminderContent, false, false)
        }
    }

    /**
     * The body string marks two ranges with <0>...</0> tags. The first range gets an
     * InvalidReminderLinkSpan and the second an InvalidReminderUrlSpan carrying the help URL, and
     * both are colored blue.
     */
    fun showActiveMessageLimitTip() {
        val reminderTitle =
            getStringResource(R.string.MC_The_active_message_limit_is_used_up)
        val originalContent = getStringResource(R.string.MC_Messages_cannot_be_sent_temporarily)
        val language = LocaleManager.getSavedLocale()
        val helpUrlPrefix = "https://help.vendor.example/hc/"
        // Both Chinese locales map to the zh-cn path segment, and every other locale uses en-001.
        val lang = if (language == AppLanguage.ZH_TW || language == AppLanguage.ZH) "zh-cn" else "en-001"
        val helpUrlSuffix = "/articles/18614382080921-%E6%B6%88%E8%80%97%E8%B6%8A%E5%8D%97%E7%9B%BE%E5%8F%91%E9%80%81%E6%B6%88%E6%81%AF%E6%8C%87%E5%8D%97"
        val helpUrl = helpUrlPrefix + lang + helpUrlSuffix
        // If a tag is missing, indexOf gives -1, an offset turns negative and setSpan throws. The
        // catch then logs and yields null.
        val contentSpanLinkTip = try {
            // Offsets are shifted by the lengths of the tags removed before each position
            val startIndex = originalContent.indexOf("<0>")
            // Example: in "A<0>B</0>C<0>D</0>E" the first </0> is at 5, so endIndex is 2 and the
            // first range is [1, 2), which is the B in the stripped "ABCDE".
            val endIndex = originalContent.indexOf("</0>") - 3
            // The second <0> is at 10, and the 7 tag characters before it give 3, which is the D.
            val startIndex2 = originalContent.lastIndexOf("<0>") - 7
            // The last </0> is at 14, with 10 tag characters before it, giving 4, so the second
            // range is [3, 4).
            val endIndex2 = originalContent.lastIndexOf("</0>") - 10
            // Stripping comes after all four indexes are read, because they are measured in the
            // tagged string.
            val str = originalContent.replace("<0>", "").replace("</0>", "")
            SpannableStringBuilder(str).apply {
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps a span from growing when text is inserted at its
                // edges.
                setSpan(ForegroundColorSpan(Color.parseColor("#356DFF")), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(
                    InvalidReminderLinkSpan(this@InvalidReminderFragment),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                setSpan(ForegroundColorSpan(Color.parseColor("#356DFF")), startIndex2, endIndex2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(
                    InvalidReminderUrlSpan(this@InvalidReminderFragment, helpUrl),
                    startIndex2,
                    endIndex2,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        } catch (e: Exception) {
            // Only a debug line is logged. The null result leaves the body text empty rather than
            // showing the raw tags.
            AppLogger.logger.d("obtainZaloErrorTip2 has error: ZaloErrorTip is ${AppContextHolder.getAppContext().getString(R.string.zalo_messenger_left5)};")
            null
        }
        // The span variant hides the button, turns the mask off and enables link movement so the
        // spans receive taps.
        updateReminderWithSpan(this, reminderTitle, contentSpanLinkTip)
    }

    /**
     * Runs only while attached. The single tagged range in the body becomes a link that opens a
     * fixed pricing page.
     */
    fun showResponsiveCreditTip() {
        context?.let {
            val reminderTitle = getStringResource(R.string.MC_The_responsive_information_is_used_up)
            val content = AppContextHolder.getAppContext().getString(R.string.MC_Active_information_credit_is_deducted)
            val url = "https://oa.zalo.me/home/pricing#"
            val contentSpanLinkTip = buildClickableSpanText(content, url)
            updateReminderWithSpan(this, reminderTitle, contentSpanLinkTip)
        }
    }

    /**
     * Strips one <0>...</0> pair and returns the text with that range blue and tappable, or null
     * if the offsets are invalid. Example: "Pay <0>here</0>." has </0> at 11, so the end is 8 and
     * "Pay here." gets [4, 8) linked.
     */
    fun buildClickableSpanText(content: String, url: String): SpannableStringBuilder? {
        return try {
            val startIndex = content.indexOf("<0>")
            val endIndex = content.indexOf("</0>") - 3
            val str = content.replace("<0>", "").replace("</0>", "")
            SpannableStringBuilder(str).apply {
                setSpan(ForegroundColorSpan(Color.parseColor("#356DFF")), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            // The activity is looked up at tap time, so a tap does nothing if the
                            // fragment is detached or no activity is found.
                            context?.let {
                                ActivityUtils.getActivity(it)?.let { activity ->
                                    val uri = Uri.parse(url)
                                    val intent = Intent(Intent.ACTION_VIEW, uri)
                                    activity.startActivity(intent)
                                }
                            }
                        }

                        // Keeps the link styling from super but turns the underline off.
                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.run {
                                isUnderlineText = false
                                isAntiAlias = true
                            }
                        }
                    },
                    startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        } catch (e: Exception) {
            AppLogger.logger.d("obtainZaloErrorTip1 has error: ZaloErrorTip is ${AppContextHolder.getAppContext().getString(R.string.zalo_messenger_left5)};")
            null
        }
    }

    /**
     * Both helpers write straight into the given fragment's binding and then set its input mask.
     */
    companion object {
        @JvmStatic
        fun updateReminder(
            fragment: InvalidReminderFragment,
            title: CharSequence,
            content: CharSequence,
            button: Boolean,
            inputVisible: Boolean
        ) {

            // This default label always applies, unless the button is shown for an isWhatsApp
            // conversation.
            val buttonText = getStringResource(R.string.MC_Message_facebookmissed2)

            with(fragment.binding) {
                title.let {
                    // An empty title hides the title view instead of leaving a blank line.
                    if (it == "") {
                        reminderTitle.visibility = View.GONE
                    } else {
                        reminderTitle.visibility = View.VISIBLE
                        reminderTitle.text = it
                    }
                }
                reminderContent.text = content
                reminderButton.text = buttonText
                if (button) {
                    // For isWhatsApp conversations, the button loses its compound drawables and
                    // takes the opt-in template label, or empty text if the fragment has no
                    // context.
                    if (fragment.getConversationVM().isWhatsApp) {
                        reminderButton.setCompoundDrawables(null, null, null, null)
                        reminderButton.text =
                            fragment.context?.resources?.getString(R.string.APPMC_WhatsApp_conversation_send_opt_in_template_button)
                                ?: ""
                    }
                    // Clicks go to an InvalidReminderClickListener built with this fragment and id
                    // 1.
                    reminderButton.setOnClickListener(InvalidReminderClickListener(fragment, 1))
                    reminderButton.visibility = View.VISIBLE
                } else {
                    reminderButton.visibility = View.GONE
                }
            }
            // inputVisible is passed straight through as the mask's enabled flag, so true blocks
            // the input and false leaves it usable.
            fragment.setInputMaskEnabled(inputVisible)
        }

        /**
         * Follows the same steps as updateReminder, but takes spanned content, always hides the
         * button and always turns the mask off.
         */
        @JvmStatic
        fun updateReminderWithSpan(
            fragment: InvalidReminderFragment,
            title: String,
            content: SpannableStringBuilder?
        ) {
            val buttonText = getStringResource(R.string.MC_Message_facebookmissed2)
            with(fragment.binding) {
                title.let {
                    if (it == "") {
                        reminderTitle.visibility = View.GONE
                    } else {
                        reminderTitle.visibility = View.VISIBLE
                        reminderTitle.text = it
                    }
                }
                reminderContent.text = content
                reminderButton.text = buttonText

                reminderButton.visibility = View.GONE
            }
            fragment.setInputMaskEnabled(false)
            // Without LinkMovementMethod, the ClickableSpans in the body would still be drawn but
            // would never receive taps.
            fragment.binding.reminderContent.movementMethod = LinkMovementMethod.getInstance()
        }
    }

}
