/*
 * Builds a clickable agreement sentence from a string resource in which the privacy and terms
 * labels are wrapped in [[privacy]]…[[/privacy]] and [[terms]]…[[/terms]] tags. The local
 * applyLinkSpan strips one tag pair in place and puts a PolicyLinkSpan over the label between
 * them. Privacy is tried first, and terms only if privacy succeeded. If either fails, or any "[["
 * is left, the tags are stripped from the raw text and two separate link labels are appended
 * instead. A tapped span asks its URL supplier and opens the page under the user agreement title.
 */
package unnamed

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.eltator.admin.R

object AgreementTextBuilder {
    /**
     * 根据 i18n 文案构建用户协议条款文案。
     * i18n 约定：[[privacy]]隐私政策[[/privacy]]、[[terms]]使用条款[[/terms]]；缺失时降级为旧版后缀。
     */
    @Suppress("ReturnCount")
    fun buildAgreementText(
        activity: FragmentActivity,
        i18nKey: Int,
        linkColor: Int?,
    ): SpannableStringBuilder {
        val appCtx = AppContextHolder.getAppContext()
        val agreementTitle = appCtx.getString(R.string.Common_UserAgreement)
        val raw = appCtx.getString(i18nKey)
        val ssb = SpannableStringBuilder(raw)

        // Returns false and leaves ssb unchanged unless exactly one well-formed tag pair with a
        // non-blank label and no nested "[[" is found.
        fun applyLinkSpan(
            tagName: String,
            resolveUrl: () -> String?,
        ): Boolean {
            val openTag = "[[$tagName]]"
            val closeTag = "[[/$tagName]]"
            val openStart = ssb.indexOf(openTag)
            if (openStart < 0) return false
            val contentStart = openStart + openTag.length
            val closeStart = ssb.indexOf(closeTag, startIndex = contentStart)
            // This rejects a missing close tag (index -1) and an empty label, where the close tag
            // directly follows the open tag.
            if (closeStart <= contentStart) return false
            // 禁止嵌套或重复标签
            if (ssb.indexOf(openTag, startIndex = contentStart) >= 0) return false
            if (ssb.indexOf(closeTag, startIndex = closeStart + closeTag.length) >= 0) return false
            val labelCs = ssb.subSequence(contentStart, closeStart)
            if (labelCs.isBlank()) return false
            if (labelCs.contains("[[")) return false
            // The close tag is deleted first, so openStart and contentStart still point at the
            // same characters when the open tag is removed.
            ssb.delete(closeStart, closeStart + closeTag.length)
            ssb.delete(openStart, contentStart)
            // For example, with "A [[privacy]]PP[[/privacy]]": openStart=2, the tag length is 11,
            // contentStart=13 and closeStart=15. After both deletes the label sits at 2..4, and
            // 15-11=4.
            val endAfterDelete = closeStart - openTag.length
            ssb.setSpan(
                PolicyLinkSpan(activity, resolveUrl, agreementTitle, linkColor),
                openStart,
                endAfterDelete,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            return true
        }

        val privacyOk = applyLinkSpan(
            "privacy",
            { UrlProvider.getPrivacyUrl() },
        )
        // The && short-circuits, so terms is never attempted when privacy failed.
        val termsOk = privacyOk && applyLinkSpan(
            "terms",
            { UrlProvider.getTermsUrl() },
        )
        // The fallback starts again from raw, so a privacy span already added to ssb is dropped.
        if (termsOk && !ssb.contains("[[")) return ssb

        // 任一链接未构建成功时，统一降级展示隐私政策+使用条款
        val fallback =
            raw
                .replace("[[privacy]]", "")
                .replace("[[/privacy]]", "")
                .replace("[[terms]]", "")
                .replace("[[/terms]]", "")
        val b = SpannableStringBuilder(fallback)
        b.append(' ')
        val privacyStart = b.length
        b.append(appCtx.getString(R.string.Store_PrivacyPolicy))
        // An empty label string would make a zero-length span, so the span is skipped in that
        // case.
        if (b.length > privacyStart) {
            b.setSpan(
                PolicyLinkSpan(activity, { UrlProvider.getPrivacyUrl() }, agreementTitle, linkColor),
                privacyStart,
                b.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }
        b.append(' ')
        val termsStart = b.length
        b.append(appCtx.getString(R.string.Store_Policy))
        if (b.length > termsStart) {
            b.setSpan(
                PolicyLinkSpan(activity, { UrlProvider.getTermsUrl() }, agreementTitle, linkColor),
                termsStart,
                b.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }
        return b
    }

    private class PolicyLinkSpan(
        private val activity: FragmentActivity,
        private val urlSupplier: () -> String?,
        private val title: String,
        private val linkColor: Int?,
    ) : ClickableSpan() {
        override fun onClick(widget: View) {
            // A null URL turns the click into a no-op.
            WebNavigator.openWebPage(activity, urlSupplier() ?: return, title)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Without a linkColor a fixed dark color is used, and the underline is removed in both
            // cases.
            ds.color = linkColor ?: Color.parseColor("#242833")
            ds.isUnderlineText = false
        }
    }
}
