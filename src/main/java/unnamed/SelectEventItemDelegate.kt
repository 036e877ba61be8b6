package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.eltator.shop.databinding.ShopMultiSelectItemBinding

/**
 * A row of the log-event picker: the event's name, with the check mark while it is selected; a
 * tap hands the row's item to [itemCallback].
 */
class SelectEventItemDelegate(val itemCallback: ItemCallbackD) : GenericBaseBinding<String, ShopMultiSelectItemBinding>() {

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, model: SelectItem<String>, position: Int) {
        val b = (holder as BindingViewHolder2<*>).binding as ShopMultiSelectItemBinding
        b.ivCheck.visibility = if (model.selected) View.VISIBLE else View.GONE
        b.tvContent.text = model.item
        b.root.setOnClickListener { itemCallback.invoke(model) }
    }
}
