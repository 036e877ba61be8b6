/*
 * Binds the order-detail remark section. The buyer remark gets an expand arrow when it is
 * estimated to need more than two lines. A count, a list of up to three remarks and a see-all
 * button appear only when there are remarks. The add and see-all clicks go to the RemarkSaver
 * listener.
 */
package unnamed

import android.content.res.Resources
import android.graphics.Paint
import android.graphics.Rect
import androidx.core.view.isVisible
import com.eltator.admin.R
import com.eltator.order.api.model.OrderRemarkInfo
import com.eltator.order.databinding.OrderItemOrderDetailRemark2Binding
import kotlin.math.ceil

class OrderRemarkItemBinder(
    internal val listener: RemarkSaver
) : ItemDelegate<OrderRemarkSection, OrderItemOrderDetailRemark2Binding>() {
    override fun bindItem(holder: BindingViewHolder<OrderItemOrderDetailRemark2Binding>, item: OrderRemarkSection, position: Int) {
        with(holder.binding) {
            val data = item.remarks
            orderDetailRemarkBuyerTv.apply {
                // A null or blank buyer remark shows the Common_None string instead.
                text = item.buyerRemark.orEmpty().ifBlank { context.getString(R.string.Common_None) }

                val bounds = Rect()
                val textPaint = Paint().apply {
                    // Set the same text size as the TextView for accurate measurement
                    this.textSize = orderDetailRemarkBuyerTv.textSize
                }

                // Measures the full text as if it were laid out on a single line.
                textPaint.getTextBounds(text.toString(), 0, text.length, bounds)

                // The width is the screen width minus the value that DimensionUtils.dpToPx returns
                // for these arguments.
                val availableWidth = Resources.getSystem().displayMetrics.widthPixels - DimensionUtils.dpToPx(0.5F, 16 * 2).toInt()
                // For example, text 2500 px wide with 1000 px available gives ceil(2.5) = 3 lines,
                // so the arrow is shown; exactly 2000 px gives 2 lines, so it is not.
                val numLines = ceil((bounds.width().toFloat() / availableWidth)).toInt()

                orderDetailRemarkBuyerArrow.run {
                    val isRowEnoughDisplay = (numLines > 2)
                    if (isRowEnoughDisplay) {
                        // The arrow's selected state decides whether the text is expanded, so a
                        // view that was already expanded keeps all its lines when it is bound
                        // again.
                        this@apply.maxLines = if (isSelected) Int.MAX_VALUE else 2

                        // Each click flips selected and activated together and then applies the
                        // matching maxLines.
                        setOnThrottleClickListener {
                            isSelected = !isSelected
                            isActivated = !isActivated

                            this@apply.maxLines = if (isSelected) Int.MAX_VALUE else 2
                        }
                    }
                    isVisible = isRowEnoughDisplay
                }
            }

            val isDataEnoughDisplay = data.isNotEmpty()
            val isMore = (data.size > 3)
            orderDetailRemarkCount.run {
                isVisible = isDataEnoughDisplay
                // The text is null when there are no remarks, and the badge is hidden.
                text = data.size.takeIf { isDataEnoughDisplay }?.toString()
            }
            orderDetailRemarkAddBtn.setOnThrottleClickListener { listener.onAddClick() }

            orderDetailRemarkBuyerTips.isVisible = isDataEnoughDisplay.not()
            // The adapter is null when the list is empty.
            orderDetailRemarkBuyerRv.run {
                isVisible = isDataEnoughDisplay
                // Shows at most the last three remarks, newest first
                adapter = data.takeIf { isDataEnoughDisplay }
                    ?.asReversed()?.take(3)?.map(OrderRemarkInfo::toTimelineItem)
                    ?.let { items -> TimelineAdapter2(items) }
            }
            orderDetailRemarkBuyerSeeAllBtn.run {
                val isDisplay = isDataEnoughDisplay && isMore
                isVisible = isDisplay
                // Passes a copy of all remarks, not only the three that are shown.
                setOnThrottleClickListener { listener.setItems(ArrayList(item.remarks)) }
            }
        }
    }
}
