package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.eltator.scan.target34demo.MultiSelectVm
import com.eltator.shop.databinding.ShopMultiSelectItemBinding

/**
 * A selectable row. By itself it shows a [SelectItemInfo] of [MultiSelectVm]'s two-level menu (the
 * content, a check when selected; a click selects it in [viewModel]). Subclasses bind other rows by
 * overriding [createBinding] and [onBindViewHolder], with [bind] for the row's click.
 */
open class SelectItemDelegate : BaseItemDelegate<Any, RecyclerView.ViewHolder>() {

    var viewModel: MultiSelectVm? = null

    /** The row's view binding; the menu row by default. */
    open fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding =
        ShopMultiSelectItemBinding.inflate(inflater, parent, false)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): RecyclerView.ViewHolder =
        BindingViewHolder(createBinding(LayoutInflater.from(context), parent))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        val binding = (holder as BindingViewHolder<*>).binding as ShopMultiSelectItemBinding
        val info = item as SelectItemInfo
        binding.tvContent.text = info.content
        binding.tvContent.isSelected = info.selected
        binding.ivCheck.isVisible = info.selected
        bind(binding.root) {
            val vm = viewModel ?: return@bind
            val state = if (info.isSecond) {
                // a second-level code: keep the current first-level tab
                val first = vm.resultLiveData.value?.tabList?.firstOrNull()?.content ?: return@bind
                vm.buildTabsForSelection(first, info.content)
            } else {
                vm.buildTabsForFirstCode(info.content)
            }
            if (state != null) vm.resultLiveData.value = state
        }
    }

    /** Runs [action] when [view] is clicked. */
    fun bind(view: View, action: () -> Unit) {
        view.setOnClickListener { action() }
    }
}
