/*
 * Binds a gift card's operation log row. It shows at most three entries inline, and offers a
 * full-screen sheet with every entry when there are more.
 */
package unnamed

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.eltator.giftcard.databinding.GiftcardItemOpLogBinding

class GiftCardOpLogItem : ItemDelegate<Any, GiftcardItemOpLogBinding>() {
    override fun bind(holder: RecyclerView.ViewHolder, data: Any, position: Int) {
        val data = data as GiftCardOpLogs
        (holder as BindingViewHolder<*>).binding.let {
            it as GiftcardItemOpLogBinding
            val operationRecordsList = data.logs
            val operationRecords =
                operationRecordsList?.take(3)?.map {
                    it.toTimelineData()
                }

            // A null list counts as size 0, so "more" appears only when there are four or more
            // logs.
            it.notesMore.isVisible = (operationRecordsList?.size ?: 0) > 3
            it.notesMore.throttleClick {
                TrackAdmin.trackEvent(
                    GiftCardEvent.CLICK,
                    GiftCardEvent.Item.GIFT_CARD_FULL_NOTE_ENTER,
                    mapOf(
                        GiftCardEvent.Params.GIFT_CARD_FULL_NOTE_COUNT to data.logs?.size
                    )
                )
                BottomSheetFragment.builder(OperationRecordFragment::class)
                    .setFullScreen()
                    .setSelfPeekHeight(true)
                    .show()
                    .setResult {
                        // The sheet's data is rebuilt from every log when the result is requested,
                        // not from the three-item preview.
                        val list =
                            data.logs?.map { it.toTimelineData() }?.toMutableList()
                        val bundle = ItemFoundBundle(bundleList = list)
                        bundle
                    }
            }

            // A null or empty preview hides the list, so no adapter is attached.
            if (operationRecords?.isNotEmpty() == true) {
                it.notesRcy.visibility = View.VISIBLE
                val tx = TimelineAdapter2<com.eltator.baseui.timeline.TimelineData>()
                tx.items = operationRecords
                it.notesRcy.adapter = tx

            } else {
                it.notesRcy.visibility = View.GONE
            }
        }
    }
}
