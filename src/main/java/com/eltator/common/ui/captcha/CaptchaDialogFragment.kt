/*
 * Shows a full-screen dialog with a WebView that loads the server's risk-check captcha page and
 * reports the outcome back to its caller. onCreate fills captchaType, serialNo and captchaScene
 * from the fragment arguments, and onViewCreated builds the page URL from them. It then hands
 * navigation to CaptchaWebViewClient, which watches for the two custom redirect URIs. On success
 * the client passes the captcha value to captchaCallback and dismisses; on cancel it only
 * dismisses. onDismiss then fires dismissCallback and clears both callbacks, so a later dismissal
 * calls neither.
 */
package com.eltator.common.ui.captcha

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import com.eltator.baseui.BaseDialogFragment
import com.eltator.common.AppLanguage
import com.eltator.common.databinding.CaptchaDialogLayoutBinding
import com.eltator.shopmanage.CaptchaCloseCallback
import kotlinx.coroutines.launch
import unnamed.ApiConfig
import unnamed.AppLogger
import unnamed.LocaleManager
import unnamed.UserAgentProvider
import java.net.URLEncoder

class CaptchaDialogFragment : BaseDialogFragment<CaptchaDialogLayoutBinding>() {

    /**
     * These three are plain fields that callers can set directly; values present in the arguments
     * replace them in onCreate, and all three are placed into the page URL.
     */
    @JvmField
    var captchaType: String? = null

    @JvmField
    var serialNo: String? = null

    @JvmField
    var captchaScene: String? = null

    /**
     * Receives the captcha query value from the success redirect, or an empty string when that
     * parameter is absent.
     */
    var captchaCallback: ((String) -> Unit)? = null
    /**
     * Called from onDismiss on every dismissal, whether success or cancel, and then cleared.
     */
    var dismissCallback: CaptchaCloseCallback? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireDialog().window?.apply {
            // A transparent status bar with dark icons and content laid out behind it is set up
            // only below Android 15; newer versions keep their own window defaults.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                statusBarColor = Color.TRANSPARENT
                // The light-status-bar flag is ORed into the value just assigned, so the layout
                // flags set above are kept.
                decorView.systemUiVisibility =
                    decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                // Asks the views to receive insets again so the changed layout flags take effect.
                decorView.requestApplyInsets()
            }
        }
        lifecycleScope.launch {
            // The redirect URIs are URL-encoded because they are sent as query values inside the
            // page URL; if encoding throws, the raw string is used.
            val captchaUri = try {
                URLEncoder.encode("shoplineadmin://captcha", "UTF-8")
            }catch (e: Throwable){
                "shoplineadmin://captcha"
            }
            val captchaCancelUri = try {
                URLEncoder.encode("shoplineadmin://captcha/cancel", "UTF-8")
            }catch (e: Throwable){
                "shoplineadmin://captcha/cancel"
            }
            // The parsed, unencoded forms are what the client compares each navigation against.
            val captchaUriParse = "shoplineadmin://captcha".toUri()
            val captchaCancelUriParse = "shoplineadmin://captcha/cancel".toUri()
            binding.webView.run {
                val userAgentProvider = UserAgentProvider
                // The result of appendUserAgent replaces the user agent only when it differs; any
                // failure is logged and the page still loads with the original agent.
                runCatching {
                    settings.apply {
                        val userAgent = userAgentString
                        val ua = userAgentProvider.appendUserAgent(userAgent ?: "")
                        if (userAgentString != ua) {
                            userAgentString = ua
                        }
                    }
                }.onFailure {
                    AppLogger.warn("UA WebView configuration failed; keeping original UA")
                }
                setBackgroundColor(Color.TRANSPARENT)
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                // The client needs the fragment to reach its callbacks and dismiss it, and this
                // WebView for a context when opening external links.
                webViewClient = CaptchaWebViewClient(captchaUriParse, this@CaptchaDialogFragment, captchaCancelUriParse,this)
                val serverUrl = ApiConfig.getServerUrl()
                // Both the ZH and ZH_TW saved locales map to zh-hans-cn; every other locale gets
                // en.
                val lang =
                    if (LocaleManager.getSavedLocale().key == AppLanguage.ZH.key || LocaleManager.getSavedLocale().key == AppLanguage.ZH_TW.key) "zh-hans-cn" else "en"
                // For example, with a server URL ending in a slash this gives
                // <server>app/user/risk?redirect_uri=<encoded success
                // URI>&close_redirect_uri=<encoded cancel URI>&captchaType=...; a null field is
                // written as the text null.
                val url =
                    "${serverUrl}app/user/risk?redirect_uri=$captchaUri&close_redirect_uri=$captchaCancelUri&captchaType=$captchaType&serialNo=$serialNo&captchaScene=$captchaScene&lang=$lang"
                AppLogger.info("load captcha page")
                loadUrl(url)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.apply {
            attributes?.run {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.MATCH_PARENT
                gravity = Gravity.CENTER
            }
        }
        // Touches outside the page do not close the dialog, so it closes through the page's
        // redirects or an explicit dismiss.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    /**
     * Callbacks are cleared after the call so a second dismissal or a late redirect reaches
     * neither of them.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.invoke()
        captchaCallback = null
        dismissCallback = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Values missing from the arguments keep their current value
        arguments?.let { args ->
            captchaType = args.get("captchaType") as? String ?: captchaType
            serialNo = args.get("serialNo") as? String ?: serialNo
            captchaScene = args.get("captchaScene") as? String ?: captchaScene
        }
        super.onCreate(savedInstanceState)
        setDialogStyle(com.eltator.admin.R.style.DialogStyleBase_NotFloating)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Destroys the WebView together with the dialog's view.
        binding.webView.destroy()
    }
}
