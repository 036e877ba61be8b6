/*
 * Binds one gender choice row: it shows the localized label for the gender and a mark when the row
 * is selected, and it reports the row's gender to the callback when tapped.
 */
package unnamed

import android.view.View
import com.eltator.admin.R
import com.eltator.customer.api.model.GENDER
import com.eltator.customer.databinding.CustomerItemGenderBinding

class GenderViewBinder(private val listener: CustomerUiCallback) :
    ItemDelegate<CustomerGenderData, CustomerItemGenderBinding>() {
    override fun bindItem(
        holder: BindingViewHolder<CustomerItemGenderBinding>,
        item: CustomerGenderData,
        position: Int,
    ) {
        holder.binding.apply {
            // Any gender other than MAN, WOMEN or HIDE falls back to the unknown label.
            tv1.text = when (item.gender) {
                GENDER.MAN -> holder.itemView.context.getString(R.string.appMC_man)
                GENDER.WOMEN -> holder.itemView.context.getString(R.string.appMC_female)
                GENDER.HIDE -> holder.itemView.context.getString(R.string.appMC_secret)
                else -> holder.itemView.context.getString(R.string.appMC_unknow)
            }
            iv1.visibility = if (item.selected) View.VISIBLE else View.GONE

            // The listener is set on every bind, so a recycled row reports the gender of the item
            // it now shows.
            holder.binding.root.setOnClickListener {
                listener.invoke(item.gender)
            }
        }
    }

}
