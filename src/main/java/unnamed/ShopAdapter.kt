package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.shopmanage.databinding.ShopmanageItemLogoffFailBinding
import com.eltator.shopmanage.ui.SelectShopVm

/**
 * The rows above the shop list: the warning that the account is being logged off
 * ([LOGOFF_TIP]), which the user can close.
 */
class ShopAdapter(val viewModel: SelectShopVm) : RecyclerView.Adapter<ShopAdapter.TipHolder>() {

    val items: MutableList<Any> = mutableListOf()

    class TipHolder(val binding: ShopmanageItemLogoffFailBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TipHolder =
        TipHolder(ShopmanageItemLogoffFailBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: TipHolder, position: Int) {
        holder.binding.tvContent.setText(R.string.shopmanage_shop_logoff_main_txt)
        holder.binding.ivClose.setOnClickListener {
            val index = holder.bindingAdapterPosition
            if (index != RecyclerView.NO_POSITION && index < items.size) {
                items.removeAt(index)
                notifyItemRemoved(index)
            }
        }
    }

    companion object {
        /** The item of the account-logoff warning row. */
        @JvmField
        val LOGOFF_TIP = Any()
    }
}
