package unnamed

import android.view.View
import com.eltator.common.ui.list.select.SelectConfig
import com.eltator.discount.ui.dialog.select.McSelectDiscountDialog
import com.eltator.messagecenter2.databinding.Mc2FragmentConversationInputBinding
import com.eltator.messagecenter2.dialog.catalog.McSelectProductDialog
import com.eltator.messagecenter2.model.SendDiscountItem
import com.eltator.messagecenter2.model.SendProductItem
import com.eltator.messagecenter2.viewmodel.ConversationInputVM

/**
 * The buttons of the conversation input that pick or send. [kind] 0: pick discounts to attach,
 * 1: pick products to attach, 2: send what the input holds.
 */
class InputClickListener(
    private val binding: Mc2FragmentConversationInputBinding,
    private val controller: ConversationInputController,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        val vm = controller.arguments
        when (kind) {
            0 -> {
                // Ten discounts at most; the ones attached already stay selected.
                val attached = vm.items.filterIsInstance<SendDiscountItem>()
                val config = SelectConfig().apply { max = MAX_ITEMS }
                McSelectDiscountDialog(config, attached.map { it.discount.activitySeq }).apply {
                    resultCallback = { result ->
                        result.addedItems.forEach { ConversationInputVM.addDiscount(vm, it) }
                    }
                }.showFromContext(v.context)
            }
            1 -> {
                val attached = vm.items.filterIsInstance<SendProductItem>().map { it.product }
                // One product a pick: a tap hands it back (the picker's done button creates a product).
                val config = SelectConfig().apply { max = 1 }
                McSelectProductDialog(config, attached).apply {
                    resultCallback = { result ->
                        result.addedItems.forEach { ConversationInputVM.addProduct(vm, it) }
                    }
                }.showFromContext(v.context)
            }
            else -> {
                // A recording still running is ended first: the recorder hands its file to
                // onAudioFile, which sends it.
                if (controller.isRecording && vm.audioFile == null) {
                    controller.sendOnAudioFile = true
                    controller.endRecording(false)
                    return
                }
                val hadAudio = vm.audioFile != null
                val hadText = vm.inputText.isNotBlank()
                vm.send()
                if (hadAudio) {
                    controller.resetRecordingState()
                } else if (hadText) {
                    // The text went out, so the box is emptied (which also clears inputText).
                    binding.etInput.setText("")
                }
            }
        }
    }

    private companion object {
        const val MAX_ITEMS = 10
    }
}
