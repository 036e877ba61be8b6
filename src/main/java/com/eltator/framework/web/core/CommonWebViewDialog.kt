/*
 * Shows a web page in a dialog window whose size and place come from the WebDialogParam in the
 * arguments. onCreate reads the param and dismisses at once when it is missing or fails
 * checkParam. DialogFragment then calls onCreateDialog, which uses the same param for the
 * animation, the dim and the window rectangle. onViewCreated puts a CommonWebFragment into the
 * layout's container and hooks its back interceptor so that back closes the dialog.
 */
package com.eltator.framework.web.core

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout
import com.eltator.admin.R
import com.eltator.baseui.BaseDialogFragment
import com.eltator.framework.web.core.bean.WebDialogParam
import com.eltator.framework.web.databinding.CommonWebDialogBinding
import unnamed.Logger2

/**
 * The half window that the page's `openHalfWindow` call opens: a dialog placed at the part of the
 * screen that [WebDialogParam.portrait] gives (fractions of the screen), holding a [CommonWebFragment]
 * with the param's url. Back goes through the page's history first; when the page has none left,
 * the dialog closes.
 */
class CommonWebViewDialog : BaseDialogFragment<CommonWebDialogBinding>() {

    internal var webDialogParam: WebDialogParam? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyleBase_NotFloating)
        webDialogParam = arguments?.getSerializable("dialog_param") as? WebDialogParam
        if (webDialogParam == null || !webDialogParam!!.checkParam()) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val param = webDialogParam ?: return
        runCatching {
            // parseColor throws on a missing or unknown color string, so such a value leaves the
            // container's background as the layout set it.
            binding.webviewFragment.setBackgroundColor(Color.parseColor(param.bgColor))
        }
        binding.webviewFragment.layoutParams =
            RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val webFragment = CommonWebFragment.newInstance(
            param.url ?: "",
            param.title,
            param.hideTitle ?: false,
            param.hideTitle ?: false
        )
        // The flag goes into the bundle that newInstance made, before the transaction commits;
        // with no bundle the flag is dropped.
        webFragment.arguments?.putBoolean("SKIP_FIRST_LOAD", param.skipFirstLoad)
        // With no page history left, back closes this dialog instead of finishing the activity.
        webFragment.backPressInterceptor = {
            dismissAllowingStateLoss()
            true
        }
        // commitAllowingStateLoss does not throw when the state is already saved, but the
        // transaction may then be lost on restore.
        childFragmentManager.beginTransaction()
            .replace(R.id.webview_fragment, webFragment)
            .commitAllowingStateLoss()
    }

    /** Back pressed while the dialog shows: the page goes back, or the dialog closes. */
    fun onBackPress() {
        // Only the last CommonWebFragment among the child fragments counts. If there is none, or
        // its view is not made yet or already gone, the dialog closes.
        val webFragment = childFragmentManager.fragments.lastOrNull { it is CommonWebFragment } as? CommonWebFragment
        if (webFragment == null || webFragment.view == null) {
            dismissAllowingStateLoss()
        } else {
            webFragment.isLoading()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val param = webDialogParam
        dialog.window?.run {
            // Styles 1, 2 and 3 pick the window animation; any other value, or no param, passes 0.
            when (param?.animationStyle) {
                1 -> setWindowAnimations(R.style.DialogAnimation)
                2 -> setWindowAnimations(R.style.DialogAnimationSlideFromRight)
                3 -> setWindowAnimations(R.style.DialogFadeAnimation)
                else -> setWindowAnimations(0)
            }
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            // The rectangle is set only when there is a param and an attached activity; otherwise
            // the window keeps the size its style gives.
            if (param != null && activity != null) {
                setGravity(Gravity.TOP or Gravity.START)
                val wm = requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val point = Point()
                wm.defaultDisplay.getSize(point)
                val screenWidth = point.x
                val screenHeight = point.y
                val portrait = param.portrait
                // Fractions become pixels: on a 1080×2340 display, portrait x 0.1 and y 0.5 give x
                // 108 and y 1170, measured from the top-left because the gravity is TOP|START.
                val x = (screenWidth * portrait.x).toInt()
                var y = (screenHeight * portrait.y).toInt()
                // A bottom dialog is anchored to the bottom edge with y 0, so the y fraction is
                // ignored; x still applies.
                if (param.isBottom()) {
                    setGravity(Gravity.BOTTOM or Gravity.START)
                    y = 0
                }
                val attrs = attributes
                // Only exactly 1f means MATCH_PARENT; a width of 0.8 on that display gives 864 px.
                attrs.width = if (portrait.width == 1f) ViewGroup.LayoutParams.MATCH_PARENT else (screenWidth * portrait.width).toInt()
                attrs.height = if (portrait.height == 1f) ViewGroup.LayoutParams.MATCH_PARENT else (screenHeight * portrait.height).toInt()
                attrs.x = x
                attrs.y = y
                attributes = attrs
                Logger2.i("setWindowRect x:${attrs.x} y:${attrs.y} width:${attrs.width} height:${attrs.height}")
            }
        }
        return dialog
    }
}
