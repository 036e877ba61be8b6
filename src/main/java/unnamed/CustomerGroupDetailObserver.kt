/*
 * Reacts to updates on the customer group detail page, and mode picks the kind of update. Mode 0
 * takes a NotifyRvRefresh, ends pull-to-refresh, notifies the adapter and shows either the list or
 * the empty state. Mode 1 takes a LoadMoreStatus and switches the footer or error views. Any other
 * mode takes a Long count and updates the total label. The public constructors only reorder
 * arguments: the binding-first one fixes mode 0.
 */
package unnamed

import android.view.View
import android.widget.FrameLayout
import com.eltator.admin.R
import com.eltator.baseui.rv.LoadMoreStatus
import com.eltator.customer.databinding.CustomerFragmentGroupDetailBinding
import com.eltator.customer.ui.CustomerGroupDetailFragment
import com.eltator.customer.ui.vm.CustomerGroupDetailVm

/**
 * 客户组详情页[ CustomerGroupDetailFragment]的ui变更监听及处理类
 */
class CustomerGroupDetailObserver private constructor(
    private val mode: Int,
    private val binding: CustomerFragmentGroupDetailBinding,
    private val fragment: CustomerGroupDetailFragment
) : Function1<Any?, Unit> {

    constructor(binding: CustomerFragmentGroupDetailBinding, fragment: CustomerGroupDetailFragment) :
            this(0, binding, fragment)

    constructor(fragment: CustomerGroupDetailFragment, binding: CustomerFragmentGroupDetailBinding, mode: Int) :
            this(mode, binding, fragment)

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val p = p1 as NotifyRvRefresh?
                with(binding) {
                    swipeRefresh.isRefreshing = false
                    p?.notifyAdapter(fragment.adapter)
                    stateLayout.setViewState(0)
                    // A null or empty customer list hides the RecyclerView and shows the
                    // empty-state layout with a bottom card background.
                    if (!(fragment.getViewModel() as CustomerGroupDetailVm).customers.isNullOrEmpty()) {
                        emptyState.emptyStateLayout.visibility = View.GONE
                        recyclerView.visibility = View.VISIBLE
                    } else {
                        emptyState.emptyStateLayout.visibility = View.VISIBLE
                        emptyState.emptyStateLayout.setBackgroundResource(R.drawable.common_card_frame_bottom)
                        recyclerView.visibility = View.GONE
                    }
                }
            }

            1 -> {
                when (p1 as LoadMoreStatus?) {
                    LoadMoreStatus.ERROR -> {
                        // When items are already shown, an error only raises a toast and the list
                        // stays. With no items, the state layout switches to state 1, and its
                        // retry button is shown and bound.
                        if (!fragment.adapter.items.isNullOrEmpty()) {
                            val text = AppContextHolder.getAppContext()
                                .resources
                                .getString(R.string.customer_group_load_data_error)
                            SingleToastUtil.showToast(text, 0, 6)
                        } else {
                            binding.stateLayout.setViewState(1)
                            binding.stateLayout.getStateView(1)?.let {
                                val params = it.layoutParams as FrameLayout.LayoutParams
                                params.topMargin = DimensionUtils.dpToPx(0.5f, 12).toInt()
                                it.layoutParams = params
                            }
                            binding.stateLayout.findViewById<View>(R.id.btn_retry)?.let {
                                it.visibility = View.VISIBLE
                                ViewClickBinder.bind(it, GroupDetailClickListener(fragment, 1))
                            }
                        }
                    }

                    // The footer shows only its text for NO_MORE and only its image for LOADING.
                    // For HIDE it keeps the text's space by using INVISIBLE.
                    LoadMoreStatus.NO_MORE -> {
                        binding.llLoadMore.rvLoadMoreTv.visibility = View.VISIBLE
                        binding.llLoadMore.rvLoadMoreIv.visibility = View.GONE
                    }

                    LoadMoreStatus.HIDE -> {
                        binding.llLoadMore.rvLoadMoreTv.visibility = View.INVISIBLE
                        binding.llLoadMore.rvLoadMoreIv.visibility = View.GONE
                    }

                    LoadMoreStatus.LOADING -> {
                        binding.llLoadMore.rvLoadMoreTv.visibility = View.GONE
                        binding.llLoadMore.rvLoadMoreIv.visibility = View.VISIBLE
                    }

                    else -> Unit
                }
            }

            else -> {
                val count = p1 as Long
                // The stored total only grows. Example: with a total of 10, a count of 12 sets the
                // total to 12 and rewrites the label, while a count of 8 changes nothing in this
                // block.
                if (count > fragment.groupInfo.total) {
                    fragment.groupInfo.total = count
                    val localData = fragment.groupInfo.isLocalData
                    val tvTotalCount = binding.tvTotalCount
                    if (localData) {
                        // Local groups format the label from the stored total; other groups use
                        // the view model's totalCount, or 0 when it is unset.
                        tvTotalCount.text = fragment.groupInfo.getGroupCount(fragment.groupInfo.total)
                    } else {
                        tvTotalCount.text = fragment.groupInfo.getGroupTotalInfo(
                            (fragment.getViewModel() as CustomerGroupDetailVm).totalCount.value ?: 0L
                        )
                    }
                }
                // For non-local groups the label is rewritten from the incoming count regardless
                // of the comparison above, so this value is the one shown last.
                if (!fragment.groupInfo.isLocalData) {
                    binding.tvTotalCount.text = fragment.groupInfo.getGroupTotalInfo(count)
                }
            }
        }
    }
}
