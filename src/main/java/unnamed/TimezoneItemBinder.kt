/*
 * Binds a TimezoneOption row. It shows the option's display name, puts a tick at the end when the
 * option is selected, and sends clicks through MultiActionClickListener with code 4, this binder
 * and the option.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.shop.databinding.ShopItemTimezoneBinding
import com.eltator.shop.setting.models.TimezoneOption

class TimezoneItemBinder(
    val click: ActionDispatcher4,
) : ItemDelegate<Any, ShopItemTimezoneBinding>(true) {
    override fun bind(
        holder: RecyclerView.ViewHolder,
        data: Any,
        position: Int,
    ) {
        // These casts throw ClassCastException if the holder or the data is of any other type.
        val holder = holder as BindingViewHolder2<*>
        val data = data as TimezoneOption

        (holder.binding as ShopItemTimezoneBinding).value.also {
            it.text = data.getDisplayName()
            // Relative drawables place the tick at the end side, which flips in RTL layouts. A 0
            // clears that slot, so recycled rows lose a stale tick.
            it.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                if (data.selected) R.drawable.shop_ic_tick else 0,
                0,
            )
            it.clicks(MultiActionClickListener(4, this, data))
        }
    }
}
