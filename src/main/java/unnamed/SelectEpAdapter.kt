/*
 * Binds one organization row of a list shown in either select mode or browse mode, fixed per
 * adapter instance. Each row gets a colored head badge chosen by its distance from the list end
 * and an optional end-date line that shifts the name's constraints. Its background depends on the
 * mode and the row's position. Taps go to SelectEpVm.onEpSelect with the row's position and mode.
 */
package unnamed

import android.graphics.Color
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.shopmanage.databinding.ShopmanageSelectEpItemBinding
import com.eltator.shopmanage.model.AccountOrgStoreListVO
import com.eltator.shopmanage.ui.vm.SelectEpVm
import kotlin.random.Random

class SelectEpAdapter(private val vm: SelectEpVm, private val isSelectMode:Boolean) : ItemDelegate<Any, ShopmanageSelectEpItemBinding>(

) {
    override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        // These casts throw ClassCastException when the delegate is given any other holder, item
        // or binding type.
        holder as BindingViewHolder2<*>
        item as AccountOrgStoreListVO.AccountOrgStoreVO
        val binding = holder.binding as ShopmanageSelectEpItemBinding
        with(binding) {

            // In browse mode the divider is hidden only under the last row, and select mode always
            // shows it.
            divider.visibility = if (isSelectMode || position != adapter.itemCount - 1) View.VISIBLE else View.GONE
            ivArrow.visibility = if (isSelectMode) View.GONE else View.VISIBLE
            tvName.text = item.orgName

            HeadColorPicker.pickHeadColor(position, adapter.itemCount).also { (colorInt, resInt) ->
                binding.ivHead.setBackgroundResource(resInt)
                binding.ivHead.setTextColor(colorInt)
            }
            binding.ivHead.text = item.epHead
            // A positive showOrgEndTime shows the formatted end date, while zero or below hides
            // the line and clears its text.
            item.showOrgEndTime.let {
                with(binding.tvData) {
                    if (it > 0) {
                        visibility = View.VISIBLE
                        // The localized resource string serves as the pattern for formatting the
                        // time, and the result fills org_changeView_title10.
                        with(holder.itemView.context.getString(R.string.org_changeView_title_time)) {
                            ServerTimeFormatter.formatDateWithDefaultLocale(it, this)
                        }.let {
                            binding.tvData.text = holder.itemView.context.getString(R.string.org_changeView_title10, it)
                        }
                        // Both branches set topMargin and topToTop and reassign layoutParams, so a
                        // recycled view never keeps the other state.
                        with(binding.tvName.layoutParams as ConstraintLayout.LayoutParams) {
                            topMargin = DimensionUtils.toPx(0.5f, 8).toInt()
                            topToTop = ConstraintLayout.LayoutParams.UNSET
                            binding.tvName.layoutParams = this
                        }
                    } else {
                        visibility = View.GONE
                        binding.tvData.text = ""
                        with(binding.tvName.layoutParams as ConstraintLayout.LayoutParams) {
                            topMargin = 0
                            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                            binding.tvName.layoutParams = this
                        }
                    }
                }
            }
            if (isSelectMode) {
                with(binding.ivHead.layoutParams as ConstraintLayout.LayoutParams) {
                    marginStart = 0
                    binding.ivHead.layoutParams = this
                }
                binding.root.setBackgroundResource(R.drawable.bg_ripple_white)
            } else {
                // Card frame pieces stack by position: a single row gets the full frame, and
                // otherwise the first row gets the top, the last the bottom and the rest the
                // center. For example, three rows give top, center, bottom.
                if (position == 0) {
                    if (adapter.itemCount == 1) {
                        binding.root.setBackgroundResource(R.drawable.common_card_frame)
                    } else {
                        binding.root.setBackgroundResource(R.drawable.common_card_frame_top)
                    }
                } else if (position == adapter.itemCount - 1) {
                    binding.root.setBackgroundResource(R.drawable.common_card_frame_bottom)
                } else {
                    binding.root.setBackgroundResource(R.drawable.common_card_frame_center)
                }
            }
            // The click lambda captures position as it was at bind time.
            binding.root.click {
                vm.onEpSelect(
                    item,
                    FromInvoke(position, "", isSelectMode)
                )
            }

        }
    }

    companion object HeadColorPicker{
        val HEAD_COLORS = arrayListOf(
            //绿 黄 粉 蓝
            Color.parseColor("#35C08E") to R.drawable.shopmanage_bg_ep_head_d6fae7,
            Color.parseColor("#FE9E0F") to R.drawable.shopmanage_bg_ep_head_ffedc9,
            Color.parseColor("#F86140") to R.drawable.shopmanage_bg_ep_head_ffebe7,
            Color.parseColor("#356DFF") to R.drawable.shopmanage_bg_ep_head_e2f0ff
        )
        /**
         * pickHeadColor(0,1) pickHeadColor(1,4) pickHeadColor(2,4) pickHeadColor(3,4)
         *  绿                 粉                  黄                 绿
         *  pickHeadColor(4,8) pickHeadColor(5,8) pickHeadColor(6,8) pickHeadColor(7,8)
         *  蓝                 粉                  黄                 绿
         */
        fun pickHeadColor(position: Int?,count: Int?): Pair<Int, Int> {
            return if(position != null&& count != null){
                // Colors count backwards from the list end, so the last row always gets index 0.
                // Example: position 1 of 4 gives (4 - 1 - 1) % 4 = 2, the third pair. A position
                // at or past count gives a negative index and throws.
                HEAD_COLORS[(count - position - 1) % HEAD_COLORS.size]
            }else{
                // If either argument is null the pair is picked at random, so it may change on
                // every bind.
                HEAD_COLORS[Random.nextInt(0, HEAD_COLORS.size)]
            }
        }
    }
}
