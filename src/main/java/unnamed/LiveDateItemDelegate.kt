package unnamed

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.admin.live.create.databinding.LiveCreateItemCustomDateBinding
import com.eltator.admin.live.create.ui.view.time.model.DateBean
import com.eltator.admin.live.create.vm.LiveRecordVM

class LiveDateItemDelegate : ItemDelegate<Any, LiveCreateItemCustomDateBinding>(true) {

    var listener: DateItemListener? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        holder as BindingViewHolder2<*>
        item as DateBean
        val binding = holder.binding as LiveCreateItemCustomDateBinding
        binding.name.text = item.displayText
        // Selection is read from the activity-scoped LiveRecordVM, so all items compare against
        // one dateType. With no activity, the icon keeps its previous state.
        binding.name.context?.let {
            val activity = ActivityUtils.findFragmentActivity(it) ?: return@let
            val viewModelFactory = ViewModelProvider(activity)
            val model = viewModelFactory.get(LiveRecordVM::class.java)
            val isSel = model.dateInfo.dateType == item.dateType
            binding.icon.isSelected = isSel
        }

        val sTime = item.startTime
        val eTime = item.endTime
        // Falls back to the custom label only when both times are 0. Any other pair is formatted
        // as a range.
        binding.date.text = if (sTime != eTime || sTime != 0L) CommonHelper.formatDateRange(sTime, eTime)
        else binding.root.context.resources.getString(R.string.appLive_timeSetting_custom2)

        // The listener is read at click time, so one set after binding still applies.
        binding.root.setOnClickListener { view ->
            listener?.onDateClick(view)
        }
    }

}

/** Told when a date row (the custom range) is tapped. */
fun interface DateItemListener {
    fun onDateClick(view: android.view.View)
}

/**
 * A preset date range row (last week, last month): its name, its range and a check mark when it
 * is the range picked in the activity's LiveRecordVM. A tap hands the range to [onItemClick].
 */
class DateItemDelegate : ItemDelegate<Any, com.eltator.admin.live.create.databinding.LiveCreateItemSpecifyDateBinding>(true) {

    var onItemClick: ((DateBean) -> Unit)? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        holder as BindingViewHolder2<*>
        item as DateBean
        val binding = holder.binding as com.eltator.admin.live.create.databinding.LiveCreateItemSpecifyDateBinding
        binding.name.text = item.displayText
        binding.date.text = CommonHelper.formatDateRange(item.startTime, item.endTime)
        binding.name.context?.let {
            val activity = ActivityUtils.findFragmentActivity(it) ?: return@let
            val model = ViewModelProvider(activity).get(LiveRecordVM::class.java)
            binding.icon.isSelected = model.dateInfo.dateType == item.dateType
        }
        binding.root.setOnClickListener { onItemClick?.invoke(item) }
    }
}

/** The custom date range row, under the name the time picker registers it by. */
typealias DateSubItemDelegate = LiveDateItemDelegate
