/*
 * Shows one discount's details as a list. It reads the id and category from its arguments and asks
 * the activity-scoped DiscountDetailVm to load data on every start, on pull-to-refresh and on each
 * UpdateDiscountSuccess event. When detailInfo arrives, it rebuilds the adapter. initViews copies
 * the category into the view model, builds the title-bar buttons, registers one binder per item
 * class and wires the observers, all before any data is shown. An active result held in the view
 * model is shown above the detail rows.
 */
package com.eltator.discount.ui.detail

import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.eltator.admin.R
import com.eltator.baseui.BaseFragment
import com.eltator.discount.api.model.DiscountCategoryType
import com.eltator.discount.databinding.DiscountCodeDetailFragmentBinding
import com.eltator.discount.http.model.ActiveAutoDiscountResult
import com.eltator.discount.http.model.DiscountDetailInfo
import com.eltator.discount.ui.detail.bean.DiscountDetailTitleInfo
import com.eltator.discount.ui.detail.vm.DiscountDetailVm
import com.eltator.discount.ui.edit.auto.event.UpdateDiscountSuccess
import com.eltator.framework.common.ext.dp
import unnamed.AppContextHolder
import unnamed.AutoDiscountErrorDelegate
import unnamed.DimensionUtils
import unnamed.DiscountDateBinder
import unnamed.DiscountDetailBinder
import unnamed.DiscountDetailCallback
import unnamed.DiscountDetailClickListener
import unnamed.DiscountDetailData
import unnamed.DiscountDetailItemData
import unnamed.DiscountTitleDelegate
import unnamed.EventBus
import unnamed.ObserverDispatcher
import unnamed.ViewClickBinder
import unnamed.MultiTypeAdapter

class DiscountDetailFragment : BaseFragment<DiscountCodeDetailFragmentBinding>() {
    /**
     * Empty until onCreate finds a String under discount_id; with no such argument, onStart still
     * requests data with the empty id.
     */
    internal var discountId: String = ""
    /**
     * Defaults to discount codes and is replaced only when the arguments hold a
     * DiscountCategoryType under discount_category.
     */
    var categoryType = DiscountCategoryType.DISCOUNT_CODE

    /**
     * Both buttons are created in initViews and then handed to the title bar; reading either one
     * before that throws.
     */
    lateinit var editText: TextView
    lateinit var moreButton: ImageView
    private val adapter = MultiTypeAdapter()
    /**
     * Scoped to the hosting activity, so the same instance outlives this fragment's view and is
     * shared with other fragments of that activity.
     */
    val viewModel by activityViewModels<DiscountDetailVm>()

    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.let {
            // The as? casts keep the current value when a key is absent or holds another type.
            discountId = it.get("discount_id") as? String ?: discountId
            categoryType = it.get("discount_category") as? DiscountCategoryType
                ?: categoryType
        }
        // The arguments are read before super.onCreate, so both fields are already set when the
        // base class's creation work runs.
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // Reloads each time the fragment starts, including on return from another screen.
        viewModel.requestData(discountId)
    }

    override fun initViews() {
        // Copies the category read in onCreate into the shared view model, so both use the same
        // category.
        viewModel.categoryType = categoryType
        binding.refreshLayout.setColorSchemeResources(R.color.common_main_blue)
        binding.stateLayout.setViewState(3)
        // Only auto discounts replace the title; other categories keep the layout's title.
        if (categoryType == DiscountCategoryType.AUTO_DISCOUNT) {
            binding.titleBar.setTitleText(AppContextHolder.getAppContext().resources.getString(R.string.auto_discount))
        }
        // more和edit按钮
        moreButton = ImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            val width = DimensionUtils.dp2px(0.5f, 40).toInt()
            val height = DimensionUtils.dp2px(0.5f, 24).toInt()
            layoutParams = ViewGroup.LayoutParams(width, height)
            setImageResource(R.drawable.common_ic_more_black)
            // Adding 0.5f before toInt rounds to the nearest pixel: 42.0 gives 42, and 42.6 gives
            // 43.
            setPadding(0, 0, (16.dp + 0.5f).toInt(), 0)
            ViewClickBinder.bind(this, DiscountDetailClickListener(this@DiscountDetailFragment, 1))
        }
        editText = TextView(context).apply {
            setText(R.string.Common_Edit)
            textSize = 14f
            setTextColor(Color.parseColor("#356DFF"))
            paint.isFakeBoldText = true
            setPadding(0, 0, (16.dp + 0.5f).toInt(), 0)
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            ViewClickBinder.bind(this, DiscountDetailClickListener(this@DiscountDetailFragment, 2))
        }
        // The title bar receives the views in this order: the more button first, then edit.
        binding.titleBar.setRightBtnInfo(arrayListOf(moreButton, editText))
        // Pull-to-refresh reloads the same id, and showDetail stops the spinner when the new data
        // arrives.
        binding.refreshLayout.setOnRefreshListener { viewModel.requestData(discountId) }

        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            // The this@ label is needed because inside run, adapter alone would mean the
            // RecyclerView's own property.
            adapter = this@DiscountDetailFragment.adapter
        }
        val discountTitleDelegate = DiscountTitleDelegate(categoryType)
        // Each item class maps to one binder, and every row built in showDetail must belong to one
        // of these four classes.
        adapter.register(DiscountDetailTitleInfo::class.java, discountTitleDelegate)
        adapter.register(DiscountDetailData::class.java, DiscountDetailBinder())
        adapter.register(DiscountDetailItemData::class.java, DiscountDateBinder())
        // activity!! throws if the fragment is not attached when initViews runs.
        adapter.register(ActiveAutoDiscountResult::class.java,
            AutoDiscountErrorDelegate(activity!!, DiscountDetailCallback(this, 5)))

        // 注册viewmodel监听
        viewModel.detailInfo.observe(this, ::showDetail)
        viewModel.deleteDone.observe(this) {
            // Deletion success closes the whole screen, and false values are ignored. The cast
            // requires that the host is DiscountDetailActivity.
            if (it) (activity as DiscountDetailActivity).finish()
        }
        viewModel.uiState.observe(this) { DiscountDetailCallback(this, 1).invoke(it) }
        viewModel.activeResult.observe(this) { DiscountDetailCallback(this, 3).invoke(it) }

        /** EventBus监听 */
        EventBus.of<UpdateDiscountSuccess>().observeNoSticky(this) {
            // An edit success triggers a reload; observeNoSticky skips any event posted before
            // this observer was registered.
            viewModel.requestData(discountId)
        }
    }

    /**
     * For each detailInfo value, this stops the refresh spinner, converts info into rows for the
     * current category, puts the latest activeResult first if there is one, replaces the adapter
     * items and scrolls to the top. For example, three detail rows plus a stored active result
     * give four items, with the result at index 0.
     */
    fun showDetail(info: DiscountDetailInfo) {
        binding.refreshLayout.isRefreshing = false
        val data = info.toDetailItems(categoryType).apply {
            viewModel.activeResult.value ?.let {
                add(0, it)
            }
        }
        adapter.setItems(data)
        adapter.notifyDataSetChanged()
        // Scrolling to position 0 brings the head of the list, including any active result placed
        // there, into view after each load.
        binding.recyclerView.smoothScrollToPosition(0)
    }
}
