/*
 * Drives the account security screen from AccountSecurityVM. initViews wires taps to view-model
 * calls and subscribes to the view model's LiveData, which answers with dialogs, captcha prompts
 * or navigation. Logoff, third-party binding, captcha challenges and the unverified-email notice
 * each travel from view model to observer to dialog, so the fragment keeps no state of its own.
 * Every observer is attached before initRequestData runs at the end, so the first request's
 * results have listeners waiting.
 */
package com.eltator.shop.setting.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.eltator.admin.R
import com.eltator.baseui.BaseMvvmFragment
import com.eltator.common.ui.ConfirmDialog
import com.eltator.common.ui.captcha.CaptchaDialogFragment
import com.eltator.shop.databinding.ShopAccountSecurityFragmentBinding
import com.eltator.login.api.model.ThirdLoginResult
import com.eltator.shop.setting.vm.AccountSecurityVM
import unnamed.ActionDispatcher2
import unnamed.ActivityUtils
import unnamed.ETrackModuleHolder
import unnamed.NullSafeStrings
import unnamed.clickDelay
import unnamed.observeInFragment

class AccountSecurityFragment : BaseMvvmFragment<ShopAccountSecurityFragmentBinding, AccountSecurityVM>() {

    override fun initViews() {
        // Reports the screen's exposure event on each initViews call, before any listener is
        // wired.
        ETrackModuleHolder.reportExposeEvent("7531", "110")
        binding.run {
            // Both the title bar's left icon and the system back key finish the hosting activity
            // instead of popping only this fragment.
            titleBar.setOnLeftIconClickCallback {
                activity?.finish()
            }

            // 返回键处理
            ActivityUtils.handleBackPressed({
                activity?.finish()
            }, this@AccountSecurityFragment)

            resetAccount.clickDelay {
                viewModel.setAccountInfoEvent()
            }

            // Frozen shops block the logoff with a dialog naming their count; none goes on to the
            // logoff steps.
            this@AccountSecurityFragment.observeInFragment(viewModel.violationStoreList) { stores ->
                if (!stores.isNullOrEmpty()) {
                    // The number of frozen stores fills shop_x_freeze_shops; for example, three
                    // stores give that string formatted with 3.
                    val title = getString(R.string.shop_x_freeze_shops, stores.size)
                    val confirm = getString(R.string.appLive_bg_cancel_confirm_confirm)
                    ConfirmDialog().apply {
                        arguments = Bundle().apply {
                            putString("title", title)
                            putString("content", NullSafeStrings.nullToEmpty("Accountmanagement.logoff.intercept.text2"))
                        }
                        // Back and outside taps cannot close this dialog, and the left button is
                        // hidden, so the user can only act on the confirm button.
                        isCancelable = false
                        leftClickListener = { dismiss() }
                        hideLeftButton = true
                        confirmText = confirm
                    }.show(parentFragmentManager, "onBack")
                } else {
                    // A null list counts the same as an empty one and opens LogoffStepActivity
                    // directly.
                    startActivity(Intent(requireContext(), LogoffStepActivity::class.java))
                }
            }

            clGoogle.clickDelay {
                // The row's action depends on whether bind info is loaded: a non-null
                // googleBindInfo goes to setGoogleEvent, and a null one goes to logoutGoogle. The
                // Facebook row below follows the same split.
                if (viewModel.googleBindInfo.value != null) {
                    viewModel.setGoogleEvent()
                } else {
                    viewModel.logoutGoogle()
                }
            }


            clFacebook.clickDelay {
                if (viewModel.facebookBindInfo.value != null) {
                    viewModel.setFacebookEvent()
                } else {
                    viewModel.logoutFacebook()
                }
            }

            // 监听facebook
            viewModel.facebookBindText.observe(this@AccountSecurityFragment,
                Observer<String?> {
                    tvFacebookInfo.text = it
                    ivNext.visibility = when {
                        it.isNullOrEmpty() -> View.VISIBLE
                        else -> View.VISIBLE
                    }
                })


            // 监听google
            viewModel.googleBindText.observe(this@AccountSecurityFragment,
                Observer<String?> {
                    tvGoogleInfo.text = it
                    ivGoogleNext.visibility = when {
                        it.isNullOrEmpty() -> View.VISIBLE
                        else -> View.VISIBLE
                    }
                })

            // A bind held for a captcha: the captcha's answer sends the bind again (ActionDispatcher2 0), as the R8 copy
            // (AccountSecurityCallback 0) does; a blank captcha type shows none
            viewModel.riskCaptchaResult
                .observe(this@AccountSecurityFragment, Observer { result ->
                    if (result.captchaType.isNullOrBlank()) return@Observer
                    // Each non-blank captcha type opens a new CaptchaDialogFragment. It carries
                    // the result's captcha type and serial number plus a fixed scene value, and
                    // the whole result goes to the callback along with its channel.
                    CaptchaDialogFragment().apply {
                        arguments = Bundle().apply {
                            putString("captchaType", result.captchaType)
                            putString("serialNo", result.serialNo)
                            putString("captchaScene", "BABdTdPtAct")
                        }
                        captchaCallback = { ActionDispatcher2(result.channel, 0, this@AccountSecurityFragment, result).invoke(it) }
                    }.showFromContext(requireContext())
                })


            // 绑定结果: the third-party account is bound already, to another account or by another client; told in a
            // dialog as the R8 copy (AccountSecurityCallback 1) does (the page told it as a failed unbind)
            this@AccountSecurityFragment.viewModel.bindResultEvent.observe(
                this@AccountSecurityFragment, Observer {
                    // HAS_BIND_BY_ANOTHER_CLIENT in the pair's second value picks the other-client
                    // message; every other code falls back to the general already-bound message.
                    val content = getString(if (it.second == ThirdLoginResult.ResultCode.HAS_BIND_BY_ANOTHER_CLIENT)
                        R.string.third_login_has_bind_by_another else R.string.account_third_has_bind_error)
                    val gotIt = getString(R.string.Common_IGotIt)
                    ConfirmDialog().apply {
                        arguments = Bundle().apply { putString("content", content) }
                        // Only the right button shows, labelled with Common_IGotIt, so the dialog
                        // only informs.
                        hideLeftButton = true
                        rightButtonText = gotIt
                    }.showFromContext(requireContext())
                })

            // A tap on a bound channel's row asks before unbinding it: the right button
            // unbinds, the left (blue) one only closes the dialog.
            this@AccountSecurityFragment.viewModel.bindChannelEvent.observe(
                this@AccountSecurityFragment, Observer { channel ->
                    val dialog = ConfirmDialog()
                    dialog.arguments = Bundle().apply {
                        putString("title", getString(R.string.account_third_unbind_title, channel.displayName()))
                        putString("content", getString(R.string.account_third_unbind_content, channel.displayName()))
                    }
                    // The left (blue) button closes the dialog first and then calls unBind with
                    // the same channel; the title and the content both insert
                    // channel.displayName().
                    dialog.leftClickListener = {
                        dialog.dismiss()
                        viewModel.unBind(channel)
                    }
                    dialog.leftTextColor = resources.getColor(R.color.common_main_blue)
                    dialog.rightTextColor = resources.getColor(R.color.common_primary_text_grey_02)
                    dialog.rightClickListener = { dialog.dismiss() }
                    dialog.showFromContext(requireContext())
                }
            )

            // 首次邮箱没有激活的情况下，弹窗提示
            this@AccountSecurityFragment.viewModel.emailNotVerifiedEvent.observe(
                this@AccountSecurityFragment, Observer {
                    // Only a true second value shows the notice, and a false one shows nothing;
                    // closing the notice calls dismissActiveMail on the view model.
                    if (it.second) {
                        message(title = "", message = getString(R.string.common_account_mail_inactive), okText = getString(R.string.account_security_known), onDismiss = {
                            this@AccountSecurityFragment.viewModel.dismissActiveMail()
                        })

                    }
                }
            )

            // 初始化
            this@AccountSecurityFragment.viewModel.initRequestData()
        }
    }
}
