/*
 * Shows a list of ValueHolder4 rows as single-check items in a BaseSelectListDialogFragment. The
 * adapter is built from the dialog's items and bindItem, and once the view exists, a list with six
 * or more items gets a fixed height of six rows.
 */
package com.eltator.product.api.widget.choose

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.eltator.admin.R
import com.eltator.common.databinding.CommonFragmentDialogBaseListBinding
import com.eltator.common.databinding.CommonLayoutSingleCheckItemBinding
import com.eltator.common.ui.BaseSelectListDialogFragment
import unnamed.BindingListAdapter
import unnamed.CheckItemAdapter
import unnamed.MultiActionCallback
import unnamed.ValueHolder4

class ProductSingleChooseDialog<T>(
    val items: ArrayList<ValueHolder4<T>>,
    val bindItem: (CommonLayoutSingleCheckItemBinding, ValueHolder4<T>) -> Unit
) : BaseSelectListDialogFragment<
    ValueHolder4<T>,
    CommonLayoutSingleCheckItemBinding>() {

    /**
     * The no-argument form starts with an empty list and the companion binder, so such an instance
     * shows no rows and never gets the six-row height.
     */
    constructor(): this(arrayListOf(), Companion::bindItem)

    /**
     * The casts only change static types: the same list and binder go to CheckItemAdapter,
     * together with a MultiActionCallback built from this dialog and 23.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createAdapter(): BindingListAdapter<ValueHolder4<T>, CommonLayoutSingleCheckItemBinding> = CheckItemAdapter(
        requireContext(),
        items as ArrayList<Any>,
        bindItem,
        MultiActionCallback(this, 23),
    ) as BindingListAdapter<ValueHolder4<T>, CommonLayoutSingleCheckItemBinding>

    // item数量不少于6个时，把列表高度设置为六个item的高度
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        val list = (binding as CommonFragmentDialogBaseListBinding).listView
        if (items.size >= 6) {
            val params = list.layoutParams
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            // The height is the row dimension times six. For example, a 48px row gives 288px
            // whether there are 6 or 20 items. With five or fewer items the inflated layout params
            // are left untouched.
            params.height = list.resources.getDimensionPixelSize(R.dimen.product_choose_item_height) * 6
            list.layoutParams = params
        }
    }

    companion object {

        private fun bindItem(
            binding: CommonLayoutSingleCheckItemBinding,
            item: ValueHolder4<*>
        ) {
            binding.itemContent.text = item.content
            // The check view is enabled only when tag is exactly Boolean true. A null, false or
            // non-Boolean tag leaves it disabled.
            binding.itemChecked.isEnabled = item.tag == true
        }

    }
}
