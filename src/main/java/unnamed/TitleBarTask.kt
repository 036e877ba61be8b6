package unnamed

import com.eltator.framework.web.core.ui.WebViewTitleBar
import com.eltator.framework.web.databinding.WebviewTitleBarBinding

/**
 * A title-bar step posted to run after layout. Kind 16 (the one MultiTaskRunnable posts after it
 * fills the right button container): the left and right containers get the same minimum width, the
 * wider one's, so the title between them stays centred.
 */
class TitleBarTask(val kind: Int, val binding: WebviewTitleBarBinding, val titleBar: WebViewTitleBar) : Runnable {
    override fun run() {
        val width = maxOf(binding.leftBtnContainer.width, binding.rightBtnContainer.width)
        binding.leftBtnContainer.minimumWidth = width
        binding.rightBtnContainer.minimumWidth = width
    }
}
