/*
 * Shows a list of sales channel scopes in a dialog where the user picks one channel, and returns
 * the picked channels to the caller through onConfirm. Tapping an item marks only that item as
 * selected. The title, the save button's enabled state and its label follow channelType and
 * isFilter. The caller can set the public properties directly, and onCreate replaces them with any
 * matching fragment arguments before the view is built. On confirm, SAVE reads the selection from
 * the adapter's items, while every other type reads it from publishedScopes, and the dialog then
 * dismisses itself.
 */
package com.eltator.product.ui

import unnamed.setItems
import android.os.Bundle
import android.view.View
import com.eltator.admin.R
import com.eltator.baseui.BaseDialogFragment
import com.eltator.product.api.model.PublishedScope
import com.eltator.product.databinding.ProductDialogAddSalesChannelBinding
import unnamed.AppContextHolder
import unnamed.DimensionUtils
import unnamed.ItemListAdapter
import unnamed.LiveUtils
import unnamed.ScreenUtils
import unnamed.bindClick
import unnamed.createSalesChannelAdapter

class AddSalesChannelDialog : BaseDialogFragment<ProductDialogAddSalesChannelBinding>() {

    var onConfirm: ((List<PublishedScope>) -> Unit)? = null
    var publishedScopes: ArrayList<PublishedScope>? = null
    var channelType: AddSalesChannelType? = null
    var isFilter: Boolean? = null

    /**
     * Lazy, so the click callback can refer to adapter itself. On each tap, select is set on every
     * PublishedScope item by comparing channelIds, so at most the channel tapped and any item
     * sharing its channelId stay selected.
     */
    val adapter: ItemListAdapter by lazy {
        createSalesChannelAdapter { scope ->
            if (scope is PublishedScope) {
                adapter.items?.forEach {
                    if (it is PublishedScope) {
                        it.select = scope.channelId == it.channelId
                    }
                }
            }
            adapter.notifyDataSetChanged()
            // The count passed is 1 or 0 because the selection is single-choice.
            refreshTitle(binding, if (scope.select) 1 else 0)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val screenSize = ScreenUtils.screenSize(AppContextHolder.getAppContext())
        // The dialog is limited to 88% of the screen height, taken from index 1 of the screen
        // size, for example 2000 px gives 1760.
        val maxHeight: Int = DimensionUtils.roundToInt(screenSize[1] * 0.88f)
        setDialogHeight(maxHeight)
        binding.run {
            tvSave.apply {
                // ADD and DELETE show Confirm, while SAVE and a null type show Save.
                text = if (channelType == AddSalesChannelType.ADD || channelType == AddSalesChannelType.DELETE) {
                    getString(R.string.Common_Confirm)
                } else {
                    getString(R.string.Common_Save)
                }
                bindClick {
                    // Only SAVE collects the selection from the adapter's current items; other
                    // types, including null, filter publishedScopes.
                    if (channelType == AddSalesChannelType.SAVE) {
                        adapter.items?.let {
                            val tempList = mutableListOf<PublishedScope>()
                            it.forEach {
                                (it as? PublishedScope)?.apply { if (select) tempList.add(this) }
                            }
                            onConfirm?.invoke(tempList)
                        }
                    } else {
                        val selectList = (publishedScopes?.filter {
                            it.select
                        } as? MutableList<PublishedScope>) ?: mutableListOf()
                        onConfirm?.invoke(selectList)
                    }
                    dismissAllowingStateLoss()
                }
            }

            // The initial count comes from publishedScopes, for example two selected scopes with
            // type ADD give the title followed by " （2）".
            refreshTitle(
                this,
                publishedScopes?.stream()?.filter { it.select }?.count()?.toInt() ?: 0
            )

            rv.apply {
                // Qualified because inside rv.apply the bare name adapter means the RecyclerView's
                // own adapter.
                val salesChannelAdapter = this@AddSalesChannelDialog.adapter
                salesChannelAdapter.setItems(publishedScopes ?: emptyList())
                salesChannelAdapter.notifyDataSetChanged()
                adapter = salesChannelAdapter
            }
        }
    }

    fun refreshTitle(
        binding: ProductDialogAddSalesChannelBinding,
        selectCount: Int
    ) {
        // The filter flag wins over channelType, sets a fixed title without a count and leaves the
        // save button's enabled state unchanged.
        if (isFilter == true) {
            binding.tvTitle.text = AppContextHolder.getAppContext()
                .getString(R.string.product_fillter_sale_channel_title)
        } else if (channelType == AddSalesChannelType.ADD) {
            // ADD and DELETE cannot be confirmed with nothing selected.
            binding.tvSave.isEnabled = selectCount > 0
            binding.tvTitle.text = LiveUtils.concatStrings(
                getString(R.string.product_add_sale_channel),
                if (selectCount > 0) " （$selectCount）" else ""
            )
        } else if (channelType == AddSalesChannelType.DELETE) {
            binding.tvSave.isEnabled = selectCount > 0
            binding.tvTitle.text = LiveUtils.concatStrings(
                getString(R.string.product_delete_sale_channel),
                if (selectCount > 0) " （$selectCount）" else ""
            )
        } else {
            // SAVE and a null type keep the button enabled even when the count is zero.
            binding.tvSave.isEnabled = true
            binding.tvTitle.text = LiveUtils.concatStrings(
                getString(R.string.product_add_sale_channel),
                if (selectCount > 0) " （$selectCount）" else ""
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Arguments only override values that are present and of the expected type
        arguments?.run {
            // The argument keys must match the ones the caller puts into the Bundle, and these
            // values are read before super.onCreate so they are in place before any view code
            // runs.
            publishedScopes =
                (get("PublishedScopeList") as? ArrayList<PublishedScope>) ?: publishedScopes
            channelType = (get("type") as? AddSalesChannelType) ?: channelType
            isFilter = (get("is_fillter") as? Boolean) ?: isFilter
        }
        super.onCreate(savedInstanceState)
    }

}
