/*
 * Shows the cancellation agreement and lets the user apply for deletion with the verify token from
 * the arguments, or freeze the account instead. freezeStatus decides whether the agreement
 * checkbox and its label can be used. The agreement text is rebuilt whenever the AB test
 * configuration changes, because the link address is resolved from it. Leaving through the title
 * bar or back asks for confirmation first.
 */
package com.eltator.shop.setting.ui

import android.graphics.Color
import android.os.Bundle
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.eltator.baseui.BaseMvvmFragment
import com.eltator.common.ui.ConfirmDialog
import com.eltator.configurationcenter.bean.AbTestConfig
import com.eltator.framework.common.ext.dpToPxFloat
import com.eltator.framework.configurationcenter.ConfigurationCenter
import com.eltator.framework.web.legacy.WebLauncher
import com.eltator.shop.databinding.ShopLogoffStep2FragmentBinding
import com.eltator.shop.setting.vm.ShopLogoffVM
import unnamed.ActionDispatcher
import unnamed.SpannableBuilder
import unnamed.UrlConfigResolver
import unnamed.clickWithTrigger
import unnamed.localized
import unnamed.observeInFragment
import unnamed.setBackAction

class LogoffStep2Fragment :
    BaseMvvmFragment<ShopLogoffStep2FragmentBinding, ShopLogoffVM>() {

    /**
     * Stays empty when step 3's previous button opens this screen, because that button passes an
     * empty Bundle.
     */
    private var verifyToken = ""

    override fun initViews() = with(binding) {
        // 返回时显示退出提示
        titleBar.setOnLeftIconClickCallback { showExitDialog() }
        setBackAction({ showExitDialog() }, this@LogoffStep2Fragment)

        stepView.setStep(2)
        // The deletion is applied for; its task opens step 3 (ActionDispatcher case 24).
        next.clickWithTrigger {
            viewModel.applyLogoff(verifyToken, ActionDispatcher(this@LogoffStep2Fragment, 24))
        }
        freeze.clickWithTrigger {
            viewModel.freeze()
        }
        // The checkbox and its label flip the same selected state, so tapping either one toggles
        // agreement.
        agree.clickWithTrigger {
            agree.isSelected = !agree.isSelected
        }
        agreeTv.clickWithTrigger {
            agree.isSelected = !agree.isSelected
        }
        // Without this movement method, the ClickableSpan added in setupAgreementText would get no
        // taps.
        agreeTv.movementMethod = LinkMovementMethod.getInstance()

        setupAgreementText(binding)

        // 协议链接取决于 AB 配置，配置变化时重新生成文案
        observeInFragment(
            this@LogoffStep2Fragment,
            ConfigurationCenter.getConfigHolder(AbTestConfig::class.java).liveData()
        ) {
            setupAgreementText(binding)
        }

        // A null status counts as normal; any other status than NORMAL locks the agreement
        // controls.
        observeInFragment(this@LogoffStep2Fragment, viewModel.freezeStatus) { status ->
            if (status == null || status == ShopLogoffVM.FreezeStatus.NORMAL) {
                agreeTv.isEnabled = true
                agree.isEnabled = true
            } else {
                agreeTv.isEnabled = false
                agree.isEnabled = false
            }
        }

        viewModel.getNoFreeze()
    }

    /**
     * Builds the agreement sentence. Only when a URL resolves for the USER_CANCELLATION key does
     * the button text become an accent-coloured link that opens through WebLauncher. Each call
     * replaces agreeTv's text, so the config observer can simply call it again.
     */
    fun setupAgreementText(binding: ShopLogoffStep2FragmentBinding) {
        val accentColor = Color.parseColor("#356DFF")
        // The size is 4 dp rounded to whole pixels. At density 2.625, 10.5 + 0.5 truncates to 11.
        val agreementTextBuilder =
            SpannableBuilder().append(localized("Accountmanagement.logoff.process2.text5") ?: "")
                .setSize((4.dpToPxFloat() + 0.5f).toInt())
                .append(localized("Accountmanagement.logoff.process2.text5.button") ?: "")
        val agreementUrl = UrlConfigResolver.resolve(
            AbTestConfig.AbtestConfigEnum.USER_CANCELLATION.key,
            UrlConfigResolver.Urls(
                "https://vendor-cn.example/about/user-cancellation-agreement/",
                "https://www.vendor-global.example/user-cancellation-agreement"
            )
        )
        agreementTextBuilder.apply {
            if (agreementUrl != null) {
                color(accentColor)
                clickableSpan(object : ClickableSpan() {
                    override fun onClick(view: View) {
                        WebLauncher.instance.open(requireContext(), agreementUrl)
                    }

                    // Keeps the link in the accent colour and drops the default underline.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = accentColor
                        ds.isUnderlineText = false
                    }
                })
                linkified(true)
            }
        }.build().also { binding.agreeTv.text = it }
    }

    /**
     * Only the left action is set: it closes the dialog and finishes the activity, which ends the
     * flow.
     */
    private fun showExitDialog() {
        val content = localized("Accountmanagement.logoff.process.exit") ?: ""
        ConfirmDialog().apply {
            arguments = Bundle().apply {
                putString("content", content)
            }
        }.apply {
            leftClickListener = {
                dismiss()
                this@LogoffStep2Fragment.requireActivity().finish()
            }
        }.showFromContext(requireContext())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A missing or non-String argument leaves the empty default in place.
        verifyToken = arguments?.get("verify_token") as? String ?: verifyToken
        super.onCreate(savedInstanceState)
    }
}
