package unnamed

import android.view.View
import com.eltator.baseui.util.Op
import com.eltator.messagecenter2.model.SendCatalogItem
import com.eltator.messagecenter2.ui.ConversationProductCatalogDialog

/**
 * The buttons of the conversation input that act on the controller. [kind] 0: pick photos and
 * videos to attach, 1: pick a product catalog to attach, 2: throw away the voice recording,
 * 3: drop the quoted message.
 */
class ConversationInputClickListener(
    private val controller: ConversationInputController,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        val vm = controller.arguments
        when (kind) {
            0 -> {
                val activity = controller.fragment.activity ?: return
                // Without a registered picker the button does nothing.
                val picker = ServiceLocator.getService(PreviewPickerFactory::class.java)
                    ?.pickerBuilderForAdmin2() ?: return
                // At most nine attachments; what is attached already counts.
                val remaining = MAX_MEDIA - vm.items.size
                if (remaining <= 0) return
                val builder = picker.getPage(remaining) ?: return
                builder.mimeTypes = arrayListOf("image/jpeg", "image/png", "video/mp4")
                // a video picked alone is attached too (without this the picker takes a pick
                // with no photo in it as cancelled)
                builder.stopOnVideo = true
                builder.pickCallback = vm.mediaCallback
                builder.detach(activity)
            }
            1 -> {
                ConversationProductCatalogDialog { catalog ->
                    vm.items.add(SendCatalogItem(catalog))
                    vm.listOp.value = NotifyRvRefresh(Op.APPEND)
                    vm.sendButtonStatus.value = vm.computeSendStatus()
                }.showFromContext(v.context)
            }
            2 -> controller.resetRecordingState()
            else -> {
                vm.quoteChat.value = null
                vm.sendButtonStatus.value = vm.computeSendStatus()
            }
        }
    }

    private companion object {
        const val MAX_MEDIA = 9
    }
}
