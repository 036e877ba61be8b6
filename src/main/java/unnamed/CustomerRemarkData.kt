package unnamed

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.eltator.baseui.timeline.TimelineData
import com.eltator.customer.api.model.ActionLogExtInfo
import com.eltator.customer.databinding.CustomerItemCustomerInfoRemarkBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The remark row of the customer info page holds the customer's remark logs. */
typealias CustomerRemarkData = CustomerInfoRemarkVBData

/** A list handed on as one value (the remarks passed to the all-remarks sheet). */
class ListWrapper<T>(val list: List<T>)

/** Turns a remark log into a timeline entry: the remark text over its creation date. */
object RemarkMapper {
    private val dateFormat by lazy { SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()) }

    @JvmStatic
    fun toRemark(log: ActionLogExtInfo): TimelineData =
        TimelineData(log.actionValue, dateFormat.format(Date(log.createTime)))
}

/**
 * The remark row: the count, the first [SHOWN] remarks as a timeline, "see all" (which hands the
 * whole list to [listener]) and the add button.
 */
class CustomerRemarkBinder(private val listener: ActionLogListener?) :
    ItemDelegate<CustomerInfoRemarkVBData, CustomerItemCustomerInfoRemarkBinding>() {

    override fun bindItem(holder: BindingViewHolder<CustomerItemCustomerInfoRemarkBinding>, item: CustomerInfoRemarkVBData, position: Int) {
        val binding = holder.binding
        val remarks = item.remarks
        if (remarks.isEmpty()) {
            binding.customerInfoRemarkRvGroup.visibility = View.GONE
            binding.customerInfoRemarkSeeAllBtn.visibility = View.GONE
        } else {
            binding.customerInfoRemarkRvGroup.visibility = View.VISIBLE
            binding.customerInfoRemarkCount.text = remarks.size.toString()
            binding.customerInfoRemarkRv.layoutManager = LinearLayoutManager(binding.root.context)
            binding.customerInfoRemarkRv.adapter = TimelineAdapter2(remarks.take(SHOWN).map { RemarkMapper.toRemark(it) })
            binding.customerInfoRemarkSeeAllBtn.visibility = if (remarks.size > SHOWN) View.VISIBLE else View.GONE
            binding.customerInfoRemarkSeeAllBtn.setOnClickListener { listener?.onActionLogsLoaded(remarks) }
        }
        binding.customerInfoRemarkAddBtn.setOnClickListener { listener?.onAddRemarkClick() }
    }

    private companion object {
        const val SHOWN = 3
    }
}
