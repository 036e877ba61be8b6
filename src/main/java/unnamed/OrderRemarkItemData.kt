package unnamed

import com.eltator.admin.R
import com.eltator.order.api.model.OrderRemarkInfo
import com.eltator.order.ui.adapter.vb.OrderRemarkTimelineData

/** The order detail's remarks card: the buyer's remark and the merchant's remarks, oldest first. */
data class OrderRemarkItemData(
    val buyerRemark: String?,
    val remarks: List<OrderRemarkInfo>,
)

/** The remarks card under the name its binder uses. */
typealias OrderRemarkSection = OrderRemarkItemData

/**
 * The remarks card's actions: [setItems] shows all remarks (newest first), [clear] opens the
 * editor for a new remark. "Add" on the card or on the all-remarks sheet (onSwitch(1)) adds one.
 */
interface RemarkSaver : RemarkActionListener {
    fun setItems(infoSet: ArrayList<OrderRemarkInfo>)

    fun clear()

    override fun onAddClick() = clear()

    override fun onSwitch(action: Int) {
        if (action == 1) clear()
    }
}

/** A timeline row of this remark: its author and time as the title, the remark as the content. */
fun OrderRemarkInfo.toTimelineItem(): OrderRemarkTimelineData {
    val time = ServerTimeFormatter.formatDate(createTime, "yyyy-MM-dd HH:mm")
    val author = creator?.takeIf { it.isNotBlank() }
        ?: AppContextHolder.getAppContext().getString(R.string.Common_None)
    return OrderRemarkTimelineData(this, "$author $time", remark)
}

/** The same timeline row, as the parcelable the all-remarks sheet takes. */
fun OrderRemarkInfo.toParcelable(): OrderRemarkTimelineData = toTimelineItem()
