/*
 * Binds one row of a hot-selling ranking list, showing rank number, product name, formatted sold
 * count and image, with the top three rows styled differently.
 */
package unnamed

import android.graphics.Color
import com.eltator.admin.R
import com.eltator.datacenter.api.model.RankingData
import com.eltator.home.databinding.ItemHomeHotSellRankItemBinding

class HotSellRankBinder : ItemDelegate<RankingData, ItemHomeHotSellRankItemBinding>() {
    override fun bindItem(
        holder: BindingViewHolder<ItemHomeHotSellRankItemBinding>,
        item: RankingData,
        position: Int,
    ) {
        val binding = holder.binding
        // position is zero-based, so the first row shows rank 1.
        binding.tvRank.text = (position+1).toString()
        binding.tvName.text = item.productName
        binding.tvSellAmount.text =
            String.format(binding.root.context.getString(R.string.Analytics_Pieces), item.productPayCnt)
        // Rows 0 to 2 get medal backgrounds; from the fourth row on, resource 0 clears any
        // background left on a recycled view.
        val bg = when(position) {
            0 -> R.drawable.ic_bg_rank1
            1 -> R.drawable.ic_bg_rank2
            2 -> R.drawable.ic_bg_rank3
            else -> 0
        }
        // Rows 0 and 1 share one text color, while row 2 and all later rows each get their own.
        val tc = when(position) {
            0,1 -> "#886C08"
            2 -> "#086141"
            else -> "#7A8499"
        }
        binding.tvRank.setBackgroundResource(bg)
        binding.tvRank.setTextColor(Color.parseColor(tc))
        binding.ivProduct.loadImage(item.productImage) {}
    }
}
