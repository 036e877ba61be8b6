/*
 * Shows a CommonWebFragment inside a dialog window whose size, position, background and animation
 * come from a serialized WebDialogParam. onCreate reads and checks the parameter, and
 * onCreateDialog sizes the window as fractions of the screen. onViewCreated then places the web
 * fragment in the webview_fragment container. SendMessageToWindow events are forwarded to a
 * CommonWebFragment found among the dialog's child fragments.
 */
package com.eltator.framework.web.legacy

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.core.os.bundleOf
import com.eltator.admin.R
import com.eltator.baseui.BaseDialogFragment
import com.eltator.framework.web.legacy.bean.WebDialogParam
import com.eltator.framework.web.legacy.databinding.LegacyWebDialogBinding
import com.eltator.framework.web.legacy.event.SendMessageToWindow
import unnamed.EventBus
import unnamed.Logger2

class CommonWebViewDialog : BaseDialogFragment<LegacyWebDialogBinding>() {

    /**
     * Set in onCreate from the "dialog_param" argument. When it is null, onViewCreated adds no web
     * fragment and onCreateDialog leaves the window size and position untouched.
     */
    internal var webDialogParam: WebDialogParam? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        if (webDialogParam != null) {
            // An unparseable or null bgColor throws inside runCatching and leaves the background
            // unchanged.
            runCatching {
                binding.webviewFragment.setBackgroundColor(Color.parseColor(webDialogParam?.bgColor))
            }
            binding.webviewFragment.layoutParams = params
            val fragment = childFragmentManager.beginTransaction()
            val actUrl = webDialogParam?.actUrl ?: ""
            val title = webDialogParam?.title
            val hideTitle = webDialogParam?.hideTitle ?: false
            val webFragment = CommonWebFragment()
            // The param's hideTitle feeds HIDE_TITLE_BAR while HIDE_TITLE is always false, so the
            // whole title bar is hidden rather than just its text.
            val bundle = bundleOf("url" to actUrl, "TITLE" to title)
            bundle.putBoolean("HIDE_TITLE", false)
            bundle.putBoolean("HIDE_TITLE_BAR", hideTitle)
            webFragment.arguments = bundle
            fragment.replace(R.id.webview_fragment, webFragment)
            // Allowing state loss lets the commit go through even after instance state is saved;
            // the transaction is then lost if that state is restored.
            fragment.commitAllowingStateLoss()
        }
        EventBus.get(SendMessageToWindow::class.java)
            .observe(this) {
                childFragmentManager.run {
                    // Checks the last child fragment, or one level inside it, for a
                    // CommonWebFragment. Deeper nesting is not searched, and with none found the
                    // event is dropped.
                    val lastFragment = fragments.lastOrNull()
                    val webViewFragment = if (lastFragment is CommonWebFragment) {
                        lastFragment
                    } else {
                        lastFragment?.childFragmentManager?.fragments?.find {
                            it is CommonWebFragment
                        }
                    }
                    if (webViewFragment is CommonWebFragment) {
                        webViewFragment.callJs("windowBackChange", it.param)
                    }
                }
            }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.apply {
            // Only below VANILLA_ICE_CREAM: the window is laid out under a transparent status bar
            // with light-status-bar (dark icon) styling, and insets are requested again.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                this.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                this.decorView.systemUiVisibility = (
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                this.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                this.statusBarColor = Color.TRANSPARENT
                this.decorView.systemUiVisibility = this.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                this.decorView.requestApplyInsets()
            }
        }
        dialog.window?.run {
            // animationStyle 1, 2 and 3 pick a style resource; any other value, or a missing
            // param, passes resource id 0.
            when (webDialogParam?.animationStyle) {
                1 -> this.setWindowAnimations(R.style.DialogAnimation)
                2 -> this.setWindowAnimations(R.style.DialogAnimationSlideFromRight) // 右侧滑入
                3 -> this.setWindowAnimations(R.style.DialogFadeAnimation) // 渐变
                else -> this.setWindowAnimations(0)
            }
        }
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        dialog.window?.apply {
            // Each portrait field is a fraction of the screen size. Example on 1080x2400: width
            // 0.8, height 0.5, x 0.1 and y 0.25 give 864x1200 at offset (108, 600) from the
            // top-left gravity.
            if (this != null && this@CommonWebViewDialog.activity != null && webDialogParam != null) {
                setGravity(Gravity.TOP or Gravity.START)
                val attributes = attributes
                val wm = requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val point = Point()
                wm.defaultDisplay.getSize(point)
                val screenWidth = point.x
                val wm1 = requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val point1 = Point()
                wm1.defaultDisplay.getSize(point1)
                val screenHeight = point1.y
                val width = (screenWidth * webDialogParam!!.portrait.width).toInt()
                var height = (screenHeight * webDialogParam!!.portrait.height).toInt()
                val x = (screenWidth * webDialogParam!!.portrait.x).toInt()
                var y = (screenHeight * webDialogParam!!.portrait.y).toInt()
                // A bottom dialog anchors to the bottom edge with y 0, discarding the computed y.
                if (webDialogParam!!.isBottom()) {
                    setGravity(Gravity.BOTTOM or Gravity.START)
                    y = 0
                }
                // Exactly 1f maps to MATCH_PARENT instead of a pixel size, so a full-width dialog
                // fills the window whatever size was measured.
                val fixWidth = if (webDialogParam!!.portrait.width == 1f) ViewGroup.LayoutParams.MATCH_PARENT else width
                val fixHeight = if (webDialogParam!!.portrait.height == 1f) ViewGroup.LayoutParams.MATCH_PARENT else height
                attributes.width = fixWidth
                attributes.height = fixHeight
                attributes.x = x
                attributes.y = y
                this.attributes = attributes
                Logger2.i("setWindowRect x:${attributes.x} y:${attributes.y} width:${attributes.width} height:${attributes.height} screenWidth:$screenWidth screenHeight:$screenHeight")
            }
        }
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, so it is called here ahead of
        // onCreateDialog.
        setStyle(STYLE_NORMAL, R.style.DialogStyleBase_NotFloating)
        webDialogParam = arguments?.getSerializable("dialog_param") as? WebDialogParam
        // A missing param, or one that fails checkParam, dismisses the dialog right away.
        if (webDialogParam == null || !webDialogParam!!.checkParam()) dismiss()
    }
}
