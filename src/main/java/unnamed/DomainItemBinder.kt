/*
 * Binds a store domain row and styles it as one part of a stacked card. The first row, or the row
 * after a primary first row, gets a 12dp top gap and an opening frame; the last row gets a bottom
 * frame, and other rows a middle frame. It then sets the main or plain domain icon, the URL and
 * type text, the connected or unconnected state, and a more button that passes the item to its own
 * callback.
 */
package unnamed

import android.view.ViewGroup
import androidx.core.view.isVisible
import com.eltator.admin.R
import com.eltator.framework.common.ext.dpToPxFloat
import com.eltator.shop.databinding.ShopItemDomainBinding
import com.eltator.shop.setting.models.DomainManageRsp

class DomainItemBinder : BaseAdapterDelegate<DomainManageRsp.StoreDomainConnectVo, ShopItemDomainBinding>() {

    override fun bindItem(
        holder: BindingViewHolder<ShopItemDomainBinding>,
        item: DomainManageRsp.StoreDomainConnectVo,
        position: Int
    ) {
        holder.binding.apply {

            // Branch order matters: with two items and a primary first one, position 1 takes the
            // second branch and gets the top frame, not the bottom one. A single item gets the
            // full card frame.
            when {
                position == 0 -> {
                    (root.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        // Adding 0.5 before truncating rounds to the nearest pixel; for example,
                        // 12dp at 2.625x density is 31.5, which becomes 32.
                        topMargin = (12.dpToPxFloat() + 0.5f).toInt()
                    }.let {
                        root.layoutParams = it
                    }
                    root.setBackgroundResource(R.drawable.common_card_frame)
                }
                // The item right after a primary domain starts a new card.
                position == 1 && (items.getOrNull(0) as? DomainManageRsp.StoreDomainConnectVo)?.isPromary == true -> {
                    (root.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        topMargin = (12.dpToPxFloat() + 0.5f).toInt()
                    }.let {
                        root.layoutParams = it
                    }
                    root.setBackgroundResource(R.drawable.common_card_frame_top)
                }
                position == items.size - 1 -> {
                    (root.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        // Each branch sets both the margin and the background, so a recycled view
                        // keeps no style from its previous position.
                        topMargin = 0
                    }.let {
                        root.layoutParams = it
                    }
                    root.setBackgroundResource(R.drawable.common_card_frame_bottom)
                }
                else -> {
                    (root.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        topMargin = 0
                    }.let {
                        root.layoutParams = it
                    }
                    root.setBackgroundResource(R.drawable.common_card_frame_center)
                }
            }
            icLogo.setImageResource(
                if (item.isPromary) R.drawable.shop_ic_main_domain else R.drawable.shop_ic_domain
            )
            tvDomain.text = item.domainUrl
            tvDomainType.text = item.getDomainTypeDisplay()
            sclUnconnected.isVisible = !item.isConnect()
            sclConnected.isVisible = item.isConnect()
            ivMore.isVisible = item.hasMoreAct()

            ivMore.bind {
                item.callback.onMoreInfo(item)
            }
        }
    }
}
