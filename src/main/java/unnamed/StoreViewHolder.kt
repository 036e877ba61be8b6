package unnamed

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.eltator.shopmanage.api.model.ActivedStoreData
import com.eltator.shopmanage.databinding.ShopmanageItemSelectShopBinding
import com.eltator.shopmanage.model.SortShopReq
import com.eltator.shopmanage.ui.SelectShopVm

/**
 * A row of the shop list (StoreSelectAdapter): opens the shop on a tap, pins or unpins it with
 * the sort icon. The companion holds the tag colours of each shop status.
 */
class StoreViewHolder(
    val binding: ShopmanageItemSelectShopBinding,
    val viewModel: SelectShopVm
) : RecyclerView.ViewHolder(binding.root) {

    /** Enters the shop of the row. */
    fun onItemClick(item: ActivedStoreData.StoreVo) {
        val activity = ActivityUtils.getFragmentActivity(binding.root.context) ?: return
        viewModel.onShopSelect(activity, item)
    }

    /** Pins the shop to the top group ([top] true) or takes it out. */
    fun onTopClick(item: ActivedStoreData.StoreVo, top: Boolean) {
        viewModel.sortShop(item, if (top) SortShopReq.SortOperate.TOP else SortShopReq.SortOperate.UN_TOP)
    }

    companion object {
        @JvmField val openText: Int = Color.parseColor("#E8F8EE")
        @JvmField val openBg: Int = Color.parseColor("#16B551")
        @JvmField val openRadius: Int = Color.parseColor("#16B551")
        @JvmField val restText: Int = Color.parseColor("#FFF4E5")
        @JvmField val restBg: Int = Color.parseColor("#FF9500")
        @JvmField val restRadius: Int = Color.parseColor("#FF9500")
        @JvmField val warnText: Int = Color.parseColor("#F86140")
        @JvmField val warnBg: Int = Color.parseColor("#FEEFEC")
        @JvmField val warnRadius: Int = Color.parseColor("#F86140")
        @JvmField val deletedText: Int = Color.parseColor("#F2F3F5")
        @JvmField val deletedBg: Int = Color.parseColor("#8A8F99")
        @JvmField val deletedRadius: Int = Color.parseColor("#8A8F99")
        @JvmField val strokeColor: Int = Color.TRANSPARENT

        /** The reason the shop is frozen, stopped or deleted, as the store list gives it. */
        @JvmStatic
        fun buildErrorMessage(item: ActivedStoreData.StoreVo, context: Context): String? =
            when (item.adminBusinessStoreStatus) {
                ActivedStoreData.StoreVo.ShopStatus.LOCKED.value -> item.frozenReason
                ActivedStoreData.StoreVo.ShopStatus.STOPPED.value -> item.closeReason
                ActivedStoreData.StoreVo.ShopStatus.LOG_OFF.value -> item.deleteReason
                else -> null
            }?.takeIf { it.isNotBlank() }

        /** The row's plain look: no grey mask over the card. */
        @JvmStatic
        fun bindDefaultStatus(binding: ShopmanageItemSelectShopBinding, item: ActivedStoreData.StoreVo) {
            binding.viewMask.visibility = View.GONE
            binding.cardView.alpha = 1f
        }
    }
}
