/*
 * Shows a paged list of shops for the shop picker. Each StoreVo becomes a card with a logo,
 * domain, plan text, visitor and order totals, a status tag and optional error text. editMode
 * decides whether divider rows and the sort icon appear and how wide the statistics columns are.
 * hasData follows itemCount after each load-state change. onBindViewHolder resets the shared views
 * first and then applies styling for each status, because a recycled holder keeps the state of its
 * earlier item. Click handlers are set again on every bind and forward to the StoreViewHolder,
 * which holds the SelectShopVm passed to the adapter.
 */
package unnamed

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.eltator.admin.R
import com.eltator.framework.common.ext.CommonExt
import com.eltator.shopmanage.api.model.ActivedStoreData.StoreVo
import com.eltator.shopmanage.databinding.ShopmanageItemSelectShopBinding
import com.eltator.shopmanage.ui.SelectShopVm

class StoreSelectAdapter(
    val viewModel: SelectShopVm
) : PagingDataAdapter<StoreVo, RecyclerView.ViewHolder>(icicle) {
    /**
     * Starts as false. onBindViewHolder reads it with !!, so it must never be set to null. Nothing
     * in this adapter rebinds rows when it changes.
     */
    val editMode = MutableLiveData(false)

    /** Whether the list holds any shop, updated on every load. */
    val hasData = MutableLiveData<Boolean>()

    init {
        // Runs on every load-state change, e.g. a refresh that returns no shops leaves itemCount
        // at 0 and sets hasData to false.
        addLoadStateListener { hasData.value = itemCount > 0 }
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever returns StoreViewHolder, so this cast holds.
        val storeViewHolder = holder as StoreViewHolder
        val vm = storeViewHolder.viewModel
        // getItem can return null for a placeholder. Such a row is skipped and keeps whatever the
        // holder showed last.
        val item = getItem(position)
        val isEditMode = editMode.value!!

        // Warning styles shared by the LOCKED and STOPPED tags.
        val radius = StoreViewHolder.warnRadius
        val warnBg = StoreViewHolder.warnBg
        val warnText = StoreViewHolder.warnText
        val border = StoreViewHolder.strokeColor
        if (item != null) {
            val onlyForDivider = item.onlyForDivider 
            // Divider rows carry no shop: the card is hidden and the divider shows only in edit
            // mode.
            if (onlyForDivider == true) {
                storeViewHolder.binding.divider.visibility = if (isEditMode) View.VISIBLE else View.GONE
                storeViewHolder.binding.cardView.visibility = View.GONE
            } else {
                // Resets the views that the status branches below may hide or show, so nothing
                // carries over from a recycled item.
                storeViewHolder.binding.divider.visibility = View.GONE
                storeViewHolder.binding.cardView.visibility = View.VISIBLE
                storeViewHolder.binding.tvTag.visibility = View.VISIBLE
                storeViewHolder.binding.tvErrorMsg.visibility = View.GONE
                storeViewHolder.binding.tvErrorMsg.setTextColor(Color.parseColor("#F86140"))
                storeViewHolder.binding.viewMask.visibility = View.GONE  // 列表中默认不显示灰色遮罩
        
                // Set on each bind so that the click refers to the item now bound at this
                // position.
                storeViewHolder.binding.root.safeClick {
                    storeViewHolder.onItemClick(item)
                }
        
                // Highlights the row whose id equals the view model's searchKeyword. A null or
                // blank id is never highlighted, even if searchKeyword is blank too.
                storeViewHolder.binding.ivDecoration.visibility = if (vm.searchKeyword == item.id && !item.id.isNullOrBlank())
                    View.VISIBLE else View.GONE
        
                storeViewHolder.binding.cardView.setBackgroundResource(if (vm.searchKeyword == item.id && !item.id.isNullOrBlank()) R.drawable.common_card_frame_blue else R.drawable.common_card_frame)
        
                storeViewHolder.binding.tvStoreName.text = item.name
        
                Glide.with(storeViewHolder.binding.ivLogo.context)
                    .load(item.standardLogo)
                    .placeholder(R.drawable.common_ic_default_shop)
                    .error(R.drawable.common_ic_default_shop)
                    .into(storeViewHolder.binding.ivLogo)
        
                // A null domain becomes empty, which hides tvStoreInfo.
                var domain = item.primaryDomain ?: ""
        
                storeViewHolder.binding.tvStoreInfo.visibility = if (domain.isNotBlank()) View.VISIBLE else View.GONE
                storeViewHolder.binding.tvStoreInfo.text = domain
        
                val planDesc = item.getRemainDaysText(
                    storeViewHolder.binding.tvStorePlan.context,
                    LocaleManager.getSavedLocale().key
                )
                // The text is set only when planDesc is non-empty; an empty planDesc just hides
                // the view.
                storeViewHolder.binding.tvStorePlan.visibility = if (planDesc.isNotEmpty()) View.VISIBLE else View.GONE
                if (storeViewHolder.binding.tvStorePlan.visibility == View.VISIBLE) {
                    storeViewHolder.binding.tvStorePlan.text = planDesc
                }
        
                // EP shops hide the visitor and order figures and their labels, and get 12dp of
                // bottom padding on the card.
                if (item.isEpShop == true) {
                    storeViewHolder.binding.tvVisitorCount.visibility = View.GONE
                    storeViewHolder.binding.tvOrderAmount.visibility = View.GONE
                    storeViewHolder.binding.tvVisitorCountLabel.visibility = View.GONE
                    storeViewHolder.binding.tvOrderAmountLabel.visibility = View.GONE
                    storeViewHolder.binding.cardView.apply {
                        setPadding(paddingLeft, paddingTop, paddingRight, (CommonExt.dpToPxFloat(12) + 0.5f).toInt())
                    }
                } else {
                    storeViewHolder.binding.tvVisitorCount.visibility = View.VISIBLE
                    storeViewHolder.binding.tvOrderAmount.visibility = View.VISIBLE
                    storeViewHolder.binding.tvVisitorCountLabel.visibility = View.VISIBLE
                    storeViewHolder.binding.tvOrderAmountLabel.visibility = View.VISIBLE
                    // A missing visitor total shows as 0.
                    storeViewHolder.binding.tvVisitorCount.text = (item.shoplyticsData?.totalUv
                        ?: 0).toString()
        
        
                    storeViewHolder.binding.tvOrderAmount.text =
                        MoneyFormatter.formatSignedAmount(
                            item.shoplyticsData?.totalGmv?.toLongOrNull() ?: 0L,
                            item.currency,
                            12
                        )
        
                }
        
                // Chooses the tag text and colours by adminBusinessStoreStatus. Only some branches
                // show tvErrorMsg, which the reset above hid.
                when (item.adminBusinessStoreStatus) {
                    StoreVo.ShopStatus.OPEN.value -> {
                        storeViewHolder.binding.tvTag.setText(R.string.Common_Open)
                        TextStyleHelper.styleTagView(
                            storeViewHolder.binding.tvTag,
                            StoreViewHolder.openText,
                            StoreViewHolder.openBg,
                            border,
                            StoreViewHolder.openRadius
                        )
                    }
        
                    StoreVo.ShopStatus.REST.value -> {
                        storeViewHolder.binding.tvTag.setText(R.string.shopmanage_shop_state_rest)
                        TextStyleHelper.styleTagView(
                            storeViewHolder.binding.tvTag,
                            StoreViewHolder.restText,
                            StoreViewHolder.restBg,
                            border,
                            StoreViewHolder.restRadius
                        )
                    }
        
                    StoreVo.ShopStatus.LOCKED.value -> {
                        storeViewHolder.binding.tvTag.setText(R.string.Common_Frozen)
                        TextStyleHelper.styleTagView(
                            storeViewHolder.binding.tvTag,
                            warnText,
                            warnBg,
                            warnBg,
                            radius
                        )
                        // The error text appears only when buildErrorMessage returns non-blank
                        // text.
                        val fullMsg = StoreViewHolder.buildErrorMessage(item, AppContextHolder.getAppContext())
                        if (!fullMsg.isNullOrBlank()) {
                            storeViewHolder.binding.tvErrorMsg.text = fullMsg
                            storeViewHolder.binding.tvErrorMsg.visibility = View.VISIBLE
                        } else {
                            storeViewHolder.binding.tvErrorMsg.visibility = View.GONE
                        }
                    }
        
                    StoreVo.ShopStatus.LOG_OFF.value -> {
                        storeViewHolder.binding.tvTag.setText(R.string.shopmanage_shop_state_deleted)
                        TextStyleHelper.styleTagView(
                            storeViewHolder.binding.tvTag,
                            StoreViewHolder.deletedText,
                            StoreViewHolder.deletedBg,
                            StoreViewHolder.deletedBg,
                            StoreViewHolder.deletedRadius
                        )
                        // Unlike LOCKED, this branch shows the message view even when the built
                        // text is blank.
                        storeViewHolder.binding.tvErrorMsg.text = StoreViewHolder.buildErrorMessage(item, AppContextHolder.getAppContext())
                        storeViewHolder.binding.tvErrorMsg.visibility = View.VISIBLE
                        // When isRecover() is false, bindDefaultStatus is also applied after the
                        // deleted styling.
                        if (!item.isRecover()) {
                            StoreViewHolder.bindDefaultStatus(storeViewHolder.binding, item)
                        }
                    }
        
                    StoreVo.ShopStatus.STOPPED.value -> {
                        storeViewHolder.binding.tvTag.setText(R.string.Common_Stop)
                        TextStyleHelper.styleTagView(
                            storeViewHolder.binding.tvTag,
                            warnText,
                            warnBg,
                            warnBg,
                            radius
                        )
                        // With a non-blank handleDomain, the error text shows only when
                        // AbTestUrlHelper.hasFixedUrl returns true. A false result, or a null or
                        // blank handleDomain, falls back to bindDefaultStatus.
                        item.handleDomain?.takeIf { it.isNotBlank() }?.let { handleDomain ->
                            when (AbTestUrlHelper.hasFixedUrl(handleDomain)) {
                                true -> {
                                    storeViewHolder.binding.tvErrorMsg.text = StoreViewHolder.buildErrorMessage(item, AppContextHolder.getAppContext())
                                    storeViewHolder.binding.tvErrorMsg.visibility = View.VISIBLE
                                }
        
                                false -> StoreViewHolder.bindDefaultStatus(storeViewHolder.binding, item)
                            }
                        } ?: StoreViewHolder.bindDefaultStatus(storeViewHolder.binding, item)
                    }
        
                    else -> {
                        // Unknown statuses get the default status and no tag.
                        StoreViewHolder.bindDefaultStatus(storeViewHolder.binding, item)
                        storeViewHolder.binding.tvTag.visibility = View.GONE
                    }
                }
        
                // In edit mode, when ivSort is shown, both statistics columns narrow from 50% to
                // 41.45% of the constrained width.
                storeViewHolder.binding.tvOrderAmount.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    matchConstraintPercentWidth =
                        if (isEditMode) 0.4145f else 0.5f
                }
                storeViewHolder.binding.tvVisitorCount.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    matchConstraintPercentWidth =
                        if (isEditMode) 0.4145f else 0.5f
                }
        
                storeViewHolder.binding.ivSort.visibility = if (isEditMode) View.VISIBLE else View.GONE
                // A top item shows the down icon and passes false to onTopClick. Any other item,
                // including one with top == null, passes true.
                if (item.top == true) {
                    storeViewHolder.binding.ivSort.setImageResource(R.drawable.shopmanage_ic_sort_down)
                    storeViewHolder.binding.ivSort.safeClick {
                        storeViewHolder.onTopClick(item, false)
                    }
                } else {
                    storeViewHolder.binding.ivSort.setImageResource(R.drawable.shopmanage_ic_sort)
                    storeViewHolder.binding.ivSort.safeClick {
                        storeViewHolder.onTopClick(item, true)
                    }
                }
            }
        }
    }

    /**
     * The binding is inflated without a parent, so its layout params are set here. -1 is
     * MATCH_PARENT width and -2 is WRAP_CONTENT height, with 12dp start and end margins.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val marginEnd = viewModel
        val viewHolder = ShopmanageItemSelectShopBinding.inflate(LayoutInflater.from(parent.context))
        viewHolder.root.setLayoutParams(RecyclerView.LayoutParams(-1, -2).apply {
            setMarginStart((CommonExt.dpToPxFloat(12) + 0.5f).toInt())
            setMarginEnd((CommonExt.dpToPxFloat(12) + 0.5f).toInt())
        })
        // Hands the adapter's SelectShopVm to the holder; onBindViewHolder reads it back as vm.
        return StoreViewHolder(viewHolder, marginEnd)
    }

    private companion object {
        /**
         * Both checks use equals, so an item whose fields change counts as a removal plus an
         * insertion rather than an update of the same item.
         */
        private val icicle = object : DiffUtil.ItemCallback<StoreVo>() {
            override fun areItemsTheSame(oldItem: StoreVo, newItem: StoreVo): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: StoreVo, newItem: StoreVo): Boolean {
                return oldItem == newItem
            }
        }

    }
}
