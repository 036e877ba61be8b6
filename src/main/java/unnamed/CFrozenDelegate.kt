package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.eltator.home.databinding.HomeItemCFrozenBinding
import com.eltator.home.model.CFrozenModel

/**
 * The home card shown while the shop is frozen for consumers: the warning text is the
 * localized text of the freeze explanation key, and is hidden when the key resolves to nothing.
 */
class CFrozenDelegate : ItemDelegate<CFrozenModel, HomeItemCFrozenBinding>(true) {

    override fun bind(holder: RecyclerView.ViewHolder, item: CFrozenModel, position: Int) {
        val binding = (holder as BindingViewHolder2<*>).binding as HomeItemCFrozenBinding
        val text = item.info.freezeExplainKey?.let { localized(it) }
        if (text == null || text.isBlankText()) {
            binding.tvWarnText.visibility = View.GONE
        } else {
            binding.tvWarnText.visibility = View.VISIBLE
            binding.tvWarnText.text = text
        }
    }
}
