/*
 * Shows a captcha dialog and turns its outcome into the suspending result of
 * AdminPunishVerifyDialog.verify. The store token's hitPunish and serialNo go to the dialog as
 * arguments. The answer callback and the dismiss callback share one BooleanRef, so whichever fires
 * first resumes the continuation with the answer or with null.
 */
package com.eltator.shopmanage

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.eltator.common.ui.captcha.CaptchaDialogFragment
import com.eltator.shopmanage.api.model.StoreTokenVO
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import unnamed.isBlankText

private fun showAdminPublishCaptcha(
    activity: FragmentActivity,
    info: StoreTokenVO,
    hasResume: Ref.BooleanRef,
    cont: Continuation<String?>,
) {
    // Missing fields become empty strings, so the bundle never holds null for these keys.
    val captchaType = info.hitPunish ?: ""
    val serialNo = info.serialNo ?: ""
    val captchaDialogFragment = CaptchaDialogFragment().apply {
        arguments = bundleOf(
            "captchaType" to captchaType,
            "serialNo" to serialNo,
            "captchaScene" to "BASEnter",
        )
        // The continuation is resumed only once, by whichever callback fires first
        captchaCallback = {
            if (!hasResume.element) {
                hasResume.element = true
                // An answer for which isBlankText is true counts as no answer and yields null.
                if (it.isBlankText()) {
                    cont.resume(null)
                } else {
                    cont.resume(it)
                }
            }
        }
    }
    captchaDialogFragment.showFromContext(activity)
    // A dismiss after an answer does nothing because the flag is already set; a dismiss before any
    // answer yields null.
    captchaDialogFragment.dismissCallback = {
        if (!hasResume.element) {
            hasResume.element = true
            cont.resume(null)
        }
    }
}

/** The behaviour-punish captcha asked before a shop is entered. */
object AdminPunishVerifyDialog {
    /** The captcha's answer, or null when the user left it. */
    suspend fun verify(activity: FragmentActivity, info: StoreTokenVO): String? =
        kotlin.coroutines.suspendCoroutine { cont -> showAdminPublishCaptcha(activity, info, Ref.BooleanRef(), cont) }
}
