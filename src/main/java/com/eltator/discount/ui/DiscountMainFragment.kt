/*
 * Displays the discount list. A multi-type adapter maps header and discount row classes to their
 * delegates, and the view model's discountList and uiState are observed once the views exist. Taps
 * on the search icon and the two text buttons go to DiscountMainClickListener with indexes 0, 1
 * and 2. The view model is refreshed on every resume, so the list reloads after coming back from
 * screens such as the detail page opened by openDiscountDetail. updateStateLayoutHeight lets
 * callers switch the state layout between wrap and full height.
 */
package com.eltator.discount.ui

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.eltator.admin.R
import com.eltator.baseui.BaseMvvmFragment
import com.eltator.discount.api.model.DiscountCategoryType
import com.eltator.discount.databinding.DiscountMainFragmentBinding
import com.eltator.discount.ui.vm.DiscountMainVM
import com.eltator.framework.common.ext.CommonExt
import unnamed.BaseDiscountItem
import unnamed.DiscountItem
import unnamed.DiscountItemAdapter
import unnamed.DiscountLastItemDelegate
import unnamed.DiscountMainClickListener
import unnamed.DiscountMainObserver
import unnamed.DiscountSelectDelegate
import unnamed.HeaderItem
import unnamed.HeaderItemAdapter
import unnamed.LastDiscountItem
import unnamed.MultiTypeAdapter
import unnamed.RouteBuilder3
import unnamed.ViewClickBinder
import unnamed.observeInFragment

class DiscountMainFragment : BaseMvvmFragment<DiscountMainFragmentBinding, DiscountMainVM>() {
    /**
     * Each delegate gets the DiscountMainObserver index that takes its row type (0 lone, 1 first,
     * 2 any other, 3 last), and the list and state observers below use 4 and 5.
     */
    val adapter = MultiTypeAdapter().apply {
        register(HeaderItem::class.java, HeaderItemAdapter(false, DiscountMainObserver(this@DiscountMainFragment,
            0)))
        register(BaseDiscountItem::class.java, DiscountSelectDelegate(false, DiscountMainObserver(this@DiscountMainFragment,
                2)))
        register(DiscountItem::class.java, DiscountItemAdapter(false, DiscountMainObserver(this@DiscountMainFragment,
            1)
        ))
        register(LastDiscountItem::class.java, DiscountLastItemDelegate(false, DiscountMainObserver(this@DiscountMainFragment,
            3)))
    }

    override fun onResume() {
        super.onResume()
        // This runs on first display as well as on each return, and initViews itself does not load
        // any data, so loading relies on this call.
        getViewModel().refresh()
    }

    override fun initViews() {
        with(getBinding()) {
            val searchIcon = ImageView(context).apply {
                setImageResource(R.drawable.common_ic_search)
                // round to the nearest pixel
                val padding = (CommonExt.dpToPxFloat(2.5) + 0.5f).toInt()
                setPadding(padding, padding, padding, padding)
                ViewClickBinder.bindClick(this, DiscountMainClickListener(this@DiscountMainFragment, 0))
            }
            // The search icon is passed as the only right-hand button of the title bar.
            titleBar.setRightBtnInfo(arrayListOf<View>(
                searchIcon
            ))
            ViewClickBinder.bindClick(discountCodeTv, DiscountMainClickListener(this@DiscountMainFragment, 1))
            ViewClickBinder.bindClick(autoDiscountTv, DiscountMainClickListener(this@DiscountMainFragment, 2))

            contentRcy.adapter = adapter
            observeInFragment(this@DiscountMainFragment, getViewModel().discountList, DiscountMainObserver(this@DiscountMainFragment,
                4))
            observeInFragment(this@DiscountMainFragment, getViewModel().uiState, DiscountMainObserver(this@DiscountMainFragment,
                5))
        }
    }

    /**
     * Opens the detail route with the item's activitySeq as discount_id; the category is
     * AUTO_DISCOUNT when autoDiscount is true and DISCOUNT_CODE otherwise.
     */
    fun openDiscountDetail(item: BaseDiscountItem) {
        RouteBuilder3(requireActivity(), "/activity/discount/detail").apply {
            addParam("discount_id", item.discountItemInfo.activitySeq)
            putSerializable("discount_category", if(item.autoDiscount)DiscountCategoryType.AUTO_DISCOUNT else DiscountCategoryType.DISCOUNT_CODE)
        }.navigate()
    }

    fun updateStateLayoutHeight(wrapContent: Boolean) {
        val stateLayout = getBinding().stateLayout
        val params = getBinding().stateLayout.layoutParams
        // True gives WRAP_CONTENT, so the state layout only takes its content's height; false lets
        // it fill the parent.
        params.height = if (wrapContent) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT
        // Reassigning the params makes the view request a new layout, while changing the height on
        // the existing object alone would not re-measure it.
        stateLayout.layoutParams = params
    }
}
