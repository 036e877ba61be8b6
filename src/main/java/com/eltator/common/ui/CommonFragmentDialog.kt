/*
 * Hosts any Fragment inside a dialog. The fragment's class comes from the "fragment_clz" argument
 * and its own arguments come from the nested "arguments" bundle. After the child fragment is
 * placed in fragmentContainer, the window is sized by the optional DialogParams stored under
 * "params". Without a usable fragment class, the dialog dismisses itself.
 */
package com.eltator.common.ui

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.eltator.admin.R
import com.eltator.baseui.BaseDialogFragment
import com.eltator.common.databinding.CommonFragmentDialogBinding
import java.io.Serializable
import unnamed.AppContextHolder
import unnamed.Logger2

class CommonFragmentDialog : BaseDialogFragment<CommonFragmentDialogBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The safe cast yields null when the entry is missing or is not a Class, which leads to
        // the dismiss branch.
        val contentClz = arguments?.getSerializable("fragment_clz") as? Class<Fragment>?
        if (contentClz != null) {
            // newInstance needs a public no-argument constructor and throws otherwise.
            val fragment = contentClz.newInstance().apply {
                arguments = this@CommonFragmentDialog.arguments?.getBundle("arguments")
            }
            // commitAllowingStateLoss avoids an exception when state has already been saved.
            // the container is in this dialog's own view, so the content is this dialog's child
            childFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, fragment)
                .commitAllowingStateLoss()
            // No params means a wrap-content height. With params, gravity 1 wraps both dimensions
            // and 2 makes a full-screen window. Any other value, including the default
            // Gravity.NO_GRAVITY (0), uses dialogHeight or wrap content; for example, gravity 0
            // with dialogHeight 600 calls setDialogHeight(600).
            val params = arguments?.getSerializable("params") as? DialogParams?
            if (params == null) {
                setDialogHeight(FrameLayout.LayoutParams.WRAP_CONTENT)
            } else {
                when (params.gravity) {
                    // 自适应宽高
                    1 -> {
                        setWrapContentSize()
                    }
                    // 全屏
                    2 -> {
                        requireDialog().window?.run {
                            setGravity(Gravity.CENTER)
                            setFlags(
                                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                            )
                            // Zero decor padding plus the layout flags let the content reach the
                            // screen edges, and the navigation bar is hidden.
                            decorView.setPadding(0, 0, 0, 0)
                            decorView.systemUiVisibility = decorView.systemUiVisibility or
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            // Reassigning attributes makes the window apply the new size: the full
                            // display width and height in pixels.
                            attributes = attributes.apply {
                                width = AppContextHolder.getAppContext().resources.displayMetrics.widthPixels
                                height = AppContextHolder.getAppContext().resources.displayMetrics.heightPixels
                            }
                        }
                    }
                    else -> {
                        setDialogHeight(params.dialogHeight ?: FrameLayout.LayoutParams.WRAP_CONTENT)
                    }
                }
            }
        } else {
            Logger2.tag("CommonFragmentDialog")
            Logger2.d("you should give me the fragment class.")
            dismiss()
        }
    }

    companion object {
        /**
         * Serializable so it can sit in the arguments bundle and come back through
         * getSerializable. The gravity is only matched as a mode code above; the window itself is
         * always centred.
         */
        data class DialogParams(
            val dialogHeight: Int? = null,
            val gravity: Int = Gravity.NO_GRAVITY
        ) : Serializable
    }
}
