package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.live.stream.databinding.LiveStreamMoreFunctionMenuItemBinding
import com.eltator.admin.live.stream.ui.component.MoreSettingComponent

class MoreFunctionItemBinder : BaseAdapterDelegate<Any, LiveStreamMoreFunctionMenuItemBinding>() {

    /**
     * Must be assigned before the first bind, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: MoreSettingComponent.FunctionClickListener

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        val viewHolder = holder as BindingViewHolder<*>
        val data = item as Record
        val funcBinding = viewHolder.binding as LiveStreamMoreFunctionMenuItemBinding
        // The record's count field is used as the icon's drawable resource id.
        funcBinding.ivFuncIcon.setImageResource(data.count)
        funcBinding.tvFuncName.text = data.description
        bind(funcBinding.root) {
            listener.onRecord(data)
        }
    }
}
