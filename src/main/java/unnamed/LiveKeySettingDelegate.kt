/*
 * Binds the live-title row of the live-create settings to LiveSettingVM. In modes 0 and 2 the
 * field is editable: the view model's title, or the model's name when it is unset, is written back
 * to the view model and to LiveCreateSettingManager.mediumSalesId, and a LiveKeyTextWatcher is
 * attached. Other modes show the title read-only, without the asterisk. titleWatchers keeps one
 * watcher per EditText, so a recycled row can drop its old watcher.
 */
package unnamed

import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.util.WeakHashMap
import com.eltator.admin.R
import com.eltator.admin.live.create.LiveCreateSettingManager
import com.eltator.admin.live.create.databinding.ItemLiveKeySettingBinding
import com.eltator.admin.live.create.vb.model.LiveSettingKeyModel
import com.eltator.admin.live.create.vm.LiveSettingVM

class LiveKeySettingDelegate(val liveSettingVM: LiveSettingVM) : ItemDelegate<Any, ItemLiveKeySettingBinding>(true) {
    /**
     * Weak keys let discarded EditTexts and their watchers be collected without explicit removal.
     */
    private val titleWatchers = WeakHashMap<View, TextWatcher>()

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        data: Any,
        position: Int
    ) {
        val viewHolder = holder as BindingViewHolder2<*>
        val appContext = AppContextHolder.getAppContext()
        val keyData = data as LiveSettingKeyModel
        val binding = viewHolder.binding as ItemLiveKeySettingBinding
        val viewModel = liveSettingVM
        val mode = viewModel.liveMode
        val title = viewModel.title
        // modes 0 and 2 allow editing the title
        if (mode == 0 || mode == 2) {
            // The error line shows only when draftCount is exactly 1; a null value or any other
            // count hides it.
            binding.tvError.visibility = if (viewModel.draftCount.value == 1) View.VISIBLE else View.GONE
            binding.tvTitle.text = appContext.getString(R.string.appLive_createPage_liveName) + "*"
            val value = title.value ?: keyData.name
            LiveCreateSettingManager.mediumSalesId = value
            viewModel.title.value = value
            // The old watcher comes off before setText and the new one goes on after it. As a
            // result, the programmatic text is not reported as an edit, and watchers do not pile
            // up when the row is reused.
            titleWatchers.remove(binding.etTitle)?.let { binding.etTitle.removeTextChangedListener(it) }
            binding.etTitle.setText(title.value ?: keyData.name)
            binding.etTitle.text?.let {
                binding.etTitle.setSelection(it.length)
            }
            binding.etTitle.isEnabled = true
            binding.etTitle.setOnTouchListener(TitleTouchListener(0))
            val titleWatcher = LiveKeyTextWatcher(binding, viewHolder, this, 0)
            titleWatchers[binding.etTitle] = titleWatcher
            binding.etTitle.addTextChangedListener(titleWatcher)
        } else {
            title.value = title.value ?: keyData.name
            binding.tvTitle.text = appContext.getString(R.string.appLive_createPage_liveName)
            binding.etTitle.setText(title.value ?: keyData.name)
            binding.etTitle.maxLines = Int.MAX_VALUE
            binding.etTitle.isEnabled = false
            binding.etTitle.isFocusable = false
            binding.etTitle.isFocusableInTouchMode = false
        }
    }
}
