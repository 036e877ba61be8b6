/*
 * Shows one gift card as a list row: a masked card number, a colored status tag, and the balance
 * over the face value. In selection mode a checkbox appears and a tap flips the item's selected
 * flag and reports it through onItemSelected. Otherwise every tap flips the flag and reports it
 * through onItemClick. selectionProvider is read again on each bind, so rebinding the list is what
 * moves rows into or out of selection mode.
 */
package unnamed

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import com.eltator.admin.R
import com.eltator.product.databinding.GiftcardItemBinding
import com.raltabex.giftcard.api.model.GiftCardSearchVo

class GiftCardItemDelegate(
    val selectionProvider: (() -> Boolean),
    val listener: GiftCardUiCallback,
) : GenericBaseBinding<GiftCardSearchVo, GiftcardItemBinding>() {
    @SuppressLint("SetTextI18n")
    override fun bindItem(holder: BindingViewHolder<GiftcardItemBinding>, item: SelectItem<GiftCardSearchVo>, position: Int) {
        val giftCard = item.item
        // Read once per bind, so the checkbox and the click wiring below always agree on the mode.
        val isSelectionMode = selectionProvider()
        holder.binding.apply {
            checkBox.visibility = if (isSelectionMode) View.VISIBLE else View.GONE
            checkBox.isSelected = item.selected
            checkBox.isEnabled = item.selectable
            // Only the last characters are shown after eight asterisks, e.g. lastCharacters "1234"
            // gives "********1234".
            giftcardIdTv.text = "********${giftCard.lastCharacters}"
            val searchStatus = giftCard.searchStatus

            // Each known status sets four tag colors and a label and shows the tag; any other
            // value, null included, hides it so a recycled row keeps no stale tag.
            when (searchStatus) {
                2 -> { //已过期
                    statusTv.styleTagView(
                        Color.parseColor("#FFEDC9"),
                        Color.parseColor("#FE9E0F"),
                        Color.parseColor("#474F5E"), Color.parseColor("#33FE9E0F")
                    )
                    statusTv.text = AppContextHolder.get().getString(R.string.Store_Expired)
                    statusTv.visibility = View.VISIBLE
                }

                3 -> {
                    statusTv.styleTagView(
                        Color.parseColor("#F0F3F9"),
                        Color.parseColor("#7A8499"),
                        Color.parseColor("#474F5E"), Color.parseColor("#D7DBE7")
                    )
                    statusTv.text = AppContextHolder.get().getString(R.string.giftcard_state_2)
                    statusTv.visibility = View.VISIBLE
                }

                4 -> { //已超时
                    statusTv.styleTagView(
                        Color.parseColor("#FFEBE7"),
                        Color.parseColor("#F86140"),
                        Color.parseColor("#474F5E"), Color.parseColor("#33F86140")
                    )
                    statusTv.text = AppContextHolder.get().getString(R.string.order_pay_status_time_out)
                    statusTv.visibility = View.VISIBLE
                }

                1 -> {
                    statusTv.styleTagView(
                        Color.parseColor("#D6FAE7"),
                        Color.parseColor("#35C08E"),
                        Color.parseColor("#474F5E"), Color.parseColor("#3335C08E")
                    )
                    statusTv.text = AppContextHolder.get().getString(R.string.giftcard_state_1)
                    statusTv.visibility = View.VISIBLE

                }
                else -> {
                    statusTv.visibility = View.GONE
                }
            }
            // A null balance or denomination shows as a formatted 0, giving a row like
            // "<balance>/<denomination>".
            balanceTv.text = MoneyFormatter.formatAmount(giftCard.balance ?: 0L)
            denominationTv.text = "/${MoneyFormatter.formatAmount(giftCard.denomination ?: 0L)}"
            if (isSelectionMode) {
                root.isEnabled = item.selectable
                if (item.selectable) {
                    // The listener is reset on every bind because rows are recycled and the old
                    // lambda holds the previous item.
                    root.setOnClickListener {
                        item.selected = !item.selected
                        listener.onItemSelected(this@GiftCardItemDelegate, item)
                    }
                } else {
                    // Items that cannot be selected get no click action, so a recycled row cannot
                    // keep the previous item's listener.
                    root.setOnClickListener(null)
                }
            } else {
                // Outside selection mode the row is re-enabled even if it was disabled while
                // showing an item that could not be selected.
                root.isEnabled = true
                root.setOnClickListener {
                    item.selected = !item.selected
                    listener.onItemClick(this@GiftCardItemDelegate, item)
                }
            }
        }
    }

}
