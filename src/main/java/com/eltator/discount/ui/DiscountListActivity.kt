/*
 * Lists the discounts of one category, read from the "discount_category" extra before
 * super.onCreate. Rows come from DiscountGroupVM.resultList into a MultiTypeAdapter, followed by a
 * load-more footer inside a ConcatAdapter. emptyStateInfo drives error toasts and the empty view.
 * The list reloads on every resume and on pull-to-refresh. For AUTO_DISCOUNT, the title and the
 * search text change, and the more, add and search buttons use the code routes; tapping any row
 * opens the detail page.
 */
package com.eltator.discount.ui

import android.os.Bundle
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.core.view.setPadding
import androidx.recyclerview.widget.ConcatAdapter
import com.eltator.admin.R
import com.eltator.discount.api.model.DiscountCategoryType
import com.eltator.discount.databinding.DiscountListActivityBinding
import com.eltator.discount.ui.vm.DiscountGroupVM
import com.eltator.framework.common.ext.dp2px
import com.eltator.baseui.BaseMvvmActivity
import unnamed.AppContextHolder
import unnamed.BaseDiscountItem
import unnamed.DiscountItem
import unnamed.DiscountItemAdapter
import unnamed.DiscountLastItemDelegate
import unnamed.DiscountSelectDelegate
import unnamed.HeaderItem
import unnamed.HeaderItemAdapter
import unnamed.LastDiscountItem
import unnamed.OtherDiscountItem
import unnamed.LoadMoreAdapter
import unnamed.MultiTypeAdapter
import unnamed.RouteBuilder
import unnamed.Router
import unnamed.clickThrottling
import unnamed.hideKeyboard
import unnamed.observeWithOwner
import unnamed.showToast

class DiscountListActivity : BaseMvvmActivity<DiscountListActivityBinding, DiscountGroupVM>() {

    /**
     * Stays null when the extra is missing; the view model and the detail route then use
     * DISCOUNT_CODE.
     */
    private var categoryType: DiscountCategoryType? = null

    /**
     * Created on first use; the four registered row types all open the detail page when clicked.
     */
    private val headerAdapter by lazy {
        MultiTypeAdapter().apply {
            register(HeaderItem::class.java, HeaderItemAdapter(false) { navigateToDetail(it) })
            register(DiscountItem::class.java, DiscountItemAdapter(false) { navigateToDetail(it) })
            register(OtherDiscountItem::class.java, DiscountSelectDelegate(false) { navigateToDetail(it) })
            register(LastDiscountItem::class.java, DiscountLastItemDelegate(false) { navigateToDetail(it) })
            // its rows sit in a ConcatAdapter (before the load-more footer), whose view types are not its own
            tagViewTypes = true
        }
    }

    override fun onBindingReady() {
        with(binding) {
            // 自动折扣页面增加默认搜索字符
            if (categoryType == DiscountCategoryType.AUTO_DISCOUNT) {
                // For auto discounts the search field is prefilled with the auto-discount hint
                // string.
                edtSearch.setText(R.string.auto_discount_search_hint)
            }
            // 自动折扣页面展示不同的标题
            val showAutoDiscountTitle = categoryType == DiscountCategoryType.AUTO_DISCOUNT
            titleBar.run {
                if (showAutoDiscountTitle) {
                    setTitleText(AppContextHolder.getAppContext().getString(R.string.auto_discount))
                }
                // 0.5F is added before toInt so the 2.5dp padding rounds instead of being cut off.
                val buttonMore = ImageView(context).apply {
                    setImageResource(R.drawable.common_ic_more_black)
                    setPadding((2.5.dp2px() + 0.5F).toInt())
                }
                val buttonAdd = ImageView(context).apply {
                    setImageResource(R.drawable.common_ic_add_black)
                    setPadding((2.5.dp2px() + 0.5F).toInt())
                }
                buttonMore.clickThrottling {
                    if (showAutoDiscountTitle) {
                        RouteBuilder(this@DiscountListActivity, Router.ACTIVITY_DISCOUNT_CODE_MORE)
                            .putValue("discount_category", DiscountCategoryType.AUTO_DISCOUNT)
                            .navigate()
                    } else {
                        RouteBuilder(this@DiscountListActivity, Router.ACTIVITY_DISCOUNT_MORE)
                            .navigate()
                    }
                }
                buttonAdd.clickThrottling {
                    if (showAutoDiscountTitle) {
                        RouteBuilder(
                            this@DiscountListActivity,
                            Router.ACTIVITY_DISCOUNT_CODE_EDIT
                        ).navigate()
                    } else {
                        RouteBuilder(this@DiscountListActivity, Router.ACTIVITY_DISCOUNT_EDIT)
                            .navigate()
                    }
                }
                setRightBtnInfo(listOf(buttonMore, buttonAdd))
                // Tapping the title bar hides the keyboard.
                clickThrottling {
                    it.hideKeyboard()
                }
            }

            searchLayout.clickThrottling {
                if (showAutoDiscountTitle) {
                    RouteBuilder(this@DiscountListActivity, Router.ACTIVITY_DISCOUNT_CODE_SEARCH)
                        .navigate()
                } else {
                    RouteBuilder(this@DiscountListActivity, Router.ACTIVITY_DISCOUNT_SEARCH)
                        .navigate()
                }
            }

            refreshLayout.setColorSchemeResources(R.color.common_main_blue)
            refreshLayout.setOnRefreshListener { viewModel.refresh() }

            // The footer follows viewModel.loadMoreStatus and calls viewModel.loadMore when
            // triggered.
            discountsRcy.adapter = ConcatAdapter(
                headerAdapter,
                LoadMoreAdapter(
                    viewModel.loadMoreStatus,
                    this@DiscountListActivity
                ) { viewModel.loadMore() }
            )

            // empty state
            observeWithOwner(this@DiscountListActivity, viewModel.emptyStateInfo) {
                // A failed request shows its message as a toast when one exists; the empty view is
                // handled separately.
                if (!it.requestSuccess) {
                    it.message?.showToast()
                }
                if (it.emptyStatus) {
                    emptyView.isVisible = true
                    emptyView.bindData(it.searchStatus, showAutoDiscountTitle)
                } else {
                    emptyView.isVisible = false
                }
            }
            // Only pair.first is used; each emission replaces the whole list and rebinds every
            // row.
            observeWithOwner(this@DiscountListActivity, viewModel.resultList) { pair ->
                if (pair.first.isNotEmpty()) {
                    headerAdapter.items = pair.first
                } else {
                    headerAdapter.items = emptyList<Any>()
                }
                headerAdapter.notifyDataSetChanged()
            }
            // Set after the observers are registered; a null category becomes DISCOUNT_CODE.
            viewModel.categoryType = categoryType ?: DiscountCategoryType.DISCOUNT_CODE
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads each time the activity resumes, including on return from the pages it opens.
        viewModel.refresh()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        intent.extras?.run {
            categoryType = get("discount_category") as? DiscountCategoryType ?: categoryType
        }
        super.onCreate(savedInstanceState)
    }

    /**
     *  Navigations
     */
    fun navigateToDetail(le: BaseDiscountItem) {
        // The detail page gets the row's activitySeq as discount_id and the same category fallback
        // as the view model.
        val builder = RouteBuilder(this@DiscountListActivity, "/activity/discount/detail")
        builder.putString("discount_id", le.discountItemInfo.activitySeq)
        builder.putValue("discount_category", categoryType ?: DiscountCategoryType.DISCOUNT_CODE)
        builder.navigate()
    }

    companion object {
        const val DEFAULT_INT: Int = 0
    }
}
