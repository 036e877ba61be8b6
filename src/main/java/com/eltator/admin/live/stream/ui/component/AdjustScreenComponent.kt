/*
 * A bottom dialog that lets the user switch the on-screen message font between normal and big. On
 * open it reads the "FONT" key from the "FONT" shared preferences, keeps that value in openedFont
 * and checks the matching radio button. Each radio change swaps the check icon and pushes an empty
 * message on the font-size EventBus channel. Confirm stores the chosen size, re-lays out the
 * ScreenMessageComponent, dismisses and pushes again. onDismiss runs for every close and restores
 * the message layout, then compares the stored font with openedFont.
 */
package com.eltator.admin.live.stream.ui.component

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.eltator.admin.R
import com.eltator.admin.live.api.ui.template.FragmentContainer
import com.eltator.admin.live.stream.databinding.LiveStreamAdjustScreenComponentBinding
import com.eltator.baseui.BaseDialogFragment
import androidx.core.content.ContextCompat
import com.eltator.framework.common.ext.dp2px
import unnamed.AppContextHolder
import unnamed.EventBus
import unnamed.Logger2

/**
 * 调整字体大小页面
 */
class AdjustScreenComponent : BaseDialogFragment<LiveStreamAdjustScreenComponentBinding>() {

    /**
     * Holds the stored font as it was when the dialog opened, for comparison in onDismiss.
     */
    private var openedFont = ""

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        val sharedPreferences = AppContextHolder.getAppContext()
            .getSharedPreferences("FONT", Context.MODE_PRIVATE)
        val font = sharedPreferences.getString("FONT", "") ?: ""
        Logger2.setTag("ScreenMessageData")
        Logger2.log("getData $font")
        openedFont = font
        // Only the exact value "big" checks the big button. Any other value, including the empty
        // default, checks normal.
        if (font == "big") {
            binding.rbBig.isChecked = true
        } else {
            binding.rbNormal.isChecked = true
        }


        // Registered after the initial selection, so that selection neither runs this listener nor
        // pushes a message. Nothing is written to preferences here; only confirm writes.
        binding.rbGroup.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.rb_normal) {
                binding.ivCheckNormal.setImageDrawable(ContextCompat.getDrawable(AppContextHolder.getAppContext(), R.drawable.live_stream_shape_changefont_checked))
                binding.ivCheckBig.setImageDrawable(null)
            } else {
                binding.ivCheckBig.setImageDrawable(ContextCompat.getDrawable(AppContextHolder.getAppContext(), R.drawable.live_stream_shape_changefont_checked))
                binding.ivCheckNormal.setImageDrawable(null)

            }
            EventBus.channel(FontSizeConstant.FONT_SIZE_BROCAST_KEY).pushMessage("")
        }

        binding.btConfirm.setOnClickListener {
            if (binding.rbBig.isChecked) {
                // Looks up the last FragmentContainer in the activity, then the last
                // ScreenMessageComponent among its children. Bundle.getFloat returns 0f for a
                // missing key, so the default sum is used only when arguments is null. Dividing by
                // 1.dp2px() turns pixels back into dp, so at density 3 a 300px value becomes 100.
                activity?.supportFragmentManager?.fragments?.filterIsInstance<FragmentContainer>()?.lastOrNull()?.childFragmentManager?.let {
                    val screen =
                        arguments?.getFloat("screenPosition") ?: (Constants.BOTTOM_FUNCTION_COMPONENT_H + Constants.BOTTOM_SHEET_DEFAULT_H).dp2px()
                    it.fragments.filterIsInstance<ScreenMessageComponent>().lastOrNull()
                        ?.setFullScreenLayout((screen / 1.dp2px()), false)
                }
                // apply() updates the in-memory preferences at once, so the read in onDismiss
                // triggered by dismiss() below already sees this value.
                sharedPreferences.edit().putString("FONT", FontSize.BIG).apply()
                Logger2.setTag("ScreenMessageData")
                Logger2.log("setData ${FontSize.BIG}")
            } else {
                activity?.supportFragmentManager?.fragments?.filterIsInstance<FragmentContainer>()?.lastOrNull()?.childFragmentManager?.let {
                    val screen =
                        arguments?.getFloat("screenPosition") ?: (Constants.BOTTOM_FUNCTION_COMPONENT_H + Constants.BOTTOM_SHEET_DEFAULT_H).dp2px()
                    // Both branches make the same layout call; only the stored font differs.
                    it.fragments.filterIsInstance<ScreenMessageComponent>().lastOrNull()
                        ?.setFullScreenLayout((screen / 1.dp2px()), false)
                }
                sharedPreferences.edit().putString("FONT", FontSize.NORMAL).apply()
                Logger2.setTag("ScreenMessageData")
                Logger2.log("setData ${FontSize.NORMAL}")
            }
            dismiss()
            EventBus.channel(FontSizeConstant.FONT_SIZE_BROCAST_KEY).pushMessage("")
        }

        // Closes without writing. onDismiss still restores the layout, but it finds the font
        // unchanged and leaves auto-scroll alone.
        binding.btDismiss.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Full-width, content-high window anchored to the bottom, with no dim behind it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            window?.apply {
                setDimAmount(0f)
                setWindowAnimations(R.style.LiveStreamMoreSetting)
                attributes = attributes?.apply {
                    width = WindowManager.LayoutParams.MATCH_PARENT
                    height = WindowManager.LayoutParams.WRAP_CONTENT
                    gravity = Gravity.BOTTOM
                }
            }
        }
    }

    override fun onDismiss(di: DialogInterface) {
        super.onDismiss(di)
        // Unlike confirm, this takes the first container and component. The value is passed as-is,
        // with no dp conversion, and with true, and falls back to 79f only when arguments is null.
        activity?.supportFragmentManager?.fragments?.filterIsInstance<FragmentContainer>()?.firstOrNull()?.childFragmentManager?.let {
            val screen =
                arguments?.getFloat("screenPosition") ?: 79f
            it.fragments.filterIsInstance<ScreenMessageComponent>().firstOrNull()
                ?.setFullScreenLayout(screen, true)
        }

        // Re-read here because confirm may have just changed the value.
        val sharedPreferences = AppContextHolder.getAppContext()
            .getSharedPreferences("FONT", Context.MODE_PRIVATE)

        val font = sharedPreferences.getString("FONT", "") ?: ""
        Logger2.setTag("ScreenMessageData")
        Logger2.log("getData $font")
        // As ScreenMessageComponent reads the stored font, big scrolls on its own and normal does
        // not: auto-scroll turns off when the font stored at open was big and is now not big, and
        // on when it was not big and is now big. Otherwise it is left alone.
        if (openedFont == "big" && font != "big") {
            activity?.supportFragmentManager?.fragments?.filterIsInstance<FragmentContainer>()?.firstOrNull()?.childFragmentManager?.apply {
                fragments.filterIsInstance<ScreenMessageComponent>().firstOrNull()?.updateAutoScroll(false)
            }
        } else if (openedFont != "big" && font == "big") {
            activity?.supportFragmentManager?.fragments?.filterIsInstance<FragmentContainer>()?.firstOrNull()?.childFragmentManager?.apply {
                fragments.filterIsInstance<ScreenMessageComponent>().firstOrNull()?.updateAutoScroll(true)
            }
        }
    }
}
