/*
 * Binds a live-stream menu row from a SimpleRecord and sends its click to onItemClick, or to
 * listener when onItemClick is not set.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.live.stream.databinding.LiveStreamMoreFunctionMenuItemBinding
import com.eltator.admin.live.stream.ui.component.MoreSettingComponent

class MoreFunctionItemBinder : BaseAdapterDelegate<Any, LiveStreamMoreFunctionMenuItemBinding>() {

    lateinit var listener: MoreSettingComponent.FunctionClickListener

    /** Called with the clicked row, its position and its record; used instead of [listener] when set. */
    var onItemClick: ((View, Int, SimpleRecord) -> Unit)? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        val viewHolder = holder as BindingViewHolder<*>
        val data = item as SimpleRecord
        val funcBinding = viewHolder.binding as LiveStreamMoreFunctionMenuItemBinding
        // The record's count field is used as the icon's drawable resource id.
        funcBinding.ivFuncIcon.setImageResource(data.count)
        funcBinding.tvFuncName.text = data.description
        ViewClickBinder.bind(funcBinding.root) {
            // The elvis branch runs only when onItemClick is null, because invoke returns Unit. In
            // that case listener must already be initialized, or the lateinit access throws.
            onItemClick?.invoke(it, position, data) ?: listener.onRecord(data)
        }
    }
}
