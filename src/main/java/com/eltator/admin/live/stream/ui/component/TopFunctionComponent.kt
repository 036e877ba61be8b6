/*
 * Shows a close-live button that opens a confirmation alert. The INFO-styled close button only
 * dismisses the alert. The IMPORTANCE-styled confirm button asks the parent
 * FullscreenStreamFragment to end the live and then dismisses. watchComponent is taken from the
 * fragment arguments.
 */
package com.eltator.admin.live.stream.ui.component

import android.os.Bundle
import android.view.View
import com.eltator.admin.R
import com.eltator.admin.live.stream.databinding.LiveStreamTopFunctionComponentBinding
import com.eltator.admin.live.stream.ui.component.mvvm.TopFunctionComponentVM
import com.eltator.baseui.BaseMvvmFragment

class TopFunctionComponent : BaseMvvmFragment<LiveStreamTopFunctionComponentBinding, TopFunctionComponentVM>() {

    var watchComponent = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stays false when there are no arguments, and also when the key is missing.
        watchComponent = arguments?.getBoolean("IS_WATCH_COMPONENT") ?: watchComponent
    }

    override fun initViews() {
        binding.btnCloseLive.setOnClickListener {
            showCloseLiveConfirm()
        }
    }

    private fun showCloseLiveConfirm() {
        CommonDialogActions.safeAlert(this) {
            addInfo {
                titleResource = R.string.stream_sure_endlive
            }
            addButton {
                titleResource = R.string.common_close
                style = com.eltator.core.arch.app.dialog.ai.AlertDialogButton.Style.INFO
                clickListener = { dialog: IDialog ->
                    dialog.dismiss()
                }
            }
            addButton {
                titleResource = R.string.common_confirm
                style = com.eltator.core.arch.app.dialog.ai.AlertDialogButton.Style.IMPORTANCE
                // Only a FullscreenStreamFragment parent is told to close; under any other parent,
                // confirming only dismisses the dialog.
                clickListener = { dialog: IDialog ->
                    val psr = this@TopFunctionComponent.parentFragment
                    if (psr is FullscreenStreamFragment) {
                        (psr as FullscreenStreamFragment).onCloseLiveClicked()
                    }
                    dialog.dismiss()
                }
            }
        }
    }

    fun setCloseButtonVisible(visible: Boolean) {
        // GONE frees the button's space in the layout rather than just hiding it.
        binding.btnCloseLive.setVisibility(if (visible) View.VISIBLE else View.GONE)
    }

}
