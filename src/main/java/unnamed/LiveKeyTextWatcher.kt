/*
 * Reacts to text edits for two kinds of list items, chosen by kind. Kind 0 limits a title field to
 * 254 bytes and stores each accepted value in LiveCreateSettingManager.mediumSalesId and the view
 * model's title. Any other kind updates a counter and sends the text to the delegate's onInput.
 * target and owner are cast to the types each kind expects, so a mismatched pair throws
 * ClassCastException.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isVisible
import com.eltator.admin.R
import com.eltator.admin.live.create.LiveCreateSettingManager
import com.eltator.admin.live.create.databinding.ItemLiveKeySettingBinding
import com.eltator.admin.live.create.vm.LiveSettingVM

/**
 * Text watcher for two item kinds: 0 is the live key setting item,
 * any other value is the counted input item.
 */
class LiveKeyTextWatcher(
    private val target: Any,
    private val holder: androidx.recyclerview.widget.RecyclerView.ViewHolder,
    private val owner: Any,
    private val kind: Int,
) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (kind) {
            0 -> {
                val liveSettingVM: LiveSettingVM = (owner as LiveKeySettingDelegate).liveSettingVM
                val binding = target as ItemLiveKeySettingBinding
                LiveCreateSettingManager.enabled = true
                // Non-blank text hides the error label; blank text leaves the label as it was.
                if (!s.toString().isBlankText()) {
                    binding.tvError.isVisible = false
                }
                // toByteArray uses UTF-8, so a three-byte character counts as 3 bytes: 85 such
                // characters make 255 bytes and trigger the trim.
                if (s.toString().toByteArray().size > 254){
                    // setText runs this watcher again with the shorter text, so one character is
                    // cut from the end on each pass until the text fits. The cursor then moves to
                    // the end.
                    binding.etTitle.setText(s?.subSequence(0, s.length - 1)?.toString())
                    binding.etTitle.text?.let {
                        binding.etTitle.setSelection(it.length)
                        it.toString().apply {
                            LiveCreateSettingManager.mediumSalesId = this
                            liveSettingVM.title.value = this
                        }
                    }
                    val msg = holder.itemView.context.getString(R.string.app_error5)
                    SingleToastUtil.showPlainToastOrDefault(msg)
                } else {
                    LiveCreateSettingManager.mediumSalesId = s.toString()
                    liveSettingVM.title.value = s.toString()
                }
            }
            else -> {
                val delegate = target as CountedInputDelegate
                // Null text counts as empty, which gives a count of 0.
                val text = s?.toString() ?: ""
                val length = text.length
                CountedInputDelegate.updateCount(holder, length)
                delegate.onInput(text)
            }
        }
    }

}
